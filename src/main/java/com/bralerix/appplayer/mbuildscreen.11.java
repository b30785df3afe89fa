package com.bralerix.appplayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class mbuildscreen
{
	/**
	 * Scale factors from design units to pixels. Until assigned they stay 0, and every scaled
	 * position and size then collapses to 0.
	 */
	private static mbuildscreen mostCurrent = new mbuildscreen();
	public static double _factorx = 0;
	public static double _factory = 0;
/**
 * Rebuilds the input-list screen on an 800-unit-tall design grid: header 0-61, toolbar 62-138,
 * search bar 138-198, three buttons 722-800. It always marks all three buttons as present and
 * returns "".
 */
public static String _buildscreeninputlist4(BA ba,anywheresoftware.b4a.objects.PanelWrapper _offmap,abelement _element,int _screenwidth,int _screenheight,abtheme _theme) throws Exception{
 // release a list left on the panel by a previous screen
if (_offmap.getTag()!= null) { 
// The tag holds the list from the previous build. It is cleaned up and its list view detached
// before the panel's views are removed.
clslist _xlist = (clslist)(_offmap.getTag());
_xlist._cleanup();
_xlist._ulv.setObject((flm.b4a.ultimatelistview.UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 };
// Emptying the panel makes view indices start at 0 again, which the next-label index below relies
// on.
_offmap.RemoveAllViews();
anywheresoftware.b4a.keywords.Common.CallSubNew(ba.processBA==null ? ba : ba.processBA,(Object)(main.getObject()),"N5000EnableRedLight");
 // background and header
abplayercontroller._fillrect(ba,0,0,_screenwidth,_screenheight,_theme._screenbackcolor);
// The header is 61 units tall. The title label is 60 units, so the separator line at 61 stays
// visible.
abplayercontroller._fillrect(ba,0,0,_screenwidth,61*_factory,_theme._headerbackcolor);
abplayercontroller._drawline(ba,0,61*_factory,_screenwidth,61*_factory,_theme._headercontrastcolor,(int) (1*_factory));
abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_theme._headertextcolor);
if (_element._hashelp) { 
abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_theme._headertextcolor);};
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle = abplayercontroller._drawtext(ba,"lblTitle",32*abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._headertextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_element._getpropertyvalue("Title"));
_offmap.AddView((android.view.View)(_lbltitle.getObject()),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
 // toolbar
abplayercontroller._fillrect(ba,0,62*_factory,_screenwidth,76*_factory,_theme._toolbarbackcolor);
// The toolbar bottom edge is 62 + 76 = 138 units. The search bar starts there.
abplayercontroller._drawline(ba,0,(62*_factory)+76*_factory,_screenwidth,(62*_factory)+76*_factory,_theme._toolbarcontrastcolor,(int) (1*_factory));
_buildscreencrumble(ba,_offmap,_screenwidth,_screenheight,_theme,(int) (0));
 // bottom buttons
_element._hasbutton1 = anywheresoftware.b4a.keywords.Common.True;
// The buttons are 160 units wide with a 1-unit gap: x = 0, 161 and 321, so the row ends at 481.
abplayercontroller._fillrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
abplayercontroller._drawrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
anywheresoftware.b4a.objects.LabelWrapper _lblbutton1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbutton1 = abplayercontroller._drawtext(ba,"lblBUTTON1",32*abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button1textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_element._getpropertyvalue("BUTTON 1"));
_offmap.AddView((android.view.View)(_lblbutton1.getObject()),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
_element._hasbutton2 = anywheresoftware.b4a.keywords.Common.True;
abplayercontroller._fillrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2backcolor);
abplayercontroller._drawrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2contrastcolor,(int) (1*_factory));
anywheresoftware.b4a.objects.LabelWrapper _lblbutton2 = new anywheresoftware.b4a.objects.LabelWrapper();
// A null property value would throw here, because equals is called on it.
if ((_element._getpropertyvalue("BUTTON 2")).equals("") == false) { 
_lblbutton2 = abplayercontroller._drawtext(ba,"lblBUTTON2",32*abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button2textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_element._getpropertyvalue("BUTTON 2"));
_offmap.AddView((android.view.View)(_lblbutton2.getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 }else {
 // no caption set: the middle button defaults to scanning
_lblbutton2 = abplayercontroller._drawtext(ba,"lblBUTTON2",32*abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button2textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),"SCAN");
_offmap.AddView((android.view.View)(_lblbutton2.getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 };
_element._hasbutton3 = anywheresoftware.b4a.keywords.Common.True;
abplayercontroller._fillrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3backcolor);
abplayercontroller._drawrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3contrastcolor,(int) (1*_factory));
anywheresoftware.b4a.objects.LabelWrapper _lblbutton3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbutton3 = abplayercontroller._drawtext(ba,"lblBUTTON3",32*abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button3textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_element._getpropertyvalue("BUTTON 3"));
_offmap.AddView((android.view.View)(_lblbutton3.getObject()),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
// The label is only hidden, not removed, so it still counts toward the view index below.
if (_element._deactivatenext==anywheresoftware.b4a.keywords.Common.True) { 
_lblbutton3.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 // the "next" label is the view just added
_element._currentnextlabelindex = (int) (_offmap.getNumberOfViews()-1);
 // search bar
abplayercontroller._fillrect(ba,0,(62*_factory)+(76*_factory),_screenwidth,60*_factory,_theme._highlightbackcolor);
abplayercontroller._drawline(ba,0,(62*_factory)+(76*_factory)+60*_factory,_screenwidth,(62*_factory)+(76*_factory)+60*_factory,_theme._toolbarcontrastcolor,(int) (1*_factory));
abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Search.png"),(int) (58*_factorx),(int) (146*_factory),(int) (44*_factorx),_theme._highlighttextcolor);
// The search field spans x 160 to 470, to the right of the icon at 58-102.
abplayercontroller._drawroundrect(ba,160*_factorx,142*_factory,310*_factorx,52*_factory,_theme._highlighttextcolor,(int) (1*_factory),10*_factory);
return "";
}
}
