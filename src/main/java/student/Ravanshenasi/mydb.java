/*
 * Wraps the app's SQLite file bank.db for the other modules. On first run it copies the bundled
 * asset into internal storage and opens one shared connection in _sql1. Read methods turn tbl_app
 * rows into _data records or ListView items, and insert, update, delete and raw-statement helpers
 * write to the same file. _initialize must run before any other method, because it creates _sql1
 * and _bc1 through class_globals and then opens the file. Each query or update method catches its
 * own errors, shows a modal error dialog, copies the bundled bank.db over the internal one, and
 * then returns a fallback value.
 */
package student.Ravanshenasi;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Each instance owns its BA and its own connection, while the sub table htSubs is shared by all
 * instances.
 */
public class mydb
 extends
B4AClass.ImplB4AClass
implements
BA.SubDelegator{
	
    
         /**
          * Shared by every instance and filled by reflection from the first instance's class, so
          * later instances skip the scan.
          */
         private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    	/**
    	 * The BA is built only once per instance, but class_globals is raised on every call.
    	 */
    	private void innerInitialize(BA _ba) throws Exception {
         if (ba == null) {
             ba = new BA(_ba, this, htSubs, "student.Ravanshenasi.mydb");
             if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
             }
             // The CREATE event is raised only when the BA is a ShellBA subclass.
             if (ba.getClass().getName().endsWith("ShellBA")) {
                ba.raiseEvent2(null, true, "CREATE", true, "student.Ravanshenasi.mydb", ba);
             }
         }
        // Raising class_globals runs _class_globals, which replaces _sql1 and _bc1 with new
        // objects; the SQL object is not opened until _initialize opens it afterwards.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The one connection to internal bank.db, opened in _initialize and used by every method except
 * _removerecord.
 */
public anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Converts between strings and UTF-8 byte arrays for the blob columns sTitle, sBody and sUrl.
 */
public anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc1 = null;
public student.Ravanshenasi.main _main = null;
public student.Ravanshenasi.mycode _mycode = null;
public student.Ravanshenasi.frmcatalog _frmcatalog = null;
public student.Ravanshenasi.frmlist _frmlist = null;
public student.Ravanshenasi.frmshow _frmshow = null;
public student.Ravanshenasi.frmbookmark _frmbookmark = null;
public student.Ravanshenasi.frmsearch _frmsearch = null;
public student.Ravanshenasi.frmsetting _frmsetting = null;
public student.Ravanshenasi.frmdownload _frmdownload = null;
public student.Ravanshenasi.frmabout _frmabout = null;
public student.Ravanshenasi.frmhelp _frmhelp = null;
public student.Ravanshenasi.frmupdate _frmupdate = null;
public student.Ravanshenasi.frmadd _frmadd = null;
public student.Ravanshenasi.frmcontact _frmcontact = null;
public student.Ravanshenasi.frmweb _frmweb = null;

public String  _class_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_bc1 = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
return "";
}
/**
 * Runs a caller-supplied SELECT and maps each row to a new _data. The query must return sID and
 * sRate as integers, sTitle and sBody as blobs, and sGroupName. A query yielding 3 rows runs the
 * loop for i = 0 to 2 and gives 3 records in cursor order.
 */
public anywheresoftware.b4a.objects.collections.List  _getcustomizerecords(String _query) throws Exception{
anywheresoftware.b4a.objects.collections.List _records = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
student.Ravanshenasi.mydb._data _data1 = null;
int _i = 0;

_records = new anywheresoftware.b4a.objects.collections.List();
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_data1 = new student.Ravanshenasi.mydb._data();
_records.Initialize();
try { _cursor1.setObject(_sql1.ExecQuery(_query));
if (_cursor1.getRowCount()>0) { 
{
final int step14 = 1;
// The last index is the count minus one, so 4 rows give positions 0 to 3.
final int limit14 = _cursor1.getRowCount()-1;
for (_i = 0 ; _i <= limit14; _i = _i + step14 ) {
// A fresh object is needed on each pass because the list keeps references, and reusing one object
// would make every entry show the last row. These records skip Initialize, so their IsInitialized
// flag stays false.
_data1 = new student.Ravanshenasi.mydb._data();
_cursor1.setPosition(_i);
// Integer columns are stored as strings, so an sID of 12 becomes "12".
_data1.sID /*String*/  = BA.NumberToString(_cursor1.GetInt("sID"));
_data1.sTitle /*String*/  = _bc1.StringFromBytes(_cursor1.GetBlob("sTitle"),"UTF8");
_data1.sBody /*String*/  = _bc1.StringFromBytes(_cursor1.GetBlob("sBody"),"UTF8");
_data1.sGroupName /*String*/  = _cursor1.GetString("sGroupName");
_data1.sRate /*String*/  = BA.NumberToString(_cursor1.GetInt("sRate"));
_records.Add(_data1);
 }
};
_cursor1.Close();
 }else {
_cursor1.Close();
 // an empty result is returned as a list wrapping null
_records = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), anywheresoftware.b4a.keywords.Common.Null);
 };
 } 
       catch (Exception e22) {
			// Records the exception for the framework, then shows a modal dialog with the bundled
			// error.png.
			ba.setLastException(e22);
anywheresoftware.b4a.keywords.Common.Msgbox2("در برنامه مشکل به وجود آمده است"+anywheresoftware.b4a.keywords.Common.CRLF+"لطفا برنامه را بروز رسانی کنید","خطا","قبول","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png").getObject(),getActivityBA());
 // restore the bundled database
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
// A failure gives the caller the same Null-wrapping list as an empty result, so the two cases look
// alike.
_records = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), anywheresoftware.b4a.keywords.Common.Null);
 };
return _records;
}
/**
 * Appends two-line rows with an image to the given ListView from a caller-supplied SELECT. The
 * query must return sTitle and sUrl as blobs, and sID. Nothing is returned, and the ListView is
 * not cleared first.
 */
public String  _getcustomizerecords2(String _query,anywheresoftware.b4a.objects.ListViewWrapper _list) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
student.Ravanshenasi.mydb._productdata _data1 = null;
int _i = 0;

_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_data1 = new student.Ravanshenasi.mydb._productdata();
// The layout is applied before the query, so it changes even when the query fails or finds no
// rows.
_list.getTwoLinesAndBitmap().SecondLabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
_list.getTwoLinesAndBitmap().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_list.getTwoLinesAndBitmap().Label.setTextSize(23);
_list.getTwoLinesAndBitmap().Label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BNazanin.ttf"));
_list.getTwoLinesAndBitmap().SecondLabel.setTextSize(18);
// The image sits at the right edge. With a 400-pixel list in a 400-pixel-wide activity, 17%x is 68
// pixels, so the image starts at 332 and both labels span 0 to 332.
_list.getTwoLinesAndBitmap().ImageView.setLeft(_list.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent(17,getActivityBA()));
_list.getTwoLinesAndBitmap().Label.setLeft(0);
_list.getTwoLinesAndBitmap().SecondLabel.setLeft(0);
_list.getTwoLinesAndBitmap().Label.setWidth(_list.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent(17,getActivityBA()));
_list.getTwoLinesAndBitmap().SecondLabel.setWidth(_list.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent(17,getActivityBA()));
_list.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Reads back the second line's size set above and lowers it by 7.
_list.getTwoLinesAndBitmap().SecondLabel.setTextSize(_list.getTwoLinesAndBitmap().SecondLabel.getTextSize()-7);
try { _cursor1.setObject(_sql1.ExecQuery(_query));
if (_cursor1.getRowCount()>0) { 
// Logs the row count before any row is added.
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_cursor1.getRowCount()));
{
final int step13 = 1;
final int limit13 = _cursor1.getRowCount()-1;
for (_i = 0 ; _i <= limit13; _i = _i + step13 ) {
// One _productdata is reused for every row, which works because its values are copied into the
// ListView straight away.
_cursor1.setPosition(_i);
_data1.sTitle /*String*/  = _bc1.StringFromBytes(_cursor1.GetBlob("sTitle"),"UTF8");
_data1.sUrl /*String*/  = _bc1.StringFromBytes(_cursor1.GetBlob("sUrl"),"UTF8");
 // use the product's own image when one is bundled, otherwise the generic one
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"product_"+_cursor1.GetString("sID")+".png")) { 
// Each row shows the title after a leading space, with the URL as the second line, and it carries
// the URL as the item's return value.
_list.AddTwoLinesAndBitmap2(" "+_data1.sTitle /*String*/ ,_data1.sUrl /*String*/ ,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"product_"+_cursor1.GetString("sID")+".png").getObject(),_data1.sUrl /*String*/ );
 }else {
_list.AddTwoLinesAndBitmap2(" "+_data1.sTitle /*String*/ ,_data1.sUrl /*String*/ ,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"product.png").getObject(),_data1.sUrl /*String*/ );
 };
 }
};
_cursor1.Close();
 }else {
_cursor1.Close();
 };
 } 
       catch (Exception e37) {
			// This method has no fallback value, so any items added before the failure stay in the
			// ListView.
			ba.setLastException(e37);
anywheresoftware.b4a.keywords.Common.Msgbox2("در برنامه مشکل به وجود آمده است"+anywheresoftware.b4a.keywords.Common.CRLF+"لطفا برنامه را بروز رسانی کنید","خطا","قبول","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png").getObject(),getActivityBA());
 // restore the bundled database
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
 };
return "";
}
/**
 * Counts the records in each group of tbl_app. Each result is a _data whose sGroupName holds the
 * group and whose sBody holds the count. For example, group A with 3 rows and group B with 2 give
 * two records with sBody "3" and "2". The statement sets no order for the groups.
 */
public anywheresoftware.b4a.objects.collections.List  _getgrouptrick() throws Exception{
anywheresoftware.b4a.objects.collections.List _records = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
int _i = 0;
student.Ravanshenasi.mydb._data _data1 = null;

_records = new anywheresoftware.b4a.objects.collections.List();
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_records.Initialize();
try { _cursor1.setObject(_sql1.ExecQuery("SELECT sGroupName,COUNT(*) AS cnt FROM tbl_app GROUP BY sGroupName"));
if (_cursor1.getRowCount()>0) { 
{
final int step7 = 1;
final int limit7 = _cursor1.getRowCount()-1;
for (_i = 0 ; _i <= limit7; _i = _i + step7 ) {
_data1 = new student.Ravanshenasi.mydb._data();
_data1.Initialize();
_cursor1.setPosition(_i);
_data1.sID /*String*/  = "";
_data1.sTitle /*String*/  = "";
 // the body carries the number of records in the group
_data1.sBody /*String*/  = _cursor1.GetString("cnt");
_data1.sGroupName /*String*/  = _cursor1.GetString("sGroupName");
_data1.sRate /*String*/  = "";
_records.Add(_data1);
 }
};
_cursor1.Close();
 }else {
_cursor1.Close();
// No groups at all, as with an empty tbl_app, gives the Null-wrapping list.
_records = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), anywheresoftware.b4a.keywords.Common.Null);
 };
 } 
       catch (Exception e15) {
			ba.setLastException(e15);
anywheresoftware.b4a.keywords.Common.Msgbox2("در برنامه مشکل به وجود آمده است"+anywheresoftware.b4a.keywords.Common.CRLF+"لطفا برنامه را بروز رسانی کنید","خطا","قبول","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png").getObject(),getActivityBA());
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
_records = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), anywheresoftware.b4a.keywords.Common.Null);
 };
return _records;
}
/**
 * Returns the number of rows that the caller's SELECT yields. A result of 0 means either no rows
 * or a failure.
 */
public int  _getrecordcount(String _query) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;

_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try { _cursor1.setObject(_sql1.ExecQuery(_query));
int _count = _cursor1.getRowCount();
_cursor1.Close();
return _count;
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
anywheresoftware.b4a.keywords.Common.Msgbox2("در برنامه مشکل به وجود آمده است"+anywheresoftware.b4a.keywords.Common.CRLF+"لطفا برنامه را بروز رسانی کنید","خطا","قبول","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png").getObject(),getActivityBA());
// A failing restore copy is caught and recorded here as well, so this method returns 0. In the
// other methods a copy failure leaves the catch block as an exception.
try { anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
 } 
       catch (Exception e17) {
			ba.setLastException(e17);};
 };
return 0;
}
/**
 * Reads every tbl_app row into _data records. When _groupname is non-empty only that group's rows
 * are read, and when _orderby is non-empty the rows are sorted.
 */
public anywheresoftware.b4a.objects.collections.List  _getrecords(String _orderby,String _groupname) throws Exception{
String _where = "";
anywheresoftware.b4a.objects.collections.List _records = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
int _i = 0;
student.Ravanshenasi.mydb._data _data1 = null;

// Starting _where from _groupname only matters when _groupname is empty, and then it adds nothing
// to the statement.
_where = _groupname;
_records = new anywheresoftware.b4a.objects.collections.List();
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_records.Initialize();
try { if ((_groupname).equals("") == false) { 
// Quotes inside the group name are doubled so the literal stays intact, so a'b becomes 'a''b'.
_where = " WHERE sGroupName ='"+_groupname.replace("'", "''")+"'";
 };
// A non-empty _orderby sorts the rows that the group filter keeps. With an empty _orderby and
// _groupname "Love" the query ends in " WHERE sGroupName ='Love'".
if ((_orderby).equals("") == false) { 
// _orderby goes into the statement text as is, so it must be a column list of tbl_app.
String _select = "SELECT sID,sTitle,sBody,sRate,sGroupName FROM tbl_app"+_where+" ORDER BY "+_orderby;
_cursor1.setObject(_sql1.ExecQuery(_select));
// Only the sorted statement is logged.
anywheresoftware.b4a.keywords.Common.Log(_select);
 }else {
_cursor1.setObject(_sql1.ExecQuery("SELECT sID,sTitle,sBody,sRate,sGroupName FROM tbl_app"+_where));
 };
if (_cursor1.getRowCount()>0) { 
{
final int step20 = 1;
final int limit20 = _cursor1.getRowCount()-1;
for (_i = 0 ; _i <= limit20; _i = _i + step20 ) {
_data1 = new student.Ravanshenasi.mydb._data();
_data1.Initialize();
_cursor1.setPosition(_i);
// sID and sRate are read as integers and stored as strings, so a rate of 1 becomes "1".
_data1.sID /*String*/  = BA.NumberToString(_cursor1.GetInt("sID"));
_data1.sTitle /*String*/  = _bc1.StringFromBytes(_cursor1.GetBlob("sTitle"),"UTF8");
_data1.sBody /*String*/  = _bc1.StringFromBytes(_cursor1.GetBlob("sBody"),"UTF8");
_data1.sGroupName /*String*/  = _cursor1.GetString("sGroupName");
_data1.sRate /*String*/  = BA.NumberToString(_cursor1.GetInt("sRate"));
_records.Add(_data1);
 }
};
_cursor1.Close();
 }else {
_cursor1.Close();
_records = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), anywheresoftware.b4a.keywords.Common.Null);
 };
 }
catch (Exception e33) {
			ba.setLastException(e33);
anywheresoftware.b4a.keywords.Common.Msgbox2("در برنامه مشکل به وجود آمده است"+anywheresoftware.b4a.keywords.Common.CRLF+"لطفا برنامه را بروز رسانی کنید","خطا","قبول","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png").getObject(),getActivityBA());
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
_records = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), anywheresoftware.b4a.keywords.Common.Null);
};
return _records;
}
/**
 * Reads one column of the row with the given sID, which is bound as a parameter. When no row
 * matches, or the query fails, the result is the string form of Null.
 */
public String  _getsinglecolumn(String _id,String _column) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
String _value = "";

_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
try { _cursor1.setObject(_sql1.ExecQuery2("SELECT sTitle,sBody,sRate,sGroupName FROM tbl_app WHERE sID = ?",new String[]{_id}));
if (_cursor1.getRowCount()>0) { 
_cursor1.setPosition(0);
// _column must be one of sTitle, sBody, sRate or sGroupName, since sID is not selected.
// sTitle and sBody are stored as blobs, so they are decoded as UTF-8.
if ((_column).equals("sTitle") || (_column).equals("sBody")) { 
_value = _bc1.StringFromBytes(_cursor1.GetBlob(_column),"UTF8");
 }else {
_value = _cursor1.GetString(_column);
 };
_cursor1.Close();
 }else {
_cursor1.Close();
_value = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
 };
 } 
       catch (Exception e11) {
			ba.setLastException(e11);
anywheresoftware.b4a.keywords.Common.Msgbox2("در برنامه مشکل به وجود آمده است"+anywheresoftware.b4a.keywords.Common.CRLF+"لطفا برنامه را بروز رسانی کنید","خطا","قبول","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png").getObject(),getActivityBA());
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
_value = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null);
 };
return _value;
}
/**
 * Loads the row with the given sID into a new _data, or returns Null when no row matches or the
 * query fails. sID is copied from the argument, not read from the row. Unlike the list readers,
 * this method reads sRate as a string.
 */
public student.Ravanshenasi.mydb._data  _getsinglerecord(String _id) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
student.Ravanshenasi.mydb._data _data1 = null;
String _query = "";

_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_data1 = new student.Ravanshenasi.mydb._data();
_query = "SELECT sTitle,sBody,sRate,sGroupName FROM tbl_app WHERE sID = ?";
// String.valueOf leaves a non-null id unchanged and turns a null argument into the text null.
try { _cursor1.setObject(_sql1.ExecQuery2(_query,new String[]{String.valueOf(_id)}));
if (_cursor1.getRowCount()>0) { 
_cursor1.setPosition(0);
_data1.sID /*String*/  = _id;
_data1.sTitle /*String*/  = _bc1.StringFromBytes(_cursor1.GetBlob("sTitle"),"UTF8");
_data1.sBody /*String*/  = _bc1.StringFromBytes(_cursor1.GetBlob("sBody"),"UTF8");
_data1.sGroupName /*String*/  = _cursor1.GetString("sGroupName");
_data1.sRate /*String*/  = _cursor1.GetString("sRate");
_cursor1.Close();
 }else {
_cursor1.Close();
// Casting Null gives a null reference, so callers must check for null before reading fields.
_data1 = (_data) (anywheresoftware.b4a.keywords.Common.Null);
 };
 } 
       catch (Exception e10) {
			ba.setLastException(e10);
anywheresoftware.b4a.keywords.Common.Msgbox2("در برنامه مشکل به وجود آمده است"+anywheresoftware.b4a.keywords.Common.CRLF+"لطفا برنامه را بروز رسانی کنید","خطا","قبول","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png").getObject(),getActivityBA());
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
_data1 = (_data) (anywheresoftware.b4a.keywords.Common.Null);
 };
return _data1;
}
/**
 * Returns the first column of the first row of the caller's statement, or an empty string on
 * failure.
 */
public String  _getsinglevalue(String _sql) throws Exception{
try { return _sql1.ExecQuerySingleResult(_sql);
 } 
       catch (Exception e4) {
			ba.setLastException(e4);
anywheresoftware.b4a.keywords.Common.Msgbox2("در برنامه مشکل به وجود آمده است"+anywheresoftware.b4a.keywords.Common.CRLF+"لطفا برنامه را بروز رسانی کنید","خطا","قبول","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png").getObject(),getActivityBA());
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
 };
return "";
}
/**
 * Must be called before any other method, because it sets up the BA and the globals and then opens
 * the connection.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
 // copy the bundled database on first run, then open it
try { if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
 };
// The third argument False opens the existing file without creating it, which is why the copy
// above has to come first.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db",anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e5) {
			ba.setLastException(e5);
anywheresoftware.b4a.keywords.Common.Msgbox2("برنامه با خطا مواجه شده است"+anywheresoftware.b4a.keywords.Common.CRLF+"بانک داده های کتابچه مشکل دارد","هشدار","قبول","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png").getObject(),getActivityBA());
// On failure the file is replaced with the bundled copy and opened once more. If that second open
// fails, the exception leaves _initialize.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Values are bound in the order title, body, group; title and body as UTF-8 blobs, as they are read.
 */
public String  _insertrecord(String _title,String _body,String _groupname) throws Exception{
String _sql = "";

 // new records start with a rate of 1
_sql = "INSERT INTO tbl_app(sTitle,sBody,sRate,sGroupName) VALUES(?,?,1,?)";
try { _sql1.ExecNonQuery2(_sql,anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_bc1.StringToBytes(_title,"UTF8"),_bc1.StringToBytes(_body,"UTF8"),_groupname}));
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
anywheresoftware.b4a.keywords.Common.Msgbox2("در برنامه مشکل به وجود آمده است"+anywheresoftware.b4a.keywords.Common.CRLF+"لطفا برنامه را بروز رسانی کنید","خطا","قبول","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png").getObject(),getActivityBA());
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
 };
return "";
}
/**
 * Runs any statement that returns no rows, passed as plain text with no parameters.
 */
public String  _query(String _sql) throws Exception{
try { _sql1.ExecNonQuery(_sql);
 } 
       catch (Exception e5) {
			ba.setLastException(e5);
anywheresoftware.b4a.keywords.Common.Msgbox2("در برنامه مشکل به وجود آمده است"+anywheresoftware.b4a.keywords.Common.CRLF+"لطفا برنامه را بروز رسانی کنید","خطا","قبول","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png").getObject(),getActivityBA());
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
 };
return "";
}
/**
 * Deletes the row with the given sID. A missing id deletes nothing and raises no error.
 */
public String  _removerecord(String _id) throws Exception{
anywheresoftware.b4a.sql.SQL _sql2 = null;

 // a separate connection is opened and closed for the delete
_sql2 = new anywheresoftware.b4a.sql.SQL();
try { _sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db",anywheresoftware.b4a.keywords.Common.False);
_sql2.ExecNonQuery2("DELETE FROM tbl_app WHERE sID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_id}));
_sql2.Close();
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
anywheresoftware.b4a.keywords.Common.Msgbox2("در برنامه مشکل به وجود آمده است"+anywheresoftware.b4a.keywords.Common.CRLF+"لطفا برنامه را بروز رسانی کنید","خطا","قبول","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png").getObject(),getActivityBA());
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
 };
return "";
}
/**
 * Sets one column of the row with the given sID. _column is spliced into the statement text, so it
 * must name a tbl_app column, while the value and the id are bound as parameters.
 */
public String  _updaterecord(String _column,String _value,String _id) throws Exception{
try { _sql1.ExecNonQuery2("UPDATE tbl_app SET "+_column+" = ? WHERE sID = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_value,_id}));
 } 
       catch (Exception e5) {
			ba.setLastException(e5);
anywheresoftware.b4a.keywords.Common.Msgbox2("در برنامه مشکل به وجود آمده است"+anywheresoftware.b4a.keywords.Common.CRLF+"لطفا برنامه را بروز رسانی کنید","خطا","قبول","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png").getObject(),getActivityBA());
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank.db");
 };
return "";
}
/**
 * Dynamic calls by name never reach this class's methods, because after recording the sender it
 * reports every sub as not found.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
/**
 * Holds one ListView row: the title and the URL decoded from their blobs.
 */
public static class _productdata {
public boolean IsInitialized;
public String sTitle;
public String sUrl;
/**
 * Marks the holder as set up and sets both fields to empty strings. _getcustomizerecords2 skips
 * this step and sets the fields directly.
 */
public void Initialize() {
IsInitialized = true;
sTitle = "";
sUrl = "";
}
@Override
public String toString() {
// Gives a readable dump of the fields, for example for logging.
return BA.TypeToString(this, false);
}
}
/**
 * One tbl_app record, with every column held as a string, including sID and sRate.
 */
public static class _data {
public boolean IsInitialized;
public String sBody;
public String sGroupName;
public String sID;
public String sRate;
public String sTitle;
/**
 * Only records passed through here report IsInitialized as true. _getgrouptrick and _getrecords
 * call it, but _getcustomizerecords and _getsinglerecord do not.
 */
public void Initialize() {
IsInitialized = true;
sID = "";
sTitle = "";
sBody = "";
sRate = "";
sGroupName = "";
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
}
