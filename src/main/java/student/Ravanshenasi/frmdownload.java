/*
 * Fills a list with the products of tbl_product through mydb._getcustomizerecords2. A click hands
 * the product's URL to frmweb through the static frmweb._url before starting it. Back returns to
 * main.
 */
package student.Ravanshenasi;

public class frmdownload extends frmbase {
public static frmdownload mostCurrent;
public static Class<?> getObject() {
return frmdownload.class;
}
public anywheresoftware.b4a.objects.ListViewWrapper _lvproduct = null;
public student.Ravanshenasi.mydb _mydb1 = null;

public static String  _process_globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmdownload",mostCurrent.activityBA);
mostCurrent._mydb1 = new student.Ravanshenasi.mydb();
mostCurrent._mydb1._initialize(mostCurrent.processBA);
// The query selects sID, sTitle and sUrl, and the list view is passed in to be filled with the
// rows.
mostCurrent._mydb1._getcustomizerecords2("SELECT sID,sTitle,sUrl FROM tbl_product",mostCurrent._lvproduct);
return "";
}
/**
 * The item's value is the product's URL.
 */
public static String  _lvproduct_itemclick(int _position,Object _value) throws Exception{
frmweb._url = anywheresoftware.b4a.BA.ObjectToString(_value);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,frmweb.getObject());
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mycode._back(mostCurrent.activityBA,_keycode,main.getObject());
}
}
