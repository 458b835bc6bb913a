// Stand-in for the host runtime's class of this name: only what the library calls.
package anywheresoftware.b4a;

import android.content.Context;

public class BA {
	/**
	 * The application's context; the calling app sets it.
	 */
	public static Context applicationContext;

	public @interface ShortName {
		String value();
	}

	public @interface ActivityObject {
	}

	public @interface Version {
		float value();
	}
}
