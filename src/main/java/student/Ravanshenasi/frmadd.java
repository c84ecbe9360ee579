/*
 * Form for a new record. activity_create opens a mydb on the process BA. The save button inserts
 * title and body into the group named by frmlist._group, and both saving and Back lead to a fresh
 * frmlist. The flow depends on frmlist having set _group before this screen opened.
 */
package student.Ravanshenasi;

public class frmadd extends frmbase {
public static frmadd mostCurrent;
public static Class<?> getObject() {
return frmadd.class;
}
public anywheresoftware.b4a.objects.EditTextWrapper _txttitle = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtbody = null;
public student.Ravanshenasi.mydb _mydb1 = null;

public static String  _process_globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmadd",mostCurrent.activityBA);
// Each new instance of the form builds its own mydb on the process BA rather than the activity BA.
mostCurrent._mydb1 = new student.Ravanshenasi.mydb();
mostCurrent._mydb1._initialize(mostCurrent.processBA);
return "";
}
/**
 * The record joins the group that frmlist shows, which opens again with it.
 */
public static String  _btnsave_click() throws Exception{
mostCurrent._mydb1._insertrecord(mostCurrent._txttitle.getText(),mostCurrent._txtbody.getText(),frmlist._group);
// Finishing first keeps this form out of the back stack, so Back from the new list does not return
// to a filled-in form.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,frmlist.getObject());
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mycode._back(mostCurrent.activityBA,_keycode,frmlist.getObject());
}
}
