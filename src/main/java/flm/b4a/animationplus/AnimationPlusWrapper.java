/*
 * Extends the B4A animation wrapper with interpolator choice, a start delay and a fill-after flag,
 * all applied to the platform Animation it holds. Callers pick an interpolator by one of nine
 * integer codes. SetInterpolator builds each interpolator with its default shape, while
 * SetInterpolatorWithParam passes a number to the ones that take one. Each call that sets an
 * interpolator replaces the previous one, so only the last one set takes effect.
 */
package flm.b4a.animationplus;

import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import anywheresoftware.b4a.BA.ActivityObject;
import anywheresoftware.b4a.BA.ShortName;
import anywheresoftware.b4a.BA.Version;
import anywheresoftware.b4a.objects.AnimationWrapper;

@ShortName("AnimationPlus")
@Version(2.0f)
@ActivityObject
public class AnimationPlusWrapper extends AnimationWrapper {
	/**
	 * These codes, 0 to 8, are accepted by both setters. AnimationSet defines the same values, so
	 * a code means the same thing in either class. Any other value falls back to linear.
	 */
	static public final int INTERPOLATOR_LINEAR = 0;
	static public final int INTERPOLATOR_ANTICIPATE = 1;
	static public final int INTERPOLATOR_ANTICIPATE_OVERSHOOT = 2;
	static public final int INTERPOLATOR_OVERSHOOT = 3;
	static public final int INTERPOLATOR_ACCELERATE = 4;
	static public final int INTERPOLATOR_ACCELERATE_DECELERATE = 5;
	static public final int INTERPOLATOR_DECELERATE = 6;
	static public final int INTERPOLATOR_BOUNCE = 7;
	static public final int INTERPOLATOR_CYCLE = 8;
	
	/**
	 * The platform's Animation.INFINITE, so it can be passed as a repeat count.
	 */
	static public final int REPEAT_INFINITE = Animation.INFINITE;
	
	/**
	 * Param is the tension for the anticipate and overshoot shapes, the factor for accelerate and
	 * decelerate, and the number of cycles for cycle. It is ignored for linear,
	 * accelerate-decelerate and bounce. For example, code 8 with Param 2 makes the animation swing
	 * out and back twice over its duration.
	 */
	public void SetInterpolatorWithParam(int Interpolator, float Param) {
		switch (Interpolator) {
		case INTERPOLATOR_LINEAR:
			getObject().setInterpolator(new LinearInterpolator());
			break;
		case INTERPOLATOR_ANTICIPATE:
			getObject().setInterpolator(new AnticipateInterpolator(Param));
			break;
		case INTERPOLATOR_ANTICIPATE_OVERSHOOT:
			getObject().setInterpolator(new AnticipateOvershootInterpolator(Param));
			break;
		case INTERPOLATOR_OVERSHOOT:
			getObject().setInterpolator(new OvershootInterpolator(Param));
			break;
		case INTERPOLATOR_ACCELERATE:
			getObject().setInterpolator(new AccelerateInterpolator(Param));
			break;
		case INTERPOLATOR_ACCELERATE_DECELERATE:
			getObject().setInterpolator(new AccelerateDecelerateInterpolator());
			break;
		case INTERPOLATOR_DECELERATE:
			getObject().setInterpolator(new DecelerateInterpolator(Param));
			break;
		case INTERPOLATOR_BOUNCE:
			getObject().setInterpolator(new BounceInterpolator());
			break;
		case INTERPOLATOR_CYCLE:
			getObject().setInterpolator(new CycleInterpolator(Param));
			break;
		default:
			getObject().setInterpolator(new LinearInterpolator());
			break;
		}
	}
	
	/**
	 * Each interpolator is built with its default. For example, accelerate uses a factor of 1,
	 * which gives a quadratic ease-in of t squared.
	 */
	public void SetInterpolator(int Interpolator) {
		switch (Interpolator) {
		case INTERPOLATOR_LINEAR:
			getObject().setInterpolator(new LinearInterpolator());
			break;
		case INTERPOLATOR_ANTICIPATE:
			getObject().setInterpolator(new AnticipateInterpolator());
			break;
		case INTERPOLATOR_ANTICIPATE_OVERSHOOT:
			getObject().setInterpolator(new AnticipateOvershootInterpolator());
			break;
		case INTERPOLATOR_OVERSHOOT:
			getObject().setInterpolator(new OvershootInterpolator());
			break;
		case INTERPOLATOR_ACCELERATE:
			getObject().setInterpolator(new AccelerateInterpolator());
			break;
		case INTERPOLATOR_ACCELERATE_DECELERATE:
			getObject().setInterpolator(new AccelerateDecelerateInterpolator());
			break;
		case INTERPOLATOR_DECELERATE:
			getObject().setInterpolator(new DecelerateInterpolator());
			break;
		case INTERPOLATOR_BOUNCE:
			getObject().setInterpolator(new BounceInterpolator());
			break;
		case INTERPOLATOR_CYCLE:
			// Cycle has no default count, so this case only logs an error and leaves the
			// interpolator that was set before in place.
			Log.e("B4A", "The Cycle Interpolator needs a parameter (number of cycles).");
			break;
		default:
			getObject().setInterpolator(new LinearInterpolator());
			break;
		}
	}
	
	public long getStartOffset() {
		return getObject().getStartOffset();
	}
	
	public void setStartOffset(long startOffset) {
		getObject().setStartOffset(startOffset);
	}
	
	/**
	 * This maps to the platform fill-after flag. When it is true, the view keeps the last frame's
	 * transformation after the animation ends instead of snapping back.
	 */
	public boolean getPersistAfter() {
		return getObject().getFillAfter();
	}
	
	public void setPersistAfter(boolean persistAfter) {
		getObject().setFillAfter(persistAfter);
	}
}
