/*
 * Groups several AnimationPlus animations into one platform AnimationSet so they run together on a
 * view. Initialize must run first, since every other method works on the set it creates.
 * AddAnimation then collects the children, and Start hands the set to the given view. Duration,
 * interpolator, start offset and fill-after apply to the set as a whole, and the interpolator
 * codes match those in AnimationPlusWrapper.
 */
package flm.b4a.animationplus;

import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA.ActivityObject;
import anywheresoftware.b4a.BA.ShortName;

@ShortName("AnimationSet")
@ActivityObject
public class AnimationSet extends AbsObjectWrapper<android.view.animation.AnimationSet> {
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
	 * When ShareInterpolator is true, the set's interpolator drives every child. When it is false,
	 * each child keeps the interpolator set on its own AnimationPlus, so SetInterpolator on the
	 * set does not reshape them.
	 */
	public void Initialize(boolean ShareInterpolator) {
		setObject(new android.view.animation.AnimationSet(ShareInterpolator));
	}

	/**
	 * Adds the platform Animation held by Anim, not the wrapper itself. All children begin
	 * together when the set starts.
	 */
	public void AddAnimation(AnimationPlusWrapper Anim) {
		getObject().addAnimation(Anim.getObject());
	}

	/**
	 * Until setDuration is called, the platform reports the longest child duration here.
	 */
	public long getDuration() {
		return getObject().getDuration();
	}

	/**
	 * The platform applies this duration to every child, overriding the durations set on the
	 * individual AnimationPlus objects.
	 */
	public void setDuration(long Duration) {
		getObject().setDuration(Duration);
	}

	public void Start(View view) {
		view.startAnimation(getObject());
	}

	/**
	 * clearAnimation removes whatever animation the view is running, not only this set. The set
	 * itself plays no part in finding it.
	 */
	public void Stop(View view) {
		view.clearAnimation();
	}

	/**
	 * This replaces the set's interpolator using each interpolator's default shape. With
	 * ShareInterpolator true, the change reshapes every child.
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
			// There is no default cycle count, so the set's current interpolator stays unchanged
			// and only an error is logged.
			Log.e("B4A", "The Cycle Interpolator needs a parameter (number of cycles).");
			break;
		default:
			getObject().setInterpolator(new LinearInterpolator());
			break;
		}
	}
	
	/**
	 * Param works as in AnimationPlusWrapper: it is the tension, factor or cycle count depending
	 * on the code, and it is ignored for linear, accelerate-decelerate and bounce. For example,
	 * code 3 with Param 4 overshoots the end further than the default tension of 2.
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
	 * Fill-after covers the whole set. When true, the children's final transformations stay on the
	 * view after the set ends.
	 */
	public boolean getPersistAfter() {
		return getObject().getFillAfter();
	}

	public void setPersistAfter(boolean persistAfter) {
		getObject().setFillAfter(persistAfter);
	}
	
	public long getStartOffset() {
		return getObject().getStartOffset();
	}
	
	/**
	 * This is the delay in milliseconds between Start and the set's first frame.
	 */
	public void setStartOffset(long startOffset) {
		getObject().setStartOffset(startOffset);
	}
}
