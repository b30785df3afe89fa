package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class mload {
private static mload mostCurrent = new mload();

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
String _parentfieldnostr = "";
String _sortorder = "";
String[] _parentlookup = null;
int _listheaderid = 0;
String _raw = "";
String[] _parts = null;
String _topmode = "";
String _topvalue = "";
boolean _uselive = false;
StringBuilderWrapper _builder = null;
int _tempcond = 0;
clstreeitem _item = null;

_cur = new SQL.CursorWrapper();
_element._listitems._initialize(ba.processBA == null ? ba : ba.processBA);
_element._barcodes.Initialize();
_idcheck = new Map();
_idcheck.Initialize();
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
_parentfieldnostr = _element._getpropertyvalue("Parent Field ID");
if ((_parentfieldnostr).equals("") == false) { 
_parentfield = _parentfieldnostr;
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
_cur.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery("SELECT ID, SortOrder FROM LISTHEADERS WHERE ProgramName='"+mostCurrent._abplayercontroller._currentprogram+"' AND FileName='"+_listheader+"'"));
if (_cur.getRowCount()==0) { 
_cur.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery("SELECT ID, SortOrder FROM LISTHEADERS WHERE FileName='"+_listheader+"'"));
 };
_uselive = Common.True;
if ((_filter).equals("")) { 
_uselive = Common.False;
 };
_builder = new StringBuilderWrapper();
_builder.Initialize();
_filterarray = new String[(int) (0)];
if ((_filter).equals("") == false) { 
 // every word of the filter must appear in Data
_filterarray = Common.Regex.Split(" ",_filter.trim());
_maxindex = (int) (_filterarray.length-1);
_tempcond = (int) (0);
{
final int step124 = 1;
final int limit124 = _maxindex;
for (_i = (int) (0); _i <= limit124 ; _i = _i + step124 ) {
if ((_filterarray[_i].trim()).equals("") == false) { 
if (_tempcond>0) { 
_builder.Append(" AND ");
 }else {
_builder.Append("(");
 };
_builder.Append("Data LIKE '%");
_builder.Append(_filterarray[_i].trim());
_builder.Append("%'");
_tempcond = (int) (_tempcond+1);
 };
 }
};
_builder.Append(")");
_filter = _builder.ToString();
Common.Log("New filter: "+_filter);
 };
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_listheaderid = _cur.GetInt("ID");
_element._listheaderid = _listheaderid;
_sortorder = mostCurrent._mglobal._safegetstring(ba,_cur,"SortOrder");
if ((_sortorder).equals("DSC")) { 
_sortorder = "DESC";
 };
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
mostCurrent._abplayercontroller._istopvalue = _item._id;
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
if (_uselive==Common.False) { 
if (_cur.getRowCount()<200) { 
_element._cansearchlive = Common.True;
 }else {
_element._cansearchlive = Common.False;
 };
 };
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
_maxindex = (int) (_cur.getRowCount()-1);
if (_uselive==Common.False) { 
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
_item._list4checktype = (int) (0);
_item._raw = _item._id+";"+_item._parentid+";"+_raw;
_element._listitems._children.Add((Object)(_item));
 };
 }
};
 };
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
}
