package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;

public class mglobal {
/**
 * The single shared instance through which the static subs reach other modules' fields and call
 * Mid. The module references below start as null.
 */
private static mglobal mostCurrent = new mglobal();
public static String _buildpath = "";
public static String _proxserver = "";
public static boolean _proxuse = false;
public static String _proxport = "";
public static String _proxlogin = "";
public static String _proxpwd = "";
public static int _conntimeout = 0;
public static int _connpart = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public com.bralerix.appplayer.main _main = null;
public com.bralerix.appplayer.abplayercontroller _abplayercontroller = null;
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
	 * A code module has no instance to hand out; callers use its static subs directly.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	/**
	 * A mutable int holder passed by reference so a sub can hand back a second result;
	 * GetStringBetweenTag writes an index into val.
	 */
	public static class _byrefint {
		public boolean IsInitialized;
		public int val;

		public void Initialize() {
			IsInitialized = true;
			val = 0;
		}

		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
/**
 * Day is one-based. With seven names, Day 1 returns Days(6), Day 2 returns Days(0) and Day 7
 * returns Days(5). A Day of 0 or less, above the list size, or above 7 returns "".
 */
public static String  _getdayofweek(anywheresoftware.b4a.BA _ba,int _day,anywheresoftware.b4a.objects.collections.List _days) throws Exception{
 //BA.debugLine="Public Sub GetDayOfWeek(Day As Int,Days As List) As String";
 //BA.debugLine="If Day > 0 And Day <= Days.Size Then";
if (_day>0 && _day<=_days.getSize()) { 
 // Day 1 maps to the last entry of the list, the following days to the entries before it
switch (_day-1) {
case 0: {
// Day 1 always reads index 6, so Days must hold at least seven entries.
if (true) return BA.ObjectToString(_days.Get(6));
 break; }
case 1: {
if (true) return BA.ObjectToString(_days.Get(0));
 break; }
case 2: {
if (true) return BA.ObjectToString(_days.Get(1));
 break; }
case 3: {
if (true) return BA.ObjectToString(_days.Get(2));
 break; }
case 4: {
if (true) return BA.ObjectToString(_days.Get(3));
 break; }
case 5: {
if (true) return BA.ObjectToString(_days.Get(4));
 break; }
case 6: {
if (true) return BA.ObjectToString(_days.Get(5));
 break; }
// This is reached for Day values above 7 when Days holds more than seven entries.
default: {
if (true) return "";
 break; }
}
 };
 //BA.debugLine="Return \"\"";
if (true) return "";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Month is one-based: Month 3 returns Months(2). A Month of 0 or less, or beyond the list size,
 * returns "".
 */
public static String  _getmonth(anywheresoftware.b4a.BA _ba,int _month,anywheresoftware.b4a.objects.collections.List _months) throws Exception{
 //BA.debugLine="Public Sub GetMonth(Month As Int,Months As List) As String";
 //BA.debugLine="If Month > 0 And Month <= Months.Size Then";
if (_month>0 && _month<=_months.getSize()) { 
 //BA.debugLine="Return Months.get(Month-1)";
if (true) return BA.ObjectToString(_months.Get((int) (_month-1)));
 };
 //BA.debugLine="Return \"\"";
if (true) return "";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Only the first <Tag>...</Tag> pair is found, and the search always starts at the beginning of
 * Xml. idx is written, never read, and only when the opening tag is present; otherwise the result
 * is "" and idx keeps its old value. Example: Xml "<a>xy</a>" with Tag "a" gives posstart 0 and
 * the end tag at 5, so the result is "xy" and idx.val = 5 + 4 + 1 = 10. If no end tag follows, the
 * result is "".
 */
public static String  _getstringbetweentag(anywheresoftware.b4a.BA _ba,String _xml,String _tag,com.bralerix.appplayer.mglobal._byrefint _idx) throws Exception{
String _resultstring = "";
String _startstr = "";
String _endstr = "";
int _posstart = 0;
int _posend = 0;
 //BA.debugLine="Public Sub GetStringBetweenTag(Xml As String,Tag As String,index As ByRefInt) As String";
 //BA.debugLine="Dim resultstring As String";
_resultstring = "";
 //BA.debugLine="Dim startstr As String";
_startstr = "";
 //BA.debugLine="startstr = \"<\" & Tag & \">\"";
_startstr = "<"+_tag+">";
 //BA.debugLine="Dim endstr As String";
_endstr = "";
 //BA.debugLine="endstr = \"</\" & Tag & \">\"";
_endstr = "</"+_tag+">";
 //BA.debugLine="Dim posstart As Int";
_posstart = 0;
 //BA.debugLine="posstart = Xml.IndexOf(startstr)";
_posstart = _xml.indexOf(_startstr);
 //BA.debugLine="If posstart > -1 Then";
if (_posstart>-1) { 
 //BA.debugLine="Dim posend As Int";
_posend = 0;
 //BA.debugLine="posend = Xml.IndexOf2(endstr,posstart + startstr.Length + 1)";
_posend = _xml.indexOf(_endstr,(int) (_posstart+_startstr.length()+1));
 //BA.debugLine="index.val = posend + endstr.Length + 1";
_idx.val = (int) (_posend+_endstr.length()+1);
 //BA.debugLine="resultstring = Mid(Xml,posstart + startstr.Length,posend - posstart - startstr.Length)";
_resultstring = mostCurrent._mid(_ba,_xml,(int) (_posstart+_startstr.length()),(int) (_posend-_posstart-_startstr.length()));
 }else {
 //BA.debugLine="resultstring = \"\"";
_resultstring = "";
 };
 //BA.debugLine="Return resultstring";
if (true) return _resultstring;
 //BA.debugLine="End Sub";
return "";
}
/**
 * This maps a symbology name to its integer code; the codes are neither sorted nor contiguous. The
 * name has to match one of the listed constants exactly, and any other value returns -1.
 */
public static int  _getsymbologyint(anywheresoftware.b4a.BA _ba,String _symbology) throws Exception{
int _symbint = 0;
 //BA.debugLine="Public Sub GetSymbologyInt(Symbology As String) As Int";
 //BA.debugLine="Dim symbint As Int";
_symbint = 0;
 //BA.debugLine="Select Symbology";
switch (BA.switchObjectToInt(_symbology,"SYM_CODABAR","SYM_CODE11","SYM_CODE128","SYM_CODE39","SYM_CODE93","SYM_COUPONCODE","SYM_EAN8","SYM_EAN13","SYM_GS1_128","SYM_IATA25","SYM_INT25","SYM_ISBT","SYM_MATRIX25","SYM_MSI","SYM_RSS","SYM_STRT25","SYM_TELEPEN","SYM_TLCODE39","SYM_TRIOPTIC","SYM_UPCA","SYM_UPCE0","SYM_AZTEC","SYM_CODABLOCK","SYM_COMPOSITE","SYM_DATAMATRIX","SYM_HANXIN","SYM_MAXICODE","SYM_MICROPDF","SYM_PDF417","SYM_QR","SYM_CHINAPOST","SYM_KOREAPOST","SYM_CANPOST")) {
// Case numbers are positions in the name list passed to switchObjectToInt. Adding or removing a
// name there shifts every later case.
case 0: {
_symbint = com.ab.abn5000.ABN5000.SYM_CODABAR;
 break; }
case 1: {
_symbint = com.ab.abn5000.ABN5000.SYM_CODE11;
 break; }
case 2: {
_symbint = com.ab.abn5000.ABN5000.SYM_CODE128;
 break; }
case 3: {
_symbint = com.ab.abn5000.ABN5000.SYM_CODE39;
 break; }
case 4: {
_symbint = com.ab.abn5000.ABN5000.SYM_CODE93;
 break; }
case 5: {
_symbint = com.ab.abn5000.ABN5000.SYM_COUPONCODE;
 break; }
case 6: {
_symbint = com.ab.abn5000.ABN5000.SYM_EAN8;
 break; }
case 7: {
_symbint = com.ab.abn5000.ABN5000.SYM_EAN13;
 break; }
case 8: {
_symbint = com.ab.abn5000.ABN5000.SYM_GS1_128;
 break; }
case 9: {
_symbint = com.ab.abn5000.ABN5000.SYM_IATA25;
 break; }
case 10: {
_symbint = com.ab.abn5000.ABN5000.SYM_INT25;
 break; }
case 11: {
_symbint = com.ab.abn5000.ABN5000.SYM_ISBT;
 break; }
case 12: {
_symbint = com.ab.abn5000.ABN5000.SYM_MATRIX25;
 break; }
case 13: {
_symbint = com.ab.abn5000.ABN5000.SYM_MSI;
 break; }
case 14: {
_symbint = com.ab.abn5000.ABN5000.SYM_RSS;
 break; }
case 15: {
_symbint = com.ab.abn5000.ABN5000.SYM_STRT25;
 break; }
case 16: {
_symbint = com.ab.abn5000.ABN5000.SYM_TELEPEN;
 break; }
case 17: {
_symbint = com.ab.abn5000.ABN5000.SYM_TLCODE39;
 break; }
case 18: {
_symbint = com.ab.abn5000.ABN5000.SYM_TRIOPTIC;
 break; }
case 19: {
_symbint = com.ab.abn5000.ABN5000.SYM_UPCA;
 break; }
case 20: {
_symbint = com.ab.abn5000.ABN5000.SYM_UPCE0;
 break; }
// SYM_AZTEC maps to 0, so 0 is a valid result; only -1 means an unknown name.
case 21: {
_symbint = com.ab.abn5000.ABN5000.SYM_AZTEC;
 break; }
case 22: {
_symbint = com.ab.abn5000.ABN5000.SYM_CODABLOCK;
 break; }
case 23: {
_symbint = com.ab.abn5000.ABN5000.SYM_COMPOSITE;
 break; }
case 24: {
_symbint = com.ab.abn5000.ABN5000.SYM_DATAMATRIX;
 break; }
case 25: {
_symbint = com.ab.abn5000.ABN5000.SYM_HANXIN;
 break; }
case 26: {
_symbint = com.ab.abn5000.ABN5000.SYM_MAXICODE;
 break; }
case 27: {
_symbint = com.ab.abn5000.ABN5000.SYM_MICROPDF;
 break; }
case 28: {
_symbint = com.ab.abn5000.ABN5000.SYM_PDF417;
 break; }
case 29: {
_symbint = com.ab.abn5000.ABN5000.SYM_QR;
 break; }
case 30: {
_symbint = com.ab.abn5000.ABN5000.SYM_CHINAPOST;
 break; }
case 31: {
_symbint = com.ab.abn5000.ABN5000.SYM_KOREAPOST;
 break; }
case 32: {
_symbint = com.ab.abn5000.ABN5000.SYM_CANPOST;
 break; }
default: {
 //BA.debugLine="symbint = -1 'No valid symbology found";
_symbint = (int) (-1);
 break; }
}
;
 //BA.debugLine="Return symbint";
if (true) return _symbint;
 //BA.debugLine="End Sub";
return 0;
}
/**
 * This sets the connection values and the storage root and creates the folder tree. It copies the
 * default theme and program files from assets only when they are absent, so existing copies are
 * never overwritten. It then opens Lists.sq3, creating it if missing, and brings its schema up to
 * date. irootfolder and iapplicationname are read through mostCurrent, so that module reference
 * must be set before this runs. Foreign-key enforcement is a per-connection SQLite setting, so it
 * is switched on every time the database is opened. The tables are created only when LISTHEADERS
 * is missing, so LISTHEADERS and LISTS are taken to exist together.
 */
public static String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
int _i = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
boolean _lastusedfound = false;
 //BA.debugLine="Sub Initialize()";
 //BA.debugLine="conntimeout = 15000";
_conntimeout = (int) (15000);
 //BA.debugLine="connpart = 65000";
_connpart = (int) (65000);
 //BA.debugLine="buildpath = File.DirRootExternal";
_buildpath = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal();
 //BA.debugLine="If Not(buildpath.EndsWith(\"/\")) Then buildpath = buildpath & \"/\"";
if (anywheresoftware.b4a.keywords.Common.Not(_buildpath.endsWith("/"))) { 
// Further down, paths are joined by plain concatenation (buildpath & irootfolder), so buildpath
// must end in "/": "/sdcard" becomes "/sdcard/".
_buildpath = _buildpath+"/";};
 //BA.debugLine="File.MakeDir(buildpath, irootfolder & \"/ABCLOUD/\")";
anywheresoftware.b4a.keywords.Common.File.MakeDir(_buildpath,mostCurrent._modabxmlrpc._irootfolder+"/ABCLOUD/");
 //BA.debugLine="File.MakeDir(buildpath, irootfolder & \"/\" & iapplicationname & \"/APPDATA/\")";
anywheresoftware.b4a.keywords.Common.File.MakeDir(_buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/APPDATA/");
 //BA.debugLine="File.MakeDir(buildpath, irootfolder & \"/\" & iapplicationname & \"/Data/\")";
anywheresoftware.b4a.keywords.Common.File.MakeDir(_buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/");
 //BA.debugLine="File.MakeDir(buildpath, irootfolder & \"/\" & iapplicationname & \"/Download/\")";
anywheresoftware.b4a.keywords.Common.File.MakeDir(_buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Download/");
 //BA.debugLine="File.MakeDir(buildpath, irootfolder & \"/\" & iapplicationname & \"/Programs/\")";
anywheresoftware.b4a.keywords.Common.File.MakeDir(_buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Programs/");
 //BA.debugLine="File.MakeDir(buildpath, irootfolder & \"/\" & iapplicationname & \"/Themes/\")";
anywheresoftware.b4a.keywords.Common.File.MakeDir(_buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Themes/");
 //BA.debugLine="File.MakeDir(buildpath, irootfolder & \"/\" & iapplicationname & \"/Upload/\")";
anywheresoftware.b4a.keywords.Common.File.MakeDir(_buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Upload/");
 //BA.debugLine="If File.Exists(buildpath, irootfolder & \"/\" & iapplicationname & \"/APPDATA/Default.theme\") = False Then";
if (anywheresoftware.b4a.keywords.Common.File.Exists(_buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/APPDATA/Default.theme")==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="File.Copy(File.DirAssets,\"Default.theme\",buildpath & irootfolder & \"/\" & iapplicationname & \"/APPDATA/\",\"Default.theme\")";
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Default.theme",_buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/APPDATA/","Default.theme");
 };
 //BA.debugLine="If File.Exists(buildpath, irootfolder & \"/\" & iapplicationname & \"/APPDATA/Initial_en-en.program\") = False Then";
if (anywheresoftware.b4a.keywords.Common.File.Exists(_buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/APPDATA/Initial_en-en.program")==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="File.Copy(File.DirAssets,\"Initial_en-en.program\",buildpath & irootfolder & \"/\" & iapplicationname & \"/APPDATA/\",\"Initial_en-en.program\")";
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Initial_en-en.program",_buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/APPDATA/","Initial_en-en.program");
 };
 //BA.debugLine="If File.Exists(buildpath, irootfolder & \"/\" & iapplicationname & \"/APPDATA/Initial_fr-fr.program\") = False Then";
if (anywheresoftware.b4a.keywords.Common.File.Exists(_buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/APPDATA/Initial_fr-fr.program")==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="File.Copy(File.DirAssets,\"Initial_fr-fr.program\",buildpath & irootfolder & \"/\" & iapplicationname & \"/APPDATA/\",\"Initial_fr-fr.program\")";
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Initial_fr-fr.program",_buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/APPDATA/","Initial_fr-fr.program");
 };
 //BA.debugLine="If File.Exists(buildpath, irootfolder & \"/\" & iapplicationname & \"/APPDATA/Initial_nl-be.program\") = False Then";
if (anywheresoftware.b4a.keywords.Common.File.Exists(_buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/APPDATA/Initial_nl-be.program")==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="File.Copy(File.DirAssets,\"Initial_nl-be.program\",buildpath & irootfolder & \"/\" & iapplicationname & \"/APPDATA/\",\"Initial_nl-be.program\")";
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Initial_nl-be.program",_buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/APPDATA/","Initial_nl-be.program");
 };
 //BA.debugLine="listsDB.Initialize(buildpath & irootfolder & \"/\" & iapplicationname & \"/Data/\",\"Lists.sq3\",True)";
mostCurrent._abplayercontroller._listsdb.Initialize(_buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/","Lists.sq3",anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="If listsDB.IsInitialized Then";
if (mostCurrent._abplayercontroller._listsdb.IsInitialized()) { 
 //BA.debugLine="listsDB.ExecNonQuery(\"PRAGMA FOREIGN_KEYS = ON;\")";
mostCurrent._abplayercontroller._listsdb.ExecNonQuery("PRAGMA FOREIGN_KEYS = ON;");
 //BA.debugLine="If listsDB.ExecQuerySingleResult(\"Select name From sqlite_master WHERE Type='table' AND name='LISTHEADERS'\") = Null Then";
if (mostCurrent._abplayercontroller._listsdb.ExecQuerySingleResult("Select name From sqlite_master WHERE Type='table' AND name='LISTHEADERS'")== null) { 
 //BA.debugLine="listsDB.ExecNonQuery(\"CREATE TABLE LISTHEADERS (ID INTEGER PRIMARY KEY AUTOINCREMENT,ProgramName TEXT(255), FileName TEXT(255), SortOrder TEXT(3));\")";
mostCurrent._abplayercontroller._listsdb.ExecNonQuery("CREATE TABLE LISTHEADERS (ID INTEGER PRIMARY KEY AUTOINCREMENT,ProgramName TEXT(255), FileName TEXT(255), SortOrder TEXT(3));");
 //BA.debugLine="listsDB.ExecNonQuery(\"CREATE INDEX LISTHEADERS_ProgramName ON LISTHEADERS (ProgramName);\")";
mostCurrent._abplayercontroller._listsdb.ExecNonQuery("CREATE INDEX LISTHEADERS_ProgramName ON LISTHEADERS (ProgramName);");
 //BA.debugLine="listsDB.ExecNonQuery(\"CREATE INDEX LISTHEADERS_FileName ON LISTHEADERS (FileName);\")";
mostCurrent._abplayercontroller._listsdb.ExecNonQuery("CREATE INDEX LISTHEADERS_FileName ON LISTHEADERS (FileName);");
 //BA.debugLine="listsDB.ExecNonQuery(\"CREATE TABLE LISTS (ListHeaderID INTEGER, ID TEXT(50), ParentID TEXT(50), SortValue TEXT(255), Data BLOB);\")";
mostCurrent._abplayercontroller._listsdb.ExecNonQuery("CREATE TABLE LISTS (ListHeaderID INTEGER, ID TEXT(50), ParentID TEXT(50), SortValue TEXT(255), Data BLOB);");
 //BA.debugLine="listsDB.ExecNonQuery(\"CREATE INDEX LISTS_ListHeaderID ON LISTS (ListHeaderID);\")";
mostCurrent._abplayercontroller._listsdb.ExecNonQuery("CREATE INDEX LISTS_ListHeaderID ON LISTS (ListHeaderID);");
 //BA.debugLine="listsDB.ExecNonQuery(\"CREATE INDEX LISTS_ID ON LISTS (ID);\")";
mostCurrent._abplayercontroller._listsdb.ExecNonQuery("CREATE INDEX LISTS_ID ON LISTS (ID);");
 //BA.debugLine="listsDB.ExecNonQuery(\"CREATE INDEX LISTS_ParentID ON LISTS (ParentID);\")";
mostCurrent._abplayercontroller._listsdb.ExecNonQuery("CREATE INDEX LISTS_ParentID ON LISTS (ParentID);");
 //BA.debugLine="listsDB.ExecNonQuery(\"CREATE INDEX LISTS_SortValue ON LISTS (SortValue);\")";
mostCurrent._abplayercontroller._listsdb.ExecNonQuery("CREATE INDEX LISTS_SortValue ON LISTS (SortValue);");
 };
 };
 //BA.debugLine="Dim cur As Cursor";
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLine="cur = listsDB.ExecQuery(\"SELECT * FROM LISTS LIMIT 1;\")";
_cur.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery("SELECT * FROM LISTS LIMIT 1;"));
 //BA.debugLine="If cur.RowCount <> 0 Then";
if (_cur.getRowCount()!=0) { 
 //BA.debugLine="cur.Position = 0";
_cur.setPosition((int) (0));
 //BA.debugLine="Dim LastUsedFound As Boolean";
_lastusedfound = false;
 //BA.debugLine="LastUsedFound = False";
_lastusedfound = false;
 //BA.debugLine="For i = 0 To cur.ColumnCount - 1";
{
// Column names are scanned only when LISTS has at least one row. Finding LastUsed is taken to mean
// that NumberUsed and both indexes exist too, so when it is found none of the ALTER or CREATE
// INDEX statements below are attempted.
final int step = 1;
// limit is evaluated once; with no columns it is -1 and the loop body does not run.
final int limit = (int) (_cur.getColumnCount()-1);
_i = (int) (0) ;
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
 //BA.debugLine="If cur.GetColumnName(i) = \"LastUsed\" Then";
if ((_cur.GetColumnName(_i)).equals("LastUsed")) { 
 //BA.debugLine="LastUsedFound = True";
_lastusedfound = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="Exit";
if (true) break;
 };
 }
};
 //BA.debugLine="If Not LastUsedFound Then";
if (anywheresoftware.b4a.keywords.Common.Not(_lastusedfound)) { 
 //BA.debugLine="Try";
try { //BA.debugLine="listsDB.ExecNonQuery(\"ALTER TABLE LISTS ADD Las";
// Each migration statement has its own try, so a column or index that already exists only logs a
// message and the following statements still run.
mostCurrent._abplayercontroller._listsdb.ExecNonQuery("ALTER TABLE LISTS ADD LastUsed INTEGER DEFAULT 0;");
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
 //BA.debugLine="Log(LastException.Message)";
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
 };
 //BA.debugLine="Try";
try { //BA.debugLine="listsDB.ExecNonQuery(\"ALTER TABLE LISTS ADD Num";
mostCurrent._abplayercontroller._listsdb.ExecNonQuery("ALTER TABLE LISTS ADD NumberUsed INTEGER DEFAULT 0;");
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
 //BA.debugLine="Log(LastException.Message)";
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
 };
 //BA.debugLine="Try";
try { //BA.debugLine="listsDB.ExecNonQuery(\"CREATE INDEX LISTS_LastUse";
mostCurrent._abplayercontroller._listsdb.ExecNonQuery("CREATE INDEX LISTS_LastUsed ON LISTS (LastUsed);");
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
 //BA.debugLine="Log(LastException.Message)";
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
 };
 //BA.debugLine="Try";
try { //BA.debugLine="listsDB.ExecNonQuery(\"CREATE INDEX LISTS_Number";
mostCurrent._abplayercontroller._listsdb.ExecNonQuery("CREATE INDEX LISTS_NumberUsed ON LISTS (NumberUsed);");
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
 //BA.debugLine="Log(LastException.Message)";
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
 };
 };
 }else {
 //BA.debugLine="Try";
try { //BA.debugLine="listsDB.ExecNonQuery(\"ALTER TABLE LISTS ADD Last";
// With an empty LISTS the columns are not inspected. All four statements are attempted, and any
// that already took effect just log an error.
mostCurrent._abplayercontroller._listsdb.ExecNonQuery("ALTER TABLE LISTS ADD LastUsed INTEGER DEFAULT 0;");
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
 //BA.debugLine="Log(LastException.Message)";
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
 };
 //BA.debugLine="Try";
try { //BA.debugLine="listsDB.ExecNonQuery(\"ALTER TABLE LISTS ADD Numb";
mostCurrent._abplayercontroller._listsdb.ExecNonQuery("ALTER TABLE LISTS ADD NumberUsed INTEGER DEFAULT 0;");
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
 //BA.debugLine="Log(LastException.Message)";
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
 };
 //BA.debugLine="Try";
try { //BA.debugLine="listsDB.ExecNonQuery(\"CREATE INDEX LISTS_LastUs";
mostCurrent._abplayercontroller._listsdb.ExecNonQuery("CREATE INDEX LISTS_LastUsed ON LISTS (LastUsed);");
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
 //BA.debugLine="Log(LastException.Message)";
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
 };
 //BA.debugLine="Try";
try { //BA.debugLine="listsDB.ExecNonQuery(\"CREATE INDEX LISTS_Number";
mostCurrent._abplayercontroller._listsdb.ExecNonQuery("CREATE INDEX LISTS_NumberUsed ON LISTS (NumberUsed);");
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
 //BA.debugLine="Log(LastException.Message)";
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage());
 };
 };
_cur.Close();
 //BA.debugLine="listsDB.ExecNonQuery(\"CREATE INDEX IF NOT EXISTS LISTS_Data ON LISTS (Data);\")";
mostCurrent._abplayercontroller._listsdb.ExecNonQuery("CREATE INDEX IF NOT EXISTS LISTS_Data ON LISTS (Data);");
 //BA.debugLine="End Sub";
return "";
}
/**
 * This returns a one-based position, or 0 when the text is not found: InStr("abc", "c") is 3. A
 * null Str is searched as "", and an empty StringToExtract gives 1.
 */
public static int  _instr(anywheresoftware.b4a.BA _ba,String _str,String _stringtoextract) throws Exception{
 //BA.debugLine="Sub InStr(Str As String, StringToExtract As String) As Int    ' our InStr like command";
 //BA.debugLine="If Str = Null Then";
if (_str== null) { 
 //BA.debugLine="Str = \"\"";
_str = "";
 };
 //BA.debugLine="Return Str.IndexOf(StringToExtract)+1";
if (true) return (int) (_str.indexOf(_stringtoextract)+1);
 //BA.debugLine="End Sub";
return 0;
}
/**
 * Left("abc", 2) is "ab", and a length above the string length returns the whole string. A null or
 * empty string, or a length of zero or less, gives "". Min returns a double, hence the cast back
 * to int.
 */
public static String  _left(anywheresoftware.b4a.BA _ba,String _string,long _length) throws Exception{
 //BA.debugLine="Public Sub Left(string As String, length As Long) As String";
 //BA.debugLine="If string = Null Then";
if (_string== null) { 
 //BA.debugLine="Return \"\"";
if (true) return "";
 };
 //BA.debugLine="If string.Length > 0 And length > 0 Then";
if (_string.length()>0 && _length>0) { 
 //BA.debugLine="Return string.SubString2(0,Min(string.Length,length))";
if (true) return _string.substring((int) (0),(int) (anywheresoftware.b4a.keywords.Common.Min(_string.length(),_length)));
 }else {
 //BA.debugLine="Return \"\"";
if (true) return "";
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * This returns bare file names without the path, leaving out subdirectories, in the order
 * File.ListFiles gives them. A missing path gives an initialized empty list, never null.
 */
public static anywheresoftware.b4a.objects.collections.List  _listfilesonly(anywheresoftware.b4a.BA _ba,String _path) throws Exception{
anywheresoftware.b4a.objects.collections.List _filelistandfolderlist = null;
anywheresoftware.b4a.objects.collections.List _filelist = null;
int _i = 0;
String _item = "";
 //BA.debugLine="Public Sub ListFilesOnly(path As String) As List";
 //BA.debugLine="Dim FileListandFolderList As List";
_filelistandfolderlist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Dim FileList As List";
_filelist = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="FileList.Initialize";
_filelist.Initialize();
 //BA.debugLine="If File.Exists(Path,\"\") Then";
if (anywheresoftware.b4a.keywords.Common.File.Exists(_path,"")) { 
 //BA.debugLine="FileListandFolderList = File.ListFiles(Path)";
_filelistandfolderlist = anywheresoftware.b4a.keywords.Common.File.ListFiles(_path);
 //BA.debugLine="For i =0 To FileListandFolderList.Size - 1";
{
final int step = 1;
final int limit = (int) (_filelistandfolderlist.getSize()-1);
_i = (int) (0) ;
// ListFiles gives names only, so IsDirectory has to be checked relative to path.
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
 //BA.debugLine="Dim item As String";
_item = "";
 //BA.debugLine="item = FileListandFolderList.Get(i)";
_item = BA.ObjectToString(_filelistandfolderlist.Get(_i));
 //BA.debugLine="If File.IsDirectory(Path,item) = False Then";
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(_path,_item)==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="FileList.Add(item)";
_filelist.Add((Object)(_item));
 };
 }
};
 };
 //BA.debugLine="Return FileList";
if (true) return _filelist;
 //BA.debugLine="End Sub";
return null;
}
/**
 * start is zero-based here, unlike Mids, and length is clipped at the end of the string. Example:
 * Mid("abcdef", 2, 3) is "cde", and Mid("abc", 1, 10) is "bc". A null string, a length of zero or
 * less, or a start outside the string gives "".
 */
public static String  _mid(anywheresoftware.b4a.BA _ba,String _string,int _start,int _length) throws Exception{
 //BA.debugLine="Public Sub Mid(string As String, start As Int, length As Int) As String";
 //BA.debugLine="If string = Null Then";
if (_string== null) { 
 //BA.debugLine="Return \"\"";
if (true) return "";
 };
 //BA.debugLine="If length > 0 And start > -1 And start < string.Length Then";
if (_length>0 && _start>-1 && _start<_string.length()) { 
 //BA.debugLine="Return string.Substring2(start,Min(string.Length,start + length))";
if (true) return _string.substring(_start,(int) (anywheresoftware.b4a.keywords.Common.Min(_string.length(),_start+_length)));
 }else {
 //BA.debugLine="Return \"\"";
if (true) return "";
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * start is one-based here: Mids("abcdef", 3) is "cdef". A start below 1 or past the last character
 * gives "". string must not be null.
 */
public static String  _mids(anywheresoftware.b4a.BA _ba,String _string,int _start) throws Exception{
int _locstart = 0;
 //BA.debugLine="Public Sub Mids(string As String, start As Int) As String";
 //BA.debugLine="Dim locstart As Int";
_locstart = 0;
 //BA.debugLine="locstart = start - 1";
_locstart = (int) (_start-1);
 //BA.debugLine="If locstart > -1 And locstart < string.Length Then";
if (_locstart>-1 && _locstart<_string.length()) { 
 //BA.debugLine="Return string.Substring(locstart)";
if (true) return _string.substring(_locstart);
 }else {
 //BA.debugLine="Return \"\"";
if (true) return "";
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * The statics are assigned through mostCurrent. conntimeout and connpart stay 0, and buildpath
 * stays empty, until Initialize sets them.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="Dim buildpath As String";
mostCurrent._buildpath = "";
 //BA.debugLine="proxserver = \"\"";
mostCurrent._proxserver = "";
 //BA.debugLine="proxuse = False";
mostCurrent._proxuse = false;
 //BA.debugLine="proxport = \"\"";
mostCurrent._proxport = "";
 //BA.debugLine="proxlogin = \"\"";
mostCurrent._proxlogin = "";
 //BA.debugLine="proxpwd = \"\"";
mostCurrent._proxpwd = "";
 //BA.debugLine="conntimeout = 0";
mostCurrent._conntimeout = (int) (0);
 //BA.debugLine="connpart = 0";
mostCurrent._connpart = (int) (0);
 //BA.debugLine="End Sub";
return "";
}
/**
 * String.replace matches literally, not as a regex, and replaces every occurrence, unlike Split
 * whose separator is a regex. A null Target gives "".
 */
public static String  _replaceall(anywheresoftware.b4a.BA _ba,String _target,String _search,String _replace) throws Exception{
 //BA.debugLine="Public Sub ReplaceAll(Target As String, Search As String, Replace As String) As String";
 //BA.debugLine="If Target = Null Then";
if (_target== null) { 
 //BA.debugLine="Return \"\"";
if (true) return "";
 };
 //BA.debugLine="Return Target.Replace(Search, Replace)";
if (true) return _target.replace(_search,_replace);
 //BA.debugLine="End Sub";
return "";
}
/**
 * Right("abcdef", 2) is "ef", and a length beyond the string returns it whole. A null or empty
 * string, or a length of zero or less, gives "".
 */
public static String  _right(anywheresoftware.b4a.BA _ba,String _string,long _length) throws Exception{
 //BA.debugLine="Public Sub Right(string As String, length As Long) As String";
 //BA.debugLine="If string = Null Then";
if (_string== null) { 
 //BA.debugLine="Return \"\"";
if (true) return "";
 };
 //BA.debugLine="If string.Length > 0 And length > 0 Then";
if (_string.length()>0 && _length>0) { 
 //BA.debugLine="Return string.SubString(string.Length - Min(string.Length,length))";
if (true) return _string.substring((int) (_string.length()-anywheresoftware.b4a.keywords.Common.Min(_string.length(),_length)));
 }else {
 //BA.debugLine="Return \"\"";
if (true) return "";
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * An SQL NULL column value comes back as "", so callers need no null check.
 */
public static String  _safegetstring(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.sql.SQL.CursorWrapper _cur,String _columnname) throws Exception{
String _tempstring = "";
 //BA.debugLine="Public Sub SafeGetString(cur As Cursor, columnname As String) As String";
 //BA.debugLine="Dim tempstring As String";
_tempstring = "";
 //BA.debugLine="tempstring = cur.GetString(columnname)";
_tempstring = _cur.GetString(_columnname);
 //BA.debugLine="If tempstring = Null Then";
if (_tempstring== null) { 
 //BA.debugLine="tempstring = \"\"";
_tempstring = "";
 };
 //BA.debugLine="Return tempstring";
if (true) return _tempstring;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Regex.Split drops trailing empty fields. So when the text ends with the separator, the literal
 * separator plus "$EXTRA$" is appended first to keep that empty field, and the result then ends
 * with an extra "$EXTRA$" element that the caller has to skip. Example: "a,b," split on ","
 * becomes "a,b,,$EXTRA$" and splits to "a", "b", "", "$EXTRA$". The ends-with check uses the
 * separator before it is escaped. The separator is a regular expression: only the dollar signs of
 * the $PT$, $CR$ and $LF$ tokens are escaped, and any other regex character in it keeps its regex
 * meaning. A null text is treated as empty.
 */
public static String[]  _split(anywheresoftware.b4a.BA _ba,String _string,String _split) throws Exception{
 //BA.debugLine="Public Sub Split(string As String, split As String) As String()";
 //BA.debugLine="If string = Null Then";
if (_string== null) { 
 //BA.debugLine="string = \"\"";
_string = "";
 };
 //BA.debugLine="If string.EndsWith(split) Then";
if (_string.endsWith(_split)) { 
 //BA.debugLine="string = string & split & \"$EXTRA$\"";
_string = _string+_split+"$EXTRA$";
 };
 //BA.debugLine="split = split.Replace(\"$PT$\",\"\\$PT\\$\")";
_split = _split.replace("$PT$","\\$PT\\$");
 //BA.debugLine="split = split.Replace(\"$CR$\",\"\\$CR\\$\")";
_split = _split.replace("$CR$","\\$CR\\$");
 //BA.debugLine="split = split.Replace(\"$LF$\",\"\\$LF\\$\")";
_split = _split.replace("$LF$","\\$LF\\$");
 //BA.debugLine="Return Regex.Split(split,string)";
if (true) return anywheresoftware.b4a.keywords.Common.Regex.Split(_split,_string);
 //BA.debugLine="End Sub";
return null;
}
/**
 * This uses the same escaping as Split but skips the "$EXTRA$" step, so trailing empty fields are
 * lost: "a,b," split on "," gives only "a" and "b".
 */
public static String[]  _splitnoextra(anywheresoftware.b4a.BA _ba,String _string,String _split) throws Exception{
 //BA.debugLine="Public Sub SplitNoExtra(string As String, split As String) As String()";
 //BA.debugLine="If string = Null Then string = \"\"";
if (_string== null) { 
_string = "";};
 //BA.debugLine="Return Regex.Split(split.Replace(\"$PT$\",\"\\$PT\\$\").Replace(\"$CR$\",\"\\$CR\\$\").Replace(\"$LF$\",\"\\$LF\\$\"),string)";
if (true) return anywheresoftware.b4a.keywords.Common.Regex.Split(_split.replace("$PT$","\\$PT\\$").replace("$CR$","\\$CR\\$").replace("$LF$","\\$LF\\$"),_string);
 //BA.debugLine="End Sub";
return null;
}
}
