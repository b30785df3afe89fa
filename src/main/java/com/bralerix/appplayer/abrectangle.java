/*
 * Holds a rectangle with double-precision bounds plus a target-connect string. _fromstring reads
 * it from a $PT$-separated record, _clone makes an independent instance with the same values, and
 * _isequal compares two rectangles.
 */
package com.bralerix.appplayer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class abrectangle extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static HashMap<String, Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.bralerix.appplayer.abrectangle");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba))
this.getClass().getMethod("_class_globals", com.bralerix.appplayer.abrectangle.class).invoke(this, new Object[] {null});
else
ba.raiseEvent2(null, true, "class_globals", false);
}
public anywheresoftware.b4a.keywords.Common __c = null;
public double _height = 0.0;
public double _left = 0.0;
public String _targetconnect = "";
public double _top = 0.0;
public double _width = 0.0;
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
_height = 0;
_left = 0;
_targetconnect = "";
_top = 0;
_width = 0;
return "";
}
public com.bralerix.appplayer.abrectangle  _clone() throws Exception{
com.bralerix.appplayer.abrectangle _copy = null;
_copy = new com.bralerix.appplayer.abrectangle();
_copy._initialize(ba);
// The copy is built through _initializevalues, so later changes to either rectangle's numeric
// fields do not affect the other.
_copy._initializevalues(_left,_top,_width,_height,_targetconnect);
if (true) return _copy;
return null;
}
public String  _fromstring(String _mytext) throws Exception{
String[] _t = null;
_t = _mglobal._split(getActivityBA(),_mytext,"$PT$");
// The target comes first, then the bounds. "Next$PT$10$PT$20$PT$100$PT$50" gives target "Next",
// left 10, top 20, width 100 and height 50.
_targetconnect = _t[(int) (0)];
_left = (double)(Double.parseDouble(_t[(int) (1)]));
_top = (double)(Double.parseDouble(_t[(int) (2)]));
_width = (double)(Double.parseDouble(_t[(int) (3)]));
_height = (double)(Double.parseDouble(_t[(int) (4)]));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _initializevalues(double _left1,double _top1,double _width1,double _height1,String _targetconnect1) throws Exception{
_left = _left1;
_top = _top1;
_width = _width1;
_height = _height1;
_targetconnect = _targetconnect1;
return "";
}
public boolean  _isequal(com.bralerix.appplayer.abrectangle _other) throws Exception{
// Compares the bounds only, not the target connect
if (_left==_other._left && _top==_other._top && _width==_other._width && _height==_other._height) { 
if (true) return __c.True;
 }else {
if (true) return __c.False;
 };
return false;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// No sub is dispatched by name. The sender is stored and SubNotFound is returned.
return BA.SubDelegator.SubNotFound;
}
}
