package com.bralerix.appplayer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Table description: Fields maps each field name to one ABField. FilenameFields collects the real
 * names of fields whose name ends in "_filename".
 */
public class abtable extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.bralerix.appplayer.abtable");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.bralerix.appplayer.abtable.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public boolean _doesexist = false;
public int _fieldcount = 0;
public com.bralerix.appplayer.clsmap _fields = null;
public String _fieldstr = "";
public String _name = "";
public boolean _hasfilenamefields = false;
public String _filenamefields = "";
public com.bralerix.appplayer.main _main = null;
public com.bralerix.appplayer.abplayercontroller _abplayercontroller = null;
public com.bralerix.appplayer.mglobal _mglobal = null;
public com.bralerix.appplayer.modabxmlrpc _modabxmlrpc = null;
public com.bralerix.appplayer.mbuildscreen _mbuildscreen = null;
public com.bralerix.appplayer.mbuildobjects _mbuildobjects = null;
public com.bralerix.appplayer.mhandletouchup _mhandletouchup = null;
public com.bralerix.appplayer.mhandletouchdown _mhandletouchdown = null;
public com.bralerix.appplayer.mload _mload = null;
public com.bralerix.appplayer.svrabxmlrpc _svrabxmlrpc = null;
public com.bralerix.appplayer.svruploadabxmlrpc _svruploadabxmlrpc = null;
public com.bralerix.appplayer.abslidingpanels _abslidingpanels = null;

/**
 * Only the first call for a FieldName stores a field. Later calls only add ScrID to that field's
 * ScreenIDs, and their RealName and IsOwn are ignored.
 */
public String  _addfield(String _fieldname,String _realname,boolean _isown,int _scrid) throws Exception{
com.bralerix.appplayer.abfield _newfield = null;
 //BA.debugLineNum = 38;BA.debugLine="Public Sub AddField(FieldName As String, RealName";
 //BA.debugLineNum = 39;BA.debugLine="Dim NewField As ABField : NewField.Initialize";
_newfield = new com.bralerix.appplayer.abfield();
// NewField is always built, even when the name already exists and the object is then discarded.
_newfield._initialize(ba);
 //BA.debugLineNum = 40;BA.debugLine="NewField.Name = FieldName";
_newfield._name = _fieldname;
 //BA.debugLineNum = 41;BA.debugLine="NewField.RealName = RealName";
_newfield._realname = _realname;
 //BA.debugLineNum = 42;BA.debugLine="NewField.IsOwn = IsOwn";
_newfield._isown = _isown;
 //BA.debugLineNum = 45;BA.debugLine="If Fields.ContainsKey(FieldName) = False Then";
if (_fields._containskey(_fieldname)==anywheresoftware.b4a.keywords.Common.False) {
 //BA.debugLineNum = 46;BA.debugLine="NewField.ScreenIDs.Initialize";
_newfield._screenids.Initialize();
 //BA.debugLineNum = 47;BA.debugLine="NewField.ScreenIDs.Put(ScrID, ScrID)";
_newfield._screenids.Put((Object)(_scrid),(Object)(_scrid));
 //BA.debugLineNum = 49;BA.debugLine="Fields.Put(FieldName, NewField)";
_fields._put(_fieldname,(Object)(_newfield));
 //BA.debugLineNum = 51;BA.debugLine="If FieldName.ToLowerCase.EndsWith(\"_filename\")";
if (_fieldname.toLowerCase().endsWith("_filename")) {
 //BA.debugLineNum = 52;BA.debugLine="NewField.HasFile = True";
_newfield._hasfile = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 53;BA.debugLine="FilenameFields = FilenameFields & RealName & \";\"";
_filenamefields = _filenamefields+_realname+";";
 };
 }else {
 //BA.debugLineNum = 57;BA.debugLine="CType(Fields.Get(FieldName), ABField).ScreenIDs.";
((com.bralerix.appplayer.abfield)_fields._get(_fieldname))._screenids.Put((Object)(_scrid),(Object)(_scrid));
 };
 //BA.debugLineNum = 59;BA.debugLine="End Sub";
return "";
}
/**
 * The default Fields map is created here but still needs _initialize before use.
 */
public String  _class_globals() throws Exception{
 //BA.debugLineNum = 3;BA.debugLine="Sub Class_Globals";
 //BA.debugLineNum = 5;BA.debugLine="Public DoesExist As Boolean = False";
_doesexist = false;
 //BA.debugLineNum = 6;BA.debugLine="Public FieldCount As Int = 0								   ";
_fieldcount = (int) (0);
 //BA.debugLineNum = 7;BA.debugLine="Public Fields As clsMap";
_fields = new com.bralerix.appplayer.clsmap();
 //BA.debugLineNum = 8;BA.debugLine="Public FieldStr As String = \"\"";
_fieldstr = "";
 //BA.debugLineNum = 9;BA.debugLine="Public Name As String = \"\"";
_name = "";
 //BA.debugLineNum = 12;BA.debugLine="Public HasFilenameFields As Boolean = False";
_hasfilenamefields = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLineNum = 13;BA.debugLine="Public FilenameFields As String = \"\"";
_filenamefields = "";
 //BA.debugLineNum = 14;BA.debugLine="End Sub";
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
// This must follow innerInitialize, because _class_globals replaces _fields with a new map.
// Initializing it earlier would be lost.
_fields._initialize(ba);
return "";
}
/**
 * With an empty Fields map the limit is -1 and the loop never runs. Every value must be an
 * ABField, or the cast throws.
 */
public String  _setshowinsummaries() throws Exception{
int _i = 0;
 //BA.debugLineNum = 61;BA.debugLine="Public Sub SetShowInSummaries";
 //BA.debugLineNum = 64;BA.debugLine="For i = 0 To Fields.Size - 1";
{
final int step4 = 1;
final int limit4 = (int) (_fields._size()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
 //BA.debugLineNum = 65;BA.debugLine="CType(Fields.GetValueAt(i), ABField).SetShowInS";
((com.bralerix.appplayer.abfield)_fields._getvalueat(_i))._setshowinsummary();
 }
};
 //BA.debugLineNum = 67;BA.debugLine="End Sub";
return "";
}
/**
 * Lists field names in map order, each followed by Chr(10). Fields "a" and "b" give "a\nb\n", and
 * an empty map gives "".
 */
public String  _tostring() throws Exception{
String _s = "";
int _i = 0;
 //BA.debugLineNum = 20;BA.debugLine="Public Sub ToString() As String";
 //BA.debugLineNum = 23;BA.debugLine="Dim S As String = \"\"";
_s = "";
 //BA.debugLineNum = 25;BA.debugLine="For i = 0 To Fields.Size - 1";
{
final int step4 = 1;
final int limit4 = (int) (_fields._size()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
 //BA.debugLineNum = 26;BA.debugLine="S = S & CType(Fields.GetValueAt(i), ABField).Na";
_s = _s+((com.bralerix.appplayer.abfield)_fields._getvalueat(_i))._name+anywheresoftware.b4a.keywords.Common.Chr((int) (10));
 }
};
 //BA.debugLineNum = 29;BA.debugLine="Return S";
return _s;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded, but every sub name reports SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
