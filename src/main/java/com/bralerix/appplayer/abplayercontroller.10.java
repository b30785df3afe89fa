package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import java.util.Arrays;

public class abplayercontroller {
private static abplayercontroller mostCurrent = new abplayercontroller();
public static String _currentprogram = "";
public static abdatabase _currentdbstructure = null;
public static anywheresoftware.b4a.objects.collections.List _realstack = null;
public static String _deviceid = "";
public static anywheresoftware.b4a.sql.SQL _currentdb = null;
public static anywheresoftware.b4a.sql.SQL _listsdb = null;
public static int _currentsaveid = 0;
/**
 * Inserts one row built from the stack into the table named by the start element's field prefix,
 * updates list usage and unique-line files, then pops the stack back to the option save element.
 * It always returns "".
 */
public static String _savestartnewdataexisting(BA ba,com.bralerix.appplayer.abelement _startelement,com.bralerix.appplayer.abelement _optionsaveelement) throws Exception{
com.bralerix.appplayer.abelement _saveelement = null;
String _fieldprefix = "";
String _tablename = "";
com.bralerix.appplayer.abtable _currenttable = null;
long _datetime = 0L;
boolean _returntostart = false;
int _i = 0;
com.bralerix.appplayer.abelement _e = null;
String _originalprefix = "";
String _extrafield = "";
String _fieldvalue = "";
String _fieldref = "";
int _tempid = 0;
Map _installedids = null;
List _deployids = null;
List _insertargs = null;
List _updateargs = null;
String _sql = "";
String _sqlmid = "";
String _uniqueids = "";
String _updatesql = "";
int _fieldnum = 0;
com.bralerix.appplayer.abfield _f = null;
Map _screenids = null;
int _fk = 0;
int _screenindex = 0;
int _usecount = 0;
String _r = "";
Map _listid = null;
Map _listparentid = null;
Map _pirulistuse = null;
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
int _userdata = 0;
String _itemstoupdate = "";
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
_returntostart = false;
new com.bralerix.appplayer.abelement();
// The flag is set after the check, so the start element's own extra is skipped and only later
// stack entries add theirs. Values "A" and "B" give "A - B - ", and the trailing separator is
// trimmed below.
for (_i = 0; _i <= _realstack.getSize()-1; _i++) {
_e = (abelement)(_realstack.Get(_i));
if (_returntostart) {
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
_returntostart = true;};
 }
if ((mostCurrent._mglobal._right(ba,_startelement._getoverviewextra(),(long) (3))).equals(" - ")) {
_startelement._setoverviewextra(mostCurrent._mglobal._left(ba,_startelement._getoverviewextra(),(int) (_startelement._getoverviewextra().length()-3)));
 };
_installedids = new Map();
_installedids.Initialize();
_deployids = new List();
_deployids.Initialize();
// _installedids maps element id to stack index. If an id occurs twice, the later index wins.
for (_i = 0; _i <= _realstack.getSize()-1; _i++) {
_e = (abelement)(_realstack.Get(_i));
switch (BA.switchObjectToInt(_e._originalid,25)) {
case 0: {
_deployids.Add((Object)(_e._id));
 break; }
default: {
 break; }
}
;
_installedids.Put((Object)(_e._id),(Object)(_i));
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
_uniqueids = _startelement._parentid+";";
_fe = new com.bralerix.appplayer.abelement();
// For each element of type 25, var1 to var5 are filled in order of precedence: a fixed value, then
// a field of another element, then an icon. If none is set, the var keeps its previous value.
for (_i = 0; _i <= _deployids.getSize()-1; _i++) {
_tempid = (int)(BA.ObjectToNumber(_installedids.GetDefault(_deployids.Get(_i),(Object)(-1))));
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
_pirulistuse = new Map();
_listid = new Map();
_listparentid = new Map();
_pirulistuse.Initialize();
_listid.Initialize();
_listparentid.Initialize();
new com.bralerix.appplayer.abfield();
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
// found through _installedids.
_screenindex = (int)(BA.ObjectToNumber(_installedids.GetDefault((Object)((int)(BA.ObjectToNumber(_screenids.GetValueAt(_fk)))),(Object)(-1))));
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
_usecount = (int)(BA.ObjectToNumber(_pirulistuse.GetDefault((Object)(_fe._id),(Object)(0))));
_pirulistuse.Put((Object)(_fe._id),(Object)(_usecount+1));
 };
if ((mostCurrent._mglobal._right(ba,_f._name,(long) (16))).equals("_SYSLISTPARENTID")) { 
_listparentid.Put((Object)(_fe._id),(Object)(_fe._getvarvalue(_f._name)));
_usecount = (int)(BA.ObjectToNumber(_pirulistuse.GetDefault((Object)(_fe._id),(Object)(0))));
_pirulistuse.Put((Object)(_fe._id),(Object)(_usecount+1));
 };
// once both the list id and the list parent id are known, update the list usage
if ((_pirulistuse.GetDefault((Object)(_fe._id),(Object)(0))).equals((Object)(2))) { 
_pirulistuse.Put((Object)(_fe._id),(Object)(0));
_updateargs = new List();
_updateargs.Initialize();
_updateargs.Add((Object)(BA.ObjectToString(_listid.GetDefault((Object)(_fe._id),(Object)("")))));
_r = _fe._getpropertyvalue("TOP Last Used");
// "TOP Last Used" takes precedence over "TOP Most Used". An empty value or "0" turns an option
// off, and with both off nothing is written to LISTS.
if ((_r).equals("") == false && (_r).equals("0") == false) { 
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
_r = _fe._getpropertyvalue("TOP Most Used");
if ((_r).equals("") == false && (_r).equals("0") == false) { 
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
_uniqueids = _uniqueids+_barcode+";"+_line1+";"+_line2+";"+_line3+";"+_choice+";"+_allownew+";"+_allowedit+";"+_allowdelete+";"+_allowsend+";"+_allowshow+";"+mostCurrent._mglobal._safegetstring(ba,_c,_fieldprefix+"SYSLINESTATE");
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
_uniqueids = _uniqueids+_barcode+";"+_line1+";"+_line2+";"+_icon+";"+_choice+";"+_allownew+";"+_allowedit+";"+_allowdelete+";"+_allowsend+";"+_allowshow+";"+mostCurrent._mglobal._safegetstring(ba,_c,_fieldprefix+"SYSLINESTATE");
 };
_c.Close();
 break; }
default: {
 break; }
}
;
// SYSID is set for every element type, including those whose fields are not read back.
_startelement._setvarvalue(_fieldprefix+"SYSID",BA.NumberToString(_tempid));
// positions of the start element and the option save element among the overview elements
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
if (_e._id==_optionsaveelement._id) { 
_previousnumber = _rownumberstart;};
 };
 }
_userdata = (int) (_currentnumber-_previousnumber);
Arrays.fill(new String[(int) (0)],"");
// With line state "Unique", the start element's active id becomes the new row id. Other overview
// elements take the second part of their choice, so "a;b" gives "b". The stack count grows by one
// and is capped at the number of overview elements.
if ((_saveelement._getpropertyvalue("Line State")).equals("Unique")) { 
for (_i = 0; _i <= _realstack.getSize()-1; _i++) {
_e = (abelement)(_realstack.Get(_i));
if (_e._elementtype==_e._elementtype_overview) { 
if (_e._id==_startelement._id) { 
mostCurrent._mglobal._split(ba,_uniqueids,";");
_e._uniqueactiveid = BA.NumberToString(_tempid);
_e._uniquestack = (int) (_e._uniquestack+1);
if (_e._uniquestack>_rownumber) { 
_e._uniquestack = (int) (_rownumber);};
_itemstoupdate = BA.NumberToString(_e._id)+";"+_e._uniqueactiveid+";"+BA.NumberToString(_e._uniquestack);
// One file per element, at Data/<program with dots replaced by underscores>_<id>.unique, holding
// "id;activeid;stack". It is deleted first so the write replaces its contents.
if (File.Exists(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique")) {
File.Delete(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique");
 };
File.WriteString(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique",_itemstoupdate);
 }else {
if ((_e._choice).equals("") == false) { 
_e._uniqueactiveid = mostCurrent._mglobal._split(ba,_e._choice,";")[(int) (1)];
_e._uniquestack = (int) (_e._uniquestack+1);
if (_e._uniquestack>_rownumber) { 
_e._uniquestack = (int) (_rownumber);};
_itemstoupdate = BA.NumberToString(_e._id)+";"+_e._uniqueactiveid+";"+BA.NumberToString(_e._uniquestack);
if (File.Exists(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique")) {
File.Delete(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique");
 };
File.WriteString(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique",_itemstoupdate);
 };
 };
 };
 }
 }else {
// Otherwise every stack element, not only overviews, has its count lowered by _userdata, with a
// floor of 0. At 0 the active id is cleared and the file is rewritten empty.
if (_startelement._uniquestack>0) { 
for (_i = 0; _i <= _realstack.getSize()-1; _i++) {
_e = (abelement)(_realstack.Get(_i));
_e._uniquestack = (int) (_e._uniquestack-_userdata);
if (_e._uniquestack<0) { 
_e._uniquestack = (int) (0);};
if (_e._uniquestack==0) { 
_e._uniqueactiveid = "";
if (File.Exists(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique")) {
File.Delete(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique");
 };
File.WriteString(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique","");
 }else {
_itemstoupdate = BA.NumberToString(_e._id)+";"+_e._uniqueactiveid+";"+BA.NumberToString(_e._uniquestack);
if (File.Exists(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique")) {
File.Delete(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique");
 };
File.WriteString(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".unique",_itemstoupdate);
 };
 }
 };
 };
// pop the stack back to the option save element
_e = (abelement)(_realstack.Get((int) (_realstack.getSize()-1)));
while (_e._id!=_optionsaveelement._id) {
_e._clearvariables();
_realstackremove(ba,(int) (_realstack.getSize()-1));
_e = (abelement)(_realstack.Get((int) (_realstack.getSize()-1)));
 }
;
return "";
}
}
