/*
 * Builds the controls for one program element onto a given panel, choosing the builder from the
 * element's type id. _buildobjects copies the scale factors from the player controller into shared
 * statics, then passes the panel, element, size and a theme to one builder. List builders create a
 * clslist and store it as the panel's tag. Several builders instead pack their arguments into a
 * clspassthrough and ask the main activity, by sub name, to build the control; others add labels,
 * edit fields or a scroll view directly. Three input builders first look up a previous value in
 * the current database through the element recorded at session start.
 */
package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;

public class mbuildobjects {
/**
 * Single instance through which the static builders reach other modules' fields
 * (_abplayercontroller, _main, _mglobal). Those fields must be set before any builder runs,
 * because the builders dereference them with no null check.
 */
private static mbuildobjects mostCurrent = new mbuildobjects();
/**
 * A code module has no instance object, so asking for one fails at once.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Horizontal scale factor, copied from the controller at the start of each _buildobjects call.
 * Every x position and width here is a design value multiplied by it. A builder called directly,
 * without _buildobjects first, uses whatever factor the last call left.
 */
public static double _factorx = 0;
/**
 * Vertical counterpart of _factorx, applied to every y position and height.
 */
public static double _factory = 0;
/**
 * Index of the most recently added search box among its panel's views. Only inputlist1, inputlist3
 * and inputlist4 set it; inputlist2 adds no box. Because it is shared, it refers to whichever of
 * those three ran last.
 */
public static int _txtsearchboxindex = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public com.bralerix.appplayer.main _main = null;
public com.bralerix.appplayer.abplayercontroller _abplayercontroller = null;
public com.bralerix.appplayer.mglobal _mglobal = null;
public com.bralerix.appplayer.modabxmlrpc _modabxmlrpc = null;
public com.bralerix.appplayer.mbuildscreen _mbuildscreen = null;
public com.bralerix.appplayer.mhandletouchup _mhandletouchup = null;
public com.bralerix.appplayer.mhandletouchdown _mhandletouchdown = null;
public com.bralerix.appplayer.mload _mload = null;
public com.bralerix.appplayer.svrabxmlrpc _svrabxmlrpc = null;
public com.bralerix.appplayer.svruploadabxmlrpc _svruploadabxmlrpc = null;
public com.bralerix.appplayer.abslidingpanels _abslidingpanels = null;
/**
 * Entry point. The width and height pass through unchanged, and the result is always the empty
 * string. Register and menu builders get the controller's player theme; every other builder gets
 * its current theme. The summary and history builders also get text held by the controller.
 */
public static String _buildobjects(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _objectscreen,com.bralerix.appplayer.abelement _xobject,int _width,int _height) throws Exception{
// Refresh the shared factors first, because the builders read these statics and not the
// controller.
_factorx = mostCurrent._abplayercontroller._factorx;
_factory = mostCurrent._abplayercontroller._factory;
 // Dispatch on the element type id; ids without a case build nothing
switch (BA.switchObjectToInt(_xobject._originalid,1,2,3,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,22,23,24,26,27,28,29,30,32,34)) {
// switchObjectToInt returns the position of the id within the list above, so case labels are
// positions, not ids. Id 1 is position 0 (register1), id 5 is position 3 (inputlist1), and id 32
// is position 27 (inputn5000). The listed ids 3, 7, 12, 17, 18 and 22 sit at positions that have
// no case.
case 0: {
_buildobjectsregister1(_ba,_objectscreen,_xobject,_width,_height,mostCurrent._abplayercontroller._currentplayertheme);
 break; }
case 1: {
_buildobjectsmenu1(_ba,_objectscreen,_xobject,_width,_height,mostCurrent._abplayercontroller._currentplayertheme);
 break; }
case 3: {
_buildobjectsinputlist1(_ba,_objectscreen,_xobject,_width,_height,mostCurrent._abplayercontroller._currenttheme);
 break; }
case 4: {
_buildobjectsinputtext1(_ba,_objectscreen,_xobject,_width,_height,mostCurrent._abplayercontroller._currenttheme);
 break; }
case 6: {
_buildobjectsviewsummary1(_ba,_objectscreen,_xobject,_width,_height,mostCurrent._abplayercontroller._currenttheme,mostCurrent._abplayercontroller._summarytext);
 break; }
case 7: {
_buildobjectstoolscan1(_ba,_objectscreen,_xobject,_width,_height,mostCurrent._abplayercontroller._currenttheme);
 break; }
case 8: {
_buildobjectstoolcamera1(_ba,_objectscreen,_xobject,_width,_height,mostCurrent._abplayercontroller._currenttheme);
 break; }
case 9: {
_buildobjectsinputnumber1(_ba,_objectscreen,_xobject,_width,_height,mostCurrent._abplayercontroller._currenttheme);
 break; }
case 11: {
_buildobjectsinputlocation1(_ba,_objectscreen,_xobject,_width,_height,mostCurrent._abplayercontroller._currenttheme);
 break; }
case 12: {
_buildobjectsinputphoto1(_ba,_objectscreen,_xobject,_width,_height,mostCurrent._abplayercontroller._currenttheme);
 break; }
case 13: {
_buildobjectsoverviewlist1(_ba,_objectscreen,_xobject,_width,_height,mostCurrent._abplayercontroller._currenttheme);
 break; }
case 14: {
_buildobjectsinputscan1(_ba,_objectscreen,_xobject,_width,_height,mostCurrent._abplayercontroller._currenttheme);
 break; }
case 17: {
_buildobjectsinputlist2(_ba,_objectscreen,_xobject,_width,_height,mostCurrent._abplayercontroller._currenttheme);
 break; }
case 18: {
_buildobjectsinputdrawing1(_ba,_objectscreen,_xobject,_width,_height,mostCurrent._abplayercontroller._currenttheme);
 break; }
case 20: {
_buildobjectstoolnfc1(_ba,_objectscreen,_xobject,_width,_height,mostCurrent._abplayercontroller._currenttheme);
 break; }
case 21: {
_buildobjectsinputnfc1(_ba,_objectscreen,_xobject,_width,_height,mostCurrent._abplayercontroller._currenttheme);
 break; }
case 22: {
// Position 22 is id 26. Its text comes from the controller's _historytext at the time of this
// call.
_buildobjectsinputhistoriek1(_ba,_objectscreen,_xobject,_width,_height,mostCurrent._abplayercontroller._currenttheme,mostCurrent._abplayercontroller._historytext);
 break; }
case 23: {
_buildobjectsoverviewlist2(_ba,_objectscreen,_xobject,_width,_height,mostCurrent._abplayercontroller._currenttheme);
 break; }
case 24: {
_buildobjectsinputbeacon1(_ba,_objectscreen,_xobject,_width,_height,mostCurrent._abplayercontroller._currenttheme);
 break; }
case 25: {
_buildobjectsinputaudio1(_ba,_objectscreen,_xobject,_width,_height,mostCurrent._abplayercontroller._currenttheme);
 break; }
case 26: {
_buildobjectsinputlist3(_ba,_objectscreen,_xobject,_width,_height,mostCurrent._abplayercontroller._currenttheme);
 break; }
case 27: {
// Positions 26 and 28 (ids 30 and 34) reach builders with identical code on either side of this
// one.
_buildobjectsinputn5000(_ba,_objectscreen,_xobject,_width,_height,mostCurrent._abplayercontroller._currenttheme);
 break; }
case 28: {
_buildobjectsinputlist4(_ba,_objectscreen,_xobject,_width,_height,mostCurrent._abplayercontroller._currenttheme);
 break; }
// Also reached for any id missing from the list, so the panel is left as it was, tag included.
default:
 break;
}
;
return "";
}
/**
 * Builds no views and only clears the panel's tag, so no list object stays attached for this
 * element.
 */
public static String  _buildobjectsinputaudio1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _objectscreen,com.bralerix.appplayer.abelement _xobject,int _width,int _height,com.bralerix.appplayer.abtheme _currenttheme) throws Exception{
_objectscreen.setTag(anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Packs all builder arguments into one clspassthrough, because CallSubNew2 carries a single
 * argument. It then hands the bundle to the main activity's InitializeBeaconMovie sub. The panel's
 * tag is not touched here.
 */
public static String  _buildobjectsinputbeacon1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _objectscreen,com.bralerix.appplayer.abelement _xobject,int _width,int _height,com.bralerix.appplayer.abtheme _currenttheme) throws Exception{
com.bralerix.appplayer.clspassthrough _input = null;
_input = new com.bralerix.appplayer.clspassthrough();
_input._initialize(_ba,_objectscreen,_xobject,_width,_height,_currenttheme);
// The sub is called through the process-level BA when one exists, falling back to the BA that was
// passed in.
anywheresoftware.b4a.keywords.Common.CallSubNew2((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"InitializeBeaconMovie",(Object)(_input));
return "";
}
/**
 * Same hand-off as inputbeacon1, but to main's InitializeDrawing sub; the tag is left unchanged.
 */
public static String  _buildobjectsinputdrawing1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _objectscreen,com.bralerix.appplayer.abelement _xobject,int _width,int _height,com.bralerix.appplayer.abtheme _currenttheme) throws Exception{
com.bralerix.appplayer.clspassthrough _input = null;
_input = new com.bralerix.appplayer.clspassthrough();
_input._initialize(_ba,_objectscreen,_xobject,_width,_height,_currenttheme);
anywheresoftware.b4a.keywords.Common.CallSubNew2((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"InitializeDrawing",(Object)(_input));
return "";
}
/**
 * Shows the history text in a scroll view. The label first fills the visible area, then is resized
 * to the measured height of its text, so the scroll range follows the content rather than a fixed
 * size.
 */
public static String  _buildobjectsinputhistoriek1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _objectscreen,com.bralerix.appplayer.abelement _xobject,int _width,int _height,com.bralerix.appplayer.abtheme _currenttheme,String _historytext) throws Exception{
anywheresoftware.b4a.objects.ScrollViewWrapper _contentsv1 = null;
anywheresoftware.b4a.objects.LabelWrapper _txtHist = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_contentsv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// 100 is only the starting inner panel height; the measured text height replaces it below.
_contentsv1.Initialize(_ba,(int) (100));
// Visible area of 480 by 540 design units at x 15, y 157, each scaled by its factor.
_objectscreen.AddView((android.view.View)(_contentsv1.getObject()),(int) (15*_factorx),(int) (157*_factory),(int) (480*_factorx),(int) (540*_factory));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_contentsv1.getObject());
// The scroll bar and over-scroll settings are Android View methods reached through reflection,
// with the argument type named as a string.
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
// Turns off the over-scroll glow and bounce.
_r.RunMethod2("setOverScrollMode",BA.NumberToString(android.view.View.OVER_SCROLL_NEVER),"java.lang.int");
_txtHist = new anywheresoftware.b4a.objects.LabelWrapper();
// Event prefix txtHist; the summary label in viewsummary1 uses the same prefix.
_txtHist.Initialize(_ba,"txtHist");
_txtHist.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_txtHist.setTextColor(_currenttheme._screentextcolor);
_txtHist.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
// Text size scales by the controller's _scalerate, not by the layout factors: 28 at rate 1, 42 at
// rate 1.5.
_txtHist.setTextSize((float) (28*mostCurrent._abplayercontroller._scalerate));
_txtHist.setText(BA.ObjectToCharSequence(_historytext));
// The label must be added with its width before measuring, because the multiline height depends on
// the width the text wraps to.
_contentsv1.getPanel().AddView((android.view.View)(_txtHist.getObject()),(int) (0),(int) (0),(int) (480*_factorx),(int) (540*_factory));
_su = new anywheresoftware.b4a.objects.StringUtils();
 // Grow the scroll panel and the label to the measured text height
_height = (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_txtHist.getObject()),BA.ObjectToCharSequence(_txtHist.getText())));
// The panel can also shrink below the 540 visible height. Measured text of 300 gives a 300-tall
// panel, so there is nothing to scroll.
_contentsv1.getPanel().setHeight((int) (_height));
_txtHist.setHeight((int) (_height));
// Start the view at the top of the text.
_contentsv1.setScrollPosition((int) (0));
_objectscreen.setTag(anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Builds a searchable list: an edit box in the header and a clslist below it, filling the rest of
 * the screen. With both factors at 1, the list starts at y 198 (62 + 76 + 60) and is 480 wide and
 * 524 tall (722 - 198).
 */
public static String  _buildobjectsinputlist1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _objectscreen,com.bralerix.appplayer.abelement _xobject,int _width,int _height,com.bralerix.appplayer.abtheme _currenttheme) throws Exception{
com.bralerix.appplayer.clslist _datalist = null;
anywheresoftware.b4a.objects.EditTextWrapper _txtsearchbox = null;
double _nexty = 0;
anywheresoftware.b4a.objects.collections.List _variables = null;
_datalist = new com.bralerix.appplayer.clslist();
_txtsearchbox = new anywheresoftware.b4a.objects.EditTextWrapper();
_txtsearchbox.Initialize(_ba,"txtSearchBox");
_txtsearchbox.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Search text uses the theme's highlight color, not the screen-text color used by the register
// fields and labels.
_txtsearchbox.setTextColor(_currenttheme._highlighttextcolor);
_txtsearchbox.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Text size is 36 at a scale rate of 1.
_txtsearchbox.setTextSize((float) (36*mostCurrent._abplayercontroller._scalerate));
_txtsearchbox.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_txtsearchbox.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
// Single line with a forced Done key, so the keyboard offers a Done action instead of entering new
// lines.
_txtsearchbox.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
// Box at x 165, y 135, 300 by 65 design units.
_objectscreen.AddView((android.view.View)(_txtsearchbox.getObject()),(int) (165*_factorx),(int) (135*_factory),(int) (300*_factorx),(int) (65*_factory));
// Read right after AddView, so the last index is the box. Views added to the panel later append
// after it and do not shift it.
_txtsearchboxindex = _objectscreen.getNumberOfViews()-1;
_nexty = 62*_factory+76*_factory+60*_factory;
_variables = new anywheresoftware.b4a.objects.collections.List();
_variables.Initialize();
// The empty variables list is passed as clslist's last argument; only overviewlist2 fills that
// list.
_datalist._initialize(_ba,_objectscreen,(int) (0),(int) (_nexty),(int) (480*_factorx),(int) (722*_factory-_nexty),_xobject._listitems,"LIST1",_currenttheme,(int) (0),_variables);
// The list object becomes the panel's tag. Builders without a list set the tag to Null instead,
// and the passthrough-only builders leave it as it was.
_objectscreen.setTag((Object)(_datalist));
return "";
}
/**
 * A list with no search box, placed lower than the other lists.
 */
public static String  _buildobjectsinputlist2(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _objectscreen,com.bralerix.appplayer.abelement _xobject,int _width,int _height,com.bralerix.appplayer.abtheme _currenttheme) throws Exception{
com.bralerix.appplayer.clslist _datalist = null;
double _nexty = 0;
anywheresoftware.b4a.objects.collections.List _variables = null;
_datalist = new com.bralerix.appplayer.clslist();
 // The list starts three eighths down the area below the header
_nexty = 62*_factory+76*_factory+60*_factory+(722*_factory-(62*_factory+76*_factory+60*_factory))/8*3;
_variables = new anywheresoftware.b4a.objects.collections.List();
_variables.Initialize();
// With both factors at 1, the area below the header is 722 - 198 = 524. Three eighths of that is
// 196.5, so _nexty is 394.5, and the int casts give y 394 and height 327 (from 327.5).
_datalist._initialize(_ba,_objectscreen,(int) (0),(int) (_nexty),(int) (480*_factorx),(int) (722*_factory-_nexty),_xobject._listitems,"LIST2",_currenttheme,(int) (0),_variables);
_objectscreen.setTag((Object)(_datalist));
return "";
}
/**
 * Same layout as inputlist1, with LIST3 as the name passed to clslist.
 */
public static String  _buildobjectsinputlist3(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _objectscreen,com.bralerix.appplayer.abelement _xobject,int _width,int _height,com.bralerix.appplayer.abtheme _currenttheme) throws Exception{
com.bralerix.appplayer.clslist _datalist = null;
anywheresoftware.b4a.objects.EditTextWrapper _txtsearchbox = null;
double _nexty = 0;
anywheresoftware.b4a.objects.collections.List _variables = null;
_datalist = new com.bralerix.appplayer.clslist();
_txtsearchbox = new anywheresoftware.b4a.objects.EditTextWrapper();
_txtsearchbox.Initialize(_ba,"txtSearchBox");
_txtsearchbox.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_txtsearchbox.setTextColor(_currenttheme._highlighttextcolor);
_txtsearchbox.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_txtsearchbox.setTextSize((float) (36*mostCurrent._abplayercontroller._scalerate));
_txtsearchbox.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_txtsearchbox.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
_txtsearchbox.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
_objectscreen.AddView((android.view.View)(_txtsearchbox.getObject()),(int) (165*_factorx),(int) (135*_factory),(int) (300*_factorx),(int) (65*_factory));
_txtsearchboxindex = _objectscreen.getNumberOfViews()-1;
_nexty = 62*_factory+76*_factory+60*_factory;
_variables = new anywheresoftware.b4a.objects.collections.List();
_variables.Initialize();
_datalist._initialize(_ba,_objectscreen,(int) (0),(int) (_nexty),(int) (480*_factorx),(int) (722*_factory-_nexty),_xobject._listitems,"LIST3",_currenttheme,(int) (0),_variables);
_objectscreen.setTag((Object)(_datalist));
return "";
}
/**
 * Same code as inputlist3, including LIST3 as the name passed to clslist.
 */
public static String  _buildobjectsinputlist4(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _objectscreen,com.bralerix.appplayer.abelement _xobject,int _width,int _height,com.bralerix.appplayer.abtheme _currenttheme) throws Exception{
com.bralerix.appplayer.clslist _datalist = null;
anywheresoftware.b4a.objects.EditTextWrapper _txtsearchbox = null;
double _nexty = 0;
anywheresoftware.b4a.objects.collections.List _variables = null;
_datalist = new com.bralerix.appplayer.clslist();
_txtsearchbox = new anywheresoftware.b4a.objects.EditTextWrapper();
_txtsearchbox.Initialize(_ba,"txtSearchBox");
_txtsearchbox.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_txtsearchbox.setTextColor(_currenttheme._highlighttextcolor);
_txtsearchbox.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_txtsearchbox.setTextSize((float) (36*mostCurrent._abplayercontroller._scalerate));
_txtsearchbox.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_txtsearchbox.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
_txtsearchbox.setForceDoneButton(anywheresoftware.b4a.keywords.Common.True);
_objectscreen.AddView((android.view.View)(_txtsearchbox.getObject()),(int) (165*_factorx),(int) (135*_factory),(int) (300*_factorx),(int) (65*_factory));
_txtsearchboxindex = _objectscreen.getNumberOfViews()-1;
_nexty = 62*_factory+76*_factory+60*_factory;
_variables = new anywheresoftware.b4a.objects.collections.List();
_variables.Initialize();
_datalist._initialize(_ba,_objectscreen,(int) (0),(int) (_nexty),(int) (480*_factorx),(int) (722*_factory-_nexty),_xobject._listitems,"LIST3",_currenttheme,(int) (0),_variables);
_objectscreen.setTag((Object)(_datalist));
return "";
}
/**
 * Same hand-off as inputbeacon1, but to main's InitializeGPSMovie sub.
 */
public static String  _buildobjectsinputlocation1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _objectscreen,com.bralerix.appplayer.abelement _xobject,int _width,int _height,com.bralerix.appplayer.abtheme _currenttheme) throws Exception{
com.bralerix.appplayer.clspassthrough _input = null;
_input = new com.bralerix.appplayer.clspassthrough();
_input._initialize(_ba,_objectscreen,_xobject,_width,_height,_currenttheme);
anywheresoftware.b4a.keywords.Common.CallSubNew2((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"InitializeGPSMovie",(Object)(_input));
return "";
}
/**
 * Resolves an initial value the same way as inputtext1 and passes it with the bundled arguments to
 * main's InitializeTextN5000. It then clears the tag, and only after that requests
 * N5000StartShooting, so the start request always follows the initialize call.
 */
public static String  _buildobjectsinputn5000(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _objectscreen,com.bralerix.appplayer.abelement _xobject,int _width,int _height,com.bralerix.appplayer.abtheme _currenttheme) throws Exception{
String _fieldprefix = "";
String[] _params = null;
String _valuefield = "";
String _sendvalueas = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String _initialvalue = "";
com.bralerix.appplayer.clspassthrough _input = null;
com.bralerix.appplayer.abelement _x = null;
// This element's field prefix. It and the session element's own prefix must both be non-empty for
// the query to run.
_fieldprefix = _xobject._getpropertyvalue("Field Prefix");
_x = new com.bralerix.appplayer.abelement();
 // Load the previous value from the record chosen at the start of the session
if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()>0) { 
// Takes the last entry of the session-start stack as an element id and looks the element up in the
// controller's program. A null result skips the whole lookup.
_x = mostCurrent._abplayercontroller._program._getelementbyid((int)(BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos.Get((int)(mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()-1)))));
if (_x!= null) { 
if ((_x._choice /*String*/ ).equals("") == false) { 
// The choice is split on semicolons and its second part becomes the SYSID key, so a non-empty
// choice must hold at least two parts.
_params = mostCurrent._mglobal._split(_ba,_x._choice /*String*/ ,";");
_valuefield = _x._getpropertyvalue("Field Prefix");
// The selected column is this element's Field Prefix followed by its SEND Value as property.
_sendvalueas = _xobject._getpropertyvalue("SEND Value as");
if ((_valuefield).equals("") == false && (_fieldprefix).equals("") == false) { 
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Only the SYSID value is bound as a parameter; the table and column names are built from the
// properties. With a session-element prefix of T_, the key column is T_SYSID and the FROM name is
// _left of T_ with length 1. A field prefix of F_ with SEND Value as NAME selects F_NAME.
_c.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2("SELECT "+_fieldprefix+_sendvalueas+" FROM "+mostCurrent._mglobal._left(_ba,_valuefield,_valuefield.length()-1)+" WHERE "+_valuefield+"SYSID=?",new String[]{_params[(int) (1)]}));
// When no row matches, _previousvalue keeps whatever it held before.
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_xobject._previousvalue /*String*/  = mostCurrent._mglobal._safegetstring(_ba,_c,_fieldprefix+_sendvalueas);
 };
// The cursor exists, and is closed, only on the path where the query ran.
_c.Close();
 };
 };
 };
 };
// A non-empty current value wins. For example, a current value of "" and a previous value of "12"
// give "12".
_initialvalue = _xobject._currentvalue /*String*/ ;
if ((_initialvalue).equals("")) { 
_initialvalue = _xobject._previousvalue /*String*/ ;
 };
_input = new com.bralerix.appplayer.clspassthrough();
_input._initialize(_ba,_objectscreen,_xobject,_width,_height,_currenttheme);
// CallSubNew3 carries two arguments: the bundle and the resolved initial value.
anywheresoftware.b4a.keywords.Common.CallSubNew3((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"InitializeTextN5000",(Object)(_input),(Object)(_initialvalue));
_objectscreen.setTag(anywheresoftware.b4a.keywords.Common.Null);
anywheresoftware.b4a.keywords.Common.CallSubNew((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"N5000StartShooting");
return "";
}
/**
 * Like inputaudio1: no views are built, and the tag is cleared.
 */
public static String  _buildobjectsinputnfc1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _objectscreen,com.bralerix.appplayer.abelement _xobject,int _width,int _height,com.bralerix.appplayer.abtheme _currenttheme) throws Exception{
_objectscreen.setTag(anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Shows a right-aligned, single-line number label filled with the resolved value. The lookup
 * matches inputtext1, except that the column suffix comes from SEND Number as.
 */
public static String  _buildobjectsinputnumber1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _objectscreen,com.bralerix.appplayer.abelement _xobject,int _width,int _height,com.bralerix.appplayer.abtheme _currenttheme) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblnumber = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _fieldprefix = "";
String[] _params = null;
String _valuefield = "";
String _sendvalueas = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
com.bralerix.appplayer.abelement _x = null;
String _initialvalue = "";
_lblnumber = new anywheresoftware.b4a.objects.LabelWrapper();
// Event prefix lblValueNumber.
_lblnumber.Initialize(_ba,"lblValueNumber");
_lblnumber.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblnumber.setTextColor(_currenttheme._screentextcolor);
_lblnumber.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
_lblnumber.setTextSize((float) (32*mostCurrent._abplayercontroller._scalerate));
// Label at x 170, y 173, 137 by 65 design units.
_objectscreen.AddView((android.view.View)(_lblnumber.getObject()),(int) (170*_factorx),(int) (173*_factory),(int) (137*_factorx),(int) (65*_factory));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_lblnumber.getObject());
// TextView.setSingleLine is reached through reflection, with a boolean argument.
_r.RunMethod2("setSingleLine",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
_fieldprefix = _xobject._getpropertyvalue("Field Prefix");
_x = new com.bralerix.appplayer.abelement();
 // Load the previous value from the record chosen at the start of the session
if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()>0) { 
_x = mostCurrent._abplayercontroller._program._getelementbyid((int)(BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos.Get((int)(mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()-1)))));
if (_x!= null) { 
if ((_x._choice /*String*/ ).equals("") == false) { 
_params = mostCurrent._mglobal._split(_ba,_x._choice /*String*/ ,";");
_valuefield = _x._getpropertyvalue("Field Prefix");
// Number inputs take their column suffix from SEND Number as, not SEND Value as.
_sendvalueas = _xobject._getpropertyvalue("SEND Number as");
if ((_valuefield).equals("") == false && (_fieldprefix).equals("") == false) { 
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2("SELECT "+_fieldprefix+_sendvalueas+" FROM "+mostCurrent._mglobal._left(_ba,_valuefield,_valuefield.length()-1)+" WHERE "+_valuefield+"SYSID=?",new String[]{_params[(int) (1)]}));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_xobject._previousvalue /*String*/  = mostCurrent._mglobal._safegetstring(_ba,_c,_fieldprefix+_sendvalueas);
 };
_c.Close();
 };
 };
 };
 };
_initialvalue = _xobject._currentvalue /*String*/ ;
if ((_initialvalue).equals("")) { 
_initialvalue = _xobject._previousvalue /*String*/ ;
 };
_lblnumber.setText(BA.ObjectToCharSequence(_initialvalue));
// Written back so the element's current value matches the label, even when the value came from the
// stored record.
_xobject._currentvalue /*String*/  = _initialvalue;
_objectscreen.setTag(anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Like inputaudio1: no views are built, and the tag is cleared.
 */
public static String  _buildobjectsinputphoto1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _objectscreen,com.bralerix.appplayer.abelement _xobject,int _width,int _height,com.bralerix.appplayer.abtheme _currenttheme) throws Exception{
_objectscreen.setTag(anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Like inputaudio1: no views are built, and the tag is cleared.
 */
public static String  _buildobjectsinputscan1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _objectscreen,com.bralerix.appplayer.abelement _xobject,int _width,int _height,com.bralerix.appplayer.abtheme _currenttheme) throws Exception{
_objectscreen.setTag(anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Resolves an initial value, from the element's current value or else from the record chosen at
 * session start. It then hands that value and the bundled arguments to main's InitializeText and
 * clears the tag.
 */
public static String  _buildobjectsinputtext1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _objectscreen,com.bralerix.appplayer.abelement _xobject,int _width,int _height,com.bralerix.appplayer.abtheme _currenttheme) throws Exception{
String _fieldprefix = "";
String[] _params = null;
String _valuefield = "";
String _sendvalueas = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
com.bralerix.appplayer.abelement _x = null;
String _initialvalue = "";
com.bralerix.appplayer.clspassthrough _input = null;
_fieldprefix = _xobject._getpropertyvalue("Field Prefix");
_x = new com.bralerix.appplayer.abelement();
 // Load the previous value from the record chosen at the start of the session
if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()>0) { 
_x = mostCurrent._abplayercontroller._program._getelementbyid((int)(BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos.Get((int)(mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()-1)))));
if (_x!= null) { 
if ((_x._choice /*String*/ ).equals("") == false) { 
_params = mostCurrent._mglobal._split(_ba,_x._choice /*String*/ ,";");
_valuefield = _x._getpropertyvalue("Field Prefix");
_sendvalueas = _xobject._getpropertyvalue("SEND Value as");
if ((_valuefield).equals("") == false && (_fieldprefix).equals("") == false) { 
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2("SELECT "+_fieldprefix+_sendvalueas+" FROM "+mostCurrent._mglobal._left(_ba,_valuefield,_valuefield.length()-1)+" WHERE "+_valuefield+"SYSID=?",new String[]{_params[(int) (1)]}));
if (_c.getRowCount()>0) { 
_c.setPosition((int) (0));
_xobject._previousvalue /*String*/  = mostCurrent._mglobal._safegetstring(_ba,_c,_fieldprefix+_sendvalueas);
 };
_c.Close();
 };
 };
 };
 };
_initialvalue = _xobject._currentvalue /*String*/ ;
if ((_initialvalue).equals("")) { 
_initialvalue = _xobject._previousvalue /*String*/ ;
 };
_input = new com.bralerix.appplayer.clspassthrough();
_input._initialize(_ba,_objectscreen,_xobject,_width,_height,_currenttheme);
anywheresoftware.b4a.keywords.Common.CallSubNew3((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"InitializeText",(Object)(_input),(Object)(_initialvalue));
_objectscreen.setTag(anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * A list that starts directly under the header. With both factors at 1, it sits at y 138 (62 + 76)
 * and is 584 tall (722 - 138).
 */
public static String  _buildobjectsmenu1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _objectscreen,com.bralerix.appplayer.abelement _xobject,int _width,int _height,com.bralerix.appplayer.abtheme _currenttheme) throws Exception{
com.bralerix.appplayer.clslist _datalist = null;
double _nexty = 0;
anywheresoftware.b4a.objects.collections.List _variables = null;
_datalist = new com.bralerix.appplayer.clslist();
_nexty = 62*_factory+76*_factory;
_variables = new anywheresoftware.b4a.objects.collections.List();
_variables.Initialize();
_datalist._initialize(_ba,_objectscreen,(int) (0),(int) (_nexty),(int) (480*_factorx),(int) (722*_factory-_nexty),_xobject._listitems,"MENU1",_currenttheme,(int) (0),_variables);
_objectscreen.setTag((Object)(_datalist));
return "";
}
/**
 * Same layout as menu1, with OVERVIEW1 as the name passed to clslist.
 */
public static String  _buildobjectsoverviewlist1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _objectscreen,com.bralerix.appplayer.abelement _xobject,int _width,int _height,com.bralerix.appplayer.abtheme _currenttheme) throws Exception{
com.bralerix.appplayer.clslist _datalist = null;
double _nexty = 0;
anywheresoftware.b4a.objects.collections.List _variables = null;
_datalist = new com.bralerix.appplayer.clslist();
_nexty = 62*_factory+76*_factory;
_variables = new anywheresoftware.b4a.objects.collections.List();
_variables.Initialize();
_datalist._initialize(_ba,_objectscreen,(int) (0),(int) (_nexty),(int) (480*_factorx),(int) (722*_factory-_nexty),_xobject._listitems,"OVERVIEW1",_currenttheme,(int) (0),_variables);
_objectscreen.setTag((Object)(_datalist));
return "";
}
/**
 * Same layout as menu1, but the element's Icons property, split on colons, is passed as the
 * variables list.
 */
public static String  _buildobjectsoverviewlist2(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _objectscreen,com.bralerix.appplayer.abelement _xobject,int _width,int _height,com.bralerix.appplayer.abtheme _currenttheme) throws Exception{
com.bralerix.appplayer.clslist _datalist = null;
String _icons = "";
double _nexty = 0;
String[] _params = null;
anywheresoftware.b4a.objects.collections.List _variables = null;
int _i = 0;
_datalist = new com.bralerix.appplayer.clslist();
_icons = _xobject._getpropertyvalue("Icons");
_params = mostCurrent._mglobal._split(_ba,_icons,":");
_nexty = 62*_factory+76*_factory;
_variables = new anywheresoftware.b4a.objects.collections.List();
_variables.Initialize();
{
final int step16 = +1;
final int limit16 = (int) (_params.length-1);
_i = (int) (0) ;
// Copies every part in order. Three parts give indices 0 to 2 and a three-item list; an empty
// array skips the loop and leaves the list empty.
for (;_i <= limit16 ;_i = _i + step16 ) {
_variables.Add((Object)(_params[_i]));
 }
};
_datalist._initialize(_ba,_objectscreen,(int) (0),(int) (_nexty),(int) (480*_factorx),(int) (722*_factory-_nexty),_xobject._listitems,"OVERVIEW2",_currenttheme,(int) (0),_variables);
_objectscreen.setTag((Object)(_datalist));
return "";
}
/**
 * Adds four themed, single-line edit fields in a column, each 65 units tall, at y 155, 220, 285
 * and 350, so each starts where the previous one ends. None of them is read here, and the tag is
 * cleared.
 */
public static String  _buildobjectsregister1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _objectscreen,com.bralerix.appplayer.abelement _xobject,int _width,int _height,com.bralerix.appplayer.abtheme _currenttheme) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _txtdevicename = null;
anywheresoftware.b4a.objects.EditTextWrapper _txtklantcode = null;
anywheresoftware.b4a.objects.EditTextWrapper _txtpartnerid = null;
anywheresoftware.b4a.objects.EditTextWrapper _txtpin = null;
_txtdevicename = new anywheresoftware.b4a.objects.EditTextWrapper();
// Event prefix txtDeviceName; each field below has its own prefix, so their events stay separate.
_txtdevicename.Initialize(_ba,"txtDeviceName");
_txtdevicename.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_txtdevicename.setTextColor(_currenttheme._screentextcolor);
_txtdevicename.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_txtdevicename.setTextSize((float) (36*mostCurrent._abplayercontroller._scalerate));
_txtdevicename.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// Plain text. The next three fields accept numbers only.
_txtdevicename.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
_objectscreen.AddView((android.view.View)(_txtdevicename.getObject()),(int) (180*_factorx),(int) (155*_factory),(int) (255*_factorx),(int) (65*_factory));
_txtklantcode = new anywheresoftware.b4a.objects.EditTextWrapper();
_txtklantcode.Initialize(_ba,"txtKlantCode");
_txtklantcode.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_txtklantcode.setTextColor(_currenttheme._screentextcolor);
_txtklantcode.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_txtklantcode.setTextSize((float) (36*mostCurrent._abplayercontroller._scalerate));
_txtklantcode.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_txtklantcode.setInputType(_txtklantcode.INPUT_TYPE_NUMBERS);
_objectscreen.AddView((android.view.View)(_txtklantcode.getObject()),(int) (213*_factorx),(int) (220*_factory),(int) (212*_factorx),(int) (65*_factory));
_txtpartnerid = new anywheresoftware.b4a.objects.EditTextWrapper();
_txtpartnerid.Initialize(_ba,"txtPartnerID");
_txtpartnerid.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_txtpartnerid.setTextColor(_currenttheme._screentextcolor);
_txtpartnerid.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_txtpartnerid.setTextSize((float) (36*mostCurrent._abplayercontroller._scalerate));
_txtpartnerid.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_txtpartnerid.setInputType(_txtpartnerid.INPUT_TYPE_NUMBERS);
_objectscreen.AddView((android.view.View)(_txtpartnerid.getObject()),(int) (180*_factorx),(int) (285*_factory),(int) (255*_factorx),(int) (65*_factory));
_txtpin = new anywheresoftware.b4a.objects.EditTextWrapper();
_txtpin.Initialize(_ba,"txtPIN");
_txtpin.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_txtpin.setTextColor(_currenttheme._screentextcolor);
_txtpin.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_txtpin.setTextSize((float) (36*mostCurrent._abplayercontroller._scalerate));
_txtpin.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_txtpin.setInputType(_txtpin.INPUT_TYPE_NUMBERS);
// The PIN field is 130 units wide, about half the width of the fields above it.
_objectscreen.AddView((android.view.View)(_txtpin.getObject()),(int) (180*_factorx),(int) (350*_factory),(int) (130*_factorx),(int) (65*_factory));
_objectscreen.setTag(anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Same hand-off as inputbeacon1, but to main's InitializeCamera sub.
 */
public static String  _buildobjectstoolcamera1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _objectscreen,com.bralerix.appplayer.abelement _xobject,int _width,int _height,com.bralerix.appplayer.abtheme _currenttheme) throws Exception{
com.bralerix.appplayer.clspassthrough _input = null;
_input = new com.bralerix.appplayer.clspassthrough();
_input._initialize(_ba,_objectscreen,_xobject,_width,_height,_currenttheme);
anywheresoftware.b4a.keywords.Common.CallSubNew2((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"InitializeCamera",(Object)(_input));
return "";
}
/**
 * Same hand-off as inputbeacon1, but to main's InitializeNFC sub.
 */
public static String  _buildobjectstoolnfc1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _objectscreen,com.bralerix.appplayer.abelement _xobject,int _width,int _height,com.bralerix.appplayer.abtheme _currenttheme) throws Exception{
com.bralerix.appplayer.clspassthrough _initdata = null;
_initdata = new com.bralerix.appplayer.clspassthrough();
_initdata._initialize(_ba,_objectscreen,_xobject,_width,_height,_currenttheme);
anywheresoftware.b4a.keywords.Common.CallSubNew2((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"InitializeNFC",(Object)(_initdata));
return "";
}
/**
 * Same hand-off as inputbeacon1, but to main's InitializeScanner sub.
 */
public static String  _buildobjectstoolscan1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _objectscreen,com.bralerix.appplayer.abelement _xobject,int _width,int _height,com.bralerix.appplayer.abtheme _currenttheme) throws Exception{
com.bralerix.appplayer.clspassthrough _input = null;
_input = new com.bralerix.appplayer.clspassthrough();
_input._initialize(_ba,_objectscreen,_xobject,_width,_height,_currenttheme);
anywheresoftware.b4a.keywords.Common.CallSubNew2((_ba.processBA == null ? _ba : _ba.processBA),(Object)(mostCurrent._main.getObject()),"InitializeScanner",(Object)(_input));
return "";
}
/**
 * Same scroll view and measured label as inputhistoriek1, showing the controller's summary text
 * instead.
 */
public static String  _buildobjectsviewsummary1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _objectscreen,com.bralerix.appplayer.abelement _xobject,int _width,int _height,com.bralerix.appplayer.abtheme _currenttheme,String _summarytext) throws Exception{
anywheresoftware.b4a.objects.ScrollViewWrapper _contentsv1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsummary = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_contentsv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_contentsv1.Initialize(_ba,(int) (100));
_objectscreen.AddView((android.view.View)(_contentsv1.getObject()),(int) (15*_factorx),(int) (157*_factory),(int) (480*_factorx),(int) (540*_factory));
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_contentsv1.getObject());
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
_r.RunMethod2("setOverScrollMode",BA.NumberToString(android.view.View.OVER_SCROLL_NEVER),"java.lang.int");
_lblsummary = new anywheresoftware.b4a.objects.LabelWrapper();
// Uses the txtHist event prefix, the same as the history label, so both raise events under that
// prefix.
_lblsummary.Initialize(_ba,"txtHist");
_lblsummary.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblsummary.setTextColor(_currenttheme._screentextcolor);
_lblsummary.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_lblsummary.setTextSize((float) (28*mostCurrent._abplayercontroller._scalerate));
_lblsummary.setText(BA.ObjectToCharSequence(_summarytext));
_contentsv1.getPanel().AddView((android.view.View)(_lblsummary.getObject()),(int) (0),(int) (0),(int) (480*_factorx),(int) (540*_factory));
_su = new anywheresoftware.b4a.objects.StringUtils();
 // Grow the scroll panel and the label to the measured text height
_height = (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lblsummary.getObject()),BA.ObjectToCharSequence(_lblsummary.getText())));
// As in inputhistoriek1, the measured height replaces the starting panel height and may be smaller
// than the visible area.
_contentsv1.getPanel().setHeight((int) (_height));
_lblsummary.setHeight((int) (_height));
_contentsv1.setScrollPosition((int) (0));
_objectscreen.setTag(anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Resets the shared statics. Both factors stay 0 until _buildobjects runs again, so a builder
 * called before that would place every view at size 0.
 */
public static String  _process_globals() throws Exception{
_factorx = 0.0;
_factory = 0.0;
_txtsearchboxindex = (int) (0);
return "";
}
/**
 * Calls Bitmap.recycle through reflection on the wrapped object to free its pixel memory. The
 * bitmap cannot be drawn after this call.
 */
public static String  _recycle(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_b.getObject());
_r.RunMethod("recycle");
return "";
}
}
