package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import com.AB.ABExtDrawing.ABExtDrawing;

import edsmith.click.sound.ClickSound;

import java.util.Arrays;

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
anywheresoftware.b4a.objects.streams.File _f = null;
if (mostCurrent._main._trackmonitor==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._main._monitor.Start("Syncing","Build All Send Files","");};
_mylist = new anywheresoftware.b4a.objects.collections.List();
_f = new anywheresoftware.b4a.objects.streams.File();
_mylist = _f.ListFiles(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Programs/");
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
_mycanvas.Initialize2((android.graphics.Bitmap)(_tempbitmap.getObject()));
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
_exdraw.drawBitmap4(_mycanvas,(android.graphics.Bitmap)(_src.getObject()),_m,_mypaint);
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
String[] _columns = null;
String[] _columnstype = null;
String[] _columnexitfunction = null;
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
_currentdbschema = mostCurrent._mglobal._left(_ba,_currentprogram,(long) (_currentprogram.length()-8))+"_STRUCTURE.Schema";
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Programs/"+_currentdbschema)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("The database schema file '"+_currentdbschema+"' is missing!"),BA.ObjectToCharSequence("Error"),_ba);
return anywheresoftware.b4a.keywords.Common.False;
 };
_mylist = new anywheresoftware.b4a.objects.collections.List();
_columns = new String[(int) (0)];
java.util.Arrays.fill(_columns,"");
_columnstype = new String[(int) (0)];
java.util.Arrays.fill(_columnstype,"");
_columnexitfunction = new String[(int) (0)];
java.util.Arrays.fill(_columnexitfunction,"");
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
anywheresoftware.b4a.objects.streams.File _f = null;
int _i = 0;
// Stays true while a job id is being requested. It is cleared only when there is nothing to send.
_waitingforjobid = anywheresoftware.b4a.keywords.Common.True;
_mylist = new anywheresoftware.b4a.objects.collections.List();
_f = new anywheresoftware.b4a.objects.streams.File();
_mylist = _f.ListFiles(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Programs/");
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
}
