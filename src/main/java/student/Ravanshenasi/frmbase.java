/*
 * Runs the shared B4A lifecycle for every frm module. onCreate finds or makes the module's process
 * BA, then polls until the first layout has a size. afterFirstLayout then creates the activity BA
 * and raises globals, activity_create and activity_resume in that order. Menu items added during
 * activity_create become options-menu entries whose clicks raise "<event>_click". Key, pause and
 * resume callbacks go to the module's subs, and the subclass's static mostCurrent points at the
 * visible instance between onResume and onPause.
 */
package student.Ravanshenasi;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The activity lifecycle of every frm module, as main.java spells out its own: one process BA per
 * module, an activity BA per instance after the first layout, then globals, activity_create(firstTime)
 * and activity_resume; activity_pause, activity_keypress and the menu items' subs are raised to the
 * module's static subs. Each module keeps its own static mostCurrent, getObject() and _process_globals().
 */
public class frmbase extends Activity implements B4AActivity {
	/**
	 * Keyed by module class and never emptied here, so a second instance of a module reuses the BA
	 * and sees isFirst false; the tests clear it to start as a new process.
	 */
	static final HashMap<Class<?>, BA> processBAs = new HashMap<Class<?>, BA>();
	BALayout layout;
	public BA processBA;
	public BA activityBA;
	public ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		processBA = processBAs.get(getClass());
		final boolean isFirst = processBA == null;
		if (isFirst) {
			processBA = new BA(getApplicationContext(), null, null, "student.Ravanshenasi", getClass().getName());
			processBA.loadHtSubs(getClass());
			processBAs.put(getClass(), processBA);
		}
		setMostCurrent(this);
		// Clears the weak reference to an earlier instance's activity BA until the new one exists
		// after layout.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The activity BA needs the layout's real size, so this retries every 5 ms until the width
		// is non-zero; a finishing activity stops the polling and never raises activity_create.
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				if (isFinishing())
					return;
				if (layout.getWidth() == 0) {
					BA.handler.postDelayed(this, 5);
					return;
				}
				// Pins the layout params to the measured size.
				layout.getLayoutParams().height = layout.getHeight();
				layout.getLayoutParams().width = layout.getWidth();
				afterFirstLayout(isFirst);
			}
		}, 5);
	}

	private void setMostCurrent(frmbase value) {
		try {
			// Every subclass must declare a public static field named mostCurrent; without it
			// getField throws, and the wrapped RuntimeException aborts onCreate.
			getClass().getField("mostCurrent").set(null, value);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private void afterFirstLayout(boolean isFirst) {
		// activityBA must exist before activity_create, whose LoadLayout uses it.
		// invalidateOptionsMenu comes last so the items that activity_create adds reach the menu.
		activityBA = new BA(this, layout, processBA, "student.Ravanshenasi", getClass().getName());
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		processBA.setActivityPaused(false);
		processBA.raiseEvent(null, "activity_resume");
		invalidateOptionsMenu();
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Created on the first item, so a module that adds none leaves it null and
		// onCreateOptionsMenu returns false.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			menu.add(bmi.title).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
				public boolean onMenuItemClick(MenuItem item) {
					// The sub is the lower-cased event name plus "_click": frmlist's item "mnuAdd"
					// raises mnuadd_click.
					processBA.raiseEvent(item.getTitle(), bmi.eventName.toLowerCase(BA.cul) + "_click");
					return true;
				}
			});
		}
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// As in main: null or True consumes the key; False on Back finishes the activity.
		if (processBA.subExists("activity_keypress")) {
			// Modules without activity_keypress, such as frmlist, frmshow and frmweb, skip this
			// and get Android's default key handling.
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res)
				return true;
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		super.onPause();
		// _activity is null when the activity pauses before its first layout finished; no
		// activity_create ran then, so no activity_pause is raised.
		if (_activity == null)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
		// The last argument tells the module whether the activity is closing for good.
		processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
		processBA.setActivityPaused(true);
		// Clears mostCurrent so static subs do not reach a paused instance; onResume sets it
		// again.
		setMostCurrent(null);
	}

	@Override
	public void onResume() {
		super.onResume();
		setMostCurrent(this);
		// On the first resume activityBA is still null, so activity_resume is left to
		// afterFirstLayout and raised only once.
		if (activityBA != null) {
			processBA.setActivityPaused(false);
			processBA.raiseEvent(_activity, "activity_resume");
		}
	}
}
