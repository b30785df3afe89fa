/*
 * Fills the list items of abelement screen elements from two SQL databases and from program files,
 * as a static code module. _load picks one loader by the element's _originalid. The LISTS-based
 * loaders first find a parent id, either by walking the element stack back to the session start or
 * by reading a parent record. They then find the LISTHEADERS row for the element's Filename, query
 * LISTS, and turn each escaped Data row into a clstreeitem appended to _listitems._children. The
 * overview loaders read a table named by the element's Field Prefix from the current database,
 * _loadprogrammenu1 lists .program files, and _findbarcode later looks one barcode up using the
 * _listheaderid and _parentid a list load left on the element. Shared state such as the stack, the
 * open databases, _istopvalue and _historytext lives in abplayercontroller, and the summary
 * methods print a record and its child tables as indented text.
 */
package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import com.stevel05.Utils;
import java.util.ArrayList;

public class mload {

    /**
     * Single instance created when the class loads. Every static method reaches the other modules
     * through it, so the module fields below are always read as mostCurrent._x and never through
     * an instance passed in by a caller.
     */
    private static mload mostCurrent = new mload();
    /**
     * Always throws: the module exposes only static methods and has no object of its own to hand
     * out.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
     public anywheresoftware.b4a.keywords.Common __c = null;
     public com.bralerix.appplayer.main _main = null;
     /**
      * Not assigned in this file. The loaders read and write shared player state through it:
      * _realstack and _sessionstartelementstackpos for the stack walks, _program to turn a stored
      * position into an element, _listsdb and _currentdb for queries, _currentprogram and
      * _currenttheme, and outputs such as _istopvalue, _historytext and _synctexts.
      */
     public com.bralerix.appplayer.abplayercontroller _abplayercontroller = null;
     /**
      * Not assigned in this file. Calls made through it here, such as _split, _right and
      * _replaceall, also appear as direct calls on the mglobal class in the scan loaders, and Java
      * binds such a static call by the field's declared type even while the field is null.
      */
     public com.bralerix.appplayer.mglobal _mglobal = null;
     /**
      * Supplies _irootfolder and _iapplicationname, which together with mglobal._buildpath form
      * the Programs and Data folder paths read by the menu and overview loaders.
      */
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
// The hash runs over every character with wrapping long arithmetic: for "ab" it is 0*151+97-32 =
// 65, then 65*151+98-32 = 9881. An empty name leaves it at 0, so the result is just "0".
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
_id = (long) (_id*151+anywheresoftware.b4a.keywords.Common.Asc(_instr.charAt(_i))-32);
 }
};
// The hash digits come first, with a leading minus sign when the long has wrapped negative; for
// "ab" the text starts as "9881".
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_sb.Append(BA.NumberToString(_id));
{
final int step9 = -1;
final int limit9 = (int) (0);
// Walks the name from its last character back to the first, so "ab" appends "b" then "a", giving
// "9881ba". Uppercase letters, spaces and symbols are dropped, so two names that differ only in
// those characters still differ through the hash part.
_i = (int) (_instr.length()-1) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9);_i = ((int)(0 + _i + step9)) ) {
_c = String.valueOf(_instr.charAt(_i));
_asc = anywheresoftware.b4a.keywords.Common.Asc(_instr.charAt(_i));
if ((_asc>=48 && _asc<=57) || (_asc>=97 && _asc<=122) || _asc==95) { 
_sb.Append(_c);
 };
// The test runs after every character. A long prints as at most 20 characters and each step adds
// at most one, so the loop stops as soon as the text reaches 37 characters, which is the longest
// possible result.
if (_sb.getLength()>36) { 
break;
};
 }
};
return _sb.ToString();
}
/**
 * BA.switchObjectToInt returns the position of _originalid in the value list, not the value
 * itself: case 3 is originalid 5 and case 28 is originalid 34, the same ids _load sends to
 * _loadinputlist1 and _loadinputlist4. Any other listed id, and any id outside the list (position
 * -1), returns Null.
 */
public static com.bralerix.appplayer.clstreeitem  _findbarcode(anywheresoftware.b4a.BA ba,com.bralerix.appplayer.abelement _element,String _barcode) throws Exception{
switch (BA.switchObjectToInt(_element._originalid,1,2,3,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,22,23,24,26,27,28,29,30,32,34)) {
case 3: {
return _findbarcodelist1(ba,_element,_barcode);
 }
case 28: {
return _findbarcodelist4(ba,_element,_barcode);
 }
default: {
 break; }
}
;
return (com.bralerix.appplayer.clstreeitem)(anywheresoftware.b4a.keywords.Common.Null);
}
/**
 * Relies on _listheaderid and _parentid that _loadinputlist1 stores on the element, so it can only
 * match after that loader has run for the same element. The barcode must be the whole first
 * ;-separated part of Data: the pattern 4711;% matches "4711;Bolts;M6" but not "14711;..." or
 * "4711x;...".
 */
public static com.bralerix.appplayer.clstreeitem  _findbarcodelist1(anywheresoftware.b4a.BA ba,com.bralerix.appplayer.abelement _element,String _barcode) throws Exception{
int _j = 0;
String[] _gd = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
String _sql = "";
String[] _args = null;
com.bralerix.appplayer.clstreeitem _li = null;
String _data = "";
_j = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sql = "";
// With a real parent id the search covers that parent's rows plus rows whose ParentID is empty.
// "0", or an id for which _right(...,2) gives "_0", searches the whole list. In the scoped case
// the args list the parent before the pattern, matching the order of the two placeholders.
if (mostCurrent._mglobal._right(ba,_element._parentid,2).equals("_0") == false && (_element._parentid).equals("0") == false) { 
_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_element._listheaderid)+" AND (ParentID=? OR ParentID='') AND Data LIKE ? LIMIT 1;";
_args = new String[]{_element._parentid,_barcode+";%"};
 }else {
_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_element._listheaderid)+" AND Data LIKE ? LIMIT 1;";
_args = new String[]{_barcode+";%"};
 };
// The item is created before the query and _initialize is called only when a row is found. With no
// match the caller gets this new clstreeitem back rather than Null, unlike the Null that
// _findbarcode returns for unsupported ids.
_li = new com.bralerix.appplayer.clstreeitem();
_cursor.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_sql,_args));
// LIMIT 1 in both queries means the loop body runs at most once, and _j only ever takes the value
// 0.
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
// Stored Data keeps CR, LF, semicolons and single quotes escaped as $CR$, $LF$, $PT$ and $QT$.
// They are turned back into Chr(13), Chr(10), ";" and "'" in that order before the fields are
// split.
_data = mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._safegetstring(ba,_cursor,"Data"),"$CR$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))),"$LF$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))),"$PT$",";"),"$QT$","'");
// Part 0 is the barcode, and parts 1 and 2 are the two display lines. The split must yield at
// least three entries, or the indexing below throws.
_gd = mostCurrent._mglobal._split(ba,_data,";");
_li._text1 = _gd[(int) (1)];
_li._text2 = _gd[(int) (2)];
_li._barcode = _gd[(int) (0)];
// _raw rebuilds the row as ID;ParentID;decoded Data. Example: ID 15, parent 3 and Data
// "4711;Bolts;M6" give "15;3;4711;Bolts;M6".
_li._raw = _li._id+";"+_li._parentid+";"+_data;
 };
};
 };
_cursor.Close();
return _li;
}
/**
 * Same lookup as _findbarcodelist1, but for elements filled by _loadinputlist4, which stores the
 * _listheaderid used here. The only difference is that a found item also gets _list4checktype 0.
 */
public static com.bralerix.appplayer.clstreeitem  _findbarcodelist4(anywheresoftware.b4a.BA ba,com.bralerix.appplayer.abelement _element,String _barcode) throws Exception{
int _j = 0;
String[] _gd = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
String _sql = "";
String[] _args = null;
com.bralerix.appplayer.clstreeitem _li = null;
String _data = "";
_j = 0;
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sql = "";
if (mostCurrent._mglobal._right(ba,_element._parentid,2).equals("_0") == false && (_element._parentid).equals("0") == false) { 
_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_element._listheaderid)+" AND (ParentID=? OR ParentID='') AND Data LIKE ? LIMIT 1;";
_args = new String[]{_element._parentid,_barcode+";%"};
 }else {
_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_element._listheaderid)+" AND Data LIKE ? LIMIT 1;";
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
_li._list4checktype = 0;
_li._raw = _li._id+";"+_li._parentid+";"+_data;
 };
};
 };
_cursor.Close();
return _li;
}
/**
 * Dispatch uses the position of _originalid in the value list: case 1 is id 2, 3 is 5, 10 is 12,
 * 13 is 15, 14 is 16, 17 is 19, 21 is 24, 22 is 26, 23 is 27, 24 is 28, 26 is 30, 27 is 32, 28 is
 * 34. Listed ids without a case, and unlisted ids, load nothing. The restore value reaches only
 * the four list loaders, where it is the search filter. Always returns an empty string.
 */
public static String  _load(anywheresoftware.b4a.BA ba,com.bralerix.appplayer.abelement _element,String _restorehistoriekvalue) throws Exception{
switch (BA.switchObjectToInt(_element._originalid,1,2,3,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,22,23,24,26,27,28,29,30,32,34)) {
case 1: {
_loadprogrammenu1(ba,_element);
 break; }
case 3: {
_loadinputlist1(ba,_element,_restorehistoriekvalue);
 break; }
case 10: {
_loadinputdate1(ba,_element);
 break; }
case 13: {
_loadoverviewlist1(ba,_element);
 break; }
case 14: {
_loadinputscan1(ba,_element);
 break; }
case 17: {
_loadinputlist2(ba,_element,_restorehistoriekvalue);
 break; }
case 21: {
_loadinputnfc1(ba,_element);
 break; }
case 22: {
_loadinputhistoriek1(ba,_element);
 break; }
case 23: {
_loadoverviewlist2(ba,_element);
 break; }
case 24: {
_loadinputbeacon1(ba,_element);
 break; }
case 26: {
_loadinputlist3(ba,_element,_restorehistoriekvalue);
 break; }
case 27: {
_loadinputn5000(ba,_element);
 break; }
case 28: {
_loadinputlist4(ba,_element,_restorehistoriekvalue);
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * Fills the element with every matching list row, up to 1000. Each row keeps part 1 as _scanvalue
 * and part 0 as the barcode, and each barcode is mapped to the item's list index in _barcodes. It
 * takes no filter and leaves _listheaderid, _cansearchlive and _deactivatenext as they were.
 */
public static String  _loadinputbeacon1(anywheresoftware.b4a.BA ba,com.bralerix.appplayer.abelement _element) throws Exception{
String _parentid = "";
com.bralerix.appplayer.abelement _e = null;
com.bralerix.appplayer.abelement _sessionstart = null;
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
// Both collections are reset first, so items and barcode entries from an earlier load of the same
// element never remain.
_element._listitems._initialize((ba.processBA == null ? ba : ba.processBA));
_element._barcodes.Initialize();
_parentid = "";
_e = new com.bralerix.appplayer.abelement();
// Without a recorded session start the stack is not walked, and the empty parent becomes "0"
// below. The last entry of the session-start list is the most recent; it is read as a number and
// resolved to an element through _program._getelementbyid.
if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()>0) { 
_sessionstart = mostCurrent._abplayercontroller._program._getelementbyid((int) (BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos.Get((int) (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()-1)))));
// Walk down the stack towards the session start element and take the parent id
// from the first list-type element that has one
_j = (int) (mostCurrent._abplayercontroller._realstack.getSize()-2) ;
// The walk starts at the second-to-last stack entry, skipping the last one. It can only end on the
// session start element or on a match, so one of the two must lie below the top entry.
_e = (com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get(_j));
// The condition is tested before each step, so if the entry just below the top is the session
// start element, nothing is read. For a matching element whose _choice is "42;Widget", part 0
// gives the parent id "42".
for (;_e._id !=_sessionstart._id && (_parentid).equals("");_e = (com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get(_j))) {
// 5, 16, 19, 30, 24 and 34 are the originalids that _load sends to _loadinputlist1,
// _loadinputscan1, _loadinputlist2, _loadinputlist3, _loadinputnfc1 and _loadinputlist4. Positions
// 0 to 5 all take the first part of that element's _choice.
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
// An empty parent becomes "0", the value every scoping test below treats as "search the whole
// list".
if ((_parentid).equals("")) { 
_element._parentid = "0";
 }else {
_element._parentid = _parentid;
 };
// The list header is looked up for the current program first. If none is found, any program's
// header for the same file name is used, and when several rows match only the first is read.
_filename = _element._getpropertyvalue("Filename");
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sql = "SELECT ID, SortOrder FROM LISTHEADERS WHERE ProgramName=? AND FileName=?";
_c.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_sql,new String[]{BA.ObjectToString(mostCurrent._abplayercontroller._currentprogram),BA.ObjectToString(_filename)}));
if (_c.getRowCount()==0) { 
_sql = "SELECT ID, SortOrder FROM LISTHEADERS WHERE FileName=?";
_c.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_sql,new String[]{BA.ObjectToString(_filename)}));
 };
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_listheaderid = _c.GetInt("ID");
_sortorder = mostCurrent._mglobal._safegetstring(ba,_c,"SortOrder");
// Only "DSC" is rewritten. Any other SortOrder text goes into ORDER BY unchanged, and an empty one
// leaves the database's default ascending order.
if ((_sortorder).equals("DSC")) { 
_sortorder = "DESC";};
// With a real parent the query keeps that parent's rows and rows with an empty ParentID, and
// passes the id as its single argument. With "0", or an id ending "_0", the args array is empty
// because that query has no placeholder.
if (mostCurrent._mglobal._right(ba,_element._parentid,(long) (2)).equals("_0") == false && (_element._parentid).equals("0") == false) { 
_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid)+" AND (ParentID=? OR ParentID='') ";
_args = new String[]{_element._parentid};
if ("".equals("")) { 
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
// Same unescaping as the other loaders. Only parts 0 and 1 are read here, so Data needs at least
// two ;-separated parts.
_data = mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._safegetstring(ba,_c,"Data"),"$CR$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))),"$LF$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))),"$PT$",";"),"$QT$","'");
_gd = mostCurrent._mglobal._split(ba,_data,";");
_li._scanvalue = _gd[(int) (1)];
_li._barcode = _gd[(int) (0)];
// The map value is the index the item is about to get, read before Add, so the third row maps to
// 2. A repeated barcode overwrites the entry and the later row's index wins. Rows with an empty
// barcode get no entry.
if ((_li._barcode).equals("") == false) { 
_element._barcodes.Put(_li._barcode,_element._listitems._children.getSize());
 };
_li._raw = _li._id+";"+_li._parentid+";"+_data;
_element._listitems._children.Add(_li);
 }
};
 };
// Reached on every path, so the cursor is closed even when no header row was found and the list
// stays empty.
_c.Close();
return "";
}
/**
 * Fills _monthabbrevs and _dayabbrevs, either with the built-in English abbreviations or from an
 * asset file named by the "Month/Day Abbrevs" property. A named file that is missing falls back to
 * the built-ins. A file that exists replaces them completely, so a file without M lines leaves the
 * month list empty.
 */
public static String  _loadinputdate1(anywheresoftware.b4a.BA ba,com.bralerix.appplayer.abelement _element) throws Exception{
String _abbrevsfile = "";
anywheresoftware.b4a.objects.collections.List _lines = null;
int _j = 0;
String _line = "";
String[] _gd = null;
// Calling Initialize and then Clear gives empty lists, whether or not they held values from a
// previous load.
_element._monthabbrevs.Initialize();
_element._monthabbrevs.Clear();
_element._dayabbrevs.Initialize();
_element._dayabbrevs.Clear();
_abbrevsfile = _element._getpropertyvalue("Month/Day Abbrevs");
if ((_abbrevsfile).equals("")) { 
// Twelve months from jan to dec, and seven days from MO to SU, in that order.
_element._monthabbrevs.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"jan","feb","mar","apr","may","jun","jul","aug","sep","oct","nov","dec"}));
_element._dayabbrevs.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"MO","TU","WE","TH","FR","SA","SU"}));
 }else 
{ if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_abbrevsfile)) { 
_lines = new anywheresoftware.b4a.objects.collections.List();
_lines = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_abbrevsfile);
{
final int step8 = 1;
final int limit8 = (int) (_lines.getSize()-1);
_j = (int) (0) ;
for (;(step8 > 0 && _j <= limit8) || (step8 < 0 && _j >= limit8);_j = ((int)(0 + _j + step8)) ) {
// Lines are taken in file order, so list order equals line order. Blank or whitespace-only lines
// are skipped, and lines whose first part is neither "M" nor "D" add nothing. An "M" or "D" line
// with no second part makes the index access below throw.
_line = BA.ObjectToString(_lines.Get(_j));
if ((_line.trim()).equals("")) { 
continue;};
// Each line is "M;<month abbrev>" or "D;<day abbrev>"
_gd = mostCurrent._mglobal._split(ba,_line,";");
switch (BA.switchObjectToInt(_gd[(int) (0)],"M","D")) {
case 0: {
_element._monthabbrevs.Add((Object)(_gd[(int) (1)]));
 break; }
case 1: {
_element._dayabbrevs.Add((Object)(_gd[(int) (1)]));
 break; }
default: {
 break; }
}
;
 }
};
 }else {
_element._monthabbrevs.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"jan","feb","mar","apr","may","jun","jul","aug","sep","oct","nov","dec"}));
_element._dayabbrevs.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"MO","TU","WE","TH","FR","SA","SU"}));
 };};
return "";
}
/**
 * Produces no list items: its result is the text placed in abplayercontroller._historytext. With a
 * parent id from the stack walk, it reads that parent's own LISTS row, whose ID equals the parent
 * id, and shows its decoded Data. With no parent, no header or no such row, it shows the element's
 * "No history text" property.
 */
public static String _loadinputhistoriek1(BA ba,abelement _inputelem) throws Exception{
String[] _temp = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _listcursor = null;
int _lheaderid = 0;
String _parentidbasedonsessions = "";
boolean _reversedlist = false;
abelement _sessionstart = null;
abelement _lastelem = null;
int _counter = 0;
String _filename = "";
String _data = "";
_listcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_lheaderid = 0;
_parentidbasedonsessions = "";
// Walk back through the real stack to the element that started the session, taking the parent id from the first choice element found
if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()>0) { 
_sessionstart = mostCurrent._abplayercontroller._program._getelementbyid((int)(BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos.Get((int) (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()-1)))));
_lastelem = (abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-2)));
_counter = (int) (mostCurrent._abplayercontroller._realstack.getSize()-2);
// The condition is checked before each step. The walk needs either the session start element or a
// matching element below the top entry, and it stops at the first match, so the most recent choice
// wins.
while (_lastelem._id!=_sessionstart._id && _parentidbasedonsessions.equals("")) {
switch (BA.switchObjectToInt(_lastelem._originalid,5,16,19,30,24,34)) {
case 0: case 1: case 2: case 3: case 4: case 5:
_temp = mostCurrent._mglobal._split(ba,_lastelem._choice,";");
_parentidbasedonsessions = _temp[(int) (0)];
 break;
}
;
_counter = (int) (_counter-1);
_lastelem = (abelement)(mostCurrent._abplayercontroller._realstack.Get(_counter));
 }
;
 }else {
_parentidbasedonsessions = "";
 };
// "0" marks "no parent" for the test further down, which then takes the fallback text instead of
// querying.
if ((_parentidbasedonsessions).equals("")) { 
_inputelem._parentid = "0";
 }else {
_inputelem._parentid = _parentidbasedonsessions;
 };
_filename = _inputelem._getpropertyvalue("Filename");
// Look for the list header of this program first, then for any program using the same file
_listcursor.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2("SELECT ID, SortOrder FROM LISTHEADERS WHERE ProgramName=? AND FileName=?",new String[]{String.valueOf(mostCurrent._abplayercontroller._currentprogram),String.valueOf(_filename)}));
if (_listcursor.getRowCount()==0) { 
_listcursor.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2("SELECT ID, SortOrder FROM LISTHEADERS WHERE FileName=?",new String[]{String.valueOf(_filename)}));
 };
if (_listcursor.getRowCount()>0) { 
_listcursor.setPosition((int) (0));
_lheaderid = _listcursor.GetInt("ID");
_reversedlist = false;
if ((mostCurrent._mglobal._safegetstring(ba,_listcursor,"SortOrder")).equals("DSC")) { 
_reversedlist = anywheresoftware.b4a.keywords.Common.True;
 };
// A parent of "0", or one ending in "_0", takes the fallback text and returns at once. The cursor
// is closed first because the Close further down is not reached on this path.
if ((mostCurrent._mglobal._right(ba,_inputelem._parentid,(long) (2))).equals("_0") || (_inputelem._parentid).equals("0")) { 
// Here both $CR$ and $LF$ become LF (10), unlike the list loaders, which restore $CR$ as CR. $QT$
// is not unescaped in the fallback text, only in the Data path below.
mostCurrent._abplayercontroller._historytext = mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,_inputelem._getpropertyvalue("No history text"),"$CR$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)(10))))),"$LF$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)(10))))),"$PT$",";");
_listcursor.Close();
if (true) return "";
 };
// The parent id is bound as a parameter and compared with ID, not ParentID: the history text is
// the Data of the chosen row itself. Example: parent "42" in header 7 reads the row with
// ListHeaderID 7 and ID 42.
_listcursor.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2("SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_lheaderid)+" AND ID=?;",new String[]{String.valueOf(_inputelem._parentid)}));
if (_listcursor.getRowCount()>0) { 
_listcursor.setPosition((int) (0));
_data = mostCurrent._mglobal._safegetstring(ba,_listcursor,"Data");
// The whole decoded Data string is shown, semicolons included. It is not split into fields as in
// the list loaders.
mostCurrent._abplayercontroller._historytext = mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,_data,"$CR$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)(10))))),"$LF$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)(10))))),"$PT$",";"),"$QT$","'");
_listcursor.Close();
if (true) return "";
 };
 };
// Reached when no header row or no parent row was found. The cursor is closed before the fallback
// text is set.
_listcursor.Close();
mostCurrent._abplayercontroller._historytext = mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,_inputelem._getpropertyvalue("No history text"),"$CR$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)(10))))),"$LF$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)(10))))),"$PT$",";");
return "";
}

	/**
	 * Fills a searchable list: optional TOP rows by last or most use first, then up to 250 rows in
	 * sort order, with TOP ids skipped. Filter words are bound parameters. It stores _listheaderid
	 * for _findbarcodelist1, sets _hasbarcodes and _cansearchlive, and leaves in _istopvalue the
	 * id of the last TOP row added.
	 */
	public static String _loadinputlist1(BA ba, abelement _clicked, String _filter) throws Exception {
		int _listheaderid = 0;
		String _sortorder = "";
		int _termcount = 0;
		String _filename = "";
		String _sql = "";
		String _topcount = "";
		String _topmode = "";
		boolean _skip = false;
		String[] _qts = null;
		String[] _parts = null;
		java.util.List<String> _filterargs = new ArrayList<String>();
		_clicked._listitems._initialize(ba.processBA == null ? ba : ba.processBA);
		StringBuilderWrapper _sb = null;
		SQL.CursorWrapper _rs = null;
		// Reset together with the items. This loader adds no barcode entries, so barcode lookups
		// for it go through _findbarcodelist1 against the database.
		_clicked._barcodes.Initialize();
		// "-1" remains when no TOP row is added, which covers the plain mode and TOP queries that
		// return nothing.
		mostCurrent._abplayercontroller._istopvalue = "-1";
		abelement _el = null;
		int _pos = 0;
		int _j = 0;
		String _onestopfound = "";
		_el = new abelement();
		_onestopfound = "";
		if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize() > 0) {
			// Walk back through the element stack towards the session start element and take
			// the first choice made by one of the list-selecting element types as parent ID.
			abelement _start = mostCurrent._abplayercontroller._program._getelementbyid(
					(int) (BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos
							.Get(mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize() - 1))));
			// Starts below the top entry, like the other stack walks. The walk needs the session
			// start element or a match somewhere below it.
			_pos = mostCurrent._abplayercontroller._realstack.getSize() - 2;
			_el = (abelement) (mostCurrent._abplayercontroller._realstack.Get(_pos));
			while (_el._id != _start._id && _onestopfound.equals("")) {
				switch (BA.switchObjectToInt(_el._originalid, 5, 16, 19, 30, 24, 34)) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					_onestopfound = mostCurrent._mglobal._split(ba, _el._choice, ";")[0];
					break;
				}
				_pos = _pos - 1;
				_el = (abelement) (mostCurrent._abplayercontroller._realstack.Get(_pos));
			}
		}
		Common.Log("Found: " + _onestopfound);
		if (_onestopfound.equals("")) {
			_clicked._parentid = "0";
		} else {
			_clicked._parentid = _onestopfound;
		}
		// "Ignore parent" set to "Yes" overrides whatever the stack walk found, so the list is
		// never scoped by parent for such an element.
		if (_clicked._getpropertyvalue("Ignore parent").equals("Yes")) {
			_clicked._parentid = "0";
		}
		_filename = _clicked._getpropertyvalue("Filename");
		_rs = new SQL.CursorWrapper();
		// The TOP properties hold the number of most recently / most often used entries to show first.
		_topcount = _clicked._getpropertyvalue("TOP Last Used");
		// A TOP property counts as unset when it is empty or "0". "TOP Last Used" wins, and "TOP
		// Most Used" is read only when the first is unset. Example: Last Used "0" and Most Used
		// "5" give mode MOST with count 5.
		if (!_topcount.equals("") && !_topcount.equals("0")) {
			_topmode = "LAST";
		} else {
			_topcount = _clicked._getpropertyvalue("TOP Most Used");
			if (!_topcount.equals("") && !_topcount.equals("0")) {
				_topmode = "MOST";
			} else {
				_topmode = "";
			}
		}
		if (!_topmode.equals("")) {
			// Round-trips the count through Integer.parseInt so it reaches LIMIT as a plain
			// integer: " 05 " becomes "5". A non-numeric value throws NumberFormatException here.
			_topcount = String.valueOf(Integer.parseInt(_topcount.trim()));
		}
		// Single quotes in the filter are written as $QT$, so the words compare against the
		// escaped form in which Data is stored.
		_filter = mostCurrent._mglobal._replaceall(ba, _filter, "'",
				"$QT$");
		_rs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2("SELECT ID, SortOrder FROM LISTHEADERS WHERE ProgramName=? AND FileName=?",
				new String[] { BA.ObjectToString(mostCurrent._abplayercontroller._currentprogram), _filename }));
		if (_rs.getRowCount() == 0) {
			_rs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(
					"SELECT ID, SortOrder FROM LISTHEADERS WHERE FileName=?", new String[] { _filename }));
		}
		_skip = false;
		// _skip is taken from the filter before trimming. No filter sets it, but a filter of
		// spaces alone leaves it false, even though no word survives below and _filter ends empty.
		if (_filter.equals("")) {
			_skip = true;
		}
		_sb = new StringBuilderWrapper();
		_sb.Initialize();
		_qts = new String[0];
		if (!_filter.equals("")) {
			// Each non-blank word adds one "Data LIKE ?" and one %word% argument, joined by AND.
			// Example: "red  car" splits into "red", "" and "car", giving "(Data LIKE ? AND Data
			// LIKE ?)" with "%red%" and "%car%". The empty piece from the double space is skipped.
			_qts = Common.Regex.Split(" ", _filter.trim());
			_termcount = 0;
			{
				int step55 = 1;
				int limit55 = (int) ((_qts.length - 1));
				_j = 0;
				for (; _j <= limit55; _j += step55) {
					if (!_qts[_j].trim().equals("")) {
						if (_termcount > 0) {
							_sb.Append(" AND ");
						} else {
							_sb.Append("(");
						}
						_sb.Append("Data LIKE ?");
						_filterargs.add("%" + _qts[_j].trim() + "%");
						_termcount = _termcount - 0 + 1;
					}
				}
			}

			if (_termcount > 0) {
				_sb.Append(")");
			}
			// _filter now holds SQL text rather than the typed words. With no surviving word it is
			// the empty string, and the queries below use their unfiltered form. _qts keeps the
			// raw words for the _buildtext1rs and _buildtext2rs calls.
			_filter = _sb.ToString();
			Common.Log("New filter: " + _filter);
		}
		if (_rs.getRowCount() > 0) {
			_rs.setPosition(0);
			_listheaderid = _rs.GetInt("ID");
			// Stored on the element because _findbarcodelist1 queries with this header later.
			_clicked._listheaderid = _listheaderid;
			_sortorder = mostCurrent._mglobal._safegetstring(ba, _rs, "SortOrder");
			if (_sortorder.equals("DSC")) {
				_sortorder = "DESC";
			}
			java.util.List<String> _args = new ArrayList<String>();
			// Argument order follows placeholder order. ParentID=? comes before the filter in
			// every query, so the parent id, when scoped, is first and the filter words follow.
			// _parentargs keeps only the parent for the barcode probe, which has no filter
			// placeholders.
			if (!mostCurrent._mglobal._right(ba, _clicked._parentid, 2L).equals("_0")
					&& !_clicked._parentid.equals("0")) {
				_args.add(_clicked._parentid);
			}
			String[] _parentargs = _args.toArray(new String[0]);
			_args.addAll(_filterargs);
			String[] _queryargs = _args.toArray(new String[0]);
			// The probe looks for one row whose Data does not start with ";", that is, a row with
			// a non-empty barcode part. _hasbarcodes is true when such a row exists.
			if (mostCurrent._mglobal._right(ba, _clicked._parentid, 2L).equals("_0")
					|| _clicked._parentid.equals("0")) {
				_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
						+ BA.NumberToString(_listheaderid) + " AND Data NOT LIKE ';%' LIMIT 1;";
			} else {
				_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
						+ BA.NumberToString(_listheaderid) + " AND (ParentID=?"
						+ " OR ParentID='') AND Data NOT LIKE ';%' LIMIT 1;";
			}
			_rs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_sql, _parentargs));
			if (_rs.getRowCount() == 1) {
				_clicked._hasbarcodes = true;
			} else {
				_clicked._hasbarcodes = false;
			}
			// Positions: 0 is "" (plain list, handled by default), 1 is LAST and 2 is MOST.
			switch (BA.switchObjectToInt(_topmode, "", "LAST", "MOST")) {
			case 1: {
				// The NanoTime readings only feed the "Time" log lines. Each difference is divided
				// by 1,000,000 to give milliseconds, so 2,500,000 ns logs as 2.5 ms.
				Utils u = new Utils();
				// Collects the ids of the TOP rows, so that the full list below can skip them and
				// no row appears twice.
				Map iseen = null;
				iseen = new Map();

				iseen.Initialize();

				Common.Log(BA.NumberToString(_listheaderid));
				long tb = u.NanoTime();
				if (!mostCurrent._mglobal._right(ba, _clicked._parentid, 2L).equals("_0")
						&& !_clicked._parentid.equals("0")) {
					if (!_filter.equals("")) {
						// Rows never used (LastUsed 0) are left out. The most recently used come
						// first, at most _topcount of them, with the same parent scoping and
						// filter as the main list.
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND (ParentID=?"
								+ " OR ParentID='') AND " + _filter
								+ " AND LastUsed<>0 ORDER BY LastUsed DESC LIMIT " + _topcount + ";";
					} else {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND (ParentID=?"
								+ " OR ParentID='') AND LastUsed<>0 ORDER BY LastUsed DESC LIMIT "
								+ _topcount + ";";
					}
				} else {
					if (!_filter.equals("")) {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND " + _filter
								+ " AND LastUsed<>0 ORDER BY LastUsed DESC LIMIT " + _topcount + ";";
					} else {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid)
								+ " AND LastUsed<>0 ORDER BY LastUsed DESC LIMIT " + _topcount + ";";
					}
				}
				_rs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_sql, _queryargs));
				Common.Log("Time 1: " + BA.NumberToString(((u.NanoTime() - tb) / 1000000.0)) + " ms");
				tb = u.NanoTime();
				{
					int step107 = 1;
					int limit107 = (int) ((_rs.getRowCount() - 1));
					_j = 0;
					for (; _j <= limit107; _j += step107) {
						_rs.setPosition(_j);
						clstreeitem _li = new clstreeitem();

						_li._initialize(ba.processBA == null ? ba : ba.processBA);

						_li._id = mostCurrent._mglobal._safegetstring(ba, _rs, "ID");
						_li._parentid = mostCurrent._mglobal._safegetstring(ba, _rs, "ParentID");
						_onestopfound = mostCurrent._mglobal._replaceall(ba,
								mostCurrent._mglobal._replaceall(ba,
										mostCurrent._mglobal._replaceall(ba, mostCurrent._mglobal._replaceall(ba,
												mostCurrent._mglobal._safegetstring(ba, _rs, "Data"), "$CR$",
												BA.ObjectToString(Common.Chr(13))),
												"$LF$", BA.ObjectToString(Common.Chr(10))),
										"$PT$", ";"),
								"$QT$", "'");
						_parts = mostCurrent._mglobal._split(ba, _onestopfound,
								";");
						_li._text1 = _parts[1];
						_li._text2 = _parts[2];
						_li._buildtext1rs(_qts,
								mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
						_li._buildtext2rs(_qts,
								mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
						_li._barcode = _parts[0];
						// Overwritten for each TOP row, so it ends as the id of the last one
						// added, the least recent within the TOP set.
						mostCurrent._abplayercontroller._istopvalue = _li._id;
						iseen.Put(_li._id, _li._id);
						_li._raw = _li._id + ";" + _li._parentid + ";" + _onestopfound;
						_clicked._listitems._children.Add((Object) (_li));
					}
				}
				Common.Log("Time 2: " + BA.NumberToString(((u.NanoTime() - tb) / 1000000.0)) + " ms");
				tb = u.NanoTime();
				if (!mostCurrent._mglobal._right(ba, _clicked._parentid, 2L).equals("_0")
						&& !_clicked._parentid.equals("0")) {
					if (!_filter.equals("")) {
						// The full list is capped at 250 rows in SortValue order. TOP rows that
						// also appear in it are skipped through iseen, so they show only once, at
						// the top.
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND (ParentID=?"
								+ " OR ParentID='') AND " + _filter
								+ " ORDER BY SortValue " + _sortorder + " LIMIT 250;";
					} else {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND (ParentID=?"
								+ " OR ParentID='') ORDER BY SortValue " + _sortorder + " LIMIT 250;";
					}
				} else {
					if (!_filter.equals("")) {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND " + _filter
								+ " ORDER BY SortValue " + _sortorder + " LIMIT 250;";
					} else {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " ORDER BY SortValue " + _sortorder + " LIMIT 250;";
					}
				}
				_rs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_sql, _queryargs));
				Common.Log("Time 5: " + BA.NumberToString(((u.NanoTime() - tb) / 1000000.0)) + " ms");
				tb = u.NanoTime();
				int _to = 0;
				_to = _rs.getRowCount();
				// This block runs only without a filter. Fewer than 200 rows sets _cansearchlive.
				// From 200 rows up it is cleared and only the first 20 rows are walked: 250 rows
				// give _to 20, and if 3 of those were TOP rows, 17 are added. With a filter the
				// flag keeps its previous value.
				if (_skip) {
					if (_rs.getRowCount() < 200) {
						_clicked._cansearchlive = true;
					} else {
						_clicked._cansearchlive = false;
						if (_filter.equals("")) {
							_to = 20;
						}
					}
				}
				{
					int step179 = 1;
					int limit179 = (int) ((_to - 1));
					_j = 0;
					for (; _j <= limit179; _j += step179) {
						_rs.setPosition(_j);
						_onestopfound = mostCurrent._mglobal._safegetstring(ba, _rs, "ID");
						if (!iseen.ContainsKey((Object) (_onestopfound))) {
							clstreeitem _li = new clstreeitem();

							_li._initialize(ba.processBA == null ? ba : ba.processBA);

							_li._id = _onestopfound;
							_li._parentid = mostCurrent._mglobal._safegetstring(ba, _rs, "ParentID");
							_onestopfound = mostCurrent._mglobal._replaceall(ba,
									mostCurrent._mglobal._replaceall(ba,
											mostCurrent._mglobal._replaceall(ba, mostCurrent._mglobal._replaceall(ba,
													mostCurrent._mglobal._safegetstring(ba, _rs, "Data"), "$CR$",
													BA.ObjectToString(Common.Chr(13))),
													"$LF$", BA.ObjectToString(Common.Chr(10))),
											"$PT$", ";"),
									"$QT$", "'");
							_parts = mostCurrent._mglobal._split(ba, _onestopfound,
									";");
							_li._text1 = _parts[1];
							_li._text2 = _parts[2];
							_li._buildtext1rs(_qts,
									mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
							_li._buildtext2rs(_qts,
									mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
							_li._barcode = _parts[0];
							_li._raw = _li._id + ";" + _li._parentid + ";" + _onestopfound;
							_clicked._listitems._children.Add((Object) (_li));
						}
					}
				}
				Common.Log("Time 6: " + BA.NumberToString(((u.NanoTime() - tb) / 1000000.0)) + " ms");
				break;
			}
			case 2: {
				// Same steps as LAST, but ranked by NumberUsed, leaving out rows used zero times,
				// and without the timing logs.
				Map iseen = null;
				iseen = new Map();

				iseen.Initialize();

				if (!mostCurrent._mglobal._right(ba, _clicked._parentid, 2L).equals("_0")
						&& !_clicked._parentid.equals("0")) {
					if (!_filter.equals("")) {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND (ParentID=?"
								+ " OR ParentID='') AND " + _filter
								+ " AND NumberUsed<>0 ORDER BY NumberUsed DESC LIMIT " + _topcount + ";";
					} else {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND (ParentID=?"
								+ " OR ParentID='') AND NumberUsed<>0 ORDER BY NumberUsed DESC LIMIT "
								+ _topcount + ";";
					}
				} else {
					if (!_filter.equals("")) {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND " + _filter
								+ " AND NumberUsed<>0 ORDER BY NumberUsed DESC LIMIT " + _topcount + ";";
					} else {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid)
								+ " AND NumberUsed<>0 ORDER BY NumberUsed DESC LIMIT " + _topcount + ";";
					}
				}
				_rs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_sql, _queryargs));
				{
					int step254 = 1;
					int limit254 = (int) ((_rs.getRowCount() - 1));
					_j = 0;
					for (; _j <= limit254; _j += step254) {
						_rs.setPosition(_j);
						clstreeitem _li = new clstreeitem();

						_li._initialize(ba.processBA == null ? ba : ba.processBA);

						_li._id = mostCurrent._mglobal._safegetstring(ba, _rs, "ID");
						_li._parentid = mostCurrent._mglobal._safegetstring(ba, _rs, "ParentID");
						_onestopfound = mostCurrent._mglobal._replaceall(ba,
								mostCurrent._mglobal._replaceall(ba,
										mostCurrent._mglobal._replaceall(ba, mostCurrent._mglobal._replaceall(ba,
												mostCurrent._mglobal._safegetstring(ba, _rs, "Data"), "$CR$",
												BA.ObjectToString(Common.Chr(13))),
												"$LF$", BA.ObjectToString(Common.Chr(10))),
										"$PT$", ";"),
								"$QT$", "'");
						_parts = mostCurrent._mglobal._split(ba, _onestopfound,
								";");
						_li._text1 = _parts[1];
						_li._text2 = _parts[2];
						_li._buildtext1rs(_qts,
								mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
						_li._buildtext2rs(_qts,
								mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
						_li._barcode = _parts[0];
						// Ends as the id of the least used row within the TOP set, since rows
						// arrive by NumberUsed descending.
						mostCurrent._abplayercontroller._istopvalue = _li._id;
						iseen.Put(_li._id, _li._id);
						_li._raw = _li._id + ";" + _li._parentid + ";" + _onestopfound;
						_clicked._listitems._children.Add((Object) (_li));
					}
				}
				if (!mostCurrent._mglobal._right(ba, _clicked._parentid, 2L).equals("_0")
						&& !_clicked._parentid.equals("0")) {
					if (!_filter.equals("")) {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND (ParentID=?"
								+ " OR ParentID='') AND " + _filter
								+ " ORDER BY SortValue " + _sortorder + " LIMIT 250;";
					} else {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND (ParentID=?"
								+ " OR ParentID='') ORDER BY SortValue " + _sortorder + " LIMIT 250;";
					}
				} else {
					if (!_filter.equals("")) {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND " + _filter
								+ " ORDER BY SortValue " + _sortorder + " LIMIT 250;";
					} else {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " ORDER BY SortValue " + _sortorder + " LIMIT 250;";
					}
				}
				_rs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_sql, _queryargs));
				int _to = 0;
				_to = _rs.getRowCount();
				if (_skip) {
					if (_rs.getRowCount() < 200) {
						_clicked._cansearchlive = true;
					} else {
						_clicked._cansearchlive = false;
						if (_filter.equals("")) {
							_to = 20;
						}
					}
				}
				{
					int step301 = 1;
					int limit301 = (int) ((_to - 1));
					_j = 0;
					for (; _j <= limit301; _j += step301) {
						_rs.setPosition(_j);
						_onestopfound = mostCurrent._mglobal._safegetstring(ba, _rs, "ID");
						if (!iseen.ContainsKey((Object) (_onestopfound))) {
							clstreeitem _li = new clstreeitem();

							_li._initialize(ba.processBA == null ? ba : ba.processBA);

							_li._id = _onestopfound;
							_li._parentid = mostCurrent._mglobal._safegetstring(ba, _rs, "ParentID");
							_onestopfound = mostCurrent._mglobal._replaceall(ba,
									mostCurrent._mglobal._replaceall(ba,
											mostCurrent._mglobal._replaceall(ba, mostCurrent._mglobal._replaceall(ba,
													mostCurrent._mglobal._safegetstring(ba, _rs, "Data"), "$CR$",
													BA.ObjectToString(Common.Chr(13))),
													"$LF$", BA.ObjectToString(Common.Chr(10))),
											"$PT$", ";"),
									"$QT$", "'");
							_parts = mostCurrent._mglobal._split(ba, _onestopfound,
									";");
							_li._text1 = _parts[1];
							_li._text2 = _parts[2];
							_li._buildtext1rs(_qts,
									mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
							_li._buildtext2rs(_qts,
									mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
							_li._barcode = _parts[0];
							_li._raw = _li._id + ";" + _li._parentid + ";" + _onestopfound;
							_clicked._listitems._children.Add((Object) (_li));
						}
					}
				}
				break;
			}
			default: {
				// Plain mode: no TOP rows and no duplicate check, with the same 250-row cap and
				// the same 200-row / 20-row rule as the TOP modes.
				if (!mostCurrent._mglobal._right(ba, _clicked._parentid, 2L).equals("_0")
						&& !_clicked._parentid.equals("0")) {
					if (!_filter.equals("")) {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND (ParentID=?"
								+ " OR ParentID='') AND " + _filter
								+ " ORDER BY SortValue " + _sortorder + " LIMIT 250;";
					} else {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND (ParentID=?"
								+ " OR ParentID='') ORDER BY SortValue " + _sortorder + " LIMIT 250;";
					}
				} else {
					if (!_filter.equals("")) {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " AND " + _filter
								+ " ORDER BY SortValue " + _sortorder + " LIMIT 250;";
					} else {
						_sql = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="
								+ BA.NumberToString(_listheaderid) + " ORDER BY SortValue " + _sortorder + " LIMIT 250;";
					}
				}
				_rs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_sql, _queryargs));
				int _to = 0;
				_to = _rs.getRowCount();
				if (_skip) {
					if (_rs.getRowCount() < 200) {
						_clicked._cansearchlive = true;
					} else {
						_clicked._cansearchlive = false;
						if (_filter.equals("")) {
							_to = 20;
						}
					}
				}
				{
					int step347 = 1;
					int limit347 = (int) ((_to - 1));
					_j = 0;
					for (; _j <= limit347; _j += step347) {
						_rs.setPosition(_j);
						clstreeitem _li = new clstreeitem();

						_li._initialize(ba.processBA == null ? ba : ba.processBA);

						_li._id = mostCurrent._mglobal._safegetstring(ba, _rs, "ID");
						_li._parentid = mostCurrent._mglobal._safegetstring(ba, _rs, "ParentID");
						_onestopfound = mostCurrent._mglobal._replaceall(ba,
								mostCurrent._mglobal._replaceall(ba,
										mostCurrent._mglobal._replaceall(ba, mostCurrent._mglobal._replaceall(ba,
												mostCurrent._mglobal._safegetstring(ba, _rs, "Data"), "$CR$",
												BA.ObjectToString(Common.Chr(13))),
												"$LF$", BA.ObjectToString(Common.Chr(10))),
										"$PT$", ";"),
								"$QT$", "'");
						_parts = mostCurrent._mglobal._split(ba, _onestopfound,
								";");
						_li._text1 = _parts[1];
						_li._text2 = _parts[2];
						_li._buildtext1rs(_qts,
								mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
						_li._buildtext2rs(_qts,
								mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
						_li._barcode = _parts[0];
						_li._raw = _li._id + ";" + _li._parentid + ";" + _onestopfound;
						_clicked._listitems._children.Add((Object) (_li));
					}
				}
				break;
			}
			}
		}
		// Closed on every path, including when no header was found and the list stays empty.
		_rs.Close();
		// _deactivatenext is false only for exactly one loaded item. An empty list or more than
		// one item sets it true.
		if (_clicked._listitems._children.getSize() == 1) {
			_clicked._deactivatenext = false;
		} else {
			_clicked._deactivatenext = true;
		}
		return "";
	}
/**
 * Simpler search list: up to 1000 rows in sort order, with no TOP rows and no barcode probe.
 * Filter words are written into the SQL text, each inside '%…%'. Every item with a barcode is
 * entered in _barcodes under its list index, and _cansearchlive is always set to true.
 */
public static String _loadinputlist2(BA _ba,abelement _element,String _filter) throws Exception{
SQL.CursorWrapper _cur = null;
int _listheaderid = 0;
String _orderby = "";
int _i = 0;
clstreeitem _lstemp = null;
String[] _data = null;
int _stackpos = 0;
String _query = "";
String[] _queryargs = null;
String _filename = "";
StringBuilderWrapper _sb = null;
String[] _filtarr = null;
String _element_parentid = "";
String _tmpdata = "";
int _termcount = 0;
String _parentfilter = "";
abelement _thissession = null;
abelement _tmpelement = null;
_element._listitems._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_element._barcodes.Initialize();
if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()>0) {
_thissession = mostCurrent._abplayercontroller._program._getelementbyid((int) (BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos.Get((int) (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()-1)))));
_stackpos = mostCurrent._abplayercontroller._realstack.getSize()-2;
_tmpelement = (abelement)(mostCurrent._abplayercontroller._realstack.Get(_stackpos));
// Walk down the stack towards the session start until a list-type element supplies the parent id
while (_tmpelement._id != _thissession._id && _element_parentid.equals("")) {
switch (BA.switchObjectToInt(_tmpelement._originalid ,5,16,19,30,24,34)) {
case 0:
case 1:
case 2:
case 3:
case 4:
case 5: {
_element_parentid = mostCurrent._mglobal._split(_ba,_tmpelement._choice,";")[(int) (0)];
 break; }
}
;
_stackpos = _stackpos-1;
_tmpelement = (abelement)(mostCurrent._abplayercontroller._realstack.Get(_stackpos));
 }
;
 };
if ((_element_parentid).equals("")) { 
_element._parentid = "0";
 }else {
_element._parentid = _element_parentid;
 };
_filename = _element._getpropertyvalue("Filename");
_cur = new SQL.CursorWrapper();
// Quotes become $QT$ before the words are placed inside '…' literals below. This matches Data's
// stored form and leaves no single quote in any word.
_filter = mostCurrent._mglobal._replaceall(_ba,_filter,"'","$QT$");
_query = "SELECT ID, SortOrder FROM LISTHEADERS WHERE ProgramName=? AND FileName=?";
_cur.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query,new String[]{String.valueOf(mostCurrent._abplayercontroller._currentprogram),String.valueOf(_filename)}));
// No header for this program: look the file up under any program
if (_cur.getRowCount()==0) { 
_query = "SELECT ID, SortOrder FROM LISTHEADERS WHERE FileName=?";
_cur.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query,new String[]{String.valueOf(_filename)}));
 };
_element._cansearchlive = true;
_sb = new StringBuilderWrapper();
_sb.Initialize();
_filtarr = new String[(int) (0)];
if ((_filter).equals("") == false) { 
// Every non-empty word of the filter must occur in Data
_filtarr = Regex.Split(" ",_filter.trim());
{
final int _filtlimit = (int) (_filtarr.length-1);
_i = (int) (0) ;
for (;_i <= _filtlimit ;_i = _i + 1 ) {
if ((_filtarr[_i].trim()).equals("") == false) { 
if (_termcount>0) { 
_sb.Append(" AND ");
 }else {
_sb.Append("(");
 };
// Example: "red car" gives (Data LIKE '%red%' AND Data LIKE '%car%'), with no arguments to bind.
_sb.Append("Data LIKE '%");
_sb.Append(_filtarr[_i].trim());
_sb.Append("%'");
_termcount = _termcount+1;
 };
 }
};
// When only blanks were typed, no term is built and the filter is cleared, so the unfiltered query
// is used.
if (_termcount>0) { 
_sb.Append(")");
_filter = _sb.ToString();
 }else {
_filter = "";
 };
Common.Log("New filter: "+_filter);
 };
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_listheaderid = _cur.GetInt("ID");
_orderby = mostCurrent._mglobal._safegetstring(_ba,_cur,"SortOrder");
if ((_orderby).equals("DSC")) { 
_orderby = "DESC";
 };
// A real parent adds "(ParentID=? OR ParentID='')" and binds the id. "0", or an id ending "_0",
// binds nothing.
if (mostCurrent._mglobal._right(_ba,_element._parentid,(long) (2)).equals("_0")==false && (_element._parentid).equals("0")==false) { 
_parentfilter = "(ParentID=? OR ParentID='')";
_queryargs = new String[]{_element._parentid};
if ((_filter).equals("") == false) { 
_query = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid)+" AND "+_parentfilter+" AND "+_filter+" ORDER BY SortValue "+_orderby+" LIMIT 1000;";
 }else {
_query = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid)+" AND "+_parentfilter+" ORDER BY SortValue "+_orderby+" LIMIT 1000;";
 };
 }else {
_queryargs = new String[0];
if ((_filter).equals("") == false) { 
_query = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid)+" AND "+_filter+" ORDER BY SortValue "+_orderby+" LIMIT 1000;";
 }else {
_query = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid)+" ORDER BY SortValue "+_orderby+" LIMIT 1000;";
 };
 };
// _queryargs holds one parent id when scoped and none otherwise; the filter needs no arguments
// because it is inline.
_cur.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query,_queryargs));
{
final int _rowlimit = (int) (_cur.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= _rowlimit ;_i = _i + 1 ) {
_cur.setPosition(_i);
_lstemp = new clstreeitem();
_lstemp._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_lstemp._id = mostCurrent._mglobal._safegetstring(_ba,_cur,"ID");
_lstemp._parentid = mostCurrent._mglobal._safegetstring(_ba,_cur,"ParentID");
// Data is stored escaped: restore CR, LF, semicolons and quotes
_tmpdata = mostCurrent._mglobal._safegetstring(_ba,_cur,"Data");
_tmpdata = mostCurrent._mglobal._replaceall(_ba,_tmpdata,"$CR$",BA.ObjectToString(Common.Chr((int) (13))));
_tmpdata = mostCurrent._mglobal._replaceall(_ba,_tmpdata,"$LF$",BA.ObjectToString(Common.Chr((int) (10))));
_tmpdata = mostCurrent._mglobal._replaceall(_ba,_tmpdata,"$PT$",";");
_tmpdata = mostCurrent._mglobal._replaceall(_ba,_tmpdata,"$QT$","'");
_data = mostCurrent._mglobal._split(_ba,_tmpdata,";");
_lstemp._text1 = _data[(int) (1)];
_lstemp._text2 = _data[(int) (2)];
// _filtarr holds the raw words, empty when there was no filter, and is passed with the theme's
// toolbar text colour to both text builders.
_lstemp._buildtext1rs(_filtarr,mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
_lstemp._buildtext2rs(_filtarr,mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
_lstemp._barcode = _data[(int) (0)];
if ((_lstemp._barcode).equals("")) { 
 }else {
// Maps the barcode to the index the item is about to receive; a repeated barcode keeps the later
// row's index.
_element._barcodes.Put((Object)(_lstemp._barcode),(Object)(_element._listitems._children.getSize()));
 };
// _raw is ID;ParentID;decoded Data, the same layout the other loaders use.
_tmpdata = _lstemp._id+";"+_lstemp._parentid+";"+_tmpdata;
_lstemp._raw = _tmpdata;
_element._listitems._children.Add((Object)(_lstemp));
 }
};
 };
_cur.Close();
// Same rule as _loadinputlist1: false only when exactly one item was loaded.
if (_element._listitems._children.getSize()==1) { 
_element._deactivatenext = false;
 }else {
_element._deactivatenext = true;
 };
return "";
}
	
 /**
  * Loads list rows and splits them by whether their ID already appears as a SYSLISTID in the
  * parent element's table of the current database. The "Type" property decides whether picked rows
  * are hidden or listed after the unpicked ones with _list3checktype 1 or 2. Everything runs only
  * when the parent element has a Field Prefix; otherwise the list stays empty and _parentid and
  * _deactivatenext are left unchanged.
  */
 public static String  _loadinputlist3(BA ba,abelement _calledelement,String _filter) throws Exception{
clstreeitem _treeitem = null;
int _listid = 0;
Map _alreadypickedids = null;
abelement _parentelement = null;
SQL.CursorWrapper _rs = null;
String _fieldprefix = "";
String _fieldprefixtablename = "";
String _query = "";
int _i = 0;
String[] _fields = null;
String _parentvalue = "";
String _parentfieldid = "";
String _parenttable = "";
String _parentfield = "";
String _filename = "";
StringBuilderWrapper _sbfilter = null;
ArrayList<String> _filterargs = null;
ArrayList<String> _queryargs = null;
String[] _splittedfilter = null;
int _finaladdedfiltercount = 0;
int _a = 0;
String _direction = "";
String _data = "";
_calledelement._listitems._initialize(ba.processBA == null ? ba : ba.processBA);
_calledelement._barcodes.Initialize();
_alreadypickedids = new Map();
_alreadypickedids.Initialize();
// The parent element is the second-to-last stack entry; no session walk happens here. The stack
// must hold at least two entries.
_parentelement = (abelement) (mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-2)));
_rs = new SQL.CursorWrapper();
_fieldprefix = _parentelement._getpropertyvalue("Field Prefix");
if ((_fieldprefix).equals("") == false) { 
// the parent's field prefix minus its trailing character is the table name
_fieldprefixtablename = mostCurrent._mglobal._left(ba,_fieldprefix,(int) (_fieldprefix.length()-1));
// From here _fieldprefix is the called element's own prefix, used for the SYSLISTID column.
// Example: parent prefix "ORD_" and own prefix "LINE_" read column LINE_SYSLISTID from table ORD.
_fieldprefix = _calledelement._getpropertyvalue("Field Prefix");
// Rows with status 3 or 103 are left out. When the parent element has a record id, rows are also
// limited to those whose ORD_SYSPARENTID (with the example prefix) equals it.
if ((_parentelement._parentid).equals("0") == false && (_parentelement._parentid).equals("") == false) { 
_query = "SELECT "+_fieldprefix+"SYSLISTID FROM "+_fieldprefixtablename+" WHERE ("+_fieldprefixtablename+"_SYSPARENTID="+_parentelement._parentid+" AND "+_fieldprefixtablename+"_SYSSTATUS<>3 AND "+_fieldprefixtablename+"_SYSSTATUS<>103);";
 }else {
_query = "SELECT "+_fieldprefix+"SYSLISTID FROM "+_fieldprefixtablename+" WHERE ("+_fieldprefixtablename+"_SYSSTATUS<>3 AND "+_fieldprefixtablename+"_SYSSTATUS<>103);";
 };
_rs.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery(_query));
{
final int step326 = 1;
final int limit326 = (int) (_rs.getRowCount()-1);
for (_i = (int) (0) ; (step326 > 0 && _i <= limit326) || (step326 < 0 && _i >= limit326); _i = ((int)(0 + _i + step326)) ) {
_rs.setPosition(_i);
// Only the keys matter: each ID string maps to "1", and a list row whose ID is a key counts as
// picked.
_alreadypickedids.Put((Object)(mostCurrent._mglobal._safegetstring(ba,_rs,_fieldprefix+"SYSLISTID")),(Object)("1"));
 }
};
// resolve the list parent from the parent record via "Table -> Field"
_parentvalue = "";
if ((_parentelement._parentid).equals("0") == false && (_parentelement._parentid).equals("") == false) { 
_parentfieldid = _calledelement._getpropertyvalue("Parent Field ID");
if ((_parentfieldid).equals("") == false) { 
// The property has the form "Table -> Field". Example: "CUST -> CUST_REGION" reads CUST_REGION of
// the CUST row whose CUST_SYSID is the parent element's _parentid. The value found becomes this
// element's list parent.
_fields = mostCurrent._mglobal._split(ba,_parentfieldid," -> ");
_parenttable = _fields[(int) (0)];
_parentfield = _fields[(int) (1)];
_query = "SELECT "+_parentfield+" FROM "+_parenttable+" WHERE "+_parenttable+"_SYSID="+_parentelement._parentid;
_rs.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery(_query));
if (_rs.getRowCount()>0) { 
_rs.setPosition((int) (0));
_parentvalue = mostCurrent._mglobal._safegetstring(ba,_rs,_parentfield);
 };
 };
 };
// A missing property, a missing record or an empty value all leave the list unscoped, as "0".
if ((_parentvalue).equals("")) { 
_calledelement._parentid = "0";
 }else {
_calledelement._parentid = _parentvalue;
 };
_filename = _calledelement._getpropertyvalue("Filename");
_filter = mostCurrent._mglobal._replaceall(ba,_filter,"'","$QT$");
_query = "SELECT ID, SortOrder FROM LISTHEADERS WHERE ProgramName=? AND FileName=?";
_rs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query,new String[]{BA.ObjectToString(mostCurrent._abplayercontroller._currentprogram),_filename}));
if (_rs.getRowCount()==0) { 
_query = "SELECT ID, SortOrder FROM LISTHEADERS WHERE FileName=?";
_rs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query,new String[]{_filename}));
 };
_calledelement._cansearchlive = Common.True;
_sbfilter = new StringBuilderWrapper();
_sbfilter.Initialize();
_filterargs = new ArrayList<String>();
_splittedfilter = new String[(int) (0)];
if ((_filter).equals("") == false) { 
// every word of the filter must occur in the data
_splittedfilter = Common.Regex.Split(" ",_filter.trim());
_finaladdedfiltercount = 0;
{
final int step482 = 1;
final int limit482 = (int) (_splittedfilter.length-1);
for (_a = (int) (0) ; (step482 > 0 && _a <= limit482) || (step482 < 0 && _a >= limit482); _a = ((int)(0 + _a + step482)) ) {
if ((_splittedfilter[_a].trim()).equals("") == false) { 
if (_finaladdedfiltercount>0) { 
_sbfilter.Append(" AND ");
 }else {
_sbfilter.Append("(");
 };
// Unlike _loadinputlist2, words are bound here: each adds "Data LIKE ?" plus a %word% argument.
_sbfilter.Append("Data LIKE ?");
_filterargs.add("%"+_splittedfilter[_a].trim()+"%");
_finaladdedfiltercount = (int) (_finaladdedfiltercount+1);
 };
 }
};
if (_finaladdedfiltercount>0) { 
_sbfilter.Append(")");
 };
// A filter of blanks only builds nothing, so _filter ends empty and no filter arguments are added
// below.
_filter = _sbfilter.ToString();
Common.Log("New filter: "+_filter);
 };
if (_rs.getRowCount()>0) { 
_rs.setPosition((int) (0));
_listid = _rs.GetInt("ID");
_direction = mostCurrent._mglobal._safegetstring(ba,_rs,"SortOrder");
if ((_direction).equals("DSC")) { 
_direction = "DESC";
 };
_queryargs = new ArrayList<String>();
// The parent id goes into the argument list first because ParentID=? precedes the filter in the
// SQL. Filter arguments are appended afterwards.
if ((mostCurrent._mglobal._right(ba,_calledelement._parentid,(long) (2))).equals("_0") == false && (_calledelement._parentid).equals("0") == false) { 
_queryargs.add(_calledelement._parentid);
if ((_filter).equals("") == false) { 
_query = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listid)+" AND (ParentID=? OR ParentID='') AND "+_filter+" ORDER BY SortValue "+_direction+" LIMIT 1000;";
 }else {
_query = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listid)+" AND (ParentID=? OR ParentID='') ORDER BY SortValue "+_direction+" LIMIT 1000;";
 };
 }else {
if ((_filter).equals("") == false) { 
_query = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listid)+" AND "+_filter+" ORDER BY SortValue "+_direction+" LIMIT 1000;";
 }else {
_query = "SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listid)+" ORDER BY SortValue "+_direction+" LIMIT 1000;";
 };
 };
if ((_filter).equals("") == false) { 
_queryargs.addAll(_filterargs);
 };
// The cursor is read in full once per pass below, so the passes see the same rows in the same
// SortValue order.
_rs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query,_queryargs.toArray(new String[0])));
// not yet picked items come first; the picked ones follow unless they are hidden
switch (BA.switchObjectToInt(_calledelement._getpropertyvalue("Type"),"Hide if picked","Block if picked","Allow repicking if picked")) {
case 0: {
{
final int step523 = 1;
final int limit523 = (int) (_rs.getRowCount()-1);
for (_i = (int) (0) ; (step523 > 0 && _i <= limit523) || (step523 < 0 && _i >= limit523); _i = ((int)(0 + _i + step523)) ) {
_rs.setPosition(_i);
// The first pass keeps only rows whose ID is not in the picked map.
if (_alreadypickedids.ContainsKey((Object)(mostCurrent._mglobal._safegetstring(ba,_rs,"ID")))==Common.False) { 
_treeitem = new clstreeitem();
_treeitem._initialize(ba.processBA == null ? ba : ba.processBA);
_treeitem._id = mostCurrent._mglobal._safegetstring(ba,_rs,"ID");
_treeitem._parentid = mostCurrent._mglobal._safegetstring(ba,_rs,"ParentID");
_data = mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._safegetstring(ba,_rs,"Data"),"$CR$",BA.ObjectToString(Common.Chr((int) (13)))),"$LF$",BA.ObjectToString(Common.Chr((int) (10)))),"$PT$",";"),"$QT$","'");
_fields = mostCurrent._mglobal._split(ba,_data,";");
_treeitem._text1 = _fields[(int) (1)];
_treeitem._text2 = _fields[(int) (2)];
_treeitem._buildtext1rs(_splittedfilter,mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
_treeitem._buildtext2rs(_splittedfilter,mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
_treeitem._barcode = _fields[(int) (0)];
// 0 marks an unpicked row in every mode.
_treeitem._list3checktype = (int) (0);
if ((_treeitem._barcode).equals("") == false) { 
_calledelement._barcodes.Put((Object)(_treeitem._barcode),(Object)(_calledelement._listitems._children.getSize()));
 };
_treeitem._raw = _treeitem._id+";"+_treeitem._parentid+";"+_data;
_calledelement._listitems._children.Add((Object)(_treeitem));
 };
 }
};
 break; }
case 1: {
{
final int step538 = 1;
final int limit538 = (int) (_rs.getRowCount()-1);
for (_i = (int) (0) ; (step538 > 0 && _i <= limit538) || (step538 < 0 && _i >= limit538); _i = ((int)(0 + _i + step538)) ) {
_rs.setPosition(_i);
if (_alreadypickedids.ContainsKey((Object)(mostCurrent._mglobal._safegetstring(ba,_rs,"ID")))==Common.False) { 
_treeitem = new clstreeitem();
_treeitem._initialize(ba.processBA == null ? ba : ba.processBA);
_treeitem._id = mostCurrent._mglobal._safegetstring(ba,_rs,"ID");
_treeitem._parentid = mostCurrent._mglobal._safegetstring(ba,_rs,"ParentID");
_data = mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._safegetstring(ba,_rs,"Data"),"$CR$",BA.ObjectToString(Common.Chr((int) (13)))),"$LF$",BA.ObjectToString(Common.Chr((int) (10)))),"$PT$",";"),"$QT$","'");
_fields = mostCurrent._mglobal._split(ba,_data,";");
_treeitem._text1 = _fields[(int) (1)];
_treeitem._text2 = _fields[(int) (2)];
_treeitem._buildtext1rs(_splittedfilter,mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
_treeitem._buildtext2rs(_splittedfilter,mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
_treeitem._barcode = _fields[(int) (0)];
_treeitem._list3checktype = (int) (0);
if ((_treeitem._barcode).equals("") == false) { 
_calledelement._barcodes.Put((Object)(_treeitem._barcode),(Object)(_calledelement._listitems._children.getSize()));
 };
_treeitem._raw = _treeitem._id+";"+_treeitem._parentid+";"+_data;
_calledelement._listitems._children.Add((Object)(_treeitem));
 };
 }
};
{
// The second pass over the same rows keeps only the picked ones, each marked with _list3checktype
// 1 in this mode.
final int step578 = 1;
final int limit578 = (int) (_rs.getRowCount()-1);
for (_i = (int) (0) ; (step578 > 0 && _i <= limit578) || (step578 < 0 && _i >= limit578); _i = ((int)(0 + _i + step578)) ) {
_rs.setPosition(_i);
if (_alreadypickedids.ContainsKey((Object)(mostCurrent._mglobal._safegetstring(ba,_rs,"ID")))==Common.True) { 
_treeitem = new clstreeitem();
_treeitem._initialize(ba.processBA == null ? ba : ba.processBA);
_treeitem._id = mostCurrent._mglobal._safegetstring(ba,_rs,"ID");
_treeitem._parentid = mostCurrent._mglobal._safegetstring(ba,_rs,"ParentID");
_data = mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._safegetstring(ba,_rs,"Data"),"$CR$",BA.ObjectToString(Common.Chr((int) (13)))),"$LF$",BA.ObjectToString(Common.Chr((int) (10)))),"$PT$",";"),"$QT$","'");
_fields = mostCurrent._mglobal._split(ba,_data,";");
_treeitem._text1 = _fields[(int) (1)];
_treeitem._text2 = _fields[(int) (2)];
_treeitem._buildtext1rs(_splittedfilter,mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
_treeitem._buildtext2rs(_splittedfilter,mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
_treeitem._barcode = _fields[(int) (0)];
_treeitem._list3checktype = (int) (1);
if ((_treeitem._barcode).equals("") == false) { 
// Indexes keep counting after the unpicked items: with 4 unpicked items, the first picked barcode
// maps to 4.
_calledelement._barcodes.Put((Object)(_treeitem._barcode),(Object)(_calledelement._listitems._children.getSize()));
 };
_treeitem._raw = _treeitem._id+";"+_treeitem._parentid+";"+_data;
_calledelement._listitems._children.Add((Object)(_treeitem));
 };
 }
};
 break; }
case 2: {
{
final int step629 = 1;
final int limit629 = (int) (_rs.getRowCount()-1);
for (_i = (int) (0) ; (step629 > 0 && _i <= limit629) || (step629 < 0 && _i >= limit629); _i = ((int)(0 + _i + step629)) ) {
_rs.setPosition(_i);
if (_alreadypickedids.ContainsKey((Object)(mostCurrent._mglobal._safegetstring(ba,_rs,"ID")))==Common.False) { 
_treeitem = new clstreeitem();
_treeitem._initialize(ba.processBA == null ? ba : ba.processBA);
_treeitem._id = mostCurrent._mglobal._safegetstring(ba,_rs,"ID");
_treeitem._parentid = mostCurrent._mglobal._safegetstring(ba,_rs,"ParentID");
_data = mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._safegetstring(ba,_rs,"Data"),"$CR$",BA.ObjectToString(Common.Chr((int) (13)))),"$LF$",BA.ObjectToString(Common.Chr((int) (10)))),"$PT$",";"),"$QT$","'");
_fields = mostCurrent._mglobal._split(ba,_data,";");
_treeitem._text1 = _fields[(int) (1)];
_treeitem._text2 = _fields[(int) (2)];
_treeitem._buildtext1rs(_splittedfilter,mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
_treeitem._buildtext2rs(_splittedfilter,mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
_treeitem._barcode = _fields[(int) (0)];
_treeitem._list3checktype = (int) (0);
if ((_treeitem._barcode).equals("") == false) { 
_calledelement._barcodes.Put((Object)(_treeitem._barcode),(Object)(_calledelement._listitems._children.getSize()));
 };
_treeitem._raw = _treeitem._id+";"+_treeitem._parentid+";"+_data;
_calledelement._listitems._children.Add((Object)(_treeitem));
 };
 }
};
{
final int step670 = 1;
final int limit670 = (int) (_rs.getRowCount()-1);
for (_i = (int) (0) ; (step670 > 0 && _i <= limit670) || (step670 < 0 && _i >= limit670); _i = ((int)(0 + _i + step670)) ) {
_rs.setPosition(_i);
if (_alreadypickedids.ContainsKey((Object)(mostCurrent._mglobal._safegetstring(ba,_rs,"ID")))==Common.True) { 
_treeitem = new clstreeitem();
_treeitem._initialize(ba.processBA == null ? ba : ba.processBA);
_treeitem._id = mostCurrent._mglobal._safegetstring(ba,_rs,"ID");
_treeitem._parentid = mostCurrent._mglobal._safegetstring(ba,_rs,"ParentID");
_data = mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._safegetstring(ba,_rs,"Data"),"$CR$",BA.ObjectToString(Common.Chr((int) (13)))),"$LF$",BA.ObjectToString(Common.Chr((int) (10)))),"$PT$",";"),"$QT$","'");
_fields = mostCurrent._mglobal._split(ba,_data,";");
_treeitem._text1 = _fields[(int) (1)];
_treeitem._text2 = _fields[(int) (2)];
_treeitem._buildtext1rs(_splittedfilter,mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
_treeitem._buildtext2rs(_splittedfilter,mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
_treeitem._barcode = _fields[(int) (0)];
// 2 sets this mode's picked rows apart from the 1 used by "Block if picked".
_treeitem._list3checktype = (int) (2);
if ((_treeitem._barcode).equals("") == false) { 
_calledelement._barcodes.Put((Object)(_treeitem._barcode),(Object)(_calledelement._listitems._children.getSize()));
 };
_treeitem._raw = _treeitem._id+";"+_treeitem._parentid+";"+_data;
_calledelement._listitems._children.Add((Object)(_treeitem));
 };
 }
};
 break; }
}
;
 };
// Closed whether or not a header was found, once the parent element had a Field Prefix.
_rs.Close();
// Exactly one item clears _deactivatenext; zero or several items set it, through the return after
// this block.
if (_calledelement._listitems._children.getSize()==1) { 
_calledelement._deactivatenext = Common.False;
return "";
 };
_calledelement._deactivatenext = Common.True;
return "";
 };
return "";
}

  /**
   * Combines the TOP rows of _loadinputlist1 with the parent-record lookup of _loadinputlist3,
   * writing all values, filter words included, straight into the SQL text. It stores _listheaderid
   * for _findbarcodelist4 and adds no _barcodes entries. Everything runs only when the parent
   * element has a Field Prefix; otherwise the list stays empty.
   */
  public static String  _loadinputlist4(BA ba,abelement _element,String _filter) throws Exception{
SQL.CursorWrapper _cur = null;
int _i = 0;
int _maxindex = 0;
String[] _filterarray = null;
Map _idcheck = null;
abelement _parelement = null;
String _fieldprefix = "";
String _lookupfield = "";
String _listheader = "";
String _parentfield = "";
String _parenttable = "";
String _parentfieldid = "";
String _sortorder = "";
String[] _parentlookup = null;
int _listheaderid = 0;
String _raw = "";
String[] _parts = null;
String _topmode = "";
String _topvalue = "";
boolean _hasfilter = false;
StringBuilderWrapper _builder = null;
int _termcount = 0;
clstreeitem _item = null;

_cur = new SQL.CursorWrapper();
_element._listitems._initialize(ba.processBA == null ? ba : ba.processBA);
_element._barcodes.Initialize();
_idcheck = new Map();
_idcheck.Initialize();
// The parent element is the second-to-last stack entry, as in _loadinputlist3.
_parelement = (abelement) mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-2));
_fieldprefix = _parelement._getpropertyvalue("Field Prefix");
if ((_fieldprefix).equals("") == false) { 
_parenttable = mostCurrent._mglobal._left(ba,_fieldprefix,(int) (_fieldprefix.length()-1));
_lookupfield = _element._getpropertyvalue("Field Prefix");
if ((_parelement._parentid).equals("0") || (_parelement._parentid).equals("")) { 
_cur.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery("SELECT "+_lookupfield+"SYSLISTID FROM "+_parenttable+" WHERE ("+_parenttable+"_SYSSTATUS<>3 AND "+_parenttable+"_SYSSTATUS<>103);"));
 }else {
_cur.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery("SELECT "+_lookupfield+"SYSLISTID FROM "+_parenttable+" WHERE ("+_parenttable+"_SYSPARENTID="+_parelement._parentid+" AND "+_parenttable+"_SYSSTATUS<>3 AND "+_parenttable+"_SYSSTATUS<>103);"));
 };
{
final int step67 = 1;
final int limit67 = (int) (_cur.getRowCount()-1);
for (_i = (int) (0); _i <= limit67 ; _i = _i + step67 ) {
_cur.setPosition(_i);
_idcheck.Put((Object)(mostCurrent._mglobal._safegetstring(ba,_cur,_lookupfield+"SYSLISTID")),(Object)("1"));
 }
};
if ((_parelement._parentid).equals("0") == false && (_parelement._parentid).equals("") == false) { 
_parentfieldid = _element._getpropertyvalue("Parent Field ID");
if ((_parentfieldid).equals("") == false) { 
// Same "Table -> Field" lookup as in _loadinputlist3. _parentfield first holds the property text,
// then the looked-up value, or "" when no record is found.
_parentfield = _parentfieldid;
_parentlookup = mostCurrent._mglobal._split(ba,_parentfield," -> ");
 // resolve the parent's value through "Table -> Field"
_cur.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery("SELECT "+_parentlookup[(int) (1)]+" FROM "+_parentlookup[(int) (0)]+" WHERE "+_parentlookup[(int) (0)]+"_SYSID="+_parelement._parentid));
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_parentfield = mostCurrent._mglobal._safegetstring(ba,_cur,_parentlookup[(int) (1)]);
 }else {
_parentfield = "";
 };
 }else {
_parentfield = "";
 };
 }else {
_parentfield = "";
 };
if ((_parentfield).equals("")) { 
_element._parentid = "0";
 }else {
_element._parentid = _parentfield;
 };
_listheader = _element._getpropertyvalue("Filename");
// Same precedence as _loadinputlist1, but the count is used as read, without integer parsing, so
// it must already be a valid LIMIT value.
_topvalue = _element._getpropertyvalue("TOP Last Used");
if ((_topvalue).equals("") == false && (_topvalue).equals("0") == false) { 
_topmode = "LAST";
 }else {
_topvalue = _element._getpropertyvalue("TOP Most Used");
if ((_topvalue).equals("") == false && (_topvalue).equals("0") == false) { 
_topmode = "MOST";
 }else {
_topmode = "";
 };
 };
_filter = mostCurrent._mglobal._replaceall(ba,_filter,"'","$QT$");
// Values are placed between single quotes instead of being bound. The same program-first, then
// any-program header lookup applies.
_cur.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery("SELECT ID, SortOrder FROM LISTHEADERS WHERE ProgramName='"+mostCurrent._abplayercontroller._currentprogram+"' AND FileName='"+_listheader+"'"));
if (_cur.getRowCount()==0) { 
_cur.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery("SELECT ID, SortOrder FROM LISTHEADERS WHERE FileName='"+_listheader+"'"));
 };
_hasfilter = Common.True;
if ((_filter).equals("")) { 
_hasfilter = Common.False;
 };
_builder = new StringBuilderWrapper();
_builder.Initialize();
_filterarray = new String[(int) (0)];
if ((_filter).equals("") == false) { 
 // every word of the filter must appear in Data
_filterarray = Common.Regex.Split(" ",_filter.trim());
_maxindex = (int) (_filterarray.length-1);
_termcount = (int) (0);
{
final int step124 = 1;
final int limit124 = _maxindex;
for (_i = (int) (0); _i <= limit124 ; _i = _i + step124 ) {
if ((_filterarray[_i].trim()).equals("") == false) { 
if (_termcount>0) { 
_builder.Append(" AND ");
 }else {
_builder.Append("(");
 };
// Each word lands inside '%…%' in the SQL text, as in _loadinputlist2.
_builder.Append("Data LIKE '%");
_builder.Append(_filterarray[_i].trim());
_builder.Append("%'");
_termcount = (int) (_termcount+1);
 };
 }
};
if (_termcount>0) { 
_builder.Append(")");
 };
_filter = _builder.ToString();
Common.Log("New filter: "+_filter);
 };
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_listheaderid = _cur.GetInt("ID");
// Stored on the element because _findbarcodelist4 queries with this header later.
_element._listheaderid = _listheaderid;
_sortorder = mostCurrent._mglobal._safegetstring(ba,_cur,"SortOrder");
if ((_sortorder).equals("DSC")) { 
_sortorder = "DESC";
 };
// Same barcode probe as _loadinputlist1: _hasbarcodes is true when a row with a non-empty first
// part exists.
if ((mostCurrent._mglobal._right(ba,_element._parentid,(long) (2))).equals("_0") || (_element._parentid).equals("0")) { 
_cur.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery("SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid)+" AND Data NOT LIKE ';%' LIMIT 1;"));
 }else {
_cur.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery("SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid)+" AND (ParentID='"+_element._parentid+"' OR ParentID='') AND Data NOT LIKE ';%' LIMIT 1;"));
 };
if (_cur.getRowCount()==1) { 
_element._hasbarcodes = Common.True;
 }else {
_element._hasbarcodes = Common.False;
 };
_idcheck = new Map();
_idcheck.Initialize();
switch (BA.switchObjectToInt(_topmode,"","LAST","MOST")) {
case 1: {
if ((mostCurrent._mglobal._right(ba,_element._parentid,(long) (2))).equals("_0") || (_element._parentid).equals("0")) { 
if ((_filter).equals("") == false) { 
_cur.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery("SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid)+" AND "+_filter+" AND LastUsed<>0 ORDER BY LastUsed DESC LIMIT "+_topvalue+";"));
 }else {
_cur.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery("SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid)+" AND LastUsed<>0 ORDER BY LastUsed DESC LIMIT "+_topvalue+";"));
 };
 }else {
if ((_filter).equals("") == false) { 
_cur.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery("SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid)+" AND (ParentID='"+_element._parentid+"' OR ParentID='') AND "+_filter+" AND LastUsed<>0 ORDER BY LastUsed DESC LIMIT "+_topvalue+";"));
 }else {
_cur.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery("SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid)+" AND (ParentID='"+_element._parentid+"' OR ParentID='') AND LastUsed<>0 ORDER BY LastUsed DESC LIMIT "+_topvalue+";"));
 };
 };
{
final int step161 = 1;
final int limit161 = (int) (_cur.getRowCount()-1);
for (_i = (int) (0); _i <= limit161 ; _i = _i + step161 ) {
_cur.setPosition(_i);
_item = new clstreeitem();
_item._initialize(ba.processBA == null ? ba : ba.processBA);
_item._id = mostCurrent._mglobal._safegetstring(ba,_cur,"ID");
_item._parentid = mostCurrent._mglobal._safegetstring(ba,_cur,"ParentID");
_raw = mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._safegetstring(ba,_cur,"Data"),"$CR$",BA.ObjectToString(Common.Chr((int) (13)))),"$LF$",BA.ObjectToString(Common.Chr((int) (10)))),"$PT$",";"),"$QT$","'");
_parts = mostCurrent._mglobal._split(ba,_raw,";");
_item._text1 = _parts[(int) (1)];
_item._text2 = _parts[(int) (2)];
_item._buildtext1rs(_filterarray,mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
_item._buildtext2rs(_filterarray,mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
_item._barcode = _parts[(int) (0)];
// Unlike _loadinputlist1, _istopvalue is not reset at the start here, so when no TOP row is added
// it keeps its earlier value.
mostCurrent._abplayercontroller._istopvalue = _item._id;
// Collects TOP ids so the main loop can skip rows that already appear at the top.
_idcheck.Put((Object)(_item._id),(Object)(_item._id));
_item._raw = _item._id+";"+_item._parentid+";"+_raw;
_element._listitems._children.Add((Object)(_item));
 }
};
 break; }
case 2: {
if ((mostCurrent._mglobal._right(ba,_element._parentid,(long) (2))).equals("_0") || (_element._parentid).equals("0")) { 
if ((_filter).equals("") == false) { 
_cur.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery("SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid)+" AND "+_filter+" AND NumberUsed<>0 ORDER BY NumberUsed DESC LIMIT "+_topvalue+";"));
 }else {
_cur.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery("SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid)+" AND NumberUsed<>0 ORDER BY NumberUsed DESC LIMIT "+_topvalue+";"));
 };
 }else {
if ((_filter).equals("") == false) { 
_cur.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery("SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid)+" AND (ParentID='"+_element._parentid+"' OR ParentID='') AND "+_filter+" AND NumberUsed<>0 ORDER BY NumberUsed DESC LIMIT "+_topvalue+";"));
 }else {
_cur.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery("SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid)+" AND (ParentID='"+_element._parentid+"' OR ParentID='') AND NumberUsed<>0 ORDER BY NumberUsed DESC LIMIT "+_topvalue+";"));
 };
 };
{
final int step205 = 1;
final int limit205 = (int) (_cur.getRowCount()-1);
for (_i = (int) (0); _i <= limit205 ; _i = _i + step205 ) {
_cur.setPosition(_i);
_item = new clstreeitem();
_item._initialize(ba.processBA == null ? ba : ba.processBA);
_item._id = mostCurrent._mglobal._safegetstring(ba,_cur,"ID");
_item._parentid = mostCurrent._mglobal._safegetstring(ba,_cur,"ParentID");
_raw = mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._safegetstring(ba,_cur,"Data"),"$CR$",BA.ObjectToString(Common.Chr((int) (13)))),"$LF$",BA.ObjectToString(Common.Chr((int) (10)))),"$PT$",";"),"$QT$","'");
_parts = mostCurrent._mglobal._split(ba,_raw,";");
_item._text1 = _parts[(int) (1)];
_item._text2 = _parts[(int) (2)];
_item._buildtext1rs(_filterarray,mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
_item._buildtext2rs(_filterarray,mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
_item._barcode = _parts[(int) (0)];
mostCurrent._abplayercontroller._istopvalue = _item._id;
_idcheck.Put((Object)(_item._id),(Object)(_item._id));
_item._raw = _item._id+";"+_item._parentid+";"+_raw;
_element._listitems._children.Add((Object)(_item));
 }
};
 break; }
default: {
 break; }
}
;
if (_hasfilter==Common.False) { 
if (_cur.getRowCount()<200) { 
_element._cansearchlive = Common.True;
 }else {
_element._cansearchlive = Common.False;
 };
 };
// The main list is capped at 250 rows in SortValue order, with the same scoping and filter as the
// TOP query.
if ((mostCurrent._mglobal._right(ba,_element._parentid,(long) (2))).equals("_0") || (_element._parentid).equals("0")) { 
if ((_filter).equals("") == false) { 
_cur.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery("SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid)+" AND "+_filter+" ORDER BY SortValue "+_sortorder+" LIMIT 250;"));
 }else {
_cur.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery("SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid)+" ORDER BY SortValue "+_sortorder+" LIMIT 250;"));
 };
 }else {
if ((_filter).equals("") == false) { 
_cur.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery("SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid)+" AND (ParentID='"+_element._parentid+"' OR ParentID='') AND "+_filter+" ORDER BY SortValue "+_sortorder+" LIMIT 250;"));
 }else {
_cur.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery("SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_listheaderid)+" AND (ParentID='"+_element._parentid+"' OR ParentID='') ORDER BY SortValue "+_sortorder+" LIMIT 250;"));
 };
 };
// _maxindex is the last row walked. With zero rows it is -1, so the loop does not run.
_maxindex = (int) (_cur.getRowCount()-1);
// Without a filter, fewer than 200 rows sets _cansearchlive and 200 or more clears it. With a
// filter the flag is left as it was.
if (_hasfilter==Common.False) { 
if (_cur.getRowCount()<200) { 
_element._cansearchlive = Common.True;
 }else {
_element._cansearchlive = Common.False;
if ((_filter).equals("")) { 
 // without a filter only the first 20 rows are shown
_maxindex = (int) (19);
 };
 };
 };
{
final int step269 = 1;
final int limit269 = _maxindex;
for (_i = (int) (0); _i <= limit269 ; _i = _i + step269 ) {
_cur.setPosition(_i);
 // skip items already added as top entries
if (_idcheck.ContainsKey((Object)(mostCurrent._mglobal._safegetstring(ba,_cur,"ID")))==Common.False) { 
_item = new clstreeitem();
_item._initialize(ba.processBA == null ? ba : ba.processBA);
_item._id = mostCurrent._mglobal._safegetstring(ba,_cur,"ID");
_item._parentid = mostCurrent._mglobal._safegetstring(ba,_cur,"ParentID");
_raw = mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._safegetstring(ba,_cur,"Data"),"$CR$",BA.ObjectToString(Common.Chr((int) (13)))),"$LF$",BA.ObjectToString(Common.Chr((int) (10)))),"$PT$",";"),"$QT$","'");
_parts = mostCurrent._mglobal._split(ba,_raw,";");
_item._text1 = _parts[(int) (1)];
_item._text2 = _parts[(int) (2)];
_item._buildtext1rs(_filterarray,mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
_item._buildtext2rs(_filterarray,mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
_item._barcode = _parts[(int) (0)];
// Only the main rows get _list4checktype here; TOP rows are added without it.
_item._list4checktype = (int) (0);
_item._raw = _item._id+";"+_item._parentid+";"+_raw;
_element._listitems._children.Add((Object)(_item));
 };
 }
};
 };
// Also reached when no header was found, after which _deactivatenext is set true for the empty
// list.
_cur.Close();
if (_element._listitems._children.getSize()==1) { 
_element._deactivatenext = Common.False;
 }else {
_element._deactivatenext = Common.True;
 };
return "";
 };
return "";
}
/*
 * Static loaders that fill a list element from the list database, using the
 * current stack position to pick a parent id and building a query for the
 * matching list rows.
 */

    public static String _loadinputn5000(BA ba, abelement _ablistelement) throws Exception {
        // Loads scan-style rows: up to 1000 rows, each giving _scanvalue from part 1, _scanunit
        // from part 3, _scanchoice from part 4 and the barcode from part 0, with barcodes mapped
        // to list indexes. Data must split into at least five parts. _loadinputnfc1 and
        // _loadinputscan1 run the same steps.
        _ablistelement._listitems._initialize(ba.processBA == null ? ba : ba.processBA);
        _ablistelement._barcodes.Initialize();
        String _parent = "";
        String _property_name = "";
        String _property_value = "";
        String _query = "";
        String[] _query_args = new String[0];
        String _sort_order = "";
        String _data = "";
        String[] _fields = new String[0];
        int _header_id = 0;
        int _row_index = 0;
        abelement _element = new abelement();
        // Without a session start the parent stays "" and becomes "0", so the whole list is
        // loaded.
        if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize() > 0) {
            List _startpositions = mostCurrent._abplayercontroller._sessionstartelementstackpos;
            abelement _sessionstartelement = mostCurrent._abplayercontroller._program._getelementbyid((int) (BA.ObjectToNumber(_startpositions.Get(mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize() - 1))));
            int stackPos = mostCurrent._abplayercontroller._realstack.getSize() - 2;
            _element = (abelement) (mostCurrent._abplayercontroller._realstack.Get(stackPos));
            // Walk down the stack until the session start element or a choice that gives the parent id
            while (_element._id != _sessionstartelement._id && _parent.equals("")) {
                switch (BA.switchObjectToInt(_element._originalid, 5, 16, 19, 30, 24, 34)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        // Part 0 of the matching element's choice becomes the parent id:
                        // "42;Widget" gives "42".
                        _parent = mglobal._split(ba, _element._choice, ";")[(int) (0)];
                        break;
                }
                stackPos = stackPos - 1;
                _element = (abelement) (mostCurrent._abplayercontroller._realstack.Get(stackPos));
            }
        }
        if (_parent.equals("")) {
            _ablistelement._parentid = "0";
        } else {
            _ablistelement._parentid = _parent;
        }
        _property_name = "Filename";
        _property_value = _ablistelement._getpropertyvalue(_property_name);
        SQL.CursorWrapper cs = new SQL.CursorWrapper();
        // Same header lookup as the other loaders: this program first, then any program with the
        // same file name.
        _query = "SELECT ID, SortOrder FROM LISTHEADERS WHERE ProgramName=? AND FileName=?";
        cs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query, new String[]{BA.ObjectToString(mostCurrent._abplayercontroller._currentprogram), _property_value}));
        if (cs.getRowCount() == 0) {
            _query = "SELECT ID, SortOrder FROM LISTHEADERS WHERE FileName=?";
            cs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query, new String[]{_property_value}));
        }
        if (cs.getRowCount() > 0) {
            cs.setPosition((int) (0));
            _header_id = (int) (cs.GetInt("ID"));
            _sort_order = mostCurrent._mglobal._safegetstring(ba, cs, "SortOrder");
            if (_sort_order.equals("DSC")) {
                _sort_order = "DESC";
            }
            // "0", or an id ending "_0", loads the whole list with no arguments. Otherwise rows of
            // the parent plus rows with an empty ParentID are loaded.
            if (mglobal._right(ba, _ablistelement._parentid, 2L).equals("_0") || _ablistelement._parentid.equals("0")) {
                if ("".equals("")) {
                    _query = "SELECT ID, ParentID, Data FROM LISTS" +
                            " WHERE ListHeaderID=" + BA.NumberToString(_header_id) + " ORDER BY SortValue " + _sort_order + " LIMIT 1000;";
                } else {
                    _query = "SELECT ID, ParentID, Data FROM LISTS" +
                            " WHERE ListHeaderID=" + BA.NumberToString(_header_id) + " AND Data LIKE '%%' ORDER BY SortValue " + _sort_order + " LIMIT 1000;";
                }
            } else {
                if ("".equals("")) {
                    _query = "SELECT ID, ParentID, Data FROM LISTS" +
                            " WHERE ListHeaderID=" + BA.NumberToString(_header_id) + " AND (ParentID=? OR ParentID='')" +
                            " ORDER BY SortValue " + _sort_order + " LIMIT 1000;";
                } else {
                    _query = "SELECT ID, ParentID, Data FROM LISTS" +
                            " WHERE ListHeaderID=" + BA.NumberToString(_header_id) + " AND (ParentID=? OR ParentID='') AND Data LIKE '%%'" +
                            " ORDER BY SortValue " + _sort_order + " LIMIT 1000;";
                }
                // The single argument exists only in the scoped branch, matching the one
                // placeholder; the unscoped query keeps the empty array.
                _query_args = new String[]{_ablistelement._parentid};
            }
            cs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query, _query_args));
            {
                int step6 = 1;
                int limit6 = (int) (cs.getRowCount() - 1);
                _row_index = (int) (0);
                for (; (step6 > 0 && _row_index <= limit6) || (step6 < 0 && _row_index >= limit6); _row_index = ((int) 0 + _row_index) + step6) {
                    cs.setPosition(_row_index);
                    clstreeitem _ch = new clstreeitem();
                    _ch._initialize(ba.processBA == null ? ba : ba.processBA);
                    _ch._id = mostCurrent._mglobal._safegetstring(ba, cs, "ID");
                    _ch._parentid = mostCurrent._mglobal._safegetstring(ba, cs, "ParentID");
                    _data = mostCurrent._mglobal._safegetstring(ba, cs, "Data");
                    // Unescaped in the same order as the other loaders: $CR$, $LF$, $PT$, then
                    // $QT$.
                    _data = mglobal._replaceall(ba, _data, "$CR$", BA.ObjectToString(Common.Chr((int) (13))));
                    _data = mglobal._replaceall(ba, _data, "$LF$", BA.ObjectToString(Common.Chr((int) (10))));
                    _data = mglobal._replaceall(ba, _data, "$PT$", ";");
                    _data = mglobal._replaceall(ba, _data, "$QT$", "'");
                    _fields = mglobal._split(ba, _data, ";");
                    // Part 2 is not read; parts 1, 3 and 4 fill the scan fields.
                    _ch._scanvalue = _fields[(int) (1)];
                    _ch._scanunit = _fields[(int) (3)];
                    _ch._scanchoice = _fields[(int) (4)];
                    _ch._barcode = _fields[(int) (0)];
                    // The map value is the list index the item gets on the Add below, read before
                    // the Add.
                    if (_ch._barcode.equals("") == false) {
                        _ablistelement._barcodes.Put(_ch._barcode, _ablistelement._listitems._children.getSize());
                    }
                    _ch._raw = _ch._id + ";" + _ch._parentid + ";" + _data;
                    _ablistelement._listitems._children.Add((Object) (_ch));
                }
            }
        }
        // Closed on every path, including when no header was found.
        cs.Close();
        return "";
    }

    /**
     * Identical to _loadinputn5000 in every step; _load calls it for originalid 24, which is also
     * one of the ids the stack walks accept as a parent source.
     */
    public static String _loadinputnfc1(BA ba, abelement _ablistelement) throws Exception {
        _ablistelement._listitems._initialize(ba.processBA == null ? ba : ba.processBA);
        _ablistelement._barcodes.Initialize();
        String _parent = "";
        String _property_name = "";
        String _property_value = "";
        String _query = "";
        String[] _query_args = new String[0];
        String _sort_order = "";
        String _data = "";
        String[] _fields = new String[0];
        int _header_id = 0;
        int _row_index = 0;
        abelement _element = new abelement();
        if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize() > 0) {
            List _startpositions = mostCurrent._abplayercontroller._sessionstartelementstackpos;
            abelement _sessionstartelement = mostCurrent._abplayercontroller._program._getelementbyid((int) (BA.ObjectToNumber(_startpositions.Get(mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize() - 1))));
            int stackPos = mostCurrent._abplayercontroller._realstack.getSize() - 2;
            _element = (abelement) (mostCurrent._abplayercontroller._realstack.Get(stackPos));
            // Walk down the stack until the session start element or a choice that gives the parent id
            while (_element._id != _sessionstartelement._id && _parent.equals("")) {
                switch (BA.switchObjectToInt(_element._originalid, 5, 16, 19, 30, 24, 34)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        _parent = mglobal._split(ba, _element._choice, ";")[(int) (0)];
                        break;
                }
                stackPos = stackPos - 1;
                _element = (abelement) (mostCurrent._abplayercontroller._realstack.Get(stackPos));
            }
        }
        // An empty walk result becomes "0", which the scoping test below treats as "whole list".
        if (_parent.equals("")) {
            _ablistelement._parentid = "0";
        } else {
            _ablistelement._parentid = _parent;
        }
        _property_name = "Filename";
        _property_value = _ablistelement._getpropertyvalue(_property_name);
        SQL.CursorWrapper cs = new SQL.CursorWrapper();
        _query = "SELECT ID, SortOrder FROM LISTHEADERS WHERE ProgramName=? AND FileName=?";
        cs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query, new String[]{BA.ObjectToString(mostCurrent._abplayercontroller._currentprogram), _property_value}));
        if (cs.getRowCount() == 0) {
            _query = "SELECT ID, SortOrder FROM LISTHEADERS WHERE FileName=?";
            cs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query, new String[]{_property_value}));
        }
        if (cs.getRowCount() > 0) {
            cs.setPosition((int) (0));
            _header_id = (int) (cs.GetInt("ID"));
            _sort_order = mostCurrent._mglobal._safegetstring(ba, cs, "SortOrder");
            if (_sort_order.equals("DSC")) {
                _sort_order = "DESC";
            }
            if (mglobal._right(ba, _ablistelement._parentid, 2L).equals("_0") || _ablistelement._parentid.equals("0")) {
                if ("".equals("")) {
                    _query = "SELECT ID, ParentID, Data FROM LISTS" +
                            " WHERE ListHeaderID=" + BA.NumberToString(_header_id) + " ORDER BY SortValue " + _sort_order + " LIMIT 1000;";
                } else {
                    _query = "SELECT ID, ParentID, Data FROM LISTS" +
                            " WHERE ListHeaderID=" + BA.NumberToString(_header_id) + " AND Data LIKE '%%' ORDER BY SortValue " + _sort_order + " LIMIT 1000;";
                }
            } else {
                if ("".equals("")) {
                    _query = "SELECT ID, ParentID, Data FROM LISTS" +
                            " WHERE ListHeaderID=" + BA.NumberToString(_header_id) + " AND (ParentID=? OR ParentID='')" +
                            " ORDER BY SortValue " + _sort_order + " LIMIT 1000;";
                } else {
                    _query = "SELECT ID, ParentID, Data FROM LISTS" +
                            " WHERE ListHeaderID=" + BA.NumberToString(_header_id) + " AND (ParentID=? OR ParentID='') AND Data LIKE '%%'" +
                            " ORDER BY SortValue " + _sort_order + " LIMIT 1000;";
                }
                // Bound only in the scoped branch, where the query has its one placeholder.
                _query_args = new String[]{_ablistelement._parentid};
            }
            cs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query, _query_args));
            {
                int step6 = 1;
                int limit6 = (int) (cs.getRowCount() - 1);
                _row_index = (int) (0);
                for (; (step6 > 0 && _row_index <= limit6) || (step6 < 0 && _row_index >= limit6); _row_index = ((int) 0 + _row_index) + step6) {
                    cs.setPosition(_row_index);
                    clstreeitem _ch = new clstreeitem();
                    _ch._initialize(ba.processBA == null ? ba : ba.processBA);
                    _ch._id = mostCurrent._mglobal._safegetstring(ba, cs, "ID");
                    _ch._parentid = mostCurrent._mglobal._safegetstring(ba, cs, "ParentID");
                    _data = mostCurrent._mglobal._safegetstring(ba, cs, "Data");
                    _data = mglobal._replaceall(ba, _data, "$CR$", BA.ObjectToString(Common.Chr((int) (13))));
                    _data = mglobal._replaceall(ba, _data, "$LF$", BA.ObjectToString(Common.Chr((int) (10))));
                    _data = mglobal._replaceall(ba, _data, "$PT$", ";");
                    _data = mglobal._replaceall(ba, _data, "$QT$", "'");
                    _fields = mglobal._split(ba, _data, ";");
                    // Needs at least five ;-separated parts in the decoded Data, since index 4 is
                    // read.
                    _ch._scanvalue = _fields[(int) (1)];
                    _ch._scanunit = _fields[(int) (3)];
                    _ch._scanchoice = _fields[(int) (4)];
                    _ch._barcode = _fields[(int) (0)];
                    if (_ch._barcode.equals("") == false) {
                        _ablistelement._barcodes.Put(_ch._barcode, _ablistelement._listitems._children.getSize());
                    }
                    _ch._raw = _ch._id + ";" + _ch._parentid + ";" + _data;
                    _ablistelement._listitems._children.Add((Object) (_ch));
                }
            }
        }
        cs.Close();
        return "";
    }

    /**
     * Identical to _loadinputn5000; _load calls it for originalid 16, which is also one of the ids
     * the stack walks accept as a parent source.
     */
    public static String _loadinputscan1(BA ba, abelement _ablistelement) throws Exception {
        _ablistelement._listitems._initialize(ba.processBA == null ? ba : ba.processBA);
        _ablistelement._barcodes.Initialize();
        String _parent = "";
        String _property_name = "";
        String _property_value = "";
        String _query = "";
        String[] _query_args = new String[0];
        String _sort_order = "";
        String _data = "";
        String[] _fields = new String[0];
        int _header_id = 0;
        int _row_index = 0;
        abelement _element = new abelement();
        if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize() > 0) {
            List _startpositions = mostCurrent._abplayercontroller._sessionstartelementstackpos;
            abelement _sessionstartelement = mostCurrent._abplayercontroller._program._getelementbyid((int) (BA.ObjectToNumber(_startpositions.Get(mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize() - 1))));
            int stackPos = mostCurrent._abplayercontroller._realstack.getSize() - 2;
            _element = (abelement) (mostCurrent._abplayercontroller._realstack.Get(stackPos));
            // Walk down the stack until the session start element or a choice that gives the parent id
            while (_element._id != _sessionstartelement._id && _parent.equals("")) {
                switch (BA.switchObjectToInt(_element._originalid, 5, 16, 19, 30, 24, 34)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        _parent = mglobal._split(ba, _element._choice, ";")[(int) (0)];
                        break;
                }
                stackPos = stackPos - 1;
                _element = (abelement) (mostCurrent._abplayercontroller._realstack.Get(stackPos));
            }
        }
        if (_parent.equals("")) {
            _ablistelement._parentid = "0";
        } else {
            _ablistelement._parentid = _parent;
        }
        _property_name = "Filename";
        _property_value = _ablistelement._getpropertyvalue(_property_name);
        SQL.CursorWrapper cs = new SQL.CursorWrapper();
        _query = "SELECT ID, SortOrder FROM LISTHEADERS WHERE ProgramName=? AND FileName=?";
        cs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query, new String[]{BA.ObjectToString(mostCurrent._abplayercontroller._currentprogram), _property_value}));
        if (cs.getRowCount() == 0) {
            _query = "SELECT ID, SortOrder FROM LISTHEADERS WHERE FileName=?";
            cs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query, new String[]{_property_value}));
        }
        if (cs.getRowCount() > 0) {
            cs.setPosition((int) (0));
            _header_id = (int) (cs.GetInt("ID"));
            _sort_order = mostCurrent._mglobal._safegetstring(ba, cs, "SortOrder");
            if (_sort_order.equals("DSC")) {
                _sort_order = "DESC";
            }
            // Same scoping rule as the other scan loaders: "0" or an id ending "_0" loads the
            // whole list.
            if (mglobal._right(ba, _ablistelement._parentid, 2L).equals("_0") || _ablistelement._parentid.equals("0")) {
                if ("".equals("")) {
                    _query = "SELECT ID, ParentID, Data FROM LISTS" +
                            " WHERE ListHeaderID=" + BA.NumberToString(_header_id) + " ORDER BY SortValue " + _sort_order + " LIMIT 1000;";
                } else {
                    _query = "SELECT ID, ParentID, Data FROM LISTS" +
                            " WHERE ListHeaderID=" + BA.NumberToString(_header_id) + " AND Data LIKE '%%' ORDER BY SortValue " + _sort_order + " LIMIT 1000;";
                }
            } else {
                if ("".equals("")) {
                    _query = "SELECT ID, ParentID, Data FROM LISTS" +
                            " WHERE ListHeaderID=" + BA.NumberToString(_header_id) + " AND (ParentID=? OR ParentID='')" +
                            " ORDER BY SortValue " + _sort_order + " LIMIT 1000;";
                } else {
                    _query = "SELECT ID, ParentID, Data FROM LISTS" +
                            " WHERE ListHeaderID=" + BA.NumberToString(_header_id) + " AND (ParentID=? OR ParentID='') AND Data LIKE '%%'" +
                            " ORDER BY SortValue " + _sort_order + " LIMIT 1000;";
                }
                _query_args = new String[]{_ablistelement._parentid};
            }
            cs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query, _query_args));
            {
                int step6 = 1;
                int limit6 = (int) (cs.getRowCount() - 1);
                _row_index = (int) (0);
                for (; (step6 > 0 && _row_index <= limit6) || (step6 < 0 && _row_index >= limit6); _row_index = ((int) 0 + _row_index) + step6) {
                    cs.setPosition(_row_index);
                    clstreeitem _ch = new clstreeitem();
                    _ch._initialize(ba.processBA == null ? ba : ba.processBA);
                    _ch._id = mostCurrent._mglobal._safegetstring(ba, cs, "ID");
                    _ch._parentid = mostCurrent._mglobal._safegetstring(ba, cs, "ParentID");
                    _data = mostCurrent._mglobal._safegetstring(ba, cs, "Data");
                    _data = mglobal._replaceall(ba, _data, "$CR$", BA.ObjectToString(Common.Chr((int) (13))));
                    _data = mglobal._replaceall(ba, _data, "$LF$", BA.ObjectToString(Common.Chr((int) (10))));
                    _data = mglobal._replaceall(ba, _data, "$PT$", ";");
                    _data = mglobal._replaceall(ba, _data, "$QT$", "'");
                    _fields = mglobal._split(ba, _data, ";");
                    // Parts 1, 3 and 4 feed the scan fields and part 0 the barcode.
                    _ch._scanvalue = _fields[(int) (1)];
                    _ch._scanunit = _fields[(int) (3)];
                    _ch._scanchoice = _fields[(int) (4)];
                    _ch._barcode = _fields[(int) (0)];
                    if (_ch._barcode.equals("") == false) {
                        _ablistelement._barcodes.Put(_ch._barcode, _ablistelement._listitems._children.getSize());
                    }
                    _ch._raw = _ch._id + ";" + _ch._parentid + ";" + _data;
                    _ablistelement._listitems._children.Add((Object) (_ch));
                }
            }
        }
        cs.Close();
        return "";
    }
/**
 * Lists records of a table in the current database rather than LISTS rows. The table name comes
 * from the element's Field Prefix, and Barcode, Line1, Line2, Line3 and Choice are read from
 * whichever columns _getrealfieldname maps them to. Before querying, it restores the active unique
 * id and depth from a per-element ".unique" file. Expired rows and rows with status 3 or 103 are
 * left out, and results are ordered by SYSID.
 */
public static String _loadoverviewlist1(BA _ba,com.bralerix.appplayer.abelement _o) throws Exception{
com.bralerix.appplayer.clstreeitem _ti = null;
String _sfield = "";
long _currenttimestamp = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
com.bralerix.appplayer.abfield _barcodefield = null;
com.bralerix.appplayer.abfield _line1field = null;
com.bralerix.appplayer.abfield _line2field = null;
com.bralerix.appplayer.abfield _line3field = null;
com.bralerix.appplayer.abfield _choicefield = null;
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
_o._listitems._initialize((_ba.processBA == null ? _ba : _ba.processBA));
_o._barcodes.Initialize();
// Sets the shared DateTime date format, so DateTime.Date below yields yyyy-MM-dd text; the setting
// stays in effect after this call.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_currenttimestamp = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// An empty parent means unscoped: the "0" query below reads every non-expired row.
if (_o._parentid.equals("")) { 
_o._parentid = "0";};
_otemp = new com.bralerix.appplayer.abelement();
// count the overview elements currently on the stack
_count = 0;
{
final int _limit = mostCurrent._abplayercontroller._realstack.getSize()-1;
for (_i = 0; _i <= _limit; _i++) {
// The type is compared on each stack entry, so the count covers every overview-type entry on the
// stack, this element included when it is there.
_otemp = (com.bralerix.appplayer.abelement) mostCurrent._abplayercontroller._realstack.Get(_i);
if (_otemp._elementtype == _otemp._elementtype_overview) { 
_count = _count+1;
 };
 }
};
// the ".unique" file holds the active unique id and its stack depth
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/",mostCurrent._mglobal._replaceall(_ba,mostCurrent._abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_o._id)+".unique")) { 
// Example: program "sales.program" and element id 7 read "sales_program_7.unique" from the
// application's Data folder.
_values = anywheresoftware.b4a.keywords.Common.File.ReadString(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/",mostCurrent._mglobal._replaceall(_ba,mostCurrent._abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_o._id)+".unique");
if (!_values.equals("")) { 
// Part 1 is the active id and part 2 the depth, so the file needs at least three parts. The depth
// is capped at the number of overview entries: a stored 5 with 3 on the stack gives 3.
// Double.parseDouble accepts "4" and "4.0" alike.
_data = mostCurrent._mglobal._split(_ba,_values,";");
_o._uniqueactiveid = _data[1];
if ((int) Double.parseDouble(_data[2])>_count) { 
_o._uniquestack = _count;
 }else {
_o._uniquestack = (int) Double.parseDouble(_data[2]);
 };
 };
 };
// Without an open current database or a Field Prefix nothing is listed, though the unique values
// above are already set.
if (mostCurrent._abplayercontroller._currentdb==null) { 
return "";};
_prefix = _o._getpropertyvalue("Field Prefix");
if (_prefix.equals("")) { 
return "";};
// the table name is the prefix without its trailing character
_sfield = mostCurrent._mglobal._left(_ba,_prefix,_prefix.length()-1);
// Example with prefix "ORD_": table ORD, with columns ORD_SYSEXPIRES, ORD_SYSSTATUS,
// ORD_SYSPARENTID and ORD_SYSID. The prefix must therefore end in the character that joins table
// and column names.
if (_o._parentid.equals("0")) { 
// Today's date is compared as yyyy-MM-dd text. In that format text order equals date order, so,
// when SYSEXPIRES is stored the same way, only rows expiring after today remain.
_query = ("SELECT * FROM "+_sfield+" WHERE (("+_sfield+"_SYSEXPIRES>'"+anywheresoftware.b4a.keywords.Common.DateTime.Date(_currenttimestamp)+"') AND "+_sfield+"_SYSSTATUS<>3 AND "+_sfield+"_SYSSTATUS<>103) ORDER BY "+_prefix+"SYSID;");
 }else {
_query = ("SELECT * FROM "+_sfield+" WHERE ("+_prefix+"SYSPARENTID=? AND ("+_sfield+"_SYSEXPIRES>'"+anywheresoftware.b4a.keywords.Common.DateTime.Date(_currenttimestamp)+"') AND "+_sfield+"_SYSSTATUS<>3 AND "+_sfield+"_SYSSTATUS<>103) ORDER BY "+_prefix+"SYSID;");
 };
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The parent id is bound only in the scoped query; the unscoped one has no placeholder.
if (_o._parentid.equals("0")) { 
_rs.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery(_query));
 }else {
_rs.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2(_query,new String[]{_o._parentid}));
 };
_barcodefield = _o._getrealfieldname("Barcode");
_line1field = _o._getrealfieldname("Line1");
_line2field = _o._getrealfieldname("Line2");
_line3field = _o._getrealfieldname("Line3");
_choicefield = _o._getrealfieldname("Choice");
// A field counts only when it exists and has a non-empty name. A missing field leaves the matching
// text empty for every row.
_idbarcode = _barcodefield!=null && !_barcodefield._name.equals("");
_idtext1 = _line1field!=null && !_line1field._name.equals("");
_idtext2 = _line2field!=null && !_line2field._name.equals("");
_idtext3 = _line3field!=null && !_line3field._name.equals("");
_idchoice = _choicefield!=null && !_choicefield._name.equals("");
_uniqueactive = 0;
// An empty active id leaves 0, which matches no SYSID read below unless a row has SYSID 0.
if (!_o._uniqueactiveid.equals("")) { 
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
_barcode = mostCurrent._mglobal._safegetstring(_ba,_rs,_barcodefield._realname);};
if (_idtext1) { 
_text1 = mostCurrent._mglobal._safegetstring(_ba,_rs,_line1field._realname);};
if (_idtext2) { 
_text2 = mostCurrent._mglobal._safegetstring(_ba,_rs,_line2field._realname);};
if (_idtext3) { 
_text3 = mostCurrent._mglobal._safegetstring(_ba,_rs,_line3field._realname);};
if (_idchoice) { 
// Reset in both branches, so a row never inherits the previous row's choice.
_choice = mostCurrent._mglobal._safegetstring(_ba,_rs,_choicefield._realname);
 }else {
_choice = "";
 };
_ti._text1 = _text1;
_ti._text2 = _text2;
_ti._text3 = _text3;
_ti._barcode = _barcode;
// Read with GetInt, so the id string is the integer form even if the column stores text such as
// "12".
_ti._id = BA.NumberToString(_rs.GetInt(_prefix+"SYSID"));
_ti._sysallowedit = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWEDIT");
_ti._sysallowdelete = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWDELETE");
_ti._sysstatus = _rs.GetInt(_prefix+"SYSSTATUS");
// Marks the row as the active unique one only when a depth above 0 was restored and its SYSID
// equals the stored id: stored "12" matches the row with SYSID 12.
if (_o._uniquestack>0 && _uniqueactive==Double.parseDouble(_ti._id)) { 
_ti._isunique = true;};
// map the barcode to the index this item gets in the list
if (!_ti._barcode.equals("")) { 
_o._barcodes.Put((Object)(_ti._barcode),(Object)(_o._listitems._children.getSize()));};
_idz = BA.NumberToString(_rs.GetInt(_prefix+"SYSID"));
_parentidz = BA.NumberToString(_rs.GetInt(_prefix+"SYSPARENTID"));
_sysallownew = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWNEW");
_sysalloweditz = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWEDIT");
_sysallowdeletez = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWDELETE");
_sysallowsend = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWSEND");
_sysallowshow = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWSHOW");
_syslinestate = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSLINESTATE");
// _raw has 15 ;-separated parts: an empty first part, then SYSID, SYSPARENTID, barcode, the three
// lines, choice, SYSALLOWNEW, SYSALLOWEDIT, SYSALLOWDELETE, SYSALLOWSEND, SYSALLOWSHOW,
// SYSLINESTATE and SYSSTATUS, so SYSID sits at index 1.
_ti._raw = ";"+_idz+";"+_parentidz+";"+_barcode+";"+_text1+";"+_text2+";"+_text3+";"+_choice+";"+_sysallownew+";"+_sysalloweditz+";"+_sysallowdeletez+";"+_sysallowsend+";"+_sysallowshow+";"+_syslinestate+";"+mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSSTATUS");
_o._listitems._children.Add((Object)(_ti));
 }
};
 };
_rs.Close();
return "";
}
/**
 * Same as _loadoverviewlist1, except that the third text slot holds an Icon column. _icon on the
 * item is the id that _convertnametoid builds from the icon name, while _raw keeps the name
 * itself.
 */
public static String  _loadoverviewlist2(anywheresoftware.b4a.BA _ba,com.bralerix.appplayer.abelement _o) throws Exception{
com.bralerix.appplayer.clstreeitem _ti = null;
String _sfield = "";
long _currenttimestamp = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
com.bralerix.appplayer.abfield _barcodefield = null;
com.bralerix.appplayer.abfield _line1field = null;
com.bralerix.appplayer.abfield _line2field = null;
com.bralerix.appplayer.abfield _iconfield = null;
com.bralerix.appplayer.abfield _choicefield = null;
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
// A stored depth above the number of overview entries on the stack is cut down to that number.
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
_barcodefield = _o._getrealfieldname("Barcode");
_line1field = _o._getrealfieldname("Line1");
_line2field = _o._getrealfieldname("Line2");
_iconfield = _o._getrealfieldname("Icon");
_choicefield = _o._getrealfieldname("Choice");
_idbarcode = _barcodefield!=null && !_barcodefield._name.equals("");
_idtext1 = _line1field!=null && !_line1field._name.equals("");
_idtext2 = _line2field!=null && !_line2field._name.equals("");
// An Icon field counts only when it exists and has a non-empty name; otherwise _icon below is
// built from "".
_idicon = _iconfield!=null && !_iconfield._name.equals("");
_idchoice = _choicefield!=null && !_choicefield._name.equals("");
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
_barcode = mostCurrent._mglobal._safegetstring(_ba,_rs,_barcodefield._realname);};
if (_idtext1) { 
_text1 = mostCurrent._mglobal._safegetstring(_ba,_rs,_line1field._realname);};
if (_idtext2) { 
_text2 = mostCurrent._mglobal._safegetstring(_ba,_rs,_line2field._realname);};
if (_idicon) { 
_icon = mostCurrent._mglobal._safegetstring(_ba,_rs,_iconfield._realname);};
if (_idchoice) { 
_choice = mostCurrent._mglobal._safegetstring(_ba,_rs,_choicefield._realname);
 }else {
_choice = "";
 };
_ti._text1 = _text1;
_ti._text2 = _text2;
// Example: icon name "ab" gives "9881ba", and an empty name gives "0".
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
_o._barcodes.Put((Object)(_ti._barcode),(Object)(_o._listitems._children.getSize()));};
_idz = BA.NumberToString(_rs.GetInt(_prefix+"SYSID"));
_parentidz = BA.NumberToString(_rs.GetInt(_prefix+"SYSPARENTID"));
_sysallownew = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWNEW");
_sysalloweditz = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWEDIT");
_sysallowdeletez = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWDELETE");
_sysallowsend = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWSEND");
_sysallowshow = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSALLOWSHOW");
_syslinestate = mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSLINESTATE");
// Same 15-part layout as in _loadoverviewlist1, with the icon name in the slot that holds Line3
// there.
_ti._raw = ";"+_idz+";"+_parentidz+";"+_barcode+";"+_text1+";"+_text2+";"+_icon+";"+_choice+";"+_sysallownew+";"+_sysalloweditz+";"+_sysallowdeletez+";"+_sysallowsend+";"+_sysallowshow+";"+_syslinestate+";"+mostCurrent._mglobal._safegetstring(_ba,_rs,_prefix+"SYSSTATUS");
_o._listitems._children.Add((Object)(_ti));
 }
};
 };
_rs.Close();
return "";
}
/**
 * Builds the program menu from the .program files in the application's Programs folder. Each file
 * gives one item with title, description, theme name and that theme's button2backcolor. It first
 * closes the open current database and refills SyncTexts with four property texts, in order:
 * Download programs, Upload data, Download data, Finished Sync.
 */
public static String _loadprogrammenu1(BA ba,abelement _element) throws Exception{
 //BA.debugLine="Public Sub LoadProgramMenu1(Element As abElement)";
 //BA.debugLine="Element.ListItems.Initialize()";
_element._listitems._initialize(ba.processBA == null ? ba : ba.processBA);
 //BA.debugLine="If CurrentDB <> Null Then";
if (mostCurrent._abplayercontroller._currentdb!= null) { 
 //BA.debugLine="CurrentDB.Close";
mostCurrent._abplayercontroller._currentdb.Close();
 };
 //BA.debugLine="SyncTexts.Initialize()";
mostCurrent._abplayercontroller._synctexts.Initialize();
 //BA.debugLine="SyncTexts.Clear";
mostCurrent._abplayercontroller._synctexts.Clear();
 //BA.debugLine="SyncTexts.Add(Element.GetPropertyValue(\"Download";
mostCurrent._abplayercontroller._synctexts.Add(_element._getpropertyvalue("Download programs"));
 //BA.debugLine="SyncTexts.Add(Element.GetPropertyValue(\"Upload d";
mostCurrent._abplayercontroller._synctexts.Add(_element._getpropertyvalue("Upload data"));
 //BA.debugLine="SyncTexts.Add(Element.GetPropertyValue(\"Download";
mostCurrent._abplayercontroller._synctexts.Add(_element._getpropertyvalue("Download data"));
 //BA.debugLine="SyncTexts.Add(Element.GetPropertyValue(\"Finished";
mostCurrent._abplayercontroller._synctexts.Add(_element._getpropertyvalue("Finished Sync"));
 //BA.debugLine="Dim l As List";
List _l = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="Dim f As File";
File _f = Common.File;
 //BA.debugLine="l = f.ListFiles(BuildPath & IRootFolder & \"/\" 	&";
_l = _f.ListFiles(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Programs/");
 //BA.debugLine="Dim s,l3,l4,l5 As String";
String _s = "";
// _title, _description and _themefile are reset for each file, so a key missing from one file
// never carries over the previous file's value.
String _title = "";
String _description = "";
String _themefile = "";
 //BA.debugLine="Dim M As Map";
Map _m = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="l.Sort(True)";
_l.Sort(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="M.Initialize()";
_m.Initialize();
 //BA.debugLine="For i = 0 To l.Size - 1";
{
// Files are walked in ascending name order after the Sort, so menu order follows file names. Files
// not ending in ".program" add no item.
final int step56 = 1;
// Each value starts after its marker. As the code uses _instr, a result above 0 is a hit, and
// Left(i2-1) keeps the text before the next $PT$, or, failing that, before the first CR. With
// neither, the value runs to the end of the file text, and a missing marker leaves it empty.
final int limit56 = (int) (_l.getSize()-1);
for (int _i = (int) (0); (step56 > 0 && _i <= limit56) || (step56 < 0 && _i >= limit56); _i = ((int)(0 + _i + step56))) {
 //BA.debugLine="s = l.Get(i)";
_s = BA.ObjectToString(_l.Get(_i));
 //BA.debugLine="If s.EndsWith(\".program\") Then";
if (_s.endsWith(".program")) {
 //BA.debugLine="programtext = f.ReadString(BuildPath & IRootFolder & \"/\" 	& IApplicationName & \"/Programs/\",s)";
String _programtext = _f.ReadString(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Programs/",_s);
 //BA.debugLine="l3 = \"\"";
_title = "";
 //BA.debugLine="l4 = \"\"";
_description = "";
 //BA.debugLine="l5 = \"\" 'Theme";
_themefile = "";
 //BA.debugLine="i2 = InStr(programtext,\"Program name$PT$\")";
int _i2 = (int) (mostCurrent._mglobal._instr(ba,_programtext,"Program name$PT$"));
 //BA.debugLine="If i2 > 0 Then";
if (_i2>0) { 
 //BA.debugLine="l3 = Mids(programtext,i2+\"Program name$PT$\".Length)";
_title = mostCurrent._mglobal._mids(ba,_programtext,_i2+"Program name$PT$".length());
 //BA.debugLine="i2 = InStr(l3,\"$PT$\")";
_i2 = (int) (mostCurrent._mglobal._instr(ba,_title,"$PT$"));
 //BA.debugLine="If i2 > 0 Then";
if (_i2>0) { 
 //BA.debugLine="l3 = Left(l3,i2-1)";
_title = mostCurrent._mglobal._left(ba,_title,(int) (_i2-1));
 }else {
 //BA.debugLine="i2 = InStr(l3,Chr(13))";
_i2 = (int) (mostCurrent._mglobal._instr(ba,_title,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))));
 //BA.debugLine="If i2 > 0 Then";
if (_i2>0) { 
 //BA.debugLine="l3 = Left(l3,i2-1)";
_title = mostCurrent._mglobal._left(ba,_title,(int) (_i2-1));
 };
 };
 };
 //BA.debugLine="i2 = InStr(programtext,\"Program Description$PT$\")";
_i2 = (int) (mostCurrent._mglobal._instr(ba,_programtext,"Program Description$PT$"));
 //BA.debugLine="If i2 > 0 Then";
if (_i2>0) { 
 //BA.debugLine="l4 = Mids(programtext,i2+\"Program Description$PT$\".Lengt";
_description = mostCurrent._mglobal._mids(ba,_programtext,_i2+"Program Description$PT$".length());
 //BA.debugLine="i2 = InStr(l4,\"$PT$\")";
_i2 = (int) (mostCurrent._mglobal._instr(ba,_description,"$PT$"));
 //BA.debugLine="If i2 > 0 Then";
if (_i2>0) { 
 //BA.debugLine="l4 = Left(l4,i2-1)";
_description = mostCurrent._mglobal._left(ba,_description,(int) (_i2-1));
 }else {
 //BA.debugLine="i2 = InStr(l4,Chr(13))";
_i2 = (int) (mostCurrent._mglobal._instr(ba,_description,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))));
 //BA.debugLine="If i2 > 0 Then";
if (_i2>0) { 
 //BA.debugLine="l4 = Left(l4,i2-1)";
_description = mostCurrent._mglobal._left(ba,_description,(int) (_i2-1));
 };
 };
 };
 //BA.debugLine="i2 = InStr(programtext,\"Theme$PT$\")";
_i2 = (int) (mostCurrent._mglobal._instr(ba,_programtext,"Theme$PT$"));
 //BA.debugLine="If i2 > 0 Then";
if (_i2>0) { 
 //BA.debugLine="l5 = Mids(programtext,i2+\"Theme$PT$\".Length)";
_themefile = mostCurrent._mglobal._mids(ba,_programtext,_i2+"Theme$PT$".length());
 //BA.debugLine="i2 = InStr(l5,\"$PT$\")";
_i2 = (int) (mostCurrent._mglobal._instr(ba,_themefile,"$PT$"));
 //BA.debugLine="If i2 > 0 Then";
if (_i2>0) { 
 //BA.debugLine="l5 = Left(l5,i2-1)";
_themefile = mostCurrent._mglobal._left(ba,_themefile,(int) (_i2-1));
 }else {
 //BA.debugLine="i2 = InStr(l5,Chr(13))";
_i2 = (int) (mostCurrent._mglobal._instr(ba,_themefile,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))));
 //BA.debugLine="If i2 > 0 Then";
if (_i2>0) { 
 //BA.debugLine="l5 = Left(l5,i2-1)";
_themefile = mostCurrent._mglobal._left(ba,_themefile,(int) (_i2-1));
 };
 };
 };
 //BA.debugLine="If l5 = \"\" Then l5 = \"Default.theme\"";
if ((_themefile).equals("")) { 
// A file without a Theme entry uses Default.theme. Each theme is loaded only once per call: later
// files with the same theme take the colour from map M.
_themefile = "Default.theme";};
 //BA.debugLine="Dim color As Int";
int _color;
 //BA.debugLine="If M.ContainsKey(l5) Then";
if (_m.ContainsKey((Object)(_themefile))) { 
 //BA.debugLine="color = M.Get(l5)";
_color = (int) BA.ObjectToNumber(_m.Get((Object)(_themefile)));
 }else {
 //BA.debugLine="Dim t As abTheme";
abtheme _t = new abtheme();
 //BA.debugLine="t.Initialize()";
_t._initialize(ba.processBA == null ? ba : ba.processBA);
 //BA.debugLine="t.LoadTheme(l5,False)";
_t._loadtheme(_themefile,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="color = t.button2backcolor";
_color = _t._button2backcolor;
 //BA.debugLine="M.Put(l5,color)";
_m.Put((Object)(_themefile),(Object)(_color));
 };
 //BA.debugLine="Dim tArray As clsTreeItem";
clstreeitem _item = new clstreeitem();
 //BA.debugLine="tArray.Initialize()";
_item._initialize(ba.processBA == null ? ba : ba.processBA);
 //BA.debugLine="tArray.Text1 = l3";
_item._text1 = _title;
 //BA.debugLine="tArray.Text2 = l4";
_item._text2 = _description;
 //BA.debugLine="tArray.MenuColor = color";
_item._menucolor = _color;
 //BA.debugLine="tArray.ProgramName = s";
_item._programname = _s;
 //BA.debugLine="tArray.ThemeName = l5";
_item._themename = _themefile;
 //BA.debugLine="Element.ListItems.Children.Add(tArray)";
_element._listitems._children.Add((Object)(_item));
 };
 }
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * Returns a text summary of the record whose SYSID is _sysid: one "ShowName: value" line per field
 * marked ShowInSummary that has a column and a non-empty value. Child tables follow, six spaces
 * deep, after a line of 40 "=" when the record wrote any line. A table missing from
 * CurrentDBStructure shows an error box and returns "", and no record returns "".
 */
public static String _loadsummarydata(BA ba,abelement _element,String _sysid) throws Exception{
 //BA.debugLine="Public Sub LoadSummaryData(Element As abElement,sy";
 //BA.debugLine="Dim fieldprefix,tablename As String";
String _fieldprefix = "";
String _tablename = "";
 //BA.debugLine="fieldprefix = Element.GetPropertyValue(\"Field pre";
_fieldprefix = _element._getpropertyvalue("Field Prefix");
 //BA.debugLine="tablename = Left(fieldprefix,fieldprefix.Length-1)";
_tablename = mostCurrent._mglobal._left(ba,_fieldprefix,(int) (_fieldprefix.length()-1));
 //BA.debugLine="Dim T As abTable = CurrentDBStructure.Tables.GetDefault(tablename,Null)";
abtable _t = (abtable) (mostCurrent._abplayercontroller._currentdbstructure._tables.GetDefault((Object)(_tablename),anywheresoftware.b4a.keywords.Common.Null));
 //BA.debugLine="If T = Null Then";
if (_t== null) { 
 //BA.debugLine="Msgbox(\"There was a problem with the save. The t";
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(("There was a problem with the save. The table '"+_tablename+"' does not exist. Check in the Builder!")),BA.ObjectToCharSequence(("ERROR")),ba);
 //BA.debugLine="Return \"\"";
return "";
 };
 //BA.debugLine="Dim c As Cursor = CurrentDB.ExecQuery(\"SELECT * F";
SQL.CursorWrapper _c = new SQL.CursorWrapper();
// The table name is the Field Prefix minus its last character, so prefix "ORD_" reads table ORD
// where ORD_SYSID equals _sysid.
_c.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2("SELECT * FROM "+_tablename+" WHERE "+_fieldprefix+"SYSID=?;",new String[]{_sysid}));
 //BA.debugLine="Dim TableResult As String";
String _tableresult = "";
 //BA.debugLine="Dim childtabs As List";
List _childtabs = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="childtabs = abPlayerController.getChildTables(tab";
_childtabs = mostCurrent._abplayercontroller._getchildtables(ba,_tablename);
 //BA.debugLine="If c.RowCount > 0 Then";
if (_c.getRowCount()>0) { 
 //BA.debugLine="For ni = 0 To C.RowCount-1";
{
// Every returned row adds its lines, in cursor order.
final int step15 = 1;
final int limit15 = (int) (_c.getRowCount()-1);
for (int _ni = (int) (0); (step15 > 0 && _ni <= limit15) || (step15 < 0 && _ni >= limit15); _ni = ((int)(0 + _ni + step15))) {
 //BA.debugLine="c.Position = ni";
_c.setPosition(_ni);
 //BA.debugLine="For nj = 0 To t.Fields.Size -1";
{
// Fields come in the order _getvalueat yields them, skipping those not shown in summaries and
// those whose real name is not a column of this cursor.
final int step17 = 1;
final int limit17 = (int) (_t._fields._size()-1);
for (int _nj = (int) (0); (step17 > 0 && _nj <= limit17) || (step17 < 0 && _nj >= limit17); _nj = ((int)(0 + _nj + step17))) {
 //BA.debugLine="Dim f As abField";
abfield _f = new abfield();
 //BA.debugLine="f = t.Fields.GetValueAt(nj)";
_f = (abfield) (_t._fields._getvalueat(_nj));
 //BA.debugLine="If f.ShowInSummary = False Then Continue";
if (_f._showinsummary==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;};
 //BA.debugLine="If abPlayerController.DoesColumnExist(c,f.RealNam";
if (mostCurrent._abplayercontroller._doescolumnexist(ba,_c,_f._realname)) { 
 //BA.debugLine="Dim temp As String = mGlobal.SafeGetString(c,f.R";
String _temp = mostCurrent._mglobal._safegetstring(ba,_c,_f._realname);
 //BA.debugLine="If temp <> \"\" Then";
if ((_temp).equals("") == false) { 
 //BA.debugLine="TableResult = TableResult & f.ShowName & \": \" &";
_tableresult = _tableresult+_f._showname+": "+_temp+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
 };
 };
 }
};
 }
};
 //BA.debugLine="If TableResult <> \"\" Then";
if ((_tableresult).equals("") == false) { 
 //BA.debugLine="TableResult = TableResult & \"====================";
_tableresult = _tableresult+"========================================"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
 //BA.debugLine="For nz = 0 To childtabs.Size-1";
{
// Both branches pass the same six-space indent and the same sysid; they differ only in the
// separator line, which is added only when the record itself produced text.
final int step33 = 1;
final int limit33 = (int) (_childtabs.getSize()-1);
for (int _nz = (int) (0); (step33 > 0 && _nz <= limit33) || (step33 < 0 && _nz >= limit33); _nz = ((int)(0 + _nz + step33))) {
 //BA.debugLine="Dim childresult As String = loadSummaryDataDetail";
String _childresult = _loadsummarydatadetail(ba,_sysid,"      ",BA.ObjectToString(_childtabs.Get(_nz)),_tableresult.length());
 //BA.debugLine="If childresult <>\"\" Then";
if ((_childresult).equals("") == false) { 
 //BA.debugLine="TableResult = TableResult & childresult";
_tableresult = _tableresult+_childresult;
 };
 }
};
 }else {
 //BA.debugLine="For nz = 0 To childtabs.Size-1";
{
final int step37 = 1;
final int limit37 = (int) (_childtabs.getSize()-1);
for (int _nz = (int) (0); (step37 > 0 && _nz <= limit37) || (step37 < 0 && _nz >= limit37); _nz = ((int)(0 + _nz + step37))) {
 //BA.debugLine="Dim childresult As String = loadSummaryDataDetail";
String _childresult = _loadsummarydatadetail(ba,_sysid,"      ",BA.ObjectToString(_childtabs.Get(_nz)),_tableresult.length());
 //BA.debugLine="If childresult <>\"\" Then";
if ((_childresult).equals("") == false) { 
 //BA.debugLine="TableResult = TableResult & childresult";
_tableresult = _tableresult+_childresult;
 };
 }
};
 };
 }else {
 //BA.debugLine="TableResult = \"\"";
_tableresult = "";
 };
 //BA.debugLine="c.Close";
_c.Close();
 //BA.debugLine="Return TableResult";
return _tableresult;
}
/**
 * Recursive step: lists every row of _tablename whose <table>_SYSPARENTID is _sysid, one indented
 * line per summary field, then recurses into that row's child tables. Each value has CR turned
 * into LF, doubled LFs collapsed, and each LF followed by the indent so continuation lines line
 * up.
 */
public static String _loadsummarydatadetail(BA ba,String _sysid,String _indent,String _tablename,int _maxchars) throws Exception{
 //BA.debugLine="Private Sub loadSummaryDataDetail(sysid As String,";
 //BA.debugLine="Dim sql As String = \"SELECT * FROM \" & tablename &";
String _sql = "SELECT * FROM "+_tablename+" WHERE "+_tablename+"_SYSPARENTID=?;";
 //BA.debugLine="Dim childtabs As List";
List _childtabs = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="childtabs = abPlayerController.getChildTables(tabl";
_childtabs = mostCurrent._abplayercontroller._getchildtables(ba,_tablename);
 //BA.debugLine="Dim indentlength As Int = Indent.Length * 2";
int _indentlength = (int) (_indent.length()*2);
 //BA.debugLine="Dim newindent As String";
String _newindent = "";
 //BA.debugLine="If indentlength > 0 Then";
if (_indentlength>0) { 
 //BA.debugLine="For i = 1 To indentlength";
{
// The indent doubles per level: 6 spaces become 12 and 12 become 24.
final int step8 = 1;
final int limit8 = _indentlength;
for (int _i = (int) (1); (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8))) {
 //BA.debugLine="newindent = newindent & \" \"";
_newindent = _newindent+" ";
 }
};
 };
 //BA.debugLine="Dim c As Cursor = CurrentDB.ExecQuery(sql)";
SQL.CursorWrapper _c = new SQL.CursorWrapper();
// Binds the parent's SYSID: for table LINE this reads the rows whose LINE_SYSPARENTID equals it.
_c.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2(_sql,new String[]{_sysid}));
 //BA.debugLine="Dim TableResult As String";
String _tableresult = "";
 //BA.debugLine="If c.RowCount > 0 Then";
if (_c.getRowCount()>0) { 
 //BA.debugLine="Dim t As abTable = CurrentDBStructure.tables.GetDefault(tablename,Null)";
abtable _t = (abtable) (mostCurrent._abplayercontroller._currentdbstructure._tables.GetDefault((Object)(_tablename),anywheresoftware.b4a.keywords.Common.Null));
 //BA.debugLine="If t <> Null Then";
if (_t!= null) { 
 //BA.debugLine="For ni = 0 To c.RowCount-1";
{
// A table missing from CurrentDBStructure yields "" even when rows exist, since the row loop sits
// inside this test.
final int step18 = 1;
final int limit18 = (int) (_c.getRowCount()-1);
for (int _ni = (int) (0); (step18 > 0 && _ni <= limit18) || (step18 < 0 && _ni >= limit18); _ni = ((int)(0 + _ni + step18))) {
 //BA.debugLine="c.Position = ni";
_c.setPosition(_ni);
 //BA.debugLine="Dim f As abField";
abfield _f = new abfield();
 //BA.debugLine="For nj = 0 To t.Fields.Size -1";
{
final int step20 = 1;
final int limit20 = (int) (_t._fields._size()-1);
for (int _nj = (int) (0); (step20 > 0 && _nj <= limit20) || (step20 < 0 && _nj >= limit20); _nj = ((int)(0 + _nj + step20))) {
 //BA.debugLine="f = t.Fields.GetValueAt(nj)";
_f = (abfield) (_t._fields._getvalueat(_nj));
 //BA.debugLine="If f.ShowInSummary = False Then Continue";
if (_f._showinsummary==anywheresoftware.b4a.keywords.Common.False) { 
if (true) continue;};
 //BA.debugLine="If abPlayerController.DoesColumnExist(c,f.RealNam";
if (mostCurrent._abplayercontroller._doescolumnexist(ba,_c,_f._realname)) { 
 //BA.debugLine="Dim temp As String = mGlobal.SafeGetString(c,f.R";
String _temp = mostCurrent._mglobal._safegetstring(ba,_c,_f._realname);
 //BA.debugLine="If temp <> \"\" Then";
if ((_temp).equals("") == false) { 
 //BA.debugLine="temp = mGlobal.replaceAll(temp,Chr(13),Chr(10)";
_temp = mostCurrent._mglobal._replaceall(ba,_temp,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))));
 //BA.debugLine="temp = mGlobal.replaceAll(temp,Chr(10) & Ch";
_temp = mostCurrent._mglobal._replaceall(ba,_temp,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))));
 //BA.debugLine="temp = mGlobal.replaceAll(temp,Chr(10),Chr(10)";
_temp = mostCurrent._mglobal._replaceall(ba,_temp,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+_indent);
 //BA.debugLine="TableResult = TableResult & Indent & f.ShowName";
_tableresult = _tableresult+_indent+_f._showname+": "+_temp+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
 };
 };
 }
};
 //BA.debugLine="For nz = 0 To childtabs.Size-1";
{
// Recurses with this row's own <table>_SYSID as the new parent, so a row's descendants appear
// right after its own lines.
final int step45 = 1;
final int limit45 = (int) (_childtabs.getSize()-1);
for (int _nz = (int) (0); (step45 > 0 && _nz <= limit45) || (step45 < 0 && _nz >= limit45); _nz = ((int)(0 + _nz + step45))) {
 //BA.debugLine="Dim childresult As String = loadSummaryDataDetail";
String _childresult = _loadsummarydatadetail(ba,BA.NumberToString(_c.GetInt(_tablename+"_SYSID")),_newindent,BA.ObjectToString(_childtabs.Get(_nz)),_tableresult.length());
 //BA.debugLine="If childresult <>\"\" Then";
if ((_childresult).equals("") == false) { 
 //BA.debugLine="TableResult = TableResult & childresult & Chr(";
_tableresult = _tableresult+_childresult+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
 };
 }
};
 //BA.debugLine="TableResult = mGlobal.replaceAll(TableResult,C";
_tableresult = mostCurrent._mglobal._replaceall(ba,_tableresult,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))));
 //BA.debugLine="If TableResult <> \"\" And ni < c.RowCount -1 Th";
if ((_tableresult).equals("") == false && _ni<_c.getRowCount()-1) { 
 //BA.debugLine="Select Indent.Length";
switch (_indent.length()) {
// Separators go between rows only, never after the last. The style depends on indent length: 6
// spaces get a solid dashed line, 12 a spaced one, and any other length a wider-spaced one.
case 6: {
 //BA.debugLine="TableResult = TableResult & Indent & \"------";
_tableresult = _tableresult+_indent+"---------------------------------------------------------------------"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
 break; }
case 12: {
 //BA.debugLine="TableResult = TableResult & Indent & \"- - - -";
_tableresult = _tableresult+_indent+"- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
 break; }
default: {
 //BA.debugLine="TableResult = TableResult & Indent & \"-  -  -";
_tableresult = _tableresult+_indent+"-  -  -  -  -  -  -  -  -  -  -  -  -  -  -  -  -  -  -  -  -  -  -  -  -"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
 break; }
}
;
 };
 }
};
 };
 }else {
 //BA.debugLine="TableResult = \"\"";
_tableresult = "";
 };
 //BA.debugLine="c.Close";
_c.Close();
 //BA.debugLine="Return TableResult";
return _tableresult;
}
/**
 * Holds no process-wide state and returns an empty string.
 */
public static String _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="End Sub";
return "";
}
}
