/*
 * Shows the help text and a check box holding the "Remember" setting of setting.txt. OK and Back
 * both go through _btnok_click, which saves the box, tells main to skip help for the rest of the
 * process, and reopens main.
 */
package student.Ravanshenasi;

public class frmhelp extends frmbase {
public static frmhelp mostCurrent;
public static Class<?> getObject() {
return frmhelp.class;
}
public anywheresoftware.b4a.objects.LabelWrapper _lblhelp = null;
public anywheresoftware.b4a.objects.CheckBoxWrapper _chkremember = null;

public static String  _process_globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmhelp",mostCurrent.activityBA);
mostCurrent._lblhelp.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BNazanin.ttf"));
// Only the exact value "True" checks the box; a missing key reads as "" and leaves it clear.
mostCurrent._chkremember.setChecked((mycode._getdata(mostCurrent.activityBA,"setting.txt","Remember")).equals("True"));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back is consumed here so it saves like OK; other keys return False, so frmbase hands them to
// Android's default handling.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_btnok_click();
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Saves the check box as "Remember", and main does not send the user back here in this process.
 */
public static String  _btnok_click() throws Exception{
mycode._savedata(mostCurrent.activityBA,"setting.txt","Remember",mostCurrent._chkremember.getChecked() ? "True" : "False");
main._blndefaultnohelp = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,main.getObject());
return "";
}
}
