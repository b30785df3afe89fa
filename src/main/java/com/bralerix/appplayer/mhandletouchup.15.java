package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

/**
 * Touch-up handlers for screen elements. Each one hit-tests the element's rectangles and
 * dispatches on the matched rectangle's connection name.
 */
public class mhandletouchup{
private static mhandletouchup mostCurrent = new mhandletouchup();

/**
 * Handles touch-up on the program menu: info box, close, sync, or help. Always returns an empty
 * string.
 */
public static String _handlemouseupprogrammenu1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _canvas,com.bralerix.appplayer.abelement _element,int _x,int _y,String _targetconnect) throws Exception{
String _message = "";
int _i = 0;
com.bralerix.appplayer.abrectangle _r = null;
if (mostCurrent._main._trackmonitor ) {
mostCurrent._main._monitor .Start("Syncing","Handle Touch Up","");};
_r = new com.bralerix.appplayer.abrectangle();
{
final int step5 = 1;
final int limit5 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
// There is no break after a match. Each case clears _targetconnect, so later rectangles can still
// match, but only by containing the touch point. An empty rect list gives a limit of -1, so the
// body never runs.
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
_r = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
// A rectangle matches when the touch point lies inside it or its connection equals the pending one
if ((_x>=_r._left  && _x<=_r._left +_r._width  && _y>=_r._top  && _y<=_r._top +_r._height ) || (_r._targetconnect.equals("") == false && _r._targetconnect.equals(_targetconnect))) {
_targetconnect = _r._targetconnect;
mostCurrent._mbuildscreen._drawbuttonstate(_ba,_element,mostCurrent._abplayercontroller._currentplayertheme ,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
// This is called directly so the released button is redrawn before the action runs. The later
// refreshes are queued with CallSubDelayed3 and run after this handler returns.
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpProgramMENU1 1"));
switch (BA.switchObjectToInt(_targetconnect,"Info","Close","Start program","Tool","HELP")) {
case 0: {
if (mostCurrent._abplayercontroller._doclick ) {
mostCurrent._abplayercontroller._myclick .keyclickFx((float) (0.5));
 };
_message = "Version: v"+mostCurrent._abplayercontroller._appversion +"\n\n"+_element._getpropertyvalue("Device Name")+": "+mostCurrent._svrabxmlrpc._abxmlrpc1 .getDeviceName()+"\n\n";
// The client number line is added only when at least one client code exists, and it uses the first
// one.
if (mostCurrent._svrabxmlrpc._abxmlrpc1 .ClientCodes.getSize()>0) {
_message = _message+_element._getpropertyvalue("Client Number")+": OT-"+mostCurrent._abplayercontroller._formatid(_ba,BA.ObjectToString(mostCurrent._svrabxmlrpc._abxmlrpc1 .ClientCodes.Get((int) (0))))+"\n\n";
 };
_message = _message+_element._getpropertyvalue("ID")+": "+mostCurrent._abplayercontroller._formatid(_ba,mostCurrent._svrabxmlrpc._abxmlrpc1 .getDeviceID());
mostCurrent._abplayercontroller._messageboxmessage  = _message;
mostCurrent._abplayercontroller._messageboxisactive  = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpProgramMENU1 2"));
_targetconnect = "";
 break; }
case 1: {
// The database is closed before CloseTheProgram is queued; a null database is skipped.
if (mostCurrent._abplayercontroller._currentdb != null) {
mostCurrent._abplayercontroller._currentdb .Close();
 };
if (mostCurrent._abplayercontroller._doclick ) {
mostCurrent._abplayercontroller._myclick .keyclickFx((float) (0.5));
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"CloseTheProgram");
_targetconnect = "";
 break; }
case 2: {
_targetconnect = "";
 break; }
case 3: {
// A sync starts only when no XML-RPC call and no upload is running. Otherwise the busy message is
// shown and nothing is started.
if (mostCurrent._svrabxmlrpc._abxmlrpc1 .isBusy==anywheresoftware.b4a.keywords.Common.False && mostCurrent._abplayercontroller._uploadisrunning ==anywheresoftware.b4a.keywords.Common.False) {
if (mostCurrent._abplayercontroller._doclick ) {
mostCurrent._abplayercontroller._myclick .keyclickFx((float) (0.5));
 };
// Statuses are cleared and full sync is flagged before the connection test begins.
mostCurrent._abplayercontroller._statussyncprograms  = "";
mostCurrent._abplayercontroller._statussyncdownload  = "";
mostCurrent._abplayercontroller._statussyncupload  = "";
mostCurrent._abplayercontroller._isfullsync  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._svrabxmlrpc._abxmlrpctype  = (int) (3);
if (mostCurrent._main._trackmonitor ) {
mostCurrent._main._monitor .Start("Syncing","Test Connection","");};
mostCurrent._svrabxmlrpc._abxmlrpc1 .ABX_TestConnection();
_targetconnect = "";
 }else {
if (mostCurrent._abplayercontroller._doclick ) {
mostCurrent._abplayercontroller._myclick .keyclickFx((float) (0.5));
 };
mostCurrent._abplayercontroller._messageboxmessage  = "Bezig met een communicatie, probeer het later opnieuw...";
mostCurrent._abplayercontroller._messageboxisactive  = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpProgramMENU1 3"));
_targetconnect = "";
 };
 break; }
case 4: {
// Without help, the tap only clears the target.
if (_element._hashelp ) {
if (mostCurrent._abplayercontroller._doclick ) {
mostCurrent._abplayercontroller._myclick .keyclickFx((float) (0.5));
 };
mostCurrent._abplayercontroller._helpisactive  = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpProgramMENU1 4"));
};
_targetconnect = "";
 break; }
default: {
_targetconnect = "";
 break; }
}
;
 };
 }
};
// Stop is reached only at the normal end of the method; both Start and Stop depend on
// _trackmonitor.
if (mostCurrent._main._trackmonitor ) {
mostCurrent._main._monitor .Stop("Syncing","Handle Touch Up","");};
return "";
}
/**
 * Handles touch-up on the register screen: it validates the four input fields, then stores them
 * and starts the connection test. Always returns an empty string.
 */
public static String _handlemouseupprogramregister1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _canvas,com.bralerix.appplayer.abelement _element,int _x,int _y,String _targetconnect) throws Exception{
com.bralerix.appplayer.abrectangle _r = null;
anywheresoftware.b4a.objects.EditTextWrapper _edtdevicename = null;
anywheresoftware.b4a.objects.EditTextWrapper _edtklantcode = null;
anywheresoftware.b4a.objects.EditTextWrapper _edtpartnerid = null;
anywheresoftware.b4a.objects.EditTextWrapper _edtpin = null;
int _i = 0;
_r = new com.bralerix.appplayer.abrectangle();
{
final int step3 = 1;
final int limit3 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_r = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
// Edges are inclusive: with left 10 and width 20, both x = 10 and x = 30 hit. A point on a shared
// edge hits two rectangles, and the first one in the list wins.
if ((_x>=_r._left  && _x<=_r._left +_r._width  && _y>=_r._top  && _y<=_r._top +_r._height ) || (_r._targetconnect.equals("") == false && _r._targetconnect.equals(_targetconnect))) {
_targetconnect = _r._targetconnect;
mostCurrent._mbuildscreen._drawbuttonstate(_ba,_element,mostCurrent._abplayercontroller._currentplayertheme ,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpProgramREGISTER1 1"));
// "Tool" has no case here, so it does nothing. Unlike the other handlers, _targetconnect is not
// cleared afterwards.
switch (BA.switchObjectToInt(_targetconnect,"Close","Register","Tool","HELP")) {
case 0: {
if (mostCurrent._abplayercontroller._currentdb !=null) {
mostCurrent._abplayercontroller._currentdb .Close();
 };
if (mostCurrent._abplayercontroller._doclick ) {
mostCurrent._abplayercontroller._myclick .keyclickFx((float) (0.5));
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"CloseTheProgram");
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.CallSubNew(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"HideKeyboard");
if (mostCurrent._abplayercontroller._doclick ) {
mostCurrent._abplayercontroller._myclick .keyclickFx((float) (0.5));
 };
_edtdevicename = new anywheresoftware.b4a.objects.EditTextWrapper();
// Views 10 to 13 of the canvas must be EditText fields in this order; any other view type makes
// the cast throw.
_edtdevicename.setObject((android.widget.EditText)(_canvas.GetView((int) (10)).getObject()));
_edtklantcode = new anywheresoftware.b4a.objects.EditTextWrapper();
_edtklantcode.setObject((android.widget.EditText)(_canvas.GetView((int) (11)).getObject()));
_edtpartnerid = new anywheresoftware.b4a.objects.EditTextWrapper();
_edtpartnerid.setObject((android.widget.EditText)(_canvas.GetView((int) (12)).getObject()));
_edtpin = new anywheresoftware.b4a.objects.EditTextWrapper();
_edtpin.setObject((android.widget.EditText)(_canvas.GetView((int) (13)).getObject()));
// Device name must be filled in; customer code and partner ID need 9 characters, the PIN 4
if ((_edtdevicename.getText()).equals("")) {
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("Not all fields are entered correctly!"),BA.ObjectToCharSequence("Registering"),_ba);
_edtdevicename.RequestFocus();
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"ShowKeyboard",(Object)(_edtdevicename));
 }else if((_edtklantcode.getText()).length()!=9) {
_edtklantcode.RequestFocus();
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"ShowKeyboard",(Object)(_edtklantcode));
 }else if((_edtpartnerid.getText()).length()!=9) {
_edtpartnerid.RequestFocus();
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"ShowKeyboard",(Object)(_edtpartnerid));
 }else if((_edtpin.getText()).length()!=4) {
_edtpin.RequestFocus();
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"ShowKeyboard",(Object)(_edtpin));
 }else {
// All four values are stored before the connection test is started with request type 5.
mostCurrent._abplayercontroller._registerdevicename  = _edtdevicename.getText();
mostCurrent._abplayercontroller._registerklantcode  = _edtklantcode.getText();
mostCurrent._abplayercontroller._registerpartnerid  = _edtpartnerid.getText();
mostCurrent._abplayercontroller._registerpin  = _edtpin.getText();
mostCurrent._svrabxmlrpc._abxmlrpctype  = (int) (5);
mostCurrent._svrabxmlrpc._abxmlrpc1 .ABX_TestConnection();
 };
 break; }
case 3: {
if (_element._hashelp ) {
if (mostCurrent._abplayercontroller._doclick ) {
mostCurrent._abplayercontroller._myclick .keyclickFx((float) (0.5));
 };
mostCurrent._abplayercontroller._helpisactive  = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpProgramREGISTER1 2"));
};
 break; }
}
;
// Only the first matching rectangle is handled
if (true) break;
 };
 }
};
return "";
}
/**
 * Handles touch-up on the camera tool: back, take picture, or help. Always returns an empty
 * string.
 */
public static String _handlemouseuptoolcamera1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _canvas,com.bralerix.appplayer.abelement _element,int _x,int _y,String _targetconnect) throws Exception{
int _i = 0;
com.bralerix.appplayer.abrectangle _r = null;
com.bralerix.appplayer.abelement _elementtemp = null;
_r = new com.bralerix.appplayer.abrectangle();
{
final int step3 = 1;
final int limit3 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_r = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if ((_x>=_r._left  && _x<=_r._left +_r._width  && _y>=_r._top  && _y<=_r._top +_r._height ) || (_r._targetconnect.equals("") == false && _r._targetconnect.equals(_targetconnect))) {
_elementtemp = new com.bralerix.appplayer.abelement();
_targetconnect = _r._targetconnect;
mostCurrent._mbuildscreen._drawbuttonstate(_ba,_element,mostCurrent._abplayercontroller._currenttheme ,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpToolCAMERA1 1"));
// In B4A DateTime.DateFormat is process-wide, so this format stays in effect for every later
// DateTime parse and format.
DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
switch (BA.switchObjectToInt(_targetconnect,"Next","Back","NextBack","HELP")) {
case 0: {
_targetconnect = "";
 break; }
case 1: {
// The camera is released before the stack is popped and the previous element is handled.
anywheresoftware.b4a.keywords.Common.CallSubNew(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"DestroyCamera");
if (mostCurrent._abplayercontroller._doclick ) {
mostCurrent._abplayercontroller._myclick .keyclickFx((float) (0.5));
 };
// Drop the top of the stack and continue with the element that is now on top
mostCurrent._abplayercontroller._realstackremove(_ba,(int) (mostCurrent._abplayercontroller._realstack .getSize()-1));
// The stack needs at least two entries. After the remove this reads the new top, and with only one
// entry before the remove the index here would be -1.
_elementtemp = (com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack .Get((int) (mostCurrent._abplayercontroller._realstack .getSize()-1)));
// Only ids 18 and 22 are passed back to the controller. 25 just clears the target, and any other
// id reloads the current stack entry through Main.
switch (BA.switchObjectToInt(_elementtemp._originalid ,18,22,25)) {
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(_ba,_elementtemp,mostCurrent._abplayercontroller._direction_back );
_targetconnect = "";
 break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(_ba,_elementtemp,mostCurrent._abplayercontroller._direction_back );
_targetconnect = "";
 break; }
case 2: {
_targetconnect = "";
 break; }
default: {
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"LoadCurrentInStack",(Object)("HandleMouseUpToolCAMERA1 1"));
_targetconnect = "";
 break; }
}
;
 break; }
case 2: {
if (mostCurrent._abplayercontroller._doclick ) {
mostCurrent._abplayercontroller._myclick .keyclickFx((float) (0.5));
 };
anywheresoftware.b4a.keywords.Common.CallSubNew(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"TakePicture");
_targetconnect = "";
 break; }
case 3: {
if (_element._hashelp ) {
if (mostCurrent._abplayercontroller._doclick ) {
mostCurrent._abplayercontroller._myclick .keyclickFx((float) (0.5));
 };
mostCurrent._abplayercontroller._helpisactive  = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpToolCAMERA1 2"));
};
_targetconnect = "";
 break; }
default: {
_targetconnect = "";
 break; }
}
;
 };
 }
};
return "";
}
}
