package com.bralerix.appplayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

import flm.b4a.ultimatelistview.UltimateListView;

public class mbuildscreen
{
	private static mbuildscreen mostCurrent = new mbuildscreen();
	/**
	 * Both factors start at 0 and scale every position and size below, so they must be set before
	 * a screen is built or everything collapses to zero size.
	 */
	public static double _factorx = 0;
	public static double _factory = 0;

	/**
	 * Builds the input-list screen on _panel1: header, toolbar with crumble, three bottom buttons
	 * and the question box. It always returns an empty string.
	 */
	public static String _buildscreeninputlist2(BA ba,anywheresoftware.b4a.objects.PanelWrapper _panel1,abelement _mele,int _maxx,int _maxy,abtheme _theme) throws Exception{
// release the list left over from the previous screen
if (_panel1.getTag()!= null) { 
// The tag is cast to clslist, so a tag of any other type throws ClassCastException.
final clslist _sl = (clslist)(_panel1.getTag());
_sl._cleanup();
// The old list is cleaned up and its list view reference cleared before its views are removed from
// the panel.
_sl._ulv.setObject((UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 };
// The panel is cleared first so a rebuild does not stack new views on top of the old ones.
_panel1.RemoveAllViews();
// The call goes through processBA when it is set, otherwise through ba.
anywheresoftware.b4a.keywords.Common.CallSubNew((BA)(ba.processBA == null ?ba : ba.processBA),(Object)(mostCurrent._main.getObject()),"N5000EnableRedLight");
mostCurrent._abplayercontroller._fillrect(ba,(double) (0),(double) (0),_maxx,(double) (_maxy),_theme._screenbackcolor);
// header
mostCurrent._abplayercontroller._fillrect(ba,(double) (0),(double) (0),(double) (_maxx),(double) (61*_factory),_theme._headerbackcolor);
// The header band is 0 to 61 units high, and its divider sits on the bottom edge.
mostCurrent._abplayercontroller._drawline(ba,(double) (0),(double) (61*_factory),(double) (_maxx),(double) (61*_factory),_theme._headercontrastcolor,(int) (1*_factory));
mostCurrent._abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_theme._headertextcolor);
if (_mele._hashelp) { 
mostCurrent._abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_theme._headertextcolor);
 };
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle = mostCurrent._abplayercontroller._drawtext(ba,"lblTitle",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._headertextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_mele._getpropertyvalue("Title"));
_panel1.AddView((android.view.View)(_lbltitle.getObject()),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
// toolbar
mostCurrent._abplayercontroller._fillrect(ba,(double) (0),(double) (62*_factory),(double) (_maxx),(double) (76*_factory),_theme._toolbarbackcolor);
// The toolbar runs from 62 to 138 units (62 + 76).
mostCurrent._abplayercontroller._drawline(ba,(double) (0),(double) (138*_factory),(double) (_maxx),(double) (138*_factory),_theme._toolbarcontrastcolor,(int) (1*_factory));
_buildscreencrumble(ba,_panel1,_maxx,_maxy,_theme,(int) (0));
// bottom buttons
_mele._hasbutton1 = anywheresoftware.b4a.keywords.Common.True;
// The buttons are 160 units wide at x = 0, 161 and 321, with a 1-unit gap between them, and span
// 722 to 800 units vertically.
mostCurrent._abplayercontroller._fillrect(ba,(double) (0),(double) (722*_factory),(double) (160*_factorx),(double) (78*_factory),_theme._button1backcolor);
mostCurrent._abplayercontroller._drawrect(ba,(double) (0),(double) (722*_factory),(double) (160*_factorx),(double) (78*_factory),_theme._button1contrastcolor,(int) (1*_factory));
anywheresoftware.b4a.objects.LabelWrapper _lblbutton1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbutton1 = mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON1",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button1textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_mele._getpropertyvalue("BUTTON 1"));
_panel1.AddView((android.view.View)(_lblbutton1.getObject()),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
// All three button flags are set true whatever their captions hold.
_mele._hasbutton2 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._fillrect(ba,(double) (161*_factorx),(double) (722*_factory),(double) (160*_factorx),(double) (78*_factory),_theme._button2backcolor);
mostCurrent._abplayercontroller._drawrect(ba,(double) (161*_factorx),(double) (722*_factory),(double) (160*_factorx),(double) (78*_factory),_theme._button2contrastcolor,(int) (1*_factory));
anywheresoftware.b4a.objects.LabelWrapper _lblbutton2 = new anywheresoftware.b4a.objects.LabelWrapper();
// the second button falls back to "SCAN" when it has no caption
if ((_mele._getpropertyvalue("BUTTON 2")).equals("") == false) { 
_lblbutton2 = mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON2",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button2textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_mele._getpropertyvalue("BUTTON 2"));
_panel1.AddView((android.view.View)(_lblbutton2.getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 }else {
_lblbutton2 = mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON2",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button2textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),"SCAN");
_panel1.AddView((android.view.View)(_lblbutton2.getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 };
_mele._hasbutton3 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._fillrect(ba,(double) (321*_factorx),(double) (722*_factory),(double) (160*_factorx),(double) (78*_factory),_theme._button3backcolor);
mostCurrent._abplayercontroller._drawrect(ba,(double) (321*_factorx),(double) (722*_factory),(double) (160*_factorx),(double) (78*_factory),_theme._button3contrastcolor,(int) (1*_factory));
anywheresoftware.b4a.objects.LabelWrapper _lblbutton3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbutton3 = mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON3",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button3textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_mele._getpropertyvalue("BUTTON 3"));
_panel1.AddView((android.view.View)(_lblbutton3.getObject()),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
// The label for button 3 must remain the last view added, because the next step stores
// getNumberOfViews() - 1 as the "next" label index; hiding it does not add a view.
if (_mele._deactivatenext) { 
_lblbutton3.setVisible(anywheresoftware.b4a.keywords.Common.False);};
// remember the index of the "next" label just added
_mele._currentnextlabelindex = (int) (_panel1.getNumberOfViews()-1);
// question area: the space between toolbar and buttons is split into eight rows
final double _starty = 62*_factory+76*_factory+60*_factory;
final double _totaly = 722*_factory-_starty;
final double _fixedy = _totaly/(double)8;
// The box spans 30 units plus three rows. With _factory = 1 it runs from 152 to 378.5, and the
// question label inside it runs from 165 to 377.5.
mostCurrent._abplayercontroller._drawroundrect(ba,(double) (10*_factorx),(double) (152*_factory),(double) (460*_factorx),(double) (30*_factory+_fixedy*3),_theme._highlightbackcolor,(int) (1*_factory),(double) (10*_factory));
anywheresoftware.b4a.objects.LabelWrapper _lblq = new anywheresoftware.b4a.objects.LabelWrapper();
_lblq = mostCurrent._abplayercontroller._drawtext(ba,"lblQ",24*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT),_theme._screentextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP),_mele._getpropertyvalue("Question"));
_panel1.AddView((android.view.View)(_lblq.getObject()),(int) (15*_factorx),(int) (165*_factory),(int) (450*_factorx),(int) (3*_fixedy+16*_factory));
return "";
}
}
