/*
 * Checks for a newer app version. activity_create sends a GET for version.txt on the configured
 * server through main._ht, and the answer arrives in _ht_responsesuccess or _ht_responseerror
 * here. Every outcome ends in _backtomain, which finishes this screen and opens main.
 */
package student.Ravanshenasi;

public class frmupdate extends frmbase {
public static frmupdate mostCurrent;
public static Class<?> getObject() {
return frmupdate.class;
}
public static String _server = "";
public anywheresoftware.b4a.objects.LabelWrapper _lblstatus = null;

public static String  _process_globals() throws Exception{
_server = "";
return "";
}
/**
 * Asks the update server (setting "server") for version.txt with main's HTTP client.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _hr = null;
mostCurrent._activity.LoadLayout("frmupdate",mostCurrent.activityBA);
// A missing "server" setting reads as "" and falls back to the built-in address.
_server = mycode._getdata(mostCurrent.activityBA,"setting.txt","server");
if ((_server).equals("")) { 
_server = "http://www.app-site.example";
 };
_hr = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
_hr.InitializeGet(_server+"/version.txt");
// "ht" is the event prefix, and Execute is given this module's process BA, so the ht_ subs here
// receive the responses; 1 is the task id they get.
main._ht.Initialize("ht");
main._ht.Execute(mostCurrent.processBA,_hr,1);
return "";
}
/**
 * A version code above the app's own offers the download in the browser; then main opens.
 */
public static String  _ht_responsesuccess(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponseWrapper _response,int _taskid) throws Exception{
int _version = 0;
int _answer = 0;
// The body is read as a number and truncated: "12.0\n" trims to 12.0 and becomes 12. A body that
// is not a number throws NumberFormatException.
_version = (int) (Double.parseDouble(_response.GetString("UTF8").trim()));
// Compared with the installed versionCode: 12 against 11 offers the download, while 11 or less
// shows the up-to-date toast.
if (_version>mostCurrent.getPackageManager().getPackageInfo(mostCurrent.getPackageName(),0).versionCode) { 
_answer = anywheresoftware.b4a.keywords.Common.Msgbox2("نسخه جدید برنامه آماده است. دانلود شود؟","بروز رسانی","بله","","خیر",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// Msgbox2 waits for the answer, so main is started before the browser opens on the server's
// /download page.
_backtomain();
if (_answer==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,new anywheresoftware.b4a.phone.Phone.PhoneIntents().OpenBrowser(_server+"/download"));
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("برنامه شما به روز است",anywheresoftware.b4a.keywords.Common.False);
_backtomain();
 };
return "";
}
public static String  _ht_responseerror(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponseWrapper _response,String _reason,int _statuscode,int _taskid) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("خطا در ارتباط با سرور",anywheresoftware.b4a.keywords.Common.False);
_backtomain();
return "";
}
public static String  _backtomain() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,main.getObject());
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mycode._back(mostCurrent.activityBA,_keycode,main.getObject());
}
}
