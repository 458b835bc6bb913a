/*
 * Tests, under Robolectric, how AnimationPlusWrapper maps interpolator codes onto an Android
 * animation. Codes it does not know give a linear interpolator. The cycle code without a param
 * leaves the current interpolator unchanged and writes one log entry under the tag B4A. The last
 * test checks that the start offset and persist-after settings reach the wrapped AlphaAnimation by
 * sampling its alpha at set times.
 */
package flm.b4a.animationplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.animation.AlphaAnimation;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnimationPlusWrapperTest {
	private static AnimationPlusWrapper wrap(AlphaAnimation animation) {
		AnimationPlusWrapper anim = new AnimationPlusWrapper();
		anim.setObject(animation);
		return anim;
	}

	@Test
	public void interpolatorIsChosenByCode() {
		AnimationPlusWrapper anim = wrap(new AlphaAnimation(1, 0));
		anim.SetInterpolator(AnimationPlusWrapper.INTERPOLATOR_BOUNCE);
		assertTrue(anim.getObject().getInterpolator() instanceof BounceInterpolator);
		// Two cycles: a quarter of one cycle is reached at an eighth of the time.
		anim.SetInterpolatorWithParam(AnimationPlusWrapper.INTERPOLATOR_CYCLE, 2);
		// With 2 cycles the curve is sin(2·2·π·t), so at t = 0.125 the angle is π/2 and the value
		// is 1.
		assertEquals(1, anim.getObject().getInterpolator().getInterpolation(0.125f), 1e-5);
	}

	@Test
	public void unknownCodeGivesLinearAndCycleWithoutParamKeepsTheOldOne() {
		AnimationPlusWrapper anim = wrap(new AlphaAnimation(1, 0));
		// 99 is no known code, so the wrapper falls back to linear.
		anim.SetInterpolator(99);
		assertTrue(anim.getObject().getInterpolator() instanceof LinearInterpolator);
		anim.SetInterpolator(AnimationPlusWrapper.INTERPOLATOR_BOUNCE);
		// A negative code also gives linear, even with a param, and replaces the bounce set just
		// before.
		anim.SetInterpolatorWithParam(-1, 3);
		assertTrue(anim.getObject().getInterpolator() instanceof LinearInterpolator);

		anim.SetInterpolator(AnimationPlusWrapper.INTERPOLATOR_BOUNCE);
		anim.SetInterpolator(AnimationPlusWrapper.INTERPOLATOR_CYCLE);
		assertTrue(anim.getObject().getInterpolator() instanceof BounceInterpolator);
		// Only the cycle call without a param logs; the unknown codes above add no entry.
		assertEquals(1, ShadowLog.getLogsForTag("B4A").size());
	}

	@Test
	public void startOffsetDelaysAndPersistAfterKeepsTheEndState() {
		AlphaAnimation alpha = new AlphaAnimation(1, 0);
		alpha.setDuration(100);
		// With fill enabled, a time before the offset is clamped to the start, so alpha stays 1
		// instead of going past it.
		alpha.setFillEnabled(true);
		AnimationPlusWrapper anim = wrap(alpha);
		anim.SetInterpolator(AnimationPlusWrapper.INTERPOLATOR_LINEAR);
		anim.setStartOffset(50);
		anim.setPersistAfter(true);

		alpha.setStartTime(0);
		// With start 0, offset 50 and duration 100: at 40 ms the animation has not begun, so alpha
		// is 1; at 100 ms it is (100−50)/100 = 0.5 of the way; at 300 ms it is held at the end
		// value, 0.
		float[] expected = { 1, 1, 0.5f, 0 };
		long[] times = { 0, 40, 100, 300 };
		for (int i = 0; i < times.length; i++) {
			Transformation t = new Transformation();
			alpha.getTransformation(times[i], t);
			assertEquals("at " + times[i], expected[i], t.getAlpha(), 1e-5);
		}
	}
}
