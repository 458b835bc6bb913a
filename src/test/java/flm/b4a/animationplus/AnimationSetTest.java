/*
 * Tests, under Robolectric, AnimationSet wrapping an Android animation set of two wrapped child
 * animations. The set's duration, start offset and accelerate interpolator must replace each
 * child's own settings once the set has run on a view. The set must stay on the view after it
 * ends, because it persists after, until Stop removes it. The second test checks the same
 * interpolator-code rules as the single wrapper: linear for unknown codes, and a logged no-op for
 * cycle without a param.
 */
package flm.b4a.animationplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnimationSetTest {
	private static AnimationPlusWrapper wrap(Animation animation) {
		AnimationPlusWrapper anim = new AnimationPlusWrapper();
		anim.setObject(animation);
		// Each child starts with a bounce interpolator, so finding accelerate later shows the
		// set's setting replaced it.
		anim.SetInterpolator(AnimationPlusWrapper.INTERPOLATOR_BOUNCE);
		return anim;
	}

	@Test
	public void childrenTakeTheSetsSettingsWhileItRunsOnAView() {
		FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
		View view = new View(parent.getContext());
		parent.addView(view);
		AnimationPlusWrapper scale = wrap(new ScaleAnimation(1, 2, 1, 2));
		AnimationPlusWrapper rotate = wrap(new RotateAnimation(0, 90));

		AnimationSet set = new AnimationSet();
		set.Initialize(true);
		set.AddAnimation(scale);
		set.AddAnimation(rotate);
		set.setDuration(300);
		set.SetInterpolator(AnimationSet.INTERPOLATOR_ACCELERATE);
		set.setStartOffset(100);
		set.setPersistAfter(true);
		set.Start(view);
		// Start puts the set on the view as its current animation.
		assertSame(set.getObject(), view.getAnimation());

		// 1000 ms covers the 100 ms offset plus the 300 ms duration, so the set has run and ended.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		// The children are checked only after the run, since their values are compared after the
		// set has been played on the view.
		for (AnimationPlusWrapper child : new AnimationPlusWrapper[] { scale, rotate }) {
			assertEquals(300, child.getObject().getDuration());
			assertEquals(100, child.getObject().getStartOffset());
			assertTrue(child.getObject().getInterpolator() instanceof AccelerateInterpolator);
		}
		// Ended, but kept on the view since the set persists after.
		assertTrue(set.getObject().hasEnded());
		assertSame(set.getObject(), view.getAnimation());
		set.Stop(view);
		// Stop clears the view's animation even though persist-after kept it there.
		assertNull(view.getAnimation());
	}

	@Test
	public void unknownCodeGivesLinearAndCycleWithoutParamKeepsTheOldOne() {
		AnimationSet set = new AnimationSet();
		set.Initialize(true);
		// 42 is no known code, so the result is linear whatever the param.
		set.SetInterpolatorWithParam(42, 2);
		assertTrue(set.getObject().getInterpolator() instanceof LinearInterpolator);
		set.SetInterpolator(AnimationSet.INTERPOLATOR_ACCELERATE);
		set.SetInterpolator(AnimationSet.INTERPOLATOR_CYCLE);
		assertTrue(set.getObject().getInterpolator() instanceof AccelerateInterpolator);
		// Only the cycle call without a param logs; the earlier unknown code does not.
		assertEquals(1, ShadowLog.getLogsForTag("B4A").size());
		set.SetInterpolator(42);
		assertTrue(set.getObject().getInterpolator() instanceof LinearInterpolator);
	}
}
