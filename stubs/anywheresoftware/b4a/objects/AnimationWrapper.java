// Stand-in for the host runtime's class of this name: only what the library calls.
package anywheresoftware.b4a.objects;

import android.view.animation.Animation;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Base of the animation wrappers; a calling app gives it its animation with setObject.
 */
public class AnimationWrapper extends AbsObjectWrapper<Animation> {
}
