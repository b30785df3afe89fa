package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.util.Arrays;

public class mhandletouchup {
private static mhandletouchup mostCurrent = new mhandletouchup();

/**
 * Touch-up handler for a drawing input element. Every rectangle hit by the position or by the
 * connection id runs the action named by its target connect: "Next", "Back", "Tool" or "HELP". Any
 * other name only redraws.
 */
public static String _handlemouseupinputdrawing1(BA ba ,PanelWrapper _p,abelement _e ,int _mx,int _my,String _connection_id) throws Exception{
abrectangle _r = new abrectangle();
int _i = 0;
{
final int step2 = 1;
// With no rectangles the limit is -1, so the loop never runs and nothing happens.
final int limit2 = (int) (_e._rects.getSize()-1);
_i = 0 ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_r = (abrectangle)(_e._rects.Get((int) (_i)));
// a rectangle is hit by the touch position or by a matching connection id
if ((_mx>=_r._left && _mx<=(_r._left+_r._width) && _my>=_r._top && _my<=(_r._top+_r._height)) || (_r._targetconnect.equals("") == false && _r._targetconnect.equals(_connection_id))) { 
abconnection _d = new abconnection();
abelement _target = new abelement();
String _targetconnect = _r._targetconnect;
mostCurrent._mbuildscreen._drawbuttonstate(ba,_e,mostCurrent._abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_e),(Object)("HandleMouseUpInputDRAWING1 1"));
// The connection is looked up on the element at the top of the real stack, not on _e. It is null
// when that element has no connection of this name. An empty stack makes the index -1 and fails.
_d = (abconnection)(((abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1))))._connectionpoints.GetDefault((Object)(_targetconnect),anywheresoftware.b4a.keywords.Common.Null));
// This sets the process-wide format, so the SYSDATETIME stored below reads as "yyyy-MM-dd
// HH:mm:ss". Later DateTime.Date calls elsewhere also get this format.
DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
String _varprefix = _e._getpropertyvalue("Field Prefix");
long _now = DateTime.getNow();
switch (BA.switchObjectToInt(_targetconnect,"Next","Back","Tool","HELP")) {
case 0: {
// a required drawing that was never filled in shows a warning instead of moving on
if (_e._getpropertyvalue("Required").equals("Yes")) { 
// The warning is shown only when both the previous and the current value are empty. Returning here
// also skips the rest of the rectangles.
if ((_e._previousvalue).equals("") && (_e._currentvalue).equals("")) { 
mostCurrent._abplayercontroller._warningisactive = anywheresoftware.b4a.keywords.Common.True;
// The call is delayed, so the refresh runs after this handler has returned.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba.processBA!=null ? ba.processBA : ba,(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_e),(Object)("HandleMouseUpInputDRAWING1 2"));
if (true) return "";
 };
 };
_e._initvarvalues();
_e._setvarvalue(_varprefix+"SYSDATETIME",DateTime.Date(_now));
// An empty current value means nothing new was drawn, so the previous filename is kept. Otherwise
// the drawing is saved before its name is recorded.
if (_e._currentvalue.equalsIgnoreCase("")) { 
_e._setvarvalue(_varprefix+"Filename",_e._previousvalue);
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"SaveDrawing",(Object)(_e),(Object)(_e._currentvalue));
_e._setvarvalue(_varprefix+"Filename",_e._currentvalue);
 };
// Without a connection, or with target id 0, the variables are still set but the screen stays.
if (_d != null && _d._targetelementid != 0) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx(0.5f);};
_target = mostCurrent._abplayercontroller._program._getelementbyid(_d._targetelementid);
// Targets with original id 18, 22 and 25 go to the select, save-flow and input-vars handlers. Any
// other target is pushed on the real stack and loaded sliding right.
switch (BA.switchObjectToInt(_target._originalid,18,22,25)) {
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(ba,_target,mostCurrent._abplayercontroller._direction_forward);
 break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_target,mostCurrent._abplayercontroller._direction_forward);
 break; }
case 2: {
mostCurrent._abplayercontroller._handleinputvars1(ba,_target,mostCurrent._abplayercontroller._direction_forward);
 break; }
default: {
mostCurrent._abplayercontroller._realstack.Add((Object)(_target));
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_right),(Object)(""));
 break; }
}
;
 };
 break; }
case 1: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx(0.5f);};
// Back pops the current element and then reads the new top. The stack needs at least two entries,
// or the second Get uses index -1.
mostCurrent._abplayercontroller._realstackremove(ba,(int) (mostCurrent._abplayercontroller._realstack.getSize()-1));
_target = (abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
switch (BA.switchObjectToInt(_target._originalid,18,22,25)) {
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(ba,_target,mostCurrent._abplayercontroller._direction_back);
 break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_target,mostCurrent._abplayercontroller._direction_back);
 break; }
case 2: {
 break; }
default: {
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_left),(Object)(""));
 break; }
}
;
 break; }
case 2: {
// Tool clears the drawing whether or not a connection exists.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"ClearDrawing");
 break; }
case 3: {
// Help opens only for elements that have help. Otherwise the hit does nothing.
if (_e._hashelp) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx(0.5f);};
mostCurrent._abplayercontroller._helpisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_e),(Object)("HandleMouseUpInputDRAWING1 3"));
 };
 break; }
default: {
 };
}
;
// after a hit, the remaining rectangles are only matched by position
_connection_id = "";
 };
 };
 };
return "";
}
/**
 * Touch-up handler for a list input element. It follows the same hit test and dispatch as the
 * drawing handler.
 */
public static String _handlemouseupinputlist1(BA ba ,PanelWrapper _p,abelement _e ,int _mx,int _my,String _connection_id) throws Exception{
abrectangle _r = new abrectangle();
// This is called on every touch-up, before any rectangle is tested and even when none is hit.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"N5000EnableRedLight");
int _i = 0;
{
final int step5 = 1;
final int limit5 = (int) (_e._rects.getSize()-1);
_i = 0 ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_r = (abrectangle)(_e._rects.Get((int) (_i)));
// a rectangle is hit by the touch position or by a matching connection id
if ((_mx>=_r._left && _mx<=(_r._left+_r._width) && _my>=_r._top && _my<=(_r._top+_r._height)) || (_r._targetconnect.equals("") == false && _r._targetconnect.equals(_connection_id))) { 
abconnection _d = new abconnection();
abelement _target = new abelement();
String _targetconnect = _r._targetconnect;
mostCurrent._mbuildscreen._drawbuttonstate(ba,_e,mostCurrent._abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_e),(Object)("HandleMouseUpInputLIST1 1"));
_d = (abconnection)(((abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1))))._connectionpoints.GetDefault((Object)(_targetconnect),anywheresoftware.b4a.keywords.Common.Null));
DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
String _varprefix = _e._getpropertyvalue("Field Prefix");
long _now = DateTime.getNow();
switch (BA.switchObjectToInt(_targetconnect,"Next","Back","Tool","HELP")) {
case 0: {
// only a single remaining list item can be taken over as the choice
if (_e._listitems._children.getSize()!=1) { 
if (true) return "";
 }else if(_e._getpropertyvalue("BUTTON 3").equals("")) { 
if (true) return "";
 };
_e._choice = ((clstreeitem)(_e._listitems._children.Get((int) (0))))._raw;
String[] _tempstring = new String[(int) (0)];
Arrays.fill(_tempstring,"");
// The raw item must have at least seven ";"-separated fields, or the reads below go out of bounds.
// For example, "a;b;c;d;e;f;g" stores a as SYSLISTID, b as SYSLISTPARENTID, c as Barcode and g as
// Choice.
_tempstring = mostCurrent._mglobal._split(ba,_e._choice,";");
_e._initvarvalues();
_e._setvarvalue(_varprefix+"SYSLISTID",_tempstring[(int) (0)]);
_e._setvarvalue(_varprefix+"SYSLISTPARENTID",_tempstring[(int) (1)]);
_e._setvarvalue(_varprefix+"SYSDATETIME",DateTime.Date(_now));
_e._setvarvalue(_varprefix+"Barcode",_tempstring[(int) (2)]);
_e._setvarvalue(_varprefix+"Line1",_tempstring[(int) (3)]);
_e._setvarvalue(_varprefix+"Line2",_tempstring[(int) (4)]);
_e._setvarvalue(_varprefix+"Unit",_tempstring[(int) (5)]);
_e._setvarvalue(_varprefix+"Choice",_tempstring[(int) (6)]);
if (_d != null && _d._targetelementid != 0) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx(0.5f);};
_target = mostCurrent._abplayercontroller._program._getelementbyid(_d._targetelementid);
switch (BA.switchObjectToInt(_target._originalid,18,22,25)) {
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(ba,_target,mostCurrent._abplayercontroller._direction_forward);
 break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_target,mostCurrent._abplayercontroller._direction_forward);
 break; }
case 2: {
mostCurrent._abplayercontroller._handleinputvars1(ba,_target,mostCurrent._abplayercontroller._direction_forward);
 break; }
default: {
mostCurrent._abplayercontroller._realstack.Add((Object)(_target));
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_right),(Object)(""));
 break; }
}
;
 };
 break; }
case 1: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx(0.5f);};
mostCurrent._abplayercontroller._realstackremove(ba,(int) (mostCurrent._abplayercontroller._realstack.getSize()-1));
_target = (abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
switch (BA.switchObjectToInt(_target._originalid,18,22,25)) {
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(ba,_target,mostCurrent._abplayercontroller._direction_back);
 break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_target,mostCurrent._abplayercontroller._direction_back);
 break; }
case 2: {
 break; }
default: {
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_left),(Object)(""));
 break; }
}
;
 break; }
case 2: {
if (_d != null && _d._targetelementid != 0) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx(0.5f);};
_target = mostCurrent._abplayercontroller._program._getelementbyid(_d._targetelementid);
// function, save and input targets are ignored by the tool button
switch (BA.switchObjectToInt(_target._originalid,18,22,25)) {
case 0: {
 break; }
case 1: {
 break; }
case 2: {
 break; }
default: {
mostCurrent._abplayercontroller._realstack.Add((Object)(_target));
// Unlike Next, Tool loads the pushed target in place rather than through the sliding panel.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStack","HandleMouseUpInputLIST1 1");
 break; }
}
;
 };
 break; }
case 3: {
if (_e._hashelp) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx(0.5f);};
mostCurrent._abplayercontroller._helpisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_e),(Object)("HandleMouseUpInputLIST1 2"));
 };
 break; }
default: {
 };
}
;
// after a hit, the remaining rectangles are only matched by position
_connection_id = "";
 };
 };
 };
return "";
}
}
