package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import com.AB.ABExtDrawing.ABExtDrawing;

/**
 * Static helpers sharing one database, schema and drawing buffer. _currentdb, _currentdbstructure,
 * _exdraw and _mbuffer must be set before any method here runs.
 */
public class abplayercontroller {
    private static abplayercontroller mostCurrent = new abplayercontroller();
public static ABExtDrawing _exdraw = null;
public static CanvasWrapper.BitmapWrapper _mbuffer = null;
public static abdatabase _currentdbstructure = null;
public static SQL _currentdb = null;
public static String _audioout = "";
/**
 * Walks one level down from _pparentid in the table named _ptablepref, flags each child row, then
 * recurses into every child table of that table using the child's own SYSID as the new parent.
 * Nothing is deleted here; _deletelinepermantently acts on the flagged status values later.
 */
public static String _deletelinedetail(BA ba,String _pparentid,String _ptablepref) throws Exception{
String _directchildsql = "";
anywheresoftware.b4a.objects.collections.List _allchildren = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _crs = null;
int _i = 0;
String _recid = "";
int _y = 0;
_directchildsql = "";
_allchildren = new anywheresoftware.b4a.objects.collections.List();
// _pparentid is pasted into the SQL unquoted, so it must be the numeric text of a SYSID.
_directchildsql = "SELECT * FROM "+_ptablepref+" WHERE "+_ptablepref+"_SYSPARENTID="+_pparentid+";";
_allchildren = _getchildtables(ba,_ptablepref);
_crs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_crs.setObject(_currentdb.ExecQuery(_directchildsql));
// Rows are touched only when the query returns at least one row and the table is known in
// _currentdbstructure; otherwise the call just closes the cursor and returns.
if (_crs.getRowCount()>0 && (abtable)(_currentdbstructure._tables.GetDefault(_ptablepref,(Object)(anywheresoftware.b4a.keywords.Common.Null)))!= null) { 
 // mark each child row as deleted and cascade into its own child tables
{
final int step5 = 1;
final int limit5 = (int) (_crs.getRowCount()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
_crs.setPosition(_i);
_recid = BA.NumberToString(_crs.GetInt(_ptablepref+"_SYSID"));
// Status 1 and 2 become 1001 and 1002, and 101 and 102 become 10101 and 10102. The two updates
// cannot hit the same row, because after the first one a row holds 1001 or 1002, which the second
// does not match. Other statuses are left as they are.
_currentdb.ExecNonQuery("UPDATE "+_ptablepref+" SET "+_ptablepref+"_SYSSTATUS="+_ptablepref+"_SYSSTATUS+1000 WHERE "+_ptablepref+"_SYSID="+_recid+" AND ("+_ptablepref+"_SYSSTATUS=1 OR "+_ptablepref+"_SYSSTATUS=2);");
_currentdb.ExecNonQuery("UPDATE "+_ptablepref+" SET "+_ptablepref+"_SYSSTATUS="+_ptablepref+"_SYSSTATUS+10000 WHERE "+_ptablepref+"_SYSID="+_recid+" AND ("+_ptablepref+"_SYSSTATUS=101 OR "+_ptablepref+"_SYSSTATUS=102);");
{
final int step13 = 1;
final int limit13 = (int) (_allchildren.getSize()-1);
_y = (int) (0) ;
for (;(step13 > 0 && _y <= limit13) || (step13 < 0 && _y >= limit13) ;_y = ((int)(0 + _y + step13))  ) {
// The recursion passes this row's id, so grandchildren are found by their parent row and not by
// the original parent.
_deletelinedetail(ba,_recid,BA.ObjectToString(_allchildren.Get(_y)));
 }
};
 }
};
 };
// The cursor is closed on every path, including when no rows matched.
_crs.Close();
return "";
}
/**
 * Finishes the deletes flagged in the table named by the element's "Field Prefix": it removes the
 * files those rows refer to, sets their status to 3, then clears TEMP_ files from the Data folder.
 */
public static String  _deletelinepermantently(BA ba,abelement _paroteb) throws Exception{
String _prefix = "";
String _tablepref = "";
String[] _allfiles = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _crs = null;
int _i = 0;
int _y = 0;
String _sql = "";
String _extrasql = "";
String _filename = "";
anywheresoftware.b4a.objects.collections.List _files = null;
String _fname = "";
abtable _table = null;
_prefix = _paroteb._getpropertyvalue("Field Prefix");
// The last character of the prefix is dropped to get the table name, so "ORD_" gives "ORD". The
// prefix must not be empty.
_tablepref = mostCurrent._mglobal._left(ba,_prefix,_prefix.length()-1);
_table = (abtable)(_currentdbstructure._tables.GetDefault(_tablepref,(Object)(anywheresoftware.b4a.keywords.Common.Null)));
if (_table== null) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("There was a problem with the save. The table '"+_tablepref+"' does not exist. Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
 }else if(_table!= null) { 
// The file-deleting path is taken only when the table lists filename fields (semicolon separated).
// Otherwise only the status updates run.
if ((_table._filenamefields).equals("") == false) { 
_crs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_allfiles = mostCurrent._mglobal._splitnoextra(ba,_table._filenamefields,";");
_sql = "";
_extrasql = "";
_sql = "SELECT ";
{
final int step18 = 1;
final int limit18 = (int) (_allfiles.length-1);
_y = (int) (0) ;
for (;(step18 > 0 && _y <= limit18) || (step18 < 0 && _y >= limit18) ;_y = ((int)(0 + _y + step18))  ) {
_sql = _sql+_allfiles[_y]+",";
_extrasql = _extrasql+", "+_allfiles[_y]+"=''";
 }
};
// With fields "PHOTO;SOUND" this builds "SELECT PHOTO,SOUND,ORD_SYSID FROM ORD" and extrasql ",
// PHOTO='', SOUND=''". The SYSID column also absorbs the trailing comma.
_sql = _sql+_tablepref+"_SYSID FROM "+_tablepref;
 // delete the files referenced by rows that are flagged for deletion
_crs.setObject(_currentdb.ExecQuery(_sql+" WHERE "+_tablepref+"_SYSSTATUS=10100 OR "+_tablepref+"_SYSSTATUS=10101 OR "+_tablepref+"_SYSSTATUS=10102 OR "+_tablepref+"_SYSSTATUS=10103;"));
{
final int step24 = 1;
final int limit24 = (int) (_crs.getRowCount()-1);
_i = (int) (0) ;
for (;(step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24) ;_i = ((int)(0 + _i + step24))  ) {
_crs.setPosition(_i);
{
final int step26 = 1;
final int limit26 = (int) (_allfiles.length-1);
_y = (int) (0) ;
for (;(step26 > 0 && _y <= limit26) || (step26 < 0 && _y >= limit26) ;_y = ((int)(0 + _y + step26))  ) {
// Empty or null names are skipped, so a row with no file for a field does not trigger a delete.
_filename = mostCurrent._mglobal._safegetstring(ba,_crs,_allfiles[_y]);
if (_filename!= null && _filename.equals("") == false) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+_filename);
 };
 }
};
 }
};
// Each query needs its own close before the cursor is reused for the next status group.
_crs.Close();
// This repeats the file deletion for the 1000–1003 group. Both passes must run before the status
// updates below, because those updates move the rows out of these groups.
_crs.setObject(_currentdb.ExecQuery(_sql+" WHERE "+_tablepref+"_SYSSTATUS=1000 OR "+_tablepref+"_SYSSTATUS=1001 OR "+_tablepref+"_SYSSTATUS=1002 OR "+_tablepref+"_SYSSTATUS=1003;"));
{
final int step35 = 1;
final int limit35 = (int) (_crs.getRowCount()-1);
_i = (int) (0) ;
for (;(step35 > 0 && _i <= limit35) || (step35 < 0 && _i >= limit35) ;_i = ((int)(0 + _i + step35))  ) {
_crs.setPosition(_i);
{
final int step37 = 1;
final int limit37 = (int) (_allfiles.length-1);
_y = (int) (0) ;
for (;(step37 > 0 && _y <= limit37) || (step37 < 0 && _y >= limit37) ;_y = ((int)(0 + _y + step37))  ) {
_filename = mostCurrent._mglobal._safegetstring(ba,_crs,_allfiles[_y]);
if (_filename!= null && _filename.equals("") == false) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+_filename);
 };
 }
};
 }
};
_crs.Close();
_currentdb.ExecNonQuery("UPDATE "+_tablepref+" SET "+_tablepref+"_SYSSTATUS=3 WHERE "+_tablepref+"_SYSSTATUS=10100 OR "+_tablepref+"_SYSSTATUS=10101 OR "+_tablepref+"_SYSSTATUS=10102 OR "+_tablepref+"_SYSSTATUS=10103;");
// Only the 1000–1003 group has its filename fields blanked. The 10100–10103 group keeps its names
// after being set to status 3.
_currentdb.ExecNonQuery("UPDATE "+_tablepref+" SET "+_tablepref+"_SYSSTATUS=3"+_extrasql+" WHERE "+_tablepref+"_SYSSTATUS=1000 OR "+_tablepref+"_SYSSTATUS=1001 OR "+_tablepref+"_SYSSTATUS=1002 OR "+_tablepref+"_SYSSTATUS=1003;");
 } else {
_currentdb.ExecNonQuery("UPDATE "+_tablepref+" SET "+_tablepref+"_SYSSTATUS=3 WHERE "+_tablepref+"_SYSSTATUS=10100 OR "+_tablepref+"_SYSSTATUS=10101 OR "+_tablepref+"_SYSSTATUS=10102 OR "+_tablepref+"_SYSSTATUS=10103;");
_currentdb.ExecNonQuery("UPDATE "+_tablepref+" SET "+_tablepref+"_SYSSTATUS=3 WHERE "+_tablepref+"_SYSSTATUS=1000 OR "+_tablepref+"_SYSSTATUS=1001 OR "+_tablepref+"_SYSSTATUS=1002 OR "+_tablepref+"_SYSSTATUS=1003;");
 };
 // remove leftover temporary image and audio files
_files = new anywheresoftware.b4a.objects.collections.List();
// The temporary-file cleanup is inside the branch for an existing table, so it does not run when
// the table is missing.
_files = anywheresoftware.b4a.keywords.Common.File.ListFiles(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/");
{
final int step48 = -1;
final int limit48 = (int) (0);
// The list is walked from the end to the start, and only files on disk are deleted, not list
// entries.
_i = (int) (_files.getSize()-1) ;
for (;(step48 > 0 && _i <= limit48) || (step48 < 0 && _i >= limit48) ;_i = ((int)(0 + _i + step48))  ) {
_fname = BA.ObjectToString(_files.Get(_i));
if (_fname.startsWith("TEMP_") && _fname.endsWith(".jpg")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+_fname);
 };
// A file matching both this test and the .jpg test triggers two delete calls.
if (_fname.startsWith("TEMP_") && _fname.endsWith(_audioout)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/"+_fname);
 };
 }
};
 };
return "";
}
/**
 * Reports whether the cursor has a column named exactly _clmn. The match is case-sensitive, and
 * the result is false when the cursor has no columns.
 */
public static boolean  _doescolumnexist(BA ba,anywheresoftware.b4a.sql.SQL.CursorWrapper _clcrs,String _clmn) throws Exception{
boolean _res = false;
int _i = 0;
_res = anywheresoftware.b4a.keywords.Common.False;
{
final int step2 = 1;
final int limit2 = (int) (_clcrs.getColumnCount()-1);
_i = (int) (0) ;
for (;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2) ;_i = ((int)(0 + _i + step2))  ) {
if ((_clcrs.GetColumnName(_i)).equals(_clmn)) { 
_res = anywheresoftware.b4a.keywords.Common.True;
break;
 };
 }
};
return _res;
}
/**
 * Scales _bitmap to _sizeheight, keeping its aspect ratio, tints it with _color, and draws it at
 * (_x,_y) on _mbuffer. The input bitmap is recycled, so the caller must not use it afterwards.
 */
public static String  _drawbitmap(BA ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,int _x,int _y,int _sizeheight,int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpx = null;
float _rationhtoth = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _ba2 = null;
com.AB.ABExtDrawing.ABExtDrawing.ABMatrix _matrix = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _ba = null;
_bmpx = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// A 200x100 bitmap with _sizeheight 50 gives a ratio of 0.5 and an intermediate bitmap of 100x50.
// The width is truncated to int.
_rationhtoth = (float) ((double)_sizeheight/_bitmap.getHeight());
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmpx.InitializeMutable((int) (_bitmap.getWidth()*_rationhtoth),_sizeheight);
_cvs.Initialize2(_bmpx.getObject());
_ba2 = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_ba2.Initialize();
_ba2.SetDither(anywheresoftware.b4a.keywords.Common.True);
_ba2.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_ba2.SetFilterBitmap(anywheresoftware.b4a.keywords.Common.True);
_ba2.SetColor(_color);
_ba2.SetLightingColorFilter(_color,(int) (1));
_matrix = new com.AB.ABExtDrawing.ABExtDrawing.ABMatrix();
_matrix.postScale(_rationhtoth,_rationhtoth);
_exdraw.drawBitmap4(_cvs,_bitmap.getObject(),_matrix,_ba2);
// _bitmap is recycled right after it is drawn into the intermediate bitmap, before that bitmap
// reaches _mbuffer.
_recycle(ba,_bitmap);
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize2(_mbuffer.getObject());
_ba = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_ba.Initialize();
_ba.SetDither(anywheresoftware.b4a.keywords.Common.True);
_ba.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_ba.SetFilterBitmap(anywheresoftware.b4a.keywords.Common.True);
_exdraw.drawBitmap2(_cv,_bmpx.getObject(),_x,_y,_ba);
_recycle(ba,_bmpx);
_recycle(ba,_cvs.getBitmap());
return "";
}
/**
 * Same as _drawbitmap, but the intermediate bitmap is _sizewidth wide. The scale still follows
 * only the height ratio, so the image is not stretched to _sizewidth. Anything wider is clipped.
 */
public static String  _drawbitmap2(BA ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,int _x,int _y,int _sizewidth,int _sizeheight,int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpx = null;
float _rationhtoth = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _ba2 = null;
com.AB.ABExtDrawing.ABExtDrawing.ABMatrix _matrix = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _ba = null;
_bmpx = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_rationhtoth = (float) ((double)_sizeheight/_bitmap.getHeight());
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmpx.InitializeMutable(_sizewidth,_sizeheight);
_cvs.Initialize2(_bmpx.getObject());
_ba2 = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_ba2.Initialize();
_ba2.SetDither(anywheresoftware.b4a.keywords.Common.True);
_ba2.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_ba2.SetFilterBitmap(anywheresoftware.b4a.keywords.Common.True);
_ba2.SetColor(_color);
_ba2.SetLightingColorFilter(_color,(int) (1));
_matrix = new com.AB.ABExtDrawing.ABExtDrawing.ABMatrix();
_matrix.postScale(_rationhtoth,_rationhtoth);
_exdraw.drawBitmap4(_cvs,_bitmap.getObject(),_matrix,_ba2);
_recycle(ba,_bitmap);
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize2(_mbuffer.getObject());
_ba = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_ba.Initialize();
_ba.SetDither(anywheresoftware.b4a.keywords.Common.True);
_ba.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_ba.SetFilterBitmap(anywheresoftware.b4a.keywords.Common.True);
_exdraw.drawBitmap2(_cv,_bmpx.getObject(),_x,_y,_ba);
_recycle(ba,_bmpx);
_recycle(ba,_cvs.getBitmap());
return "";
}
/**
 * Same as _drawbitmap2 but without the colour tint, so the bitmap keeps its own colours.
 */
public static String  _drawbitmap3(BA ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,int _x,int _y,int _sizewidth,int _sizeheight) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpx = null;
float _rationhtoth = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _ba2 = null;
com.AB.ABExtDrawing.ABExtDrawing.ABMatrix _matrix = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _ba = null;
_bmpx = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_rationhtoth = (float) ((double)_sizeheight/_bitmap.getHeight());
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmpx.InitializeMutable(_sizewidth,_sizeheight);
_cvs.Initialize2(_bmpx.getObject());
_ba2 = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_ba2.Initialize();
_ba2.SetDither(anywheresoftware.b4a.keywords.Common.True);
_ba2.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_ba2.SetFilterBitmap(anywheresoftware.b4a.keywords.Common.True);
_matrix = new com.AB.ABExtDrawing.ABExtDrawing.ABMatrix();
_matrix.postScale(_rationhtoth,_rationhtoth);
_exdraw.drawBitmap4(_cvs,_bitmap.getObject(),_matrix,_ba2);
_recycle(ba,_bitmap);
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize2(_mbuffer.getObject());
_ba = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_ba.Initialize();
_ba.SetDither(anywheresoftware.b4a.keywords.Common.True);
_ba.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_ba.SetFilterBitmap(anywheresoftware.b4a.keywords.Common.True);
_exdraw.drawBitmap2(_cv,_bmpx.getObject(),_x,_y,_ba);
_recycle(ba,_bmpx);
_recycle(ba,_cvs.getBitmap());
return "";
}
/**
 * Same as _drawbitmap but draws onto the given canvas _cv instead of _mbuffer. _bitmap is still
 * recycled.
 */
public static String  _drawbitmapcanvas(BA ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap,int _x,int _y,int _sizeheight,int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpx = null;
float _rationhtoth = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _ba2 = null;
com.AB.ABExtDrawing.ABExtDrawing.ABMatrix _matrix = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _ba = null;
_bmpx = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_rationhtoth = (float) ((double)_sizeheight/_bitmap.getHeight());
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bmpx.InitializeMutable((int) (_bitmap.getWidth()*_rationhtoth),_sizeheight);
_cvs.Initialize2(_bmpx.getObject());
_ba2 = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_ba2.Initialize();
_ba2.SetDither(anywheresoftware.b4a.keywords.Common.True);
_ba2.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_ba2.SetFilterBitmap(anywheresoftware.b4a.keywords.Common.True);
_ba2.SetColor(_color);
_ba2.SetLightingColorFilter(_color,(int) (1));
_matrix = new com.AB.ABExtDrawing.ABExtDrawing.ABMatrix();
_matrix.postScale(_rationhtoth,_rationhtoth);
_exdraw.drawBitmap4(_cvs,_bitmap.getObject(),_matrix,_ba2);
_recycle(ba,_bitmap);
_ba = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_ba.Initialize();
_ba.SetDither(anywheresoftware.b4a.keywords.Common.True);
_ba.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_ba.SetFilterBitmap(anywheresoftware.b4a.keywords.Common.True);
_exdraw.drawBitmap2(_cv,_bmpx.getObject(),_x,_y,_ba);
_recycle(ba,_bmpx);
_recycle(ba,_cvs.getBitmap());
return "";
}
/**
 * Draws on _mbuffer with a stroke of width _bth in colour _c.
 */
public static String  _drawline(BA ba,double _x1,double _y1,double _x2,double _y2,int _c,int _bth) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _p = null;
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize2(_mbuffer.getObject());
_p = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_p.Initialize();
_p.SetDither(anywheresoftware.b4a.keywords.Common.True);
_p.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_p.SetColor(_c);
_p.SetStrokeWidth(_bth);
_p.SetStyle(2);
_exdraw.drawLine(_cv,(float) (_x1),(float) (_y1),(float) (_x2),(float) (_y2),_p);
return "";
}
public static String  _drawlinecanvas(BA ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv,double _x1,double _y1,double _x2,double _y2,int _c,int _bth) throws Exception{
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _p = null;
_p = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_p.Initialize();
_p.SetDither(anywheresoftware.b4a.keywords.Common.True);
_p.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_p.SetColor(_c);
_p.SetStrokeWidth(_bth);
_p.SetStyle(2);
_exdraw.drawLine(_cv,(float) (_x1),(float) (_y1),(float) (_x2),(float) (_y2),_p);
return "";
}
/**
 * _x2 and _y2 are width and height, not a corner. (10,20,30,40) draws from (10,20) to (40,60).
 */
public static String  _drawrect(BA ba,double _x1,double _y1,double _x2,double _y2,int _c,int _bth) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _p = null;
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize2(_mbuffer.getObject());
_p = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_p.Initialize();
_p.SetDither(anywheresoftware.b4a.keywords.Common.True);
_p.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_p.SetColor(_c);
_p.SetStrokeWidth(_bth);
_p.SetStyle(2);
_exdraw.drawRect2(_cv,(float) (_x1),(float) (_y1),(float) (_x1+_x2),(float) (_y1+_y2),_p);
return "";
}
/**
 * Takes the same width/height arguments as _drawrect, but draws on the given canvas.
 */
public static String  _drawrectcanvas(BA ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv,double _x1,double _y1,double _x2,double _y2,int _c,int _bth) throws Exception{
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _p = null;
_p = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_p.Initialize();
_p.SetDither(anywheresoftware.b4a.keywords.Common.True);
_p.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_p.SetColor(_c);
_p.SetStrokeWidth(_bth);
_p.SetStyle(2);
_exdraw.drawRect2(_cv,(float) (_x1),(float) (_y1),(float) (_x1+_x2),(float) (_y1+_y2),_p);
return "";
}
/**
 * Uses the same width/height convention as _drawrect. _radius is used for both corner axes.
 */
public static String  _drawroundrect(BA ba,double _x1,double _y1,double _x2,double _y2,int _c,int _bth,double _radius) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
com.AB.ABExtDrawing.ABExtDrawing.ABPaint _p = null;
com.AB.ABExtDrawing.ABExtDrawing.ABRectF _rf = null;
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize2(_mbuffer.getObject());
_p = new com.AB.ABExtDrawing.ABExtDrawing.ABPaint();
_p.Initialize();
_p.SetDither(anywheresoftware.b4a.keywords.Common.True);
_p.SetAntiAlias(anywheresoftware.b4a.keywords.Common.True);
_p.SetColor(_c);
_p.SetStrokeWidth(_bth);
_p.SetStyle(2);
_rf = new com.AB.ABExtDrawing.ABExtDrawing.ABRectF();
_rf.Initialize((float) (_x1),(float) (_y1),(float) (_x1+_x2),(float) (_y1+_y2));
_exdraw.drawRoundRect(_cv,_rf,(float) (_radius),(float) (_radius),_p);
return "";
}
}
