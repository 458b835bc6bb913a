package flm.b4a.animationplus;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BA.ActivityObject;
import anywheresoftware.b4a.BA.ShortName;

/**
 * The TransitionDrawable object allows easily setting cross-fading between two
 * layers.
 */
@ShortName("TransitionDrawable")
@ActivityObject
public class TransitionDrawable extends AbsObjectWrapper<android.graphics.drawable.TransitionDrawable> {

	/**
	 * Converts to Drawable if the Layer is a Bitmap. Otherwise returns it as it
	 * is.
	 */
	private Drawable ConvertLayer(Object Layer) throws Exception {
		// A Bitmap is wrapped using the application's resources so it is scaled for the screen
		// density.
		if (Layer instanceof Bitmap) {
			return new BitmapDrawable(BA.applicationContext.getResources(), (Bitmap) Layer);
		} else if (Layer instanceof Drawable) {
			return (Drawable) Layer;
		} else {
			// Thrown before anything is built, so a bad layer leaves no half-made object behind.
			throw new Exception("The layer is neither a Bitmap nor a Drawable.");
		}
	}

	/**
	 * Creates a TransitionDrawable with two layers. When calling
	 * <code>StartTransition_1To2</code>, the first layer specified will be
	 * drawn on the screen, and the transition will start.
	 */
	public void Initialize(Object Layer1, Object Layer2) throws Exception {
		// The array order fixes the roles: index 0 is the first layer and index 1 is the layer
		// faded in over it.
		setObject(new android.graphics.drawable.TransitionDrawable(new Drawable[] {
				ConvertLayer(Layer1), ConvertLayer(Layer2)
		}));
	}

	/**
	 * Begin the second layer on top of the first layer.
	 * @param Duration the length of the transition in milliseconds
	 */
	public void StartTransition_1To2(int Duration) {
		getObject().startTransition(Duration);
	}

	/**
	 * Begin the first layer on top of the second layer.
	 * @param Duration the length of the transition in milliseconds
	 */
	public void ReverseTransition_2To1(int Duration) {
		// This runs from the current state back toward the first layer. If called mid-transition,
		// it reverses from that point.
		getObject().reverseTransition(Duration);
	}

	/**
	 * Show only the first layer (the layer that we start the transition from).
	 */
	public void ShowFirstLayer() {
		getObject().resetTransition();
	}

	/**
	 * Whether the first layer fades out during the transition.
	 */
	public boolean getCrossFadeEnabled() {
		return getObject().isCrossFadeEnabled();
	}

	/**
	 * When false, the first layer stays opaque while the second fades in on top of it.
	 */
	public void setCrossFadeEnabled(boolean Enabled) {
		getObject().setCrossFadeEnabled(Enabled);
	}
}
