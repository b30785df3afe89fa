/*
 * Handles the release of a touch on the player screen and carries out the button it lands on.
 * _handletouchup divides the raw position by the controller's scale factors, picks a handler by
 * the element's original id, and afterwards calls Main's N5000StopShooting; the
 * _handlemouseupinputn5000 branch returns before that call. Most handlers walk the element's
 * rectangles and match one either by position or by a pending connect name. They then redraw the
 * buttons, refresh Main, look up the named connection on the element at the top of the
 * controller's realstack, and act on the name. The actions are: store the element's values under
 * its field prefix and go forward, pop realstack and go back, open a tool target, show help, or
 * change the element's own value. All handlers share realstack, controller flags such as
 * warningisactive and helpisactive, and the process-wide date format that they set before they
 * format timestamps.
 */
package com.bralerix.appplayer;

import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Code module made of static touch-up handlers. Nothing here keeps per-call state apart from the
 * two scale factors and the mostCurrent instance used to reach other modules.
 */
public class mhandletouchup {
/**
 * The single instance of this module. The handlers reach the other modules through its fields as
 * mostCurrent._name. Members read that way, such as _realstack or _drawbuttonstate, are also read
 * by class name elsewhere in this file. They are therefore static and resolve by the field's
 * declared type.
 */
private static mhandletouchup mostCurrent = new mhandletouchup();
/**
 * Horizontal scale factor, copied from the player controller at the start of every _handletouchup.
 * The raw x is divided by it, so the handlers work in the layout's own units.
 */
public static double _factorx = 0;
/**
 * Vertical counterpart of _factorx, also refreshed from the controller on each touch release
 * before y is divided by it.
 */
public static double _factory = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * References to the other modules of the program. The handlers use them to call static subs and
 * read shared state such as the controller's realstack, theme and click settings.
 */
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

/**
 * A code module has no instance to hand out, so asking for one always throws. The sub calls in
 * this file pass Main's getObject() as their target instead.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}

/**
 * Touch-up for the element that _handletouchup sends at original id 26. Next stores only a
 * SYSDATETIME variable and then follows the connection. Back pops realstack. Tool only redraws.
 * HELP shows help when the element has any. _targetconnect is the pending connect name from the
 * caller. Always returns an empty string.
 */
public static String  _handlemouseuphistoriek1(BA ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,abelement _element,int _x,int _y,String _targetconnect) throws Exception{
abrectangle _rect = null;
abconnection _conn = null;
abelement _nextelement = null;
String _field_prefix = "";
long _now = 0L;
int step4;
int limit4;
_rect = new abrectangle();
step4 = 1;
// Index of the last rectangle. An element without rectangles gives -1, so the loop body never runs
// and the release has no effect.
limit4 = (_element._rects.getSize()-1);
// There is no break after a match. Every rectangle that matches is handled in list order, so a
// touch inside two overlapping rectangles acts on both.
for (int _i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_rect = (abrectangle)(_element._rects.Get(_i));
// the rectangle is either touched or named by the pending target connection
if ((_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) || (_rect._targetconnect.equals("") == false && (_rect._targetconnect).equals(_targetconnect))) {
_conn = new abconnection();
_nextelement = new abelement();
// From here on _targetconnect holds this rectangle's own name. A match by position therefore
// replaces whatever name the caller passed, and the switch and the lookup below use the
// rectangle's name.
_targetconnect = _rect._targetconnect;
// Redraws the element's buttons with all three state flags false, using the program theme. This
// happens before any action, including actions that are refused later.
mostCurrent._mbuildscreen._drawbuttonstate(ba,_element,mostCurrent._abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
// CallSubNew runs Main's RefreshCanPlayer right away rather than queueing it. The second argument
// names this caller and step. The process BA is passed when this BA has one, otherwise this BA
// itself.
anywheresoftware.b4a.keywords.Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpHISTORIEK1 1"));
// The connection is read from the element at the top of realstack, by the pressed button's name.
// GetDefault gives Null for a name with no connection point, which the null test under Next relies
// on. realstack must not be empty; Get(-1) would fail.
_conn = (abconnection)(((abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1))))._connectionpoints.GetDefault((Object)(_targetconnect),(Object)(anywheresoftware.b4a.keywords.Common.Null)));
// DateTime.DateFormat is a process-wide setting. Every later DateTime.Date call, here and in other
// modules, formats as yyyy-MM-dd HH:mm:ss until something changes it.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
// The element's Field Prefix property is put in front of every variable name it stores. For
// example, a prefix of P1_ makes the timestamp variable P1_SYSDATETIME.
_field_prefix = _element._getpropertyvalue("Field Prefix");
// getNow returns ticks, and formatting is applied only when DateTime.Date is called. Reading the
// time after setting the format changes nothing about the stored text.
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// switchObjectToInt returns the name's position in the list: Next 0, Back 1, Tool 2, HELP 3. It
// returns -1 for anything else, so an empty or unknown name runs no case and only clears the
// pending name.
switch (BA.switchObjectToInt(_targetconnect,"Next","Back","Tool","HELP")) {
case 0: {
// Clears the element's variables before new ones are set, so nothing stored on an earlier pass
// survives this Next.
_element._initvarvalues();
// The stored timestamp is the release time formatted with the format set above. Nothing else is
// stored for this element.
_element._setvarvalue(_field_prefix+"SYSDATETIME", anywheresoftware.b4a.keywords.Common.DateTime.Date(_now));
// With no connection point, or a connection whose target id is 0, the variables are still stored
// but the screen stays where it is.
if (_conn!= null && _conn._targetelementid != 0) {
// The click sound plays only when the controller's click setting is on. The same guard appears
// before every click in this file.
if (mostCurrent._abplayercontroller._doclick) {
mostCurrent._abplayercontroller._myclick.keyclickFx(0.5f);
}
// Resolves the connection's target id to an element of the loaded program.
_nextelement = mostCurrent._abplayercontroller._program._getelementbyid(_conn._targetelementid);
// elements with original id 18, 22 or 25 are handled by the player controller
switch (BA.switchObjectToInt(_nextelement._originalid,18,22,25)) {
case 0: {
// Original ids 18, 22 and 25 are not pushed here. The matching controller handler receives the
// element with the forward direction and decides what follows.
mostCurrent._abplayercontroller._handlefuncselect1(ba,_nextelement,mostCurrent._abplayercontroller._direction_forward);
// Clears the pending name inside each branch as well as after the switch, so no other rectangle
// can match by name during this call.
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
// Any other target becomes the new top of realstack before Main's
// LoadCurrentInStackIntoNextPlayerPanel runs with the right-hand direction. Main therefore finds
// it on top when that sub executes.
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
// Back removes the top entry first and then treats the new top as the element to return to.
// realstack needs at least two entries: with one, the Get(size-1) after the removal uses index -1
// and fails.
mostCurrent._abplayercontroller._realstackremove(ba,(int) (mostCurrent._abplayercontroller._realstack.getSize()-1));
// The element that is now on top, that is, the one pushed before the current screen.
_nextelement = (abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
// Going back, 18 and 22 are handed to the controller with the back direction. 25 is left alone,
// and any other element is reloaded sliding in from the left.
switch (BA.switchObjectToInt(_nextelement._originalid,18,22,25)) {
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(ba,_nextelement,mostCurrent._abplayercontroller._direction_back);
_targetconnect = "";
break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_nextelement,mostCurrent._abplayercontroller._direction_back);
_targetconnect = "";
break; }
// For original id 25 nothing is called on the way back. Only the pending name is cleared, and
// realstack keeps the already popped state.
case 2: {
_targetconnect = "";
break; }
default: {
// Main reloads the new top of realstack with the left-hand direction. No element is pushed,
// because the target is already on top after the pop.
anywheresoftware.b4a.keywords.Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_left),(Object)(""));
_targetconnect = "";
break; }
}
break; }
// Tool has no action for this element beyond the redraw and refresh above.
case 2: {
_targetconnect = "";
break; }
case 3: {
// HELP only does something when the element's hashelp flag is set. Otherwise the release is
// ignored apart from the redraw.
if (_element._hashelp) {
if (mostCurrent._abplayercontroller._doclick) {
mostCurrent._abplayercontroller._myclick.keyclickFx(0.5f);
}
// The help flag is set before the refresh is posted. CallSubDelayed queues RefreshCanPlayer until
// this handler has returned, and by then the flag is already in place.
mostCurrent._abplayercontroller._helpisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpHISTORIEK1 2"));
}
break; }
}
;
// Cleared after every match, so the incoming name selects at most one rectangle. Any later
// rectangle in the list can only match by position.
_targetconnect = "";
}
}
;
// The return value carries no information; all results are side effects on the element, realstack
// and Main.
return "";
}
/**
 * Touch-up for the audio input element (original id 29). Next and Back are refused while recording
 * or playing. Record toggles recording unless something is playing. Play and Clear act on the
 * current recording, or else the previous one. HELP shows help. Returns end the whole method, so
 * later rectangles are then not examined.
 */
public static String  _handlemouseupinputaudio1(BA ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,abelement _element,int _x,int _y,String _targetconnect) throws Exception{
abrectangle _rect = null;
abconnection _conn = null;
abelement _nextelement = null;
String _field_prefix = "";
long _now = 0L;
int step4;
int limit4;
_rect = new abrectangle();
step4 = 1;
limit4 = (_element._rects.getSize()-1);
for (int _i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_rect = (abrectangle)(_element._rects.Get(_i));
// the rectangle is either touched or named by the pending target connection
if ((_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) || (_rect._targetconnect.equals("") == false && (_rect._targetconnect).equals(_targetconnect))) {
_conn = new abconnection();
_nextelement = new abelement();
_targetconnect = _rect._targetconnect;
mostCurrent._mbuildscreen._drawbuttonstate(ba,_element,mostCurrent._abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpInputAUDIO1 1"));
// Lookup of the pressed button's connection on the top of realstack. An unknown name yields Null,
// which the Next branch checks before following.
_conn = (abconnection)(((abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1))))._connectionpoints.GetDefault((Object)(_targetconnect),(Object)(anywheresoftware.b4a.keywords.Common.Null)));
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_field_prefix = _element._getpropertyvalue("Field Prefix");
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// Positions: Next 0, Back 1, Tool 2, Record 3, Play 4, Clear 5, HELP 6; any other name gives -1
// and runs no case.
switch (BA.switchObjectToInt(_targetconnect,"Next","Back","Tool","Record","Play","Clear","HELP")) {
case 0: {
// Next is ignored while a recording runs or something plays. No warning is shown, and the return
// leaves the method at once.
if (mostCurrent._abplayercontroller._isrecording) {
return "";}
else if (mostCurrent._abplayercontroller._isplaying) {
return "";}
else if ((_element._getpropertyvalue("Required")).equals("Yes") == true && ((_element._previousvalue).equals("")) && ((_element._currentvalue).equals(""))) {
// Sets the controller's warning flag before the delayed refresh is queued, so the refresh sees it.
mostCurrent._abplayercontroller._warningisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpInputAUDIO1 2"));
return "";}
else {
// The element's variables are reset only after the checks pass. A refused Next therefore keeps
// what was stored before.
_element._initvarvalues();
_element._setvarvalue(_field_prefix+"SYSDATETIME", anywheresoftware.b4a.keywords.Common.DateTime.Date(_now));
// Filename takes the current recording, or the previous one when there is no new recording. Both
// may be empty when the element is not required.
if ((_element._currentvalue).equals("")) {
_element._setvarvalue(_field_prefix+"Filename", _element._previousvalue);}
else {
_element._setvarvalue(_field_prefix+"Filename", _element._currentvalue);}
// The move forward happens only when the connection exists and names a target other than 0.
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
// Back is refused during recording or playback as well, so realstack is left unchanged until both
// stop.
if (mostCurrent._abplayercontroller._isrecording) {
return "";}
else if (mostCurrent._abplayercontroller._isplaying) {
return "";}
else {
if (mostCurrent._abplayercontroller._doclick) {
mostCurrent._abplayercontroller._myclick.keyclickFx(0.5f);
}
// Pops the top of realstack; at least two entries are needed for the Get that follows.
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
// Tool has no action on the audio element.
case 2: {
_targetconnect = "";
break; }
case 3: {
// Record is ignored while playing. Otherwise Main's ToggleRecording runs immediately, so the same
// button starts and stops a recording.
if (mostCurrent._abplayercontroller._isplaying) {
break;}
else {
// CallSubNew runs the toggle synchronously before the pending name is cleared.
anywheresoftware.b4a.keywords.Common.CallSubNew((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"ToggleRecording");
_targetconnect = "";
break; }
}
case 4: {
String _mysoundfile = "";
// The file to use is the current recording, falling back to the previous one when none was made
// this time.
_mysoundfile = _element._currentvalue;
if ((_mysoundfile).equals("")) {
_mysoundfile = _element._previousvalue;
}
// A file exists, so Play can act; without one the element is just reloaded below.
if (!(_mysoundfile).equals("")) {
// Play does nothing while recording. Otherwise Main's TogglePlaying starts or stops playback of
// the file.
if (mostCurrent._abplayercontroller._isrecording) {
break;}
else {
anywheresoftware.b4a.keywords.Common.CallSubNew((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"TogglePlaying");
_targetconnect = "";
break; }
}
else {
// With no file at all, Main reloads the current stack element, tagged with this handler's name,
// instead of playing.
anywheresoftware.b4a.keywords.Common.CallSubNew2((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStack",(Object)("HandleMouseUpInputAUDIO1 1"));
_targetconnect = "";
break; }
}
case 5: {
String _mysoundfile = "";
_mysoundfile = _element._currentvalue;
if ((_mysoundfile).equals("")) {
_mysoundfile = _element._previousvalue;
}
// Clear only removes something when a file exists.
if (!(_mysoundfile).equals("")) {
// During playback or recording, Clear does not delete anything. It only asks Main to reload the
// current element.
if (mostCurrent._abplayercontroller._isplaying) {
anywheresoftware.b4a.keywords.Common.CallSubNew2((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStack",(Object)("HandleMouseUpInputAUDIO1 3"));
_targetconnect = "";
break; }
else if (mostCurrent._abplayercontroller._isrecording) {
anywheresoftware.b4a.keywords.Common.CallSubNew2((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStack",(Object)("HandleMouseUpInputAUDIO1 3"));
_targetconnect = "";
break; }
else {
// Idle with a file: Main's ClearRecording runs synchronously.
anywheresoftware.b4a.keywords.Common.CallSubNew((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"ClearRecording");
_targetconnect = "";
break; }
}
else {
// Nothing to clear, so the element is only reloaded.
anywheresoftware.b4a.keywords.Common.CallSubNew2((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStack",(Object)("HandleMouseUpInputAUDIO1 2"));
_targetconnect = "";
break; }
}
case 6: {
// HELP acts only when the element has help.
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
// The pending name is cleared after each match, so it can select at most one rectangle.
_targetconnect = "";
}
}
;
return "";
}
/**
 * Touch-up for the beacon input element (original id 28). Next checks a required scan, stops the
 * beacon, stores the current or else the previous scan under the field prefix, and follows the
 * connection. Back stops the beacon when present and pops realstack. HELP shows help.
 * _targetconnectname is the pending name, cleared after the first match.
 */
public static String _handlemouseupinputbeacon1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel1,com.bralerix.appplayer.abelement _element,int _x,int _y,String _targetconnectname) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _lastindex = 0;
com.bralerix.appplayer.abconnection _conn = null;
com.bralerix.appplayer.abelement _nextelement = null;
int _i = 0;
long _now = 0L;
String __varprefix = "";
_rect = new com.bralerix.appplayer.abrectangle();
// Index of the last rectangle. It is -1 for an element without rectangles, and the loop is then
// skipped.
_lastindex = (int)(_element._rects.getSize()-1);
_conn = new com.bralerix.appplayer.abconnection();
_nextelement = new com.bralerix.appplayer.abelement();
_i = 0;
{
final int step7 = 1;
// No break after a match: every matching rectangle is handled in order.
for (_i = (int)(0) ; (step7 > 0 && _i <= _lastindex) || (step7 < 0 && _i >= _lastindex); _i = ((int)(0 + _i + step7)) ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
// The hit test includes the edges: x from left to left+width, y from top to top+height. A
// rectangle with an empty connect name can only match by position.
if ((_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) || (_rect._targetconnect.equals("") == false && (_rect._targetconnect).equals(_targetconnectname))) { 
mostCurrent._mbuildscreen._drawbuttonstate(_ba,_element,mostCurrent._abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
// Immediate refresh of the player so the released buttons are shown before the action runs.
anywheresoftware.b4a.keywords.Common.CallSubNew3((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpInputBEACON1 1"));
// The connection comes from the element on top of realstack, not from _element. An unknown name
// yields null.
_conn = (com.bralerix.appplayer.abconnection)(((com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get((int)(mostCurrent._abplayercontroller._realstack.getSize()-1))))._connectionpoints.GetDefault(_rect._targetconnect,anywheresoftware.b4a.keywords.Common.Null));
// Tick count of the release, formatted later with the format set on the next line.
_now = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// Process-wide format used for the SYSDATETIME text below.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
__varprefix = _element._getpropertyvalue("Field Prefix");
// Switches on the rectangle's own name; the parameter is only used for matching. Positions: Next
// 0, Back 1, Tool 2, HELP 3.
switch (BA.switchObjectToInt(_rect._targetconnect,"Next","Back","Tool","HELP")) {
case 0:
// The required checks and StopBeacon run only when the controller reports a beacon. Without one,
// all values are stored as empty strings and Next goes ahead regardless of Required.
if (mostCurrent._abplayercontroller._hasbeacon) { 
// Required is compared with Yes exactly, so any other property text counts as not required.
if ((_element._getpropertyvalue("Required")).equals("Yes")) { 
// First check: neither scan object was ever initialized. Either check shows the warning through a
// delayed refresh, and the return leaves the whole method.
if (_element._previousscanvalue.IsInitialized()==anywheresoftware.b4a.keywords.Common.False && _element._currentscanvalue.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._abplayercontroller._warningisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpInputBEACON1 2"));
if (true) return "";
 }else 
{ if ((_element._previousscanvalue._barcode).equals("") && (_element._currentscanvalue._barcode).equals("")) { 
// Second check, reached when at least one scan object is initialized: both barcodes are still
// empty.
mostCurrent._abplayercontroller._warningisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpInputBEACON1 3"));
if (true) return "";
 }}
;
 };
// Main's StopBeacon runs synchronously before the values are stored.
anywheresoftware.b4a.keywords.Common.CallSubNew((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"StopBeacon");
// The element's variables are reset only after the checks pass.
_element._initvarvalues();
_element._setvarvalue(__varprefix+"SYSDATETIME",anywheresoftware.b4a.keywords.Common.DateTime.Date(_now));
// the current scan wins over the previous one
if ((_element._currentscanvalue._barcode).equals("")) { 
// Both barcodes are empty, which is possible only when the element is not required. All four
// variables are then stored as empty strings.
if ((_element._previousscanvalue._barcode).equals("")) { 
_element._setvarvalue(__varprefix+"SYSLISTID","");
_element._setvarvalue(__varprefix+"SYSLISTPARENTID","");
_element._setvarvalue(__varprefix+"BeaconValue","");
_element._setvarvalue(__varprefix+"Value","");
 }else {
_element._setvarvalue(__varprefix+"SYSLISTID",_element._previousscanvalue._scanid);
_element._setvarvalue(__varprefix+"SYSLISTPARENTID",_element._previousscanvalue._scanparentid);
_element._setvarvalue(__varprefix+"BeaconValue",_element._previousscanvalue._barcode);
_element._setvarvalue(__varprefix+"Value",_element._previousscanvalue._scanvalue);
 };
 }else {
// The current scan wins. SYSLISTID, SYSLISTPARENTID, BeaconValue and Value all come from it, so
// they describe one scan.
_element._setvarvalue(__varprefix+"SYSLISTID",_element._currentscanvalue._scanid);
_element._setvarvalue(__varprefix+"SYSLISTPARENTID",_element._currentscanvalue._scanparentid);
_element._setvarvalue(__varprefix+"BeaconValue",_element._currentscanvalue._barcode);
_element._setvarvalue(__varprefix+"Value",_element._currentscanvalue._scanvalue);
 };
 }else {
// Branch for a controller without a beacon: the timestamp is set and all scan variables are stored
// empty.
_element._initvarvalues();
_element._setvarvalue(__varprefix+"SYSDATETIME",anywheresoftware.b4a.keywords.Common.DateTime.Date(_now));
_element._setvarvalue(__varprefix+"SYSLISTID","");
_element._setvarvalue(__varprefix+"SYSLISTPARENTID","");
_element._setvarvalue(__varprefix+"BeaconValue","");
_element._setvarvalue(__varprefix+"Value","");
 };
// break leaves the outer switch. The values stay stored, but with no connection or target 0 there
// is nowhere to go.
if (_conn == null || _conn._targetelementid==0) { 
if (true) break;
 };
// Click sound only when the controller's click setting is on.
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
// Resolves the connection's target id to a program element.
_nextelement = mostCurrent._abplayercontroller._program._getelementbyid(_conn._targetelementid);
// 18, 22 and 25 go to the controller handlers with the forward direction. Other targets are pushed
// and slid in from the right.
switch (BA.switchObjectToInt(_nextelement._originalid,18,22,25)) {
case 0:
mostCurrent._abplayercontroller._handlefuncselect1(_ba,_nextelement,mostCurrent._abplayercontroller._direction_forward);
if (true) break;
 case 1:
mostCurrent._abplayercontroller._handlefuncsaveflow1(_ba,_nextelement,mostCurrent._abplayercontroller._direction_forward);
if (true) break;
 case 2:
mostCurrent._abplayercontroller._handleinputvars1(_ba,_nextelement,mostCurrent._abplayercontroller._direction_forward);
if (true) break;
default:
// The target is pushed before Main loads the next panel, so it is the top of realstack when that
// sub runs.
mostCurrent._abplayercontroller._realstack.Add((Object)(_nextelement));
anywheresoftware.b4a.keywords.Common.CallSubNew3((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_right),(Object)(""));
if (true) break;
 }
;
 break;
case 1:
// Back plays the click before anything else.
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
// StopBeacon is called on Back only when a beacon is present. No values are stored on Back.
if (mostCurrent._abplayercontroller._hasbeacon) { 
anywheresoftware.b4a.keywords.Common.CallSubNew((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"StopBeacon");
 };
// Pops the top of realstack; with fewer than two entries the Get after it fails.
mostCurrent._abplayercontroller._realstackremove(_ba,(int)(mostCurrent._abplayercontroller._realstack.getSize()-1));
// The element now on top is the one to return to.
_nextelement = (com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get((int)(mostCurrent._abplayercontroller._realstack.getSize()-1)));
// Going back, 18 and 22 get the back direction, 25 is left as is, and other elements are reloaded
// from the left.
switch (BA.switchObjectToInt(_nextelement._originalid,18,22,25)) {
case 0:
mostCurrent._abplayercontroller._handlefuncselect1(_ba,_nextelement,mostCurrent._abplayercontroller._direction_back);
if (true) break;
 case 1:
mostCurrent._abplayercontroller._handlefuncsaveflow1(_ba,_nextelement,mostCurrent._abplayercontroller._direction_back);
if (true) break;
// Original id 25 is not reloaded on Back.
case 2:
if (true) break;
default:
anywheresoftware.b4a.keywords.Common.CallSubNew3((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_left),(Object)(""));
if (true) break;
 }
;
 break;
// Tool has no action on the beacon element.
case 2:
if (true) break;
case 3:
// HELP only when the element has help; the flag is set before the delayed refresh.
if (_element._hashelp) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
mostCurrent._abplayercontroller._helpisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpInputBEACON1 4"));
 };
 break;
}
;
// a handled connection name is not matched again by the remaining rects
_targetconnectname = "";
 };
 };
 };
// Always returns an empty string.
if (true) return "";
return "";
}

	/**
	 * Touch-up for the date input element (original id 12). DUP/DDOWN, MUP/MDOWN and YUP/YDOWN
	 * move the working date by one day, month or year and rebuild the screen. Next stores the
	 * date, Back pops realstack, Tool opens its target, and HELP shows help. _tocheck is the
	 * pending connect name.
	 */
	public static String  _handlemouseupinputdate1(
		 BA	ba
		, PanelWrapper	_p
		, abelement	_e
		, int	_x
		, int	_y
		, String	_tocheck) throws Exception{
// Working rectangle; replaced on each loop pass.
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
// Index of the last rectangle; -1 when there are none, which skips the loop.
final int limit48 = (int) (_e._rects.getSize()-1);
// Every matching rectangle is handled in order; the loop does not stop at the first.
for (_i = (int) (0) ; (step48 > 0 && _i <= limit48) || (step48 < 0 && _i >= limit48); _i = ((int)(0 + _i + step48))  ) {
_r = (abrectangle)(_e._rects.Get(_i));
// a rectangle matches when it is hit or when its connect name is the one asked for
if ((_x>=_r._left && _x<=_r._left+_r._width && _y>=_r._top && _y<=_r._top+_r._height) || (_r._targetconnect.equals("") == false && _r._targetconnect.equals(_tocheck))) { 
// _connect keeps this rectangle's name for the lookup and the switch; _tocheck stays as passed
// until the end of this match.
_connect = _r._targetconnect;
_conn = new abconnection();
_nextelement = new abelement();
// Releases the buttons' drawn state with the program theme.
mostCurrent._mbuildscreen._drawbuttonstate(ba,_e,mostCurrent._abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
// Synchronous refresh so the redraw is visible before the action runs.
anywheresoftware.b4a.keywords.Common.CallSubNew3(((ba.processBA == null) ? (ba) : (ba.processBA)),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",_e,(Object)("HandleMouseUpInputDATE1 1"));
// _nextelement first holds the top of realstack, only to read its connection point. Later branches
// overwrite it with the target or the element below.
_nextelement = (abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
// Null when the top element has no connection point with this name.
_conn = (abconnection)(_nextelement._connectionpoints.GetDefault((Object)(_connect),anywheresoftware.b4a.keywords.Common.Null));
// The format set here is used by both DateTime.Date and DateTime.DateParse below, so every stored
// date value must be in this form.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_fieldprefix = _e._getpropertyvalue("Field Prefix");
// Working date: the current value, else the previous value, else the current moment formatted
// below, so it is never empty.
_datetemp = _e._currentvalue;
if ((_datetemp).equals("")) { 
_datetemp = _e._previousvalue;};
// Current time in ticks, used for the fallback date and for SYSDATETIME.
_today = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// Still empty after the fallback, so neither value was ever set.
if ((_datetemp).equals("")) { 
// This fallback parses back later only because DateParse uses the same process-wide format. A
// stored value in any other format makes DateParse throw when a step button is pressed.
_datetemp = anywheresoftware.b4a.keywords.Common.DateTime.Date(_today);};
// Positions: Next 0, Back 1, Tool 2, DUP 3, DDOWN 4, MUP 5, MDOWN 6, YUP 7, YDOWN 8, HELP 9; other
// names give -1.
switch (BA.switchObjectToInt(_connect,(Object)("Next"),(Object)("Back"),(Object)("Tool"),(Object)("DUP"),(Object)("DDOWN"),(Object)("MUP"),(Object)("MDOWN"),(Object)("YUP"),(Object)("YDOWN"),(Object)("HELP"))) {
case 0: {
// Resets the element's variables before the new ones are set.
_e._initvarvalues();
_e._setvarvalue(_fieldprefix+"SYSDATETIME",anywheresoftware.b4a.keywords.Common.DateTime.Date(_today));
// Date is always stored, even when the user changed nothing. With both values empty it is the
// current date and time text.
_e._setvarvalue(_fieldprefix+"Date",_datetemp);
// Moves on only when the connection exists and names a target other than 0.
if (_conn!= null && _conn._targetelementid!=0) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
_nextelement = mostCurrent._abplayercontroller._program._getelementbyid(_conn._targetelementid);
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
// Pushes the target before Main loads the next panel from the right.
mostCurrent._abplayercontroller._realstack.Add((Object)(_nextelement));
anywheresoftware.b4a.keywords.Common.CallSubNew3(((ba.processBA == null) ? (ba) : (ba.processBA)),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",mostCurrent._abslidingpanels._direction_right,(Object)(""));
_tocheck = "";
 break; }
}
;
 };
 break; }
case 1: {
// Back starts with the click and then pops realstack.
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
// realstack needs at least two entries, otherwise the Get on the next line fails.
mostCurrent._abplayercontroller._realstackremove(ba,(int) (mostCurrent._abplayercontroller._realstack.getSize()-1));
_nextelement = (abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
// 18 and 22 go back through the controller, 25 is left as is, and other elements reload from the
// left.
switch (BA.switchObjectToInt(_nextelement._originalid,(Object)(18),(Object)(22),(Object)(25))) {
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(ba,_nextelement,mostCurrent._abplayercontroller._direction_back);
_tocheck = "";
 break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_nextelement,mostCurrent._abplayercontroller._direction_back);
_tocheck = "";
 break; }
// Original id 25 is not reloaded on Back.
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
// Tool only follows a connection that names a target.
if (_conn!= null && _conn._targetelementid!=0) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
_nextelement = mostCurrent._abplayercontroller._program._getelementbyid(_conn._targetelementid);
// For 18, 22 and 25 Tool only clears the pending name. Any other target is pushed, and Main's
// LoadCurrentInStack runs with this handler's tag and no direction argument.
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
// The target becomes the top of realstack before the load.
mostCurrent._abplayercontroller._realstack.Add((Object)(_nextelement));
// Synchronous call, with the tag naming this handler.
anywheresoftware.b4a.keywords.Common.CallSubNew2(((ba.processBA == null) ? (ba) : (ba.processBA)),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStack",(Object)("HandleMouseUpInputDATE1 1"));
_tocheck = "";
 break; }
}
;
 };
 break; }
case 3: {
// DUP: click, then add one day to the working date.
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
// DateTime.Add takes years, months, days
_newdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_datetemp),(int) (0),(int) (0),(int) (1));
// The new date is written back as text in the full format, so the next step parses it again.
// realstack is not changed.
_e._currentvalue = anywheresoftware.b4a.keywords.Common.DateTime.Date(_newdate);
// CallSubDelayed queues BuildCurrentInStack with True until this handler returns, so the rebuilt
// screen shows the new current value.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(((ba.processBA == null) ? (ba) : (ba.processBA)),(Object)(mostCurrent._main.getObject()),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
_tocheck = "";
 break; }
case 4: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
// DDOWN subtracts one day. The DateTime library carries the change over month and year borders.
_newdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_datetemp),(int) (0),(int) (0),(int) (-1));
// Stores the stepped date as the element's current value.
_e._currentvalue = anywheresoftware.b4a.keywords.Common.DateTime.Date(_newdate);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(((ba.processBA == null) ? (ba) : (ba.processBA)),(Object)(mostCurrent._main.getObject()),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
_tocheck = "";
 break; }
case 5: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
// MUP adds one month, through the months argument of DateTime.Add.
_newdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_datetemp),(int) (0),(int) (1),(int) (0));
_e._currentvalue = anywheresoftware.b4a.keywords.Common.DateTime.Date(_newdate);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(((ba.processBA == null) ? (ba) : (ba.processBA)),(Object)(mostCurrent._main.getObject()),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
_tocheck = "";
 break; }
case 6: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
// MDOWN subtracts one month.
_newdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_datetemp),(int) (0),(int) (-1),(int) (0));
_e._currentvalue = anywheresoftware.b4a.keywords.Common.DateTime.Date(_newdate);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(((ba.processBA == null) ? (ba) : (ba.processBA)),(Object)(mostCurrent._main.getObject()),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
_tocheck = "";
 break; }
case 7: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
// YUP adds one year through the years argument; YDOWN below subtracts one.
_newdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_datetemp),(int) (1),(int) (0),(int) (0));
_e._currentvalue = anywheresoftware.b4a.keywords.Common.DateTime.Date(_newdate);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(((ba.processBA == null) ? (ba) : (ba.processBA)),(Object)(mostCurrent._main.getObject()),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
_tocheck = "";
 break; }
case 8: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
// YDOWN: one year back from the working date.
_newdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_datetemp),(int) (-1),(int) (0),(int) (0));
_e._currentvalue = anywheresoftware.b4a.keywords.Common.DateTime.Date(_newdate);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(((ba.processBA == null) ? (ba) : (ba.processBA)),(Object)(mostCurrent._main.getObject()),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
_tocheck = "";
 break; }
case 9: {
// HELP acts only when the element has help.
if (_e._hashelp) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
// The help flag is set before the delayed refresh that shows it.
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

/**
 * Touch-up for the drawing input element (original id 20). Next checks a required drawing, saves a
 * new drawing through Main and stores its file name. Back pops realstack, Tool clears the drawing,
 * and HELP shows help. _connection_id is the pending connect name, cleared after the first match.
 */
public static String _handlemouseupinputdrawing1(BA ba ,PanelWrapper _p,abelement _e ,int _mx,int _my,String _connection_id) throws Exception{
// Working rectangle; replaced on each loop pass.
abrectangle _r = new abrectangle();
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_e._rects.getSize()-1);
_i = 0 ;
// Plain ascending loop over every rectangle. A limit of -1, with no rectangles, skips it.
for (;_i <= limit2 ;_i = _i + step2 ) {
_r = (abrectangle)(_e._rects.Get((int) (_i)));
// a rectangle is hit by the touch position or by a matching connection id
if ((_mx>=_r._left && _mx<=(_r._left+_r._width) && _my>=_r._top && _my<=(_r._top+_r._height)) || (_r._targetconnect.equals("") == false && _r._targetconnect.equals(_connection_id))) { 
abconnection _conn = new abconnection();
abelement _target = new abelement();
// The rectangle's own name drives the lookup and the switch below.
String _targetconnect = _r._targetconnect;
// Releases the drawn button state before the action.
mostCurrent._mbuildscreen._drawbuttonstate(ba,_e,mostCurrent._abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_e),(Object)("HandleMouseUpInputDRAWING1 1"));
// Connection point named by the button on the element at the top of realstack; Null when there is
// none.
_conn = (abconnection)(((abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1))))._connectionpoints.GetDefault((Object)(_targetconnect),anywheresoftware.b4a.keywords.Common.Null));
// Process-wide format for the SYSDATETIME text.
DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
String _varprefix = _e._getpropertyvalue("Field Prefix");
long _now = DateTime.getNow();
// Positions: Next 0, Back 1, Tool 2, HELP 3; unknown names reach the empty default.
switch (BA.switchObjectToInt(_targetconnect,"Next","Back","Tool","HELP")) {
case 0: {
// a required drawing that was never filled in shows a warning instead of moving on
if (_e._getpropertyvalue("Required").equals("Yes")) { 
// Both the previous and the current value are empty, so no drawing exists yet.
if ((_e._previousvalue).equals("") && (_e._currentvalue).equals("")) { 
// The warning flag is set before the delayed refresh, and the return ends the handler.
mostCurrent._abplayercontroller._warningisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba.processBA!=null ? ba.processBA : ba,(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_e),(Object)("HandleMouseUpInputDRAWING1 2"));
if (true) return "";
 };
 };
// Variables are reset only after the required check passes, so a refused Next leaves earlier
// values in place.
_e._initvarvalues();
_e._setvarvalue(_varprefix+"SYSDATETIME",DateTime.Date(_now));
// Comparing with an empty string ignoring case is an emptiness test. With no new drawing, the
// previous file name is kept.
if (_e._currentvalue.equalsIgnoreCase("")) { 
_e._setvarvalue(_varprefix+"Filename",_e._previousvalue);
 }else {
// A new drawing is saved by Main synchronously, with the element and the current value, before
// that value is stored as Filename.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"SaveDrawing",(Object)(_e),(Object)(_e._currentvalue));
// The stored Filename is the same value that was just passed to SaveDrawing.
_e._setvarvalue(_varprefix+"Filename",_e._currentvalue);
 };
// Moves on only with a connection whose target id is not 0.
if (_conn != null && _conn._targetelementid != 0) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx(0.5f);};
_target = mostCurrent._abplayercontroller._program._getelementbyid(_conn._targetelementid);
// 18, 22 and 25 go to the controller with the forward direction; other targets are pushed and slid
// in from the right.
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
// Pushed first, so the new element is on top when Main loads it.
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
// Back pops realstack; at least two entries are needed.
mostCurrent._abplayercontroller._realstackremove(ba,(int) (mostCurrent._abplayercontroller._realstack.getSize()-1));
_target = (abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
// Going back: 18 and 22 through the controller, nothing for 25, and a left slide for other
// elements.
switch (BA.switchObjectToInt(_target._originalid,18,22,25)) {
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(ba,_target,mostCurrent._abplayercontroller._direction_back);
 break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_target,mostCurrent._abplayercontroller._direction_back);
 break; }
// Original id 25 is not reloaded on Back.
case 2: {
 break; }
default: {
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_left),(Object)(""));
 break; }
}
;
 break; }
// Tool does not follow any connection here.
case 2: {
// Main's ClearDrawing runs synchronously. The element's values and realstack are untouched.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"ClearDrawing");
 break; }
case 3: {
// HELP only when the element has help.
if (_e._hashelp) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx(0.5f);};
mostCurrent._abplayercontroller._helpisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_e),(Object)("HandleMouseUpInputDRAWING1 3"));
 };
 break; }
// Any other name, including an empty one, does nothing.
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
 * Touch-up for the list input element, sent here for original ids 5 and 19. Next takes over the
 * single remaining list item, splits it into seven fields and stores them, then follows the
 * connection. Back pops realstack, Tool opens an ordinary target, and HELP shows help.
 */
public static String _handlemouseupinputlist1(BA ba ,PanelWrapper _p,abelement _e ,int _mx,int _my,String _connection_id) throws Exception{
abrectangle _r = new abrectangle();
// Main's red-light sub runs once per call, before any rectangle is tested, even when the release
// hits nothing.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"N5000EnableRedLight");
int _i = 0;
{
final int step5 = 1;
// Index of the last rectangle; -1 skips the loop.
final int limit5 = (int) (_e._rects.getSize()-1);
_i = 0 ;
// Every matching rectangle is handled in list order.
for (;_i <= limit5 ;_i = _i + step5 ) {
_r = (abrectangle)(_e._rects.Get((int) (_i)));
// a rectangle is hit by the touch position or by a matching connection id
if ((_mx>=_r._left && _mx<=(_r._left+_r._width) && _my>=_r._top && _my<=(_r._top+_r._height)) || (_r._targetconnect.equals("") == false && _r._targetconnect.equals(_connection_id))) { 
abconnection _conn = new abconnection();
abelement _target = new abelement();
// The rectangle's own name is used for the lookup and the switch.
String _targetconnect = _r._targetconnect;
mostCurrent._mbuildscreen._drawbuttonstate(ba,_e,mostCurrent._abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_e),(Object)("HandleMouseUpInputLIST1 1"));
// Connection point on the top of realstack named by the button; Null when absent.
_conn = (abconnection)(((abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1))))._connectionpoints.GetDefault((Object)(_targetconnect),anywheresoftware.b4a.keywords.Common.Null));
DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
String _varprefix = _e._getpropertyvalue("Field Prefix");
long _now = DateTime.getNow();
// Positions: Next 0, Back 1, Tool 2, HELP 3.
switch (BA.switchObjectToInt(_targetconnect,"Next","Back","Tool","HELP")) {
case 0: {
// only a single remaining list item can be taken over as the choice
if (_e._listitems._children.getSize()!=1) { 
// The return ends the whole handler, so rectangles later in the list are not examined.
if (true) return "";
 }else if(_e._getpropertyvalue("BUTTON 3").equals("")) { 
if (true) return "";
 };
// The single child must be a clstreeitem. Its raw text holds the fields separated by semicolons.
_e._choice = ((clstreeitem)(_e._listitems._children.Get((int) (0))))._raw;
// The split result needs at least seven entries, because indexes 0 to 6 are read below. Fewer make
// the array access throw after the variables have been reset.
String[] _tempstring = mostCurrent._mglobal._split(ba,_e._choice,";");
// Variables are reset only after the checks above pass.
_e._initvarvalues();
// Field order: 0 list id, 1 parent id, 2 barcode, 3 first line, 4 second line, 5 unit, 6 choice.
// If _split returns the semicolon-separated fields, raw text 12;3;ABC;L1;L2;kg;Y stores SYSLISTID
// 12, SYSLISTPARENTID 3, Barcode ABC, Line1 L1, Line2 L2, Unit kg and Choice Y.
_e._setvarvalue(_varprefix+"SYSLISTID",_tempstring[(int) (0)]);
_e._setvarvalue(_varprefix+"SYSLISTPARENTID",_tempstring[(int) (1)]);
_e._setvarvalue(_varprefix+"SYSDATETIME",DateTime.Date(_now));
_e._setvarvalue(_varprefix+"Barcode",_tempstring[(int) (2)]);
_e._setvarvalue(_varprefix+"Line1",_tempstring[(int) (3)]);
_e._setvarvalue(_varprefix+"Line2",_tempstring[(int) (4)]);
_e._setvarvalue(_varprefix+"Unit",_tempstring[(int) (5)]);
// Choice comes from the seventh field; _e._choice keeps the whole raw text.
_e._setvarvalue(_varprefix+"Choice",_tempstring[(int) (6)]);
// Moves on only with a connection that names a target.
if (_conn != null && _conn._targetelementid != 0) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx(0.5f);};
_target = mostCurrent._abplayercontroller._program._getelementbyid(_conn._targetelementid);
// 18, 22 and 25 go to the controller with the forward direction; other targets are pushed and slid
// in from the right.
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
// Back pops realstack; it needs at least two entries.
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
// Tool only acts when the connection names a target.
if (_conn != null && _conn._targetelementid != 0) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx(0.5f);};
// Resolves the target element by id.
_target = mostCurrent._abplayercontroller._program._getelementbyid(_conn._targetelementid);
// function, save and input targets are ignored by the tool button
switch (BA.switchObjectToInt(_target._originalid,18,22,25)) {
case 0: {
 break; }
case 1: {
 break; }
case 2: {
 break; }
default: {
// Ordinary targets become the top of realstack.
mostCurrent._abplayercontroller._realstack.Add((Object)(_target));
// Main's LoadCurrentInStack runs with this handler's tag and no direction argument.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStack","HandleMouseUpInputLIST1 1");
 break; }
}
;
 };
 break; }
// HELP only when the element has help.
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


	// Mouse-up handler for the LIST2 input panel: finds the touched rectangle (or the one bound to
	// the given connection point) and follows its connection.
	public static String _handlemouseupinputlist2(BA _ba, PanelWrapper _pnl, final com.bralerix.appplayer.abelement _e, int _x, int _y, String _connectionpoint) throws Exception {
		// Connection of the pressed button; stays null until a rectangle matches.
		com.bralerix.appplayer.abconnection _conn = null;
		com.bralerix.appplayer.abrectangle _r = null;
		com.bralerix.appplayer.abelement _nextelement = null;
		long _now = 0L;
		String _prefix = "";
		String[] _arr = null;
		String _connectionpointlocal = "";
		String _pendingconnect = "";
		int _ii = 0;
		// Working copy of the incoming name. It is cleared after a match so later rectangles only
		// match by position.
		_pendingconnect = _connectionpoint;
		_r = new com.bralerix.appplayer.abrectangle();
		// Main's red-light sub runs once per call, before any rectangle is tested.
		Common.CallSubNew(_ba.processBA == null ? _ba : _ba.processBA, main.getObject(), "N5000EnableRedLight");
		// Last rectangle index; -1 for none.
		final int limit160 = _e._rects.getSize() - 1;
		// Every matching rectangle is visited in order.
		for (_ii = 0; _ii <= limit160; _ii = _ii + 1) {
			_r = (com.bralerix.appplayer.abrectangle) _e._rects.Get(_ii);
			// A hit includes the edges. A rectangle with an empty name never matches by name.
			if (_x >= _r._left && _x <= _r._left + _r._width && _y >= _r._top && _y <= _r._top + _r._height
					|| !_r._targetconnect.equals("") && _r._targetconnect.equals(_pendingconnect)) {
				_conn = new com.bralerix.appplayer.abconnection();
				_nextelement = new com.bralerix.appplayer.abelement();
				// The rectangle's own name, used for the lookup and the switch.
				_connectionpointlocal = _r._targetconnect;
				// Releases the buttons' drawn state with the program theme.
				mbuildscreen._drawbuttonstate(_ba, _e, abplayercontroller._currenttheme, false, false, false);
				// Immediate refresh, tagged with this handler.
				Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA, main.getObject(), "RefreshCanPlayer", _e, "HandleMouseUpInputLIST2 1");
				// The connection is looked up on the element at the top of the stack
				_conn = (com.bralerix.appplayer.abconnection) ((com.bralerix.appplayer.abelement) abplayercontroller._realstack.Get(abplayercontroller._realstack.getSize() - 1))._connectionpoints
						.GetDefault(_connectionpointlocal, Common.Null);
				// Process-wide date format for SYSDATETIME.
				DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
				_prefix = _e._getpropertyvalue("Field Prefix");
				_now = DateTime.getNow();
				// Positions: Next 0, Back 1, Tool 2, HELP 3.
				switch (BA.switchObjectToInt(_connectionpointlocal, "Next", "Back", "Tool", "HELP")) {
					case 0: {
						// Next needs exactly one remaining item and a non-empty BUTTON 3 property.
						// Otherwise the handler returns at once and examines no further
						// rectangles.
						if (_e._listitems._children.getSize() != 1 || _e._getpropertyvalue("BUTTON 3").equals("")) {
							return "";
						}
						// The child is turned into text with BA.ObjectToString rather than read as
						// a tree item's raw field. That text is what gets split.
						_e._choice = BA.ObjectToString(_e._listitems._children.Get(0));
						// The split must give at least seven entries, because indexes 0 to 6 are
						// read.
						_arr = mglobal._split(_ba, _e._choice, ";");
						_e._initvarvalues();
						// Same field order as the first list handler: list id, parent id, barcode,
						// two lines, unit, choice.
						_e._setvarvalue(_prefix + "SYSLISTID", _arr[0]);
						_e._setvarvalue(_prefix + "SYSLISTPARENTID", _arr[1]);
						_e._setvarvalue(_prefix + "SYSDATETIME", DateTime.Date(_now));
						_e._setvarvalue(_prefix + "Barcode", _arr[2]);
						_e._setvarvalue(_prefix + "Line1", _arr[3]);
						_e._setvarvalue(_prefix + "Line2", _arr[4]);
						_e._setvarvalue(_prefix + "Unit", _arr[5]);
						_e._setvarvalue(_prefix + "Choice", _arr[6]);
						// Moves on only when the connection names a target.
						if (_conn != null && _conn._targetelementid != 0) {
							if (abplayercontroller._doclick) {
								abplayercontroller._myclick.keyclickFx(0.5F);
							}
							// Resolves the target element by id.
							_nextelement = abplayercontroller._program._getelementbyid(_conn._targetelementid);
							// 18, 22 and 25 go to the controller with the forward direction; other
							// targets are pushed and slid in from the right.
							switch (BA.switchObjectToInt(_nextelement._originalid, 18, 22, 25)) {
								case 0: {
									abplayercontroller._handlefuncselect1(_ba, _nextelement, abplayercontroller._direction_forward);
									_pendingconnect = "";
									// Inside the switch, continue moves on to the next rectangle
									// and skips the reset at the end of the branch. So every
									// branch clears _pendingconnect itself, and later rectangles match only
									// by position.
									continue;
								}
								case 1: {
									abplayercontroller._handlefuncsaveflow1(_ba, _nextelement, abplayercontroller._direction_forward);
									_pendingconnect = "";
									continue;
								}
								case 2: {
									abplayercontroller._handleinputvars1(_ba, _nextelement, abplayercontroller._direction_forward);
									_pendingconnect = "";
									continue;
								}
								default: {
									// Pushed before Main's load, so the target is on top.
									abplayercontroller._realstack.Add(_nextelement);
									Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA, main.getObject(), "LoadCurrentInStackIntoNextPlayerPanel", abslidingpanels._direction_right, "");
									_pendingconnect = "";
									continue;
								}
							}
						}
						// Reached only when the connection is missing or its target id is 0.
						break;
					}
					case 1: {
						if (abplayercontroller._doclick) {
							abplayercontroller._myclick.keyclickFx(0.5F);
						}
						// Back pops realstack; with a single entry the Get below uses index -1 and
						// fails.
						abplayercontroller._realstackremove(_ba, abplayercontroller._realstack.getSize() - 1);
						// New top of realstack: the element to return to.
						_nextelement = (com.bralerix.appplayer.abelement) abplayercontroller._realstack.Get(abplayercontroller._realstack.getSize() - 1);
						// Back: 18 and 22 through the controller, nothing for 25, and a left slide
						// for the rest. Every branch continues with the next rectangle.
						switch (BA.switchObjectToInt(_nextelement._originalid, 18, 22, 25)) {
							case 0: {
								abplayercontroller._handlefuncselect1(_ba, _nextelement, abplayercontroller._direction_back);
								_pendingconnect = "";
								continue;
							}
							case 1: {
								abplayercontroller._handlefuncsaveflow1(_ba, _nextelement, abplayercontroller._direction_back);
								_pendingconnect = "";
								continue;
							}
							// Original id 25 is not reloaded on Back.
							case 2:
								_pendingconnect = "";
								continue;
							default: {
								Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA, main.getObject(), "LoadCurrentInStackIntoNextPlayerPanel", abslidingpanels._direction_left, "");
								_pendingconnect = "";
								continue;
							}
						}
					}
					case 2: {
						// Tool acts only when the connection names a target.
						if (_conn != null && _conn._targetelementid != 0) {
							if (abplayercontroller._doclick) {
								abplayercontroller._myclick.keyclickFx(0.5F);
							}
							_nextelement = abplayercontroller._program._getelementbyid(_conn._targetelementid);
							// For 18, 22 and 25 Tool only clears the pending name. Other targets
							// are pushed and loaded with this handler's tag.
							switch (BA.switchObjectToInt(_nextelement._originalid, 18, 22, 25)) {
								case 0:
									_pendingconnect = "";
									continue;
								case 1:
									_pendingconnect = "";
									continue;
								case 2:
									_pendingconnect = "";
									continue;
								default: {
									abplayercontroller._realstack.Add(_nextelement);
									// Synchronous load, with no direction argument.
									Common.CallSubNew2(_ba.processBA == null ? _ba : _ba.processBA, main.getObject(), "LoadCurrentInStack", "HandleMouseUpInputLIST2 1");
									_pendingconnect = "";
									continue;
								}
							}
						}
						// No connection, or target 0: Tool does nothing.
						break;
					}
					case 3: {
						// HELP only when the element has help.
						if (_e._hashelp) {
							if (abplayercontroller._doclick) {
								abplayercontroller._myclick.keyclickFx(0.5F);
							}
							// The flag is set before the delayed refresh.
							abplayercontroller._helpisactive = true;
							Common.CallSubDelayed3(_ba.processBA == null ? _ba : _ba.processBA, main.getObject(), "RefreshCanPlayer", _e, "HandleMouseUpInputLIST2 2");
						}
						break;
					}
					default: {
						break;
					}
				}
				// Reached after HELP, the default, and Next or Tool without a target. The continue
				// branches skip this line but clear the name themselves.
				_pendingconnect = "";
			}
		}
		// Always returns an empty string.
		return "";
	}

	// Mouse-up handler for the LIST3 input panel; like LIST2, but the list item is a tree item
	// and checked items are not followed.
	public static String _handlemouseupinputlist3(BA _ba, PanelWrapper _pnl, final com.bralerix.appplayer.abelement _e, int _x, int _y, String _connectionpoint) throws Exception {
		com.bralerix.appplayer.abconnection _conn = null;
		com.bralerix.appplayer.abrectangle _r = null;
		com.bralerix.appplayer.abelement _nextelement = null;
		long _now = 0L;
		String _prefix = "";
		String[] _arr = null;
		String _connectionpointlocal = "";
		String _pendingconnect = "";
		int _ii = 0;
		// The single list item, as a tree item, for the check type and the raw text.
		com.bralerix.appplayer.clstreeitem _ti = null;
		// Working copy of the incoming connect name.
		_pendingconnect = _connectionpoint;
		_r = new com.bralerix.appplayer.abrectangle();
		// Main's red-light sub runs once per call, whether or not a rectangle is hit.
		Common.CallSubNew(_ba.processBA == null ? _ba : _ba.processBA, main.getObject(), "N5000EnableRedLight");
		final int limit159 = _e._rects.getSize() - 1;
		for (_ii = 0; _ii <= limit159; _ii = _ii + 1) {
			_r = (com.bralerix.appplayer.abrectangle) _e._rects.Get(_ii);
			if (_x >= _r._left && _x <= _r._left + _r._width && _y >= _r._top && _y <= _r._top + _r._height
					|| !_r._targetconnect.equals("") && _r._targetconnect.equals(_pendingconnect)) {
				_conn = new com.bralerix.appplayer.abconnection();
				_nextelement = new com.bralerix.appplayer.abelement();
				_connectionpointlocal = _r._targetconnect;
				mbuildscreen._drawbuttonstate(_ba, _e, abplayercontroller._currenttheme, false, false, false);
				Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA, main.getObject(), "RefreshCanPlayer", _e, "HandleMouseUpInputLIST3 1");
				// The connection is looked up on the element at the top of the stack
				_conn = (com.bralerix.appplayer.abconnection) ((com.bralerix.appplayer.abelement) abplayercontroller._realstack.Get(abplayercontroller._realstack.getSize() - 1))._connectionpoints
						.GetDefault(_connectionpointlocal, Common.Null);
				DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
				_prefix = _e._getpropertyvalue("Field Prefix");
				_now = DateTime.getNow();
				// Positions: Next 0, Back 1, Tool 2, HELP 3.
				switch (BA.switchObjectToInt(_connectionpointlocal, "Next", "Back", "Tool", "HELP")) {
					case 0: {
						// Exactly one item and a non-empty BUTTON 3 are required; otherwise the
						// handler returns.
						if (_e._listitems._children.getSize() != 1 || _e._getpropertyvalue("BUTTON 3").equals("")) {
							return "";
						}
						// The single child must be a clstreeitem; the cast fails otherwise.
						_ti = (com.bralerix.appplayer.clstreeitem) _e._listitems._children.Get(0);
						// An item whose _list3checktype is 1 is not taken over. The handler
						// returns without storing anything or moving.
						if (_ti._list3checktype == 1) {
							return "";
						}
						// The item's raw text is kept as the choice and split into the stored
						// fields.
						_e._choice = _ti._raw;
						_arr = mglobal._split(_ba, _e._choice, ";");
						_e._initvarvalues();
						_e._setvarvalue(_prefix + "SYSLISTID", _arr[0]);
						_e._setvarvalue(_prefix + "SYSLISTPARENTID", _arr[1]);
						_e._setvarvalue(_prefix + "SYSDATETIME", DateTime.Date(_now));
						_e._setvarvalue(_prefix + "Barcode", _arr[2]);
						_e._setvarvalue(_prefix + "Line1", _arr[3]);
						_e._setvarvalue(_prefix + "Line2", _arr[4]);
						_e._setvarvalue(_prefix + "Unit", _arr[5]);
						_e._setvarvalue(_prefix + "Choice", _arr[6]);
						if (_conn != null && _conn._targetelementid != 0) {
							if (abplayercontroller._doclick) {
								abplayercontroller._myclick.keyclickFx(0.5F);
							}
							_nextelement = abplayercontroller._program._getelementbyid(_conn._targetelementid);
							switch (BA.switchObjectToInt(_nextelement._originalid, 18, 22, 25)) {
								case 0: {
									abplayercontroller._handlefuncselect1(_ba, _nextelement, abplayercontroller._direction_forward);
									_pendingconnect = "";
									continue;
								}
								case 1: {
									abplayercontroller._handlefuncsaveflow1(_ba, _nextelement, abplayercontroller._direction_forward);
									_pendingconnect = "";
									continue;
								}
								case 2: {
									abplayercontroller._handleinputvars1(_ba, _nextelement, abplayercontroller._direction_forward);
									_pendingconnect = "";
									continue;
								}
								default: {
									abplayercontroller._realstack.Add(_nextelement);
									Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA, main.getObject(), "LoadCurrentInStackIntoNextPlayerPanel", abslidingpanels._direction_right, "");
									_pendingconnect = "";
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
						// Back pops realstack; at least two entries are needed.
						abplayercontroller._realstackremove(_ba, abplayercontroller._realstack.getSize() - 1);
						_nextelement = (com.bralerix.appplayer.abelement) abplayercontroller._realstack.Get(abplayercontroller._realstack.getSize() - 1);
						switch (BA.switchObjectToInt(_nextelement._originalid, 18, 22, 25)) {
							case 0: {
								abplayercontroller._handlefuncselect1(_ba, _nextelement, abplayercontroller._direction_back);
								_pendingconnect = "";
								continue;
							}
							case 1: {
								abplayercontroller._handlefuncsaveflow1(_ba, _nextelement, abplayercontroller._direction_back);
								_pendingconnect = "";
								continue;
							}
							// Original id 25 is not reloaded on Back.
							case 2:
								_pendingconnect = "";
								continue;
							default: {
								Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA, main.getObject(), "LoadCurrentInStackIntoNextPlayerPanel", abslidingpanels._direction_left, "");
								_pendingconnect = "";
								continue;
							}
						}
					}
					case 2: {
						// Tool acts only when the connection names a target.
						if (_conn != null && _conn._targetelementid != 0) {
							if (abplayercontroller._doclick) {
								abplayercontroller._myclick.keyclickFx(0.5F);
							}
							_nextelement = abplayercontroller._program._getelementbyid(_conn._targetelementid);
							// 18, 22 and 25 only clear the name; other targets are pushed and
							// loaded.
							switch (BA.switchObjectToInt(_nextelement._originalid, 18, 22, 25)) {
								case 0:
									_pendingconnect = "";
									continue;
								case 1:
									_pendingconnect = "";
									continue;
								case 2:
									_pendingconnect = "";
									continue;
								default: {
									abplayercontroller._realstack.Add(_nextelement);
									// Loads the pushed target with this handler's tag.
									Common.CallSubNew2(_ba.processBA == null ? _ba : _ba.processBA, main.getObject(), "LoadCurrentInStack", "HandleMouseUpInputLIST3 1");
									_pendingconnect = "";
									continue;
								}
							}
						}
						break;
					}
					case 3: {
						if (_e._hashelp) {
							if (abplayercontroller._doclick) {
								abplayercontroller._myclick.keyclickFx(0.5F);
							}
							abplayercontroller._helpisactive = true;
							Common.CallSubDelayed3(_ba.processBA == null ? _ba : _ba.processBA, main.getObject(), "RefreshCanPlayer", _e, "HandleMouseUpInputLIST3 2");
						}
						break;
					}
					default: {
						break;
					}
				}
				// Clears the pending name after branches that do not continue.
				_pendingconnect = "";
			}
		}
		return "";
	}

    /**
     * Touch-up for the list input element at original id 34. It is like the other tree-item list
     * handler, but it checks _list4checktype. The red-light sub runs first, Next takes over a
     * single item as seven fields, Back pops realstack, Tool opens an ordinary target, and HELP
     * shows help.
     */
    public static String _handlemouseupinputlist4(BA ba, PanelWrapper canvas, abelement element, int x, int y,
            String tag) throws Exception {
        // Process BA when present, otherwise this BA, for the red-light call.
        BA redLightBA = ba.processBA == null ? ba : ba.processBA;
        // Runs once per call, before any hit test.
        Common.CallSubNew(redLightBA, main.getObject(), "N5000EnableRedLight");
        // Last rectangle index; -1 for none.
        int lastIndex = element._rects.getSize() - 1;
        // Pending name, cleared after each match so later rectangles only match by position.
        String pendingTag = tag;
        // Every rectangle is visited; there is no break on a match.
        for (int index = 0; index <= lastIndex; index++) {
            abrectangle rect = (abrectangle) element._rects.Get(index);
            // The touch lies inside the rectangle, or the rectangle's connection matches the pending tag
            if (x >= rect._left && x <= rect._left + rect._width && y >= rect._top
                    && y <= rect._top + rect._height
                    || !rect._targetconnect.equals("") && rect._targetconnect.equals(pendingTag)) {
                // The rectangle's own name, which may differ from the tag when the match was by
                // position.
                String target = rect._targetconnect;
                // Releases the buttons' drawn state.
                mbuildscreen._drawbuttonstate(ba, element, abplayercontroller._currenttheme, false, false, false);
                BA refreshBA = ba.processBA == null ? ba : ba.processBA;
                Common.CallSubNew3(refreshBA, main.getObject(), "RefreshCanPlayer", element, "HandleMouseUpInputLIST4 1");
                // Position of the stack top; realstack must not be empty.
                int lastPosition = abplayercontroller._realstack.getSize() - 1;
                // GetDefault gives Null when the top element has no connection point with this
                // name.
                abconnection connection = (abconnection) ((abelement) abplayercontroller._realstack.Get(lastPosition))._connectionpoints
                        .GetDefault(target, Common.Null);
                // Process-wide format for SYSDATETIME.
                DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
                String prefix = element._getpropertyvalue("Field Prefix");
                long now = DateTime.getNow();
                // Positions: Next 0, Back 1, Tool 2, HELP 3.
                switch (BA.switchObjectToInt(target, "Next", "Back", "Tool", "HELP")) {
                    case 0:
                        {
                            // Only a single list item can be taken over directly
                            if (element._listitems._children.getSize() != 1
                                    || element._getpropertyvalue("BUTTON 3").equals("")) {
                                // This return ends the handler; no later rectangle is examined.
                                return "";
                            }
                            // The single child must be a clstreeitem.
                            clstreeitem treeItem = (clstreeitem) element._listitems._children.Get(0);
                            // An item with _list4checktype 1 is not taken over, and the handler
                            // returns.
                            if (treeItem._list4checktype == 1) {
                                return "";
                            }
                            // The raw text is kept as the choice and split on semicolons.
                            element._choice = treeItem._raw;
                            String[] parts = mglobal._split(ba, element._choice, ";");
                            element._initvarvalues();
                            element._setvarvalue(prefix + "SYSLISTID", parts[0]);
                            element._setvarvalue(prefix + "SYSLISTPARENTID", parts[1]);
                            // The timestamp key uses the same prefix as the other fields.
                            String dateTimeKey = prefix + "SYSDATETIME";
                            element._setvarvalue(dateTimeKey, DateTime.Date(now));
                            element._setvarvalue(prefix + "Barcode", parts[2]);
                            element._setvarvalue(prefix + "Line1", parts[3]);
                            element._setvarvalue(prefix + "Line2", parts[4]);
                            element._setvarvalue(prefix + "Unit", parts[5]);
                            element._setvarvalue(prefix + "Choice", parts[6]);
                            // Moves on only with a connection that names a target.
                            if (connection != null && connection._targetelementid != 0) {
                                if (abplayercontroller._doclick) {
                                    abplayercontroller._myclick.keyclickFx(0.5F);
                                }
                                // Resolves the target element by id.
                                abelement next = abplayercontroller._program._getelementbyid(connection._targetelementid);
                                switch (BA.switchObjectToInt(next._originalid, 18, 22, 25)) {
                                    case 0:
                                        {
                                            abplayercontroller._handlefuncselect1(ba, next,
                                                    abplayercontroller._direction_forward);
                                            pendingTag = "";
                                            continue;
                                        }
                                    case 1:
                                        {
                                            abplayercontroller._handlefuncsaveflow1(ba, next,
                                                    abplayercontroller._direction_forward);
                                            pendingTag = "";
                                            continue;
                                        }
                                    case 2:
                                        {
                                            abplayercontroller._handleinputvars1(ba, next,
                                                    abplayercontroller._direction_forward);
                                            pendingTag = "";
                                            continue;
                                        }
                                    default:
                                        {
                                            // The target becomes the top of realstack before Main
                                            // slides it in from the right.
                                            abplayercontroller._realstack.Add(next);
                                            BA callBA = ba.processBA == null ? ba : ba.processBA;
                                            Class mainClass = main.getObject();
                                            Common.CallSubNew3(callBA, mainClass, "LoadCurrentInStackIntoNextPlayerPanel",
                                                    abslidingpanels._direction_right, "");
                                            pendingTag = "";
                                            continue;
                                        }
                                }
                            }
                            break;
                        }
                    case 1:
                        {
                            if (abplayercontroller._doclick) {
                                abplayercontroller._myclick.keyclickFx(0.5F);
                            }
                            // Back removes the top entry first.
                            abplayercontroller._realstackremove(ba, abplayercontroller._realstack.getSize() - 1);
                            // Position of the new top after the pop. If realstack held only one
                            // element this is -1, and the Get fails.
                            int previousPosition = abplayercontroller._realstack.getSize() - 1;
                            abelement next = (abelement) abplayercontroller._realstack.Get(previousPosition);
                            // Back: 18 and 22 through the controller, nothing for 25, and a left
                            // slide for the rest.
                            switch (BA.switchObjectToInt(next._originalid, 18, 22, 25)) {
                                case 0:
                                    {
                                        abplayercontroller._handlefuncselect1(ba, next,
                                                abplayercontroller._direction_back);
                                        pendingTag = "";
                                        continue;
                                    }
                                case 1:
                                    {
                                        abplayercontroller._handlefuncsaveflow1(ba, next,
                                                abplayercontroller._direction_back);
                                        pendingTag = "";
                                        continue;
                                    }
                                // Original id 25 is not reloaded on Back.
                                case 2:
                                    pendingTag = "";
                                    continue;
                                default:
                                    {
                                        BA callBA = ba.processBA == null ? ba : ba.processBA;
                                        Class mainClass = main.getObject();
                                        Common.CallSubNew3(callBA, mainClass, "LoadCurrentInStackIntoNextPlayerPanel",
                                                abslidingpanels._direction_left, "");
                                        pendingTag = "";
                                        continue;
                                    }
                            }
                        }
                    case 2:
                        // Tool acts only when the connection names a target.
                        if (connection != null && connection._targetelementid != 0) {
                            if (abplayercontroller._doclick) {
                                abplayercontroller._myclick.keyclickFx(0.5F);
                            }
                            abelement next = abplayercontroller._program._getelementbyid(connection._targetelementid);
                            // 18, 22 and 25 only clear the name; other targets are pushed and
                            // loaded with this handler's tag.
                            switch (BA.switchObjectToInt(next._originalid, 18, 22, 25)) {
                                case 0:
                                    pendingTag = "";
                                    continue;
                                case 1:
                                    pendingTag = "";
                                    continue;
                                case 2:
                                    pendingTag = "";
                                    continue;
                                default:
                                    {
                                        // Pushed before the load.
                                        abplayercontroller._realstack.Add(next);
                                        BA callBA = ba.processBA == null ? ba : ba.processBA;
                                        Common.CallSubNew2(callBA, main.getObject(), "LoadCurrentInStack",
                                                "HandleMouseUpInputLIST4 1");
                                        pendingTag = "";
                                        continue;
                                    }
                            }
                        }
                        break;
                    case 3:
                        // HELP only when the element has help.
                        if (element._hashelp) {
                            if (abplayercontroller._doclick) {
                                abplayercontroller._myclick.keyclickFx(0.5F);
                            }
                            // The help flag is set before the delayed refresh.
                            abplayercontroller._helpisactive = true;
                            BA callBA = ba.processBA == null ? ba : ba.processBA;
                            Common.CallSubDelayed3(callBA, main.getObject(), "RefreshCanPlayer", element,
                                    "HandleMouseUpInputLIST4 2");
                        }
                        break;
                    default:
                        break;
                }
                // Reached after HELP, the default, and Next or Tool without a target.
                pendingTag = "";
            }
        }
        return "";
    }

    /**
     * Touch-up for the location input element (original id 13). Next checks a required fix, stops
     * the GPS, stores Location as latitude:longitude from the current or else previous fix, and
     * follows the connection. Back stops the GPS when present and pops realstack. Tool only clears
     * the name, and HELP shows help.
     */
    public static String _handlemouseupinputlocation1(BA ba, PanelWrapper canvas, abelement element, int x, int y,
            String tag) throws Exception {
        // Last rectangle index; -1 skips the loop.
        int lastIndex = element._rects.getSize() - 1;
        String pendingTag = tag;
        for (int index = 0; index <= lastIndex; index++) {
            abrectangle rect = (abrectangle) element._rects.Get(index);
            // The touch lies inside the rectangle, or the rectangle's connection matches the pending tag
            if (x >= rect._left && x <= rect._left + rect._width && y >= rect._top
                    && y <= rect._top + rect._height
                    || !rect._targetconnect.equals("") && rect._targetconnect.equals(pendingTag)) {
                String target = rect._targetconnect;
                mbuildscreen._drawbuttonstate(ba, element, abplayercontroller._currenttheme, false, false, false);
                BA refreshBA = ba.processBA == null ? ba : ba.processBA;
                Common.CallSubNew3(refreshBA, main.getObject(), "RefreshCanPlayer", element,
                        "HandleMouseUpInputLOCATION1 1");
                // Position of the stack top; realstack must not be empty.
                int lastPosition = abplayercontroller._realstack.getSize() - 1;
                abconnection connection = (abconnection) ((abelement) abplayercontroller._realstack.Get(lastPosition))._connectionpoints
                        .GetDefault(target, Common.Null);
                // Process-wide format for SYSDATETIME.
                DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
                String prefix = element._getpropertyvalue("Field Prefix");
                long now = DateTime.getNow();
                // Positions: Next 0, Back 1, Tool 2, HELP 3.
                switch (BA.switchObjectToInt(target, "Next", "Back", "Tool", "HELP")) {
                    case 0:
                        {
                            // Without GPS on the controller no warning is possible, and Location
                            // is stored as 0:0.
                            if (abplayercontroller._hasgps) {
                                // Required must be exactly Yes for the checks below to run.
                                if (element._getpropertyvalue("Required").equals("Yes")) {
                                    // Repeats the GPS test before the two location checks.
                                    if (abplayercontroller._hasgps) {
                                        // A required location without any fix shows a warning instead
                                        if (!element._previouslocation.IsInitialized
                                                && !element._currentlocation.IsInitialized) {
                                            // Sets the warning flag before the delayed refresh;
                                            // the return then ends the handler.
                                            abplayercontroller._warningisactive = true;
                                            BA callBA = ba.processBA != null ? ba.processBA : ba;
                                            Common.CallSubDelayed3(callBA, main.getObject(), "RefreshCanPlayer",
                                                    element, "HandleMouseUpInputLOCATION1 2");
                                            return "";
                                        }
                                        // Second check: both fixes are at 0,0 latitude and
                                        // longitude, which counts as having no fix.
                                        if (element._previouslocation.Latitude == 0.0
                                                && element._previouslocation.Longitude == 0.0
                                                && element._currentlocation.Latitude == 0.0
                                                && element._currentlocation.Longitude == 0.0) {
                                            abplayercontroller._warningisactive = true;
                                            BA callBA = ba.processBA != null ? ba.processBA : ba;
                                            Common.CallSubDelayed3(callBA, main.getObject(), "RefreshCanPlayer",
                                                    element, "HandleMouseUpInputLOCATION1 3");
                                            return "";
                                        }
                                    }
                                }
                                // Variables are reset only after the checks pass.
                                element._initvarvalues();
                                String dateTimeKey = prefix + "SYSDATETIME";
                                element._setvarvalue(dateTimeKey, DateTime.Date(now));
                                BA callBA = ba.processBA == null ? ba : ba.processBA;
                                // Main's StopGPS runs synchronously before the fix is read.
                                Common.CallSubNew(callBA, main.getObject(), "StopGPS");
                                // Prefer the current fix, fall back to the previous one
                                if (element._currentlocation.Latitude == 0.0
                                        && element._currentlocation.Longitude == 0.0) {
                                    // The current fix is at 0,0, so the previous fix is tried
                                    // next.
                                    if (element._previouslocation.Latitude == 0.0
                                            && element._previouslocation.Longitude == 0.0) {
                                        element._setvarvalue(prefix + "Location", "0:0");
                                    } else {
                                        // Format is latitude:longitude through NumberToString. For
                                        // example, latitude 1.5 and longitude 2.25 give 1.5:2.25.
                                        // A fix exactly at 0,0 is treated as missing.
                                        element._setvarvalue(prefix + "Location",
                                                BA.NumberToString(element._previouslocation.Latitude) + ":"
                                                + BA.NumberToString(element._previouslocation.Longitude));
                                    }
                                } else {
                                    // The current fix wins whenever either of its coordinates is
                                    // non-zero.
                                    element._setvarvalue(prefix + "Location",
                                            BA.NumberToString(element._currentlocation.Latitude) + ":"
                                            + BA.NumberToString(element._currentlocation.Longitude));
                                }
                            } else {
                                // No GPS: timestamp plus a fixed 0:0 location.
                                element._initvarvalues();
                                String dateTimeKey = prefix + "SYSDATETIME";
                                element._setvarvalue(dateTimeKey, DateTime.Date(now));
                                // The same 0:0 text is stored when both fixes are missing.
                                element._setvarvalue(prefix + "Location", "0:0");
                            }
                            // Moves on only with a connection that names a target.
                            if (connection != null && connection._targetelementid != 0) {
                                if (abplayercontroller._doclick) {
                                    abplayercontroller._myclick.keyclickFx(0.5F);
                                }
                                abelement next = abplayercontroller._program._getelementbyid(connection._targetelementid);
                                switch (BA.switchObjectToInt(next._originalid, 18, 22, 25)) {
                                    case 0:
                                        {
                                            abplayercontroller._handlefuncselect1(ba, next,
                                                    abplayercontroller._direction_forward);
                                            pendingTag = "";
                                            continue;
                                        }
                                    case 1:
                                        {
                                            abplayercontroller._handlefuncsaveflow1(ba, next,
                                                    abplayercontroller._direction_forward);
                                            pendingTag = "";
                                            continue;
                                        }
                                    case 2:
                                        {
                                            abplayercontroller._handleinputvars1(ba, next,
                                                    abplayercontroller._direction_forward);
                                            pendingTag = "";
                                            continue;
                                        }
                                    default:
                                        {
                                            abplayercontroller._realstack.Add(next);
                                            BA callBA = ba.processBA == null ? ba : ba.processBA;
                                            Class mainClass = main.getObject();
                                            Common.CallSubNew3(callBA, mainClass, "LoadCurrentInStackIntoNextPlayerPanel",
                                                    abslidingpanels._direction_right, "");
                                            pendingTag = "";
                                            continue;
                                        }
                                }
                            }
                            break;
                        }
                    case 1:
                        {
                            // Back plays the click first.
                            if (abplayercontroller._doclick) {
                                abplayercontroller._myclick.keyclickFx(0.5F);
                            }
                            // StopGPS is called on Back only when GPS is present.
                            if (abplayercontroller._hasgps) {
                                BA callBA = ba.processBA == null ? ba : ba.processBA;
                                Common.CallSubNew(callBA, main.getObject(), "StopGPS");
                            }
                            // Pops realstack; at least two entries are needed.
                            abplayercontroller._realstackremove(ba, abplayercontroller._realstack.getSize() - 1);
                            int previousPosition = abplayercontroller._realstack.getSize() - 1;
                            abelement next = (abelement) abplayercontroller._realstack.Get(previousPosition);
                            switch (BA.switchObjectToInt(next._originalid, 18, 22, 25)) {
                                case 0:
                                    {
                                        abplayercontroller._handlefuncselect1(ba, next,
                                                abplayercontroller._direction_back);
                                        pendingTag = "";
                                        continue;
                                    }
                                case 1:
                                    {
                                        abplayercontroller._handlefuncsaveflow1(ba, next,
                                                abplayercontroller._direction_back);
                                        pendingTag = "";
                                        continue;
                                    }
                                case 2:
                                    pendingTag = "";
                                    continue;
                                default:
                                    {
                                        BA callBA = ba.processBA == null ? ba : ba.processBA;
                                        Class mainClass = main.getObject();
                                        Common.CallSubNew3(callBA, mainClass, "LoadCurrentInStackIntoNextPlayerPanel",
                                                abslidingpanels._direction_left, "");
                                        pendingTag = "";
                                        continue;
                                    }
                            }
                        }
                    // Tool has no action on this element.
                    case 2:
                        // Clears the name itself, because continue skips the reset at the bottom.
                        pendingTag = "";
                        continue;
                    case 3:
                        // HELP only when the element has help.
                        if (element._hashelp) {
                            if (abplayercontroller._doclick) {
                                abplayercontroller._myclick.keyclickFx(0.5F);
                            }
                            abplayercontroller._helpisactive = true;
                            BA callBA = ba.processBA == null ? ba : ba.processBA;
                            Common.CallSubDelayed3(callBA, main.getObject(), "RefreshCanPlayer", element,
                                    "HandleMouseUpInputLOCATION1 4");
                        }
                        break;
                    default:
                        break;
                }
                // Reached after HELP, the default, and Next without a target.
                pendingTag = "";
            }
        }
        return "";
    }
    
    /**
     * Touch-up for the element at original id 32, which is backed by a scanner. Next stores
     * ScanValue, cleaned of the $NS$ markers, optionally shortened, and follows the connection.
     * Back pops realstack, Tool opens an ordinary target, and HELP shows help. Main's red-light
     * sub runs first.
     */
    public static String _handlemouseupinputn5000(BA ba, PanelWrapper _panelscreen, abelement _element,
                                                   int _x, int _y, String _elementconnect) throws Exception
    {
        abrectangle _rect = new abrectangle();
        int _idxmouse = 0;
        String _mytargetconn = "";
        String _targetconn = "";
        String _prefix = "";
        String _part = "";
        int _prefixlength = 0;
        String[] _ascan = null;
        int _i1 = 0;
        String _sentry = "";
        long _now = 0L;
        // Working copy of the requested connect name; cleared after each match.
        _mytargetconn = _elementconnect;
        // Runs once per call, before any rectangle is tested.
        Common.CallSubNew((ba.processBA == null ? ba : ba.processBA), main.getObject(), "N5000EnableRedLight");
        {
            final int step116 = 1;
            // Last rectangle index; -1 for none.
            final int limit116 = (int) (_element._rects.getSize() - 1);
            for (_idxmouse = 0; (step116 > 0 && _idxmouse <= limit116) || (step116 < 0 && _idxmouse >= limit116); _idxmouse += step116)
            {
                _rect = (abrectangle) _element._rects.Get(_idxmouse);
                // the button was hit, or its connection was requested directly
                if ((_x >= _rect._left &&
                        _x <= (_rect._left + _rect._width) &&
                        _y >= _rect._top &&
                        _y <= (_rect._top + _rect._height)) ||
                        ((_rect._targetconnect.equals("") == false) && _rect._targetconnect.equals(_mytargetconn)))
                {
                    abconnection _tmpconn = new abconnection();
                    abelement _tmpnextelement = new abelement();
                    // The rectangle's own name drives the lookup and the switch.
                    _targetconn = _rect._targetconnect;
                    mostCurrent._mbuildscreen._drawbuttonstate(ba, _element, mostCurrent._abplayercontroller._currenttheme, false, false, false);
                    Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA), main.getObject(), "RefreshCanPlayer", _element, "HandleMouseUpInputN5000 1");
                    // Connection point on the top of realstack; Null when there is none.
                    _tmpconn = (abconnection) ((abelement) mostCurrent._abplayercontroller._realstack.Get(mostCurrent._abplayercontroller._realstack.getSize() - 1))._connectionpoints.GetDefault(_targetconn, Common.Null);
                    DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
                    _prefix = _element._getpropertyvalue("Field Prefix");
                    _now = DateTime.getNow();
                    // Positions: Next 0, Back 1, Tool 2, HELP 3.
                    switch (BA.switchObjectToInt(_targetconn, "Next", "Back", "Tool", "HELP")) {
                        case 0: {
                            // Next is refused, and the method returns, when BUTTON 3 is empty or
                            // the element's deactivatenext flag is set.
                            if ((_element._getpropertyvalue("BUTTON 3").equals("")) || (_element._deactivatenext == true)) {
                                return "";
                            }
                            // Variables are reset only after that check.
                            _element._initvarvalues();
                            // Prefix that parts may start with; the shortening below needs it to
                            // be non-empty.
                            final String _alwaysaccept = _element._getpropertyvalue("Always accept with prefix");
                            // Timestamp of the release.
                            _element._setvarvalue(_prefix + "SYSDATETIME", DateTime.Date(_now));
                            _sentry = Regex.Replace("\\$NS\\$", Regex.Replace("\\$NS\\$\\$NS\\$", _element._currentscanvalue._barcode, "\u00a7"), "");
                            // Shortening runs only with Short barcode set to Yes, a non-empty
                            // prefix and a non-empty cleaned scan.
                            if ((_element._getpropertyvalue("Short barcode").equals("Yes")) && ((_alwaysaccept.equals("") == false)) && ((_sentry.equals("") == false))) {
                                // strip the prefix and leading zeros from every scanned part
                                _prefixlength = _alwaysaccept.length();
                                _ascan = Regex.Split("\u00a7", _sentry.substring(1));
                                // The text is rebuilt from the parts below.
                                _sentry = "";
                                {
                                    final int step41 = 1;
                                    final int limit41 = (int) (_ascan.length - 1);
                                    // One pass per part, in order.
                                    for (_i1 = (int) (0) ; (step41 > 0 && _i1 <= limit41) || (step41 < 0 && _i1 >= limit41); _i1 = ((int)(0 + _i1 + step41)) ) {
                                        _part = _ascan[_i1];
                                        // The prefix is removed at most once, and only from parts
                                        // that start with it.
                                        if (_part.startsWith(_alwaysaccept)) {
                                            _part = _part.substring(_prefixlength);
                                        }
                                        // All leading zeros go, so a part made only of zeros
                                        // becomes empty. With prefix P, the part P0070 becomes 70.
                                        while (_part.startsWith("0")) {
                                            _part = _part.substring((int) (1));
                                        }
                                        if (_i1 > 0) {
                                            _sentry = _sentry + "\u00a7";
                                        }
                                        // Appends the shortened part after its separator.
                                        _sentry = _sentry + _part;
                                    }
                                }
                            }
                            // ScanValue is stored even when empty; it holds the shortened text
                            // only when the conditions above held.
                            _element._setvarvalue(_prefix + "ScanValue", _sentry);
                            // Moves on only with a connection that names a target.
                            if ((_tmpconn != null) && (_tmpconn._targetelementid != 0)) {
                                if (mostCurrent._abplayercontroller._doclick) {
                                    mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
                                }
                                _tmpnextelement = mostCurrent._abplayercontroller._program._getelementbyid(_tmpconn._targetelementid);
                                // 18, 22 and 25 go to the controller with the forward direction;
                                // other targets are pushed and slid in from the right.
                                switch (BA.switchObjectToInt(_tmpnextelement._originalid, 18, 22, 25)) {
                                    case 0: {
                                        mostCurrent._abplayercontroller._handlefuncselect1(ba, _tmpnextelement, mostCurrent._abplayercontroller._direction_forward);
                                        break; }
                                    case 1: {
                                        mostCurrent._abplayercontroller._handlefuncsaveflow1(ba, _tmpnextelement, mostCurrent._abplayercontroller._direction_forward);
                                        break; }
                                    case 2: {
                                        mostCurrent._abplayercontroller._handleinputvars1(ba, _tmpnextelement, mostCurrent._abplayercontroller._direction_forward);
                                        break; }
                                    default: {
                                        mostCurrent._abplayercontroller._realstack.Add(_tmpnextelement);
                                        Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA), main.getObject(), "LoadCurrentInStackIntoNextPlayerPanel", mostCurrent._abslidingpanels._direction_right, "");
                                        break; }
                                }
                            }
                            break; }
                        case 1: {
                            // Back is refused, and the method returns, while the BUTTON 1 property
                            // is empty.
                            if ((_element._getpropertyvalue("BUTTON 1").equals(""))) {
                                return "";
                            }
                            if (mostCurrent._abplayercontroller._doclick) {
                                mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
                            }
                            // Pops realstack; at least two entries are needed.
                            mostCurrent._abplayercontroller._realstackremove(ba, mostCurrent._abplayercontroller._realstack.getSize() - 1);
                            _tmpnextelement = (abelement) (mostCurrent._abplayercontroller._realstack.Get(mostCurrent._abplayercontroller._realstack.getSize() - 1));
                            switch (BA.switchObjectToInt(_tmpnextelement._originalid, 18, 22, 25)) {
                                case 0: {
                                    mostCurrent._abplayercontroller._handlefuncselect1(ba, _tmpnextelement, mostCurrent._abplayercontroller._direction_back);
                                    break; }
                                case 1: {
                                    mostCurrent._abplayercontroller._handlefuncsaveflow1(ba, _tmpnextelement, mostCurrent._abplayercontroller._direction_back);
                                    break; }
                                case 2: {
                                    break; }
                                default: {
                                    Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA), main.getObject(), "LoadCurrentInStackIntoNextPlayerPanel", mostCurrent._abslidingpanels._direction_left, "");
                                    break; }
                            }
                            break; }
                        case 2: {
                            // Tool needs a connection point for this name.
                            if (_tmpconn != null) {
                                // Logs the target id whenever a connection exists, including an id
                                // of 0.
                                Common.Log("tmpConn.TargetElementID: " + BA.NumberToString(_tmpconn._targetelementid));
                                // Only a non-zero target is followed.
                                if (_tmpconn._targetelementid != 0) {
                                    if (mostCurrent._abplayercontroller._doclick) {
                                        mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
                                    }
                                    _tmpnextelement = mostCurrent._abplayercontroller._program._getelementbyid(_tmpconn._targetelementid);
                                    // 18, 22 and 25 do nothing; other targets are pushed and
                                    // loaded with this handler's tag.
                                    switch (BA.switchObjectToInt(_tmpnextelement._originalid, 18, 22, 25)) {
                                        case 0: {
                                            break; }
                                        case 1: {
                                            break; }
                                        case 2: {
                                            break; }
                                        default: {
                                            // The target becomes the top of realstack before the
                                            // load.
                                            mostCurrent._abplayercontroller._realstack.Add(_tmpnextelement);
                                            Common.CallSubNew2((ba.processBA == null ? ba : ba.processBA), main.getObject(), "LoadCurrentInStack", "HandleMouseUpInputN5000 1");
                                            break; }
                                    }
                                }
                            }
                            break; }
                        case 3: {
                            // HELP only when the element has help.
                            if (_element._hashelp) {
                                if (mostCurrent._abplayercontroller._doclick) {
                                    mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
                                }
                                mostCurrent._abplayercontroller._helpisactive = true;
                                Common.CallSubDelayed3((ba.processBA == null ? ba : ba.processBA), main.getObject(), "RefreshCanPlayer", _element, "HandleMouseUpInputN5000 2");
                            }
                            break; }
                        default:
                            break;
                    }
                    // Later rectangles now match only by position.
                    _mytargetconn = "";
                }
            }
        }
        return "";
    }


/*
 * Handles a touch release on an NFC input element. It finds the rectangle that was touched (or the
 * one whose target connection matches the given connection name), stores the scanned values in the
 * element's variables and follows the "Next", "Back", "Tool" or "HELP" connection.
 */
public static String  _handlemouseupinputnfc1(BA ba,anywheresoftware.b4a.objects.PanelWrapper _panel1,abelement _element,int _x,int _y,String _pendingconnect) throws Exception{
// Rectangle under test; replaced on each pass.
abrectangle _trect = null;
int _i = 0;
abelement _topelement = null;
abconnection _conn = null;
abelement _nextelement = null;
String _connectname = "";
long _systemdatetime = 0L;
String _tfieldprefix = "";
_trect = new abrectangle();
{
final int step3 = 1;
final int limit3 = (int) (_element._rects.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
// Rectangles are tested in list order and every match is handled.
_trect = (abrectangle)(_element._rects.Get(_i));
// A rectangle matches when the touch lies inside it, edges included, or when its target connection
// equals the connection name. An empty target connection never matches by connection name.
if ((_x>=_trect._left && _x<=(_trect._left+_trect._width) && _y>=_trect._top && _y<=(_trect._top+_trect._height)) || (_trect._targetconnect.equals("") == false && _trect._targetconnect.equals(_pendingconnect))) {
_conn = new abconnection();
_topelement = new abelement();
// Reset and then overwritten on the next line with the rectangle's name.
_connectname = "";
// The name that drives the lookup and the switch.
_connectname = _trect._targetconnect;
mostCurrent._mbuildscreen._drawbuttonstate(ba,_element,mostCurrent._abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpInputNFC1 1"));
// The connection is taken from the element on top of the stack.
_topelement = (abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
// Null when the top element has no connection point with this name.
_conn = (abconnection)(_topelement._connectionpoints.GetDefault((Object)(_connectname),anywheresoftware.b4a.keywords.Common.Null));
// Process-wide format for SYSDATETIME.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_tfieldprefix = "";
_tfieldprefix = _element._getpropertyvalue("Field Prefix");
_systemdatetime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// Positions: Next 0, Back 1, Tool 2, HELP 3.
switch (BA.switchObjectToInt(_connectname,"Next","Back","Tool","HELP")) {
case 0: {
// Without NFC on the controller, every value from SYSLISTID to Choice is stored empty, StopNFC is
// not called, and Next proceeds even for a required element.
if (mostCurrent._abplayercontroller._hasnfc) {
// Required must be exactly Yes for the scan checks.
if ((_element._getpropertyvalue("Required")).equals("Yes")) {
// A required field needs at least one scan before moving on.
if (!_element._previousscanvalue.IsInitialized() && !_element._currentscanvalue.IsInitialized()) {
mostCurrent._abplayercontroller._warningisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpInputNFC1 2"));
if (true) return "";
 };
// Second check, run after the first one has passed. At least one scan object is initialized, but a
// scan whose barcode is empty does not count.
if (_element._previousscanvalue._barcode.equals("") && _element._currentscanvalue._barcode.equals("")) {
mostCurrent._abplayercontroller._warningisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpInputNFC1 3"));
if (true) return "";
 };
 };
// Main's StopNFC runs synchronously before any value is stored.
anywheresoftware.b4a.keywords.Common.CallSubNew((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"StopNFC");
// Variables are reset only after the checks pass.
_element._initvarvalues();
_element._setvarvalue(_tfieldprefix+"SYSDATETIME",anywheresoftware.b4a.keywords.Common.DateTime.Date(_systemdatetime));
// The current scan wins; otherwise the previous scan is used.
if (_element._currentscanvalue._barcode.equals("")) {
// Both barcodes are empty, which is possible only when not required: six empty variables.
if (_element._previousscanvalue._barcode.equals("")) {
_element._setvarvalue(_tfieldprefix+"SYSLISTID","");
_element._setvarvalue(_tfieldprefix+"SYSLISTPARENTID","");
// NFCValue holds the barcode text of the scan.
_element._setvarvalue(_tfieldprefix+"NFCValue","");
_element._setvarvalue(_tfieldprefix+"Value","");
_element._setvarvalue(_tfieldprefix+"Unit","");
_element._setvarvalue(_tfieldprefix+"Choice","");
 }else {
_element._setvarvalue(_tfieldprefix+"SYSLISTID",_element._previousscanvalue._scanid);
_element._setvarvalue(_tfieldprefix+"SYSLISTPARENTID",_element._previousscanvalue._scanparentid);
_element._setvarvalue(_tfieldprefix+"NFCValue",_element._previousscanvalue._barcode);
_element._setvarvalue(_tfieldprefix+"Value",_element._previousscanvalue._scanvalue);
// Unit and Choice also come from the previous scan, so all six fields describe one scan.
_element._setvarvalue(_tfieldprefix+"Unit",_element._previousscanvalue._scanunit);
_element._setvarvalue(_tfieldprefix+"Choice",_element._previousscanvalue._scanchoice);
 };
 }else {
_element._setvarvalue(_tfieldprefix+"SYSLISTID",_element._currentscanvalue._scanid);
_element._setvarvalue(_tfieldprefix+"SYSLISTPARENTID",_element._currentscanvalue._scanparentid);
_element._setvarvalue(_tfieldprefix+"NFCValue",_element._currentscanvalue._barcode);
_element._setvarvalue(_tfieldprefix+"Value",_element._currentscanvalue._scanvalue);
_element._setvarvalue(_tfieldprefix+"Unit",_element._currentscanvalue._scanunit);
_element._setvarvalue(_tfieldprefix+"Choice",_element._currentscanvalue._scanchoice);
 };
 }else {
// No NFC: timestamp plus six empty variables.
_element._initvarvalues();
_element._setvarvalue(_tfieldprefix+"SYSDATETIME",anywheresoftware.b4a.keywords.Common.DateTime.Date(_systemdatetime));
_element._setvarvalue(_tfieldprefix+"SYSLISTID","");
_element._setvarvalue(_tfieldprefix+"SYSLISTPARENTID","");
_element._setvarvalue(_tfieldprefix+"NFCValue","");
_element._setvarvalue(_tfieldprefix+"Value","");
_element._setvarvalue(_tfieldprefix+"Unit","");
_element._setvarvalue(_tfieldprefix+"Choice","");
 };
// Moves on only with a connection that names a target.
if (_conn != null && _conn._targetelementid !=0) {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));};
_nextelement = mostCurrent._abplayercontroller._program._getelementbyid(_conn._targetelementid);
// 18, 22 and 25 are element types that are handled without opening a new panel.
switch (BA.switchObjectToInt(_nextelement._originalid,18,22,25)) {
// Original id 18 goes to the controller's select handler with the forward direction.
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(ba,_nextelement,mostCurrent._abplayercontroller._direction_forward);
 break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_nextelement,mostCurrent._abplayercontroller._direction_forward);
 break; }
case 2: {
mostCurrent._abplayercontroller._handleinputvars1(ba,_nextelement,mostCurrent._abplayercontroller._direction_forward);
 break; }
default: {
mostCurrent._abplayercontroller._realstack.Add((Object)(_nextelement));
anywheresoftware.b4a.keywords.Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_right),(Object)(""));
 break; }
}
;
 };
 break; }
case 1: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));};
// Back always calls StopNFC, whereas Next does so only when NFC is present.
anywheresoftware.b4a.keywords.Common.CallSubNew((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"StopNFC");
// Pops realstack; at least two entries are needed for the Get after it.
mostCurrent._abplayercontroller._realstackremove(ba,(int) (mostCurrent._abplayercontroller._realstack.getSize()-1));
_nextelement = (abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
switch (BA.switchObjectToInt(_nextelement._originalid,18,22,25)) {
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(ba,_nextelement,mostCurrent._abplayercontroller._direction_back);
 break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_nextelement,mostCurrent._abplayercontroller._direction_back);
 break; }
case 2: {
 break; }
default: {
anywheresoftware.b4a.keywords.Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_left),(Object)(""));
 break; }
}
;
 break; }
case 2: {
// Tool acts only when the connection names a target.
if (_conn != null && _conn._targetelementid !=0) {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));};
_nextelement = mostCurrent._abplayercontroller._program._getelementbyid(_conn._targetelementid);
// Only plain elements are opened from the tool button.
switch (BA.switchObjectToInt(_nextelement._originalid,18,22,25)) {
case 0: {
 break; }
case 1: {
 break; }
case 2: {
 break; }
default: {
// The target becomes the top of realstack.
mostCurrent._abplayercontroller._realstack.Add((Object)(_nextelement));
// Main loads it synchronously with this handler's tag.
anywheresoftware.b4a.keywords.Common.CallSubNew2((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"LoadCurrentInStack",(Object)("HandleMouseUpInputNFC1 1"));
 break; }
}
;
 };
 break; }
case 3: {
// HELP only when the element has help.
if (_element._hashelp) {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));};
mostCurrent._abplayercontroller._helpisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3((ba.processBA == null ? ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpInputNFC1 4"));
 };
 break; }
}
;
// After the first match only touched rectangles can match again.
_pendingconnect = "";
 };
 }
}
;
// Always returns an empty string.
return "";
}

/*
 * Mouse-up handling for the numeric input element: finds the rectangle that was
 * released on (or the one matching the given connection), applies the matching
 * key action and updates the element's current value.
 */
public static String _handlemouseupinputnumber1(BA ba,PanelWrapper _cp,com.bralerix.appplayer.abelement _element,int _x,int _y,String _sourceconnect) throws Exception{
// Label wrapping the panel's last view, which shows the number being typed.
LabelWrapper _display = null;
int _i = 0;
com.bralerix.appplayer.abrectangle _r = null;
com.bralerix.appplayer.abconnection _currentconnect = null;
String _fieldprefix = "";
long _dt = 0L;
String _value = "";
abelement _nextelement = null;
int limit417;
int step417;
// Working rectangle; replaced on each pass.
_r = new com.bralerix.appplayer.abrectangle();
limit417 = (int) (_element._rects.getSize()-1);
step417 = (int) (1);
for (_i = (int) (0) ; (step417 > 0 && _i <= limit417) || (step417 < 0 && _i >= limit417); _i = ((int)(0 + _i + step417)) ) {
_r = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
// Hit includes the edges; an empty connect name never matches by name.
if ((_x>=_r._left && _x<=_r._left+_r._width && _y>=_r._top && _y<=_r._top+_r._height) || (_r._targetconnect.equals("") == false && _r._targetconnect.equals(_sourceconnect))) { 
// Replaced by the lookup below.
_currentconnect = new com.bralerix.appplayer.abconnection();
// _sourceconnect now holds this rectangle's own name for the lookup and the switch.
_sourceconnect = _r._targetconnect;
// Same released-button redraw that the other handlers call directly.
_drawreleasedbuttons(ba,_element);
// sub calls go through the process BA when there is one
Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",_element,"HandleMouseUpInputNUMBER1 1");
// connection of the element on top of the stack that belongs to the released key
_currentconnect = (com.bralerix.appplayer.abconnection)(((com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get(mostCurrent._abplayercontroller._realstack.getSize()-1)))._connectionpoints.GetDefault(_sourceconnect,Common.Null));
// Process-wide format for SYSDATETIME.
DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_fieldprefix = _element._getpropertyvalue("Field Prefix");
_dt = DateTime.getNow();
// The display is always the panel's last view, which must be a TextView for the cast to succeed.
_display = new LabelWrapper();
// The keypad cases change this label's text and then copy it into the element.
_display.setObject((TextView)(_cp.GetView((int) (_cp.getNumberOfViews()-1)).getObject()));
_value = "";
// _value, the current or else previous number, is what Next stores. The keypad cases below work on
// the display text instead.
if ((_element._currentvalue).equals("")) { 
_value = _element._previousvalue;
 }else {
_value = _element._currentvalue;
 };
// Positions: Next 0, Back 1, Tool 2, NUM7 3, NUM8 4, NUM9 5, NUM4 6, NUM5 7, NUM6 8, NUM1 9, NUM2
// 10, NUM3 11, NUMBACK 12, NUMCLEAR 13, NUMPLUSMIN 14, NUM0 15, NUMDECIMAL 16, HELP 17.
switch (BA.switchObjectToInt(_sourceconnect,"Next","Back","Tool","NUM7","NUM8","NUM9","NUM4","NUM5","NUM6","NUM1","NUM2","NUM3","NUMBACK","NUMCLEAR","NUMPLUSMIN","NUM0","NUMDECIMAL","HELP")) {
case 0: {
// A required number with both values empty raises the warning through a delayed refresh, and the
// return ends the handler.
if ((_element._getpropertyvalue("Required")).equals("Yes") && _element._currentvalue.equals("") && _element._previousvalue.equals("")) {
mostCurrent._abplayercontroller._warningisactive = true;
Common.CallSubDelayed3(ba.processBA == null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",_element,"HandleMouseUpInputNUMBER1 2");
if (true) return "";
 };
// Variables are reset only after the required check passes.
_element._initvarvalues();
_element._setvarvalue(_fieldprefix+"SYSDATETIME",DateTime.Date(_dt));
// Number is stored as text, exactly as typed.
_element._setvarvalue(_fieldprefix+"Number",_value);
// Moves on only with a connection that names a target.
if (_currentconnect != null && _currentconnect._targetelementid!=0) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_nextelement = mostCurrent._abplayercontroller._program._getelementbyid(_currentconnect._targetelementid);
// element types 18, 22 and 25 are handled by the player controller itself
switch (BA.switchObjectToInt(_nextelement._originalid,18,22,25)) {
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(ba,_nextelement,mostCurrent._abplayercontroller._direction_forward);
_sourceconnect = "";
 break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_nextelement,mostCurrent._abplayercontroller._direction_forward);
_sourceconnect = "";
 break; }
case 2: {
mostCurrent._abplayercontroller._handleinputvars1(ba,_nextelement,mostCurrent._abplayercontroller._direction_forward);
_sourceconnect = "";
 break; }
default: {
mostCurrent._abplayercontroller._realstack.Add((Object)(_nextelement));
Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",mostCurrent._abslidingpanels._direction_right,"");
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
// Back pops realstack; at least two entries are needed.
mostCurrent._abplayercontroller._realstackremove(ba,(int) (mostCurrent._abplayercontroller._realstack.getSize()-1));
_nextelement = (com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get(mostCurrent._abplayercontroller._realstack.getSize()-1));
switch (BA.switchObjectToInt(_nextelement._originalid,18,22,25)) {
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(ba,_nextelement,mostCurrent._abplayercontroller._direction_back);
_sourceconnect = "";
 break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_nextelement,mostCurrent._abplayercontroller._direction_back);
_sourceconnect = "";
 break; }
case 2: {
_sourceconnect = "";
 break; }
default: {
Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStackIntoNextPlayerPanel",mostCurrent._abslidingpanels._direction_left,"");
_sourceconnect = "";
 break; }
}
;
 break; }
case 2: {
// Tool acts only when the connection names a target; 18, 22 and 25 just clear the name.
if (_currentconnect != null && _currentconnect._targetelementid!=0) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_nextelement = mostCurrent._abplayercontroller._program._getelementbyid(_currentconnect._targetelementid);
switch (BA.switchObjectToInt(_nextelement._originalid,18,22,25)) {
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
mostCurrent._abplayercontroller._realstack.Add((Object)(_nextelement));
Common.CallSubNew2(ba.processBA == null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStack","HandleMouseUpInputNUMBER1 1");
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
// Digit keys append to the display and copy it into currentvalue. With 12 on the display, NUM7
// gives 127.
_display.setText(BA.ObjectToCharSequence(_display.getText()+"7"));
// currentvalue always mirrors the display after a key.
_element._currentvalue = _display.getText();
 break; }
case 4: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_display.setText(BA.ObjectToCharSequence(_display.getText()+"8"));
_element._currentvalue = _display.getText();
 break; }
case 5: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_display.setText(BA.ObjectToCharSequence(_display.getText()+"9"));
_element._currentvalue = _display.getText();
 break; }
case 6: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_display.setText(BA.ObjectToCharSequence(_display.getText()+"4"));
_element._currentvalue = _display.getText();
 break; }
case 7: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_display.setText(BA.ObjectToCharSequence(_display.getText()+"5"));
_element._currentvalue = _display.getText();
 break; }
case 8: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_display.setText(BA.ObjectToCharSequence(_display.getText()+"6"));
_element._currentvalue = _display.getText();
 break; }
case 9: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_display.setText(BA.ObjectToCharSequence(_display.getText()+"1"));
_element._currentvalue = _display.getText();
 break; }
case 10: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_display.setText(BA.ObjectToCharSequence(_display.getText()+"2"));
_element._currentvalue = _display.getText();
 break; }
case 11: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
_display.setText(BA.ObjectToCharSequence(_display.getText()+"3"));
_element._currentvalue = _display.getText();
 break; }
case 12: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
// Backspace on an empty display does nothing.
if (_display.getText().length()>0) { 
// Keeps all characters but the last, through _left, so 127 becomes 12.
_display.setText(BA.ObjectToCharSequence(mostCurrent._mglobal._left(ba,_display.getText(),(long) (_display.getText().length()-1))));
_element._currentvalue = _display.getText();
 };
 break; }
case 13: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
// Clear empties both the display and the current value. Next then falls back to the previous
// value.
_display.setText(BA.ObjectToCharSequence(""));
_element._currentvalue = _display.getText();
 break; }
case 14: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
// Plus/minus: a leading - is removed by taking _mids from position 2; otherwise - is prepended, so
// 12 becomes -12.
if ((mostCurrent._mglobal._left(ba,_display.getText(),(long) (1))).equals("-")) { 
_display.setText(BA.ObjectToCharSequence(mostCurrent._mglobal._mids(ba,_display.getText(),(int) (2))));
 }else {
// Prepending works on an empty display too, which then shows only -.
_display.setText(BA.ObjectToCharSequence("-"+_display.getText()));
 };
// The toggled text becomes the current value.
_element._currentvalue = _display.getText();
 break; }
case 15: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
// NUM0 appends a zero like the other digit keys.
_display.setText(BA.ObjectToCharSequence(_display.getText()+"0"));
_element._currentvalue = _display.getText();
 break; }
case 16: {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
// only one decimal point; a leading point becomes "0."
if (mostCurrent._mglobal._instr(ba,_display.getText(),".")==0) { 
if (_display.getText().length()==0) { 
_display.setText(BA.ObjectToCharSequence(_display.getText()+"0."));
 }else {
_display.setText(BA.ObjectToCharSequence(_display.getText()+"."));
 };
 };
// currentvalue is refreshed even when a point was already present and the text stayed the same.
_element._currentvalue = _display.getText();
 break; }
case 17: {
// HELP only when the element has help.
if (_element._hashelp) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
 };
mostCurrent._abplayercontroller._helpisactive = true;
Common.CallSubDelayed3(ba.processBA == null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",_element,"HandleMouseUpInputNUMBER1 3");
 };
 break; }
}
;
// Later rectangles now match only by position.
_sourceconnect = "";
 };
 }
;
// Always returns an empty string.
return "";
}

/**
 * Draws the element's buttons with all three state flags false and the program theme. Used by the
 * number handler in place of a direct call.
 */
private static void _drawreleasedbuttons(BA ba,com.bralerix.appplayer.abelement _element) throws Exception{
// Same call that the other handlers make inline.
mostCurrent._mbuildscreen._drawbuttonstate(ba,_element,mostCurrent._abplayercontroller._currenttheme,false,false,false);
}

    /**
     * Touch-up for the photo input element (original id 14). Next checks a required photo and
     * stores its file name, from the current value or else the previous one, then follows the
     * connection. Back pops realstack, Tool opens an ordinary target, and HELP shows help.
     * _connectionname is matched only once.
     */
    public static String _handlemouseupinputphoto1(BA ba, PanelWrapper _hostpanel, abelement _currentelement, int _x, int _y, String _connectionname) throws Exception {
        abrectangle _r = null;
        int _i = 0;
        abconnection _con = null;
        abelement _newelement = null;
        String _onfieldprefix = "";
        long _currentDateTime = 0L;
        // Working rectangle; replaced on each pass.
        _r = new abrectangle();
        int step3 = 1;
        int limit3 = (int) (_currentelement._rects.getSize() - 1);
        // Ascending loop over every rectangle; a limit of -1 skips it.
        for (_i = 0; step3 > 0 ? _i <= limit3 : _i >= limit3; _i += step3) {
            _r = (abrectangle) (_currentelement._rects.Get(_i));

            // Hit includes the edges; an empty connect name never matches by name.
            if ((_x >= _r._left && _x <= _r._left + _r._width && _y >= _r._top && _y <= _r._top + _r._height) || (_r._targetconnect.equals("") == false && _r._targetconnect.equals(_connectionname))) {
                _con = new abconnection();
                _newelement = new abelement();

                //photo capturado
                mostCurrent._mbuildscreen._drawbuttonstate(ba, _currentelement, mostCurrent._abplayercontroller._currenttheme, false, false, false);
                // Immediate refresh, tagged with this handler.
                Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA, mostCurrent._main.getObject(), "RefreshCanPlayer", _currentelement, "HandleMouseUpInputPHOTO1 1");

                // Looks up the rectangle's own name on the top of realstack; Null when the name
                // has no connection.
                _con = (abconnection) (((abelement) mostCurrent._abplayercontroller._realstack.Get(mostCurrent._abplayercontroller._realstack.getSize() - 1))._connectionpoints.GetDefault(_r._targetconnect, Common.Null));

                // Process-wide format for SYSDATETIME.
                DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
                _onfieldprefix = _currentelement._getpropertyvalue("Field Prefix");
                _currentDateTime = DateTime.getNow();
                // Positions: Next 0, Back 1, Tool 2, HELP 3; other names run nothing.
                switch (BA.switchObjectToInt(_r._targetconnect, "Next", "Back", "Tool", "HELP")) {
                    case 0: {

                        //Check se il record e' richiesto
                        //Record richiesto ma vuoto
                        //chek if value provided
                        if (_currentelement._getpropertyvalue("Required").equals("Yes") && _currentelement._previousvalue.equals("") && _currentelement._currentvalue.equals("")) {
                            //We have an handled warning
                            mostCurrent._abplayercontroller._warningisactive = true;

                            // The refresh is delayed, so it runs after this handler returns with
                            // the warning flag set.
                            Common.CallSubDelayed3(ba.processBA != null ? ba.processBA : ba, mostCurrent._main.getObject(), "RefreshCanPlayer", _currentelement, "HandleMouseUpInputPHOTO1 2");
                            // The return ends the handler and leaves the variables untouched.
                            return "";

                        }

                        //invalidate all variables
                        _currentelement._initvarvalues();

                        //set sys variables
                        _currentelement._setvarvalue(_onfieldprefix + "SYSDATETIME", DateTime.Date(_currentDateTime));


                        //CurrentValue property if not empty
                        if (_currentelement._currentvalue.equals("")) {

                            //Save in the global dictionary: PREVIOUS VALUE
                            _currentelement._setvarvalue(_onfieldprefix + "Filename", _currentelement._previousvalue);

                        } else {

                            //Save in the global dictionary: CURRENT VALUE
                            _currentelement._setvarvalue(_onfieldprefix + "Filename", _currentelement._currentvalue);

                        }

                        //Move forward
                        if (!(_con == null)) {
                            // A target id of 0 means the photo is stored but the screen stays.
                            if (!(_con._targetelementid == 0)) {
                                if (mostCurrent._abplayercontroller._doclick) {
                                    mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
                                }
                                //find the next element
                                _newelement = mostCurrent._abplayercontroller._program._getelementbyid(_con._targetelementid);
                                // 18, 22 and 25 go to the controller with the forward direction;
                                // other targets are pushed and slid in from the right.
                                switch (BA.switchObjectToInt(_newelement._originalid, 18, 22, 25)) {
                                    case 0:
                                        mostCurrent._abplayercontroller._handlefuncselect1(ba, _newelement, mostCurrent._abplayercontroller._direction_forward);
                                        break;

                                    case 1:
                                        mostCurrent._abplayercontroller._handlefuncsaveflow1(ba, _newelement, mostCurrent._abplayercontroller._direction_forward);
                                        break;

                                    case 2:
                                        mostCurrent._abplayercontroller._handleinputvars1(ba, _newelement, mostCurrent._abplayercontroller._direction_forward);
                                        break;

                                    default:

                                        // Pushed before the load, so the new element is on top.
                                        mostCurrent._abplayercontroller._realstack.Add((Object) (_newelement));

                                        //load next panel with the current in stack
                                        Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA, mostCurrent._main.getObject(), "LoadCurrentInStackIntoNextPlayerPanel", mostCurrent._abslidingpanels._direction_right, "");
                                        break;
                                }
                            }
                        }
                        break;
                    }
                    case 1: {
                        if (mostCurrent._abplayercontroller._doclick) {
                            mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
                        }
                        // Back pops realstack; with a single entry the Get below fails.
                        mostCurrent._abplayercontroller._realstackremove(ba, mostCurrent._abplayercontroller._realstack.getSize() - 1);
                        // New top: the element to return to.
                        _newelement = (abelement) (mostCurrent._abplayercontroller._realstack.Get(mostCurrent._abplayercontroller._realstack.getSize() - 1));
                        // Back: 18 and 22 through the controller, nothing for 25, and a left slide
                        // for the rest.
                        switch (BA.switchObjectToInt(_newelement._originalid, 18, 22, 25)) {
                            case 0:
                                mostCurrent._abplayercontroller._handlefuncselect1(ba, _newelement, mostCurrent._abplayercontroller._direction_back);
                                break;

                            case 1:
                                mostCurrent._abplayercontroller._handlefuncsaveflow1(ba, _newelement, mostCurrent._abplayercontroller._direction_back);
                                break;

                            // Original id 25 is not reloaded on Back.
                            case 2:

                                break;

                            default:

                                //Bind to the previous element
                                //load next panel with the current in stack
                                Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA, mostCurrent._main.getObject(), "LoadCurrentInStackIntoNextPlayerPanel", mostCurrent._abslidingpanels._direction_left, "");
                                break;
                        }
                        break;
                    }
                    case 2: {
                        // Tool acts only when the connection names a target.
                        if (!(_con == null)) {
                            if (!(_con._targetelementid == 0)) {

                                //move on
                                if (mostCurrent._abplayercontroller._doclick) {
                                    mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
                                }

                                //find the next element
                                _newelement = mostCurrent._abplayercontroller._program._getelementbyid(_con._targetelementid);
                                // 18, 22 and 25 do nothing here; other targets are pushed and
                                // loaded with this handler's tag.
                                switch (BA.switchObjectToInt(_newelement._originalid, 18, 22, 25)) {
                                    case 0:

                                        break;

                                    case 1:

                                        break;

                                    case 2:

                                        break;

                                    default:

                                        // The target becomes the top of realstack before the load.
                                        mostCurrent._abplayercontroller._realstack.Add((Object) (_newelement));

                                        //load next panel with the current in stack
                                        Common.CallSubNew2(ba.processBA == null ? ba : ba.processBA, mostCurrent._main.getObject(), "LoadCurrentInStack", "HandleMouseUpInputPHOTO1 1");
                                        break;

                                }

                            }
                        }
                        break;
                    }
                    case 3: {
                        // HELP only when the element has help.
                        if (_currentelement._hashelp) {
                            if (mostCurrent._abplayercontroller._doclick) {
                                mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
                            }
                            mostCurrent._abplayercontroller._helpisactive = true;
                            Common.CallSubDelayed3(ba.processBA == null ? ba : ba.processBA, mostCurrent._main.getObject(), "RefreshCanPlayer", _currentelement, "HandleMouseUpInputPHOTO1 3");
                        }
                        break;
                    }


                }

                //the connection name is matched only once
                _connectionname = "";
            }

        }

        // Always returns an empty string.
        return "";
    }

    /**
     * Touch-up for the scan input element (original id 16). Next checks a required scan and stores
     * the current or else previous scan in six variables. Back pops realstack. Tool starts
     * scanning through Main when the _hasn5000 flag is set, and otherwise opens an ordinary
     * target. HELP shows help.
     */
    public static String _handlemouseupinputscan1(BA ba, PanelWrapper _hostpanel, abelement _currentelement, int _x, int _y, String _connectionname) throws Exception {
        abrectangle _r = null;
        int _i = 0;
        abconnection _con = null;
        abelement _newelement = null;
        String _onfieldprefix = "";
        long _currentDateTime = 0L;
        _r = new abrectangle();
        int step3 = 1;
        int limit3 = (int) (_currentelement._rects.getSize() - 1);
        for (_i = 0; step3 > 0 ? _i <= limit3 : _i >= limit3; _i += step3) {
            _r = (abrectangle) (_currentelement._rects.Get(_i));

            // Hit includes the edges; an empty connect name never matches by name.
            if ((_x >= _r._left && _x <= _r._left + _r._width && _y >= _r._top && _y <= _r._top + _r._height) || (_r._targetconnect.equals("") == false && _r._targetconnect.equals(_connectionname))) {
                _con = new abconnection();
                _newelement = new abelement();

                mostCurrent._mbuildscreen._drawbuttonstate(ba, _currentelement, mostCurrent._abplayercontroller._currenttheme, false, false, false);

                Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA, mostCurrent._main.getObject(), "RefreshCanPlayer", _currentelement, "HandleMouseUpInputSCAN1 1");

                // The rectangle's own name is looked up on the top of realstack; Null when absent.
                _con = (abconnection) (((abelement) mostCurrent._abplayercontroller._realstack.Get(mostCurrent._abplayercontroller._realstack.getSize() - 1))._connectionpoints.GetDefault(_r._targetconnect, Common.Null));

                DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
                _onfieldprefix = _currentelement._getpropertyvalue("Field Prefix");
                _currentDateTime = DateTime.getNow();
                // Positions: Next 0, Back 1, Tool 2, HELP 3.
                switch (BA.switchObjectToInt(_r._targetconnect, "Next", "Back", "Tool", "HELP")) {
                    case 0: {

                        //Check se il record e' richiesto
                        //Record richiesto ma vuoto
                        //chek if value provided
                        if (_currentelement._getpropertyvalue("Required").equals("Yes")) {
                            // First check: neither scan object was ever initialized.
                            if (_currentelement._previousscanvalue.IsInitialized() == false && _currentelement._currentscanvalue.IsInitialized() == false) {
                                mostCurrent._abplayercontroller._warningisactive = true;

                                // Delayed refresh with the warning flag set; the return ends the
                                // handler.
                                Common.CallSubDelayed3(ba.processBA != null ? ba.processBA : ba, mostCurrent._main.getObject(), "RefreshCanPlayer", _currentelement, "HandleMouseUpInputSCAN1 2");
                                return "";

                            }
                            //current scan still empty
                            else if (_currentelement._previousscanvalue._barcode.equals("") && _currentelement._currentscanvalue._barcode.equals("")) {
                                // Second check: a scan object exists but both barcodes are empty.
                                mostCurrent._abplayercontroller._warningisactive = true;
                                Common.CallSubDelayed3(ba.processBA != null ? ba.processBA : ba, mostCurrent._main.getObject(), "RefreshCanPlayer", _currentelement, "HandleMouseUpInputSCAN1 3");
                                return "";
                            }
                        }

                        //invalidate all variables
                        _currentelement._initvarvalues();

                        //set sys variables
                        _currentelement._setvarvalue(_onfieldprefix + "SYSDATETIME", DateTime.Date(_currentDateTime));

                        //scan empty
                        if (_currentelement._currentscanvalue._barcode.equals("")) {
                            //save the previous
                            _currentelement._setvarvalue(_onfieldprefix + "SYSLISTID", _currentelement._previousscanvalue._scanid);
                            // When the current barcode is empty, all six fields come from the
                            // previous scan, even when that scan is empty as well.
                            _currentelement._setvarvalue(_onfieldprefix + "SYSLISTPARENTID", _currentelement._previousscanvalue._scanparentid);

                            // ScanValue holds the barcode text of the chosen scan.
                            _currentelement._setvarvalue(_onfieldprefix + "ScanValue", _currentelement._previousscanvalue._barcode);
                            _currentelement._setvarvalue(_onfieldprefix + "Value", _currentelement._previousscanvalue._scanvalue);
                            _currentelement._setvarvalue(_onfieldprefix + "Unit", _currentelement._previousscanvalue._scanunit);
                            _currentelement._setvarvalue(_onfieldprefix + "Choice", _currentelement._previousscanvalue._scanchoice);

                        } else {

                            //save scanned value
                            _currentelement._setvarvalue(_onfieldprefix + "SYSLISTID", _currentelement._currentscanvalue._scanid);
                            // The current scan wins whenever its barcode is non-empty.
                            _currentelement._setvarvalue(_onfieldprefix + "SYSLISTPARENTID", _currentelement._currentscanvalue._scanparentid);

                            _currentelement._setvarvalue(_onfieldprefix + "ScanValue", _currentelement._currentscanvalue._barcode);
                            _currentelement._setvarvalue(_onfieldprefix + "Value", _currentelement._currentscanvalue._scanvalue);
                            _currentelement._setvarvalue(_onfieldprefix + "Unit", _currentelement._currentscanvalue._scanunit);
                            _currentelement._setvarvalue(_onfieldprefix + "Choice", _currentelement._currentscanvalue._scanchoice);

                        }

                        //Move forward
                        if (!(_con == null)) {
                            // Moves on only with a target id other than 0.
                            if (!(_con._targetelementid == 0)) {
                                if (mostCurrent._abplayercontroller._doclick) {
                                    mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
                                }
                                //find the next element
                                _newelement = mostCurrent._abplayercontroller._program._getelementbyid(_con._targetelementid);
                                // 18, 22 and 25 go to the controller with the forward direction;
                                // other targets are pushed and slid in from the right.
                                switch (BA.switchObjectToInt(_newelement._originalid, 18, 22, 25)) {
                                    case 0:

                                        mostCurrent._abplayercontroller._handlefuncselect1(ba, _newelement, mostCurrent._abplayercontroller._direction_forward);
                                        break;

                                    case 1:

                                        mostCurrent._abplayercontroller._handlefuncsaveflow1(ba, _newelement, mostCurrent._abplayercontroller._direction_forward);
                                        break;

                                    case 2:

                                        mostCurrent._abplayercontroller._handleinputvars1(ba, _newelement, mostCurrent._abplayercontroller._direction_forward);
                                        break;

                                    default:

                                        mostCurrent._abplayercontroller._realstack.Add((Object) (_newelement));

                                        //load next panel with the current in stack
                                        Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA, mostCurrent._main.getObject(), "LoadCurrentInStackIntoNextPlayerPanel", mostCurrent._abslidingpanels._direction_right, "");


                                        break;
                                }
                            }
                        }
                        break;
                    }
                    case 1: {
                        if (mostCurrent._abplayercontroller._doclick) {
                            mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
                        }
                        // Back pops realstack; at least two entries are needed.
                        mostCurrent._abplayercontroller._realstackremove(ba, mostCurrent._abplayercontroller._realstack.getSize() - 1);
                        _newelement = (abelement) (mostCurrent._abplayercontroller._realstack.Get(mostCurrent._abplayercontroller._realstack.getSize() - 1));
                        switch (BA.switchObjectToInt(_newelement._originalid, 18, 22, 25)) {
                            case 0:

                                mostCurrent._abplayercontroller._handlefuncselect1(ba, _newelement, mostCurrent._abplayercontroller._direction_back);
                                break;

                            case 1:

                                mostCurrent._abplayercontroller._handlefuncsaveflow1(ba, _newelement, mostCurrent._abplayercontroller._direction_back);
                                break;

                            case 2:

                                break;

                            default:

                                //Bind to the previous element
                                //load next panel with the current in stack
                                Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA, mostCurrent._main.getObject(), "LoadCurrentInStackIntoNextPlayerPanel", mostCurrent._abslidingpanels._direction_left, "");
                                break;
                        }
                        break;
                    }
                    case 2: {

                        // When Main's _hasn5000 flag is set, Tool only starts shooting through
                        // Main and does not follow the connection.
                        if (mostCurrent._main._hasn5000) {
                            // Synchronous call; the stack is not touched.
                            Common.CallSubNew(ba.processBA == null ? ba : ba.processBA, mostCurrent._main.getObject(), "N5000StartShooting");
                        } else {


                            // Without that flag, Tool follows the connection when it names a
                            // target.
                            if (!(_con == null)) {
                                if (!(_con._targetelementid == 0)) {

                                    //move on
                                    if (mostCurrent._abplayercontroller._doclick) {
                                        mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
                                    }

                                    //find the next element
                                    _newelement = mostCurrent._abplayercontroller._program._getelementbyid(_con._targetelementid);
                                    switch (BA.switchObjectToInt(_newelement._originalid, 18, 22, 25)) {
                                        case 0:

                                            break;

                                        case 1:

                                            break;

                                        case 2:

                                            break;

                                        default:

                                            // Ordinary targets are pushed and loaded with this
                                            // handler's tag; 18, 22 and 25 do nothing.
                                            mostCurrent._abplayercontroller._realstack.Add((Object) (_newelement));

                                            //load next panel with the current in stack
                                            Common.CallSubNew2(ba.processBA == null ? ba : ba.processBA, mostCurrent._main.getObject(), "LoadCurrentInStack", "HandleMouseUpInputSCAN1 1");
                                            break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 3: {

                        // HELP only when the element has help.
                        if (_currentelement._hashelp) {
                            if (mostCurrent._abplayercontroller._doclick) {
                                mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
                            }
                            mostCurrent._abplayercontroller._helpisactive = true;
                            Common.CallSubDelayed3(ba.processBA == null ? ba : ba.processBA, mostCurrent._main.getObject(), "RefreshCanPlayer", _currentelement, "HandleMouseUpInputSCAN1 4");
                        }
                        break;
                    }


                }

                //the connection name is matched only once
                _connectionname = "";
            }

        }

        return "";
    }

/**
 * Touch-up for the stop element (original id 17). Next stores the release time twice, as
 * SYSDATETIME and as DateTime, with no required check, then follows the connection. Back pops
 * realstack, Tool opens an ordinary target, and HELP shows help.
 */
public static String  _handlemouseupinputstop1(BA ba,PanelWrapper _thepanel,abelement _element,int _mousex,int _mousey,String _connectpoint) throws Exception{
abrectangle _currentrect = null;
abconnection _conn = null;
abelement _targetelement = null;
String _variablename = "";
String _connectname = "";
String _fieldprefix = "";
long _currentdate = 0L;
int limit11;
_currentrect = new abrectangle();
// Last rectangle index; -1 skips the loop.
limit11 = _element._rects.getSize()-1;
// Visits every rectangle with a step of 1.
for (int _i = 0; _i <= limit11; _i = _i + 0 + 1) {
_currentrect = (abrectangle)(_element._rects.Get(_i));
// The pointer is inside the rect, or the rect leads to the requested connect point
if ((_mousex>=_currentrect._left && _mousex<=_currentrect._left+_currentrect._width && _mousey>=_currentrect._top && _mousey<=_currentrect._top+_currentrect._height) || (!_currentrect._targetconnect.equals("") && _currentrect._targetconnect.equals(_connectpoint))) {
// Replaced by the lookup below.
_conn = new abconnection();
_targetelement = new abelement();
// The rectangle's own name drives the lookup and the switch.
_connectname = _currentrect._targetconnect;
// Releases the buttons' drawn state with the program theme.
mbuildscreen._drawbuttonstate(ba,_element,abplayercontroller._currenttheme,false,false,false);
// Immediate refresh, tagged with this handler.
Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA, main.getObject(), "RefreshCanPlayer", _element, "HandleMouseUpInputSTOP1 1");
// The connection is looked up on the top of the stack by connect name. GetDefault yields Null when no
// connection has that name, which the null checks below rely on.
_conn = (abconnection)(((abelement)abplayercontroller._realstack.Get(abplayercontroller._realstack.getSize()-1))._connectionpoints.GetDefault(_connectname, Common.Null));
// Process-wide format used by both stored timestamps.
DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_fieldprefix = _element._getpropertyvalue("Field Prefix");
_currentdate = DateTime.getNow();
// Positions: Next 0, Back 1, Tool 2, HELP 3.
switch (BA.switchObjectToInt(_connectname,"Next","Back","Tool","HELP")) {
case 0: {
// Resets the element's variables; the stop element asks for no input, so there is nothing to check
// first.
_element._initvarvalues();
// Both names share the prefix, e.g. P1_SYSDATETIME and P1_DateTime.
_variablename = _fieldprefix+"SYSDATETIME";
_element._setvarvalue(_variablename,DateTime.Date(_currentdate));
// DateTime gets the same formatted release time as SYSDATETIME.
_variablename = _fieldprefix+"DateTime";
_element._setvarvalue(_variablename,DateTime.Date(_currentdate));
// Moves on only with a connection that names a target.
if ((_conn!= null) && (_conn._targetelementid!=0)) {
if (abplayercontroller._doclick) {
abplayercontroller._myclick.keyclickFx(0.5F);
}
_targetelement = abplayercontroller._program._getelementbyid(_conn._targetelementid);
switch (BA.switchObjectToInt(_targetelement._originalid,18,22,25)) {
case 0: {
abplayercontroller._handlefuncselect1(ba,_targetelement,abplayercontroller._direction_forward);
_connectpoint = "";
// continue goes to the next rectangle and skips the reset at the bottom, so the name is cleared
// here.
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
// Reached only without a usable connection.
break;
}
case 1: {
if (abplayercontroller._doclick) {
abplayercontroller._myclick.keyclickFx(0.5F);
}
// Back pops realstack; with a single entry the Get below fails.
abplayercontroller._realstackremove(ba,abplayercontroller._realstack.getSize()-1);
// New top of realstack: the element to return to.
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
// Original id 25 is not reloaded on Back.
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
// Tool acts only when the connection names a target.
case 2:
// Checks the connection before the target is resolved.
if ((_conn!= null) && (_conn._targetelementid!=0)) {
if (abplayercontroller._doclick) {
abplayercontroller._myclick.keyclickFx(0.5F);
}
_targetelement = abplayercontroller._program._getelementbyid(_conn._targetelementid);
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
// Ordinary targets are pushed and loaded with this handler's tag; 18, 22 and 25 only clear the
// name.
Common.CallSubNew2(ba.processBA == null ? ba : ba.processBA, main.getObject(), "LoadCurrentInStack", "HandleMouseUpInputSTOP1 1");
_connectpoint = "";
continue;
}
}
}
// No usable connection: Tool does nothing.
break;
case 3:
// HELP only when the element has help.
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
// Reached after HELP, the default, and Next or Tool without a target.
_connectpoint = "";
}
}
return "";
}
/**
 * Touch-up for the text input element (original id 6). A tap in a fixed area toggles the keyboard.
 * Otherwise Next checks a required text, hides the keyboard and stores Value. Back pops realstack,
 * Tool opens an ordinary target, and HELP shows help.
 */
public static String  _handlemouseupinputtext1(BA ba,PanelWrapper _thepanel,abelement _element,int _mousex,int _mousey,String _connectpoint) throws Exception{
abrectangle _currentrect = null;
abconnection _conn = null;
abelement _targetelement = null;
String _variablename = "";
String _connectname = "";
String _fieldprefix = "";
long _currentdate = 0L;
String _vartempvalue = "";
int limit11;
// Tap on the keyboard toggle area
if (_mousex>=415 && _mousex<=470 && _mousey>=140 && _mousey<=195) {
// The coordinates are already divided by the scale factors, so this area is in unscaled units. A
// tap there only toggles the keyboard and skips the rectangle loop, even when a connect name is
// pending.
Common.CallSubNew(ba.processBA != null ? ba.processBA : ba, main.getObject(), "ShowHideKeyboardInputTEXT1");
 }else {
// Working rectangle; replaced on each pass.
_currentrect = new abrectangle();
// Last rectangle index; -1 skips the loop.
limit11 = _element._rects.getSize()-1;
for (int _i = 0; _i <= limit11; _i = _i + 0 + 1) {
_currentrect = (abrectangle)(_element._rects.Get(_i));
// The pointer is inside the rect, or the rect leads to the requested connect point
if ((_mousex>=_currentrect._left && _mousex<=_currentrect._left+_currentrect._width && _mousey>=_currentrect._top && _mousey<=_currentrect._top+_currentrect._height) || (!_currentrect._targetconnect.equals("") && _currentrect._targetconnect.equals(_connectpoint))) {
_conn = new abconnection();
_targetelement = new abelement();
// The rectangle's own name drives the lookup and the switch.
_connectname = _currentrect._targetconnect;
mbuildscreen._drawbuttonstate(ba,_element,abplayercontroller._currenttheme,false,false,false);
Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA, main.getObject(), "RefreshCanPlayer", _element, "HandleMouseUpInputTEXT1 1");
// Connection point on the top of realstack; Null when there is none.
_conn = (abconnection)(((abelement)abplayercontroller._realstack.Get(abplayercontroller._realstack.getSize()-1))._connectionpoints.GetDefault(_connectname, Common.Null));
DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_fieldprefix = _element._getpropertyvalue("Field Prefix");
_currentdate = DateTime.getNow();
// The text to store: the current value, or the previous one when nothing new was typed.
_vartempvalue = _element._currentvalue;
if ((_vartempvalue).equals("")) {
_vartempvalue = _element._previousvalue;}
// Positions: Next 0, Back 1, Tool 2, HELP 3.
switch (BA.switchObjectToInt(_connectname,"Next","Back","Tool","HELP")) {
case 0: {
// A required text with both values empty raises the warning, and the return ends the handler.
if ((_element._getpropertyvalue("Required")).equals("Yes") && (_element._currentvalue).equals("") && (_element._previousvalue).equals("")) {
abplayercontroller._warningisactive = true;
Common.CallSubDelayed3(ba.processBA != null ? ba.processBA : ba, main.getObject(), "RefreshCanPlayer", _element, "HandleMouseUpInputTEXT1 2");
return "";
 }
// The keyboard is hidden only after the required check passes, so a refused Next leaves it open.
Common.CallSubNew(ba.processBA == null ? ba : ba.processBA, main.getObject(), "HideKeyboard");
// Variables are reset only after the check.
_element._initvarvalues();
_variablename = _fieldprefix+"SYSDATETIME";
_element._setvarvalue(_variablename,DateTime.Date(_currentdate));
// Value receives the current-or-previous text chosen above.
_variablename = _fieldprefix+"Value";
_element._setvarvalue(_variablename,_vartempvalue);
if ((_conn!= null) && (_conn._targetelementid!=0)) {
if (abplayercontroller._doclick) {
abplayercontroller._myclick.keyclickFx(0.5F);
}
_targetelement = abplayercontroller._program._getelementbyid(_conn._targetelementid);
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
// Back pops realstack; at least two entries are needed.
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
// Tool acts only when the connection names a target.
if ((_conn!= null) && (_conn._targetelementid!=0)) {
if (abplayercontroller._doclick) {
abplayercontroller._myclick.keyclickFx(0.5F);
}
_targetelement = abplayercontroller._program._getelementbyid(_conn._targetelementid);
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
// Ordinary targets are pushed and loaded with this handler's tag.
Common.CallSubNew2(ba.processBA == null ? ba : ba.processBA, main.getObject(), "LoadCurrentInStack", "HandleMouseUpInputTEXT1 1");
_connectpoint = "";
continue;
}
}
}
break;
case 3:
// HELP only when the element has help.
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
// Later rectangles now match only by position.
_connectpoint = "";
 }
}
 }
return "";
}


/**
 * Touch-up for the time input element (original id 7). H1, H2, M1 and M2 up/down buttons step
 * single digits of an hh:mm value, keeping the hour at 23 or below, then rebuild the screen. Next
 * stores Time, Back pops realstack, Tool opens an ordinary target, and HELP shows help.
 */
public static String  _handlemouseupinputtime1(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,com.bralerix.appplayer.abelement _curelement,int _x,int _y,String _targetconnect) throws Exception{
com.bralerix.appplayer.abelement _el = null;
int _i = 0;
com.bralerix.appplayer.abrectangle _rect = null;
com.bralerix.appplayer.abconnection _connection = null;
String _prefix = "";
String _value = "";
long _mytimestamp = 0L;
String[] _parts = null;
// Five slots for the digits of hh:mm.
int[] _digits = null;
// Working rectangle; replaced on each pass.
_rect = new com.bralerix.appplayer.abrectangle();
 // Look for a rectangle that was hit or that carries the requested connection
{
final int step29 = 1;
final int limit29 = (int) (_curelement._rects.getSize()-1);
for (_i = (int) (0); (step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29); _i = ((int)(0 + _i + step29))) {
_rect = (com.bralerix.appplayer.abrectangle)(_curelement._rects.Get(_i));
if ((_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) || (_rect._targetconnect.equals("") == false && _rect._targetconnect.equals(_targetconnect))) { 
_connection = new com.bralerix.appplayer.abconnection();
_el = new com.bralerix.appplayer.abelement();
// _targetconnect now holds this rectangle's own name.
_targetconnect = _rect._targetconnect;
mostCurrent._mbuildscreen._drawbuttonstate(ba,_curelement,mostCurrent._abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA),mostCurrent._main.getObject(),"RefreshCanPlayer",(Object)(_curelement),(Object)("HandleMouseUpInputTIME1 1"));
 // Connection of the element on top of the stack for the chosen button
_connection = (com.bralerix.appplayer.abconnection)(((com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1))))._connectionpoints.GetDefault((Object)(_targetconnect),anywheresoftware.b4a.keywords.Common.Null));
// Process-wide format for SYSDATETIME.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
_prefix = _curelement._getpropertyvalue("Field Prefix");
// Working value: the current value, else the previous one.
_value = _curelement._currentvalue;
if ((_value).equals("")) { 
_value = _curelement._previousvalue;};
// Release time in ticks.
_mytimestamp = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// With both values empty the clock starts at 00:00.
if ((_value).equals("")) { 
_value = "00:00";};
 // _digits holds the digits of hh:mm; index 2 is not used
_digits = new int[(int) (5)];
// The value must contain a colon: with fewer than two parts, reading _parts[1] fails.
_parts = mostCurrent._mglobal._split(ba,_value,":");
// Tens-of-hours digit from the first character of the hour part. Double.parseDouble throws on a
// non-numeric character.
_digits[(int) (0)] = (int)(Double.parseDouble(mostCurrent._mglobal._left(ba,_parts[(int) (0)],(long) (1))));
// Ones-of-hours digit from the last character of the hour part.
_digits[(int) (1)] = (int)(Double.parseDouble(mostCurrent._mglobal._right(ba,_parts[(int) (0)],(long) (1))));
// Slot 2 stands for the colon and stays 0.
_digits[(int) (2)] = (int) (0);
// Tens-of-minutes digit from the first character of the minute part.
_digits[(int) (3)] = (int)(Double.parseDouble(mostCurrent._mglobal._left(ba,_parts[(int) (1)],(long) (1))));
// Ones-of-minutes digit from the last character of the minute part.
_digits[(int) (4)] = (int)(Double.parseDouble(mostCurrent._mglobal._right(ba,_parts[(int) (1)],(long) (1))));
// Positions: Next 0, Back 1, Tool 2, H1UP 3, H1DOWN 4, H2UP 5, H2DOWN 6, M1UP 7, M1DOWN 8, M2UP 9,
// M2DOWN 10, HELP 11.
switch (BA.switchObjectToInt(_targetconnect,"Next","Back","Tool","H1UP","H1DOWN","H2UP","H2DOWN","M1UP","M1DOWN","M2UP","M2DOWN","HELP")) {
case 0: {
// Resets the variables; Time is stored without a required check.
_curelement._initvarvalues();
_curelement._setvarvalue(_prefix+"SYSDATETIME",anywheresoftware.b4a.keywords.Common.DateTime.Date(_mytimestamp));
_curelement._setvarvalue(_prefix+"Time",_value);
// No connection or target 0: the time is stored but the screen stays.
if (_connection==null || _connection._targetelementid==0) { 
break;
 };
// Click only when the controller's click setting is on.
if (mostCurrent._abplayercontroller._doclick==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));
 };
// Resolves the target element by id.
_el = mostCurrent._abplayercontroller._program._getelementbyid(_connection._targetelementid);
// 18, 22 and 25 go to the controller with the forward direction; other targets are pushed and slid
// in from the right.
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
// Back pops realstack; with a single entry the Get below fails.
mostCurrent._abplayercontroller._realstackremove(ba,(int) (mostCurrent._abplayercontroller._realstack.getSize()-1));
_el = (com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
switch (BA.switchObjectToInt(_el._originalid,18,22,25)) {
case 0: {
mostCurrent._abplayercontroller._handlefuncselect1(ba,_el,mostCurrent._abplayercontroller._direction_back);
 break; }
case 1: {
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_el,mostCurrent._abplayercontroller._direction_back);
 break; }
case 2: {
 break; }
default: {
anywheresoftware.b4a.keywords.Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA),mostCurrent._main.getObject(),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_left),(Object)(""));
 break; }
}
;
 break; }
// Tool follows the connection only when it names a target.
case 2: {
// break leaves the outer switch when there is nowhere to go.
if (_connection==null || _connection._targetelementid==0) { 
break;
 };
if (mostCurrent._abplayercontroller._doclick==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));
 };
// 18, 22 and 25 do nothing; other targets are pushed and loaded with this handler's tag.
_el = mostCurrent._abplayercontroller._program._getelementbyid(_connection._targetelementid);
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
// H1UP raises the tens-of-hours digit from 0 to 1 to 2 and wraps 2 back to 0.
if (_digits[(int) (0)]<2) { 
_digits[(int) (0)] = (int) (_digits[(int) (0)]+1);
// On reaching 2 the ones digit is capped at 3, so 19:45 becomes 23:45.
if (_digits[(int) (0)]==2) { 
if (_digits[(int) (1)]>3) { 
_digits[(int) (1)] = (int) (3);};};
 }else {
// Wrap from 2 back to 0; the ones digit is kept.
_digits[(int) (0)] = (int) (0);
 };
// currentvalue is rebuilt as tens, ones, colon, tens, ones from slots 0, 1, 3 and 4.
_curelement._currentvalue = BA.NumberToString(_digits[(int) (0)])+BA.NumberToString(_digits[(int) (1)])+":"+BA.NumberToString(_digits[(int) (3)])+BA.NumberToString(_digits[(int) (4)]);
// CallSubDelayed queues the rebuild until this handler returns; the rebuilt screen shows the new
// value.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2((ba.processBA == null ? ba : ba.processBA),mostCurrent._main.getObject(),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
 break; }
case 4: {
if (mostCurrent._abplayercontroller._doclick==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));
 };
// H1DOWN lowers the tens-of-hours digit and wraps 0 to 2.
if (_digits[(int) (0)]>0) { 
_digits[(int) (0)] = (int) (_digits[(int) (0)]-1);
 }else {
// On the wrap the ones digit is capped at 3, so 09:30 becomes 23:30.
_digits[(int) (0)] = (int) (2);
if (_digits[(int) (1)]>3) { 
_digits[(int) (1)] = (int) (3);};
 };
_curelement._currentvalue = BA.NumberToString(_digits[(int) (0)])+BA.NumberToString(_digits[(int) (1)])+":"+BA.NumberToString(_digits[(int) (3)])+BA.NumberToString(_digits[(int) (4)]);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2((ba.processBA == null ? ba : ba.processBA),mostCurrent._main.getObject(),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
 break; }
case 5: {
if (mostCurrent._abplayercontroller._doclick==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));
 };
// H2UP steps the ones-of-hours digit from 0 to 9 and wraps 9 to 0.
if (_digits[(int) (1)]<9) { 
_digits[(int) (1)] = (int) (_digits[(int) (1)]+1);
 }else {
_digits[(int) (1)] = (int) (0);
 };
// A ones digit above 3 with a tens digit of 2 lowers the tens digit to 1, so 23:00 becomes 14:00.
if (_digits[(int) (1)]>3) { 
if (_digits[(int) (0)]>1) { 
_digits[(int) (0)] = (int) (1);};};
_curelement._currentvalue = BA.NumberToString(_digits[(int) (0)])+BA.NumberToString(_digits[(int) (1)])+":"+BA.NumberToString(_digits[(int) (3)])+BA.NumberToString(_digits[(int) (4)]);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2((ba.processBA == null ? ba : ba.processBA),mostCurrent._main.getObject(),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
 break; }
case 6: {
if (mostCurrent._abplayercontroller._doclick==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));
 };
// H2DOWN wraps 0 to 9 and applies the same rule, so 20:00 becomes 19:00.
if (_digits[(int) (1)]>0) { 
_digits[(int) (1)] = (int) (_digits[(int) (1)]-1);
 }else {
_digits[(int) (1)] = (int) (9);
 };
// Keeps the hour at 23 or below after the step.
if (_digits[(int) (1)]>3) { 
if (_digits[(int) (0)]>1) { 
_digits[(int) (0)] = (int) (1);};};
_curelement._currentvalue = BA.NumberToString(_digits[(int) (0)])+BA.NumberToString(_digits[(int) (1)])+":"+BA.NumberToString(_digits[(int) (3)])+BA.NumberToString(_digits[(int) (4)]);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2((ba.processBA == null ? ba : ba.processBA),mostCurrent._main.getObject(),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
 break; }
case 7: {
if (mostCurrent._abplayercontroller._doclick==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));
 };
// M1UP cycles the tens-of-minutes digit through 0 to 5, so 5 wraps to 0.
if (_digits[(int) (3)]<5) { 
_digits[(int) (3)] = (int) (_digits[(int) (3)]+1);
 }else {
_digits[(int) (3)] = (int) (0);
 };
_curelement._currentvalue = BA.NumberToString(_digits[(int) (0)])+BA.NumberToString(_digits[(int) (1)])+":"+BA.NumberToString(_digits[(int) (3)])+BA.NumberToString(_digits[(int) (4)]);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2((ba.processBA == null ? ba : ba.processBA),mostCurrent._main.getObject(),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
 break; }
case 8: {
if (mostCurrent._abplayercontroller._doclick==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));
 };
// M1DOWN wraps 0 back to 5.
if (_digits[(int) (3)]>0) { 
_digits[(int) (3)] = (int) (_digits[(int) (3)]-1);
 }else {
_digits[(int) (3)] = (int) (5);
 };
_curelement._currentvalue = BA.NumberToString(_digits[(int) (0)])+BA.NumberToString(_digits[(int) (1)])+":"+BA.NumberToString(_digits[(int) (3)])+BA.NumberToString(_digits[(int) (4)]);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2((ba.processBA == null ? ba : ba.processBA),mostCurrent._main.getObject(),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
 break; }
case 9: {
if (mostCurrent._abplayercontroller._doclick==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));
 };
// M2UP cycles the ones-of-minutes digit through 0 to 9; M2DOWN below goes the other way.
if (_digits[(int) (4)]<9) { 
_digits[(int) (4)] = (int) (_digits[(int) (4)]+1);
 }else {
_digits[(int) (4)] = (int) (0);
 };
_curelement._currentvalue = BA.NumberToString(_digits[(int) (0)])+BA.NumberToString(_digits[(int) (1)])+":"+BA.NumberToString(_digits[(int) (3)])+BA.NumberToString(_digits[(int) (4)]);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2((ba.processBA == null ? ba : ba.processBA),mostCurrent._main.getObject(),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
 break; }
case 10: {
if (mostCurrent._abplayercontroller._doclick==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (.5));
 };
// M2DOWN wraps 0 to 9.
if (_digits[(int) (4)]>0) { 
_digits[(int) (4)] = (int) (_digits[(int) (4)]-1);
 }else {
_digits[(int) (4)] = (int) (9);
 };
_curelement._currentvalue = BA.NumberToString(_digits[(int) (0)])+BA.NumberToString(_digits[(int) (1)])+":"+BA.NumberToString(_digits[(int) (3)])+BA.NumberToString(_digits[(int) (4)]);
anywheresoftware.b4a.keywords.Common.CallSubDelayed2((ba.processBA == null ? ba : ba.processBA),mostCurrent._main.getObject(),"BuildCurrentInStack",(Object)(anywheresoftware.b4a.keywords.Common.True));
 break; }
case 11: {
// HELP only when the element has help.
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
	/**
	 * Touch-up for the overview list element (original id 15). New and Tool start a NEW session,
	 * Stop starts a STOP session or goes back, HELP shows help, and MENU leaves for the menu or
	 * shows a message. Open only redraws. Starting a session deletes the element's line and its
	 * .deleteunique marker file and reloads it before following the connection.
	 */
	public static String _handlemouseupoverviewlist1(BA _ba,PanelWrapper _panel,abelement _e,int _x,int _y,String _tag) throws Exception{
// Working rectangle; replaced on each pass.
abrectangle _rect = new abrectangle();
String _jumpto = "";
abconnection _connection = null;
abelement _current = null;
abelement _newelement = null;
String _message = "";
abelement _topelement = null;
final int limit2 = _e._rects.getSize()-1;
// Visits every rectangle; the limit is -1 when there are none.
for (int _ii = 0; _ii <= limit2; _ii++) {
_rect = (abrectangle)(_e._rects.Get(_ii));
 // hit by the touch position, or the rectangle whose connect name was passed in
if ((_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) || (_rect._targetconnect.equals("") == false && _rect._targetconnect.equals(_tag))) { 
_connection = new abconnection();
_newelement = new abelement();
// _jumpto is the rectangle's own name, used for the lookup and the switch.
_jumpto = _rect._targetconnect;
// Releases the buttons' drawn state with the program theme.
mbuildscreen._drawbuttonstate(_ba,_e,abplayercontroller._currenttheme,Common.False,Common.False,Common.False);
Common.CallSubNew3((_ba.processBA==null ? _ba : _ba.processBA),main.getObject(),"RefreshCanPlayer",_e,(Object)("HandleMouseUpOverviewLIST1 1"));
 // element on top of the stack and its connection point for the pressed button
_current = (abelement)(abplayercontroller._realstack.Get(abplayercontroller._realstack.getSize()-1));
// Null when the top element has no connection point with this name.
_connection = (abconnection)(_current._connectionpoints.GetDefault((Object)(_jumpto),Common.Null));
// Positions: Open 0, New 1, Tool 2, Stop 3, HELP 4, MENU 5; other names do nothing.
switch (BA.switchObjectToInt(_jumpto,"Open","New","Tool","Stop","HELP","MENU")) {
// Open has no action beyond the redraw.
case 0: {
 break; }
case 1: {
// New clears the element's choice before the checks, so the choice is gone even when New is
// refused.
_e._choice = "";
// New needs the stack top's uniquestack to be 0, a connection, allownew set to Yes, and a target
// id other than 0.
if (_current._uniquestack==0 && _connection!= null && (_current._allownew).equals("Yes") && _connection._targetelementid!=0) { 
if (abplayercontroller._doclick) { 
abplayercontroller._myclick.keyclickFx((float) (0.5));};
// Deletes the element's line permanently through the controller before the marker file is removed.
abplayercontroller._deletelinepermantently(_ba,_e);
// The marker is in the application's Data folder. Its name is the program name passed through
// _replaceall with . and _, then _, the element id and .deleteunique; with every dot replaced,
// program a.b and id 7 give a_b_7.deleteunique.
Common.File.Delete(mglobal._buildpath+modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/",mglobal._replaceall(_ba,abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".deleteunique");
// Reloads the element with an empty second argument after the deletions.
mload._load(_ba,_e,"");
// The session type goes on the stack top, not on the target.
_current._sessiontype = "NEW";
// Records the stack top's id as the element where this session started.
abplayercontroller._sessionstartelementstackpos.Add((Object)(_current._id));
// Resolves the target element by id.
_newelement = abplayercontroller._program._getelementbyid(_connection._targetelementid);
// Only 18 and 22 go to the controller here; any other id, 25 included, is pushed and slid in from
// the right.
switch (BA.switchObjectToInt(_newelement._originalid,18,22)) {
case 0: {
abplayercontroller._handlefuncselect1(_ba,_newelement,abplayercontroller._direction_forward);
 break; }
case 1: {
abplayercontroller._handlefuncsaveflow1(_ba,_newelement,abplayercontroller._direction_forward);
 break; }
// Pushed before the load, so the target is on top.
default: {
abplayercontroller._realstack.Add((Object)(_newelement));
Common.CallSubNew3((_ba.processBA==null ? _ba : _ba.processBA),main.getObject(),"LoadCurrentInStackIntoNextPlayerPanel",abslidingpanels._direction_right,(Object)(""));
 break; }
}
;
 };
 break; }
case 2: {
// Tool repeats New without the allownew check and without clearing the choice.
if (_current._uniquestack==0 && _connection!= null && _connection._targetelementid!=0) { 
if (abplayercontroller._doclick) { 
abplayercontroller._myclick.keyclickFx((float) (0.5));};
// Same deletion, marker removal and reload as New.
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
// Tool loads the pushed target with LoadCurrentInStack and this handler's tag.
Common.CallSubNew2((_ba.processBA==null ? _ba : _ba.processBA),main.getObject(),"LoadCurrentInStack","HandleMouseUpOverviewLIST1 1");
 break; }
}
;
 };
 break; }
case 3: {
// Stop clears the choice before its checks.
_e._choice = "";
// Stop needs uniquestack 0 and a connection; the target decides between a new session and going
// back.
if (_current._uniquestack==0 && _connection!= null) { 
// With a target, a STOP session starts just like New.
if (_connection._targetelementid!=0) { 
if (abplayercontroller._doclick) { 
abplayercontroller._myclick.keyclickFx((float) (0.5));};
abplayercontroller._deletelinepermantently(_ba,_e);
Common.File.Delete(mglobal._buildpath+modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/",mglobal._replaceall(_ba,abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".deleteunique");
mload._load(_ba,_e,"");
// Session type STOP is set on the stack top.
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
// No target: the line is deleted and the element reloaded, then the screen returns to the element
// below.
if (abplayercontroller._doclick) { 
abplayercontroller._myclick.keyclickFx((float) (0.5));};
abplayercontroller._deletelinepermantently(_ba,_e);
Common.File.Delete(mglobal._buildpath+modabxmlrpc._irootfolder+"/"+modabxmlrpc._iapplicationname+"/Data/",mglobal._replaceall(_ba,abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_e._id)+".deleteunique");
mload._load(_ba,_e,"");
 // no target: pop the stack and go back to the previous element
abplayercontroller._realstackremove(_ba,(int) (abplayercontroller._realstack.getSize()-1));
// After the pop, the new top is reloaded before Main slides it in from the left.
mload._load(_ba,(abelement)(abplayercontroller._realstack.Get((int) (abplayercontroller._realstack.getSize()-1))),"");
// The left-hand direction marks the move back.
Common.CallSubNew3((_ba.processBA==null ? _ba : _ba.processBA),main.getObject(),"LoadCurrentInStackIntoNextPlayerPanel",abslidingpanels._direction_left,(Object)(""));
 };
 };
 break; }
case 4: {
// HELP only when the element has help.
if (_e._hashelp) { 
if (abplayercontroller._doclick) { 
abplayercontroller._myclick.keyclickFx((float) (0.5));};
abplayercontroller._helpisactive = Common.True;
Common.CallSubDelayed3((_ba.processBA==null ? _ba : _ba.processBA),main.getObject(),"RefreshCanPlayer",_e,(Object)("HandleMouseUpOverviewLIST1 2"));
 };
 break; }
case 5: {
// MENU acts only when the element's Can go to menu property is Yes.
if ((_e._getpropertyvalue("Can go to menu")).equals("Yes")) { 
// Help is switched off before the menu or message appears.
abplayercontroller._helpisactive = Common.False;
// A non-empty Message is shown instead of jumping.
_message = _e._getpropertyvalue("Message");
// Message present: show it; otherwise jump to the menu below.
if ((_message).equals("") == false) { 
if (abplayercontroller._doclick) { 
abplayercontroller._myclick.keyclickFx((float) (0.5));};
// The message text and flag are set before the delayed refresh.
abplayercontroller._messageboxmessage = _message;
abplayercontroller._messageboxisactive = Common.True;
_topelement = new abelement();
// The refresh receives the top of realstack rather than this element.
_topelement = (abelement)(abplayercontroller._realstack.Get((int) (abplayercontroller._realstack.getSize()-1)));
// Delayed, so it runs after this handler returns.
Common.CallSubDelayed3((_ba.processBA==null ? _ba : _ba.processBA),main.getObject(),"RefreshCanPlayer",_topelement,(Object)("HandleMouseUpOverviewLIST1 3"));
 }else {
// With no message, Main's JumpToMenu runs synchronously.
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


/**
 * Touch-up for the second overview list element (original id 27); it follows the same flow as the
 * first overview list handler. New and Tool start a NEW session, Stop starts a STOP session or
 * goes back, HELP shows help, and MENU leaves or shows a message.
 */
public static String  _handlemouseupoverviewlist2(BA _ba,PanelWrapper _targetpanel,abelement _element,int _touchx,int _touchy,String _connectid) throws Exception{
abrectangle _clickedrectangle = null;
int _i = 0;
abconnection _connection = null;
abelement _targetelement = null;
String _theMessage = "";
// Working rectangle; replaced on each pass.
_clickedrectangle = new abrectangle();
_i = 0;
{
final int step21 = 1;
final int limit21 = (int) (_element._rects.getSize()-1);
// Every matching rectangle is handled in list order.
for (_i = (int) (0) ; (step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21); _i = ((int)(0 + _i + step21)) ) {
_clickedrectangle = (abrectangle)(_element._rects.Get(_i));
// a rectangle matches when it is touched or when it carries the requested connect id
if ((_touchx>=_clickedrectangle._left && _touchx<=_clickedrectangle._left+_clickedrectangle._width && _touchy>=_clickedrectangle._top && _touchy<=_clickedrectangle._top+_clickedrectangle._height) || (_clickedrectangle._targetconnect.equals("") == false && (_clickedrectangle._targetconnect).equals(_connectid))) {
_connection = new abconnection();
_targetelement = new abelement();
// _connectid now holds the rectangle's own name.
_connectid = _clickedrectangle._targetconnect;
// Releases the buttons' drawn state with the program theme.
mostCurrent._mbuildscreen._drawbuttonstate(_ba,_element,mostCurrent._abplayercontroller._currenttheme,Common.False,Common.False,Common.False);
// Immediate refresh, tagged with this handler.
Common.CallSubNew3(_ba.processBA!=null?_ba.processBA:_ba,main.getObject(),"RefreshCanPlayer",_element,"HandleMouseUpOverviewLIST2 1");
// the connection is looked up on the element on top of the stack
_targetelement = (abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
// Null when the stack top has no connection point with this name.
_connection = (abconnection)(_targetelement._connectionpoints.GetDefault((Object)(_connectid),Common.Null));
// Positions: Open 0, New 1, Tool 2, Stop 3, HELP 4, MENU 5.
switch (BA.switchObjectToInt(_connectid,"Open","New","Tool","Stop","HELP","MENU")) {
case 0:
 // "Open" only clears the connect id
 break;
// New clears the choice before its checks.
case 1:
// Cleared whether or not New goes ahead.
_element._choice = "";
// Requires uniquestack 0 on the stack top, a connection, allownew set to Yes and a non-zero
// target.
if (_targetelement._uniquestack==0 && (_connection!= null) && (_targetelement._allownew).equals("Yes") && _connection._targetelementid!=0) {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
// Deletes the element's line before the marker file and the reload.
mostCurrent._abplayercontroller._deletelinepermantently(_ba,_element);
Common.File.Delete(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/",mostCurrent._mglobal._replaceall(_ba,mostCurrent._abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_element._id)+".deleteunique");
mostCurrent._mload._load(_ba,_element,"");
// Sets NEW on the stack top and records its id as the session start.
_targetelement._sessiontype = "NEW";
mostCurrent._abplayercontroller._sessionstartelementstackpos.Add((Object)(_targetelement._id));
// _targetelement switches from the stack top to the connection's target.
_targetelement = mostCurrent._abplayercontroller._program._getelementbyid(_connection._targetelementid);
// Only 18 and 22 go to the controller; any other id is pushed and slid in from the right.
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
// Tool repeats New without the allownew check and without clearing the choice.
case 2:
// Same conditions as New apart from allownew.
if (_targetelement._uniquestack==0 && (_connection!= null) && _connection._targetelementid!=0) {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
mostCurrent._abplayercontroller._deletelinepermantently(_ba,_element);
Common.File.Delete(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/",mostCurrent._mglobal._replaceall(_ba,mostCurrent._abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_element._id)+".deleteunique");
mostCurrent._mload._load(_ba,_element,"");
// The session started by Tool is also of type NEW.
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
// Loads the pushed target with this handler's tag.
Common.CallSubNew2(_ba.processBA!=null?_ba.processBA:_ba,main.getObject(),"LoadCurrentInStack","HandleMouseUpOverviewLIST2 1");
 break;
}
 };
 break;
// Stop clears the choice before its checks.
case 3:
_element._choice = "";
// Needs uniquestack 0 and a connection.
if (_targetelement._uniquestack==0 && _connection!= null) { 
// With a target a STOP session starts; without one the screen goes back.
if (_connection._targetelementid!=0) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
mostCurrent._abplayercontroller._deletelinepermantently(_ba,_element);
Common.File.Delete(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/",mostCurrent._mglobal._replaceall(_ba,mostCurrent._abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_element._id)+".deleteunique");
mostCurrent._mload._load(_ba,_element,"");
// Session type STOP on the stack top.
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
// No target: delete the line and the marker, reload, pop realstack and reload the new top.
mostCurrent._abplayercontroller._deletelinepermantently(_ba,_element);
Common.File.Delete(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/",mostCurrent._mglobal._replaceall(_ba,mostCurrent._abplayercontroller._currentprogram,".","_")+"_"+BA.NumberToString(_element._id)+".deleteunique");
mostCurrent._mload._load(_ba,_element,"");
// realstack needs at least two entries for the Get on the next line.
mostCurrent._abplayercontroller._realstackremove(_ba,mostCurrent._abplayercontroller._realstack.getSize()-1);
// The new top is reloaded before Main slides it in from the left.
mostCurrent._mload._load(_ba,(abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1))),"");
// The left-hand direction marks the move back.
Common.CallSubNew3(_ba.processBA!=null?_ba.processBA:_ba,main.getObject(),"LoadCurrentInStackIntoNextPlayerPanel",mostCurrent._abslidingpanels._direction_left,(Object)(""));
 };
 };
 break;
// HELP only when the element has help.
case 4:
if (_element._hashelp) { 
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
mostCurrent._abplayercontroller._helpisactive = Common.True;
Common.CallSubDelayed3(_ba.processBA!=null?_ba.processBA:_ba,main.getObject(),"RefreshCanPlayer",_element,"HandleMouseUpOverviewLIST2 2");
 };
 break;
// MENU acts only when Can go to menu is Yes.
case 5:
// Compared with Yes exactly.
if ((_element._getpropertyvalue("Can go to menu")).equals("Yes")) {
mostCurrent._abplayercontroller._helpisactive = Common.False;
_theMessage = _element._getpropertyvalue("Message");
// Empty Message: jump to the menu at once; otherwise show the message.
if (_theMessage.equals("")) { 
Common.CallSubNew(_ba.processBA!=null?_ba.processBA:_ba,main.getObject(),"JumpToMenu");
 }else {
if (mostCurrent._abplayercontroller._doclick) { 
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
mostCurrent._abplayercontroller._messageboxmessage = _theMessage;
mostCurrent._abplayercontroller._messageboxisactive = Common.True;
_targetelement = new abelement();
// The refresh receives the top of realstack.
_targetelement = (abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
Common.CallSubDelayed3(_ba.processBA!=null?_ba.processBA:_ba,main.getObject(),"RefreshCanPlayer",_targetelement,"HandleMouseUpOverviewLIST2 3");
 };
 };
 break;
default:
 break;
}
// Later rectangles now match only by position.
_connectid = "";
 }
}
}
return "";
}

/**
 * Touch-up for the program menu element (original id 2). Info shows version, device and client
 * details, Close closes the database and the program, Start program only clears the name, Tool
 * starts a full sync when no communication runs, and HELP shows help. All of it is wrapped in an
 * optional monitor span.
 */
public static String _handlemouseupprogrammenu1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _canvas,com.bralerix.appplayer.abelement _element,int _x,int _y,String _targetconnect) throws Exception{
String _message = "";
int _i = 0;
com.bralerix.appplayer.abrectangle _r = null;
// When tracking is on, a monitor span covers the handler. This method has no early return, so the
// Stop at the end runs whenever the method finishes without an exception.
if (mostCurrent._main._trackmonitor ) {
// Span name and step name; Stop below uses the same pair.
mostCurrent._main._monitor .Start("Syncing","Handle Touch Up","");};
// Working rectangle; replaced on each pass.
_r = new com.bralerix.appplayer.abrectangle();
{
final int step5 = 1;
final int limit5 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
_r = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
// A rectangle matches when the touch point lies inside it or its connection equals the pending one
if ((_x>=_r._left  && _x<=_r._left +_r._width  && _y>=_r._top  && _y<=_r._top +_r._height ) || (_r._targetconnect.equals("") == false && _r._targetconnect.equals(_targetconnect))) {
// _targetconnect now holds this rectangle's own name.
_targetconnect = _r._targetconnect;
// Uses the player theme, not the program theme used by the input handlers.
mostCurrent._mbuildscreen._drawbuttonstate(_ba,_element,mostCurrent._abplayercontroller._currentplayertheme ,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
// Immediate refresh, tagged with this handler.
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpProgramMENU1 1"));
// Positions: Info 0, Close 1, Start program 2, Tool 3, HELP 4; other names only clear the pending
// name.
switch (BA.switchObjectToInt(_targetconnect,"Info","Close","Start program","Tool","HELP")) {
// Info builds a text message and shows it through the message box flag.
case 0: {
if (mostCurrent._abplayercontroller._doclick ) {
mostCurrent._abplayercontroller._myclick .keyclickFx((float) (0.5));
 };
// The version line uses the controller's app version. The device line uses the element's Device
// Name property as its label, followed by the XML-RPC client's device name.
_message = "Version: v"+mostCurrent._abplayercontroller._appversion +"\n\n"+_element._getpropertyvalue("Device Name")+": "+mostCurrent._svrabxmlrpc._abxmlrpc1 .getDeviceName()+"\n\n";
// The client number line is added only when the client holds at least one client code.
if (mostCurrent._svrabxmlrpc._abxmlrpc1 .ClientCodes.getSize()>0) {
// The first client code is formatted through _formatid and shown after OT-.
_message = _message+_element._getpropertyvalue("Client Number")+": OT-"+mostCurrent._abplayercontroller._formatid(_ba,BA.ObjectToString(mostCurrent._svrabxmlrpc._abxmlrpc1 .ClientCodes.Get((int) (0))))+"\n\n";
 };
// The ID line uses the element's ID property as its label, followed by the formatted device id.
_message = _message+_element._getpropertyvalue("ID")+": "+mostCurrent._abplayercontroller._formatid(_ba,mostCurrent._svrabxmlrpc._abxmlrpc1 .getDeviceID());
// The message and flag are set before the delayed refresh that shows them.
mostCurrent._abplayercontroller._messageboxmessage  = _message;
mostCurrent._abplayercontroller._messageboxisactive  = anywheresoftware.b4a.keywords.Common.True;
// Delayed, so Main redraws after this handler returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpProgramMENU1 2"));
_targetconnect = "";
 break; }
// Close: closes the database when one is open, then asks Main to close the program.
case 1: {
// Skips Close on a null database.
if (mostCurrent._abplayercontroller._currentdb != null) {
mostCurrent._abplayercontroller._currentdb .Close();
 };
if (mostCurrent._abplayercontroller._doclick ) {
mostCurrent._abplayercontroller._myclick .keyclickFx((float) (0.5));
 };
// CloseTheProgram is queued rather than called, so this handler finishes first.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"CloseTheProgram");
_targetconnect = "";
 break; }
// Start program has no action here.
case 2: {
_targetconnect = "";
 break; }
// Tool starts a full sync.
case 3: {
// A sync starts only when the XML-RPC client is not busy and no upload runs.
if (mostCurrent._svrabxmlrpc._abxmlrpc1 .isBusy==anywheresoftware.b4a.keywords.Common.False && mostCurrent._abplayercontroller._uploadisrunning ==anywheresoftware.b4a.keywords.Common.False) {
if (mostCurrent._abplayercontroller._doclick ) {
mostCurrent._abplayercontroller._myclick .keyclickFx((float) (0.5));
 };
// All three sync status texts are cleared before the sync begins.
mostCurrent._abplayercontroller._statussyncprograms  = "";
mostCurrent._abplayercontroller._statussyncdownload  = "";
mostCurrent._abplayercontroller._statussyncupload  = "";
// Marks the coming sync as a full one.
mostCurrent._abplayercontroller._isfullsync  = anywheresoftware.b4a.keywords.Common.True;
// Request type 3 is set before the connection test starts.
mostCurrent._svrabxmlrpc._abxmlrpctype  = (int) (3);
if (mostCurrent._main._trackmonitor ) {
mostCurrent._main._monitor .Start("Syncing","Test Connection","");};
// Starts the connection test on the XML-RPC client; the handler does not wait for its result.
mostCurrent._svrabxmlrpc._abxmlrpc1 .ABX_TestConnection();
_targetconnect = "";
 }else {
if (mostCurrent._abplayercontroller._doclick ) {
mostCurrent._abplayercontroller._myclick .keyclickFx((float) (0.5));
 };
// Fixed busy message shown while a communication is running.
mostCurrent._abplayercontroller._messageboxmessage  = "Bezig met een communicatie, probeer het later opnieuw...";
mostCurrent._abplayercontroller._messageboxisactive  = anywheresoftware.b4a.keywords.Common.True;
// This refresh is immediate, unlike the delayed ones used for the other messages here.
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpProgramMENU1 3"));
_targetconnect = "";
 };
 break; }
// HELP only when the element has help.
case 4: {
if (_element._hashelp ) {
if (mostCurrent._abplayercontroller._doclick ) {
mostCurrent._abplayercontroller._myclick .keyclickFx((float) (0.5));
 };
mostCurrent._abplayercontroller._helpisactive  = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpProgramMENU1 4"));
};
_targetconnect = "";
 break; }
// Other names only clear the pending name.
default: {
_targetconnect = "";
 break; }
}
;
 };
 }
};
// Closes the monitor span opened at the start.
if (mostCurrent._main._trackmonitor ) {
mostCurrent._main._monitor .Stop("Syncing","Handle Touch Up","");};
return "";
}
/**
 * Touch-up for the register element (original id 1). Close closes the database and the program.
 * Register checks four input fields and, when they are valid, stores them on the controller and
 * starts a connection test. HELP shows help. The loop stops after the first matching rectangle.
 */
public static String _handlemouseupprogramregister1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _canvas,com.bralerix.appplayer.abelement _element,int _x,int _y,String _targetconnect) throws Exception{
com.bralerix.appplayer.abrectangle _r = null;
anywheresoftware.b4a.objects.EditTextWrapper _edtdevicename = null;
anywheresoftware.b4a.objects.EditTextWrapper _edtklantcode = null;
anywheresoftware.b4a.objects.EditTextWrapper _edtpartnerid = null;
anywheresoftware.b4a.objects.EditTextWrapper _edtpin = null;
int _i = 0;
// Working rectangle; replaced on each pass.
_r = new com.bralerix.appplayer.abrectangle();
{
final int step3 = 1;
final int limit3 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3))  ) {
_r = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
// Hit includes the edges; an empty connect name never matches by name.
if ((_x>=_r._left  && _x<=_r._left +_r._width  && _y>=_r._top  && _y<=_r._top +_r._height ) || (_r._targetconnect.equals("") == false && _r._targetconnect.equals(_targetconnect))) {
// _targetconnect now holds this rectangle's own name.
_targetconnect = _r._targetconnect;
// Redraws with the player theme.
mostCurrent._mbuildscreen._drawbuttonstate(_ba,_element,mostCurrent._abplayercontroller._currentplayertheme ,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpProgramREGISTER1 1"));
// Positions: Close 0, Register 1, Tool 2, HELP 3. Tool has no case, so it only redraws.
switch (BA.switchObjectToInt(_targetconnect,"Close","Register","Tool","HELP")) {
// Close: closes an open database, then queues Main's CloseTheProgram.
case 0: {
if (mostCurrent._abplayercontroller._currentdb !=null) {
mostCurrent._abplayercontroller._currentdb .Close();
 };
if (mostCurrent._abplayercontroller._doclick ) {
mostCurrent._abplayercontroller._myclick .keyclickFx((float) (0.5));
 };
// Queued, so this handler returns first.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"CloseTheProgram");
 break; }
// Register: the keyboard is hidden before the fields are read.
case 1: {
// Runs synchronously through Main.
anywheresoftware.b4a.keywords.Common.CallSubNew(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"HideKeyboard");
if (mostCurrent._abplayercontroller._doclick ) {
mostCurrent._abplayercontroller._myclick .keyclickFx((float) (0.5));
 };
// The four edit texts are taken from fixed view positions of the panel.
_edtdevicename = new anywheresoftware.b4a.objects.EditTextWrapper();
// Views 10 to 13 must be EditText views in the order device name, customer code, partner id, PIN;
// the casts fail otherwise.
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
// Focus and keyboard go to the customer code field.
_edtklantcode.RequestFocus();
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"ShowKeyboard",(Object)(_edtklantcode));
 }else if((_edtpartnerid.getText()).length()!=9) {
_edtpartnerid.RequestFocus();
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"ShowKeyboard",(Object)(_edtpartnerid));
 }else if((_edtpin.getText()).length()!=4) {
_edtpin.RequestFocus();
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"ShowKeyboard",(Object)(_edtpin));
 }else {
// The four values are stored on the controller before the request type is set.
mostCurrent._abplayercontroller._registerdevicename  = _edtdevicename.getText();
mostCurrent._abplayercontroller._registerklantcode  = _edtklantcode.getText();
mostCurrent._abplayercontroller._registerpartnerid  = _edtpartnerid.getText();
mostCurrent._abplayercontroller._registerpin  = _edtpin.getText();
// Request type 5 is set before the connection test.
mostCurrent._svrabxmlrpc._abxmlrpctype  = (int) (5);
// Starts the connection test; the handler does not wait for its result.
mostCurrent._svrabxmlrpc._abxmlrpc1 .ABX_TestConnection();
 };
 break; }
// HELP only when the element has help.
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
 * Touch-up for the camera tool element (original id 10). Back destroys the camera and returns to
 * the element below on realstack. NextBack takes a picture through Main, Next does nothing, and
 * HELP shows help. No connection point is read.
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
// Hit includes the edges; an empty connect name never matches by name.
if ((_x>=_r._left  && _x<=_r._left +_r._width  && _y>=_r._top  && _y<=_r._top +_r._height ) || (_r._targetconnect.equals("") == false && _r._targetconnect.equals(_targetconnect))) {
// Placeholder, replaced on Back by the new top of realstack.
_elementtemp = new com.bralerix.appplayer.abelement();
// _targetconnect now holds this rectangle's own name.
_targetconnect = _r._targetconnect;
mostCurrent._mbuildscreen._drawbuttonstate(_ba,_element,mostCurrent._abplayercontroller._currenttheme ,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"RefreshCanPlayer",(Object)(_element),(Object)("HandleMouseUpToolCAMERA1 1"));
// Process-wide format, set before the switch even though no timestamp is stored here.
DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
// Positions: Next 0, Back 1, NextBack 2, HELP 3.
switch (BA.switchObjectToInt(_targetconnect,"Next","Back","NextBack","HELP")) {
// Next has no action on the camera.
case 0: {
_targetconnect = "";
 break; }
// Back: destroys the camera, then pops realstack.
case 1: {
// The camera is released synchronously before the stack changes.
anywheresoftware.b4a.keywords.Common.CallSubNew(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"DestroyCamera");
if (mostCurrent._abplayercontroller._doclick ) {
mostCurrent._abplayercontroller._myclick .keyclickFx((float) (0.5));
 };
// Drop the top of the stack and continue with the element that is now on top
mostCurrent._abplayercontroller._realstackremove(_ba,(int) (mostCurrent._abplayercontroller._realstack .getSize()-1));
// New top of realstack; at least two entries were needed before the pop.
_elementtemp = (com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack .Get((int) (mostCurrent._abplayercontroller._realstack .getSize()-1)));
// Back: 18 and 22 through the controller, nothing for 25, and a reload for the rest.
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
// Other elements are reloaded with LoadCurrentInStack and this handler's tag, without a slide
// direction.
default: {
// Synchronous call through Main.
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"LoadCurrentInStack",(Object)("HandleMouseUpToolCAMERA1 1"));
_targetconnect = "";
 break; }
}
;
 break; }
// NextBack takes the picture; realstack stays as it is.
case 2: {
if (mostCurrent._abplayercontroller._doclick ) {
mostCurrent._abplayercontroller._myclick .keyclickFx((float) (0.5));
 };
// Main's TakePicture runs synchronously.
anywheresoftware.b4a.keywords.Common.CallSubNew(_ba.processBA == null ? _ba : _ba.processBA,mostCurrent._main.getObject(),"TakePicture");
_targetconnect = "";
 break; }
// HELP only when the element has help.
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
// Other names only clear the pending name.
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
/**
 * Touch-up for the NFC tool element (original id 23). Only Back and HELP act: Back pops realstack
 * and returns to the element below, and HELP shows help. Next and Tool only redraw and refresh. _t
 * is the pending connect name.
 */
public static String _handlemouseuptoolnfc1(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.PanelWrapper _p, com.bralerix.appplayer.abelement _e,int _x,int _y,String _t) throws Exception{
com.bralerix.appplayer.abrectangle _r = null;
int _i = 0;
String _tcnct = "";
com.bralerix.appplayer.abelement _e1 = null;
 //BA.debugLineNum = 2917;BA.debugLine="Sub HandleMouseUpToolNFC1(p As Panel, e As abEleme";
 //BA.debugLineNum = 2918;BA.debugLine="Dim r As abRectangle";
_r = new com.bralerix.appplayer.abrectangle();
 //BA.debugLineNum = 2920;BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLineNum = 2921;BA.debugLine="For i = 0 To e.Rects.Size-1";
{
// Step of the loop over the rectangles.
final int step4 = 1;
// Last rectangle index; -1 skips the loop.
final int limit4 = (int) (_e._rects.getSize()-1);
// Every matching rectangle is handled in order.
for (_i = 0 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))  ) {
 //BA.debugLineNum = 2922;BA.debugLine="r = e.Rects.Get(i)";
_r = (com.bralerix.appplayer.abrectangle)(_e._rects.Get(_i));
 //BA.debugLineNum = 2923;BA.debugLine="If (x >= r.Left And x <= r.Left + r.Width And y";
if ((_x>=_r._left && _x<=_r._left+_r._width && _y>=_r._top && _y<=_r._top+_r._height) || (_r._targetconnect.equals("")==false && _r._targetconnect.equals(_t))) { 
 //BA.debugLineNum = 2926;BA.debugLine="Dim tcnct As String = r.TargetConnect";
_tcnct = _r._targetconnect;
 //BA.debugLineNum = 2928;BA.debugLine="mBuildScreen.DrawButtonState(e, abPlayerControl";
mostCurrent._mbuildscreen._drawbuttonstate(ba,_e,mostCurrent._abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 2929;BA.debugLine="CallSub3(Main, \"RefreshCanPlayer\",e,\"Hand";
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_e),(Object)("HandleMouseUpToolNFC1 1"));
 //BA.debugLineNum = 2930;BA.debugLine="DateTime.DateFormat = \"yyyy-MM-dd HH:mm:ss\"";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
 //BA.debugLineNum = 2931;BA.debugLine="Select Case tcnct";
switch (BA.switchObjectToInt(_tcnct,"Next","Back","Tool","HELP")) {
// Next has no action here.
case 0: {
 break; }
// Back: click, pop realstack and act on the new top; this handler does not stop NFC.
case 1: {
 //BA.debugLineNum = 2933;BA.debugLine="If abPlayerController.DoClick Then abPlayerContr";
if (mostCurrent._abplayercontroller._doclick) {
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
 //BA.debugLineNum = 2934;BA.debugLine="abPlayerController.RealStackRemove(abPlayerCont";
mostCurrent._abplayercontroller._realstackremove(ba,(int) (mostCurrent._abplayercontroller._realstack.getSize()-1));
 //BA.debugLineNum = 2935;BA.debugLine="Dim E1 As abElement = abPlayerController.RealSt";
_e1 = (com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
 //BA.debugLineNum = 2936;BA.debugLine="Select Case E1.OriginalID";
switch (BA.switchObjectToInt(_e1._originalid,(int) (18),(int) (22),(int) (25))) {
// 18 goes back through the controller's select handler.
case 0: {
 //BA.debugLineNum = 2937;BA.debugLine="abPlayerController.HandleFuncSelect1(e1,abPlay";
mostCurrent._abplayercontroller._handlefuncselect1(ba,_e1,mostCurrent._abplayercontroller._direction_back);
 break; }
case 1: {
 //BA.debugLineNum = 2939;BA.debugLine="abPlayerController.HandleFuncSaveFlow1(e1,abPl";
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_e1,mostCurrent._abplayercontroller._direction_back);
 break; }
// Original id 25 is not reloaded.
case 2: {
 break; }
// Other elements are reloaded with LoadCurrentInStack and this handler's tag.
default: {
 //BA.debugLineNum = 2944;BA.debugLine="CallSub2(Main, \"LoadCurrentInStack\", \"Ha";
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStack",(Object)("HandleMouseUpToolNFC1 2"));
 break; }
}
;
 break; }
// Tool has no action here.
case 2: {
 break; }
// HELP only when the element has help.
case 3: {
 //BA.debugLineNum = 2952;BA.debugLine="If e.HasHelp Then";
if (_e._hashelp) {
 //BA.debugLineNum = 2953;BA.debugLine="If abPlayerController.DoClick Then abPlayerCont";
if (mostCurrent._abplayercontroller._doclick) {
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
 //BA.debugLineNum = 2954;BA.debugLine="abPlayerController.HelpIsActive = True";
mostCurrent._abplayercontroller._helpisactive = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 2955;BA.debugLine="CallSubDelayed3(Main, \"RefreshCanPlayer\",e,\"H";
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_e),(Object)("HandleMouseUpToolNFC1 3"));
 };
 break; }
}
;
 // clear the connect target after a match
_t = "";
 }
}
};
 //BA.debugLineNum = 2960;BA.debugLine="End Sub";
return "";
}
/**
 * Touch-up for the scan tool element (original id 9). Back destroys the scanner through Main and
 * returns to the element below on realstack. HELP shows help, and Next and Tool only redraw. _t is
 * the pending connect name.
 */
public static String _handlemouseuptoolscan1(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.PanelWrapper _p, com.bralerix.appplayer.abelement _e,int _x,int _y,String _t) throws Exception{
com.bralerix.appplayer.abrectangle _r = null;
int _i = 0;
String _tcnct = "";
com.bralerix.appplayer.abelement _e1 = null;
 //BA.debugLineNum = 2816;BA.debugLine="Sub HandleMouseUpToolSCAN1(p As Panel, e As abElem";
 //BA.debugLineNum = 2817;BA.debugLine="Dim r As abRectangle";
_r = new com.bralerix.appplayer.abrectangle();
 //BA.debugLineNum = 2819;BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLineNum = 2820;BA.debugLine="For i = 0 To e.Rects.Size-1";
{
// Step of the loop over the rectangles.
final int step4 = 1;
final int limit4 = (int) (_e._rects.getSize()-1);
for (_i = 0 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))  ) {
 //BA.debugLineNum = 2821;BA.debugLine="r = e.Rects.Get(i)";
_r = (com.bralerix.appplayer.abrectangle)(_e._rects.Get(_i));
 //BA.debugLineNum = 2822;BA.debugLine="If (x >= r.Left And x <= r.Left + r.Width And y";
if ((_x>=_r._left && _x<=_r._left+_r._width && _y>=_r._top && _y<=_r._top+_r._height) || (_r._targetconnect.equals("")==false && _r._targetconnect.equals(_t))) { 
 //BA.debugLineNum = 2825;BA.debugLine="Dim tcnct As String = r.TargetConnect";
_tcnct = _r._targetconnect;
 //BA.debugLineNum = 2827;BA.debugLine="mBuildScreen.DrawButtonState(e, abPlayerControl";
mostCurrent._mbuildscreen._drawbuttonstate(ba,_e,mostCurrent._abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 2828;BA.debugLine="CallSub3(Main, \"RefreshCanPlayer\",e,\"Hand";
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_e),(Object)("HandleMouseUpToolSCAN1 1"));
 //BA.debugLineNum = 2829;BA.debugLine="DateTime.DateFormat = \"yyyy-MM-dd HH:mm:ss\"";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
 //BA.debugLineNum = 2830;BA.debugLine="Select Case tcnct";
switch (BA.switchObjectToInt(_tcnct,"Next","Back","Tool","HELP")) {
// Next has no action here.
case 0: {
 break; }
// Back: the scanner is destroyed before the click and the pop.
case 1: {
 //BA.debugLineNum = 2832;BA.debugLine="CallSub(Main, \"DestroyScanner\")";
anywheresoftware.b4a.keywords.Common.CallSubNew(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"DestroyScanner");
 //BA.debugLineNum = 2833;BA.debugLine="If abPlayerController.DoClick Then abPlayerContr";
if (mostCurrent._abplayercontroller._doclick) {
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
 //BA.debugLineNum = 2834;BA.debugLine="abPlayerController.RealStackRemove(abPlayerCont";
mostCurrent._abplayercontroller._realstackremove(ba,(int) (mostCurrent._abplayercontroller._realstack.getSize()-1));
 //BA.debugLineNum = 2835;BA.debugLine="Dim E1 As abElement = abPlayerController.RealSt";
_e1 = (com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
 //BA.debugLineNum = 2836;BA.debugLine="Select Case E1.OriginalID";
switch (BA.switchObjectToInt(_e1._originalid,(int) (18),(int) (22),(int) (25))) {
// 18 goes back through the controller's select handler.
case 0: {
 //BA.debugLineNum = 2837;BA.debugLine="abPlayerController.HandleFuncSelect1(e1,abPlay";
mostCurrent._abplayercontroller._handlefuncselect1(ba,_e1,mostCurrent._abplayercontroller._direction_back);
 break; }
case 1: {
 //BA.debugLineNum = 2839;BA.debugLine="abPlayerController.HandleFuncSaveFlow1(e1,abPl";
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_e1,mostCurrent._abplayercontroller._direction_back);
 break; }
// Original id 25 is not reloaded.
case 2: {
 break; }
// Other elements are reloaded with LoadCurrentInStack and this handler's tag.
default: {
 //BA.debugLineNum = 2844;BA.debugLine="CallSub2(Main, \"LoadCurrentInStack\", \"Ha";
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStack",(Object)("HandleMouseUpToolSCAN1 2"));
 break; }
}
;
 break; }
// Tool has no action here.
case 2: {
 break; }
case 3: {
 //BA.debugLineNum = 2852;BA.debugLine="If e.HasHelp Then";
if (_e._hashelp) {
 //BA.debugLineNum = 2853;BA.debugLine="If abPlayerController.DoClick Then abPlayerCont";
if (mostCurrent._abplayercontroller._doclick) {
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
 //BA.debugLineNum = 2854;BA.debugLine="abPlayerController.HelpIsActive = True";
mostCurrent._abplayercontroller._helpisactive = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 2855;BA.debugLine="CallSubDelayed3(Main, \"RefreshCanPlayer\",e,\"H";
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_e),(Object)("HandleMouseUpToolSCAN1 2"));
 };
 break; }
}
;
 // clear the connect target after a match
_t = "";
 }
}
};
 //BA.debugLineNum = 2860;BA.debugLine="End Sub";
return "";
}
/**
 * Entry point for a touch release. It copies the controller's scale factors, divides x and y by
 * them, and calls the handler for the element's original id. It then calls Main's
 * N5000StopShooting, except on the branch that returns early. For example, x 300 with factor 1.5
 * gives 200; the int cast truncates toward zero. A zero factor gives Infinity (or NaN for 0),
 * which the cast turns into Integer.MAX_VALUE (or 0).
 */
public static String _handletouchup(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.PanelWrapper _p, com.bralerix.appplayer.abelement _e,int _x,int _y,String _pt) throws Exception{
// Touch x in the layout's unscaled units, as the handlers' rectangles expect.
int _xx = 0;
// Touch y in unscaled units.
int _yy = 0;
 //BA.debugLineNum = 1321;BA.debugLine="Sub HandleTouchUp(p As Panel, e As abElement,x As";
 //BA.debugLineNum = 1323;BA.debugLine="factorx = abPlayerController.factorx";
_factorx = mostCurrent._abplayercontroller._factorx;
 //BA.debugLineNum = 1324;BA.debugLine="factory = abPlayerController.factory";
_factory = mostCurrent._abplayercontroller._factory;
 //BA.debugLineNum = 1326;BA.debugLine="Dim xx As Int = x / factorx";
_xx = (int) (_x/(double)_factorx);
 //BA.debugLineNum = 1327;BA.debugLine="Dim yy As Int = y / factory";
_yy = (int) (_y/(double)_factory);
 //BA.debugLineNum = 1329;BA.debugLine="Select Case e.OriginalID";
switch (BA.switchObjectToInt(_e._originalid,(int) (1),(int) (2),(int) (3),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (17),(int) (18),(int) (19),(int) (20),(int) (22),(int) (23),(int) (24),(int) (26),(int) (27),(int) (28),(int) (29),(int) (30),(int) (32),(int) (34))) {
// List positions map to handlers: 1 register, 2 menu, 5 and 19 list, 6 text, 7 time, 9 tool scan,
// 10 camera, 11 number, 12 date, 13 location, 14 photo, 15 and 27 overview lists, 16 input scan,
// 17 stop, 20 drawing, 23 tool NFC, 24 input NFC, 26 the first handler, 28 beacon, 29 audio, 30
// list3, 32 the N5000 handler, 34 list4.
case 0: {
 //BA.debugLineNum = 1340;BA.debugLine="HandleMouseUpProgramRegister1(p, e, xx,yy, pt)";
_handlemouseupprogramregister1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 1: {
 //BA.debugLineNum = 1342;BA.debugLine="HandleMouseUpProgramMenu1(p, e,xx,yy, pt)";
_handlemouseupprogrammenu1(ba,_p,_e,_xx,_yy,_pt);
 break; }
// Original id 3 has no handler; only the stop call after the switch runs.
case 2: {
 break; }
// Original id 5 is handled by the first list handler.
case 3: {
 //BA.debugLineNum = 1346;BA.debugLine="HandleMouseUpInputList1(p, e, xx,yy,pt)";
_handlemouseupinputlist1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 4: {
 //BA.debugLineNum = 1348;BA.debugLine="HandleMouseUpInputText1(p, e, xx,yy,pt)";
_handlemouseupinputtext1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 5: {
 //BA.debugLineNum = 1350;BA.debugLine="HandleMouseUpInputTime1(p, e, xx,yy, pt)";
_handlemouseupinputtime1(ba,_p,_e,_xx,_yy,_pt);
 break; }
// Original id 8 has no handler.
case 6: {
 break; }
case 7: {
 //BA.debugLineNum = 1354;BA.debugLine="HandleMouseUpToolSCAN1(p, e,xx,yy, pt)";
_handlemouseuptoolscan1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 8: {
 //BA.debugLineNum = 1356;BA.debugLine="HandleMouseUpToolCamera1(p, e,xx,yy, pt)";
_handlemouseuptoolcamera1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 9: {
 //BA.debugLineNum = 1358;BA.debugLine="HandleMouseUpInputNumber1(p, e, xx,yy, pt)";
_handlemouseupinputnumber1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 10: {
 //BA.debugLineNum = 1360;BA.debugLine="HandleMouseUpInputDate1(p, e, xx,yy, pt)";
_handlemouseupinputdate1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 11: {
 //BA.debugLineNum = 1362;BA.debugLine="HandleMouseUpInputLocation1(p, e, xx,yy, pt)";
_handlemouseupinputlocation1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 12: {
 //BA.debugLineNum = 1364;BA.debugLine="HandleMouseUpInputPhoto1(p, e, xx,yy, pt)";
_handlemouseupinputphoto1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 13: {
 //BA.debugLineNum = 1366;BA.debugLine="HandleMouseUpOverviewList1(p, e, xx,yy, pt)";
_handlemouseupoverviewlist1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 14: {
 //BA.debugLineNum = 1368;BA.debugLine="HandleMouseUpInputScan1(p, e, xx,yy, pt)";
_handlemouseupinputscan1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 15: {
 //BA.debugLineNum = 1370;BA.debugLine="HandleMouseUpInputStop1(p, e, xx,yy, pt)";
_handlemouseupinputstop1(ba,_p,_e,_xx,_yy,_pt);
 break; }
// Original id 18 has no handler here.
case 16: {
 break; }
case 17: {
 //BA.debugLineNum = 1374;BA.debugLine="HandleMouseUpInputList1(p, e, xx,yy, pt)";
_handlemouseupinputlist1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 18: {
 //BA.debugLineNum = 1376;BA.debugLine="HandleMouseUpInputDrawing1(p, e, xx,yy, pt)";
_handlemouseupinputdrawing1(ba,_p,_e,_xx,_yy,_pt);
 break; }
// Original id 22 has no handler here.
case 19: {
 break; }
case 20: {
 //BA.debugLineNum = 1380;BA.debugLine="HandleMouseUpToolNFC1(p, e, xx,yy, pt)";
_handlemouseuptoolnfc1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 21: {
 //BA.debugLineNum = 1382;BA.debugLine="HandleMouseUpInputNFC1(p, e, xx,yy, pt)";
_handlemouseupinputnfc1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 22: {
 //BA.debugLineNum = 1384;BA.debugLine="HandleMouseUpHistoriek1(p, e, xx,yy, pt)";
_handlemouseuphistoriek1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 23: {
 //BA.debugLineNum = 1386;BA.debugLine="HandleMouseUpOverviewList2(p, e, xx,yy, pt)";
_handlemouseupoverviewlist2(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 24: {
 //BA.debugLineNum = 1388;BA.debugLine="HandleMouseUpInputBeacon1(p, e, xx,yy, pt)";
_handlemouseupinputbeacon1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 25: {
 //BA.debugLineNum = 1390;BA.debugLine="HandleMouseUpInputAudio1(p, e, xx,yy, pt)";
_handlemouseupinputaudio1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 26: {
 //BA.debugLineNum = 1392;BA.debugLine="HandleMouseUpInputList3(p, e, xx,yy, pt)";
_handlemouseupinputlist3(ba,_p,_e,_xx,_yy,_pt);
 break; }
// Original id 32 returns right after its handler, so it is the one case that skips the stop call
// below.
case 27: {
 //BA.debugLineNum = 1394;BA.debugLine="HandleMouseUpInputN5000(p, e,xx,yy, pt)";
_handlemouseupinputn5000(ba,_p,_e,_xx,_yy,_pt);
 // returns before N5000StopShooting is called
if (true) return "";
 break; }
// Original id 34 uses the list4 handler. It then reaches the stop call, like every id not in the
// list.
case 28: {
 //BA.debugLineNum = 1396;BA.debugLine="HandleMouseUpInputList4(p, e, xx,yy,pt)";
_handlemouseupinputlist4(ba,_p,_e,_xx,_yy,_pt);
 break; }
}
;
 //BA.debugLineNum = 1436;BA.debugLine="CallSub2(Main, \"N5000StopShooting\", \"HandleTouchUp\")";
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"N5000StopShooting",(Object)("HandleTouchUp"));
 //BA.debugLineNum = 1437;BA.debugLine="End Sub";
return "";
}
/**
 * Resets both scale factors to 0. _handletouchup overwrites them from the controller before it
 * divides by them.
 */
public static String _process_globals() throws Exception{
 //BA.debugLineNum = 3;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 5;BA.debugLine="Dim factorx,factory As Double";
_factorx = 0;
// Vertical factor back to 0 as well.
_factory = 0;
 //BA.debugLineNum = 7;BA.debugLine="End Sub";
return "";
}
/**
 * Calls recycle() on the Android bitmap behind the wrapper through reflection, which frees its
 * pixel memory. The bitmap must not be drawn after this call.
 */
public static String _recycle(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
// Reflection helper whose target is set to the bitmap object.
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
 //BA.debugLineNum = 10;BA.debugLine="Sub recycle(bmp As Bitmap)";
 //BA.debugLineNum = 11;BA.debugLine="Dim r As Reflector";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
 //BA.debugLineNum = 12;BA.debugLine="r.Target = bmp";
_r.Target = (Object)(_bmp.getObject());
 //BA.debugLineNum = 13;BA.debugLine="r.RunMethod(\"recycle\")";
_r.RunMethod("recycle");
 //BA.debugLineNum = 14;BA.debugLine="End Sub";
return "";
}
}
