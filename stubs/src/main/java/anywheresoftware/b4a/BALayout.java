// Replaces the B4A runtime: written from the calls that the app makes.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.RelativeLayout;

/** The root view of an activity module; layouts are loaded into it. */
public class BALayout extends RelativeLayout {
	public static float deviceScale = 1;

	public BALayout(Context context) {
		super(context);
	}

	public static void setDeviceScale(float scale) {
		deviceScale = scale;
	}
}
