package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;

public class mbuildscreen {
private static mbuildscreen mostCurrent = new mbuildscreen();

/**
 * Layout numbers are design units. Horizontal positions are multiplied by _factorx and vertical
 * ones by _factory. Both start at 0, so they must be set before a build, or every shape collapses
 * to zero size.
 */
public static double _factorx = 0;
public static double _factory = 0;
/**
 * Rebuilds the panel as a fixed program-menu layout: header with logo and title, a toolbar with a
 * highlighted NOTE tab, and three bottom buttons. It always returns an empty string.
 */
public static String _buildscreenprogrammenu1(BA _ba,final anywheresoftware.b4a.objects.PanelWrapper _screen,abelement _screendata,int _screenwidth,int _screenheight,abtheme _theme) throws Exception{
 // Release the list left in the panel's tag by an earlier build
if (_screen.getTag()!= null) { 
clslist _l1 = (clslist)(_screen.getTag());
_l1._cleanup();
// After cleanup, the old list's view reference is set to null so it no longer points at a view
// that RemoveAllViews is about to detach.
_l1._ulv.setObject((flm.b4a.ultimatelistview.UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 };
_screen.RemoveAllViews();
 // Background and header
mostCurrent._abplayercontroller._fillrect(_ba,0,0,_screenwidth,_screenheight,_theme._screenbackcolor);
mostCurrent._abplayercontroller._fillrect(_ba,(double) (0),(double) (0),_screenwidth,mbuildscreen._factory*61,_theme._headerbackcolor);
// The divider sits on the header's bottom edge at 61 units. Line thickness scales with _factory,
// so it grows with screen height.
mostCurrent._abplayercontroller._drawline(_ba,(double) (0),mbuildscreen._factory*61,(double) (_screenwidth),mbuildscreen._factory*61,_theme._headercontrastcolor,(int) (1*mbuildscreen._factory));
// The icon size uses _factory only, so it stays square. For example, with _factory 1.5 it is 54
// px.
mostCurrent._abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*mbuildscreen._factorx),(int) (11*mbuildscreen._factory),(int) (36*mbuildscreen._factory),_theme._headertextcolor);
if (_screendata._hashelp) { 
// The help icon appears only when the screen has help. The title spans x 80 to 370, between the
// two icons.
mostCurrent._abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*mbuildscreen._factorx),(int) (5*mbuildscreen._factory),(int) (50*mbuildscreen._factory),_theme._headertextcolor);
 };
new anywheresoftware.b4a.objects.LabelWrapper();
// Text size scales with _scalerate, not with the layout factors.
_screen.AddView((android.view.View)(mostCurrent._abplayercontroller._drawtext(_ba,"lblTitle",32*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD)),_theme._headertextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_screendata._getpropertyvalue("Title")).getObject()),(int) (80*mbuildscreen._factorx),(int) (0*mbuildscreen._factory),(int) (290*mbuildscreen._factorx),(int) (60*mbuildscreen._factory));
 // Toolbar with the highlighted "NOTE" tab
mostCurrent._abplayercontroller._fillrect(_ba,(double) (0),62*mbuildscreen._factory,_screenwidth,76*mbuildscreen._factory,_theme._toolbarbackcolor);
mostCurrent._abplayercontroller._drawline(_ba,(double) (0),138*mbuildscreen._factory,(double) (_screenwidth),138*mbuildscreen._factory,_theme._toolbarcontrastcolor,(int) (1*mbuildscreen._factory));
// The highlight is 75 units tall against the toolbar's 76, leaving the line at 138 visible.
mostCurrent._abplayercontroller._fillrect(_ba,(double) (0),62*mbuildscreen._factory,160*mbuildscreen._factorx,75*mbuildscreen._factory,_theme._highlightbackcolor);
new anywheresoftware.b4a.objects.LabelWrapper();
_screen.AddView((android.view.View)(mostCurrent._abplayercontroller._drawtext(_ba,"lblNote",56*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD)),_theme._highlighttextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),"NOTE").getObject()),(int) (0),(int) (62*mbuildscreen._factory),(int) (160*mbuildscreen._factorx),(int) (75*mbuildscreen._factory));
 // Bottom buttons
_screendata._hasbutton1 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._fillrect(_ba,(double) (0),722*mbuildscreen._factory,160*mbuildscreen._factorx,78*mbuildscreen._factory,_theme._button1backcolor);
mostCurrent._abplayercontroller._drawrect(_ba,(double) (0),722*mbuildscreen._factory,160*mbuildscreen._factorx,78*mbuildscreen._factory,_theme._button1contrastcolor,(int) (1*mbuildscreen._factory));
new anywheresoftware.b4a.objects.LabelWrapper();
_screen.AddView((android.view.View)(mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON1",32*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD)),_theme._button1textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_screendata._getpropertyvalue("BUTTON 1")).getObject()),(int) (0*mbuildscreen._factorx),(int) (722*mbuildscreen._factory),(int) (160*mbuildscreen._factorx),(int) (78*mbuildscreen._factory));
_screendata._hasbutton2 = anywheresoftware.b4a.keywords.Common.True;
// The buttons start at 0, 161 and 321 and are each 160 units wide, leaving 1-unit gaps. The row
// ends at 722+78 = 800 units.
mostCurrent._abplayercontroller._fillrect(_ba,161*mbuildscreen._factorx,722*mbuildscreen._factory,160*mbuildscreen._factorx,78*mbuildscreen._factory,_theme._button2backcolor);
mostCurrent._abplayercontroller._drawrect(_ba,161*mbuildscreen._factorx,722*mbuildscreen._factory,160*mbuildscreen._factorx,78*mbuildscreen._factory,_theme._button2contrastcolor,(int) (1*mbuildscreen._factory));
mostCurrent._abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Sync.png"),(int) (210*mbuildscreen._factorx),(int) (736*mbuildscreen._factory),(int) (50*mbuildscreen._factory),_theme._button2textcolor);
_screendata._hasbutton3 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._abplayercontroller._fillrect(_ba,321*mbuildscreen._factorx,722*mbuildscreen._factory,160*mbuildscreen._factorx,78*mbuildscreen._factory,_theme._button3backcolor);
mostCurrent._abplayercontroller._drawrect(_ba,321*mbuildscreen._factorx,722*mbuildscreen._factory,160*mbuildscreen._factorx,78*mbuildscreen._factory,_theme._button3contrastcolor,(int) (1*mbuildscreen._factory));
return "";
}
}
