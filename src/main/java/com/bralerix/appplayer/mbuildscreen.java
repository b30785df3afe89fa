package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;

public class mbuildscreen {

private static mbuildscreen mostCurrent = new mbuildscreen();
public static double _factorx = 0;
public static double _factory = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public abplayercontroller _abplayercontroller = null;
public mglobal _mglobal = null;
public modabxmlrpc _modabxmlrpc = null;
public mbuildobjects _mbuildobjects = null;
public mhandletouchup _mhandletouchup = null;
public mhandletouchdown _mhandletouchdown = null;
public mload _mload = null;
public svrabxmlrpc _svrabxmlrpc = null;
public svruploadabxmlrpc _svruploadabxmlrpc = null;
public abslidingpanels _abslidingpanels = null;
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
public static String  _buildhelp(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel,abelement _element) throws Exception{
abhelp _help1 = null;
double _px = 0;
double _py = 0;
double _pw = 0;
double _ph = 0;
int _pcolor = 0;
int _ptextcolor = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
// The scale factors are re-read from the controller on every build, so a change in the controller
// shows up the next time the overlay is drawn.
_factorx = mostCurrent._abplayercontroller._factorx;
_factory = mostCurrent._abplayercontroller._factory;
// An alpha of 170 out of 255 keeps the screen beneath partly visible behind the help overlay.
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (170),(int) (0),(int) (0),(int) (0)));
_panel.RemoveAllViews();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize((android.view.View)(_panel.getObject()));
_help1 = new abhelp();
{
final int step4 = 1;
// An empty help list gives a limit of -1, so the loop does not run and only the dimmed panel
// remains.
final int limit4 = (int) (_element._helps.getSize()-1);
for (int i = (int) (0) ;(step4 > 0 && i <= limit4) || (step4 < 0 && i >= limit4) ;i = ((int)(0 + i + step4)) ) {
_help1 = (abhelp)(_element._helps.Get(i));
// A help entry with an empty value is skipped entirely, including its box.
if ((_help1._getvalue()).equals("") == false) { 
_px = 0;
_py = 0;
_pw = 0;
_ph = 0;
_pcolor = 0;
_ptextcolor = 0;
// Help type 1 is plain text, type 2 is centered text inside a rounded box
switch (BA.switchObjectToInt(_help1._htype,1,2)) {
// switchObjectToInt returns the position of the match, so case 0 means htype 1 and case 1 means
// htype 2. Any other htype draws nothing.
case 0:
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The font size is doubled before scaling, so a fontsize of 12 with a scalerate of 1 gives 24.
_lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lbl",_help1._fontsize*2*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP),_help1._getvalue());
// The label is inset by 5 design units on each side. For example, a left of 100 and a width of 200
// at factorx 1.5 give x = (int)157.5 = 157 and width = 285.
_panel.AddView((android.view.View)(_lbl.getObject()),(int) ((_help1._left+5)*_factorx),(int) ((_help1._top+5)*_factory),(int) ((_help1._width-10)*_factorx),(int) ((_help1._height-10)*_factory));
 break;
case 1:
_px = _help1._left*_factorx;
_py = _help1._top*_factory;
_pw = _help1._width*_factorx;
_ph = _help1._height*_factory;
_pcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (37),(int) (83),(int) (121));
mostCurrent._abplayercontroller._fillroundrectcanvas(_ba,_cvs,_px,_py,_pw,_ph,_pcolor,(double) (5*_factory));
_ptextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (54),(int) (140),(int) (213));
mostCurrent._abplayercontroller._drawroundrectcanvas(_ba,_cvs,_px,_py,_pw,_ph,_ptextcolor,(int) (2*_factory),(double) (5*_factory));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lbl",_help1._fontsize*2*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_help1._getvalue());
_panel.AddView((android.view.View)(_lbl.getObject()),(int) ((_help1._left+5)*_factorx),(int) ((_help1._top+5)*_factory),(int) ((_help1._width-10)*_factorx),(int) ((_help1._height-10)*_factory));
 break;
}
};
 }
};
return "";
}
public static String  _buildmessagebox(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel,abelement _element) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String _message = "";
_factorx = mostCurrent._abplayercontroller._factorx;
_factory = mostCurrent._abplayercontroller._factory;
_panel.RemoveAllViews();
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (170),(int) (0),(int) (0),(int) (0)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize((android.view.View)(_panel.getObject()));
// A pending message takes precedence over the element's own "Message" property
_message = mostCurrent._abplayercontroller._messageboxmessage;
if (_message.equals("")) { 
_message = _element._getpropertyvalue("Message");
 };
if (anywheresoftware.b4a.keywords.Common.Not(_message.equals(""))) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(_ba,"");
_lbl.setTextSize((float) (38*mostCurrent._abplayercontroller._scalerate));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setText(BA.ObjectToCharSequence(_message));
// Positions are fixed design coordinates multiplied by the current scale factors.
_panel.AddView((android.view.View)(_lbl.getObject()),(int) (55*_factorx),(int) (245*_factory),(int) (370*_factorx),(int) (340*_factory));
};
// The OK caption is re-read from the element on every build, which replaces any bounds appended by
// an earlier build.
mostCurrent._abplayercontroller._messageboxok = _element._getpropertyvalue("Message OK");
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._abplayercontroller._messageboxok.equals(""))) { 
mostCurrent._abplayercontroller._fillroundrectcanvas(_ba,_cvs,8*_factorx,650*_factory,144*_factorx,64*_factory,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (37),(int) (83),(int) (121)),(double) (5*_factorx));
mostCurrent._abplayercontroller._drawroundrectcanvas(_ba,_cvs,8*_factorx,650*_factory,144*_factorx,64*_factory,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (37),(int) (83),(int) (121)),(int) (2*_factorx),(double) (5*_factorx));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lblOK",32*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),mostCurrent._abplayercontroller._messageboxok);
_panel.AddView((android.view.View)(_lbl.getObject()),(int) (8*_factorx),(int) (650*_factory),(int) (144*_factorx),(int) (64*_factory));
// Append the button bounds as "caption;x;y;w;h"
mostCurrent._abplayercontroller._messageboxok = mostCurrent._abplayercontroller._messageboxok+";"+BA.NumberToString(8*_factorx)+";"+BA.NumberToString(650*_factory)+";"+BA.NumberToString(144*_factorx)+";"+BA.NumberToString(64*_factory);
};
mostCurrent._abplayercontroller._messageboxcancel = _element._getpropertyvalue("Message Cancel");
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._abplayercontroller._messageboxcancel.equals(""))) { 
mostCurrent._abplayercontroller._fillroundrectcanvas(_ba,_cvs,328*_factorx,650*_factory,144*_factorx,64*_factory,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (37),(int) (83),(int) (121)),(double) (5*_factorx));
mostCurrent._abplayercontroller._drawroundrectcanvas(_ba,_cvs,328*_factorx,650*_factory,144*_factorx,64*_factory,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (37),(int) (83),(int) (121)),(int) (2*_factorx),(double) (5*_factorx));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lblCancel",32*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),mostCurrent._abplayercontroller._messageboxcancel);
_panel.AddView((android.view.View)(_lbl.getObject()),(int) (328*_factorx),(int) (650*_factory),(int) (144*_factorx),(int) (64*_factory));
// Append the button bounds as "caption;x;y;w;h"
mostCurrent._abplayercontroller._messageboxcancel = mostCurrent._abplayercontroller._messageboxcancel+";"+BA.NumberToString(328*_factorx)+";"+BA.NumberToString(650*_factory)+";"+BA.NumberToString(144*_factorx)+";"+BA.NumberToString(64*_factory);
};
// The message box type depends on which of the two buttons are present
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._abplayercontroller._messageboxok.equals(""))) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._abplayercontroller._messageboxcancel.equals(""))) { 
mostCurrent._abplayercontroller._messageboxtype = "MENU1";
 }else {
mostCurrent._abplayercontroller._messageboxtype = "MENU2";
 };
 }else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._abplayercontroller._messageboxcancel.equals(""))) { 
mostCurrent._abplayercontroller._messageboxtype = "MENU3";
 }else {
mostCurrent._abplayercontroller._messageboxtype = "MENU4";
 };
// The rounded boxes were drawn on the panel's canvas. Invalidate makes the panel redraw so they
// appear.
_panel.Invalidate();
// Clearing the message here lets the element's own "Message" property be used next time unless a
// new message is set.
mostCurrent._abplayercontroller._messageboxmessage = "";
return "";
}
}
