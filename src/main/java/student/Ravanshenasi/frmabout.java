/*
 * Shows the about text in a label set to the asset font BNazanin.ttf; Back finishes this screen
 * and opens main through mycode._back, which consumes the key.
 */
package student.Ravanshenasi;

public class frmabout extends frmbase {
public static frmabout mostCurrent;
public static Class<?> getObject() {
return frmabout.class;
}
public anywheresoftware.b4a.objects.LabelWrapper _lblabout = null;

public static String  _process_globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// LoadLayout fills _lblabout, so the font can only be set after it.
mostCurrent._activity.LoadLayout("frmabout",mostCurrent.activityBA);
mostCurrent._lblabout.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BNazanin.ttf"));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mycode._back(mostCurrent.activityBA,_keycode,main.getObject());
}
}
