/*
 * Runs the launcher screen on the B4A runtime. onCreate builds one process-wide BA the first time,
 * installs a BALayout and polls until it has a size. afterFirstLayout then builds the activity BA
 * and raises "globals", "activity_create" and "activity_resume", which reach the static underscore
 * subs below by name. Later lifecycle, key, menu, focus and result callbacks are relayed through
 * processBA in the same way. The static mostCurrent points at the live instance, and every sub
 * reads its views and helpers through it. The screen shows bookmark and catalog counts, and its
 * image buttons open other activities, a browser or dialogs.
 */
package student.Ravanshenasi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

//Activity module
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; WaitForLayout, ResumeMessage and every
	 * static sub dereference it to reach the live instance.
	 */
	public static main mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a non-zero width; once true, any further queued
	 * poll returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It decides whether
	 * onCreate builds processBA and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the _process_globals chain runs once per process, even
     * when the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once on the first onCreate with the application context; being static, it outlives
	 * each activity instance.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, null until afterFirstLayout; onResume relies on that null to skip raising a
	 * resume during creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and read by onCreateOptionsMenu; stays null when no item was
     * added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    
	/**
	 * Returns the class so code can pass it to StartActivity, as this file does with
	 * frmhelp.getObject().
	 */
	public static Class<?> getObject() {
  
		return main.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			// First creation only: the process BA gets the application context and registers this
			// class's subs for dispatch by name.
			processBA = new BA(this.getApplicationContext(), null, null, "student.Ravanshenasi", "student.Ravanshenasi.main");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
			
        }
        else if (previousOne != null) {
			// A stale instance left by onPause is finished, unless it is this same object being
			// recreated.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Android requires requestFeature before setContentView, so the title bar is dropped here
        // first.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		mostCurrent = this;
		// Clears the shared activity BA so nothing reaches the old instance's BA until
		// afterFirstLayout installs a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Starts the 5 ms poll that ends in afterFirstLayout once the layout has been measured.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the layout is not measured yet; the runnable reposts itself and
            // tries again 5 ms later.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Pins the layout params to the measured size, so later layout loads see fixed
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Guards against a poll that completes after a newer instance has replaced mostCurrent.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "student.Ravanshenasi", "student.Ravanshenasi.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before any views are created for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises SHELL on the first run and CREATE on every run with the BA objects,
        // then rebinds the activity wrapper to this BA.
        if (BA.shellMode) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "student.Ravanshenasi.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before "globals" and "activity_create", so _ht and _blndefaultnohelp
        // are set when _activity_create reads them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so the first-time flag reaches the script as true
		// exactly once per process.
		isFirst = false;
		// activity_create runs script code that can start other activities, so resume is raised
		// only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On Honeycomb and later, reflection calls invalidateOptionsMenu so items added during
        // activity_create, such as the audio item, are built into the menu.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is built on first use; items are only added, never removed, in this file.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Returning false when no items exist tells Android not to show a menu.
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Reflection reaches setShowAsAction only on Honeycomb and later; any failure
                    // is printed and the item stays in the overflow menu.
                    if (bmi.addToBar) {
				        // The item goes to the action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so "btnAudio" becomes "btnaudio" and a
			// click raises "btnaudio_click", handled by _btnaudio_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        return true;
	}   
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the sub exists, so focus changes cost nothing when none is
       // defined.
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    private final String eventName;  
    public B4AMenuItemsClickListener(String eventName) {
    	this.eventName = eventName;
    }
	public boolean onMenuItemClick(MenuItem item) {
		// The item title is passed as the event sender, and returning true marks the click as
		// consumed.
		processBA.raiseEvent(item.getTitle(), eventName + "_click");
		return true;
	}
}
    @Override
 	public boolean onKeyDown(final int keyCode, android.view.KeyEvent event) {
        // A null Boolean means the lookup was not done yet; the first key press caches the answer
        // for this instance.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
        	// On Jelly Bean MR2 and later, Back is consumed at once and the script runs on a later
        	// handler turn, so its result can no longer fall through to super.
        	if (keyCode == KeyEvent.KEYCODE_BACK &&
        			android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
        		HandleKeyDelayed hk = new HandleKeyDelayed();
        		hk.kc = keyCode;
        		BA.handler.post(hk);
        		return true;
        	}
        	else {
				// Other keys run synchronously; a false result falls through to the default
				// handling.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
        	}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result or true both count as handled. Example: Back makes _activity_keypress
			// open the exit dialog and return true, so finish() is not reached.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(final int keyCode, android.view.KeyEvent event) {
        // Same lazy lookup as onKeyDown, but cached separately for "activity_keyup".
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
			// As with key-down, a null or true result consumes the key; false falls through to
			// super.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		// Stores the new intent so later getIntent calls return the latest one.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has no wrapper yet, so no pause event is raised.
        if (_activity == null)
            return;
		// Dismisses any open message box before the script sees the pause.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the user-closed flag: true when the activity is finishing,
        // false when it is only going to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here on, static subs have no current instance until onResume or onCreate sets it
        // again.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the reference so a destroyed instance is not finished again by a later onCreate.
		previousOne = null;
	}
    /**
     * Holds the activity weakly, so a queued message does not keep a finished activity alive; run
     * raises resume only when that same instance is still current.
     */
    private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (main) Resume **");
	        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results are forwarded to the process BA, which routes them to whatever started the
		// request.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event goes through the handler, and ResumeMessage checks again when it
        	// runs that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }			
	}
	/**
	 * Both caches are per instance, so each new activity repeats the sub lookup once.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;

public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    // The flag is set before the calls, so a failing chain is not retried later in the
	    // process.
	    processGlobalsRun = true;
		try {
		        main._process_globals();
mycode._process_globals();
frmcatalog._process_globals();
frmlist._process_globals();
frmshow._process_globals();
frmbookmark._process_globals();
frmsearch._process_globals();
frmsetting._process_globals();
frmdownload._process_globals();
frmabout._process_globals();
frmhelp._process_globals();
frmupdate._process_globals();
frmadd._process_globals();
frmcontact._process_globals();
frmweb._process_globals();
		
        } catch (Exception e) {
			// Checked exceptions from any _process_globals are rethrown unchecked, so creation
			// stops at once.
			throw new RuntimeException(e);
		}
    }
	}
private static void initializeGlobals() {
		// Raises "globals", which reaches _globals and creates fresh wrappers on the current
		// instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * These wrappers are created empty by _globals on each new instance, and the subs below act on
 * them.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcatalog = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbookmark = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsearch = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgsetting = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdownload = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgabout = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgproduct = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcontact = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgexit = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwebsite = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgnew = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcatalogcount = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbookmarkcount = null;
public student.Ravanshenasi.mydb _mydb1 = null;
/**
 * Static, so one HTTP client is shared by every instance; _process_globals creates it once per
 * process.
 */
public static anywheresoftware.b4a.http.HttpClientWrapper _ht = null;
public anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _hr = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imghelp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imghelp1 = null;
/**
 * Set false in _process_globals and not changed in this file, so _activity_create always checks
 * the Remember setting.
 */
public static boolean _blndefaultnohelp = false;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public student.Ravanshenasi.mycode _mycode = null;
public student.Ravanshenasi.frmcatalog _frmcatalog = null;
public student.Ravanshenasi.frmlist _frmlist = null;
public student.Ravanshenasi.frmshow _frmshow = null;
public student.Ravanshenasi.frmbookmark _frmbookmark = null;
public student.Ravanshenasi.frmsearch _frmsearch = null;
public student.Ravanshenasi.frmsetting _frmsetting = null;
public student.Ravanshenasi.frmdownload _frmdownload = null;
public student.Ravanshenasi.frmabout _frmabout = null;
public student.Ravanshenasi.frmhelp _frmhelp = null;
public student.Ravanshenasi.frmupdate _frmupdate = null;
public student.Ravanshenasi.frmadd _frmadd = null;
public student.Ravanshenasi.frmcontact _frmcontact = null;
public student.Ravanshenasi.frmweb _frmweb = null;

/**
 * ORs a null check on mostCurrent across all 14 activities listed here. It is true while any of
 * them sits between create or resume and pause. Plain | evaluates every term.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (frmcatalog.mostCurrent != null);
vis = vis | (frmlist.mostCurrent != null);
vis = vis | (frmshow.mostCurrent != null);
vis = vis | (frmbookmark.mostCurrent != null);
vis = vis | (frmsearch.mostCurrent != null);
vis = vis | (frmsetting.mostCurrent != null);
vis = vis | (frmdownload.mostCurrent != null);
vis = vis | (frmabout.mostCurrent != null);
vis = vis | (frmhelp.mostCurrent != null);
vis = vis | (frmupdate.mostCurrent != null);
vis = vis | (frmadd.mostCurrent != null);
vis = vis | (frmcontact.mostCurrent != null);
vis = vis | (frmweb.mostCurrent != null);
return vis;}
/**
 * Builds the main screen: it loads "frmmain", applies settings and fonts, may switch to the help
 * screen, animates tagged views, fills the counters, and adds the audio menu item.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String _strpason = "";
int _i = 0;
int _count = 0;
mostCurrent._activity.LoadLayout("frmmain",mostCurrent.activityBA);
// The Remember value is read before the first-time settings load and decides the help redirect
// below.
_strpason = mostCurrent._mycode._getdata(mostCurrent.activityBA,"setting.txt","Remember");
// App settings are loaded only on the first creation in this process.
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mycode._loadsettingapp(mostCurrent.activityBA);
 };
mostCurrent._lbltitle.setText(mostCurrent._mycode._stitle);
mostCurrent._lbltitle.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BNazanin.ttf"));
mostCurrent._label11.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BNazanin.ttf"));
// without the remembered setting, the help screen is shown first
if (_blndefaultnohelp==anywheresoftware.b4a.keywords.Common.False) { 
// Both "False" and an empty value redirect to frmhelp. Finish does not leave this sub, so the
// steps below still run on this instance.
if ((_strpason.equals("False")) || (_strpason.equals(""))) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._frmhelp.getObject());
 };
 };
// The database helper is initialized with the process BA, so it is not tied to this instance's
// views.
mostCurrent._mydb1._initialize(processBA);
{
final int step40 = 1;
// The limit is views minus one, so indexes 0 to n-1 are visited; with no views the limit is -1 and
// the loop does not run.
final int limit40 = mostCurrent._activity.getNumberOfViews()-1;
_i = 0 ;
for (;_i <= limit40 ;_i = _i + step40 ) {
// Only views tagged "haveAnimation" get a 700 ms scale animation when the screen opens.
if ((mostCurrent._activity.GetView(_i).getTag()).equals("haveAnimation")) { 
mostCurrent._mycode._playanimation(mostCurrent.activityBA,mostCurrent._activity.GetView(_i),"scale",700);
 };
 }
};
_count = mostCurrent._mycode._bookmarkcount(mostCurrent.activityBA);
// With a count of 0 the label is left as the layout set it; for a count of 3 it is shown with text
// 3.
if (_count>0) { 
mostCurrent._lblbookmarkcount.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblbookmarkcount.setText(_count);
 };
// The catalog label shows what _getrecordcount returns for a query that counts tbl_app rows per
// sGroupName.
mostCurrent._lblcatalogcount.setText(mostCurrent._mydb1._getrecordcount("SELECT sGroupName,COUNT(*) FROM tbl_app GROUP BY sGroupName"));
// An empty "shortcut" entry means no shortcut was made yet; saving "yes" right after stops later
// launches from creating another one.
if ((mostCurrent._mycode._getdata(mostCurrent.activityBA,"setting.txt","shortcut")).equals("")) { 
mostCurrent._mycode._createshortcut(mostCurrent.activityBA,mostCurrent._activity);
mostCurrent._mycode._savedata(mostCurrent.activityBA,"setting.txt","shortcut","yes");
 };
// The event name "btnAudio" is lowercased by onCreateOptionsMenu and ends up at _btnaudio_click.
mostCurrent._activity.AddMenuItem2("تغییر وضعیت صدا","btnAudio",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
// Background audio starts with True only on first creation; the menu item later calls the same
// routine with False.
mostCurrent._mycode._playaudiobg(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back opens the exit dialog and returns true, so the key is always treated as handled and the
// activity is not simply finished.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_imgexit_click();
return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Calls the background audio routine with False, unlike the True passed on first creation.
 */
public static String  _btnaudio_click() throws Exception{
mostCurrent._mycode._playaudiobg(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _globals() throws Exception{
// Every view and helper wrapper is replaced on the current instance, so nothing is carried over
// from a previous instance.
mostCurrent._imgcatalog = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgbookmark = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsearch = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgsetting = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgdownload = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgabout = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgproduct = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgcontact = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgexit = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgwebsite = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgnew = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblcatalogcount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbookmarkcount = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mydb1 = new student.Ravanshenasi.mydb();
mostCurrent._hr = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
mostCurrent._imghelp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imghelp1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _imgabout_click() throws Exception{
// Each navigation click hides the tapped image, finishes this screen, plays the click sound and
// starts the target activity.
mostCurrent._mycode._hideitem(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imgabout.getObject()));
mostCurrent._activity.Finish();
mostCurrent._mycode._playaudio(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._frmabout.getObject());
return "";
}
public static String  _imgabout_longclick() throws Exception{
// Long clicks on the navigation images play the same 1000 ms alpha animation through
// _playitemanimation.
_playitemanimation(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imgabout.getObject()));
return "";
}
public static String  _imgbookmark_click() throws Exception{
mostCurrent._mycode._hideitem(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imgbookmark.getObject()));
mostCurrent._activity.Finish();
mostCurrent._mycode._playaudio(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._frmbookmark.getObject());
return "";
}
public static String  _imgbookmark_longclick() throws Exception{
_playitemanimation(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imgbookmark.getObject()));
return "";
}
public static String  _imgcatalog_click() throws Exception{
mostCurrent._mycode._hideitem(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imgcatalog.getObject()));
mostCurrent._activity.Finish();
mostCurrent._mycode._playaudio(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._frmcatalog.getObject());
return "";
}
public static String  _imgcatalog_longclick() throws Exception{
_playitemanimation(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imgcatalog.getObject()));
return "";
}
public static String  _imgcontact_longclick() throws Exception{
_playitemanimation(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imgcontact.getObject()));
return "";
}
public static String  _imgdownload_click() throws Exception{
mostCurrent._mycode._playaudio(mostCurrent.activityBA);
// Without a connection an error dialog is shown and the screen stays open; otherwise this screen
// finishes and frmupdate starts.
if (mostCurrent._mycode._checkinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox2("لطفا اینترنت خود را فعال کنید","خطا","قبول","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png").getObject(),mostCurrent.activityBA);
 }else {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._frmupdate.getObject());
 };
return "";
}
public static String  _imgdownload_longclick() throws Exception{
_playitemanimation(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imgdownload.getObject()));
return "";
}
public static String  _imgexit_click() throws Exception{
int _answer = 0;
mostCurrent._mycode._hideitem(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imgexit.getObject()));
mostCurrent._mycode._playaudio(mostCurrent.activityBA);
// Msgbox2 waits for the user's choice. Only the positive button exits the application; any other
// answer leaves the screen as it was.
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2("آیا مطمئن به خروج از برنامه هستید؟","خروج","بله","خیر","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png").getObject(),mostCurrent.activityBA);
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
public static String  _imgexit_longclick() throws Exception{
_playitemanimation(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imgexit.getObject()));
return "";
}
public static String  _imgfacebook_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _intent = null;
_intent = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
mostCurrent._mycode._playaudio(mostCurrent.activityBA);
// Opens the profile link in a browser through a PhoneIntents view intent after playing the click
// sound.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,_intent.OpenBrowser("http://social.example/sample.profile"));
return "";
}
public static String  _imgfacebook_longclick() throws Exception{
// Unlike the navigation images, this long click shows help text keyed by a tag instead of
// animating.
mostCurrent._mycode._showhelp(mostCurrent.activityBA,"fb");
return "";
}
public static String  _imghelp_click() throws Exception{
// This image leads to frmcontact; imghelp1 below is the one that opens frmhelp.
mostCurrent._mycode._hideitem(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imghelp.getObject()));
mostCurrent._mycode._playaudio(mostCurrent.activityBA);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._frmcontact.getObject());
return "";
}
public static String  _imghelp1_click() throws Exception{
mostCurrent._mycode._playaudio(mostCurrent.activityBA);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._frmhelp.getObject());
return "";
}
public static String  _imghelp1_longclick() throws Exception{
mostCurrent._mycode._showhelp(mostCurrent.activityBA,"help");
return "";
}
public static String  _imgnew_click() throws Exception{
// Only shows a fixed message box; nothing is navigated or stored.
anywheresoftware.b4a.keywords.Common.Msgbox("امکانات جدید این برنامه در این قسمت نمایش داده میشود","پیام",mostCurrent.activityBA);
return "";
}
public static String  _imgnew_longclick() throws Exception{
mostCurrent._mycode._showhelp(mostCurrent.activityBA,"new");
return "";
}
public static String  _imgproduct_click() throws Exception{
mostCurrent._mycode._hideitem(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imgproduct.getObject()));
mostCurrent._activity.Finish();
mostCurrent._mycode._playaudio(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._frmdownload.getObject());
return "";
}
public static String  _imgproduct_longclick() throws Exception{
_playitemanimation(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imgproduct.getObject()));
return "";
}
public static String  _imgsearch_click() throws Exception{
mostCurrent._mycode._hideitem(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imgsearch.getObject()));
mostCurrent._activity.Finish();
mostCurrent._mycode._playaudio(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._frmsearch.getObject());
return "";
}
public static String  _imgsearch_longclick() throws Exception{
_playitemanimation(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imgsearch.getObject()));
return "";
}
public static String  _imgsetting_click() throws Exception{
mostCurrent._mycode._hideitem(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imgsetting.getObject()));
mostCurrent._activity.Finish();
mostCurrent._mycode._playaudio(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._frmsetting.getObject());
return "";
}
public static String  _imgsetting_longclick() throws Exception{
_playitemanimation(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), mostCurrent._imgsetting.getObject()));
return "";
}
public static String  _imgwebsite_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _intent = null;
mostCurrent._mycode._playaudio(mostCurrent.activityBA);
_intent = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// Opens the site in the browser; this screen stays open underneath.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,_intent.OpenBrowser("http://www.app-site.example"));
return "";
}
public static String  _imgwebsite_longclick() throws Exception{
mostCurrent._mycode._showhelp(mostCurrent.activityBA,"url");
return "";
}
public static String  _playitemanimation(anywheresoftware.b4a.objects.ConcreteViewWrapper _item) throws Exception{
// Item feedback uses an alpha animation of 1000 ms, unlike the 700 ms scale used on creation.
mostCurrent._mycode._playanimation(mostCurrent.activityBA,_item,"alpha",1000);
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process from initializeProcessGlobals, creating the shared HTTP client and
// clearing the help flag.
_ht = new anywheresoftware.b4a.http.HttpClientWrapper();
_blndefaultnohelp = anywheresoftware.b4a.keywords.Common.False;
return "";
}
}
