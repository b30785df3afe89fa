package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import java.util.ArrayList;
import java.util.Arrays;

public class mload {
private static mload mostCurrent = new mload();
	
 /**
  * Fills the called element's list from LISTS for one list header, ordering not-yet-picked items
  * before picked ones, and returns an empty string on every path.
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
// The parent is the element just below the top of realstack, so the stack must hold at least two
// entries.
_parentelement = (abelement) (mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-2)));
_rs = new SQL.CursorWrapper();
_fieldprefix = _parentelement._getpropertyvalue("Field Prefix");
// With no parent Field Prefix nothing is loaded, and the method returns without setting
// _deactivatenext.
if ((_fieldprefix).equals("") == false) { 
// the parent's field prefix minus its trailing character is the table name
_fieldprefixtablename = mostCurrent._mglobal._left(ba,_fieldprefix,(int) (_fieldprefix.length()-1));
// From here the prefix is the called element's, used as the column prefix inside the parent table.
_fieldprefix = _calledelement._getpropertyvalue("Field Prefix");
// A parent id of "0" or "" means every live row of the parent table counts as already picked.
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
// Only the keys are used; the value "1" is a placeholder, and duplicate ids collapse into one key.
_alreadypickedids.Put((Object)(mostCurrent._mglobal._safegetstring(ba,_rs,_fieldprefix+"SYSLISTID")),(Object)("1"));
 }
};
_fields = new String[(int) (0)];
Arrays.fill(_fields,"");
// resolve the list parent from the parent record via "Table -> Field"
_parentvalue = "";
if ((_parentelement._parentid).equals("0") == false && (_parentelement._parentid).equals("") == false) { 
_parentfieldid = _calledelement._getpropertyvalue("Parent Field ID");
if ((_parentfieldid).equals("") == false) { 
// The property must read "Table -> Field" with exactly that separator; fewer than two parts fails
// on index 1.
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
// "0" marks "no parent" and later turns off the ParentID restriction.
if ((_parentvalue).equals("")) { 
_calledelement._parentid = "0";
 }else {
_calledelement._parentid = _parentvalue;
 };
_filename = _calledelement._getpropertyvalue("Filename");
// Quotes are encoded as $QT$ before splitting, so both the LIKE terms and the words passed for
// highlighting carry the encoded form.
_filter = mostCurrent._mglobal._replaceall(ba,_filter,"'","$QT$");
_query = "SELECT ID, SortOrder FROM LISTHEADERS WHERE ProgramName=? AND FileName=?";
_rs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query,new String[]{BA.ObjectToString(mostCurrent._abplayercontroller._currentprogram),_filename}));
// Falls back to a header matched by file name alone when none matches the current program.
if (_rs.getRowCount()==0) { 
_query = "SELECT ID, SortOrder FROM LISTHEADERS WHERE FileName=?";
_rs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query,new String[]{_filename}));
 };
_calledelement._cansearchlive = Common.True;
_sbfilter = new StringBuilderWrapper();
_sbfilter.Initialize();
_filterargs = new ArrayList<String>();
_splittedfilter = new String[(int) (0)];
Arrays.fill(_splittedfilter,"");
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
_sbfilter.Append("Data LIKE ?");
_filterargs.add("%"+_splittedfilter[_a].trim()+"%");
_finaladdedfiltercount = (int) (_finaladdedfiltercount+1);
 };
 }
};
// For "red box" the result is "(Data LIKE ? AND Data LIKE ?)" with arguments "%red%" and "%box%".
if (_finaladdedfiltercount>0) { 
_sbfilter.Append(")");
 };
// A filter of only spaces ends up as "", so no filter clause is added.
_filter = _sbfilter.ToString();
Common.Log("New filter: "+_filter);
 };
// Without a matching header no items are added, and _deactivatenext ends up true.
if (_rs.getRowCount()>0) { 
_rs.setPosition((int) (0));
_listid = _rs.GetInt("ID");
_direction = mostCurrent._mglobal._safegetstring(ba,_rs,"SortOrder");
// The stored value "DSC" is turned into the SQL keyword; any other value goes into ORDER BY
// unchanged.
if ((_direction).equals("DSC")) { 
_direction = "DESC";
 };
_queryargs = new ArrayList<String>();
// A parent id of "0" or one ending in "_0" drops the ParentID condition; otherwise rows with an
// empty ParentID match any parent.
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
// Arguments must follow placeholder order: the parent id, when present, comes before the filter
// words.
if ((_filter).equals("") == false) { 
_queryargs.addAll(_filterargs);
 };
_rs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query,_queryargs.toArray(new String[0])));
// not yet picked items come first; the picked ones follow unless they are hidden
switch (BA.switchObjectToInt(_calledelement._getpropertyvalue("Type"),"Hide if picked","Block if picked","Allow repicking if picked")) {
case 0: {
{
final int step523 = 1;
final int limit523 = (int) (_rs.getRowCount()-1);
for (_i = (int) (0) ; (step523 > 0 && _i <= limit523) || (step523 < 0 && _i >= limit523); _i = ((int)(0 + _i + step523)) ) {
_rs.setPosition(_i);
// Picked ids come from the parent table's SYSLISTID column and are compared as strings with
// LISTS.ID.
if (_alreadypickedids.ContainsKey((Object)(mostCurrent._mglobal._safegetstring(ba,_rs,"ID")))==Common.False) { 
_treeitem = new clstreeitem();
_treeitem._initialize(ba.processBA == null ? ba : ba.processBA);
_treeitem._id = mostCurrent._mglobal._safegetstring(ba,_rs,"ID");
_treeitem._parentid = mostCurrent._mglobal._safegetstring(ba,_rs,"ParentID");
// Decodes the stored markers: $CR$ and $LF$ to line breaks, $PT$ to ";", $QT$ to a quote.
_data = mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._safegetstring(ba,_rs,"Data"),"$CR$",BA.ObjectToString(Common.Chr((int) (13)))),"$LF$",BA.ObjectToString(Common.Chr((int) (10)))),"$PT$",";"),"$QT$","'");
// Field 0 is the barcode and fields 1 and 2 are the two text lines, so the data must yield at
// least three fields.
_fields = mostCurrent._mglobal._split(ba,_data,";");
_treeitem._text1 = _fields[(int) (1)];
_treeitem._text2 = _fields[(int) (2)];
_treeitem._buildtext1rs(_splittedfilter,mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
_treeitem._buildtext2rs(_splittedfilter,mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
_treeitem._barcode = _fields[(int) (0)];
_treeitem._list3checktype = (int) (0);
if ((_treeitem._barcode).equals("") == false) { 
// The child count before Add equals the new item's index; a repeated barcode keeps the index of
// the last item.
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
// Second pass appends the picked items after all unpicked ones, marked with check type 1.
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
// Picked items are appended after the unpicked ones, marked with check type 2.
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
_rs.Close();
// Exactly one item clears _deactivatenext; zero or several items set it.
if (_calledelement._listitems._children.getSize()==1) { 
_calledelement._deactivatenext = Common.False;
return "";
 };
_calledelement._deactivatenext = Common.True;
return "";
 };
return "";
}
}
