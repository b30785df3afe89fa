package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;

public class mhandletouchup {
private static mhandletouchup mostCurrent = new mhandletouchup();
public static double _factorx = 0;
public static double _factory = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public abplayercontroller _abplayercontroller = null;
public mglobal _mglobal = null;
public modabxmlrpc _modabxmlrpc = null;
public mbuildscreen _mbuildscreen = null;
public mbuildobjects _mbuildobjects = null;
public mhandletouchdown _mhandletouchdown = null;
public mload _mload = null;
public svrabxmlrpc _svrabxmlrpc = null;
public svruploadabxmlrpc _svruploadabxmlrpc = null;
public abslidingpanels _abslidingpanels = null;

public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}

public static String  _handlemouseuphistoriek1(BA ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,abelement _element,int _x,int _y,String _targetconnect) throws Exception{
abrectangle _rect = null;
abconnection _conn = null;
abelement _nextelement = null;
String _field_prefix = "";
long _now = 0L;
int step4;
int limit4;
int limit16;
_rect = new abrectangle();
step4 = 1;
// With no rectangles the upper bound is -1, so the loop body never runs and the method returns "".
limit4 = (_element._rects.getSize()-1);
limit16 = limit4;
// Rectangles are scanned in list order. Each one can match again because _targetconnect is cleared
// after every hit, so later rectangles can then match only by touch position.
for (int _i = (int) (0) ; (step4 > 0 && _i <= limit16) || (step4 < 0 && _i >= limit16); _i = ((int)(0 + _i + step4)) ) {
_rect = (abrectangle)(_element._rects.Get(_i));
// the rectangle is either touched or named by the pending target connection
if ((_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) || (_rect._targetconnect.equals("") == false && (_rect._targetconnect).equals(_targetconnect))) {
_conn = new abconnection();
_nextelement = new abelement();
_targetconnect = _rect._targetconnect;
// The button is redrawn released before any navigation, so the panel that follows never shows it
// pressed.
mostCurrent._mbuildscreen._drawbuttonstate(ba,_element,mostCurrent._abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpHISTORIEK1 1"));
// The connection is looked up on the element at the top of the real stack, not on _element. An
// unknown name yields null. The stack must hold at least one entry, or Get(-1) fails.
_conn = (abconnection)(((abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1))))._connectionpoints.GetDefault((Object)(_targetconnect),(Object)(anywheresoftware.b4a.keywords.Common.Null)));
// This sets the shared DateTime format that Date uses below to stamp SYSDATETIME.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_field_prefix = _element._getpropertyvalue("Field Prefix");
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// "Next" is 0, "Back" is 1, "Tool" is 2 and "HELP" is 3. Any other name matches no case and only
// clears _targetconnect.
switch (BA.switchObjectToInt(_targetconnect,"Next","Back","Tool","HELP")) {
case 0: {
// Variable values are reset before the stamp. With prefix "Q1_" the key becomes "Q1_SYSDATETIME".
_element._initvarvalues();
_element._setvarvalue(_field_prefix+"SYSDATETIME", anywheresoftware.b4a.keywords.Common.DateTime.Date(_now));
// A missing connection or target id 0 leaves the player on this element, with no click sound.
if (_conn!= null && _conn._targetelementid != 0) {
if (mostCurrent._abplayercontroller._doclick) {
mostCurrent._abplayercontroller._myclick.keyclickFx(0.5f);
}
_nextelement = mostCurrent._abplayercontroller._program._getelementbyid(_conn._targetelementid);
// elements with original id 18, 22 or 25 are handled by the player controller
switch (BA.switchObjectToInt(_nextelement._originalid,18,22,25)) {
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(ba,_nextelement,mostCurrent._abplayercontroller._direction_forward);
_targetconnect = "";
break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_nextelement,mostCurrent._abplayercontroller._direction_forward);
_targetconnect = "";
break; }
case 2: {
mostCurrent._abplayercontroller._handleinputvars1(ba,_nextelement,mostCurrent._abplayercontroller._direction_forward);
_targetconnect = "";
break; }
default: {
// The load sub is passed no element, so the target must be pushed before it is called.
mostCurrent._abplayercontroller._realstack.Add((Object)(_nextelement));
anywheresoftware.b4a.keywords.Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_right),(Object)(""));
_targetconnect = "";
break; }
}
}
break; }
case 1: {
if (mostCurrent._abplayercontroller._doclick) {
mostCurrent._abplayercontroller._myclick.keyclickFx(0.5f);
}
// The top entry is popped and the new top is the previous element. This needs at least two entries
// on the stack.
mostCurrent._abplayercontroller._realstackremove(ba,(int) (mostCurrent._abplayercontroller._realstack.getSize()-1));
_nextelement = (abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
switch (BA.switchObjectToInt(_nextelement._originalid,18,22,25)) {
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(ba,_nextelement,mostCurrent._abplayercontroller._direction_back);
_targetconnect = "";
break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_nextelement,mostCurrent._abplayercontroller._direction_back);
_targetconnect = "";
break; }
case 2: {
_targetconnect = "";
break; }
default: {
anywheresoftware.b4a.keywords.Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_left),(Object)(""));
_targetconnect = "";
break; }
}
break; }
case 2: {
_targetconnect = "";
break; }
case 3: {
// The help flag is set before the refresh is queued, so the delayed refresh sees it. Elements
// without help ignore the button.
if (_element._hashelp) {
if (mostCurrent._abplayercontroller._doclick) {
mostCurrent._abplayercontroller._myclick.keyclickFx(0.5f);
}
mostCurrent._abplayercontroller._helpisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpHISTORIEK1 2"));
}
break; }
}
;
// Clearing here stops the same connection name from firing again on a later rectangle.
_targetconnect = "";
}
}
;
return "";
}
/**
 * This has the same hit test and navigation as _handlemouseuphistoriek1. It adds Record, Play and
 * Clear, and it guards navigation while audio is busy.
 */
public static String  _handlemouseupinputaudio1(BA ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,abelement _element,int _x,int _y,String _targetconnect) throws Exception{
abrectangle _rect = null;
abconnection _conn = null;
abelement _nextelement = null;
String _field_prefix = "";
long _now = 0L;
int step4;
int limit4;
int limit16;
_rect = new abrectangle();
step4 = 1;
limit4 = (_element._rects.getSize()-1);
limit16 = limit4;
for (int _i = (int) (0) ; (step4 > 0 && _i <= limit16) || (step4 < 0 && _i >= limit16); _i = ((int)(0 + _i + step4)) ) {
_rect = (abrectangle)(_element._rects.Get(_i));
// the rectangle is either touched or named by the pending target connection
if ((_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) || (_rect._targetconnect.equals("") == false && (_rect._targetconnect).equals(_targetconnect))) {
_conn = new abconnection();
_nextelement = new abelement();
_targetconnect = _rect._targetconnect;
mostCurrent._mbuildscreen._drawbuttonstate(ba,_element,mostCurrent._abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpInputAUDIO1 1"));
_conn = (abconnection)(((abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1))))._connectionpoints.GetDefault((Object)(_targetconnect),(Object)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_field_prefix = _element._getpropertyvalue("Field Prefix");
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// "Next" is 0, "Back" is 1, "Tool" is 2, "Record" is 3, "Play" is 4, "Clear" is 5 and "HELP" is 6.
switch (BA.switchObjectToInt(_targetconnect,"Next","Back","Tool","Record","Play","Clear","HELP")) {
case 0: {
// Returning here also skips every remaining rectangle, not just this one.
if (mostCurrent._abplayercontroller._isrecording) {
return "";}
else if (mostCurrent._abplayercontroller._isplaying) {
return "";}
else if ((_element._getpropertyvalue("Required")).equals("Yes") == true && ((_element._previousvalue).equals("")) && ((_element._currentvalue).equals(""))) {
mostCurrent._abplayercontroller._warningisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpInputAUDIO1 2"));
return "";}
else {
_element._initvarvalues();
_element._setvarvalue(_field_prefix+"SYSDATETIME", anywheresoftware.b4a.keywords.Common.DateTime.Date(_now));
// The stored filename prefers the new recording and falls back to the earlier value.
if ((_element._currentvalue).equals("")) {
_element._setvarvalue(_field_prefix+"Filename", _element._previousvalue);}
else {
_element._setvarvalue(_field_prefix+"Filename", _element._currentvalue);}
if (_conn!= null && _conn._targetelementid != 0) {
if (mostCurrent._abplayercontroller._doclick) {
mostCurrent._abplayercontroller._myclick.keyclickFx(0.5f);
}
_nextelement = mostCurrent._abplayercontroller._program._getelementbyid(_conn._targetelementid);
// elements with original id 18, 22 or 25 are handled by the player controller
switch (BA.switchObjectToInt(_nextelement._originalid,18,22,25)) {
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(ba,_nextelement,mostCurrent._abplayercontroller._direction_forward);
_targetconnect = "";
break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_nextelement,mostCurrent._abplayercontroller._direction_forward);
_targetconnect = "";
break; }
case 2: {
mostCurrent._abplayercontroller._handleinputvars1(ba,_nextelement,mostCurrent._abplayercontroller._direction_forward);
_targetconnect = "";
break; }
default: {
mostCurrent._abplayercontroller._realstack.Add((Object)(_nextelement));
anywheresoftware.b4a.keywords.Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_right),(Object)(""));
_targetconnect = "";
break; }
}
break; }
}
break; }
case 1: {
// Back is ignored while recording or playing, like Next.
if (mostCurrent._abplayercontroller._isrecording) {
return "";}
else if (mostCurrent._abplayercontroller._isplaying) {
return "";}
else {
if (mostCurrent._abplayercontroller._doclick) {
mostCurrent._abplayercontroller._myclick.keyclickFx(0.5f);
}
mostCurrent._abplayercontroller._realstackremove(ba,(int) (mostCurrent._abplayercontroller._realstack.getSize()-1));
_nextelement = (abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
switch (BA.switchObjectToInt(_nextelement._originalid,18,22,25)) {
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(ba,_nextelement,mostCurrent._abplayercontroller._direction_back);
_targetconnect = "";
break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_nextelement,mostCurrent._abplayercontroller._direction_back);
_targetconnect = "";
break; }
case 2: {
_targetconnect = "";
break; }
default: {
anywheresoftware.b4a.keywords.Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_left),(Object)(""));
_targetconnect = "";
break; }
}
break; }}
case 2: {
_targetconnect = "";
break; }
case 3: {
// Recording cannot be toggled while playback runs.
if (mostCurrent._abplayercontroller._isplaying) {
break;}
else {
anywheresoftware.b4a.keywords.Common.CallSubNew((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"ToggleRecording");
_targetconnect = "";
break; }
}
case 4: {
// Play uses the current file, or the previous one if there is no current file. With neither, the
// stack entry is reloaded instead.
String _mysoundfile = "";
_mysoundfile = _element._currentvalue;
if ((_mysoundfile).equals("")) {
_mysoundfile = _element._previousvalue;
}
if (!(_mysoundfile).equals("")) {
// Playback cannot be toggled while a recording runs.
if (mostCurrent._abplayercontroller._isrecording) {
break;}
else {
anywheresoftware.b4a.keywords.Common.CallSubNew((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"TogglePlaying");
_targetconnect = "";
break; }
}
else {
anywheresoftware.b4a.keywords.Common.CallSubNew2((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStack",(Object)("HandleMouseUpInputAUDIO1 1"));
_targetconnect = "";
break; }
}
case 5: {
// Clear picks its file the same way as Play.
String _mysoundfile = "";
_mysoundfile = _element._currentvalue;
if ((_mysoundfile).equals("")) {
_mysoundfile = _element._previousvalue;
}
if (!(_mysoundfile).equals("")) {
// While playing or recording, Clear only reloads the stack entry and leaves the recording
// untouched.
if (mostCurrent._abplayercontroller._isplaying) {
anywheresoftware.b4a.keywords.Common.CallSubNew2((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStack",(Object)("HandleMouseUpInputAUDIO1 3"));
_targetconnect = "";
break; }
else if (mostCurrent._abplayercontroller._isrecording) {
anywheresoftware.b4a.keywords.Common.CallSubNew2((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStack",(Object)("HandleMouseUpInputAUDIO1 3"));
_targetconnect = "";
break; }
else {
anywheresoftware.b4a.keywords.Common.CallSubNew((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"ClearRecording");
_targetconnect = "";
break; }
}
else {
anywheresoftware.b4a.keywords.Common.CallSubNew2((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStack",(Object)("HandleMouseUpInputAUDIO1 2"));
_targetconnect = "";
break; }
}
case 6: {
if (_element._hashelp) {
if (mostCurrent._abplayercontroller._doclick) {
mostCurrent._abplayercontroller._myclick.keyclickFx(0.5f);
}
mostCurrent._abplayercontroller._helpisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpInputAUDIO1 3"));
}
break; }
}
;
_targetconnect = "";
}
}
;
return "";
}
}
