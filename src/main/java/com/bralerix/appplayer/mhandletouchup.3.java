package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Handles touch-up on a date input element: navigation buttons, date steppers and help.
 */
public class mhandletouchup
{
	private static mhandletouchup mostCurrent = new mhandletouchup();

	/**
	 * Always returns an empty string. _tocheck lets a caller trigger a rectangle by its connect
	 * name instead of by position.
	 */
	public static String  _handlemouseupinputdate1(
		 BA	ba
		, PanelWrapper	_p
		, abelement	_e
		, int	_x
		, int	_y
		, String	_tocheck) throws Exception{
abrectangle	_r = null;
int _i = 0;
String _connect = "";
abconnection _conn = null;
abelement _nextelement = null;
String _datetemp = "";
String _fieldprefix = "";
long _today = 0L;
long _newdate = 0L;
_r = new abrectangle();
_i = 0;
_connect = "";
_datetemp = "";
{
final int step48 = 1;
final int limit48 = (int) (_e._rects.getSize()-1);
// The bounds are inclusive, from 0 to size-1. With no rectangles the limit is -1 and the body
// never runs. Several rectangles may match in one call, and each match runs its action.
for (_i = (int) (0) ; (step48 > 0 && _i <= limit48) || (step48 < 0 && _i >= limit48); _i = ((int)(0 + _i + step48))  ) {
_r = (abrectangle)(_e._rects.Get(_i));
// a rectangle matches when it is hit or when its connect name is the one asked for
if ((_x>=_r._left && _x<=_r._left+_r._width && _y>=_r._top && _y<=_r._top+_r._height) || (_r._targetconnect.equals("") == false && _r._targetconnect.equals(_tocheck))) { 
_connect = _r._targetconnect;
_conn = new abconnection();
_nextelement = new abelement();
// The button state is redrawn with all three flags false before any action runs.
mostCurrent._mbuildscreen._drawbuttonstate(ba,_e,mostCurrent._abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(((ba.processBA == null) ? (ba) : (ba.processBA)),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",_e,(Object)("HandleMouseUpInputDATE1 1"));
// The connection is looked up on the element at the top of the stack, not on _e. This assumes the
// stack is non-empty, because an empty stack would make the index -1.
_nextelement = (abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
_conn = (abconnection)(_nextelement._connectionpoints.GetDefault((Object)(_connect),anywheresoftware.b4a.keywords.Common.Null));
// DateParse in the date-step cases and every DateTime.Date call rely on this format. The setting
// is process-wide, so it also changes formatting for any code that runs later.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_fieldprefix = _e._getpropertyvalue("Field Prefix");
// The date falls back from the current value to the previous value, and then to now. This keeps
// DateParse below from receiving an empty string.
_datetemp = _e._currentvalue;
if ((_datetemp).equals("")) { 
_datetemp = _e._previousvalue;};
_today = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
if ((_datetemp).equals("")) { 
_datetemp = anywheresoftware.b4a.keywords.Common.DateTime.Date(_today);};
// Connect names other than these ten match no case, so nothing happens beyond the redraw and
// refresh above.
switch (BA.switchObjectToInt(_connect,(Object)("Next"),(Object)("Back"),(Object)("Tool"),(Object)("DUP"),(Object)("DDOWN"),(Object)("MUP"),(Object)("MDOWN"),(Object)("YUP"),(Object)("YDOWN"),(Object)("HELP"))) {
case 0: {
_e._initvarvalues();
_e._setvarvalue(_fieldprefix+"SYSDATETIME",anywheresoftware.b4a.keywords.Common.DateTime.Date(_today));
_e._setvarvalue(_fieldprefix+"Date",_datetemp);
// Next always stores the date variables. It only moves on when the stack top has a connection with
// that name and a non-zero target id.
if (_conn!= null && _conn._targetelementid!=0) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
_nextelement = mostCurrent._abplayercontroller._program._getelementbyid(_conn._targetelementid);
// Element types 18, 22 and 25 are handed to the controller's handlers. Any other target is pushed
// on the stack and loaded sliding right.
switch (BA.switchObjectToInt(_nextelement._originalid,(Object)(18),(Object)(22),(Object)(25))) {
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(ba,_nextelement,mostCurrent._abplayercontroller._direction_forward);
_tocheck = "";
 break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_nextelement,mostCurrent._abplayercontroller._direction_forward);
_tocheck = "";
 break; }
case 2: {
mostCurrent._abplayercontroller._handleinputvars1(ba,_nextelement,mostCurrent._abplayercontroller._direction_forward);
_tocheck = "";
 break; }
default: {
mostCurrent._abplayercontroller._realstack.Add((Object)(_nextelement));
anywheresoftware.b4a.keywords.Common.CallSubNew3(((ba.processBA == null) ? (ba) : (ba.processBA)),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",mostCurrent._abslidingpanels._direction_right,(Object)(""));
_tocheck = "";
 break; }
}
;
 };
 break; }
case 1: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
// Back pops the top entry and then reads the new top. The stack must hold at least two entries, or
// the read uses index -1.
mostCurrent._abplayercontroller._realstackremove(ba,(int) (mostCurrent._abplayercontroller._realstack.getSize()-1));
_nextelement = (abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
// On Back, type 25 is left as it is; nothing is called for it.
switch (BA.switchObjectToInt(_nextelement._originalid,(Object)(18),(Object)(22),(Object)(25))) {
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(ba,_nextelement,mostCurrent._abplayercontroller._direction_back);
_tocheck = "";
 break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_nextelement,mostCurrent._abplayercontroller._direction_back);
_tocheck = "";
 break; }
case 2: {
_tocheck = "";
 break; }
default: {
anywheresoftware.b4a.keywords.Common.CallSubNew3(((ba.processBA == null) ? (ba) : (ba.processBA)),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",mostCurrent._abslidingpanels._direction_left,(Object)(""));
_tocheck = "";
 break; }
}
;
 break; }
case 2: {
if (_conn!= null && _conn._targetelementid!=0) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
_nextelement = mostCurrent._abplayercontroller._program._getelementbyid(_conn._targetelementid);
// Tool does nothing for types 18, 22 and 25. Other targets are pushed and loaded without a slide
// direction.
switch (BA.switchObjectToInt(_nextelement._originalid,(Object)(18),(Object)(22),(Object)(25))) {
case 0: {
_tocheck = "";
 break; }
case 1: {
_tocheck = "";
 break; }
case 2: {
_tocheck = "";
 break; }
default: {
mostCurrent._abplayercontroller._realstack.Add((Object)(_nextelement));
anywheresoftware.b4a.keywords.Common.CallSubNew2(((ba.processBA == null) ? (ba) : (ba.processBA)),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStack",(Object)("HandleMouseUpInputDATE1 1"));
_tocheck = "";
 break; }
}
;
 };
 break; }
case 3: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
// DateTime.Add takes years, months, days
_newdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_datetemp),(int) (0),(int) (0),(int) (1));
_e._currentvalue = anywheresoftware.b4a.keywords.Common.DateTime.Date(_newdate);
// The call is delayed, so the rebuild runs after this handler returns, once the new current value
// is stored.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(((ba.processBA == null) ? (ba) : (ba.processBA)),(Object)(mostCurrent._main.getObject()),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
_tocheck = "";
 break; }
case 4: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
_newdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_datetemp),(int) (0),(int) (0),(int) (-1));
_e._currentvalue = anywheresoftware.b4a.keywords.Common.DateTime.Date(_newdate);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(((ba.processBA == null) ? (ba) : (ba.processBA)),(Object)(mostCurrent._main.getObject()),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
_tocheck = "";
 break; }
case 5: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
_newdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_datetemp),(int) (0),(int) (1),(int) (0));
_e._currentvalue = anywheresoftware.b4a.keywords.Common.DateTime.Date(_newdate);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(((ba.processBA == null) ? (ba) : (ba.processBA)),(Object)(mostCurrent._main.getObject()),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
_tocheck = "";
 break; }
case 6: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
_newdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_datetemp),(int) (0),(int) (-1),(int) (0));
_e._currentvalue = anywheresoftware.b4a.keywords.Common.DateTime.Date(_newdate);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(((ba.processBA == null) ? (ba) : (ba.processBA)),(Object)(mostCurrent._main.getObject()),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
_tocheck = "";
 break; }
case 7: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
_newdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_datetemp),(int) (1),(int) (0),(int) (0));
_e._currentvalue = anywheresoftware.b4a.keywords.Common.DateTime.Date(_newdate);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(((ba.processBA == null) ? (ba) : (ba.processBA)),(Object)(mostCurrent._main.getObject()),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
_tocheck = "";
 break; }
case 8: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
_newdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_datetemp),(int) (-1),(int) (0),(int) (0));
_e._currentvalue = anywheresoftware.b4a.keywords.Common.DateTime.Date(_newdate);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(((ba.processBA == null) ? (ba) : (ba.processBA)),(Object)(mostCurrent._main.getObject()),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
_tocheck = "";
 break; }
case 9: {
// HELP is ignored when the element has no help.
if (_e._hashelp) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
mostCurrent._abplayercontroller._helpisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(((ba.processBA == null) ? (ba) : (ba.processBA)),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_e),(Object)("HandleMouseUpInputDATE1 2"));
 };
 break; }
}
;
// once handled, later rectangles only match by position
_tocheck = "";
 };
 }
};
return "";
}
}
