package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

// This file shows one part of the mhandletouchup class: the mouse-up handler for the overview list.
// It hit-tests the element's rectangles and runs the matching connection action.
// Members used here that are declared in other parts of the class:
//   mbuildscreen _mbuildscreen
//   abplayercontroller _abplayercontroller
//   main _main
//   mglobal _mglobal
//   modabxmlrpc _modabxmlrpc
//   mload _mload
//   abslidingpanels _abslidingpanels
public class mhandletouchup {
private static mhandletouchup mostCurrent = new mhandletouchup();               


public static String  _handlemouseupoverviewlist2(BA _ba,PanelWrapper _targetpanel,abelement _element,int _touchx,int _touchy,String _connectid) throws Exception{
abrectangle _clickedrectangle = null;
int _i = 0;
abconnection _connection = null;
abelement _targetelement = null;
String _theMessage = "";
_clickedrectangle = new abrectangle();
_i = 0;
{
final int step21 = 1;
final int limit21 = (int) (_element._rects.getSize()-1);
// Bounds are inclusive; an empty rects list gives a limit of -1, so nothing runs. There is no
// break, so every matching rectangle runs its action in list order.
for (_i = (int) (0) ; (step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21); _i = ((int)(0 + _i + step21)) ) {
_clickedrectangle = (abrectangle)(_element._rects.Get(_i));
// a rectangle matches when it is touched or when it carries the requested connect id
if ((_touchx>=_clickedrectangle._left && _touchx<=_clickedrectangle._left+_clickedrectangle._width && _touchy>=_clickedrectangle._top && _touchy<=_clickedrectangle._top+_clickedrectangle._height) || (_clickedrectangle._targetconnect.equals("") == false && (_clickedrectangle._targetconnect).equals(_connectid))) {
_connection = new abconnection();
_targetelement = new abelement();
// The switch below uses the hit rectangle's own connect id, not the one passed in.
_connectid = _clickedrectangle._targetconnect;
mostCurrent._mbuildscreen._drawbuttonstate(_ba,_element,mostCurrent._abplayercontroller._currenttheme,Common.False,Common.False,Common.False);
Common.CallSubNew3(_ba.processBA!=null?_ba.processBA:_ba,main.getObject(),"RefreshCanPlayer",_element,"HandleMouseUpOverviewLIST2 1");
// the connection is looked up on the element on top of the stack
_targetelement = (abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
// GetDefault yields Null when the top element has no connection under this id. Cases 1 to 3 check
// for that before using it.
_connection = (abconnection)(_targetelement._connectionpoints.GetDefault((Object)(_connectid),Common.Null));
// The match is case-sensitive, so "HELP" and "MENU" must be upper case. Any other id maps to -1
// and does nothing.
switch (BA.switchObjectToInt(_connectid,"Open","New","Tool","Stop","HELP","MENU")) {
case 0:
 // "Open" only clears the connect id
 break;
case 1:
_element._choice = "";
if (_targetelement._uniquestack==0 && (_connection!= null) && (_targetelement._allownew).equals("Yes") && _connection._targetelementid!=0) {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
mostCurrent._abplayercontroller._deletelinepermantently(_ba,_element);
// Example file name: program "a.b" and element id 7 give "a_b_7.deleteunique" in the Data folder.
Common.File.Delete(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/",mostCurrent._mglobal._replaceall(_ba,mostCurrent._abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_element._id)+".deleteunique");
mostCurrent._mload._load(_ba,_element,"");
// The session type and stack position are recorded on the current top element before
// _targetelement is switched to the connection target. Swapping these steps would tag the wrong
// element.
_targetelement._sessiontype = "NEW";
mostCurrent._abplayercontroller._sessionstartelementstackpos.Add((Object)(_targetelement._id));
_targetelement = mostCurrent._abplayercontroller._program._getelementbyid(_connection._targetelementid);
// Targets with original id 18 or 22 go to their own handlers and are not pushed here. Any other
// target is pushed onto realstack and then loaded.
switch (BA.switchObjectToInt(_targetelement._originalid,(int) (18),(int) (22))) {
case 0:
mostCurrent._abplayercontroller._handlefuncselect1(_ba,_targetelement,mostCurrent._abplayercontroller._direction_forward);
 break;
case 1:
mostCurrent._abplayercontroller._handlefuncsaveflow1(_ba,_targetelement,mostCurrent._abplayercontroller._direction_forward);
 break;
default:
mostCurrent._abplayercontroller._realstack.Add((Object)(_targetelement));
Common.CallSubNew3(_ba.processBA!=null?_ba.processBA:_ba,main.getObject(),"LoadCurrentInStackIntoNextPlayerPanel",mostCurrent._abslidingpanels._direction_right,(Object)(""));
 break;
}
 };
 break;
case 2:
// Unlike "New", "Tool" needs no allownew setting and keeps _element._choice. It loads through
// LoadCurrentInStack without a slide direction.
if (_targetelement._uniquestack==0 && (_connection!= null) && _connection._targetelementid!=0) {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
mostCurrent._abplayercontroller._deletelinepermantently(_ba,_element);
Common.File.Delete(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/",mostCurrent._mglobal._replaceall(_ba,mostCurrent._abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_element._id)+".deleteunique");
mostCurrent._mload._load(_ba,_element,"");
_targetelement._sessiontype = "NEW";
mostCurrent._abplayercontroller._sessionstartelementstackpos.Add((Object)(_targetelement._id));
_targetelement = mostCurrent._abplayercontroller._program._getelementbyid(_connection._targetelementid);
switch (BA.switchObjectToInt(_targetelement._originalid,(int) (18),(int) (22))) {
case 0:
mostCurrent._abplayercontroller._handlefuncselect1(_ba,_targetelement,mostCurrent._abplayercontroller._direction_forward);
 break;
case 1:
mostCurrent._abplayercontroller._handlefuncsaveflow1(_ba,_targetelement,mostCurrent._abplayercontroller._direction_forward);
 break;
default:
mostCurrent._abplayercontroller._realstack.Add((Object)(_targetelement));
Common.CallSubNew2(_ba.processBA!=null?_ba.processBA:_ba,main.getObject(),"LoadCurrentInStack","HandleMouseUpOverviewLIST2 1");
 break;
}
 };
 break;
case 3:
_element._choice = "";
if (_targetelement._uniquestack==0 && _connection!= null) { 
// When the connection has no target element, the else branch steps back instead of forward.
if (_connection._targetelementid!=0) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
mostCurrent._abplayercontroller._deletelinepermantently(_ba,_element);
Common.File.Delete(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/",mostCurrent._mglobal._replaceall(_ba,mostCurrent._abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_element._id)+".deleteunique");
mostCurrent._mload._load(_ba,_element,"");
_targetelement._sessiontype = "STOP";
mostCurrent._abplayercontroller._sessionstartelementstackpos.Add((Object)(_targetelement._id));
_targetelement = mostCurrent._abplayercontroller._program._getelementbyid(_connection._targetelementid);
switch (BA.switchObjectToInt(_targetelement._originalid,(int) (18),(int) (22))) {
case 0:
mostCurrent._abplayercontroller._handlefuncselect1(_ba,_targetelement,mostCurrent._abplayercontroller._direction_forward);
 break;
case 1:
mostCurrent._abplayercontroller._handlefuncsaveflow1(_ba,_targetelement,mostCurrent._abplayercontroller._direction_forward);
 break;
default:
mostCurrent._abplayercontroller._realstack.Add((Object)(_targetelement));
Common.CallSubNew3(_ba.processBA!=null?_ba.processBA:_ba,main.getObject(),"LoadCurrentInStackIntoNextPlayerPanel",mostCurrent._abslidingpanels._direction_right,(Object)(""));
 break;
}
 }else {
// no target: drop the top of the stack and go back to the previous element
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
mostCurrent._abplayercontroller._deletelinepermantently(_ba,_element);
Common.File.Delete(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/",mostCurrent._mglobal._replaceall(_ba,mostCurrent._abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_element._id)+".deleteunique");
mostCurrent._mload._load(_ba,_element,"");
// The top is removed before the new top is loaded. The stack must hold at least two elements here,
// or the Get below has no index to read.
mostCurrent._abplayercontroller._realstackremove(_ba,mostCurrent._abplayercontroller._realstack.getSize()-1);
mostCurrent._mload._load(_ba,(abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1))),"");
// Sliding left shows the element that has just become the top.
Common.CallSubNew3(_ba.processBA!=null?_ba.processBA:_ba,main.getObject(),"LoadCurrentInStackIntoNextPlayerPanel",mostCurrent._abslidingpanels._direction_left,(Object)(""));
 };
 };
 break;
case 4:
if (_element._hashelp) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
// The flag is set first because the delayed call runs only after this event ends, and the refresh
// reads it then.
mostCurrent._abplayercontroller._helpisactive = Common.True;
Common.CallSubDelayed3(_ba.processBA!=null?_ba.processBA:_ba,main.getObject(),"RefreshCanPlayer",_element,"HandleMouseUpOverviewLIST2 2");
 };
 break;
case 5:
if ((_element._getpropertyvalue("Can go to menu")).equals("Yes")) {
mostCurrent._abplayercontroller._helpisactive = Common.False;
_theMessage = _element._getpropertyvalue("Message");
// With no message the menu opens at once. Otherwise a message box is raised and the current top
// element is refreshed to show it.
if (_theMessage.equals("")) { 
Common.CallSubNew(_ba.processBA!=null?_ba.processBA:_ba,main.getObject(),"JumpToMenu");
 }else {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
mostCurrent._abplayercontroller._messageboxmessage = _theMessage;
mostCurrent._abplayercontroller._messageboxisactive = Common.True;
_targetelement = new abelement();
_targetelement = (abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
Common.CallSubDelayed3(_ba.processBA!=null?_ba.processBA:_ba,main.getObject(),"RefreshCanPlayer",_targetelement,"HandleMouseUpOverviewLIST2 3");
 };
 };
 break;
default:
 break;
}
// Clearing the id means later rectangles can match only by touch, so a connect-id request fires at
// most once.
_connectid = "";
 }
}
}
// The result is always empty.
return "";
}
}
