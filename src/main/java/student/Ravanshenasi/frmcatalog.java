/*
 * Lists the record groups from mydb._getgrouptrick and passes the chosen group name to frmlist
 * through the static frmlist._group before starting it. Back returns to main.
 */
package student.Ravanshenasi;

public class frmcatalog extends frmbase {
public static frmcatalog mostCurrent;
public static Class<?> getObject() {
return frmcatalog.class;
}
public anywheresoftware.b4a.objects.ListViewWrapper _lvcatalog = null;
public student.Ravanshenasi.mydb _mydb1 = null;

public static String  _process_globals() throws Exception{
return "";
}
/**
 * One line per group with its number of records; the group name is the item's value.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.List _groups = null;
student.Ravanshenasi.mydb._data _data1 = null;
mostCurrent._activity.LoadLayout("frmcatalog",mostCurrent.activityBA);
mostCurrent._mydb1 = new student.Ravanshenasi.mydb();
mostCurrent._mydb1._initialize(mostCurrent.processBA);
_groups = mostCurrent._mydb1._getgrouptrick();
// An uninitialized list leaves the screen empty rather than failing.
if (_groups.IsInitialized()) { 
for (int _i = 0; _i < _groups.getSize(); _i++) {
_data1 = (student.Ravanshenasi.mydb._data)(_groups.Get(_i));
// The count arrives in sBody: a group "A" with 3 records shows "A (3)" and carries "A" as its
// value.
mostCurrent._lvcatalog.AddSingleLine2(_data1.sGroupName+" ("+_data1.sBody+")",_data1.sGroupName);
 }
 };
return "";
}
public static String  _lvcatalog_itemclick(int _position,Object _value) throws Exception{
// The static is set first because frmlist reads it in its activity_create.
frmlist._group = anywheresoftware.b4a.BA.ObjectToString(_value);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,frmlist.getObject());
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mycode._back(mostCurrent.activityBA,_keycode,main.getObject());
}
}
