/*
 * Lists the bookmarks that frmshow writes to bookmark.txt and opens the chosen record by passing
 * its sID to frmshow._id before frmshow starts. A toast tells the user when the file holds none;
 * Back returns to main.
 */
package student.Ravanshenasi;

public class frmbookmark extends frmbase {
public static frmbookmark mostCurrent;
public static Class<?> getObject() {
return frmbookmark.class;
}
public anywheresoftware.b4a.objects.ListViewWrapper _lvbookmark = null;

public static String  _process_globals() throws Exception{
return "";
}
/**
 * Lists bookmark.txt (sID=title) by sID; the item's value is the sID.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
java.util.Properties _bookmarks = null;
mostCurrent._activity.LoadLayout("frmbookmark",mostCurrent.activityBA);
_bookmarks = mycode._readfile(mostCurrent.activityBA,"bookmark.txt");
// TreeSet orders the sIDs as strings, so "10" comes before "9".
for (String _id : new java.util.TreeSet<String>(_bookmarks.stringPropertyNames())) {
mostCurrent._lvbookmark.AddSingleLine2(_bookmarks.getProperty(_id),_id);
 }
if (_bookmarks.size()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("هیچ نشانه ای ثبت نشده است",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _lvbookmark_itemclick(int _position,Object _value) throws Exception{
// frmshow reads _id in its activity_create, so it must be set before StartActivity.
frmshow._id = anywheresoftware.b4a.BA.ObjectToString(_value);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,frmshow.getObject());
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mycode._back(mostCurrent.activityBA,_keycode,main.getObject());
}
}
