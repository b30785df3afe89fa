package com.bralerix.appplayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class mbuildscreen {
private static mbuildscreen mostCurrent = new mbuildscreen();
public static double _factorx = 0;
public static double _factory = 0;

/**
 * Draws up to three crumb rows (a name label and a value label each) onto the panel from the
 * elements under the top of the player stack. It always returns "".
 */
public static String  _buildscreencrumble(BA _ba,PanelWrapper _panel,int _screenwid,int _screenhei,abtheme _curtheme,int _toplimit) throws Exception{
abelement _e = null;
List _crumblename = null;
List _crumblefield = null;
int _j = 0;
String _copystring = "";
LabelWrapper _lbl1a = null;
LabelWrapper _lbl1b = null;
LabelWrapper _lbl2a = null;
LabelWrapper _lbl2b = null;
LabelWrapper _lbl3a = null;
LabelWrapper _lbl3b = null;
_e = new com.bralerix.appplayer.abelement();
_crumblename = new List();
_crumblefield = new List();
_j = 0;
_copystring = "";
_crumblename.Initialize();
_crumblefield.Initialize();
// Layout is written for a 480x800 reference screen, and these static factors are overwritten on
// every call. For example, 720x1280 gives 1.5 and 1.6, so x=120 maps to 180 and y=111 maps to 177.
_factorx = _screenwid/(double)480;
_factory = _screenhei/(double)800;
// Collect a crumb name and value from every element below the top of the stack
{
final int step520 = 1;
final int limit520 = (int) (mostCurrent._abplayercontroller._realstack.getSize()-1);
_j = (int) (0) ;
for (;(step520 > 0 && _j <= limit520) || (step520 < 0 && _j >= limit520) ;_j = ((int)(0 + _j + step520))  ) {
_e = (com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get(_j));
// The top element (the last index) is skipped, so the current screen never contributes a crumb.
if (_j<mostCurrent._abplayercontroller._realstack.getSize()-1) { 
// originalid 15 maps to case 0, 27 maps to case 1, and any other id falls to default.
switch (BA.switchObjectToInt(_e._originalid,(Object)(15),(Object)(27))) {
case 0: {
// For ids 15 and 27, only elements whose session type is "EDIT" add a crumb.
if ((_e._sessiontype).equals("EDIT")) { 
_copystring = _e._getpropertyvalue("Crumble Name");
// A value is added only after a name, so both lists always stay the same length and share indexes.
// An empty field key adds "" instead.
if ((_copystring).equals("") == false) { 
_crumblename.Add((Object)(_copystring));
_copystring = _e._getpropertyvalue("Crumble Field");
if ((_copystring).equals("") == false) { 
_crumblefield.Add((Object)(_e._getvarvalue(_e._getpropertyvalue("Field Prefix")+_copystring)));
 }else {
_crumblefield.Add((Object)(""));
 };
 };
 };
break; }
case 1: {
if ((_e._sessiontype).equals("EDIT")) { 
// Ids 27 and above use the lowercase "Crumble name" and "Crumble field" keys, while id 15
// capitalises them.
_copystring = _e._getpropertyvalue("Crumble name");
if ((_copystring).equals("") == false) { 
_crumblename.Add((Object)(_copystring));
_copystring = _e._getpropertyvalue("Crumble field");
if ((_copystring).equals("") == false) { 
_crumblefield.Add((Object)(_e._getvarvalue(_e._getpropertyvalue("Field Prefix")+_copystring)));
 }else {
_crumblefield.Add((Object)(""));
 };
 };
 };
break; }
// Here no session type check applies.
default: {
_copystring = _e._getpropertyvalue("Crumble name");
if ((_copystring).equals("") == false) { 
_crumblename.Add((Object)(_copystring));
_copystring = _e._getpropertyvalue("Crumble field");
if ((_copystring).equals("") == false) { 
_crumblefield.Add((Object)(_e._getvarvalue(_e._getpropertyvalue("Field Prefix")+_copystring)));
 }else {
_crumblefield.Add((Object)(""));
 };
 };
break; }
}
;
 };
 }
};
// Show at most the last three crumbs, one row each
_j = (int) (_crumblefield.getSize()-1);
// The bottom row (y=111) is used only when there are three or more crumbs. The newest crumb fills
// the lowest row that is used.
if (_j>=2) { 
_lbl3a = new LabelWrapper();
_lbl3b = new LabelWrapper();
_panel.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lbl3a",24.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),_curtheme._toolbartextcolor1,Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL),BA.ObjectToString(_crumblename.Get(_j))).getObject(),(int) (5*_factorx),(int) (111*_factory),(int) (110*_factorx),(int) (25*_factory));
_panel.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lbl3b",24.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),_curtheme._toolbartextcolor2,Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL),BA.ObjectToString(_crumblefield.Get(_j))).getObject(),(int) (120*_factorx),(int) (111*_factory),(int) (355*_factorx),(int) (25*_factory));
_j = (int) (_j-1);
 };
if (_j>=1) { 
_lbl2a = new LabelWrapper();
_lbl2b = new LabelWrapper();
_panel.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lbl2a",24.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),_curtheme._toolbartextcolor1,Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL),BA.ObjectToString(_crumblename.Get(_j))).getObject(),(int) (5*_factorx),(int) (86*_factory),(int) (110*_factorx),(int) (25*_factory));
_panel.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lbl2b",24.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),_curtheme._toolbartextcolor2,Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL),BA.ObjectToString(_crumblefield.Get(_j))).getObject(),(int) (120*_factorx),(int) (86*_factory),(int) (355*_factorx),(int) (25*_factory));
_j = (int) (_j-1);
 };
if (_j>=0) { 
_lbl1a = new LabelWrapper();
_lbl1b = new LabelWrapper();
_panel.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lbl1a",24.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),_curtheme._toolbartextcolor1,Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL),BA.ObjectToString(_crumblename.Get(_j))).getObject(),(int) (5*_factorx),(int) (61*_factory),(int) (110*_factorx),(int) (25*_factory));
_panel.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lbl1b",24.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),_curtheme._toolbartextcolor2,Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL),BA.ObjectToString(_crumblefield.Get(_j))).getObject(),(int) (120*_factorx),(int) (61*_factory),(int) (355*_factorx),(int) (25*_factory));
 };
return "";
}
}
