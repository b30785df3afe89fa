package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;

public class mhandletouchup {
private static mhandletouchup mostCurrent = new mhandletouchup();
/**
 * Handles a touch release on a beacon input element and always returns an empty string. A rect is
 * acted on when it contains the point or is named by _targetconnectname.
 */
public static String _handlemouseupinputbeacon1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel1,com.bralerix.appplayer.abelement _oabelement,int _x,int _y,String _targetconnectname) throws Exception{
com.bralerix.appplayer.abrectangle _abr = null;
int _abridx = 0;
com.bralerix.appplayer.abconnection _how = null;
com.bralerix.appplayer.abelement _cabelement = null;
int _isb = 0;
long _now = 0L;
String __varprefix = "";
_abr = new com.bralerix.appplayer.abrectangle();
// Index of the last rect. An empty list gives -1, so the loop body never runs.
_abridx = (int)(_oabelement._rects.getSize()-1);
_how = new com.bralerix.appplayer.abconnection();
_cabelement = new com.bralerix.appplayer.abelement();
_isb = 0;
{
final int step7 = 1;
final int limit7 = _abridx;
// The loop does not stop at the first match, so several overlapping rects can each be handled on
// one release.
for (_isb = (int)(0) ; (step7 > 0 && _isb <= limit7) || (step7 < 0 && _isb >= limit7); _isb = ((int)(0 + _isb + step7)) ) {
_abr = (com.bralerix.appplayer.abrectangle)(_oabelement._rects.Get(_isb));
// Edges count as hits. With left 10 and width 20, any x from 10 to 30 matches. An empty
// _targetconnect never matches by name.
if ((_x>=_abr._left && _x<=_abr._left+_abr._width && _y>=_abr._top && _y<=_abr._top+_abr._height) || (_abr._targetconnect.equals("") == false && (_abr._targetconnect).equals(_targetconnectname))) { 
mostCurrent._mbuildscreen._drawbuttonstate(_ba,_oabelement,mostCurrent._abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_oabelement),(Object)("HandleMouseUpInputBEACON1 1"));
// The connection comes from the element on top of realstack, not from _oabelement. An unknown name
// yields null.
_how = (com.bralerix.appplayer.abconnection)(((com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get((int)(mostCurrent._abplayercontroller._realstack.getSize()-1))))._connectionpoints.GetDefault(_abr._targetconnect,anywheresoftware.b4a.keywords.Common.Null));
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// This date format applies to the DateTime.Date call that builds SYSDATETIME below.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
__varprefix = _oabelement._getpropertyvalue("Field Prefix");
switch (BA.switchObjectToInt(_abr._targetconnect,"Next","Back","Tool","HELP")) {
case 0:
if (mostCurrent._abplayercontroller._hasbeacon) { 
if ((_oabelement._getpropertyvalue("Required")).equals("Yes")) { 
// A required field with no usable scan raises the warning and returns from the whole method. The
// beacon keeps running and no variables are written.
if (_oabelement._previousscanvalue.IsInitialized()==anywheresoftware.b4a.keywords.Common.False && _oabelement._currentscanvalue.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._abplayercontroller._warningisactive = anywheresoftware.b4a.keywords.Common.True;
// The delayed call runs the refresh after this event has finished, unlike the direct call above.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_oabelement),(Object)("HandleMouseUpInputBEACON1 2"));
if (true) return "";
 }else 
{ if ((_oabelement._previousscanvalue._barcode).equals("") && (_oabelement._currentscanvalue._barcode).equals("")) { 
mostCurrent._abplayercontroller._warningisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_oabelement),(Object)("HandleMouseUpInputBEACON1 3"));
if (true) return "";
 }}
;
 };
// The beacon is stopped before the variables are reset, so the scan values copied below cannot
// change while they are read.
anywheresoftware.b4a.keywords.Common.CallSubNew((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"StopBeacon");
_oabelement._initvarvalues();
_oabelement._setvarvalue(__varprefix+"SYSDATETIME",anywheresoftware.b4a.keywords.Common.DateTime.Date(_now));
// the current scan wins over the previous one
if ((_oabelement._currentscanvalue._barcode).equals("")) { 
if ((_oabelement._previousscanvalue._barcode).equals("")) { 
_oabelement._setvarvalue(__varprefix+"SYSLISTID","");
_oabelement._setvarvalue(__varprefix+"SYSLISTPARENTID","");
_oabelement._setvarvalue(__varprefix+"BeaconValue","");
_oabelement._setvarvalue(__varprefix+"Value","");
 }else {
_oabelement._setvarvalue(__varprefix+"SYSLISTID",_oabelement._previousscanvalue._scanid);
_oabelement._setvarvalue(__varprefix+"SYSLISTPARENTID",_oabelement._previousscanvalue._scanparentid);
_oabelement._setvarvalue(__varprefix+"BeaconValue",_oabelement._previousscanvalue._barcode);
_oabelement._setvarvalue(__varprefix+"Value",_oabelement._previousscanvalue._scanvalue);
 };
 }else {
_oabelement._setvarvalue(__varprefix+"SYSLISTID",_oabelement._currentscanvalue._scanid);
_oabelement._setvarvalue(__varprefix+"SYSLISTPARENTID",_oabelement._currentscanvalue._scanparentid);
_oabelement._setvarvalue(__varprefix+"BeaconValue",_oabelement._currentscanvalue._barcode);
_oabelement._setvarvalue(__varprefix+"Value",_oabelement._currentscanvalue._scanvalue);
 };
 }else {
// Without a beacon, the timestamp is still recorded and every scan variable is set to empty.
_oabelement._initvarvalues();
_oabelement._setvarvalue(__varprefix+"SYSDATETIME",anywheresoftware.b4a.keywords.Common.DateTime.Date(_now));
_oabelement._setvarvalue(__varprefix+"SYSLISTID","");
_oabelement._setvarvalue(__varprefix+"SYSLISTPARENTID","");
_oabelement._setvarvalue(__varprefix+"BeaconValue","");
_oabelement._setvarvalue(__varprefix+"Value","");
 };
if (_how == null || _how._targetelementid==0) { 
// This break leaves the connection-name switch, not the loop. Variables are already set even
// though no navigation follows.
if (true) break;
 };
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_cabelement = mostCurrent._abplayercontroller._program._getelementbyid(_how._targetelementid);
// Elements with these three ids get their own handlers. Any other element is pushed onto realstack
// and shown sliding right.
switch (BA.switchObjectToInt(_cabelement._originalid,18,22,25)) {
case 0:
mostCurrent._abplayercontroller._handlefuncselect1(_ba,_cabelement,mostCurrent._abplayercontroller._direction_forward);
if (true) break;
 case 1:
mostCurrent._abplayercontroller._handlefuncsaveflow1(_ba,_cabelement,mostCurrent._abplayercontroller._direction_forward);
if (true) break;
 case 2:
mostCurrent._abplayercontroller._handleinputvars1(_ba,_cabelement,mostCurrent._abplayercontroller._direction_forward);
if (true) break;
default:
mostCurrent._abplayercontroller._realstack.Add((Object)(_cabelement));
anywheresoftware.b4a.keywords.Common.CallSubNew3((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_right),(Object)(""));
if (true) break;
 }
;
 break;
case 1:
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
if (mostCurrent._abplayercontroller._hasbeacon) { 
anywheresoftware.b4a.keywords.Common.CallSubNew((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"StopBeacon");
 };
// Drops the top of realstack and reads the new top. The stack must hold at least two elements
// here.
mostCurrent._abplayercontroller._realstackremove(_ba,(int)(mostCurrent._abplayercontroller._realstack.getSize()-1));
_cabelement = (com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get((int)(mostCurrent._abplayercontroller._realstack.getSize()-1)));
switch (BA.switchObjectToInt(_cabelement._originalid,18,22,25)) {
case 0:
mostCurrent._abplayercontroller._handlefuncselect1(_ba,_cabelement,mostCurrent._abplayercontroller._direction_back);
if (true) break;
 case 1:
mostCurrent._abplayercontroller._handlefuncsaveflow1(_ba,_cabelement,mostCurrent._abplayercontroller._direction_back);
if (true) break;
// For this id, going back loads no panel.
case 2:
if (true) break;
default:
anywheresoftware.b4a.keywords.Common.CallSubNew3((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_left),(Object)(""));
if (true) break;
 }
;
 break;
case 2:
if (true) break;
case 3:
// Help is shown only when the element has help. Otherwise the release does nothing.
if (_oabelement._hashelp) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
mostCurrent._abplayercontroller._helpisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_oabelement),(Object)("HandleMouseUpInputBEACON1 4"));
 };
 break;
}
;
// a handled connection name is not matched again by the remaining rects
_targetconnectname = "";
 };
 };
 };
if (true) return "";
return "";
}
}
