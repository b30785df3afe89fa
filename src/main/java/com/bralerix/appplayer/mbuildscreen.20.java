package com.bralerix.appplayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import flm.b4a.ultimatelistview.UltimateListView;

/**
 * Builds the overview-list screens by drawing onto a panel through the shared player controller.
 * Base coordinates are multiplied by _factorx (horizontal) and _factory (vertical); the bottom bar
 * ends at 722 + 78 = 800 base units.
 */
public class mbuildscreen {
	private static mbuildscreen mostCurrent = new mbuildscreen();
	/**
	 * Both factors start at 0 and must be set before any build call, or every scaled position and
	 * size collapses to 0.
	 */
	public static double _factorx = 0;
	public static double _factory = 0;
	
	/**
	 * Clears the panel, then draws the header, toolbar, crumble and a three-slot bottom bar,
	 * setting the element's _hasbutton flags as it goes. Always returns "". Draws the same layout
	 * as _buildscreenoverviewlist2, so change both together.
	 */
	public static String _buildscreenoverviewlist1(BA ba, PanelWrapper _panel,abelement _e,int width, int height, abtheme _theme) throws Exception{
		// A list panel keeps its clslist in the tag; release it before the views are removed
		if (_panel.getTag()!= null) {
			// A non-null tag must hold a clslist; any other object makes this cast throw.
			clslist _list = (clslist)_panel.getTag();
			_list._cleanup();
			_list._ulv.setObject((UltimateListView)(Common.Null));
		};
		_panel.RemoveAllViews();
		// Width and height are used unscaled here because they are already the panel's size.
		// Everything after this uses scaled base units.
		mostCurrent._abplayercontroller._fillrect(ba,0,0,width-0,height-0,_theme._screenbackcolor);
		// Header is 61 base units tall with its line at 61. The toolbar fills 62 to 62 + 76 = 138,
		// where its line sits.
		mostCurrent._abplayercontroller._fillrect(ba,0,0,width-0,61*_factory,_theme._headerbackcolor);
//		 Header background
		mostCurrent._abplayercontroller._drawline(ba,0,61*_factory,width,61*_factory,_theme._headercontrastcolor,(int) (1*_factory));
//		 Header contrast line
		if ((_e._getpropertyvalue("Can go to menu")).equals("Yes")) {
			// "Yes" is matched exactly and is case-sensitive. Only then is the home logo shown,
			// tinted with the highlight color instead of the header text color.
			mostCurrent._abplayercontroller._drawbitmap(ba,Common.LoadBitmap(Common.File.getDirAssets(),"RUNOneTwoLogoHOME.png"),(int) ((13)*_factorx),(int) ((11)*_factory),(int) ((36)*_factory),_theme._highlightbackcolor);
		}else {
			mostCurrent._abplayercontroller._drawbitmap(ba,Common.LoadBitmap(Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) ((13)*_factorx),(int) ((11)*_factory),(int) ((36)*_factory),_theme._headertextcolor);
		};
		// Help icon sits at base x 380 with size 50, to the right of the title area.
		if (_e._hashelp==anywheresoftware.b4a.keywords.Common.True) { 
			mostCurrent._abplayercontroller._drawbitmap(ba,Common.LoadBitmap(Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_theme._headertextcolor);
		};
		new LabelWrapper();
		// The title spans base x 80 to 370, between the logo and the help icon. Its font scales by
		// _scalerate, not by the factors.
		_panel.AddView(mostCurrent._abplayercontroller._drawtext(ba,"lblTitle",(double) (32*mostCurrent._abplayercontroller._scalerate),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._headertextcolor,(int) (Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.CENTER_VERTICAL)),_e._getpropertyvalue("Title")).getObject(),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
		mostCurrent._abplayercontroller._fillrect(ba,0,62*_factory,width-0,76*_factory,_theme._toolbarbackcolor);
//		 Toolbar background
		mostCurrent._abplayercontroller._drawline(ba,0,138*_factory,width,138*_factory,_theme._toolbarcontrastcolor,(int) (1*_factory));
//		 Toolbar contrast line
		_buildscreencrumble(ba,_panel,width,height,_theme,(int) (0));
		// This flag is set even when the label below is skipped, so it reports the drawn slot, not
		// a visible caption.
		_e._hasbutton1 = anywheresoftware.b4a.keywords.Common.True;
		// Slots start at base x 0, 161 and 321, each 160 wide, so the last one ends at 481.
		mostCurrent._abplayercontroller._fillrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
//		 Button background
		mostCurrent._abplayercontroller._drawrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
//		 Button contrast line
		if (_e._uniquestack==0) { 
			new LabelWrapper();
			// The caption appears only when _uniquestack is 0; otherwise the slot stays an empty
			// colored box.
			_panel.AddView(mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON1",(double) (32*mostCurrent._abplayercontroller._scalerate),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button1textcolor,(int) (Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.CENTER_VERTICAL)),_e._getpropertyvalue("BUTTON 1")).getObject(),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
		};
		// Button 2 exists only when its property is non-empty. Without it, the slot is filled in
		// button-1 colors with no label and the flag is false.
		if ((_e._getpropertyvalue("BUTTON 2")).equals("") == false) { 
			_e._hasbutton2 = anywheresoftware.b4a.keywords.Common.True;
			mostCurrent._abplayercontroller._fillrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2backcolor);
//			 Button background
			mostCurrent._abplayercontroller._drawrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2contrastcolor,(int) (1*_factory));
//			 Button contrast line
			new LabelWrapper();
			_panel.AddView(mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON2",(double) (32*mostCurrent._abplayercontroller._scalerate),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button2textcolor,(int) (Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.CENTER_VERTICAL)),_e._getpropertyvalue("BUTTON 2")).getObject(),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
		}else {
			_e._hasbutton2 = anywheresoftware.b4a.keywords.Common.False;
			// The empty middle slot borrows button-1 colors rather than button-2 ones.
			mostCurrent._abplayercontroller._fillrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
//			 Button background
			mostCurrent._abplayercontroller._drawrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
//			 Button contrast line
		};
		// Set unconditionally, like button 1, even when the caption is omitted.
		_e._hasbutton3 = anywheresoftware.b4a.keywords.Common.True;
		mostCurrent._abplayercontroller._fillrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3backcolor);
//		 Button background
		mostCurrent._abplayercontroller._drawrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3contrastcolor,(int) (1*_factory));
//		 Button contrast line
		if ((_e._allownew).equals("Yes") && _e._uniquestack==0) { 
			new LabelWrapper();
			// Caption requires _allownew to be exactly "Yes" and _uniquestack to be 0.
			_panel.AddView(mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON3",(double) (32*mostCurrent._abplayercontroller._scalerate),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button3textcolor,(int) (Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.CENTER_VERTICAL)),_e._getpropertyvalue("BUTTON 3")).getObject(),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
		};
		
		return "";
	}
	/**
	 * Same layout and flag rules as _buildscreenoverviewlist1; keep both in step.
	 */
	public static String _buildscreenoverviewlist2(BA ba, PanelWrapper _panel,abelement _e,int _width,int _height,abtheme _theme) throws Exception{
		// A list panel keeps its clslist in the tag; release it before the views are removed
		if (_panel.getTag()!= null) {
			clslist _list = (clslist)_panel.getTag();
			_list._cleanup();
			_list._ulv.setObject((UltimateListView)(Common.Null));
		};
		_panel.RemoveAllViews();
		mostCurrent._abplayercontroller._fillrect(ba,0,0,_width-0,_height-0,_theme._screenbackcolor);
		mostCurrent._abplayercontroller._fillrect(ba,0,0,_width-0,61*_factory,_theme._headerbackcolor);
//		 Header background
		mostCurrent._abplayercontroller._drawline(ba,0,61*_factory,_width,61*_factory,_theme._headercontrastcolor,(int) (1*_factory));
//		 Header contrast line
		if ((_e._getpropertyvalue("Can go to menu")).equals("Yes")) {
			mostCurrent._abplayercontroller._drawbitmap(ba,Common.LoadBitmap(Common.File.getDirAssets(),"RUNOneTwoLogoHOME.png"),(int) ((13)*_factorx),(int) ((11)*_factory),(int) ((36)*_factory),_theme._highlightbackcolor);
		}else {
			mostCurrent._abplayercontroller._drawbitmap(ba,Common.LoadBitmap(Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) ((13)*_factorx),(int) ((11)*_factory),(int) ((36)*_factory),_theme._headertextcolor);
		};
		if (_e._hashelp==anywheresoftware.b4a.keywords.Common.True) { 
			mostCurrent._abplayercontroller._drawbitmap(ba,Common.LoadBitmap(Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_theme._headertextcolor);
		};
		new LabelWrapper();
		_panel.AddView(mostCurrent._abplayercontroller._drawtext(ba,"lblTitle",(double) (32*mostCurrent._abplayercontroller._scalerate),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._headertextcolor,(int) (Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.CENTER_VERTICAL)),_e._getpropertyvalue("Title")).getObject(),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
		mostCurrent._abplayercontroller._fillrect(ba,0,62*_factory,_width-0,76*_factory,_theme._toolbarbackcolor);
//		 Toolbar background
		mostCurrent._abplayercontroller._drawline(ba,0,138*_factory,_width,138*_factory,_theme._toolbarcontrastcolor,(int) (1*_factory));
//		 Toolbar contrast line
		_buildscreencrumble(ba,_panel,_width,_height,_theme,(int) (0));
		_e._hasbutton1 = anywheresoftware.b4a.keywords.Common.True;
		mostCurrent._abplayercontroller._fillrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
//		 Button background
		mostCurrent._abplayercontroller._drawrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
//		 Button contrast line
		if (_e._uniquestack==0) { 
			new LabelWrapper();
			_panel.AddView(mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON1",(double) (32*mostCurrent._abplayercontroller._scalerate),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button1textcolor,(int) (Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.CENTER_VERTICAL)),_e._getpropertyvalue("BUTTON 1")).getObject(),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
		};
		if ((_e._getpropertyvalue("BUTTON 2")).equals("") == false) { 
			_e._hasbutton2 = anywheresoftware.b4a.keywords.Common.True;
			mostCurrent._abplayercontroller._fillrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2backcolor);
//			 Button background
			mostCurrent._abplayercontroller._drawrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2contrastcolor,(int) (1*_factory));
//			 Button contrast line
			new LabelWrapper();
			_panel.AddView(mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON2",(double) (32*mostCurrent._abplayercontroller._scalerate),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button2textcolor,(int) (Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.CENTER_VERTICAL)),_e._getpropertyvalue("BUTTON 2")).getObject(),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
		}else {
			_e._hasbutton2 = anywheresoftware.b4a.keywords.Common.False;
			mostCurrent._abplayercontroller._fillrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
//			 Button background
			mostCurrent._abplayercontroller._drawrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
//			 Button contrast line
		};
		_e._hasbutton3 = anywheresoftware.b4a.keywords.Common.True;
		mostCurrent._abplayercontroller._fillrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3backcolor);
//		 Button background
mostCurrent._abplayercontroller._drawrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3contrastcolor,(int) (1*_factory));
		// Caption requires _allownew to be exactly "Yes" and _uniquestack to be 0. Otherwise
		// button 3 is only a colored box, though _hasbutton3 is still true.
		if ((_e._allownew).equals("Yes") && _e._uniquestack==0) { 
			new LabelWrapper();
			_panel.AddView(mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON3",(double) (32*mostCurrent._abplayercontroller._scalerate),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button3textcolor,(int) (Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.CENTER_VERTICAL)),_e._getpropertyvalue("BUTTON 3")).getObject(),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
		};
		
		return "";
	}
}
