package com.bralerix.appplayer;
import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

/**
 * Static screen builders. Each one clears the given panel and then, where it draws anything, lays
 * out shapes and labels in a 480 x 800 design space scaled by _factorx and _factory. The bottom
 * row ends at 722 + 78 = 800, and the ID label's right edge is 160 + 320 = 480.
 */
public class mbuildscreen {
private static mbuildscreen mostCurrent = new mbuildscreen();
/**
 * Both factors default to 0, so they must be assigned before any build call. At 0, every scaled
 * position and size collapses to 0.
 */
public static double _factorx = 0;
public static double _factory = 0;
/**
 * Always returns "". Font sizes scale by _scalerate, while positions and sizes scale by the two
 * factors, so text size does not follow the layout factors.
 */
public static String _buildscreenprogramregister1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,abelement _e,int _w,int _h,abtheme _t) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblid = null;
anywheresoftware.b4a.objects.LabelWrapper _lblidnr = null;
anywheresoftware.b4a.objects.LabelWrapper _lblbutton1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblbutton3 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldevicename = null;
anywheresoftware.b4a.objects.LabelWrapper _lblclientnumber = null;
anywheresoftware.b4a.objects.LabelWrapper _lblot = null;
anywheresoftware.b4a.objects.LabelWrapper _lblpartnerid = null;
anywheresoftware.b4a.objects.LabelWrapper _lblpin = null;
 // Release the list bound to the panel before rebuilding it
if (_pnl.getTag()!= null) { 
// The tag must be a clslist; any other tag object throws ClassCastException here.
clslist _l = (clslist) (_pnl.getTag());
_l._cleanup();
// Runs before RemoveAllViews, so cleanup still sees the list view attached, and the list keeps no
// wrapped view afterwards.
_l._ulv.setObject((flm.b4a.ultimatelistview.UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 };
_pnl.RemoveAllViews();
 // Background and header
mostCurrent._abplayercontroller._fillrect(_ba,0,0,_w,_h,_t._screenbackcolor);
mostCurrent._abplayercontroller._fillrect(_ba,0,0,_w,61*_factory,_t._headerbackcolor);
// Drawn at y = 61, directly under the header fill that spans 0 to 61.
mostCurrent._abplayercontroller._drawline(_ba,0,61*_factory,_w,61*_factory,_t._headercontrastcolor,(int) (1*_factory));
mostCurrent._abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_t._headertextcolor);
if (_e._hashelp) { 
mostCurrent._abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_t._headertextcolor);};
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle = mostCurrent._abplayercontroller._drawtext(_ba,"lblTitle",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),(Typeface)(TypefaceWrapper.DEFAULT_BOLD)),_t._headertextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_e._getpropertyvalue("Title"));
_pnl.AddView((android.view.View)(_lbltitle.getObject()),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
 // Toolbar with the device ID
mostCurrent._abplayercontroller._fillrect(_ba,0,62*_factory,_w,76*_factory,_t._toolbarbackcolor);
// Toolbar spans 62 + 76 = 138, so this line marks its bottom edge.
mostCurrent._abplayercontroller._drawline(_ba,0,138*_factory,_w,138*_factory,_t._toolbarcontrastcolor,(int) (1*_factory));
mostCurrent._abplayercontroller._fillrect(_ba,0,62*_factory,160*_factorx,75*_factory,_t._highlightbackcolor);
_lblid = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid = mostCurrent._abplayercontroller._drawtext(_ba,"lblID",56*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),(Typeface)(TypefaceWrapper.DEFAULT_BOLD)),_t._highlighttextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_e._getpropertyvalue("ID"));
// Covers exactly the highlight box filled above, so the ID caption sits centered on it.
_pnl.AddView((android.view.View)(_lblid.getObject()),(int) (0),(int) (62*_factory),(int) (160*_factorx),(int) (75*_factory));
_lblidnr = new anywheresoftware.b4a.objects.LabelWrapper();
// Shows the controller's device ID run through _formatid, not an element property.
_lblidnr = mostCurrent._abplayercontroller._drawtext(_ba,"lblIDNr",72*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),(Typeface)(TypefaceWrapper.DEFAULT_BOLD)),_t._toolbartextcolor2,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),mostCurrent._abplayercontroller._formatid(_ba,mostCurrent._abplayercontroller._deviceid));
_pnl.AddView((android.view.View)(_lblidnr.getObject()),(int) (160*_factorx),(int) (62*_factory),(int) (320*_factorx),(int) (75*_factory));
 // Bottom buttons: 1 and 3 are active, 2 is only drawn
_e._hasbutton1 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._fillrect(_ba,0,722*_factory,160*_factorx,78*_factory,_t._button1backcolor);
mostCurrent._abplayercontroller._drawrect(_ba,0,722*_factory,160*_factorx,78*_factory,_t._button1contrastcolor,(int) (1*_factory));
_lblbutton1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbutton1 = mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON1",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),(Typeface)(TypefaceWrapper.DEFAULT_BOLD)),_t._button1textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_e._getpropertyvalue("BUTTON 1"));
_pnl.AddView((android.view.View)(_lblbutton1.getObject()),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
// Button 2 is filled and framed with button 1's colors but gets no label.
_e._hasbutton2 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._abplayercontroller._fillrect(_ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_t._button1backcolor);
mostCurrent._abplayercontroller._drawrect(_ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_t._button1contrastcolor,(int) (1*_factory));
_e._hasbutton3 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._fillrect(_ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_t._button3backcolor);
mostCurrent._abplayercontroller._drawrect(_ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_t._button3contrastcolor,(int) (1*_factory));
_lblbutton3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbutton3 = mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON3",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),(Typeface)(TypefaceWrapper.DEFAULT_BOLD)),_t._button3textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_e._getpropertyvalue("BUTTON 3"));
_pnl.AddView((android.view.View)(_lblbutton3.getObject()),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 // Registration fields: caption on the left, framed input area on the right
mostCurrent._abplayercontroller._drawroundrect(_ba,170*_factorx,160*_factory,300*_factorx,55*_factory,_t._highlightbackcolor,(int) (1*_factory),10*_factory);
_lbldevicename = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldevicename = mostCurrent._abplayercontroller._drawtext(_ba,"lblDeviceName",28*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),(Typeface)(TypefaceWrapper.DEFAULT)),_t._screentextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_e._getpropertyvalue("Device name"));
_pnl.AddView((android.view.View)(_lbldevicename.getObject()),(int) (10*_factorx),(int) (155*_factory),(int) (160*_factorx),(int) (65*_factory));
mostCurrent._abplayercontroller._drawroundrect(_ba,170*_factorx,225*_factory,300*_factorx,55*_factory,_t._highlightbackcolor,(int) (1*_factory),10*_factory);
_lblclientnumber = new anywheresoftware.b4a.objects.LabelWrapper();
_lblclientnumber = mostCurrent._abplayercontroller._drawtext(_ba,"lblClientNumber",28*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),(Typeface)(TypefaceWrapper.DEFAULT)),_t._screentextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_e._getpropertyvalue("Client number"));
_pnl.AddView((android.view.View)(_lblclientnumber.getObject()),(int) (10*_factorx),(int) (220*_factory),(int) (160*_factorx),(int) (65*_factory));
_lblot = new anywheresoftware.b4a.objects.LabelWrapper();
// Fixed prefix drawn inside the client number frame (frame x 170, label x 175), in the same color
// as the frame.
_lblot = mostCurrent._abplayercontroller._drawtext(_ba,"lblOT",36*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),(Typeface)(TypefaceWrapper.DEFAULT_BOLD)),_t._highlightbackcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),"OT-");
_pnl.AddView((android.view.View)(_lblot.getObject()),(int) (175*_factorx),(int) (220*_factory),(int) (70*_factorx),(int) (65*_factory));
mostCurrent._abplayercontroller._drawroundrect(_ba,170*_factorx,290*_factory,300*_factorx,55*_factory,_t._highlightbackcolor,(int) (1*_factory),10*_factory);
_lblpartnerid = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpartnerid = mostCurrent._abplayercontroller._drawtext(_ba,"lblPartnerID",28*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),(Typeface)(TypefaceWrapper.DEFAULT)),_t._screentextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_e._getpropertyvalue("Partner ID"));
_pnl.AddView((android.view.View)(_lblpartnerid.getObject()),(int) (10*_factorx),(int) (285*_factory),(int) (160*_factorx),(int) (65*_factory));
// The PIN frame is 150 wide, half the 300 used by the other fields.
mostCurrent._abplayercontroller._drawroundrect(_ba,170*_factorx,355*_factory,150*_factorx,55*_factory,_t._highlightbackcolor,(int) (1*_factory),10*_factory);
_lblpin = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpin = mostCurrent._abplayercontroller._drawtext(_ba,"lblPIN",28*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),(Typeface)(TypefaceWrapper.DEFAULT)),_t._screentextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_e._getpropertyvalue("PIN"));
_pnl.AddView((android.view.View)(_lblpin.getObject()),(int) (10*_factorx),(int) (350*_factory),(int) (160*_factorx),(int) (65*_factory));
return "";
}
/**
 * Only clears the panel; nothing is drawn for this screen.
 */
public static String _buildscreentoolcamera1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,abelement _e,int _w,int _h,abtheme _t) throws Exception{
 // Release the list bound to the panel before clearing it
if (_pnl.getTag()!= null) { 
clslist _l = (clslist) (_pnl.getTag());
_l._cleanup();
_l._ulv.setObject((flm.b4a.ultimatelistview.UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 };
_pnl.RemoveAllViews();
return "";
}
/**
 * Same clearing as the camera screen, with no content added.
 */
public static String _buildscreentoolnfc1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,abelement _e,int _w,int _h,abtheme _t) throws Exception{
 // Release the list bound to the panel before clearing it
if (_pnl.getTag()!= null) { 
clslist _l = (clslist) (_pnl.getTag());
_l._cleanup();
_l._ulv.setObject((flm.b4a.ultimatelistview.UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 };
_pnl.RemoveAllViews();
return "";
}
/**
 * Same clearing as the camera screen, with no content added.
 */
public static String _buildscreentoolscan1(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,abelement _e,int _w,int _h,abtheme _t) throws Exception{
 // Release the list bound to the panel before clearing it
if (_pnl.getTag()!= null) { 
clslist _l = (clslist) (_pnl.getTag());
_l._cleanup();
_l._ulv.setObject((flm.b4a.ultimatelistview.UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 };
_pnl.RemoveAllViews();
return "";
}
}
