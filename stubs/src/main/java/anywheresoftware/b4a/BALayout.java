// Replaces the B4A runtime: written from the calls that the app makes.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.RelativeLayout;

/** The root view of an activity module; layouts are loaded into it. */
public class BALayout extends RelativeLayout {
	public BALayout(Context context) {
		super(context);
	}

	public static void setDeviceScale(float scale) {
		anywheresoftware.b4a.keywords.Common.Density = scale;
	}
}
