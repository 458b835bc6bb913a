/*
 * Tests the AnimationDrawable wrapper under Robolectric. Frames built from a Bitmap and from a
 * Drawable must keep their order and durations. They must play on a view as the main looper's
 * clock moves on, and either loop or hold the last frame in one-shot mode. A frame of any other
 * type must be refused without being added. BA.applicationContext is set before each test so that
 * library code reading it finds the test application.
 */
package flm.b4a.animationplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BA;

@RunWith(RobolectricTestRunner.class)
public class AnimationDrawableTest {
	@Before
	public void setUp() {
		BA.applicationContext = RuntimeEnvironment.getApplication();
	}

	private static void advance(long millis) {
		// Runs every main-looper task that falls due within the given time, which is how frame
		// changes scheduled by the drawable take effect.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void framesFromBitmapsAndDrawablesPlayOnAView() throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		ColorDrawable color = new ColorDrawable(0xFF00FF00);
		AnimationDrawable anim = new AnimationDrawable();
		anim.Initialize();
		anim.AddFrame(bitmap, 100);
		anim.AddFrame(color, 200);
		assertEquals(2, anim.GetNumberOfFrames());
		assertEquals(100, anim.GetDuration(0));
		assertEquals(200, anim.GetDuration(1));
		// A Bitmap frame comes back wrapped in a BitmapDrawable around the same Bitmap, while a
		// Drawable frame is stored as given.
		assertSame(bitmap, ((BitmapDrawable) anim.GetFrame(0)).getBitmap());
		assertSame(color, anim.GetFrame(1));

		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		View view = new View(activity);
		view.setBackground(anim.getObject());
		activity.setContentView(view);
		anim.Start();
		assertTrue(anim.IsRunning());
		assertSame(anim.GetFrame(0), anim.getObject().getCurrent());
		// After 100 ms the first frame's duration is used up, so the second frame shows; 200 ms
		// more ends it, and the loop returns to frame 0.
		advance(100);
		assertSame(color, anim.getObject().getCurrent());
		advance(200);
		assertSame(anim.GetFrame(0), anim.getObject().getCurrent());
		anim.Stop();
		assertFalse(anim.IsRunning());

		// One shot: the last frame stays, where a loop would be back at the first.
		anim.setOneShot(true);
		anim.Start();
		// 350 ms is more than the 300 ms the two frames last together, so the animation has passed
		// its end.
		advance(350);
		assertSame(color, anim.getObject().getCurrent());
	}

	@Test
	public void frameOfAnotherTypeIsRefused() {
		AnimationDrawable anim = new AnimationDrawable();
		anim.Initialize();
		try {
			anim.AddFrame("frame", 100);
			// AssertionError is an Error, not an Exception, so the catch below does not swallow it
			// and the test fails.
			throw new AssertionError("no exception");
		} catch (Exception e) {
			assertEquals("Frame is neither a Bitmap nor a Drawable.", e.getMessage());
		}
		// The refused frame must leave the count unchanged.
		assertEquals(0, anim.GetNumberOfFrames());
	}
}
