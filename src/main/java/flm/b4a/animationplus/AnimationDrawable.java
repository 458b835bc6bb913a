/*
 * Wraps the platform's frame-by-frame AnimationDrawable for B4A code. Initialize creates the
 * drawable, and the other methods act on it, so it must run first. AddFrame appends frames in
 * playback order, each shown for its duration in milliseconds. The remaining methods pass straight
 * through to read frames, toggle one-shot playback and start or stop it.
 */
package flm.b4a.animationplus;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BA.ActivityObject;
import anywheresoftware.b4a.BA.ShortName;

@ShortName("AnimationDrawable")
@ActivityObject
public class AnimationDrawable extends AbsObjectWrapper<android.graphics.drawable.AnimationDrawable> {

	public void Initialize() {
		setObject(new android.graphics.drawable.AnimationDrawable());
	}
	
	/**
	 * Frame can be either a Drawable or a Bitmap.
	 */
	public void AddFrame(Object Frame, int Duration) throws Exception {
		// Null fails both instanceof tests, so it reaches the exception just as any other type
		// does. A Bitmap is wrapped with the application's resources so it is scaled for the
		// screen density.
		if (Frame instanceof Bitmap) {
			BitmapDrawable bd = new BitmapDrawable(BA.applicationContext.getResources(),
					(Bitmap) Frame);
			getObject().addFrame(bd, Duration);
		} else if (Frame instanceof Drawable) {
			getObject().addFrame((Drawable) Frame, Duration);
		} else {
			throw new Exception("Frame is neither a Bitmap nor a Drawable.");
		}
	}
	
	public int GetDuration(int Index) {
		return getObject().getDuration(Index);
	}
	
	public Drawable GetFrame(int Index) {
		return getObject().getFrame(Index);
	}
	
	public int GetNumberOfFrames() {
		return getObject().getNumberOfFrames();
	}
	
	public boolean getOneShot() {
		return getObject().isOneShot();
	}
	
	public void setOneShot(boolean OneShot) {
		getObject().setOneShot(OneShot);
	}
	
	public boolean IsRunning() {
		return getObject().isRunning();
	}
	
	public void Start() {
		getObject().start();
	}
	
	public void Stop() {
		getObject().stop();
	}
}
