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
public static anywheresoftware.b4a.sql.SQL _currentdb = null;
public static anywheresoftware.b4a.sql.SQL _listsdb = null;
public static int _currentsaveid = 0;

public static String  _savestarteditdatanew(anywheresoftware.b4a.BA ba,abelement _startelement,abelement _ui) throws Exception{
abelement _saveelement = null;
String _fieldprefix = "";
String _tablename = "";
abtable _table = null;
long _now = 0L;
int _selectedid = 0;
String[] _vars = null;
String[] _choiceparts = null;
boolean _found = false;
String _extra = "";
abelement _el = null;
String _extrafield = "";
String _extravalue = "";
Map _stackindex = null;
List _listelements = null;
String _sql = "";
String _choicedata = "";
int _index = 0;
String _prefix = "";
String _varvalue = "";
String _varfield = "";
String[] _fieldparts = null;
String _othervalue = "";
String _icon = "";
long _lastused = 0L;
Map _listcount = null;
Map _listids = null;
Map _listparentids = null;
abfield _field = null;
Map _screenids = null;
int _count = 0;
String _topused = "";
String _listsql = "";
long _expires = 0L;
SQL.CursorWrapper _cur = null;
abfield _barcodefield = null;
abfield _line1field = null;
abfield _line2field = null;
abfield _line3field = null;
abfield _choicefield = null;
String _barcode = "";
String _line1 = "";
String _line2 = "";
String _line3 = "";
String _choice = "";
boolean _hasbarcode = false;
boolean _hasline1 = false;
boolean _hasline2 = false;
boolean _hasline3 = false;
boolean _haschoice = false;
int _overviewcount = 0;
int _position = 0;
int _startpos = 0;
int _uipos = 0;
int _stackdiff = 0;
String _uniquedata = "";
String _uniquefile = "";
int _i = 0;
int _j = 0;
int _var = 0;

_saveelement = _startelement._myobject._getelementbyid(_currentsaveid);
_fieldprefix = _startelement._getpropertyvalue("Field Prefix");
// the table name is the field prefix without its trailing separator
_tablename = mostCurrent._mglobal._left(ba,_fieldprefix,_fieldprefix.length()-1);
_table = (abtable)(_currentdbstructure._tables.GetDefault((Object)(_tablename),Common.Null));
if (_table== null) {
Common.Msgbox(BA.ObjectToCharSequence("There was a problem with the save. The table '"+_tablename+"' does not exist. Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
return "";
}

DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_now = DateTime.getNow();
_startelement._setvarvalue(_fieldprefix+"SYSDATETIME",DateTime.Date(_now));
_startelement._setvarvalue(_fieldprefix+"SYSTYPE","E");
_selectedid = _startelement._selectedoverviewid;
_vars = new String[(int) (0)];
Arrays.fill(_vars,"");

if (!_startelement._choice.equals("")) {
_choiceparts = mostCurrent._mglobal._split(ba,_startelement._choice,";");
switch (BA.switchObjectToInt(_startelement._originalid,15,27)) {
case 0: {
if (_startelement._getpropertyvalue("Line1").equals(BA.NumberToString(_startelement._id)+";Overview extra")) {
_startelement._setoverviewextra(_choiceparts[(int) (4)]);
}
if (_startelement._getpropertyvalue("Line2").equals(BA.NumberToString(_startelement._id)+";Overview extra")) {
_startelement._setoverviewextra(_choiceparts[(int) (5)]);
}
if (_startelement._getpropertyvalue("Line3").equals(BA.NumberToString(_startelement._id)+";Overview extra")) {
_startelement._setoverviewextra(_choiceparts[(int) (6)]);
}
if (_startelement._getpropertyvalue("Barcode").equals(BA.NumberToString(_startelement._id)+";Overview extra")) {
_startelement._setoverviewextra(_choiceparts[(int) (3)]);
}
if (_startelement._getpropertyvalue("Choice").equals(BA.NumberToString(_startelement._id)+";Overview extra")) {
_startelement._setoverviewextra(_choiceparts[(int) (7)]);
}
break; }
case 1: {
if (_startelement._getpropertyvalue("Line1").equals(BA.NumberToString(_startelement._id)+";Overview extra")) {
_startelement._setoverviewextra(_choiceparts[(int) (4)]);
}
if (_startelement._getpropertyvalue("Line2").equals(BA.NumberToString(_startelement._id)+";Overview extra")) {
_startelement._setoverviewextra(_choiceparts[(int) (5)]);
}
if (_startelement._getpropertyvalue("Icon").equals(BA.NumberToString(_startelement._id)+";Overview extra")) {
_startelement._setoverviewextra(_choiceparts[(int) (6)]);
}
if (_startelement._getpropertyvalue("Barcode").equals(BA.NumberToString(_startelement._id)+";Overview extra")) {
_startelement._setoverviewextra(_choiceparts[(int) (3)]);
}
if (_startelement._getpropertyvalue("Choice").equals(BA.NumberToString(_startelement._id)+";Overview extra")) {
_startelement._setoverviewextra(_choiceparts[(int) (7)]);
}
break; }
default:
break;
}
}else {
_startelement._choice = "";
}

// collect the overview extras of the elements that follow the start element
_found = false;
_extra = "";
_el = new abelement();
{
final int limit = (int) (_realstack.getSize()-1);
for (_i = 0; _i <= limit; _i++) {
_el = (abelement)(_realstack.Get(_i));
if (_found) {
_extrafield = _el._getpropertyvalue("Overview extra");
if (!_extrafield.equals("")) {
_extravalue = _el._getvarvalue(_el._getpropertyvalue("Field Prefix")+_extrafield);
if (!_extravalue.equals("")) {
_extra = _extra+_extravalue+" - ";
}
}
}
if (_el._id == _startelement._id) {
_found = true;
}
}
}
if (mostCurrent._mglobal._right(ba,_extra,(long) (3)).equals(" - ")) {
_extra = mostCurrent._mglobal._left(ba,_extra,_extra.length()-3);
}
if (!_extra.equals("")) {
_startelement._setoverviewextra(_extra);
}

// element id -> position in the stack, and the list elements in it
_stackindex = new Map();
_stackindex.Initialize();
_listelements = new List();
_listelements.Initialize();
{
final int limit = (int) (_realstack.getSize()-1);
for (_i = 0; _i <= limit; _i++) {
_el = (abelement)(_realstack.Get(_i));
switch (BA.switchObjectToInt(_el._originalid,25)) {
case 0:
_listelements.Add((Object)(_el._id));
break;
default:
break;
}
_stackindex.Put((Object)(_el._id),(Object)(_i));
}
}

if (!_startelement._getoverviewextra().equals("")) {
_sql = "UPDATE "+_tablename+" SET "+_fieldprefix+"SYSSTATUS='2',"+_fieldprefix+"SYSSAVEID='"+BA.NumberToString(_currentsaveid)+"', "+_fieldprefix+"SYSEXTRA='"+_startelement._getoverviewextra().replace("'","''")+"', SYS_FILENAMEFIELDS='"+_table._filenamefields+"' ,";
}else {
_sql = "UPDATE "+_tablename+" SET "+_fieldprefix+"SYSSTATUS='2',"+_fieldprefix+"SYSSAVEID='"+BA.NumberToString(_currentsaveid)+"', SYS_FILENAMEFIELDS='"+_table._filenamefields+"' ,";
}
_choicedata = _startelement._parentid+";";

// fill the var1..var5 values of the list elements
_el = new abelement();
{
final int limit = (int) (_listelements.getSize()-1);
for (_i = 0; _i <= limit; _i++) {
_index = (int) (BA.ObjectToNumber(_stackindex.GetDefault(_listelements.Get(_i),(Object)(-1))));
if (_index != -1) {
_el = (abelement)(_realstack.Get(_index));
_prefix = _el._getpropertyvalue("Field Prefix");
for (_var = 1; _var <= 5; _var++) {
_varvalue = _el._getpropertyvalue("var"+BA.NumberToString(_var)+" value");
if (!_varvalue.equals("")) {
_el._setvarvalue(_prefix+"var"+BA.NumberToString(_var),_varvalue);
}else {
_varfield = _el._getpropertyvalue("var"+BA.NumberToString(_var)+" Field");
if (!_varfield.equals("")) {
_fieldparts = mostCurrent._mglobal._split(ba,_varfield,";");
_othervalue = _el._getvarvalueotherelement((int) (Double.parseDouble(_fieldparts[(int) (0)])),_fieldparts[(int) (1)]);
_el._setvarvalue(_prefix+"var"+BA.NumberToString(_var),_othervalue);
}else {
_icon = _el._getpropertyvalue("var"+BA.NumberToString(_var)+" Icon");
if (!_icon.equals("")) {
_el._setvarvalue(_prefix+"var"+BA.NumberToString(_var),_icon);
}
}
}
}
}
}
}

_lastused = DateTime.getNow();
_listcount = new Map();
_listids = new Map();
_listparentids = new Map();
_listcount.Initialize();
_listids.Initialize();
_listparentids.Initialize();
_field = new abfield();
{
final int limit = (int) (_table._fields._size()-1);
for (_i = 0; _i <= limit; _i++) {
_field = (abfield)(_table._fields._getvalueat(_i));
switch (BA.switchObjectToInt(_field._name,_fieldprefix+"SYSID",_fieldprefix+"SYSPARENTID",_fieldprefix+"SYSPROGRAM",_fieldprefix+"SYSDEVICEID",_fieldprefix+"SYSORIGSYSID",_fieldprefix+"SYSSTATUS",_fieldprefix+"SYSSAVEID",_fieldprefix+"SYSEXTRA")) {
case 0:
case 1:
case 2:
case 3:
case 4:
case 5:
case 6:
case 7:
break;
default: {
_screenids = new Map();
_screenids = _field._screenids;
if (_screenids != null) {
final int limit2 = (int) (_screenids.getSize()-1);
for (_j = 0; _j <= limit2; _j++) {
_index = (int) (BA.ObjectToNumber(_stackindex.GetDefault((Object)((int) (BA.ObjectToNumber(_screenids.GetValueAt(_j)))),(Object)(-1))));
if (_index != -1) {
_el = (abelement)(_realstack.Get(_index));
switch (BA.switchObjectToInt(_el._originalid,25,5,34)) {
case 0: {
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(ba,_field._name,(long) (5)),"_var1","_var2","_var3","_var4","_var5")) {
case 0:
case 1:
case 2:
case 3:
case 4:
// empty list variables are left out
if (!_el._getvarvalue(_field._name).equals("")) {
_sql = _sql+_field._realname+"='"+_el._getvarvaluesql(_field._name)+"',";
}
break;
default:
_sql = _sql+_field._realname+"='"+_el._getvarvaluesql(_field._name)+"',";
break;
}
break; }
case 1:
case 2: {
_sql = _sql+_field._realname+"='"+_el._getvarvaluesql(_field._name)+"',";
if (mostCurrent._mglobal._right(ba,_field._name,(long) (10)).equals("_SYSLISTID")) {
_listids.Put((Object)(_el._id),(Object)(_el._getvarvaluesql(_field._name)));
_count = (int) (BA.ObjectToNumber(_listcount.GetDefault((Object)(_el._id),(Object)(0))));
_listcount.Put((Object)(_el._id),(Object)(_count+1));
}
if (mostCurrent._mglobal._right(ba,_field._name,(long) (16)).equals("_SYSLISTPARENTID")) {
_listparentids.Put((Object)(_el._id),(Object)(_el._getvarvaluesql(_field._name)));
_count = (int) (BA.ObjectToNumber(_listcount.GetDefault((Object)(_el._id),(Object)(0))));
_listcount.Put((Object)(_el._id),(Object)(_count+1));
}
// both the list id and the parent id are known: update the usage of the list entry
if (_listcount.GetDefault((Object)(_el._id),(Object)(0)).equals((Object)(2))) {
_listcount.Put((Object)(_el._id),(Object)(0));
_topused = _el._getpropertyvalue("TOP Last Used");
if (!_topused.equals("") && !_topused.equals("0")) {
if (_listparentids.GetDefault((Object)(_el._id),(Object)("")).equals("")) {
_listsql = "UPDATE LISTS SET LastUsed="+BA.NumberToString(_lastused)+" WHERE ID='"+BA.ObjectToString(_listids.GetDefault((Object)(_el._id),(Object)("")))+"';";
}else {
_listsql = "UPDATE LISTS SET LastUsed="+BA.NumberToString(_lastused)+" WHERE ID='"+BA.ObjectToString(_listids.GetDefault((Object)(_el._id),(Object)("")))+"' AND ParentID='"+BA.ObjectToString(_listparentids.GetDefault((Object)(_el._id),(Object)("")))+"';";
}
_listsdb.ExecNonQuery(_listsql);
}else {
_topused = _el._getpropertyvalue("TOP Most Used");
if (!_topused.equals("") && !_topused.equals("0")) {
if (_listparentids.GetDefault((Object)(_el._id),(Object)("")).equals("")) {
_listsql = "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID='"+BA.ObjectToString(_listids.GetDefault((Object)(_el._id),(Object)("")))+"';";
}else {
_listsql = "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID='"+BA.ObjectToString(_listids.GetDefault((Object)(_el._id),(Object)("")))+"' AND ParentID='"+BA.ObjectToString(_listparentids.GetDefault((Object)(_el._id),(Object)("")))+"';";
}
_listsdb.ExecNonQuery(_listsql);
}
}
}
break; }
default:
_sql = _sql+_field._realname+"='"+_el._getvarvaluesql(_field._name)+"',";
break;
}
}
}
}
break; }
}
}
}

// expiry date of the record
_expires = DateTime.getNow();
switch (BA.switchObjectToInt(_saveelement._getpropertyvalue("Allow Show"),"Never","1 day","2 days","3 days","4 days","5 days","6 days","1 week","2 weeks","3 weeks","4 weeks","1 month","2 months","3 months","4 months","5 months","6 months","7 months","8 months","9 months","10 months","11 months","1 year","Till sent")) {
case 0:
_expires = DateTime.Add(_expires,0,0,-1);
break;
case 1:
_expires = DateTime.Add(_expires,0,0,1);
break;
case 2:
_expires = DateTime.Add(_expires,0,0,2);
break;
case 3:
_expires = DateTime.Add(_expires,0,0,3);
break;
case 4:
_expires = DateTime.Add(_expires,0,0,4);
break;
case 5:
_expires = DateTime.Add(_expires,0,0,5);
break;
case 6:
_expires = DateTime.Add(_expires,0,0,6);
break;
case 7:
_expires = DateTime.Add(_expires,0,0,7);
break;
case 8:
_expires = DateTime.Add(_expires,0,0,14);
break;
case 9:
_expires = DateTime.Add(_expires,0,0,21);
break;
case 10:
_expires = DateTime.Add(_expires,0,0,28);
break;
case 11:
_expires = DateTime.Add(_expires,0,1,0);
break;
case 12:
_expires = DateTime.Add(_expires,0,2,0);
break;
case 13:
_expires = DateTime.Add(_expires,0,3,0);
break;
case 14:
_expires = DateTime.Add(_expires,0,4,0);
break;
case 15:
_expires = DateTime.Add(_expires,0,5,0);
break;
case 16:
_expires = DateTime.Add(_expires,0,6,0);
break;
case 17:
_expires = DateTime.Add(_expires,0,7,0);
break;
case 18:
_expires = DateTime.Add(_expires,0,8,0);
break;
case 19:
_expires = DateTime.Add(_expires,0,9,0);
break;
case 20:
_expires = DateTime.Add(_expires,0,10,0);
break;
case 21:
_expires = DateTime.Add(_expires,0,11,0);
break;
case 22:
_expires = DateTime.Add(_expires,1,0,0);
break;
case 23:
_expires = DateTime.DateParse("2099-12-31 23:59:59");
break;
default:
break;
}
DateTime.setDateFormat("yyyy-MM-dd");
_sql = _sql+_fieldprefix+"SYSALLOWNEW='"+_saveelement._getpropertyvalue("Allow New")+"', ";
_sql = _sql+_fieldprefix+"SYSALLOWEDIT='"+_saveelement._getpropertyvalue("Allow Edit")+"', ";
_sql = _sql+_fieldprefix+"SYSALLOWDELETE='"+_saveelement._getpropertyvalue("Allow Delete")+"', ";
_sql = _sql+_fieldprefix+"SYSALLOWSEND='"+_saveelement._getpropertyvalue("Allow Send")+"', ";
_sql = _sql+_fieldprefix+"SYSALLOWSHOW='"+_saveelement._getpropertyvalue("Allow Show")+"', ";
_sql = _sql+_fieldprefix+"SYSLINESTATE='"+_saveelement._getpropertyvalue("Line State")+"',";
_sql = _sql+_fieldprefix+"SYSEXPIRES='"+DateTime.Date(_expires)+"' WHERE "+_fieldprefix+"SYSID="+BA.NumberToString(_selectedid)+";";
_currentdb.ExecNonQuery(_sql);

// read the saved record back to rebuild the choice data
_cur = new SQL.CursorWrapper();
_cur.setObject(_currentdb.ExecQuery("SELECT * FROM "+_tablename+" WHERE "+_fieldprefix+"SYSID="+BA.NumberToString(_selectedid)+";"));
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
_hasbarcode = _barcodefield != null && !_barcodefield._name.equals("");
_hasline1 = _line1field != null && !_line1field._name.equals("");
_hasline2 = _line2field != null && !_line2field._name.equals("");
_hasline3 = _line3field != null && !_line3field._name.equals("");
_haschoice = _choicefield != null && !_choicefield._name.equals("");
if (_cur.getRowCount() > 0) {
_cur.setPosition((int) (0));
if (_hasbarcode) {
_barcode = mostCurrent._mglobal._safegetstring(ba,_cur,_barcodefield._realname);
_startelement._setvarvalue(_fieldprefix+"Barcode",_barcode);
}
if (_hasline1) {
_line1 = mostCurrent._mglobal._safegetstring(ba,_cur,_line1field._realname);
_startelement._setvarvalue(_fieldprefix+"Line1",_line1);
}
if (_hasline2) {
_line2 = mostCurrent._mglobal._safegetstring(ba,_cur,_line2field._realname);
_startelement._setvarvalue(_fieldprefix+"Line2",_line2);
}
if (_hasline3) {
_line3 = mostCurrent._mglobal._safegetstring(ba,_cur,_line3field._realname);
_startelement._setvarvalue(_fieldprefix+"Line3",_line3);
}
if (_haschoice) {
_choice = mostCurrent._mglobal._safegetstring(ba,_cur,_choicefield._realname);
_startelement._setvarvalue(_fieldprefix+"Choice",_choice);
}else {
_choice = "";
}
_choicedata = _choicedata+_barcode+";"+_line1+";"+_line2+";"+_line3+";"+_choice+";"
+mostCurrent._mglobal._safegetstring(ba,_cur,_fieldprefix+"SYSALLOWNEW")+";"
+mostCurrent._mglobal._safegetstring(ba,_cur,_fieldprefix+"SYSALLOWEDIT")+";"
+mostCurrent._mglobal._safegetstring(ba,_cur,_fieldprefix+"SYSALLOWDELETE")+";"
+mostCurrent._mglobal._safegetstring(ba,_cur,_fieldprefix+"SYSALLOWSEND")+";"
+mostCurrent._mglobal._safegetstring(ba,_cur,_fieldprefix+"SYSALLOWSHOW")+";"
+mostCurrent._mglobal._safegetstring(ba,_cur,_fieldprefix+"SYSLINESTATE");
}
_cur.Close();
break; }
case 1: {
_barcodefield = _startelement._getrealfieldname("Barcode");
_line1field = _startelement._getrealfieldname("Line1");
_line2field = _startelement._getrealfieldname("Line2");
_line3field = _startelement._getrealfieldname("Icon");
_choicefield = _startelement._getrealfieldname("Choice");
_barcode = "";
_line1 = "";
_line2 = "";
_line3 = "";
_hasbarcode = _barcodefield != null && !_barcodefield._name.equals("");
_hasline1 = _line1field != null && !_line1field._name.equals("");
_hasline2 = _line2field != null && !_line2field._name.equals("");
_hasline3 = _line3field != null && !_line3field._name.equals("");
_haschoice = _choicefield != null && !_choicefield._name.equals("");
if (_cur.getRowCount() > 0) {
_cur.setPosition((int) (0));
if (_hasbarcode) {
_barcode = mostCurrent._mglobal._safegetstring(ba,_cur,_barcodefield._realname);
_startelement._setvarvalue(_fieldprefix+"Barcode",_barcode);
}
if (_hasline1) {
_line1 = mostCurrent._mglobal._safegetstring(ba,_cur,_line1field._realname);
_startelement._setvarvalue(_fieldprefix+"Line1",_line1);
}
if (_hasline2) {
_line2 = mostCurrent._mglobal._safegetstring(ba,_cur,_line2field._realname);
_startelement._setvarvalue(_fieldprefix+"Line2",_line2);
}
if (_hasline3) {
_line3 = mostCurrent._mglobal._safegetstring(ba,_cur,_line3field._realname);
_startelement._setvarvalue(_fieldprefix+"Icon",_line3);
}
if (_haschoice) {
_choice = mostCurrent._mglobal._safegetstring(ba,_cur,_choicefield._realname);
_startelement._setvarvalue(_fieldprefix+"Choice",_choice);
}else {
_choice = "";
}
_choicedata = _choicedata+_barcode+";"+_line1+";"+_line2+";"+_line3+";"+_choice+";"
+mostCurrent._mglobal._safegetstring(ba,_cur,_fieldprefix+"SYSALLOWNEW")+";"
+mostCurrent._mglobal._safegetstring(ba,_cur,_fieldprefix+"SYSALLOWEDIT")+";"
+mostCurrent._mglobal._safegetstring(ba,_cur,_fieldprefix+"SYSALLOWDELETE")+";"
+mostCurrent._mglobal._safegetstring(ba,_cur,_fieldprefix+"SYSALLOWSEND")+";"
+mostCurrent._mglobal._safegetstring(ba,_cur,_fieldprefix+"SYSALLOWSHOW")+";"
+mostCurrent._mglobal._safegetstring(ba,_cur,_fieldprefix+"SYSLINESTATE");
}
_cur.Close();
break; }
default:
break;
}

// positions of the start element and the ui element among the overviews
_overviewcount = 0;
_position = 0;
_startpos = 0;
_uipos = 0;
{
final int limit = (int) (_realstack.getSize()-1);
for (_i = 0; _i <= limit; _i++) {
_el = (abelement)(_realstack.Get(_i));
if (_el._elementtype == _el._elementtype_overview) {
_position++;
_overviewcount++;
if (_el._id == _startelement._id) {
_startpos = _position;
}
if (_el._id == _ui._id) {
_uipos = _position;
}
}
}
}
_vars = new String[(int) (0)];
Arrays.fill(_vars,"");
_stackdiff = _startpos-_uipos;

if (_saveelement._getpropertyvalue("Line State").equals("Unique")) {
final int limit = (int) (_realstack.getSize()-1);
for (_i = 0; _i <= limit; _i++) {
_el = (abelement)(_realstack.Get(_i));
if (_el._elementtype == _el._elementtype_overview) {
if (_el._id == _ui._id) {
_el._uniqueactiveid = mostCurrent._mglobal._split(ba,_choicedata,";")[(int) (1)];
_el._uniquestack++;
if (_el._uniquestack > _overviewcount) {
_el._uniquestack = _overviewcount;
}
_uniquedata = BA.NumberToString(_el._id)+";"+_el._uniqueactiveid+";"+BA.NumberToString(_el._uniquestack);
_uniquefile = mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_el._id)+".unique";
if (File.Exists(mostCurrent._mglobal._buildpath,_uniquefile)) {
File.Delete(mostCurrent._mglobal._buildpath,_uniquefile);
}
File.WriteString(mostCurrent._mglobal._buildpath,_uniquefile,_uniquedata);
}else if (!_el._choice.equals("")) {
_el._uniqueactiveid = mostCurrent._mglobal._split(ba,_el._choice,";")[(int) (1)];
_el._uniquestack++;
if (_el._uniquestack > _overviewcount) {
_el._uniquestack = _overviewcount;
}
_uniquedata = BA.NumberToString(_el._id)+";"+_el._uniqueactiveid+";"+BA.NumberToString(_el._uniquestack);
_uniquefile = mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_el._id)+".unique";
if (File.Exists(mostCurrent._mglobal._buildpath,_uniquefile)) {
File.Delete(mostCurrent._mglobal._buildpath,_uniquefile);
}
File.WriteString(mostCurrent._mglobal._buildpath,_uniquefile,_uniquedata);
}
}
}
}else if (_ui._uniquestack > 0) {
final int limit = (int) (_realstack.getSize()-1);
for (_i = 0; _i <= limit; _i++) {
_el = (abelement)(_realstack.Get(_i));
if (_el._uniquestack > 0) {
_el._uniquestack -= _stackdiff;
if (_el._uniquestack < 0) {
_el._uniquestack = 0;
}
_uniquefile = mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+mostCurrent._mglobal._replaceall(ba,_currentprogram,".","_")+"_"+BA.NumberToString(_el._id)+".unique";
if (_el._uniquestack == 0) {
_el._uniqueactiveid = "";
if (File.Exists(mostCurrent._mglobal._buildpath,_uniquefile)) {
File.Delete(mostCurrent._mglobal._buildpath,_uniquefile);
}
File.WriteString(mostCurrent._mglobal._buildpath,_uniquefile,"");
}else {
_uniquedata = BA.NumberToString(_el._id)+";"+_el._uniqueactiveid+";"+BA.NumberToString(_el._uniquestack);
if (File.Exists(mostCurrent._mglobal._buildpath,_uniquefile)) {
File.Delete(mostCurrent._mglobal._buildpath,_uniquefile);
}
File.WriteString(mostCurrent._mglobal._buildpath,_uniquefile,_uniquedata);
}
}
}
}

// remove everything above the start element from the stack
_el = (abelement)(_realstack.Get((int) (_realstack.getSize()-1)));
while (_el._id != _startelement._id) {
_el._clearvariables();
_realstackremove(ba,(int) (_realstack.getSize()-1));
_el = (abelement)(_realstack.Get((int) (_realstack.getSize()-1)));
}
_startelement._selectedoverviewid = _selectedid;
_startelement._choice = ";"+BA.NumberToString(_selectedid)+";"+_choicedata;
_startelement._sessiontype = "EDIT";
_startelement._setvarvalue(_fieldprefix+"SYSTYPE","E");
_ui._allownew = _startelement._allownew;
_ui._parentid = BA.NumberToString(_selectedid);
_realstack.Add((Object)(_ui));
return "";
}
}
