package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;

import java.util.Arrays;

public class mload {

    private static mload mostCurrent = new mload();
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
     public anywheresoftware.b4a.keywords.Common __c = null;
     public com.bralerix.appplayer.main _main = null;
     public com.bralerix.appplayer.abplayercontroller _abplayercontroller = null;
     public com.bralerix.appplayer.mglobal _mglobal = null;
     public com.bralerix.appplayer.modabxmlrpc _modabxmlrpc = null;
     public com.bralerix.appplayer.mbuildscreen _mbuildscreen = null;
     public com.bralerix.appplayer.mbuildobjects _mbuildobjects = null;
     public com.bralerix.appplayer.mhandletouchup _mhandletouchup = null;
     public com.bralerix.appplayer.mhandletouchdown _mhandletouchdown = null;
     public com.bralerix.appplayer.svrabxmlrpc _svrabxmlrpc = null;
     public com.bralerix.appplayer.svruploadabxmlrpc _svruploadabxmlrpc = null;
     public com.bralerix.appplayer.abslidingpanels _abslidingpanels = null;

    // Builds an id from a hash of the whole name followed by its digits, lowercase letters
    // and underscores in reverse order, stopping once the result is longer than 36 characters.
    public static String _convertnametoid(anywheresoftware.b4a.BA ba,String _instr) throws Exception{
long _id = 0L;
int _i = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
String _c = "";
int _asc = 0;
_id = 0L;
{
final int step4 = 1;
final int limit4 = (int) (_instr.length()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4);_i = ((int)(0 + _i + step4)) ) {
// Each character adds its code minus 32 to the running value times 151. Long overflow wraps
// silently, so the number can be negative. For example, "ab" gives 97-32 = 65, then 65*151+98-32 =
// 9881.
_id = (long) (_id*151+anywheresoftware.b4a.keywords.Common.Asc(_instr.charAt(_i))-32);
 }
};
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_sb.Append(BA.NumberToString(_id));
{
final int step9 = -1;
final int limit9 = (int) (0);
_i = (int) (_instr.length()-1) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9);_i = ((int)(0 + _i + step9)) ) {
_c = String.valueOf(_instr.charAt(_i));
_asc = anywheresoftware.b4a.keywords.Common.Asc(_instr.charAt(_i));
if ((_asc>=48 && _asc<=57) || (_asc>=97 && _asc<=122) || _asc==95) { 
_sb.Append(_c);
 };
// The length check runs after each append, so the result can reach 37 characters. For "ab" the id
// is "9881ba". An empty name skips both loops and gives "0".
if (_sb.getLength()>36) { 
break;
};
 }
};
return _sb.ToString();
}
public static com.bralerix.appplayer.clstreeitem  _findbarcode(anywheresoftware.b4a.BA ba,com.bralerix.appplayer.abelement _i,String _barcode) throws Exception{
// The case labels are positions in the value list, not element ids: case 3 is id 5 and case 28 is
// id 34. An id not in the list yields -1 and falls to the default, which returns Null.
switch (BA.switchObjectToInt(_i._originalid,1,2,3,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,22,23,24,26,27,28,29,30,32,34)) {
case 3: {
return _findbarcodelist1(ba,_i,_barcode);
 }
case 28: {
return _findbarcodelist4(ba,_i,_barcode);
 }
default: {
 break; }
}
;
return (com.bralerix.appplayer.clstreeitem)(anywheresoftware.b4a.keywords.Common.Null);
}
public static com.bralerix.appplayer.clstreeitem  _findbarcodelist1(anywheresoftware.b4a.BA ba,com.bralerix.appplayer.abelement _i,String _barcode) throws Exception{
int _j = 0;
String[] _gd = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
String _sql = "";
String[] _args = null;
com.bralerix.appplayer.clstreeitem _li = null;
String _data = "";
_j = 0;
_gd = new String[(int) (0)];
Arrays.fill(_gd,"");
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sql = "";
// A real parent id limits the match to that parent or to rows with no parent. "0" or an id ending
// in "_0" searches the whole list. The LIKE pattern matches Data whose first field is the barcode.
if (mostCurrent._mglobal._right(ba,_i._parentid,2).equals("_0") == false && (_i._parentid).equals("0") == false) { 
_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_i._listheaderid)+" AND (ParentID=? OR ParentID='') AND Data LIKE ? LIMIT 1;";
_args = new String[]{_i._parentid,_barcode+";%"};
 }else {
_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_i._listheaderid)+" AND Data LIKE ? LIMIT 1;";
_args = new String[]{_barcode+";%"};
 };
_li = new com.bralerix.appplayer.clstreeitem();
_cursor.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_sql,_args));
// LIMIT 1 means this loop runs at most once. With no match, the returned item is new but never
// initialized.
if (_cursor.getRowCount()>0) { 
{
final int step10 = 1;
final int limit10 = (int) (_cursor.getRowCount()-1);
_j = (int) (0) ;
for (;(step10 > 0 && _j <= limit10) || (step10 < 0 && _j >= limit10);_j = ((int)(0 + _j + step10)) ) {
_cursor.setPosition(_j);
_li._initialize((ba.processBA == null ? ba : ba.processBA));
_li._id = mostCurrent._mglobal._safegetstring(ba,_cursor,"ID");
_li._parentid = mostCurrent._mglobal._safegetstring(ba,_cursor,"ParentID");
// Stored placeholders are turned back into CR, LF, ';' and a single quote before the split, and
// the decoded text also goes into _raw. Data is read as barcode;text1;text2.
_data = mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._safegetstring(ba,_cursor,"Data"),"$CR$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))),"$LF$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))),"$PT$",";"),"$QT$","'");
_gd = mostCurrent._mglobal._split(ba,_data,";");
_li._text1 = _gd[(int) (1)];
_li._text2 = _gd[(int) (2)];
_li._barcode = _gd[(int) (0)];
_li._raw = _li._id+";"+_li._parentid+";"+_data;
 };
};
 };
_cursor.Close();
return _li;
}
public static com.bralerix.appplayer.clstreeitem  _findbarcodelist4(anywheresoftware.b4a.BA ba,com.bralerix.appplayer.abelement _i,String _barcode) throws Exception{
int _j = 0;
String[] _gd = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
String _sql = "";
String[] _args = null;
com.bralerix.appplayer.clstreeitem _li = null;
String _data = "";
_j = 0;
_gd = new String[(int) (0)];
Arrays.fill(_gd,"");
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sql = "";
if (mostCurrent._mglobal._right(ba,_i._parentid,2).equals("_0") == false && (_i._parentid).equals("0") == false) { 
_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_i._listheaderid)+" AND (ParentID=? OR ParentID='') AND Data LIKE ? LIMIT 1;";
_args = new String[]{_i._parentid,_barcode+";%"};
 }else {
_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_i._listheaderid)+" AND Data LIKE ? LIMIT 1;";
_args = new String[]{_barcode+";%"};
 };
_li = new com.bralerix.appplayer.clstreeitem();
_cursor.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_sql,_args));
if (_cursor.getRowCount()>0) { 
{
final int step10 = 1;
final int limit10 = (int) (_cursor.getRowCount()-1);
_j = (int) (0) ;
for (;(step10 > 0 && _j <= limit10) || (step10 < 0 && _j >= limit10);_j = ((int)(0 + _j + step10)) ) {
_cursor.setPosition(_j);
_li._initialize((ba.processBA == null ? ba : ba.processBA));
_li._id = mostCurrent._mglobal._safegetstring(ba,_cursor,"ID");
_li._parentid = mostCurrent._mglobal._safegetstring(ba,_cursor,"ParentID");
_data = mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._safegetstring(ba,_cursor,"Data"),"$CR$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))),"$LF$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))),"$PT$",";"),"$QT$","'");
_gd = mostCurrent._mglobal._split(ba,_data,";");
_li._text1 = _gd[(int) (1)];
_li._text2 = _gd[(int) (2)];
_li._barcode = _gd[(int) (0)];
// Unlike _findbarcodelist1, this also resets the check type to 0 on a hit.
_li._list4checktype = 0;
_li._raw = _li._id+";"+_li._parentid+";"+_data;
 };
};
 };
_cursor.Close();
return _li;
}
public static String  _load(anywheresoftware.b4a.BA ba,com.bralerix.appplayer.abelement _i,String _restorehistoriekvalue) throws Exception{
// As in _findbarcode, each case is an index into the id list, so case 10 is id 12 and case 24 is
// id 28. Inserting a value into the list shifts every case after it. Ids without a case load
// nothing, and the result is always "".
switch (BA.switchObjectToInt(_i._originalid,1,2,3,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,22,23,24,26,27,28,29,30,32,34)) {
case 1: {
_loadprogrammenu1(ba,_i);
 break; }
case 3: {
_loadinputlist1(ba,_i,_restorehistoriekvalue);
 break; }
case 10: {
_loadinputdate1(ba,_i);
 break; }
case 13: {
_loadoverviewlist1(ba,_i);
 break; }
case 14: {
_loadinputscan1(ba,_i);
 break; }
case 17: {
_loadinputlist2(ba,_i,_restorehistoriekvalue);
 break; }
case 21: {
_loadinputnfc1(ba,_i);
 break; }
case 22: {
_loadinputhistoriek1(ba,_i);
 break; }
case 23: {
_loadoverviewlist2(ba,_i);
 break; }
case 24: {
_loadinputbeacon1(ba,_i);
 break; }
case 26: {
_loadinputlist3(ba,_i,_restorehistoriekvalue);
 break; }
case 27: {
_loadinputn5000(ba,_i);
 break; }
case 28: {
_loadinputlist4(ba,_i,_restorehistoriekvalue);
 break; }
default: {
 break; }
}
;
return "";
}
public static String  _loadinputbeacon1(anywheresoftware.b4a.BA ba,com.bralerix.appplayer.abelement _i) throws Exception{
String _parentid = "";
com.bralerix.appplayer.abelement _e = null;
com.bralerix.appplayer.abelement _see = null;
String _filename = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String _sql = "";
String[] _args = null;
int _listheaderid = 0;
String _sortorder = "";
int _j = 0;
com.bralerix.appplayer.clstreeitem _li = null;
String _data = "";
String[] _gd = null;
// Both collections are reset, so reloading replaces earlier items rather than appending to them.
_i._listitems._initialize((ba.processBA == null ? ba : ba.processBA));
_i._barcodes.Initialize();
_gd = new String[(int) (0)];
Arrays.fill(_gd,"");
_parentid = "";
_e = new com.bralerix.appplayer.abelement();
if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()>0) { 
_see = mostCurrent._abplayercontroller._program._getelementbyid((int) (BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos.Get((int) (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()-1)))));
// Walk down the stack towards the session start element and take the parent id
// from the first list-type element that has one
_j = (int) (mostCurrent._abplayercontroller._realstack.getSize()-2) ;
// The walk starts one entry below the top of the stack. The session start element itself is never
// examined, and the walk stops there even if no parent id was found.
_e = (com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get(_j));
for (;_e._id !=_see._id && (_parentid).equals("");_e = (com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get(_j))) {
// Positions 0 to 5 all reach the same branch, so ids 5, 16, 19, 30, 24 and 34 each supply the
// first field of their choice as the parent id.
switch (BA.switchObjectToInt(_e._originalid,5,16,19,30,24,34)) {
case 0:
case 1:
case 2:
case 3:
case 4:
case 5: {
_parentid = (mostCurrent._mglobal._split(ba,_e._choice,";"))[(int) (0)];
 break; }
default: {
 break; }
}
;
_j--;
}
 };
// "0" means no parent. Like any id ending in "_0", it drops the ParentID filter from the query
// below.
if ((_parentid).equals("")) { 
_i._parentid = "0";
 }else {
_i._parentid = _parentid;
 };
_filename = _i._getpropertyvalue("Filename");
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sql = "SELECT ID, SortOrder FROM LISTHEADERS WHERE ProgramName=? AND FileName=?";
_c.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_sql,new String[]{BA.ObjectToString(mostCurrent._abplayercontroller._currentprogram),BA.ObjectToString(_filename)}));
// Headers are matched by program and file name first. If none match, the file name alone is tried.
// With no header at all, no items are loaded and the item list stays empty.
if (_c.getRowCount()==0) { 
_sql = "SELECT ID, SortOrder FROM LISTHEADERS WHERE FileName=?";
_c.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_sql,new String[]{BA.ObjectToString(_filename)}));
 };
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_listheaderid = _c.GetInt("ID");
_sortorder = mostCurrent._mglobal._safegetstring(ba,_c,"SortOrder");
// "DSC" is accepted as a synonym for "DESC". Any other value goes into ORDER BY as it stands.
if ((_sortorder).equals("DSC")) { 
_sortorder = "DESC";};
if (mostCurrent._mglobal._right(ba,_i._parentid,(long) (2)).equals("_0") == false && (_i._parentid).equals("0") == false) { 
_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid)+" AND (ParentID=? OR ParentID='') ";
_args = new String[]{_i._parentid};
if ("".equals("")) { 
// At most 1000 items are loaded.
_sql = _sql+"ORDER BY SortValue"+" "+_sortorder+" LIMIT 1000;";
 }else {
_sql = _sql+"AND Data LIKE '%%' "+"ORDER BY SortValue"+" "+_sortorder+" LIMIT 1000;";
 };
 }else {
_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid)+" ";
_args = new String[0];
if ("".equals("")) { 
_sql = _sql+"ORDER BY SortValue"+" "+_sortorder+" LIMIT 1000;";
 }else {
_sql = _sql+"AND Data LIKE '%%' "+"ORDER BY SortValue"+" "+_sortorder+" LIMIT 1000;";
 };
 };
_c.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_sql,_args));
{
final int step83 = 1;
final int limit83 = (int) (_c.getRowCount()-1);
_j = (int) (0) ;
for (;(step83 > 0 && _j <= limit83) || (step83 < 0 && _j >= limit83);_j = ((int)(0 + _j + step83)) ) {
_c.setPosition(_j);
_li = new com.bralerix.appplayer.clstreeitem();
_li._initialize((ba.processBA == null ? ba : ba.processBA));
_li._id = mostCurrent._mglobal._safegetstring(ba,_c,"ID");
_li._parentid = mostCurrent._mglobal._safegetstring(ba,_c,"ParentID");
_data = mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._safegetstring(ba,_c,"Data"),"$CR$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))),"$LF$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))),"$PT$",";"),"$QT$","'");
_gd = mostCurrent._mglobal._split(ba,_data,";");
_li._scanvalue = _gd[(int) (1)];
_li._barcode = _gd[(int) (0)];
if ((_li._barcode).equals("") == false) { 
// The map entry is written before the item is added, so the current child count is the new item's
// index. A repeated barcode overwrites the earlier entry and points to the last row that has it.
_i._barcodes.Put(_li._barcode,_i._listitems._children.getSize());
 };
_li._raw = _li._id+";"+_li._parentid+";"+_data;
_i._listitems._children.Add(_li);
 }
};
 };
_c.Close();
return "";
}
public static String  _loadinputdate1(anywheresoftware.b4a.BA ba,com.bralerix.appplayer.abelement _i) throws Exception{
String _abbrevsfile = "";
anywheresoftware.b4a.objects.collections.List _lines = null;
int _j = 0;
String _line = "";
String[] _gd = null;
// Initialize followed by Clear leaves both lists empty before refilling, so repeated loads do not
// accumulate entries.
_i._monthabbrevs.Initialize();
_i._monthabbrevs.Clear();
_i._dayabbrevs.Initialize();
_i._dayabbrevs.Clear();
_abbrevsfile = _i._getpropertyvalue("Month/Day Abbrevs");
// An empty property and a missing asset file both fall back to English month names and
// Monday-first day codes.
if ((_abbrevsfile).equals("")) { 
_i._monthabbrevs.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"jan","feb","mar","apr","may","jun","jul","aug","sep","oct","nov","dec"}));
_i._dayabbrevs.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"MO","TU","WE","TH","FR","SA","SU"}));
 }else 
{ if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_abbrevsfile)) { 
_lines = new anywheresoftware.b4a.objects.collections.List();
_lines = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_abbrevsfile);
{
final int step8 = 1;
final int limit8 = (int) (_lines.getSize()-1);
_j = (int) (0) ;
for (;(step8 > 0 && _j <= limit8) || (step8 < 0 && _j >= limit8);_j = ((int)(0 + _j + step8)) ) {
_line = BA.ObjectToString(_lines.Get(_j));
if ((_line.trim()).equals("")) { 
continue;};
// Each line is "M;<month abbrev>" or "D;<day abbrev>"
_gd = mostCurrent._mglobal._split(ba,_line,";");
// Only lines tagged "M" or "D" are used, and entries are added in file order. Other tags are
// ignored.
switch (BA.switchObjectToInt(_gd[(int) (0)],"M","D")) {
case 0: {
_i._monthabbrevs.Add((Object)(_gd[(int) (1)]));
 break; }
case 1: {
_i._dayabbrevs.Add((Object)(_gd[(int) (1)]));
 break; }
default: {
 break; }
}
;
 }
};
 }else {
_i._monthabbrevs.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"jan","feb","mar","apr","may","jun","jul","aug","sep","oct","nov","dec"}));
_i._dayabbrevs.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"MO","TU","WE","TH","FR","SA","SU"}));
 };};
return "";
}
}
