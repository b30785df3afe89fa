/*
 * Represents one positioned text item read from a record whose fields are separated by $PT$.
 * _fromstring fills in the bounds, font size, alignment, type and the stored value, then builds a
 * key from the four bounds. _setvalue and _getvalue convert between plain text and the escaped
 * form kept in _mvalue, so one undoes the other. _initialize must come first so that the BA
 * context exists for the helper calls.
 */
package com.bralerix.appplayer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class abhelp extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static HashMap<String, Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.bralerix.appplayer.abhelp");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba))
this.getClass().getMethod("_class_globals", com.bralerix.appplayer.abhelp.class).invoke(this, new Object[] {null});
else
ba.raiseEvent2(null, true, "class_globals", false);
}
public anywheresoftware.b4a.keywords.Common __c = null;
public String _alignment = "";
public int _fontsize = 0;
public String _hashkey = "";
public int _height = 0;
public int _left = 0;
public String _mvalue = "";
public int _top = 0;
public int _htype = 0;
public int _width = 0;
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
_alignment = "";
_fontsize = 0;
_hashkey = "";
_height = 0;
_left = 0;
_mvalue = "";
_top = 0;
_htype = 0;
_width = 0;
return "";
}
public String  _fromstring(String _mytext) throws Exception{
String[] _t = null;
// Fields are separated by $PT$: left, top, width, height, font size, alignment, type, value
_t = _mglobal._split(getActivityBA(),_mytext,"$PT$");
// Numbers are parsed as doubles and truncated, so "12.7" becomes 12. A record with fewer than
// eight fields makes the array index fail.
_left = (int)(Double.parseDouble(_t[(int) (0)]));
_top = (int)(Double.parseDouble(_t[(int) (1)]));
_width = (int)(Double.parseDouble(_t[(int) (2)]));
_height = (int)(Double.parseDouble(_t[(int) (3)]));
_fontsize = (int)(Double.parseDouble(_t[(int) (4)]));
_alignment = _t[(int) (5)];
_htype = (int)(Double.parseDouble(_t[(int) (6)]));
_mvalue = _t[(int) (7)];
// An escaped ';' inside the value is itself $PT$, so the split broke the value apart. Rejoining
// the remaining parts restores it: a tail "a$PT$b" gives _mvalue "a$PT$b", which _getvalue returns
// as "a;b".
for (int i1 = 8; i1 < _t.length; i1++) {
_mvalue = _mvalue + "$PT$" + _t[i1];
}
// The key depends only on position and size. Left 10, top 20, width 100 and height 30 give
// "10;20;100;30".
_hashkey = BA.NumberToString(_left)+";"+BA.NumberToString(_top)+";"+BA.NumberToString(_width)+";"+BA.NumberToString(_height);
return "";
}
public String  _getvalue() throws Exception{
// Decodes the $CR$, $LF$ and $PT$ escapes
if (true) return _mglobal._replaceall(getActivityBA(),_mglobal._replaceall(getActivityBA(),_mglobal._replaceall(getActivityBA(),_mvalue,"$CR$",BA.ObjectToString(__c.Chr((int) (13)))),"$LF$",BA.ObjectToString(__c.Chr((int) (10)))),"$PT$",";");
// This line is never reached, because the line above always returns.
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _setvalue(String _mytext) throws Exception{
// Encodes CR, LF and ';' as $CR$, $LF$ and $PT$
_mvalue = _mglobal._replaceall(getActivityBA(),_mglobal._replaceall(getActivityBA(),_mglobal._replaceall(getActivityBA(),_mytext,BA.ObjectToString(__c.Chr((int) (13))),"$CR$"),BA.ObjectToString(__c.Chr((int) (10))),"$LF$"),";","$PT$");
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
