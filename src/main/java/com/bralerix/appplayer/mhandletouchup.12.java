package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;

public class mhandletouchup { 
 private static mhandletouchup mostCurrent = new mhandletouchup(); 


public static String  _handlemouseupinputtime1(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.PanelWrapper _viewtoncvs,com.bralerix.appplayer.abelement _curelement,int _x,int _y,String _targetconnect) throws Exception{
com.bralerix.appplayer.abelement _el = null;
int _i = 0;
com.bralerix.appplayer.abrectangle _ar = null;
com.bralerix.appplayer.abconnection _connection = null;
String _prefix = "";
String _value = "";
long _mytimestamp = 0L;
String[] _sarray = null;
int[] _aarray = null;
_ar = new com.bralerix.appplayer.abrectangle();
 // Look for a rectangle that was hit or that carries the requested connection
{
final int step29 = 1;
final int limit29 = (int) (_curelement._rects.getSize()-1);
// With no rectangles the loop does not run and nothing happens.
for (_i = (int) (0); (step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29); _i = ((int)(0 + _i + step29))) {
_ar = (com.bralerix.appplayer.abrectangle)(_curelement._rects.Get(_i));
if ((_x>=_ar._left && _x<=_ar._left+_ar._width && _y>=_ar._top && _y<=_ar._top+_ar._height) || (_ar._targetconnect.equals("") == false && _ar._targetconnect.equals(_targetconnect))) { 
_connection = new com.bralerix.appplayer.abconnection();
_el = new com.bralerix.appplayer.abelement();
// The switch below acts on the matched rectangle's own connect name, so a hit by position still
// picks the action of the button under the finger.
_targetconnect = _ar._targetconnect;
mostCurrent._mbuildscreen._drawbuttonstate(ba,_curelement,mostCurrent._abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
// Runs at once, unlike the delayed rebuilds below, so the released button is redrawn before any
// action.
anywheresoftware.b4a.keywords.Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA),mostCurrent._main.getObject(),"RefreshCanPlayer",(Object)(_curelement),(Object)("HandleMouseUpInputTIME1 1"));
 // Connection of the element on top of the stack for the chosen button
_connection = (com.bralerix.appplayer.abconnection)(((com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1))))._connectionpoints.GetDefault((Object)(_targetconnect),anywheresoftware.b4a.keywords.Common.Null));
// Set before DateTime.Date below, so SYSDATETIME holds both the date and the time.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_prefix = _curelement._getpropertyvalue("Field Prefix");
_value = _curelement._currentvalue;
// The value falls back from current to previous to "00:00", so the digit buttons always start from
// a parsable time.
if ((_value).equals("")) { 
_value = _curelement._previousvalue;};
_mytimestamp = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
if ((_value).equals("")) { 
_value = "00:00";};
 // aarray holds the digits of hh:mm; index 2 is not used
_aarray = new int[(int) (5)];
// Each half must hold digits only. Double.parseDouble throws on anything else, and the exception
// leaves this method.
_sarray = mostCurrent._mglobal._split(ba,_value,":");
_aarray[(int) (0)] = (int)(Double.parseDouble(mostCurrent._mglobal._left(ba,_sarray[(int) (0)],(long) (1))));
_aarray[(int) (1)] = (int)(Double.parseDouble(mostCurrent._mglobal._right(ba,_sarray[(int) (0)],(long) (1))));
_aarray[(int) (2)] = (int) (0);
_aarray[(int) (3)] = (int)(Double.parseDouble(mostCurrent._mglobal._left(ba,_sarray[(int) (1)],(long) (1))));
_aarray[(int) (4)] = (int)(Double.parseDouble(mostCurrent._mglobal._right(ba,_sarray[(int) (1)],(long) (1))));
switch (BA.switchObjectToInt(_targetconnect,"Next","Back","Tool","H1UP","H1DOWN","H2UP","H2DOWN","M1UP","M1DOWN","M2UP","M2DOWN","HELP")) {
case 0: {
// Variables are reset and stored before the connection check, so Next records the time even when
// it leads nowhere.
_curelement._initvarvalues();
_curelement._setvarvalue(_prefix+"SYSDATETIME",anywheresoftware.b4a.keywords.Common.DateTime.Date(_mytimestamp));
_curelement._setvarvalue(_prefix+"Time",_value);
if (_connection==null || _connection._targetelementid==0) { 
break;
 };
if (mostCurrent._abplayercontroller._doclick==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));
 };
_el = mostCurrent._abplayercontroller._program._getelementbyid(_connection._targetelementid);
// Targets with these ids go to their own handlers and are not pushed on the stack.
switch (BA.switchObjectToInt(_el._originalid,18,22,25)) {
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(ba,_el,mostCurrent._abplayercontroller._direction_forward);
 break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_el,mostCurrent._abplayercontroller._direction_forward);
 break; }
case 2: {
mostCurrent._abplayercontroller._handleinputvars1(ba,_el,mostCurrent._abplayercontroller._direction_forward);
 break; }
default: {
 // Add the target to the stack and slide it in
mostCurrent._abplayercontroller._realstack.Add((Object)(_el));
anywheresoftware.b4a.keywords.Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA),mostCurrent._main.getObject(),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_right),(Object)(""));
 break; }
}
;
 break; }
case 1: {
if (mostCurrent._abplayercontroller._doclick==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));
 };
// Needs at least two entries on the stack, because the new top is read after the removal.
mostCurrent._abplayercontroller._realstackremove(ba,(int) (mostCurrent._abplayercontroller._realstack.getSize()-1));
_el = (com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
switch (BA.switchObjectToInt(_el._originalid,18,22,25)) {
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(ba,_el,mostCurrent._abplayercontroller._direction_back);
 break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_el,mostCurrent._abplayercontroller._direction_back);
 break; }
// An id 25 target gets no handling when going back.
case 2: {
 break; }
default: {
anywheresoftware.b4a.keywords.Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA),mostCurrent._main.getObject(),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_left),(Object)(""));
 break; }
}
;
 break; }
case 2: {
if (_connection==null || _connection._targetelementid==0) { 
break;
 };
if (mostCurrent._abplayercontroller._doclick==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));
 };
_el = mostCurrent._abplayercontroller._program._getelementbyid(_connection._targetelementid);
// Tool ignores targets with these ids and only pushes other elements.
switch (BA.switchObjectToInt(_el._originalid,18,22,25)) {
case 0: {
 break; }
case 1: {
 break; }
case 2: {
 break; }
default: {
 // Add the target to the stack and load it
mostCurrent._abplayercontroller._realstack.Add((Object)(_el));
anywheresoftware.b4a.keywords.Common.CallSubNew2((ba.processBA == null ? ba : ba.processBA),mostCurrent._main.getObject(),"LoadCurrentInStack","HandleMouseUpInputTIME1 1");
 break; }
}
;
 break; }
case 3: {
if (mostCurrent._abplayercontroller._doclick==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));
 };
// Tens of hours cycle 0, 1, 2, 0. On reaching 2 the units are capped at 3 so the hour stays at
// most 23, e.g. "19:30" becomes "23:30".
if (_aarray[(int) (0)]<2) { 
_aarray[(int) (0)] = (int) (_aarray[(int) (0)]+1);
if (_aarray[(int) (0)]==2) { 
if (_aarray[(int) (1)]>3) { 
_aarray[(int) (1)] = (int) (3);};};
 }else {
_aarray[(int) (0)] = (int) (0);
 };
// The value is rebuilt from the four digits and the colon. The rebuild is queued with
// CallSubDelayed2, so it runs after this handler returns.
_curelement._currentvalue = BA.NumberToString(_aarray[(int) (0)])+BA.NumberToString(_aarray[(int) (1)])+":"+BA.NumberToString(_aarray[(int) (3)])+BA.NumberToString(_aarray[(int) (4)]);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2((ba.processBA == null ? ba : ba.processBA),mostCurrent._main.getObject(),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
 break; }
case 4: {
if (mostCurrent._abplayercontroller._doclick==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));
 };
if (_aarray[(int) (0)]>0) { 
_aarray[(int) (0)] = (int) (_aarray[(int) (0)]-1);
 }else {
_aarray[(int) (0)] = (int) (0);
if (_aarray[(int) (1)]>3) { 
_aarray[(int) (1)] = (int) (3);};
 };
_curelement._currentvalue = BA.NumberToString(_aarray[(int) (0)])+BA.NumberToString(_aarray[(int) (1)])+":"+BA.NumberToString(_aarray[(int) (3)])+BA.NumberToString(_aarray[(int) (4)]);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2((ba.processBA == null ? ba : ba.processBA),mostCurrent._main.getObject(),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
 break; }
case 5: {
if (mostCurrent._abplayercontroller._doclick==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));
 };
if (_aarray[(int) (1)]<9) { 
_aarray[(int) (1)] = (int) (_aarray[(int) (1)]+1);
 }else {
_aarray[(int) (1)] = (int) (0);
 };
// Keeps the hour valid after the units change: "23:00" with H2UP gives units 4 and tens forced to
// 1, so "14:00".
if (_aarray[(int) (1)]>3) { 
if (_aarray[(int) (0)]>1) { 
_aarray[(int) (0)] = (int) (1);};};
_curelement._currentvalue = BA.NumberToString(_aarray[(int) (0)])+BA.NumberToString(_aarray[(int) (1)])+":"+BA.NumberToString(_aarray[(int) (3)])+BA.NumberToString(_aarray[(int) (4)]);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2((ba.processBA == null ? ba : ba.processBA),mostCurrent._main.getObject(),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
 break; }
case 6: {
if (mostCurrent._abplayercontroller._doclick==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));
 };
if (_aarray[(int) (1)]>0) { 
_aarray[(int) (1)] = (int) (_aarray[(int) (1)]-1);
 }else {
// Units of hours wrap from 0 to 9, so "20:00" with H2DOWN becomes "19:00" through the clamp below.
_aarray[(int) (1)] = (int) (9);
 };
if (_aarray[(int) (1)]>3) { 
if (_aarray[(int) (0)]>1) { 
_aarray[(int) (0)] = (int) (1);};};
_curelement._currentvalue = BA.NumberToString(_aarray[(int) (0)])+BA.NumberToString(_aarray[(int) (1)])+":"+BA.NumberToString(_aarray[(int) (3)])+BA.NumberToString(_aarray[(int) (4)]);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2((ba.processBA == null ? ba : ba.processBA),mostCurrent._main.getObject(),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
 break; }
case 7: {
if (mostCurrent._abplayercontroller._doclick==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));
 };
// Tens of minutes cycle 0 to 5, so minutes never pass 59.
if (_aarray[(int) (3)]<5) { 
_aarray[(int) (3)] = (int) (_aarray[(int) (3)]+1);
 }else {
_aarray[(int) (3)] = (int) (0);
 };
_curelement._currentvalue = BA.NumberToString(_aarray[(int) (0)])+BA.NumberToString(_aarray[(int) (1)])+":"+BA.NumberToString(_aarray[(int) (3)])+BA.NumberToString(_aarray[(int) (4)]);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2((ba.processBA == null ? ba : ba.processBA),mostCurrent._main.getObject(),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
 break; }
case 8: {
if (mostCurrent._abplayercontroller._doclick==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));
 };
if (_aarray[(int) (3)]>0) { 
_aarray[(int) (3)] = (int) (_aarray[(int) (3)]-1);
 }else {
_aarray[(int) (3)] = (int) (5);
 };
_curelement._currentvalue = BA.NumberToString(_aarray[(int) (0)])+BA.NumberToString(_aarray[(int) (1)])+":"+BA.NumberToString(_aarray[(int) (3)])+BA.NumberToString(_aarray[(int) (4)]);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2((ba.processBA == null ? ba : ba.processBA),mostCurrent._main.getObject(),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
 break; }
case 9: {
if (mostCurrent._abplayercontroller._doclick==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));
 };
if (_aarray[(int) (4)]<9) { 
_aarray[(int) (4)] = (int) (_aarray[(int) (4)]+1);
 }else {
_aarray[(int) (4)] = (int) (0);
 };
_curelement._currentvalue = BA.NumberToString(_aarray[(int) (0)])+BA.NumberToString(_aarray[(int) (1)])+":"+BA.NumberToString(_aarray[(int) (3)])+BA.NumberToString(_aarray[(int) (4)]);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2((ba.processBA == null ? ba : ba.processBA),mostCurrent._main.getObject(),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
 break; }
case 10: {
if (mostCurrent._abplayercontroller._doclick==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));
 };
if (_aarray[(int) (4)]>0) { 
_aarray[(int) (4)] = (int) (_aarray[(int) (4)]-1);
 }else {
_aarray[(int) (4)] = (int) (9);
 };
_curelement._currentvalue = BA.NumberToString(_aarray[(int) (0)])+BA.NumberToString(_aarray[(int) (1)])+":"+BA.NumberToString(_aarray[(int) (3)])+BA.NumberToString(_aarray[(int) (4)]);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2((ba.processBA == null ? ba : ba.processBA),mostCurrent._main.getObject(),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
 break; }
case 11: {
// Help does nothing unless the element has help. The flag is set before the delayed refresh so
// that the refresh sees it.
if (_curelement._hashelp==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._abplayercontroller._doclick==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));
 };
mostCurrent._abplayercontroller._helpisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3((ba.processBA == null ? ba : ba.processBA),mostCurrent._main.getObject(),"RefreshCanPlayer",(Object)(_curelement),(Object)("HandleMouseUpInputTIME1 2"));
 };
 break; }
}
;
 // Later rectangles only match by position
_targetconnect = "";
 }
 }
}
;
return "";
}
}
