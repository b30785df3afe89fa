package com.bralerix.appplayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import flm.b4a.ultimatelistview.UltimateListView;

/**
 * Builds the summary screen on a panel; positions are design units scaled by _factorx horizontally
 * and _factory vertically.
 */
public class mbuildscreen {
private static mbuildscreen mostCurrent = new mbuildscreen();
public static double _factorx = 0;
public static double _factory = 0;
public static String _buildscreenviewsummary1(BA ba,PanelWrapper _parent,abelement _scr,int _maxx,int _maxy,abtheme _theme) throws Exception{
 // release the list left over from a previous screen
if (_parent.getTag() != null) {
// Assumes the tag holds a clslist; any other non-null tag makes this cast throw.
clslist _tag = (clslist) _parent.getTag();
_tag._cleanup();
_tag._ulv.setObject((UltimateListView) Common.Null);
}
// Views are removed only after the old list has been cleaned up and detached.
_parent.RemoveAllViews();
 // background
mostCurrent._abplayercontroller._fillrect(ba,0,0,_maxx,_maxy,_theme._screenbackcolor);
 // header
mostCurrent._abplayercontroller._fillrect(ba,0,0,_maxx,61*_factory,_theme._headerbackcolor);
// The separator sits at y 61, just under the 61-unit header; the toolbar then spans 62 to 138.
mostCurrent._abplayercontroller._drawline(ba,0,61*_factory,_maxx,61*_factory,_theme._headercontrastcolor,(int) (1*_factory));
mostCurrent._abplayercontroller._drawbitmap(ba,Common.LoadBitmap(Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_theme._headertextcolor);
new LabelWrapper();
TypefaceWrapper _boldface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD);
// Gravity 1 | 16 centres the title both horizontally and vertically.
_parent.AddView(mostCurrent._abplayercontroller._drawtext(ba,"lblTitle",32*mostCurrent._abplayercontroller._scalerate,_boldface,_theme._headertextcolor,Common.Bit.Or(1,16),mostCurrent._abplayercontroller._summarytitle).getObject(),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
 // toolbar
mostCurrent._abplayercontroller._fillrect(ba,0,62*_factory,_maxx,76*_factory,_theme._toolbarbackcolor);
mostCurrent._abplayercontroller._drawline(ba,0,138*_factory,_maxx,138*_factory,_theme._toolbarcontrastcolor,(int) (1*_factory));
_buildscreencrumble(ba,_parent,_maxx,_maxy,_theme,(int) (0));
 // bottom buttons
mostCurrent._abplayercontroller._fillrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
mostCurrent._abplayercontroller._drawrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
mostCurrent._abplayercontroller._fillrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2backcolor);
mostCurrent._abplayercontroller._drawrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2contrastcolor,(int) (1*_factory));
mostCurrent._abplayercontroller._drawbitmap(ba,Common.LoadBitmap(Common.File.getDirAssets(),"RUNClose.png"),(int) (210*_factorx),(int) (736*_factory),(int) (50*_factory),_theme._button2textcolor);
mostCurrent._abplayercontroller._fillrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3backcolor);
mostCurrent._abplayercontroller._drawrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3contrastcolor,(int) (1*_factory));
// Always returns an empty string.
return "";
}
}
