package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import com.AB.ABExtDrawing.ABExtDrawing;
import com.stevel05.Utils;
import edsmith.click.sound.ClickSound;

public class abplayercontroller {
private static abplayercontroller mostCurrent = new abplayercontroller();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");}
public anywheresoftware.b4a.keywords.Common __c = null;
public static int _direction_back = 0;
public static int _direction_forward = 0;
public static com.AB.ABExtDrawing.ABExtDrawing _exdraw = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mbuffer = null;
public static double _factorx = 0;
public static double _factory = 0;
public static double _mwidth = 0;
public static double _mheight = 0;
public static String _processincomingfilesversion = "";
public static abtheme _currentplayertheme = null;
public static abtheme _currenttheme = null;
public static String _currentprogram = "";
public static abdatabase _currentdbstructure = null;
public static String _currentdbschema = "";
public static abobject _program = null;
public static Map _baseelements = null;
public static int _ghfalign_center = 0;
public static int _ghfalign_bottom = 0;
public static int _ghfalign_left = 0;
public static int _ghfalign_right = 0;
public static int _ghfalign_top = 0;
public static List _realstack = null;
public static double _scalerate = 0.0;
public static int _my100y = 0;
public static String _deviceid = "";
public static String _voucher = "";
public static boolean _servicestarted = false;
public static String _registerklantcode = "";
public static String _registerdevicename = "";
public static String _registerpartnerid = "";
public static String _registerpin = "";
public static SQL _currentdb = null;
public static SQL _listsdb = null;
public static boolean _helpisactive = false;
public static boolean _messageboxisactive = false;
public static boolean _syncisactive = false;
public static boolean _messagesyncisactive = false;
public static boolean _warningisactive = false;
public static boolean _isfullsync = false;
public static List _todownloadapps = null;
public static List _todownloadappsnames = null;
public static List _todownloadappslmt = null;
public static String _statussyncprograms = "";
public static String _statussyncdownload = "";
public static String _statussyncupload = "";
public static int _syncdrawtype = 0;
public static String _messagesyncmessage = "";
public static int _messagesyncmessagecolor = 0;
public static String _messageboxmessage = "";
public static String _messageboxok = "";
public static String _messageboxcancel = "";
public static String _messageboxtype = "";
public static String _buildmessagetextextra = "";
public static boolean _summaryactive = false;
public static String _summarytitle = "";
public static String _summarytext = "";
public static List _synctexts = null;
public static List _sessionstartelementstackpos = null;
public static String _historytext = "";
public static String _currentsavetype = "";
public static int _currentsaveid = 0;
public static List _getqueue = null;
public static CanvasWrapper.BitmapWrapper _imgredbullet = null;
public static CanvasWrapper.BitmapWrapper _imggreenbullet = null;
public static List _tosends = null;
public static boolean _uploadisrunning = false;
public static SQL _savedb = null;
public static ClickSound _myclick = null;
public static boolean _doclick = false;
public static boolean _waitingforjobid = false;
public static int _totalfiles = 0;
public static int _nowfiles = 0;
public static boolean _hasgps = false;
public static boolean _hasnfc = false;
public static boolean _hasbeacon = false;
public static boolean _hasmic = false;
public static boolean _isrecording = false;
public static boolean _isplaying = false;
public static String _audioout = "";
public static String _istopvalue = "";
public static String _appversion = "";
public com.bralerix.appplayer.main _main = null;
public com.bralerix.appplayer.mglobal _mglobal = null;
public com.bralerix.appplayer.modabxmlrpc _modabxmlrpc = null;
public com.bralerix.appplayer.mbuildscreen _mbuildscreen = null;
public com.bralerix.appplayer.mbuildobjects _mbuildobjects = null;
public com.bralerix.appplayer.mhandletouchup _mhandletouchup = null;
public com.bralerix.appplayer.mhandletouchdown _mhandletouchdown = null;
public com.bralerix.appplayer.mload _mload = null;
public com.bralerix.appplayer.svrabxmlrpc _svrabxmlrpc = null;
public com.bralerix.appplayer.svruploadabxmlrpc _svruploadabxmlrpc = null;
public com.bralerix.appplayer.abslidingpanels _abslidingpanels = null;
/**
 * Exports every program database that has a structure schema in the Programs folder, then starts
 * the upload. Always returns true.
 */
public static boolean _buildallsendfiles(anywheresoftware.b4a.BA _ba) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.List _mylist = null;
if (mostCurrent._main._trackmonitor==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._monitor.Start("Syncing","Build All Send Files","");};
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist = anywheresoftware.b4a.keywords.Common.File.ListFiles(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Programs/");
// Progress counters start from zero for each run.
_totalfiles = (int) (0);
_nowfiles = (int) (0);
_tosends.Initialize();
_tosends.Clear();
if (mostCurrent._main._trackmonitor==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._monitor.Start("Syncing","Export database","");};
// export every database that has a structure schema
{
final int step10 = 1;
final int limit10 = (int) (_mylist.getSize()-1);
for (_i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
// The match is case-sensitive and covers every program's schema file.
if (BA.ObjectToString(_mylist.Get(_i)).endsWith("_STRUCTURE.schema")) { 
_exportdatabase(_ba,BA.ObjectToString(_mylist.Get(_i)));
 };
 }
};
if (mostCurrent._main._trackmonitor==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._monitor.Stop("Syncing","Export database","");};
// If the exports queued nothing, no job id is requested and the upload service is started
// directly.
if (_tosends.getSize()==0) { 
anywheresoftware.b4a.keywords.Common.StartService(_ba.processBA!=null ? _ba.processBA : _ba,mostCurrent._svruploadabxmlrpc.getObject());
 }else {
if (mostCurrent._main._trackmonitor==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._monitor.Start("Syncing","Put","");};
// Otherwise a job id is requested before the queued files are sent.
mostCurrent._svrabxmlrpc._abxmlrpc1.ABX_GetJobID();
 };
if (mostCurrent._main._trackmonitor==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._monitor.Stop("Syncing","Build All Send Files","");};
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Returns a new bitmap scaled to the target height and tinted with the given color. Ownership of
 * the source passes to this method.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _buildbitmap(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _src,int _targetheight,int _thecolor) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tempbitmap = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _mycanvas = null;
float _myscalefactor = 0f;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _mypaint = null;
com.AB.ABExtDrawing.ABExtDrawing.ABMatrix _m = null;
_tempbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mycanvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// Scale factor is target height divided by source height. Example: a 200x100 source with target 50
// gives 0.5 and a 100x50 result. The width is truncated by the int cast. Source height must be
// above zero.
_myscalefactor = (float) (_targetheight/(double)_src.getHeight());
_tempbitmap.InitializeMutable((int) (_src.getWidth()*_myscalefactor),_targetheight);
_mycanvas.Initialize2(_tempbitmap.getObject());
_mypaint = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_mypaint.Initialize();
_mypaint.SetDither(anywheresoftware.b4a.keywords.Common.True);
_mypaint.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_mypaint.SetFilterBitmap(anywheresoftware.b4a.keywords.Common.True);
_mypaint.SetColor(_thecolor);
// tint the bitmap with the given color
_mypaint.SetLightingColorFilter(_thecolor,(int) (1));
_m = new com.AB.ABExtDrawing.ABExtDrawing.ABMatrix();
// The same factor on both axes keeps the aspect ratio.
_m.postScale(_myscalefactor,_myscalefactor);
_exdraw.drawBitmap4(_mycanvas,_src.getObject(),_m,_mypaint);
// The source is recycled here, so the caller must not use _src after this call.
_recycle(_ba,_src);
return _tempbitmap;
}
/**
 * Rebuilds the current database structure from the program's structure schema and reopens the data
 * file. Returns false, after showing a message box, when the schema is missing, the name is empty,
 * building fails or the file won't open.
 */
public static boolean _builddatabase(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
int _i = 0;
String _database_name = "";
abtable _atbl = null;
int _l = 0;
String[] _split = null;
String[] _mysplit = null;
int _m = 0;
String[] _mysplit2 = null;
abrelation _arel = null;
String _arelationid = "";
String _screenname = "";
int _n = 0;
String[] _screeninfo = null;
// Drops the last eight characters of the program name and appends the structure suffix. For
// example, a 20-character program name keeps its first 12 characters.
_currentdbschema = mostCurrent._mglobal._left(_ba,_currentprogram,(long) (_currentprogram.length()-8))+"_STRUCTURE.schema";
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Programs/"+_currentdbschema)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("The database schema file '"+_currentdbschema+"' is missing!"),BA.ObjectToCharSequence("Error"),_ba);
return anywheresoftware.b4a.keywords.Common.False;
 };
_mylist = new anywheresoftware.b4a.objects.collections.List();
_currentdbstructure = new abdatabase();
_currentdbstructure._initialize(_ba.processBA!=null?_ba.processBA:_ba);
_mylist.Initialize();
_mylist = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Programs/"+_currentdbschema);
if (_mylist.getSize()>0) { 
// the database name is on the first line, or on the second one when the first is empty
if (BA.ObjectToString(_mylist.Get((int) (0))).equals("")) { 
_i = (int) (1);
 }else {
_i = (int) (0);
 };
_database_name = mostCurrent._mglobal._replaceall(_ba,BA.ObjectToString(_mylist.Get(_i)),"<Database>","");
_database_name = mostCurrent._mglobal._replaceall(_ba,_database_name,"</Database>","");
if ((_database_name).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("The database name is missing! Check in Builder."),BA.ObjectToCharSequence("Error"),_ba);
return anywheresoftware.b4a.keywords.Common.False;
 };
{
final int step31 = 1;
final int limit31 = (int) (_mylist.getSize()-1);
// Parsing starts on the line after the database name.
for (_l = (int) (_i+1) ; (step31 > 0 && _l <= limit31) || (step31 < 0 && _l >= limit31); _l = ((int)(0 + _l + step31)) ) {
// Only the first seven characters are compared, so "<Relati" matches "<Relation>" lines and
// "<Screen" matches "<Screens>" lines. Lines matching none of the four are skipped.
switch (BA.switchObjectToInt(mostCurrent._mglobal._left(_ba,BA.ObjectToString(_mylist.Get(_l)),(long) (7)),"<Table>","<Relati","<ShowIn","<Screen")) {
case 0: {
_atbl = new abtable();
_atbl._initialize(_ba.processBA!=null?_ba.processBA:_ba);
_atbl._name = mostCurrent._mglobal._replaceall(_ba,BA.ObjectToString(_mylist.Get(_l)),"<Table>","");
_atbl._name = mostCurrent._mglobal._replaceall(_ba,_atbl._name,"</Table>","");
_split = mostCurrent._mglobal._split(_ba,_atbl._name,";");
_atbl._name = _split[(int) (0)];
{
final int step39 = 1;
final int limit39 = (int) (_split.length-1);
for (_m = (int) (1) ; (step39 > 0 && _m <= limit39) || (step39 < 0 && _m >= limit39); _m = ((int)(0 + _m + step39)) ) {
_mysplit = mostCurrent._mglobal._split(_ba,_split[_m],",");
// one field entry per ':'-separated value
_mysplit2 = mostCurrent._mglobal._split(_ba,_mysplit[(int) (0)],":");
{
final int step42 = 1;
final int limit42 = (int) (_mysplit2.length-1);
for (_n = (int) (0) ; (step42 > 0 && _n <= limit42) || (step42 < 0 && _n >= limit42); _n = ((int)(0 + _n + step42)) ) {
// Each numeric part is parsed as a double and then truncated to int, so a non-numeric part throws.
// Example: the entry "1:3,A,B" adds two fields (A, B, True, 1) and (A, B, True, 3). An entry with
// fewer than three comma parts throws on index 1 or 2.
_atbl._addfield(_mysplit[(int) (1)],_mysplit[(int) (2)],anywheresoftware.b4a.keywords.Common.True,(int)(Double.parseDouble(_mysplit2[_n])));
 }
};
 }
};
// The system fields are always appended after the fields from the schema, with -1 in the slot
// where parsed fields get their number.
_atbl._addfield(_atbl._name+"_SYSALLOWNEW",_atbl._name+"_SYSALLOWNEW",anywheresoftware.b4a.keywords.Common.True,(int) (-1));
_atbl._addfield(_atbl._name+"_SYSALLOWEDIT",_atbl._name+"_SYSALLOWEDIT",anywheresoftware.b4a.keywords.Common.True,(int) (-1));
_atbl._addfield(_atbl._name+"_SYSALLOWDELETE",_atbl._name+"_SYSALLOWDELETE",anywheresoftware.b4a.keywords.Common.True,(int) (-1));
_atbl._addfield(_atbl._name+"_SYSALLOWSEND",_atbl._name+"_SYSALLOWSEND",anywheresoftware.b4a.keywords.Common.True,(int) (-1));
_atbl._addfield(_atbl._name+"_SYSALLOWSHOW",_atbl._name+"_SYSALLOWSHOW",anywheresoftware.b4a.keywords.Common.True,(int) (-1));
_atbl._addfield(_atbl._name+"_SYSLINESTATE",_atbl._name+"_SYSLINESTATE",anywheresoftware.b4a.keywords.Common.True,(int) (-1));
_atbl._addfield(_atbl._name+"_SYSEXPIRES",_atbl._name+"_SYSEXPIRES",anywheresoftware.b4a.keywords.Common.True,(int) (-1));
_atbl._addfield(_atbl._name+"_SYSEXTRA",_atbl._name+"_SYSEXTRA",anywheresoftware.b4a.keywords.Common.True,(int) (-1));
// The map is keyed by table name, so a repeated table line replaces the earlier table.
_currentdbstructure._tables.Put((Object)(_atbl._name),(Object)(_atbl));
break; }
case 1: {
_arel = new abrelation();
_arel._initialize(_ba.processBA!=null?_ba.processBA:_ba);
_arelationid = mostCurrent._mglobal._replaceall(_ba,BA.ObjectToString(_mylist.Get(_l)),"<Relation>","");
_arelationid = mostCurrent._mglobal._replaceall(_ba,_arelationid,"</Relation>","");
// Expected format is "headerTable,headerField;detailTable,detailField". Missing parts throw on the
// index. The key is rebuilt from all four values, so identical relations collapse into one entry.
_split = mostCurrent._mglobal._split(_ba,_arelationid,";");
_mysplit = mostCurrent._mglobal._split(_ba,_split[(int) (0)],",");
_arel._hfdtable = _mysplit[(int) (0)];
_arel._hfdfield = _mysplit[(int) (1)];
_mysplit = mostCurrent._mglobal._split(_ba,_split[(int) (1)],",");
_arel._dettable = _mysplit[(int) (0)];
_arel._detfield = _mysplit[(int) (1)];
_arelationid = _arel._hfdtable+";"+_arel._hfdfield+";"+_arel._dettable+";"+_arel._detfield;
_currentdbstructure._relations.Put((Object)(_arelationid),(Object)(_arel));
break; }
case 2: {
// "<ShowIn" lines are ignored
break; }
case 3: {
_screenname = mostCurrent._mglobal._replaceall(_ba,BA.ObjectToString(_mylist.Get(_l)),"<Screens>","");
_screenname = mostCurrent._mglobal._replaceall(_ba,_screenname,"</Screens>","");
_split = mostCurrent._mglobal._split(_ba,_screenname,";");
{
final int step62 = 1;
final int limit62 = (int) (_split.length-1);
for (_n = (int) (0) ; (step62 > 0 && _n <= limit62) || (step62 < 0 && _n >= limit62); _n = ((int)(0 + _n + step62)) ) {
// Each ";"-separated item must be "key:value". An item without ":" throws, and a repeated key
// overwrites the earlier value.
_screeninfo = mostCurrent._mglobal._split(_ba,_split[_n],":");
_currentdbstructure._screens.Put((Object)(_screeninfo[(int) (0)]),(Object)(_screeninfo[(int) (1)]));
 }
};
break; }
default:
break;
}
;
 }
};
 };
// Releases the connection from the previous program before the database file is created or
// modified.
if (_currentdb != null) { 
_currentdb.Close();};
// modify the existing database file or create a new one
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+_database_name)
        ? !_currentdbstructure._buildexistingrsd(_database_name) : !_currentdbstructure._buildnewrsd(_database_name)) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("There was a problem creating or modifying '"+_database_name+"'"),BA.ObjectToCharSequence("Error"),_ba);
return anywheresoftware.b4a.keywords.Common.False;
 };
if (_currentdb != null) { 
_currentdb.Close();};
// The last argument is false, so this opens only an existing file and never creates one.
_currentdb.Initialize(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+_database_name,anywheresoftware.b4a.keywords.Common.False);
if (_currentdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Error opning .sq3 database!"),BA.ObjectToCharSequence("Error"),_ba);
return anywheresoftware.b4a.keywords.Common.False;
 };
// SQLite keeps the foreign-key setting per connection, so it has to be set again after every
// Initialize.
_currentdb.ExecNonQuery("PRAGMA FOREIGN_KEYS = ON;");
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Exports only the given program's database, then either requests a job id or starts the upload
 * service directly. Always returns true.
 */
public static boolean  _buildsendfiles(anywheresoftware.b4a.BA _ba,String _file) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
int _i = 0;
// Stays true while a job id is being requested. It is cleared only when there is nothing to send.
_waitingforjobid = anywheresoftware.b4a.keywords.Common.True;
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist = anywheresoftware.b4a.keywords.Common.File.ListFiles(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Programs/");
_tosends.Initialize();
_tosends.Clear();
{
final int step8 = 1;
final int limit8 = (int) (_mylist.getSize()-1);
for (_i = (int) (0) ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
// Exact, case-sensitive match on this file's schema. The break means at most one database is
// exported.
if (BA.ObjectToString(_mylist.Get(_i)).equals(_file+"_STRUCTURE.schema")) { 
_exportdatabase(_ba,BA.ObjectToString(_mylist.Get(_i)));
break;
 };
 }
};
if (_tosends.getSize()==0) { 
_waitingforjobid = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartService(_ba.processBA!=null ? _ba.processBA : _ba,mostCurrent._svruploadabxmlrpc.getObject());
 }else {
if (mostCurrent._main._trackmonitor==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._monitor.Start("Syncing","Put","");};
mostCurrent._svrabxmlrpc._abxmlrpc1.ABX_GetJobID();
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Marks the row with the given SYSID as deleted by raising its status, then does the same for each
 * child table. Always returns "".
 */
public static String  _deleteline(anywheresoftware.b4a.BA _ba,abelement _element,String _sysid) throws Exception{
String _deleteparenttable = "";
String _fieldprefix = "";
abtable _atbl = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
anywheresoftware.b4a.objects.collections.List _childtables = null;
int _i = 0;
_childtables = new anywheresoftware.b4a.objects.collections.List();
_fieldprefix = _element._getpropertyvalue("Field Prefix");
// the table name is the field prefix without its trailing separator
_deleteparenttable = mostCurrent._mglobal._left(_ba,_fieldprefix,(long) (_fieldprefix.length()-1));
// Example: prefix "ORDERS_" gives table "ORDERS". An unknown table yields null, and then only a
// message is shown.
_atbl = (abtable)(_currentdbstructure._tables.Get((Object)(_deleteparenttable)));
if (_atbl== null) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("There was a problem with the save. The table '"+_deleteparenttable+"' does not exist. Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),_ba);
 }else {
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The lookup uses the field prefix plus "SYSID", while the updates below use the table name plus
// "_SYSID". These name the same column only when the prefix ends in "_".
_cursor1.setObject(_currentdb.ExecQuery2("SELECT * FROM "+_deleteparenttable+" WHERE "+_fieldprefix+"SYSID=?;",new String[]{BA.ObjectToString(_sysid)}));
_childtables = _getchildtables(_ba,_deleteparenttable);
if (_cursor1.getRowCount()>0) { 
// mark the line as deleted, depending on its current status
_currentdb.ExecNonQuery2("UPDATE "+_deleteparenttable+" SET "+_deleteparenttable+"_SYSSTATUS="+_deleteparenttable+"_SYSSTATUS+1000 WHERE "+_deleteparenttable+"_SYSID=? AND ("+_deleteparenttable+"_SYSSTATUS=1 OR "+_deleteparenttable+"_SYSSTATUS=2);",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_sysid)}));
_currentdb.ExecNonQuery2("UPDATE "+_deleteparenttable+" SET "+_deleteparenttable+"_SYSSTATUS="+_deleteparenttable+"_SYSSTATUS+10000 WHERE "+_deleteparenttable+"_SYSID=? AND ("+_deleteparenttable+"_SYSSTATUS=101 OR "+_deleteparenttable+"_SYSSTATUS=102);",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_sysid)}));
{
final int step29 = 1;
final int limit29 = (int) (_childtables.getSize()-1);
for (_i = (int) (0) ; (step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29); _i = ((int)(0 + _i + step29)) ) {
// Child rows are processed only when the parent row exists.
_deletelinedetail(_ba,_sysid,BA.ObjectToString(_childtables.Get(_i)));
 }
};
 };
_cursor1.Close();
 };
return "";
}
/**
 * Static helpers sharing one database, schema and drawing buffer. _currentdb, _currentdbstructure,
 * _exdraw and _mbuffer must be set before any method here runs.
 */
/**
 * Walks one level down from _pparentid in the table named _ptablepref, flags each child row, then
 * recurses into every child table of that table using the child's own SYSID as the new parent.
 * Nothing is deleted here; _deletelinepermantently acts on the flagged status values later.
 */
public static String _deletelinedetail(BA ba,String _pparentid,String _ptablepref) throws Exception{
String _directchildsql = "";
anywheresoftware.b4a.objects.collections.List _allchildren = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _crs = null;
int _i = 0;
String _recid = "";
int _y = 0;
_directchildsql = "";
_allchildren = new anywheresoftware.b4a.objects.collections.List();
// _pparentid is pasted into the SQL unquoted, so it must be the numeric text of a SYSID.
_directchildsql = "SELECT * FROM "+_ptablepref+" WHERE "+_ptablepref+"_SYSPARENTID="+_pparentid+";";
_allchildren = _getchildtables(ba,_ptablepref);
_crs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_crs.setObject(_currentdb.ExecQuery(_directchildsql));
// Rows are touched only when the query returns at least one row and the table is known in
// _currentdbstructure; otherwise the call just closes the cursor and returns.
if (_crs.getRowCount()>0 && (abtable)(_currentdbstructure._tables.GetDefault(_ptablepref,(Object)(anywheresoftware.b4a.keywords.Common.Null)))!= null) { 
 // mark each child row as deleted and cascade into its own child tables
{
final int step5 = 1;
final int limit5 = (int) (_crs.getRowCount()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
_crs.setPosition(_i);
_recid = BA.NumberToString(_crs.GetInt(_ptablepref+"_SYSID"));
// Status 1 and 2 become 1001 and 1002, and 101 and 102 become 10101 and 10102. The two updates
// cannot hit the same row, because after the first one a row holds 1001 or 1002, which the second
// does not match. Other statuses are left as they are.
_currentdb.ExecNonQuery("UPDATE "+_ptablepref+" SET "+_ptablepref+"_SYSSTATUS="+_ptablepref+"_SYSSTATUS+1000 WHERE "+_ptablepref+"_SYSID="+_recid+" AND ("+_ptablepref+"_SYSSTATUS=1 OR "+_ptablepref+"_SYSSTATUS=2);");
_currentdb.ExecNonQuery("UPDATE "+_ptablepref+" SET "+_ptablepref+"_SYSSTATUS="+_ptablepref+"_SYSSTATUS+10000 WHERE "+_ptablepref+"_SYSID="+_recid+" AND ("+_ptablepref+"_SYSSTATUS=101 OR "+_ptablepref+"_SYSSTATUS=102);");
{
final int step13 = 1;
final int limit13 = (int) (_allchildren.getSize()-1);
_y = (int) (0) ;
for (;(step13 > 0 && _y <= limit13) || (step13 < 0 && _y >= limit13) ;_y = ((int)(0 + _y + step13))  ) {
// The recursion passes this row's id, so grandchildren are found by their parent row and not by
// the original parent.
_deletelinedetail(ba,_recid,BA.ObjectToString(_allchildren.Get(_y)));
 }
};
 }
};
 };
// The cursor is closed on every path, including when no rows matched.
_crs.Close();
return "";
}
/**
 * Finishes the deletes flagged in the table named by the element's "Field Prefix": it removes the
 * files those rows refer to, sets their status to 3, then clears TEMP_ files from the Data folder.
 */
public static String  _deletelinepermantently(BA ba,abelement _element) throws Exception{
String _prefix = "";
String _tablepref = "";
String[] _allfiles = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _crs = null;
int _i = 0;
int _y = 0;
String _sql = "";
String _extrasql = "";
String _filename = "";
anywheresoftware.b4a.objects.collections.List _files = null;
String _fname = "";
abtable _table = null;
_prefix = _element._getpropertyvalue("Field Prefix");
// The last character of the prefix is dropped to get the table name, so "ORD_" gives "ORD". The
// prefix must not be empty.
_tablepref = mostCurrent._mglobal._left(ba,_prefix,_prefix.length()-1);
_table = (abtable)(_currentdbstructure._tables.GetDefault(_tablepref,(Object)(anywheresoftware.b4a.keywords.Common.Null)));
if (_table== null) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("There was a problem with the save. The table '"+_tablepref+"' does not exist. Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
 }else if(_table!= null) { 
// The file-deleting path is taken only when the table lists filename fields (semicolon separated).
// Otherwise only the status updates run.
if ((_table._filenamefields).equals("") == false) { 
_crs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_allfiles = mostCurrent._mglobal._splitnoextra(ba,_table._filenamefields,";");
_sql = "";
_extrasql = "";
_sql = "SELECT ";
{
final int step18 = 1;
final int limit18 = (int) (_allfiles.length-1);
_y = (int) (0) ;
for (;(step18 > 0 && _y <= limit18) || (step18 < 0 && _y >= limit18) ;_y = ((int)(0 + _y + step18))  ) {
_sql = _sql+_allfiles[_y]+",";
_extrasql = _extrasql+", "+_allfiles[_y]+"=''";
 }
};
// With fields "PHOTO;SOUND" this builds "SELECT PHOTO,SOUND,ORD_SYSID FROM ORD" and extrasql ",
// PHOTO='', SOUND=''". The SYSID column also absorbs the trailing comma.
_sql = _sql+_tablepref+"_SYSID FROM "+_tablepref;
 // delete the files referenced by rows that are flagged for deletion
_crs.setObject(_currentdb.ExecQuery(_sql+" WHERE "+_tablepref+"_SYSSTATUS=10100 OR "+_tablepref+"_SYSSTATUS=10101 OR "+_tablepref+"_SYSSTATUS=10102 OR "+_tablepref+"_SYSSTATUS=10103;"));
{
final int step24 = 1;
final int limit24 = (int) (_crs.getRowCount()-1);
_i = (int) (0) ;
for (;(step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24) ;_i = ((int)(0 + _i + step24))  ) {
_crs.setPosition(_i);
{
final int step26 = 1;
final int limit26 = (int) (_allfiles.length-1);
_y = (int) (0) ;
for (;(step26 > 0 && _y <= limit26) || (step26 < 0 && _y >= limit26) ;_y = ((int)(0 + _y + step26))  ) {
// Empty or null names are skipped, so a row with no file for a field does not trigger a delete.
_filename = mostCurrent._mglobal._safegetstring(ba,_crs,_allfiles[_y]);
if (_filename!= null && _filename.equals("") == false) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+_filename);
 };
 }
};
 }
};
// Each query needs its own close before the cursor is reused for the next status group.
_crs.Close();
// This repeats the file deletion for the 1000–1003 group. Both passes must run before the status
// updates below, because those updates move the rows out of these groups.
_crs.setObject(_currentdb.ExecQuery(_sql+" WHERE "+_tablepref+"_SYSSTATUS=1000 OR "+_tablepref+"_SYSSTATUS=1001 OR "+_tablepref+"_SYSSTATUS=1002 OR "+_tablepref+"_SYSSTATUS=1003;"));
{
final int step35 = 1;
final int limit35 = (int) (_crs.getRowCount()-1);
_i = (int) (0) ;
for (;(step35 > 0 && _i <= limit35) || (step35 < 0 && _i >= limit35) ;_i = ((int)(0 + _i + step35))  ) {
_crs.setPosition(_i);
{
final int step37 = 1;
final int limit37 = (int) (_allfiles.length-1);
_y = (int) (0) ;
for (;(step37 > 0 && _y <= limit37) || (step37 < 0 && _y >= limit37) ;_y = ((int)(0 + _y + step37))  ) {
_filename = mostCurrent._mglobal._safegetstring(ba,_crs,_allfiles[_y]);
if (_filename!= null && _filename.equals("") == false) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+_filename);
 };
 }
};
 }
};
_crs.Close();
_currentdb.ExecNonQuery("UPDATE "+_tablepref+" SET "+_tablepref+"_SYSSTATUS=3 WHERE "+_tablepref+"_SYSSTATUS=10100 OR "+_tablepref+"_SYSSTATUS=10101 OR "+_tablepref+"_SYSSTATUS=10102 OR "+_tablepref+"_SYSSTATUS=10103;");
// Only the 1000–1003 group has its filename fields blanked. The 10100–10103 group keeps its names
// after being set to status 3.
_currentdb.ExecNonQuery("UPDATE "+_tablepref+" SET "+_tablepref+"_SYSSTATUS=3"+_extrasql+" WHERE "+_tablepref+"_SYSSTATUS=1000 OR "+_tablepref+"_SYSSTATUS=1001 OR "+_tablepref+"_SYSSTATUS=1002 OR "+_tablepref+"_SYSSTATUS=1003;");
 } else {
_currentdb.ExecNonQuery("UPDATE "+_tablepref+" SET "+_tablepref+"_SYSSTATUS=3 WHERE "+_tablepref+"_SYSSTATUS=10100 OR "+_tablepref+"_SYSSTATUS=10101 OR "+_tablepref+"_SYSSTATUS=10102 OR "+_tablepref+"_SYSSTATUS=10103;");
_currentdb.ExecNonQuery("UPDATE "+_tablepref+" SET "+_tablepref+"_SYSSTATUS=3 WHERE "+_tablepref+"_SYSSTATUS=1000 OR "+_tablepref+"_SYSSTATUS=1001 OR "+_tablepref+"_SYSSTATUS=1002 OR "+_tablepref+"_SYSSTATUS=1003;");
 };
 // remove leftover temporary image and audio files
_files = new anywheresoftware.b4a.objects.collections.List();
// The temporary-file cleanup is inside the branch for an existing table, so it does not run when
// the table is missing.
_files = anywheresoftware.b4a.keywords.Common.File.ListFiles(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/");
{
final int step48 = -1;
final int limit48 = (int) (0);
// The list is walked from the end to the start, and only files on disk are deleted, not list
// entries.
_i = (int) (_files.getSize()-1) ;
for (;(step48 > 0 && _i <= limit48) || (step48 < 0 && _i >= limit48) ;_i = ((int)(0 + _i + step48))  ) {
_fname = BA.ObjectToString(_files.Get(_i));
if (_fname.startsWith("TEMP_") && _fname.endsWith(".jpg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+_fname);
 };
// A file matching both this test and the .jpg test triggers two delete calls.
if (_fname.startsWith("TEMP_") && _fname.endsWith(_audioout)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+_fname);
 };
 }
};
 };
return "";
}
/**
 * Reports whether the cursor has a column named exactly _clmn. The match is case-sensitive, and
 * the result is false when the cursor has no columns.
 */
public static boolean  _doescolumnexist(BA ba,anywheresoftware.b4a.sql.SQL.CursorWrapper _clcrs,String _clmn) throws Exception{
boolean _res = false;
int _i = 0;
_res = anywheresoftware.b4a.keywords.Common.False;
{
final int step2 = 1;
final int limit2 = (int) (_clcrs.getColumnCount()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
if ((_clcrs.GetColumnName(_i)).equals(_clmn)) { 
_res = anywheresoftware.b4a.keywords.Common.True;
break;
 };
 }
};
return _res;
}
/**
 * Scales _bitmap to _sizeheight, keeping its aspect ratio, tints it with _color, and draws it at
 * (_x,_y) on _mbuffer. The input bitmap is recycled, so the caller must not use it afterwards.
 */
public static String  _drawbitmap(BA ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,int _x,int _y,int _sizeheight,int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpx = null;
float _rationhtoth = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _scalepaint = null;
com.AB.ABExtDrawing.ABExtDrawing.ABMatrix _matrix = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _drawpaint = null;
_bmpx = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// A 200x100 bitmap with _sizeheight 50 gives a ratio of 0.5 and an intermediate bitmap of 100x50.
// The width is truncated to int.
_rationhtoth = (float) ((double)_sizeheight/_bitmap.getHeight());
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmpx.InitializeMutable((int) (_bitmap.getWidth()*_rationhtoth),_sizeheight);
_cvs.Initialize2(_bmpx.getObject());
_scalepaint = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_scalepaint.Initialize();
_scalepaint.SetDither(anywheresoftware.b4a.keywords.Common.True);
_scalepaint.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_scalepaint.SetFilterBitmap(anywheresoftware.b4a.keywords.Common.True);
_scalepaint.SetColor(_color);
_scalepaint.SetLightingColorFilter(_color,(int) (1));
_matrix = new com.AB.ABExtDrawing.ABExtDrawing.ABMatrix();
_matrix.postScale(_rationhtoth,_rationhtoth);
_exdraw.drawBitmap4(_cvs,_bitmap.getObject(),_matrix,_scalepaint);
// _bitmap is recycled right after it is drawn into the intermediate bitmap, before that bitmap
// reaches _mbuffer.
_recycle(ba,_bitmap);
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize2(_mbuffer.getObject());
_drawpaint = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_drawpaint.Initialize();
_drawpaint.SetDither(anywheresoftware.b4a.keywords.Common.True);
_drawpaint.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_drawpaint.SetFilterBitmap(anywheresoftware.b4a.keywords.Common.True);
_exdraw.drawBitmap2(_cv,_bmpx.getObject(),_x,_y,_drawpaint);
_recycle(ba,_bmpx);
_recycle(ba,_cvs.getBitmap());
return "";
}
/**
 * Same as _drawbitmap, but the intermediate bitmap is _sizewidth wide. The scale still follows
 * only the height ratio, so the image is not stretched to _sizewidth. Anything wider is clipped.
 */
public static String  _drawbitmap2(BA ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,int _x,int _y,int _sizewidth,int _sizeheight,int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpx = null;
float _rationhtoth = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _scalepaint = null;
com.AB.ABExtDrawing.ABExtDrawing.ABMatrix _matrix = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _drawpaint = null;
_bmpx = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_rationhtoth = (float) ((double)_sizeheight/_bitmap.getHeight());
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmpx.InitializeMutable(_sizewidth,_sizeheight);
_cvs.Initialize2(_bmpx.getObject());
_scalepaint = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_scalepaint.Initialize();
_scalepaint.SetDither(anywheresoftware.b4a.keywords.Common.True);
_scalepaint.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_scalepaint.SetFilterBitmap(anywheresoftware.b4a.keywords.Common.True);
_scalepaint.SetColor(_color);
_scalepaint.SetLightingColorFilter(_color,(int) (1));
_matrix = new com.AB.ABExtDrawing.ABExtDrawing.ABMatrix();
_matrix.postScale(_rationhtoth,_rationhtoth);
_exdraw.drawBitmap4(_cvs,_bitmap.getObject(),_matrix,_scalepaint);
_recycle(ba,_bitmap);
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize2(_mbuffer.getObject());
_drawpaint = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_drawpaint.Initialize();
_drawpaint.SetDither(anywheresoftware.b4a.keywords.Common.True);
_drawpaint.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_drawpaint.SetFilterBitmap(anywheresoftware.b4a.keywords.Common.True);
_exdraw.drawBitmap2(_cv,_bmpx.getObject(),_x,_y,_drawpaint);
_recycle(ba,_bmpx);
_recycle(ba,_cvs.getBitmap());
return "";
}
/**
 * Same as _drawbitmap2 but without the colour tint, so the bitmap keeps its own colours.
 */
public static String  _drawbitmap3(BA ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,int _x,int _y,int _sizewidth,int _sizeheight) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpx = null;
float _rationhtoth = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _scalepaint = null;
com.AB.ABExtDrawing.ABExtDrawing.ABMatrix _matrix = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _drawpaint = null;
_bmpx = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_rationhtoth = (float) ((double)_sizeheight/_bitmap.getHeight());
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmpx.InitializeMutable(_sizewidth,_sizeheight);
_cvs.Initialize2(_bmpx.getObject());
_scalepaint = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_scalepaint.Initialize();
_scalepaint.SetDither(anywheresoftware.b4a.keywords.Common.True);
_scalepaint.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_scalepaint.SetFilterBitmap(anywheresoftware.b4a.keywords.Common.True);
_matrix = new com.AB.ABExtDrawing.ABExtDrawing.ABMatrix();
_matrix.postScale(_rationhtoth,_rationhtoth);
_exdraw.drawBitmap4(_cvs,_bitmap.getObject(),_matrix,_scalepaint);
_recycle(ba,_bitmap);
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize2(_mbuffer.getObject());
_drawpaint = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_drawpaint.Initialize();
_drawpaint.SetDither(anywheresoftware.b4a.keywords.Common.True);
_drawpaint.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_drawpaint.SetFilterBitmap(anywheresoftware.b4a.keywords.Common.True);
_exdraw.drawBitmap2(_cv,_bmpx.getObject(),_x,_y,_drawpaint);
_recycle(ba,_bmpx);
_recycle(ba,_cvs.getBitmap());
return "";
}
/**
 * Same as _drawbitmap but draws onto the given canvas _cv instead of _mbuffer. _bitmap is still
 * recycled.
 */
public static String  _drawbitmapcanvas(BA ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,int _x,int _y,int _sizeheight,int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpx = null;
float _rationhtoth = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _scalepaint = null;
com.AB.ABExtDrawing.ABExtDrawing.ABMatrix _matrix = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _drawpaint = null;
_bmpx = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_rationhtoth = (float) ((double)_sizeheight/_bitmap.getHeight());
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmpx.InitializeMutable((int) (_bitmap.getWidth()*_rationhtoth),_sizeheight);
_cvs.Initialize2(_bmpx.getObject());
_scalepaint = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_scalepaint.Initialize();
_scalepaint.SetDither(anywheresoftware.b4a.keywords.Common.True);
_scalepaint.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_scalepaint.SetFilterBitmap(anywheresoftware.b4a.keywords.Common.True);
_scalepaint.SetColor(_color);
_scalepaint.SetLightingColorFilter(_color,(int) (1));
_matrix = new com.AB.ABExtDrawing.ABExtDrawing.ABMatrix();
_matrix.postScale(_rationhtoth,_rationhtoth);
_exdraw.drawBitmap4(_cvs,_bitmap.getObject(),_matrix,_scalepaint);
_recycle(ba,_bitmap);
_drawpaint = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_drawpaint.Initialize();
_drawpaint.SetDither(anywheresoftware.b4a.keywords.Common.True);
_drawpaint.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_drawpaint.SetFilterBitmap(anywheresoftware.b4a.keywords.Common.True);
_exdraw.drawBitmap2(_cv,_bmpx.getObject(),_x,_y,_drawpaint);
_recycle(ba,_bmpx);
_recycle(ba,_cvs.getBitmap());
return "";
}
/**
 * Draws on _mbuffer with a stroke of width _bth in colour _c.
 */
public static String  _drawline(BA ba,double _x1,double _y1,double _x2,double _y2,int _c,int _bth) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _p = null;
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize2(_mbuffer.getObject());
_p = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_p.Initialize();
_p.SetDither(anywheresoftware.b4a.keywords.Common.True);
_p.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_p.SetColor(_c);
_p.SetStrokeWidth(_bth);
_p.SetStyle(2);
_exdraw.drawLine(_cv,(float) (_x1),(float) (_y1),(float) (_x2),(float) (_y2),_p);
return "";
}
public static String  _drawlinecanvas(BA ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv,double _x1,double _y1,double _x2,double _y2,int _c,int _bth) throws Exception{
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _p = null;
_p = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_p.Initialize();
_p.SetDither(anywheresoftware.b4a.keywords.Common.True);
_p.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_p.SetColor(_c);
_p.SetStrokeWidth(_bth);
_p.SetStyle(2);
_exdraw.drawLine(_cv,(float) (_x1),(float) (_y1),(float) (_x2),(float) (_y2),_p);
return "";
}
/**
 * _width and _height are a size, not a corner. (10,20,30,40) draws from (10,20) to (40,60).
 */
public static String  _drawrect(BA ba,double _x1,double _y1,double _width,double _height,int _c,int _bth) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _p = null;
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize2(_mbuffer.getObject());
_p = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_p.Initialize();
_p.SetDither(anywheresoftware.b4a.keywords.Common.True);
_p.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_p.SetColor(_c);
_p.SetStrokeWidth(_bth);
_p.SetStyle(2);
_exdraw.drawRect2(_cv,(float) (_x1),(float) (_y1),(float) (_x1+_width),(float) (_y1+_height),_p);
return "";
}
/**
 * Takes the same width/height arguments as _drawrect, but draws on the given canvas.
 */
public static String  _drawrectcanvas(BA ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv,double _x1,double _y1,double _width,double _height,int _c,int _bth) throws Exception{
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _p = null;
_p = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_p.Initialize();
_p.SetDither(anywheresoftware.b4a.keywords.Common.True);
_p.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_p.SetColor(_c);
_p.SetStrokeWidth(_bth);
_p.SetStyle(2);
_exdraw.drawRect2(_cv,(float) (_x1),(float) (_y1),(float) (_x1+_width),(float) (_y1+_height),_p);
return "";
}
/**
 * Uses the same width/height convention as _drawrect. _radius is used for both corner axes.
 */
public static String  _drawroundrect(BA ba,double _x1,double _y1,double _width,double _height,int _c,int _bth,double _radius) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _p = null;
com.AB.ABExtDrawing.ABExtDrawing.ABRectF _rf = null;
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize2(_mbuffer.getObject());
_p = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_p.Initialize();
_p.SetDither(anywheresoftware.b4a.keywords.Common.True);
_p.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_p.SetColor(_c);
_p.SetStrokeWidth(_bth);
_p.SetStyle(2);
_rf = new com.AB.ABExtDrawing.ABExtDrawing.ABRectF();
_rf.Initialize((float) (_x1),(float) (_y1),(float) (_x1+_width),(float) (_y1+_height));
_exdraw.drawRoundRect(_cv,_rf,(float) (_radius),(float) (_radius),_p);
return "";
}


/**
 * Draws only the outline of a rounded rectangle onto the given canvas, using the same radius for
 * the x and y corners. _exdraw must be set before this is called.
 */
public static String  _drawroundrectcanvas(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv,double _borderleft,double _bordertop,double _borderwidth,double _borderheight,int _strokecolor,int _strokewidth,double _radius) throws Exception{
ABExtDrawing.ABPaint _linepaint = null;
ABExtDrawing.ABRectF _rect = null;
_linepaint = new ABExtDrawing.ABPaint();
_linepaint.Initialize();
_linepaint.SetDither(anywheresoftware.b4a.keywords.Common.True);
_linepaint.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_linepaint.SetColor(_strokecolor);
_linepaint.SetStrokeWidth(_strokewidth);
_linepaint.SetStyle(2);
_rect = new ABExtDrawing.ABRectF();
// Right and bottom are left + width and top + height, so the size is given rather than the far
// corner.
_rect.Initialize((float) (_borderleft),(float) (_bordertop),(float) (_borderleft+_borderwidth),(float) (_bordertop+_borderheight));
_exdraw.drawRoundRect(_cv,_rect,(float) (_radius),(float) (_radius),_linepaint);
return "";
}
/**
 * Returns a new label that has no parent, so the caller must add it to a view.
 */
public static anywheresoftware.b4a.objects.LabelWrapper  _drawtext(anywheresoftware.b4a.BA _ba,String _tag,double _fontsize,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tface,int _txtcolor,int _txtalignment,String _txt) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _mlabel = null;
_mlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_mlabel.Initialize(_ba,"");
_mlabel.setTag((Object)(_tag));
_mlabel.setTextColor(_txtcolor);
_mlabel.setTextSize((float) (_fontsize));
_mlabel.setGravity(_txtalignment);
_mlabel.setTypeface(_tface.getObject());
_mlabel.setText(BA.ObjectToCharSequence(_txt));
return _mlabel;
}
public static boolean  _evaluateyesnotillsent(anywheresoftware.b4a.BA _ba,String _cnd,int _itosendcount) throws Exception{
boolean _btoshow = false;
_btoshow = anywheresoftware.b4a.keywords.Common.False;
// Matching is exact and case-sensitive. Any condition other than these two strings shows the item.
switch (BA.switchObjectToInt(_cnd,"No","Yes, till sent")) {
case 0:
_btoshow = anywheresoftware.b4a.keywords.Common.False;
 break;
case 1:
// Hidden only while the to-send count lies between 100 and 999
if ((_itosendcount>99 && _itosendcount<1000)) { 
_btoshow = anywheresoftware.b4a.keywords.Common.False;
 }else {
_btoshow = anywheresoftware.b4a.keywords.Common.True;
 };
 break;
default:
_btoshow = anywheresoftware.b4a.keywords.Common.True;
 break;
}
;
return _btoshow;
}
/**
 * Reads the schema, then writes every table's sendable rows to one CSV per table. The CSV files
 * and any attached file names are queued in _tosends.
 */
public static String  _exportdatabase(anywheresoftware.b4a.BA _ba,String _schemafile) throws Exception{
anywheresoftware.b4a.objects.collections.List _schemabuffer = null;
abdatabase _tmpdb = null;
abtable _tmptable = null;
abrelation _tmprelation = null;
String _buffer = "";
String _dbname = "";
String[] _tmparray = null;
String[] _tmpsubarray = null;
int _pairindex = 0;
String _sqlstr = "";
clstosend _tosend = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _records = null;
String _timestamp = "";
String _tname = "";
String _fname = "";
int _i = 0;
abfield _thisfield = null;
int _j = 0;
anywheresoftware.b4a.objects.collections.List _csvbuffer = null;
String _fields = "";
String _ftypes = "";
String _lastscreenid = "";
String _fvalue = "";
clssaverecord _tmpclssaverecord = null;
int _ii = 0;
int _jj = 0;
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Programs/"+_schemafile)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("The Database schema file '"+_schemafile+"' is missing!"),BA.ObjectToCharSequence("ERROR"),_ba);
 }else {
_schemabuffer = new anywheresoftware.b4a.objects.collections.List();
_schemabuffer = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Programs/"+_schemafile);
_tmpdb = new abdatabase();
_tmpdb._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_buffer = "";
_dbname = "";
_sqlstr = "";
if ((_schemabuffer.getSize()>0)) { 
_buffer = BA.ObjectToString(_schemabuffer.Get((int) (0)));
_i = (int) (1);
// A blank first line moves the database name to the second line
if ((_buffer).equals("")) { 
_buffer = BA.ObjectToString(_schemabuffer.Get((int) (1)));
_i = (int) (2);
 };
_buffer = mostCurrent._mglobal._replaceall(_ba,_buffer,"<Database>","");
_dbname = mostCurrent._mglobal._replaceall(_ba,_buffer,"</Database>","");
// After both tags are stripped, nothing is left, so the export stops before any table is read.
if ((_dbname).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("The database name is missing! Check in Builder."),BA.ObjectToCharSequence("ERROR"),_ba);
return "";
 };
{
final int step41 = 1;
final int limit41 = (int) (_schemabuffer.getSize()-1);
for (; (step41 > 0 && _i <= limit41) || (step41 < 0 && _i >= limit41); _i = ((int)(0 + _i + step41))) {
_buffer = BA.ObjectToString(_schemabuffer.Get(_i));
// Only the first seven characters are compared, so "<Relati" matches "<Relation>" and "<Screen"
// matches "<Screens>". Lines that match no handled case change nothing.
switch (BA.switchObjectToInt(mostCurrent._mglobal._left(_ba,_buffer,(long) (7)),"<Table>","<Relati","<ShowIn","<Screen")) {
case 0:
_tmptable = new abtable();
_tmptable._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_buffer = mostCurrent._mglobal._replaceall(_ba,_buffer,"<Table>","");
_buffer = mostCurrent._mglobal._replaceall(_ba,_buffer,"</Table>","");
_tmparray = mostCurrent._mglobal._split(_ba,_buffer,";");
_tmptable._name = _tmparray[(int) (0)];
{
final int step52 = 1;
final int limit52 = (int) ((_tmparray.length-1));
for (_j = (int) (1); (step52 > 0 && _j <= limit52) || (step52 < 0 && _j >= limit52); _j = ((int)(0 + _j + step52))) {
_tmpsubarray = mostCurrent._mglobal._split(_ba,_tmparray[_j],",");
// The first entry lists the screen ids of the field, separated by ':'
for (String _fid : mostCurrent._mglobal._split(_ba,_tmpsubarray[(int) (0)],":")) {
_tmptable._addfield(_tmpsubarray[(int) (1)],_tmpsubarray[(int) (2)],anywheresoftware.b4a.keywords.Common.True,(int) (Double.parseDouble(_fid)));
 }
 }
}
;
// System columns every table carries
_tmptable._addfield(_tmptable._name+"_SYSALLOWNEW",_tmptable._name+"_SYSALLOWNEW",anywheresoftware.b4a.keywords.Common.True,(int) (-(double) (1)));
_tmptable._addfield(_tmptable._name+"_SYSALLOWEDIT",_tmptable._name+"_SYSALLOWEDIT",anywheresoftware.b4a.keywords.Common.True,(int) (-(double) (1)));
_tmptable._addfield(_tmptable._name+"_SYSALLOWDELETE",_tmptable._name+"_SYSALLOWDELETE",anywheresoftware.b4a.keywords.Common.True,(int) (-(double) (1)));
_tmptable._addfield(_tmptable._name+"_SYSALLOWSEND",_tmptable._name+"_SYSALLOWSEND",anywheresoftware.b4a.keywords.Common.True,(int) (-(double) (1)));
_tmptable._addfield(_tmptable._name+"_SYSALLOWSHOW",_tmptable._name+"_SYSALLOWSHOW",anywheresoftware.b4a.keywords.Common.True,(int) (-(double) (1)));
_tmptable._addfield(_tmptable._name+"_SYSLINESTATE",_tmptable._name+"_SYSLINESTATE",anywheresoftware.b4a.keywords.Common.True,(int) (-(double) (1)));
_tmptable._addfield(_tmptable._name+"_SYSEXPIRES",_tmptable._name+"_SYSEXPIRES",anywheresoftware.b4a.keywords.Common.True,(int) (-(double) (1)));
_tmptable._addfield(_tmptable._name+"_SYSEXTRA",_tmptable._name+"_SYSEXTRA",anywheresoftware.b4a.keywords.Common.True,(int) (-(double) (1)));
_tmpdb._tables.Put((Object)(_tmptable._name),(Object)(_tmptable));
 break;
case 1:
_buffer = mostCurrent._mglobal._replaceall(_ba,_buffer,"<Relation>","");
_buffer = mostCurrent._mglobal._replaceall(_ba,_buffer,"</Relation>","");
_tmparray = mostCurrent._mglobal._split(_ba,_buffer,";");
_tmprelation = new abrelation();
_tmprelation._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_tmpsubarray = mostCurrent._mglobal._split(_ba,_tmparray[(int) (0)],",");
_tmprelation._hfdtable = _tmpsubarray[(int) (0)];
_tmprelation._hfdfield = _tmpsubarray[(int) (1)];
_tmpsubarray = mostCurrent._mglobal._split(_ba,_tmparray[(int) (1)],",");
_tmprelation._dettable = _tmpsubarray[(int) (0)];
_tmprelation._detfield = _tmpsubarray[(int) (1)];
_buffer = _tmprelation._hfdtable+";"+_tmprelation._hfdfield+";"+_tmprelation._dettable+";"+_tmprelation._detfield;
// The key joins both tables and both fields with ';', so a repeated relation line maps to the same
// key.
_tmpdb._relations.Put((Object)(_buffer),(Object)(_tmprelation));
 break;
case 3:
_buffer = mostCurrent._mglobal._replaceall(_ba,_buffer,"<Screens>","");
_buffer = mostCurrent._mglobal._replaceall(_ba,_buffer,"</Screens>","");
_tmparray = mostCurrent._mglobal._split(_ba,_buffer,";");
{
final int step87 = 1;
final int limit87 = (int) ((_tmparray.length-1));
_pairindex = (int) (0) ;
for (;(step87 > 0 && _pairindex <= limit87) || (step87 < 0 && _pairindex >= limit87) ;_pairindex = ((int)(0 + _pairindex + step87)) ) {
_tmpsubarray = mostCurrent._mglobal._split(_ba,_tmparray[_pairindex],":");
// Each "a:b" pair maps screen id a to the type code b that is looked up when the CSV types are
// built.
_tmpdb._screens.Put((Object)(_tmpsubarray[(int) (0)]),(Object)(_tmpsubarray[(int) (1)]));
 }
};
 break;
}
;
 }
};
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+_dbname)==anywheresoftware.b4a.keywords.Common.True) { 
// The last argument is false, so a database that does not exist is not created.
_savedb.Initialize(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+_dbname,anywheresoftware.b4a.keywords.Common.False);
if (_savedb.IsInitialized()) { 
_tmptable = new abtable();
_tosend = new clstosend();
_tosend._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_tosend._dbname = _dbname;
{
final int step100 = 1;
final int limit100 = (int) (_tmpdb._tables.getSize()-1);
for (_i = (int) (0); (step100 > 0 && _i <= limit100) || (step100 < 0 && _i >= limit100); _i = ((int)(0 + _i + step100))) {
_tmptable = (abtable)(_tmpdb._tables.GetValueAt(_i));
// Only rows with status 1, 2 or 3 that are allowed to be sent are exported, in SYSID order.
_sqlstr = "SELECT * FROM "+_tmptable._name+" WHERE ("+_tmptable._name+"_SYSSTATUS=1 OR "+_tmptable._name+"_SYSSTATUS=2 OR "+_tmptable._name+"_SYSSTATUS=3)"+" AND "+_tmptable._name+"_SYSALLOWSEND='Yes'"+" ORDER BY "+_tmptable._name+"_SYSID;";
_records = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_records.setObject(_savedb.ExecQuery(_sqlstr));
if (_records.getRowCount()>0) { 
// The date format is process-wide. It is switched to a full timestamp only to build the file name,
// then left at "yyyy-MM-dd" rather than restored to its earlier value.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
// Colons are removed and the space becomes '_', giving the form yyyy-MM-dd_HHmmss.
_timestamp = mostCurrent._mglobal._replaceall(_ba,mostCurrent._mglobal._replaceall(_ba,anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),":","")," ","_");
_tname = _tmptable._name;
// The name is db_table_timestamp_random.csv, with a seven-digit random part so that two exports in
// the same second get different names.
_fname = _dbname+"_"+_tname+"_"+_timestamp+"_"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1000000),(int) (9999999)))+".csv";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_fields = "";
_ftypes = "";
_thisfield = new abfield();
_csvbuffer = new anywheresoftware.b4a.objects.collections.List();
_csvbuffer.Initialize();
// The first two CSV lines hold the field names and the field types
{
final int step114 = 1;
final int limit114 = (int) (_tmptable._fields._size()-1);
for (_j = (int) (0); (step114 > 0 && _j <= limit114) || (step114 < 0 && _j >= limit114); _j = ((int)(0 + _j + step114))) {
_thisfield = (abfield)(_tmptable._fields._getvalueat(_j));
if (anywheresoftware.b4a.keywords.Common.Not((_thisfield._realname).equals(""))) { 
_fields = _fields+_thisfield._realname+";";};
_lastscreenid = "";
// The last screen id of the field decides its type
{
final int step116 = 1;
// A field with no screen ids keeps _lastscreenid empty, and its type falls back to TEXT.
final int limit116 = (int) (_thisfield._screenids.getSize()-1);
for (_ii = (int) (0); (step116 > 0 && _ii <= limit116) || (step116 < 0 && _ii >= limit116); _ii = ((int)(0 + _ii + step116))) {
_lastscreenid = BA.ObjectToString(_thisfield._screenids.GetKeyAt(_ii));
 }
};
// The type code comes from the screen map for the field's last screen id, and a missing id gives
// -1. The codes 6, 11, 20, 14, 29 and 32 select cases 0 to 5 in that order, and any other code
// gives TEXT.
switch (BA.switchObjectToInt((int) (BA.ObjectToNumber(_tmpdb._screens.GetDefault((Object)(_lastscreenid),(Object)(-1)))),(int) (6),(int) (11),(int) (20),(int) (14),(int) (29),(int) (32))) {
case 0:
if (mostCurrent._mglobal._right(_ba,_thisfield._name,(long) ("_Value".length())).equals("_Value")) { 
_ftypes = _ftypes+"MEMO;";
 }else {
_ftypes = _ftypes+"TEXT;";
 };
 break;
case 1:
if (mostCurrent._mglobal._right(_ba,_thisfield._name,(long) ("_Number".length())).equals("_Number")) { 
_ftypes = _ftypes+"DOUBLE;";
 }else {
_ftypes = _ftypes+"TEXT;";
 };
 break;
case 2:
case 3:
_ftypes = _ftypes+"TEXT;";
// The name is upper-cased, so this suffix matches in any case. The _Value, _Number and _ScanValue
// checks match case exactly.
if (mostCurrent._mglobal._right(_ba,_thisfield._name.toUpperCase(),(long) ("_FILENAME".length())).equals("_FILENAME")) { 
// This flag stays on the field object and is read in the record loop below, so the type pass must
// run before the records are written.
_thisfield._hasfile = anywheresoftware.b4a.keywords.Common.True;
 };
 break;
case 4:
_ftypes = _ftypes+"TEXT;";
if (mostCurrent._mglobal._right(_ba,_thisfield._name.toUpperCase(),(long) ("_FILENAME".length())).equals("_FILENAME")) { 
_thisfield._hasfile = anywheresoftware.b4a.keywords.Common.True;
 };
 break;
case 5:
if (mostCurrent._mglobal._right(_ba,_thisfield._name,(long) ("_ScanValue".length())).equals("_ScanValue")) { 
_ftypes = _ftypes+"MEMO;";
 }else {
_ftypes = _ftypes+"TEXT;";
 };
 break;
default:
_ftypes = _ftypes+"TEXT;";
 break;
}
;
 }
};
// This drops the trailing separator, so "A;B;" becomes "A;B". An empty string is left as it is.
if (mostCurrent._mglobal._right(_ba,_fields,(long) (1)).equals(";")) { 
_fields = mostCurrent._mglobal._left(_ba,_fields,(long) (_fields.length()-1));};
_csvbuffer.Add((Object)(_fields));
if (mostCurrent._mglobal._right(_ba,_ftypes,(long) (1)).equals(";")) { 
_ftypes = mostCurrent._mglobal._left(_ba,_ftypes,(long) (_ftypes.length()-1));};
_csvbuffer.Add((Object)(_ftypes));
{
final int step141 = 1;
final int limit141 = (int) (_records.getRowCount()-1);
for (_j = (int) (0); (step141 > 0 && _j <= limit141) || (step141 < 0 && _j >= limit141); _j = ((int)(0 + _j + step141))) {
_records.setPosition(_j);
_tmpclssaverecord = new clssaverecord();
_tmpclssaverecord._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_tmpclssaverecord._id = (int) (_records.GetInt(_tmptable._name+"_SYSID"));
_tmpclssaverecord._tablename = _tmptable._name;
_fields = "";
{
final int step149 = 1;
final int limit149 = (int) (_tmptable._fields._size()-1);
for (_jj = (int) (0); (step149 > 0 && _jj <= limit149) || (step149 < 0 && _jj >= limit149); _jj = ((int)(0 + _jj + step149))) {
_thisfield = (abfield)(_tmptable._fields._getvalueat(_jj));
if (anywheresoftware.b4a.keywords.Common.Not((_thisfield._realname).equals(""))) { 
_fvalue = mostCurrent._mglobal._safegetstring(_ba,_records,_thisfield._realname);
// A null column value is written as an empty field.
if (_fvalue == null) { 
_fvalue = "";};
// Line breaks are escaped so that each record stays on one CSV line
_fields = _fields+mostCurrent._mglobal._replaceall(_ba,mostCurrent._mglobal._replaceall(_ba,_fvalue,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13))),"$CR$"),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))),"$LF$")+";";
if ((_thisfield._hasfile) && anywheresoftware.b4a.keywords.Common.Not((_fvalue).equals(""))) { 
// Files of records with status 3 are not sent
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mglobal._safegetstring(_ba,_records,_tmptable._name+"_SYSSTATUS").equals("3"))) { 
// Attachment names are queued before the CSV name of their table.
_tosend._filenames.Add((Object)(_fvalue));
 };
 };
 };
 }
};
if (mostCurrent._mglobal._right(_ba,_fields,(long) (1)).equals(";")) { 
_fields = mostCurrent._mglobal._left(_ba,_fields,(long) (_fields.length()-1));};
_csvbuffer.Add((Object)(_fields));
_tosend._recordids.Add((Object)(_tmpclssaverecord));
 }
};
anywheresoftware.b4a.keywords.Common.File.WriteList(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+_fname,_csvbuffer);
// The CSV name is only added for tables that had matching rows.
_tosend._filenames.Add((Object)(_fname));
 };
// The cursor is closed for every table, including tables with no matching rows.
_records.Close();
 }
};
// One send entry covers the whole export, and it is queued only if some table produced a CSV or a
// file.
if (_tosend._filenames.getSize()>0) { 
_tosends.Add((Object)(_tosend));
 };
if (_savedb!= null) { 
_savedb.Close();};
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Error Opening .sq3 Database!"),BA.ObjectToCharSequence("ERROR"),_ba);
 };
 };
 };
return "";
}
/**
 * Paints a solid rectangle into _mbuffer through a new canvas on each call. _mbuffer and _exdraw
 * must be initialized first.
 */
public static String  _fillrect(anywheresoftware.b4a.BA _ba,double _left_,double _top_,double _width,double _height,int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
ABExtDrawing.ABPaint _tmppaint = null;
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize2(_mbuffer.getObject());
_tmppaint = new ABExtDrawing.ABPaint();
_tmppaint.Initialize();
_tmppaint.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_tmppaint.SetDither(anywheresoftware.b4a.keywords.Common.True);
_tmppaint.SetColor(_color);
_tmppaint.SetStyle(0);
_exdraw.drawRect2(_cv,(float) (_left_),(float) (_top_),(float) (_left_+_width),(float) (_top_+_height),_tmppaint);
return "";
}
/**
 * This does the same as _fillrect, but draws on a canvas the caller supplies.
 */
public static String  _fillrectcanvas(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv,double _left_,double _top_,double _width,double _height,int _color) throws Exception{
ABExtDrawing.ABPaint _tmppaint = null;
_tmppaint = new ABExtDrawing.ABPaint();
_tmppaint.Initialize();
_tmppaint.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_tmppaint.SetDither(anywheresoftware.b4a.keywords.Common.True);
_tmppaint.SetColor(_color);
_tmppaint.SetStyle(0);
_exdraw.drawRect2(_cv,(float) (_left_),(float) (_top_),(float) (_left_+_width),(float) (_top_+_height),_tmppaint);
return "";
}
/**
 * Static drawing helpers and flow navigation over _realstack. The last entry of _realstack is the
 * screen that LoadCurrentInStackIntoNextPlayerPanel shows.
 */

/**
 * Draws onto _mbuffer, so _mbuffer and _exdraw must be set up first. Width and height become the
 * right and bottom edges: x=10 and w=20 give a rect from 10 to 30. The same radius is used on both
 * axes.
 */
public static String _fillroundrect(BA ba,double _x,double _y,double _w,double _h,int _c,double _r) throws Exception{
CanvasWrapper _streamcanvas = null;
ABExtDrawing.ABPaint _p = null;
ABExtDrawing.ABRectF _rc = null;
_streamcanvas = new CanvasWrapper();
_streamcanvas.Initialize2(_mbuffer.getObject());
_p = new ABExtDrawing.ABPaint();
_p.Initialize();
_p.SetDither(Common.True);
_p.SetAntiAlias(Common.True);
_p.SetColor(_c);
// style 0: filled shape
_p.SetStyle(0);
_rc = new ABExtDrawing.ABRectF();
_rc.Initialize((float) (_x),(float) (_y),(float) (_x+_w),(float) (_y+_h));
_exdraw.drawRoundRect(_streamcanvas,_rc,(float) (_r),(float) (_r),_p);
return "";
}
/**
 * Same as _fillroundrect, but it draws onto the given canvas and leaves _mbuffer untouched.
 */
public static String _fillroundrectcanvas(BA ba,CanvasWrapper _streamcanvas,double _x,double _y,double _w,double _h,int _c,double _r) throws Exception{
ABExtDrawing.ABPaint _p = null;
ABExtDrawing.ABRectF _rc = null;
_p = new ABExtDrawing.ABPaint();
_p.Initialize();
_p.SetDither(Common.True);
_p.SetAntiAlias(Common.True);
_p.SetColor(_c);
// style 0: filled shape
_p.SetStyle(0);
_rc = new ABExtDrawing.ABRectF();
_rc.Initialize((float) (_x),(float) (_y),(float) (_x+_w),(float) (_y+_h));
_exdraw.drawRoundRect(_streamcanvas,_rc,(float) (_r),(float) (_r),_p);
return "";
}
public static String _filltriangle(BA ba,double _x1,double _y1,double _x2,double _y2,double _x3,double _y3,int _c) throws Exception{
CanvasWrapper _streamcanvas = null;
ABExtDrawing.ABPaint _p = null;
ABExtDrawing.ABPath _path1 = null;
_streamcanvas = new CanvasWrapper();
_streamcanvas.Initialize2(_mbuffer.getObject());
_p = new ABExtDrawing.ABPaint();
_p.Initialize();
_p.SetDither(Common.True);
_p.SetAntiAlias(Common.True);
_p.SetColor(_c);
// style 0: filled shape
_p.SetStyle(0);
_path1 = new ABExtDrawing.ABPath();
_path1.Initialize();
_path1.moveTo((float) (_x1),(float) (_y1));
_path1.lineTo((float) (_x2),(float) (_y2));
_path1.lineTo((float) (_x3),(float) (_y3));
// The closing segment back to the first corner makes the path outline the whole triangle.
_path1.lineTo((float) (_x1),(float) (_y1));
_exdraw.drawPath(_streamcanvas,_path1,_p);
return "";
}
/**
 * A non-empty id needs at least 9 characters or substring throws, and characters past the ninth
 * are dropped. "123456789" becomes "123 456 789".
 */
public static String _formatid(BA ba,String _id) throws Exception{
if ((_id).equals("")) { 
_id = "000 000 000";
 }else {
_id = _id.substring((int) (0),(int) (3))+" "+_id.substring((int) (3),(int) (6))+" "+_id.substring((int) (6),(int) (9));
 };
return _id;
}
/**
 * Collects _dettable of every relation whose _hfdtable matches, in relation order. Duplicates are
 * kept, and no match gives an empty list.
 */
public static List  _getchildtables(BA ba,String _hfdtable) throws Exception{
List _childtables = null;
abrelation _rel = null;
int _i = 0;
_childtables = new List();
_childtables.Initialize();
_rel = new abrelation();
{
final int step = 1;
// The limit is fixed before the loop starts. With no relations it is -1 and the body never runs.
final int limit = (int) (_currentdbstructure._relations.getSize()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step)) ) {
_rel = (abrelation)(_currentdbstructure._relations.GetValueAt(_i));
if ((_rel._hfdtable).equals(_hfdtable)) { 
_childtables.Add((Object)(_rel._dettable));};
 }
};
return _childtables;
}
/**
 * Returns the stored ID without advancing it. It returns 1 when the file is missing or holds no
 * number.
 */
public static int  _getlastphotoid(BA ba) throws Exception{
int _idout = 0;
Map _outmap = null;
_idout = (int) (1);
if (Common.File.Exists(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/"+"__lastphotoid")) { 
_outmap = new Map();
_outmap.Initialize();
// The "" default makes a file without LastPhotoID fail the conversion below. The exception is
// recorded and _idout stays 1.
_outmap.Put((Object)("LastPhotoID"),(Object)(""));
Common.File.ReadMap2(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/"+"__lastphotoid",_outmap);
try {
_idout = (int) (BA.ObjectToNumber(_outmap.Get((Object)("LastPhotoID"))));
 } 
       catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
 };
 }else {
// first use: create the file with a starting ID
_outmap = new Map();
_outmap.Initialize();
_outmap.Put((Object)("LastPhotoID"),(Object)("1"));
Common.File.WriteMap(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/"+"__lastphotoid",_outmap);
 };
return _idout;
}
/**
 * Going back needs at least two stack entries. Going forward, it picks one of eight save types
 * from the start screen's session type and from where the Next connection leads.
 */
public static String _handlefuncsaveflow1(BA ba,abelement _saveelem,int _direction) throws Exception{
abelement _previousscreen = null;
abelement _thisscreen = null;
abelement _startscreen = null;
abconnection _nextconn = null;
abelement _nextelement = null;
abelement _currentsave = null;
boolean _issync = false;
int _i = 0;
if (_direction==_direction_back) { 
// drop the top of the stack and hand over to the screen before it
_realstackremove(ba,(int) (_realstack.getSize()-1));
// After the removal this reads the new top, so the stack must have held two or more entries.
_previousscreen = (abelement)(_realstack.Get((int) (_realstack.getSize()-1)));
// element types: 18 = IF selection, 22 = save, 25 = function
switch (BA.switchObjectToInt(_previousscreen._originalid,18,22,25)) {
// Non-screen elements are passed back through recursively until a plain screen is reached, which
// then slides in from the left.
case 0:
_handlefuncselect1(ba,_previousscreen,_direction_back);
 break;
case 1:
_handlefuncsaveflow1(ba,_previousscreen,_direction_back);
 break;
case 2:
_handleinputvars1(ba,_previousscreen,_direction_back);
 break;
default:
Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_left),(Object)(""));
 break;
}
;
 }else {
_startscreen = new abelement();
// the element that started the current session
if (_sessionstartelementstackpos.getSize()>0) { 
// The last entry holds the ID of the element that started the innermost session.
_startscreen = _program._getelementbyid((int) (BA.ObjectToNumber(_sessionstartelementstackpos.Get((int) (_sessionstartelementstackpos.getSize()-1)))));
_startscreen._saveextra = "";
 };
if (_startscreen!= null) { 
_nextconn = new abconnection();
_nextelement = new abelement();
_nextconn = (abconnection)(_saveelem._connectionpoints.GetDefault((Object)("Next"),Common.Null));
if (_nextconn!= null) { 
_nextelement = _program._getelementbyid(_nextconn._targetelementid);
_currentsavetype = "";
_currentsaveid = _saveelem._id;
_thisscreen = new abelement();
// There are three cases. Next leads back to the start screen (…DATASTART), to a screen already on
// the stack (…EXISTING), or to one not yet visited (…NEW).
if (_nextelement._id!=_startscreen._id) { 
// the save type depends on whether the next element is already on the stack
{
final int step = 1;
final int limit = (int) (_realstack.getSize()-1);
_i = (int) (0) ;
// There is no break, so each matching stack entry sets the same type again or returns.
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step)) ) {
_thisscreen = (abelement)(_realstack.Get(_i));
if (_thisscreen._id==_nextelement._id) { 
switch (BA.switchObjectToInt(_startscreen._sessiontype,"NEW","EDIT","STOP")) {
case 0:
// When the stack top is the start screen, no data screen was shown after it.
if (((abelement)(_realstack.Get((int) (_realstack.getSize()-1))))._id==_startscreen._id) { 
Common.Msgbox(BA.ObjectToCharSequence("The save with ID "+BA.NumberToString(_saveelem._id)+" has an impossible NEW connection (no data to save). Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
return "";
}else {
_currentsavetype = "STARTNEWDATAEXISTING";
 };
 break;
case 1:
Common.Msgbox(BA.ObjectToCharSequence("The save with ID "+BA.NumberToString(_saveelem._id)+" has an impossible EDIT connection (no data to save). Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
return "";
case 2:
if (((abelement)(_realstack.Get((int) (_realstack.getSize()-1))))._id==_startscreen._id) { 
_currentsavetype = "STARTSTOPEXISTING";
 }else {
_currentsavetype = "STARTSTOPDATAEXISTING";
 };
 break;
}
;
 }}};
// Still empty here means the Next element is not on the stack.
if ((_currentsavetype).equals("")) { 
switch (BA.switchObjectToInt(_startscreen._sessiontype,"NEW","EDIT","STOP")) {
case 0:
if (((abelement)(_realstack.Get((int) (_realstack.getSize()-1))))._id==_startscreen._id) { 
Common.Msgbox(BA.ObjectToCharSequence("The save with ID "+BA.NumberToString(_saveelem._id)+" has an impossible NEW connection (no data to save). Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
return "";
}else {
_currentsavetype = "STARTNEWDATANEW";
 };
 break;
case 1:
if (((abelement)(_realstack.Get((int) (_realstack.getSize()-1))))._id==_startscreen._id) { 
_currentsavetype = "STARTEDITNEW";
 }else {
_currentsavetype = "STARTEDITDATANEW";
 };
 break;
case 2:
Common.Msgbox(BA.ObjectToCharSequence("The save with ID "+BA.NumberToString(_saveelem._id)+" has an impossible STOP connection (no data to save). Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
return "";
}
;
 };
 }else {
switch (BA.switchObjectToInt(_startscreen._sessiontype,"NEW","EDIT","STOP")) {
case 0:
if (((abelement)(_realstack.Get((int) (_realstack.getSize()-1))))._id==_startscreen._id) { 
Common.Msgbox(BA.ObjectToCharSequence("The save with ID "+BA.NumberToString(_saveelem._id)+" has an impossible NEW connection (no data to save). Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
return "";
}else {
_currentsavetype = "STARTNEWDATASTART";
 };
 break;
case 1:
if (((abelement)(_realstack.Get((int) (_realstack.getSize()-1))))._id==_startscreen._id) { 
Common.Msgbox(BA.ObjectToCharSequence("The save with ID "+BA.NumberToString(_saveelem._id)+" has an impossible EDIT connection (no data to save). Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
return "";
}else {
_currentsavetype = "STARTEDITDATASTART";
 };
 break;
case 2:
Common.Msgbox(BA.ObjectToCharSequence("The save with ID "+BA.NumberToString(_saveelem._id)+" has an impossible STOP connection (no data to save). Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
return "";
}
;
 };
// Only one of these eight names can reach this point, because every error branch above returns
// first.
switch (BA.switchObjectToInt(_currentsavetype,"STARTNEWDATASTART","STARTEDITDATASTART","STARTNEWDATAEXISTING","STARTSTOPEXISTING","STARTSTOPDATAEXISTING","STARTNEWDATANEW","STARTEDITNEW","STARTEDITDATANEW")) {
case 0:
_savestartnewdatastart(ba,_startscreen);
 break;
case 1:
_savestarteditdatastart(ba,_startscreen);
 break;
case 2:
_savestartnewdataexisting(ba,_startscreen,_nextelement);
 break;
case 3:
_savestartstopexisting(ba,_startscreen,_nextelement);
 break;
case 4:
_savestartstopdataexisting(ba,_startscreen,_nextelement);
 break;
case 5:
_savestartnewdatanew(ba,_startscreen,_nextelement);
 break;
case 6:
_savestarteditnew(ba,_startscreen,_nextelement);
 break;
case 7:
_savestarteditdatanew(ba,_startscreen,_nextelement);
 break;
}
;
// The save element is looked up in the start screen's object by the ID recorded before the save
// ran.
_currentsave = _startscreen._myobject._getelementbyid(_currentsaveid);
_issync = Common.False;
if (_currentsave!= null && (_currentsave._getpropertyvalue("Sync")).equals("Yes")) { 
_issync = Common.True;};
if (_issync) { 
_statussyncprograms = "";
_statussyncdownload = "";
_statussyncupload = "";
_isfullsync = Common.False;
// _left drops the last 8 characters of _currentprogram, so the name must be at least 8 long. The
// sync status fields are cleared before the files are built.
_buildsendfiles(ba,mostCurrent._mglobal._left(ba,_currentprogram,(int) (_currentprogram.length()-8)));
 }else {
// Without sync, the current stack top slides in from the right.
Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_right),(Object)(""));
 };
 }else {
Common.Msgbox(BA.ObjectToCharSequence("The save with ID "+BA.NumberToString(_saveelem._id)+" has no Next screen. Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
 };
 };
 };
return "";
}
/**
 * Reads the value chosen on the current screen and follows the connection of the first choice
 * property holding that value.
 */
public static String _handlefuncselect1(BA ba,abelement _selectelem,int _direction) throws Exception{
abelement _previousscreen = null;
abelement _thisscreen = null;
String _choice = "";
abconnection _connchoice = null;
abelement _nextelement = null;
abelement _tempelement = null;
abproperty _tempprop = null;
int _pos = 0;
int _i = 0;
boolean _unwound = false;
int _newpos = 0;
if (_direction==_direction_back) { 
// drop the top of the stack and hand over to the screen before it
_realstackremove(ba,(int) (_realstack.getSize()-1));
_previousscreen = (abelement)(_realstack.Get((int) (_realstack.getSize()-1)));
// element types: 18 = IF selection, 22 = save, 25 = function
switch (BA.switchObjectToInt(_previousscreen._originalid,18,22,25)) {
case 0:
_handlefuncselect1(ba,_previousscreen,_direction_back);
 break;
case 1:
_handlefuncsaveflow1(ba,_previousscreen,_direction_back);
 break;
case 2:
_handleinputvars1(ba,_previousscreen,_direction_back);
 break;
default:
Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_left),(Object)(""));
 break;
}
;
 }else {
_thisscreen = (abelement)(_realstack.Get((int) (_realstack.getSize()-1)));
// The variable name is the element's Field Prefix plus "Choice", so prefix "Q1" reads "Q1Choice".
_choice = _thisscreen._getvarvalue(_thisscreen._getpropertyvalue("Field Prefix")+"Choice");
_connchoice = new abconnection();
_nextelement = new abelement();
_tempprop = new abproperty();
// _pos counts only choice properties, starting at 1, to build the connection key: the third choice
// property maps to "Choice3".
_pos = (int) (1);
{
final int propstep = 1;
final int proplimit = (int) (_selectelem._properties._size()-1);
_i = (int) (0) ;
for (;(propstep > 0 && _i <= proplimit) || (propstep < 0 && _i >= proplimit) ;_i = ((int)(0 + _i + propstep)) ) {
_tempprop = (abproperty)(_selectelem._properties._getvalueat(_i));
// only properties of type 1 or 15 are choices
if (_tempprop._ptype==1 || _tempprop._ptype==15) { 
if ((_tempprop._value).equals(_choice)) { 
_connchoice = (abconnection)(_selectelem._connectionpoints.GetDefault((Object)("Choice"+BA.NumberToString(_pos)),Common.Null));
// A target ID of 0 means the choice is not connected, and the search moves on to the next choice.
if (_connchoice._targetelementid!=0) { 
_nextelement = _selectelem._myobject._getelementbyid(_connchoice._targetelementid);
switch (BA.switchObjectToInt(_nextelement._originalid,18,22,25)) {
case 0:
_handlefuncselect1(ba,_nextelement,_direction_forward);
return "";
case 1:
_handlefuncsaveflow1(ba,_nextelement,_direction_forward);
return "";
case 2:
_handleinputvars1(ba,_nextelement,_direction_forward);
return "";
default:
// Both the select element and its target are pushed, so a back step passes through this selection
// again.
_realstack.Add((Object)(_selectelem));
_realstack.Add((Object)(_nextelement));
Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_right),(Object)(""));
return "";
}
 };
 };
// the tenth choice is followed whatever the value
if (_pos==10) { 
_connchoice = (abconnection)(_selectelem._connectionpoints.GetDefault((Object)("Choice"+BA.NumberToString(_pos)),Common.Null));
if (_connchoice._targetelementid!=0) { 
_nextelement = _selectelem._myobject._getelementbyid(_connchoice._targetelementid);
// if the target is already on the stack, unwind the stack back to it
_unwound = false;
{
// Searches from the top down. The first match removes every entry above it, leaving the target on
// top.
final int stackstep = -1;
final int stacklimit = (int) (0);
_i = (int) (_realstack.getSize()-1) ;
for (;(stackstep > 0 && _i <= stacklimit) || (stackstep < 0 && _i >= stacklimit) ;_i = ((int)(0 + _i + stackstep)) ) {
if (((abelement)(_realstack.Get(_i)))._id==_connchoice._targetelementid) { 
_unwound = Common.True;
_newpos = (int) (_realstack.getSize()-1);
_tempelement = (abelement)(_realstack.Get(_newpos));
while (_tempelement._id!=_connchoice._targetelementid) {
_realstackremove(ba,_newpos);
_newpos = (int) (_newpos-1);
_tempelement = (abelement)(_realstack.Get(_newpos));
}
;
break;
 };
 }
};
switch (BA.switchObjectToInt(_nextelement._originalid,18,22,25)) {
case 0:
_handlefuncselect1(ba,_nextelement,_direction_forward);
return "";
case 1:
_handlefuncsaveflow1(ba,_nextelement,_direction_forward);
return "";
case 2:
_handleinputvars1(ba,_nextelement,_direction_forward);
return "";
default:
// Pushing only when no unwind happened keeps the target from appearing on the stack twice.
if (_unwound==Common.False) { 
_realstack.Add((Object)(_selectelem));
_realstack.Add((Object)(_nextelement));
 };
_newpos = (int) (_realstack.getSize()-1);
Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_right),(Object)(""));
return "";
}
 };
 };
_pos = (int) (_pos+1);
 };
 }
};
// Reached when no choice matches and the tenth choice is absent or not connected.
Common.Msgbox(BA.ObjectToCharSequence("Impossible IF selection. Choice = '"+_choice+"'. No value matches this case. ELSE is not defined. Check in the AppBuilder!"),BA.ObjectToCharSequence("ERROR"),ba);
 };
return "";
}
	
	
	/**
	 * Steps the player through flow elements (18 select, 22 save flow, 25 input variables) until a
	 * displayable screen is reached. Going back, the top of _realstack must be this element and at
	 * least one entry must lie below it.
	 */
	public static String _handleinputvars1(BA ba,abelement element, int direction) throws Exception{
		
		abelement thiselement,loadelement;
		abconnection otherconnection;
		
		if (direction == _direction_back) {
			// Pops this element so the entry below it becomes the top, which is then the one
			// examined.
			_realstackremove(ba,_realstack.getSize() -1);
			thiselement = (abelement) _realstack.Get(_realstack.getSize() -1);
			//18 = select, 22 = save flow, 25 = input variables
			switch (BA.switchObjectToInt(thiselement._originalid,18,22,25)) {
					case 0: 
						_handlefuncselect1(ba,thiselement,_direction_back);	
						break;
					
					case 1: 
						_handlefuncsaveflow1(ba,thiselement,_direction_back);
						break;
					
					case 2: 
						// Chained input-variable elements are stepped over by recursing backward
						// until a non-flow element is found.
						_handleinputvars1(ba,thiselement, _direction_back);
						break;
					default:
						// Only a non-flow element is shown, sliding in from the left; flow
						// elements below it stay on the stack.
						Common.CallSubNew3(ba.processBA != null ? ba.processBA : ba,main.getObject(),"LoadCurrentInStackIntoNextPlayerPanel",abslidingpanels._direction_left,""); 
						break;
				}
			
	}
		else {
				
				// This placeholder is used unless a session start position has been recorded. If
				// the lookup by that id gives null, nothing is pushed and no screen loads.
				loadelement = new abelement();
				
				if (_sessionstartelementstackpos.getSize() > 0) {
					loadelement = _program._getelementbyid((int)(BA.ObjectToNumber(_sessionstartelementstackpos.Get(_sessionstartelementstackpos.getSize() -1))));
					if (loadelement != null) loadelement._saveextra="";
				
				}
				
				if (loadelement!=null){
					// The date format is global in DateTime, so every later DateTime.Date call in
					// the process uses it too.
					DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
					String prefix= element._getpropertyvalue("Field Prefix");
					
					long cd = DateTime.getNow(); //current datetime
					
					element._initvarvalues();
					// The timestamp variable carries the element's prefix, so prefix "in_" gives
					// "in_SYSDATETIME".
					element._setvarvalue(prefix +"SYSDATETIME",DateTime.Date(cd));
					// Pushed before following Next, so going back from the next screen pops this
					// element first.
					_realstack.Add(element);
					
					abelement targetelement = new abelement();
					otherconnection = new abconnection();
				
					otherconnection =  (abconnection) element._connectionpoints.GetDefault("Next",Common.Null);
					if (otherconnection != null){
			
						targetelement = _program._getelementbyid(otherconnection._targetelementid);
						
						//18 = select, 22 = save flow, 25 = input variables
						switch (BA.switchObjectToInt(targetelement._originalid,18,22,25)) {
							case 0:
								_handlefuncselect1(ba,targetelement, _direction_forward);
							break;
							
							case 1:
								_handlefuncsaveflow1(ba,targetelement, _direction_forward);
							break;
							
							case 2:
								_handleinputvars1(ba,targetelement, _direction_forward);
							break;
							
							default:
								// Only a displayable target is pushed here and shown sliding from
								// the right. Flow targets are dispatched instead.
								_realstack.Add(targetelement);
									
								Common.CallSubNew3(ba.processBA != null ? ba.processBA : ba,main.getObject(),"LoadCurrentInStackIntoNextPlayerPanel",abslidingpanels._direction_right,""); 
							break;
						} 
					}
					else {
					// Without a "Next" connection the flow stops here and nothing is pushed beyond
					// this element.
					Common.Msgbox(BA.ObjectToCharSequence("The save with ID " + BA.NumberToString(element._id) + " has no Next screen. Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
					}
				
				}//loadelement!=null
				
			}
		
		return "";
	}
	
	
	public static String _initialize(BA ba,int tempwidth, int tempheight) throws Exception{
		
	// Zero means not yet measured, so 100%y is measured on the first call and kept for later
	// calls.
	if (_my100y == 0) {_my100y = Common.PerYToCurrent(100,ba);}
	
	// Example: 100%x = 480, 100%y = 800 and 100dip = 100 give (480 + 800) / 2000 = 0.64.
	_scalerate = (Common.PerXToCurrent(100,ba) + _my100y) / (Common.DipToCurrent(100) * 2000/(double)100) ;
	
	_scalerate = (_scalerate-1)*1 + 1; //remove scaling
	
	_myclick.Initialize(ba.processBA != null ? ba.processBA : ba);
	
		_realstack.Initialize();
		_baseelements.Initialize();
		//
		//Basic objects
		
		_mwidth = tempwidth;
		_mheight = tempheight;
		
		// Layout is designed for 480x800, so a 720-pixel width gives _factorx = 1.5.
		_factorx = _mwidth/(double)480;
		_factory = _mheight/(double)800;
		
		_mbuffer.InitializeMutable(tempwidth,tempheight);
		
		_currentplayertheme._initialize(ba.processBA != null ? ba.processBA : ba);
		
		_program._initialize(ba.processBA != null ? ba.processBA : ba);
		
		_synctexts.Initialize();
		//
		//programs and lists info
		//
		_sessionstartelementstackpos.Initialize();	
		
		
		// One rectangle of 10 design units serves both bullet bitmaps.
		CanvasWrapper.RectWrapper r=new CanvasWrapper.RectWrapper();
		
		//red --------------
		r.Initialize(0,0,(int)(_factorx*10),(int)(_factory*10));
		
		_imgredbullet.InitializeMutable((int)(_factorx*10),(int)(_factory*10));
		
		CanvasWrapper c = new CanvasWrapper();
		c.Initialize2(_imgredbullet.getObject());
		
		c.DrawOval(r.getObject(),Colors.Red,true,(int) (Common.DipToCurrent(1)));
		
		_imggreenbullet.InitializeMutable((int)(_factorx*10),(int)(_factory*10));
		
		c = new CanvasWrapper();
		c.Initialize2(_imggreenbullet.getObject());
		c.DrawOval(r.getObject(),Colors.Green,true,(int) (Common.DipToCurrent(1)));
		
		return "";
	}
	/**
	 * Rebuilds _baseelements from every ".def" file in the assets folder. Other files are ignored.
	 */
	public static String _loadlists(BA ba) throws Exception{abelement tempelement = null;
		
		
		_baseelements.Initialize();
		_baseelements.Clear();
		
		List files = new List();
		
		files = (List) (Common.File.ListFiles(Common.File.getDirAssets()));
		

		
		BA.IterableList group2 = files;
		int groupLen2 = group2.getSize()
;
		for (int index2 = 0;index2 < groupLen2;index2++){
			String file = BA.ObjectToString(group2.Get(index2));
			
			
			if (file.endsWith(".def")) {
				tempelement = new abelement();
			
				tempelement._initialize(ba.processBA != null ? ba.processBA : ba);
				
				tempelement._buildfromfile(file,0);
				
				// Keyed by element id. A later file with the same id replaces the earlier one, in
				// asset listing order.
				_baseelements.Put(tempelement._id,tempelement._cloneasbaseelement(true));
			
			}
		
		}
		return "";
	}
	/**
	 * Must run before any other method here: until then _direction_back and _direction_forward are
	 * both 0, so every call would take the back branch.
	 */
	public static String  _process_globals() throws Exception{
		_direction_back = (int) (0);
		_direction_forward = (int) (1);
		_exdraw = new ABExtDrawing();
		_mbuffer = new CanvasWrapper.BitmapWrapper();
		_factorx = 0;
		_factory = 0;
		_mwidth = 0;
		_mheight = 0;
		_processincomingfilesversion = "0001";
		_currentplayertheme = new abtheme();
		_currenttheme = new abtheme();
		_currentprogram = "";
		_currentdbschema = "";
		_currentdbstructure = new abdatabase();
		_program = new abobject();
		_baseelements = new Map();
		// Alignment codes: left 0, right 1, center 2, top 3, bottom 4.
		_ghfalign_center = (int) (2);
		_ghfalign_bottom = (int) (4);
		_ghfalign_left = (int) (0);
		_ghfalign_right = (int) (1);
		_ghfalign_top = (int) (3);
		_realstack = new List();
		_scalerate = 0;
		_my100y = (int) (0);
		_deviceid = "";
		_voucher = "";
		_servicestarted = false;
		_registerklantcode = "";
		_registerdevicename = "";
		_registerpartnerid = "";
		_registerpin = "";
		_currentdb = new SQL();
		_listsdb = new SQL();
		_helpisactive = false;
		_messageboxisactive = false;
		_syncisactive = false;
		_messagesyncisactive = false;
		_warningisactive = false;
		_isfullsync = false;
		_todownloadapps = new List();
		_todownloadappsnames = new List();
		_todownloadappslmt = new List();
		_statussyncprograms = "";
		_statussyncdownload = "";
		_statussyncupload = "";
		_syncdrawtype = (int) (0);
		_messagesyncmessage = "";
		_messagesyncmessagecolor = 0;
		_messageboxmessage = "";
		_messageboxok = "";
		_messageboxcancel = "";
		_messageboxtype = "";
		_buildmessagetextextra = "";
		_summaryactive = false;
		_summarytitle = "";
		_summarytext = "";
		_synctexts = new List();
		_sessionstartelementstackpos = new List();
		_historytext = "";
		_currentsavetype = "";
		_currentsaveid = 0;
		_getqueue = new List();
		_imgredbullet = new CanvasWrapper.BitmapWrapper();
		_imggreenbullet = new CanvasWrapper.BitmapWrapper();
		_tosends = new List();
		_uploadisrunning = false;
		_savedb = new SQL();
		_myclick = new ClickSound();
		_doclick = false;
		_waitingforjobid = false;
		_totalfiles = 0;
		_nowfiles = 0;
		_hasgps = false;
		_hasnfc = false;
		_hasbeacon = false;
		_hasmic = false;
		_isrecording = false;
		_isplaying = false;
		_audioout = ".mp4";
		_istopvalue = "";
		_appversion = "";
		return "";
	}

	public static String _processincoming(BA ba) throws Exception {
		List _flist = null;
		String[] _tempsplit = null;
		int _listheaderid = 0;
		List _processlater = null;
		List _filestodelete = null;
		SQL.CursorWrapper _c = null;
		int _i = 0;
		int _q = 0;
		String _thisline = "";
		boolean _truncate = false;
		boolean _success = false;
		Utils _tools = null;
		long _starttime = 0L;
		String _thisfile = "";
		List _filelines = null;
		String _thisrawline = "";
		String _sortorder = "";
		String _programname = "";
		int _k = 0;
		int _i7 = 0;
		Map _m = null;
		int _i6 = 0;
		_flist = new List();
		_flist = Common.File.ListFiles(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Download/");
		_processlater = new List();
		_processlater.Initialize();
		_listheaderid = 0;
		_filestodelete = new List();
		_filestodelete.Initialize();
		_c = new SQL.CursorWrapper();
		try {
			for (_i = 0;_i<=_flist.getSize()-1;_i++) {
				_thisfile = BA.ObjectToString(_flist.Get(_i));
				Common.Log(_thisfile);
				if (_thisfile.endsWith(".data")) {
					Common.Log("Loading: "+_thisfile);
					_filelines = new List();
					// ListFiles gives bare names, so the folder path is passed again here.
					_filelines = Common.File.ReadList(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Download/",_thisfile);
					// Header line: version;truncate flag;sort order[;program name]
					_thisrawline = BA.ObjectToString(_filelines.Get((int) (0)));
					if (_thisrawline.equals("") == false) {
						_tempsplit = mostCurrent._mglobal._split(ba,_thisrawline,";");
						// A version containing "_" is not loaded in this pass.
						if (mostCurrent._mglobal._instr(ba,_tempsplit[0],"_")>0) {
							_processlater.Add((Object)(_thisfile));
						}
						else {
							// The header needs at least three fields; fewer throws and aborts the
							// run.
							_sortorder = _tempsplit[2];
							_programname = "";
							if (_tempsplit.length>3) {
								_programname = _tempsplit[3];
							}
							if (_tempsplit[(int) (0)].length()==5) {
								_tempsplit[(int) (0)] = mostCurrent._mglobal._mids(ba,_tempsplit[(int) (0)],(int) (2));
							}
							// Versions compare as strings, not numbers: "2.10".compareTo("2.9") is
							// negative, so "2.10" counts as older than "2.9".
							if (_tempsplit[(int) (0)].compareTo(_processincomingfilesversion)>0) {
								_processlater.Add((Object)(_thisfile));
							}
							else {
							_tools = new Utils();
							_starttime = _tools.NanoTime();
							_listsdb.BeginTransaction();
							try {
								if (_programname.equals("")) {
									_c.setObject(_listsdb.ExecQuery2("SELECT ID FROM LISTHEADERS WHERE FileName=?",new String[] {_thisfile}));
								}
								else {
									_c.setObject(_listsdb.ExecQuery2("SELECT ID FROM LISTHEADERS WHERE FileName=? AND ProgramName=?",new String[] {_thisfile,_programname}));
								}
								if (_c.getRowCount()==0) {
									if (_programname.equals("") == false) {
										_c.setObject(_listsdb.ExecQuery2("SELECT ID FROM LISTHEADERS WHERE FileName=?",new String[] {_thisfile}));
										if (_c.getRowCount()==0) {
											_listsdb.ExecNonQuery2("INSERT INTO LISTHEADERS(ProgramName, FileName, SortOrder) VALUES (?,?,?)",Common.ArrayToList(new Object[] {_programname,_thisfile,_sortorder}));
											// last_insert_rowid() is per connection, so it is read
											// right after the INSERT; the string result is parsed
											// through Double.
											_listheaderid = (int) (Double.parseDouble(_listsdb.ExecQuerySingleResult("SELECT last_insert_rowid() as ID from LISTHEADERS")));
										}
										else {
											_c.setPosition((int) (0));
											_listheaderid = _c.GetInt("ID");
											_listsdb.ExecNonQuery2("UPDATE LISTHEADERS SET ProgramName=?,SortOrder=? WHERE ID="+BA.NumberToString(_listheaderid),Common.ArrayToList(new Object[] {_programname,_sortorder}));
										}
									}
									else {
										_listsdb.ExecNonQuery2("INSERT INTO LISTHEADERS(ProgramName, FileName, SortOrder) VALUES (?,?,?)",Common.ArrayToList(new Object[] {_programname,_thisfile,_sortorder}));
										_listheaderid = (int) (Double.parseDouble(_listsdb.ExecQuerySingleResult("SELECT last_insert_rowid() as ID from LISTHEADERS")));
									}
								}
								else {
									_c.setPosition((int) (0));
									_listheaderid = _c.GetInt("ID");
									_listsdb.ExecNonQuery2("UPDATE LISTHEADERS SET ProgramName=?,SortOrder=? WHERE ID="+BA.NumberToString(_listheaderid),Common.ArrayToList(new Object[] {_programname,_sortorder}));
								}
								_c.Close();
							_truncate = false;
							// "Y" in the second header field clears every row of this header
							// before loading.
							if (_tempsplit[(int) (1)].equals("Y")) {
								_listsdb.ExecNonQuery("DELETE FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid));
								_truncate = true;
							}
								for (_q = 1;_q<=_filelines.getSize()-1;_q++) {
									_thisline = BA.ObjectToString(_filelines.Get(_q));
									// Blank lines are skipped.
									if (_thisline.equals("")) {
										{
											continue;
										}
									}
									_tempsplit = mostCurrent._mglobal._split(ba,_thisline,";");
									// Lines whose first field is neither "U" nor "D" are ignored.
									switch (BA.switchObjectToInt(_tempsplit[(int) (0)],"U","D")) {
									case 0:
										// After a truncate the header's rows are already gone, so
										// rows are inserted without checking for an existing ID.
										if (_truncate) {
											_thisrawline = "";
											// Fields from index 4 on are rejoined with ";" and
											// "$EXTRA$" entries are dropped:
											// "U;7;3;Apple;a;$EXTRA$;b" stores Data "a;b".
											for (_k = 4;_k<=_tempsplit.length-1;_k++) {
												if (_tempsplit[_k].equals("$EXTRA$") == false) {
													_thisrawline = _thisrawline+_tempsplit[_k]+";";
												}
											}
											if (_thisrawline.endsWith(";")) {
												_thisrawline = mostCurrent._mglobal._left(ba,_thisrawline,_thisrawline.length()-1);
											}
											_listsdb.ExecNonQuery2("INSERT INTO LISTS (ListHeaderID, ID, ParentID, SortValue, Data) VALUES ("+BA.NumberToString(_listheaderid)+",?,?,?,?)",Common.ArrayToList(new Object[] {_tempsplit[(int) (1)],_tempsplit[(int) (2)],mostCurrent._mglobal._replaceall(ba,_tempsplit[(int) (3)],"'","$QT$"),mostCurrent._mglobal._replaceall(ba,_thisrawline,"'","$QT$")}));
										}
										else {
											_c.setObject(_listsdb.ExecQuery2("SELECT * FROM LISTS WHERE ID=? AND ListHeaderID="+BA.NumberToString(_listheaderid),new String[] {_tempsplit[(int) (1)]}));
											if (_c.getRowCount()==0) {
												_thisrawline = "";
												for (_k = 4;_k<=_tempsplit.length-1;_k++) {
													if (_tempsplit[_k].equals("$EXTRA$") == false) {
														_thisrawline = _thisrawline+_tempsplit[_k]+";";
													}
												}
												if (_thisrawline.endsWith(";")) {
													_thisrawline = mostCurrent._mglobal._left(ba,_thisrawline,_thisrawline.length()-1);
												}
												_listsdb.ExecNonQuery2("INSERT INTO LISTS (ListHeaderID, ID, ParentID, SortValue, Data) VALUES ("+BA.NumberToString(_listheaderid)+",?,?,?,?)",Common.ArrayToList(new Object[] {_tempsplit[(int) (1)],_tempsplit[(int) (2)],mostCurrent._mglobal._replaceall(ba,_tempsplit[(int) (3)],"'","$QT$"),mostCurrent._mglobal._replaceall(ba,_thisrawline,"'","$QT$")}));
											}
											else {
												_thisrawline = "";
												for (_k = 4;_k<=_tempsplit.length-1;_k++) {
													if (_tempsplit[_k].equals("$EXTRA$") == false) {
														_thisrawline = _thisrawline+_tempsplit[_k]+";";
													}
												}
												if (_thisrawline.endsWith(";")) {
													_thisrawline = mostCurrent._mglobal._left(ba,_thisrawline,_thisrawline.length()-1);
												}
												_c.setPosition((int) (0));
												_m = new Map();
												_m.Initialize();
												for (_i7 = 0;_i7<=_c.getColumnCount()-1;_i7++) {
													// Column names are lowercased so the lookups below
													// work whatever case the schema uses.
													_m.Put((Object)(_c.GetColumnName(_i7).toLowerCase()),(Object)(_c.GetString2(_i7)));
												}
												// The incoming values get the same "$QT$"
												// substitution as the stored ones so that an
												// unchanged row compares equal.
												if (_tempsplit[(int) (2)].equals(BA.ObjectToString(_m.Get((Object)("parentid")))) && mostCurrent._mglobal._replaceall(ba,_tempsplit[(int) (3)],"'","$QT$").equals(BA.ObjectToString(_m.Get((Object)("sortvalue")))) && mostCurrent._mglobal._replaceall(ba,_thisrawline,"'","$QT$").equals(BA.ObjectToString(_m.Get((Object)("data"))))) {
													// This break only leaves the switch, so an unchanged
													// row skips the UPDATE and the loop goes on with the
													// next line.
													_c.Close();
													break;
												}
												_listsdb.ExecNonQuery2("UPDATE LISTS SET ParentID=?, SortValue=?, Data=? WHERE ID=? AND ListHeaderID="+BA.NumberToString(_listheaderid),Common.ArrayToList(new Object[] {_tempsplit[(int) (2)],mostCurrent._mglobal._replaceall(ba,_tempsplit[(int) (3)],"'","$QT$"),mostCurrent._mglobal._replaceall(ba,_thisrawline,"'","$QT$"),_tempsplit[(int) (1)]}));
											}
											_c.Close();
										}
										break;
									case 1:
										_listsdb.ExecNonQuery2("DELETE FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid)+" AND ID=?",Common.ArrayToList(new Object[] {_tempsplit[(int) (1)]}));
										break;
									}
								}
								_listsdb.TransactionSuccessful();
							} catch (Exception e26) {
								(ba.processBA == null ? ba : ba.processBA).setLastException(e26);
								Common.Log(Common.LastException(ba).getMessage());
								_processlater.Add((Object)(_thisfile));
							}
							// A failed file ends its inner transaction unmarked, so that file's
							// changes are dropped and the loop moves on to the next file.
							_listsdb.EndTransaction();
							Common.Log("Time: "+BA.NumberToString((_tools.NanoTime()-_starttime)*1.0/1000000)+" ms");
							}
						}
					}
					// Files kept for later, including ones whose load failed, stay out of this
					// list and are not deleted; the others are deleted on success.
					if (_processlater.IndexOf((Object)(_thisfile)) == -1) {
						_filestodelete.Add((Object)(_thisfile));
					}
				}
			}
			_success = true;
		} catch (Exception e9) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e9);
			Common.Log(Common.LastException(ba).getMessage());
			_success = false;
		}
		// Files are deleted only when the whole loop ran without an exception; otherwise every
		// file stays in Download for the next run.
		if (_success) {
			for (_i6 = 0;_i6<=_filestodelete.getSize()-1;_i6++) {
				Common.File.Delete(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Download/",BA.ObjectToString(_filestodelete.Get(_i6)));
			}
		}
		return "";
	}
	/**
	 * Resets the element in place before removing it, so any other reference to the same object
	 * sees the cleared values.
	 */
	public static String _realstackremove(BA ba,int _i) throws Exception {
		abelement _thiselement = null;
		_thiselement = new abelement();
		_thiselement = (abelement) (_realstack.Get(_i));
		_thiselement._clearvariables();
		_thiselement._initvarvalues();
		_thiselement._currentvalue = "";
		_thiselement._currentscanvalue._initialize(ba.processBA == null ? ba : ba.processBA);
		_thiselement._previousvalue = "";
		_thiselement._previousscanvalue._initialize(ba.processBA == null ? ba : ba.processBA);
		_thiselement._previouslocation.Initialize();
		_thiselement._currentlocation.Initialize();
		_realstack.RemoveAt(_i);
		return "";
	}
	public static String _recycle(BA ba,CanvasWrapper.BitmapWrapper _theimage) throws Exception {
		Reflection _r = null;
		Object _jo = null;
		_r = new Reflection();
		_jo = _theimage.getObject();
		_r.Target = _jo;
		// Calls Bitmap.recycle through reflection; the bitmap must not be drawn after this.
		_r.RunMethod("recycle");
		return "";
	}

public static String  _savestarteditdatanew(anywheresoftware.b4a.BA ba,abelement _startelement,abelement _nextelement) throws Exception{
abelement _saveelement = null;
String _fieldprefix = "";
String _tablename = "";
abtable _table = null;
long _now = 0L;
int _selectedid = 0;
String[] _choiceparts = null;
boolean _found = false;
String _extra = "";
abelement _el = null;
String _extrafield = "";
String _extravalue = "";
Map _stackindex = null;
List _listelements = null;
String _sql = "";
String _choicedata = "";
int _index = 0;
String _prefix = "";
String _varvalue = "";
String _varfield = "";
String[] _fieldparts = null;
String _othervalue = "";
String _icon = "";
long _lastused = 0L;
Map _listcount = null;
Map _listids = null;
Map _listparentids = null;
abfield _field = null;
Map _screenids = null;
int _count = 0;
String _topused = "";
String _listsql = "";
long _expires = 0L;
SQL.CursorWrapper _cur = null;
abfield _barcodefield = null;
abfield _line1field = null;
abfield _line2field = null;
abfield _line3field = null;
abfield _choicefield = null;
String _barcode = "";
String _line1 = "";
String _line2 = "";
String _line3 = "";
String _choice = "";
boolean _hasbarcode = false;
boolean _hasline1 = false;
boolean _hasline2 = false;
boolean _hasline3 = false;
boolean _haschoice = false;
int _overviewcount = 0;
int _position = 0;
int _startpos = 0;
int _uipos = 0;
int _stackdiff = 0;
String _uniquedata = "";
String _uniquefile = "";
int _i = 0;
int _j = 0;
int _var = 0;

_saveelement = _startelement._myobject._getelementbyid(_currentsaveid);
_fieldprefix = _startelement._getpropertyvalue("Field Prefix");
// the table name is the field prefix without its trailing separator
_tablename = mostCurrent._mglobal._left(ba,_fieldprefix,_fieldprefix.length()-1);
_table = (abtable)(_currentdbstructure._tables.GetDefault((Object)(_tablename),Common.Null));
if (_table== null) {
Common.Msgbox(BA.ObjectToCharSequence("There was a problem with the save. The table '"+_tablename+"' does not exist. Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
return "";
}

DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_now = DateTime.getNow();
_startelement._setvarvalue(_fieldprefix+"SYSDATETIME",DateTime.Date(_now));
_startelement._setvarvalue(_fieldprefix+"SYSTYPE","E");
_selectedid = _startelement._selectedoverviewid;

if (!_startelement._choice.equals("")) {
_choiceparts = mostCurrent._mglobal._split(ba,_startelement._choice,";");
switch (BA.switchObjectToInt(_startelement._originalid,15,27)) {
case 0: {
if (_startelement._getpropertyvalue("Line1").equals(BA.NumberToString(_startelement._id)+";Overview extra")) {
_startelement._setoverviewextra(_choiceparts[(int) (4)]);
}
if (_startelement._getpropertyvalue("Line2").equals(BA.NumberToString(_startelement._id)+";Overview extra")) {
_startelement._setoverviewextra(_choiceparts[(int) (5)]);
}
if (_startelement._getpropertyvalue("Line3").equals(BA.NumberToString(_startelement._id)+";Overview extra")) {
_startelement._setoverviewextra(_choiceparts[(int) (6)]);
}
if (_startelement._getpropertyvalue("Barcode").equals(BA.NumberToString(_startelement._id)+";Overview extra")) {
_startelement._setoverviewextra(_choiceparts[(int) (3)]);
}
if (_startelement._getpropertyvalue("Choice").equals(BA.NumberToString(_startelement._id)+";Overview extra")) {
_startelement._setoverviewextra(_choiceparts[(int) (7)]);
}
break; }
case 1: {
if (_startelement._getpropertyvalue("Line1").equals(BA.NumberToString(_startelement._id)+";Overview extra")) {
_startelement._setoverviewextra(_choiceparts[(int) (4)]);
}
if (_startelement._getpropertyvalue("Line2").equals(BA.NumberToString(_startelement._id)+";Overview extra")) {
_startelement._setoverviewextra(_choiceparts[(int) (5)]);
}
if (_startelement._getpropertyvalue("Icon").equals(BA.NumberToString(_startelement._id)+";Overview extra")) {
_startelement._setoverviewextra(_choiceparts[(int) (6)]);
}
if (_startelement._getpropertyvalue("Barcode").equals(BA.NumberToString(_startelement._id)+";Overview extra")) {
_startelement._setoverviewextra(_choiceparts[(int) (3)]);
}
if (_startelement._getpropertyvalue("Choice").equals(BA.NumberToString(_startelement._id)+";Overview extra")) {
_startelement._setoverviewextra(_choiceparts[(int) (7)]);
}
break; }
default:
break;
}
}else {
_startelement._choice = "";
}

// collect the overview extras of the elements that follow the start element
_found = false;
_extra = "";
_el = new abelement();
{
final int limit = (int) (_realstack.getSize()-1);
for (_i = 0; _i <= limit; _i++) {
_el = (abelement)(_realstack.Get(_i));
if (_found) {
_extrafield = _el._getpropertyvalue("Overview extra");
if (!_extrafield.equals("")) {
_extravalue = _el._getvarvalue(_el._getpropertyvalue("Field Prefix")+_extrafield);
if (!_extravalue.equals("")) {
_extra = _extra+_extravalue+" - ";
}
}
}
if (_el._id == _startelement._id) {
_found = true;
}
}
}
if (mostCurrent._mglobal._right(ba,_extra,(long) (3)).equals(" - ")) {
_extra = mostCurrent._mglobal._left(ba,_extra,_extra.length()-3);
}
if (!_extra.equals("")) {
_startelement._setoverviewextra(_extra);
}

// element id -> position in the stack, and the list elements in it
_stackindex = new Map();
_stackindex.Initialize();
_listelements = new List();
_listelements.Initialize();
{
final int limit = (int) (_realstack.getSize()-1);
for (_i = 0; _i <= limit; _i++) {
_el = (abelement)(_realstack.Get(_i));
switch (BA.switchObjectToInt(_el._originalid,25)) {
case 0:
_listelements.Add((Object)(_el._id));
break;
default:
break;
}
_stackindex.Put((Object)(_el._id),(Object)(_i));
}
}

if (!_startelement._getoverviewextra().equals("")) {
_sql = "UPDATE "+_tablename+" SET "+_fieldprefix+"SYSSTATUS='2',"+_fieldprefix+"SYSSAVEID='"+BA.NumberToString(_currentsaveid)+"', "+_fieldprefix+"SYSEXTRA='"+_startelement._getoverviewextra().replace("'","''")+"', SYS_FILENAMEFIELDS='"+_table._filenamefields+"' ,";
}else {
_sql = "UPDATE "+_tablename+" SET "+_fieldprefix+"SYSSTATUS='2',"+_fieldprefix+"SYSSAVEID='"+BA.NumberToString(_currentsaveid)+"', SYS_FILENAMEFIELDS='"+_table._filenamefields+"' ,";
}
_choicedata = _startelement._parentid+";";

// fill the var1..var5 values of the list elements
_el = new abelement();
{
final int limit = (int) (_listelements.getSize()-1);
for (_i = 0; _i <= limit; _i++) {
_index = (int) (BA.ObjectToNumber(_stackindex.GetDefault(_listelements.Get(_i),(Object)(-1))));
if (_index != -1) {
_el = (abelement)(_realstack.Get(_index));
_prefix = _el._getpropertyvalue("Field Prefix");
for (_var = 1; _var <= 5; _var++) {
_varvalue = _el._getpropertyvalue("var"+BA.NumberToString(_var)+" value");
if (!_varvalue.equals("")) {
_el._setvarvalue(_prefix+"var"+BA.NumberToString(_var),_varvalue);
}else {
_varfield = _el._getpropertyvalue("var"+BA.NumberToString(_var)+" Field");
if (!_varfield.equals("")) {
_fieldparts = mostCurrent._mglobal._split(ba,_varfield,";");
_othervalue = _el._getvarvalueotherelement((int) (Double.parseDouble(_fieldparts[(int) (0)])),_fieldparts[(int) (1)]);
_el._setvarvalue(_prefix+"var"+BA.NumberToString(_var),_othervalue);
}else {
_icon = _el._getpropertyvalue("var"+BA.NumberToString(_var)+" Icon");
if (!_icon.equals("")) {
_el._setvarvalue(_prefix+"var"+BA.NumberToString(_var),_icon);
}
}
}
}
}
}
}

_lastused = DateTime.getNow();
_listcount = new Map();
_listids = new Map();
_listparentids = new Map();
_listcount.Initialize();
_listids.Initialize();
_listparentids.Initialize();
_field = new abfield();
{
final int limit = (int) (_table._fields._size()-1);
for (_i = 0; _i <= limit; _i++) {
_field = (abfield)(_table._fields._getvalueat(_i));
switch (BA.switchObjectToInt(_field._name,_fieldprefix+"SYSID",_fieldprefix+"SYSPARENTID",_fieldprefix+"SYSPROGRAM",_fieldprefix+"SYSDEVICEID",_fieldprefix+"SYSORIGSYSID",_fieldprefix+"SYSSTATUS",_fieldprefix+"SYSSAVEID",_fieldprefix+"SYSEXTRA")) {
case 0:
case 1:
case 2:
case 3:
case 4:
case 5:
case 6:
case 7:
break;
default: {
_screenids = new Map();
_screenids = _field._screenids;
if (_screenids != null) {
final int limit2 = (int) (_screenids.getSize()-1);
for (_j = 0; _j <= limit2; _j++) {
_index = (int) (BA.ObjectToNumber(_stackindex.GetDefault((Object)((int) (BA.ObjectToNumber(_screenids.GetValueAt(_j)))),(Object)(-1))));
if (_index != -1) {
_el = (abelement)(_realstack.Get(_index));
switch (BA.switchObjectToInt(_el._originalid,25,5,34)) {
case 0: {
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(ba,_field._name,(long) (5)),"_var1","_var2","_var3","_var4","_var5")) {
case 0:
case 1:
case 2:
case 3:
case 4:
// empty list variables are left out
if (!_el._getvarvalue(_field._name).equals("")) {
_sql = _sql+_field._realname+"='"+_el._getvarvaluesql(_field._name)+"',";
}
break;
default:
_sql = _sql+_field._realname+"='"+_el._getvarvaluesql(_field._name)+"',";
break;
}
break; }
case 1:
case 2: {
_sql = _sql+_field._realname+"='"+_el._getvarvaluesql(_field._name)+"',";
if (mostCurrent._mglobal._right(ba,_field._name,(long) (10)).equals("_SYSLISTID")) {
_listids.Put((Object)(_el._id),(Object)(_el._getvarvaluesql(_field._name)));
_count = (int) (BA.ObjectToNumber(_listcount.GetDefault((Object)(_el._id),(Object)(0))));
_listcount.Put((Object)(_el._id),(Object)(_count+1));
}
if (mostCurrent._mglobal._right(ba,_field._name,(long) (16)).equals("_SYSLISTPARENTID")) {
_listparentids.Put((Object)(_el._id),(Object)(_el._getvarvaluesql(_field._name)));
_count = (int) (BA.ObjectToNumber(_listcount.GetDefault((Object)(_el._id),(Object)(0))));
_listcount.Put((Object)(_el._id),(Object)(_count+1));
}
// both the list id and the parent id are known: update the usage of the list entry
if (_listcount.GetDefault((Object)(_el._id),(Object)(0)).equals((Object)(2))) {
_listcount.Put((Object)(_el._id),(Object)(0));
_topused = _el._getpropertyvalue("TOP Last Used");
if (!_topused.equals("") && !_topused.equals("0")) {
if (_listparentids.GetDefault((Object)(_el._id),(Object)("")).equals("")) {
_listsql = "UPDATE LISTS SET LastUsed="+BA.NumberToString(_lastused)+" WHERE ID='"+BA.ObjectToString(_listids.GetDefault((Object)(_el._id),(Object)("")))+"';";
}else {
_listsql = "UPDATE LISTS SET LastUsed="+BA.NumberToString(_lastused)+" WHERE ID='"+BA.ObjectToString(_listids.GetDefault((Object)(_el._id),(Object)("")))+"' AND ParentID='"+BA.ObjectToString(_listparentids.GetDefault((Object)(_el._id),(Object)("")))+"';";
}
_listsdb.ExecNonQuery(_listsql);
}else {
_topused = _el._getpropertyvalue("TOP Most Used");
if (!_topused.equals("") && !_topused.equals("0")) {
if (_listparentids.GetDefault((Object)(_el._id),(Object)("")).equals("")) {
_listsql = "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID='"+BA.ObjectToString(_listids.GetDefault((Object)(_el._id),(Object)("")))+"';";
}else {
_listsql = "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID='"+BA.ObjectToString(_listids.GetDefault((Object)(_el._id),(Object)("")))+"' AND ParentID='"+BA.ObjectToString(_listparentids.GetDefault((Object)(_el._id),(Object)("")))+"';";
}
_listsdb.ExecNonQuery(_listsql);
}
}
}
break; }
default:
_sql = _sql+_field._realname+"='"+_el._getvarvaluesql(_field._name)+"',";
break;
}
}
}
}
break; }
}
}
}

// expiry date of the record
_expires = DateTime.getNow();
switch (BA.switchObjectToInt(_saveelement._getpropertyvalue("Allow Show"),"Never","1 day","2 days","3 days","4 days","5 days","6 days","1 week","2 weeks","3 weeks","4 weeks","1 month","2 months","3 months","4 months","5 months","6 months","7 months","8 months","9 months","10 months","11 months","1 year","Till sent")) {
case 0:
_expires = DateTime.Add(_expires,0,0,-1);
break;
case 1:
_expires = DateTime.Add(_expires,0,0,1);
break;
case 2:
_expires = DateTime.Add(_expires,0,0,2);
break;
case 3:
_expires = DateTime.Add(_expires,0,0,3);
break;
case 4:
_expires = DateTime.Add(_expires,0,0,4);
break;
case 5:
_expires = DateTime.Add(_expires,0,0,5);
break;
case 6:
_expires = DateTime.Add(_expires,0,0,6);
break;
case 7:
_expires = DateTime.Add(_expires,0,0,7);
break;
case 8:
_expires = DateTime.Add(_expires,0,0,14);
break;
case 9:
_expires = DateTime.Add(_expires,0,0,21);
break;
case 10:
_expires = DateTime.Add(_expires,0,0,28);
break;
case 11:
_expires = DateTime.Add(_expires,0,1,0);
break;
case 12:
_expires = DateTime.Add(_expires,0,2,0);
break;
case 13:
_expires = DateTime.Add(_expires,0,3,0);
break;
case 14:
_expires = DateTime.Add(_expires,0,4,0);
break;
case 15:
_expires = DateTime.Add(_expires,0,5,0);
break;
case 16:
_expires = DateTime.Add(_expires,0,6,0);
break;
case 17:
_expires = DateTime.Add(_expires,0,7,0);
break;
case 18:
_expires = DateTime.Add(_expires,0,8,0);
break;
case 19:
_expires = DateTime.Add(_expires,0,9,0);
break;
case 20:
_expires = DateTime.Add(_expires,0,10,0);
break;
case 21:
_expires = DateTime.Add(_expires,0,11,0);
break;
case 22:
_expires = DateTime.Add(_expires,1,0,0);
break;
case 23:
_expires = DateTime.DateParse("2099-12-31 23:59:59");
break;
default:
break;
}
DateTime.setDateFormat("yyyy-MM-dd");
_sql = _sql+_fieldprefix+"SYSALLOWNEW='"+_saveelement._getpropertyvalue("Allow New")+"', ";
_sql = _sql+_fieldprefix+"SYSALLOWEDIT='"+_saveelement._getpropertyvalue("Allow Edit")+"', ";
_sql = _sql+_fieldprefix+"SYSALLOWDELETE='"+_saveelement._getpropertyvalue("Allow Delete")+"', ";
_sql = _sql+_fieldprefix+"SYSALLOWSEND='"+_saveelement._getpropertyvalue("Allow Send")+"', ";
_sql = _sql+_fieldprefix+"SYSALLOWSHOW='"+_saveelement._getpropertyvalue("Allow Show")+"', ";
_sql = _sql+_fieldprefix+"SYSLINESTATE='"+_saveelement._getpropertyvalue("Line State")+"',";
_sql = _sql+_fieldprefix+"SYSEXPIRES='"+DateTime.Date(_expires)+"' WHERE "+_fieldprefix+"SYSID="+BA.NumberToString(_selectedid)+";";
_currentdb.ExecNonQuery(_sql);

// read the saved record back to rebuild the choice data
_cur = new SQL.CursorWrapper();
_cur.setObject(_currentdb.ExecQuery("SELECT * FROM "+_tablename+" WHERE "+_fieldprefix+"SYSID="+BA.NumberToString(_selectedid)+";"));
switch (BA.switchObjectToInt(_startelement._originalid,15,27)) {
case 0: {
_barcodefield = _startelement._getrealfieldname("Barcode");
_line1field = _startelement._getrealfieldname("Line1");
_line2field = _startelement._getrealfieldname("Line2");
_line3field = _startelement._getrealfieldname("Line3");
_choicefield = _startelement._getrealfieldname("Choice");
_barcode = "";
_line1 = "";
_line2 = "";
_line3 = "";
_hasbarcode = _barcodefield != null && !_barcodefield._name.equals("");
_hasline1 = _line1field != null && !_line1field._name.equals("");
_hasline2 = _line2field != null && !_line2field._name.equals("");
_hasline3 = _line3field != null && !_line3field._name.equals("");
_haschoice = _choicefield != null && !_choicefield._name.equals("");
if (_cur.getRowCount() > 0) {
_cur.setPosition((int) (0));
if (_hasbarcode) {
_barcode = mostCurrent._mglobal._safegetstring(ba,_cur,_barcodefield._realname);
_startelement._setvarvalue(_fieldprefix+"Barcode",_barcode);
}
if (_hasline1) {
_line1 = mostCurrent._mglobal._safegetstring(ba,_cur,_line1field._realname);
_startelement._setvarvalue(_fieldprefix+"Line1",_line1);
}
if (_hasline2) {
_line2 = mostCurrent._mglobal._safegetstring(ba,_cur,_line2field._realname);
_startelement._setvarvalue(_fieldprefix+"Line2",_line2);
}
if (_hasline3) {
_line3 = mostCurrent._mglobal._safegetstring(ba,_cur,_line3field._realname);
_startelement._setvarvalue(_fieldprefix+"Line3",_line3);
}
if (_haschoice) {
_choice = mostCurrent._mglobal._safegetstring(ba,_cur,_choicefield._realname);
_startelement._setvarvalue(_fieldprefix+"Choice",_choice);
}else {
_choice = "";
}
_choicedata = _choicedata+_barcode+";"+_line1+";"+_line2+";"+_line3+";"+_choice+";"
+mostCurrent._mglobal._safegetstring(ba,_cur,_fieldprefix+"SYSALLOWNEW")+";"
+mostCurrent._mglobal._safegetstring(ba,_cur,_fieldprefix+"SYSALLOWEDIT")+";"
+mostCurrent._mglobal._safegetstring(ba,_cur,_fieldprefix+"SYSALLOWDELETE")+";"
+mostCurrent._mglobal._safegetstring(ba,_cur,_fieldprefix+"SYSALLOWSEND")+";"
+mostCurrent._mglobal._safegetstring(ba,_cur,_fieldprefix+"SYSALLOWSHOW")+";"
+mostCurrent._mglobal._safegetstring(ba,_cur,_fieldprefix+"SYSLINESTATE");
}
_cur.Close();
break; }
case 1: {
_barcodefield = _startelement._getrealfieldname("Barcode");
_line1field = _startelement._getrealfieldname("Line1");
_line2field = _startelement._getrealfieldname("Line2");
_line3field = _startelement._getrealfieldname("Icon");
_choicefield = _startelement._getrealfieldname("Choice");
_barcode = "";
_line1 = "";
_line2 = "";
_line3 = "";
_hasbarcode = _barcodefield != null && !_barcodefield._name.equals("");
_hasline1 = _line1field != null && !_line1field._name.equals("");
_hasline2 = _line2field != null && !_line2field._name.equals("");
_hasline3 = _line3field != null && !_line3field._name.equals("");
_haschoice = _choicefield != null && !_choicefield._name.equals("");
if (_cur.getRowCount() > 0) {
_cur.setPosition((int) (0));
if (_hasbarcode) {
_barcode = mostCurrent._mglobal._safegetstring(ba,_cur,_barcodefield._realname);
_startelement._setvarvalue(_fieldprefix+"Barcode",_barcode);
}
if (_hasline1) {
_line1 = mostCurrent._mglobal._safegetstring(ba,_cur,_line1field._realname);
_startelement._setvarvalue(_fieldprefix+"Line1",_line1);
}
if (_hasline2) {
_line2 = mostCurrent._mglobal._safegetstring(ba,_cur,_line2field._realname);
_startelement._setvarvalue(_fieldprefix+"Line2",_line2);
}
if (_hasline3) {
_line3 = mostCurrent._mglobal._safegetstring(ba,_cur,_line3field._realname);
_startelement._setvarvalue(_fieldprefix+"Icon",_line3);
}
if (_haschoice) {
_choice = mostCurrent._mglobal._safegetstring(ba,_cur,_choicefield._realname);
_startelement._setvarvalue(_fieldprefix+"Choice",_choice);
}else {
_choice = "";
}
_choicedata = _choicedata+_barcode+";"+_line1+";"+_line2+";"+_line3+";"+_choice+";"
+mostCurrent._mglobal._safegetstring(ba,_cur,_fieldprefix+"SYSALLOWNEW")+";"
+mostCurrent._mglobal._safegetstring(ba,_cur,_fieldprefix+"SYSALLOWEDIT")+";"
+mostCurrent._mglobal._safegetstring(ba,_cur,_fieldprefix+"SYSALLOWDELETE")+";"
+mostCurrent._mglobal._safegetstring(ba,_cur,_fieldprefix+"SYSALLOWSEND")+";"
+mostCurrent._mglobal._safegetstring(ba,_cur,_fieldprefix+"SYSALLOWSHOW")+";"
+mostCurrent._mglobal._safegetstring(ba,_cur,_fieldprefix+"SYSLINESTATE");
}
_cur.Close();
break; }
default:
break;
}

// positions of the start element and the next element among the overviews
_overviewcount = 0;
_position = 0;
_startpos = 0;
_uipos = 0;
{
final int limit = (int) (_realstack.getSize()-1);
for (_i = 0; _i <= limit; _i++) {
_el = (abelement)(_realstack.Get(_i));
if (_el._elementtype == _el._elementtype_overview) {
_position++;
_overviewcount++;
if (_el._id == _startelement._id) {
_startpos = _position;
}
if (_el._id == _nextelement._id) {
_uipos = _position;
}
}
}
}
_stackdiff = _startpos-_uipos;

if (_saveelement._getpropertyvalue("Line State").equals("Unique")) {
final int limit = (int) (_realstack.getSize()-1);
for (_i = 0; _i <= limit; _i++) {
_el = (abelement)(_realstack.Get(_i));
if (_el._elementtype == _el._elementtype_overview) {
if (_el._id == _nextelement._id) {
_el._uniqueactiveid = mostCurrent._mglobal._split(ba,_choicedata,";")[(int) (1)];
_el._uniquestack++;
if (_el._uniquestack > _overviewcount) {
_el._uniquestack = _overviewcount;
}
_uniquedata = BA.NumberToString(_el._id)+";"+_el._uniqueactiveid+";"+BA.NumberToString(_el._uniquestack);
_uniquefile = mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_el._id)+".unique";
if (File.Exists(mostCurrent._mglobal._buildpath,_uniquefile)) {
File.Delete(mostCurrent._mglobal._buildpath,_uniquefile);
}
File.WriteString(mostCurrent._mglobal._buildpath,_uniquefile,_uniquedata);
}else if (!_el._choice.equals("")) {
_el._uniqueactiveid = mostCurrent._mglobal._split(ba,_el._choice,";")[(int) (1)];
_el._uniquestack++;
if (_el._uniquestack > _overviewcount) {
_el._uniquestack = _overviewcount;
}
_uniquedata = BA.NumberToString(_el._id)+";"+_el._uniqueactiveid+";"+BA.NumberToString(_el._uniquestack);
_uniquefile = mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_el._id)+".unique";
if (File.Exists(mostCurrent._mglobal._buildpath,_uniquefile)) {
File.Delete(mostCurrent._mglobal._buildpath,_uniquefile);
}
File.WriteString(mostCurrent._mglobal._buildpath,_uniquefile,_uniquedata);
}
}
}
}else if (_nextelement._uniquestack > 0) {
final int limit = (int) (_realstack.getSize()-1);
for (_i = 0; _i <= limit; _i++) {
_el = (abelement)(_realstack.Get(_i));
if (_el._uniquestack > 0) {
_el._uniquestack -= _stackdiff;
if (_el._uniquestack < 0) {
_el._uniquestack = 0;
}
_uniquefile = mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_el._id)+".unique";
if (_el._uniquestack == 0) {
_el._uniqueactiveid = "";
if (File.Exists(mostCurrent._mglobal._buildpath,_uniquefile)) {
File.Delete(mostCurrent._mglobal._buildpath,_uniquefile);
}
File.WriteString(mostCurrent._mglobal._buildpath,_uniquefile,"");
}else {
_uniquedata = BA.NumberToString(_el._id)+";"+_el._uniqueactiveid+";"+BA.NumberToString(_el._uniquestack);
if (File.Exists(mostCurrent._mglobal._buildpath,_uniquefile)) {
File.Delete(mostCurrent._mglobal._buildpath,_uniquefile);
}
File.WriteString(mostCurrent._mglobal._buildpath,_uniquefile,_uniquedata);
}
}
}
}

// remove everything above the start element from the stack
_el = (abelement)(_realstack.Get((int) (_realstack.getSize()-1)));
while (_el._id != _startelement._id) {
_el._clearvariables();
_realstackremove(ba,(int) (_realstack.getSize()-1));
_el = (abelement)(_realstack.Get((int) (_realstack.getSize()-1)));
}
_startelement._selectedoverviewid = _selectedid;
_startelement._choice = ";"+BA.NumberToString(_selectedid)+";"+_choicedata;
_startelement._sessiontype = "EDIT";
_startelement._setvarvalue(_fieldprefix+"SYSTYPE","E");
_nextelement._allownew = _startelement._allownew;
_nextelement._parentid = BA.NumberToString(_selectedid);
_realstack.Add((Object)(_nextelement));
return "";
}

    public static String _savestarteditdatastart(BA ba,abelement _startelement) throws Exception{
        abelement _saveelement = null;
        String _fieldprefix = "";
        String _tablename = "";
        abtable _currenttable = null;
        long _savedate = 0L;
        int _selectedoverviewid = 0;
        String[] _choiceparts = null;
        boolean _foundtheelement = false;
        String _overviewextra = "";
        String _overviewextrafield = "";
        String _tempfielddata = "";
        int _a = 0;
        abelement _currentelement = null;
        Map _stackidstostacknumber = null;
        List _elementstoupdate = null;
        String _sql = "";
        String _sharedatastring = "";
        int _b = 0;
        int _stacknumber = 0;
        abelement _foundelement = null;
        String _foundprefix = "";
        int _c = 0;
        String _varsetting = "";
        String[] _fieldvar = null;
        String _value = "";
        int _d = 0;
        abfield _currentfield = null;
        Map _screenids = null;
        Map _usecount = null;
        Map _listids = null;
        Map _listparentids = null;
        int _count = 0;
        int _g = 0;
        String _toplastused = "";
        String _topmostused = "";
        String _listsql = "";
        long _tempdate = 0L;
        SQL.CursorWrapper _cursor = null;
        abfield _barcodefield = null;
        abfield _line1field = null;
        abfield _line2field = null;
        abfield _line3field = null;
        abfield _iconfield = null;
        abfield _choicefield = null;
        boolean _editbarcode = false;
        boolean _editline1 = false;
        boolean _editline2 = false;
        boolean _editline3 = false;
        boolean _editicon = false;
        boolean _editchoice = false;
        String _barcodedata = "";
        String _line1data = "";
        String _line2data = "";
        String _line3data = "";
        String _icondata = "";
        String _choicedata = "";
        String _allownewdata = "";
        String _alloweditdata = "";
        String _allowdeletedata = "";
        String _allowsenddata = "";
        String _allowshowdata = "";
        String _linestatedata = "";
        int _uniquecount = 0;
        int _e = 0;
        int _f = 0;
        String _uniqueline = "";
        List _sqlargs = null;
        // The save element
        _saveelement = _startelement._myobject._getelementbyid(_currentsaveid);
        _fieldprefix = _startelement._getpropertyvalue("Field Prefix");
        _tablename = mostCurrent._mglobal._left /*String*/ (ba,_fieldprefix,(int) (_fieldprefix.length()-1));
        _currenttable = (abtable)(_currentdbstructure._tables.GetDefault((Object)(_tablename),Common.Null));
        if (_currenttable == null) {
            Common.Msgbox(BA.ObjectToCharSequence("There was a problem with the save. The table '"+_tablename+"' does not exist. Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
            return "";
        }
        anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
        _savedate = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
        _startelement._setvarvalue(_fieldprefix+"SYSDATETIME",anywheresoftware.b4a.keywords.Common.DateTime.Date(_savedate));
        _startelement._setvarvalue(_fieldprefix+"SYSTYPE","E");
        _selectedoverviewid = _startelement._selectedoverviewid;
        if ((_startelement._choice).equals("") == false) { 
            _choiceparts = mostCurrent._mglobal._split /*String[]*/ (ba,_startelement._choice,";");
            switch (BA.switchObjectToInt(_startelement._originalid,15,27)) {
                case 0:
                    if ((_startelement._getpropertyvalue("Line1")).equals(BA.NumberToString(_startelement._id)+";Overview extra")) { 
                        _startelement._setoverviewextra(_choiceparts[(int) (4)]);
                    };
                    if ((_startelement._getpropertyvalue("Line2")).equals(BA.NumberToString(_startelement._id)+";Overview extra")) { 
                        _startelement._setoverviewextra(_choiceparts[(int) (5)]);
                    };
                    if ((_startelement._getpropertyvalue("Line3")).equals(BA.NumberToString(_startelement._id)+";Overview extra")) { 
                        _startelement._setoverviewextra(_choiceparts[(int) (6)]);
                    };
                    if ((_startelement._getpropertyvalue("Barcode")).equals(BA.NumberToString(_startelement._id)+";Overview extra")) { 
                        _startelement._setoverviewextra(_choiceparts[(int) (3)]);
                    };
                    if ((_startelement._getpropertyvalue("Choice")).equals(BA.NumberToString(_startelement._id)+";Overview extra")) { 
                        _startelement._setoverviewextra(_choiceparts[(int) (7)]);
                    };
                    break;
                case 1:
                    if ((_startelement._getpropertyvalue("Line1")).equals(BA.NumberToString(_startelement._id)+";Overview extra")) { 
                        _startelement._setoverviewextra(_choiceparts[(int) (4)]);
                    };
                    if ((_startelement._getpropertyvalue("Line2")).equals(BA.NumberToString(_startelement._id)+";Overview extra")) { 
                        _startelement._setoverviewextra(_choiceparts[(int) (5)]);
                    };
                    if ((_startelement._getpropertyvalue("Icon")).equals(BA.NumberToString(_startelement._id)+";Overview extra")) { 
                        _startelement._setoverviewextra(_choiceparts[(int) (6)]);
                    };
                    if ((_startelement._getpropertyvalue("Barcode")).equals(BA.NumberToString(_startelement._id)+";Overview extra")) { 
                        _startelement._setoverviewextra(_choiceparts[(int) (3)]);
                    };
                    if ((_startelement._getpropertyvalue("Choice")).equals(BA.NumberToString(_startelement._id)+";Overview extra")) { 
                        _startelement._setoverviewextra(_choiceparts[(int) (7)]);
                    };
                    break;
            }
        }else {
            _startelement._choice = "";
        };
        // Build the overview extra from the elements stacked after the start element
        _foundtheelement = anywheresoftware.b4a.keywords.Common.False;
        _overviewextra = "";
        _currentelement = new abelement();
        {
            final int step106 = 1;
            final int limit106 = (int) (_realstack.getSize()-1);
            _a = (int) (0) ;
            for (;(step106 > 0 && _a <= limit106) || (step106 < 0 && _a >= limit106) ;_a = ((int)(0 + _a + step106))  ) {
                _currentelement = (abelement)(_realstack.Get(_a));
                if (_foundtheelement==anywheresoftware.b4a.keywords.Common.True) { 
                    _overviewextrafield = _currentelement._getpropertyvalue("Overview extra");
                    if ((_overviewextrafield).equals("") == false) { 
                        _tempfielddata = _currentelement._getvarvalue(_currentelement._getpropertyvalue("Field Prefix")+_overviewextrafield);
                        if ((_tempfielddata).equals("") == false) { 
                            _overviewextra = _overviewextra+_tempfielddata+" - ";
                        };
                    };
                };
                if (_currentelement._id==_startelement._id) { 
                    _foundtheelement = anywheresoftware.b4a.keywords.Common.True;
                };
            }
        };
        if ((mostCurrent._mglobal._right /*String*/ (ba,_overviewextra,(long) (3))).equals(" - ")) { 
            _overviewextra = mostCurrent._mglobal._left /*String*/ (ba,_overviewextra,(int) (_overviewextra.length()-3));
        };
        if ((_overviewextra).equals("") == false) { 
            _startelement._setoverviewextra(_overviewextra);
        };
        // Map each element ID on the stack to its stack position
        _stackidstostacknumber = new anywheresoftware.b4a.objects.collections.Map();
        _stackidstostacknumber.Initialize();
        _elementstoupdate = new anywheresoftware.b4a.objects.collections.List();
        _elementstoupdate.Initialize();
        {
            final int step113 = 1;
            final int limit113 = (int) (_realstack.getSize()-1);
            _a = (int) (0) ;
            for (;(step113 > 0 && _a <= limit113) || (step113 < 0 && _a >= limit113) ;_a = ((int)(0 + _a + step113))  ) {
                _currentelement = (abelement)(_realstack.Get(_a));
                switch (BA.switchObjectToInt(_currentelement._originalid,25)) {
                    case 0:
                        _elementstoupdate.Add((Object)(_currentelement._id));
                        break;
                }
                _stackidstostacknumber.Put((Object)(_currentelement._id),(Object)(_a));
            }
        };
        _sqlargs = new anywheresoftware.b4a.objects.collections.List();
        _sqlargs.Initialize();
        if ((_startelement._getoverviewextra()).equals("") == true) { 
            _sql = "UPDATE "+_tablename+" SET "+_fieldprefix+"SYSSTATUS='2',"+_fieldprefix+"SYSSAVEID='"+BA.NumberToString(_currentsaveid)+"', SYS_FILENAMEFIELDS=? ,";
        }else {
            _sql = "UPDATE "+_tablename+" SET "+_fieldprefix+"SYSSTATUS='2',"+_fieldprefix+"SYSSAVEID='"+BA.NumberToString(_currentsaveid)+"', "+_fieldprefix+"SYSEXTRA='"+_startelement._getoverviewextra().replace("'","''")+"', SYS_FILENAMEFIELDS=? ,";
        };
        _sqlargs.Add((Object)(_currenttable._filenamefields /*String*/ ));
        _sharedatastring = _startelement._parentid+";";
        _currentelement = new abelement();
        // Fill var1..var5 of the stacked elements from a value, another element's field or an icon
        {
            final int step126 = 1;
            final int limit126 = (int) (_elementstoupdate.getSize()-1);
            _b = (int) (0) ;
            for (;(step126 > 0 && _b <= limit126) || (step126 < 0 && _b >= limit126) ;_b = ((int)(0 + _b + step126))  ) {
                _stacknumber = (int) (BA.ObjectToNumber(_stackidstostacknumber.GetDefault(_elementstoupdate.Get(_b),(Object)(-1))));
                if (_stacknumber != -1) { 
                    _foundelement = (abelement)(_realstack.Get(_stacknumber));
                    _foundprefix = _foundelement._getpropertyvalue("Field Prefix");
                    {
                        final int step132 = 1;
                        final int limit132 = (int) (5);
                        _c = (int) (1) ;
                        for (;(step132 > 0 && _c <= limit132) || (step132 < 0 && _c >= limit132) ;_c = ((int)(0 + _c + step132))  ) {
                            _varsetting = _foundelement._getpropertyvalue("var"+BA.NumberToString(_c)+" value");
                            if ((_varsetting).equals("") == false) { 
                                _foundelement._setvarvalue(_foundprefix+"var"+BA.NumberToString(_c),_varsetting);
                            }else {
                                _varsetting = _foundelement._getpropertyvalue("var"+BA.NumberToString(_c)+" Field");
                                if ((_varsetting).equals("") == false) { 
                                    _fieldvar = mostCurrent._mglobal._split /*String[]*/ (ba,_varsetting,";");
                                    _value = _foundelement._getvarvalueotherelement((int) (Double.parseDouble(_fieldvar[(int) (0)])),_fieldvar[(int) (1)]);
                                    _foundelement._setvarvalue(_foundprefix+"var"+BA.NumberToString(_c),_value);
                                }else {
                                    _varsetting = _foundelement._getpropertyvalue("var"+BA.NumberToString(_c)+" Icon");
                                    if ((_varsetting).equals("") == false) { 
                                        _foundelement._setvarvalue(_foundprefix+"var"+BA.NumberToString(_c),_varsetting);
                                    };
                                };
                            };
                        }
                    };
                };
            }
        };
        _savedate = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
        _usecount = new anywheresoftware.b4a.objects.collections.Map();
        _listids = new anywheresoftware.b4a.objects.collections.Map();
        _listparentids = new anywheresoftware.b4a.objects.collections.Map();
        _usecount.Initialize();
        _listids.Initialize();
        _listparentids.Initialize();
        _currentfield = new abfield();
        {
            final int step161 = 1;
            final int limit161 = (int) (_currenttable._fields /*keyvaluemap*/ ._size()-1);
            _d = (int) (0) ;
            for (;(step161 > 0 && _d <= limit161) || (step161 < 0 && _d >= limit161) ;_d = ((int)(0 + _d + step161))  ) {
                _currentfield = (abfield)(_currenttable._fields /*keyvaluemap*/ ._getvalueat(_d));
                // System fields are set above and are not copied from the elements
                switch (BA.switchObjectToInt(_currentfield._name /*String*/ ,_fieldprefix+"SYSID",_fieldprefix+"SYSPARENTID",_fieldprefix+"SYSPROGRAM",_fieldprefix+"SYSDEVICEID",_fieldprefix+"SYSORIGSYSID",_fieldprefix+"SYSSTATUS",_fieldprefix+"SYSSAVEID",_fieldprefix+"SYSEXTRA")) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        break;
                    default:
                        _screenids = new anywheresoftware.b4a.objects.collections.Map();
                        _screenids = _currentfield._screenids /*anywheresoftware.b4a.objects.collections.Map*/ ;
                        if (_screenids!= null) { 
                            {
                                final int step173 = 1;
                                final int limit173 = (int) (_screenids.getSize()-1);
                                _g = (int) (0) ;
                                for (;(step173 > 0 && _g <= limit173) || (step173 < 0 && _g >= limit173) ;_g = ((int)(0 + _g + step173))  ) {
                                    _stacknumber = (int) (BA.ObjectToNumber(_stackidstostacknumber.GetDefault((Object)((int) (BA.ObjectToNumber(_screenids.GetValueAt(_g)))),(Object)(-1))));
                                    if (_stacknumber == -1) { 
                                        continue;
                                    };
                                    _currentelement = (abelement)(_realstack.Get(_stacknumber));
                                    switch (BA.switchObjectToInt(_currentelement._originalid,25,5,34)) {
                                        case 0:
                                            switch (BA.switchObjectToInt(mostCurrent._mglobal._right /*String*/ (ba,_currentfield._name /*String*/ ,(long) (5)),"_var1","_var2","_var3","_var4","_var5")) {
                                                case 0:
                                                case 1:
                                                case 2:
                                                case 3:
                                                case 4:
                                                    if ((_currentelement._getvarvalue(_currentfield._name /*String*/ )).equals("") == false) { 
                                                        _sql = _sql+_currentfield._realname /*String*/ +"='"+_currentelement._getvarvaluesql(_currentfield._name /*String*/ )+"',";
                                                    };
                                                    break;
                                                default:
                                                    _sql = _sql+_currentfield._realname /*String*/ +"='"+_currentelement._getvarvaluesql(_currentfield._name /*String*/ )+"',";
                                                    break;
                                            }
                                            break;
                                        case 1:
                                        case 2:
                                            _sql = _sql+_currentfield._realname /*String*/ +"='"+_currentelement._getvarvaluesql(_currentfield._name /*String*/ )+"',";
                                            if ((mostCurrent._mglobal._right /*String*/ (ba,_currentfield._name /*String*/ ,(long) (10))).equals("_SYSLISTID")) { 
                                                _listids.Put((Object)(_currentelement._id),(Object)(_currentelement._getvarvaluesql(_currentfield._name /*String*/ )));
                                                _count = (int) (BA.ObjectToNumber(_usecount.GetDefault((Object)(_currentelement._id),(Object)(0))));
                                                _usecount.Put((Object)(_currentelement._id),(Object)(_count+1));
                                            };
                                            if ((mostCurrent._mglobal._right /*String*/ (ba,_currentfield._name /*String*/ ,(long) (16))).equals("_SYSLISTPARENTID")) { 
                                                _listparentids.Put((Object)(_currentelement._id),(Object)(_currentelement._getvarvaluesql(_currentfield._name /*String*/ )));
                                                _count = (int) (BA.ObjectToNumber(_usecount.GetDefault((Object)(_currentelement._id),(Object)(0))));
                                                _usecount.Put((Object)(_currentelement._id),(Object)(_count+1));
                                            };
                                            // Once both the list ID and the parent ID are known, update the list usage
                                            if ((_usecount.GetDefault((Object)(_currentelement._id),(Object)(0))).equals((Object)(2))) { 
                                                _usecount.Put((Object)(_currentelement._id),(Object)(0));
                                                _toplastused = _currentelement._getpropertyvalue("TOP Last Used");
                                                if ((_toplastused).equals("") == false && (_toplastused).equals("0") == false) { 
                                                    if ((_listparentids.GetDefault((Object)(_currentelement._id),(Object)(""))).equals("")) { 
                                                        _listsql = "UPDATE LISTS SET LastUsed="+BA.NumberToString(_savedate)+" WHERE ID='"+BA.ObjectToString(_listids.GetDefault((Object)(_currentelement._id),(Object)("")))+"';";
                                                    }else {
                                                        _listsql = "UPDATE LISTS SET LastUsed="+BA.NumberToString(_savedate)+" WHERE ID='"+BA.ObjectToString(_listids.GetDefault((Object)(_currentelement._id),(Object)("")))+"' AND ParentID='"+BA.ObjectToString(_listparentids.GetDefault((Object)(_currentelement._id),(Object)("")))+"';";
                                                    };
                                                    _listsdb.ExecNonQuery(_listsql);
                                                    break;
                                                };
                                                _topmostused = _currentelement._getpropertyvalue("TOP Most Used");
                                                if ((_topmostused).equals("") == false) { 
                                                    if ((_topmostused).equals("0")) { 
                                                        break;
                                                    };
                                                    if ((_listparentids.GetDefault((Object)(_currentelement._id),(Object)(""))).equals("")) { 
                                                        _listsql = "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID='"+BA.ObjectToString(_listids.GetDefault((Object)(_currentelement._id),(Object)("")))+"';";
                                                    }else {
                                                        _listsql = "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID='"+BA.ObjectToString(_listids.GetDefault((Object)(_currentelement._id),(Object)("")))+"' AND ParentID='"+BA.ObjectToString(_listparentids.GetDefault((Object)(_currentelement._id),(Object)("")))+"';";
                                                    };
                                                    _listsdb.ExecNonQuery(_listsql);
                                                };
                                            };
                                            break;
                                        default:
                                            _sql = _sql+_currentfield._realname /*String*/ +"='"+_currentelement._getvarvaluesql(_currentfield._name /*String*/ )+"',";
                                            break;
                                    }
                                }
                            }
                        };
                        break;
                }
            }
        };
        // Expiry time of the record, from the "Allow Show" setting
        _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
        switch (BA.switchObjectToInt(_saveelement._getpropertyvalue("Allow Show"),"Never","1 day","2 days","3 days","4 days","5 days","6 days","1 week","2 weeks","3 weeks","4 weeks","1 month","2 months","3 months","4 months","5 months","6 months","7 months","8 months","9 months","10 months","11 months","1 year","Till sent")) {
            case 0:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (0),(int) (-1));
                break;
            case 1:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (0),(int) (1));
                break;
            case 2:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (0),(int) (2));
                break;
            case 3:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (0),(int) (3));
                break;
            case 4:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (0),(int) (4));
                break;
            case 5:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (0),(int) (5));
                break;
            case 6:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (0),(int) (6));
                break;
            case 7:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (0),(int) (7));
                break;
            case 8:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (0),(int) (14));
                break;
            case 9:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (0),(int) (21));
                break;
            case 10:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (0),(int) (28));
                break;
            case 11:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (1),(int) (0));
                break;
            case 12:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (2),(int) (0));
                break;
            case 13:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (3),(int) (0));
                break;
            case 14:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (4),(int) (0));
                break;
            case 15:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (5),(int) (0));
                break;
            case 16:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (6),(int) (0));
                break;
            case 17:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (7),(int) (0));
                break;
            case 18:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (8),(int) (0));
                break;
            case 19:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (9),(int) (0));
                break;
            case 20:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (10),(int) (0));
                break;
            case 21:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (11),(int) (0));
                break;
            case 22:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (1),(int) (0),(int) (0));
                break;
            case 23:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("2099-12-31 23:59:59");
                break;
        }
        anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
        _sql = _sql+_fieldprefix+"SYSALLOWNEW=?, ";
        _sqlargs.Add((Object)(_saveelement._getpropertyvalue("Allow New")));
        _sql = _sql+_fieldprefix+"SYSALLOWEDIT=?, ";
        _sqlargs.Add((Object)(_saveelement._getpropertyvalue("Allow Edit")));
        _sql = _sql+_fieldprefix+"SYSALLOWDELETE=?, ";
        _sqlargs.Add((Object)(_saveelement._getpropertyvalue("Allow Delete")));
        _sql = _sql+_fieldprefix+"SYSALLOWSEND=?, ";
        _sqlargs.Add((Object)(_saveelement._getpropertyvalue("Allow Send")));
        _sql = _sql+_fieldprefix+"SYSALLOWSHOW=?, ";
        _sqlargs.Add((Object)(_saveelement._getpropertyvalue("Allow Show")));
        _sql = _sql+_fieldprefix+"SYSLINESTATE=?,";
        _sqlargs.Add((Object)(_saveelement._getpropertyvalue("Line State")));
        _sql = _sql+_fieldprefix+"SYSEXPIRES=? WHERE "+_fieldprefix+"SYSID="+BA.NumberToString(_selectedoverviewid)+";";
        _sqlargs.Add((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Date(_tempdate)));
        _currentdb.ExecNonQuery2(_sql,_sqlargs);
        // Read the saved record back to refresh the start element and the share data
        _cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        _cursor.setObject(_currentdb.ExecQuery("SELECT * FROM "+_tablename+" WHERE "+_fieldprefix+"SYSID="+BA.NumberToString(_selectedoverviewid)+";"));
        switch (BA.switchObjectToInt(_startelement._originalid,15,27)) {
            case 0:
                _barcodefield = _startelement._getrealfieldname("Barcode");
                _line1field = _startelement._getrealfieldname("Line1");
                _line2field = _startelement._getrealfieldname("Line2");
                _line3field = _startelement._getrealfieldname("Line3");
                _choicefield = _startelement._getrealfieldname("Choice");
                _barcodedata = "";
                _line1data = "";
                _line2data = "";
                _line3data = "";
                _editbarcode = _barcodefield != null && (_barcodefield._name).equals("") == false;
                _editline1 = _line1field != null && (_line1field._name).equals("") == false;
                _editline2 = _line2field != null && (_line2field._name).equals("") == false;
                _editline3 = _line3field != null && (_line3field._name).equals("") == false;
                _editchoice = _choicefield != null && (_choicefield._name).equals("") == false;
                if (_cursor.getRowCount()>0) { 
                    _cursor.setPosition((int) (0));
                    if (_editbarcode) { 
                        _barcodedata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_barcodefield._realname);
                        _startelement._setvarvalue(_fieldprefix+"Barcode",_barcodedata);
                    };
                    if (_editline1) { 
                        _line1data = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_line1field._realname);
                        _startelement._setvarvalue(_fieldprefix+"Line1",_line1data);
                    };
                    if (_editline2) { 
                        _line2data = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_line2field._realname);
                        _startelement._setvarvalue(_fieldprefix+"Line2",_line2data);
                    };
                    if (_editline3) { 
                        _line3data = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_line3field._realname);
                        _startelement._setvarvalue(_fieldprefix+"Line3",_line3data);
                    };
                    if (_editchoice) { 
                        _choicedata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_choicefield._realname);
                        _startelement._setvarvalue(_fieldprefix+"Choice",_choicedata);
                    }else {
                        _choicedata = "";
                    };
                    _allownewdata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_fieldprefix+"SYSALLOWNEW");
                    _alloweditdata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_fieldprefix+"SYSALLOWEDIT");
                    _allowdeletedata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_fieldprefix+"SYSALLOWDELETE");
                    _allowsenddata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_fieldprefix+"SYSALLOWSEND");
                    _allowshowdata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_fieldprefix+"SYSALLOWSHOW");
                    _linestatedata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_fieldprefix+"SYSLINESTATE");
                    _sharedatastring = _sharedatastring+_barcodedata+";"+_line1data+";"+_line2data+";"+_line3data+";"+_choicedata+";"+_allownewdata+";"+_alloweditdata+";"+_allowdeletedata+";"+_allowsenddata+";"+_allowshowdata+";"+_linestatedata;
                };
                _cursor.Close();
                break;
            case 1:
                _barcodefield = _startelement._getrealfieldname("Barcode");
                _line1field = _startelement._getrealfieldname("Line1");
                _line2field = _startelement._getrealfieldname("Line2");
                _iconfield = _startelement._getrealfieldname("Icon");
                _choicefield = _startelement._getrealfieldname("Choice");
                _barcodedata = "";
                _line1data = "";
                _line2data = "";
                _icondata = "";
                _editbarcode = _barcodefield != null && (_barcodefield._name).equals("") == false;
                _editline1 = _line1field != null && (_line1field._name).equals("") == false;
                _editline2 = _line2field != null && (_line2field._name).equals("") == false;
                _editicon = _iconfield != null && (_iconfield._name).equals("") == false;
                _editchoice = _choicefield != null && (_choicefield._name).equals("") == false;
                if (_cursor.getRowCount()>0) { 
                    _cursor.setPosition((int) (0));
                    if (_editbarcode) { 
                        _barcodedata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_barcodefield._realname);
                        _startelement._setvarvalue(_fieldprefix+"Barcode",_barcodedata);
                    };
                    if (_editline1) { 
                        _line1data = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_line1field._realname);
                        _startelement._setvarvalue(_fieldprefix+"Line1",_line1data);
                    };
                    if (_editline2) { 
                        _line2data = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_line2field._realname);
                        _startelement._setvarvalue(_fieldprefix+"Line2",_line2data);
                    };
                    if (_editicon) { 
                        _icondata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_iconfield._realname);
                        _startelement._setvarvalue(_fieldprefix+"Icon",_icondata);
                    };
                    if (_editchoice) { 
                        _choicedata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_choicefield._realname);
                        _startelement._setvarvalue(_fieldprefix+"Choice",_choicedata);
                    }else {
                        _choicedata = "";
                    };
                    _allownewdata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_fieldprefix+"SYSALLOWNEW");
                    _alloweditdata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_fieldprefix+"SYSALLOWEDIT");
                    _allowdeletedata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_fieldprefix+"SYSALLOWDELETE");
                    _allowsenddata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_fieldprefix+"SYSALLOWSEND");
                    _allowshowdata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_fieldprefix+"SYSALLOWSHOW");
                    _linestatedata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_fieldprefix+"SYSLINESTATE");
                    _sharedatastring = _sharedatastring+_barcodedata+";"+_line1data+";"+_line2data+";"+_icondata+";"+_choicedata+";"+_allownewdata+";"+_alloweditdata+";"+_allowdeletedata+";"+_allowsenddata+";"+_allowshowdata+";"+_linestatedata;
                };
                _cursor.Close();
                break;
        }
        // Unique lines: the active ID per overview is kept in a .unique file
        _uniquecount = (int) (0);
        {
            final int step411 = 1;
            final int limit411 = (int) (_realstack.getSize()-1);
            _e = (int) (0) ;
            for (;(step411 > 0 && _e <= limit411) || (step411 < 0 && _e >= limit411) ;_e = ((int)(0 + _e + step411))  ) {
                _currentelement = (abelement)(_realstack.Get(_e));
                if (_currentelement._elementtype==_currentelement._elementtype_overview) { 
                    _uniquecount = (int) (_uniquecount+1);
                };
            }
        };
        if ((_saveelement._getpropertyvalue("Line State")).equals("Unique")) { 
            {
                final int step417 = 1;
                final int limit417 = (int) (_realstack.getSize()-1);
                _f = (int) (0) ;
                for (;(step417 > 0 && _f <= limit417) || (step417 < 0 && _f >= limit417) ;_f = ((int)(0 + _f + step417))  ) {
                    _currentelement = (abelement)(_realstack.Get(_f));
                    if (_currentelement._elementtype==_currentelement._elementtype_overview) { 
                        if (_currentelement._id==_startelement._id) { 
                            _currentelement._uniqueactiveid = mostCurrent._mglobal._split /*String[]*/ (ba,_sharedatastring,";")[(int) (1)];
                            _currentelement._uniquestack = (int) (_currentelement._uniquestack+1);
                            if (_currentelement._uniquestack>_uniquecount) { 
                                _currentelement._uniquestack = _uniquecount;
                            };
                            _uniqueline = BA.NumberToString(_currentelement._id)+";"+_currentelement._uniqueactiveid+";"+BA.NumberToString(_currentelement._uniquestack);
                            if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._mglobal._buildpath /*String*/ ,mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Data/"+mostCurrent._mglobal._replaceall /*String*/ (ba,_currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".unique")) {
                                anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._mglobal._buildpath /*String*/ ,mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Data/"+mostCurrent._mglobal._replaceall /*String*/ (ba,_currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".unique");
                            };
                            anywheresoftware.b4a.keywords.Common.File.WriteString(mostCurrent._mglobal._buildpath /*String*/ ,mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Data/"+mostCurrent._mglobal._replaceall /*String*/ (ba,_currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".unique",_uniqueline);
                        }else if((_currentelement._choice).equals("") == false) { 
                            _currentelement._uniqueactiveid = mostCurrent._mglobal._split /*String[]*/ (ba,_currentelement._choice,";")[(int) (1)];
                            _currentelement._uniquestack = (int) (_currentelement._uniquestack+1);
                            if (_currentelement._uniquestack>_uniquecount) { 
                                _currentelement._uniquestack = _uniquecount;
                            };
                            _uniqueline = BA.NumberToString(_currentelement._id)+";"+_currentelement._uniqueactiveid+";"+BA.NumberToString(_currentelement._uniquestack);
                            if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._mglobal._buildpath /*String*/ ,mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Data/"+mostCurrent._mglobal._replaceall /*String*/ (ba,_currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".unique")) {
                                anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._mglobal._buildpath /*String*/ ,mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Data/"+mostCurrent._mglobal._replaceall /*String*/ (ba,_currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".unique");
                            };
                            anywheresoftware.b4a.keywords.Common.File.WriteString(mostCurrent._mglobal._buildpath /*String*/ ,mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Data/"+mostCurrent._mglobal._replaceall /*String*/ (ba,_currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".unique",_uniqueline);
                        };
                    };
                }
            };
        }else if(_startelement._uniquestack>0) { 
            {
                final int step450 = 1;
                final int limit450 = (int) (_realstack.getSize()-1);
                _g = (int) (0) ;
                for (;(step450 > 0 && _g <= limit450) || (step450 < 0 && _g >= limit450) ;_g = ((int)(0 + _g + step450))  ) {
                    _currentelement = (abelement)(_realstack.Get(_g));
                    if (_currentelement._uniquestack>0) { 
                        _currentelement._uniquestack = (int) (_currentelement._uniquestack-1);
                        if (_currentelement._uniquestack<0) { 
                            _currentelement._uniquestack = (int) (0);
                        };
                        if (_currentelement._uniquestack==0) { 
                            _currentelement._uniqueactiveid = "";
                            if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._mglobal._buildpath /*String*/ ,mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Data/"+mostCurrent._mglobal._replaceall /*String*/ (ba,_currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".unique")) {
                                anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._mglobal._buildpath /*String*/ ,mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Data/"+mostCurrent._mglobal._replaceall /*String*/ (ba,_currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".unique");
                            };
                            anywheresoftware.b4a.keywords.Common.File.WriteString(mostCurrent._mglobal._buildpath /*String*/ ,mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Data/"+mostCurrent._mglobal._replaceall /*String*/ (ba,_currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".unique","");
                        }else {
                            _uniqueline = BA.NumberToString(_currentelement._id)+";"+_currentelement._uniqueactiveid+";"+BA.NumberToString(_currentelement._uniquestack);
                            if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._mglobal._buildpath /*String*/ ,mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Data/"+mostCurrent._mglobal._replaceall /*String*/ (ba,_currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".unique")) {
                                anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._mglobal._buildpath /*String*/ ,mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Data/"+mostCurrent._mglobal._replaceall /*String*/ (ba,_currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".unique");
                            };
                            anywheresoftware.b4a.keywords.Common.File.WriteString(mostCurrent._mglobal._buildpath /*String*/ ,mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Data/"+mostCurrent._mglobal._replaceall /*String*/ (ba,_currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".unique",_uniqueline);
                        };
                    };
                }
            };
        };
        // Pop the stack back to the start element
        _currentelement = (abelement)(_realstack.Get((int)(_realstack.getSize()-1)));
        while (_currentelement._id!=_startelement._id) {
            ((abelement)(_realstack.Get((int)(_realstack.getSize()-1))))._clearvariables();
            _realstackremove(ba,(int) (_realstack.getSize()-1));
            _currentelement = (abelement)(_realstack.Get((int)(_realstack.getSize()-1)));
        };
        _startelement._allownew = _saveelement._getpropertyvalue("Allow New");
        return "";
    }


    // =====================================================================
    // SaveStartEditNew — saves the current edit record to the local database
    // =====================================================================
    public static String _savestarteditnew(BA ba, abelement _startelement, abelement _nextelement) throws Exception {
        abelement _saveelement = _startelement._myobject._getelementbyid(_currentsaveid);

        String _fieldprefix = _startelement._getpropertyvalue("Field Prefix");
        String _tablename = mglobal._left(ba, _fieldprefix, _fieldprefix.length() - 1);
        abtable _tmptable = (abtable) _currentdbstructure._tables.GetDefault(_tablename, Common.Null);
        if (_tmptable != null) {
            Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
            long _now = Common.DateTime.getNow();
            _startelement._setvarvalue(_fieldprefix + "SYSDATETIME", Common.DateTime.Date(_now));
            _startelement._setvarvalue(_fieldprefix + "SYSTYPE", "E");

            int _selectedid = _startelement._selectedoverviewid;

            if (!_startelement._choice.equals("")) {
                String[] _tmpchoices = mglobal._split(ba, _startelement._choice, ";");
                switch (BA.switchObjectToInt(_startelement._originalid, 15, 27)) {
                    case 0:
                        if (_startelement._getpropertyvalue("Line1").equals(BA.NumberToString(_startelement._id) + ";Overview extra"))
                            _startelement._setoverviewextra(_tmpchoices[4]);
                        if (_startelement._getpropertyvalue("Line2").equals(BA.NumberToString(_startelement._id) + ";Overview extra"))
                            _startelement._setoverviewextra(_tmpchoices[5]);
                        if (_startelement._getpropertyvalue("Line3").equals(BA.NumberToString(_startelement._id) + ";Overview extra"))
                            _startelement._setoverviewextra(_tmpchoices[6]);
                        if (_startelement._getpropertyvalue("Barcode").equals(BA.NumberToString(_startelement._id) + ";Overview extra"))
                            _startelement._setoverviewextra(_tmpchoices[3]);
                        if (_startelement._getpropertyvalue("Choice").equals(BA.NumberToString(_startelement._id) + ";Overview extra"))
                            _startelement._setoverviewextra(_tmpchoices[7]);
                        break;
                    case 1:
                        if (_startelement._getpropertyvalue("Line1").equals(BA.NumberToString(_startelement._id) + ";Overview extra"))
                            _startelement._setoverviewextra(_tmpchoices[4]);
                        if (_startelement._getpropertyvalue("Line2").equals(BA.NumberToString(_startelement._id) + ";Overview extra"))
                            _startelement._setoverviewextra(_tmpchoices[5]);
                        if (_startelement._getpropertyvalue("Icon").equals(BA.NumberToString(_startelement._id) + ";Overview extra"))
                            _startelement._setoverviewextra(_tmpchoices[6]);
                        if (_startelement._getpropertyvalue("Barcode").equals(BA.NumberToString(_startelement._id) + ";Overview extra"))
                            _startelement._setoverviewextra(_tmpchoices[3]);
                        if (_startelement._getpropertyvalue("Choice").equals(BA.NumberToString(_startelement._id) + ";Overview extra"))
                            _startelement._setoverviewextra(_tmpchoices[7]);
                        break;
                }
            } else {
                _startelement._choice = "";
            }

            // Build overview extra
            boolean _starttogather = false;
            String _overviewextra = "";
            abelement _tmpelement = new abelement();
            for (int _c = 0; _c <= _realstack.getSize() - 1; _c += 0 + 1) {
                _tmpelement = (abelement) _realstack.Get(_c);
                if (_starttogather) {
                    String _tmpoe = _tmpelement._getpropertyvalue("Overview extra");
                    if (!_tmpoe.equals("")) {
                        String _tmpoeval = _tmpelement._getvarvalue(_tmpelement._getpropertyvalue("Field Prefix") + _tmpoe);
                        if (!_tmpoeval.equals("")) _overviewextra = _overviewextra + _tmpoeval + " - ";
                    }
                }
                if (_tmpelement._id == _startelement._id) _starttogather = true;
            }
            if (mglobal._right(ba, _overviewextra, 3L).equals(" - ")) _overviewextra = mglobal._left(ba, _overviewextra, _overviewextra.length() - 3);
            if (!_overviewextra.equals("")) _startelement._setoverviewextra(_overviewextra);

            // Gather list IDs and the stack position of each element
            Map _stackindex = new Map();
            _stackindex.Initialize();
            List _usedlists = new List();
            _usedlists.Initialize();

            for (int _z = 0; _z <= _realstack.getSize() - 1; _z += 0 + 1) {
                _tmpelement = (abelement) _realstack.Get(_z);
                switch (BA.switchObjectToInt(_tmpelement._originalid, 25)) {
                    case 0:
                        _usedlists.Add(_tmpelement._id);
                        break;
                }
                _stackindex.Put(_tmpelement._id, _z);
            }

            List _updateargs = new List();
            _updateargs.Initialize();
            String _tmpsqlupdate;
            if (!_startelement._getoverviewextra().equals("")) {
                _tmpsqlupdate = "UPDATE " + _tablename + " SET " + _fieldprefix + "SYSSTATUS='2'," + _fieldprefix + "SYSSAVEID='" + BA.NumberToString(_currentsaveid) + "', " + _fieldprefix + "SYSEXTRA=?, SYS_FILENAMEFIELDS=? ,";
                _updateargs.Add(_startelement._getoverviewextra());
            } else {
                _tmpsqlupdate = "UPDATE " + _tablename + " SET " + _fieldprefix + "SYSSTATUS='2'," + _fieldprefix + "SYSSAVEID='" + BA.NumberToString(_currentsaveid) + "', SYS_FILENAMEFIELDS=? ,";
            }
            _updateargs.Add(_tmptable._filenamefields);
            String _entrychoice = _startelement._parentid + ";";

            _tmpelement = new abelement();
            for (int _m = 0; _m <= _usedlists.getSize() - 1; _m += 0 + 1) {
                int _index = (int) BA.ObjectToNumber(_stackindex.GetDefault(_usedlists.Get(_m), -1));
                if (_index != -1) {
                    _tmpelement = (abelement) _realstack.Get(_index);
                    String _tmppre = _tmpelement._getpropertyvalue("Field Prefix");
                    for (int _n = 1; _n <= 5; _n += 0 + 1) {
                        String _varval = _tmpelement._getpropertyvalue("var" + BA.NumberToString(_n) + " value");
                        if (!_varval.equals("")) {
                            _tmpelement._setvarvalue(_tmppre + "var" + BA.NumberToString(_n), _varval);
                        } else {
                            String _varfld = _tmpelement._getpropertyvalue("var" + BA.NumberToString(_n) + " Field");
                            if (!_varfld.equals("")) {
                                String[] _fparts = mglobal._split(ba, _varfld, ";");
                                _varval = _tmpelement._getvarvalueotherelement((int) Double.parseDouble(_fparts[0]), _fparts[1]);
                                _tmpelement._setvarvalue(_tmppre + "var" + BA.NumberToString(_n), _varval);
                            } else {
                                _varval = _tmpelement._getpropertyvalue("var" + BA.NumberToString(_n) + " Icon");
                                if (!_varval.equals("")) _tmpelement._setvarvalue(_tmppre + "var" + BA.NumberToString(_n), _varval);
                            }
                        }
                    }
                }
            }

            long _datetime = Common.DateTime.getNow();
            Map _listcount = new Map();
            Map _listids = new Map();
            Map _listparentids = new Map();
            _listcount.Initialize();
            _listids.Initialize();
            _listparentids.Initialize();
            abfield _tmpfld = new abfield();
            for (int _o = 0; _o <= _tmptable._fields._size() - 1; _o += 0 + 1) {
                _tmpfld = (abfield) _tmptable._fields._getvalueat(_o);
                switch (BA.switchObjectToInt(_tmpfld._name,
                        _fieldprefix + "SYSID", _fieldprefix + "SYSPARENTID", _fieldprefix + "SYSPROGRAM",
                        _fieldprefix + "SYSDEVICEID", _fieldprefix + "SYSORIGSYSID",
                        _fieldprefix + "SYSSTATUS", _fieldprefix + "SYSSAVEID", _fieldprefix + "SYSEXTRA")) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        break;
                    default:
                        Map _screenids = new Map();
                        _screenids = _tmpfld._screenids;
                        if (_screenids != null) {
                            for (int _p = 0; _p <= _screenids.getSize() - 1; _p += 0 + 1) {
                                int _screenid = (int) BA.ObjectToNumber(_screenids.GetValueAt(_p));
                                int _stackpos = (int) BA.ObjectToNumber(_stackindex.GetDefault(_screenid, -1));
                                if (_stackpos != -1) {
                                    _tmpelement = (abelement) _realstack.Get(_stackpos);
                                    switch (BA.switchObjectToInt(_tmpelement._originalid, 25, 5, 34)) {
                                        case 0:
                                            switch (BA.switchObjectToInt(mglobal._right(ba, _tmpfld._name, 5L), "_var1", "_var2", "_var3", "_var4", "_var5")) {
                                                case 0:
                                                case 1:
                                                case 2:
                                                case 3:
                                                case 4:
                                                    if (!_tmpelement._getvarvalue(_tmpfld._name).equals(""))
                                                        _tmpsqlupdate = _tmpsqlupdate + _tmpfld._realname + "='" + _tmpelement._getvarvaluesql(_tmpfld._name) + "',";
                                                    break;
                                                default:
                                                    _tmpsqlupdate = _tmpsqlupdate + _tmpfld._realname + "='" + _tmpelement._getvarvaluesql(_tmpfld._name) + "',";
                                                    break;
                                            }
                                            break;
                                        case 1:
                                        case 2:
                                            _tmpsqlupdate = _tmpsqlupdate + _tmpfld._realname + "='" + _tmpelement._getvarvaluesql(_tmpfld._name) + "',";
                                            if (mglobal._right(ba, _tmpfld._name, 10L).equals("_SYSLISTID")) {
                                                _listids.Put(_tmpelement._id, _tmpelement._getvarvaluesql(_tmpfld._name));
                                                int _count = (int) BA.ObjectToNumber(_listcount.GetDefault(_tmpelement._id, 0));
                                                _listcount.Put(_tmpelement._id, _count + 1);
                                            }
                                            if (mglobal._right(ba, _tmpfld._name, 16L).equals("_SYSLISTPARENTID")) {
                                                _listparentids.Put(_tmpelement._id, _tmpelement._getvarvaluesql(_tmpfld._name));
                                                int _count = (int) BA.ObjectToNumber(_listcount.GetDefault(_tmpelement._id, 0));
                                                _listcount.Put(_tmpelement._id, _count + 1);
                                            }
                                            if (_listcount.GetDefault(_tmpelement._id, 0).equals(2)) {
                                                _listcount.Put(_tmpelement._id, 0);
                                                String _toplastused = _tmpelement._getpropertyvalue("TOP Last Used");
                                                if (!_toplastused.equals("") && !_toplastused.equals("0")) {
                                                    String _listsql = _listparentids.GetDefault(_tmpelement._id, "").equals("")
                                                            ? "UPDATE LISTS SET LastUsed=" + BA.NumberToString(_datetime) + " WHERE ID='" + BA.ObjectToString(_listids.GetDefault(_tmpelement._id, "")) + "';"
                                                            : "UPDATE LISTS SET LastUsed=" + BA.NumberToString(_datetime) + " WHERE ID='" + BA.ObjectToString(_listids.GetDefault(_tmpelement._id, "")) + "' AND ParentID='" + BA.ObjectToString(_listparentids.GetDefault(_tmpelement._id, "")) + "';";
                                                    _listsdb.ExecNonQuery(_listsql);
                                                } else {
                                                    String _topmost = _tmpelement._getpropertyvalue("TOP Most Used");
                                                    if (!_topmost.equals("")) {
                                                        if (_topmost.equals("0")) break;
                                                        String _listsql = _listparentids.GetDefault(_tmpelement._id, "").equals("")
                                                                ? "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID='" + BA.ObjectToString(_listids.GetDefault(_tmpelement._id, "")) + "';"
                                                                : "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID='" + BA.ObjectToString(_listids.GetDefault(_tmpelement._id, "")) + "' AND ParentID='" + BA.ObjectToString(_listparentids.GetDefault(_tmpelement._id, "")) + "';";
                                                        _listsdb.ExecNonQuery(_listsql);
                                                    }
                                                }
                                            }
                                            break;
                                        default:
                                            _tmpsqlupdate = _tmpsqlupdate + _tmpfld._realname + "='" + _tmpelement._getvarvaluesql(_tmpfld._name) + "',";
                                            break;
                                    }
                                }
                            }
                        }
                        break;
                }
            }

            // Expiry date calculation
            long _expired = Common.DateTime.getNow();
            switch (BA.switchObjectToInt(_saveelement._getpropertyvalue("Allow Show"),
                    "Never", "1 day", "2 days", "3 days", "4 days", "5 days", "6 days",
                    "1 week", "2 weeks", "3 weeks", "4 weeks",
                    "1 month", "2 months", "3 months", "4 months", "5 months",
                    "6 months", "7 months", "8 months", "9 months", "10 months", "11 months",
                    "1 year", "Till sent")) {
                case 0: _expired = Common.DateTime.Add(_expired, 0, 0, -1);  break;
                case 1: _expired = Common.DateTime.Add(_expired, 0, 0, 1);   break;
                case 2: _expired = Common.DateTime.Add(_expired, 0, 0, 2);   break;
                case 3: _expired = Common.DateTime.Add(_expired, 0, 0, 3);   break;
                case 4: _expired = Common.DateTime.Add(_expired, 0, 0, 4);   break;
                case 5: _expired = Common.DateTime.Add(_expired, 0, 0, 5);   break;
                case 6: _expired = Common.DateTime.Add(_expired, 0, 0, 6);   break;
                case 7: _expired = Common.DateTime.Add(_expired, 0, 0, 7);   break;
                case 8: _expired = Common.DateTime.Add(_expired, 0, 0, 14);  break;
                case 9: _expired = Common.DateTime.Add(_expired, 0, 0, 21);  break;
                case 10: _expired = Common.DateTime.Add(_expired, 0, 0, 28); break;
                case 11: _expired = Common.DateTime.Add(_expired, 0, 1, 0);  break;
                case 12: _expired = Common.DateTime.Add(_expired, 0, 2, 0);  break;
                case 13: _expired = Common.DateTime.Add(_expired, 0, 3, 0);  break;
                case 14: _expired = Common.DateTime.Add(_expired, 0, 4, 0);  break;
                case 15: _expired = Common.DateTime.Add(_expired, 0, 5, 0);  break;
                case 16: _expired = Common.DateTime.Add(_expired, 0, 6, 0);  break;
                case 17: _expired = Common.DateTime.Add(_expired, 0, 7, 0);  break;
                case 18: _expired = Common.DateTime.Add(_expired, 0, 8, 0);  break;
                case 19: _expired = Common.DateTime.Add(_expired, 0, 9, 0);  break;
                case 20: _expired = Common.DateTime.Add(_expired, 0, 10, 0); break;
                case 21: _expired = Common.DateTime.Add(_expired, 0, 11, 0); break;
                case 22: _expired = Common.DateTime.Add(_expired, 1, 0, 0);  break;
                case 23: _expired = Common.DateTime.DateParse("2099-12-31 23:59:59"); break;
            }
            Common.DateTime.setDateFormat("yyyy-MM-dd");
            _tmpsqlupdate = _tmpsqlupdate + _fieldprefix + "SYSALLOWNEW=?, ";
            _updateargs.Add(_saveelement._getpropertyvalue("Allow New"));
            _tmpsqlupdate = _tmpsqlupdate + _fieldprefix + "SYSALLOWEDIT=?, ";
            _updateargs.Add(_saveelement._getpropertyvalue("Allow Edit"));
            _tmpsqlupdate = _tmpsqlupdate + _fieldprefix + "SYSALLOWDELETE=?, ";
            _updateargs.Add(_saveelement._getpropertyvalue("Allow Delete"));
            _tmpsqlupdate = _tmpsqlupdate + _fieldprefix + "SYSALLOWSEND=?, ";
            _updateargs.Add(_saveelement._getpropertyvalue("Allow Send"));
            _tmpsqlupdate = _tmpsqlupdate + _fieldprefix + "SYSALLOWSHOW=?, ";
            _updateargs.Add(_saveelement._getpropertyvalue("Allow Show"));
            _tmpsqlupdate = _tmpsqlupdate + _fieldprefix + "SYSLINESTATE=?,";
            _updateargs.Add(_saveelement._getpropertyvalue("Line State"));
            _tmpsqlupdate = _tmpsqlupdate + _fieldprefix + "SYSEXPIRES=? WHERE " + _fieldprefix + "SYSID=" + BA.NumberToString(_selectedid) + ";";
            _updateargs.Add(Common.DateTime.Date(_expired));

            _currentdb.ExecNonQuery2(_tmpsqlupdate, _updateargs);

            SQL.CursorWrapper _tmprs = new SQL.CursorWrapper();
            _tmprs.setObject(_currentdb.ExecQuery("SELECT * FROM " + _tablename + " WHERE " + _fieldprefix + "SYSID=" + BA.NumberToString(_selectedid) + ";"));

            // Update overview entry line values
            switch (BA.switchObjectToInt(_startelement._originalid, 15, 27)) {
                case 0: {
                    abfield _fbarcode = _startelement._getrealfieldname("Barcode");
                    abfield _fline1 = _startelement._getrealfieldname("Line1");
                    abfield _fline2 = _startelement._getrealfieldname("Line2");
                    abfield _fline3 = _startelement._getrealfieldname("Line3");
                    abfield _fchoice = _startelement._getrealfieldname("Choice");
                    String _eb = ""; String _e1 = ""; String _e2 = "";
                    String _e3 = ""; String _ec = "";
                    boolean _usebarcode = false; boolean _useline1 = false;
                    boolean _useline2 = false; boolean _useline3 = false; boolean _usechoice = false;
                    if (_fbarcode != null && !_fbarcode._name.equals("")) _usebarcode = true;
                    if (_fline1 != null && !_fline1._name.equals("")) _useline1 = true;
                    if (_fline2 != null && !_fline2._name.equals("")) _useline2 = true;
                    if (_fline3 != null && !_fline3._name.equals("")) _useline3 = true;
                    if (_fchoice != null && !_fchoice._name.equals("")) _usechoice = true;
                    if (_tmprs.getRowCount() > 0) {
                        _tmprs.setPosition(0);
                        if (_usebarcode) { _eb = mglobal._safegetstring(ba, _tmprs, _fbarcode._realname); _startelement._setvarvalue(_fieldprefix + "Barcode", _eb); }
                        if (_useline1) { _e1 = mglobal._safegetstring(ba, _tmprs, _fline1._realname); _startelement._setvarvalue(_fieldprefix + "Line1", _e1); }
                        if (_useline2) { _e2 = mglobal._safegetstring(ba, _tmprs, _fline2._realname); _startelement._setvarvalue(_fieldprefix + "Line2", _e2); }
                        if (_useline3) { _e3 = mglobal._safegetstring(ba, _tmprs, _fline3._realname); _startelement._setvarvalue(_fieldprefix + "Line3", _e3); }
                        if (_usechoice) { _ec = mglobal._safegetstring(ba, _tmprs, _fchoice._realname); _startelement._setvarvalue(_fieldprefix + "Choice", _ec); }
                        String _an = mglobal._safegetstring(ba, _tmprs, _fieldprefix + "SYSALLOWNEW");
                        String _ae = mglobal._safegetstring(ba, _tmprs, _fieldprefix + "SYSALLOWEDIT");
                        String _ad = mglobal._safegetstring(ba, _tmprs, _fieldprefix + "SYSALLOWDELETE");
                        String _as = mglobal._safegetstring(ba, _tmprs, _fieldprefix + "SYSALLOWSEND");
                        String _ash = mglobal._safegetstring(ba, _tmprs, _fieldprefix + "SYSALLOWSHOW");
                        String _ls = mglobal._safegetstring(ba, _tmprs, _fieldprefix + "SYSLINESTATE");
                        _entrychoice = _entrychoice + _eb + ";" + _e1 + ";" + _e2 + ";" + _e3 + ";" + _ec + ";" + _an + ";" + _ae + ";" + _ad + ";" + _as + ";" + _ash + ";" + _ls;
                    }
                    _tmprs.Close();
                    break;
                }
                case 1: {
                    abfield _fbarcode = _startelement._getrealfieldname("Barcode");
                    abfield _fline1 = _startelement._getrealfieldname("Line1");
                    abfield _fline2 = _startelement._getrealfieldname("Line2");
                    abfield _ficon = _startelement._getrealfieldname("Icon");
                    abfield _fchoice = _startelement._getrealfieldname("Choice");
                    String _eb = ""; String _e1 = ""; String _e2 = ""; String _eic = ""; String _ec = "";
                    boolean _usebarcode = false; boolean _useline1 = false;
                    boolean _useline2 = false; boolean _useicon = false; boolean _usechoice = false;
                    if (_fbarcode != null && !_fbarcode._name.equals("")) _usebarcode = true;
                    if (_fline1 != null && !_fline1._name.equals("")) _useline1 = true;
                    if (_fline2 != null && !_fline2._name.equals("")) _useline2 = true;
                    if (_ficon != null && !_ficon._name.equals("")) _useicon = true;
                    if (_fchoice != null && !_fchoice._name.equals("")) _usechoice = true;
                    if (_tmprs.getRowCount() > 0) {
                        _tmprs.setPosition(0);
                        if (_usebarcode) { _eb = mglobal._safegetstring(ba, _tmprs, _fbarcode._realname); _startelement._setvarvalue(_fieldprefix + "Barcode", _eb); }
                        if (_useline1) { _e1 = mglobal._safegetstring(ba, _tmprs, _fline1._realname); _startelement._setvarvalue(_fieldprefix + "Line1", _e1); }
                        if (_useline2) { _e2 = mglobal._safegetstring(ba, _tmprs, _fline2._realname); _startelement._setvarvalue(_fieldprefix + "Line2", _e2); }
                        if (_useicon) { _eic = mglobal._safegetstring(ba, _tmprs, _ficon._realname); _startelement._setvarvalue(_fieldprefix + "Icon", _eic); }
                        if (_usechoice) { _ec = mglobal._safegetstring(ba, _tmprs, _fchoice._realname); _startelement._setvarvalue(_fieldprefix + "Choice", _ec); }
                        String _an = mglobal._safegetstring(ba, _tmprs, _fieldprefix + "SYSALLOWNEW");
                        String _ae = mglobal._safegetstring(ba, _tmprs, _fieldprefix + "SYSALLOWEDIT");
                        String _ad = mglobal._safegetstring(ba, _tmprs, _fieldprefix + "SYSALLOWDELETE");
                        String _as = mglobal._safegetstring(ba, _tmprs, _fieldprefix + "SYSALLOWSEND");
                        String _ash = mglobal._safegetstring(ba, _tmprs, _fieldprefix + "SYSALLOWSHOW");
                        String _ls = mglobal._safegetstring(ba, _tmprs, _fieldprefix + "SYSLINESTATE");
                        _entrychoice = _entrychoice + _eb + ";" + _e1 + ";" + _e2 + ";" + _eic + ";" + _ec + ";" + _an + ";" + _ae + ";" + _ad + ";" + _as + ";" + _ash + ";" + _ls;
                    }
                    _tmprs.Close();
                    break;
                }
            }

            // Locate the start and next elements among the overviews on the stack
            int _uniquearea = 0;
            int _overviewcount = 0;
            int _searchposition = 0;
            int _newposition = 0;

            abelement _el;
            for (int _c = 0; _c <= _realstack.getSize() - 1; _c += 0 + 1) {
                _el = (abelement) _realstack.Get(_c);
                if (_el._elementtype == _el._elementtype_overview) {
                    _uniquearea++;
                    _overviewcount++;
                    if (_el._id == _startelement._id) _searchposition = _uniquearea;
                    if (_el._id == _nextelement._id) _newposition = _uniquearea;
                }
            }

            _uniquearea = _searchposition - _newposition;

            if (_saveelement._getpropertyvalue("Line State").equals("Unique")) {
                for (int _z2 = 0; _z2 <= _realstack.getSize() - 1; _z2 += 0 + 1) {
                    _el = (abelement) _realstack.Get(_z2);
                    if (_el._elementtype == _el._elementtype_overview) {
                        if (_el._id == _nextelement._id) {
                            String[] _spl = mglobal._split(ba, _entrychoice, ";");
                            _el._uniqueactiveid = _spl[1];
                            _el._uniquestack++;
                            if (_el._uniquestack > _overviewcount) _el._uniquestack = _overviewcount;
                            String _uniqueline = BA.NumberToString(_el._id) + ";" + _el._uniqueactiveid + ";" + BA.NumberToString(_el._uniquestack);
                            if (Common.File.Exists(mglobal._buildpath, modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_el._id) + ".unique"))
                                Common.File.Delete(mglobal._buildpath, modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_el._id) + ".unique");
                            Common.File.WriteString(mglobal._buildpath, modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_el._id) + ".unique", _uniqueline);
                        } else {
                            if (!_el._choice.equals("")) {
                                String[] _spl = mglobal._split(ba, _el._choice, ";");
                                _el._uniqueactiveid = _spl[1];
                                _el._uniquestack++;
                                if (_el._uniquestack > _overviewcount) _el._uniquestack = _overviewcount;
                                String _uniqueline = BA.NumberToString(_el._id) + ";" + _el._uniqueactiveid + ";" + BA.NumberToString(_el._uniquestack);
                                if (Common.File.Exists(mglobal._buildpath, modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_el._id) + ".unique"))
                                    Common.File.Delete(mglobal._buildpath, modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_el._id) + ".unique");
                                Common.File.WriteString(mglobal._buildpath, modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_el._id) + ".unique", _uniqueline);
                            }
                        }
                    }
                }
            } else if (_nextelement._uniquestack > 0) {
                for (int _z3 = 0; _z3 <= _realstack.getSize() - 1; _z3 += 0 + 1) {
                    _el = (abelement) _realstack.Get(_z3);
                    if (_el._uniquestack > 0) {
                        _el._uniquestack = _el._uniquestack - _uniquearea;
                        if (_el._uniquestack < 0) _el._uniquestack = 0;
                        if (_el._uniquestack == 0) {
                            _el._uniqueactiveid = "";
                            if (Common.File.Exists(mglobal._buildpath, modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_el._id) + ".unique"))
                                Common.File.Delete(mglobal._buildpath, modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_el._id) + ".unique");
                            Common.File.WriteString(mglobal._buildpath, modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_el._id) + ".unique", "");
                        } else {
                            String _uniqueline = BA.NumberToString(_el._id) + ";" + _el._uniqueactiveid + ";" + BA.NumberToString(_el._uniquestack);
                            if (Common.File.Exists(mglobal._buildpath, modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_el._id) + ".unique"))
                                Common.File.Delete(mglobal._buildpath, modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_el._id) + ".unique");
                            Common.File.WriteString(mglobal._buildpath, modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_el._id) + ".unique", _uniqueline);
                        }
                    }
                }
            }

            // Remove all screens above the start element
            abelement _tmp = (abelement) _realstack.Get(_realstack.getSize() - 1);
            while (_tmp._id != _startelement._id) {
                abelement _tmpelement2 = (abelement) _realstack.Get(_realstack.getSize() - 1);
                _tmpelement2._clearvariables();
                _realstackremove(ba, _realstack.getSize() - 1);
                _tmp = (abelement) _realstack.Get(_realstack.getSize() - 1);
            }

            // Reset the start element's session and push the next element
            _startelement._selectedoverviewid = _selectedid;
            _startelement._choice = ";" + BA.NumberToString(_selectedid) + ";" + _entrychoice;
            _startelement._sessiontype = "EDIT";
            _startelement._setvarvalue(_fieldprefix + "SYSTYPE", "E");
            _nextelement._allownew = _startelement._allownew;
            _nextelement._parentid = BA.NumberToString(_selectedid);
            _realstack.Add(_nextelement);
            return "";
        } else {
            Common.Msgbox(BA.ObjectToCharSequence("There was a problem with the save. The table '" + _tablename + "' does not exist. Check in the Builder!"), BA.ObjectToCharSequence("ERROR"), ba);
            return "";
        }
    }
/**
 * Inserts one row built from the stack into the table named by the start element's field prefix,
 * updates list usage and unique-line files, then pops the stack back to the next element.
 * It always returns "".
 */
public static String _savestartnewdataexisting(BA ba,com.bralerix.appplayer.abelement _startelement,com.bralerix.appplayer.abelement _nextelement) throws Exception{
com.bralerix.appplayer.abelement _saveelement = null;
String _fieldprefix = "";
String _tablename = "";
com.bralerix.appplayer.abtable _currenttable = null;
long _datetime = 0L;
boolean _paststart = false;
int _i = 0;
com.bralerix.appplayer.abelement _e = null;
String _originalprefix = "";
String _extrafield = "";
String _fieldvalue = "";
String _fieldref = "";
int _tempid = 0;
Map _stackindex = null;
List _listelementids = null;
List _insertargs = null;
List _updateargs = null;
String _sql = "";
String _sqlmid = "";
String _choicedata = "";
String _updatesql = "";
int _fieldnum = 0;
com.bralerix.appplayer.abfield _f = null;
Map _screenids = null;
int _fk = 0;
int _screenindex = 0;
int _usecount = 0;
String _topused = "";
Map _listid = null;
Map _listparentid = null;
Map _listcount = null;
String[] _ss = null;
SQL.CursorWrapper _c = null;
com.bralerix.appplayer.abelement _fe = null;
com.bralerix.appplayer.abfield _barcodefield = null;
com.bralerix.appplayer.abfield _line1field = null;
com.bralerix.appplayer.abfield _line2field = null;
com.bralerix.appplayer.abfield _line3field = null;
com.bralerix.appplayer.abfield _iconfield = null;
com.bralerix.appplayer.abfield _choicefield = null;
String _barcode = "";
String _line1 = "";
String _line2 = "";
String _line3 = "";
String _icon = "";
String _choice = "";
boolean _hasbarcode = false;
boolean _hasline1 = false;
boolean _hasline2 = false;
boolean _hasline3 = false;
boolean _hasicon = false;
boolean _haschoice = false;
String _allownew = "";
String _allowedit = "";
String _allowdelete = "";
String _allowsend = "";
String _allowshow = "";
int _months = 0;
int _days = 0;
int _years = 0;
int _rownumber = 0;
int _rownumberstart = 0;
int _currentnumber = 0;
int _previousnumber = 0;
int _stackdiff = 0;
String _uniqueline = "";
// _currentsaveid selects the element whose Allow and Line State properties are saved, and it is
// also written to SYSSAVEID.
_saveelement = _startelement._myobject._getelementbyid(_currentsaveid);
_fieldprefix = _startelement._getpropertyvalue("Field Prefix");
// the table name is the field prefix without its trailing separator
_tablename = mostCurrent._mglobal._left(ba,_fieldprefix,(int) (_fieldprefix.length()-1));
// A missing table shows a message and returns "" before anything is written.
_currenttable = (abtable)(_currentdbstructure._tables.GetDefault((Object)(_tablename),Common.Null));
if (_currenttable== null) {
Common.Msgbox(BA.ObjectToCharSequence("There was a problem with the save. The table '"+_tablename+"' does not exist. Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
return "";
 };
DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_datetime = DateTime.getNow();
_startelement._setvarvalue(_fieldprefix+"SYSDATETIME",DateTime.Date(_datetime));
_startelement._setvarvalue(_fieldprefix+"SYSTYPE","N");
// An empty parent id is stored as "0", so SYSPARENTID and the unique key always have a value.
if ((_startelement._parentid).equals("")) {
_startelement._parentid = "0";
 };
_startelement._setvarvalue(_fieldprefix+"SYSPARENTID",_startelement._parentid);
_startelement._setoverviewextra("");
// collect the overview extra values of the elements above the start element
_paststart = false;
// The flag is set after the check, so the start element's own extra is skipped and only later
// stack entries add theirs. Values "A" and "B" give "A - B - ", and the trailing separator is
// trimmed below.
for (_i = 0; _i <= _realstack.getSize()-1; _i++) {
_e = (abelement)(_realstack.Get(_i));
if (_paststart) {
_extrafield = _e._getpropertyvalue("Overview extra");
if ((_extrafield).equals("") == false) { 
_originalprefix = _e._getpropertyvalue("Field Prefix");
_fieldvalue = _e._getvarvalue(_originalprefix+_extrafield);
if ((_fieldvalue).equals("") == false) { 
_startelement._setoverviewextra(_startelement._getoverviewextra()+_fieldvalue+" - ");
 };
 };
 };
if (_e._id==_startelement._id) { 
_paststart = true;};
 }
if ((mostCurrent._mglobal._right(ba,_startelement._getoverviewextra(),(long) (3))).equals(" - ")) {
_startelement._setoverviewextra(mostCurrent._mglobal._left(ba,_startelement._getoverviewextra(),(int) (_startelement._getoverviewextra().length()-3)));
 };
_stackindex = new Map();
_stackindex.Initialize();
_listelementids = new List();
_listelementids.Initialize();
// _stackindex maps element id to stack index. If an id occurs twice, the later index wins.
for (_i = 0; _i <= _realstack.getSize()-1; _i++) {
_e = (abelement)(_realstack.Get(_i));
switch (BA.switchObjectToInt(_e._originalid,25)) {
case 0: {
_listelementids.Add((Object)(_e._id));
 break; }
default: {
 break; }
}
;
_stackindex.Put((Object)(_e._id),(Object)(_i));
 }
// Column order here must match the order of _insertargs: parent id, program, device id, extra,
// filename fields. ORIGSYSID, STATUS and SAVEID are literals in VALUES and take no argument.
_sql = "INSERT INTO "+_tablename+" ("+_fieldprefix+"SYSPARENTID, "+_fieldprefix+"SYSPROGRAM, "+_fieldprefix+"SYSDEVICEID, "+_fieldprefix+"SYSORIGSYSID,"+_fieldprefix+"SYSSTATUS,"+_fieldprefix+"SYSSAVEID, "+_fieldprefix+"SYSEXTRA, SYS_FILENAMEFIELDS, ";
// the field values are bound as parameters
_sqlmid = "VALUES (?,?,?,'','1','"+BA.NumberToString(_currentsaveid)+"',?,?,";
_insertargs = new List();
_insertargs.Initialize();
_insertargs.Add((Object)(_startelement._parentid));
_insertargs.Add((Object)(_currentprogram));
_insertargs.Add((Object)(_deviceid));
_insertargs.Add((Object)(_startelement._getoverviewextra()));
_insertargs.Add((Object)(_currenttable._filenamefields));
_choicedata = _startelement._parentid+";";
_fe = new com.bralerix.appplayer.abelement();
// For each element of type 25, var1 to var5 are filled in order of precedence: a fixed value, then
// a field of another element, then an icon. If none is set, the var keeps its previous value.
for (_i = 0; _i <= _listelementids.getSize()-1; _i++) {
_tempid = (int)(BA.ObjectToNumber(_stackindex.GetDefault(_listelementids.Get(_i),(Object)(-1))));
if (_tempid!=-1) { 
_fe = (abelement)(_realstack.Get(_tempid));
_originalprefix = _fe._getpropertyvalue("Field Prefix");
for (_fieldnum = 1; _fieldnum <= 5; _fieldnum++) {
_fieldvalue = _fe._getpropertyvalue("var"+BA.NumberToString(_fieldnum)+" value");
if ((_fieldvalue).equals("") == false) { 
_fe._setvarvalue(_originalprefix+"var"+BA.NumberToString(_fieldnum),_fieldvalue);
 }else {
_fieldref = _fe._getpropertyvalue("var"+BA.NumberToString(_fieldnum)+" Field");
if ((_fieldref).equals("") == false) { 
// the reference has the form "elementID;fieldName"
_ss = mostCurrent._mglobal._split(ba,_fieldref,";");
// The reference needs both parts, and the first must parse as a number, or this line throws.
_fieldvalue = _fe._getvarvalueotherelement((int)(Double.parseDouble(_ss[(int) (0)])),_ss[(int) (1)]);
_fe._setvarvalue(_originalprefix+"var"+BA.NumberToString(_fieldnum),_fieldvalue);
 }else {
_fieldvalue = _fe._getpropertyvalue("var"+BA.NumberToString(_fieldnum)+" Icon");
if ((_fieldvalue).equals("") == false) { 
_fe._setvarvalue(_originalprefix+"var"+BA.NumberToString(_fieldnum),_fieldvalue);
 };
 };
 };
 }
 };
 }
// One timestamp is shared by all LISTS updates in this save.
_datetime = DateTime.getNow();
_listcount = new Map();
_listid = new Map();
_listparentid = new Map();
_listcount.Initialize();
_listid.Initialize();
_listparentid.Initialize();
for (_fieldnum = 0; _fieldnum <= _currenttable._fields._size()-1; _fieldnum++) {
_f = (abfield)(_currenttable._fields._getvalueat(_fieldnum));
switch (BA.switchObjectToInt(_f._name,_fieldprefix+"SYSID",_fieldprefix+"SYSPARENTID",_fieldprefix+"SYSPROGRAM",_fieldprefix+"SYSDEVICEID",_fieldprefix+"SYSORIGSYSID",_fieldprefix+"SYSSTATUS",_fieldprefix+"SYSSAVEID",_fieldprefix+"SYSEXTRA")) {
case 0:
case 1:
case 2:
case 3:
case 4:
case 5:
case 6:
case 7: {
 break; }
default: {
_screenids = new Map();
_screenids = _f._screenids;
if (_screenids!= null) { 
for (_fk = 0; _fk <= _screenids.getSize()-1; _fk++) {
// The values of _screenids are element ids. Only elements currently on the stack add a column,
// found through _stackindex.
_screenindex = (int)(BA.ObjectToNumber(_stackindex.GetDefault((Object)((int)(BA.ObjectToNumber(_screenids.GetValueAt(_fk)))),(Object)(-1))));
if (_screenindex!=-1) { 
_fe = (abelement)(_realstack.Get(_screenindex));
switch (BA.switchObjectToInt(_fe._originalid,25,5,34)) {
case 0: {
// For elements of type 25, the var1 to var5 columns are written only when they hold a value, so an
// empty var leaves that column to the table default. All other fields are always written.
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(ba,_f._name,(long) (5)),"_var1","_var2","_var3","_var4","_var5")) {
case 0:
case 1:
case 2:
case 3:
case 4: {
if ((_fe._getvarvalue(_f._name)).equals("") == false) { 
_sql = _sql+_f._realname+",";
_sqlmid = _sqlmid+"?,";
_insertargs.Add((Object)(_fe._getvarvalue(_f._name)));
 };
 break; }
default: {
_sql = _sql+_f._realname+",";
_sqlmid = _sqlmid+"?,";
_insertargs.Add((Object)(_fe._getvarvalue(_f._name)));
 break; }
}
;
 break; }
// For types 5 and 34, each element counts the _SYSLISTID and _SYSLISTPARENTID columns it
// contributes. LISTS is updated only when both have been seen, and the count is then reset to 0 so
// the same element updates only once per pair.
case 1:
case 2: {
_sql = _sql+_f._realname+",";
_sqlmid = _sqlmid+"?,";
_insertargs.Add((Object)(_fe._getvarvalue(_f._name)));
if ((mostCurrent._mglobal._right(ba,_f._name,(long) (10))).equals("_SYSLISTID")) { 
_listid.Put((Object)(_fe._id),(Object)(_fe._getvarvalue(_f._name)));
_usecount = (int)(BA.ObjectToNumber(_listcount.GetDefault((Object)(_fe._id),(Object)(0))));
_listcount.Put((Object)(_fe._id),(Object)(_usecount+1));
 };
if ((mostCurrent._mglobal._right(ba,_f._name,(long) (16))).equals("_SYSLISTPARENTID")) { 
_listparentid.Put((Object)(_fe._id),(Object)(_fe._getvarvalue(_f._name)));
_usecount = (int)(BA.ObjectToNumber(_listcount.GetDefault((Object)(_fe._id),(Object)(0))));
_listcount.Put((Object)(_fe._id),(Object)(_usecount+1));
 };
// once both the list id and the list parent id are known, update the list usage
if ((_listcount.GetDefault((Object)(_fe._id),(Object)(0))).equals((Object)(2))) { 
_listcount.Put((Object)(_fe._id),(Object)(0));
_updateargs = new List();
_updateargs.Initialize();
_updateargs.Add((Object)(BA.ObjectToString(_listid.GetDefault((Object)(_fe._id),(Object)("")))));
_topused = _fe._getpropertyvalue("TOP Last Used");
// "TOP Last Used" takes precedence over "TOP Most Used". An empty value or "0" turns an option
// off, and with both off nothing is written to LISTS.
if ((_topused).equals("") == false && (_topused).equals("0") == false) { 
// When the parent id is empty, only ID is matched. Otherwise a second argument, the parent id, is
// added to match ParentID too.
if ((_listparentid.GetDefault((Object)(_fe._id),(Object)(""))).equals("")) { 
_updatesql = "UPDATE LISTS SET LastUsed="+BA.NumberToString(_datetime)+" WHERE ID=?;";
 }else {
_updatesql = "UPDATE LISTS SET LastUsed="+BA.NumberToString(_datetime)+" WHERE ID=? AND ParentID=?;";
_updateargs.Add((Object)(BA.ObjectToString(_listparentid.GetDefault((Object)(_fe._id),(Object)("")))));
 };
_listsdb.ExecNonQuery2(_updatesql,_updateargs);
 }else {
_topused = _fe._getpropertyvalue("TOP Most Used");
if ((_topused).equals("") == false && (_topused).equals("0") == false) { 
if ((_listparentid.GetDefault((Object)(_fe._id),(Object)(""))).equals("")) { 
_updatesql = "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID=?;";
 }else {
_updatesql = "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID=? AND ParentID=?;";
_updateargs.Add((Object)(BA.ObjectToString(_listparentid.GetDefault((Object)(_fe._id),(Object)("")))));
 };
_listsdb.ExecNonQuery2(_updatesql,_updateargs);
 };
 };
 };
 break; }
default: {
_sql = _sql+_f._realname+",";
_sqlmid = _sqlmid+"?,";
_insertargs.Add((Object)(_fe._getvarvalue(_f._name)));
 break; }
}
;
 };
 }
 };
 break; }
}
;
 }
_sql = _sql+_fieldprefix+"SYSALLOWNEW, ";
_sql = _sql+_fieldprefix+"SYSALLOWEDIT, ";
_sql = _sql+_fieldprefix+"SYSALLOWDELETE, ";
_sql = _sql+_fieldprefix+"SYSALLOWSEND, ";
_sql = _sql+_fieldprefix+"SYSALLOWSHOW, ";
_sql = _sql+_fieldprefix+"SYSLINESTATE,";
_sql = _sql+_fieldprefix+"SYSEXPIRES) ";
_sqlmid = _sqlmid+"?,?,?,?,?,?,";
_insertargs.Add((Object)(_saveelement._getpropertyvalue("Allow New")));
_insertargs.Add((Object)(_saveelement._getpropertyvalue("Allow Edit")));
_insertargs.Add((Object)(_saveelement._getpropertyvalue("Allow Delete")));
_insertargs.Add((Object)(_saveelement._getpropertyvalue("Allow Send")));
_insertargs.Add((Object)(_saveelement._getpropertyvalue("Allow Show")));
_insertargs.Add((Object)(_saveelement._getpropertyvalue("Line State")));
// expiry date of the saved line
_months = 0;
_days = 0;
_years = 0;
_datetime = DateTime.getNow();
// Expiry comes from the "Allow Show" value. "Never" puts it one day back, so the row is already
// expired; weeks are counted as days, so "3 weeks" adds 21; months and the year go through
// calendar addition. "Till sent" uses a fixed far date. Any other value leaves the expiry at now.
switch (BA.switchObjectToInt(_saveelement._getpropertyvalue("Allow Show"),"Never","1 day","2 days","3 days","4 days","5 days","6 days","1 week","2 weeks","3 weeks","4 weeks","1 month","2 months","3 months","4 months","5 months","6 months","7 months","8 months","9 months","10 months","11 months","1 year","Till sent")) {
case 0: {
_datetime = DateTime.Add(_datetime,(int) (0),(int) (0),(int) (-1));
 break; }
case 1: {
_datetime = DateTime.Add(_datetime,(int) (0),(int) (0),(int) (1));
 break; }
case 2: {
_datetime = DateTime.Add(_datetime,(int) (0),(int) (0),(int) (2));
 break; }
case 3: {
_datetime = DateTime.Add(_datetime,(int) (0),(int) (0),(int) (3));
 break; }
case 4: {
_datetime = DateTime.Add(_datetime,(int) (0),(int) (0),(int) (4));
 break; }
case 5: {
_datetime = DateTime.Add(_datetime,(int) (0),(int) (0),(int) (5));
 break; }
case 6: {
_datetime = DateTime.Add(_datetime,(int) (0),(int) (0),(int) (6));
 break; }
case 7: {
_datetime = DateTime.Add(_datetime,(int) (0),(int) (0),(int) (7));
 break; }
case 8: {
_datetime = DateTime.Add(_datetime,(int) (0),(int) (0),(int) (14));
 break; }
case 9: {
_datetime = DateTime.Add(_datetime,(int) (0),(int) (0),(int) (21));
 break; }
case 10: {
_datetime = DateTime.Add(_datetime,(int) (0),(int) (0),(int) (28));
 break; }
case 11: {
_months = (int) (1);
_datetime = DateTime.Add(_datetime,(int) (0),_months,_days);
 break; }
case 12: {
_months = (int) (2);
_datetime = DateTime.Add(_datetime,(int) (0),_months,_days);
 break; }
case 13: {
_months = (int) (3);
_datetime = DateTime.Add(_datetime,(int) (0),_months,_days);
 break; }
case 14: {
_months = (int) (4);
_datetime = DateTime.Add(_datetime,(int) (0),_months,_days);
 break; }
case 15: {
_months = (int) (5);
_datetime = DateTime.Add(_datetime,(int) (0),_months,_days);
 break; }
case 16: {
_months = (int) (6);
_datetime = DateTime.Add(_datetime,(int) (0),_months,_days);
 break; }
case 17: {
_months = (int) (7);
_datetime = DateTime.Add(_datetime,(int) (0),_months,_days);
 break; }
case 18: {
_months = (int) (8);
_datetime = DateTime.Add(_datetime,(int) (0),_months,_days);
 break; }
case 19: {
_months = (int) (9);
_datetime = DateTime.Add(_datetime,(int) (0),_months,_days);
 break; }
case 20: {
_months = (int) (10);
_datetime = DateTime.Add(_datetime,(int) (0),_months,_days);
 break; }
case 21: {
_months = (int) (11);
_datetime = DateTime.Add(_datetime,(int) (0),_months,_days);
 break; }
case 22: {
_years = (int) (1);
_datetime = DateTime.Add(_datetime,_years,_months,_days);
 break; }
case 23: {
_datetime = DateTime.DateParse("2099-12-31 23:59:59");
 break; }
}
;
// The date format is global and stays date-only after this method returns. SYSEXPIRES is stored
// without a time.
DateTime.setDateFormat("yyyy-MM-dd");
_sqlmid = _sqlmid+"?);";
_insertargs.Add((Object)(DateTime.Date(_datetime)));
_sql = _sql+_sqlmid;
_currentdb.ExecNonQuery2(_sql,_insertargs);
// The query returns the connection's last inserted rowid once per table row and the single-result
// call takes the first; the table holds at least the row just inserted, so a value always comes
// back, and the row is then read back by SYSID using it.
_sql = "SELECT last_insert_rowid() as ID from "+_tablename;
_tempid = (int)(Double.parseDouble(_currentdb.ExecQuerySingleResult(_sql)));
_c = new SQL.CursorWrapper();
_c.setObject(_currentdb.ExecQuery("SELECT * FROM "+_tablename+" WHERE "+_fieldprefix+"SYSID="+BA.NumberToString(_tempid)+";"));
// Types 15 and 27 copy the display fields back from the stored row into the start element. Type 15
// reads Line3 and type 27 reads Icon. The cursor is closed only inside these cases.
switch (BA.switchObjectToInt(_startelement._originalid,15,27)) {
case 0: {
_barcodefield = _startelement._getrealfieldname("Barcode");
_line1field = _startelement._getrealfieldname("Line1");
_line2field = _startelement._getrealfieldname("Line2");
_line3field = _startelement._getrealfieldname("Line3");
_choicefield = _startelement._getrealfieldname("Choice");
_barcode = "";
_line1 = "";
_line2 = "";
_line3 = "";
_hasbarcode = _barcodefield!= null && _barcodefield._name.equals("") == false;
_hasline1 = _line1field!= null && _line1field._name.equals("") == false;
_hasline2 = _line2field!= null && _line2field._name.equals("") == false;
_hasline3 = _line3field!= null && _line3field._name.equals("") == false;
_haschoice = _choicefield!= null && _choicefield._name.equals("") == false;
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
if (_hasbarcode) { 
_barcode = mostCurrent._mglobal._safegetstring(ba,_c,_barcodefield._realname);
_startelement._setvarvalue(_fieldprefix+"Barcode",_barcode);
 };
if (_hasline1) { 
_line1 = mostCurrent._mglobal._safegetstring(ba,_c,_line1field._realname);
_startelement._setvarvalue(_fieldprefix+"Line1",_line1);
 };
if (_hasline2) { 
_line2 = mostCurrent._mglobal._safegetstring(ba,_c,_line2field._realname);
_startelement._setvarvalue(_fieldprefix+"Line2",_line2);
 };
if (_hasline3) { 
_line3 = mostCurrent._mglobal._safegetstring(ba,_c,_line3field._realname);
_startelement._setvarvalue(_fieldprefix+"Line3",_line3);
 };
if (_haschoice) { 
_choice = mostCurrent._mglobal._safegetstring(ba,_c,_choicefield._realname);
_startelement._setvarvalue(_fieldprefix+"Choice",_choice);
 }else {
_choice = "";
 };
_allownew = mostCurrent._mglobal._safegetstring(ba,_c,_fieldprefix+"SYSALLOWNEW");
_allowedit = mostCurrent._mglobal._safegetstring(ba,_c,_fieldprefix+"SYSALLOWEDIT");
_allowdelete = mostCurrent._mglobal._safegetstring(ba,_c,_fieldprefix+"SYSALLOWDELETE");
_allowsend = mostCurrent._mglobal._safegetstring(ba,_c,_fieldprefix+"SYSALLOWSEND");
_allowshow = mostCurrent._mglobal._safegetstring(ba,_c,_fieldprefix+"SYSALLOWSHOW");
// The key reads parent id, barcode, line1, line2, line3 or icon, choice, the five allow flags and
// the line state, all separated by ";".
_choicedata = _choicedata+_barcode+";"+_line1+";"+_line2+";"+_line3+";"+_choice+";"+_allownew+";"+_allowedit+";"+_allowdelete+";"+_allowsend+";"+_allowshow+";"+mostCurrent._mglobal._safegetstring(ba,_c,_fieldprefix+"SYSLINESTATE");
 };
_c.Close();
 break; }
case 1: {
_barcodefield = _startelement._getrealfieldname("Barcode");
_line1field = _startelement._getrealfieldname("Line1");
_line2field = _startelement._getrealfieldname("Line2");
_iconfield = _startelement._getrealfieldname("Icon");
_choicefield = _startelement._getrealfieldname("Choice");
_barcode = "";
_line1 = "";
_line2 = "";
_icon = "";
_hasbarcode = _barcodefield!= null && _barcodefield._name.equals("") == false;
_hasline1 = _line1field!= null && _line1field._name.equals("") == false;
_hasline2 = _line2field!= null && _line2field._name.equals("") == false;
_hasicon = _iconfield!= null && _iconfield._name.equals("") == false;
_haschoice = _choicefield!= null && _choicefield._name.equals("") == false;
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
if (_hasbarcode) { 
_barcode = mostCurrent._mglobal._safegetstring(ba,_c,_barcodefield._realname);
_startelement._setvarvalue(_fieldprefix+"Barcode",_barcode);
 };
if (_hasline1) { 
_line1 = mostCurrent._mglobal._safegetstring(ba,_c,_line1field._realname);
_startelement._setvarvalue(_fieldprefix+"Line1",_line1);
 };
if (_hasline2) { 
_line2 = mostCurrent._mglobal._safegetstring(ba,_c,_line2field._realname);
_startelement._setvarvalue(_fieldprefix+"Line2",_line2);
 };
if (_hasicon) { 
_icon = mostCurrent._mglobal._safegetstring(ba,_c,_iconfield._realname);
_startelement._setvarvalue(_fieldprefix+"Icon",_icon);
 };
if (_haschoice) { 
_choice = mostCurrent._mglobal._safegetstring(ba,_c,_choicefield._realname);
_startelement._setvarvalue(_fieldprefix+"Choice",_choice);
 }else {
_choice = "";
 };
_allownew = mostCurrent._mglobal._safegetstring(ba,_c,_fieldprefix+"SYSALLOWNEW");
_allowedit = mostCurrent._mglobal._safegetstring(ba,_c,_fieldprefix+"SYSALLOWEDIT");
_allowdelete = mostCurrent._mglobal._safegetstring(ba,_c,_fieldprefix+"SYSALLOWDELETE");
_allowsend = mostCurrent._mglobal._safegetstring(ba,_c,_fieldprefix+"SYSALLOWSEND");
_allowshow = mostCurrent._mglobal._safegetstring(ba,_c,_fieldprefix+"SYSALLOWSHOW");
_choicedata = _choicedata+_barcode+";"+_line1+";"+_line2+";"+_icon+";"+_choice+";"+_allownew+";"+_allowedit+";"+_allowdelete+";"+_allowsend+";"+_allowshow+";"+mostCurrent._mglobal._safegetstring(ba,_c,_fieldprefix+"SYSLINESTATE");
 };
_c.Close();
 break; }
default: {
 break; }
}
;
// SYSID is set for every element type, including those whose fields are not read back.
_startelement._setvarvalue(_fieldprefix+"SYSID",BA.NumberToString(_tempid));
// positions of the start element and the next element among the overview elements
_rownumber = (int) (0);
_rownumberstart = (int) (0);
_currentnumber = (int) (0);
_previousnumber = (int) (0);
for (_i = 0; _i <= _realstack.getSize()-1; _i++) {
_e = (abelement)(_realstack.Get(_i));
if (_e._elementtype==_e._elementtype_overview) { 
_rownumber = (int) (_rownumber+1);
_rownumberstart = (int) (_rownumberstart+1);
if (_e._id==_startelement._id) { 
_currentnumber = _rownumber;};
if (_e._id==_nextelement._id) { 
_previousnumber = _rownumberstart;};
 };
 }
_stackdiff = (int) (_currentnumber-_previousnumber);
// With line state "Unique", the start element's active id becomes the new row id. Other overview
// elements take the second part of their choice, so "a;b" gives "b". The stack count grows by one
// and is capped at the number of overview elements.
if ((_saveelement._getpropertyvalue("Line State")).equals("Unique")) { 
for (_i = 0; _i <= _realstack.getSize()-1; _i++) {
_e = (abelement)(_realstack.Get(_i));
if (_e._elementtype==_e._elementtype_overview) { 
if (_e._id==_startelement._id) { 
_e._uniqueactiveid = BA.NumberToString(_tempid);
_e._uniquestack = (int) (_e._uniquestack+1);
if (_e._uniquestack>_rownumber) { 
_e._uniquestack = (int) (_rownumber);};
_uniqueline = BA.NumberToString(_e._id)+";"+_e._uniqueactiveid+";"+BA.NumberToString(_e._uniquestack);
// One file per element, at Data/<program with dots replaced by underscores>_<id>.unique, holding
// "id;activeid;stack". It is deleted first so the write replaces its contents.
if (File.Exists(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique")) {
File.Delete(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique");
 };
File.WriteString(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique",_uniqueline);
 }else {
if ((_e._choice).equals("") == false) { 
_e._uniqueactiveid = mostCurrent._mglobal._split(ba,_e._choice,";")[(int) (1)];
_e._uniquestack = (int) (_e._uniquestack+1);
if (_e._uniquestack>_rownumber) { 
_e._uniquestack = (int) (_rownumber);};
_uniqueline = BA.NumberToString(_e._id)+";"+_e._uniqueactiveid+";"+BA.NumberToString(_e._uniquestack);
if (File.Exists(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique")) {
File.Delete(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique");
 };
File.WriteString(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique",_uniqueline);
 };
 };
 };
 }
 }else {
// Otherwise every stack element, not only overviews, has its count lowered by _stackdiff, with a
// floor of 0. At 0 the active id is cleared and the file is rewritten empty.
if (_startelement._uniquestack>0) { 
for (_i = 0; _i <= _realstack.getSize()-1; _i++) {
_e = (abelement)(_realstack.Get(_i));
_e._uniquestack = (int) (_e._uniquestack-_stackdiff);
if (_e._uniquestack<0) { 
_e._uniquestack = (int) (0);};
if (_e._uniquestack==0) { 
_e._uniqueactiveid = "";
if (File.Exists(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique")) {
File.Delete(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique");
 };
File.WriteString(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique","");
 }else {
_uniqueline = BA.NumberToString(_e._id)+";"+_e._uniqueactiveid+";"+BA.NumberToString(_e._uniquestack);
if (File.Exists(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique")) {
File.Delete(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique");
 };
File.WriteString(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique",_uniqueline);
 };
 }
 };
 };
// pop the stack back to the next element
_e = (abelement)(_realstack.Get((int) (_realstack.getSize()-1)));
while (_e._id!=_nextelement._id) {
_e._clearvariables();
_realstackremove(ba,(int) (_realstack.getSize()-1));
_e = (abelement)(_realstack.Get((int) (_realstack.getSize()-1)));
 }
;
return "";
}



    public static String _savestartnewdatanew(BA ba, abelement _startelement, abelement _nextelement) throws Exception {
        abelement _saveelement = _nextelement._myobject._getelementbyid(_currentsaveid);
        String _prefix = _startelement._getpropertyvalue("Field Prefix");
        String _tablename = mglobal._left(ba, _prefix, _prefix.length() - 1);
        abtable _thetable = (abtable) _currentdbstructure._tables.GetDefault(_tablename, Common.Null);
        if (_thetable != null) {
            DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
            _startelement._setvarvalue(_prefix + "SYSDATETIME", DateTime.Date(DateTime.getNow()));
            _startelement._setvarvalue(_prefix + "SYSTYPE", "N");
            if (_startelement._parentid.equals("")) {
                _startelement._parentid = "0";
            }
            _startelement._setvarvalue(_prefix + "SYSPARENTID", _startelement._parentid);
            _startelement._setoverviewextra("");

            // Collect the "Overview extra" values of every element stacked after this one
            boolean _found = false;
            final int _stacklimit = _realstack.getSize() - 1;
            for (int _i = 0; _i <= _stacklimit; _i++) {
                abelement _od = (abelement) _realstack.Get(_i);
                if (_found) {
                    String _overviewextra = _od._getpropertyvalue("Overview extra");
                    if (!_overviewextra.equals("")) {
                        String _overviewextravalue = _od._getvarvalue(_od._getpropertyvalue("Field Prefix") + _overviewextra);
                        if (!_overviewextravalue.equals("")) {
                            _startelement._setoverviewextra(_startelement._getoverviewextra() + _overviewextravalue + " - ");
                        }
                    }
                }
                if (_od._id == _startelement._id) {
                    _found = true;
                }
            }
            if (mglobal._right(ba, _startelement._getoverviewextra(), 3L).equals(" - ")) {
                _startelement._setoverviewextra(mglobal._left(ba, _startelement._getoverviewextra(), _startelement._getoverviewextra().length() - 3));
            }

            Map _stackindex = new Map();
            _stackindex.Initialize();
            List _listelementids = new List();
            _listelementids.Initialize();
            final int _bandlimit = _realstack.getSize() - 1;
            for (int _i = 0; _i <= _bandlimit; _i++) {
                abelement _od = (abelement) _realstack.Get(_i);
                switch (BA.switchObjectToInt(_od._originalid, 25)) {
                    case 0:
                        _listelementids.Add(_od._id);
                        break;
                    default:
                        break;
                }
                _stackindex.Put(_od._id, _i);
            }

            String _sql1 = "INSERT INTO " + _tablename + " (" + _prefix + "SYSPARENTID, " + _prefix + "SYSPROGRAM, " + _prefix + "SYSDEVICEID, " + _prefix + "SYSORIGSYSID," + _prefix + "SYSSTATUS," + _prefix + "SYSSAVEID, " + _prefix + "SYSEXTRA, SYS_FILENAMEFIELDS, ";
            String _values = "VALUES (?,?,?,'','1',?,?,?,";
            List _args = new List();
            _args.Initialize();
            _args.Add(Long.valueOf((long) Double.parseDouble(_startelement._parentid)));
            _args.Add(_currentprogram);
            _args.Add(_deviceid);
            _args.Add(BA.NumberToString(_currentsaveid));
            _args.Add(_startelement._getoverviewextra());
            _args.Add(_thetable._filenamefields);
            String _choice = _startelement._parentid + ";";

            // Fill the var1..var5 values of the overviews that are still on the stack
            final int _idslimit = _listelementids.getSize() - 1;
            for (int _j = 0; _j <= _idslimit; _j++) {
                int _pos = (int) BA.ObjectToNumber(_stackindex.GetDefault(_listelementids.Get(_j), -1));
                if (_pos != -1) {
                    abelement _od = (abelement) _realstack.Get(_pos);
                    String _otherprefix = _od._getpropertyvalue("Field Prefix");
                    for (int _vnr = 1; _vnr <= 5; _vnr++) {
                        String _tempdefault = _od._getpropertyvalue("var" + BA.NumberToString(_vnr) + " value");
                        if (!_tempdefault.equals("")) {
                            _od._setvarvalue(_otherprefix + "var" + BA.NumberToString(_vnr), _tempdefault);
                        } else {
                            _tempdefault = _od._getpropertyvalue("var" + BA.NumberToString(_vnr) + " Field");
                            if (!_tempdefault.equals("")) {
                                String[] _parts = mglobal._split(ba, _tempdefault, ";");
                                String _temp = _od._getvarvalueotherelement((int) Double.parseDouble(_parts[0]), _parts[1]);
                                _od._setvarvalue(_otherprefix + "var" + BA.NumberToString(_vnr), _temp);
                            } else {
                                _tempdefault = _od._getpropertyvalue("var" + BA.NumberToString(_vnr) + " Icon");
                                if (!_tempdefault.equals("")) {
                                    _od._setvarvalue(_otherprefix + "var" + BA.NumberToString(_vnr), _tempdefault);
                                }
                            }
                        }
                    }
                }
            }

            long _dt = DateTime.getNow();
            Map _dictlfieldcount = new Map();
            Map _dictllistids = new Map();
            Map _dictlparentids = new Map();
            _dictlfieldcount.Initialize();
            _dictllistids.Initialize();
            _dictlparentids.Initialize();

            final int _fieldlimit = _thetable._fields._size() - 1;
            for (int _i = 0; _i <= _fieldlimit; _i++) {
                abfield _f = (abfield) _thetable._fields._getvalueat(_i);
                switch (BA.switchObjectToInt(_f._name, _prefix + "SYSID", _prefix + "SYSPARENTID", _prefix + "SYSPROGRAM", _prefix + "SYSDEVICEID", _prefix + "SYSORIGSYSID", _prefix + "SYSSTATUS", _prefix + "SYSSAVEID", _prefix + "SYSEXTRA")) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        break;
                    default: {
                        Map _screenids = _f._screenids;
                        if (_screenids != null) {
                            final int _screenlimit = _screenids.getSize() - 1;
                            for (int _s = 0; _s <= _screenlimit; _s++) {
                                int _pos = (int) BA.ObjectToNumber(_stackindex.GetDefault((int) BA.ObjectToNumber(_screenids.GetValueAt(_s)), -1));
                                if (_pos != -1) { // the element still exists in the stack
                                    abelement _el = (abelement) _realstack.Get(_pos);
                                    switch (BA.switchObjectToInt(_el._originalid, 25, 5, 34)) {
                                        case 0: {
                                            switch (BA.switchObjectToInt(mglobal._right(ba, _f._name, 5L), "_var1", "_var2", "_var3", "_var4", "_var5")) {
                                                case 0:
                                                case 1:
                                                case 2:
                                                case 3:
                                                case 4:
                                                    if (!_el._getvarvalue(_f._name).equals("")) {
                                                        _sql1 = _sql1 + _f._realname + ",";
                                                        _values = _values + "'" + _el._getvarvaluesql(_f._name) + "',";
                                                    }
                                                    break;
                                                default:
                                                    _sql1 = _sql1 + _f._realname + ",";
                                                    _values = _values + "'" + _el._getvarvaluesql(_f._name) + "',";
                                                    break;
                                            }
                                            break;
                                        }
                                        case 1:
                                        case 2: {
                                            _sql1 = _sql1 + _f._realname + ",";
                                            _values = _values + "'" + _el._getvarvaluesql(_f._name) + "',";
                                            if (mglobal._right(ba, _f._name, 10L).equals("_SYSLISTID")) {
                                                _dictllistids.Put(_el._id, _el._getvarvaluesql(_f._name));
                                                int _count = (int) BA.ObjectToNumber(_dictlfieldcount.GetDefault(_el._id, 0));
                                                _dictlfieldcount.Put(_el._id, _count + 1);
                                            }
                                            if (mglobal._right(ba, _f._name, 16L).equals("_SYSLISTPARENTID")) {
                                                _dictlparentids.Put(_el._id, _el._getvarvaluesql(_f._name));
                                                int _count = (int) BA.ObjectToNumber(_dictlfieldcount.GetDefault(_el._id, 0));
                                                _dictlfieldcount.Put(_el._id, _count + 1);
                                            }
                                            // Both the list id and the parent id are known: update the list usage
                                            if (_dictlfieldcount.GetDefault(_el._id, 0).equals(2)) {
                                                _dictlfieldcount.Put(_el._id, 0);
                                                String _toplastused = _el._getpropertyvalue("TOP Last Used");
                                                if (!_toplastused.equals("") && !_toplastused.equals("0")) {
                                                    String _sql;
                                                    if (_dictlparentids.GetDefault(Integer.valueOf(_el._id), "").equals("")) {
                                                        _sql = "UPDATE LISTS SET LastUsed=" + BA.NumberToString(_dt) + " WHERE ID='" + BA.ObjectToString(_dictllistids.GetDefault(Integer.valueOf(_el._id), "")) + "';";
                                                    } else {
                                                        _sql = "UPDATE LISTS SET LastUsed=" + BA.NumberToString(_dt) + " WHERE ID='" + BA.ObjectToString(_dictllistids.GetDefault(Integer.valueOf(_el._id), "")) + "' AND ParentID='" + BA.ObjectToString(_dictlparentids.GetDefault(Integer.valueOf(_el._id), "")) + "';";
                                                    }
                                                    _listsdb.ExecNonQuery(_sql);
                                                } else {
                                                    String _topmostused = _el._getpropertyvalue("TOP Most Used");
                                                    if (!_topmostused.equals("") && !_topmostused.equals("0")) {
                                                        String _sql;
                                                        if (_dictlparentids.GetDefault(Integer.valueOf(_el._id), "").equals("")) {
                                                            _sql = "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID='" + BA.ObjectToString(_dictllistids.GetDefault(Integer.valueOf(_el._id), "")) + "';";
                                                        } else {
                                                            _sql = "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID='" + BA.ObjectToString(_dictllistids.GetDefault(Integer.valueOf(_el._id), "")) + "' AND ParentID='" + BA.ObjectToString(_dictlparentids.GetDefault(Integer.valueOf(_el._id), "")) + "';";
                                                        }
                                                        _listsdb.ExecNonQuery(_sql);
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                        default:
                                            _sql1 = _sql1 + _f._realname + ",";
                                            _values = _values + "'" + _el._getvarvaluesql(_f._name) + "',";
                                            break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
            }

            String _sql2 = _sql1 + _prefix + "SYSALLOWNEW, ";
            _sql2 = _sql2 + _prefix + "SYSALLOWEDIT, ";
            _sql2 = _sql2 + _prefix + "SYSALLOWDELETE, ";
            _sql2 = _sql2 + _prefix + "SYSALLOWSEND, ";
            _sql2 = _sql2 + _prefix + "SYSALLOWSHOW, ";
            _sql2 = _sql2 + _prefix + "SYSLINESTATE,";
            _sql2 = _sql2 + _prefix + "SYSEXPIRES) ";
            _values = _values + "?,?,?,?,?,?,";
            _args.Add(_saveelement._getpropertyvalue("Allow New"));
            _args.Add(_saveelement._getpropertyvalue("Allow Edit"));
            _args.Add(_saveelement._getpropertyvalue("Allow Delete"));
            _args.Add(_saveelement._getpropertyvalue("Allow Send"));
            _args.Add(_saveelement._getpropertyvalue("Allow Show"));
            _args.Add(_saveelement._getpropertyvalue("Line State"));
            long _expirestm = DateTime.getNow();
            switch (BA.switchObjectToInt(_saveelement._getpropertyvalue("Allow Show"), "Never", "1 day", "2 days", "3 days", "4 days", "5 days", "6 days", "1 week", "2 weeks", "3 weeks", "4 weeks", "1 month", "2 months", "3 months", "4 months", "5 months", "6 months", "7 months", "8 months", "9 months", "10 months", "11 months", "1 year", "Till sent")) {
                case 0:
                    _expirestm = DateTime.Add(_expirestm, 0, 0, -1);
                    break;
                case 1:
                    _expirestm = DateTime.Add(_expirestm, 0, 0, 1);
                    break;
                case 2:
                    _expirestm = DateTime.Add(_expirestm, 0, 0, 2);
                    break;
                case 3:
                    _expirestm = DateTime.Add(_expirestm, 0, 0, 3);
                    break;
                case 4:
                    _expirestm = DateTime.Add(_expirestm, 0, 0, 4);
                    break;
                case 5:
                    _expirestm = DateTime.Add(_expirestm, 0, 0, 5);
                    break;
                case 6:
                    _expirestm = DateTime.Add(_expirestm, 0, 0, 6);
                    break;
                case 7:
                    _expirestm = DateTime.Add(_expirestm, 0, 0, 7);
                    break;
                case 8:
                    _expirestm = DateTime.Add(_expirestm, 0, 0, 14);
                    break;
                case 9:
                    _expirestm = DateTime.Add(_expirestm, 0, 0, 21);
                    break;
                case 10:
                    _expirestm = DateTime.Add(_expirestm, 0, 0, 28);
                    break;
                case 11:
                    _expirestm = DateTime.Add(_expirestm, 0, 1, 0);
                    break;
                case 12:
                    _expirestm = DateTime.Add(_expirestm, 0, 2, 0);
                    break;
                case 13:
                    _expirestm = DateTime.Add(_expirestm, 0, 3, 0);
                    break;
                case 14:
                    _expirestm = DateTime.Add(_expirestm, 0, 4, 0);
                    break;
                case 15:
                    _expirestm = DateTime.Add(_expirestm, 0, 5, 0);
                    break;
                case 16:
                    _expirestm = DateTime.Add(_expirestm, 0, 6, 0);
                    break;
                case 17:
                    _expirestm = DateTime.Add(_expirestm, 0, 7, 0);
                    break;
                case 18:
                    _expirestm = DateTime.Add(_expirestm, 0, 8, 0);
                    break;
                case 19:
                    _expirestm = DateTime.Add(_expirestm, 0, 9, 0);
                    break;
                case 20:
                    _expirestm = DateTime.Add(_expirestm, 0, 10, 0);
                    break;
                case 21:
                    _expirestm = DateTime.Add(_expirestm, 0, 11, 0);
                    break;
                case 22:
                    _expirestm = DateTime.Add(_expirestm, 1, 0, 0);
                    break;
                case 23:
                    _expirestm = DateTime.DateParse("2099-12-31 23:59:59");
                    break;
                default:
                    break;
            }
            DateTime.setDateFormat("yyyy-MM-dd");
            _values = _values + "?);";
            _args.Add(DateTime.Date(_expirestm));
            _sql2 = _sql2 + _values;
            _currentdb.ExecNonQuery2(_sql2, _args);

            int _newid = (int) Double.parseDouble(_currentdb.ExecQuerySingleResult("SELECT last_insert_rowid() as ID from " + _tablename));
            SQL.CursorWrapper _cursor2 = new SQL.CursorWrapper();
            _cursor2.setObject(_currentdb.ExecQuery("SELECT * FROM " + _tablename + " WHERE " + _prefix + "SYSID=" + BA.NumberToString(_newid) + ";"));
            switch (BA.switchObjectToInt(_startelement._originalid, 15, 27)) {
                case 0: {
                    abfield _fbarcode = _startelement._getrealfieldname("Barcode");
                    abfield _fline1 = _startelement._getrealfieldname("Line1");
                    abfield _fline2 = _startelement._getrealfieldname("Line2");
                    abfield _fline3 = _startelement._getrealfieldname("Line3");
                    abfield _fchoice = _startelement._getrealfieldname("Choice");
                    String _barcode = "";
                    String _line1 = "";
                    String _line2 = "";
                    String _line3 = "";
                    boolean _hasbarcode = false;
                    boolean _hasline1 = false;
                    boolean _hasline2 = false;
                    boolean _hasline3 = false;
                    boolean _haschoice = false;
                    if (_fbarcode != null && !_fbarcode._name.equals("")) {
                        _hasbarcode = true;
                    }
                    if (_fline1 != null && !_fline1._name.equals("")) {
                        _hasline1 = true;
                    }
                    if (_fline2 != null && !_fline2._name.equals("")) {
                        _hasline2 = true;
                    }
                    if (_fline3 != null && !_fline3._name.equals("")) {
                        _hasline3 = true;
                    }
                    if (_fchoice != null && !_fchoice._name.equals("")) {
                        _haschoice = true;
                    }
                    if (_cursor2.getRowCount() > 0) {
                        _cursor2.setPosition(0);
                        if (_hasbarcode) {
                            _barcode = mglobal._safegetstring(ba, _cursor2, _fbarcode._realname);
                            _startelement._setvarvalue(_prefix + "Barcode", _barcode);
                        }
                        if (_hasline1) {
                            _line1 = mglobal._safegetstring(ba, _cursor2, _fline1._realname);
                            _startelement._setvarvalue(_prefix + "Line1", _line1);
                        }
                        if (_hasline2) {
                            _line2 = mglobal._safegetstring(ba, _cursor2, _fline2._realname);
                            _startelement._setvarvalue(_prefix + "Line2", _line2);
                        }
                        if (_hasline3) {
                            _line3 = mglobal._safegetstring(ba, _cursor2, _fline3._realname);
                            _startelement._setvarvalue(_prefix + "Line3", _line3);
                        }
                        String _choicestr = "";
                        if (_haschoice) {
                            _choicestr = mglobal._safegetstring(ba, _cursor2, _fchoice._realname);
                            _startelement._setvarvalue(_prefix + "Choice", _choicestr);
                        }
                        String _aln = mglobal._safegetstring(ba, _cursor2, _prefix + "SYSALLOWNEW");
                        String _alu = mglobal._safegetstring(ba, _cursor2, _prefix + "SYSALLOWEDIT");
                        String _ald = mglobal._safegetstring(ba, _cursor2, _prefix + "SYSALLOWDELETE");
                        String _als = mglobal._safegetstring(ba, _cursor2, _prefix + "SYSALLOWSEND");
                        String _alsw = mglobal._safegetstring(ba, _cursor2, _prefix + "SYSALLOWSHOW");
                        _choice = _choice + _barcode + ";" + _line1 + ";" + _line2 + ";" + _line3 + ";" + _choicestr + ";" + _aln + ";" + _alu + ";" + _ald + ";" + _als + ";" + _alsw + ";" + mglobal._safegetstring(ba, _cursor2, _prefix + "SYSLINESTATE");
                    }
                    _cursor2.Close();
                    break;
                }
                case 1: {
                    abfield _fbarcode = _startelement._getrealfieldname("Barcode");
                    abfield _fline1 = _startelement._getrealfieldname("Line1");
                    abfield _fline2 = _startelement._getrealfieldname("Line2");
                    abfield _ficon = _startelement._getrealfieldname("Icon");
                    abfield _fchoice = _startelement._getrealfieldname("Choice");
                    String _barcode = "";
                    String _line1 = "";
                    String _line2 = "";
                    String _icon = "";
                    boolean _hasbarcode = false;
                    boolean _hasline1 = false;
                    boolean _hasline2 = false;
                    boolean _hasicon = false;
                    boolean _haschoice = false;
                    if (_fbarcode != null && !_fbarcode._name.equals("")) {
                        _hasbarcode = true;
                    }
                    if (_fline1 != null && !_fline1._name.equals("")) {
                        _hasline1 = true;
                    }
                    if (_fline2 != null && !_fline2._name.equals("")) {
                        _hasline2 = true;
                    }
                    if (_ficon != null && !_ficon._name.equals("")) {
                        _hasicon = true;
                    }
                    if (_fchoice != null && !_fchoice._name.equals("")) {
                        _haschoice = true;
                    }
                    if (_cursor2.getRowCount() > 0) {
                        _cursor2.setPosition(0);
                        if (_hasbarcode) {
                            _barcode = mglobal._safegetstring(ba, _cursor2, _fbarcode._realname);
                            _startelement._setvarvalue(_prefix + "Barcode", _barcode);
                        }
                        if (_hasline1) {
                            _line1 = mglobal._safegetstring(ba, _cursor2, _fline1._realname);
                            _startelement._setvarvalue(_prefix + "Line1", _line1);
                        }
                        if (_hasline2) {
                            _line2 = mglobal._safegetstring(ba, _cursor2, _fline2._realname);
                            _startelement._setvarvalue(_prefix + "Line2", _line2);
                        }
                        if (_hasicon) {
                            _icon = mglobal._safegetstring(ba, _cursor2, _ficon._realname);
                            _startelement._setvarvalue(_prefix + "Icon", _icon);
                        }
                        String _choicestr = "";
                        if (_haschoice) {
                            _choicestr = mglobal._safegetstring(ba, _cursor2, _fchoice._realname);
                            _startelement._setvarvalue(_prefix + "Choice", _choicestr);
                        }
                        String _aln = mglobal._safegetstring(ba, _cursor2, _prefix + "SYSALLOWNEW");
                        String _alu = mglobal._safegetstring(ba, _cursor2, _prefix + "SYSALLOWEDIT");
                        String _ald = mglobal._safegetstring(ba, _cursor2, _prefix + "SYSALLOWDELETE");
                        String _als = mglobal._safegetstring(ba, _cursor2, _prefix + "SYSALLOWSEND");
                        String _alsw = mglobal._safegetstring(ba, _cursor2, _prefix + "SYSALLOWSHOW");
                        _choice = _choice + _barcode + ";" + _line1 + ";" + _line2 + ";" + _icon + ";" + _choicestr + ";" + _aln + ";" + _alu + ";" + _ald + ";" + _als + ";" + _alsw + ";" + mglobal._safegetstring(ba, _cursor2, _prefix + "SYSLINESTATE");
                    }
                    _cursor2.Close();
                    break;
                }
                default:
                    break;
            }
            _startelement._setvarvalue(_prefix + "SYSID", BA.NumberToString(_newid));

            // Positions of the start and next elements among the overview elements of the stack
            int _datacount = 0;
            int _pos = 0;
            int _origpos = 0;
            final int _countlimit = _realstack.getSize() - 1;
            for (int _z = 0; _z <= _countlimit; _z++) {
                abelement _od = (abelement) _realstack.Get(_z);
                if (_od._elementtype == _od._elementtype_overview) {
                    _datacount++;
                    if (_od._id == _startelement._id) {
                        _pos = _datacount;
                    }
                    if (_od._id == _nextelement._id) {
                        _origpos = _datacount;
                    }
                }
            }
            int _stackdiff = _pos - _origpos;

            if (_saveelement._getpropertyvalue("Line State").equals("Unique")) {
                final int _uniquelimit = _realstack.getSize() - 1;
                for (int _i = 0; _i <= _uniquelimit; _i++) {
                    abelement _st = (abelement) _realstack.Get(_i);
                    if (_st._elementtype == _st._elementtype_overview) {
                        String _activechoice;
                        if (_st._id == _nextelement._id) {
                            _activechoice = _choice;
                        } else if (!_st._choice.equals("")) {
                            _activechoice = _st._choice;
                        } else {
                            continue;
                        }
                        _st._uniqueactiveid = mglobal._split(ba, _activechoice, ";")[1];
                        _st._uniquestack++;
                        if (_st._uniquestack > _datacount) {
                            _st._uniquestack = _datacount;
                        }
                        String _uniquecontent = BA.NumberToString(_st._id) + ";" + _st._uniqueactiveid + ";" + BA.NumberToString(_st._uniquestack);
                        String _uniquefile = modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_st._id) + ".unique";
                        if (File.Exists(mglobal._buildpath, _uniquefile)) {
                            File.Delete(mglobal._buildpath, _uniquefile);
                        }
                        File.WriteString(mglobal._buildpath, _uniquefile, _uniquecontent);
                    }
                }
            } else if (_nextelement._uniquestack > 0) {
                final int _uniquelimit = _realstack.getSize() - 1;
                for (int _i = 0; _i <= _uniquelimit; _i++) {
                    abelement _st = (abelement) _realstack.Get(_i);
                    if (_st._uniquestack > 0) {
                        _st._uniquestack -= _stackdiff;
                        if (_st._uniquestack < 0) {
                            _st._uniquestack = 0;
                        }
                        String _uniquecontent;
                        if (_st._uniquestack == 0) {
                            _st._uniqueactiveid = "";
                            _uniquecontent = "";
                        } else {
                            _uniquecontent = BA.NumberToString(_st._id) + ";" + _st._uniqueactiveid + ";" + BA.NumberToString(_st._uniquestack);
                        }
                        String _uniquefile = modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_st._id) + ".unique";
                        if (File.Exists(mglobal._buildpath, _uniquefile)) {
                            File.Delete(mglobal._buildpath, _uniquefile);
                        }
                        File.WriteString(mglobal._buildpath, _uniquefile, _uniquecontent);
                    }
                }
            }

            // Drop every element stacked above the start element
            while (((abelement) _realstack.Get(_realstack.getSize() - 1))._id != _startelement._id) {
                ((abelement) _realstack.Get(_realstack.getSize() - 1))._clearvariables();
                _realstackremove(ba, _realstack.getSize() - 1);
            }
            _startelement._selectedoverviewid = _newid;
            _startelement._choice = ";" + BA.NumberToString(_newid) + ";" + _choice;
            _startelement._sessiontype = "EDIT";
            _startelement._setvarvalue(_prefix + "SYSTYPE", "E");
            _nextelement._allownew = _startelement._allownew;
            _nextelement._parentid = BA.NumberToString(_newid);
            _realstack.Add(_nextelement);
            return "";
        }
        Common.Msgbox(BA.ObjectToCharSequence("There was a problem with the save. The table '" + _tablename + "' does not exist. Check in the Builder!"), BA.ObjectToCharSequence("ERROR"), ba);
        return "";
    }
/**
 * This controller keeps its state in static fields: the running program, the database structure,
 * the element stack and the open databases. All callers share that state.
 */

	/**
	 * This inserts a new row for the element's table from the values of the elements on the stack,
	 * then updates list usage, the unique-line files and the stack. It always returns "".
	 */
	public static String _savestartnewdatastart(BA ba, abelement _element) throws Exception {
		abelement _saveelement = _element._myobject._getelementbyid(_currentsaveid);
		String _prefix = _element._getpropertyvalue("Field Prefix");
		// The table name is the field prefix without its last character. For example, the prefix
		// "ORD_" gives the table "ORD".
		String _tablename = mostCurrent._mglobal._left(ba, _prefix, _prefix.length() - 1);
		abtable _table = (abtable) _currentdbstructure._tables.GetDefault(_tablename, Common.Null);
		if (_table != null) {
			DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
			long _sysdatetime = DateTime.getNow();
			_element._setvarvalue(_prefix + "SYSDATETIME", DateTime.Date(_sysdatetime));
			_element._setvarvalue(_prefix + "SYSTYPE", "N");
			if (_element._parentid.equals("")) {
				_element._parentid = "0";
			}
			_element._setvarvalue(_prefix + "SYSPARENTID", _element._parentid);
			_element._setoverviewextra("");

			// Overviews stacked above this element add their "Overview extra" value
			boolean _found = false;
			int _last = _realstack.getSize() - 1;
			// Only overviews stacked after this element contribute, because _found is set only after
			// the element itself is passed. For example, later values "A" and "B" give "A - B - ",
			// and the trailing separator is cut off below.
			for (int _i = 0; _i <= _last; _i++) {
				abelement _overview = (abelement) _realstack.Get(_i);
				if (_found) {
					String _overviewlabel = _overview._getpropertyvalue("Overview extra");
					if (!_overviewlabel.equals("")) {
						String _overviewvalue = _overview._getvarvalue(_overview._getpropertyvalue("Field Prefix") + _overviewlabel);
						if (!_overviewvalue.equals("")) {
							_element._setoverviewextra(_element._getoverviewextra() + _overviewvalue + " - ");
						}
					}
				}
				if (_overview._id == _element._id) {
					_found = true;
				}
			}
			if (mostCurrent._mglobal._right(ba, _element._getoverviewextra(), 3L).equals(" - ")) {
				_element._setoverviewextra(mostCurrent._mglobal._left(ba, _element._getoverviewextra(),
						_element._getoverviewextra().length() - 3));
			}

			Map _overviewpositionsmap = new Map();
			_overviewpositionsmap.Initialize();
			List _overviewids = new List();
			_overviewids.Initialize();
			_last = _realstack.getSize() - 1;
			for (int _i = 0; _i <= _last; _i++) {
				abelement _overview = (abelement) _realstack.Get(_i);
				// Only overviews with original id 25 get their var1..var5 values filled below.
				switch (BA.switchObjectToInt(_overview._originalid, 25)) {
					case 0:
						_overviewids.Add(_overview._id);
						break;
					default:
						break;
				}
				// Put overwrites existing keys, so if an id is on the stack more than once, the
				// map keeps its highest position.
				_overviewpositionsmap.Put(_overview._id, _i);
			}

			String _fields = "INSERT INTO " + _tablename + " (" + _prefix + "SYSPARENTID, " + _prefix + "SYSPROGRAM, " + _prefix
					+ "SYSDEVICEID, " + _prefix + "SYSORIGSYSID," + _prefix + "SYSSTATUS," + _prefix + "SYSSAVEID, " + _prefix
					+ "SYSEXTRA, SYS_FILENAMEFIELDS, ";
			// Three placeholders, then the literals '' for SYSORIGSYSID and '1' for SYSSTATUS,
			// then three more placeholders. The six arguments added below must stay in exactly
			// this column order: parent id, program, device id, save id, overview extra, file name
			// fields.
			String _values = "VALUES (?,?,?,'','1',?,?,?,";
			List _args = new List();
			_args.Initialize();
			// The parent id is never empty here, because it was defaulted to "0" above. _sqlnumber
			// binds it as a Long, or as a Double if it has a fraction, and it throws for
			// non-numeric text.
			_args.Add(_sqlnumber(_element._parentid));
			_args.Add(_currentprogram);
			_args.Add(_deviceid);
			_args.Add(BA.NumberToString(_currentsaveid));
			_args.Add(_element._getoverviewextra());
			_args.Add(BA.ObjectToString(_table._filenamefields));
			// The parent id is the first ";"-separated field of the record that is built for
			// saving.
			String _valuestobesaved = _element._parentid + ";";

			// Fill the var1..var5 values of the overviews on the stack
			int _lastid = _overviewids.getSize() - 1;
			for (int _i = 0; _i <= _lastid; _i++) {
				int _position = (int) BA.ObjectToNumber(_overviewpositionsmap.GetDefault(_overviewids.Get(_i), -1));
				if (_position != -1) {
					abelement _thisoverview = (abelement) _realstack.Get(_position);
					String _overviewprefix = _thisoverview._getpropertyvalue("Field Prefix");
					// Each of var1..var5 is filled from the first source that is set: a fixed
					// "value", then a "Field" given as "elementId;fieldName" on another element,
					// then an "Icon". If none is set, the variable keeps its current value.
					for (int _k = 1; _k <= 5; _k++) {
						String _value = _thisoverview._getpropertyvalue("var" + BA.NumberToString(_k) + " value");
						if (!_value.equals("")) {
							_thisoverview._setvarvalue(_overviewprefix + "var" + BA.NumberToString(_k), _value);
						} else {
							String _field = _thisoverview._getpropertyvalue("var" + BA.NumberToString(_k) + " Field");
							if (!_field.equals("")) {
								String[] _split1 = mostCurrent._mglobal._split(ba, _field, ";");
								String _othervalue = _thisoverview._getvarvalueotherelement((int) Double.parseDouble(_split1[0]), _split1[1]);
								_thisoverview._setvarvalue(_overviewprefix + "var" + BA.NumberToString(_k), _othervalue);
							} else {
								String _icon = _thisoverview._getpropertyvalue("var" + BA.NumberToString(_k) + " Icon");
								if (!_icon.equals("")) {
									_thisoverview._setvarvalue(_overviewprefix + "var" + BA.NumberToString(_k), _icon);
								}
							}
						}
					}
				}
			}

			long _currentdate = DateTime.getNow();
			Map _countids = new Map();
			Map _listids = new Map();
			Map _parentlistids = new Map();
			_countids.Initialize();
			_listids.Initialize();
			_parentlistids.Initialize();
			int _lastfield = _table._fields._size() - 1;
			for (int _i = 0; _i <= _lastfield; _i++) {
				abfield _thisfield = (abfield) _table._fields._getvalueat(_i);
				// The eight system columns are skipped because they are already in the fixed part
				// of the statement, or are generated, as with SYSID.
				switch (BA.switchObjectToInt(_thisfield._name, _prefix + "SYSID", _prefix + "SYSPARENTID",
						_prefix + "SYSPROGRAM", _prefix + "SYSDEVICEID", _prefix + "SYSORIGSYSID", _prefix + "SYSSTATUS",
						_prefix + "SYSSAVEID", _prefix + "SYSEXTRA")) {
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
						// System fields are already part of the statement
						break;
					default: {
						Map _screenids = _thisfield._screenids;
						// A field without screen ids is never written. A field is written only
						// when one of its screens is currently on the stack.
						if (_screenids != null) {
							int _lastscreen = _screenids.getSize() - 1;
							for (int _j = 0; _j <= _lastscreen; _j++) {
								int _thisposition = (int) BA.ObjectToNumber(_overviewpositionsmap.GetDefault(
										(int) BA.ObjectToNumber(_screenids.GetValueAt(_j)), -1));
								if (_thisposition != -1) {
									abelement _currentelement = (abelement) _realstack.Get(_thisposition);
									// Overviews with original id 25 add their var1..var5 columns
									// only when the value is non-empty, and all their other
									// columns always. Elements with original id 5 or 34 also track
									// list ids for the LISTS usage update.
									switch (BA.switchObjectToInt(_currentelement._originalid, 25, 5, 34)) {
										case 0:
											switch (BA.switchObjectToInt(mostCurrent._mglobal._right(ba, _thisfield._name, 5L),
													"_var1", "_var2", "_var3", "_var4", "_var5")) {
												case 0:
												case 1:
												case 2:
												case 3:
												case 4:
													if (!_currentelement._getvarvalue(_thisfield._name).equals("")) {
														_fields = _fields + _thisfield._realname + ",";
														_values = _values + "?,";
														_args.Add(_currentelement._getvarvalue(_thisfield._name));
													}
													break;
												default:
													_fields = _fields + _thisfield._realname + ",";
													_values = _values + "?,";
													_args.Add(_currentelement._getvarvalue(_thisfield._name));
													break;
											}
											break;
										case 1:
										case 2: {
											_fields = _fields + _thisfield._realname + ",";
											String _sqlvalue = _currentelement._getvarvalue(_thisfield._name);
											_values = _values + "?,";
											_args.Add(_sqlvalue);
											// The 10-character suffix "_SYSLISTID" never matches a
											// "_SYSLISTPARENTID" field, whose last 10 characters
											// are "STPARENTID", so each field counts toward only
											// one of the two maps.
											if (mostCurrent._mglobal._right(ba, _thisfield._name, 10L).equals("_SYSLISTID")) {
												_listids.Put(_currentelement._id, _currentelement._getvarvalue(_thisfield._name));
												int _count = (int) BA.ObjectToNumber(_countids.GetDefault(_currentelement._id, 0));
												_countids.Put(_currentelement._id, _count + 1);
											}
											if (mostCurrent._mglobal._right(ba, _thisfield._name, 16L).equals("_SYSLISTPARENTID")) {
												_parentlistids.Put(_currentelement._id, _currentelement._getvarvalue(_thisfield._name));
												int _count = (int) BA.ObjectToNumber(_countids.GetDefault(_currentelement._id, 0));
												_countids.Put(_currentelement._id, _count + 1);
											}
											// Both list id and parent list id are known: update the list usage
											if (_countids.GetDefault(_currentelement._id, 0).equals(2)) {
												_countids.Put(_currentelement._id, 0);
												String _lastused = _currentelement._getpropertyvalue("TOP Last Used");
												if (!_lastused.equals("") && !_lastused.equals("0")) {
													String _listsql;
													List _listargs = new List();
													_listargs.Initialize();
													// An empty parent list id means the list row is
													// matched on ID alone.
													if (_parentlistids.GetDefault(Integer.valueOf(_currentelement._id), "").equals("")) {
														_listsql = "UPDATE LISTS SET LastUsed=" + BA.NumberToString(_currentdate)
																+ " WHERE ID=?;";
														_listargs.Add(BA.ObjectToString(_listids.GetDefault(Integer.valueOf(_currentelement._id), "")));
													} else {
														_listsql = "UPDATE LISTS SET LastUsed=" + BA.NumberToString(_currentdate)
																+ " WHERE ID=? AND ParentID=?;";
														_listargs.Add(BA.ObjectToString(_listids.GetDefault(Integer.valueOf(_currentelement._id), "")));
														_listargs.Add(BA.ObjectToString(_parentlistids.GetDefault(Integer.valueOf(_currentelement._id), "")));
													}
													_listsdb.ExecNonQuery2(_listsql, _listargs);
												} else {
													String _mostused = _currentelement._getpropertyvalue("TOP Most Used");
													if (!_mostused.equals("") && !_mostused.equals("0")) {
														String _listsql;
														List _listargs = new List();
														_listargs.Initialize();
														if (_parentlistids.GetDefault(Integer.valueOf(_currentelement._id), "").equals("")) {
															_listsql = "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID=?;";
															_listargs.Add(BA.ObjectToString(_listids.GetDefault(Integer.valueOf(_currentelement._id), "")));
														} else {
															_listsql = "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID=? AND ParentID=?;";
															_listargs.Add(BA.ObjectToString(_listids.GetDefault(Integer.valueOf(_currentelement._id), "")));
															_listargs.Add(BA.ObjectToString(_parentlistids.GetDefault(Integer.valueOf(_currentelement._id), "")));
														}
														_listsdb.ExecNonQuery2(_listsql, _listargs);
													}
												}
											}
											break;
										}
										default: {
											_fields = _fields + _thisfield._realname + ",";
											// _getvarvaluesql renames a TEMP_ file as the other saves do; its quotes are undoubled for the parameter.
											String _sqlvalue = _currentelement._getvarvaluesql(_thisfield._name).replace("''", "'");
											_values = _values + "?,";
											_args.Add(_sqlvalue);
											break;
										}
									}
								}
							}
						}
						break;
					}
				}
			}

			// Six placeholders are added here for SYSALLOWNEW..SYSLINESTATE. SYSEXPIRES gets the
			// last "?)" after the expiry is computed, which also closes the column list.
			_fields = _fields + _prefix + "SYSALLOWNEW, ";
			_fields = _fields + _prefix + "SYSALLOWEDIT, ";
			_fields = _fields + _prefix + "SYSALLOWDELETE, ";
			_fields = _fields + _prefix + "SYSALLOWSEND, ";
			_fields = _fields + _prefix + "SYSALLOWSHOW, ";
			_fields = _fields + _prefix + "SYSLINESTATE,";
			_fields = _fields + _prefix + "SYSEXPIRES) ";
			_values = _values + "?,?,?,?,?,?,";
			_args.Add(_saveelement._getpropertyvalue("Allow New"));
			_args.Add(_saveelement._getpropertyvalue("Allow Edit"));
			_args.Add(_saveelement._getpropertyvalue("Allow Delete"));
			_args.Add(_saveelement._getpropertyvalue("Allow Send"));
			_args.Add(_saveelement._getpropertyvalue("Allow Show"));
			_args.Add(_saveelement._getpropertyvalue("Line State"));

			// Expiry date of the saved line
			long _expires = DateTime.getNow();
			// The expiry period is read from "Allow Show". "Never" sets the expiry to yesterday,
			// so the line is already expired. "Till sent" sets a fixed far-future date. An
			// unlisted value leaves the expiry at now, and that is stored as today.
			switch (BA.switchObjectToInt(_saveelement._getpropertyvalue("Allow Show"), "Never", "1 day", "2 days",
					"3 days", "4 days", "5 days", "6 days", "1 week", "2 weeks", "3 weeks", "4 weeks", "1 month",
					"2 months", "3 months", "4 months", "5 months", "6 months", "7 months", "8 months", "9 months",
					"10 months", "11 months", "1 year", "Till sent")) {
				case 0:
					_expires = DateTime.Add(_expires, 0, 0, -1);
					break;
				case 1:
					_expires = DateTime.Add(_expires, 0, 0, 1);
					break;
				case 2:
					_expires = DateTime.Add(_expires, 0, 0, 2);
					break;
				case 3:
					_expires = DateTime.Add(_expires, 0, 0, 3);
					break;
				case 4:
					_expires = DateTime.Add(_expires, 0, 0, 4);
					break;
				case 5:
					_expires = DateTime.Add(_expires, 0, 0, 5);
					break;
				case 6:
					_expires = DateTime.Add(_expires, 0, 0, 6);
					break;
				case 7:
					_expires = DateTime.Add(_expires, 0, 0, 7);
					break;
				case 8:
					_expires = DateTime.Add(_expires, 0, 0, 14);
					break;
				case 9:
					_expires = DateTime.Add(_expires, 0, 0, 21);
					break;
				case 10:
					_expires = DateTime.Add(_expires, 0, 0, 28);
					break;
				case 11:
					_expires = DateTime.Add(_expires, 0, 1, 0);
					break;
				case 12:
					_expires = DateTime.Add(_expires, 0, 2, 0);
					break;
				case 13:
					_expires = DateTime.Add(_expires, 0, 3, 0);
					break;
				case 14:
					_expires = DateTime.Add(_expires, 0, 4, 0);
					break;
				case 15:
					_expires = DateTime.Add(_expires, 0, 5, 0);
					break;
				case 16:
					_expires = DateTime.Add(_expires, 0, 6, 0);
					break;
				case 17:
					_expires = DateTime.Add(_expires, 0, 7, 0);
					break;
				case 18:
					_expires = DateTime.Add(_expires, 0, 8, 0);
					break;
				case 19:
					_expires = DateTime.Add(_expires, 0, 9, 0);
					break;
				case 20:
					_expires = DateTime.Add(_expires, 0, 10, 0);
					break;
				case 21:
					_expires = DateTime.Add(_expires, 0, 11, 0);
					break;
				case 22:
					_expires = DateTime.Add(_expires, 1, 0, 0);
					break;
				case 23:
					_expires = DateTime.DateParse("2099-12-31 23:59:59");
					break;
				default:
					break;
			}
			// The date format is process-wide in DateTime, so it is switched to date-only here,
			// after the switch above: the "Till sent" DateParse above still needs the full
			// "yyyy-MM-dd HH:mm:ss" format set at the start of this method, and only SYSEXPIRES is written without a
			// time.
			DateTime.setDateFormat("yyyy-MM-dd");
			_values = _values + "?);";
			_args.Add(DateTime.Date(_expires));
			String _insertsql = _fields + _values;
			_currentdb.ExecNonQuery2(_insertsql, _args);
			// last_insert_rowid() is read on the same connection right after the insert. The row
			// is then read back by SYSID so that the element shows the values as they were stored.
			int _sqlid = (int) Double.parseDouble(_currentdb.ExecQuerySingleResult("SELECT last_insert_rowid() as ID from " + _tablename));
			SQL.CursorWrapper _cursor1 = new SQL.CursorWrapper();
			_cursor1.setObject(_currentdb.ExecQuery("SELECT * FROM " + _tablename + " WHERE " + _prefix + "SYSID="
					+ BA.NumberToString(_sqlid) + ";"));
			// Original ids 15 and 27 use different display layouts: 15 has Line3, and 27 has an
			// Icon in that slot.
			switch (BA.switchObjectToInt(_element._originalid, 15, 27)) {
				case 0: {
					abfield _barcodefield = _element._getrealfieldname("Barcode");
					abfield _line1field = _element._getrealfieldname("Line1");
					abfield _line2field = _element._getrealfieldname("Line2");
					abfield _line3field = _element._getrealfieldname("Line3");
					abfield _choicefield = _element._getrealfieldname("Choice");
					String _barcode = "";
					String _line1 = "";
					String _line2 = "";
					String _line3 = "";
					boolean _hasbarcode = false;
					boolean _hasline1 = false;
					boolean _hasline2 = false;
					boolean _hasline3 = false;
					boolean _haschoice = false;
					if (_barcodefield != null && !_barcodefield._name.equals("")) {
						_hasbarcode = true;
					}
					if (_line1field != null && !_line1field._name.equals("")) {
						_hasline1 = true;
					}
					if (_line2field != null && !_line2field._name.equals("")) {
						_hasline2 = true;
					}
					if (_line3field != null && !_line3field._name.equals("")) {
						_hasline3 = true;
					}
					if (_choicefield != null && !_choicefield._name.equals("")) {
						_haschoice = true;
					}
					if (_cursor1.getRowCount() > 0) {
						_cursor1.setPosition(0);
						if (_hasbarcode) {
							_barcode = mostCurrent._mglobal._safegetstring(ba, _cursor1, _barcodefield._realname);
							_element._setvarvalue(_prefix + "Barcode", _barcode);
						}
						if (_hasline1) {
							_line1 = mostCurrent._mglobal._safegetstring(ba, _cursor1, _line1field._realname);
							_element._setvarvalue(_prefix + "Line1", _line1);
						}
						if (_hasline2) {
							_line2 = mostCurrent._mglobal._safegetstring(ba, _cursor1, _line2field._realname);
							_element._setvarvalue(_prefix + "Line2", _line2);
						}
						if (_hasline3) {
							_line3 = mostCurrent._mglobal._safegetstring(ba, _cursor1, _line3field._realname);
							_element._setvarvalue(_prefix + "Line3", _line3);
						}
						String _choice;
						if (_haschoice) {
							_choice = mostCurrent._mglobal._safegetstring(ba, _cursor1, _choicefield._realname);
							_element._setvarvalue(_prefix + "Choice", _choice);
						} else {
							_choice = "";
						}
						String _allownew = mostCurrent._mglobal._safegetstring(ba, _cursor1, _prefix + "SYSALLOWNEW");
						String _allowedit = mostCurrent._mglobal._safegetstring(ba, _cursor1, _prefix + "SYSALLOWEDIT");
						String _allowdelete = mostCurrent._mglobal._safegetstring(ba, _cursor1, _prefix + "SYSALLOWDELETE");
						String _allowsend = mostCurrent._mglobal._safegetstring(ba, _cursor1, _prefix + "SYSALLOWSEND");
						String _allowshow = mostCurrent._mglobal._safegetstring(ba, _cursor1, _prefix + "SYSALLOWSHOW");
						// The record is
						// "parentId;barcode;line1;line2;line3;choice;allowNew;allowEdit;allowDelete;allowSend;allowShow;lineState",
						// which is 12 fields. For original id 27, the fifth field holds the icon
						// instead of line3.
						_valuestobesaved = _valuestobesaved + _barcode + ";" + _line1 + ";" + _line2 + ";" + _line3 + ";" + _choice
								+ ";" + _allownew + ";" + _allowedit + ";" + _allowdelete + ";" + _allowsend + ";" + _allowshow + ";"
								+ mostCurrent._mglobal._safegetstring(ba, _cursor1, _prefix + "SYSLINESTATE");
					}
					_cursor1.Close();
					break;
				}
				case 1: {
					abfield _barcodefield = _element._getrealfieldname("Barcode");
					abfield _line1field = _element._getrealfieldname("Line1");
					abfield _line2field = _element._getrealfieldname("Line2");
					abfield _iconfield = _element._getrealfieldname("Icon");
					abfield _choicefield = _element._getrealfieldname("Choice");
					String _barcode = "";
					String _line1 = "";
					String _line2 = "";
					String _icon = "";
					boolean _hasbarcode = false;
					boolean _hasline1 = false;
					boolean _hasline2 = false;
					boolean _hasicon = false;
					boolean _haschoice = false;
					if (_barcodefield != null && !_barcodefield._name.equals("")) {
						_hasbarcode = true;
					}
					if (_line1field != null && !_line1field._name.equals("")) {
						_hasline1 = true;
					}
					if (_line2field != null && !_line2field._name.equals("")) {
						_hasline2 = true;
					}
					if (_iconfield != null && !_iconfield._name.equals("")) {
						_hasicon = true;
					}
					if (_choicefield != null && !_choicefield._name.equals("")) {
						_haschoice = true;
					}
					if (_cursor1.getRowCount() > 0) {
						_cursor1.setPosition(0);
						if (_hasbarcode) {
							_barcode = mostCurrent._mglobal._safegetstring(ba, _cursor1, _barcodefield._realname);
							_element._setvarvalue(_prefix + "Barcode", _barcode);
						}
						if (_hasline1) {
							_line1 = mostCurrent._mglobal._safegetstring(ba, _cursor1, _line1field._realname);
							_element._setvarvalue(_prefix + "Line1", _line1);
						}
						if (_hasline2) {
							_line2 = mostCurrent._mglobal._safegetstring(ba, _cursor1, _line2field._realname);
							_element._setvarvalue(_prefix + "Line2", _line2);
						}
						if (_hasicon) {
							_icon = mostCurrent._mglobal._safegetstring(ba, _cursor1, _iconfield._realname);
							_element._setvarvalue(_prefix + "Icon", _icon);
						}
						String _choice;
						if (_haschoice) {
							_choice = mostCurrent._mglobal._safegetstring(ba, _cursor1, _choicefield._realname);
							_element._setvarvalue(_prefix + "Choice", _choice);
						} else {
							_choice = "";
						}
						String _allownew = mostCurrent._mglobal._safegetstring(ba, _cursor1, _prefix + "SYSALLOWNEW");
						String _allowedit = mostCurrent._mglobal._safegetstring(ba, _cursor1, _prefix + "SYSALLOWEDIT");
						String _allowdelete = mostCurrent._mglobal._safegetstring(ba, _cursor1, _prefix + "SYSALLOWDELETE");
						String _allowsend = mostCurrent._mglobal._safegetstring(ba, _cursor1, _prefix + "SYSALLOWSEND");
						String _allowshow = mostCurrent._mglobal._safegetstring(ba, _cursor1, _prefix + "SYSALLOWSHOW");
						_valuestobesaved = _valuestobesaved + _barcode + ";" + _line1 + ";" + _line2 + ";" + _icon + ";" + _choice
								+ ";" + _allownew + ";" + _allowedit + ";" + _allowdelete + ";" + _allowsend + ";" + _allowshow + ";"
								+ mostCurrent._mglobal._safegetstring(ba, _cursor1, _prefix + "SYSLINESTATE");
					}
					_cursor1.Close();
					break;
				}
				default:
					break;
			}
			_element._setvarvalue(_prefix + "SYSID", BA.NumberToString(_sqlid));

			int _overviewcount = 0;
			_last = _realstack.getSize() - 1;
			for (int _i = 0; _i <= _last; _i++) {
				abelement _overview = (abelement) _realstack.Get(_i);
				if (_overview._elementtype == _overview._elementtype_overview) {
					_overviewcount = _overviewcount + 1;
				}
			}
			// Store the active unique line per overview in its ".unique" file
			if (_saveelement._getpropertyvalue("Line State").equals("Unique")) {
				_last = _realstack.getSize() - 1;
				for (int _i = 0; _i <= _last; _i++) {
					abelement _overview = (abelement) _realstack.Get(_i);
					if (_overview._elementtype == _overview._elementtype_overview) {
						if (_overview._id == _element._id) {
							_overview._uniqueactiveid = BA.NumberToString(_sqlid);
							_overview._uniquestack++;
							// The unique stack depth is capped at the number of overviews
							// currently on the stack.
							if (_overview._uniquestack > _overviewcount) {
								_overview._uniquestack = _overviewcount;
							}
							String _thisstring = BA.NumberToString(_overview._id) + ";" + _overview._uniqueactiveid + ";"
									+ BA.NumberToString(_overview._uniquestack);
							// For example, program "a.b" and overview 7 give
							// ".../Data/a_b_7.unique". Its content is "id;activeId;stackDepth".
							String _uniquefile = mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname
									+ "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_"
									+ BA.NumberToString(_overview._id) + ".unique";
							if (File.Exists(mostCurrent._mglobal._buildpath, _uniquefile)) {
								File.Delete(mostCurrent._mglobal._buildpath, _uniquefile);
							}
							File.WriteString(mostCurrent._mglobal._buildpath, _uniquefile, _thisstring);
						} else if (!_overview._choice.equals("")) {
							_overview._uniqueactiveid = mostCurrent._mglobal._split(ba, _overview._choice, ";")[1];
							_overview._uniquestack++;
							if (_overview._uniquestack > _overviewcount) {
								_overview._uniquestack = _overviewcount;
							}
							String _thisstring = BA.NumberToString(_overview._id) + ";" + _overview._uniqueactiveid + ";"
									+ BA.NumberToString(_overview._uniquestack);
							String _uniquefile = mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname
									+ "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_"
									+ BA.NumberToString(_overview._id) + ".unique";
							if (File.Exists(mostCurrent._mglobal._buildpath, _uniquefile)) {
								File.Delete(mostCurrent._mglobal._buildpath, _uniquefile);
							}
							File.WriteString(mostCurrent._mglobal._buildpath, _uniquefile, _thisstring);
						}
					}
				}
			}

			// Pop the stack back to the saved element
			while (((abelement) _realstack.Get(_realstack.getSize() - 1))._id != _element._id) {
				((abelement) _realstack.Get(_realstack.getSize() - 1))._clearvariables();
				_realstackremove(ba, _realstack.getSize() - 1);
			}
			_element._allownew = _saveelement._getpropertyvalue("Allow New");
			return "";
		}
		// If the table is missing, nothing is written and only a message is shown. The caller
		// still receives "".
		Common.Msgbox(BA.ObjectToCharSequence("There was a problem with the save. The table '" + _tablename
				+ "' does not exist. Check in the Builder!"), BA.ObjectToCharSequence("ERROR"), ba);
		return "";
	}

	/**
	 * This tries an integer first, so that "12" binds as 12 rather than 12.0. Text that is not
	 * numeric makes Double.parseDouble throw NumberFormatException, and that exception reaches the
	 * caller.
	 */
	private static Object _sqlnumber(String _value) {
		try {
			return Long.parseLong(_value.trim());
		} catch (NumberFormatException _e) {
			return Double.parseDouble(_value);
		}
	}






public static String  _savestartstopdataexisting(BA _ba,abelement _startelement,abelement _overview) throws Exception{
final abelement _saveelement = _startelement._myobject._getelementbyid(_currentsaveid);
String _fieldprefix = _overview._getpropertyvalue("Field Prefix");
final String _tablename = mglobal._left(_ba,_fieldprefix,(int) (_fieldprefix.length()-1));
final abtable _currenttable = (abtable)(_currentdbstructure._tables.GetDefault(_tablename,Common.Null));
if (_currenttable== null) { 
Common.Msgbox(BA.ObjectToCharSequence("There was a problem with the save. The table '" +_tablename+ "' does not exist. Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),_ba);
return "";
 };
DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
long _datetime = DateTime.getNow();
_overview._setvarvalue(_fieldprefix+"SYSDATETIME",DateTime.Date(_datetime));
_overview._setvarvalue(_fieldprefix+"SYSTYPE","S");
final int _id = _overview._selectedoverviewid;
String[] _choiceparts;
if ((_overview._choice).equals("") == false) { 
_choiceparts = mglobal._split(_ba,_overview._choice,";");
 // Take the overview extra from the chosen line where a column is configured for it
switch (_overview._originalid) {
case 15:
if (_overview._getpropertyvalue("Line1").equals(BA.NumberToString(_overview._id)+";Overview extra")) { 
_overview._setoverviewextra(_choiceparts[4]);};
if (_overview._getpropertyvalue("Line2").equals(BA.NumberToString(_overview._id)+";Overview extra")) { 
_overview._setoverviewextra(_choiceparts[5]);};
if (_overview._getpropertyvalue("Line3").equals(BA.NumberToString(_overview._id)+";Overview extra")) { 
_overview._setoverviewextra(_choiceparts[6]);};
if (_overview._getpropertyvalue("Barcode").equals(BA.NumberToString(_overview._id)+";Overview extra")) { 
_overview._setoverviewextra(_choiceparts[3]);};
if (_overview._getpropertyvalue("Choice").equals(BA.NumberToString(_overview._id)+";Overview extra")) { 
_overview._setoverviewextra(_choiceparts[7]);};
 break;
case 27:
if (_overview._getpropertyvalue("Line1").equals(BA.NumberToString(_overview._id)+";Overview extra")) { 
_overview._setoverviewextra(_choiceparts[4]);};
if (_overview._getpropertyvalue("Line2").equals(BA.NumberToString(_overview._id)+";Overview extra")) { 
_overview._setoverviewextra(_choiceparts[5]);};
if (_overview._getpropertyvalue("Icon").equals(BA.NumberToString(_overview._id)+";Overview extra")) { 
_overview._setoverviewextra(_choiceparts[6]);};
if (_overview._getpropertyvalue("Barcode").equals(BA.NumberToString(_overview._id)+";Overview extra")) { 
_overview._setoverviewextra(_choiceparts[3]);};
if (_overview._getpropertyvalue("Choice").equals(BA.NumberToString(_overview._id)+";Overview extra")) { 
_overview._setoverviewextra(_choiceparts[7]);};
 break;
default:
 break;
}
;
 }else {
_overview._choice = "";
 };
String _extra = "";
boolean _foundstart = false;
 // Collect the overview extras of the elements that follow the start element
for (int _i = 0; _i < _realstack.getSize(); _i++) {
final abelement _stackelement = (abelement)(_realstack.Get(_i));
if (_foundstart) { 
final String _extrafield = _stackelement._getpropertyvalue("Overview extra");
if ((_extrafield).equals("") == false) { 
final String _val = _stackelement._getvarvalue(_stackelement._getpropertyvalue("Field Prefix")+_extrafield);
if ((_val).equals("") == false) { 
_extra = _extra+_val+" - ";
 };
 };
 };
if (_stackelement._id==_startelement._id) { 
_foundstart = true;};
 }
;
if ((mglobal._right(_ba,_extra,(long) (3))).equals(" - ")) { 
_extra = mglobal._left(_ba,_extra,(int) (_extra.length()-3));};
if ((_extra).equals("") == false) { 
_overview._setoverviewextra(_extra);
 };
 // Stack index of every element by ID
final Map _stackindex = new Map();
_stackindex.Initialize();
final List _listelementids = new List();
_listelementids.Initialize();
for (int _i = 0; _i < _realstack.getSize(); _i++) {
final abelement _el = (abelement)(_realstack.Get(_i));
switch (_el._originalid) {
case 25:
_listelementids.Add((Object)(_el._id));
 break;
default:
 break;
}
;
_stackindex.Put((Object)(_el._id),(Object)(_i));
 }
;
_fieldprefix = _overview._getpropertyvalue("Field Prefix");
String _commandstring;
final List _commandargs = new List();
_commandargs.Initialize();
if ((_overview._getoverviewextra()).equals("")) { 
_commandstring = "UPDATE "+_tablename+" SET "+_fieldprefix+"SYSSTATUS='2',"+_fieldprefix+"SYSSAVEID='"+BA.NumberToString(_currentsaveid)+"', SYS_FILENAMEFIELDS='"+_currenttable._filenamefields+"' ,";
 }else {
_commandstring = "UPDATE "+_tablename+" SET "+_fieldprefix+"SYSSTATUS='2',"+_fieldprefix+"SYSSAVEID='"+BA.NumberToString(_currentsaveid)+"', "+_fieldprefix+"SYSEXTRA=?, SYS_FILENAMEFIELDS='"+_currenttable._filenamefields+"' ,";
_commandargs.Add((Object)(_overview._getoverviewextra()));
 };
String _choicedata = _startelement._parentid+";";
for (int _j = 0; _j < _listelementids.getSize(); _j++) {
final int _stackpos = (int) (BA.ObjectToNumber(_stackindex.GetDefault(_listelementids.Get(_j),-1)));
if (_stackpos==-1) { 
continue;
 }else {
final abelement _updateline = (abelement)(_realstack.Get(_stackpos));
final String _prefix = _updateline._getpropertyvalue("Field Prefix");
for (int _ii = 1; _ii <= 5; _ii++) {
String _varvalue = _updateline._getpropertyvalue("var"+BA.NumberToString(_ii)+" value");
if ((_varvalue).equals("") == false) { 
 // Fixed value
_updateline._setvarvalue(_prefix+"var"+BA.NumberToString(_ii),_varvalue);
 }else {
final String _fieldname = _updateline._getpropertyvalue("var"+BA.NumberToString(_ii)+" Field");
if ((_fieldname).equals("") == false) { 
 // Value taken from a field of another element ("elementid;fieldname")
final String[] _t = mglobal._split(_ba,_fieldname,";");
_varvalue = _updateline._getvarvalueotherelement((int)(Double.parseDouble(_t[0])),_t[1]);
_updateline._setvarvalue(_prefix+"var"+BA.NumberToString(_ii),_varvalue);
 }else {
final String _iconname = _updateline._getpropertyvalue("var"+BA.NumberToString(_ii)+" Icon");
if ((_iconname).equals("") == false) { 
_updateline._setvarvalue(_prefix+"var"+BA.NumberToString(_ii),_iconname);
 };
 };
 };
 }
;
 };
 }
;
_datetime = DateTime.getNow();
final Map _listoccurances = new Map();
final Map _listids = new Map();
final Map _listparentids = new Map();
_listoccurances.Initialize();
_listids.Initialize();
_listparentids.Initialize();
for (int _i = 0; _i < _currenttable._fields._size(); _i++) {
final abfield _field = (abfield)(_currenttable._fields._getvalueat(_i));
 // System fields are already set above
switch (BA.switchObjectToInt(_field._name,(_fieldprefix+"SYSID"),(_fieldprefix+"SYSPARENTID"),(_fieldprefix+"SYSPROGRAM"),(_fieldprefix+"SYSDEVICEID"),(_fieldprefix+"SYSORIGSYSID"),(_fieldprefix+"SYSSTATUS"),(_fieldprefix+"SYSSAVEID"),(_fieldprefix+"SYSEXTRA"))) {
case 0:
case 1:
case 2:
case 3:
case 4:
case 5:
case 6:
case 7:
 break;
default:
final Map _connectedelements = _field._screenids;
if (_connectedelements== null) { 
continue;};
for (int _ii = 0; _ii < _connectedelements.getSize(); _ii++) {
final int _eindex = (int) (BA.ObjectToNumber(_stackindex.GetDefault((int) (BA.ObjectToNumber(_connectedelements.GetValueAt(_ii))),-1)));
if (_eindex==-1) { 
continue;
 }else {
final abelement _el = (abelement)(_realstack.Get(_eindex));
switch (_el._originalid) {
case 25:
switch (BA.switchObjectToInt(mglobal._right(_ba,_field._name,(long) (5)),"_var1","_var2","_var3","_var4","_var5")) {
case 0:
case 1:
case 2:
case 3:
case 4:
if ((_el._getvarvalue(_field._name)).equals("") == false) { 
_commandstring = _commandstring+_field._realname+"='"+_el._getvarvaluesql(_field._name)+"',";
 };
 break;
default:
_commandstring = _commandstring+_field._realname+"='"+_el._getvarvaluesql(_field._name)+"',";
 break;
}
;
 break;
case 5:
case 34:
_commandstring = _commandstring+_field._realname+"='"+_el._getvarvaluesql(_field._name)+"',";
if ((mglobal._right(_ba,_field._name,(long) (10))).equals("_SYSLISTID")) { 
_listids.Put((Object)(_el._id),(Object)(_el._getvarvaluesql(_field._name)));
final int _oc = (int) (BA.ObjectToNumber(_listoccurances.GetDefault((Object)(_el._id),0)));
_listoccurances.Put((Object)(_el._id),(Object)(_oc+1));
 };
if ((mglobal._right(_ba,_field._name,(long) (16))).equals("_SYSLISTPARENTID")) { 
_listparentids.Put((Object)(_el._id),(Object)(_el._getvarvaluesql(_field._name)));
final int _oc = (int) (BA.ObjectToNumber(_listoccurances.GetDefault((Object)(_el._id),0)));
_listoccurances.Put((Object)(_el._id),(Object)(_oc+1));
 };
 // Both the list ID and its parent ID are known: update the usage statistics of the list
if ((_listoccurances.GetDefault((Object)(_el._id),0)).equals((Object)(2))) { 
_listoccurances.Put((Object)(_el._id),(Object)(0));
final String _toplastused = _el._getpropertyvalue("TOP Last Used");
if ((_toplastused).equals("") == false && (_toplastused).equals("0") == false) { 
String _commandstring0;
if ((_listparentids.GetDefault(Integer.valueOf(_el._id),"")).equals("")) { 
_commandstring0 = "UPDATE LISTS SET LastUsed="+BA.NumberToString(_datetime)+" WHERE ID='"+BA.ObjectToString(_listids.GetDefault(Integer.valueOf(_el._id),""))+"';";
 }else {
_commandstring0 = "UPDATE LISTS SET LastUsed="+BA.NumberToString(_datetime)+" WHERE ID='"+BA.ObjectToString(_listids.GetDefault(Integer.valueOf(_el._id),""))+"' AND ParentID='"+BA.ObjectToString(_listparentids.GetDefault(Integer.valueOf(_el._id),""))+"';";
 };
_listsdb.ExecNonQuery(_commandstring0);
 break;
 };
final String _topmostused = _el._getpropertyvalue("TOP Most Used");
if ((_topmostused).equals("") == false && (_topmostused).equals("0") == false) { 
String _commandstring1;
if ((_listparentids.GetDefault(Integer.valueOf(_el._id),"")).equals("")) { 
_commandstring1 = "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID='"+BA.ObjectToString(_listids.GetDefault(Integer.valueOf(_el._id),""))+"';";
 }else {
_commandstring1 = "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID='"+BA.ObjectToString(_listids.GetDefault(Integer.valueOf(_el._id),""))+"' AND ParentID='"+BA.ObjectToString(_listparentids.GetDefault(Integer.valueOf(_el._id),""))+"';";
 };
_listsdb.ExecNonQuery(_commandstring1);
 };
 };
 break;
default:
_commandstring = _commandstring+_field._realname+"='"+_el._getvarvaluesql(_field._name)+"',";
 break;
}
;
 }
}
;
 break;
}
;
 }
;
long _now = DateTime.getNow();
 // Expiry date of the saved line
switch (BA.switchObjectToInt(_saveelement._getpropertyvalue("Allow Show"),"Never","1 day","2 days","3 days","4 days","5 days","6 days","1 week","2 weeks","3 weeks","4 weeks","1 month","2 months","3 months","4 months","5 months","6 months","7 months","8 months","9 months","10 months","11 months","1 year","Till sent")) {
case 0:
_now = DateTime.Add(_now,(int) (0),(int) (0),(int) (-1));
 break;
case 1:
_now = DateTime.Add(_now,(int) (0),(int) (0),(int) (1));
 break;
case 2:
_now = DateTime.Add(_now,(int) (0),(int) (0),(int) (2));
 break;
case 3:
_now = DateTime.Add(_now,(int) (0),(int) (0),(int) (3));
 break;
case 4:
_now = DateTime.Add(_now,(int) (0),(int) (0),(int) (4));
 break;
case 5:
_now = DateTime.Add(_now,(int) (0),(int) (0),(int) (5));
 break;
case 6:
_now = DateTime.Add(_now,(int) (0),(int) (0),(int) (6));
 break;
case 7:
_now = DateTime.Add(_now,(int) (0),(int) (0),(int) (7));
 break;
case 8:
_now = DateTime.Add(_now,(int) (0),(int) (0),(int) (14));
 break;
case 9:
_now = DateTime.Add(_now,(int) (0),(int) (0),(int) (21));
 break;
case 10:
_now = DateTime.Add(_now,(int) (0),(int) (0),(int) (28));
 break;
case 11:
_now = DateTime.Add(_now,(int) (0),(int) (1),(int) (0));
 break;
case 12:
_now = DateTime.Add(_now,(int) (0),(int) (2),(int) (0));
 break;
case 13:
_now = DateTime.Add(_now,(int) (0),(int) (3),(int) (0));
 break;
case 14:
_now = DateTime.Add(_now,(int) (0),(int) (4),(int) (0));
 break;
case 15:
_now = DateTime.Add(_now,(int) (0),(int) (5),(int) (0));
 break;
case 16:
_now = DateTime.Add(_now,(int) (0),(int) (6),(int) (0));
 break;
case 17:
_now = DateTime.Add(_now,(int) (0),(int) (7),(int) (0));
 break;
case 18:
_now = DateTime.Add(_now,(int) (0),(int) (8),(int) (0));
 break;
case 19:
_now = DateTime.Add(_now,(int) (0),(int) (9),(int) (0));
 break;
case 20:
_now = DateTime.Add(_now,(int) (0),(int) (10),(int) (0));
 break;
case 21:
_now = DateTime.Add(_now,(int) (0),(int) (11),(int) (0));
 break;
case 22:
_now = DateTime.Add(_now,(int) (1),(int) (0),(int) (0));
 break;
case 23:
_now = DateTime.DateParse("2099-12-31 23:59:59");
 break;
default:
 break;
}
;
DateTime.setDateFormat("yyyy-MM-dd");
_commandstring = _commandstring+_fieldprefix+"SYSALLOWNEW='"+_saveelement._getpropertyvalue("Allow New")+"', ";
_commandstring = _commandstring+_fieldprefix+"SYSALLOWEDIT='"+_saveelement._getpropertyvalue("Allow Edit")+"', ";
_commandstring = _commandstring+_fieldprefix+"SYSALLOWDELETE='"+_saveelement._getpropertyvalue("Allow Delete")+"', ";
_commandstring = _commandstring+_fieldprefix+"SYSALLOWSEND='"+_saveelement._getpropertyvalue("Allow Send")+"', ";
_commandstring = _commandstring+_fieldprefix+"SYSALLOWSHOW='"+_saveelement._getpropertyvalue("Allow Show")+"', ";
_commandstring = _commandstring+_fieldprefix+"SYSLINESTATE='"+_saveelement._getpropertyvalue("Line State")+"',";
_commandstring = _commandstring+_fieldprefix+"SYSEXPIRES='"+DateTime.Date(_now)+"' WHERE "+_fieldprefix+"SYSID="+BA.NumberToString(_id)+";";
_currentdb.ExecNonQuery2(_commandstring,_commandargs);
final SQL.CursorWrapper _cursor = new SQL.CursorWrapper();
_cursor.setObject(_currentdb.ExecQuery("SELECT * FROM "+_tablename+" WHERE "+_fieldprefix+"SYSID="+BA.NumberToString(_id)+";"));
switch (_overview._originalid) {
case 15: {
final abfield _barcodefield = _overview._getrealfieldname("Barcode");
final abfield _line1field = _overview._getrealfieldname("Line1");
final abfield _line2field = _overview._getrealfieldname("Line2");
final abfield _line3field = _overview._getrealfieldname("Line3");
final abfield _choicefield = _overview._getrealfieldname("Choice");
String _barcode = "";
String _line1 = "";
String _line2 = "";
String _line3 = "";
boolean _barcodeused = false;
boolean _line1used = false;
boolean _line2used = false;
boolean _line3used = false;
boolean _choiceused = false;
if (_barcodefield!= null && (_barcodefield._name).equals("") == false) { 
_barcodeused = true;};
if (_line1field!= null && (_line1field._name).equals("") == false) { 
_line1used = true;};
if (_line2field!= null && (_line2field._name).equals("") == false) { 
_line2used = true;};
if (_line3field!= null && (_line3field._name).equals("") == false) { 
_line3used = true;};
if (_choicefield!= null && (_choicefield._name).equals("") == false) { 
_choiceused = true;};
if (_cursor.getRowCount()>0) { 
_cursor.setPosition((int) (0));
if (_barcodeused) { 
_barcode = mglobal._safegetstring(_ba,_cursor,_barcodefield._realname);
_overview._setvarvalue(_fieldprefix+"Barcode",_barcode);
 };
if (_line1used) { 
_line1 = mglobal._safegetstring(_ba,_cursor,_line1field._realname);
_overview._setvarvalue(_fieldprefix+"Line1",_line1);
 };
if (_line2used) { 
_line2 = mglobal._safegetstring(_ba,_cursor,_line2field._realname);
_overview._setvarvalue(_fieldprefix+"Line2",_line2);
 };
if (_line3used) { 
_line3 = mglobal._safegetstring(_ba,_cursor,_line3field._realname);
_overview._setvarvalue(_fieldprefix+"Line3",_line3);
 };
String _choice;
if (_choiceused) { 
_choice = mglobal._safegetstring(_ba,_cursor,_choicefield._realname);
_overview._setvarvalue(_fieldprefix+"Choice",_choice);
 }else {
_choice = "";
 };
final String _allownew = mglobal._safegetstring(_ba,_cursor,_fieldprefix+"SYSALLOWNEW");
final String _allowedit = mglobal._safegetstring(_ba,_cursor,_fieldprefix+"SYSALLOWEDIT");
final String _allowdelete = mglobal._safegetstring(_ba,_cursor,_fieldprefix+"SYSALLOWDELETE");
final String _allowsend = mglobal._safegetstring(_ba,_cursor,_fieldprefix+"SYSALLOWSEND");
final String _allowshow = mglobal._safegetstring(_ba,_cursor,_fieldprefix+"SYSALLOWSHOW");
_choicedata = _choicedata+_barcode+";"+_line1+";"+_line2+";"+_line3+";"+_choice+";"+_allownew+";"+_allowedit+";"+_allowdelete+";"+_allowsend+";"+_allowshow+";"+mglobal._safegetstring(_ba,_cursor,_fieldprefix+"SYSLINESTATE");
 };
_cursor.Close();
 break;
 }
case 27: {
final abfield _barcodefield = _overview._getrealfieldname("Barcode");
final abfield _line1field = _overview._getrealfieldname("Line1");
final abfield _line2field = _overview._getrealfieldname("Line2");
final abfield _iconfield = _overview._getrealfieldname("Icon");
final abfield _choicefield = _overview._getrealfieldname("Choice");
String _barcode = "";
String _line1 = "";
String _line2 = "";
String _icon = "";
boolean _barcodeused = false;
boolean _line1used = false;
boolean _line2used = false;
boolean _iconused = false;
boolean _choiceused = false;
if (_barcodefield!= null && (_barcodefield._name).equals("") == false) { 
_barcodeused = true;};
if (_line1field!= null && (_line1field._name).equals("") == false) { 
_line1used = true;};
if (_line2field!= null && (_line2field._name).equals("") == false) { 
_line2used = true;};
if (_iconfield!= null && (_iconfield._name).equals("") == false) { 
_iconused = true;};
if (_choicefield!= null && (_choicefield._name).equals("") == false) { 
_choiceused = true;};
if (_cursor.getRowCount()>0) { 
_cursor.setPosition((int) (0));
if (_barcodeused) { 
_barcode = mglobal._safegetstring(_ba,_cursor,_barcodefield._realname);
_overview._setvarvalue(_fieldprefix+"Barcode",_barcode);
 };
if (_line1used) { 
_line1 = mglobal._safegetstring(_ba,_cursor,_line1field._realname);
_overview._setvarvalue(_fieldprefix+"Line1",_line1);
 };
if (_line2used) { 
_line2 = mglobal._safegetstring(_ba,_cursor,_line2field._realname);
_overview._setvarvalue(_fieldprefix+"Line2",_line2);
 };
if (_iconused) { 
_icon = mglobal._safegetstring(_ba,_cursor,_iconfield._realname);
_overview._setvarvalue(_fieldprefix+"Icon",_icon);
 };
String _choice;
if (_choiceused) { 
_choice = mglobal._safegetstring(_ba,_cursor,_choicefield._realname);
_overview._setvarvalue(_fieldprefix+"Choice",_choice);
 }else {
_choice = "";
 };
final String _allownew = mglobal._safegetstring(_ba,_cursor,_fieldprefix+"SYSALLOWNEW");
final String _allowedit = mglobal._safegetstring(_ba,_cursor,_fieldprefix+"SYSALLOWEDIT");
final String _allowdelete = mglobal._safegetstring(_ba,_cursor,_fieldprefix+"SYSALLOWDELETE");
final String _allowsend = mglobal._safegetstring(_ba,_cursor,_fieldprefix+"SYSALLOWSEND");
final String _allowshow = mglobal._safegetstring(_ba,_cursor,_fieldprefix+"SYSALLOWSHOW");
_choicedata = _choicedata+_barcode+";"+_line1+";"+_line2+";"+_icon+";"+_choice+";"+_allownew+";"+_allowedit+";"+_allowdelete+";"+_allowsend+";"+_allowshow+";"+mglobal._safegetstring(_ba,_cursor,_fieldprefix+"SYSLINESTATE");
 };
_cursor.Close();
 break;
 }
default:
 break;
}
;
 // Count the overviews on the stack and note the positions of the start element and of the overview
int _overviewcount = 0;
int _startposition = 0;
int _overviewposition = 0;
for (int _i = 0; _i < _realstack.getSize(); _i++) {
final abelement _el = (abelement)(_realstack.Get(_i));
if (_el._elementtype==_el._elementtype_overview) { 
_overviewcount = _overviewcount+1;
if (_el._id==_startelement._id) { 
_startposition = _overviewcount;};
if (_el._id==_overview._id) { 
_overviewposition = _overviewcount;};
 };
 }
;
final int _stackdiff = _startposition-_overviewposition;
if ((_saveelement._getpropertyvalue("Line State")).equals("Unique")) { 
for (int _i = 0; _i < _realstack.getSize(); _i++) {
final abelement _stackelement = (abelement)(_realstack.Get(_i));
if (_stackelement._elementtype==_stackelement._elementtype_overview) { 
if (_stackelement._id==_overview._id) { 
final String[] _txt2 = mglobal._split(_ba,_choicedata,";");
_stackelement._uniqueactiveid = _txt2[1];
_stackelement._uniquestack = _stackelement._uniquestack+1;
if (_stackelement._uniquestack>_overviewcount) { 
_stackelement._uniquestack = _overviewcount;};
final String _uniqueline = BA.NumberToString(_stackelement._id)+";"+_stackelement._uniqueactiveid+";"+BA.NumberToString(_stackelement._uniquestack);
if (File.Exists(mglobal._buildpath,modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/"+mglobal._replaceall(_ba,_currentprogram,".","_")+"_"+BA.NumberToString(_stackelement._id)+".unique")) {
File.Delete(mglobal._buildpath,modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/"+mglobal._replaceall(_ba,_currentprogram,".","_")+"_"+BA.NumberToString(_stackelement._id)+".unique");
 };
File.WriteString(mglobal._buildpath,modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/"+mglobal._replaceall(_ba,_currentprogram,".","_")+"_"+BA.NumberToString(_stackelement._id)+".unique",_uniqueline);
 }else if(_stackelement._choice.equals("") == false) { 
final String[] _txt2 = mglobal._split(_ba,_stackelement._choice,";");
_stackelement._uniqueactiveid = _txt2[1];
_stackelement._uniquestack = _stackelement._uniquestack+1;
if (_stackelement._uniquestack>_overviewcount) { 
_stackelement._uniquestack = _overviewcount;};
final String _uniqueline = BA.NumberToString(_stackelement._id)+";"+_stackelement._uniqueactiveid+";"+BA.NumberToString(_stackelement._uniquestack);
if (File.Exists(mglobal._buildpath,modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/"+mglobal._replaceall(_ba,_currentprogram,".","_")+"_"+BA.NumberToString(_stackelement._id)+".unique")) {
File.Delete(mglobal._buildpath,modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/"+mglobal._replaceall(_ba,_currentprogram,".","_")+"_"+BA.NumberToString(_stackelement._id)+".unique");
 };
File.WriteString(mglobal._buildpath,modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/"+mglobal._replaceall(_ba,_currentprogram,".","_")+"_"+BA.NumberToString(_stackelement._id)+".unique",_uniqueline);
 };
 };
 }
;
 }else if (_overview._uniquestack>0) { 
for (int _i = 0; _i < _realstack.getSize(); _i++) {
final abelement _stackelement = (abelement)(_realstack.Get(_i));
if (_stackelement._uniquestack>0) { 
_stackelement._uniquestack = (int) (_stackelement._uniquestack-_stackdiff);
if (_stackelement._uniquestack<0) { 
_stackelement._uniquestack = (int) (0);};
if (_stackelement._uniquestack==0) { 
 // The last unique level is gone: clear the stored state
_stackelement._uniqueactiveid = "";
if (File.Exists(mglobal._buildpath,modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/"+mglobal._replaceall(_ba,_currentprogram,".","_")+"_"+BA.NumberToString(_stackelement._id)+".unique")) {
File.Delete(mglobal._buildpath,modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/"+mglobal._replaceall(_ba,_currentprogram,".","_")+"_"+BA.NumberToString(_stackelement._id)+".unique");
 };
File.WriteString(mglobal._buildpath,modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/"+mglobal._replaceall(_ba,_currentprogram,".","_")+"_"+BA.NumberToString(_stackelement._id)+".unique","");
 }else {
final String _uniqueline = BA.NumberToString(_stackelement._id)+";"+_stackelement._uniqueactiveid+";"+BA.NumberToString(_stackelement._uniquestack);
if (File.Exists(mglobal._buildpath,modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/"+mglobal._replaceall(_ba,_currentprogram,".","_")+"_"+BA.NumberToString(_stackelement._id)+".unique")) {
File.Delete(mglobal._buildpath,modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/"+mglobal._replaceall(_ba,_currentprogram,".","_")+"_"+BA.NumberToString(_stackelement._id)+".unique");
 };
File.WriteString(mglobal._buildpath,modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/"+mglobal._replaceall(_ba,_currentprogram,".","_")+"_"+BA.NumberToString(_stackelement._id)+".unique",_uniqueline);
 };
 };
 }
;
 };
 // Pop the stack back to the overview
abelement _last = (abelement)(_realstack.Get(_realstack.getSize()-1));
while (_last._id!=_overview._id) {
((abelement)(_realstack.Get(_realstack.getSize()-1)))._clearvariables();
_realstackremove(_ba,_realstack.getSize()-1);
_last = (abelement)(_realstack.Get(_realstack.getSize()-1));
 }
;
_overview._allownew = _saveelement._getpropertyvalue("Allow New");
return "";
}

    /*
     * Saves the overview element's row, updates the list usage counters and the
     * unique files, then pops the stack back to the overview element.
     */
    public static String _savestartstopexisting(BA ba, abelement sourceElement,
            abelement overviewElement) throws Exception {
        abelement savedElement = sourceElement._myobject._getelementbyid(_currentsaveid);
        String prefix = overviewElement._getpropertyvalue("Field Prefix");
        // The table name is the field prefix without its last character
        String tableName = mostCurrent._mglobal._left(ba, prefix, prefix.length() - 1);
        abtable table = (abtable) (_currentdbstructure._tables.GetDefault(tableName, Common.Null));
        if (table != null) {
            Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
            long now = Common.DateTime.getNow();
            overviewElement._setvarvalue(prefix + "SYSDATETIME", Common.DateTime.Date(now));
            overviewElement._setvarvalue(prefix + "SYSTYPE", "S");
            int recordId = overviewElement._selectedoverviewid;
            String[] parts = new String[0];
            if (!overviewElement._choice.equals("")) {
                parts = mostCurrent._mglobal._split(ba, overviewElement._choice, ";");
                // Take Overview extra from the choice when a layout field is bound to it
                switch (BA.switchObjectToInt(overviewElement._originalid, 15, 27)) {
                    case 0:
                        if (overviewElement._getpropertyvalue("Line1").equals(
                                BA.NumberToString(overviewElement._id) + ";Overview extra")) {
                            overviewElement._setoverviewextra(parts[4]);
                        }
                        if (overviewElement._getpropertyvalue("Line2").equals(
                                BA.NumberToString(overviewElement._id) + ";Overview extra")) {
                            overviewElement._setoverviewextra(parts[5]);
                        }
                        if (overviewElement._getpropertyvalue("Line3").equals(
                                BA.NumberToString(overviewElement._id) + ";Overview extra")) {
                            overviewElement._setoverviewextra(parts[6]);
                        }
                        if (overviewElement._getpropertyvalue("Barcode").equals(
                                BA.NumberToString(overviewElement._id) + ";Overview extra")) {
                            overviewElement._setoverviewextra(parts[3]);
                        }
                        if (overviewElement._getpropertyvalue("Choice").equals(
                                BA.NumberToString(overviewElement._id) + ";Overview extra")) {
                            overviewElement._setoverviewextra(parts[7]);
                        }
                        break;
                    case 1:
                        if (overviewElement._getpropertyvalue("Line1").equals(
                                BA.NumberToString(overviewElement._id) + ";Overview extra")) {
                            overviewElement._setoverviewextra(parts[4]);
                        }
                        if (overviewElement._getpropertyvalue("Line2").equals(
                                BA.NumberToString(overviewElement._id) + ";Overview extra")) {
                            overviewElement._setoverviewextra(parts[5]);
                        }
                        if (overviewElement._getpropertyvalue("Icon").equals(
                                BA.NumberToString(overviewElement._id) + ";Overview extra")) {
                            overviewElement._setoverviewextra(parts[6]);
                        }
                        if (overviewElement._getpropertyvalue("Barcode").equals(
                                BA.NumberToString(overviewElement._id) + ";Overview extra")) {
                            overviewElement._setoverviewextra(parts[3]);
                        }
                        if (overviewElement._getpropertyvalue("Choice").equals(
                                BA.NumberToString(overviewElement._id) + ";Overview extra")) {
                            overviewElement._setoverviewextra(parts[7]);
                        }
                        break;
                }
            } else {
                overviewElement._choice = "";
            }
            // --- Build the overview extra text from the elements after the source element ---
            boolean startFound = false;
            String extraText = "";
            abelement screen = new abelement();
            for (int step = (int) (0);
                    step <= (int) (_realstack.getSize() - 1);
                    step += 1) {
                screen = (abelement) (_realstack.Get((int) (step)));
                if (startFound) {
                    String fieldPropValue = screen._getpropertyvalue("Overview extra");
                    if (!fieldPropValue.equals("")) {
                        String value = screen._getvarvalue(
                                screen._getpropertyvalue("Field Prefix") + fieldPropValue);
                        if (!value.equals("")) {
                            extraText = extraText + value + " - ";
                        }
                    }
                }
                if (screen._id == sourceElement._id) {
                    startFound = true;
                }
            }
            if (mostCurrent._mglobal._right(ba, extraText, 3).equals(" - ")) {
                extraText = mostCurrent._mglobal._left(ba, extraText, extraText.length() - 3);
            }
            if (!extraText.equals("")) {
                overviewElement._setoverviewextra(extraText);
            }
            // --- Map element IDs to stack indexes and collect the elements whose var1-var5 are filled ---
            Map indexMap = new Map();
            indexMap.Initialize();
            List overviewIds = new List();
            overviewIds.Initialize();
            for (int counter = (int) (0);
                    counter <= (int) (_realstack.getSize() - 1);
                    counter += 1) {
                screen = (abelement) (_realstack.Get((int) (counter)));
                switch (BA.switchObjectToInt(screen._originalid, 25)) {
                    case 0:
                        overviewIds.Add((Object) (screen._id));
                        break;
                }
                indexMap.Put(screen._id, counter);
            }
            // --- Build UPDATE statement for the record ---
            String updateSql = "";
            List updateArgs = new List();
            updateArgs.Initialize();
            if (!overviewElement._getoverviewextra().equals("")) {
                updateSql = "UPDATE " + tableName + " SET " + prefix + "SYSSTATUS='2'," + prefix
                        + "SYSSAVEID='" + BA.NumberToString(_currentsaveid) + "', " + prefix
                        + "SYSEXTRA=?, "
                        + "SYS_FILENAMEFIELDS='" + table._filenamefields + "' ,";
                updateArgs.Add((Object) (overviewElement._getoverviewextra()));
            } else {
                updateSql = "UPDATE " + tableName + " SET " + prefix + "SYSSTATUS='2'," + prefix
                        + "SYSSAVEID='" + BA.NumberToString(_currentsaveid) + "', "
                        + "SYS_FILENAMEFIELDS='" + table._filenamefields + "' ,";
            }
            String choiceData = sourceElement._parentid + ";";
            // --- Set var1-var5 of each collected element from its value, field or icon property ---
            abelement overviewElementToUse = new abelement();
            for (int counter = (int) (0);
                    counter <= (int) (overviewIds.getSize() - 1);
                    counter += 1) {
                int index = (int) (BA.ObjectToNumber(indexMap.GetDefault(overviewIds.Get((int) (counter)), -1)));
                if (index != -1) {
                    overviewElementToUse = (abelement) (_realstack.Get((int) (index)));
                    String prefixToUse = overviewElementToUse._getpropertyvalue("Field Prefix");
                    for (int stepVars = (int) (1);
                            stepVars <= (int) (5);
                            stepVars += 1) {
                        String varValue = overviewElementToUse
                                ._getpropertyvalue("var" + BA.NumberToString(stepVars) + " value");
                        if (!varValue.equals("")) {
                            overviewElementToUse
                                    ._setvarvalue(
                                            prefixToUse + "var" + BA.NumberToString(stepVars),
                                            varValue);
                        } else {
                            String fieldNameString = overviewElementToUse
                                    ._getpropertyvalue("var" + BA.NumberToString(stepVars) + " Field");
                            if (!fieldNameString.equals("")) {
                                parts = mostCurrent._mglobal._split(ba, fieldNameString, ";");
                                String value = overviewElementToUse._getvarvalueotherelement(
                                        (int) (Double.parseDouble(parts[0])), parts[1]);
                                overviewElementToUse._setvarvalue(
                                        prefixToUse + "var" + BA.NumberToString(stepVars),
                                        value);
                            } else {
                                String iconString = overviewElementToUse
                                        ._getpropertyvalue("var" + BA.NumberToString(stepVars) + " Icon");
                                if (!iconString.equals("")) {
                                    overviewElementToUse
                                            ._setvarvalue(
                                                    prefixToUse + "var" + BA.NumberToString(stepVars),
                                                    iconString);
                                }
                            }
                        }
                    }
                }
            }
            long currentTimeStamp = Common.DateTime.getNow();
            Map countMap = new Map();
            Map idMap = new Map();
            Map parentIdMap = new Map();
            countMap.Initialize();
            idMap.Initialize();
            parentIdMap.Initialize();
            // --- Append the value of each table field to the UPDATE statement ---
            abfield field = new abfield();
            Map screenIdMap = new Map();
            for (int columnNumber = (int) (0);
                    columnNumber <= (int) (table._fields._size() - 1);
                    columnNumber += 1) {
                field = (abfield) (table._fields._getvalueat((int) (columnNumber)));
                switch (BA.switchObjectToInt(field._name, prefix + "SYSID",
                        prefix + "SYSPARENTID", prefix + "SYSPROGRAM",
                        prefix + "SYSDEVICEID", prefix + "SYSORIGSYSID", prefix + "SYSSTATUS",
                        prefix + "SYSEXTRA")) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6:
                        break;
                    default:
                        screenIdMap = new Map();
                        screenIdMap = field._screenids;
                        // --- Each field lists the screen IDs its variable value is taken from ---
                        if (screenIdMap != null) {
                            for (int screenNumber = (int) (0);
                                    screenNumber <= (int) (screenIdMap.getSize() - 1);
                                    screenNumber += 1) {
                                int index = (int) (BA.ObjectToNumber(indexMap.GetDefault(
                                        (int) BA.ObjectToNumber(screenIdMap.GetValueAt((int) (screenNumber))), -1)));
                                if (index != -1) {
                                    screen = (abelement) (_realstack.Get((int) (index)));
                                    switch (BA.switchObjectToInt(screen._originalid, 25, 5, 34)) {
                                        case 0:
                                            switch (BA.switchObjectToInt(
                                                    mostCurrent._mglobal._right(ba, field._name, 5),
                                                    "_var1", "_var2", "_var3", "_var4", "_var5")) {
                                                case 0:
                                                case 1:
                                                case 2:
                                                case 3:
                                                case 4:
                                                    if (!screen._getvarvalue(field._name).equals("")) {
                                                        updateSql = updateSql + field._realname
                                                                + "='"
                                                                + screen._getvarvaluesql(field._name)
                                                                + "',";
                                                    }
                                                    break;
                                                default:
                                                    updateSql = updateSql + field._realname + "='"
                                                            + screen._getvarvaluesql(field._name)
                                                            + "',";
                                                    break;
                                            }
                                            break;
                                        case 1:
                                        case 2:
                                            // Update fields
                                            updateSql = updateSql + field._realname + "='"
                                                    + screen._getvarvaluesql(field._name) + "',";
                                            // --- Collect the list IDs for LastUsed and NumberUsed ---
                                            if (mostCurrent._mglobal._right(ba, field._name,
                                                    10).equals("_SYSLISTID")) {
                                                idMap.Put(screen._id,
                                                        screen._getvarvaluesql(field._name));
                                                countMap.Put(screen._id,
                                                        (int) (BA.ObjectToNumber(countMap
                                                                .GetDefault(screen._id, 0)) + 1));
                                            }
                                            if (mostCurrent._mglobal._right(ba, field._name,
                                                    16).equals("_SYSLISTPARENTID")) {
                                                parentIdMap.Put(screen._id,
                                                        screen._getvarvaluesql(field._name));
                                                countMap.Put(screen._id,
                                                        (int) (BA.ObjectToNumber(countMap
                                                                .GetDefault(screen._id, 0)) + 1));
                                            }
                                            if (countMap.GetDefault(screen._id, 0).equals(2)) {
                                                // Both IDs are known: reset the counter
                                                countMap.Put(screen._id, 0);
                                                // --- LastUsed ---
                                                String lastUsedOrMostUsed = screen._getpropertyvalue("TOP Last Used");
                                                if (!lastUsedOrMostUsed.equals("") && !lastUsedOrMostUsed.equals("0")) {
                                                    if (parentIdMap.GetDefault(screen._id, "").equals("")) {
                                                        _listsdb.ExecNonQuery("UPDATE LISTS SET LastUsed="
                                                                + BA.NumberToString(currentTimeStamp)
                                                                + " WHERE ID='"
                                                                + BA.ObjectToString(idMap.GetDefault(screen._id, ""))
                                                                + "';");
                                                    } else {
                                                        // list is organised with parent-child
                                                        _listsdb.ExecNonQuery("UPDATE LISTS SET LastUsed="
                                                                + BA.NumberToString(currentTimeStamp)
                                                                + " WHERE ID='"
                                                                + BA.ObjectToString(idMap.GetDefault(screen._id, ""))
                                                                + "' AND ParentID='"
                                                                + BA.ObjectToString(parentIdMap.GetDefault(screen._id, ""))
                                                                + "';");
                                                    }
                                                } else {
                                                    // --- Most Used ---
                                                    lastUsedOrMostUsed = screen._getpropertyvalue("TOP Most Used");
                                                    if (!lastUsedOrMostUsed.equals("")) {
                                                        if (lastUsedOrMostUsed.equals("0")) {
                                                            // --- A value of 0 leaves NumberUsed unchanged ---
                                                        } else {
                                                            // --- Increase the NumberUsed in LISTS ---
                                                            if (parentIdMap.GetDefault(screen._id, "")
                                                                    .equals("")) {
                                                                _listsdb.ExecNonQuery("UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID='"
                                                                        + BA.ObjectToString(idMap.GetDefault(
                                                                                screen._id, ""))
                                                                        + "';");
                                                            } else {
                                                                // list is organised with parent-child
                                                                _listsdb.ExecNonQuery("UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID='"
                                                                        + BA.ObjectToString(idMap.GetDefault(
                                                                                screen._id, ""))
                                                                        + "' AND ParentID='"
                                                                        + BA.ObjectToString(parentIdMap
                                                                                .GetDefault(screen._id, ""))
                                                                        + "';");
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        default:
                                            updateSql = updateSql + field._realname + "='"
                                                    + screen._getvarvaluesql(field._name) + "',";
                                            break;
                                    }
                                }
                            }
                        }
                        break;
                }
            }
            // --- Add rest of fields with pre-defined values ---
            long kickOutDate = Common.DateTime.getNow();
            switch (BA.switchObjectToInt(savedElement._getpropertyvalue("Allow Show"), "Never",
                    "1 day", "2 days", "3 days", "4 days", "5 days", "6 days", "1 week", "2 weeks",
                    "3 weeks", "4 weeks", "1 month", "2 months", "3 months", "4 months", "5 months",
                    "6 months", "7 months", "8 months", "9 months", "10 months", "11 months",
                    "1 year", "Till sent")) {
                case 0:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (0), (int) (-1));
                    break;
                case 1:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (0), (int) (1));
                    break;
                case 2:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (0), (int) (2));
                    break;
                case 3:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (0), (int) (3));
                    break;
                case 4:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (0), (int) (4));
                    break;
                case 5:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (0), (int) (5));
                    break;
                case 6:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (0), (int) (6));
                    break;
                case 7:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (0), (int) (7));
                    break;
                case 8:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (0), (int) (14));
                    break;
                case 9:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (0), (int) (21));
                    break;
                case 10:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (0), (int) (28));
                    break;
                case 11:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (1), (int) (0));
                    break;
                case 12:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (2), (int) (0));
                    break;
                case 13:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (3), (int) (0));
                    break;
                case 14:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (4), (int) (0));
                    break;
                case 15:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (5), (int) (0));
                    break;
                case 16:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (6), (int) (0));
                    break;
                case 17:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (7), (int) (0));
                    break;
                case 18:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (8), (int) (0));
                    break;
                case 19:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (9), (int) (0));
                    break;
                case 20:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (10), (int) (0));
                    break;
                case 21:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (11), (int) (0));
                    break;
                case 22:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (1), (int) (0), (int) (0));
                    break;
                case 23:
                    kickOutDate = Common.DateTime.DateParse("2099-12-31 23:59:59");
                    break;
            }
            Common.DateTime.setDateFormat("yyyy-MM-dd");
            updateSql = updateSql + prefix + "SYSALLOWNEW='"
                    + savedElement._getpropertyvalue("Allow New") + "', ";
            updateSql = updateSql + prefix + "SYSALLOWEDIT='"
                    + savedElement._getpropertyvalue("Allow Edit") + "', ";
            updateSql = updateSql + prefix + "SYSALLOWDELETE='"
                    + savedElement._getpropertyvalue("Allow Delete") + "', ";
            updateSql = updateSql + prefix + "SYSALLOWSEND='"
                    + savedElement._getpropertyvalue("Allow Send") + "', ";
            updateSql = updateSql + prefix + "SYSALLOWSHOW='"
                    + savedElement._getpropertyvalue("Allow Show") + "', ";
            updateSql = updateSql + prefix + "SYSLINESTATE='"
                    + savedElement._getpropertyvalue("Line State") + "',";
            updateSql = updateSql + prefix + "SYSEXPIRES='" + Common.DateTime.Date(kickOutDate)
                    + "' WHERE " + prefix + "SYSID=" + BA.NumberToString(recordId)
                    + ";";
            _currentdb.ExecNonQuery2(updateSql, updateArgs);

            // -------------------------
            // --- Reload the saved row ----
            // -------------------------
            // Updates the variables for the current overview with the data from the just stored SQL
            // row. Nothing is saved again here.
            SQL.CursorWrapper cur = new SQL.CursorWrapper();
            cur.setObject(_currentdb.ExecQuery("SELECT * FROM " + tableName + " WHERE " + prefix + "SYSID=" + BA.NumberToString(recordId) + ";"));
            switch (BA.switchObjectToInt(overviewElement._originalid, 15, 27)) {
                case 0: {
                    boolean barcodeIsActive = false;
                    boolean line1IsActive = false;
                    boolean line2IsActive = false;
                    boolean line3IsActive = false;
                    boolean choiceIsActive = false;
                    abfield barcodeField = overviewElement._getrealfieldname("Barcode");
                    abfield line1Field = overviewElement._getrealfieldname("Line1");
                    abfield line2Field = overviewElement._getrealfieldname("Line2");
                    abfield line3Field = overviewElement._getrealfieldname("Line3");
                    abfield choiceField = overviewElement._getrealfieldname("Choice");
                    String barcodeString = "";
                    String line1String = "";
                    String line2String = "";
                    String line3String = "";
                    barcodeIsActive = false;
                    line1IsActive = false;
                    line2IsActive = false;
                    line3IsActive = false;
                    choiceIsActive = false;
                    if (barcodeField !=  null && barcodeField._name.equals("") == false) {
                        barcodeIsActive = true;
                    }
                    if (line1Field !=  null && line1Field._name.equals("") == false) {
                        line1IsActive = true;
                    }
                    if (line2Field !=  null && line2Field._name.equals("") == false) {
                        line2IsActive = true;
                    }
                    if (line3Field !=  null && line3Field._name.equals("") == false) {
                        line3IsActive = true;
                    }
                    if (choiceField !=  null && choiceField._name.equals("") == false) {
                        choiceIsActive = true;
                    }
                    if (cur.getRowCount() > 0 ) {
                        cur.setPosition((int) (0));
                        barcodeString = "";
                        if (barcodeIsActive) {
                            barcodeString = mostCurrent._mglobal._safegetstring(ba, cur, barcodeField._realname);
                            overviewElement._setvarvalue(prefix + "Barcode", barcodeString);
                        }
                        line1String = "";
                        if (line1IsActive) {
                            line1String = mostCurrent._mglobal._safegetstring(ba, cur, line1Field._realname);
                            overviewElement._setvarvalue(prefix + "Line1", line1String);
                        }
                        line2String = "";
                        if (line2IsActive) {
                            line2String = mostCurrent._mglobal._safegetstring(ba, cur, line2Field._realname);
                            overviewElement._setvarvalue(prefix + "Line2", line2String);
                        }
                        line3String = "";
                        if (line3IsActive) {
                            line3String = mostCurrent._mglobal._safegetstring(ba, cur, line3Field._realname);
                            overviewElement._setvarvalue(prefix + "Line3", line3String);
                        }
                        String choiceString = "";
                        if (choiceIsActive) {
                            choiceString = mostCurrent._mglobal._safegetstring(ba, cur, choiceField._realname);
                            overviewElement._setvarvalue(prefix + "Choice", choiceString);
                        }
                        String allowNewString = mostCurrent._mglobal._safegetstring(ba, cur, prefix + "SYSALLOWNEW");
                        String allowEditString = mostCurrent._mglobal._safegetstring(ba, cur, prefix + "SYSALLOWEDIT");
                        String allowDeleteString = mostCurrent._mglobal._safegetstring(ba, cur, prefix + "SYSALLOWDELETE");
                        String allowSendString = mostCurrent._mglobal._safegetstring(ba, cur, prefix + "SYSALLOWSEND");
                        String allowShowString = mostCurrent._mglobal._safegetstring(ba, cur, prefix + "SYSALLOWSHOW");
                        choiceData = choiceData + barcodeString + ";" + line1String + ";" + line2String + ";" + line3String + ";" + choiceString + ";" + allowNewString + ";" + allowEditString + ";" + allowDeleteString + ";" + allowSendString + ";" + allowShowString + ";" + mostCurrent._mglobal._safegetstring(ba, cur, prefix + "SYSLINESTATE");
                    }
                    cur.Close();
                    break; }
                case 1: {
                    boolean barcodeIsActive = false;
                    boolean line1IsActive = false;
                    boolean line2IsActive = false;
                    boolean iconIsActive = false;
                    boolean choiceIsActive = false;
                    abfield barcodeField = overviewElement._getrealfieldname("Barcode");
                    abfield line1Field = overviewElement._getrealfieldname("Line1");
                    abfield line2Field = overviewElement._getrealfieldname("Line2");
                    abfield iconField = overviewElement._getrealfieldname("Icon");
                    abfield choiceField = overviewElement._getrealfieldname("Choice");
                    String barcodeString = "";
                    String line1String = "";
                    String line2String = "";
                    String iconString = "";
                    barcodeIsActive = false;
                    line1IsActive = false;
                    line2IsActive = false;
                    iconIsActive = false;
                    choiceIsActive = false;
                    if (barcodeField !=  null && barcodeField._name.equals("") == false) {
                        barcodeIsActive = true;
                    }
                    if (line1Field !=  null && line1Field._name.equals("") == false) {
                        line1IsActive = true;
                    }
                    if (line2Field !=  null && line2Field._name.equals("") == false) {
                        line2IsActive = true;
                    }
                    if (iconField !=  null && iconField._name.equals("") == false) {
                        iconIsActive = true;
                    }
                    if (choiceField !=  null && choiceField._name.equals("") == false) {
                        choiceIsActive = true;
                    }
                    if (cur.getRowCount() > 0 ) {
                        cur.setPosition((int) (0));
                        barcodeString = "";
                        if (barcodeIsActive) {
                            barcodeString = mostCurrent._mglobal._safegetstring(ba, cur, barcodeField._realname);
                            overviewElement._setvarvalue(prefix + "Barcode", barcodeString);
                        }
                        line1String = "";
                        if (line1IsActive) {
                            line1String = mostCurrent._mglobal._safegetstring(ba, cur, line1Field._realname);
                            overviewElement._setvarvalue(prefix + "Line1", line1String);
                        }
                        line2String = "";
                        if (line2IsActive) {
                            line2String = mostCurrent._mglobal._safegetstring(ba, cur, line2Field._realname);
                            overviewElement._setvarvalue(prefix + "Line2", line2String);
                        }
                        iconString = "";
                        if (iconIsActive) {
                            iconString = mostCurrent._mglobal._safegetstring(ba, cur, iconField._realname);
                            overviewElement._setvarvalue(prefix + "Icon", iconString);
                        }
                        String choiceString = "";
                        if (choiceIsActive) {
                            choiceString = mostCurrent._mglobal._safegetstring(ba, cur, choiceField._realname);
                            overviewElement._setvarvalue(prefix + "Choice", choiceString);
                        }
                        String allowNewString = mostCurrent._mglobal._safegetstring(ba, cur, prefix + "SYSALLOWNEW");
                        String allowEditString = mostCurrent._mglobal._safegetstring(ba, cur, prefix + "SYSALLOWEDIT");
                        String allowDeleteString = mostCurrent._mglobal._safegetstring(ba, cur, prefix + "SYSALLOWDELETE");
                        String allowSendString = mostCurrent._mglobal._safegetstring(ba, cur, prefix + "SYSALLOWSEND");
                        String allowShowString = mostCurrent._mglobal._safegetstring(ba, cur, prefix + "SYSALLOWSHOW");
                        choiceData = choiceData + barcodeString + ";" + line1String + ";" + line2String + ";" + iconString + ";" + choiceString + ";" + allowNewString + ";" + allowEditString + ";" + allowDeleteString + ";" + allowSendString + ";" + allowShowString + ";" + mostCurrent._mglobal._safegetstring(ba, cur, prefix + "SYSLINESTATE");
                    }
                    cur.Close();
                    break; }
            }
            // -------------------------------------------------------------------
            // --- Update the unique state of the overview elements ---
            // -------------------------------------------------------------------

            int overviewCounter = 0;
            int unique_SavehierarchyStartIndex = 0;
            int unique_SaveHierarchyStopIndex = 0;
            // --- Find the overview positions (counted from 1) of the source and overview elements ---
            for (int counter = (int) (0);
                    counter <= (int) (_realstack.getSize() - 1);
                    counter += 1) {
                abelement element = (abelement) (_realstack.Get((int) (counter)));
                if (element._elementtype == element._elementtype_overview) {
                    overviewCounter = overviewCounter + 1;
                    if (element._id == sourceElement._id) {
                        unique_SavehierarchyStartIndex = overviewCounter;
                    }
                    if (element._id == overviewElement._id) {
                        unique_SaveHierarchyStopIndex = overviewCounter;
                    }
                }
            }

            int uniqueNumberToRemove = unique_SavehierarchyStartIndex - unique_SaveHierarchyStopIndex;
            // The Line State decides how the unique files are updated
            String lineState = savedElement._getpropertyvalue("Line State");
            if (lineState.equals("Unique")) {
                // --- For any unique save the last active Id ---
                for (int counter = (int) (0);
                        counter <= (int) (_realstack.getSize() - 1);
                        counter += 1) {
                    abelement element = (abelement) (_realstack.Get((int) (counter)));
                if (element._elementtype == element._elementtype_overview) {
                    if (element._id == overviewElement._id) {
                        // --- The active ID is the second item of the reloaded row
                        parts = mostCurrent._mglobal._split(ba, choiceData, ";");
                        element._uniqueactiveid = parts[1];
                        // --- Lift stack position by 1 for the current overview
                        element._uniquestack = element._uniquestack + 1;
                        if (element._uniquestack > overviewCounter) {
                            element._uniquestack = overviewCounter;
                        }
                        String writeToFileText = "";
                        writeToFileText = BA.NumberToString(element._id) + ";" + element._uniqueactiveid + ";" + BA.NumberToString(element._uniquestack);
                        if (Common.File.Exists(mostCurrent._mglobal._buildpath, mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname + "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(element._id) + ".unique")) {
                            Common.File.Delete(mostCurrent._mglobal._buildpath, mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname + "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(element._id) + ".unique");
                        }
                        Common.File.WriteString(mostCurrent._mglobal._buildpath, mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname + "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(element._id) + ".unique", writeToFileText);
                    }
                    else {
                        // --- Only change if there is already an active assignment ---
                        if (element._choice.equals("") == false) {
                            parts = mostCurrent._mglobal._split(ba, element._choice, ";");
                            element._uniqueactiveid = parts[1];
                            element._uniquestack = element._uniquestack + 1;
                            if (element._uniquestack > overviewCounter) {
                                element._uniquestack = overviewCounter;
                            }
                            String writeToFileText = "";
                            writeToFileText = BA.NumberToString(element._id) + ";" + element._uniqueactiveid + ";" + BA.NumberToString(element._uniquestack);
                            if (Common.File.Exists(mostCurrent._mglobal._buildpath, mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname + "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(element._id) + ".unique")) {
                                Common.File.Delete(mostCurrent._mglobal._buildpath, mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname + "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(element._id) + ".unique");
                            }
                            Common.File.WriteString(mostCurrent._mglobal._buildpath, mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname + "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(element._id) + ".unique", writeToFileText);
                        }
                    }
                }
                }
            }
            else {
                // --- Remove entries ---
                if (overviewElement._uniquestack > 0 ) {
                    for (int counter = (int) (0);
                            counter <= (int) (_realstack.getSize() - 1);
                            counter += 1) {
                        abelement element = (abelement) (_realstack.Get((int) (counter)));
                    if (element._uniquestack > 0) {
                        // --- Reduce the unique stack, not below zero; at zero clear the
                        // active ID and empty the file ---
                        element._uniquestack = element._uniquestack - uniqueNumberToRemove;
                        if (element._uniquestack < 0) {
                            element._uniquestack = 0;
                        }
                        if (element._uniquestack == 0) {
                            element._uniqueactiveid = "";
                            if (Common.File.Exists(mostCurrent._mglobal._buildpath, mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname + "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(element._id) + ".unique")) {
                                Common.File.Delete(mostCurrent._mglobal._buildpath, mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname + "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(element._id) + ".unique");
                            }
                            Common.File.WriteString(mostCurrent._mglobal._buildpath, mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname + "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(element._id) + ".unique", "");
                        }
                        else {
                            // --- Enter changes into the unique file ----
                            String writeToFileText = "";
                            writeToFileText = BA.NumberToString(element._id) + ";" + element._uniqueactiveid + ";" + BA.NumberToString(element._uniquestack);
                            // --- Delete the file if it exists ---
                            if (Common.File.Exists(mostCurrent._mglobal._buildpath, mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname + "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(element._id) + ".unique")) {
                                Common.File.Delete(mostCurrent._mglobal._buildpath, mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname + "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(element._id) + ".unique");
                            }
                            Common.File.WriteString(mostCurrent._mglobal._buildpath, mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname + "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(element._id) + ".unique", writeToFileText);
                        }
                    }
                    }
                }
            }
            // -------------------------------------------------------------------
            // Pop and clear the elements above the overview element in the stack
            // -------------------------------------------------------------------

            abelement element = (abelement) (_realstack.Get((int) (_realstack.getSize() - 1)));
            while (element._id != overviewElement._id) {
                element._clearvariables();
                _realstackremove(ba, (int) (_realstack.getSize() - 1));
                element = (abelement) (_realstack.Get((int) (_realstack.getSize() - 1)));
            }
            return "";
        }
        Common.Msgbox(BA.ObjectToCharSequence(("There was a problem with the save. The table '" + tableName + "' does not exist. Check in the Builder!")), BA.ObjectToCharSequence("ERROR"), ba);
        return "";
    }
    /**
     * Replaces the __lastphotoid file under the build path's root and application folder with a
     * map holding only the LastPhotoID key. The old file is deleted first so no earlier keys
     * survive.
     */
    public static String _setlastphotoid(anywheresoftware.b4a.BA ba,int lastphotoid) throws Exception{
anywheresoftware.b4a.objects.collections.Map _tempmap = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/__lastphotoid")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/__lastphotoid");
};
_tempmap = new anywheresoftware.b4a.objects.collections.Map();
_tempmap.Initialize();
_tempmap.Put((Object)("LastPhotoID"),(Object)(lastphotoid));
anywheresoftware.b4a.keywords.Common.File.WriteMap(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/__lastphotoid",_tempmap);
return "";
}
public static String  _undeleteline(anywheresoftware.b4a.BA ba,abelement _selelement,String _selectedrowsysid) throws Exception{
String _fldprefix = "";
String _tblname = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.collections.List _ltbldetail = null;
int _i = 0;
// Field Prefix must end in exactly one separator character, e.g. "ORD_" gives table "ORD" and key
// column "ORD_SYSID".
_fldprefix = _selelement._getpropertyvalue("Field Prefix");
// The table name is the field prefix without its trailing separator
_tblname = mglobal._left(ba,_fldprefix,(int) (_fldprefix.length()-1));
// If the table is not registered in the loaded structure, only a message is shown and no rows
// change.
if (((abtable)(_currentdbstructure._tables.GetDefault((Object)(_tblname),anywheresoftware.b4a.keywords.Common.Null)))== null) {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(("There was a problem with the save. The table '"+_tblname+"' does not exist. Check in the Builder!")),BA.ObjectToCharSequence("ERROR"),ba);
 }else {
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject(_currentdb.ExecQuery("SELECT * FROM "+_tblname+" WHERE "+_fldprefix+"SYSID="+_selectedrowsysid+";"));
_ltbldetail = new anywheresoftware.b4a.objects.collections.List();
_ltbldetail = _getchildtables(ba,_tblname);
// Child tables are restored only when the parent row itself exists.
if (_cur.getRowCount()>0) { 
// Deleted rows carry a status offset of 1000 or 10000; remove it to restore the row
_currentdb.ExecNonQuery("UPDATE "+_tblname+" SET "+_tblname+"_SYSSTATUS="+_tblname+"_SYSSTATUS-1000 WHERE "+_tblname+"_SYSID="+_selectedrowsysid+" AND ("+_tblname+"_SYSSTATUS=1001 OR "+_tblname+"_SYSSTATUS=1002);");
// For example, 10101 becomes 101 and 10102 becomes 102. A row restored by the previous update is
// now 1 or 2, so it cannot match here.
_currentdb.ExecNonQuery("UPDATE "+_tblname+" SET "+_tblname+"_SYSSTATUS="+_tblname+"_SYSSTATUS-10000 WHERE "+_tblname+"_SYSID="+_selectedrowsysid+" AND ("+_tblname+"_SYSSTATUS=10101 OR "+_tblname+"_SYSSTATUS=10102);");
// Restore the rows of every child table as well
{
final int step23 = 1;
final int limit23 = (int) (_ltbldetail.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit23 ;_i += step23 ) {
String _thistblname = BA.ObjectToString(_ltbldetail.Get(_i));
_undeletelinedetail(ba,_selectedrowsysid,_thistblname);
 }
};
 };
_cur.Close();
 };
return "";
}
/**
 * Restores every row of this table whose parent is _parentsysid, then descends depth-first using
 * each row's SYSID as the next parent. Unregistered tables are skipped.
 */
public static String  _undeletelinedetail(anywheresoftware.b4a.BA ba,String _parentsysid,String _tblname) throws Exception{
String _qry = "";
anywheresoftware.b4a.objects.collections.List _ltbldetail = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _curdet = null;
String _sysid = "";
int _itf = 0;
_qry = "SELECT * FROM "+_tblname+" WHERE "+_tblname+"_SYSPARENTID="+_parentsysid+";";
_ltbldetail = new anywheresoftware.b4a.objects.collections.List();
_ltbldetail = _getchildtables(ba,_tblname);
_curdet = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curdet.setObject(_currentdb.ExecQuery(_qry));
if (_curdet.getRowCount()>0) { 
if (((abtable)(_currentdbstructure._tables.GetDefault((Object)(_tblname),anywheresoftware.b4a.keywords.Common.Null)))!= null) {
{
final int step33 = 1;
final int limit33 = (int) (_curdet.getRowCount()-1);
_itf = (int) (0) ;
for (;_itf <= limit33 ;_itf += step33 ) {
_curdet.setPosition(_itf);
_sysid = BA.NumberToString(_curdet.GetInt(_tblname+"_SYSID"));
_currentdb.ExecNonQuery("UPDATE "+_tblname+" SET "+_tblname+"_SYSSTATUS="+_tblname+"_SYSSTATUS-1000 WHERE "+_tblname+"_SYSID="+_sysid+" AND ("+_tblname+"_SYSSTATUS=1001 OR "+_tblname+"_SYSSTATUS=1002);");
_currentdb.ExecNonQuery("UPDATE "+_tblname+" SET "+_tblname+"_SYSSTATUS="+_tblname+"_SYSSTATUS-10000 WHERE "+_tblname+"_SYSID="+_sysid+" AND ("+_tblname+"_SYSSTATUS=10101 OR "+_tblname+"_SYSSTATUS=10102);");
// Recurse into the child tables of this row
{
final int step38 = 1;
final int limit38 = (int) (_ltbldetail.getSize()-1);
int _iti = (int) (0) ;
for (;_iti <= limit38 ;_iti += step38 ) {
String _thistblname = BA.ObjectToString(_ltbldetail.Get(_iti));
_undeletelinedetail(ba,_sysid,_thistblname);
 }
};
 }
};
 }
};
// Each level keeps its cursor open until its whole subtree is processed.
_curdet.Close();
return "";
}
public static class _position{
public boolean IsInitialized;
public double Latitude;
public double Longitude;
public void Initialize() {
IsInitialized = true;
Latitude = 0;
Longitude = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
}
