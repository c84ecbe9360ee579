/*
 * Shows the titles of one group, the one named by the static _group that frmcatalog sets. A title
 * opens in frmshow by passing its sID through frmshow._id. An options-menu item leads to frmadd,
 * which inserts into the same group and reopens this list. With no activity_keypress sub, Back
 * uses Android's default handling.
 */
package student.Ravanshenasi;

public class frmlist extends frmbase {
public static frmlist mostCurrent;
public static Class<?> getObject() {
return frmlist.class;
}
/**
 * Static, so it carries over from the screen that set it to each new instance; _process_globals
 * sets it back to "".
 */
public static String _group = "";
public anywheresoftware.b4a.objects.ListViewWrapper _lvlist = null;
public student.Ravanshenasi.mydb _mydb1 = null;

public static String  _process_globals() throws Exception{
_group = "";
return "";
}
/**
 * The titles of group _group; each item's value is its sID.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.List _records = null;
student.Ravanshenasi.mydb._data _data1 = null;
mostCurrent._activity.LoadLayout("frmlist",mostCurrent.activityBA);
mostCurrent._mydb1 = new student.Ravanshenasi.mydb();
mostCurrent._mydb1._initialize(mostCurrent.processBA);
// The list stays empty when _getrecords returns an uninitialized list.
_records = mostCurrent._mydb1._getrecords("",_group);
if (_records.IsInitialized()) { 
for (int _i = 0; _i < _records.getSize(); _i++) {
_data1 = (student.Ravanshenasi.mydb._data)(_records.Get(_i));
mostCurrent._lvlist.AddSingleLine2(_data1.sTitle,_data1.sID);
 }
 };
// Recorded through frmbase.addMenuItem; clicking it raises mnuadd_click.
mostCurrent._activity.AddMenuItem2("افزودن مطلب","mnuAdd",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
public static String  _lvlist_itemclick(int _position,Object _value) throws Exception{
frmshow._id = anywheresoftware.b4a.BA.ObjectToString(_value);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,frmshow.getObject());
return "";
}
/**
 * frmadd opens this list again after saving, so this one is finished.
 */
public static String  _mnuadd_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,frmadd.getObject());
return "";
}
}
