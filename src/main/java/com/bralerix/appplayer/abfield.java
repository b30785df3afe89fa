/*
 * Holds one form field's naming and the screens it belongs to, and works out whether and under
 * what label it appears in a summary. _initialize must run first: it sets up the BA context,
 * resets the globals through class_globals and initializes the screen-id map. _setshowinsummary
 * reads that map and looks up each screen id through the player controller's program. For each
 * element whose non-empty "Field Prefix" starts _name, it takes the summary flag from the matching
 * "SEND <name> as" property and builds a display name. When several screens match, the last one
 * visited sets the result.
 */
package com.bralerix.appplayer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class abfield extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static HashMap<String, Method> htSubs;
/**
 * The BA is created only once per instance. The sub table is static, so the reflection scan runs
 * only for the first instance. Then class_globals runs, by direct reflection in shell mode and by
 * event otherwise.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.bralerix.appplayer.abfield");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba))
this.getClass().getMethod("_class_globals", com.bralerix.appplayer.abfield.class).invoke(this, new Object[] {null});
else
ba.raiseEvent2(null, true, "class_globals", false);
}
public anywheresoftware.b4a.keywords.Common __c = null;
public boolean _isown = false;
public String _name = "";
public String _realname = "";
public anywheresoftware.b4a.objects.collections.Map _screenids = null;
public boolean _showinsummary = false;
public String _showname = "";
public boolean _hasfile = false;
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
_isown = false;
_name = "";
_realname = "";
_screenids = new anywheresoftware.b4a.objects.collections.Map();
_showinsummary = false;
_showname = "";
_hasfile = false;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// This must come after innerInitialize, because class_globals is what creates the map object that
// Initialize prepares.
_screenids.Initialize();
return "";
}
public String  _setshowinsummary() throws Exception{
int _screenidx = 0;
com.bralerix.appplayer.abelement _el = null;
String _sprefix = "";
String _processedname = "";
String _processedrealname = "";
com.bralerix.appplayer.abproperty _summaryprop = null;
{
final int step1 = 1;
// An empty map gives a limit of -1, so the loop body never runs and the flag and display name keep
// their defaults.
final int limit1 = (int) (_screenids.getSize()-1);
for (_screenidx = (int) (0) ; (step1 > 0 && _screenidx <= limit1) || (step1 < 0 && _screenidx >= limit1); _screenidx = ((int)(0 + _screenidx + step1))) {
// Map values are converted to numbers before the lookup. An id that is not found gives null and is
// skipped.
_el = _abplayercontroller._program._getelementbyid((int) (BA.ObjectToNumber(_screenids.GetValueAt(_screenidx))));
if (_el!= null) { 
_sprefix = _el._getpropertyvalue("Field Prefix");
if ((_sprefix).equals("") == false) { 
if (_name.startsWith(_sprefix)) { 
// Strip the element's field prefix from both names
_processedname = _mglobal._mids(getActivityBA(),_name,(int) (_sprefix.length()+1));
// Both offsets are the same: with prefix "ab", the name and the real name are read from position 3.
_processedrealname = _mglobal._mids(getActivityBA(),_realname,(int) (_sprefix.length()+1));
// For example, _name "abCity" with prefix "ab" becomes "City", and the property looked up is "SEND
// City as".
_summaryprop = _el._getproperty("SEND "+_processedname+" as");
if (_summaryprop!= null) { 
_showinsummary = _summaryprop._showinsummary;
// Underscores become spaces, so a real name "Home_Town" is shown as "Home Town".
_showname = _mglobal._replaceall(getActivityBA(),_processedrealname,"_"," ");
 };
 };
 };
 };
 }
};
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// No sub is dispatched by name. The sender is recorded and every call reports that the sub was not
// found.
return BA.SubDelegator.SubNotFound;
}
}
