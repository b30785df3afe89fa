package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

public class mhandletouchup {
	private static mhandletouchup mostCurrent = new mhandletouchup();
	/**
	 * Handles a touch release on an overview list element by acting on each matching rectangle's
	 * connect name. Always returns an empty string.
	 */
	public static String _handlemouseupoverviewlist1(BA _ba,PanelWrapper _panel,abelement _e,int _x,int _y,String _tag) throws Exception{
abrectangle _rect = new abrectangle();
String _jumpto = "";
abconnection _connection = null;
abelement _current = null;
abelement _newelement = null;
String _message = "";
abelement _toele = null;
final int limit2 = _e._rects.getSize()-1;
// The loop does not stop at the first match, so every rectangle that matches runs its action. An
// empty rectangle list does nothing.
for (int _ii = 0; _ii <= limit2; _ii++) {
// A rectangle with an empty connect name can match only by touch position.
_rect = (abrectangle)(_e._rects.Get(_ii));
 // hit by the touch position, or the rectangle whose connect name was passed in
if ((_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) || (_rect._targetconnect.equals("") == false && _rect._targetconnect.equals(_tag))) { 
_connection = new abconnection();
_newelement = new abelement();
_jumpto = _rect._targetconnect;
mbuildscreen._drawbuttonstate(_ba,_e,abplayercontroller._currenttheme,Common.False,Common.False,Common.False);
Common.CallSubNew3((_ba.processBA==null ? _ba : _ba.processBA),main.getObject(),"RefreshCanPlayer",_e,(Object)("HandleMouseUpOverviewLIST1 1"));
 // element on top of the stack and its connection point for the pressed button
_current = (abelement)(abplayercontroller._realstack.Get(abplayercontroller._realstack.getSize()-1));
// This is null when the top element has no connection point with that name. New, Tool and Stop
// then do nothing.
_connection = (abconnection)(_current._connectionpoints.GetDefault((Object)(_jumpto),Common.Null));
// Names match case-sensitively. "Open" and any unlisted name do nothing.
switch (BA.switchObjectToInt(_jumpto,"Open","New","Tool","Stop","HELP","MENU")) {
case 0: {
 break; }
case 1: {
_e._choice = "";
// New also needs the top element to allow new and a nonzero target.
if (_current._uniquestack==0 && _connection!= null && (_current._allownew).equals("Yes") && _connection._targetelementid!=0) { 
if (abplayercontroller._doclick) { 
abplayercontroller._myclick.keyclickFx((float) (0.5));};
abplayercontroller._deletelinepermantently(_ba,_e);
// The dots in the program name become underscores, so program "a.b" with element id 7 deletes
// "a_b_7.deleteunique".
Common.File.Delete(mglobal._buildpath+modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/",mglobal._replaceall(_ba,abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".deleteunique");
mload._load(_ba,_e,"");
_current._sessiontype = "NEW";
abplayercontroller._sessionstartelementstackpos.Add((Object)(_current._id));
_newelement = abplayercontroller._program._getelementbyid(_connection._targetelementid);
// A target with original id 18 goes to the select handler and one with 22 goes to the save-flow
// handler. Any other target is pushed and slid in from the right.
switch (BA.switchObjectToInt(_newelement._originalid,18,22)) {
case 0: {
abplayercontroller._handlefuncselect1(_ba,_newelement,abplayercontroller._direction_forward);
 break; }
case 1: {
abplayercontroller._handlefuncsaveflow1(_ba,_newelement,abplayercontroller._direction_forward);
 break; }
default: {
abplayercontroller._realstack.Add((Object)(_newelement));
Common.CallSubNew3((_ba.processBA==null ? _ba : _ba.processBA),main.getObject(),"LoadCurrentInStackIntoNextPlayerPanel",abslidingpanels._direction_right,(Object)(""));
 break; }
}
;
 };
 break; }
case 2: {
// Unlike New, Tool neither clears the choice nor checks allow new. It reloads in place instead of
// sliding.
if (_current._uniquestack==0 && _connection!= null && _connection._targetelementid!=0) { 
if (abplayercontroller._doclick) { 
abplayercontroller._myclick.keyclickFx((float) (0.5));};
abplayercontroller._deletelinepermantently(_ba,_e);
Common.File.Delete(mglobal._buildpath+modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/",mglobal._replaceall(_ba,abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".deleteunique");
mload._load(_ba,_e,"");
_current._sessiontype = "NEW";
abplayercontroller._sessionstartelementstackpos.Add((Object)(_current._id));
_newelement = abplayercontroller._program._getelementbyid(_connection._targetelementid);
switch (BA.switchObjectToInt(_newelement._originalid,18,22)) {
case 0: {
abplayercontroller._handlefuncselect1(_ba,_newelement,abplayercontroller._direction_forward);
 break; }
case 1: {
abplayercontroller._handlefuncsaveflow1(_ba,_newelement,abplayercontroller._direction_forward);
 break; }
default: {
abplayercontroller._realstack.Add((Object)(_newelement));
Common.CallSubNew2((_ba.processBA==null ? _ba : _ba.processBA),main.getObject(),"LoadCurrentInStack","HandleMouseUpOverviewLIST1 1");
 break; }
}
;
 };
 break; }
case 3: {
_e._choice = "";
if (_current._uniquestack==0 && _connection!= null) { 
// A nonzero target starts a STOP session. Target 0 goes back instead.
if (_connection._targetelementid!=0) { 
if (abplayercontroller._doclick) { 
abplayercontroller._myclick.keyclickFx((float) (0.5));};
abplayercontroller._deletelinepermantently(_ba,_e);
Common.File.Delete(mglobal._buildpath+modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/",mglobal._replaceall(_ba,abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".deleteunique");
mload._load(_ba,_e,"");
_current._sessiontype = "STOP";
abplayercontroller._sessionstartelementstackpos.Add((Object)(_current._id));
_newelement = abplayercontroller._program._getelementbyid(_connection._targetelementid);
switch (BA.switchObjectToInt(_newelement._originalid,18,22)) {
case 0: {
abplayercontroller._handlefuncselect1(_ba,_newelement,abplayercontroller._direction_forward);
 break; }
case 1: {
abplayercontroller._handlefuncsaveflow1(_ba,_newelement,abplayercontroller._direction_forward);
 break; }
default: {
abplayercontroller._realstack.Add((Object)(_newelement));
Common.CallSubNew3((_ba.processBA==null ? _ba : _ba.processBA),main.getObject(),"LoadCurrentInStackIntoNextPlayerPanel",abslidingpanels._direction_right,(Object)(""));
 break; }
}
;
 }else {
if (abplayercontroller._doclick) { 
abplayercontroller._myclick.keyclickFx((float) (0.5));};
abplayercontroller._deletelinepermantently(_ba,_e);
Common.File.Delete(mglobal._buildpath+modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/",mglobal._replaceall(_ba,abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".deleteunique");
mload._load(_ba,_e,"");
 // no target: pop the stack and go back to the previous element
abplayercontroller._realstackremove(_ba,(int) (abplayercontroller._realstack.getSize()-1));
mload._load(_ba,(abelement)(abplayercontroller._realstack.Get((int) (abplayercontroller._realstack.getSize()-1))),"");
Common.CallSubNew3((_ba.processBA==null ? _ba : _ba.processBA),main.getObject(),"LoadCurrentInStackIntoNextPlayerPanel",abslidingpanels._direction_left,(Object)(""));
 };
 };
 break; }
case 4: {
if (_e._hashelp) { 
if (abplayercontroller._doclick) { 
abplayercontroller._myclick.keyclickFx((float) (0.5));};
abplayercontroller._helpisactive = Common.True;
// Delayed, so the refresh runs after this event finishes.
Common.CallSubDelayed3((_ba.processBA==null ? _ba : _ba.processBA),main.getObject(),"RefreshCanPlayer",_e,(Object)("HandleMouseUpOverviewLIST1 2"));
 };
 break; }
case 5: {
if ((_e._getpropertyvalue("Can go to menu")).equals("Yes")) { 
abplayercontroller._helpisactive = Common.False;
_message = _e._getpropertyvalue("Message");
// With an empty message the player jumps straight to the menu. Otherwise the message box is shown
// over the top stack element.
if ((_message).equals("") == false) { 
if (abplayercontroller._doclick) { 
abplayercontroller._myclick.keyclickFx((float) (0.5));};
abplayercontroller._messageboxmessage = _message;
abplayercontroller._messageboxisactive = Common.True;
_toele = new abelement();
_toele = (abelement)(abplayercontroller._realstack.Get((int) (abplayercontroller._realstack.getSize()-1)));
Common.CallSubDelayed3((_ba.processBA==null ? _ba : _ba.processBA),main.getObject(),"RefreshCanPlayer",_toele,(Object)("HandleMouseUpOverviewLIST1 3"));
 }else {
Common.CallSubNew((_ba.processBA==null ? _ba : _ba.processBA),main.getObject(),"JumpToMenu");
 };
 };
 break; }
default: {
 break; }
}
;
 // the passed-in connect name only triggers once
_tag = "";
 };
 }
return "";
}
}
