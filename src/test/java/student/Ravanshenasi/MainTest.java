/*
 * Robolectric tests of the main activity module, driven through the AppTest helpers. returning
 * sets Remember to True before start so that main stays open, while a start without it makes main
 * finish and open frmhelp. Clicks, long clicks and menu calls are made on the started instance.
 * The tests then check which module was started, the toasts, the dialog titles and the setting.txt
 * values read through mycode._getdata. Msgbox dialogs block until a button is pressed, so each
 * dialog test calls answer before the click that opens a dialog.
 */
package student.Ravanshenasi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.ScaleAnimation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

public class MainTest extends AppTest {
	/**
	 * Starts main as a user who has already left the help screen. ModulesTest also uses it to
	 * begin from an open main.
	 */
	static main returning() throws Exception {
		setting("Remember", "True");
		return start(main.class);
	}

	@Test
	public void startShowsTitleCountsAnimationsMenuMusicAndShortcutOnce() throws Exception {
		// Pauses Robolectric's choreographer before start, so no frame callbacks run while the
		// test reads the animations that start puts on the icons.
		org.robolectric.shadows.ShadowChoreographer.setPaused(true);
		main m = returning();
		assertEquals("کتابچه روانشناسی", m._lbltitle.getText());
		// Three matches the three groups in the bundled bank.db that MydbTest reads.
		assertEquals("3", m._lblcatalogcount.getText());
		// With no bookmarks saved yet, the count label is hidden.
		assertEquals(View.GONE, m._lblbookmarkcount.getObject().getVisibility());
		assertTrue(m._imgcatalog.getObject().getAnimation() instanceof ScaleAnimation);
		assertEquals(700, m._imgcatalog.getObject().getAnimation().getDuration());
		assertNull(m._imgwebsite.getObject().getAnimation());
		RoboMenu menu = new RoboMenu(m);
		m.onCreateOptionsMenu(menu);
		assertEquals("تغییر وضعیت صدا", menu.getItem(0).getTitle());
		// Start plays the background music held in the static mycode._mpbg.
		assertTrue(mycode._mpbg.isPlaying());
		assertEquals("yes", mycode._getdata(null, "setting.txt", "shortcut"));
		// Writing a bookmark straight into bookmark.txt is enough for a second start to show a
		// count of 1 and make the label visible.
		mycode._savedata(null, "bookmark.txt", "2", "title");
		main again = start(main.class);
		assertEquals("1", again._lblbookmarkcount.getText());
		assertEquals(View.VISIBLE, again._lblbookmarkcount.getObject().getVisibility());
		// There are two starts but only one broadcast, so the second start, which finds shortcut
		// set to yes, sends no shortcut intent.
		assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
	}

	@Test
	public void firstRunOpensHelp() throws Exception {
		// setting.txt has no Remember value, so main finishes itself and starts frmhelp. The value
		// False below has the same effect.
		main m = start(main.class);
		assertTrue(m.isFinishing());
		assertEquals(frmhelp.class.getName(), started().getComponent().getClassName());
		setting("Remember", "False");
		assertTrue(start(main.class).isFinishing());
	}

	@Test
	public void iconsHideThemselvesFinishMainAndOpenTheirModule() throws Exception {
		// Each pair gives a view field name and the module its click starts. The pairs follow the
		// code, not the names, so imghelp starts frmcontact and imgproduct starts frmdownload.
		String[][] icons = {{"imgcatalog", "frmcatalog"}, {"imgbookmark", "frmbookmark"}, {"imgsearch", "frmsearch"},
				{"imgsetting", "frmsetting"}, {"imgabout", "frmabout"}, {"imgproduct", "frmdownload"}, {"imghelp", "frmcontact"},
				{"imghelp1", "frmhelp"}, {"imgdownload", "frmupdate"}};
		for (String[] icon : icons) {
			// A fresh main is started for each icon, since every click finishes the one before.
			main m = returning();
			// Reads the public field named by an underscore plus the icon name through reflection,
			// then takes its Android view out of the B4A wrapper.
			View v = ((anywheresoftware.b4a.objects.ViewWrapper<?>) main.class.getField("_" + icon[0]).get(m)).getObject();
			// performClick returns true only when the view has a click listener.
			assertTrue(v.performClick());
			assertTrue(icon[0], m.isFinishing());
			assertEquals("student.Ravanshenasi." + icon[1], started().getComponent().getClassName());
			// Only imgdownload and imghelp1 are still visible after their click; every other icon
			// hides itself as main finishes.
			assertEquals(icon[0], icon[0].equals("imgdownload") || icon[0].equals("imghelp1"), v.getVisibility() == View.VISIBLE);
		}
		// imgcontact has no click listener, so the click is not handled.
		assertFalse(returning()._imgcontact.getObject().performClick());
	}

	@Test
	public void updateWithoutNetworkShowsErrorAndStays() throws Exception {
		main m = returning();
		// With no active network, the update icon shows an error dialog instead of opening
		// frmupdate.
		shadowOf((ConnectivityManager) m.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		// Msgbox.show keeps running the main queue until a button is pressed, so the answer has to
		// be set up before the click that opens the dialog.
		answer(AlertDialog.BUTTON_POSITIVE);
		m._imgdownload.getObject().performClick();
		assertEquals("خطا", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
		assertFalse(m.isFinishing());
		assertNull(started());
	}

	@Test
	public void exitAsksAndEndsOnlyOnYes() throws Exception {
		main m = returning();
		// Cancelling the exit question leaves the process running.
		answer(AlertDialog.BUTTON_NEUTRAL);
		m._imgexit.getObject().performClick();
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		answer(AlertDialog.BUTTON_POSITIVE);
		// The back key is consumed and asks the same question. With the positive answer, the
		// process is killed.
		assertTrue(m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// Runs whatever is queued on the main looper before the process is checked.
		idle();
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		// Exit works by killing the process rather than calling finish, so main is not finishing.
		assertFalse(m.isFinishing());
	}

	@Test
	public void websiteAndSocialOpenTheBrowser() throws Exception {
		main m = returning();
		// The website icon starts a browser intent for the site address. The social icon starts an
		// ACTION_VIEW intent for the profile address.
		m.findViewById(R.id.imgWebsite).performClick();
		assertEquals("http://www.app-site.example", started().getDataString());
		m.findViewById(R.id.imgFacebook).performClick();
		Intent i = started();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("http://social.example/sample.profile", i.getDataString());
	}

	@Test
	public void newShowsAMessage() throws Exception {
		main m = returning();
		answer(AlertDialog.BUTTON_POSITIVE);
		m._imgnew.getObject().performClick();
		assertEquals("پیام", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
	}

	@Test
	public void longClicksFadeIconsOrShowTheirTip() throws Exception {
		main m = returning();
		// The settings icon answers a long click with a 1000 ms fade instead of a tip.
		assertTrue(m._imgsetting.getObject().performLongClick());
		assertTrue(m._imgsetting.getObject().getAnimation() instanceof AlphaAnimation);
		assertEquals(1000, m._imgsetting.getObject().getAnimation().getDuration());
		// Each of the other icons shows its own tip as a toast; ids and tips are matched by index.
		int[] ids = {R.id.imgFacebook, R.id.imgHelp1, R.id.imgNew, R.id.imgWebsite};
		String[] tips = {"صفحه ما در شبکه اجتماعی", "راهنمای استفاده از برنامه", "امکانات جدید برنامه", "وب سایت ما"};
		for (int i = 0; i < ids.length; i++) {
			assertTrue(m.findViewById(ids[i]).performLongClick());
			assertEquals(tips[i], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void audioMenuTogglesTheMusicAndSavesIt() throws Exception {
		main m = returning();
		// Menu item 0 toggles the music. The first call stops it, nulls mycode._mpbg and saves
		// Sound as False; the second call starts a new player and saves True.
		menu(m, 0);
		assertNull(mycode._mpbg);
		assertEquals("False", mycode._getdata(null, "setting.txt", "Sound"));
		menu(m, 0);
		assertTrue(mycode._mpbg.isPlaying());
		assertEquals("True", mycode._getdata(null, "setting.txt", "Sound"));
	}

	@Test
	public void anyActivityVisibleFollowsTheCurrentActivity() throws Exception {
		setting("Remember", "True");
		// Built through a controller rather than start, so the test can pause main itself.
		ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
		idle();
		assertTrue(main.isAnyActivityVisible());
		// Pausing the only visible activity clears the flag, and starting another module sets it
		// again, so the flag follows whichever module is in front.
		c.pause();
		assertFalse(main.isAnyActivityVisible());
		start(frmabout.class);
		assertTrue(main.isAnyActivityVisible());
	}

	@Test
	public void settingsFileKeepsKeysAndGivesEmptyForMissingOnes() throws Exception {
		// A key that setting.txt does not hold reads back as an empty string.
		assertEquals("", mycode._getdata(null, "setting.txt", "none"));
		// Writing one key keeps the others, and an empty value reads back as empty.
		setting("server", "http://127.0.0.1:1");
		setting("Remember", "True");
		assertEquals("http://127.0.0.1:1", mycode._getdata(null, "setting.txt", "server"));
		setting("server", "");
		assertEquals("", mycode._getdata(null, "setting.txt", "server"));
		assertEquals("True", mycode._getdata(null, "setting.txt", "Remember"));
	}
}
