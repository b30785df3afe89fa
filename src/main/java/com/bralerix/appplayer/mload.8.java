package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;

/**
 * Loads overview list rows from the current database into an element.
 */
public class mload {
private static mload mostCurrent = new mload();
/**
 * This fills the element's list from its table, with barcode, three text lines and choice per row,
 * and marks the active unique item.
 */
public static String _loadoverviewlist1(BA _ba,com.bralerix.appplayer.abelement _o) throws Exception{
com.bralerix.appplayer.clstreeitem _ti = null;
String _sfield = "";
long _currenttimestamp = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
com.bralerix.appplayer.abfield _f = null;
com.bralerix.appplayer.abfield _f2 = null;
com.bralerix.appplayer.abfield _f21 = null;
com.bralerix.appplayer.abfield _f3 = null;
com.bralerix.appplayer.abfield _fi = null;
String _prefix = "";
String _query = "";
int _i = 0;
String _text1 = "";
String _text2 = "";
String _text3 = "";
String _barcode = "";
String _choice = "";
String[] _data = null;
String _values = "";
int _idz1 = 0;
int _count = 0;
com.bralerix.appplayer.abelement _otemp = null;
boolean _idbarcode = false;
boolean _idtext1 = false;
boolean _idtext2 = false;
boolean _idtext3 = false;
boolean _idchoice = false;
int _uniqueactive = 0;
String _idz = "";
String _parentidz = "";
String _sysallownew = "";
String _sysalloweditz = "";
String _sysallowdeletez = "";
String _sysallowsend = "";
String _sysallowshow = "";
String _syslinestate = "";
// The list and barcode map are reset first so that a reload does not add to items from an earlier
// call.
_o._listitems._initialize((_ba.processBA == null ? _ba : _ba.processBA));
_o._barcodes.Initialize();
// This sets the process-wide date format, which other code also sees. DateTime.Date then yields a
// form like "2030-01-31" that compares correctly as text against SYSEXPIRES.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_currenttimestamp = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// An empty parent id is treated as "0", which loads the whole table without a parent filter.
if (_o._parentid.equals("")) { 
_o._parentid = "0";};
_otemp = new com.bralerix.appplayer.abelement();
// count the overview elements currently on the stack
_count = 0;
{
final int _limit = mostCurrent._abplayercontroller._realstack.getSize()-1;
for (_i = 0; _i <= _limit; _i++) {
_otemp = (com.bralerix.appplayer.abelement) mostCurrent._abplayercontroller._realstack.Get(_i);
if (_otemp._elementtype == _otemp._elementtype_overview) { 
_count = _count+1;
 };
 }
};
// the ".unique" file holds the active unique id and its stack depth
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/",mostCurrent._mglobal._replaceall(_ba,mostCurrent._abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_o._id)+".unique")) { 
_values = anywheresoftware.b4a.keywords.Common.File.ReadString(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/",mostCurrent._mglobal._replaceall(_ba,mostCurrent._abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_o._id)+".unique");
if (!_values.equals("")) { 
// Only fields 1 and 2 of the split value are read, so the file must hold at least three
// ';'-separated fields or the index throws.
_data = mostCurrent._mglobal._split(_ba,_values,";");
_o._uniqueactiveid = _data[1];
// The saved stack depth is capped at the number of overview elements now on the stack; a file
// saying 5 while 3 overviews are stacked gives a uniquestack of 3.
if ((int) Double.parseDouble(_data[2])>_count) { 
_o._uniquestack = _count;
 }else {
_o._uniquestack = (int) Double.parseDouble(_data[2]);
 };
 };
 };
// Both early returns leave the list and barcode map already reset, so the element shows an empty
// list.
if (mostCurrent._abplayercontroller._currentdb==null) { 
return "";};
_prefix = _o._getpropertyvalue("Field Prefix");
if (_prefix.equals("")) { 
return "";};
// the table name is the prefix without its trailing character
_sfield = mostCurrent._mglobal._left(_ba,_prefix,_prefix.length()-1);
if (_o._parentid.equals("0")) { 
// With prefix "ORD_" the table is ORD, and both ORD_SYSEXPIRES and ORD_SYSID name its columns.
// Rows pass only if they expire after today and their status is neither 3 nor 103. Ordering by
// SYSID fixes the list order.
_query = ("SELECT * FROM "+_sfield+" WHERE (("+_sfield+"_SYSEXPIRES>'"+anywheresoftware.b4a.keywords.Common.DateTime.Date(_currenttimestamp)+"') AND "+_sfield+"_SYSSTATUS<>3 AND "+_sfield+"_SYSSTATUS<>103) ORDER BY "+_prefix+"SYSID;");
 }else {
_query = ("SELECT * FROM "+_sfield+" WHERE ("+_prefix+"SYSPARENTID=? AND ("+_sfield+"_SYSEXPIRES>'"+anywheresoftware.b4a.keywords.Common.DateTime.Date(_currenttimestamp)+"') AND "+_sfield+"_SYSSTATUS<>3 AND "+_sfield+"_SYSSTATUS<>103) ORDER BY "+_prefix+"SYSID;");
 };
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (_o._parentid.equals("0")) { 
_rs.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery(_query));
 }else {
// The parent id is bound as a parameter rather than joined into the SQL text.
_rs.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2(_query,new String[]{_o._parentid}));
 };
_f = _o._getrealfieldname("Barcode");
_f2 = _o._getrealfieldname("Line1");
_f21 = _o._getrealfieldname("Line2");
_f3 = _o._getrealfieldname("Line3");
_fi = _o._getrealfieldname("Choice");
// A field is used only if it resolves and has a non-empty name. Otherwise its text stays "" for
// every row.
_idbarcode = _f!=null && !_f._name.equals("");
_idtext1 = _f2!=null && !_f2._name.equals("");
_idtext2 = _f21!=null && !_f21._name.equals("");
_idtext3 = _f3!=null && !_f3._name.equals("");
_idchoice = _fi!=null && !_fi._name.equals("");
_uniqueactive = 0;
if (!_o._uniqueactiveid.equals("")) { 
// With no stored id this stays 0.
_uniqueactive = (int) Double.parseDouble(_o._uniqueactiveid);};
if (_rs.getRowCount()>0) { 
{
final int _limit = _rs.getRowCount()-1;
for (_idz1 = 0; _idz1 <= _limit; _idz1++) {
_rs.setPosition(_idz1);
_text1 = "";
_text2 = "";
_text3 = "";
_barcode = "";
_ti = new com.bralerix.appplayer.clstreeitem();
_ti._initialize(_ba.processBA == null ? _ba : _ba.processBA);
if (_idbarcode) { 
_barcode = mostCurrent._mglobal._safegetstring(_ba,_rs,_f._realname);};
if (_idtext1) { 
_text1 = mostCurrent._mglobal._safegetstring(_ba,_rs,_f2._realname);};
if (_idtext2) { 
_text2 = mostCurrent._mglobal._safegetstring(_ba,_rs,_f21._realname);};
if (_idtext3) { 
_text3 = mostCurrent._mglobal._safegetstring(_ba,_rs,_f3._realname);};
if (_idchoice) { 
// The choice is set on every row, so a missing field cannot carry a previous row's value forward.
_choice = mostCurrent._mglobal._safegetstring(_ba,_rs,_fi._realname);
 }else {
_choice = "";
 };
_ti._text1 = _text1;
_ti._text2 = _text2;
_ti._text3 = _text3;
_ti._barcode = _barcode;
_ti._id = BA.NumberToString(_rs.GetInt(_prefix+"SYSID"));
_ti._sysallowedit = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWEDIT");
_ti._sysallowdelete = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWDELETE");
_ti._sysstatus = _rs.GetInt(_prefix+"SYSSTATUS");
// An item is marked only while a stack depth is set. Ids are compared as numbers, so "7" and "7.0"
// match.
if (_o._uniquestack>0 && _uniqueactive==Double.parseDouble(_ti._id)) { 
_ti._isunique = true;};
// map the barcode to the index this item gets in the list
if (!_ti._barcode.equals("")) { 
// The index is taken before the Add below, so it equals this item's position in the list. A later
// row with the same barcode replaces the earlier entry.
_o._barcodes.Put((Object)(_ti._barcode),(Object)(_o._listitems._children.getSize()));};
_idz = BA.NumberToString(_rs.GetInt(_prefix+"SYSID"));
_parentidz = BA.NumberToString(_rs.GetInt(_prefix+"SYSPARENTID"));
_sysallownew = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWNEW");
_sysalloweditz = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWEDIT");
_sysallowdeletez = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWDELETE");
_sysallowsend = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWSEND");
_sysallowshow = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWSHOW");
_syslinestate = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSLINESTATE");
// The layout is a leading ';', then id, parent id, barcode, three text lines, choice, the five SYS
// flags, line state and status, all in a fixed order.
_ti._raw = ";"+_idz+";"+_parentidz+";"+_barcode+";"+_text1+";"+_text2+";"+_text3+";"+_choice+";"+_sysallownew+";"+_sysalloweditz+";"+_sysallowdeletez+";"+_sysallowsend+";"+_sysallowshow+";"+_syslinestate+";"+mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSSTATUS");
_o._listitems._children.Add((Object)(_ti));
 }
};
 };
_rs.Close();
return "";
}
/**
 * This works like the first list loader, but the third line is replaced by an icon.
 */
public static String  _loadoverviewlist2(anywheresoftware.b4a.BA _ba,com.bralerix.appplayer.abelement _o) throws Exception{
com.bralerix.appplayer.clstreeitem _ti = null;
String _sfield = "";
long _currenttimestamp = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
com.bralerix.appplayer.abfield _f = null;
com.bralerix.appplayer.abfield _f2 = null;
com.bralerix.appplayer.abfield _f21 = null;
com.bralerix.appplayer.abfield _f3 = null;
com.bralerix.appplayer.abfield _fi = null;
String _prefix = "";
String _query = "";
int _i = 0;
String _text1 = "";
String _text2 = "";
String _icon = "";
String _barcode = "";
String _choice = "";
String[] _data = null;
String _values = "";
int _idz1 = 0;
int _count = 0;
com.bralerix.appplayer.abelement _otemp = null;
boolean _idbarcode = false;
boolean _idtext1 = false;
boolean _idtext2 = false;
boolean _idicon = false;
boolean _idchoice = false;
int _uniqueactive = 0;
String _idz = "";
String _parentidz = "";
String _sysallownew = "";
String _sysalloweditz = "";
String _sysallowdeletez = "";
String _sysallowsend = "";
String _sysallowshow = "";
String _syslinestate = "";
_o._listitems._initialize((_ba.processBA == null ? _ba : _ba.processBA));
_o._barcodes.Initialize();
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_currenttimestamp = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
if (_o._parentid.equals("")) { 
_o._parentid = "0";};
_otemp = new com.bralerix.appplayer.abelement();
// count the overview elements currently on the stack
_count = 0;
{
final int _limit = mostCurrent._abplayercontroller._realstack.getSize()-1;
for (_i = 0; _i <= _limit; _i++) {
_otemp = (com.bralerix.appplayer.abelement) mostCurrent._abplayercontroller._realstack.Get(_i);
if (_otemp._elementtype == _otemp._elementtype_overview) { 
_count = _count+1;
 };
 }
};
// the ".unique" file holds the active unique id and its stack depth
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/",mostCurrent._mglobal._replaceall(_ba,mostCurrent._abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_o._id)+".unique")) { 
_values = anywheresoftware.b4a.keywords.Common.File.ReadString(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/",mostCurrent._mglobal._replaceall(_ba,mostCurrent._abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_o._id)+".unique");
if (!_values.equals("")) { 
_data = mostCurrent._mglobal._split(_ba,_values,";");
_o._uniqueactiveid = _data[1];
// The saved depth is capped at the current overview count, so a stale file can never claim a
// deeper stack than exists.
if ((int) Double.parseDouble(_data[2])>_count) { 
_o._uniquestack = _count;
 }else {
_o._uniquestack = (int) Double.parseDouble(_data[2]);
 };
 };
 };
if (mostCurrent._abplayercontroller._currentdb==null) { 
return "";};
_prefix = _o._getpropertyvalue("Field Prefix");
if (_prefix.equals("")) { 
return "";};
// the table name is the prefix without its trailing character
_sfield = mostCurrent._mglobal._left(_ba,_prefix,_prefix.length()-1);
if (_o._parentid.equals("0")) { 
_query = ("SELECT * FROM "+_sfield+" WHERE (("+_sfield+"_SYSEXPIRES>'"+anywheresoftware.b4a.keywords.Common.DateTime.Date(_currenttimestamp)+"') AND "+_sfield+"_SYSSTATUS<>3 AND "+_sfield+"_SYSSTATUS<>103) ORDER BY "+_prefix+"SYSID;");
 }else {
_query = ("SELECT * FROM "+_sfield+" WHERE ("+_prefix+"SYSPARENTID=? AND ("+_sfield+"_SYSEXPIRES>'"+anywheresoftware.b4a.keywords.Common.DateTime.Date(_currenttimestamp)+"') AND "+_sfield+"_SYSSTATUS<>3 AND "+_sfield+"_SYSSTATUS<>103) ORDER BY "+_prefix+"SYSID;");
 };
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if (_o._parentid.equals("0")) { 
_rs.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery(_query));
 }else {
_rs.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2(_query,new String[]{_o._parentid}));
 };
_f = _o._getrealfieldname("Barcode");
_f2 = _o._getrealfieldname("Line1");
_f21 = _o._getrealfieldname("Line2");
_f3 = _o._getrealfieldname("Icon");
_fi = _o._getrealfieldname("Choice");
_idbarcode = _f!=null && !_f._name.equals("");
_idtext1 = _f2!=null && !_f2._name.equals("");
_idtext2 = _f21!=null && !_f21._name.equals("");
_idicon = _f3!=null && !_f3._name.equals("");
_idchoice = _fi!=null && !_fi._name.equals("");
_uniqueactive = 0;
if (!_o._uniqueactiveid.equals("")) { 
_uniqueactive = (int) Double.parseDouble(_o._uniqueactiveid);};
if (_rs.getRowCount()>0) { 
{
final int _limit = _rs.getRowCount()-1;
for (_idz1 = 0; _idz1 <= _limit; _idz1++) {
_rs.setPosition(_idz1);
_text1 = "";
_text2 = "";
_icon = "";
_barcode = "";
_ti = new com.bralerix.appplayer.clstreeitem();
_ti._initialize(_ba.processBA == null ? _ba : _ba.processBA);
if (_idbarcode) { 
_barcode = mostCurrent._mglobal._safegetstring(_ba,_rs,_f._realname);};
if (_idtext1) { 
_text1 = mostCurrent._mglobal._safegetstring(_ba,_rs,_f2._realname);};
if (_idtext2) { 
_text2 = mostCurrent._mglobal._safegetstring(_ba,_rs,_f21._realname);};
if (_idicon) { 
_icon = mostCurrent._mglobal._safegetstring(_ba,_rs,_f3._realname);};
if (_idchoice) { 
_choice = mostCurrent._mglobal._safegetstring(_ba,_rs,_fi._realname);
 }else {
_choice = "";
 };
_ti._text1 = _text1;
_ti._text2 = _text2;
// The item receives the converted icon, while the raw string below keeps the name as read.
_ti._icon = _convertnametoid(_ba,_icon);
_ti._barcode = _barcode;
_ti._id = BA.NumberToString(_rs.GetInt(_prefix+"SYSID"));
_ti._sysallowedit = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWEDIT");
_ti._sysallowdelete = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWDELETE");
_ti._sysstatus = _rs.GetInt(_prefix+"SYSSTATUS");
if (_o._uniquestack>0 && _uniqueactive==Double.parseDouble(_ti._id)) { 
_ti._isunique = true;};
// map the barcode to the index this item gets in the list
if (!_ti._barcode.equals("")) { 
// The size is read before this item is added, so the stored value is this item's own index.
// Duplicate barcodes keep only the last row.
_o._barcodes.Put((Object)(_ti._barcode),(Object)(_o._listitems._children.getSize()));};
_idz = BA.NumberToString(_rs.GetInt(_prefix+"SYSID"));
_parentidz = BA.NumberToString(_rs.GetInt(_prefix+"SYSPARENTID"));
_sysallownew = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWNEW");
_sysalloweditz = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWEDIT");
_sysallowdeletez = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWDELETE");
_sysallowsend = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWSEND");
_sysallowshow = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWSHOW");
_syslinestate = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSLINESTATE");
// The same layout as the first list, with the icon's raw name in the sixth field instead of the
// third text line.
_ti._raw = ";"+_idz+";"+_parentidz+";"+_barcode+";"+_text1+";"+_text2+";"+_icon+";"+_choice+";"+_sysallownew+";"+_sysalloweditz+";"+_sysallowdeletez+";"+_sysallowsend+";"+_sysallowshow+";"+_syslinestate+";"+mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSSTATUS");
_o._listitems._children.Add((Object)(_ti));
 }
};
 };
_rs.Close();
return "";
}
}
