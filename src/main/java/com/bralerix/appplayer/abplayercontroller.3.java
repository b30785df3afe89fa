package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;

import com.AB.ABExtDrawing.ABExtDrawing;

import java.util.Arrays;

public class abplayercontroller {
	private static abplayercontroller mostCurrent = new abplayercontroller();

public static ABExtDrawing _exdraw = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mbuffer = null;
public static anywheresoftware.b4a.objects.collections.List _tosends = null;
public static anywheresoftware.b4a.sql.SQL _savedb = null;

/**
 * Draws only the outline of a rounded rectangle onto the given canvas, using the same radius for
 * the x and y corners. _exdraw must be set before this is called.
 */
public static String  _drawroundrectcanvas(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv,double _borderleft,double _bordertop,double _borderwidth,double _borderheight,int _strokecolor,int _strokewidth,double _radius) throws Exception{
ABExtDrawing.ABPaint _linepaint = null;
ABExtDrawing.ABRectF _rect = null;
_linepaint = new ABExtDrawing.ABPaint();
_linepaint.Initialize();
_linepaint.SetDither(anywheresoftware.b4a.keywords.Common.True);
_linepaint.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_linepaint.SetColor(_strokecolor);
_linepaint.SetStrokeWidth(_strokewidth);
_linepaint.SetStyle(2);
_rect = new ABExtDrawing.ABRectF();
// Right and bottom are left + width and top + height, so the size is given rather than the far
// corner.
_rect.Initialize((float) (_borderleft),(float) (_bordertop),(float) (_borderleft+_borderwidth),(float) (_bordertop+_borderheight));
_exdraw.drawRoundRect(_cv,_rect,(float) (_radius),(float) (_radius),_linepaint);
return "";
}
/**
 * Returns a new label that has no parent, so the caller must add it to a view.
 */
public static anywheresoftware.b4a.objects.LabelWrapper  _drawtext(anywheresoftware.b4a.BA _ba,String _tag,double _fontsize,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tface,int _txtcolor,int _txtalignment,String _txt) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _mlabel = null;
_mlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_mlabel.Initialize(_ba,"");
_mlabel.setTag((Object)(_tag));
_mlabel.setTextColor(_txtcolor);
_mlabel.setTextSize((float) (_fontsize));
_mlabel.setGravity(_txtalignment);
_mlabel.setTypeface(_tface.getObject());
_mlabel.setText(BA.ObjectToCharSequence(_txt));
return _mlabel;
}
public static boolean  _evaluateyesnotillsent(anywheresoftware.b4a.BA _ba,String _cnd,int _itosendcount) throws Exception{
boolean _btoshow = false;
_btoshow = anywheresoftware.b4a.keywords.Common.False;
// Matching is exact and case-sensitive. Any condition other than these two strings shows the item.
switch (BA.switchObjectToInt(_cnd,"No","Yes, till sent")) {
case 0:
_btoshow = anywheresoftware.b4a.keywords.Common.False;
 break;
case 1:
// Hidden only while the to-send count lies between 100 and 999
if ((_itosendcount>99 && _itosendcount<1000)) { 
_btoshow = anywheresoftware.b4a.keywords.Common.False;
 }else {
_btoshow = anywheresoftware.b4a.keywords.Common.True;
 };
 break;
default:
_btoshow = anywheresoftware.b4a.keywords.Common.True;
 break;
}
;
return _btoshow;
}
/**
 * Reads the schema, then writes every table's sendable rows to one CSV per table. The CSV files
 * and any attached file names are queued in _tosends.
 */
public static String  _exportdatabase(anywheresoftware.b4a.BA _ba,String _schemafile) throws Exception{
anywheresoftware.b4a.objects.collections.List _schemabuffer = null;
abdatabase _tmpdb = null;
abtable _tmptable = null;
abrelation _tmprelation = null;
String _buffer = "";
String _dbname = "";
String[] _tmparray = null;
String[] _tmpsubarray = null;
int _fieldid = 0;
String _sqlstr = "";
clstosend _tosend = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _records = null;
String _clear = "";
String _tname = "";
String _fname = "";
int _i = 0;
abfield _thisfield = null;
int _j = 0;
anywheresoftware.b4a.objects.collections.List _csvbuffer = null;
String _fields = "";
String _ftypes = "";
String _cstype = "";
String _fvalue = "";
clssaverecord _tmpclssaverecord = null;
int _ii = 0;
int _jj = 0;
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Programs/"+_schemafile)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("The Database schema file '"+_schemafile+"' is missing!"),BA.ObjectToCharSequence("ERROR"),_ba);
 }else {
_schemabuffer = new anywheresoftware.b4a.objects.collections.List();
_schemabuffer = anywheresoftware.b4a.keywords.Common.File.ReadList(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Programs/"+_schemafile);
Arrays.fill(new String[(int) (0)],String.valueOf(""));
Arrays.fill(new String[(int) (0)],String.valueOf(""));
Arrays.fill(new String[(int) (0)],String.valueOf(""));
_tmpdb = new abdatabase();
_tmpdb._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_buffer = "";
_dbname = "";
_sqlstr = "";
if ((_schemabuffer.getSize()>0)) { 
_buffer = BA.ObjectToString(_schemabuffer.Get((int) (0)));
_i = (int) (1);
// A blank first line moves the database name to the second line
if ((_buffer).equals("")) { 
_buffer = BA.ObjectToString(_schemabuffer.Get((int) (1)));
_i = (int) (2);
 };
_buffer = mostCurrent._mglobal._replaceall(_ba,_buffer,"<Database>","");
_dbname = mostCurrent._mglobal._replaceall(_ba,_buffer,"</Database>","");
// After both tags are stripped, nothing is left, so the export stops before any table is read.
if ((_dbname).equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("The database name is missing! Check in Builder."),BA.ObjectToCharSequence("ERROR"),_ba);
return "";
 };
{
final int step41 = 1;
final int limit41 = (int) (_schemabuffer.getSize()-1);
for (; (step41 > 0 && _i <= limit41) || (step41 < 0 && _i >= limit41); _i = ((int)(0 + _i + step41))) {
_buffer = BA.ObjectToString(_schemabuffer.Get(_i));
// Only the first seven characters are compared, so "<Relati" matches "<Relation>" and "<Screen"
// matches "<Screens>". Lines that match no handled case change nothing.
switch (BA.switchObjectToInt(mostCurrent._mglobal._left(_ba,_buffer,(long) (7)),"<Table>","<Relati","<ShowIn","<Screen")) {
case 0:
_tmptable = new abtable();
_tmptable._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_buffer = mostCurrent._mglobal._replaceall(_ba,_buffer,"<Table>","");
_buffer = mostCurrent._mglobal._replaceall(_ba,_buffer,"</Table>","");
_tmparray = mostCurrent._mglobal._split(_ba,_buffer,";");
_tmptable._name = _tmparray[(int) (0)];
{
final int step52 = 1;
final int limit52 = (int) ((_tmparray.length-1));
for (_j = (int) (1); (step52 > 0 && _j <= limit52) || (step52 < 0 && _j >= limit52); _j = ((int)(0 + _j + step52))) {
_tmpsubarray = mostCurrent._mglobal._split(_ba,_tmparray[_j],",");
// The first entry lists the screen ids of the field, separated by ':'
for (String _fid : mostCurrent._mglobal._split(_ba,_tmpsubarray[(int) (0)],":")) {
_tmptable._addfield(_tmpsubarray[(int) (1)],_tmpsubarray[(int) (2)],anywheresoftware.b4a.keywords.Common.True,(int) (Double.parseDouble(_fid)));
 }
 }
}
;
// System columns every table carries
_tmptable._addfield(_tmptable._name+"_SYSALLOWNEW",_tmptable._name+"_SYSALLOWNEW",anywheresoftware.b4a.keywords.Common.True,(int) (-(double) (1)));
_tmptable._addfield(_tmptable._name+"_SYSALLOWEDIT",_tmptable._name+"_SYSALLOWEDIT",anywheresoftware.b4a.keywords.Common.True,(int) (-(double) (1)));
_tmptable._addfield(_tmptable._name+"_SYSALLOWDELETE",_tmptable._name+"_SYSALLOWDELETE",anywheresoftware.b4a.keywords.Common.True,(int) (-(double) (1)));
_tmptable._addfield(_tmptable._name+"_SYSALLOWSEND",_tmptable._name+"_SYSALLOWSEND",anywheresoftware.b4a.keywords.Common.True,(int) (-(double) (1)));
_tmptable._addfield(_tmptable._name+"_SYSALLOWSHOW",_tmptable._name+"_SYSALLOWSHOW",anywheresoftware.b4a.keywords.Common.True,(int) (-(double) (1)));
_tmptable._addfield(_tmptable._name+"_SYSLINESTATE",_tmptable._name+"_SYSLINESTATE",anywheresoftware.b4a.keywords.Common.True,(int) (-(double) (1)));
_tmptable._addfield(_tmptable._name+"_SYSEXPIRES",_tmptable._name+"_SYSEXPIRES",anywheresoftware.b4a.keywords.Common.True,(int) (-(double) (1)));
_tmptable._addfield(_tmptable._name+"_SYSEXTRA",_tmptable._name+"_SYSEXTRA",anywheresoftware.b4a.keywords.Common.True,(int) (-(double) (1)));
_tmpdb._tables.Put((Object)(_tmptable._name),(Object)(_tmptable));
 break;
case 1:
_buffer = mostCurrent._mglobal._replaceall(_ba,_buffer,"<Relation>","");
_buffer = mostCurrent._mglobal._replaceall(_ba,_buffer,"</Relation>","");
_tmparray = mostCurrent._mglobal._split(_ba,_buffer,";");
_tmprelation = new abrelation();
_tmprelation._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_tmpsubarray = mostCurrent._mglobal._split(_ba,_tmparray[(int) (0)],",");
_tmprelation._hfdtable = _tmpsubarray[(int) (0)];
_tmprelation._hfdfield = _tmpsubarray[(int) (1)];
_tmpsubarray = mostCurrent._mglobal._split(_ba,_tmparray[(int) (1)],",");
_tmprelation._dettable = _tmpsubarray[(int) (0)];
_tmprelation._detfield = _tmpsubarray[(int) (1)];
_buffer = _tmprelation._hfdtable+";"+_tmprelation._hfdfield+";"+_tmprelation._dettable+";"+_tmprelation._detfield;
// The key joins both tables and both fields with ';', so a repeated relation line maps to the same
// key.
_tmpdb._relations.Put((Object)(_buffer),(Object)(_tmprelation));
 break;
case 3:
_buffer = mostCurrent._mglobal._replaceall(_ba,_buffer,"<Screens>","");
_buffer = mostCurrent._mglobal._replaceall(_ba,_buffer,"</Screens>","");
_tmparray = mostCurrent._mglobal._split(_ba,_buffer,";");
{
final int step87 = 1;
final int limit87 = (int) ((_tmparray.length-1));
_fieldid = (int) (0) ;
for (;(step87 > 0 && _fieldid <= limit87) || (step87 < 0 && _fieldid >= limit87) ;_fieldid = ((int)(0 + _fieldid + step87)) ) {
_tmpsubarray = mostCurrent._mglobal._split(_ba,_tmparray[_fieldid],":");
// Each "a:b" pair maps screen id a to the type code b that is looked up when the CSV types are
// built.
_tmpdb._screens.Put((Object)(_tmpsubarray[(int) (0)]),(Object)(_tmpsubarray[(int) (1)]));
 }
};
 break;
}
;
 }
};
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/data/"+_dbname)==anywheresoftware.b4a.keywords.Common.True) { 
// The last argument is false, so a database that does not exist is not created.
_savedb.Initialize(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/data/"+_dbname,anywheresoftware.b4a.keywords.Common.False);
if (_savedb.IsInitialized()) { 
_tmptable = new abtable();
_tosend = new clstosend();
_tosend._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_tosend._dbname = _dbname;
{
final int step100 = 1;
final int limit100 = (int) (_tmpdb._tables.getSize()-1);
for (_i = (int) (0); (step100 > 0 && _i <= limit100) || (step100 < 0 && _i >= limit100); _i = ((int)(0 + _i + step100))) {
_tmptable = (abtable)(_tmpdb._tables.GetValueAt(_i));
// Only rows with status 1, 2 or 3 that are allowed to be sent are exported, in SYSID order.
_sqlstr = "SELECT * FROM "+_tmptable._name+" WHERE ("+_tmptable._name+"_SYSSTATUS=1 OR "+_tmptable._name+"_SYSSTATUS=2 OR "+_tmptable._name+"_SYSSTATUS=3)"+" AND "+_tmptable._name+"_SYSALLOWSEND='Yes'"+" ORDER BY "+_tmptable._name+"_SYSID;";
_records = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_records.setObject(_savedb.ExecQuery(_sqlstr));
if (_records.getRowCount()>0) { 
// The date format is process-wide. It is switched to a full timestamp only to build the file name,
// then left at "yyyy-MM-dd" rather than restored to its earlier value.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
// Colons are removed and the space becomes '_', giving the form yyyy-MM-dd_HHmmss.
_clear = mostCurrent._mglobal._replaceall(_ba,mostCurrent._mglobal._replaceall(_ba,anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),":","")," ","_");
_tname = _tmptable._name;
// The name is db_table_timestamp_random.csv, with a seven-digit random part so that two exports in
// the same second get different names.
_fname = _dbname+"_"+_tname+"_"+_clear+"_"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1000000),(int) (9999999)))+".csv";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_fields = "";
_ftypes = "";
_thisfield = new abfield();
_csvbuffer = new anywheresoftware.b4a.objects.collections.List();
_csvbuffer.Initialize();
// The first two CSV lines hold the field names and the field types
{
final int step114 = 1;
final int limit114 = (int) (_tmptable._fields._size()-1);
for (_j = (int) (0); (step114 > 0 && _j <= limit114) || (step114 < 0 && _j >= limit114); _j = ((int)(0 + _j + step114))) {
_thisfield = (abfield)(_tmptable._fields._getvalueat(_j));
if (anywheresoftware.b4a.keywords.Common.Not((_thisfield._realname).equals(""))) { 
_fields = _fields+_thisfield._realname+";";};
_cstype = "";
// The last screen id of the field decides its type
{
final int step116 = 1;
// A field with no screen ids keeps _cstype empty, and its type falls back to TEXT.
final int limit116 = (int) (_thisfield._screenids.getSize()-1);
for (_ii = (int) (0); (step116 > 0 && _ii <= limit116) || (step116 < 0 && _ii >= limit116); _ii = ((int)(0 + _ii + step116))) {
_cstype = BA.ObjectToString(_thisfield._screenids.GetKeyAt(_ii));
 }
};
// The type code comes from the screen map for the field's last screen id, and a missing id gives
// -1. The codes 6, 11, 20, 14, 29 and 32 select cases 0 to 5 in that order, and any other code
// gives TEXT.
switch (BA.switchObjectToInt((int) (BA.ObjectToNumber(_tmpdb._screens.GetDefault((Object)(_cstype),(Object)(-1)))),(int) (6),(int) (11),(int) (20),(int) (14),(int) (29),(int) (32))) {
case 0:
if (mostCurrent._mglobal._right(_ba,_thisfield._name,(long) ("_Value".length())).equals("_Value")) { 
_ftypes = _ftypes+"MEMO;";
 }else {
_ftypes = _ftypes+"TEXT;";
 };
 break;
case 1:
if (mostCurrent._mglobal._right(_ba,_thisfield._name,(long) ("_Number".length())).equals("_Number")) { 
_ftypes = _ftypes+"DOUBLE;";
 }else {
_ftypes = _ftypes+"TEXT;";
 };
 break;
case 2:
case 3:
_ftypes = _ftypes+"TEXT;";
// The name is upper-cased, so this suffix matches in any case. The _Value, _Number and _ScanValue
// checks match case exactly.
if (mostCurrent._mglobal._right(_ba,_thisfield._name.toUpperCase(),(long) ("_FILENAME".length())).equals("_FILENAME")) { 
// This flag stays on the field object and is read in the record loop below, so the type pass must
// run before the records are written.
_thisfield._hasfile = anywheresoftware.b4a.keywords.Common.True;
 };
 break;
case 4:
_ftypes = _ftypes+"TEXT;";
if (mostCurrent._mglobal._right(_ba,_thisfield._name.toUpperCase(),(long) ("_FILENAME".length())).equals("_FILENAME")) { 
_thisfield._hasfile = anywheresoftware.b4a.keywords.Common.True;
 };
 break;
case 5:
if (mostCurrent._mglobal._right(_ba,_thisfield._name,(long) ("_ScanValue".length())).equals("_ScanValue")) { 
_ftypes = _ftypes+"MEMO;";
 }else {
_ftypes = _ftypes+"TEXT;";
 };
 break;
default:
_ftypes = _ftypes+"TEXT;";
 break;
}
;
 }
};
// This drops the trailing separator, so "A;B;" becomes "A;B". An empty string is left as it is.
if (mostCurrent._mglobal._right(_ba,_fields,(long) (1)).equals(";")) { 
_fields = mostCurrent._mglobal._left(_ba,_fields,(long) (_fields.length()-1));};
_csvbuffer.Add((Object)(_fields));
if (mostCurrent._mglobal._right(_ba,_ftypes,(long) (1)).equals(";")) { 
_ftypes = mostCurrent._mglobal._left(_ba,_ftypes,(long) (_ftypes.length()-1));};
_csvbuffer.Add((Object)(_ftypes));
{
final int step141 = 1;
final int limit141 = (int) (_records.getRowCount()-1);
for (_j = (int) (0); (step141 > 0 && _j <= limit141) || (step141 < 0 && _j >= limit141); _j = ((int)(0 + _j + step141))) {
_records.setPosition(_j);
_tmpclssaverecord = new clssaverecord();
_tmpclssaverecord._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_tmpclssaverecord._id = (int) (_records.GetInt(_tmptable._name+"_SYSID"));
_tmpclssaverecord._tablename = _tmptable._name;
_fields = "";
{
final int step149 = 1;
final int limit149 = (int) (_tmptable._fields._size()-1);
for (_jj = (int) (0); (step149 > 0 && _jj <= limit149) || (step149 < 0 && _jj >= limit149); _jj = ((int)(0 + _jj + step149))) {
_thisfield = (abfield)(_tmptable._fields._getvalueat(_jj));
if (anywheresoftware.b4a.keywords.Common.Not((_thisfield._realname).equals(""))) { 
_fvalue = mostCurrent._mglobal._safegetstring(_ba,_records,_thisfield._realname);
// A null column value is written as an empty field.
if (_fvalue == null) { 
_fvalue = "";};
// Line breaks are escaped so that each record stays on one CSV line
_fields = _fields+mostCurrent._mglobal._replaceall(_ba,mostCurrent._mglobal._replaceall(_ba,_fvalue,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13))),"$CR$"),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))),"$LF$")+";";
if ((_thisfield._hasfile) && anywheresoftware.b4a.keywords.Common.Not((_fvalue).equals(""))) { 
// Files of records with status 3 are not sent
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mglobal._safegetstring(_ba,_records,_tmptable._name+"_SYSSTATUS").equals("3"))) { 
// Attachment names are queued before the CSV name of their table.
_tosend._filenames.Add((Object)(_fvalue));
 };
 };
 };
 }
};
if (mostCurrent._mglobal._right(_ba,_fields,(long) (1)).equals(";")) { 
_fields = mostCurrent._mglobal._left(_ba,_fields,(long) (_fields.length()-1));};
_csvbuffer.Add((Object)(_fields));
_tosend._recordids.Add((Object)(_tmpclssaverecord));
 }
};
anywheresoftware.b4a.keywords.Common.File.WriteList(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+_fname,_csvbuffer);
// The CSV name is only added for tables that had matching rows.
_tosend._filenames.Add((Object)(_fname));
 };
// The cursor is closed for every table, including tables with no matching rows.
_records.Close();
 }
};
// One send entry covers the whole export, and it is queued only if some table produced a CSV or a
// file.
if (_tosend._filenames.getSize()>0) { 
_tosends.Add((Object)(_tosend));
 };
if (_savedb!= null) { 
_savedb.Close();};
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Error Opening .sq3 Database!"),BA.ObjectToCharSequence("ERROR"),_ba);
 };
 };
 };
return "";
}
/**
 * Paints a solid rectangle into _mbuffer through a new canvas on each call. _mbuffer and _exdraw
 * must be initialized first.
 */
public static String  _fillrect(anywheresoftware.b4a.BA _ba,double _left_,double _top_,double _width,double _height,int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
ABExtDrawing.ABPaint _tmppaint = null;
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize2((android.graphics.Bitmap)(_mbuffer.getObject()));
_tmppaint = new ABExtDrawing.ABPaint();
_tmppaint.Initialize();
_tmppaint.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_tmppaint.SetDither(anywheresoftware.b4a.keywords.Common.True);
_tmppaint.SetColor(_color);
_tmppaint.SetStyle(0);
_exdraw.drawRect2(_cv,(float) (_left_),(float) (_top_),(float) (_left_+_width),(float) (_top_+_height),_tmppaint);
return "";
}
/**
 * This does the same as _fillrect, but draws on a canvas the caller supplies.
 */
public static String  _fillrectcanvas(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv,double _left_,double _top_,double _width,double _height,int _color) throws Exception{
ABExtDrawing.ABPaint _tmppaint = null;
_tmppaint = new ABExtDrawing.ABPaint();
_tmppaint.Initialize();
_tmppaint.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_tmppaint.SetDither(anywheresoftware.b4a.keywords.Common.True);
_tmppaint.SetColor(_color);
_tmppaint.SetStyle(0);
_exdraw.drawRect2(_cv,(float) (_left_),(float) (_top_),(float) (_left_+_width),(float) (_top_+_height),_tmppaint);
return "";
}
}
