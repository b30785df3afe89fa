package com.bralerix.appplayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import flm.b4a.ultimatelistview.UltimateListView;

public class mbuildscreen {
private static mbuildscreen mostCurrent = new mbuildscreen();
public static double _factorx = 0.0;
public static double _factory = 0.0;
/**
 * Positions use a grid about 480 wide and 800 tall, scaled by _factorx and _factory. For example,
 * the buttons span 0 to 481 and end at 722 + 78 = 800.
 */
public static String _buildscreeninputlist3(BA ba, PanelWrapper _p,abelement _e,int _w,int _h,abtheme _t) throws Exception{
 // release the list left over from a previous build of this panel
if (_p.getTag()!= null) { 
clslist _mulv = (clslist)(_p.getTag());
_mulv._cleanup();
_mulv._ulv.setObject((UltimateListView)(Common.Null));
};
// Clearing the panel first means the view count used for the button 3 index covers only this
// build's views.
_p.RemoveAllViews();
anywheresoftware.b4a.keywords.Common.CallSubNew(ba.processBA==null?ba:ba.processBA,(Object)(main.getObject()),"N5000EnableRedLight");
 // background and header
abplayercontroller._fillrect(ba,0,0,_w,_h,_t._screenbackcolor);
abplayercontroller._fillrect(ba,0,0,_w,61*_factory,_t._headerbackcolor);
// The header line at y 61 sits just below the 60-high title label.
abplayercontroller._drawline(ba,0,61*_factory,_w,61*_factory,_t._headercontrastcolor,(int) (1*_factory));
abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_t._headertextcolor);
if (_e._hashelp) { 
abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_t._headertextcolor);
};
LabelWrapper _tmplbl = new LabelWrapper();
// Font size scales by _scalerate, not by _factorx or _factory.
_tmplbl=abplayercontroller._drawtext(ba,"lblTitle",(double) (32*abplayercontroller._scalerate),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_t._headertextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_e._getpropertyvalue("Title"));
_p.AddView((android.view.View)(_tmplbl.getObject()),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
 // toolbar
abplayercontroller._fillrect(ba,0,62*_factory,_w,76*_factory,_t._toolbarbackcolor);
abplayercontroller._drawline(ba,0,138*_factory,_w,138*_factory,_t._toolbarcontrastcolor,(int) (1*_factory));
_buildscreencrumble(ba,_p,_w,_h,_t,(int) (0));
 // bottom buttons
_e._hasbutton1 = true;
// Buttons are 160 wide, starting at 0, 161 and 321, which leaves a 1-unit gap between them.
abplayercontroller._fillrect(ba,0,722*_factory,160*_factorx,78*_factory,_t._button1backcolor);
abplayercontroller._drawrect(ba,0,722*_factory,160*_factorx,78*_factory,_t._button1contrastcolor,(int) (1*_factory));
_tmplbl=new LabelWrapper();
_tmplbl=abplayercontroller._drawtext(ba,"lblBUTTON1",(double) (32*abplayercontroller._scalerate),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_t._button1textcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_e._getpropertyvalue("BUTTON 1"));
_p.AddView((android.view.View)(_tmplbl.getObject()),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
_e._hasbutton2 = true;
abplayercontroller._fillrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_t._button2backcolor);
abplayercontroller._drawrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_t._button2contrastcolor,(int) (1*_factory));
_tmplbl=new LabelWrapper();
 // button 2 falls back to "SCAN" when no caption is set
if ((_e._getpropertyvalue("BUTTON 2")).equals("") == false) { 
_tmplbl=abplayercontroller._drawtext(ba,"lblBUTTON2",(double) (32*abplayercontroller._scalerate),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_t._button2textcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_e._getpropertyvalue("BUTTON 2"));
_p.AddView((android.view.View)(_tmplbl.getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 }else {
_tmplbl=abplayercontroller._drawtext(ba,"lblBUTTON2",(double) (32*abplayercontroller._scalerate),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_t._button2textcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),"SCAN");
_p.AddView((android.view.View)(_tmplbl.getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 };
_e._hasbutton3 = true;
abplayercontroller._fillrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_t._button3backcolor);
abplayercontroller._drawrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_t._button3contrastcolor,(int) (1*_factory));
_tmplbl=new LabelWrapper();
_tmplbl=abplayercontroller._drawtext(ba,"lblBUTTON3",(double) (32*abplayercontroller._scalerate),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_t._button3textcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_e._getpropertyvalue("BUTTON 3"));
_p.AddView((android.view.View)(_tmplbl.getObject()),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
// The label is still added, only hidden, so the index computed below still points at it.
if (_e._deactivatenext) { 
_tmplbl.setVisible(false);};
 // the button 3 label is the last view added
_e._currentnextlabelindex = (int) (_p.getNumberOfViews()-1);
 // search bar
abplayercontroller._fillrect(ba,0,62*_factory+76*_factory,_w,60*_factory,_t._highlightbackcolor);
abplayercontroller._drawline(ba,0,62*_factory+76*_factory+60*_factory,_w,62*_factory+76*_factory+60*_factory,_t._toolbarcontrastcolor,(int) (1*_factory));
abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Search.png"),(int) (58*_factorx),(int) (146*_factory),(int) (44*_factorx),_t._highlighttextcolor);
abplayercontroller._drawroundrect(ba,160*_factorx,142*_factory,310*_factorx,52*_factory,_t._highlighttextcolor,(int) (1*_factory),10*_factory);
// Always returns an empty string.
return "";
}
}
