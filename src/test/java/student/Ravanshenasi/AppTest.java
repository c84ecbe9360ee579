/*
 * Robolectric base for the app's tests. newProcess puts back every static that a real process
 * start would reset. The helpers start modules, wait for frmbase's delayed first layout, follow
 * started intents, answer blocking message boxes from another thread, click options-menu items and
 * collect shown text. Settings are written to setting.txt through mycode before a module starts.
 */
package student.Ravanshenasi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts each test as a new process would: the modules' statics are set back first. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	/**
	 * Every module with a static mostCurrent; a module left out here would keep its pointer from
	 * the previous test.
	 */
	static final String[] modules = {"main", "frmcatalog", "frmlist", "frmshow", "frmbookmark", "frmsearch", "frmsetting",
			"frmdownload", "frmabout", "frmhelp", "frmupdate", "frmadd", "frmcontact", "frmweb"};

	@Before
	public void newProcess() throws Exception {
		for (String m : modules)
			Class.forName("student.Ravanshenasi." + m).getField("mostCurrent").set(null, null);
		// main's fields are reset directly, except processGlobalsRun, which is private and needs
		// reflection.
		main.isFirst = true;
		main.processBA = null;
		main.previousOne = null;
		java.lang.reflect.Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.setBoolean(null, false);
		// Emptying frmbase's map makes each module's next onCreate count as the first.
		frmbase.processBAs.clear();
		BA.applicationContext = RuntimeEnvironment.getApplication();
		// Gives every media source a 1000 ms duration so mycode._play can prepare and start its
		// assets.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	static void setting(String key, String value) throws Exception {
		// _savedata is given null as its BA and reaches the file through File.getDirInternal.
		mycode._savedata(null, "setting.txt", key, value);
	}

	/** Starts the module as Android does and lets it reach its first layout. */
	static <T extends Activity> T start(Class<T> module) {
		return laidOut(Robolectric.buildActivity(module).setup().get());
	}

	static <T extends Activity> T laidOut(T a) {
		// frmbase polls every 5 ms for a laid-out view, so this advances the looper 5 ms at a
		// time, at most 100 times, until activityBA is set. main is not a frmbase and is checked
		// on its own field.
		for (int i = 0; i < 100 && (a instanceof main ? ((main) a).activityBA : ((frmbase) a).activityBA) == null; i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
		return a;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The next activity started, or null. */
	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Starts the module that the next started intent names, as Android would. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T follow() throws Exception {
		Intent i = started();
		// Builds the activity with the started intent itself, so its extras reach the module.
		return laidOut(Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get());
	}

	/** Presses the dialog's button (AlertDialog.BUTTON_*) once a new dialog shows, as a user would. */
	static Thread answer(final int which) {
		final Dialog before = ShadowDialog.getLatestDialog();
		// Msgbox2 blocks the main thread, so the dialog is watched from a daemon thread. It checks
		// every 10 ms, up to 500 times, for a dialog other than the one showing before, then posts
		// the click to the main looper.
		Thread t = new Thread(() -> {
			for (int i = 0; i < 500; i++) {
				final Dialog d = ShadowDialog.getLatestDialog();
				if (d != null && d != before) {
					new android.os.Handler(Looper.getMainLooper()).post(() -> ((AlertDialog) d).getButton(which).performClick());
					return;
				}
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		t.setDaemon(true);
		t.start();
		return t;
	}

	/** Clicks the activity's options menu item i. */
	static void menu(Activity a, int i) {
		org.robolectric.fakes.RoboMenu menu = new org.robolectric.fakes.RoboMenu(a);
		// The activity fills a fresh menu itself, so i follows the order of its AddMenuItem2
		// calls.
		a.onCreateOptionsMenu(menu);
		((org.robolectric.fakes.RoboMenuItem) menu.getItem(i)).click();
	}

	/** Every text shown under v. */
	static String texts(View v) {
		// Only TextViews add text, each followed by a newline; other leaf views add nothing.
		if (v instanceof TextView)
			return ((TextView) v).getText() + "\n";
		StringBuilder sb = new StringBuilder();
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				sb.append(texts(((ViewGroup) v).getChildAt(i)));
		return sb.toString();
	}
}
