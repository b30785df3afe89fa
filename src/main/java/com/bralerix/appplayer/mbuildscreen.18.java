package com.bralerix.appplayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;

import flm.b4a.ultimatelistview.UltimateListView;

/**
 * Builds the input screens on a panel, scaling every position from a fixed reference layout by
 * _factorx horizontally and _factory vertically.
 */
public class mbuildscreen {
    private static mbuildscreen mostCurrent = new mbuildscreen();
    /**
     * Both factors must be set before any build call, since at 0 every scaled rectangle and label
     * collapses to zero size.
     */
    public static double _factorx = 0.0;
    public static double _factory = 0.0;

    /**
     * Redraws the panel as a stop screen with a title header, toolbar and crumble row, one active
     * button, a highlighted description box and a large Stop label.
     */
    public static String _buildscreeninputstop1(BA ba, PanelWrapper _scr,abelement _element,int _screenwidth,int _screenheight,abtheme _theme) throws Exception{
        // A tag left on the panel by an earlier screen must be a clslist, or the cast throws
        // ClassCastException. Its list is cleaned up and its view reference dropped before the
        // panel's views are removed.
        if(_scr.getTag()!= null) {
            clslist mylist = (clslist) (_scr.getTag());
            mylist._cleanup();
            mylist._ulv.setObject((UltimateListView) (Common.Null));
        }
        // Views are cleared before anything is painted, so a rebuild never stacks labels from the
        // previous screen.
        _scr.RemoveAllViews();
        mostCurrent._abplayercontroller._fillrect(ba, 0,0,_screenwidth,_screenheight,_theme._screenbackcolor);
        // The header spans reference rows 0 to 61, with its contrast line drawn along row 61.
        mostCurrent._abplayercontroller._fillrect(ba, 0,0,_screenwidth,_factory*61,_theme._headerbackcolor);
        mostCurrent._abplayercontroller._drawline(ba,0,_factory*61,_screenwidth,_factory*61,_theme._headercontrastcolor,(int)(1*_factory));

        mostCurrent._abplayercontroller._drawbitmap(ba,Common.LoadBitmap(File.getDirAssets(),"RUNOneTwoLogo.png"),(int)(13*_factorx),(int)(11*_factory),(int)(36*_factory),_theme._headertextcolor);

        if(_element._hashelp==true) {
            mostCurrent._abplayercontroller._drawbitmap(ba,Common.LoadBitmap(File.getDirAssets(),"RUNHelp.png"),(int)(380*_factorx),(int)(5*_factory),(int)(50*_factory),_theme._headertextcolor);
        }
        LabelWrapper l=new LabelWrapper();
        l=mostCurrent._abplayercontroller._drawtext(ba,"lblTitle",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper( new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD)),_theme._headertextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_element._getpropertyvalue("Title"));
        _scr.AddView(l.getObject(),(int)(80*_factorx),(int)(0*_factory),(int)(290*_factorx),(int)(60*_factory));

        // The toolbar runs from row 62 to 138 (62 + 76), and its bottom line sits at 138.
        mostCurrent._abplayercontroller._fillrect(ba, 0,62*_factory,_screenwidth,76*_factory,_theme._toolbarbackcolor);
        mostCurrent._abplayercontroller._drawline(ba,0,138*_factory,_screenwidth,138*_factory,_theme._toolbarcontrastcolor,(int)(1*_factory));
        mbuildscreen._buildscreencrumble(ba,_scr,_screenwidth,_screenheight,_theme,0);

        // The button row spans 722 to 800 (722 + 78) in three 160-wide slots at x 0, 161 and 321,
        // so the reference width is about 481.
        _element._hasbutton1=true;
        mostCurrent._abplayercontroller._fillrect(ba, 0,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
        mostCurrent._abplayercontroller._drawrect(ba, 0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int)(1*_factory));
        l=new LabelWrapper();
        l=mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON1",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper( new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD)),_theme._button1textcolor,Bit.Or(Gravity.CENTER,Gravity.CENTER),_element._getpropertyvalue("BUTTON 1"));
        _scr.AddView(l.getObject(),(int)(0*_factorx),(int)(722*_factory),(int)(160*_factorx),(int)(78*_factory));

        // Slots 2 and 3 are painted as empty boxes in button 1 colours, and their flags are
        // cleared so only button 1 counts as present.
        _element._hasbutton2=false;
        mostCurrent._abplayercontroller._fillrect(ba, 161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
        mostCurrent._abplayercontroller._drawrect(ba, 161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int)(1*_factory));

        _element._hasbutton3=false;
        mostCurrent._abplayercontroller._fillrect(ba, 321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
        mostCurrent._abplayercontroller._drawrect(ba, 321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int)(1*_factory));

        // space between the toolbar and the buttons, split into eight rows
        double h1=722*_factory-(62*_factory+76*_factory+60*_factory);
        // At _factory 1, h1 is 722 - 198 = 524 and h2 is 65.5.
        double h2=h1/8;

        // The highlight box starts at 152 and is 6 rows tall, ending at 152 + 393 = 545 when
        // _factory is 1.
        mostCurrent._abplayercontroller._drawroundrect(ba,10*_factorx,152*_factory,460*_factorx,6*h2,_theme._highlightbackcolor,(int)(1*_factory),10*_factory);
        // The Stop button sits 20 below that box, at 565 to 654 when _factory is 1, and is filled
        // before its outline is drawn on top.
        mostCurrent._abplayercontroller._fillroundrect(ba,150*_factorx,152*_factory + 6*h2 + 20*_factory ,180*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
        mostCurrent._abplayercontroller._drawroundrect(ba,150*_factorx,152*_factory + 6*h2 + 20*_factory ,180*_factorx,89*_factory,_theme._highlightcontrastcolor,(int)(1*_factory),5*_factory);
        l=new LabelWrapper();
        l=mostCurrent._abplayercontroller._drawtext(ba,"lblSTOP",60*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper( new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD)),_theme._highlighttextcolor,Bit.Or(Gravity.CENTER,Gravity.CENTER),_element._getpropertyvalue("Stop"));
        _scr.AddView(l.getObject(),(int)(150*_factorx),(int)(152*_factory + 6*h2 + 20*_factory) ,(int)(180*_factorx),(int)(89*_factory));
        l=new LabelWrapper();
        l=mostCurrent._abplayercontroller._drawtext(ba,"lblQ",30*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper( new TypefaceWrapper(), TypefaceWrapper.DEFAULT)),_theme._screentextcolor,Bit.Or(Gravity.LEFT,Gravity.TOP),_element._getpropertyvalue("Description"));
        // The description gets 5 of the box's 6 rows, starting 13 below the box top.
        _scr.AddView(l.getObject(),(int)(15*_factorx),(int)(165*_factory),(int)(450*_factorx),(int)(5*h2));

        return "";
    }

    /**
     * Redraws the panel as a text input screen with buttons 1 and 3 always shown, button 2 shown
     * only when it has text, a question label, a keyboard icon and an empty highlight box.
     */
    public static String _buildscreeninputtext1(BA ba, PanelWrapper _scr,abelement _element,int _screenwidth,int _screenheight,abtheme _theme) throws Exception{
        if(_scr.getTag()!= null) {
            clslist mylist = (clslist) (_scr.getTag());
            mylist._cleanup();
            mylist._ulv.setObject((UltimateListView) (Common.Null));
        }
        _scr.RemoveAllViews();
        mostCurrent._abplayercontroller._fillrect(ba, 0,0,_screenwidth,_screenheight,_theme._screenbackcolor);
        mostCurrent._abplayercontroller._fillrect(ba, 0,0,_screenwidth,_factory*61,_theme._headerbackcolor);
        mostCurrent._abplayercontroller._drawline(ba,0,_factory*61,_screenwidth,_factory*61,_theme._headercontrastcolor,(int)(1*_factory));

        mostCurrent._abplayercontroller._drawbitmap(ba,Common.LoadBitmap(File.getDirAssets(),"RUNOneTwoLogo.png"),(int)(13*_factorx),(int)(11*_factory),(int)(36*_factory),_theme._headertextcolor);

        if(_element._hashelp==true) {
            mostCurrent._abplayercontroller._drawbitmap(ba,Common.LoadBitmap(File.getDirAssets(),"RUNHelp.png"),(int)(380*_factorx),(int)(5*_factory),(int)(50*_factory),_theme._headertextcolor);
        }
        LabelWrapper l=new LabelWrapper();
        l=mostCurrent._abplayercontroller._drawtext(ba,"lblTitle",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper( new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD)),_theme._headertextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_element._getpropertyvalue("Title"));
        _scr.AddView(l.getObject(),(int)(80*_factorx),(int)(0*_factory),(int)(290*_factorx),(int)(60*_factory));

        _element._hasbutton1=true;
        mostCurrent._abplayercontroller._fillrect(ba, 0,62*_factory,_screenwidth,76*_factory,_theme._toolbarbackcolor);
        mostCurrent._abplayercontroller._drawline(ba,0,138*_factory,_screenwidth,138*_factory,_theme._toolbarcontrastcolor,(int)(1*_factory));
        mbuildscreen._buildscreencrumble(ba,_scr,_screenwidth,_screenheight,_theme,0);

        mostCurrent._abplayercontroller._fillrect(ba, 0,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
        mostCurrent._abplayercontroller._drawrect(ba, 0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int)(1*_factory));
        l=new LabelWrapper();
        l=mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON1",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper( new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD)),_theme._button1textcolor,Bit.Or(Gravity.CENTER,Gravity.CENTER),_element._getpropertyvalue("BUTTON 1"));
        _scr.AddView(l.getObject(),(int)(0*_factorx),(int)(722*_factory),(int)(160*_factorx),(int)(78*_factory));

        // An empty "BUTTON 2" value leaves the middle slot as a blank box in button 1 colours and
        // clears _hasbutton2.
        if(_element._getpropertyvalue("BUTTON 2").equals("")==false) { // there IS a BUTTON 2
            _element._hasbutton2=true;
            mostCurrent._abplayercontroller._fillrect(ba, 161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2backcolor);
            mostCurrent._abplayercontroller._drawrect(ba, 161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2contrastcolor,(int)(1*_factory));
            l=new LabelWrapper();
            l= mostCurrent._abplayercontroller._drawtext(ba, "lblBUTTON2", 32 * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) (AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD)), _theme._button2textcolor, Bit.Or(Gravity.CENTER, Gravity.CENTER), _element._getpropertyvalue("BUTTON 2"));
            _scr.AddView(l.getObject(),(int)(161*_factorx),(int)(722*_factory),(int)(160*_factorx),(int)(78*_factory));
        }
        else {// no BUTTON 2
            _element._hasbutton2=false;
            mostCurrent._abplayercontroller._fillrect(ba, 161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
            mostCurrent._abplayercontroller._drawrect(ba, 161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int)(1*_factory));

        }

        _element._hasbutton3=true;
        mostCurrent._abplayercontroller._fillrect(ba, 321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3backcolor);
        mostCurrent._abplayercontroller._drawrect(ba, 321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3contrastcolor,(int)(1*_factory));
        l=new LabelWrapper();
        l=mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON3",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper( new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD)),_theme._button3textcolor,Bit.Or(Gravity.CENTER,Gravity.CENTER),_element._getpropertyvalue("BUTTON 3"));
        _scr.AddView(l.getObject(),(int)(321*_factorx),(int)(722*_factory),(int)(160*_factorx),(int)(78*_factory));

        l=new LabelWrapper();
        l=mostCurrent._abplayercontroller._drawtext(ba,"lblQuestion",24*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper( new TypefaceWrapper(), TypefaceWrapper.DEFAULT)),_theme._screentextcolor,Bit.Or(Gravity.LEFT,Gravity.CENTER),_element._getpropertyvalue("Description"));
        _scr.AddView(l.getObject(),(int)(10*_factorx),(int)(140*_factory),(int)(405*_factorx),(int)(55*_factory));

        // The box runs from 192 to 702, leaving 20 free above the button row at 722.
        mostCurrent._abplayercontroller._drawroundrect(ba,10*_factorx,192*_factory,460*_factorx,510*_factory,_theme._highlightbackcolor,(int)(1*_factory),10*_factory);
        ImageViewWrapper iv=new ImageViewWrapper();
        iv.Initialize(ba,"ivKeyboard");
        // Both sides scale by _factory so the icon stays square. Its left edge at 415 plus 55
        // meets the box's right edge at 470 only when the two factors are equal.
        _scr.AddView(iv.getObject(),(int)(415*_factorx),(int)(140*_factory),(int)(55*_factory),(int)(55*_factory));
        iv.setGravity(Gravity.CENTER);
        mbuildscreen._fitcenterbitmap(ba,iv,File.getDirAssets(),"Keyboard.png");

        return "";
    }
}
