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

public static List _realstack = null;

public static SQL _currentdb = null;
public static SQL _listsdb = null;

public static int _currentsaveid = 0;


public static String  _savestartstopdataexisting(BA _ba,abelement _elementtoupdate,abelement _overview) throws Exception{
final abelement _startstop = _elementtoupdate._myobject._getelementbyid(_currentsaveid);
String _f = _overview._getpropertyvalue("Field Prefix");
final String _tablename = mglobal._left(_ba,_f,(int) (_f.length()-1));
final abtable _currenttable = (abtable)(_currentdbstructure._tables.GetDefault(_tablename,Common.Null));
if (_currenttable== null) { 
Common.Msgbox(BA.ObjectToCharSequence("There was a problem with the save. The table '" +_tablename+ "' does not exist. Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),_ba);
return "";
 };
DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
long _tt = DateTime.getNow();
_overview._setvarvalue(_f+"SYSDATETIME",DateTime.Date(_tt));
_overview._setvarvalue(_f+"SYSTYPE","S");
final int _id = _overview._selectedoverviewid;
String[] _txt = new String[0];
Arrays.fill(_txt,"");
if ((_overview._choice).equals("") == false) { 
_txt = mglobal._split(_ba,_overview._choice,";");
 // Take the overview extra from the chosen line where a column is configured for it
switch (_overview._originalid) {
case 15:
if (_overview._getpropertyvalue("Line1").equals(BA.NumberToString(_overview._id)+";Overview extra")) { 
_overview._setoverviewextra(_txt[4]);};
if (_overview._getpropertyvalue("Line2").equals(BA.NumberToString(_overview._id)+";Overview extra")) { 
_overview._setoverviewextra(_txt[5]);};
if (_overview._getpropertyvalue("Line3").equals(BA.NumberToString(_overview._id)+";Overview extra")) { 
_overview._setoverviewextra(_txt[6]);};
if (_overview._getpropertyvalue("Barcode").equals(BA.NumberToString(_overview._id)+";Overview extra")) { 
_overview._setoverviewextra(_txt[3]);};
if (_overview._getpropertyvalue("Choice").equals(BA.NumberToString(_overview._id)+";Overview extra")) { 
_overview._setoverviewextra(_txt[7]);};
 break;
case 27:
if (_overview._getpropertyvalue("Line1").equals(BA.NumberToString(_overview._id)+";Overview extra")) { 
_overview._setoverviewextra(_txt[4]);};
if (_overview._getpropertyvalue("Line2").equals(BA.NumberToString(_overview._id)+";Overview extra")) { 
_overview._setoverviewextra(_txt[5]);};
if (_overview._getpropertyvalue("Icon").equals(BA.NumberToString(_overview._id)+";Overview extra")) { 
_overview._setoverviewextra(_txt[6]);};
if (_overview._getpropertyvalue("Barcode").equals(BA.NumberToString(_overview._id)+";Overview extra")) { 
_overview._setoverviewextra(_txt[3]);};
if (_overview._getpropertyvalue("Choice").equals(BA.NumberToString(_overview._id)+";Overview extra")) { 
_overview._setoverviewextra(_txt[7]);};
 break;
default:
 break;
}
;
 }else {
_overview._choice = "";
 };
String _extra = "";
boolean _foundstart = false;
 // Collect the overview extras of the elements that follow the start element
for (int _i = 0; _i < _realstack.getSize(); _i++) {
final abelement _etoupdate = (abelement)(_realstack.Get(_i));
if (_foundstart) { 
final String _app = _etoupdate._getpropertyvalue("Overview extra");
if ((_app).equals("") == false) { 
final String _val = _etoupdate._getvarvalue(_etoupdate._getpropertyvalue("Field Prefix")+_app);
if ((_val).equals("") == false) { 
_extra = _extra+_val+" - ";
 };
 };
 };
if (_etoupdate._id==_elementtoupdate._id) { 
_foundstart = true;};
 }
;
if ((mglobal._right(_ba,_extra,(long) (3))).equals(" - ")) { 
_extra = mglobal._left(_ba,_extra,(int) (_extra.length()-3));};
if ((_extra).equals("") == false) { 
_overview._setoverviewextra(_extra);
 };
 // Stack index of every element by ID
final Map _toclearlines = new Map();
_toclearlines.Initialize();
final List _toclearlinesunique = new List();
_toclearlinesunique.Initialize();
for (int _i = 0; _i < _realstack.getSize(); _i++) {
final abelement _el = (abelement)(_realstack.Get(_i));
switch (_el._originalid) {
case 25:
_toclearlinesunique.Add((Object)(_el._id));
 break;
default:
 break;
}
;
_toclearlines.Put((Object)(_el._id),(Object)(_i));
 }
;
_f = _overview._getpropertyvalue("Field Prefix");
String _commandstring;
final List _commandargs = new List();
_commandargs.Initialize();
if ((_overview._getoverviewextra()).equals("")) { 
_commandstring = "UPDATE "+_tablename+" SET "+_f+"SYSSTATUS='2',"+_f+"SYSSAVEID='"+BA.NumberToString(_currentsaveid)+"', SYS_FILENAMEFIELDS='"+_currenttable._filenamefields+"' ,";
 }else {
_commandstring = "UPDATE "+_tablename+" SET "+_f+"SYSSTATUS='2',"+_f+"SYSSAVEID='"+BA.NumberToString(_currentsaveid)+"', "+_f+"SYSEXTRA=?, SYS_FILENAMEFIELDS='"+_currenttable._filenamefields+"' ,";
_commandargs.Add((Object)(_overview._getoverviewextra()));
 };
String _saveelements = _elementtoupdate._parentid+";";
for (int _j = 0; _j < _toclearlinesunique.getSize(); _j++) {
final int _counter = (int) (BA.ObjectToNumber(_toclearlines.GetDefault(_toclearlinesunique.Get(_j),-1)));
if (_counter==-1) { 
continue;
 }else {
final abelement _updateline = (abelement)(_realstack.Get(_counter));
final String _prefix = _updateline._getpropertyvalue("Field Prefix");
for (int _ii = 1; _ii <= 5; _ii++) {
String _varvalue = _updateline._getpropertyvalue("var"+BA.NumberToString(_ii)+" value");
if ((_varvalue).equals("") == false) { 
 // Fixed value
_updateline._setvarvalue(_prefix+"var"+BA.NumberToString(_ii),_varvalue);
 }else {
final String _fieldname = _updateline._getpropertyvalue("var"+BA.NumberToString(_ii)+" Field");
if ((_fieldname).equals("") == false) { 
 // Value taken from a field of another element ("elementid;fieldname")
final String[] _t = mglobal._split(_ba,_fieldname,";");
_varvalue = _updateline._getvarvalueotherelement((int)(Double.parseDouble(_t[0])),_t[1]);
_updateline._setvarvalue(_prefix+"var"+BA.NumberToString(_ii),_varvalue);
 }else {
final String _iconname = _updateline._getpropertyvalue("var"+BA.NumberToString(_ii)+" Icon");
if ((_iconname).equals("") == false) { 
_updateline._setvarvalue(_prefix+"var"+BA.NumberToString(_ii),_iconname);
 };
 };
 };
 }
;
 };
 }
;
_tt = DateTime.getNow();
final Map _listoccurances = new Map();
final Map _listids = new Map();
final Map _listparentids = new Map();
_listoccurances.Initialize();
_listids.Initialize();
_listparentids.Initialize();
for (int _i = 0; _i < _currenttable._fields._size(); _i++) {
final abfield _vt = (abfield)(_currenttable._fields._getvalueat(_i));
 // System fields are already set above
switch (BA.switchObjectToInt(_vt._name,(_f+"SYSID"),(_f+"SYSPARENTID"),(_f+"SYSPROGRAM"),(_f+"SYSDEVICEID"),(_f+"SYSORIGSYSID"),(_f+"SYSSTATUS"),(_f+"SYSSAVEID"),(_f+"SYSEXTRA"))) {
case 0:
case 1:
case 2:
case 3:
case 4:
case 5:
case 6:
case 7:
 break;
default:
final Map _connectedelements = _vt._screenids;
if (_connectedelements== null) { 
continue;};
for (int _ii = 0; _ii < _connectedelements.getSize(); _ii++) {
final int _eindex = (int) (BA.ObjectToNumber(_toclearlines.GetDefault((int) (BA.ObjectToNumber(_connectedelements.GetValueAt(_ii))),-1)));
if (_eindex==-1) { 
continue;
 }else {
final abelement _el = (abelement)(_realstack.Get(_eindex));
switch (_el._originalid) {
case 25:
switch (BA.switchObjectToInt(mglobal._right(_ba,_vt._name,(long) (5)),"_var1","_var2","_var3","_var4","_var5")) {
case 0:
case 1:
case 2:
case 3:
case 4:
if ((_el._getvarvalue(_vt._name)).equals("") == false) { 
_commandstring = _commandstring+_vt._realname+"='"+_el._getvarvaluesql(_vt._name)+"',";
 };
 break;
default:
_commandstring = _commandstring+_vt._realname+"='"+_el._getvarvaluesql(_vt._name)+"',";
 break;
}
;
 break;
case 5:
case 34:
_commandstring = _commandstring+_vt._realname+"='"+_el._getvarvaluesql(_vt._name)+"',";
if ((mglobal._right(_ba,_vt._name,(long) (10))).equals("_SYSLISTID")) { 
_listids.Put((Object)(_el._id),(Object)(_el._getvarvaluesql(_vt._name)));
final int _oc = (int) (BA.ObjectToNumber(_listoccurances.GetDefault((Object)(_el._id),0)));
_listoccurances.Put((Object)(_el._id),(Object)(_oc+1));
 };
if ((mglobal._right(_ba,_vt._name,(long) (16))).equals("_SYSLISTPARENTID")) { 
_listparentids.Put((Object)(_el._id),(Object)(_el._getvarvaluesql(_vt._name)));
final int _oc = (int) (BA.ObjectToNumber(_listoccurances.GetDefault((Object)(_el._id),0)));
_listoccurances.Put((Object)(_el._id),(Object)(_oc+1));
 };
 // Both the list ID and its parent ID are known: update the usage statistics of the list
if ((_listoccurances.GetDefault((Object)(_el._id),0)).equals((Object)(2))) { 
_listoccurances.Put((Object)(_el._id),(Object)(0));
final String _toplastused = _el._getpropertyvalue("TOP Last Used");
if ((_toplastused).equals("") == false && (_toplastused).equals("0") == false) { 
String _commandstring0;
if ((_listparentids.GetDefault(Integer.valueOf(_el._id),"")).equals("")) { 
_commandstring0 = "UPDATE LISTS SET LastUsed="+BA.NumberToString(_tt)+" WHERE ID='"+BA.ObjectToString(_listids.GetDefault(Integer.valueOf(_el._id),""))+"';";
 }else {
_commandstring0 = "UPDATE LISTS SET LastUsed="+BA.NumberToString(_tt)+" WHERE ID='"+BA.ObjectToString(_listids.GetDefault(Integer.valueOf(_el._id),""))+"' AND ParentID='"+BA.ObjectToString(_listparentids.GetDefault(Integer.valueOf(_el._id),""))+"';";
 };
_listsdb.ExecNonQuery(_commandstring0);
 break;
 };
final String _topmostused = _el._getpropertyvalue("TOP Most Used");
if ((_topmostused).equals("") == false && (_topmostused).equals("0") == false) { 
String _commandstring1;
if ((_listparentids.GetDefault(Integer.valueOf(_el._id),"")).equals("")) { 
_commandstring1 = "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID='"+BA.ObjectToString(_listids.GetDefault(Integer.valueOf(_el._id),""))+"';";
 }else {
_commandstring1 = "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID='"+BA.ObjectToString(_listids.GetDefault(Integer.valueOf(_el._id),""))+"' AND ParentID='"+BA.ObjectToString(_listparentids.GetDefault(Integer.valueOf(_el._id),""))+"';";
 };
_listsdb.ExecNonQuery(_commandstring1);
 };
 };
 break;
default:
_commandstring = _commandstring+_vt._realname+"='"+_el._getvarvaluesql(_vt._name)+"',";
 break;
}
;
 }
}
;
 break;
}
;
 }
;
long _now = DateTime.getNow();
 // Expiry date of the saved line
switch (BA.switchObjectToInt(_startstop._getpropertyvalue("Allow Show"),"Never","1 day","2 days","3 days","4 days","5 days","6 days","1 week","2 weeks","3 weeks","4 weeks","1 month","2 months","3 months","4 months","5 months","6 months","7 months","8 months","9 months","10 months","11 months","1 year","Till sent")) {
case 0:
_now = DateTime.Add(_now,(int) (0),(int) (0),(int) (-1));
 break;
case 1:
_now = DateTime.Add(_now,(int) (0),(int) (0),(int) (1));
 break;
case 2:
_now = DateTime.Add(_now,(int) (0),(int) (0),(int) (2));
 break;
case 3:
_now = DateTime.Add(_now,(int) (0),(int) (0),(int) (3));
 break;
case 4:
_now = DateTime.Add(_now,(int) (0),(int) (0),(int) (4));
 break;
case 5:
_now = DateTime.Add(_now,(int) (0),(int) (0),(int) (5));
 break;
case 6:
_now = DateTime.Add(_now,(int) (0),(int) (0),(int) (6));
 break;
case 7:
_now = DateTime.Add(_now,(int) (0),(int) (0),(int) (7));
 break;
case 8:
_now = DateTime.Add(_now,(int) (0),(int) (0),(int) (14));
 break;
case 9:
_now = DateTime.Add(_now,(int) (0),(int) (0),(int) (21));
 break;
case 10:
_now = DateTime.Add(_now,(int) (0),(int) (0),(int) (28));
 break;
case 11:
_now = DateTime.Add(_now,(int) (0),(int) (1),(int) (0));
 break;
case 12:
_now = DateTime.Add(_now,(int) (0),(int) (2),(int) (0));
 break;
case 13:
_now = DateTime.Add(_now,(int) (0),(int) (3),(int) (0));
 break;
case 14:
_now = DateTime.Add(_now,(int) (0),(int) (4),(int) (0));
 break;
case 15:
_now = DateTime.Add(_now,(int) (0),(int) (5),(int) (0));
 break;
case 16:
_now = DateTime.Add(_now,(int) (0),(int) (6),(int) (0));
 break;
case 17:
_now = DateTime.Add(_now,(int) (0),(int) (7),(int) (0));
 break;
case 18:
_now = DateTime.Add(_now,(int) (0),(int) (8),(int) (0));
 break;
case 19:
_now = DateTime.Add(_now,(int) (0),(int) (9),(int) (0));
 break;
case 20:
_now = DateTime.Add(_now,(int) (0),(int) (10),(int) (0));
 break;
case 21:
_now = DateTime.Add(_now,(int) (0),(int) (11),(int) (0));
 break;
case 22:
_now = DateTime.Add(_now,(int) (1),(int) (0),(int) (0));
 break;
case 23:
_now = DateTime.DateParse("2099-12-31 23:59:59");
 break;
default:
 break;
}
;
DateTime.setDateFormat("yyyy-MM-dd");
_commandstring = _commandstring+_f+"SYSALLOWNEW='"+_startstop._getpropertyvalue("Allow New")+"', ";
_commandstring = _commandstring+_f+"SYSALLOWEDIT='"+_startstop._getpropertyvalue("Allow Edit")+"', ";
_commandstring = _commandstring+_f+"SYSALLOWDELETE='"+_startstop._getpropertyvalue("Allow Delete")+"', ";
_commandstring = _commandstring+_f+"SYSALLOWSEND='"+_startstop._getpropertyvalue("Allow Send")+"', ";
_commandstring = _commandstring+_f+"SYSALLOWSHOW='"+_startstop._getpropertyvalue("Allow Show")+"', ";
_commandstring = _commandstring+_f+"SYSLINESTATE='"+_startstop._getpropertyvalue("Line State")+"',";
_commandstring = _commandstring+_f+"SYSEXPIRES='"+DateTime.Date(_now)+"' WHERE "+_f+"SYSID="+BA.NumberToString(_id)+";";
_currentdb.ExecNonQuery2(_commandstring,_commandargs);
final SQL.CursorWrapper _oldlines = new SQL.CursorWrapper();
_oldlines.setObject(_currentdb.ExecQuery("SELECT * FROM "+_tablename+" WHERE "+_f+"SYSID="+BA.NumberToString(_id)+";"));
switch (_overview._originalid) {
case 15: {
final abfield _barcodefield = _overview._getrealfieldname("Barcode");
final abfield _line1field = _overview._getrealfieldname("Line1");
final abfield _line2field = _overview._getrealfieldname("Line2");
final abfield _line3field = _overview._getrealfieldname("Line3");
final abfield _choicefield = _overview._getrealfieldname("Choice");
String _ext1 = "";
String _ext2 = "";
String _ext3 = "";
String _ext4 = "";
boolean _barcodeused = false;
boolean _line1used = false;
boolean _line2used = false;
boolean _line3used = false;
boolean _choiceused = false;
if (_barcodefield!= null && (_barcodefield._name).equals("") == false) { 
_barcodeused = true;};
if (_line1field!= null && (_line1field._name).equals("") == false) { 
_line1used = true;};
if (_line2field!= null && (_line2field._name).equals("") == false) { 
_line2used = true;};
if (_line3field!= null && (_line3field._name).equals("") == false) { 
_line3used = true;};
if (_choicefield!= null && (_choicefield._name).equals("") == false) { 
_choiceused = true;};
if (_oldlines.getRowCount()>0) { 
_oldlines.setPosition((int) (0));
if (_barcodeused) { 
_ext1 = mglobal._safegetstring(_ba,_oldlines,_barcodefield._realname);
_overview._setvarvalue(_f+"Barcode",_ext1);
 };
if (_line1used) { 
_ext2 = mglobal._safegetstring(_ba,_oldlines,_line1field._realname);
_overview._setvarvalue(_f+"Line1",_ext2);
 };
if (_line2used) { 
_ext3 = mglobal._safegetstring(_ba,_oldlines,_line2field._realname);
_overview._setvarvalue(_f+"Line2",_ext3);
 };
if (_line3used) { 
_ext4 = mglobal._safegetstring(_ba,_oldlines,_line3field._realname);
_overview._setvarvalue(_f+"Line3",_ext4);
 };
String _ext5;
if (_choiceused) { 
_ext5 = mglobal._safegetstring(_ba,_oldlines,_choicefield._realname);
_overview._setvarvalue(_f+"Choice",_ext5);
 }else {
_ext5 = "";
 };
final String _ext6 = mglobal._safegetstring(_ba,_oldlines,_f+"SYSALLOWNEW");
final String _ext7 = mglobal._safegetstring(_ba,_oldlines,_f+"SYSALLOWEDIT");
final String _ext8 = mglobal._safegetstring(_ba,_oldlines,_f+"SYSALLOWDELETE");
final String _ext9 = mglobal._safegetstring(_ba,_oldlines,_f+"SYSALLOWSEND");
final String _ext10 = mglobal._safegetstring(_ba,_oldlines,_f+"SYSALLOWSHOW");
_saveelements = _saveelements+_ext1+";"+_ext2+";"+_ext3+";"+_ext4+";"+_ext5+";"+_ext6+";"+_ext7+";"+_ext8+";"+_ext9+";"+_ext10+";"+mglobal._safegetstring(_ba,_oldlines,_f+"SYSLINESTATE");
 };
_oldlines.Close();
 break;
 }
case 27: {
final abfield _barcodefield = _overview._getrealfieldname("Barcode");
final abfield _line1field = _overview._getrealfieldname("Line1");
final abfield _line2field = _overview._getrealfieldname("Line2");
final abfield _iconfield = _overview._getrealfieldname("Icon");
final abfield _choicefield = _overview._getrealfieldname("Choice");
String _ext1 = "";
String _ext2 = "";
String _ext3 = "";
String _ext4 = "";
boolean _barcodeused = false;
boolean _line1used = false;
boolean _line2used = false;
boolean _iconused = false;
boolean _choiceused = false;
if (_barcodefield!= null && (_barcodefield._name).equals("") == false) { 
_barcodeused = true;};
if (_line1field!= null && (_line1field._name).equals("") == false) { 
_line1used = true;};
if (_line2field!= null && (_line2field._name).equals("") == false) { 
_line2used = true;};
if (_iconfield!= null && (_iconfield._name).equals("") == false) { 
_iconused = true;};
if (_choicefield!= null && (_choicefield._name).equals("") == false) { 
_choiceused = true;};
if (_oldlines.getRowCount()>0) { 
_oldlines.setPosition((int) (0));
if (_barcodeused) { 
_ext1 = mglobal._safegetstring(_ba,_oldlines,_barcodefield._realname);
_overview._setvarvalue(_f+"Barcode",_ext1);
 };
if (_line1used) { 
_ext2 = mglobal._safegetstring(_ba,_oldlines,_line1field._realname);
_overview._setvarvalue(_f+"Line1",_ext2);
 };
if (_line2used) { 
_ext3 = mglobal._safegetstring(_ba,_oldlines,_line2field._realname);
_overview._setvarvalue(_f+"Line2",_ext3);
 };
if (_iconused) { 
_ext4 = mglobal._safegetstring(_ba,_oldlines,_iconfield._realname);
_overview._setvarvalue(_f+"Icon",_ext4);
 };
String _ext5;
if (_choiceused) { 
_ext5 = mglobal._safegetstring(_ba,_oldlines,_choicefield._realname);
_overview._setvarvalue(_f+"Choice",_ext5);
 }else {
_ext5 = "";
 };
final String _ext6 = mglobal._safegetstring(_ba,_oldlines,_f+"SYSALLOWNEW");
final String _ext7 = mglobal._safegetstring(_ba,_oldlines,_f+"SYSALLOWEDIT");
final String _ext8 = mglobal._safegetstring(_ba,_oldlines,_f+"SYSALLOWDELETE");
final String _ext9 = mglobal._safegetstring(_ba,_oldlines,_f+"SYSALLOWSEND");
final String _ext10 = mglobal._safegetstring(_ba,_oldlines,_f+"SYSALLOWSHOW");
_saveelements = _saveelements+_ext1+";"+_ext2+";"+_ext3+";"+_ext4+";"+_ext5+";"+_ext6+";"+_ext7+";"+_ext8+";"+_ext9+";"+_ext10+";"+mglobal._safegetstring(_ba,_oldlines,_f+"SYSLINESTATE");
 };
_oldlines.Close();
 break;
 }
default:
 break;
}
;
 // Count the overviews on the stack and note the positions of the start element and of the overview
int _overviewcount = 0;
int _startposition = 0;
int _overviewposition = 0;
for (int _i = 0; _i < _realstack.getSize(); _i++) {
final abelement _el = (abelement)(_realstack.Get(_i));
if (_el._elementtype==_el._elementtype_overview) { 
_overviewcount = _overviewcount+1;
if (_el._id==_elementtoupdate._id) { 
_startposition = _overviewcount;};
if (_el._id==_overview._id) { 
_overviewposition = _overviewcount;};
 };
 }
;
final int _counter = _startposition-_overviewposition;
if ((_startstop._getpropertyvalue("Line State")).equals("Unique")) { 
for (int _i = 0; _i < _realstack.getSize(); _i++) {
final abelement _etoupdate = (abelement)(_realstack.Get(_i));
if (_etoupdate._elementtype==_etoupdate._elementtype_overview) { 
if (_etoupdate._id==_overview._id) { 
final String[] _txt2 = mglobal._split(_ba,_saveelements,";");
_etoupdate._uniqueactiveid = _txt2[1];
_etoupdate._uniquestack = _etoupdate._uniquestack+1;
if (_etoupdate._uniquestack>_overviewcount) { 
_etoupdate._uniquestack = _overviewcount;};
final String _fout = BA.NumberToString(_etoupdate._id)+";"+_etoupdate._uniqueactiveid+";"+BA.NumberToString(_etoupdate._uniquestack);
if (File.Exists(mglobal._buildpath,modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/"+mglobal._replaceall(_ba,_currentprogram,".","_")+"_"+BA.NumberToString(_etoupdate._id)+".unique")) {
File.Delete(mglobal._buildpath,modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/"+mglobal._replaceall(_ba,_currentprogram,".","_")+"_"+BA.NumberToString(_etoupdate._id)+".unique");
 };
File.WriteString(mglobal._buildpath,modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/"+mglobal._replaceall(_ba,_currentprogram,".","_")+"_"+BA.NumberToString(_etoupdate._id)+".unique",_fout);
 }else if(_etoupdate._choice.equals("") == false) { 
final String[] _txt2 = mglobal._split(_ba,_etoupdate._choice,";");
_etoupdate._uniqueactiveid = _txt2[1];
_etoupdate._uniquestack = _etoupdate._uniquestack+1;
if (_etoupdate._uniquestack>_overviewcount) { 
_etoupdate._uniquestack = _overviewcount;};
final String _fout = BA.NumberToString(_etoupdate._id)+";"+_etoupdate._uniqueactiveid+";"+BA.NumberToString(_etoupdate._uniquestack);
if (File.Exists(mglobal._buildpath,modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/"+mglobal._replaceall(_ba,_currentprogram,".","_")+"_"+BA.NumberToString(_etoupdate._id)+".unique")) {
File.Delete(mglobal._buildpath,modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/"+mglobal._replaceall(_ba,_currentprogram,".","_")+"_"+BA.NumberToString(_etoupdate._id)+".unique");
 };
File.WriteString(mglobal._buildpath,modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/"+mglobal._replaceall(_ba,_currentprogram,".","_")+"_"+BA.NumberToString(_etoupdate._id)+".unique",_fout);
 };
 };
 }
;
 }else if (_overview._uniquestack>0) { 
for (int _i = 0; _i < _realstack.getSize(); _i++) {
final abelement _etoupdate = (abelement)(_realstack.Get(_i));
if (_etoupdate._uniquestack>0) { 
_etoupdate._uniquestack = (int) (_etoupdate._uniquestack-_counter);
if (_etoupdate._uniquestack<0) { 
_etoupdate._uniquestack = (int) (0);};
if (_etoupdate._uniquestack==0) { 
 // The last unique level is gone: clear the stored state
_etoupdate._uniqueactiveid = "";
if (File.Exists(mglobal._buildpath,modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/"+mglobal._replaceall(_ba,_currentprogram,".","_")+"_"+BA.NumberToString(_etoupdate._id)+".unique")) {
File.Delete(mglobal._buildpath,modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/"+mglobal._replaceall(_ba,_currentprogram,".","_")+"_"+BA.NumberToString(_etoupdate._id)+".unique");
 };
File.WriteString(mglobal._buildpath,modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/"+mglobal._replaceall(_ba,_currentprogram,".","_")+"_"+BA.NumberToString(_etoupdate._id)+".unique","");
 }else {
final String _fout = BA.NumberToString(_etoupdate._id)+";"+_etoupdate._uniqueactiveid+";"+BA.NumberToString(_etoupdate._uniquestack);
if (File.Exists(mglobal._buildpath,modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/"+mglobal._replaceall(_ba,_currentprogram,".","_")+"_"+BA.NumberToString(_etoupdate._id)+".unique")) {
File.Delete(mglobal._buildpath,modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/"+mglobal._replaceall(_ba,_currentprogram,".","_")+"_"+BA.NumberToString(_etoupdate._id)+".unique");
 };
File.WriteString(mglobal._buildpath,modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/"+mglobal._replaceall(_ba,_currentprogram,".","_")+"_"+BA.NumberToString(_etoupdate._id)+".unique",_fout);
 };
 };
 }
;
 };
 // Pop the stack back to the overview
abelement _last = (abelement)(_realstack.Get(_realstack.getSize()-1));
while (_last._id!=_overview._id) {
((abelement)(_realstack.Get(_realstack.getSize()-1)))._clearvariables();
_realstackremove(_ba,_realstack.getSize()-1);
_last = (abelement)(_realstack.Get(_realstack.getSize()-1));
 }
;
_overview._allownew = _startstop._getpropertyvalue("Allow New");
return "";
}
}
