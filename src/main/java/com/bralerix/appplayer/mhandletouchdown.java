/*
 * Takes a touch-down on one rendered screen element and shows the pressed state of whichever of
 * its buttons was touched. _handletouchdown scales the raw point by the controller's factors and
 * picks a handler from the element's OriginalID. Each handler walks the element's rectangles,
 * hit-tests the point and switches on the rectangle's target name. A hit usually redraws the
 * element through mbuildscreen with a theme from abplayercontroller, then asks main to run
 * RefreshCanPlayer with the element and a caller tag. Only the date, time and number keys make a
 * handler return true; every other path returns false, and the scale factors sit in this module's
 * statics, copied on each touch and zeroed by _process_globals.
 */
package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;

public class mhandletouchdown {
private static mhandletouchdown mostCurrent = new mhandletouchdown();
/**
 * This is a code module, so it has no object instance; any request for one fails with a
 * RuntimeException instead of returning something.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * Horizontal scale last copied from abplayercontroller by _handletouchdown, shared with _factory
 * below. Both start at zero, are overwritten on every touch, and go back to zero in
 * _process_globals.
 */
public static double _factorx = 0;
public static double _factory = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public com.bralerix.appplayer.main _main = null;
public com.bralerix.appplayer.abplayercontroller _abplayercontroller = null;
public com.bralerix.appplayer.mglobal _mglobal = null;
public com.bralerix.appplayer.modabxmlrpc _modabxmlrpc = null;
public com.bralerix.appplayer.mbuildscreen _mbuildscreen = null;
public com.bralerix.appplayer.mbuildobjects _mbuildobjects = null;
public com.bralerix.appplayer.mhandletouchup _mhandletouchup = null;
public com.bralerix.appplayer.mload _mload = null;
public com.bralerix.appplayer.svrabxmlrpc _svrabxmlrpc = null;
public com.bralerix.appplayer.svruploadabxmlrpc _svruploadabxmlrpc = null;
public com.bralerix.appplayer.abslidingpanels _abslidingpanels = null;
/**
 * Handles a history-style element with only Next and Back reactions. For each rectangle that
 * contains the design-space point, a Next target redraws the third button as pressed and a Back
 * target redraws the first, each only when the matching BUTTON property is non-empty. Tool and
 * HELP are listed as targets but have no case. The loop does not stop at a hit, so overlapping
 * rectangles are each handled in list order. Every path returns false.
 */
public static boolean  _handlemousedownhistoriek1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
// The bound is size minus one with an inclusive test, so an element with no rectangles gives a
// limit of -1. The body then never runs and the method falls straight through to returning false.
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
// Each entry of _rects is cast to abrectangle. An entry of any other type would throw
// ClassCastException out to the caller before any drawing happens.
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
// hit test of the touch point against the button rectangle
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
// switchObjectToInt yields the zero-based position of _targetconnect among the listed names, so
// Next is case 0 and Back is case 1. A name that is not in the list selects no case and the
// rectangle is skipped.
switch (BA.switchObjectToInt(_rect._targetconnect,"Next","Back","Tool","HELP")) {
case 0: {
// An empty BUTTON 3 property leaves both the drawing and the player untouched for this press, even
// though the rectangle was hit.
if (_element._getpropertyvalue("BUTTON 3").equals("") == false) { 
// The three flags mark which of the first, second and third buttons is drawn pressed. Next sets
// only the third, matching the BUTTON 3 property just checked.
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
// RefreshCanPlayer is called in main with the element and a caller tag. The process-level BA is
// used when the given BA has one, otherwise the given BA itself. The tag ends in 1 here and 2 for
// Back, so the two call sites can be told apart.
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownHISTORIEK1 1");
 };
 break; }
case 1: {
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
// Back sets only the first flag, paired with the BUTTON 1 check above.
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownHISTORIEK1 2");
 };
 break; }
}
;
 };
 }
};
// Reached only after every rectangle has been checked; no path in this handler returns true.
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Handles an audio input element. Next and Back behave as in the history handler, but while
 * abplayercontroller reports recording or playing they return false at once. Record, Play and
 * Clear only redraw the audio control through _drawaudiobuttonstate, with the first, second or
 * third flag set, and send no refresh request to main. Tool and HELP have no case, and every path
 * returns false.
 */
public static boolean  _handlemousedowninputaudio1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
String _currentvalue = "";
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
// Both edges count as inside. With left 10 and width 100, x values 10 through 110 hit, so two
// rectangles sharing an edge both match a point on that edge.
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
// Positions are Next 0, Back 1, Tool 2, Record 3, Play 4, Clear 5 and HELP 6. Tool and HELP are
// outside the handled cases.
switch (BA.switchObjectToInt(_rect._targetconnect,"Next","Back","Tool","Record","Play","Clear","HELP")) {
case 0: {
// navigation is blocked while recording or playing
if (abplayercontroller._isrecording || abplayercontroller._isplaying) { 
// Returning here ends the scan, so rectangles after a blocked Next are not examined even if they
// also contain the point.
return anywheresoftware.b4a.keywords.Common.False;
 };
if (_element._getpropertyvalue("BUTTON 3").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputAUDIO1 1");
 };
 break; }
case 1: {
// The same gate as for Next. A Back press during recording or playback draws nothing and ends the
// scan with false.
if (abplayercontroller._isrecording || abplayercontroller._isplaying) { 
return anywheresoftware.b4a.keywords.Common.False;
 };
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputAUDIO1 2");
 };
 break; }
case 3: {
_currentvalue = "";
// The value is the element's current value, or its previous value when the current one is empty.
// Only a non-empty result lets the press show. For example, current "" and previous "a" gives "a",
// so the press is drawn if nothing is playing.
_currentvalue = _element._currentvalue;
if ((_currentvalue).equals("")) { 
_currentvalue = _element._previousvalue;};
// Record shows pressed only while no playback runs; the recording flag is not consulted in this
// case.
if ((_currentvalue).equals("") == false && abplayercontroller._isplaying == anywheresoftware.b4a.keywords.Common.False) { 
mbuildscreen._drawaudiobuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 4: {
_currentvalue = "";
// Same fallback as for Record: current value first, previous value when current is empty.
_currentvalue = _element._currentvalue;
if ((_currentvalue).equals("")) { 
_currentvalue = _element._previousvalue;};
// Play needs a value and no recording in progress; the second flag marks Play as pressed.
if ((_currentvalue).equals("") == false && abplayercontroller._isrecording == anywheresoftware.b4a.keywords.Common.False) { 
mbuildscreen._drawaudiobuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 5: {
_currentvalue = "";
// The value is derived in the same way as for Record and Play.
_currentvalue = _element._currentvalue;
if ((_currentvalue).equals("")) { 
_currentvalue = _element._previousvalue;};
// Clear has the strictest condition: a value must exist and both the playing and the recording
// flags must be false before the third flag is drawn.
if ((_currentvalue).equals("") == false && abplayercontroller._isplaying == anywheresoftware.b4a.keywords.Common.False && abplayercontroller._isrecording == anywheresoftware.b4a.keywords.Common.False) { 
mbuildscreen._drawaudiobuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
}
;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Handles a beacon input element. Next also requires _deactivatenext to be false, so an element
 * can keep a configured third button yet refuse to show it pressed. Back has no such gate and
 * needs only BUTTON 1. Tool and HELP are ignored, and the result is always false.
 */
public static boolean  _handlemousedowninputbeacon1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
switch (BA.switchObjectToInt(_rect._targetconnect,"Next","Back","Tool","HELP")) {
case 0: {
if (_element._getpropertyvalue("BUTTON 3").equals("") == false) { 
// This is the extra gate on Next. With BUTTON 3 set but _deactivatenext true, the touch does
// nothing: no redraw and no refresh request.
if (anywheresoftware.b4a.keywords.Common.Not(_element._deactivatenext)) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputBEACON1 1");
 };
 };
 break; }
case 1: {
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
// Back is drawn with only the first flag set and reports tag 2 to main.
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputBEACON1 2");
 };
 break; }
}
;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Handles a date input element. Next, Back and Tool redraw the third, first or second button when
 * that button's BUTTON property is set, then ask main to refresh. The six spin targets DUP, DDOWN,
 * MUP, MDOWN, YUP and YDOWN return true at once without drawing anything, and HELP is ignored. If
 * no spin key is hit, the method returns false.
 */
public static boolean  _handlemousedowninputdate1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
// The spin targets hold positions 3 to 8, which are exactly the cases that return true. HELP at
// position 9 has no case.
switch (BA.switchObjectToInt(_rect._targetconnect,"Next","Back","Tool","DUP","DDOWN","MUP","MDOWN","YUP","YDOWN","HELP")) {
case 0: {
if (_element._getpropertyvalue("BUTTON 3").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputDATE1 1");
 };
 break; }
case 1: {
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputDATE1 2");
 };
 break; }
case 2: {
if (_element._getpropertyvalue("BUTTON 2").equals("") == false) { 
// Tool sets only the middle flag, matching the BUTTON 2 check, and tags its refresh with 3.
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputDATE1 3");
 };
 break; }
case 3: {
// The first spin key hit ends the scan; later rectangles are not checked once true is returned.
// Only the fact of a hit comes out, not which spin key it was.
return anywheresoftware.b4a.keywords.Common.True; }
case 4: {
return anywheresoftware.b4a.keywords.Common.True; }
case 5: {
return anywheresoftware.b4a.keywords.Common.True; }
case 6: {
return anywheresoftware.b4a.keywords.Common.True; }
case 7: {
return anywheresoftware.b4a.keywords.Common.True; }
case 8: {
return anywheresoftware.b4a.keywords.Common.True; }
}
;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Handles a drawing input element. Next and Back follow the usual BUTTON 3 and BUTTON 1 checks.
 * Tool redraws the second button and asks for a refresh with no BUTTON 2 check, so it responds
 * even when that property is empty. HELP is ignored and the result is always false.
 */
public static boolean  _handlemousedowninputdrawing1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
switch (BA.switchObjectToInt(_rect._targetconnect,"Next","Back","Tool","HELP")) {
case 0: {
if (_element._getpropertyvalue("BUTTON 3").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputDRAWING1 1");
 };
 break; }
case 1: {
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputDRAWING1 2");
 };
 break; }
case 2: {
// Unlike Next and Back, Tool has no property guard; any hit on a Tool rectangle draws the second
// button pressed.
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputDRAWING1 3");
 break; }
}
;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Handles a list input element. Next is gated by BUTTON 3 and by _deactivatenext being false, and
 * Back by BUTTON 1. Tool has two outcomes: with BUTTON 2 set it shows the second button pressed
 * and refreshes; with BUTTON 2 empty it asks main to run N5000StartShooting instead. HELP does
 * nothing and the result is always false.
 */
public static boolean  _handlemousedowninputlist1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
switch (BA.switchObjectToInt(_rect._targetconnect,"Next","Back","Tool","HELP")) {
case 0: {
if (_element._getpropertyvalue("BUTTON 3").equals("") == false) { 
// With _deactivatenext true, a Next hit is ignored even when BUTTON 3 is set.
if (anywheresoftware.b4a.keywords.Common.Not(_element._deactivatenext)) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputLIST1 1");
 };
 };
 break; }
case 1: {
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputLIST1 2");
 };
 break; }
case 2: {
if (_element._getpropertyvalue("BUTTON 2").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputLIST1 3");
 }else {
// CallSubNew passes no arguments, so N5000StartShooting gets neither the element nor a caller tag.
// No button is redrawn on this path.
anywheresoftware.b4a.keywords.Common.CallSubNew(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"N5000StartShooting");
 };
 break; }
}
;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Behaves like the first list handler and differs only in the caller tags sent with
 * RefreshCanPlayer. Next is gated by BUTTON 3 and _deactivatenext, and Back by BUTTON 1. Tool
 * either presses the second button or, when BUTTON 2 is empty, asks main to start N5000 shooting.
 * The result is always false.
 */
public static boolean  _handlemousedowninputlist2(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
switch (BA.switchObjectToInt(_rect._targetconnect,"Next","Back","Tool","HELP")) {
case 0: {
if (_element._getpropertyvalue("BUTTON 3").equals("") == false) { 
if (anywheresoftware.b4a.keywords.Common.Not(_element._deactivatenext)) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputLIST2 1");
 };
 };
 break; }
case 1: {
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputLIST2 2");
 };
 break; }
case 2: {
// The BUTTON 2 check selects between drawing the Tool button and the shooting call below; exactly
// one of the two happens per Tool hit.
if (_element._getpropertyvalue("BUTTON 2").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputLIST2 3");
 }else {
// The loop does not stop after this call. Two overlapping Tool rectangles that both contain the
// point make main receive N5000StartShooting twice.
anywheresoftware.b4a.keywords.Common.CallSubNew(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"N5000StartShooting");
 };
 break; }
}
;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Third list handler, with the same gates and Tool fallback as the other list handlers; only its
 * refresh tags differ. The result is always false.
 */
public static boolean  _handlemousedowninputlist3(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
switch (BA.switchObjectToInt(_rect._targetconnect,"Next","Back","Tool","HELP")) {
case 0: {
if (_element._getpropertyvalue("BUTTON 3").equals("") == false) { 
// The Next press needs both a non-empty BUTTON 3 and _deactivatenext false.
if (anywheresoftware.b4a.keywords.Common.Not(_element._deactivatenext)) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputLIST3 1");
 };
 };
 break; }
case 1: {
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputLIST3 2");
 };
 break; }
case 2: {
if (_element._getpropertyvalue("BUTTON 2").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputLIST3 3");
 }else {
// When BUTTON 2 is empty, a Tool hit starts shooting in main instead of being drawn.
anywheresoftware.b4a.keywords.Common.CallSubNew(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"N5000StartShooting");
 };
 break; }
}
;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Fourth list handler, reached for OriginalID 34. It has the same Next gating, Back check and Tool
 * fallback to N5000StartShooting as the other list handlers. The result is always false.
 */
public static boolean  _handlemousedowninputlist4(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
switch (BA.switchObjectToInt(_rect._targetconnect,"Next","Back","Tool","HELP")) {
case 0: {
if (_element._getpropertyvalue("BUTTON 3").equals("") == false) { 
if (anywheresoftware.b4a.keywords.Common.Not(_element._deactivatenext)) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputLIST4 1");
 };
 };
 break; }
case 1: {
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputLIST4 2");
 };
 break; }
case 2: {
if (_element._getpropertyvalue("BUTTON 2").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputLIST4 3");
 }else {
// The same no-argument call as in the other list handlers, used only when BUTTON 2 is empty.
anywheresoftware.b4a.keywords.Common.CallSubNew(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"N5000StartShooting");
 };
 break; }
}
;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Handles a location input element with only Next and Back reactions. Next needs a non-empty
 * BUTTON 3 and _deactivatenext false, and Back needs BUTTON 1. There is no Tool case, so touching
 * a location element's Tool rectangle does nothing here. The result is always false.
 */
public static boolean  _handlemousedowninputlocation1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
switch (BA.switchObjectToInt(_rect._targetconnect,"Next","Back","Tool","HELP")) {
case 0: {
if (_element._getpropertyvalue("BUTTON 3").equals("") == false) { 
// As in the other gated handlers, _deactivatenext true silently suppresses the Next press.
if (anywheresoftware.b4a.keywords.Common.Not(_element._deactivatenext)) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputLOCATION1 1");
 };
 };
 break; }
case 1: {
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputLOCATION1 2");
 };
 break; }
}
;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Handles the N5000 input element. Each branch that acts first asks main to run N5000StopShooting
 * with a caller tag, then redraws the pressed button, requests a refresh and returns false at
 * once, so later rectangles are never examined. Next is gated by BUTTON 3 and _deactivatenext, and
 * Back by BUTTON 1. A Tool hit ends the scan whether or not BUTTON 2 is set, and HELP is ignored.
 */
public static boolean  _handlemousedowninputn5000(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
switch (BA.switchObjectToInt(_rect._targetconnect,"Next","Back","Tool","HELP")) {
case 0: {
if (_element._getpropertyvalue("BUTTON 3").equals("") == false) { 
if (anywheresoftware.b4a.keywords.Common.Not(_element._deactivatenext)) { 
// stop the scanner before leaving the screen
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"N5000StopShooting"," HandleMouseDownInputN5000 1");
// The stop request goes out before the redraw and the refresh request, so in every acting branch
// main receives the stop call first.
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputN5000 1");
// Returning here means only the first Next rectangle that passes both gates is acted on.
return anywheresoftware.b4a.keywords.Common.False;
 };
 };
 break; }
case 1: {
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
// Back stops shooting too, with its own tag, before drawing the first button.
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"N5000StopShooting"," HandleMouseDownInputN5000 2");
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputN5000 2");
return anywheresoftware.b4a.keywords.Common.False;
 };
 break; }
case 2: {
if (_element._getpropertyvalue("BUTTON 2").equals("") == false) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"N5000StopShooting"," HandleMouseDownInputN5000 3");
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputN5000 3");
 };
// This return is outside the BUTTON 2 check. A Tool hit with an empty BUTTON 2 draws nothing,
// stops nothing, and still ends the loop with false.
return anywheresoftware.b4a.keywords.Common.False; }
}
;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Handles an NFC input element. Next redraws the third button and refreshes without checking
 * BUTTON 3 or _deactivatenext. Back and Tool need BUTTON 1 and BUTTON 2 respectively. HELP is
 * ignored and the result is always false.
 */
public static boolean  _handlemousedowninputnfc1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
switch (BA.switchObjectToInt(_rect._targetconnect,"Next","Back","Tool","HELP")) {
case 0: {
// Next has no property guard in this handler, so a hit always shows the third button pressed.
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputNFC1 1");
 break; }
case 1: {
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputNFC1 2");
 };
 break; }
case 2: {
if (_element._getpropertyvalue("BUTTON 2").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputNFC1 3");
 };
 break; }
}
;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Handles a numeric keypad element. Next, Back and Tool behave as in the text handler. The keypad
 * targets NUM0 to NUM9, NUMBACK, NUMCLEAR, NUMPLUSMIN and NUMDECIMAL return true at once without
 * drawing or refreshing, and HELP is ignored. If no keypad key is hit, the method returns false.
 */
public static boolean  _handlemousedowninputnumber1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
// Keypad targets hold positions 3 through 16, with NUM7 at 3 and NUMDECIMAL at 16; HELP is 17 and
// has no case. For example, a rectangle named NUM5 maps to 7 and returns true.
switch (BA.switchObjectToInt(_rect._targetconnect,"Next","Back","Tool","NUM7","NUM8","NUM9","NUM4","NUM5","NUM6","NUM1","NUM2","NUM3","NUMBACK","NUMCLEAR","NUMPLUSMIN","NUM0","NUMDECIMAL","HELP")) {
case 0: {
if (_element._getpropertyvalue("BUTTON 3").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputNUMBER1 1");
 };
 break; }
case 1: {
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputNUMBER1 2");
 };
 break; }
case 2: {
if (_element._getpropertyvalue("BUTTON 2").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputNUMBER1 3");
 };
 break; }
case 3: {
// Every keypad case returns true in the same way; which key was hit is not passed out, only that a
// keypad rectangle was touched.
return anywheresoftware.b4a.keywords.Common.True; }
case 4: {
return anywheresoftware.b4a.keywords.Common.True; }
case 5: {
return anywheresoftware.b4a.keywords.Common.True; }
case 6: {
return anywheresoftware.b4a.keywords.Common.True; }
case 7: {
return anywheresoftware.b4a.keywords.Common.True; }
case 8: {
return anywheresoftware.b4a.keywords.Common.True; }
case 9: {
return anywheresoftware.b4a.keywords.Common.True; }
case 10: {
return anywheresoftware.b4a.keywords.Common.True; }
case 11: {
return anywheresoftware.b4a.keywords.Common.True; }
case 12: {
return anywheresoftware.b4a.keywords.Common.True; }
case 13: {
return anywheresoftware.b4a.keywords.Common.True; }
case 14: {
return anywheresoftware.b4a.keywords.Common.True; }
case 15: {
return anywheresoftware.b4a.keywords.Common.True; }
case 16: {
return anywheresoftware.b4a.keywords.Common.True; }
}
;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Handles a photo input element. Next is drawn and refreshed unconditionally, while Back and Tool
 * require BUTTON 1 and BUTTON 2. HELP is ignored and the result is always false.
 */
public static boolean  _handlemousedowninputphoto1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
switch (BA.switchObjectToInt(_rect._targetconnect,"Next","Back","Tool","HELP")) {
case 0: {
// There is no BUTTON 3 check here, so the third button is drawn pressed on every Next hit.
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputPHOTO1 1");
 break; }
case 1: {
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputPHOTO1 2");
 };
 break; }
case 2: {
if (_element._getpropertyvalue("BUTTON 2").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputPHOTO1 3");
 };
 break; }
}
;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Handles a scan input element. Next is unconditional and Back needs BUTTON 1. Tool needs BUTTON 2
 * and also main._hasn5000 false, so while main._hasn5000 is true a Tool press is neither drawn nor
 * refreshed. The result is always false.
 */
public static boolean  _handlemousedowninputscan1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
switch (BA.switchObjectToInt(_rect._targetconnect,"Next","Back","Tool","HELP")) {
case 0: {
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputSCAN1 1");
 break; }
case 1: {
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputSCAN1 2");
 };
 break; }
case 2: {
if (_element._getpropertyvalue("BUTTON 2").equals("") == false) { 
// The second gate reads main's _hasn5000 flag. For example, with BUTTON 2 set and _hasn5000 true,
// the touch has no visible effect.
if (anywheresoftware.b4a.keywords.Common.Not(main._hasn5000)) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputSCAN1 3");
 };
 };
 break; }
}
;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Handles a stop input element. Next uses _drawstopbuttonstate with a single true flag instead of
 * the three-flag button drawing, and needs no property. Back and Tool use the usual BUTTON 1 and
 * BUTTON 2 checks. The result is always false.
 */
public static boolean  _handlemousedowninputstop1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
switch (BA.switchObjectToInt(_rect._targetconnect,"Next","Back","Tool","HELP")) {
case 0: {
// The stop drawing takes one pressed flag, passed as true here, and still uses the current theme.
mbuildscreen._drawstopbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputSTOP1 1");
 break; }
case 1: {
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputSTOP1 2");
 };
 break; }
case 2: {
if (_element._getpropertyvalue("BUTTON 2").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputSTOP1 3");
 };
 break; }
}
;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Handles a text input element in the plain form: each of Next, Back and Tool redraws its own
 * button (third, first, second) and refreshes only when its BUTTON property is non-empty. HELP
 * does nothing and the result is always false.
 */
public static boolean  _handlemousedowninputtext1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
switch (BA.switchObjectToInt(_rect._targetconnect,"Next","Back","Tool","HELP")) {
case 0: {
if (_element._getpropertyvalue("BUTTON 3").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputTEXT1 1");
 };
 break; }
case 1: {
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputTEXT1 2");
 };
 break; }
case 2: {
if (_element._getpropertyvalue("BUTTON 2").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputTEXT1 3");
 };
 break; }
}
;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Handles a time input element. Next, Back and Tool work as in the text handler. The eight digit
 * spinners H1UP to M2DOWN return true at once without drawing, and HELP is ignored. Otherwise the
 * result is false.
 */
public static boolean  _handlemousedowninputtime1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
// Spinner positions run from 3 (H1UP) to 10 (M2DOWN), and all of them return true; HELP at 11 has
// no case.
switch (BA.switchObjectToInt(_rect._targetconnect,"Next","Back","Tool","H1UP","H1DOWN","H2UP","H2DOWN","M1UP","M1DOWN","M2UP","M2DOWN","HELP")) {
case 0: {
if (_element._getpropertyvalue("BUTTON 3").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputTIME1 1");
 };
 break; }
case 1: {
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputTIME1 2");
 };
 break; }
case 2: {
if (_element._getpropertyvalue("BUTTON 2").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownInputTIME1 3");
 };
 break; }
case 3: {
// As with the date and number keys, the first spinner hit ends the loop and only its presence is
// reported.
return anywheresoftware.b4a.keywords.Common.True; }
case 4: {
return anywheresoftware.b4a.keywords.Common.True; }
case 5: {
return anywheresoftware.b4a.keywords.Common.True; }
case 6: {
return anywheresoftware.b4a.keywords.Common.True; }
case 7: {
return anywheresoftware.b4a.keywords.Common.True; }
case 8: {
return anywheresoftware.b4a.keywords.Common.True; }
case 9: {
return anywheresoftware.b4a.keywords.Common.True; }
case 10: {
return anywheresoftware.b4a.keywords.Common.True; }
}
;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Handles an overview list, which has its own target set: Open, New, Tool, Stop, HELP and MENU.
 * New shows the third button (BUTTON 3), Tool the second (BUTTON 2) and Stop the first (BUTTON 1),
 * each followed by a refresh request. Open, HELP and MENU have no case. The result is always
 * false.
 */
public static boolean  _handlemousedownoverviewlist1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
// Positions 1, 2 and 3 are New, Tool and Stop, so the BUTTON property checked in each case follows
// button slots, not target order.
switch (BA.switchObjectToInt(_rect._targetconnect,"Open","New","Tool","Stop","HELP","MENU")) {
case 1: {
if (_element._getpropertyvalue("BUTTON 3").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownOverviewLIST1 1");
 };
 break; }
case 2: {
if (_element._getpropertyvalue("BUTTON 2").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownOverviewLIST1 2");
 };
 break; }
case 3: {
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownOverviewLIST1 3");
 };
 break; }
}
;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Second overview list handler, the same as the first apart from its refresh tags: New maps to the
 * third button, Tool to the second and Stop to the first. The result is always false.
 */
public static boolean  _handlemousedownoverviewlist2(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
// Open at position 0, HELP at 4 and MENU at 5 fall through without any action.
switch (BA.switchObjectToInt(_rect._targetconnect,"Open","New","Tool","Stop","HELP","MENU")) {
case 1: {
if (_element._getpropertyvalue("BUTTON 3").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownOverviewLIST2 1");
 };
 break; }
case 2: {
if (_element._getpropertyvalue("BUTTON 2").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownOverviewLIST2 2");
 };
 break; }
case 3: {
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownOverviewLIST2 3");
 };
 break; }
}
;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Handles a program menu. Its targets are Info, Close, Start program, Tool and HELP. Only Close
 * (position 1, gated by BUTTON 1) and Tool (position 3, drawn without a property check) react.
 * Drawing uses abplayercontroller._currentplayertheme instead of the _currenttheme used by the
 * input handlers. The result is always false.
 */
public static boolean  _handlemousedownprogrammenu1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
// Info at 0, Start program at 2 and HELP at 4 reach no case, so touching them leaves the menu as
// drawn.
switch (BA.switchObjectToInt(_rect._targetconnect,"Info","Close","Start program","Tool","HELP")) {
case 1: {
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currentplayertheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownProgramMENU1 1");
 };
 break; }
case 3: {
// Tool draws the middle button pressed on every hit, with no property check.
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currentplayertheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownProgramMENU1 2");
 break; }
}
;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Handles a registration screen. Close (BUTTON 1) shows the first button pressed and Register
 * (BUTTON 3) the third, both using the player theme. A hit on any target, including Tool or HELP
 * which do nothing, ends the scan. The result is always false.
 */
public static boolean  _handlemousedownprogramregister1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
// Close is position 0 and Register position 1, so here Close takes the first button slot and
// Register the third.
switch (BA.switchObjectToInt(_rect._targetconnect,"Close","Register","Tool","HELP")) {
case 0: {
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currentplayertheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownProgramREGISTER1 1");
 };
 break; }
case 1: {
if (_element._getpropertyvalue("BUTTON 3").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currentplayertheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownProgramREGISTER1 2");
 };
 break; }
}
;
// only the first rectangle that was hit is handled
 break; }
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Handles a camera tool element. Only Back (BUTTON 1, first button) and Tool (BUTTON 2, second
 * button) react; Next and HELP are ignored. The result is always false.
 */
public static boolean  _handlemousedowntoolcamera1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
switch (BA.switchObjectToInt(_rect._targetconnect,"Next","Back","Tool","HELP")) {
case 1: {
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownToolCAMERA1 1");
 };
 break; }
case 2: {
if (_element._getpropertyvalue("BUTTON 2").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownToolCAMERA1 2");
 };
 break; }
}
;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Handles an NFC tool element. Only Back reacts, drawing the first button when BUTTON 1 is set,
 * and its refresh tag carries no branch number. The result is always false.
 */
public static boolean  _handlemousedowntoolnfc1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
switch (BA.switchObjectToInt(_rect._targetconnect,"Next","Back","Tool","HELP")) {
case 1: {
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownToolNFC1");
 };
 break; }
}
;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Handles a scan tool element. Like the NFC tool, only Back reacts, under the BUTTON 1 check, with
 * an unnumbered refresh tag. The result is always false.
 */
public static boolean  _handlemousedowntoolscan1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
switch (BA.switchObjectToInt(_rect._targetconnect,"Next","Back","Tool","HELP")) {
case 1: {
if (_element._getpropertyvalue("BUTTON 1").equals("") == false) { 
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownToolSCAN1");
 };
 break; }
}
;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Handles a summary view. Only Tool reacts, drawing the second button and requesting a refresh
 * with no property check; Next, Back and HELP do nothing. The result is always false.
 */
public static boolean  _handlemousedownviewsummary1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _element,int _x,int _y) throws Exception{
com.bralerix.appplayer.abrectangle _rect = null;
int _i = 0;
_rect = new com.bralerix.appplayer.abrectangle();
{
final int step4 = 1;
final int limit4 = (int) (_element._rects.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_rect = (com.bralerix.appplayer.abrectangle)(_element._rects.Get(_i));
if (_x>=_rect._left && _x<=_rect._left+_rect._width && _y>=_rect._top && _y<=_rect._top+_rect._height) {
switch (BA.switchObjectToInt(_rect._targetconnect,"Next","Back","Tool","HELP")) {
case 2: {
mbuildscreen._drawbuttonstate(_ba,_element,abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew3(_ba.processBA == null ? _ba : _ba.processBA,(Object)(main.getObject()),"RefreshCanPlayer",(Object)(_element),"HandleMouseDownViewSUMMARY1");
 break; }
}
;
 };
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Entry point for a touch-down on one element. It refreshes the module's scale factors from
 * abplayercontroller, converts the point to design units and passes it to the handler chosen by
 * the element's OriginalID. It returns that handler's result, or false when no handler is chosen.
 */
public static boolean  _handletouchdown(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panelcanvas,com.bralerix.appplayer.abelement _printelement,int _x,int _y) throws Exception{
boolean _returnhandled = false;
// The factors are read again on every touch, so a scale change in the controller applies from the
// next touch on.
_factorx = abplayercontroller._factorx;
_factory = abplayercontroller._factory;
// convert screen coordinates to design coordinates
_x = (int) (_x/(double)_factorx);
// Division is in double, and the int cast truncates toward zero. With a factor of 1.5, a raw y of
// 541 becomes 360.67 and then 360, and a raw 0 stays 0.
_y = (int) (_y/(double)_factory);
// case labels are positions in the OriginalID list below
switch (BA.switchObjectToInt(_printelement._originalid,1,2,3,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,22,23,24,26,27,28,29,30,32,34)) {
// Position 0 is OriginalID 1 (register), 1 is ID 2 (program menu) and 3 is ID 5 (first list
// input). Positions 2, 16 and 19 (IDs 3, 18 and 22) have no case, so those IDs return false, as
// does any ID absent from the list, such as 4.
case 0: {
_returnhandled = _handlemousedownprogramregister1(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 1: {
_returnhandled = _handlemousedownprogrammenu1(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 3: {
_returnhandled = _handlemousedowninputlist1(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 4: {
_returnhandled = _handlemousedowninputtext1(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 5: {
_returnhandled = _handlemousedowninputtime1(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 6: {
_returnhandled = _handlemousedownviewsummary1(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 7: {
_returnhandled = _handlemousedowntoolscan1(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 8: {
_returnhandled = _handlemousedowntoolcamera1(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 9: {
// OriginalID 11 sits at position 9 and reaches the keypad handler, one of the three that can
// return true.
_returnhandled = _handlemousedowninputnumber1(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 10: {
_returnhandled = _handlemousedowninputdate1(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 11: {
_returnhandled = _handlemousedowninputlocation1(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 12: {
_returnhandled = _handlemousedowninputphoto1(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 13: {
_returnhandled = _handlemousedownoverviewlist1(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 14: {
_returnhandled = _handlemousedowninputscan1(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 15: {
_returnhandled = _handlemousedowninputstop1(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 17: {
// Position 17 corresponds to OriginalID 19; position 16 (ID 18) just before it has no handler.
_returnhandled = _handlemousedowninputlist2(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 18: {
_returnhandled = _handlemousedowninputdrawing1(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 20: {
_returnhandled = _handlemousedowntoolnfc1(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 21: {
_returnhandled = _handlemousedowninputnfc1(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 22: {
_returnhandled = _handlemousedownhistoriek1(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 23: {
_returnhandled = _handlemousedownoverviewlist2(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 24: {
_returnhandled = _handlemousedowninputbeacon1(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 25: {
// OriginalID 29 is at position 25 and reaches the audio handler, whose result is always false.
_returnhandled = _handlemousedowninputaudio1(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 26: {
_returnhandled = _handlemousedowninputlist3(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 27: {
// OriginalID 32, at position 27, selects the N5000 handler.
_returnhandled = _handlemousedowninputn5000(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
case 28: {
_returnhandled = _handlemousedowninputlist4(_ba,_panelcanvas,_printelement,_x,_y);
 break; }
}
;
// True only when a date, time or number key was hit, because those are the only handlers that can
// return true.
return _returnhandled;
}
/**
 * Sets both shared scale factors back to zero and returns an empty string. They stay zero until
 * the next _handletouchdown copies fresh values.
 */
public static String  _process_globals() throws Exception{
_factorx = 0;
_factory = 0;
return "";
}
}
