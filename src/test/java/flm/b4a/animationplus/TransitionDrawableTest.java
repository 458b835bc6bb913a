/*
 * Tests the TransitionDrawable wrapper under Robolectric by recording the alpha each of two layers
 * is drawn with as the main-looper clock advances. A cross-fade must fade the first layer out
 * while the second fades in. Without a cross-fade the first layer stays fully drawn, and
 * ShowFirstLayer goes back to the first layer alone. A Bitmap layer must be wrapped in a
 * BitmapDrawable, and a layer of another type must be refused with a fixed message.
 */
package flm.b4a.animationplus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BA;

@RunWith(RobolectricTestRunner.class)
public class TransitionDrawableTest {
	/** Records the alpha it is drawn with; -1 when it was not drawn. */
	private static class Layer extends ColorDrawable {
		/**
		 * Starts at full alpha, so a layer that is never given an alpha is recorded as 255.
		 */
		int alpha = 255;
		int drawn = -1;

		@Override
		public void setAlpha(int alpha) {
			this.alpha = alpha;
		}

		@Override
		public void draw(Canvas canvas) {
			drawn = alpha;
		}
	}

	private final Layer first = new Layer();
	private final Layer second = new Layer();

	/** Moves the clock on, draws, and gives the alpha each layer was drawn with. */
	private int[] drawAfter(TransitionDrawable transition, long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		// Reset before each draw, so -1 means the layer was not drawn in this pass.
		first.drawn = second.drawn = -1;
		transition.getObject().draw(new Canvas());
		return new int[] { first.drawn, second.drawn };
	}

	@Test
	public void layersFadeBothWaysWithAndWithoutCrossFade() throws Exception {
		TransitionDrawable transition = new TransitionDrawable();
		transition.Initialize(first, second);
		transition.setCrossFadeEnabled(true);
		transition.StartTransition_1To2(200);
		assertArrayEquals(new int[] { 255, -1 }, drawAfter(transition, 0));
		// Halfway through 200 ms the second layer gets 255·0.5 truncated to 127, and the first
		// gets the rest, 128.
		assertArrayEquals(new int[] { 128, 127 }, drawAfter(transition, 100));
		// 250 ms have passed in all, which is more than 200, so the transition is done and only
		// the second layer is drawn.
		assertArrayEquals(new int[] { -1, 255 }, drawAfter(transition, 150));

		transition.setCrossFadeEnabled(false);
		transition.ReverseTransition_2To1(200);
		// Reversing starts from the second layer at full alpha; without a cross-fade the first is
		// always drawn at 255.
		assertArrayEquals(new int[] { 255, 255 }, drawAfter(transition, 0));
		assertArrayEquals(new int[] { 255, 127 }, drawAfter(transition, 100));

		transition.ShowFirstLayer();
		assertArrayEquals(new int[] { 255, -1 }, drawAfter(transition, 0));
	}

	@Test
	public void bitmapLayerIsWrappedAndOtherTypesAreRefused() throws Exception {
		BA.applicationContext = RuntimeEnvironment.getApplication();
		Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		TransitionDrawable transition = new TransitionDrawable();
		transition.Initialize(bitmap, second);
		assertSame(bitmap, ((BitmapDrawable) transition.getObject().getDrawable(0)).getBitmap());
		assertSame(second, transition.getObject().getDrawable(1));
		try {
			// The integer 1 is neither a Bitmap nor a Drawable, so it must be refused.
			transition.Initialize(first, 1);
			// AssertionError is an Error, so the catch below does not hide it and the test fails.
			throw new AssertionError("no exception");
		} catch (Exception e) {
			assertEquals("The layer is neither a Bitmap nor a Drawable.", e.getMessage());
		}
	}
}
