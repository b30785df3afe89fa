package com.bralerix.appplayer;

/**
 * Static screen builders that draw on a 480-by-800 base layout. Every coordinate is multiplied by
 * _factorx horizontally and _factory vertically.
 */
public class mbuildscreen {private static mbuildscreen mostCurrent = new mbuildscreen();
/**
 * Both factors start at 0.0. They must be set before any builder runs, or every scaled rectangle,
 * line and label collapses to zero size.
 */
public static double _factorx = 0.0;
public static double _factory = 0.0;

/**
 * Draws the header, toolbar and three bottom slots. Only buttons 1 and 3 get labels; the middle
 * slot is painted but marked absent. Always returns "".
 */
public static String  _buildscreeninputhistoriek1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _targetpanel,com.bralerix.appplayer.abelement _panelelement,int _screenwidth,int _screenheight,com.bralerix.appplayer.abtheme _usetheme) throws Exception{
 // release the list left behind by the previous screen
if (_targetpanel.getTag()!= null) { 
// The panel's Tag is expected to hold a clslist. Any other non-null Tag makes this cast throw.
clslist _thislist = (clslist)(_targetpanel.getTag());
_thislist._cleanup();
// Drops the list view reference so the old list no longer points at views that are about to be
// removed.
_thislist._ulv.setObject((flm.b4a.ultimatelistview.UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 };
// The old list is cleaned up before its views are detached here.
_targetpanel.RemoveAllViews();
 // header
abplayercontroller._fillrect(_ba,(double)(0),(double)(0),_screenwidth,_screenheight,_usetheme._screenbackcolor);
abplayercontroller._fillrect(_ba,(double)(0),(double)(0),_screenwidth,(double)(61*_factory),_usetheme._headerbackcolor);
// The header spans base y 0 to 61 and the line sits at 61. The toolbar therefore starts at 62.
abplayercontroller._drawline(_ba,(double)(0),61*_factory,_screenwidth,61*_factory,_usetheme._headercontrastcolor,(int) (1*_factory));
abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_usetheme._headertextcolor);
if (_panelelement._hashelp /*boolean*/ ) { 
abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_usetheme._headertextcolor);};
new anywheresoftware.b4a.objects.LabelWrapper();
// The title spans base x 80 to 370, between the logo (13 to 49) and the help icon at 380.
_targetpanel.AddView((android.view.View)(abplayercontroller._drawtext(_ba,"lblTitle",32*abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_usetheme._headertextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_panelelement._getpropertyvalue("Title")).getObject()),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
 // toolbar
abplayercontroller._fillrect(_ba,(double)(0),62*_factory,_screenwidth,76*_factory,_usetheme._toolbarbackcolor);
// The toolbar spans 62 to 138 (62 + 76), with its bottom line at 138.
abplayercontroller._drawline(_ba,(double)(0),138*_factory,_screenwidth,138*_factory,_usetheme._toolbarcontrastcolor,(int) (1*_factory));
_buildscreencrumble(_ba,_targetpanel,_screenwidth,_screenheight,_usetheme,(int) (0));
 // bottom buttons
_panelelement._hasbutton1 /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
// The slots are 160 wide at x 0, 161 and 321, leaving one-unit gaps. All three span base y 722 to
// 800.
abplayercontroller._fillrect(_ba,(double)(0),722*_factory,160*_factorx,78*_factory,_usetheme._button1backcolor);
abplayercontroller._drawrect(_ba,(double)(0),722*_factory,160*_factorx,78*_factory,_usetheme._button1contrastcolor,(int) (1*_factory));
new anywheresoftware.b4a.objects.LabelWrapper();
_targetpanel.AddView((android.view.View)(abplayercontroller._drawtext(_ba,"lblBUTTON1",32*abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_usetheme._button1textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_panelelement._getpropertyvalue("BUTTON 1")).getObject()),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
// The middle slot is painted in button 1 colours and flagged absent, with no label added.
_panelelement._hasbutton2 /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
abplayercontroller._fillrect(_ba,(double)(161*_factorx),722*_factory,160*_factorx,78*_factory,_usetheme._button1backcolor);
abplayercontroller._drawrect(_ba,(double)(161*_factorx),722*_factory,160*_factorx,78*_factory,_usetheme._button1contrastcolor,(int) (1*_factory));
_panelelement._hasbutton3 /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
abplayercontroller._fillrect(_ba,(double)(321*_factorx),722*_factory,160*_factorx,78*_factory,_usetheme._button3backcolor);
abplayercontroller._drawrect(_ba,(double)(321*_factorx),722*_factory,160*_factorx,78*_factory,_usetheme._button3contrastcolor,(int) (1*_factory));
new anywheresoftware.b4a.objects.LabelWrapper();
_targetpanel.AddView((android.view.View)(abplayercontroller._drawtext(_ba,"lblBUTTON3",32*abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_usetheme._button3textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_panelelement._getpropertyvalue("BUTTON 3")).getObject()),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
return "";
}
/**
 * Like the history screen, but all three buttons are active and a search bar sits under the
 * toolbar. Also triggers main's "N5000EnableRedLight" before drawing. Always returns "".
 */
public static String  _buildscreeninputlist1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _targetpanel,com.bralerix.appplayer.abelement _panelelement,int _screenwidth,int _screenheight,com.bralerix.appplayer.abtheme _usetheme) throws Exception{
 // release the list left behind by the previous screen
if (_targetpanel.getTag()!= null) { 
clslist _thislist = (clslist)(_targetpanel.getTag());
_thislist._cleanup();
_thislist._ulv.setObject((flm.b4a.ultimatelistview.UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 };
_targetpanel.RemoveAllViews();
// Uses the process BA when the given BA has one, otherwise the given BA.
anywheresoftware.b4a.keywords.Common.CallSubNew(_ba.processBA == null ? _ba : _ba.processBA,main.getObject(),"N5000EnableRedLight");
 // header
abplayercontroller._fillrect(_ba,(double)(0),(double)(0),_screenwidth,_screenheight,_usetheme._screenbackcolor);
abplayercontroller._fillrect(_ba,(double)(0),(double)(0),_screenwidth,(double)(61*_factory),_usetheme._headerbackcolor);
abplayercontroller._drawline(_ba,(double)(0),61*_factory,_screenwidth,61*_factory,_usetheme._headercontrastcolor,(int) (1*_factory));
abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_usetheme._headertextcolor);
if (_panelelement._hashelp /*boolean*/ ) { 
abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_usetheme._headertextcolor);};
new anywheresoftware.b4a.objects.LabelWrapper();
_targetpanel.AddView((android.view.View)(abplayercontroller._drawtext(_ba,"lblTitle",32*abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_usetheme._headertextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_panelelement._getpropertyvalue("Title")).getObject()),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
 // toolbar
abplayercontroller._fillrect(_ba,(double)(0),62*_factory,_screenwidth,76*_factory,_usetheme._toolbarbackcolor);
abplayercontroller._drawline(_ba,(double)(0),138*_factory,_screenwidth,138*_factory,_usetheme._toolbarcontrastcolor,(int) (1*_factory));
_buildscreencrumble(_ba,_targetpanel,_screenwidth,_screenheight,_usetheme,(int) (0));
 // bottom buttons
_panelelement._hasbutton1 /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
abplayercontroller._fillrect(_ba,(double)(0),722*_factory,160*_factorx,78*_factory,_usetheme._button1backcolor);
abplayercontroller._drawrect(_ba,(double)(0),722*_factory,160*_factorx,78*_factory,_usetheme._button1contrastcolor,(int) (1*_factory));
new anywheresoftware.b4a.objects.LabelWrapper();
_targetpanel.AddView((android.view.View)(abplayercontroller._drawtext(_ba,"lblBUTTON1",32*abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_usetheme._button1textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_panelelement._getpropertyvalue("BUTTON 1")).getObject()),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
// Unlike the history screen, button 2 here has its own colours and is flagged present.
_panelelement._hasbutton2 /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
abplayercontroller._fillrect(_ba,(double)(161*_factorx),722*_factory,160*_factorx,78*_factory,_usetheme._button2backcolor);
abplayercontroller._drawrect(_ba,(double)(161*_factorx),722*_factory,160*_factorx,78*_factory,_usetheme._button2contrastcolor,(int) (1*_factory));
new anywheresoftware.b4a.objects.LabelWrapper();
 // without a caption of its own, button 2 reads "SCAN"
if ((_panelelement._getpropertyvalue("BUTTON 2")).equals("") == false) { 
_targetpanel.AddView((android.view.View)(abplayercontroller._drawtext(_ba,"lblBUTTON2",32*abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_usetheme._button2textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_panelelement._getpropertyvalue("BUTTON 2")).getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 }else {
_targetpanel.AddView((android.view.View)(abplayercontroller._drawtext(_ba,"lblBUTTON2",32*abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_usetheme._button2textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),"SCAN").getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 };
_panelelement._hasbutton3 /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
abplayercontroller._fillrect(_ba,(double)(321*_factorx),722*_factory,160*_factorx,78*_factory,_usetheme._button3backcolor);
abplayercontroller._drawrect(_ba,(double)(321*_factorx),722*_factory,160*_factorx,78*_factory,_usetheme._button3contrastcolor,(int) (1*_factory));
new anywheresoftware.b4a.objects.LabelWrapper();
// Kept in a variable so its visibility can be changed after it is added.
anywheresoftware.b4a.objects.LabelWrapper _lblbutton3 = abplayercontroller._drawtext(_ba,"lblBUTTON3",32*abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_usetheme._button3textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_panelelement._getpropertyvalue("BUTTON 3"));
_targetpanel.AddView((android.view.View)(_lblbutton3.getObject()),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
// A hidden label stays in the panel. The index taken below therefore still points at it, as long
// as no view is added between AddView and that line.
if (_panelelement._deactivatenext /*boolean*/ ) { 
_lblbutton3.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 // the next-button label is the view just added
_panelelement._currentnextlabelindex /*int*/  = (int) (_targetpanel.getNumberOfViews()-1);
 // search bar below the toolbar
abplayercontroller._fillrect(_ba,(double)(0),62*_factory+76*_factory,_screenwidth,60*_factory,_usetheme._highlightbackcolor);
abplayercontroller._drawline(_ba,(double)(0),62*_factory+76*_factory+60*_factory,_screenwidth,62*_factory+76*_factory+60*_factory,_usetheme._toolbarcontrastcolor,(int) (1*_factory));
// The icon at y 146 sits inside the 138 to 198 bar. Its size is scaled by _factorx, unlike the
// header icons.
abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Search.png"),(int) (58*_factorx),(int) (146*_factory),(int) (44*_factorx),_usetheme._highlighttextcolor);
// The outlined field spans x 160 to 470 and y 142 to 194, with a corner radius of 10 scaled
// vertically.
abplayercontroller._drawroundrect(_ba,(double)(160*_factorx),142*_factory,310*_factorx,52*_factory,_usetheme._highlighttextcolor,(int) (1*_factory),10*_factory);
return "";
}
}
