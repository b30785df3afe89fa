package com.bralerix.appplayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;

import flm.b4a.ultimatelistview.UltimateListView;

import java.util.Arrays;

public class mbuildscreen {
	private static mbuildscreen mostCurrent = new mbuildscreen();

	/**
	 * These factors scale the design coordinates to pixels. They start at 0, so every position and
	 * size on the screen computes to 0 until they are set.
	 */
	public static double _factorx = 0;
	public static double _factory = 0;


/**
 * Builds the numeric input screen on _root. Literal coordinates are design units multiplied by
 * _factorx or _factory, while _w and _h are used as passed. The vertical bands are: header 0 to
 * 61, toolbar 62 to 138, keypad 275 to 634, button row 722 to 800.
 */
public static String _buildscreeninputnumber1(BA _ba,PanelWrapper _root,abelement _element,int _w,int _h,abtheme _theme) throws Exception{
 // release the list left behind by a previous screen on this panel
if (_root.getTag() != null) {
// The tag must be a clslist or null, since any other type fails this cast. Its list is cleaned up
// and detached before the old views are removed.
clslist tag = (clslist) _root.getTag();
tag._cleanup();
tag._ulv.setObject((UltimateListView) Common.Null);
}
_root.RemoveAllViews();
 // background and header
mostCurrent._abplayercontroller._fillrect(_ba,0.0,0.0,_w,_h,_theme._screenbackcolor);
mostCurrent._abplayercontroller._fillrect(_ba,0.0,0.0,_w,61*_factory,_theme._headerbackcolor);
// Line widths are cast to int after scaling, so a factor below 1 turns the 1-unit width into 0.
// For example, 0.9 gives 0.
mostCurrent._abplayercontroller._drawline(_ba,0.0,61*_factory,_w,61*_factory,_theme._headercontrastcolor,(int) (1*_factory));
mostCurrent._abplayercontroller._drawbitmap(_ba,Common.LoadBitmap(File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_theme._headertextcolor);
if (_element._hashelp) { 
mostCurrent._abplayercontroller._drawbitmap(_ba,Common.LoadBitmap(File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_theme._headertextcolor);
 };
LabelWrapper lblTitle = new LabelWrapper();
// Font sizes scale by _scalerate, not by the x and y factors used for geometry.
lblTitle = mostCurrent._abplayercontroller._drawtext(_ba,"lblTitle",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._headertextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_element._getpropertyvalue("Title"));
// The title spans 80 to 370. This keeps it between the logo starting at 13 and the help icon
// starting at 380.
_root.AddView((android.view.View)(lblTitle.getObject()),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
 // toolbar
mostCurrent._abplayercontroller._fillrect(_ba,0.0,62*_factory,_w,76*_factory,_theme._toolbarbackcolor);
mostCurrent._abplayercontroller._drawline(_ba,0.0,138*_factory,_w,138*_factory,_theme._toolbarcontrastcolor,(int) (1*_factory));
_buildscreencrumble(_ba,_root,_w,_h,_theme,0);
 // bottom buttons
_element._hasbutton1 = Common.True;
// The three slots are each 160 wide with a 1-unit gap, starting at 0, 161 and 321, so the row ends
// at 481.
mostCurrent._abplayercontroller._fillrect(_ba,0.0,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
mostCurrent._abplayercontroller._drawrect(_ba,0.0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
LabelWrapper lblBUTTON1 = new LabelWrapper();
lblBUTTON1 = mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON1",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button1textcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_element._getpropertyvalue("BUTTON 1"));
_root.AddView((android.view.View)(lblBUTTON1.getObject()),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
// An empty "BUTTON 2" text means no second button. In that case hasbutton2 is cleared and no label
// is added for the slot.
if ((_element._getpropertyvalue("BUTTON 2")).equals("") == false) { 
_element._hasbutton2 = Common.True;
mostCurrent._abplayercontroller._fillrect(_ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2backcolor);
mostCurrent._abplayercontroller._drawrect(_ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2contrastcolor,(int) (1*_factory));
LabelWrapper lblBUTTON2 = new LabelWrapper();
lblBUTTON2 = mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON2",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button2textcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_element._getpropertyvalue("BUTTON 2"));
_root.AddView((android.view.View)(lblBUTTON2.getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 }else {
 // no second button: draw an empty slot in the first button's colours
_element._hasbutton2 = Common.False;
mostCurrent._abplayercontroller._fillrect(_ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
mostCurrent._abplayercontroller._drawrect(_ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
 };
_element._hasbutton3 = Common.True;
mostCurrent._abplayercontroller._fillrect(_ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3backcolor);
mostCurrent._abplayercontroller._drawrect(_ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3contrastcolor,(int) (1*_factory));
LabelWrapper lblBUTTON3 = new LabelWrapper();
lblBUTTON3 = mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON3",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button3textcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_element._getpropertyvalue("BUTTON 3"));
_root.AddView((android.view.View)(lblBUTTON3.getObject()),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 // input field and its description
mostCurrent._abplayercontroller._drawroundrect(_ba,170*_factorx,160*_factory,140*_factorx,55*_factory,_theme._highlightbackcolor,(int) (1*_factory),10*_factory);
String varDesc = _element._getpropertyvalue("Variable Description");
if ((varDesc).equals("")) { 
LabelWrapper lbl = new LabelWrapper();
lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lbl",24*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT),_theme._button3textcolor,Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL),_element._getpropertyvalue("Fixed Description"));
// The fixed description label is 160 wide and reaches 165. The resolved one below is 155 wide and
// reaches 160.
_root.AddView((android.view.View)(lbl.getObject()),(int) (5*_factorx),(int) (160*_factory),(int) (160*_factorx),(int) (55*_factory));
 }else {
 // the description is "<element id>;<property>", resolved through the referenced element
String[] parts = new String[0];
Arrays.fill(parts,"");
parts = mostCurrent._mglobal._split(_ba,varDesc,";");
// The first field is parsed as a number and truncated to int, so "12;Caption_Line1" selects
// element 12. A non-numeric first field throws NumberFormatException.
abelement otherElement = _element._myobject._getelementbyid((int) Double.parseDouble(parts[0]));
 // switch on the original component type of the referenced element
switch (BA.switchObjectToInt(otherElement._originalid,15,27,5,19,30,32,34)) {
case 0: {
String[] pl = mostCurrent._mglobal._split(_ba,otherElement._choice,";");
// Only a non-empty split is checked here, so the choice text must hold at least seven ';'
// separated fields before "_Line3" can read pl[6].
if (pl.length>0) { 
// The lengths 6 and 5 passed to _right equal the lengths of the tags they are compared with
// ("_Line1", "_Icon", "_Unit"). A renamed tag needs its length changed to match.
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(_ba,varDesc,6L),"_Line1","_Line2","_Line3")) {
case 0: {
varDesc = pl[4];
 break; }
case 1: {
varDesc = pl[5];
 break; }
case 2: {
varDesc = pl[6];
 break; }
// Unlike the types handled further down, an unmatched suffix here clears the description instead
// of falling back to the generic property lookup.
default: {
varDesc = "";
 break; }
}
;
 }else {
varDesc = "";
 };
 break; }
case 1: {
String[] pl = mostCurrent._mglobal._split(_ba,otherElement._choice,";");
// As above, "_Icon" reads pl[6] and needs at least seven fields, although only a non-empty split
// is checked.
if (pl.length>0) { 
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(_ba,varDesc,6L),"_Line1","_Line2")) {
case 0: {
varDesc = pl[4];
 break; }
case 1: {
varDesc = pl[5];
 break; }
default: {
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(_ba,varDesc,5L),"_Icon")) {
case 0: {
varDesc = pl[6];
 break; }
default: {
varDesc = "";
 break; }
}
;
 break; }
}
;
 }else {
varDesc = "";
 };
 break; }
case 2: {
Common.Log(otherElement._choice);
String[] pl = mostCurrent._mglobal._split(_ba,otherElement._choice,";");
// More than five fields are required, which covers every index read below, pl[3] to pl[5].
if (pl.length>5) { 
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(_ba,varDesc,6L),"_Line1","_Line2")) {
case 0: {
varDesc = pl[3];
 break; }
case 1: {
varDesc = pl[4];
 break; }
default: {
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(_ba,varDesc,5L),"_Unit")) {
case 0: {
varDesc = pl[5];
 break; }
default: {
// The description is unchanged on this path, so this split yields the same id and property as the
// one made before the switch.
parts = mostCurrent._mglobal._split(_ba,varDesc,";");
varDesc = _element._getpropertyvaluefromotherelement((int) Double.parseDouble(parts[0]),parts[1]);
 break; }
}
;
 break; }
}
;
 }else {
varDesc = "";
 };
 break; }
case 3: {
String[] pl = mostCurrent._mglobal._split(_ba,otherElement._choice,";");
if (pl.length>5) { 
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(_ba,varDesc,6L),"_Line1","_Line2")) {
case 0: {
varDesc = pl[3];
 break; }
case 1: {
varDesc = pl[4];
 break; }
default: {
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(_ba,varDesc,5L),"_Unit")) {
case 0: {
varDesc = pl[5];
 break; }
default: {
parts = mostCurrent._mglobal._split(_ba,varDesc,";");
varDesc = _element._getpropertyvaluefromotherelement((int) Double.parseDouble(parts[0]),parts[1]);
 break; }
}
;
 break; }
}
;
 }else {
varDesc = "";
 };
 break; }
case 4: {
String[] pl = mostCurrent._mglobal._split(_ba,otherElement._choice,";");
// Only a non-empty split is checked, so "_Unit" needs at least six fields to read pl[5].
if (pl.length>0) { 
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(_ba,varDesc,6L),"_Line1","_Line2")) {
case 0: {
varDesc = pl[3];
 break; }
case 1: {
varDesc = pl[4];
 break; }
default: {
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(_ba,varDesc,5L),"_Unit")) {
case 0: {
varDesc = pl[5];
 break; }
default: {
parts = mostCurrent._mglobal._split(_ba,varDesc,";");
varDesc = _element._getpropertyvaluefromotherelement((int) Double.parseDouble(parts[0]),parts[1]);
 break; }
}
;
 break; }
}
;
 }else {
varDesc = "";
 };
 break; }
// No lookup for this type. The description is shown exactly as written, id and ';' included.
case 5: {
 break; }
case 6: {
String[] pl = mostCurrent._mglobal._split(_ba,otherElement._choice,";");
// Only a non-empty split is checked, so "_Unit" needs at least six fields to read pl[5].
if (pl.length>0) { 
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(_ba,varDesc,6L),"_Line1","_Line2")) {
case 0: {
varDesc = pl[3];
 break; }
case 1: {
varDesc = pl[4];
 break; }
default: {
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(_ba,varDesc,5L),"_Unit")) {
case 0: {
varDesc = pl[5];
 break; }
default: {
parts = mostCurrent._mglobal._split(_ba,varDesc,";");
varDesc = _element._getpropertyvaluefromotherelement((int) Double.parseDouble(parts[0]),parts[1]);
 break; }
}
;
 break; }
}
;
 }else {
varDesc = "";
 };
 break; }
default: {
// Types without their own case read the named property straight from the referenced element. This
// reads parts[1], so the description needs a second field.
varDesc = _element._getpropertyvaluefromotherelement((int) Double.parseDouble(parts[0]),parts[1]);
 break; }
}
;
LabelWrapper lbl = new LabelWrapper();
lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lbl",24*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT),_theme._button3textcolor,Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL),varDesc);
_root.AddView((android.view.View)(lbl.getObject()),(int) (5*_factorx),(int) (160*_factory),(int) (155*_factorx),(int) (55*_factory));
 };
 // numeric keypad
mostCurrent._abplayercontroller._fillroundrect(_ba,60*_factorx,275*_factory,89*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,60*_factorx,275*_factory,89*_factorx,89*_factory,_theme._highlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lbl7 = new LabelWrapper();
lbl7 = mostCurrent._abplayercontroller._drawtext(_ba,"lbl7",104*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._highlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),"7");
_root.AddView((android.view.View)(lbl7.getObject()),(int) (60*_factorx),(int) (275*_factory),(int) (89*_factorx),(int) (89*_factory));
mostCurrent._abplayercontroller._fillroundrect(_ba,150*_factorx,275*_factory,89*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,150*_factorx,275*_factory,89*_factorx,89*_factory,_theme._highlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lbl8 = new LabelWrapper();
lbl8 = mostCurrent._abplayercontroller._drawtext(_ba,"lbl8",104*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._highlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),"8");
_root.AddView((android.view.View)(lbl8.getObject()),(int) (150*_factorx),(int) (275*_factory),(int) (89*_factorx),(int) (89*_factory));
mostCurrent._abplayercontroller._fillroundrect(_ba,240*_factorx,275*_factory,89*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,240*_factorx,275*_factory,89*_factorx,89*_factory,_theme._highlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lbl9 = new LabelWrapper();
lbl9 = mostCurrent._abplayercontroller._drawtext(_ba,"lbl9",104*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._highlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),"9");
_root.AddView((android.view.View)(lbl9.getObject()),(int) (240*_factorx),(int) (275*_factory),(int) (89*_factorx),(int) (89*_factory));
mostCurrent._abplayercontroller._fillroundrect(_ba,60*_factorx,365*_factory,89*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,60*_factorx,365*_factory,89*_factorx,89*_factory,_theme._highlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lbl4 = new LabelWrapper();
lbl4 = mostCurrent._abplayercontroller._drawtext(_ba,"lbl4",104*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._highlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),"4");
_root.AddView((android.view.View)(lbl4.getObject()),(int) (60*_factorx),(int) (365*_factory),(int) (89*_factorx),(int) (89*_factory));
mostCurrent._abplayercontroller._fillroundrect(_ba,150*_factorx,365*_factory,89*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,150*_factorx,365*_factory,89*_factorx,89*_factory,_theme._highlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lbl5 = new LabelWrapper();
lbl5 = mostCurrent._abplayercontroller._drawtext(_ba,"lbl5",104*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._highlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),"5");
_root.AddView((android.view.View)(lbl5.getObject()),(int) (150*_factorx),(int) (365*_factory),(int) (89*_factorx),(int) (89*_factory));
mostCurrent._abplayercontroller._fillroundrect(_ba,240*_factorx,365*_factory,89*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,240*_factorx,365*_factory,89*_factorx,89*_factory,_theme._highlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lbl6 = new LabelWrapper();
lbl6 = mostCurrent._abplayercontroller._drawtext(_ba,"lbl6",104*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._highlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),"6");
_root.AddView((android.view.View)(lbl6.getObject()),(int) (240*_factorx),(int) (365*_factory),(int) (89*_factorx),(int) (89*_factory));
mostCurrent._abplayercontroller._fillroundrect(_ba,60*_factorx,455*_factory,89*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,60*_factorx,455*_factory,89*_factorx,89*_factory,_theme._highlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lbl1 = new LabelWrapper();
lbl1 = mostCurrent._abplayercontroller._drawtext(_ba,"lbl1",104*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._highlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),"1");
_root.AddView((android.view.View)(lbl1.getObject()),(int) (60*_factorx),(int) (455*_factory),(int) (89*_factorx),(int) (89*_factory));
mostCurrent._abplayercontroller._fillroundrect(_ba,150*_factorx,455*_factory,89*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,150*_factorx,455*_factory,89*_factorx,89*_factory,_theme._highlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lbl2 = new LabelWrapper();
lbl2 = mostCurrent._abplayercontroller._drawtext(_ba,"lbl2",104*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._highlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),"2");
_root.AddView((android.view.View)(lbl2.getObject()),(int) (150*_factorx),(int) (455*_factory),(int) (89*_factorx),(int) (89*_factory));
mostCurrent._abplayercontroller._fillroundrect(_ba,240*_factorx,455*_factory,89*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,240*_factorx,455*_factory,89*_factorx,89*_factory,_theme._highlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lbl3 = new LabelWrapper();
lbl3 = mostCurrent._abplayercontroller._drawtext(_ba,"lbl3",104*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._highlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),"3");
_root.AddView((android.view.View)(lbl3.getObject()),(int) (240*_factorx),(int) (455*_factory),(int) (89*_factorx),(int) (89*_factory));
 // function keys
mostCurrent._abplayercontroller._fillroundrect(_ba,330*_factorx,275*_factory,89*_factorx,89*_factory,_theme._darkhighlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,330*_factorx,275*_factory,89*_factorx,89*_factory,_theme._darkhighlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lblBack = new LabelWrapper();
lblBack = mostCurrent._abplayercontroller._drawtext(_ba,"lblBack",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._darkhighlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_element._getpropertyvalue("Back"));
_root.AddView((android.view.View)(lblBack.getObject()),(int) (330*_factorx),(int) (275*_factory),(int) (89*_factorx),(int) (89*_factory));
mostCurrent._abplayercontroller._fillroundrect(_ba,330*_factorx,365*_factory,89*_factorx,89*_factory,_theme._darkhighlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,330*_factorx,365*_factory,89*_factorx,89*_factory,_theme._darkhighlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lblClear = new LabelWrapper();
lblClear = mostCurrent._abplayercontroller._drawtext(_ba,"lblClear",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._darkhighlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_element._getpropertyvalue("Clear"));
_root.AddView((android.view.View)(lblClear.getObject()),(int) (330*_factorx),(int) (365*_factory),(int) (89*_factorx),(int) (89*_factory));
// The +/- key spans the last two rows: 179 = 2 × 89 + 1 gap, running from 455 to 634.
mostCurrent._abplayercontroller._fillroundrect(_ba,330*_factorx,455*_factory,89*_factorx,179*_factory,_theme._darkhighlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,330*_factorx,455*_factory,89*_factorx,179*_factory,_theme._darkhighlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lblPlusMin = new LabelWrapper();
lblPlusMin = mostCurrent._abplayercontroller._drawtext(_ba,"lblPlusMin",64*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._darkhighlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),"+/-");
_root.AddView((android.view.View)(lblPlusMin.getObject()),(int) (330*_factorx),(int) (455*_factory),(int) (89*_factorx),(int) (179*_factory));
// The 0 key spans two columns the same way, 60 to 239, which leaves 240 free for the point key.
mostCurrent._abplayercontroller._fillroundrect(_ba,60*_factorx,545*_factory,179*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,60*_factorx,545*_factory,179*_factorx,89*_factory,_theme._highlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lbl0 = new LabelWrapper();
lbl0 = mostCurrent._abplayercontroller._drawtext(_ba,"lbl0",104*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._highlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),"0");
_root.AddView((android.view.View)(lbl0.getObject()),(int) (60*_factorx),(int) (545*_factory),(int) (179*_factorx),(int) (89*_factory));
mostCurrent._abplayercontroller._fillroundrect(_ba,240*_factorx,545*_factory,89*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,240*_factorx,545*_factory,89*_factorx,89*_factory,_theme._highlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lblPoint = new LabelWrapper();
lblPoint = mostCurrent._abplayercontroller._drawtext(_ba,"lblPoint",104*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._highlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),".");
_root.AddView((android.view.View)(lblPoint.getObject()),(int) (240*_factorx),(int) (545*_factory),(int) (89*_factorx),(int) (89*_factory));
// Always returns an empty string. The work is done through the views added to _root and the button
// flags set on _element.
return "";
}
}
