/*
 * Holds the process-wide helpers. Settings and bookmarks are java.util.Properties files, read and
 * rewritten whole through _readfile, _getdata and _savedata. The sound setting lives in _blnsound,
 * which _loadsettingapp fills and _playaudiobg toggles and saves while owning the single looping
 * player in _mpbg.
 */
package student.Ravanshenasi;

import anywheresoftware.b4a.BA;

/**
 * Code module: settings and bookmarks kept as key=value files in the internal folder, sounds,
 * animations and small helpers shared by the activities.
 */
public class mycode {
/**
 * Used as the home-screen shortcut's name.
 */
public static String _stitle = "";
public static boolean _blnsound = false;
/**
 * The one background player; null whenever no music plays, which _playaudiobg checks before
 * starting or stopping.
 */
public static android.media.MediaPlayer _mpbg = null;

public static String  _process_globals() throws Exception{
_stitle = "کتابچه روانشناسی";
_blnsound = anywheresoftware.b4a.keywords.Common.True;
_mpbg = null;
return "";
}
/**
 * Reads the sound setting once per process; only "False" turns the background music off.
 */
public static String  _loadsettingapp(BA _ba) throws Exception{
// A missing key reads as "", which is not "False", so sound stays on by default.
_blnsound = (_getdata(_ba,"setting.txt","Sound")).equals("False") == false;
return "";
}
public static java.util.Properties  _readfile(BA _ba,String _file) throws Exception{
// A missing file yields an empty Properties, so callers see no keys rather than an error.
java.util.Properties _p = new java.util.Properties();
java.io.File _f = new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_file);
if (_f.exists()) { 
// Read and written as UTF-8 through a Reader and Writer, so non-Latin titles are kept as text
// instead of the ISO-8859-1 escapes of the stream forms.
java.io.Reader _r = new java.io.InputStreamReader(new java.io.FileInputStream(_f),"UTF-8");
_p.load(_r);
_r.close();
 };
return _p;
}
/**
 * A missing key gives "".
 */
public static String  _getdata(BA _ba,String _file,String _key) throws Exception{
return _readfile(_ba,_file).getProperty(_key,"");
}
/**
 * Saving "" removes the key.
 */
public static String  _savedata(BA _ba,String _file,String _key,String _value) throws Exception{
// Each save reads the whole file, changes one key and rewrites the file, so two saves in a row
// keep both keys.
java.util.Properties _p = _readfile(_ba,_file);
if ((_value).equals("")) { 
_p.remove(_key);
 }else {
_p.setProperty(_key,_value);
 };
// FileOutputStream creates the file on the first save.
java.io.Writer _w = new java.io.OutputStreamWriter(new java.io.FileOutputStream(new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_file)),"UTF-8");
_p.store(_w,null);
_w.close();
return "";
}
/**
 * Bookmarks are kept in bookmark.txt as sID=title.
 */
public static int  _bookmarkcount(BA _ba) throws Exception{
// Counts the keys, one per bookmarked record.
return _readfile(_ba,"bookmark.txt").size();
}
public static android.media.MediaPlayer  _play(BA _ba,String _file) throws Exception{
// Assets are opened through a descriptor with offset and length, because the asset is a slice of a
// larger file.
android.content.res.AssetFileDescriptor _fd = _ba.context.getAssets().openFd(_file);
android.media.MediaPlayer _mp = new android.media.MediaPlayer();
_mp.setDataSource(_fd.getFileDescriptor(),_fd.getStartOffset(),_fd.getLength());
_fd.close();
// prepare() is synchronous, so playback starts at once; the caller owns the returned player and
// must release it.
_mp.prepare();
_mp.start();
return _mp;
}
public static String  _playaudio(BA _ba) throws Exception{
// Each click gets its own player, released when it finishes.
_play(_ba,"click.wav").setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
public void onCompletion(android.media.MediaPlayer _mp) {
_mp.release();
}
});
return "";
}
/**
 * True starts the music when the sound setting allows it. False toggles the music and saves the
 * sound setting.
 */
public static String  _playaudiobg(BA _ba,boolean _start) throws Exception{
// With False the flip happens first, and the branch below acts on the new value. If sound was on
// and playing, it turns off, "False" is saved, and the player is stopped, released and cleared.
// With True nothing is saved, and a second call while music plays starts nothing because _mpbg is
// not null.
if (_start==anywheresoftware.b4a.keywords.Common.False) { 
_blnsound = anywheresoftware.b4a.keywords.Common.Not(_blnsound);
_savedata(_ba,"setting.txt","Sound",_blnsound ? "True" : "False");
 };
if (_blnsound && _mpbg == null) { 
_mpbg = _play(_ba,"music.wav");
_mpbg.setLooping(anywheresoftware.b4a.keywords.Common.True);
 }else if (_blnsound==anywheresoftware.b4a.keywords.Common.False && _mpbg != null) { 
_mpbg.stop();
_mpbg.release();
_mpbg = null;
 };
return "";
}
public static String  _playanimation(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,String _type,int _duration) throws Exception{
android.view.animation.Animation _anim = null;
if ((_type).equals("scale")) { 
// "scale" grows the view from nothing to full size around its centre; any other type fades it in
// from 10% opacity. The duration is in milliseconds.
_anim = new android.view.animation.ScaleAnimation(0,1,0,1,android.view.animation.Animation.RELATIVE_TO_SELF,0.5f,android.view.animation.Animation.RELATIVE_TO_SELF,0.5f);
 }else {
_anim = new android.view.animation.AlphaAnimation(0.1f,1);
 };
_anim.setDuration(_duration);
_view.getObject().startAnimation(_anim);
return "";
}
public static String  _hideitem(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _item) throws Exception{
_item.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Asks the launcher for a home-screen shortcut that opens main.
 */
public static String  _createshortcut(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
// The launcher decides whether to add the shortcut; the broadcast reports nothing back.
android.content.Intent _i = new android.content.Intent("com.android.launcher.action.INSTALL_SHORTCUT");
_i.putExtra(android.content.Intent.EXTRA_SHORTCUT_INTENT,new android.content.Intent(_ba.context,main.class));
_i.putExtra(android.content.Intent.EXTRA_SHORTCUT_NAME,_stitle);
_i.putExtra(android.content.Intent.EXTRA_SHORTCUT_ICON_RESOURCE,android.content.Intent.ShortcutIconResource.fromContext(_ba.context,R.drawable.icon));
_ba.context.sendBroadcast(_i);
return "";
}
public static boolean  _checkinternet(BA _ba) throws Exception{
android.net.NetworkInfo _info = ((android.net.ConnectivityManager) _ba.context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
// No active network gives null, which counts as offline.
return _info != null && _info.isConnected();
}
public static String  _showhelp(BA _ba,String _key) throws Exception{
String _tip = "";
// Maps the four known keys to a tip shown as a short toast.
if ((_key).equals("fb")) { 
_tip = "صفحه ما در شبکه اجتماعی";
 }else if ((_key).equals("help")) { 
_tip = "راهنمای استفاده از برنامه";
 }else if ((_key).equals("new")) { 
_tip = "امکانات جدید برنامه";
 }else if ((_key).equals("url")) { 
_tip = "وب سایت ما";
 };
anywheresoftware.b4a.keywords.Common.ToastMessageShow(_tip,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Back finishes this screen and opens the given module.
 */
public static boolean  _back(BA _ba,int _keycode,Object _target) throws Exception{
// True tells frmbase.onKeyDown the key was consumed; False lets other keys reach Android's default
// handling.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_ba.activity.finish();
anywheresoftware.b4a.keywords.Common.StartActivity(_ba,_target);
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
}
