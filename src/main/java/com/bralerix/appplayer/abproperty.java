/*
 * Stores one named property of an element: its value, type number, summary flag and owning
 * element. It is filled either by parsing a $PT$-separated record in _fromstring or directly
 * through _initializevalues. _clone uses _initializevalues to build a copy attached to the element
 * it is given. _initialize must run first.
 */
package com.bralerix.appplayer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class abproperty extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static HashMap<String, Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.bralerix.appplayer.abproperty");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba))
this.getClass().getMethod("_class_globals", com.bralerix.appplayer.abproperty.class).invoke(this, new Object[] {null});
else
ba.raiseEvent2(null, true, "class_globals", false);
}
public anywheresoftware.b4a.keywords.Common __c = null;
public com.bralerix.appplayer.abelement _myelement = null;
public String _name = "";
public boolean _showinsummary = false;
public int _ptype = 0;
public String _value = "";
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
public String  _class_globals() throws Exception{
// The owner starts as a fresh, uninitialized element until _fromstring or _initializevalues
// replaces it.
_myelement = new com.bralerix.appplayer.abelement();
_name = "";
_showinsummary = false;
_ptype = 0;
_value = "";
return "";
}
public com.bralerix.appplayer.abproperty  _clone(com.bralerix.appplayer.abelement _element) throws Exception{
com.bralerix.appplayer.abproperty _retval = null;
_retval = new com.bralerix.appplayer.abproperty();
_retval._initialize(ba);
// The type goes through a string and back: 5 becomes "5" and then 5. Only the name, value and type
// are copied, so the clone's summary flag stays false.
_retval._initializevalues(_element,_name,_value,BA.NumberToString(_ptype));
if (true) return _retval;
return null;
}
public String  _fromstring(com.bralerix.appplayer.abelement _element,String _mytext) throws Exception{
String[] _t = null;
_t = _mglobal._split(getActivityBA(),_mytext,"$PT$");
_myelement = _element;
// A four-field record is name, value, flag, type. For example, "Color$PT$red$PT$1$PT$2" gives flag
// true and type 2.
_name = _t[(int) (0)];
_value = _t[(int) (1)];
// Four fields carry the show-in-summary flag before the type
if (_t.length==4) { 
// Only the exact text "1" sets the flag.
if ((_t[(int) (2)]).equals("1")) { 
_showinsummary = __c.True;
 }else {
_showinsummary = __c.False;
 };
_ptype = (int)(Double.parseDouble(_t[(int) (3)]));
 }else {
// Any field count other than four takes the type from the third field and leaves the flag
// unchanged.
_ptype = (int)(Double.parseDouble(_t[(int) (2)]));
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _initializevalues(com.bralerix.appplayer.abelement _element,String _name1,String _value1,String _type) throws Exception{
_name = _name1;
_value = _value1;
// The type text is parsed as a double and truncated, so "3.9" gives 3.
_ptype = (int)(Double.parseDouble(_type));
_myelement = _element;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
