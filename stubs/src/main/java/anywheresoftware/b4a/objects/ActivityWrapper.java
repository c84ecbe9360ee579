// Replaces the B4A runtime: written from the calls that the app makes.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** The activity of a module, over its BALayout. */
public class ActivityWrapper extends ViewWrapper<BALayout> {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
	}

	/**
	 * Inflates res/layout/layoutFile.xml into the activity. Each view with an id is set on the module's
	 * field _id (lower case), where there is one, and raises the subs id_click, id_longclick and so on.
	 */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		BALayout root = getObject();
		// Unlike B4A, whose LoadLayout reads a designer .bal file from the assets and returns the
		// layout's values, this stub looks the name up as an Android XML layout resource and
		// returns nothing.
		int id = ba.context.getResources().getIdentifier(layoutFile, "layout", ba.context.getPackageName());
		LayoutInflater.from(ba.context).inflate(id, root, true);
		bind(root, ba);
		root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
		root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void bind(ViewGroup parent, BA ba) throws Exception {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View v = parent.getChildAt(i);
			if (v.getTag() == null)
				v.setTag("");
			if (v.getId() != View.NO_ID) {
				String name = ba.context.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
				ViewWrapper w = new ConcreteViewWrapper();
				try {
					java.lang.reflect.Field f = ba.activity.getClass().getField("_" + name);
					w = (ViewWrapper) f.get(ba.activity);
					if (w == null) {
						w = (ViewWrapper) f.getType().newInstance();
						f.set(ba.activity, w);
					}
				} catch (NoSuchFieldException e) {
					// a view that the module handles only by its events
				}
				w.setObject(v);
				w.innerInitialize(ba, name);
			}
			if (v instanceof ViewGroup && !(v instanceof android.widget.AdapterView))
				bind((ViewGroup) v, ba);
		}
	}

	public ConcreteViewWrapper GetView(int index) {
		return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject().getChildAt(index));
	}

	public int getNumberOfViews() {
		return getObject().getChildCount();
	}

	public void AddMenuItem2(String title, String eventName, Bitmap bitmap) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title,
				bitmap == null ? null : new BitmapDrawable(ba.context.getResources(), bitmap), eventName, false));
	}

	public void Finish() {
		ba.activity.finish();
	}
}
