package com.bralerix.appplayer;

import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class mhandletouchup {
private static mhandletouchup mostCurrent = new mhandletouchup();

/*
 * Mouse-up handling for the numeric input element: finds the rectangle that was
 * released on (or the one matching the given connection), applies the matching
 * key action and updates the element's current value.
 */
public static String _handlemouseupinputnumber1(BA _mprogram,PanelWrapper _cp,com.bralerix.appplayer.abelement _element,int _x,int _y,String _sourceconnect) throws Exception{
LabelWrapper _btn = null;
int _i = 0;
com.bralerix.appplayer.abrectangle _r = null;
com.bralerix.appplayer.abelement _targetelement = null;
com.bralerix.appplayer.abconnection _currentconnect = null;
String _fieldprefix = "";
long _dt = 0L;
String _value = "";
abelement _tempele = null;
int limit417;
int step417;
_r = new com.bralerix.appplayer.abrectangle();
limit417 = (int) (_element._rects.getSize()-1);
step417 = (int) (1);
for (_i = (int) (0) ; (step417 > 0 && _i <= limit417) || (step417 < 0 && _i >= limit417); _i = ((int)(0 + _i + step417)) ) {
_r = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
// Edges count as inside. A rectangle also matches when its non-empty connection name equals
// _sourceconnect, so a key can be triggered by name without any coordinates.
if ((_x>=_r._left && _x<=_r._left+_r._width && _y>=_r._top && _y<=_r._top+_r._height) || (_r._targetconnect.equals("") == false && _r._targetconnect.equals(_sourceconnect))) { 
_currentconnect = new com.bralerix.appplayer.abconnection();
_targetelement = new com.bralerix.appplayer.abelement();
// From here on, _sourceconnect holds the hit rectangle's key name, and the switch below dispatches
// on that name.
_sourceconnect = _r._targetconnect;
_mbuildscreenDraw(_mprogram,_element);
// sub calls go through the process BA when there is one
Common.CallSubNew3(_mprogram.processBA == null ? _mprogram : _mprogram.processBA,(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",_element,"HandleMouseUpInputNUMBER1 1");
// connection of the element on top of the stack that belongs to the released key
_currentconnect = (com.bralerix.appplayer.abconnection)(((com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get(mostCurrent._abplayercontroller._realstack.getSize()-1)))._connectionpoints.GetDefault(_sourceconnect,Common.Null));
// This sets the process-wide date format and must run before DateTime.Date below. The stored
// SYSDATETIME then has the form yyyy-MM-dd HH:mm:ss.
DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_fieldprefix = _element._getpropertyvalue("Field Prefix");
_dt = DateTime.getNow();
_btn = new LabelWrapper();
// The display label must be the last view added to _cp. A different view order would write digits
// into the wrong view.
_btn.setObject((TextView)(_cp.GetView((int) (_cp.getNumberOfViews()-1)).getObject()));
_value = "";
// An empty current value falls back to the previous value, so Next keeps the earlier entry when
// nothing was typed.
if ((_element._currentvalue).equals("")) { 
_value = _element._previousvalue;
 }else {
_value = _element._currentvalue;
 };
switch (BA.switchObjectToInt(_sourceconnect,"Next","Back","Tool","NUM7","NUM8","NUM9","NUM4","NUM5","NUM6","NUM1","NUM2","NUM3","NUMBACK","NUMCLEAR","NUMPLUSMIN","NUM0","NUMDECIMAL","HELP")) {
case 0: {
// Blocks only when both current and previous values are empty. The early return skips saving the
// variables and navigating.
if ((_element._getpropertyvalue("Required")).equals("Yes") && _element._currentvalue.equals("") && _element._previousvalue.equals("")) {
mostCurrent._abplayercontroller._warningisactive = true;
Common.CallSubDelayed3(_mprogram.processBA == null ? _mprogram : _mprogram.processBA,(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",_element,"HandleMouseUpInputNUMBER1 2");
if (true) return "";
 };
// Variables are reset before storing, so only these two keys are set by this step. With Field
// Prefix "Q1" the keys are "Q1SYSDATETIME" and "Q1Number".
_element._initvarvalues();
_element._setvarvalue(_fieldprefix+"SYSDATETIME",DateTime.Date(_dt));
_element._setvarvalue(_fieldprefix+"Number",_value);
if (_currentconnect != null && _currentconnect._targetelementid!=0) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_tempele = mostCurrent._abplayercontroller._program._getelementbyid(_currentconnect._targetelementid);
// element types 18, 22 and 25 are handled by the player controller itself
switch (BA.switchObjectToInt(_tempele._originalid,18,22,25)) {
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(_mprogram,_tempele,mostCurrent._abplayercontroller._direction_forward);
_sourceconnect = "";
 break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(_mprogram,_tempele,mostCurrent._abplayercontroller._direction_forward);
_sourceconnect = "";
 break; }
case 2: {
mostCurrent._abplayercontroller._handleinputvars1(_mprogram,_tempele,mostCurrent._abplayercontroller._direction_forward);
_sourceconnect = "";
 break; }
default: {
mostCurrent._abplayercontroller._realstack.Add((Object)(_tempele));
Common.CallSubNew3(_mprogram.processBA == null ? _mprogram : _mprogram.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",mostCurrent._abslidingpanels._direction_right,"");
_sourceconnect = "";
 break; }
}
;
 };
 break; }
case 1: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
// Back needs at least two stack entries, because the new top is read right after the removal.
mostCurrent._abplayercontroller._realstackremove(_mprogram,(int) (mostCurrent._abplayercontroller._realstack.getSize()-1));
_tempele = (com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get(mostCurrent._abplayercontroller._realstack.getSize()-1));
switch (BA.switchObjectToInt(_tempele._originalid,18,22,25)) {
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(_mprogram,_tempele,mostCurrent._abplayercontroller._direction_back);
_sourceconnect = "";
 break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(_mprogram,_tempele,mostCurrent._abplayercontroller._direction_back);
_sourceconnect = "";
 break; }
// On Back, type 25 only clears the connection and is not re-run.
case 2: {
_sourceconnect = "";
 break; }
default: {
Common.CallSubNew3(_mprogram.processBA == null ? _mprogram : _mprogram.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",mostCurrent._abslidingpanels._direction_left,"");
_sourceconnect = "";
 break; }
}
;
 break; }
case 2: {
if (_currentconnect != null && _currentconnect._targetelementid!=0) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_tempele = mostCurrent._abplayercontroller._program._getelementbyid(_currentconnect._targetelementid);
// On Tool, types 18, 22 and 25 do nothing. Other targets are pushed and loaded without a slide
// direction.
switch (BA.switchObjectToInt(_tempele._originalid,18,22,25)) {
case 0: {
_sourceconnect = "";
 break; }
case 1: {
_sourceconnect = "";
 break; }
case 2: {
_sourceconnect = "";
 break; }
default: {
mostCurrent._abplayercontroller._realstack.Add((Object)(_tempele));
Common.CallSubNew2(_mprogram.processBA == null ? _mprogram : _mprogram.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStack","HandleMouseUpInputNUMBER1 1");
_sourceconnect = "";
 break; }
}
;
 };
 break; }
case 3: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
// Digits are appended to the label text with no length limit. _currentvalue always mirrors the
// label after each key.
_btn.setText(BA.ObjectToCharSequence(_btn.getText()+"7"));
_element._currentvalue = _btn.getText();
 break; }
case 4: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_btn.setText(BA.ObjectToCharSequence(_btn.getText()+"8"));
_element._currentvalue = _btn.getText();
 break; }
case 5: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_btn.setText(BA.ObjectToCharSequence(_btn.getText()+"9"));
_element._currentvalue = _btn.getText();
 break; }
case 6: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_btn.setText(BA.ObjectToCharSequence(_btn.getText()+"4"));
_element._currentvalue = _btn.getText();
 break; }
case 7: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_btn.setText(BA.ObjectToCharSequence(_btn.getText()+"5"));
_element._currentvalue = _btn.getText();
 break; }
case 8: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_btn.setText(BA.ObjectToCharSequence(_btn.getText()+"6"));
_element._currentvalue = _btn.getText();
 break; }
case 9: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_btn.setText(BA.ObjectToCharSequence(_btn.getText()+"1"));
_element._currentvalue = _btn.getText();
 break; }
case 10: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_btn.setText(BA.ObjectToCharSequence(_btn.getText()+"2"));
_element._currentvalue = _btn.getText();
 break; }
case 11: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_btn.setText(BA.ObjectToCharSequence(_btn.getText()+"3"));
_element._currentvalue = _btn.getText();
 break; }
case 12: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
// The length check keeps backspace on an empty label from cutting to a negative length.
if (_btn.getText().length()>0) { 
_btn.setText(BA.ObjectToCharSequence(mostCurrent._mglobal._left(_mprogram,_btn.getText(),(long) (_btn.getText().length()-1))));
_element._currentvalue = _btn.getText();
 };
 break; }
case 13: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_btn.setText(BA.ObjectToCharSequence(""));
_element._currentvalue = _btn.getText();
 break; }
case 14: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
// Toggles a leading minus sign, so pressing the key twice restores the original text.
if ((mostCurrent._mglobal._left(_mprogram,_btn.getText(),(long) (1))).equals("-")) { 
_btn.setText(BA.ObjectToCharSequence(mostCurrent._mglobal._mids(_mprogram,_btn.getText(),(int) (2))));
 }else {
_btn.setText(BA.ObjectToCharSequence("-"+_btn.getText()));
 };
_element._currentvalue = _btn.getText();
 break; }
case 15: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_btn.setText(BA.ObjectToCharSequence(_btn.getText()+"0"));
_element._currentvalue = _btn.getText();
 break; }
case 16: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
// only one decimal point; a leading point becomes "0."
if (mostCurrent._mglobal._instr(_mprogram,_btn.getText(),".")==0) { 
if (_btn.getText().length()==0) { 
_btn.setText(BA.ObjectToCharSequence(_btn.getText()+"0."));
 }else {
_btn.setText(BA.ObjectToCharSequence(_btn.getText()+"."));
 };
 };
_element._currentvalue = _btn.getText();
 break; }
case 17: {
// Help responds only when the element has help. Otherwise the key gives no click and no refresh.
if (_element._hashelp) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
mostCurrent._abplayercontroller._helpisactive = true;
Common.CallSubDelayed3(_mprogram.processBA == null ? _mprogram : _mprogram.processBA,(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",_element,"HandleMouseUpInputNUMBER1 3");
 };
 break; }
}
;
// Clearing _sourceconnect here means later rectangles can only match by position. At most one
// rectangle per call matches by connection name.
_sourceconnect = "";
 };
 }
;
return "";
}

/**
 * Redraws the element's buttons in the current theme before the player canvas is refreshed.
 */
private static void _mbuildscreenDraw(BA _mprogram,com.bralerix.appplayer.abelement _element) throws Exception{
mostCurrent._mbuildscreen._drawbuttonstate(_mprogram,_element,mostCurrent._abplayercontroller._currenttheme,false,false,false);
}
}
