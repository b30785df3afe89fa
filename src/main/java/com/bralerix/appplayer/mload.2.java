package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;

public class mload 
{
private static mload mostCurrent = new mload();
/**
 * Sets the controller's history text for the input element and sets the element's parent id;
 * always returns an empty string.
 */
public static String _loadinputhistoriek1(BA ba,abelement _inputelem) throws Exception{
String[] _temp = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _listcursor = null;
int _lheaderid = 0;
String _parentidbasedonsessions = "";
boolean _reversedlist = false;
abelement _previouselement = null;
abelement _s = null;
abelement _lastelem = null;
int _counter = 0;
String _filename = "";
String _data = "";
_temp = new String[0];
java.util.Arrays.fill(_temp,"");
_previouselement = new abelement();
_listcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_lheaderid = 0;
_parentidbasedonsessions = "";
// Walk back through the real stack to the element that started the session, taking the parent id from the first choice element found
if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()>0) { 
_s = mostCurrent._abplayercontroller._program._getelementbyid((int)(BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos.Get((int) (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()-1)))));
// Starts one below the top of the real stack, so the stack needs at least two entries and the
// session start element must lie below.
_lastelem = (abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-2)));
_counter = (int) (mostCurrent._abplayercontroller._realstack.getSize()-2);
while (_lastelem._id!=_s._id && _parentidbasedonsessions.equals("")) {
// All six original ids are handled the same way: the first ';'-separated field of the element's
// choice becomes the parent id.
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
// Without a session parent the parent id falls back to "0".
if ((_parentidbasedonsessions).equals("")) { 
_inputelem._parentid = "0";
 }else {
_inputelem._parentid = _parentidbasedonsessions;
 };
_filename = _inputelem._getpropertyvalue("Filename");
// Look for the list header of this program first, then for any program using the same file
_listcursor.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2("SELECT ID, SortOrder FROM LISTHEADERS WHERE ProgramName=? AND FileName=?",new String[]{String.valueOf(mostCurrent._abplayercontroller._currentprogram),String.valueOf(_filename)}));
if (_listcursor.getRowCount()==0) { 
// With no header for the current program, any header for the same file is used, whichever row
// comes first.
_listcursor.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2("SELECT ID, SortOrder FROM LISTHEADERS WHERE FileName=?",new String[]{String.valueOf(_filename)}));
 };
if (_listcursor.getRowCount()>0) { 
_listcursor.setPosition((int) (0));
_lheaderid = _listcursor.GetInt("ID");
_reversedlist = false;
if ((mostCurrent._mglobal._safegetstring(ba,_listcursor,"SortOrder")).equals("DSC")) { 
_reversedlist = anywheresoftware.b4a.keywords.Common.True;
 };
// A parent id of "0" or one ending in "_0" means no list row is chosen, so the "No history text"
// property is shown.
if ((mostCurrent._mglobal._right(ba,_inputelem._parentid,(long) (2))).equals("_0") || (_inputelem._parentid).equals("0")) { 
mostCurrent._abplayercontroller._historytext = mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,_inputelem._getpropertyvalue("No history text"),"$CR$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)(10))))),"$LF$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)(10))))),"$PT$",";");
_listcursor.Close();
if (true) return "";
 };
_listcursor.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2("SELECT ID, ParentID, Data FROM LISTS WHERE ListHeaderID="+BA.NumberToString(_lheaderid)+" AND ID=?;",new String[]{String.valueOf(_inputelem._parentid)}));
if (_listcursor.getRowCount()>0) { 
_listcursor.setPosition((int) (0));
_data = mostCurrent._mglobal._safegetstring(ba,_listcursor,"Data");
// $CR$ and $LF$ both become a line feed; only list data also turns $QT$ into a single quote.
mostCurrent._abplayercontroller._historytext = mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,_data,"$CR$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)(10))))),"$LF$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)(10))))),"$PT$",";"),"$QT$","'");
_listcursor.Close();
if (true) return "";
 };
 };
// Reached when no header matches or the parent id has no row under it.
_listcursor.Close();
mostCurrent._abplayercontroller._historytext = mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,mostCurrent._mglobal._replaceall(ba,_inputelem._getpropertyvalue("No history text"),"$CR$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)(10))))),"$LF$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(((int)(10))))),"$PT$",";");
return "";
}
}
