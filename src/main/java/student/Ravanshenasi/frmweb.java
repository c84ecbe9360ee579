/*
 * Loads the page at the static _url, which frmdownload sets before starting this screen; with no
 * activity_keypress sub, Back uses Android's default handling.
 */
package student.Ravanshenasi;

public class frmweb extends frmbase {
public static frmweb mostCurrent;
public static Class<?> getObject() {
return frmweb.class;
}
public static String _url = "";
public anywheresoftware.b4a.objects.WebViewWrapper _wvmain = null;

public static String  _process_globals() throws Exception{
_url = "";
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmweb",mostCurrent.activityBA);
mostCurrent._wvmain.LoadUrl(_url);
return "";
}
}
