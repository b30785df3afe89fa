/*
 * Holds a loaded program: its title, app id, database name and an ordered list of elements. It
 * parses all of these from a tagged text. _fromstring removes line breaks and reads the PROPERTIES
 * block. It then takes each ELEMENT out of the ELEMENTS block and builds an abelement, which is
 * added through _addelement. The lookups by id and by original id scan the list from the end, so a
 * later element wins over an earlier one with the same value. _initialize must run before any of
 * this so that the list is usable. _cleanup empties or trims the list and resets _maxid.
 */
package com.bralerix.appplayer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class abobject extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static HashMap<String, Method> htSubs;
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.bralerix.appplayer.abobject");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba))
this.getClass().getMethod("_class_globals", com.bralerix.appplayer.abobject.class).invoke(this, new Object[] {null});
else
ba.raiseEvent2(null, true, "class_globals", false);
}
public anywheresoftware.b4a.keywords.Common __c = null;
public String _title = "";
public String _appid = "";
public String _databasename = "";
public anywheresoftware.b4a.objects.collections.List _myelements = null;
public int _maxid = 0;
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
public String  _addelement(com.bralerix.appplayer.abelement _el,int _centerx,int _centery) throws Exception{
// The back-reference and virtual centre are set before the element is appended. List order is
// insertion order.
_el._myobject = this;
_el._virtualcenterx = _centerx;
_el._virtualcentery = _centery;
_myelements.Add((Object)(_el));
return "";
}
public String  _class_globals() throws Exception{
_title = "";
_appid = "";
_databasename = "";
_myelements = new anywheresoftware.b4a.objects.collections.List();
_maxid = 0;
return "";
}
public String  _cleanup(boolean _cleansoft) throws Exception{
// A soft cleanup drops every element. Otherwise elements are removed from the end until only the
// first two remain.
if (_cleansoft==__c.True) { 
_myelements.Clear();
_myelements.Initialize();
 }else {
// Keep only the first two elements
while (_myelements.getSize()>2) {
_myelements.RemoveAt((int) (_myelements.getSize()-1));
 }
;
 };
// Both branches reset _maxid to 3.
_maxid = (int) (3);
return "";
}
public com.bralerix.appplayer.abelement  _fromstring(String _mytext,boolean _addallelements) throws Exception{
mglobal._byrefint _i = null;
String[] _splitt = null;
String _propertiesblock = "";
String _objectsblock = "";
String _element = "";
String _typeid = "";
String _propdata = "";
com.bralerix.appplayer.abelement _newelement = null;
com.bralerix.appplayer.abelement _retval = null;
_i = new mglobal._byrefint();
_i.Initialize();
// Line breaks are removed first. After each tag is read, the by-reference _i holds a position that
// _mids uses to drop the part already read.
_mytext = _mglobal._replaceall(getActivityBA(),_mytext,BA.ObjectToString(__c.Chr((int) (10))),"");
_mytext = _mglobal._replaceall(getActivityBA(),_mytext,BA.ObjectToString(__c.Chr((int) (13))),"");
_propertiesblock = _mglobal._getstringbetweentag(getActivityBA(),_mytext,"PROPERTIES",_i);
_mytext = _mglobal._mids(getActivityBA(),_mytext,_i.val);
_splitt = _mglobal._split(getActivityBA(),_propertiesblock,"$PT$");
// The title is the third field, so a PROPERTIES block needs at least three fields. Escaped $CR$ is
// turned back into a carriage return.
_title = _mglobal._replaceall(getActivityBA(),_splitt[(int) (2)],"$CR$",BA.ObjectToString(__c.Chr((int) (13))));
if (_splitt.length>3) { 
_appid = _mglobal._replaceall(getActivityBA(),_splitt[(int) (3)],"$CR$",BA.ObjectToString(__c.Chr((int) (13))));
 }else {
_appid = "";
 };
// Fallback order for the database name: the fifth field; otherwise the title, unless the title is
// "Initial"; otherwise "New". A block with four fields and title "Shop" gives "Shop".
if (_splitt.length>4) { 
_databasename = _mglobal._replaceall(getActivityBA(),_splitt[(int) (4)],"$CR$",BA.ObjectToString(__c.Chr((int) (13))));
 }else if((_title).equals("Initial") == false) { 
_databasename = _title;
 }else {
_databasename = "New";
 };
_objectsblock = _mglobal._getstringbetweentag(getActivityBA(),_mytext,"ELEMENTS",_i);
_mytext = _mglobal._mids(getActivityBA(),_mytext,_i.val);
// The default return value is a fresh, empty element. In filtered mode it is replaced by the
// element whose original id is 2.
_retval = new com.bralerix.appplayer.abelement();
_retval._initialize(ba);
// The loop stops when the block is used up, or when an ELEMENT tag yields an empty string, which
// clears the block.
while ((_objectsblock).equals("") == false) {
_element = _mglobal._getstringbetweentag(getActivityBA(),_objectsblock,"ELEMENT",_i);
_objectsblock = _mglobal._mids(getActivityBA(),_objectsblock,_i.val);
if ((_element).equals("") == false) { 
// The first eight characters are the type id, and the data starts at character 9. Only "ELEM0001"
// is handled; any other type id is skipped.
_typeid = _mglobal._left(getActivityBA(),_element,(long) (8));
_propdata = _mglobal._mids(getActivityBA(),_element,(int) (9));
switch (BA.switchObjectToInt(_typeid,"ELEM0001")) {
case 0:
_newelement = new com.bralerix.appplayer.abelement();
_newelement._initialize(ba);
_newelement._fromstring(_propdata,this);
if (_addallelements==__c.True) { 
// The element is added with its own parsed centre, so its coordinates stay the same and its
// back-reference is set.
_addelement(_newelement,(int) (_newelement._virtualcenterx),(int) (_newelement._virtualcentery));
 }else {
// Original id 1 is skipped, original id 2 becomes the return value
switch (BA.switchObjectToInt(_newelement._originalid,1,2)) {
case 0:
 break;
case 1:
_retval = _newelement;
 break;
default:
_addelement(_newelement,(int) (_newelement._virtualcenterx),(int) (_newelement._virtualcentery));
 break;
}
;
 };
 }
;
 }else {
_objectsblock = "";
 };
 }
;
if (true) return _retval;
return null;
}
public com.bralerix.appplayer.abelement  _getelementbyid(int _id) throws Exception{
int _icounter = 0;
com.bralerix.appplayer.abelement _x = null;
com.bralerix.appplayer.abelement _retval = null;
{
final int step2 = -1;
final int limit2 = (int) (0);
for (_icounter = (int) (_myelements.getSize()-1) ; (step2 > 0 && _icounter <= limit2) || (step2 < 0 && _icounter >= limit2); _icounter = ((int)(0 + _icounter + step2))) {
_x = new com.bralerix.appplayer.abelement();
// The fresh element created on the line above is replaced at once by the list entry.
_x = (com.bralerix.appplayer.abelement)(_myelements.Get(_icounter));
if ((_x._id==_id)) { 
if (true) return _x;
 };
 }
};
// Returns null when the list is empty or no id matches.
_retval = (com.bralerix.appplayer.abelement) (__c.Null);
if (true) return _retval;
return null;
}
public com.bralerix.appplayer.abelement  _getelementbytype(int _type) throws Exception{
int _icounter = 0;
com.bralerix.appplayer.abelement _x = null;
com.bralerix.appplayer.abelement _retval = null;
{
final int step2 = -1;
final int limit2 = (int) (0);
for (_icounter = (int) (_myelements.getSize()-1) ; (step2 > 0 && _icounter <= limit2) || (step2 < 0 && _icounter >= limit2); _icounter = ((int)(0 + _icounter + step2))) {
_x = new com.bralerix.appplayer.abelement();
_x = (com.bralerix.appplayer.abelement)(_myelements.Get(_icounter));
// This compares _originalid, so the "type" is an element's original id.
if ((_x._originalid==_type)) { 
if (true) return _x;
 };
 }
};
_retval = (com.bralerix.appplayer.abelement) (__c.Null);
if (true) return _retval;
return null;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_myelements.Initialize();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// No sub is dispatched by name. Every call returns SubNotFound.
return BA.SubDelegator.SubNotFound;
}
}
