package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

/**
 * Builds list menu entries from the stored program files and renders summary text for a record and
 * its child tables.
 */
public class mload {
/**
 * Single static instance through which the module-level globals of other modules are reached.
 */
private static mload mostCurrent = new mload();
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
// l3 holds the program name, l4 the description and l5 the theme file name. All three are reset
// for each file, so a key missing from one file never carries over the previous file's value.
String _l3 = "";
String _l4 = "";
String _l5 = "";
 //BA.debugLine="Dim M As Map";
Map _m = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="l.Sort(True)";
_l.Sort(anywheresoftware.b4a.keywords.Common.True);
 //BA.debugLine="M.Initialize()";
_m.Initialize();
 //BA.debugLine="For i = 0 To l.Size - 1";
{
// Inclusive loop from 0 to Size-1. An empty folder listing gives a limit of -1, so the body never
// runs.
final int step56 = 1;
final int limit56 = (int) (_l.getSize()-1);
for (int _i = (int) (0); (step56 > 0 && _i <= limit56) || (step56 < 0 && _i >= limit56); _i = ((int)(0 + _i + step56))) {
 //BA.debugLine="s = l.Get(i)";
_s = BA.ObjectToString(_l.Get(_i));
 //BA.debugLine="If s.EndsWith(\".program\") Then";
if (_s.endsWith(".program")) {
 //BA.debugLine="programtext = f.ReadString(BuildPath & IRootFolder & \"/\" 	& IApplicationName & \"/Programs/\",s)";
String _programtext = _f.ReadString(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Programs/",_s);
 //BA.debugLine="l3 = \"\"";
_l3 = "";
 //BA.debugLine="l4 = \"\"";
_l4 = "";
 //BA.debugLine="l5 = \"\" 'Theme";
_l5 = "";
 //BA.debugLine="i2 = InStr(programtext,\"Program name$PT$\")";
int _i2 = (int) (mostCurrent._mglobal._instr(ba,_programtext,"Program name$PT$"));
 //BA.debugLine="If i2 > 0 Then";
if (_i2>0) { 
 //BA.debugLine="l3 = Mids(programtext,i2+\"Program name$PT$\".Length)";
_l3 = mostCurrent._mglobal._mids(ba,_programtext,_i2+"Program name$PT$".length());
 //BA.debugLine="i2 = InStr(l3,\"$PT$\")";
_i2 = (int) (mostCurrent._mglobal._instr(ba,_l3,"$PT$"));
 //BA.debugLine="If i2 > 0 Then";
if (_i2>0) { 
 //BA.debugLine="l3 = Left(l3,i2-1)";
_l3 = mostCurrent._mglobal._left(ba,_l3,(int) (_i2-1));
 }else {
 //BA.debugLine="i2 = InStr(l3,Chr(13))";
_i2 = (int) (mostCurrent._mglobal._instr(ba,_l3,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))));
 //BA.debugLine="If i2 > 0 Then";
if (_i2>0) { 
 //BA.debugLine="l3 = Left(l3,i2-1)";
_l3 = mostCurrent._mglobal._left(ba,_l3,(int) (_i2-1));
 };
 };
 };
 //BA.debugLine="i2 = InStr(programtext,\"Program Description$PT$\")";
_i2 = (int) (mostCurrent._mglobal._instr(ba,_programtext,"Program Description$PT$"));
 //BA.debugLine="If i2 > 0 Then";
if (_i2>0) { 
 //BA.debugLine="l4 = Mids(programtext,i2+\"Program Description$PT$\".Lengt";
_l4 = mostCurrent._mglobal._mids(ba,_programtext,_i2+"Program Description$PT$".length());
 //BA.debugLine="i2 = InStr(l4,\"$PT$\")";
_i2 = (int) (mostCurrent._mglobal._instr(ba,_l4,"$PT$"));
 //BA.debugLine="If i2 > 0 Then";
if (_i2>0) { 
 //BA.debugLine="l4 = Left(l4,i2-1)";
_l4 = mostCurrent._mglobal._left(ba,_l4,(int) (_i2-1));
 }else {
 //BA.debugLine="i2 = InStr(l4,Chr(13))";
_i2 = (int) (mostCurrent._mglobal._instr(ba,_l4,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))));
 //BA.debugLine="If i2 > 0 Then";
if (_i2>0) { 
 //BA.debugLine="l4 = Left(l4,i2-1)";
_l4 = mostCurrent._mglobal._left(ba,_l4,(int) (_i2-1));
 };
 };
 };
 //BA.debugLine="i2 = InStr(programtext,\"Theme$PT$\")";
_i2 = (int) (mostCurrent._mglobal._instr(ba,_programtext,"Theme$PT$"));
 //BA.debugLine="If i2 > 0 Then";
if (_i2>0) { 
 //BA.debugLine="l5 = Mids(programtext,i2+\"Theme$PT$\".Length)";
_l5 = mostCurrent._mglobal._mids(ba,_programtext,_i2+"Theme$PT$".length());
 //BA.debugLine="i2 = InStr(l5,\"$PT$\")";
_i2 = (int) (mostCurrent._mglobal._instr(ba,_l5,"$PT$"));
 //BA.debugLine="If i2 > 0 Then";
if (_i2>0) { 
 //BA.debugLine="l5 = Left(l5,i2-1)";
_l5 = mostCurrent._mglobal._left(ba,_l5,(int) (_i2-1));
 }else {
 //BA.debugLine="i2 = InStr(l5,Chr(13))";
_i2 = (int) (mostCurrent._mglobal._instr(ba,_l5,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13)))));
 //BA.debugLine="If i2 > 0 Then";
if (_i2>0) { 
 //BA.debugLine="l5 = Left(l5,i2-1)";
_l5 = mostCurrent._mglobal._left(ba,_l5,(int) (_i2-1));
 };
 };
 };
 //BA.debugLine="If l5 = \"\" Then l5 = \"Default.theme\"";
if ((_l5).equals("")) { 
// Programs with no Theme entry, or an empty one, fall back to this theme name. It also becomes the
// cache key below.
_l5 = "Default.theme";};
 //BA.debugLine="Dim color As Int";
int _color;
 //BA.debugLine="If M.ContainsKey(l5) Then";
if (_m.ContainsKey((Object)(_l5))) { 
 //BA.debugLine="color = M.Get(l5)";
_color = (int) BA.ObjectToNumber(_m.Get((Object)(_l5)));
 }else {
 //BA.debugLine="Dim t As abTheme";
abtheme _t = new abtheme();
 //BA.debugLine="t.Initialize()";
_t._initialize(ba.processBA == null ? ba : ba.processBA);
 //BA.debugLine="t.LoadTheme(l5,False)";
_t._loadtheme(_l5,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLine="color = t.button2backcolor";
_color = _t._button2backcolor;
 //BA.debugLine="M.Put(l5,color)";
_m.Put((Object)(_l5),(Object)(_color));
 };
 //BA.debugLine="Dim tArray As clsTreeItem";
clstreeitem _tarray = new clstreeitem();
 //BA.debugLine="tArray.Initialize()";
_tarray._initialize(ba.processBA == null ? ba : ba.processBA);
 //BA.debugLine="tArray.Text1 = l3";
_tarray._text1 = _l3;
 //BA.debugLine="tArray.Text2 = l4";
_tarray._text2 = _l4;
 //BA.debugLine="tArray.MenuColor = color";
_tarray._menucolor = _color;
 //BA.debugLine="tArray.ProgramName = s";
_tarray._programname = _s;
 //BA.debugLine="tArray.ThemeName = l5";
_tarray._themename = _l5;
 //BA.debugLine="Element.ListItems.Children.Add(tArray)";
_element._listitems._children.Add((Object)(_tarray));
 };
 }
};
 //BA.debugLine="End Sub";
return "";
}
/**
 * Returns one "ShowName: value" line per non-empty summary field of the row matching sysid,
 * followed by child table detail. Returns "" when the table is unknown or no row matches.
 */
public static String _loadsummarydata(BA ba,abelement _element,String _sysid) throws Exception{
 //BA.debugLine="Public Sub LoadSummaryData(Element As abElement,sy";
 //BA.debugLine="Dim fieldprefix,tablename As String";
String _fieldprefix = "";
// The table name is the field prefix minus its last character, e.g. prefix "CUST_" gives table
// "CUST" and key column "CUST_SYSID".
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
// The row is selected through the prefixed SYSID column, with sysid bound as a parameter.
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
// Every matching row is appended in cursor order with no separator between rows.
final int step15 = 1;
final int limit15 = (int) (_c.getRowCount()-1);
for (int _ni = (int) (0); (step15 > 0 && _ni <= limit15) || (step15 < 0 && _ni >= limit15); _ni = ((int)(0 + _ni + step15))) {
 //BA.debugLine="c.Position = ni";
_c.setPosition(_ni);
 //BA.debugLine="For nj = 0 To t.Fields.Size -1";
{
// Fields are visited in the order the table structure holds them.
final int step17 = 1;
final int limit17 = (int) (_t._fields._size()-1);
for (int _nj = (int) (0); (step17 > 0 && _nj <= limit17) || (step17 < 0 && _nj >= limit17); _nj = ((int)(0 + _nj + step17))) {
 //BA.debugLine="Dim f As abField";
abfield _f = new abfield();
 //BA.debugLine="f = t.Fields.GetValueAt(nj)";
_f = (abfield) (_t._fields._getvalueat(_nj));
 //BA.debugLine="If f.ShowInSummary = False Then Continue";
if (_f._showinsummary==anywheresoftware.b4a.keywords.Common.False) { 
// Rows also skip fields whose column is absent from the cursor and fields whose value is empty.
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
// The 40-character rule is written only when the parent produced text. Children are then appended
// under it with a six-space indent.
final int step33 = 1;
final int limit33 = (int) (_childtabs.getSize()-1);
// Every child table is queried with the top-level sysid, since children link to it through their
// SYSPARENTID column.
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
// Children are still listed when the parent showed no fields, just without the rule line.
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
 * Recursively renders rows of tablename whose tablename_SYSPARENTID equals sysid, indenting each
 * level further. A table missing from the structure yields "".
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
// The next level's indent is twice this one's length, so 6 spaces become 12 and then 24. An empty
// indent stays empty at every level.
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
// The row query and the child table list are both taken before any row is read, and are the same
// for every row.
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
// Rows are rendered in cursor order. Each row's fields and then its children are appended before
// the next row starts.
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
// Values are normalised before indenting. CR becomes LF, doubled LFs collapse, then each LF is
// followed by the indent. For example "a\r\nb" becomes "a\n\nb", then "a\nb", then "a\n      b",
// so continuation lines line up under the field.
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
// Grandchildren are matched to this row's own tablename_SYSID, read as an integer. The cursor must
// stay on the current row until this loop ends.
final int step45 = 1;
final int limit45 = (int) (_childtabs.getSize()-1);
// Each non-empty child block gets an extra LF. The collapse after the loop removes any blank line
// this creates.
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
// Each nesting level has its own separator style: a solid dashed line at six spaces, spaced dashes
// at twelve, wider spacing beyond that. A separator is added only between rows, never after the
// last row, and only once some text exists.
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
 * Holds no process-wide variables.
 */
public static String _process_globals() throws Exception{
 //BA.debugLine="Sub Process_Globals";
 //BA.debugLine="End Sub";
return "";
}
}
