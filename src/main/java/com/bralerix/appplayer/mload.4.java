package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.util.Arrays;

public class mload {
private static mload mostCurrent = new mload();
public static String _loadinputlist2(BA _ba,abelement _coderesult,String _filter) throws Exception{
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
_coderesult._listitems._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_coderesult._barcodes.Initialize();
_data = new String[(int) (0)];
Arrays.fill(_data,"");
new abelement();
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
_coderesult._parentid = "0";
 }else {
_coderesult._parentid = _element_parentid;
 };
_filename = _coderesult._getpropertyvalue("Filename");
_cur = new SQL.CursorWrapper();
_filter = mostCurrent._mglobal._replaceall(_ba,_filter,"'","$QT$");
_query = "SELECT ID, SortOrder FROM LISTHEADERS WHERE ProgramName=? AND FileName=?";
_cur.setObject((android.database.Cursor)(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query,new String[]{String.valueOf(mostCurrent._abplayercontroller._currentprogram),String.valueOf(_filename)})));
// No header for this program: look the file up under any program
if (_cur.getRowCount()==0) { 
_query = "SELECT ID, SortOrder FROM LISTHEADERS WHERE FileName=?";
_cur.setObject((android.database.Cursor)(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query,new String[]{String.valueOf(_filename)})));
 };
_coderesult._cansearchlive = true;
_sb = new StringBuilderWrapper();
_sb.Initialize();
_filtarr = new String[(int) (0)];
Arrays.fill(_filtarr,"");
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
_sb.Append("Data LIKE '%");
_sb.Append(_filtarr[_i].trim());
_sb.Append("%'");
_termcount = _termcount+1;
 };
 }
};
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
if (mostCurrent._mglobal._right(_ba,_coderesult._parentid,(long) (2)).equals("_0")==false && (_coderesult._parentid).equals("0")==false) { 
_parentfilter = "(ParentID=? OR ParentID='')";
_queryargs = new String[]{_coderesult._parentid};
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
_cur.setObject((android.database.Cursor)(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query,_queryargs)));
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
_lstemp._buildtext1rs(_filtarr,mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
_lstemp._buildtext2rs(_filtarr,mostCurrent._abplayercontroller._currenttheme._toolbartextcolor1);
_lstemp._barcode = _data[(int) (0)];
if ((_lstemp._barcode).equals("")) { 
 }else {
_coderesult._barcodes.Put((Object)(_lstemp._barcode),(Object)(_coderesult._listitems._children.getSize()));
 };
_tmpdata = _lstemp._id+";"+_lstemp._parentid+";"+_tmpdata;
_lstemp._raw = _tmpdata;
_coderesult._listitems._children.Add((Object)(_lstemp));
 }
};
 };
_cur.Close();
if (_coderesult._listitems._children.getSize()==1) { 
_coderesult._deactivatenext = false;
 }else {
_coderesult._deactivatenext = true;
 };
return "";
}
}
