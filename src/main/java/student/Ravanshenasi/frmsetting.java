/*
 * Binds two check boxes to settings. Remember is written to setting.txt on every change. Sound
 * starts from mycode._blnsound and is switched through mycode._playaudiobg. Back returns to main.
 */
package student.Ravanshenasi;

public class frmsetting extends frmbase {
public static frmsetting mostCurrent;
public static Class<?> getObject() {
return frmsetting.class;
}
public anywheresoftware.b4a.objects.CheckBoxWrapper _chkremember = null;
public anywheresoftware.b4a.objects.CheckBoxWrapper _chksound = null;

public static String  _process_globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmsetting",mostCurrent.activityBA);
mostCurrent._chkremember.setChecked((mycode._getdata(mostCurrent.activityBA,"setting.txt","Remember")).equals("True"));
mostCurrent._chksound.setChecked(mycode._blnsound);
return "";
}
public static String  _chkremember_checkedchange(boolean _checked) throws Exception{
mycode._savedata(mostCurrent.activityBA,"setting.txt","Remember",_checked ? "True" : "False");
return "";
}
/**
 * Toggling saves the sound setting and starts or stops the music.
 */
public static String  _chksound_checkedchange(boolean _checked) throws Exception{
// _playaudiobg(False) flips _blnsound itself, so it is called only when the box differs from it.
// With sound on, unchecking gives false != true, which turns sound off, saves "False" and stops
// the music; an event carrying the value already held changes nothing.
if (_checked != mycode._blnsound) { 
mycode._playaudiobg(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mycode._back(mostCurrent.activityBA,_keycode,main.getObject());
}
}
