package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;

public class abplayercontroller {
private static abplayercontroller mostCurrent = new abplayercontroller();
public static abdatabase _currentdbstructure= null;
    /**
     * Replaces the __lastphotoid file under the build path's root and application folder with a
     * map holding only the LastPhotoID key. The old file is deleted first so no earlier keys
     * survive.
     */
    public static String _setlastphotoid(anywheresoftware.b4a.BA ba,int lastphotoid) throws Exception{
anywheresoftware.b4a.objects.collections.Map _tempmap = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/__lastphotoid")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/__lastphotoid");
};
_tempmap = new anywheresoftware.b4a.objects.collections.Map();
_tempmap.Initialize();
_tempmap.Put((Object)("LastPhotoID"),(Object)(lastphotoid));
anywheresoftware.b4a.keywords.Common.File.WriteMap(mostCurrent._mglobal._buildpath,mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/__lastphotoid",_tempmap);
return "";
}
public static String  _undeleteline(anywheresoftware.b4a.BA ba,abelement _selelement,String _selectedrowsysid) throws Exception{
String _fldprefix = "";
String _tblname = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.collections.List _ltbldetail = null;
int _i = 0;
// Field Prefix must end in exactly one separator character, e.g. "ORD_" gives table "ORD" and key
// column "ORD_SYSID".
_fldprefix = _selelement._getpropertyvalue("Field Prefix");
// The table name is the field prefix without its trailing separator
_tblname = mglobal._left(ba,_fldprefix,(int) (_fldprefix.length()-1));
// If the table is not registered in the loaded structure, only a message is shown and no rows
// change.
if (((abtable)(_currentdbstructure._tables.GetDefault((Object)(_tblname),anywheresoftware.b4a.keywords.Common.Null)))== null) {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(("There was a problem with the save. The table '"+_tblname+"' does not exist. Check in the Builder!")),BA.ObjectToCharSequence("ERROR"),ba);
 }else {
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(_currentdb.ExecQuery("SELECT * FROM "+_tblname+" WHERE "+_fldprefix+"SYSID="+_selectedrowsysid+";")));
_ltbldetail = new anywheresoftware.b4a.objects.collections.List();
_ltbldetail = _getchildtables(ba,_tblname);
// Child tables are restored only when the parent row itself exists.
if (_cur.getRowCount()>0) { 
// Deleted rows carry a status offset of 1000 or 10000; remove it to restore the row
_currentdb.ExecNonQuery("UPDATE "+_tblname+" SET "+_tblname+"_SYSSTATUS="+_tblname+"_SYSSTATUS-1000 WHERE "+_tblname+"_SYSID="+_selectedrowsysid+" AND ("+_tblname+"_SYSSTATUS=1001 OR "+_tblname+"_SYSSTATUS=1002);");
// For example, 10101 becomes 101 and 10102 becomes 102. A row restored by the previous update is
// now 1 or 2, so it cannot match here.
_currentdb.ExecNonQuery("UPDATE "+_tblname+" SET "+_tblname+"_SYSSTATUS="+_tblname+"_SYSSTATUS-10000 WHERE "+_tblname+"_SYSID="+_selectedrowsysid+" AND ("+_tblname+"_SYSSTATUS=10101 OR "+_tblname+"_SYSSTATUS=10102);");
// Restore the rows of every child table as well
{
final int step23 = 1;
final int limit23 = (int) (_ltbldetail.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit23 ;_i += step23 ) {
String _thistblname = BA.ObjectToString(_ltbldetail.Get(_i));
_undeletelinedetail(ba,_selectedrowsysid,_thistblname);
 }
};
 };
_cur.Close();
 };
return "";
}
/**
 * Restores every row of this table whose parent is _parentsysid, then descends depth-first using
 * each row's SYSID as the next parent. Unregistered tables are skipped.
 */
public static String  _undeletelinedetail(anywheresoftware.b4a.BA ba,String _parentsysid,String _tblname) throws Exception{
String _qry = "";
anywheresoftware.b4a.objects.collections.List _ltbldetail = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _curdet = null;
String _sysid = "";
int _itf = 0;
_qry = "SELECT * FROM "+_tblname+" WHERE "+_tblname+"_SYSPARENTID="+_parentsysid+";";
_ltbldetail = new anywheresoftware.b4a.objects.collections.List();
_ltbldetail = _getchildtables(ba,_tblname);
_curdet = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_curdet.setObject((android.database.Cursor)(_currentdb.ExecQuery(_qry)));
if (_curdet.getRowCount()>0) { 
if (((abtable)(_currentdbstructure._tables.GetDefault((Object)(_tblname),anywheresoftware.b4a.keywords.Common.Null)))!= null) {
{
final int step33 = 1;
final int limit33 = (int) (_curdet.getRowCount()-1);
_itf = (int) (0) ;
for (;_itf <= limit33 ;_itf += step33 ) {
_curdet.setPosition(_itf);
_sysid = BA.NumberToString(_curdet.GetInt(_tblname+"_SYSID"));
_currentdb.ExecNonQuery("UPDATE "+_tblname+" SET "+_tblname+"_SYSSTATUS="+_tblname+"_SYSSTATUS-1000 WHERE "+_tblname+"_SYSID="+_sysid);
_currentdb.ExecNonQuery("UPDATE "+_tblname+" SET "+_tblname+"_SYSSTATUS="+_tblname+"_SYSSTATUS-10000 WHERE "+_tblname+"_SYSID="+_sysid);
// Recurse into the child tables of this row
{
final int step38 = 1;
final int limit38 = (int) (_ltbldetail.getSize()-1);
int _iti = (int) (0) ;
for (;_iti <= limit38 ;_iti += step38 ) {
String _thistblname = BA.ObjectToString(_ltbldetail.Get(_iti));
_undeletelinedetail(ba,_sysid,_thistblname);
 }
};
 }
};
 }
};
// Each level keeps its cursor open until its whole subtree is processed.
_curdet.Close();
return "";
}
public static class _position{
public boolean IsInitialized;
public double Latitude;
public double Longitude;
public void Initialize() {
IsInitialized = true;
Latitude = 0;
Longitude = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
public static anywheresoftware.b4a.sql.SQL _currentdb = null;
}
