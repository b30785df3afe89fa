package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Touch-release handlers for the STOP1 and TEXT1 input elements. They map a release point or a
 * named connect point to navigation on abplayercontroller._realstack.
 */
public class mhandletouchup {
	private static mhandletouchup mostCurrent = new mhandletouchup();
/**
 * Walks every rect of the element. A rect fires when the release point lies inside it or when its
 * target connect name equals _connectpoint. An element with no rects gives a limit of -1, so
 * nothing runs and "" is returned.
 */
public static String  _handlemouseupinputstop1(BA ba,PanelWrapper _thepanel,abelement _element,int _mousex,int _mousey,String _connectpoint) throws Exception{
abrectangle _currentrect = null;
abconnection _targetconnect = null;
abelement _targetelement = null;
String _variablename = "";
String _tabname = "";
String _fieldprefix = "";
long _currentdate = 0L;
int limit11;
_currentrect = new abrectangle();
limit11 = _element._rects.getSize()-1;
// The limit is read once before the loop, so rects added while handling are not visited.
for (int _i = 0; _i <= limit11; _i = _i + 0 + 1) {
_currentrect = (abrectangle)(_element._rects.Get(_i));
// The pointer is inside the rect, or the rect leads to the requested connect point
if ((_mousex>=_currentrect._left && _mousex<=_currentrect._left+_currentrect._width && _mousey>=_currentrect._top && _mousey<=_currentrect._top+_currentrect._height) || (!_currentrect._targetconnect.equals("") && _currentrect._targetconnect.equals(_connectpoint))) {
_targetconnect = new abconnection();
_targetelement = new abelement();
_tabname = _currentrect._targetconnect;
mbuildscreen._drawbuttonstate(ba,_element,abplayercontroller._currenttheme,false,false,false);
Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA, main.getObject(), "RefreshCanPlayer", _element, "HandleMouseUpInputSTOP1 1");
// The connection is looked up on the top of the stack by tab name. GetDefault yields Null when no
// connection has that name, which the null checks below rely on.
_targetconnect = (abconnection)(((abelement)abplayercontroller._realstack.Get(abplayercontroller._realstack.getSize()-1))._connectionpoints.GetDefault(_tabname, Common.Null));
// DateTime.DateFormat is global in B4A, so this format also applies to later DateTime.Date calls
// elsewhere.
DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_fieldprefix = _element._getpropertyvalue("Field Prefix");
// The time is read once, so both stored variables below carry the same timestamp.
_currentdate = DateTime.getNow();
switch (BA.switchObjectToInt(_tabname,"Next","Back","Tool","HELP")) {
case 0: {
_element._initvarvalues();
// With prefix "Q1" this stores "Q1SYSDATETIME".
_variablename = _fieldprefix+"SYSDATETIME";
_element._setvarvalue(_variablename,DateTime.Date(_currentdate));
_variablename = _fieldprefix+"DateTime";
_element._setvarvalue(_variablename,DateTime.Date(_currentdate));
if ((_targetconnect!= null) && (_targetconnect._targetelementid!=0)) {
if (abplayercontroller._doclick) {
abplayercontroller._myclick.keyclickFx(0.5F);
}
_targetelement = abplayercontroller._program._getelementbyid(_targetconnect._targetelementid);
// Elements whose original id is 18, 22 or 25 go to their own controller routines and are not
// pushed onto the stack.
switch (BA.switchObjectToInt(_targetelement._originalid,18,22,25)) {
case 0: {
abplayercontroller._handlefuncselect1(ba,_targetelement,abplayercontroller._direction_forward);
// Clearing the connect point means later rects can only fire by position. A single named connect
// point never triggers twice.
_connectpoint = "";
continue;
}
case 1: {
abplayercontroller._handlefuncsaveflow1(ba,_targetelement,abplayercontroller._direction_forward);
_connectpoint = "";
continue;
}
case 2: {
abplayercontroller._handleinputvars1(ba,_targetelement,abplayercontroller._direction_forward);
_connectpoint = "";
continue;
}
default: {
abplayercontroller._realstack.Add(_targetelement);
Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA, main.getObject(), "LoadCurrentInStackIntoNextPlayerPanel", abslidingpanels._direction_right, "");
_connectpoint = "";
continue;
}
}
}
break;
}
case 1: {
if (abplayercontroller._doclick) {
abplayercontroller._myclick.keyclickFx(0.5F);
}
// Pops the top and then reads the new top, so the stack must hold at least two elements here.
abplayercontroller._realstackremove(ba,abplayercontroller._realstack.getSize()-1);
_targetelement = (abelement)(abplayercontroller._realstack.Get(abplayercontroller._realstack.getSize()-1));
switch (BA.switchObjectToInt(_targetelement._originalid,18,22,25)) {
case 0: {
abplayercontroller._handlefuncselect1(ba,_targetelement,abplayercontroller._direction_back);
_connectpoint = "";
continue;
}
case 1: {
abplayercontroller._handlefuncsaveflow1(ba,_targetelement,abplayercontroller._direction_back);
_connectpoint = "";
continue;
}
case 2:
_connectpoint = "";
continue;
default: {
Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA, main.getObject(), "LoadCurrentInStackIntoNextPlayerPanel", abslidingpanels._direction_left, "");
_connectpoint = "";
continue;
}
}
}
case 2:
if ((_targetconnect!= null) && (_targetconnect._targetelementid!=0)) {
if (abplayercontroller._doclick) {
abplayercontroller._myclick.keyclickFx(0.5F);
}
_targetelement = abplayercontroller._program._getelementbyid(_targetconnect._targetelementid);
// With Tool, ids 18, 22 and 25 do nothing beyond clearing the connect point.
switch (BA.switchObjectToInt(_targetelement._originalid,18,22,25)) {
case 0:
_connectpoint = "";
continue;
case 1:
_connectpoint = "";
continue;
case 2:
_connectpoint = "";
continue;
default: {
abplayercontroller._realstack.Add(_targetelement);
Common.CallSubNew2(ba.processBA == null ? ba : ba.processBA, main.getObject(), "LoadCurrentInStack", "HandleMouseUpInputSTOP1 1");
_connectpoint = "";
continue;
}
}
}
break;
case 3:
// Help only opens when the element declares it. RefreshCanPlayer is delayed so it runs after this
// event finishes.
if (_element._hashelp) {
if (abplayercontroller._doclick) {
abplayercontroller._myclick.keyclickFx(0.5F);
}
abplayercontroller._helpisactive = true;
Common.CallSubDelayed3(ba.processBA == null ? ba : ba.processBA, main.getObject(), "RefreshCanPlayer", _element, "HandleMouseUpInputSTOP1 2");
}
break;
default:
break;
}
_connectpoint = "";
}
}
return "";
}
/**
 * Same flow as the STOP1 handler, plus a keyboard toggle area and a Required check on Next. The
 * stored value is the current value, or the previous one when the current value is empty.
 */
public static String  _handlemouseupinputtext1(BA ba,PanelWrapper _thepanel,abelement _element,int _mousex,int _mousey,String _connectpoint) throws Exception{
abrectangle _currentrect = null;
abconnection _targetconnect = null;
abelement _targetelement = null;
String _variablename = "";
String _tabname = "";
String _fieldprefix = "";
long _currentdate = 0L;
String _vartempvalue = "";
int limit11;
// Tap on the keyboard toggle area
if (_mousex>=415 && _mousex<=470 && _mousey>=140 && _mousey<=195) {
Common.CallSubNew(ba.processBA != null ? ba.processBA : ba, main.getObject(), "ShowHideKeyboardInputTEXT1");
 }else {
_currentrect = new abrectangle();
limit11 = _element._rects.getSize()-1;
for (int _i = 0; _i <= limit11; _i = _i + 0 + 1) {
_currentrect = (abrectangle)(_element._rects.Get(_i));
// The pointer is inside the rect, or the rect leads to the requested connect point
if ((_mousex>=_currentrect._left && _mousex<=_currentrect._left+_currentrect._width && _mousey>=_currentrect._top && _mousey<=_currentrect._top+_currentrect._height) || (!_currentrect._targetconnect.equals("") && _currentrect._targetconnect.equals(_connectpoint))) {
_targetconnect = new abconnection();
_targetelement = new abelement();
_tabname = _currentrect._targetconnect;
mbuildscreen._drawbuttonstate(ba,_element,abplayercontroller._currenttheme,false,false,false);
Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA, main.getObject(), "RefreshCanPlayer", _element, "HandleMouseUpInputTEXT1 1");
_targetconnect = (abconnection)(((abelement)abplayercontroller._realstack.Get(abplayercontroller._realstack.getSize()-1))._connectionpoints.GetDefault(_tabname, Common.Null));
DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_fieldprefix = _element._getpropertyvalue("Field Prefix");
_currentdate = DateTime.getNow();
_vartempvalue = _element._currentvalue;
if ((_vartempvalue).equals("")) {
_vartempvalue = _element._previousvalue;}
switch (BA.switchObjectToInt(_tabname,"Next","Back","Tool","HELP")) {
case 0: {
// Next is refused only when both the current and the previous value are empty. The warning is
// shown and the method returns at once, so remaining rects are skipped and the keyboard stays as
// it is.
if ((_element._getpropertyvalue("Required")).equals("Yes") && (_element._currentvalue).equals("") && (_element._previousvalue).equals("")) {
abplayercontroller._warningisactive = true;
Common.CallSubDelayed3(ba.processBA != null ? ba.processBA : ba, main.getObject(), "RefreshCanPlayer", _element, "HandleMouseUpInputTEXT1 2");
return "";
 }
// The keyboard is hidden only after the Required check passes.
Common.CallSubNew(ba.processBA == null ? ba : ba.processBA, main.getObject(), "HideKeyboard");
_element._initvarvalues();
_variablename = _fieldprefix+"SYSDATETIME";
_element._setvarvalue(_variablename,DateTime.Date(_currentdate));
_variablename = _fieldprefix+"Value";
_element._setvarvalue(_variablename,_vartempvalue);
if ((_targetconnect!= null) && (_targetconnect._targetelementid!=0)) {
if (abplayercontroller._doclick) {
abplayercontroller._myclick.keyclickFx(0.5F);
}
_targetelement = abplayercontroller._program._getelementbyid(_targetconnect._targetelementid);
switch (BA.switchObjectToInt(_targetelement._originalid,18,22,25)) {
case 0: {
abplayercontroller._handlefuncselect1(ba,_targetelement,abplayercontroller._direction_forward);
_connectpoint = "";
continue;
}
case 1: {
abplayercontroller._handlefuncsaveflow1(ba,_targetelement,abplayercontroller._direction_forward);
_connectpoint = "";
continue;
}
case 2: {
abplayercontroller._handleinputvars1(ba,_targetelement,abplayercontroller._direction_forward);
_connectpoint = "";
continue;
}
default: {
abplayercontroller._realstack.Add(_targetelement);
Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA, main.getObject(), "LoadCurrentInStackIntoNextPlayerPanel", abslidingpanels._direction_right, "");
_connectpoint = "";
continue;
}
}
}
break;
}
case 1: {
if (abplayercontroller._doclick) {
abplayercontroller._myclick.keyclickFx(0.5F);
}
abplayercontroller._realstackremove(ba,abplayercontroller._realstack.getSize()-1);
_targetelement = (abelement)(abplayercontroller._realstack.Get(abplayercontroller._realstack.getSize()-1));
switch (BA.switchObjectToInt(_targetelement._originalid,18,22,25)) {
case 0: {
abplayercontroller._handlefuncselect1(ba,_targetelement,abplayercontroller._direction_back);
_connectpoint = "";
continue;
}
case 1: {
abplayercontroller._handlefuncsaveflow1(ba,_targetelement,abplayercontroller._direction_back);
_connectpoint = "";
continue;
}
case 2:
_connectpoint = "";
continue;
default: {
Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA, main.getObject(), "LoadCurrentInStackIntoNextPlayerPanel", abslidingpanels._direction_left, "");
_connectpoint = "";
continue;
}
}
}
case 2:
if ((_targetconnect!= null) && (_targetconnect._targetelementid!=0)) {
if (abplayercontroller._doclick) {
abplayercontroller._myclick.keyclickFx(0.5F);
}
_targetelement = abplayercontroller._program._getelementbyid(_targetconnect._targetelementid);
switch (BA.switchObjectToInt(_targetelement._originalid,18,22,25)) {
case 0:
_connectpoint = "";
continue;
case 1:
_connectpoint = "";
continue;
case 2:
_connectpoint = "";
continue;
default: {
abplayercontroller._realstack.Add(_targetelement);
Common.CallSubNew2(ba.processBA == null ? ba : ba.processBA, main.getObject(), "LoadCurrentInStack", "HandleMouseUpInputTEXT1 1");
_connectpoint = "";
continue;
}
}
}
break;
case 3:
if (_element._hashelp) {
if (abplayercontroller._doclick) {
abplayercontroller._myclick.keyclickFx(0.5F);
}
abplayercontroller._helpisactive = true;
Common.CallSubDelayed3(ba.processBA == null ? ba : ba.processBA, main.getObject(), "RefreshCanPlayer", _element, "HandleMouseUpInputTEXT1 3");
}
break;
default:
break;
}
_connectpoint = "";
 }
}
 }
return "";
}
}
