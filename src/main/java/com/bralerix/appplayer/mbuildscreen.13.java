package com.bralerix.appplayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;

import flm.b4a.ultimatelistview.UltimateListView;

/*
 * Builds the input screen layout: header, toolbar, the three action buttons,
 * the question text and the total scans label.
 */
public class mbuildscreen {

private static mbuildscreen mostCurrent = new mbuildscreen();
public static double _factorx = 0.0;
public static double _factory = 0.0;

   /**
    * Expects _factorx and _factory to be set beforehand, since every position is a design unit
    * multiplied by them. Always returns "".
    */
   public static String  _buildscreeninputn5000(BA ba, PanelWrapper _screenarea,abelement _screenelement,int _dw,int _dh,abtheme _theme) throws Exception{
 // release the list that a previous screen left on this panel
 if (_screenarea.getTag()!= null) { 
 // The tag, when present, must be a clslist or this cast throws.
 clslist list = (clslist)(_screenarea.getTag());
 list._cleanup();
 list._ulv.setObject((UltimateListView)(Common.Null));
 };
 _screenarea.RemoveAllViews();
 // Runs the sub on the process-level BA when there is one, otherwise on the BA passed in.
 BA callerBA = ba.processBA == null ? ba : ba.processBA;
 Common.CallSubNew(callerBA,main.getObject(),"N5000EnableRedLight");
 abplayercontroller._fillrect(ba,(double)(0),(double)(0),(double)(_dw),(double)(_dh),_theme._screenbackcolor);
 // With _factory at 2, the 61-unit header is 122 pixels tall, and its contrast line sits on that
 // edge.
 abplayercontroller._fillrect(ba,(double)(0),(double)(0),(double)(_dw),61*_factory,_theme._headerbackcolor);
 abplayercontroller._drawline(ba,(double)(0),61*_factory,(double)(_dw),61*_factory,_theme._headercontrastcolor,(int)(1*_factory));
 abplayercontroller._drawbitmap(ba,Common.LoadBitmap(File.getDirAssets(),"RUNOneTwoLogo.png"),(int)(13*_factorx),(int)(11*_factory),(int)(36*_factory),_theme._headertextcolor);
 if (_screenelement._hashelp) { 
 abplayercontroller._drawbitmap(ba,Common.LoadBitmap(File.getDirAssets(),"RUNHelp.png"),(int)(380*_factorx),(int)(5*_factory),(int)(50*_factory),_theme._headertextcolor);
 };
 LabelWrapper title = new LabelWrapper();
 title = abplayercontroller._drawtext(ba,"lblTitle",32*abplayercontroller._scalerate,(TypefaceWrapper)AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._headertextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_screenelement._getpropertyvalue("Title"));
 _screenarea.AddView((android.view.View)(title.getObject()),(int)(80*_factorx),(int)(0*_factory),(int)(290*_factorx),(int)(60*_factory));
 _screenelement._hasbutton1 = true;
 abplayercontroller._fillrect(ba,(double)(0),62*_factory,(double)(_dw),76*_factory,_theme._toolbarbackcolor);
 abplayercontroller._drawline(ba,(double)(0),138*_factory,(double)(_dw),138*_factory,_theme._toolbarcontrastcolor,(int)(1*_factory));
 _buildscreencrumble(ba,_screenarea,_dw,_dh,_theme,0);
 // The buttons start at x 0, 161 and 321 and are each 160 wide, so a one-unit gap separates
 // neighbouring outlines.
 abplayercontroller._fillrect(ba,(double)(0),722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
 abplayercontroller._drawrect(ba,(double)(0),722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int)(1*_factory));
 LabelWrapper button1 = new LabelWrapper();
 button1 = abplayercontroller._drawtext(ba,"lblBUTTON1",32*abplayercontroller._scalerate,(TypefaceWrapper)AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button1textcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_screenelement._getpropertyvalue("BUTTON 1"));
 _screenarea.AddView((android.view.View)(button1.getObject()),(int)(0*_factorx),(int)(722*_factory),(int)(160*_factorx),(int)(78*_factory));
 _screenelement._hasbutton2 = true;
 abplayercontroller._fillrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2backcolor);
 abplayercontroller._drawrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2contrastcolor,(int)(1*_factory));
 LabelWrapper button2 = new LabelWrapper();
 if ((_screenelement._getpropertyvalue("BUTTON 2")).equals("") == false) { 
 button2 = abplayercontroller._drawtext(ba,"lblBUTTON2",32*abplayercontroller._scalerate,(TypefaceWrapper)AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button2textcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_screenelement._getpropertyvalue("BUTTON 2"));
 _screenarea.AddView((android.view.View)(button2.getObject()),(int)(161*_factorx),(int)(722*_factory),(int)(160*_factorx),(int)(78*_factory));
 };
 _screenelement._hasbutton3 = true;
 abplayercontroller._fillrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3backcolor);
 abplayercontroller._drawrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3contrastcolor,(int)(1*_factory));
 LabelWrapper button3 = new LabelWrapper();
 button3 = abplayercontroller._drawtext(ba,"lblBUTTON3",32*abplayercontroller._scalerate,(TypefaceWrapper)AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button3textcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_screenelement._getpropertyvalue("BUTTON 3"));
 _screenarea.AddView((android.view.View)(button3.getObject()),(int)(321*_factorx),(int)(722*_factory),(int)(160*_factorx),(int)(78*_factory));
 // The stored value is the child index of the view just added, so it must be read right after
 // AddView; it is not a fixed number because the BUTTON 2 label is added only when its text is
 // non-empty.
 _screenelement._componentmap.Put((Object)("lblBUTTON3"),(Object)(_screenarea.getNumberOfViews()-1));
 // with no current or previous value nothing was scanned yet; a required input hides the next button
 String value = _screenelement._currentvalue;
 // An empty current value falls back to the previous value, and only when both are empty is the
 // count reset; otherwise _totalscans and _deactivatenext keep whatever they already held.
 if ((value.equals("") ? _screenelement._previousvalue : value).equals("")) { 
 _screenelement._totalscans = 0;
 if ((_screenelement._getpropertyvalue("Required")).equals("Yes")) { 
 button3.setVisible(false);
 _screenelement._deactivatenext = true;
 }else {
 _screenelement._deactivatenext = false;
 };
 };
 LabelWrapper question = new LabelWrapper();
 question = abplayercontroller._drawtext(ba,"lblQuestion",24*abplayercontroller._scalerate,(TypefaceWrapper)AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT),_theme._screentextcolor,Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL),_screenelement._getpropertyvalue("Description"));
 _screenarea.AddView((android.view.View)(question.getObject()),(int)(10*_factorx),(int)(140*_factory),(int)(405*_factorx),(int)(55*_factory));
 abplayercontroller._drawroundrect(ba,10*_factorx,192*_factory,460*_factorx,450*_factory,_theme._highlightbackcolor,(int)(1*_factory),10*_factory);
 String totalScans = _screenelement._getpropertyvalue("Total Scans");
 if ((totalScans).equals("") == false) { 
 // For a property "Scans" and a count of 3 this shows "Scans : 3"; an empty property leaves the
 // label blank with no count.
 totalScans = totalScans+" : "+BA.NumberToString(_screenelement._totalscans);
 };
 LabelWrapper lblTotalScans = new LabelWrapper();
 lblTotalScans = abplayercontroller._drawtext(ba,"lblTotalScans",24*abplayercontroller._scalerate,(TypefaceWrapper)AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT),_theme._screentextcolor,Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL),totalScans);
 _screenarea.AddView((android.view.View)(lblTotalScans.getObject()),(int)(10*_factorx),(int)(645*_factory),(int)(405*_factorx),(int)(55*_factory));
 // As with lblBUTTON3, this index is valid only because nothing else is added between AddView and
 // this line.
 _screenelement._componentmap.Put((Object)("lblTotalScans"),(Object)(_screenarea.getNumberOfViews()-1));
 return "";
}
}
