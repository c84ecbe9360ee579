/*
 * Tests the other activity modules as main reaches them, following each started intent and
 * checking lists, toasts and saved data against the bundled bank.db, which holds five records in
 * three groups. The catalog, list, show and bookmark chain shares bookmark.txt with main's count
 * label. frmadd writes into the group held in the static frmlist._group, and frmupdate runs
 * against a local HTTP server. Modules that open dialogs need answer set up first, since a dialog
 * blocks until it is answered.
 */
package student.Ravanshenasi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;

import anywheresoftware.b4a.objects.ListViewWrapper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The frm modules as main opens them. */
public class ModulesTest extends AppTest {
	/**
	 * Joins the texts of every adapter row, building each row view with no view to recycle. The
	 * expected strings end each row with a newline.
	 */
	private static String rows(ListViewWrapper list) {
		ListView lv = list.getObject();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < lv.getAdapter().getCount(); i++)
			sb.append(texts(lv.getAdapter().getView(i, null, lv)));
		return sb.toString();
	}

	/**
	 * Sends an item click with no view and the position as the id, so the modules' item handlers
	 * have to work from the position.
	 */
	private static void tap(ListViewWrapper list, int position) {
		list.getObject().performItemClick(null, position, position);
	}

	/**
	 * Sends a full back press, down then up, through dispatchKeyEvent, as a device would.
	 */
	private static void back(android.app.Activity a) {
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void helpRemembersTheBoxAndMainThenStays() throws Exception {
		// Without Remember, main finishes and starts frmhelp, which follow returns.
		start(main.class);
		frmhelp h = follow();
		assertTrue(texts(h.layout).contains("نشانه گذاری"));
		h._chkremember.setChecked(true);
		// OK with the box checked saves Remember, sets main's static flag and starts main again,
		// which now stays open.
		h.findViewById(R.id.btnOk).performClick();
		assertEquals("True", mycode._getdata(null, "setting.txt", "Remember"));
		assertTrue(main._blndefaultnohelp);
		assertFalse(((main) follow()).isFinishing());
	}

	@Test
	public void settingsSaveRememberAndSound() throws Exception {
		MainTest.returning();
		frmsetting s = start(frmsetting.class);
		// The box shows the Remember value that returning saved.
		assertTrue(s._chkremember.getChecked());
		// Turning sound off stops the music at once and saves Sound as False.
		s._chksound.getObject().performClick();
		assertNull(mycode._mpbg);
		assertEquals("False", mycode._getdata(null, "setting.txt", "Sound"));
		s._chkremember.getObject().performClick();
		assertEquals("False", mycode._getdata(null, "setting.txt", "Remember"));
	}

	@Test
	public void catalogListShowAndBookmark() throws Exception {
		MainTest.returning()._imgcatalog.getObject().performClick();
		frmcatalog c = follow();
		// One row per group, with its record count in brackets, in the same group order that mydb
		// gives.
		assertEquals("استرس (2)\nشخصیت (2)\nیادگیری (1)\n", rows(c._lvcatalog));
		// Position 1 is the second group, whose two records frmlist shows.
		tap(c._lvcatalog, 1);
		frmlist l = follow();
		assertEquals("درون گرایی و برون گرایی\nاعتماد به نفس\n", rows(l._lvlist));
		tap(l._lvlist, 1);
		frmshow s = follow();
		assertEquals("اعتماد به نفس", s._lbltitle.getText());
		assertTrue(s._lblbody.getText().startsWith("اعتماد به نفس با تجربه"));
		// Menu item 0 of frmshow toggles the bookmark for the record shown, id 2.
		menu(s, 0);
		assertEquals(1, mycode._bookmarkcount(null));
		assertEquals("1", start(main.class)._lblbookmarkcount.getText());
		frmbookmark b = start(frmbookmark.class);
		assertEquals("اعتماد به نفس\n", rows(b._lvbookmark));
		tap(b._lvbookmark, 0);
		// A bookmark row opens frmshow with that record's id.
		assertEquals("2", ((frmshow) follow())._id);
		// Calling the same item on the same frmshow again removes the bookmark, leaving none.
		menu(s, 0);
		assertEquals(0, mycode._bookmarkcount(null));
		start(frmbookmark.class);
		// With no bookmarks, frmbookmark shows a toast.
		assertEquals("هیچ نشانه ای ثبت نشده است", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void addedRecordJoinsItsGroup() throws Exception {
		// Sets up the process globals without starting main, so frmlist can start directly once
		// its static group is set.
		main.initializeProcessGlobals();
		frmlist._group = "یادگیری";
		menu(start(frmlist.class), 0);
		frmadd a = follow();
		a._txttitle.setText("خواب و یادگیری");
		a._txtbody.setText("خواب کافی به یادگیری کمک می کند.");
		// Saving finishes frmadd and starts frmlist again, which now lists the new record after
		// the group's existing one.
		a.findViewById(R.id.btnSave).performClick();
		assertTrue(a.isFinishing());
		assertEquals("حافظه و تکرار\nخواب و یادگیری\n", rows(((frmlist) follow())._lvlist));
	}

	@Test
	public void searchFindsTitlesAndBodies() throws Exception {
		frmsearch s = start(frmsearch.class);
		// An empty word gives a toast and no search.
		s.findViewById(R.id.btnSearch).performClick();
		assertEquals("لطفا کلمه ای برای جستجو وارد کنید", ShadowToast.getTextOfLatestToast());
		s._txtword.setText("تنفس");
		s.findViewById(R.id.btnSearch).performClick();
		// The word is found in one title and one body, so both records are listed.
		assertEquals("کنترل استرس امتحان\nتنفس عمیق\n", rows(s._lvresult));
		tap(s._lvresult, 1);
		// Position 1 is record 4.
		assertEquals("4", ((frmshow) follow())._id);
		s._txtword.setText("ورزش");
		s.findViewById(R.id.btnSearch).performClick();
		// No match empties the list and shows a toast.
		assertEquals("", rows(s._lvresult));
		assertEquals("موردی یافت نشد", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void productsOpenTheirPageAndAboutContactShowText() throws Exception {
		frmdownload d = start(frmdownload.class);
		// Each product takes two text lines: its name and its page address.
		assertEquals(" کتابچه موفقیت\nhttp://www.app-site.example/success\n کتابچه آرامش\nhttp://www.app-site.example/calm\n", rows(d._lvproduct));
		tap(d._lvproduct, 1);
		frmweb w = follow();
		// Tapping a product opens frmweb, which loads that product's page in its WebView.
		assertEquals("http://www.app-site.example/calm", shadowOf(w._wvmain.getObject()).getLastLoadedUrl());
		assertTrue(start(frmabout.class)._lblabout.getText().contains("کتابچه روانشناسی"));
		assertTrue(start(frmcontact.class)._lblcontact.getText().contains("info@app-site.example"));
	}

	/**
	 * Polls for up to 250 rounds of 20 ms, about 5 s in all, running the main looper each round.
	 * The stub HTTP client posts its result to the main thread, and frmupdate finishes only after
	 * that event has run.
	 */
	private static void awaitUpdate(frmupdate u) throws Exception {
		for (int i = 0; i < 250 && !u.isFinishing(); i++) {
			Thread.sleep(20);
			idle();
		}
	}

	@Test
	public void updateOffersOnlyANewerVersion() throws Exception {
		// A one-element array, so the handler lambda can read a version that the test changes
		// later.
		final String[] version = {"2"};
		// Port 0 lets the system choose a free port, which is read back through getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/version.txt", x -> {
			// The length header uses the string length, which equals the byte count only because
			// the versions are ASCII digits.
			x.sendResponseHeaders(200, version[0].length());
			x.getResponseBody().write(version[0].getBytes());
			x.close();
		});
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort();
		setting("server", url);
		// Answers the dialog that offers the newer version.
		answer(AlertDialog.BUTTON_POSITIVE);
		// Version 2 counts as newer, so the positive answer opens the server's download page in a
		// browser and then returns to main.
		awaitUpdate(start(frmupdate.class));
		Intent browser = started();
		assertEquals(url + "/download", browser.getDataString());
		assertEquals(main.class.getName(), started().getComponent().getClassName());
		// Version 1 counts as up to date, giving a toast and a return to main.
		version[0] = "1";
		awaitUpdate(start(frmupdate.class));
		assertEquals("برنامه شما به روز است", ShadowToast.getTextOfLatestToast());
		assertEquals(main.class.getName(), started().getComponent().getClassName());
		// With the server stopped, the request fails and the error event shows a different toast.
		server.stop(0);
		awaitUpdate(start(frmupdate.class));
		assertEquals("خطا در ارتباط با سرور", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backReturnsToTheOpener() throws Exception {
		back(start(frmabout.class));
		assertEquals(main.class.getName(), started().getComponent().getClassName());
		// Back on frmadd returns to frmlist rather than to main.
		back(start(frmadd.class));
		assertEquals(frmlist.class.getName(), started().getComponent().getClassName());
		frmlist l = start(frmlist.class);
		// Back on frmlist only finishes it and starts nothing.
		back(l);
		assertTrue(l.isFinishing());
		assertNull(started());
		// Back on frmhelp sets the same flag as its OK button before returning to main.
		back(start(frmhelp.class));
		assertTrue(main._blndefaultnohelp);
		assertEquals(main.class.getName(), started().getComponent().getClassName());
	}
}
