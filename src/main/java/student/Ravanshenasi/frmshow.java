/*
 * Shows one record, the one whose sID the caller put in the static _id, with title and body in the
 * asset font. An options-menu item toggles the record's bookmark in bookmark.txt. frmlist,
 * frmsearch and frmbookmark all set _id before starting this screen.
 */
package student.Ravanshenasi;

public class frmshow extends frmbase {
public static frmshow mostCurrent;
public static Class<?> getObject() {
return frmshow.class;
}
public static String _id = "";
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbody = null;
public student.Ravanshenasi.mydb _mydb1 = null;

public static String  _process_globals() throws Exception{
_id = "";
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
student.Ravanshenasi.mydb._data _data1 = null;
mostCurrent._activity.LoadLayout("frmshow",mostCurrent.activityBA);
mostCurrent._mydb1 = new student.Ravanshenasi.mydb();
mostCurrent._mydb1._initialize(mostCurrent.processBA);
_data1 = mostCurrent._mydb1._getsinglerecord(_id);
// When no record matches, the labels keep whatever text the layout gave them.
if (_data1 != null) { 
mostCurrent._lbltitle.setText(_data1.sTitle);
mostCurrent._lblbody.setText(_data1.sBody);
 };
mostCurrent._lbltitle.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BNazanin.ttf"));
mostCurrent._lblbody.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BNazanin.ttf"));
mostCurrent._activity.AddMenuItem2("نشانه گذاری","mnuBookmark",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Adds the record to bookmark.txt with its title, or removes it when it is there.
 */
public static String  _mnubookmark_click() throws Exception{
// _savedata never stores "", so "" here means no bookmark. For an _id of "7", the first click
// writes 7=<title> and the next one removes the key.
if ((mycode._getdata(mostCurrent.activityBA,"bookmark.txt",_id)).equals("")) { 
mycode._savedata(mostCurrent.activityBA,"bookmark.txt",_id,mostCurrent._lbltitle.getText());
anywheresoftware.b4a.keywords.Common.ToastMessageShow("به نشانه ها اضافه شد",anywheresoftware.b4a.keywords.Common.False);
 }else {
mycode._savedata(mostCurrent.activityBA,"bookmark.txt",_id,"");
anywheresoftware.b4a.keywords.Common.ToastMessageShow("از نشانه ها حذف شد",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
}
