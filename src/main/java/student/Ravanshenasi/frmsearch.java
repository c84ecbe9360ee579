/*
 * Searches records by a typed word. _btnsearch_click reads every row of tbl_app through mydb,
 * keeps those whose title or body contains the trimmed word, and lists their titles with the sID
 * as value. Choosing a result passes the sID to frmshow through frmshow._id; Back returns to main.
 */
package student.Ravanshenasi;

public class frmsearch extends frmbase {
public static frmsearch mostCurrent;
public static Class<?> getObject() {
return frmsearch.class;
}
public anywheresoftware.b4a.objects.EditTextWrapper _txtword = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvresult = null;
public student.Ravanshenasi.mydb _mydb1 = null;

public static String  _process_globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("frmsearch",mostCurrent.activityBA);
mostCurrent._mydb1 = new student.Ravanshenasi.mydb();
mostCurrent._mydb1._initialize(mostCurrent.processBA);
return "";
}
/**
 * Reads every record and keeps those whose title or body holds the word, so the word never
 * enters the SQL text.
 */
public static String  _btnsearch_click() throws Exception{
String _word = "";
anywheresoftware.b4a.objects.collections.List _records = null;
student.Ravanshenasi.mydb._data _data1 = null;
int _found = 0;
_word = mostCurrent._txtword.getText().trim();
// An empty or blank entry stops here with a toast, before Clear, so the previous results stay
// shown.
if ((_word).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("لطفا کلمه ای برای جستجو وارد کنید",anywheresoftware.b4a.keywords.Common.False);
return "";
 };
mostCurrent._lvresult.Clear();
_records = mostCurrent._mydb1._getcustomizerecords("SELECT sID,sTitle,sBody,sGroupName,sRate FROM tbl_app");
if (_records.IsInitialized()) { 
for (int _i = 0; _i < _records.getSize(); _i++) {
_data1 = (student.Ravanshenasi.mydb._data)(_records.Get(_i));
// A plain, case-sensitive substring test: "ab" matches a title "Taboo" but not "TABOO".
if (_data1.sTitle.contains(_word) || _data1.sBody.contains(_word)) { 
mostCurrent._lvresult.AddSingleLine2(_data1.sTitle,_data1.sID);
_found = _found + 1;
 };
 }
 };
// _found also stays 0 when the query returns an uninitialized list, so that case shows the same
// toast.
if (_found==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("موردی یافت نشد",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _lvresult_itemclick(int _position,Object _value) throws Exception{
frmshow._id = anywheresoftware.b4a.BA.ObjectToString(_value);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,frmshow.getObject());
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
return mycode._back(mostCurrent.activityBA,_keycode,main.getObject());
}
}
