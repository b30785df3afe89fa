package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;

public class mhandletouchup
{
private static mhandletouchup mostCurrent = new mhandletouchup();

/*
 * Handles a touch release on an NFC input element. It finds the rectangle that was touched (or the
 * one whose target connection matches the given group id), stores the scanned values in the
 * element's variables and follows the "Next", "Back", "Tool" or "HELP" connection.
 */
public static String  _handlemouseupinputnfc1(BA ba,anywheresoftware.b4a.objects.PanelWrapper _panel1,abelement _element,int _tintermsx,int _tintermsy,String _ttargetgroupid) throws Exception{
abrectangle _trect = null;
int _i = 0;
abelement _t1element = null;
abconnection _t1connection = null;
abelement _t2element = null;
String _targetallconnect = "";
long _systemdatetime = 0L;
String _tfieldprefix = "";
_trect = new abrectangle();
{
final int step3 = 1;
// With an empty rectangle list the limit is -1, so the loop body never runs and the method returns
// "" having done nothing.
final int limit3 = (int) (_element._rects.getSize()-1);
// Every rectangle is checked, so overlapping rectangles that all match each run the full action in
// turn.
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_trect = (abrectangle)(_element._rects.Get(_i));
// A rectangle matches when the touch lies inside it, edges included, or when its target connection
// equals the group id. An empty target connection never matches by group id.
if ((_tintermsx>=_trect._left && _tintermsx<=(_trect._left+_trect._width) && _tintermsy>=_trect._top && _tintermsy<=(_trect._top+_trect._height)) || (_trect._targetconnect.equals("") == false && _trect._targetconnect.equals(_ttargetgroupid))) {
_t1connection = new abconnection();
_t1element = new abelement();
_targetallconnect = "";
_targetallconnect = _trect._targetconnect;
mostCurrent._mbuildscreen._drawbuttonstate(ba,_element,mostCurrent._abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
// CallSubNew3 runs the refresh before the code below continues, while the warning and help
// refreshes use CallSubDelayed3 and run after this event finishes.
anywheresoftware.b4a.keywords.Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpInputNFC1 1"));
// The connection is taken from the element on top of the stack.
_t1element = (abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
// This is null when the top element has no connection with that name. Next and Tool check for
// null, while Back and HELP never use it.
_t1connection = (abconnection)(_t1element._connectionpoints.GetDefault((Object)(_targetallconnect),anywheresoftware.b4a.keywords.Common.Null));
// The date format must be set before DateTime.Date is called below. It changes the format for
// every later DateTime.Date call as well.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_tfieldprefix = "";
_tfieldprefix = _element._getpropertyvalue("Field Prefix");
_systemdatetime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// The names are matched exactly, including case. Any other connection name leaves the state
// unchanged apart from the redraw and refresh above.
switch (BA.switchObjectToInt(_targetallconnect,"Next","Back","Tool","HELP")) {
case 0: {
if (mostCurrent._abplayercontroller._hasnfc) {
if ((_element._getpropertyvalue("Required")).equals("Yes")) {
// A required field needs at least one scan before moving on.
if (!_element._previousscanvalue.IsInitialized() && !_element._currentscanvalue.IsInitialized()) {
mostCurrent._abplayercontroller._warningisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpInputNFC1 2"));
// Returning here also skips every remaining rectangle, so no values are stored and no connection
// is followed.
if (true) return "";
 };
// This catches scans that are initialized but carry an empty barcode.
if (_element._previousscanvalue._barcode.equals("") && _element._currentscanvalue._barcode.equals("")) {
mostCurrent._abplayercontroller._warningisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpInputNFC1 3"));
if (true) return "";
 };
 };
anywheresoftware.b4a.keywords.Common.CallSubNew((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"StopNFC");
// Values are cleared before they are written, so no variable from an earlier visit survives. With
// prefix "A_", for example, the keys become "A_Value", "A_Unit" and so on.
_element._initvarvalues();
_element._setvarvalue(_tfieldprefix+"SYSDATETIME",anywheresoftware.b4a.keywords.Common.DateTime.Date(_systemdatetime));
// The current scan wins; otherwise the previous scan is used.
if (_element._currentscanvalue._barcode.equals("")) {
if (_element._previousscanvalue._barcode.equals("")) {
_element._setvarvalue(_tfieldprefix+"SYSLISTID","");
_element._setvarvalue(_tfieldprefix+"SYSLISTPARENTID","");
_element._setvarvalue(_tfieldprefix+"NFCValue","");
_element._setvarvalue(_tfieldprefix+"Value","");
_element._setvarvalue(_tfieldprefix+"Unit","");
_element._setvarvalue(_tfieldprefix+"Choice","");
 }else {
_element._setvarvalue(_tfieldprefix+"SYSLISTID",_element._previousscanvalue._scanid);
_element._setvarvalue(_tfieldprefix+"SYSLISTPARENTID",_element._previousscanvalue._scanparentid);
_element._setvarvalue(_tfieldprefix+"NFCValue",_element._previousscanvalue._barcode);
_element._setvarvalue(_tfieldprefix+"Value",_element._previousscanvalue._scanvalue);
_element._setvarvalue(_tfieldprefix+"Unit",_element._previousscanvalue._scanunit);
_element._setvarvalue(_tfieldprefix+"Choice",_element._previousscanvalue._scanchoice);
 };
 }else {
_element._setvarvalue(_tfieldprefix+"SYSLISTID",_element._currentscanvalue._scanid);
_element._setvarvalue(_tfieldprefix+"SYSLISTPARENTID",_element._currentscanvalue._scanparentid);
_element._setvarvalue(_tfieldprefix+"NFCValue",_element._currentscanvalue._barcode);
_element._setvarvalue(_tfieldprefix+"Value",_element._currentscanvalue._scanvalue);
_element._setvarvalue(_tfieldprefix+"Unit",_element._currentscanvalue._scanunit);
_element._setvarvalue(_tfieldprefix+"Choice",_element._currentscanvalue._scanchoice);
 };
 }else {
// Without NFC the same keys are written, but only the timestamp has a value.
_element._initvarvalues();
_element._setvarvalue(_tfieldprefix+"SYSDATETIME",anywheresoftware.b4a.keywords.Common.DateTime.Date(_systemdatetime));
_element._setvarvalue(_tfieldprefix+"SYSLISTID","");
_element._setvarvalue(_tfieldprefix+"SYSLISTPARENTID","");
_element._setvarvalue(_tfieldprefix+"NFCValue","");
_element._setvarvalue(_tfieldprefix+"Value","");
_element._setvarvalue(_tfieldprefix+"Unit","");
_element._setvarvalue(_tfieldprefix+"Choice","");
 };
// A target id of 0 means the connection leads nowhere, so Next does nothing more.
if (_t1connection != null && _t1connection._targetelementid !=0) {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));};
_t2element = mostCurrent._abplayercontroller._program._getelementbyid(_t1connection._targetelementid);
// 18, 22 and 25 are element types that are handled without opening a new panel.
switch (BA.switchObjectToInt(_t2element._originalid,18,22,25)) {
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(ba,_t2element,mostCurrent._abplayercontroller._direction_forward);
 break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_t2element,mostCurrent._abplayercontroller._direction_forward);
 break; }
case 2: {
mostCurrent._abplayercontroller._handleinputvars1(ba,_t2element,mostCurrent._abplayercontroller._direction_forward);
 break; }
default: {
// The element is pushed first, so it is on top of the stack when the panel load is called.
mostCurrent._abplayercontroller._realstack.Add((Object)(_t2element));
anywheresoftware.b4a.keywords.Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_right),(Object)(""));
 break; }
}
;
 };
 break; }
case 1: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));};
anywheresoftware.b4a.keywords.Common.CallSubNew((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"StopNFC");
// The current element is popped, and the element below it becomes the one shown.
mostCurrent._abplayercontroller._realstackremove(ba,(int) (mostCurrent._abplayercontroller._realstack.getSize()-1));
_t2element = (abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
switch (BA.switchObjectToInt(_t2element._originalid,18,22,25)) {
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(ba,_t2element,mostCurrent._abplayercontroller._direction_back);
 break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_t2element,mostCurrent._abplayercontroller._direction_back);
 break; }
// Going back to type 25 does nothing, while going forward to it calls _handleinputvars1.
case 2: {
 break; }
default: {
anywheresoftware.b4a.keywords.Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_left),(Object)(""));
 break; }
}
;
 break; }
case 2: {
if (_t1connection != null && _t1connection._targetelementid !=0) {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));};
_t2element = mostCurrent._abplayercontroller._program._getelementbyid(_t1connection._targetelementid);
// Only plain elements are opened from the tool button.
switch (BA.switchObjectToInt(_t2element._originalid,18,22,25)) {
case 0: {
 break; }
case 1: {
 break; }
case 2: {
 break; }
default: {
mostCurrent._abplayercontroller._realstack.Add((Object)(_t2element));
anywheresoftware.b4a.keywords.Common.CallSubNew2((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStack",(Object)("HandleMouseUpInputNFC1 1"));
 break; }
}
;
 };
 break; }
case 3: {
// HELP is ignored when the element has no help.
if (_element._hashelp) {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));};
mostCurrent._abplayercontroller._helpisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpInputNFC1 4"));
 };
 break; }
}
;
// After the first match only touched rectangles can match again.
_ttargetgroupid = "";
 };
 }
}
;
return "";
}
}
