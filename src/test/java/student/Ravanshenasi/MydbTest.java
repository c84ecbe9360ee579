/*
 * Tests mydb directly on the bank.db that main's start leaves in place, which holds five records
 * in three groups. Each test opens main with Remember set so that it stays, then builds a mydb on
 * main.processBA. A second mydb on the same processBA sees the rows the first one wrote. A failing
 * query shows an error dialog, so answer is set up before it.
 */
package student.Ravanshenasi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import anywheresoftware.b4a.objects.collections.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** mydb as main opens it, on the bundled bank.db. */
public class MydbTest extends AppTest {
	/**
	 * Main is started first so that main.processBA is set when mydb is initialized with it.
	 */
	private static mydb opened() throws Exception {
		setting("Remember", "True");
		start(main.class);
		mydb d = new mydb();
		d._initialize(main.processBA);
		return d;
	}

	@Test
	public void readsRecordsGroupsAndSingleValues() throws Exception {
		mydb d = opened();
		assertEquals(5, d._getrecordcount("SELECT sID FROM tbl_app"));
		// One _data per group, where sGroupName holds the group and sBody holds its record count
		// as text.
		List groups = d._getgrouptrick();
		assertEquals(3, groups.getSize());
		mydb._data g = (mydb._data) groups.Get(0);
		assertEquals("استرس", g.sGroupName);
		assertEquals("2", g.sBody);
		List all = d._getcustomizerecords("SELECT sID,sTitle,sBody,sGroupName,sRate FROM tbl_app");
		assertEquals(5, all.getSize());
		mydb._data first = (mydb._data) all.Get(0);
		assertEquals("1", first.sID);
		assertEquals("درون گرایی و برون گرایی", first.sTitle);
		assertEquals("1", first.sRate);
		mydb._data r = d._getsinglerecord("3");
		assertEquals("کنترل استرس امتحان", r.sTitle);
		assertTrue(r.sBody.startsWith("برنامه ریزی"));
		// A missing id gives null from getsinglerecord but the string null from getsinglecolumn.
		assertNull(d._getsinglerecord("99"));
		assertEquals("استرس", d._getsinglecolumn("3", "sGroupName"));
		assertEquals("null", d._getsinglecolumn("99", "sGroupName"));
		assertEquals("5", d._getsinglevalue("SELECT COUNT(*) FROM tbl_app"));
		// The thread that answer returns is interrupted once the group reads below are done.
		Thread noError = answer(AlertDialog.BUTTON_POSITIVE);
		List group = d._getrecords("", "شخصیت");
		assertEquals(2, group.getSize());
		assertEquals("اعتماد به نفس", ((mydb._data) group.Get(1)).sTitle);
		// sID DESC reverses the default order, so the group's second record comes first. An empty
		// group name gives all five records.
		List sorted = d._getrecords("sID DESC", "شخصیت");
		assertEquals(2, sorted.getSize());
		assertEquals("اعتماد به نفس", ((mydb._data) sorted.Get(0)).sTitle);
		assertEquals(5, d._getrecords("sGroupName", "").getSize());
		assertEquals("کنترل استرس امتحان", d._getsinglecolumn("3", "sTitle"));
		noError.interrupt();
		// An unknown group gives an uninitialized list rather than an empty one.
		assertFalse(d._getrecords("", "none").IsInitialized());
	}

	@Test
	public void writesKeepTheirRowsAcrossOpens() throws Exception {
		mydb d = opened();
		d._insertrecord("خواب", "خواب کافی", "سلامت");
		String id = d._getsinglevalue("SELECT sID FROM tbl_app WHERE sGroupName = 'سلامت'");
		// A newly inserted record starts with sRate 1.
		assertEquals("1", d._getsinglecolumn(id, "sRate"));
		assertEquals("خواب کافی", d._getsinglerecord(id).sBody);
		d._updaterecord("sRate", "4", id);
		assertEquals("4", d._getsinglecolumn(id, "sRate"));
		d._query("UPDATE tbl_app SET sGroupName = 'آرامش' WHERE sRate = 4");
		// A new mydb on the same processBA reads the change, so writes reach the database file.
		mydb again = new mydb();
		again._initialize(main.processBA);
		assertEquals("آرامش", again._getsinglecolumn(id, "sGroupName"));
		again._removerecord(id);
		assertNull(again._getsinglerecord(id));
	}

	@Test
	public void aFailingCallShowsTheErrorRestoresBankDbAndReturnsEmpty() throws Exception {
		mydb d = opened();
		d._insertrecord("t", "b", "g");
		answer(AlertDialog.BUTTON_POSITIVE);
		assertFalse(d._getcustomizerecords("SELECT sID FROM nothing").IsInitialized());
		assertEquals("خطا", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
		// After the error, the database is back to the five bundled records, so the row inserted
		// above is gone.
		d._initialize(main.processBA);
		assertEquals("5", d._getsinglevalue("SELECT COUNT(*) FROM tbl_app"));
	}
}
