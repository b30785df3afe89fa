/*
 * Builds each player screen and overlay on a panel. It paints backgrounds, bars and button slots
 * through the abplayercontroller drawing helpers and adds labels and image views, all laid out in
 * a 480 by 800 design space scaled by the shared _factorx and _factory. _buildscreen picks a
 * builder from the element's original id. Each builder releases any clslist kept in the panel tag,
 * clears the views, draws header and toolbar, calls _buildscreencrumble for the breadcrumb rows
 * and then draws three bottom buttons, recording in the element's hasbutton flags which ones
 * exist. Several input builders read a previous value from the current database, using the record
 * chosen by the element that started the session. The _draw*state methods repaint button slots
 * with the same geometry, so layout numbers must change together in builders and repainters.
 */
package com.bralerix.appplayer;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import flm.b4a.ultimatelistview.UltimateListView;

public class mbuildscreen {

/**
 * Single instance through which every static method reaches the module reference fields below;
 * nothing in this class assigns a different instance.
 */
private static mbuildscreen mostCurrent = new mbuildscreen();
/**
 * Pixels per design unit across: layouts are written for a 480-unit-wide screen, so a 1080-pixel
 * panel gives 2.25. The overlay builders and _buildscreen copy it from abplayercontroller, and
 * _buildscreencrumble recomputes it from the width it is given, so a builder's later drawing uses
 * whichever of these ran last.
 */
public static double _factorx = 0;
/**
 * Vertical counterpart of _factorx for an 800-unit-high design; a 1920-pixel-high panel gives 2.4,
 * so the button row at design y 722 starts at about 1733 pixels.
 */
public static double _factory = 0;
/**
 * These module references stay null in this class. Members used through them, such as _fillrect,
 * _scalerate or _split, are also called through the class name elsewhere in this file, so they are
 * static and Java binds those accesses to the class without reading the null field.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public main _main = null;
public abplayercontroller _abplayercontroller = null;
public mglobal _mglobal = null;
public modabxmlrpc _modabxmlrpc = null;
public mbuildobjects _mbuildobjects = null;
public mhandletouchup _mhandletouchup = null;
public mhandletouchdown _mhandletouchdown = null;
public mload _mload = null;
public svrabxmlrpc _svrabxmlrpc = null;
public svruploadabxmlrpc _svruploadabxmlrpc = null;
public abslidingpanels _abslidingpanels = null;
/**
 * A code module has no instance object to hand out, so this always throws a RuntimeException and
 * callers must use the static methods instead.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * Paints a help overlay: a dimmed background plus one item for each entry of _element._helps whose
 * value is not empty. Help positions and sizes are in design units and are scaled by the factors
 * copied from abplayercontroller at the start, so that copy must run before any drawing. Like
 * every builder here it returns an empty string.
 */
public static String  _buildhelp(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel,abelement _element) throws Exception{
abhelp _help1 = null;
double _px = 0;
double _py = 0;
double _pw = 0;
double _ph = 0;
int _pcolor = 0;
int _ptextcolor = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
// Refresh the shared factors from the controller; all the arithmetic below reads only these static
// copies, so skipping this would place the help items with whatever factors another method left
// behind.
_factorx = mostCurrent._abplayercontroller._factorx;
_factory = mostCurrent._abplayercontroller._factory;
// Alpha 170 of 255 over black dims whatever lies behind the overlay to about two thirds while
// leaving it faintly visible.
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (170),(int) (0),(int) (0),(int) (0)));
// Removing earlier labels lets the overlay be rebuilt repeatedly without stacking duplicate help
// texts on the panel.
_panel.RemoveAllViews();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// The canvas draws onto the panel itself; the rounded boxes of type 2 entries are painted on it,
// while every text is a separate label view added above that painting.
_cvs.Initialize((android.view.View)(_panel.getObject()));
_help1 = new abhelp();
{
final int step4 = 1;
// The loop bound is size minus 1, so an empty helps list runs no iterations and only the dimmed,
// emptied panel remains.
final int limit4 = (int) (_element._helps.getSize()-1);
for (int i = (int) (0) ;(step4 > 0 && i <= limit4) || (step4 < 0 && i >= limit4) ;i = ((int)(0 + i + step4)) ) {
_help1 = (abhelp)(_element._helps.Get(i));
// Entries with an empty value are skipped completely, including any box they would have drawn.
if ((_help1._getvalue()).equals("") == false) { 
// The geometry and colours are zeroed for each entry so a type 1 entry never carries numbers left
// over from an earlier type 2 entry.
_px = 0;
_py = 0;
_pw = 0;
_ph = 0;
_pcolor = 0;
_ptextcolor = 0;
// Help type 1 is plain text, type 2 is centered text inside a rounded box
switch (BA.switchObjectToInt(_help1._htype,1,2)) {
// Type 1 draws a white label aligned left and top, inset by 5 units on each side. For example left
// 100, top 200, width 200 and height 50 with both factors 2 give x 210, y 410 and a size of 380 by
// 80 pixels. Any type other than 1 or 2 matches no case and draws nothing.
case 0:
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Font size is the entry's own size doubled and then scaled by the controller's scalerate, so a
// size of 12 at scalerate 1 becomes 24.
_lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lbl",_help1._fontsize*2*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP),_help1._getvalue());
_panel.AddView((android.view.View)(_lbl.getObject()),(int) ((_help1._left+5)*_factorx),(int) ((_help1._top+5)*_factory),(int) ((_help1._width-10)*_factorx),(int) ((_help1._height-10)*_factory));
 break;
case 1:
// Type 2 box bounds converted to pixels once and used for both the fill and the outline.
_px = _help1._left*_factorx;
_py = _help1._top*_factory;
_pw = _help1._width*_factorx;
_ph = _help1._height*_factory;
// The box is filled in a dark blue, then outlined in a lighter blue with a 2-unit stroke; both use
// a corner radius of 5 units times factory.
_pcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (37),(int) (83),(int) (121));
mostCurrent._abplayercontroller._fillroundrectcanvas(_ba,_cvs,_px,_py,_pw,_ph,_pcolor,(double) (5*_factory));
_ptextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (54),(int) (140),(int) (213));
mostCurrent._abplayercontroller._drawroundrectcanvas(_ba,_cvs,_px,_py,_pw,_ph,_ptextcolor,(int) (2*_factory),(double) (5*_factory));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The text label reuses the inset rectangle of type 1 but centres its text both horizontally and
// vertically inside the painted box.
_lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lbl",_help1._fontsize*2*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_help1._getvalue());
_panel.AddView((android.view.View)(_lbl.getObject()),(int) ((_help1._left+5)*_factorx),(int) ((_help1._top+5)*_factory),(int) ((_help1._width-10)*_factorx),(int) ((_help1._height-10)*_factory));
 break;
}
};
 }
};
return "";
}
/**
 * Paints a modal message box: dimmed background, message text and up to two buttons. It leaves in
 * abplayercontroller the button captions extended with their pixel bounds and a type code
 * describing which buttons exist. Other code reads these shared fields; this method only writes
 * them and consumes the pending message.
 */
public static String  _buildmessagebox(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel,abelement _element) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
String _message = "";
_factorx = mostCurrent._abplayercontroller._factorx;
_factory = mostCurrent._abplayercontroller._factory;
// Views are removed before the colour is set here, the reverse order of _buildhelp; both orders
// end with the same emptied, dimmed panel.
_panel.RemoveAllViews();
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (170),(int) (0),(int) (0),(int) (0)));
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// The canvas is needed only for the rounded button boxes; the message and captions are label
// views.
_cvs.Initialize((android.view.View)(_panel.getObject()));
// A pending message takes precedence over the element's own "Message" property
_message = mostCurrent._abplayercontroller._messageboxmessage;
// An empty pending message falls back to the element's own property; if that is empty too, no
// message label is added at all.
if (_message.equals("")) { 
_message = _element._getpropertyvalue("Message");
 };
if (anywheresoftware.b4a.keywords.Common.Not(_message.equals(""))) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(_ba,"");
// Text size 38 scaled by scalerate; the message label spans 370 by 340 design units starting at
// 55, 245, so long messages wrap within that area.
_lbl.setTextSize((float) (38*mostCurrent._abplayercontroller._scalerate));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setText(BA.ObjectToCharSequence(_message));
_panel.AddView((android.view.View)(_lbl.getObject()),(int) (55*_factorx),(int) (245*_factory),(int) (370*_factorx),(int) (340*_factory));
};
// Reset from the property on every call, so a caption with bounds from an earlier box can never
// survive into this one; an empty property means no OK button.
mostCurrent._abplayercontroller._messageboxok = _element._getpropertyvalue("Message OK");
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._abplayercontroller._messageboxok.equals(""))) { 
// The OK button occupies design x 8 to 152 and y 650 to 714 in the lower left, with corner radius
// and stroke based on factorx.
mostCurrent._abplayercontroller._fillroundrectcanvas(_ba,_cvs,8*_factorx,650*_factory,144*_factorx,64*_factory,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (37),(int) (83),(int) (121)),(double) (5*_factorx));
mostCurrent._abplayercontroller._drawroundrectcanvas(_ba,_cvs,8*_factorx,650*_factory,144*_factorx,64*_factory,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (37),(int) (83),(int) (121)),(int) (2*_factorx),(double) (5*_factorx));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Caption label laid exactly over the painted box and centred both ways; its name lblOK
// distinguishes it from the cancel caption.
_lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lblOK",32*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),mostCurrent._abplayercontroller._messageboxok);
// Once this label is added the caption field is extended to caption;x;y;w;h in pixels, with x 8
// times factorx, y 650 times factory, w 144 times factorx and h 64 times factory, so readers must
// split on ";" to get the caption back.
_panel.AddView((android.view.View)(_lbl.getObject()),(int) (8*_factorx),(int) (650*_factory),(int) (144*_factorx),(int) (64*_factory));
// Append the button bounds as "caption;x;y;w;h"
mostCurrent._abplayercontroller._messageboxok = mostCurrent._abplayercontroller._messageboxok+";"+BA.NumberToString(8*_factorx)+";"+BA.NumberToString(650*_factory)+";"+BA.NumberToString(144*_factorx)+";"+BA.NumberToString(64*_factory);
};
// The cancel button mirrors OK on the right, at design x 328 to 472, and its field is likewise
// reset from the property on every call.
mostCurrent._abplayercontroller._messageboxcancel = _element._getpropertyvalue("Message Cancel");
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._abplayercontroller._messageboxcancel.equals(""))) { 
mostCurrent._abplayercontroller._fillroundrectcanvas(_ba,_cvs,328*_factorx,650*_factory,144*_factorx,64*_factory,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (37),(int) (83),(int) (121)),(double) (5*_factorx));
mostCurrent._abplayercontroller._drawroundrectcanvas(_ba,_cvs,328*_factorx,650*_factory,144*_factorx,64*_factory,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (37),(int) (83),(int) (121)),(int) (2*_factorx),(double) (5*_factorx));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lblCancel",32*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),mostCurrent._abplayercontroller._messageboxcancel);
// Cancel caption label over its box, followed by the same caption;x;y;w;h extension of the cancel
// field.
_panel.AddView((android.view.View)(_lbl.getObject()),(int) (328*_factorx),(int) (650*_factory),(int) (144*_factorx),(int) (64*_factory));
// Append the button bounds as "caption;x;y;w;h"
mostCurrent._abplayercontroller._messageboxcancel = mostCurrent._abplayercontroller._messageboxcancel+";"+BA.NumberToString(328*_factorx)+";"+BA.NumberToString(650*_factory)+";"+BA.NumberToString(144*_factorx)+";"+BA.NumberToString(64*_factory);
};
// The message box type depends on which of the two buttons are present
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._abplayercontroller._messageboxok.equals(""))) { 
// The type is chosen from the already extended strings, which are non-empty exactly when a caption
// existed: OK with Cancel gives MENU1 and OK alone gives MENU2.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._abplayercontroller._messageboxcancel.equals(""))) { 
mostCurrent._abplayercontroller._messageboxtype = "MENU1";
 }else {
mostCurrent._abplayercontroller._messageboxtype = "MENU2";
 };
 }else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._abplayercontroller._messageboxcancel.equals(""))) { 
// Cancel without OK gives MENU3.
mostCurrent._abplayercontroller._messageboxtype = "MENU3";
 }else {
// Neither button gives MENU4, a box with no buttons.
mostCurrent._abplayercontroller._messageboxtype = "MENU4";
 };
// Invalidate so the canvas drawing of the button boxes is shown.
_panel.Invalidate();
// The pending message is consumed here; the next box falls back to the element's property unless a
// new message is set before it is built.
mostCurrent._abplayercontroller._messageboxmessage = "";
return "";
}


    /**
     * Shows the sync result overlay: one line each for programs, upload and download, an extra
     * message line and a closing text, all read from abplayercontroller. synctexts must hold at
     * least four entries because indices 0 to 3 are read. A status equal to "OK" colours its line
     * green (0, 192, 0); any other value, empty included, colours it red (192, 0, 0).
     */
    public static String _buildmessagesync(BA ba, PanelWrapper panel)
        throws Exception
    {
        // This first label object is replaced by each _drawtext result before it is used.
        LabelWrapper label = new LabelWrapper();
        _factorx = mostCurrent._abplayercontroller._factorx;
        _factory = mostCurrent._abplayercontroller._factory;
        panel.RemoveAllViews();
        // 0xaa000000 is black at alpha 170, the same dim used by the other overlays.
        panel.setColor(0xaa000000);
        if(mostCurrent._abplayercontroller._statussyncprograms.equals("OK"))
        {
            // Programs line at design y 100, taking its text from synctexts entry 0 in either
            // branch; only the colour differs.
            String programstext = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts.Get(0));
            // Each label is 640 units tall and starts 100 units lower than the one before, so the
            // boxes overlap and only their top-aligned text forms separate lines.
            label = mostCurrent._abplayercontroller._drawtext(ba, "lblStatusSyncPrograms", 32D * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Colors.RGB(0, 192, 0), Bit.Or(Gravity.LEFT, Gravity.TOP), programstext);
            // Each label is 370 units wide from x 55.
            panel.AddView(label.getObject(), (int) (55D * _factorx), (int) (100D * _factory), (int) (370D * _factorx), (int) (640D * _factory));
        } else
        {
            String programstext = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts.Get(0));
            label = mostCurrent._abplayercontroller._drawtext(ba, "lblStatusSyncPrograms", 32D * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Colors.RGB(192, 0, 0), Bit.Or(Gravity.LEFT, Gravity.TOP), programstext);
            panel.AddView(label.getObject(), (int) (55D * _factorx), (int) (100D * _factory), (int) (370D * _factorx), (int) (640D * _factory));
        }
        if(mostCurrent._abplayercontroller._statussyncupload.equals("OK"))
        {
            // The upload line appends the file counter in both branches; for example a text
            // "Upload" with 3 of 10 files gives "Upload (3/10)".
            String uploadtext = (new StringBuilder()).append(BA.ObjectToString(mostCurrent._abplayercontroller._synctexts.Get(1))).append(" (").append(BA.NumberToString(mostCurrent._abplayercontroller._nowfiles)).append("/").append(BA.NumberToString(mostCurrent._abplayercontroller._totalfiles)).append(")").toString();
            label = mostCurrent._abplayercontroller._drawtext(ba, "lblStatusSyncUpload", 32D * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Colors.RGB(0, 192, 0), Bit.Or(Gravity.LEFT, Gravity.TOP), uploadtext);
            // Status lines are 100 design units apart: programs at 100, upload at 200 and download
            // at 300.
            panel.AddView(label.getObject(), (int) (55D * _factorx), (int) (200D * _factory), (int) (370D * _factorx), (int) (640D * _factory));
        } else
        {
            String uploadtext = (new StringBuilder()).append(BA.ObjectToString(mostCurrent._abplayercontroller._synctexts.Get(1))).append(" (").append(BA.NumberToString(mostCurrent._abplayercontroller._nowfiles)).append("/").append(BA.NumberToString(mostCurrent._abplayercontroller._totalfiles)).append(")").toString();
            label = mostCurrent._abplayercontroller._drawtext(ba, "lblStatusSyncUpload", 32D * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Colors.RGB(192, 0, 0), Bit.Or(Gravity.LEFT, Gravity.TOP), uploadtext);
            panel.AddView(label.getObject(), (int) (55D * _factorx), (int) (200D * _factory), (int) (370D * _factorx), (int) (640D * _factory));
        }
        if(mostCurrent._abplayercontroller._statussyncdownload.equals("OK"))
        {
            // The download line shows synctexts entry 2 with no counter.
            String downloadtext = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts.Get(2));
            label = mostCurrent._abplayercontroller._drawtext(ba, "lblStatusSyncDownload", 32D * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Colors.RGB(0, 192, 0), Bit.Or(Gravity.LEFT, Gravity.TOP), downloadtext);
            panel.AddView(label.getObject(), (int) (55D * _factorx), (int) (300D * _factory), (int) (370D * _factorx), (int) (640D * _factory));
        } else
        {
            String downloadtext = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts.Get(2));
            label = mostCurrent._abplayercontroller._drawtext(ba, "lblStatusSyncDownload", 32D * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Colors.RGB(192, 0, 0), Bit.Or(Gravity.LEFT, Gravity.TOP), downloadtext);
            panel.AddView(label.getObject(), (int) (55D * _factorx), (int) (300D * _factory), (int) (370D * _factorx), (int) (640D * _factory));
        }
        // The extra line at y 400 takes both its text and its colour from the controller instead
        // of a status, so any colour can be used there.
        label = mostCurrent._abplayercontroller._drawtext(ba, "lblExtra", 32D * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), mostCurrent._abplayercontroller._messagesyncmessagecolor, Bit.Or(Gravity.LEFT, Gravity.TOP), mostCurrent._abplayercontroller._messagesyncmessage);
        panel.AddView(label.getObject(), (int) (55D * _factorx), (int) (400D * _factory), (int) (370D * _factorx), (int) (640D * _factory));
        // This label is centred horizontally, unlike the left-aligned status lines above.
        label = mostCurrent._abplayercontroller._drawtext(ba, "lblclose", 32D * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Common.Colors.White, Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.TOP), BA.ObjectToString(mostCurrent._abplayercontroller._synctexts.Get(3)));
        // Closing text from synctexts entry 3 at y 600 in white, centred horizontally within the
        // same 370-unit width.
        panel.AddView(label.getObject(), (int) (55D * _factorx), (int) (600D * _factory), (int) (370D * _factorx), (int) (640D * _factory));
        return "";
    }

    /**
     * Entry point for normal screens. It copies the factors from the controller, clears the
     * element's last barcode, calls a sub on main through CallSubNew and then dispatches on the
     * element's original id to the matching builder. The touch flag goes only to the time and date
     * builders, where true keeps the existing views and updates only their labels.
     */
    public static String _buildscreen(BA ba, PanelWrapper panel, abelement elem, int totw, int toth, boolean touch)
        throws Exception
    {
        // Copy the factors first; every builder draws its header with these before
        // _buildscreencrumble recomputes them from the screen size.
        _factorx = mostCurrent._abplayercontroller._factorx;
        _factory = mostCurrent._abplayercontroller._factory;
        // Cleared on every build before the dispatch, so no builder sees a barcode left from an
        // earlier visit of this element.
        elem._lastbarcode = "";
        BA ba1;
        int id;
        // Subs on main are called with the process BA when the given BA has one, otherwise with
        // the given BA itself.
        ba1 = ba.processBA == null ? ba : ba.processBA;
        // Called for every element type before dispatch; the list-type builders call an enabling
        // counterpart after clearing their panel, so on those screens it runs after this one.
        Common.CallSubNew(ba1, main.getObject(), "N5000DisableRedLight");
        // Example: id 19 is the eighteenth entry of the list below (index 17), so it reaches
        // _buildscreeninputlist2. Ids 3, 18 and 22 are listed but have no case, and unlisted ids
        // such as 4 give -1; both fall to default.
        id = elem._originalid;
        // the case number is the position of the element type id in this list
        switch(BA.switchObjectToInt(id,
    1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 
    12, 13, 14, 15, 16, 17, 18, 19, 20, 22, 
    23, 24, 26, 27, 28, 29, 30, 32, 34
))
        {
        // Ids without a builder leave the panel exactly as it was: nothing is cleared or drawn.
        default:
            break;

        case 0:
            // Register and menu screens use the player theme; all other builders get the current
            // theme.
            _buildscreenprogramregister1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currentplayertheme);
            break;

        case 1:
            _buildscreenprogrammenu1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currentplayertheme);
            break;

        case 3:
            _buildscreeninputlist1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 4:
            _buildscreeninputtext1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 5:
            // touch true makes the time builder skip clearing and chrome and only refresh its four
            // digit labels.
            _buildscreeninputtime1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme, touch);
            break;

        case 6:
            _buildscreenviewsummary1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 7:
            _buildscreentoolscan1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 8:
            _buildscreentoolcamera1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 9:
            _buildscreeninputnumber1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 10:
            // The same flag for the date builder, which then only refreshes its day-of-week, day,
            // month and year labels.
            _buildscreeninputdate1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme, touch);
            break;

        case 11:
            _buildscreeninputlocation1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 12:
            _buildscreeninputphoto1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 13:
            _buildscreenoverviewlist1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 14:
            _buildscreeninputscan1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 15:
            _buildscreeninputstop1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 17:
            _buildscreeninputlist2(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 18:
            _buildscreeninputdrawing1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 20:
            _buildscreentoolnfc1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 21:
            _buildscreeninputnfc1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 22:
            _buildscreeninputhistoriek1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 23:
            _buildscreenoverviewlist2(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 24:
            _buildscreeninputbeacon1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 25:
            _buildscreeninputaudio1(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 26:
            _buildscreeninputlist3(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 27:
            _buildscreeninputn5000(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;

        case 28:
            _buildscreeninputlist4(ba, panel, elem, totw, toth, mostCurrent._abplayercontroller._currenttheme);
            break;
        }
        return "";
    }


/**
 * Adds up to three breadcrumb rows in the toolbar, each a name label and a value label, built from
 * the elements on abplayercontroller's realstack below its top entry. It also resets the shared
 * factors from the given size, and every builder calls it after its header, so all drawing that
 * follows in the caller uses these values.
 */
public static String  _buildscreencrumble(BA _ba,PanelWrapper _panel,int _screenwid,int _screenhei,abtheme _curtheme,int _toplimit) throws Exception{
abelement _e = null;
List _crumblename = null;
List _crumblefield = null;
int _j = 0;
String _copystring = "";
// The two lists below are filled in step, one name and one value per crumb, so index j of one
// matches index j of the other.
_e = new com.bralerix.appplayer.abelement();
_crumblename = new List();
_crumblefield = new List();
_j = 0;
_copystring = "";
_crumblename.Initialize();
_crumblefield.Initialize();
// Width over 480 and height over 800; for example a 720 by 1280 screen gives 1.5 and 1.6. These
// overwrite the values copied from the controller for the rest of the calling builder.
_factorx = _screenwid/(double)480;
_factory = _screenhei/(double)800;
// Collect a crumb name and value from every element below the top of the stack
{
final int step520 = 1;
// The bound is size minus 1 and the test inside also skips the last index, so the top of the stack
// never adds a crumb; an empty or single-entry stack yields no crumbs.
final int limit520 = (int) (mostCurrent._abplayercontroller._realstack.getSize()-1);
_j = (int) (0) ;
for (;(step520 > 0 && _j <= limit520) || (step520 < 0 && _j >= limit520) ;_j = ((int)(0 + _j + step520))  ) {
// Elements are visited from the bottom of the stack upward, so crumbs are collected oldest first.
_e = (com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get(_j));
if (_j<mostCurrent._abplayercontroller._realstack.getSize()-1) { 
// Ids 15 and 27 count only in an EDIT session, and they read the property names with different
// capitals: "Crumble Name" and "Crumble Field" for 15, "Crumble name" and "Crumble field" for 27
// and for all other ids.
switch (BA.switchObjectToInt(_e._originalid,(Object)(15),(Object)(27))) {
case 0: {
if ((_e._sessiontype).equals("EDIT")) { 
// A crumb exists only when its name is non-empty; a value is then always added too, keeping both
// lists the same length.
_copystring = _e._getpropertyvalue("Crumble Name");
if ((_copystring).equals("") == false) { 
_crumblename.Add((Object)(_copystring));
_copystring = _e._getpropertyvalue("Crumble Field");
if ((_copystring).equals("") == false) { 
// The value is the element's variable named by its Field Prefix plus the crumble field; for
// example prefix "ORD_" and field "NR" read variable ORD_NR.
_crumblefield.Add((Object)(_e._getvarvalue(_e._getpropertyvalue("Field Prefix")+_copystring)));
 }else {
// A name without a field still gets an empty value so the two lists stay aligned.
_crumblefield.Add((Object)(""));
 };
 };
 };
break; }
case 1: {
if ((_e._sessiontype).equals("EDIT")) { 
_copystring = _e._getpropertyvalue("Crumble name");
if ((_copystring).equals("") == false) { 
_crumblename.Add((Object)(_copystring));
_copystring = _e._getpropertyvalue("Crumble field");
if ((_copystring).equals("") == false) { 
_crumblefield.Add((Object)(_e._getvarvalue(_e._getpropertyvalue("Field Prefix")+_copystring)));
 }else {
_crumblefield.Add((Object)(""));
 };
 };
 };
break; }
default: {
// Every other element type follows the lowercase rule of id 27 but without the EDIT session check.
_copystring = _e._getpropertyvalue("Crumble name");
if ((_copystring).equals("") == false) { 
_crumblename.Add((Object)(_copystring));
_copystring = _e._getpropertyvalue("Crumble field");
if ((_copystring).equals("") == false) { 
_crumblefield.Add((Object)(_e._getvarvalue(_e._getpropertyvalue("Field Prefix")+_copystring)));
 }else {
_crumblefield.Add((Object)(""));
 };
 };
break; }
}
;
 };
 }
};
// Show at most the last three crumbs, one row each
_j = (int) (_crumblefield.getSize()-1);
// Rows count down from the newest crumb. With five crumbs, crumb 4 goes to y 111, crumb 3 to y 86
// and crumb 2 to y 61, and crumbs 0 and 1 are not shown. With two crumbs this test fails, crumb 1
// lands at y 86 and crumb 0 at y 61.
if (_j>=2) { 
// Name column from design x 5, 110 wide, in toolbar text colour 1; rows are 25 units high and
// together span y 61 to 136, inside the toolbar band from 62 to 138.
_panel.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lbl3a",24.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),_curtheme._toolbartextcolor1,Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL),BA.ObjectToString(_crumblename.Get(_j))).getObject(),(int) (5*_factorx),(int) (111*_factory),(int) (110*_factorx),(int) (25*_factory));
// Value column from x 120, 355 wide, in toolbar text colour 2, so long values are clipped or
// wrapped by the label.
_panel.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lbl3b",24.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),_curtheme._toolbartextcolor2,Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL),BA.ObjectToString(_crumblefield.Get(_j))).getObject(),(int) (120*_factorx),(int) (111*_factory),(int) (355*_factorx),(int) (25*_factory));
_j = (int) (_j-1);
 };
// Reached with j 1 either after the first row or directly when there are exactly two crumbs.
if (_j>=1) { 
_panel.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lbl2a",24.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),_curtheme._toolbartextcolor1,Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL),BA.ObjectToString(_crumblename.Get(_j))).getObject(),(int) (5*_factorx),(int) (86*_factory),(int) (110*_factorx),(int) (25*_factory));
_panel.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lbl2b",24.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),_curtheme._toolbartextcolor2,Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL),BA.ObjectToString(_crumblefield.Get(_j))).getObject(),(int) (120*_factorx),(int) (86*_factory),(int) (355*_factorx),(int) (25*_factory));
_j = (int) (_j-1);
 };
// With a single crumb only this top row is shown.
if (_j>=0) { 
_panel.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lbl1a",24.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),_curtheme._toolbartextcolor1,Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL),BA.ObjectToString(_crumblename.Get(_j))).getObject(),(int) (5*_factorx),(int) (61*_factory),(int) (110*_factorx),(int) (25*_factory));
_panel.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lbl1b",24.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),_curtheme._toolbartextcolor2,Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL),BA.ObjectToString(_crumblefield.Get(_j))).getObject(),(int) (120*_factorx),(int) (61*_factory),(int) (355*_factorx),(int) (25*_factory));
 };
return "";
}
	
	
/**
 * Builds the audio input screen: standard chrome, a question box, three large tiles for record,
 * play and clear, and a status text chosen from the element's properties. Tile colours and icons
 * follow abplayercontroller's isrecording and isplaying flags. A previously stored file name is
 * looked up for the field, and buttons are hidden while recording or playback runs or while a
 * required recording is missing.
 */
public static String _buildscreeninputaudio1(BA ba, anywheresoftware.b4a.objects.PanelWrapper _screen,abelement _screenelement,int _screenwidth,int _screenheight,abtheme _thetheme) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
double _offset = 0;
anywheresoftware.b4a.objects.LabelWrapper _lblbutton1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblbutton2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblbutton3 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcomment = null;
String _fieldname = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
abelement _parentelement = null;
String _splitarray[] = null;
String _parentfieldname = "";
String _filename = "";
String _query = "";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_offset = 0;
_lblbutton1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbutton2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbutton3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblcomment = new anywheresoftware.b4a.objects.LabelWrapper();
_fieldname = "";
// release a list view left on the panel by a previous screen
if (_screen.getTag()!= null) { 
// The tag holds the clslist of a list screen. It is cleaned up and its list view reference dropped
// before RemoveAllViews, so the list is released along with its views.
clslist _cls = (clslist)(_screen.getTag());
_cls._cleanup();
_cls._ulv.setObject((flm.b4a.ultimatelistview.UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 };
_screen.RemoveAllViews();
// Fills the whole screen, then the header band from 0 to 61 with a 1-unit contrast line at 61.
mostCurrent._abplayercontroller._fillrect(ba,(int) (0),(int) (0),_screenwidth,_screenheight,_thetheme._screenbackcolor);
mostCurrent._abplayercontroller._fillrect(ba,(int) (0),(int) (0),_screenwidth,_factory*61,_thetheme._headerbackcolor);
mostCurrent._abplayercontroller._drawline(ba,(int) (0),_factory*61,_screenwidth,_factory*61,_thetheme._headercontrastcolor,(int) (1*_factory));
// Logo at design 13, 11 with height 36. This and the rest of the header use the factors as they
// stood on entry, before _buildscreencrumble recomputes them.
mostCurrent._abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_thetheme._headertextcolor);
if (_screenelement._hashelp==anywheresoftware.b4a.keywords.Common.True) { 
// Help icon at x 380 in the header, only when the element has help.
mostCurrent._abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_thetheme._headertextcolor);
 };
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = mostCurrent._abplayercontroller._drawtext(ba,"lblTitle",32*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_thetheme._headertextcolor,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)),_screenelement._getpropertyvalue("Title"));
// The title label spans x 80 to 370 across the header's 60-unit height, between the logo and the
// help icon, centred both ways.
_screen.AddView((android.view.View)(_lbl.getObject()),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
// Toolbar band from 62 to 138 holding the breadcrumb rows, with its contrast line at 138.
mostCurrent._abplayercontroller._fillrect(ba,(int) (0),_factory*62,_screenwidth,_factory*76,_thetheme._toolbarbackcolor);
mostCurrent._abplayercontroller._drawline(ba,(int) (0),_factory*138,_screenwidth,_factory*138,_thetheme._toolbarcontrastcolor,(int) (1*_factory));
// Adds the crumb labels and resets the shared factors from the screen size; all drawing below uses
// the new values.
_buildscreencrumble(ba,_screen,_screenwidth,_screenheight,_thetheme,(int) (0));
// The button flags tell _drawbuttonstate which slots to repaint later; slot 1 always exists on
// this screen.
_screenelement._hasbutton1 = anywheresoftware.b4a.keywords.Common.True;
// Button slots are 160 units wide at x 0, 161 and 321 with a 1-unit gap between them, all from y
// 722 to 800.
mostCurrent._abplayercontroller._fillrect(ba,(int) (0),_factory*722,_factorx*160,_factory*78,_thetheme._button1backcolor);
mostCurrent._abplayercontroller._drawrect(ba,(int) (0),_factory*722,_factorx*160,_factory*78,_thetheme._button1contrastcolor,(int) (1*_factory));
_lblbutton1 = mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON1",32*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_thetheme._button1textcolor,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)),_screenelement._getpropertyvalue("BUTTON 1")) ;
_screen.AddView((android.view.View)(_lblbutton1.getObject()),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
// Button 2 exists only when its caption property is non-empty; otherwise its slot is painted in
// button 1 colours without a label.
if ((_screenelement._getpropertyvalue("BUTTON 2")).equals("") == false) { 
_screenelement._hasbutton2 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._fillrect(ba,_factorx*161,_factory*722,_factorx*160,_factory*78,_thetheme._button2backcolor);
mostCurrent._abplayercontroller._drawrect(ba,_factorx*161,_factory*722,_factorx*160,_factory*78,_thetheme._button2contrastcolor,(int) (1*_factory));
_lblbutton2 = mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON2",32*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_thetheme._button2textcolor,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)),_screenelement._getpropertyvalue("BUTTON 2")) ;
_screen.AddView((android.view.View)(_lblbutton2.getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 }else {
_screenelement._hasbutton2 = anywheresoftware.b4a.keywords.Common.False;
// empty second button slot drawn in the first button's colours
mostCurrent._abplayercontroller._fillrect(ba,_factorx*161,_factory*722,_factorx*160,_factory*78,_thetheme._button1backcolor);
mostCurrent._abplayercontroller._drawrect(ba,_factorx*161,_factory*722,_factorx*160,_factory*78,_thetheme._button1contrastcolor,(int) (1*_factory));
 };
// Button 3 always exists here; its label is hidden further down when a required recording is
// missing or audio is busy.
_screenelement._hasbutton3 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._fillrect(ba,_factorx*321,_factory*722,_factorx*160,_factory*78,_thetheme._button3backcolor);
mostCurrent._abplayercontroller._drawrect(ba,_factorx*321,_factory*722,_factorx*160,_factory*78,_thetheme._button3contrastcolor,(int) (1*_factory));
_lblbutton3 = mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON3",32*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_thetheme._button3textcolor,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)),_screenelement._getpropertyvalue("BUTTON 3")) ;
_screen.AddView((android.view.View)(_lblbutton3.getObject()),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
// Question frame from y 152, 460 wide and 262 high, outline only, with the question label inset 5
// units at 15, 165.
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*10,_factory*152,_factorx*460,_factory*262,_thetheme._highlightbackcolor,(int) (1*_factory),10*_factory);
_lbl = mostCurrent._abplayercontroller._drawtext(ba,"lblQ",30*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT),_thetheme._screentextcolor,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP)),_screenelement._getpropertyvalue("Question"));
_screen.AddView((android.view.View)(_lbl.getObject()),(int) (15*_factorx),(int) (165*_factory),(int) (450*_factorx),(int) (235*_factory));
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The variable first holds the field prefix for the lookup and is reused afterwards for the value
// that decides the tile state.
_fieldname = _screenelement._getpropertyvalue("Field Prefix");
// Reset before the lookup so a value from an earlier build of this element is not kept when no
// record is found.
_screenelement._previousvalue = "";
_parentelement = new abelement();
// look up the value stored for this field in the record of the current session's start element
if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()>0) { 
// The top entry of sessionstartelementstackpos is an element id; that element's choice names the
// record selected when the session started.
_parentelement = mostCurrent._abplayercontroller._program._getelementbyid((int)(BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos.Get((int) (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()-1)))));
if (_parentelement!= null) { 
if ((_parentelement._choice).equals("") == false) { 
// The choice is split on ";" and part 1 is the record's SYSID, so the choice needs at least two
// parts.
_splitarray = mostCurrent._mglobal._split(ba,_parentelement._choice,";");
_parentfieldname = _parentelement._getpropertyvalue("Field Prefix");
_filename = _screenelement._getpropertyvalue("SEND Filename as");
if (_parentfieldname.equals("") == false && _fieldname.equals("") == false) { 
// The column is this field's prefix plus the "SEND Filename as" property; the table is the parent
// prefix without its last character and the key column is the parent prefix plus SYSID. For
// example parent "JOB_", own "AUD", send "FILE" and choice "x;17" give SELECT AUDFILE FROM JOB
// WHERE JOB_SYSID=17.
_query = "SELECT "+_fieldname+_filename+" FROM "+mostCurrent._mglobal._left(ba,_parentfieldname,(int) (_parentfieldname.length()-1))+" WHERE "+_parentfieldname+"SYSID="+_splitarray[(int) (1)];
_cur.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery(_query));
// Only the first row is read; no row leaves the previous value empty.
if (_cur.getRowCount()>0) { 
_cur.setPosition((int) (0));
_screenelement._previousvalue = mostCurrent._mglobal._safegetstring(ba,_cur,(_fieldname+_filename));
 };
// The cursor is closed whether or not a row was found.
_cur.Close();
 };
 };
 };
 };
// The value deciding the tile state is the element's current value, else the stored previous
// value.
_fieldname = _screenelement._currentvalue;
if ((_fieldname).equals("")) { 
_fieldname = _screenelement._previousvalue;
 };
// The status text starts at design y 570 and is 130 units tall, ending at 700 just above the
// buttons; for example factory 1.5 gives a top of 855 and a height of 195 pixels.
_offset = 570*_factory;
if ((_fieldname).equals("")) { 
// No recording at all and a required field: button 3 is hidden so the user cannot move on.
if ((_screenelement._getpropertyvalue("Required")).equals("Yes")) { 
_lblbutton3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
// While recording or playing, every button label is hidden; button 2 only when it was created,
// since otherwise its label variable was never added to the panel.
if (mostCurrent._abplayercontroller._isrecording==anywheresoftware.b4a.keywords.Common.True || mostCurrent._abplayercontroller._isplaying==anywheresoftware.b4a.keywords.Common.True) { 
_lblbutton1.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((_screenelement._getpropertyvalue("BUTTON 2")).equals("") == false) { 
_lblbutton2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_lblbutton3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Recording: the record tile shows the stop icon in button 2 colours, the play and clear tiles are
// neutral, and the status comes from the "Recording" property.
if (mostCurrent._abplayercontroller._isrecording==anywheresoftware.b4a.keywords.Common.True) { 
// Tiles are 120 design units square, measured with factorx for both sides, at x 30, 180 and 330
// from y 440; icons are 70 square inset by 25. At factorx 1.5 a tile is 180 pixels and an icon
// 105.
mostCurrent._abplayercontroller._fillroundrect(ba,_factorx*30,_factory*440,_factorx*120,_factorx*120,_thetheme._button2backcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*30,_factory*440,_factorx*120,_factorx*120,_thetheme._button2contrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioStopRecord.png"),(int) (55*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
mostCurrent._abplayercontroller._fillroundrect(ba,_factorx*180,_factory*440,_factorx*120,_factorx*120,_thetheme._headertextcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*180,_factory*440,_factorx*120,_factorx*120,_thetheme._headercontrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioPlay.png"),(int) (205*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
mostCurrent._abplayercontroller._fillroundrect(ba,_factorx*330,_factory*440,_factorx*120,_factorx*120,_thetheme._headertextcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*330,_factory*440,_factorx*120,_factorx*120,_thetheme._headercontrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioClear.png"),(int) (355*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
_lblcomment = mostCurrent._abplayercontroller._drawtext(ba,"lblComment",34*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT),_thetheme._screentextcolor,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)),_screenelement._getpropertyvalue("Recording")) ;
 }else {
// Playing: the play tile shows the mute icon in button 2 colours, the record tile is neutral with
// its record icon, and the status comes from "Playing".
if (mostCurrent._abplayercontroller._isplaying==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._fillroundrect(ba,_factorx*30,_factory*440,_factorx*120,_factorx*120,_thetheme._headertextcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*30,_factory*440,_factorx*120,_factorx*120,_thetheme._headercontrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioRecord.png"),(int) (55*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
mostCurrent._abplayercontroller._fillroundrect(ba,_factorx*180,_factory*440,_factorx*120,_factorx*120,_thetheme._button2backcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*180,_factory*440,_factorx*120,_factorx*120,_thetheme._button2contrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioMute.png"),(int) (205*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
mostCurrent._abplayercontroller._fillroundrect(ba,_factorx*330,_factory*440,_factorx*120,_factorx*120,_thetheme._headertextcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*330,_factory*440,_factorx*120,_factorx*120,_thetheme._headercontrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioClear.png"),(int) (355*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
_lblcomment = mostCurrent._abplayercontroller._drawtext(ba,"lblComment",34*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT),_thetheme._screentextcolor,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)),_screenelement._getpropertyvalue("Playing")) ;
 }else {
// Idle without a value: only the record tile is highlighted and the status uses "No recording".
if ((_fieldname).equals("")) { 
mostCurrent._abplayercontroller._fillroundrect(ba,_factorx*30,_factory*440,_factorx*120,_factorx*120,_thetheme._button2backcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*30,_factory*440,_factorx*120,_factorx*120,_thetheme._button2contrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioRecord.png"),(int) (55*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
mostCurrent._abplayercontroller._fillroundrect(ba,_factorx*180,_factory*440,_factorx*120,_factorx*120,_thetheme._headertextcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*180,_factory*440,_factorx*120,_factorx*120,_thetheme._headercontrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioPlay.png"),(int) (205*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
mostCurrent._abplayercontroller._fillroundrect(ba,_factorx*330,_factory*440,_factorx*120,_factorx*120,_thetheme._headertextcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*330,_factory*440,_factorx*120,_factorx*120,_thetheme._headercontrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioClear.png"),(int) (355*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
_lblcomment = mostCurrent._abplayercontroller._drawtext(ba,"lblComment",34*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT),_thetheme._screentextcolor,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)),_screenelement._getpropertyvalue("No recording")) ;
 }else {
// Idle with a value: all three tiles use button 2 colours and the status uses "Recording
// available".
mostCurrent._abplayercontroller._fillroundrect(ba,_factorx*30,_factory*440,_factorx*120,_factorx*120,_thetheme._button2backcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*30,_factory*440,_factorx*120,_factorx*120,_thetheme._button2contrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioRecord.png"),(int) (55*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
mostCurrent._abplayercontroller._fillroundrect(ba,_factorx*180,_factory*440,_factorx*120,_factorx*120,_thetheme._button2backcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*180,_factory*440,_factorx*120,_factorx*120,_thetheme._button2contrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioPlay.png"),(int) (205*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
mostCurrent._abplayercontroller._fillroundrect(ba,_factorx*330,_factory*440,_factorx*120,_factorx*120,_thetheme._button2backcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,_factorx*330,_factory*440,_factorx*120,_factorx*120,_thetheme._button2contrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioClear.png"),(int) (355*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
_lblcomment = mostCurrent._abplayercontroller._drawtext(ba,"lblComment",34*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT),_thetheme._screentextcolor,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)),_screenelement._getpropertyvalue("Recording available")) ;
 };
 };
 };
// Each branch above assigns a label, so exactly one status label is added; its left edge and width
// come from PerXToCurrent, 5% and 90% of the activity width, not from the design factors.
_screen.AddView((android.view.View)(_lblcomment.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),(int) (_offset),(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba)),(int) (700*_factory-_offset));
return "";
}

/**
 * Builds the beacon input screen: standard chrome, a grey content area and a status line above the
 * buttons showing the current beacon scan value, else the stored previous one, else
 * "Searching...". It refreshes element._previousscanvalue from the session's selected record and
 * stores the view indexes of the button 3 label and the status label so other code can change them
 * later.
 */
public static String _buildscreeninputbeacon1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _screen,abelement _element,int _screenwidth,int _screenheight,abtheme _theme) throws Exception{
clslist _list = null;
anywheresoftware.b4a.objects.LabelWrapper _lblnext = null;
String _prefix = "";
String _parentprefix = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _dbrecord = null;
String[] _valuearray = null;
abelement _parentelement = null;
String _sendkey = "";
String _title = "";
double _top = 0;
// Release the list left on the panel by a previous screen
if (_screen.getTag()!= null) { 
// Release the clslist a previous list screen stored in the tag before its views are removed.
_list = (clslist)(_screen.getTag());
_list._cleanup();
_list._ulv.setObject((flm.b4a.ultimatelistview.UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 };
_screen.RemoveAllViews();
// Full background first, then a light grey area from y 139 down to one unit above the bottom edge,
// underneath the buttons.
mostCurrent._abplayercontroller._fillrect(_ba,0,0,_screenwidth,_screenheight,_theme._screenbackcolor);
mostCurrent._abplayercontroller._fillrect(_ba,0,139*_factory,_screenwidth,(_screenheight-140*_factory),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (192),(int) (192),(int) (192)));
mostCurrent._abplayercontroller._fillrect(_ba,0,0,_screenwidth,61*_factory,_theme._headerbackcolor);
mostCurrent._abplayercontroller._drawline(_ba,0,61*_factory,_screenwidth,61*_factory,_theme._headercontrastcolor,(int) (1*_factory));
mostCurrent._abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_theme._headertextcolor);
if (_element._hashelp==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_theme._headertextcolor);
 };
// Title label across the header between logo and help icon.
_screen.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblTitle",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_theme._headertextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_element._getpropertyvalue("Title")).getObject(),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
mostCurrent._abplayercontroller._fillrect(_ba,0,62*_factory,_screenwidth,76*_factory,_theme._toolbarbackcolor);
mostCurrent._abplayercontroller._drawline(_ba,0,138*_factory,_screenwidth,138*_factory,_theme._toolbarcontrastcolor,(int) (1*_factory));
// Crumb rows; the shared factors are recomputed from the screen size here.
_buildscreencrumble(_ba,_screen,_screenwidth,_screenheight,_theme,(int) (0));
_element._hasbutton1 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._fillrect(_ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
mostCurrent._abplayercontroller._drawrect(_ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
_lblnext = new anywheresoftware.b4a.objects.LabelWrapper();
// The button 1 label is added without keeping a reference, since only button 3 is changed later.
_screen.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON1",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_theme._button1textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_element._getpropertyvalue("BUTTON 1")).getObject(),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
// Button 2 is never offered on this screen; its slot is painted in button 1 colours.
_element._hasbutton2 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._abplayercontroller._fillrect(_ba,(160+1)*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
mostCurrent._abplayercontroller._drawrect(_ba,(160+1)*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
_element._hasbutton3 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._fillrect(_ba,(320+1)*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3backcolor);
mostCurrent._abplayercontroller._drawrect(_ba,(320+1)*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3contrastcolor,(int) (1*_factory));
_lblnext = new anywheresoftware.b4a.objects.LabelWrapper();
// The button 3 label is kept in _lblnext so a missing required scan can hide it below.
_lblnext = mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON3",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_theme._button3textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_element._getpropertyvalue("BUTTON 3"));
_screen.AddView(_lblnext.getObject(),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
// Index of the button 3 label, which is the last view added so far.
_element._currentnextlabelindex = (int) (_screen.getNumberOfViews()-1);
_prefix = _element._getpropertyvalue("Field Prefix");
// A fresh previous-scan record on each build, so values from an earlier record do not survive when
// the lookup finds nothing.
_element._previousscanvalue._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_parentelement = new abelement();
// Look up the previous beacon and scan values from the record chosen in the session's start element
if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()>0) { 
_parentelement = mostCurrent._abplayercontroller._program._getelementbyid((int) (anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos.Get((int) (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()-1)))));
if (_parentelement!= null) { 
// Nothing is looked up when the start element's choice is empty; otherwise part 1 of the ";" split
// is used as the SYSID.
if ((_parentelement._choice).equals("") == false) { 
_valuearray = mostCurrent._mglobal._split(_ba,_parentelement._choice,";");
_parentprefix = _parentelement._getpropertyvalue("Field Prefix");
_sendkey = _element._getpropertyvalue("SEND BeaconValue as");
if ((_parentprefix).equals("") == false && (_prefix).equals("") == false) { 
_dbrecord = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// First lookup fills barcode from the "SEND BeaconValue as" column; the table is the parent prefix
// minus its last character and the SYSID is bound as a query parameter.
_dbrecord.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2("SELECT "+_prefix+_sendkey+" FROM "+mostCurrent._mglobal._left(_ba,_parentprefix,(int) (_parentprefix.length()-1))+" WHERE "+_parentprefix+"SYSID=?",new String[]{_valuearray[(int) (1)]}));
if (_dbrecord.getRowCount()>0) { 
_dbrecord.setPosition((int) (0));
// Only the first matching row is read.
_element._previousscanvalue._barcode = mostCurrent._mglobal._safegetstring(_ba,_dbrecord,_prefix+_sendkey);
 };
_dbrecord.Close();
 };
// Second lookup on the same record fills scanvalue from the "SEND Value as" column.
_parentprefix = _parentelement._getpropertyvalue("Field Prefix");
_sendkey = _element._getpropertyvalue("SEND Value as");
if ((_parentprefix).equals("") == false && (_prefix).equals("") == false) { 
_dbrecord = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_dbrecord.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2("SELECT "+_prefix+_sendkey+" FROM "+mostCurrent._mglobal._left(_ba,_parentprefix,(int) (_parentprefix.length()-1))+" WHERE "+_parentprefix+"SYSID=?",new String[]{_valuearray[(int) (1)]}));
if (_dbrecord.getRowCount()>0) { 
_dbrecord.setPosition((int) (0));
_element._previousscanvalue._scanvalue = mostCurrent._mglobal._safegetstring(_ba,_dbrecord,_prefix+_sendkey);
 };
_dbrecord.Close();
 };
 };
 };
 };
// Precedence for the status text: current scan value, then previous, then the searching text.
if ((_element._currentscanvalue._scanvalue).equals("") == false) { 
_title = _element._currentscanvalue._scanvalue;
 }else 
{ 
if ((_element._previousscanvalue._scanvalue).equals("") == false) { 
_title = _element._previousscanvalue._scanvalue;
 }else {
// Only here, with no value at all, is deactivatenext set; when a value exists the flag keeps
// whatever state it had.
_title = "Searching...";
if ((_element._getpropertyvalue("Required")).equals("Yes")) { 
// Required and nothing found: the button 3 label is hidden and deactivatenext tells other code not
// to advance.
_lblnext.setVisible(anywheresoftware.b4a.keywords.Common.False);
_element._deactivatenext = anywheresoftware.b4a.keywords.Common.True;
 }else {
_element._deactivatenext = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 };
// The status line top is 722 minus 78, design y 644, one button height above the buttons; it spans
// the full 480 units.
_top = 722*_factory-78*_factory;
// Without beacon support a fixed message replaces the status text; the label is named lblGPS in
// both cases.
if (mostCurrent._abplayercontroller._hasbeacon==anywheresoftware.b4a.keywords.Common.False) { 
_screen.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblGPS",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),"This device has no Bluetooth Low Energy!").getObject(),(int) (0*_factorx),(int) (_top),(int) (480*_factorx),(int) (78*_factory));
 }else {
_screen.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblGPS",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_title).getObject(),(int) (0*_factorx),(int) (_top),(int) (480*_factorx),(int) (78*_factory));
 };
// Stored so later updates can find the status label by index.
_element._currentgpslabelindex = (int) (_screen.getNumberOfViews()-1);
return "";
}




/**
 * Builds or refreshes the date input screen: day of week, day, month and year in three columns
 * with up and down arrows. With _dontclearpanel false everything is redrawn; with true only the
 * four date labels are found by name and updated, which needs an earlier full build on the same
 * panel. The date comes from the current value, else a stored previous value, else today, and is
 * written back to the element's current value.
 */
public static String  _buildscreeninputdate1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel1,abelement _currentscreen,int _screenwidth,int _screenheight,abtheme _currenttheme,boolean _dontclearpanel) throws Exception{
String _fieldprefix = "";
 // With the flag true the panel keeps its views and tag list and no chrome is drawn, so only the
 // lookup and label updates below run.
 if (anywheresoftware.b4a.keywords.Common.Not(_dontclearpanel)) { 
 // If Panel1.Tag <> Null Then
if (_panel1.getTag()!= null) { 
 // Dim c As clslist = Panel1.Tag
final clslist _c = (clslist)(_panel1.getTag());
 // c.CleanUp
_c._cleanup();
 // c.ulv.Object = Null
_c._ulv.setObject((flm.b4a.ultimatelistview.UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 };
 // Panel1.RemoveAllViews
_panel1.RemoveAllViews();
 // abPlayerController.FillRect(0, 0, screenWidth, screenHeight, ...)
mostCurrent._abplayercontroller._fillrect(_ba,(double) (0d),(double) (0d),(int) (_screenwidth),_screenheight,(int) (_currenttheme._screenbackcolor));
 // abPlayerController.FillRect(0, 0, screenWidth, factory * 61, ...)
mostCurrent._abplayercontroller._fillrect(_ba,(double) (0d),(double) (0d),(double) (_screenwidth),_factory*61,(int) (_currenttheme._headerbackcolor));
 // abPlayerController.DrawLine(0, factory * 61, screenWidth, factory * 61, ...)
mostCurrent._abplayercontroller._drawline(_ba,(double) (0d),_factory*61,(double) (_screenwidth),_factory*61,(int) (_currenttheme._headercontrastcolor),(int) (1*_factory));
 // abPlayerController.DrawBitmap(LoadBitmap(File.DirAssets, "RUNOneTwoLogo.png"), ...)
mostCurrent._abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_currenttheme._headertextcolor);
 // If CurrentScreen.HasHelp Then
if (_currentscreen._hashelp) { 
 // abPlayerController.DrawBitmap(LoadBitmap(File.DirAssets, "RUNHelp.png"), ...)
mostCurrent._abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_currenttheme._headertextcolor);
 };
 // Panel1.AddView(abPlayerController.DrawText("lblTitle", ...), ...)
_panel1.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblTitle",32.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_currenttheme._headertextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_currentscreen._getpropertyvalue("Title")).getObject(),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
 // abPlayerController.FillRect(0, factory * 62, screenWidth, factory * 76, ...)
mostCurrent._abplayercontroller._fillrect(_ba,(double) (0d),_factory*62,(double) (_screenwidth),_factory*76,(int) (_currenttheme._toolbarbackcolor));
 // abPlayerController.DrawLine(0, factory * 138, screenWidth, factory * 138, ...)
mostCurrent._abplayercontroller._drawline(_ba,(double) (0d),_factory*138,(double) (_screenwidth),_factory*138,(int) (_currenttheme._toolbarcontrastcolor),(int) (1*_factory));
 // BuildScreenCrumble(Panel1, screenWidth, screenHeight, CurrentTheme, 0)
_buildscreencrumble(_ba,_panel1,_screenwidth,_screenheight,_currenttheme,(int) (0));
 // Panel1.AddView(abPlayerController.DrawText("lblDesc", ...), ...)
_panel1.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblDesc",28.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT),_currenttheme._screentextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_currentscreen._getpropertyvalue("Description")).getObject(),(int) (20*_factorx),(int) (200*_factory),(int) (440*_factorx),(int) (55*_factory));
 // abPlayerController.FillRect(0, factory * 722, factorx * 160, factory * 78, ...)
mostCurrent._abplayercontroller._fillrect(_ba,(double) (0d),_factory*722,_factorx*160,_factory*78,(int) (_currenttheme._button1backcolor));
 // abPlayerController.DrawRect(0, factory * 722, factorx * 160, factory * 78, ...)
mostCurrent._abplayercontroller._drawrect(_ba,(double) (0d),_factory*722,_factorx*160,_factory*78,(int) (_currenttheme._button1contrastcolor),(int) (1*_factory));
 // Day column: up arrow, day-of-week box, day box, down arrow
mostCurrent._abplayercontroller._filltriangle(_ba,_factorx*83,_factory*270,_factorx*93,_factory*260,_factorx*103,_factory*270,_currenttheme._screentextcolor);
// Day column, x 20 to 166: the day-of-week box from 280 to 364 and the day box from 365 to 449,
// with arrows 10 units above and below.
mostCurrent._abplayercontroller._fillrect(_ba,_factorx*20,_factory*280,_factorx*146,_factory*84,(int) (_currenttheme._highlightbackcolor));
mostCurrent._abplayercontroller._drawrect(_ba,_factorx*20,_factory*280,_factorx*146,_factory*84,(int) (_currenttheme._highlightcontrastcolor),(int) (1*_factory));
mostCurrent._abplayercontroller._fillrect(_ba,_factorx*20,_factory*365,_factorx*146,_factory*84,(int) (_currenttheme._highlightbackcolor));
mostCurrent._abplayercontroller._drawrect(_ba,_factorx*20,_factory*365,_factorx*146,_factory*84,(int) (_currenttheme._highlightcontrastcolor),(int) (1*_factory));
// Down arrow for the day column, pointing down between 459 and 469.
mostCurrent._abplayercontroller._filltriangle(_ba,_factorx*83,_factory*459,_factorx*93,_factory*469,_factorx*103,_factory*459,_currenttheme._screentextcolor);
 // Month column
mostCurrent._abplayercontroller._filltriangle(_ba,_factorx*230,_factory*270,_factorx*240,_factory*260,_factorx*250,_factory*270,_currenttheme._screentextcolor);
// Month column, x 167 to 313, uses the dark highlight colours; its single label spans both boxes,
// 169 units tall.
mostCurrent._abplayercontroller._fillrect(_ba,_factorx*167,_factory*280,_factorx*146,_factory*84,(int) (_currenttheme._darkhighlightbackcolor));
mostCurrent._abplayercontroller._drawrect(_ba,_factorx*167,_factory*280,_factorx*146,_factory*84,(int) (_currenttheme._darkhighlightcontrastcolor),(int) (1*_factory));
mostCurrent._abplayercontroller._fillrect(_ba,_factorx*167,_factory*365,_factorx*146,_factory*84,(int) (_currenttheme._darkhighlightbackcolor));
mostCurrent._abplayercontroller._drawrect(_ba,_factorx*167,_factory*365,_factorx*146,_factory*84,(int) (_currenttheme._darkhighlightcontrastcolor),(int) (1*_factory));
mostCurrent._abplayercontroller._filltriangle(_ba,_factorx*230,_factory*459,_factorx*240,_factory*469,_factorx*250,_factory*459,_currenttheme._screentextcolor);
 // Year column
mostCurrent._abplayercontroller._filltriangle(_ba,_factorx*377,_factory*270,_factorx*387,_factory*260,_factorx*397,_factory*270,_currenttheme._screentextcolor);
// Year column, x 314 to 460, in the normal highlight colours, with one label spanning both boxes.
mostCurrent._abplayercontroller._fillrect(_ba,_factorx*314,_factory*280,_factorx*146,_factory*84,(int) (_currenttheme._highlightbackcolor));
mostCurrent._abplayercontroller._drawrect(_ba,_factorx*314,_factory*280,_factorx*146,_factory*84,(int) (_currenttheme._highlightcontrastcolor),(int) (1*_factory));
mostCurrent._abplayercontroller._fillrect(_ba,_factorx*314,_factory*365,_factorx*146,_factory*84,(int) (_currenttheme._highlightbackcolor));
mostCurrent._abplayercontroller._drawrect(_ba,_factorx*314,_factory*365,_factorx*146,_factory*84,(int) (_currenttheme._highlightcontrastcolor),(int) (1*_factory));
mostCurrent._abplayercontroller._filltriangle(_ba,_factorx*377,_factory*459,_factorx*387,_factory*469,_factorx*397,_factory*459,_currenttheme._screentextcolor);
 // CurrentScreen.HasButton1 = True
_currentscreen._hasbutton1 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._fillrect(_ba,(double) (0d),_factory*722,_factorx*160,_factory*78,(int) (_currenttheme._button1backcolor));
mostCurrent._abplayercontroller._drawrect(_ba,(double) (0d),_factory*722,_factorx*160,_factory*78,(int) (_currenttheme._button1contrastcolor),(int) (1*_factory));
 // Panel1.AddView(abPlayerController.DrawText("lblBUTTON1", ...), ...)
_panel1.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON1",32.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_currenttheme._button1textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_currentscreen._getpropertyvalue("BUTTON 1")).getObject(),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 // If CurrentScreen.GetPropertyValue("BUTTON 2") <> "" Then
if ((_currentscreen._getpropertyvalue("BUTTON 2").equals("") == false)) { 
 // CurrentScreen.HasButton2 = True
_currentscreen._hasbutton2 = anywheresoftware.b4a.keywords.Common.True;
// Button 2 with its own colours and label only when it has a caption.
mostCurrent._abplayercontroller._fillrect(_ba,_factorx*161,_factory*722,_factorx*160,_factory*78,(int) (_currenttheme._button2backcolor));
mostCurrent._abplayercontroller._drawrect(_ba,_factorx*161,_factory*722,_factorx*160,_factory*78,(int) (_currenttheme._button2contrastcolor),(int) (1*_factory));
 // Panel1.AddView(abPlayerController.DrawText("lblBUTTON2", ...), ...)
_panel1.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON2",32.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_currenttheme._button2textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_currentscreen._getpropertyvalue("BUTTON 2")).getObject(),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 }else {
 // CurrentScreen.HasButton2 = False
_currentscreen._hasbutton2 = anywheresoftware.b4a.keywords.Common.False;
// Empty button 2 slot in button 1 colours.
mostCurrent._abplayercontroller._fillrect(_ba,_factorx*161,_factory*722,_factorx*160,_factory*78,(int) (_currenttheme._button1backcolor));
mostCurrent._abplayercontroller._drawrect(_ba,_factorx*161,_factory*722,_factorx*160,_factory*78,(int) (_currenttheme._button1contrastcolor),(int) (1*_factory));
 };
 // CurrentScreen.HasButton3 = True
_currentscreen._hasbutton3 = anywheresoftware.b4a.keywords.Common.True;
// Button 3 always exists on this screen and is never hidden here.
mostCurrent._abplayercontroller._fillrect(_ba,_factorx*321,_factory*722,_factorx*160,_factory*78,(int) (_currenttheme._button3backcolor));
mostCurrent._abplayercontroller._drawrect(_ba,_factorx*321,_factory*722,_factorx*160,_factory*78,(int) (_currenttheme._button3contrastcolor),(int) (1*_factory));
 // Panel1.AddView(abPlayerController.DrawText("lblBUTTON3", ...), ...)
_panel1.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON3",32.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_currenttheme._button3textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_currentscreen._getpropertyvalue("BUTTON 3")).getObject(),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 };
 // DateTime.DateFormat = "yyyy-MM-dd HH:mm:ss"
DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
 // Dim FieldPrefix As String = CurrentScreen.GetPropertyValue("Field Prefix")
_fieldprefix = _currentscreen._getpropertyvalue("Field Prefix");
 // CurrentScreen.PreviousValue = ""
_currentscreen._previousvalue /*String*/  = "";
 // Take the previous value from the record chosen in the element that started the session
if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()>0) { 
 // Dim LastID As Int = abPlayerController.SessionStartElementStackPos.Get(...)
final int _lastid = (int) (BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos.Get(mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()-1)));
 // Dim PrevElement As abElement = program.GetElementByID(LastID)
final abelement _prevelement = mostCurrent._abplayercontroller._program._getelementbyid(_lastid);
 // If PrevElement <> Null Then
if (_prevelement!= null) { 
 // If PrevElement.Choice <> "" Then
if ((_prevelement._choice /*String*/ .equals("") == false)) { 
 // Dim SourceRecord(0) As String
String[] _sourcerecord;
// PrevElement.Choice is split on ";" and its second item (index 1) is bound as the record key. The
// table name is the previous element's Field Prefix minus its last character, and the key column
// is that prefix plus "SYSID". The selected column is this screen's Field Prefix plus "SEND Date
// as". For example, "ORD_" with "DEL" and "DATE" gives SELECT DELDATE FROM ORD WHERE ORD_SYSID=?.
// The lookup runs only when both prefixes are non-empty, and only the first row is read.
 // SourceRecord = Split(PrevElement.Choice, ";")
_sourcerecord = mostCurrent._mglobal._split /*String[]*/ (_ba,_prevelement._choice /*String*/ ,";");
 // Dim FieldToStore As String = PrevElement.GetPropertyValue("Field Prefix")
final String _fieldtostore = _prevelement._getpropertyvalue("Field Prefix");
 // Dim SendAs As String = CurrentScreen.GetPropertyValue("SEND Date as")
final String _sendas = _currentscreen._getpropertyvalue("SEND Date as");
 // If FieldToStore <> "" And FieldPrefix <> "" Then
if ((_fieldtostore.equals("") == false) && (_fieldprefix.equals("") == false)) { 
 // Dim sqlSource As Cursor
final anywheresoftware.b4a.sql.SQL.CursorWrapper _sqlsource = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 // sqlSource = currentDB.ExecQuery("SELECT " & ...)
_sqlsource.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2("SELECT "+_fieldprefix+_sendas+" FROM "+mostCurrent._mglobal._left /*String*/ (_ba,_fieldtostore,(int) (_fieldtostore.length()-1))+" WHERE "+_fieldtostore+"SYSID=?",new String[]{_sourcerecord[(int) (1)]}));
 // If sqlSource.RowCount > 0 Then
if (_sqlsource.getRowCount()>0) { 
 // sqlSource.Position = 0
_sqlsource.setPosition((int) (0));
 // CurrentScreen.PreviousValue = SafeGetString(sqlSource, FieldPrefix & SendAs)
_currentscreen._previousvalue /*String*/  = mostCurrent._mglobal._safegetstring /*String*/ (_ba,_sqlsource,_fieldprefix+_sendas);
 };
 // sqlSource.Close
_sqlsource.Close();
 };
 };
 };
 };
 // Dim CurrentValue As String = CurrentScreen.CurrentValue
String _currentvalue = _currentscreen._currentvalue /*String*/ ;
 // If CurrentValue = "" Then CurrentValue = CurrentScreen.PreviousValue
if ((_currentvalue.equals(""))) { 
// An empty previous value also falls through to today.
_currentvalue = _currentscreen._previousvalue /*String*/ ;};
 // If CurrentValue = "" Then CurrentValue = DateTime.Date(DateTime.Now)
if ((_currentvalue.equals(""))) { 
// Today's date is formatted with the pattern set above, so DateParse reads it back. DateTime's
// format is global, so the pattern stays set for other code after this method returns, and a
// stored value in a different layout would not parse.
_currentvalue = DateTime.Date(DateTime.getNow());};
 // CurrentScreen.CurrentValue = CurrentValue
_currentscreen._currentvalue /*String*/  = _currentvalue;
 // Dim lastDate As Long = DateParse(CurrentValue)
final long _lastdate = DateTime.DateParse(_currentvalue);
 // Dim dayW As Int = DateTime.GetDayOfWeek(lastDate)
final int _dayw = DateTime.GetDayOfWeek(_lastdate);
 // Dim d As Int = DateTime.GetDayOfMonth(lastDate)
final int _d = DateTime.GetDayOfMonth(_lastdate);
 // Dim m As Int = DateTime.GetMonth(lastDate)
final int _m = DateTime.GetMonth(_lastdate);
 // Dim y As Int = DateTime.GetYear(lastDate)
final int _y = DateTime.GetYear(_lastdate);
 // Dim dayofweek As String = GetDayofWeek(dayW, CurrentScreen.DayAbbrevs)
final String _dayofweek = mostCurrent._mglobal._getdayofweek /*String*/ (_ba,_dayw,_currentscreen._dayabbrevs /*String[]*/ );
 // Dim monthname As String = GetMonth(m, CurrentScreen.MonthAbbrevs)
final String _monthname = mostCurrent._mglobal._getmonth /*String*/ (_ba,_m,_currentscreen._monthabbrevs /*String[]*/ );
 // Dim lblDW As Label
final anywheresoftware.b4a.objects.LabelWrapper _lbldw = new anywheresoftware.b4a.objects.LabelWrapper();
 // Dim idx As Int = ViewExistsByName(Panel1, "lblDW")
int _idx = _viewexistsbyname(_ba,_panel1,"lblDW");
 // If idx = -1 Then
if (_idx==-1) { 
 // Panel1.AddView(abPlayerController.DrawText("lblDW", ...), ...)
_panel1.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblDW",56.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_currenttheme._highlighttextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_dayofweek).getObject(),(int) (20*_factorx),(int) (280*_factory),(int) (146*_factorx),(int) (84*_factory));
 }else {
 // lblDW = Panel1.GetView(idx)
_lbldw.setObject((android.widget.TextView)(_panel1.GetView(_idx).getObject()));
 // lblDW.Text = dayofweek
_lbldw.setText(BA.ObjectToCharSequence(_dayofweek));
 };
 // Dim lblD As Label
final anywheresoftware.b4a.objects.LabelWrapper _lbld = new anywheresoftware.b4a.objects.LabelWrapper();
 // idx = ViewExistsByName(Panel1, "lblD")
_idx = _viewexistsbyname(_ba,_panel1,"lblD");
 // If idx = -1 Then
if (_idx==-1) { 
 // Panel1.AddView(abPlayerController.DrawText("lblD", ...), ...)
_panel1.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblD",56.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_currenttheme._highlighttextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),BA.NumberToString(_d)).getObject(),(int) (20*_factorx),(int) (365*_factory),(int) (146*_factorx),(int) (84*_factory));
 }else {
 // lblD = Panel1.GetView(idx)
_lbld.setObject((android.widget.TextView)(_panel1.GetView(_idx).getObject()));
 // lblD.Text = d
_lbld.setText(BA.ObjectToCharSequence(_d));
 };
 // Dim lblM As Label
final anywheresoftware.b4a.objects.LabelWrapper _lblm = new anywheresoftware.b4a.objects.LabelWrapper();
 // lblM.Initialize("")
_lblm.Initialize(_ba,"");
 // idx = ViewExistsByName(Panel1, "lblM")
_idx = _viewexistsbyname(_ba,_panel1,"lblM");
 // If idx = -1 Then
if (_idx==-1) { 
 // Panel1.AddView(abPlayerController.DrawText("lblM", ...), ...)
_panel1.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblM",56.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_currenttheme._darkhighlighttextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_monthname).getObject(),(int) (167*_factorx),(int) (280*_factory),(int) (146*_factorx),(int) (169*_factory));
 }else {
 // lblM = Panel1.GetView(idx)
_lblm.setObject((android.widget.TextView)(_panel1.GetView(_idx).getObject()));
 // lblM.Text = monthName
_lblm.setText(BA.ObjectToCharSequence(_monthname));
 };
 // Dim lblY As Label
final anywheresoftware.b4a.objects.LabelWrapper _lbly = new anywheresoftware.b4a.objects.LabelWrapper();
 // idx = ViewExistsByName(Panel1, "lblY")
_idx = _viewexistsbyname(_ba,_panel1,"lblY");
 // If idx = -1 Then
if (_idx==-1) { 
 // Panel1.AddView(abPlayerController.DrawText("lblY", ...), ...)
_panel1.AddView(mostCurrent._abplayercontroller._drawtext(_ba,"lblY",56.0*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_currenttheme._highlighttextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),BA.NumberToString(_y)).getObject(),(int) (314*_factorx),(int) (280*_factory),(int) (146*_factorx),(int) (169*_factory));
 }else {
 // lblY = Panel1.GetView(idx)
_lbly.setObject((android.widget.TextView)(_panel1.GetView(_idx).getObject()));
 // lblY.Text = y
_lbly.setText(BA.ObjectToCharSequence(_y));
 };
 // Return ""
return "";
}

/**
 * Builds the drawing input screen: standard chrome, a question frame two rows high with a line
 * below it, and hides button 3 when a required drawing has no current or previous file name. The
 * previous name comes from the "SEND Filename as" column of the session's selected record. With
 * factory 1 the data area runs from 138 to 722, so a row is 58.4 units and the separator lies near
 * 253.8.
 */
public static String  _buildscreeninputdrawing1(BA ba, PanelWrapper _targetpanel,abelement _element,int _screenwidth,int _screenheight,abtheme _theme) throws Exception{
 //BA.debugLine="If TargetPanel.Tag IsInitialized Then";
if (_targetpanel.getTag()!= null) { 
 //BA.debugLine="Dim cl As clsList";
clslist _cl;
 //BA.debugLine="cl = TargetPanel.Tag";
_cl = (clslist) (_targetpanel.getTag());
 //BA.debugLine="cl.Cleanup";
_cl._cleanup();
 //BA.debugLine="cl.ulv = Null";
_cl._ulv.setObject((UltimateListView) Common.Null);
 };
 //BA.debugLine="TargetPanel.RemoveAllViews";
_targetpanel.RemoveAllViews();
 //BA.debugLine="abplayercontroller.FillRect(0,0,Scree";
mostCurrent._abplayercontroller._fillrect(ba,0,0,_screenwidth,_screenheight,_theme._screenbackcolor);
 //BA.debugLine="abplayercontroller.FillRect(0,0,Scree";
mostCurrent._abplayercontroller._fillrect(ba,0,0,_screenwidth,61*_factory,_theme._headerbackcolor);
 //BA.debugLine="abplayercontroller.DrawLine(0,61*fact";
mostCurrent._abplayercontroller._drawline(ba,0,61*_factory,_screenwidth,61*_factory,_theme._headercontrastcolor,(int) (1*_factory));
 //BA.debugLine="abplayercontroller.DrawBitmap(LoadBi";
mostCurrent._abplayercontroller._drawbitmap(ba,Common.LoadBitmap(File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_theme._headertextcolor);
 //BA.debugLine="If element.hasHELP Then";
if (_element._hashelp) { 
 //BA.debugLine="abplayercontroller.DrawBitmap(LoadB";
mostCurrent._abplayercontroller._drawbitmap(ba,Common.LoadBitmap(File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_theme._headertextcolor);
 };
 //BA.debugLine="TargetPanel.AddView(abplayercontroller.DrawText(";
_targetpanel.AddView((android.view.View)(mostCurrent._abplayercontroller._drawtext(ba,"lblTitle",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),Typeface.DEFAULT_BOLD),_theme._headertextcolor,(int) (Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL)),_element._getpropertyvalue("Title")).getObject()),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
 //BA.debugLine="abplayercontroller.FillRect(0,62*fact";
mostCurrent._abplayercontroller._fillrect(ba,0,62*_factory,_screenwidth,76*_factory,_theme._toolbarbackcolor);
 //BA.debugLine="abplayercontroller.DrawLine(0,138*fac";
mostCurrent._abplayercontroller._drawline(ba,0,138*_factory,_screenwidth,138*_factory,_theme._toolbarcontrastcolor,(int) (1*_factory));
 //BA.debugLine="mostCurrent._mbuildscreen._buildscreencrumble(Tar";
_buildscreencrumble(ba,_targetpanel,_screenwidth,_screenheight,_theme,(int) (0));
 //BA.debugLine="element.hasBUTTON1 = True";
_element._hasbutton1 = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="abplayercontroller.FillRect(0,722*fac";
mostCurrent._abplayercontroller._fillrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
 //BA.debugLine="abplayercontroller.DrawRect(0,722*fac";
mostCurrent._abplayercontroller._drawrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
 //BA.debugLine="TargetPanel.AddView(abplayercontroller.DrawText(";
_targetpanel.AddView((android.view.View)(mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON1",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),Typeface.DEFAULT_BOLD),_theme._button1textcolor,(int) (Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL)),_element._getpropertyvalue("BUTTON 1")).getObject()),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 //BA.debugLine="If element.getpropertyvalue(\"BUTTON 2\") <> \"\" The";
if ((_element._getpropertyvalue("BUTTON 2")).equals("") == false) { 
 //BA.debugLine="element.hasBUTTON2 = True";
_element._hasbutton2 = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="abplayercontroller.FillRect(161*fac";
mostCurrent._abplayercontroller._fillrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2backcolor);
 //BA.debugLine="abplayercontroller.DrawRect(161*fac";
mostCurrent._abplayercontroller._drawrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2contrastcolor,(int) (1*_factory));
 //BA.debugLine="TargetPanel.AddView(abplayercontroller.DrawText(";
_targetpanel.AddView((android.view.View)(mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON2",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),Typeface.DEFAULT_BOLD),_theme._button2textcolor,(int) (Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL)),_element._getpropertyvalue("BUTTON 2")).getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 }else {
 //BA.debugLine="element.hasBUTTON2 = False";
_element._hasbutton2 = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="abplayercontroller.FillRect(161*fac";
mostCurrent._abplayercontroller._fillrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
 //BA.debugLine="abplayercontroller.DrawRect(161*fac";
mostCurrent._abplayercontroller._drawrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
 };
 //BA.debugLine="element.hasBUTTON3 = True";
_element._hasbutton3 = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLine="abplayercontroller.FillRect(321*facto";
mostCurrent._abplayercontroller._fillrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3backcolor);
 //BA.debugLine="abplayercontroller.DrawRect(321*facto";
mostCurrent._abplayercontroller._drawrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3contrastcolor,(int) (1*_factory));
 //BA.debugLine="Dim lblBUTTON3 As Label";
LabelWrapper _lblbutton3 = new LabelWrapper();
// The button 3 label is kept in a variable so it can be hidden at the end when a required drawing
// is missing.
_lblbutton3 = mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON3",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),Typeface.DEFAULT_BOLD),_theme._button3textcolor,(int) (Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL)),_element._getpropertyvalue("BUTTON 3"));
 //BA.debugLine="TargetPanel.AddView(lblBUTTON3";
_targetpanel.AddView((android.view.View)(_lblbutton3.getObject()),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 //BA.debugLine="element.currentNextLabelIndex = TargetPanel.Numbe";
_element._currentnextlabelindex = (int) (_targetpanel.getNumberOfViews()-1);
 //BA.debugLine="Dim dataArea_top As Float = 62*factory + 76*facto";
double _dataarea_top = 62*_factory+76*_factory;
 //BA.debugLine="Dim dataArea_bottom As Float = 722*factory";
double _dataarea_bottom = 722*_factory;
 //BA.debugLine="Dim dataArea_height As Float = dataArea_bottom - d";
double _dataarea_height = _dataarea_bottom-_dataarea_top;
 //BA.debugLine="Dim avgRowHeight As Float = dataArea_height/10";
double _avgrowheight = _dataarea_height/(double)10;
 //BA.debugLine="abplayercontroller.DrawLine(0, dataA";
mostCurrent._abplayercontroller._drawline(ba,0,2*_avgrowheight+_dataarea_top-1*_factory,_screenwidth,2*_avgrowheight+_dataarea_top-1*_factory,_theme._toolbarcontrastcolor,(int) (1*_factory));
 //BA.debugLine="abplayercontroller.DrawRoundRect(10*f";
mostCurrent._abplayercontroller._drawroundrect(ba,10*_factorx,_dataarea_top+10*_factory,460*_factorx,2*_avgrowheight-20*_factory,_theme._highlightbackcolor,(int) (1*_factory),10*_factory);
 //BA.debugLine="TargetPanel.AddView(abplayercontroller.DrawText(";
_targetpanel.AddView((android.view.View)(mostCurrent._abplayercontroller._drawtext(ba,"lblQ",30*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),Typeface.DEFAULT),_theme._screentextcolor,(int) (Bit.Or(Gravity.LEFT,Gravity.TOP)),_element._getpropertyvalue("Question")).getObject()),(int) (15*_factorx),(int) (165*_factory),(int) (450*_factorx),(int) (_avgrowheight));
 //BA.debugLine="Dim sFieldPrefix As String";
String _sfieldprefix = "";
 //BA.debugLine="sFieldPrefix = element.getpropertyvalue(\"Field Pr";
_sfieldprefix = _element._getpropertyvalue("Field Prefix");
 //BA.debugLine="element.previousvalue = \"\"";
_element._previousvalue = "";
 //BA.debugLine="Dim ePrevious As abelement";
abelement _eprevious = new abelement();
 //BA.debugLine="If abplayercontroller.sessionStartElementStackPos";
if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()>0) { 
 //BA.debugLine="ePrevious = abplayercontroller.program._getelemen";
_eprevious = mostCurrent._abplayercontroller._program._getelementbyid((int)(BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos.Get(mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()-1))));
 //BA.debugLine="If ePrevious <> Null Then";
if (_eprevious!= null) { 
 //BA.debugLine="Dim sChoice As String";
String _schoice = "";
 //BA.debugLine="sChoice = ePrevious.choice";
_schoice = _eprevious._choice;
 //BA.debugLine="If sChoice <> \"\" Then";
if ((_schoice).equals("") == false) { 
 //BA.debugLine="Dim arr() As String";
String[] _arr;
 //BA.debugLine="arr = mostCurrent._mglobal._split(sChoice, \";\")";
_arr = mostCurrent._mglobal._split(ba,_schoice,";");
 //BA.debugLine="Dim sChoiceFieldPrefix As String";
String _schoicefieldprefix = "";
 //BA.debugLine="sChoiceFieldPrefix = ePrevious.getpropertyvalue";
_schoicefieldprefix = _eprevious._getpropertyvalue("Field Prefix");
 //BA.debugLine="Dim sSendFilenameAs As String";
String _ssendfilenameas = "";
 //BA.debugLine="sSendFilenameAs = element.getpropertyvalue(\"SEND";
_ssendfilenameas = _element._getpropertyvalue("SEND Filename as");
 //BA.debugLine="If sChoiceFieldPrefix <> \"\" And sFieldPrefix <> \"";
if ((_schoicefieldprefix).equals("") == false && (_sfieldprefix).equals("") == false) { 
 //BA.debugLine="Dim cr As Cursor";
SQL.CursorWrapper _cr = new SQL.CursorWrapper();
 //BA.debugLine="Dim sqry As String";
String _sqry = "";
 //BA.debugLine="sqry = \"SELECT \" & sFieldPrefix & sSendFilenam";
_sqry = "SELECT "+_sfieldprefix+_ssendfilenameas+" FROM "+mostCurrent._mglobal._left(ba,_schoicefieldprefix,(int) (_schoicefieldprefix.length()-1))+" WHERE "+_schoicefieldprefix+"SYSID=?";
 //BA.debugLine="cr = abplayercontroller.CurrentDB.ExecQuery(sqr";
_cr.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2(_sqry,new String[]{_arr[(int) (1)]}));
 //BA.debugLine="If cr.RowCount > 0 Then";
if (_cr.getRowCount()>0) { 
 //BA.debugLine="cr.Position = 0";
_cr.setPosition((int) (0));
 //BA.debugLine="element.previousvalue = mostCurrent._mglobal.";
_element._previousvalue = mostCurrent._mglobal._safegetstring(ba,_cr,_sfieldprefix+_ssendfilenameas);
 };
 //BA.debugLine="cr.Close";
_cr.Close();
 };
 };
 };
 };
 //BA.debugLine="Dim sValue As String = element.currentvalue";
String _svalue = _element._currentvalue;
 //BA.debugLine="If sValue = \"\" Then";
if ((_svalue).equals("")) { 
 //BA.debugLine="sValue = element.previousvalue";
_svalue = _element._previousvalue;
 };
 //BA.debugLine="If sValue = \"\" And element.getpropertyvalue(\"Requ";
if ((_svalue).equals("") && (_element._getpropertyvalue("Required")).equals("Yes")) { 
 //BA.debugLine="lblBUTTON3.Visible = False 'HIDE NEXT OPTION";
_lblbutton3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 //BA.debugLine="Return \"\"";
return "";
}

/**
 * Draws only the standard chrome for this element type: header, toolbar with crumbs, and buttons 1
 * and 3 with an empty button 2 slot. There is no content area and no value lookup.
 */
public static String  _buildscreeninputhistoriek1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _targetpanel,com.bralerix.appplayer.abelement _panelelement,int _screenwidth,int _screenheight,com.bralerix.appplayer.abtheme _usetheme) throws Exception{
 // release the list left behind by the previous screen
if (_targetpanel.getTag()!= null) { 
// Release the clslist a previous list screen kept in the tag before clearing the panel.
clslist _thislist = (clslist)(_targetpanel.getTag());
_thislist._cleanup();
_thislist._ulv.setObject((flm.b4a.ultimatelistview.UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 };
_targetpanel.RemoveAllViews();
 // header
abplayercontroller._fillrect(_ba,(double)(0),(double)(0),_screenwidth,_screenheight,_usetheme._screenbackcolor);
// Header band from 0 to 61, then its contrast line, the logo and an optional help icon.
abplayercontroller._fillrect(_ba,(double)(0),(double)(0),_screenwidth,(double)(61*_factory),_usetheme._headerbackcolor);
abplayercontroller._drawline(_ba,(double)(0),61*_factory,_screenwidth,61*_factory,_usetheme._headercontrastcolor,(int) (1*_factory));
abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_usetheme._headertextcolor);
if (_panelelement._hashelp /*boolean*/ ) { 
abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_usetheme._headertextcolor);};
_targetpanel.AddView((android.view.View)(abplayercontroller._drawtext(_ba,"lblTitle",32*abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_usetheme._headertextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_panelelement._getpropertyvalue("Title")).getObject()),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
 // toolbar
abplayercontroller._fillrect(_ba,(double)(0),62*_factory,_screenwidth,76*_factory,_usetheme._toolbarbackcolor);
abplayercontroller._drawline(_ba,(double)(0),138*_factory,_screenwidth,138*_factory,_usetheme._toolbarcontrastcolor,(int) (1*_factory));
// Crumb rows; the factors used by the buttons below come from this call.
_buildscreencrumble(_ba,_targetpanel,_screenwidth,_screenheight,_usetheme,(int) (0));
 // bottom buttons
_panelelement._hasbutton1 /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
abplayercontroller._fillrect(_ba,(double)(0),722*_factory,160*_factorx,78*_factory,_usetheme._button1backcolor);
abplayercontroller._drawrect(_ba,(double)(0),722*_factory,160*_factorx,78*_factory,_usetheme._button1contrastcolor,(int) (1*_factory));
_targetpanel.AddView((android.view.View)(abplayercontroller._drawtext(_ba,"lblBUTTON1",32*abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_usetheme._button1textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_panelelement._getpropertyvalue("BUTTON 1")).getObject()),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
// Button 2 is never available here, so its slot uses button 1 colours and gets no label.
_panelelement._hasbutton2 /*boolean*/  = anywheresoftware.b4a.keywords.Common.False;
abplayercontroller._fillrect(_ba,(double)(161*_factorx),722*_factory,160*_factorx,78*_factory,_usetheme._button1backcolor);
abplayercontroller._drawrect(_ba,(double)(161*_factorx),722*_factory,160*_factorx,78*_factory,_usetheme._button1contrastcolor,(int) (1*_factory));
_panelelement._hasbutton3 /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
abplayercontroller._fillrect(_ba,(double)(321*_factorx),722*_factory,160*_factorx,78*_factory,_usetheme._button3backcolor);
abplayercontroller._drawrect(_ba,(double)(321*_factorx),722*_factory,160*_factorx,78*_factory,_usetheme._button3contrastcolor,(int) (1*_factory));
// The button 3 label is added without a reference because this screen never hides it.
_targetpanel.AddView((android.view.View)(abplayercontroller._drawtext(_ba,"lblBUTTON3",32*abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_usetheme._button3textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_panelelement._getpropertyvalue("BUTTON 3")).getObject()),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
return "";
}
/**
 * Draws the chrome of a list input screen: header, crumbs, three buttons with button 2 captioned
 * "SCAN" when it has no caption of its own, and a search bar under the toolbar. Button 3 is hidden
 * when the element's deactivatenext is set, and its view index is stored for later updates.
 */
public static String  _buildscreeninputlist1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _targetpanel,com.bralerix.appplayer.abelement _panelelement,int _screenwidth,int _screenheight,com.bralerix.appplayer.abtheme _usetheme) throws Exception{
 // release the list left behind by the previous screen
if (_targetpanel.getTag()!= null) { 
// Release the clslist left in the tag by a previous list screen before the views are removed.
clslist _thislist = (clslist)(_targetpanel.getTag());
_thislist._cleanup();
_thislist._ulv.setObject((flm.b4a.ultimatelistview.UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 };
_targetpanel.RemoveAllViews();
// Called after clearing, with the process BA when there is one. _buildscreen calls the disabling
// counterpart before dispatch, so a list screen ends with this enabling call as the last of the
// two.
anywheresoftware.b4a.keywords.Common.CallSubNew(_ba.processBA == null ? _ba : _ba.processBA,main.getObject(),"N5000EnableRedLight");
 // header
abplayercontroller._fillrect(_ba,(double)(0),(double)(0),_screenwidth,_screenheight,_usetheme._screenbackcolor);
abplayercontroller._fillrect(_ba,(double)(0),(double)(0),_screenwidth,(double)(61*_factory),_usetheme._headerbackcolor);
abplayercontroller._drawline(_ba,(double)(0),61*_factory,_screenwidth,61*_factory,_usetheme._headercontrastcolor,(int) (1*_factory));
abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_usetheme._headertextcolor);
if (_panelelement._hashelp /*boolean*/ ) { 
abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_usetheme._headertextcolor);};
_targetpanel.AddView((android.view.View)(abplayercontroller._drawtext(_ba,"lblTitle",32*abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_usetheme._headertextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_panelelement._getpropertyvalue("Title")).getObject()),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
 // toolbar
abplayercontroller._fillrect(_ba,(double)(0),62*_factory,_screenwidth,76*_factory,_usetheme._toolbarbackcolor);
abplayercontroller._drawline(_ba,(double)(0),138*_factory,_screenwidth,138*_factory,_usetheme._toolbarcontrastcolor,(int) (1*_factory));
// Crumb rows; this also resets the shared factors used by everything after it.
_buildscreencrumble(_ba,_targetpanel,_screenwidth,_screenheight,_usetheme,(int) (0));
 // bottom buttons
_panelelement._hasbutton1 /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
abplayercontroller._fillrect(_ba,(double)(0),722*_factory,160*_factorx,78*_factory,_usetheme._button1backcolor);
abplayercontroller._drawrect(_ba,(double)(0),722*_factory,160*_factorx,78*_factory,_usetheme._button1contrastcolor,(int) (1*_factory));
_targetpanel.AddView((android.view.View)(abplayercontroller._drawtext(_ba,"lblBUTTON1",32*abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_usetheme._button1textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_panelelement._getpropertyvalue("BUTTON 1")).getObject()),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
// Button 2 is always present on list screens, captioned or not.
_panelelement._hasbutton2 /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
abplayercontroller._fillrect(_ba,(double)(161*_factorx),722*_factory,160*_factorx,78*_factory,_usetheme._button2backcolor);
abplayercontroller._drawrect(_ba,(double)(161*_factorx),722*_factory,160*_factorx,78*_factory,_usetheme._button2contrastcolor,(int) (1*_factory));
 // without a caption of its own, button 2 reads "SCAN"
if ((_panelelement._getpropertyvalue("BUTTON 2")).equals("") == false) { 
_targetpanel.AddView((android.view.View)(abplayercontroller._drawtext(_ba,"lblBUTTON2",32*abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_usetheme._button2textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_panelelement._getpropertyvalue("BUTTON 2")).getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 }else {
_targetpanel.AddView((android.view.View)(abplayercontroller._drawtext(_ba,"lblBUTTON2",32*abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_usetheme._button2textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),"SCAN").getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 };
_panelelement._hasbutton3 /*boolean*/  = anywheresoftware.b4a.keywords.Common.True;
abplayercontroller._fillrect(_ba,(double)(321*_factorx),722*_factory,160*_factorx,78*_factory,_usetheme._button3backcolor);
abplayercontroller._drawrect(_ba,(double)(321*_factorx),722*_factory,160*_factorx,78*_factory,_usetheme._button3contrastcolor,(int) (1*_factory));
anywheresoftware.b4a.objects.LabelWrapper _lblbutton3 = abplayercontroller._drawtext(_ba,"lblBUTTON3",32*abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_usetheme._button3textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_panelelement._getpropertyvalue("BUTTON 3"));
_targetpanel.AddView((android.view.View)(_lblbutton3.getObject()),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
// The label is added first and hidden afterwards, so the index stored below still points at it.
if (_panelelement._deactivatenext /*boolean*/ ) { 
_lblbutton3.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 // the next-button label is the view just added
_panelelement._currentnextlabelindex /*int*/  = (int) (_targetpanel.getNumberOfViews()-1);
 // search bar below the toolbar
abplayercontroller._fillrect(_ba,(double)(0),62*_factory+76*_factory,_screenwidth,60*_factory,_usetheme._highlightbackcolor);
// The search band runs from 138 to 198, with a contrast line along its bottom edge.
abplayercontroller._drawline(_ba,(double)(0),62*_factory+76*_factory+60*_factory,_screenwidth,62*_factory+76*_factory+60*_factory,_usetheme._toolbarcontrastcolor,(int) (1*_factory));
// Search icon at x 58, y 146, 44 units wide, in the highlight text colour.
abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Search.png"),(int) (58*_factorx),(int) (146*_factory),(int) (44*_factorx),_usetheme._highlighttextcolor);
// Outline of the search field from x 160 to 470 and y 142 to 194, with a 10-unit corner radius.
abplayercontroller._drawroundrect(_ba,(double)(160*_factorx),142*_factory,310*_factorx,52*_factory,_usetheme._highlighttextcolor,(int) (1*_factory),10*_factory);
return "";
}

	/**
	 * Same chrome as _buildscreeninputlist1 plus a question frame below the search area. The space
	 * between the toolbar-plus-search bottom at 198 and the buttons at 722 is divided into eight
	 * rows, and the question takes three of them.
	 */
	public static String _buildscreeninputlist2(BA ba,anywheresoftware.b4a.objects.PanelWrapper _panel1,abelement _element,int _maxx,int _maxy,abtheme _theme) throws Exception{
// release the list left over from the previous screen
if (_panel1.getTag()!= null) { 
// Release the clslist left in the tag by a previous list screen.
final clslist _sl = (clslist)(_panel1.getTag());
_sl._cleanup();
_sl._ulv.setObject((UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 };
_panel1.RemoveAllViews();
// The enabling sub on main, called with the process BA when available, after the panel is cleared.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba.processBA == null ?ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"N5000EnableRedLight");
mostCurrent._abplayercontroller._fillrect(ba,(double) (0),(double) (0),_maxx,(double) (_maxy),_theme._screenbackcolor);
// header
mostCurrent._abplayercontroller._fillrect(ba,(double) (0),(double) (0),(double) (_maxx),(double) (61*_factory),_theme._headerbackcolor);
mostCurrent._abplayercontroller._drawline(ba,(double) (0),(double) (61*_factory),(double) (_maxx),(double) (61*_factory),_theme._headercontrastcolor,(int) (1*_factory));
mostCurrent._abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_theme._headertextcolor);
if (_element._hashelp) { 
mostCurrent._abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_theme._headertextcolor);
 };
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle = mostCurrent._abplayercontroller._drawtext(ba,"lblTitle",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._headertextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_element._getpropertyvalue("Title"));
_panel1.AddView((android.view.View)(_lbltitle.getObject()),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
// toolbar
mostCurrent._abplayercontroller._fillrect(ba,(double) (0),(double) (62*_factory),(double) (_maxx),(double) (76*_factory),_theme._toolbarbackcolor);
mostCurrent._abplayercontroller._drawline(ba,(double) (0),(double) (138*_factory),(double) (_maxx),(double) (138*_factory),_theme._toolbarcontrastcolor,(int) (1*_factory));
// Crumb rows; the factors are recomputed from the screen size here.
_buildscreencrumble(ba,_panel1,_maxx,_maxy,_theme,(int) (0));
// bottom buttons
_element._hasbutton1 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._fillrect(ba,(double) (0),(double) (722*_factory),(double) (160*_factorx),(double) (78*_factory),_theme._button1backcolor);
mostCurrent._abplayercontroller._drawrect(ba,(double) (0),(double) (722*_factory),(double) (160*_factorx),(double) (78*_factory),_theme._button1contrastcolor,(int) (1*_factory));
anywheresoftware.b4a.objects.LabelWrapper _lblbutton1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbutton1 = mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON1",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button1textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_element._getpropertyvalue("BUTTON 1"));
_panel1.AddView((android.view.View)(_lblbutton1.getObject()),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
// Button 2 always exists on this screen; only its caption varies.
_element._hasbutton2 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._fillrect(ba,(double) (161*_factorx),(double) (722*_factory),(double) (160*_factorx),(double) (78*_factory),_theme._button2backcolor);
mostCurrent._abplayercontroller._drawrect(ba,(double) (161*_factorx),(double) (722*_factory),(double) (160*_factorx),(double) (78*_factory),_theme._button2contrastcolor,(int) (1*_factory));
anywheresoftware.b4a.objects.LabelWrapper _lblbutton2 = new anywheresoftware.b4a.objects.LabelWrapper();
// the second button falls back to "SCAN" when it has no caption
if ((_element._getpropertyvalue("BUTTON 2")).equals("") == false) { 
_lblbutton2 = mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON2",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button2textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_element._getpropertyvalue("BUTTON 2"));
_panel1.AddView((android.view.View)(_lblbutton2.getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 }else {
// No caption: the label reads "SCAN".
_lblbutton2 = mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON2",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button2textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),"SCAN");
_panel1.AddView((android.view.View)(_lblbutton2.getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 };
_element._hasbutton3 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._fillrect(ba,(double) (321*_factorx),(double) (722*_factory),(double) (160*_factorx),(double) (78*_factory),_theme._button3backcolor);
mostCurrent._abplayercontroller._drawrect(ba,(double) (321*_factorx),(double) (722*_factory),(double) (160*_factorx),(double) (78*_factory),_theme._button3contrastcolor,(int) (1*_factory));
anywheresoftware.b4a.objects.LabelWrapper _lblbutton3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbutton3 = mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON3",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button3textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_element._getpropertyvalue("BUTTON 3"));
_panel1.AddView((android.view.View)(_lblbutton3.getObject()),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
// A set deactivatenext hides the next label without removing it, so the stored index stays valid.
if (_element._deactivatenext) { 
_lblbutton3.setVisible(anywheresoftware.b4a.keywords.Common.False);};
// remember the index of the "next" label just added
_element._currentnextlabelindex = (int) (_panel1.getNumberOfViews()-1);
// question area: the space between toolbar and buttons is split into eight rows
final double _starty = 62*_factory+76*_factory+60*_factory;
// At factory 1 the start is 198 and the available height 524, so each of the eight rows is 65.5.
final double _totaly = 722*_factory-_starty;
final double _fixedy = _totaly/(double)8;
// The frame starts at 152 and is 30 plus three rows tall, 226.5 at factory 1.
mostCurrent._abplayercontroller._drawroundrect(ba,(double) (10*_factorx),(double) (152*_factory),(double) (460*_factorx),(double) (30*_factory+_fixedy*3),_theme._highlightbackcolor,(int) (1*_factory),(double) (10*_factory));
anywheresoftware.b4a.objects.LabelWrapper _lblq = new anywheresoftware.b4a.objects.LabelWrapper();
_lblq = mostCurrent._abplayercontroller._drawtext(ba,"lblQ",24*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT),_theme._screentextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP),_element._getpropertyvalue("Question"));
// The question label is three rows plus 16 tall, 212.5 at factory 1, from y 165 with 24-point text
// scaled by scalerate.
_panel1.AddView((android.view.View)(_lblq.getObject()),(int) (15*_factorx),(int) (165*_factory),(int) (450*_factorx),(int) (3*_fixedy+16*_factory));
return "";
}
/**
 * Same chrome as _buildscreeninputlist1: header, crumbs, three buttons with a "SCAN" fallback for
 * button 2, and the search bar. Button 3 is hidden when deactivatenext is set, and its view index
 * is stored.
 */
public static String _buildscreeninputlist3(BA ba, PanelWrapper _p,abelement _e,int _w,int _h,abtheme _t) throws Exception{
 // release the list left over from a previous build of this panel
if (_p.getTag()!= null) { 
// Release the clslist a previous list screen kept in the tag.
clslist _mulv = (clslist)(_p.getTag());
_mulv._cleanup();
_mulv._ulv.setObject((UltimateListView)(Common.Null));
};
_p.RemoveAllViews();
// Enabling sub on main, after the panel has been cleared.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba.processBA==null?ba:ba.processBA,(Object)(main.getObject()),"N5000EnableRedLight");
 // background and header
abplayercontroller._fillrect(ba,0,0,_w,_h,_t._screenbackcolor);
abplayercontroller._fillrect(ba,0,0,_w,61*_factory,_t._headerbackcolor);
abplayercontroller._drawline(ba,0,61*_factory,_w,61*_factory,_t._headercontrastcolor,(int) (1*_factory));
abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_t._headertextcolor);
if (_e._hashelp) { 
abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_t._headertextcolor);
};
LabelWrapper _tmplbl = new LabelWrapper();
_tmplbl=abplayercontroller._drawtext(ba,"lblTitle",(double) (32*abplayercontroller._scalerate),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_t._headertextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_e._getpropertyvalue("Title"));
_p.AddView((android.view.View)(_tmplbl.getObject()),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
 // toolbar
abplayercontroller._fillrect(ba,0,62*_factory,_w,76*_factory,_t._toolbarbackcolor);
abplayercontroller._drawline(ba,0,138*_factory,_w,138*_factory,_t._toolbarcontrastcolor,(int) (1*_factory));
// Crumb rows and recomputed factors for everything drawn after this.
_buildscreencrumble(ba,_p,_w,_h,_t,(int) (0));
 // bottom buttons
_e._hasbutton1 = true;
abplayercontroller._fillrect(ba,0,722*_factory,160*_factorx,78*_factory,_t._button1backcolor);
abplayercontroller._drawrect(ba,0,722*_factory,160*_factorx,78*_factory,_t._button1contrastcolor,(int) (1*_factory));
// A new label per button; the shared variable finally holds the button 3 label used for hiding.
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
// Without a caption the middle button reads "SCAN".
_tmplbl=abplayercontroller._drawtext(ba,"lblBUTTON2",(double) (32*abplayercontroller._scalerate),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_t._button2textcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),"SCAN");
_p.AddView((android.view.View)(_tmplbl.getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 };
_e._hasbutton3 = true;
abplayercontroller._fillrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_t._button3backcolor);
abplayercontroller._drawrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_t._button3contrastcolor,(int) (1*_factory));
_tmplbl=new LabelWrapper();
_tmplbl=abplayercontroller._drawtext(ba,"lblBUTTON3",(double) (32*abplayercontroller._scalerate),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_t._button3textcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_e._getpropertyvalue("BUTTON 3"));
_p.AddView((android.view.View)(_tmplbl.getObject()),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
if (_e._deactivatenext) { 
// Hidden after being added, so the index stored next still refers to this label.
_tmplbl.setVisible(false);};
 // the button 3 label is the last view added
_e._currentnextlabelindex = (int) (_p.getNumberOfViews()-1);
 // search bar
abplayercontroller._fillrect(ba,0,62*_factory+76*_factory,_w,60*_factory,_t._highlightbackcolor);
// Search band 138 to 198 with a contrast line at 198, a search icon and a field outline from x 160
// to 470.
abplayercontroller._drawline(ba,0,62*_factory+76*_factory+60*_factory,_w,62*_factory+76*_factory+60*_factory,_t._toolbarcontrastcolor,(int) (1*_factory));
abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Search.png"),(int) (58*_factorx),(int) (146*_factory),(int) (44*_factorx),_t._highlighttextcolor);
abplayercontroller._drawroundrect(ba,160*_factorx,142*_factory,310*_factorx,52*_factory,_t._highlighttextcolor,(int) (1*_factory),10*_factory);
return "";
}
/**
 * Same list chrome again: header, crumbs, three buttons with "SCAN" as button 2's default caption,
 * and the search bar. Button 3 is hidden when deactivatenext is set and its index is stored for
 * later lookups.
 */
public static String _buildscreeninputlist4(BA ba,anywheresoftware.b4a.objects.PanelWrapper _targetpanel,abelement _element,int _screenwidth,int _screenheight,abtheme _theme) throws Exception{
 // release a list left on the panel by a previous screen
if (_targetpanel.getTag()!= null) { 
// Release the clslist left in the tag by a previous list screen.
clslist _xlist = (clslist)(_targetpanel.getTag());
_xlist._cleanup();
_xlist._ulv.setObject((flm.b4a.ultimatelistview.UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 };
_targetpanel.RemoveAllViews();
// Enabling sub on main, called after clearing, with the process BA when present.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba.processBA==null ? ba : ba.processBA,(Object)(main.getObject()),"N5000EnableRedLight");
 // background and header
abplayercontroller._fillrect(ba,0,0,_screenwidth,_screenheight,_theme._screenbackcolor);
abplayercontroller._fillrect(ba,0,0,_screenwidth,61*_factory,_theme._headerbackcolor);
abplayercontroller._drawline(ba,0,61*_factory,_screenwidth,61*_factory,_theme._headercontrastcolor,(int) (1*_factory));
abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_theme._headertextcolor);
if (_element._hashelp) { 
abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_theme._headertextcolor);};
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle = abplayercontroller._drawtext(ba,"lblTitle",32*abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._headertextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_element._getpropertyvalue("Title"));
_targetpanel.AddView((android.view.View)(_lbltitle.getObject()),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
 // toolbar
abplayercontroller._fillrect(ba,0,62*_factory,_screenwidth,76*_factory,_theme._toolbarbackcolor);
abplayercontroller._drawline(ba,0,(62*_factory)+76*_factory,_screenwidth,(62*_factory)+76*_factory,_theme._toolbarcontrastcolor,(int) (1*_factory));
// Crumb rows; recomputes the factors used by all that follows.
_buildscreencrumble(ba,_targetpanel,_screenwidth,_screenheight,_theme,(int) (0));
 // bottom buttons
_element._hasbutton1 = anywheresoftware.b4a.keywords.Common.True;
abplayercontroller._fillrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
abplayercontroller._drawrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
anywheresoftware.b4a.objects.LabelWrapper _lblbutton1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbutton1 = abplayercontroller._drawtext(ba,"lblBUTTON1",32*abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button1textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_element._getpropertyvalue("BUTTON 1"));
_targetpanel.AddView((android.view.View)(_lblbutton1.getObject()),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
_element._hasbutton2 = anywheresoftware.b4a.keywords.Common.True;
abplayercontroller._fillrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2backcolor);
abplayercontroller._drawrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2contrastcolor,(int) (1*_factory));
anywheresoftware.b4a.objects.LabelWrapper _lblbutton2 = new anywheresoftware.b4a.objects.LabelWrapper();
if ((_element._getpropertyvalue("BUTTON 2")).equals("") == false) { 
_lblbutton2 = abplayercontroller._drawtext(ba,"lblBUTTON2",32*abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button2textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_element._getpropertyvalue("BUTTON 2"));
_targetpanel.AddView((android.view.View)(_lblbutton2.getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 }else {
 // no caption set: the middle button defaults to scanning
_lblbutton2 = abplayercontroller._drawtext(ba,"lblBUTTON2",32*abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button2textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),"SCAN");
_targetpanel.AddView((android.view.View)(_lblbutton2.getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 };
_element._hasbutton3 = anywheresoftware.b4a.keywords.Common.True;
abplayercontroller._fillrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3backcolor);
abplayercontroller._drawrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3contrastcolor,(int) (1*_factory));
anywheresoftware.b4a.objects.LabelWrapper _lblbutton3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbutton3 = abplayercontroller._drawtext(ba,"lblBUTTON3",32*abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button3textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_element._getpropertyvalue("BUTTON 3"));
_targetpanel.AddView((android.view.View)(_lblbutton3.getObject()),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
// With deactivatenext set the next label is hidden but kept in the panel.
if (_element._deactivatenext==anywheresoftware.b4a.keywords.Common.True) { 
_lblbutton3.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 // the "next" label is the view just added
_element._currentnextlabelindex = (int) (_targetpanel.getNumberOfViews()-1);
 // search bar
abplayercontroller._fillrect(ba,0,(62*_factory)+(76*_factory),_screenwidth,60*_factory,_theme._highlightbackcolor);
// Contrast line at 198, the bottom of the search band that starts at 138.
abplayercontroller._drawline(ba,0,(62*_factory)+(76*_factory)+60*_factory,_screenwidth,(62*_factory)+(76*_factory)+60*_factory,_theme._toolbarcontrastcolor,(int) (1*_factory));
abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Search.png"),(int) (58*_factorx),(int) (146*_factory),(int) (44*_factorx),_theme._highlighttextcolor);
// Search field outline, 310 by 52 units from 160, 142.
abplayercontroller._drawroundrect(ba,160*_factorx,142*_factory,310*_factorx,52*_factory,_theme._highlighttextcolor,(int) (1*_factory),10*_factory);
return "";
}


    /**
     * Builds the location input screen: standard chrome, a grey content area and a status line
     * above the buttons showing the current location, else a stored previous one, else
     * "Searching...". A stored previous location is read from the session's selected record and
     * copied into the current location when there is no fix yet. The status label's view index is
     * stored for later updates.
     */
    public static String _buildscreeninputlocation1(BA ba, PanelWrapper _targetview, abelement _screen, int _targetwidth, int _targetheight, abtheme _theme) throws Exception {
        clslist _oldlist = null;

        // Release the clslist a previous list screen left in the tag.
        if (_targetview.getTag() != null) {
            _oldlist = (clslist) _targetview.getTag();
            _oldlist._cleanup();
            _oldlist._ulv.setObject(null);
        }
        _targetview.RemoveAllViews();

        mostCurrent._abplayercontroller._fillrect(ba, 0.0d, 0.0d, (double) _targetwidth, (double) _targetheight, _theme._screenbackcolor);
        // Light grey content area from y 139 to one unit above the bottom.
        mostCurrent._abplayercontroller._fillrect(ba, 0.0d, 139.0d * _factory, (double) _targetwidth, ((double) _targetheight) - (140.0d * _factory), Colors.RGB(192, 192, 192));

        mostCurrent._abplayercontroller._fillrect(ba, 0.0d, 0.0d, (double) _targetwidth, 61.0d * _factory, _theme._headerbackcolor);
        mostCurrent._abplayercontroller._drawline(ba, 0.0d, 61.0d * _factory, (double) _targetwidth, 61.0d * _factory, _theme._headercontrastcolor, (int) (_factory * 1.0d));

        mostCurrent._abplayercontroller._drawbitmap(ba, Common.LoadBitmap(File.getDirAssets(), "RUNOneTwoLogo.png"), (int) (13.0d * _factorx), (int) (11.0d * _factory), (int) (36.0d * _factory), _theme._headertextcolor);
        if (_screen._hashelp) {
            mostCurrent._abplayercontroller._drawbitmap(ba, Common.LoadBitmap(File.getDirAssets(), "RUNHelp.png"), (int) (380.0d * _factorx), (int) (5.0d * _factory), (int) (50.0d * _factory), _theme._headertextcolor);
        }

        LabelWrapper lblTitle = new LabelWrapper();
        lblTitle = mostCurrent._abplayercontroller._drawtext(ba, "lblTitle", 32.0d * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.DEFAULT_BOLD), _theme._headertextcolor, Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL), _screen._getpropertyvalue("Title"));
        _targetview.AddView(lblTitle.getObject(), (int) (80.0d * _factorx), (int) (0.0d * _factory), (int) (290.0d * _factorx), (int) (60.0d * _factory));

        mostCurrent._abplayercontroller._fillrect(ba, 0.0d, 62.0d * _factory, (double) _targetwidth, 76.0d * _factory, _theme._toolbarbackcolor);
        mostCurrent._abplayercontroller._drawline(ba, 0.0d, 138.0d * _factory, (double) _targetwidth, 138.0d * _factory, _theme._toolbarcontrastcolor, (int) (_factory * 1.0d));
        // Crumb rows; the factors used for the buttons below come from this call.
        _buildscreencrumble(ba, _targetview, _targetwidth, _targetheight, _theme, 0);

        _screen._hasbutton1 = true;
        mostCurrent._abplayercontroller._fillrect(ba, 0.0d, 722.0d * _factory, 160.0d * _factorx, 78.0d * _factory, _theme._button1backcolor);
        mostCurrent._abplayercontroller._drawrect(ba, 0.0d, 722.0d * _factory, 160.0d * _factorx, 78.0d * _factory, _theme._button1contrastcolor, (int) (_factory * 1.0d));
        LabelWrapper lblBUTTON1 = new LabelWrapper();
        lblBUTTON1 = mostCurrent._abplayercontroller._drawtext(ba, "lblBUTTON1", 32.0d * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.DEFAULT_BOLD), _theme._button1textcolor, Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL), _screen._getpropertyvalue("BUTTON 1"));
        _targetview.AddView(lblBUTTON1.getObject(), (int) (0.0d * _factorx), (int) (722.0d * _factory), (int) (160.0d * _factorx), (int) (78.0d * _factory));

        // No button 2 on this screen; the slot is painted in button 1 colours.
        _screen._hasbutton2 = false;
        mostCurrent._abplayercontroller._fillrect(ba, 161.0d * _factorx, 722.0d * _factory, 160.0d * _factorx, 78.0d * _factory, _theme._button1backcolor);
        mostCurrent._abplayercontroller._drawrect(ba, 161.0d * _factorx, 722.0d * _factory, 160.0d * _factorx, 78.0d * _factory, _theme._button1contrastcolor, (int) (_factory * 1.0d));

        _screen._hasbutton3 = true;
        mostCurrent._abplayercontroller._fillrect(ba, 321.0d * _factorx, 722.0d * _factory, 160.0d * _factorx, 78.0d * _factory, _theme._button3backcolor);
        mostCurrent._abplayercontroller._drawrect(ba, 321.0d * _factorx, 722.0d * _factory, 160.0d * _factorx, 78.0d * _factory, _theme._button3contrastcolor, (int) (_factory * 1.0d));
        LabelWrapper lblBUTTON3 = new LabelWrapper();
        lblBUTTON3 = mostCurrent._abplayercontroller._drawtext(ba, "lblBUTTON3", 32.0d * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.DEFAULT_BOLD), _theme._button3textcolor, Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL), _screen._getpropertyvalue("BUTTON 3"));
        _targetview.AddView(lblBUTTON3.getObject(), (int) (321.0d * _factorx), (int) (722.0d * _factory), (int) (160.0d * _factorx), (int) (78.0d * _factory));
        // Index of the button 3 label, the last view added so far.
        _screen._currentnextlabelindex = _targetview.getNumberOfViews() - 1;

        SQL.CursorWrapper c = null;
        String _fieldprefix = _screen._getpropertyvalue("Field Prefix");
        // Reinitialised on each build so a location from a previous record is not reused when the
        // lookup finds nothing.
        _screen._previouslocation.Initialize();
        abelement _parentelement = new abelement();
        // Read the location stored earlier on the record chosen in the session's start element
        if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize() > 0) {
            // The top entry of sessionstartelementstackpos is the id of the element that started
            // the session.
            _parentelement = mostCurrent._abplayercontroller._program._getelementbyid((int) BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos.Get(mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize() - 1)));
            if (_parentelement != null) {
                String choice = _parentelement._choice;
                if (!choice.equals("")) {
                    String[] choiceparts;
                    // The choice must split into at least two ";" parts, because choiceparts[1] is
                    // used as the SYSID.
                    choiceparts = mostCurrent._mglobal._split(ba, choice, ";");
                    String _findfieldprefix = _parentelement._getpropertyvalue("Field Prefix");
                    String _dbfieldname = _screen._getpropertyvalue("SEND Location as");
                    if (!_findfieldprefix.equals("") && !_fieldprefix.equals("")) {
                        c = new SQL.CursorWrapper();
                        // Reads the "SEND Location as" column of the selected record. The table is
                        // the parent prefix without its last character and the SYSID is bound as a
                        // parameter.
                        c.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2("SELECT " + _fieldprefix + _dbfieldname + " FROM " + mostCurrent._mglobal._left(ba, _findfieldprefix, _findfieldprefix.length() - 1) + " WHERE " + _findfieldprefix + "SYSID=?", new String[]{choiceparts[1]}));
                        if (c.getRowCount() > 0) {
                            c.setPosition(0);
                            String[] latlong;
                            // Stored as "latitude:longitude"
                            latlong = mostCurrent._mglobal._split(ba, mostCurrent._mglobal._safegetstring(ba, c, _fieldprefix + _dbfieldname), ":");
                            // Only a value with exactly two parts is used; for example "52.5:4.25"
                            // gives latitude 52.5 and longitude 4.25, while a single number leaves
                            // the previous location at 0, 0.
                            if (latlong.length == 2) {
                                _screen._previouslocation.Latitude = Double.parseDouble(latlong[0]);
                                _screen._previouslocation.Longitude = Double.parseDouble(latlong[1]);
                            }
                        }
                        // The cursor is closed whether or not a row matched.
                        c.Close();
                    }
                }
            }
        }

        String locationtext = "";
        // Zero for both coordinates counts as having no fix.
        if (_screen._currentlocation.Latitude == 0.0d && _screen._currentlocation.Longitude == 0.0d) {
            if (_screen._previouslocation.Latitude != 0.0d || _screen._previouslocation.Longitude != 0.0d) {
                // NumberFormat2 with at least one integer digit, at most six decimals and no
                // grouping; for example 52.5 and 4.25 show as "52.5, 4.25".
                locationtext = Common.NumberFormat2(_screen._previouslocation.Latitude, 1, 6, 0, false) + ", " + Common.NumberFormat2(_screen._previouslocation.Longitude, 1, 6, 0, false);
                // The previous location becomes the current one, so later code sees it as the
                // value even without a new fix.
                _screen._currentlocation.Latitude = _screen._previouslocation.Latitude;
                _screen._currentlocation.Longitude = _screen._previouslocation.Longitude;
            }
        } else {
            locationtext = Common.NumberFormat2(_screen._currentlocation.Latitude, 1, 6, 0, false) + ", " + Common.NumberFormat2(_screen._currentlocation.Longitude, 1, 6, 0, false);
        }
        // No location at all: a searching text is shown, and a required location hides button 3
        // and sets deactivatenext; otherwise deactivatenext is cleared.
        if (locationtext.equals("")) {
            locationtext = "Searching...";
            if (_screen._getpropertyvalue("Required").equals("Yes")) {
                lblBUTTON3.setVisible(false);
                _screen._deactivatenext = true;
            } else {
                _screen._deactivatenext = false;
            }
        }
        // The status label top is design 644, directly above the button row, and the label spans
        // the full width.
        double _bottom = (722.0d * _factory) - (78.0d * _factory);
        LabelWrapper lblGPS = new LabelWrapper();
        double _fontsize = 32.0d * mostCurrent._abplayercontroller._scalerate;
        TypefaceWrapper _typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.DEFAULT_BOLD);
        lblGPS = mostCurrent._abplayercontroller._drawtext(ba, "lblGPS", _fontsize, _typeface, Colors.Black, Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL), locationtext);
        _targetview.AddView(lblGPS.getObject(), (int) (0.0d * _factorx), (int) _bottom, (int) (480.0d * _factorx), (int) (78.0d * _factory));
        // Stored so later updates can change this label by index.
        _screen._currentgpslabelindex = _targetview.getNumberOfViews() - 1;
        return "";
    }
/*
 * Builds the input screen layout: header, toolbar, the three action buttons,
 * the question text and the total scans label.
 */


   public static String  _buildscreeninputn5000(BA ba, PanelWrapper _screenarea,abelement _screenelement,int _dw,int _dh,abtheme _theme) throws Exception{
 // release the list that a previous screen left on this panel
 if (_screenarea.getTag()!= null) { 
 // Release the clslist left in the tag by a previous list screen before removing the views.
 clslist list = (clslist)(_screenarea.getTag());
 list._cleanup();
 list._ulv.setObject((UltimateListView)(Common.Null));
 };
 _screenarea.RemoveAllViews();
 BA callerBA = ba.processBA == null ? ba : ba.processBA;
 // The enabling sub on main, with the process BA when there is one, after the panel is cleared.
 Common.CallSubNew(callerBA,main.getObject(),"N5000EnableRedLight");
 abplayercontroller._fillrect(ba,(double)(0),(double)(0),(double)(_dw),(double)(_dh),_theme._screenbackcolor);
 abplayercontroller._fillrect(ba,(double)(0),(double)(0),(double)(_dw),61*_factory,_theme._headerbackcolor);
 abplayercontroller._drawline(ba,(double)(0),61*_factory,(double)(_dw),61*_factory,_theme._headercontrastcolor,(int)(1*_factory));
 abplayercontroller._drawbitmap(ba,Common.LoadBitmap(File.getDirAssets(),"RUNOneTwoLogo.png"),(int)(13*_factorx),(int)(11*_factory),(int)(36*_factory),_theme._headertextcolor);
 if (_screenelement._hashelp) { 
 abplayercontroller._drawbitmap(ba,Common.LoadBitmap(File.getDirAssets(),"RUNHelp.png"),(int)(380*_factorx),(int)(5*_factory),(int)(50*_factory),_theme._headertextcolor);
 };
 LabelWrapper title = new LabelWrapper();
 title = abplayercontroller._drawtext(ba,"lblTitle",32*abplayercontroller._scalerate,(TypefaceWrapper)AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._headertextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_screenelement._getpropertyvalue("Title"));
 _screenarea.AddView((android.view.View)(title.getObject()),(int)(80*_factorx),(int)(0*_factory),(int)(290*_factorx),(int)(60*_factory));
 // Button 1 is flagged before the toolbar; the flag only matters to later repainting.
 _screenelement._hasbutton1 = true;
 abplayercontroller._fillrect(ba,(double)(0),62*_factory,(double)(_dw),76*_factory,_theme._toolbarbackcolor);
 abplayercontroller._drawline(ba,(double)(0),138*_factory,(double)(_dw),138*_factory,_theme._toolbarcontrastcolor,(int)(1*_factory));
 // Crumb rows; recomputes the factors used by the buttons and content below.
 _buildscreencrumble(ba,_screenarea,_dw,_dh,_theme,0);
 abplayercontroller._fillrect(ba,(double)(0),722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
 abplayercontroller._drawrect(ba,(double)(0),722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int)(1*_factory));
 LabelWrapper button1 = new LabelWrapper();
 button1 = abplayercontroller._drawtext(ba,"lblBUTTON1",32*abplayercontroller._scalerate,(TypefaceWrapper)AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button1textcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_screenelement._getpropertyvalue("BUTTON 1"));
 _screenarea.AddView((android.view.View)(button1.getObject()),(int)(0*_factorx),(int)(722*_factory),(int)(160*_factorx),(int)(78*_factory));
 // Button 2 is flagged present and its slot uses button 2 colours even when no caption label is
 // added.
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
 // componentmap records the view index of lblBUTTON3 under that name so later code can reach the
 // label without a fixed index.
 _screenelement._componentmap.Put((Object)("lblBUTTON3"),(Object)(_screenarea.getNumberOfViews()-1));
 // with no current or previous value nothing was scanned yet; a required input hides the next button
 String value = _screenelement._currentvalue;
 // An empty current value falls back to the previous one; only when both are empty is the scan
 // counter reset to 0.
 if ((value.equals("") ? _screenelement._previousvalue : value).equals("")) { 
 _screenelement._totalscans = 0;
 if ((_screenelement._getpropertyvalue("Required")).equals("Yes")) { 
 button3.setVisible(false);
 // Required and nothing scanned: the next label is hidden and deactivatenext is set.
 _screenelement._deactivatenext = true;
 }else {
 _screenelement._deactivatenext = false;
 };
 };
 LabelWrapper question = new LabelWrapper();
 // Description label from x 10, 405 wide, at y 140, left aligned and centred vertically.
 question = abplayercontroller._drawtext(ba,"lblQuestion",24*abplayercontroller._scalerate,(TypefaceWrapper)AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT),_theme._screentextcolor,Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL),_screenelement._getpropertyvalue("Description"));
 _screenarea.AddView((android.view.View)(question.getObject()),(int)(10*_factorx),(int)(140*_factory),(int)(405*_factorx),(int)(55*_factory));
 // Content frame from 192 to 642, 460 wide.
 abplayercontroller._drawroundrect(ba,10*_factorx,192*_factory,460*_factorx,450*_factory,_theme._highlightbackcolor,(int)(1*_factory),10*_factory);
 String totalScans = _screenelement._getpropertyvalue("Total Scans");
 if ((totalScans).equals("") == false) { 
 // For example caption "Scans" with 4 scans gives "Scans : 4"; an empty caption leaves the label
 // empty and no count is shown.
 totalScans = totalScans+" : "+BA.NumberToString(_screenelement._totalscans);
 };
 LabelWrapper lblTotalScans = new LabelWrapper();
 lblTotalScans = abplayercontroller._drawtext(ba,"lblTotalScans",24*abplayercontroller._scalerate,(TypefaceWrapper)AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT),_theme._screentextcolor,Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL),totalScans);
 // Total scans label at y 645 to 700, between the frame and the buttons.
 _screenarea.AddView((android.view.View)(lblTotalScans.getObject()),(int)(10*_factorx),(int)(645*_factory),(int)(405*_factorx),(int)(55*_factory));
 // Index of the total scans label, recorded so the count can be updated without rebuilding.
 _screenelement._componentmap.Put((Object)("lblTotalScans"),(Object)(_screenarea.getNumberOfViews()-1));
 return "";
}


/**
 * Builds the NFC input screen: standard chrome, a question frame, an NFC icon and a line showing
 * the current NFC barcode and value, falling back to the previous ones. The previous scan record
 * is filled from six columns of the session's selected record. Without NFC a fixed message is
 * shown instead.
 */
public static String _buildscreeninputnfc1(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,com.bralerix.appplayer.abelement _e,int _screenwidth,int _screenheight,com.bralerix.appplayer.abtheme _theme) throws Exception{
 //release the list that was shown on this panel before
 if (_pnl.getTag()!= null) { 
  		// Release the clslist a previous list screen stored in the tag.
  		com.bralerix.appplayer.clslist _list = (com.bralerix.appplayer.clslist)(_pnl.getTag());
  		_list._cleanup();
 		_list._ulv.setObject((flm.b4a.ultimatelistview.UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 }
 _pnl.RemoveAllViews();
 //fill the background
 mostCurrent._abplayercontroller._fillrect(_ba,0,0,_screenwidth,_screenheight,_theme._screenbackcolor);
 //draw the header with the logo in the left upper corner
 mostCurrent._abplayercontroller._fillrect(_ba,0,0,_screenwidth,61*_factory,_theme._headerbackcolor);
 mostCurrent._abplayercontroller._drawline(_ba,0,61*_factory,_screenwidth,61*_factory,_theme._headercontrastcolor,(int) (1*_factory));
 mostCurrent._abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_theme._headertextcolor);
 if (_e._hashelp) {
	 mostCurrent._abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_theme._headertextcolor);
}
 anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 //title label
 _lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lblTitle",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._headertextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_e._getpropertyvalue("Title"));
 _pnl.AddView((android.view.View)(_lbl.getObject()),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
 //add toolbar and breadcrumb
 mostCurrent._abplayercontroller._fillrect(_ba,0,62*_factory,_screenwidth,76*_factory,_theme._toolbarbackcolor);
 mostCurrent._abplayercontroller._drawline(_ba,0,138*_factory,_screenwidth,138*_factory,_theme._toolbarcontrastcolor,(int) (1*_factory));
 // Crumb rows; the factors used from here on come from this call.
 _buildscreencrumble(_ba,_pnl,_screenwidth,_screenheight,_theme,0);
 
 //draw buttons
 _e._hasbutton1 = true;
 mostCurrent._abplayercontroller._fillrect(_ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
 mostCurrent._abplayercontroller._drawrect(_ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
 _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 _lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON1",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button1textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_e._getpropertyvalue("BUTTON 1"));
 _pnl.AddView((android.view.View)(_lbl.getObject()),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 
 // Button 2 with its own colours and caption only when the caption property is set.
 if (_e._getpropertyvalue("BUTTON 2").equals("")==false) {
 	 _e._hasbutton2 = true;
	 mostCurrent._abplayercontroller._fillrect(_ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2backcolor);
	 mostCurrent._abplayercontroller._drawrect(_ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2contrastcolor,(int) (1*_factory));
	 _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
	 _lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON2",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button2textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_e._getpropertyvalue("BUTTON 2"));
	 _pnl.AddView((android.view.View)(_lbl.getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 }
 else {
 	 _e._hasbutton2 = false;
	 mostCurrent._abplayercontroller._fillrect(_ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
	 mostCurrent._abplayercontroller._drawrect(_ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
 }
 _e._hasbutton3 = true;
 mostCurrent._abplayercontroller._fillrect(_ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3backcolor);
 mostCurrent._abplayercontroller._drawrect(_ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3contrastcolor,(int) (1*_factory));
 _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 _lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON3",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button3textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_e._getpropertyvalue("BUTTON 3"));
 _pnl.AddView((android.view.View)(_lbl.getObject()),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 //kept to hide button 3 while a required scan is missing
 anywheresoftware.b4a.objects.LabelWrapper _lblbutton3 = _lbl;
 
 double _container1y = 0;
 
 // The content starts at 198, the bottom of the toolbar plus a 60-unit band.
 _container1y = 62*_factory+76*_factory+60*_factory;
 double _cellheight = 0;
double _container1height = 0;
 _container1height = 722*_factory-_container1y;
 // At factory 1 the height is 722 minus 198, 524, and a cell is 65.5.
 _cellheight = _container1height/8;
 //draw container for the screen elements
 mostCurrent._abplayercontroller._drawroundrect(_ba,10*_factorx,152*_factory,460*_factorx,4*_cellheight,_theme._highlightbackcolor,(int) (1*_factory),10*_factory);
 
 _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
 _lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lblQ",30*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT),_theme._screentextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP),_e._getpropertyvalue("Question"));
 // The question label is three cells tall, 196.5 at factory 1, from y 165.
 _pnl.AddView((android.view.View)(_lbl.getObject()),(int) (15*_factorx),(int) (165*_factory),(int) (450*_factorx),(int) (3*_cellheight));
 
 //draw NFC symbol
 mostCurrent._abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"NFC.png"),(int) (192*_factorx),(int) (170*_factory+4*_cellheight),(int) (96*_factory),_theme._headertextcolor);
 
 //get the previous scan value from the session start element
 String _currentprefix = "";
 _currentprefix = _e._getpropertyvalue("Field Prefix");
 // A fresh previous-scan record on each build so earlier values do not survive a failed lookup.
 _e._previousscanvalue._initialize(_ba.processBA == null ? _ba : _ba.processBA);
 com.bralerix.appplayer.abelement _previouselement = null;
 _previouselement = new com.bralerix.appplayer.abelement();
 if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()>0) {
 	_previouselement = mostCurrent._abplayercontroller._program._getelementbyid((int) (BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos.Get((int) (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()-1)))));
 	 if (_previouselement!= null) {
		 String _elementdata = "";
		 _elementdata = _previouselement._choice;
		 if (_elementdata.equals("") == false) {
			 String[] _cols = null;
			 // Part 1 of the ";" split is the SYSID, so the choice needs at least two parts.
			 _cols = mostCurrent._mglobal._split(_ba, _elementdata,";");
			 String _previousprefix = "";
			 _previousprefix = _previouselement._getpropertyvalue("Field Prefix");
			 if (_previousprefix.equals("") == false && _currentprefix.equals("") == false) {
				 anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
				 // Reads the list id column, the current prefix plus SYSLISTID, from the parent's
				 // table, named by the parent prefix minus its last character.
				 _cur.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2("SELECT " + _currentprefix + "SYSLISTID FROM " + mostCurrent._mglobal._left(_ba,_previousprefix,(int) (_previousprefix.length()-1)) + " WHERE " + _previousprefix + "SYSID=?", new String[]{_cols[1]}));
				 if (_cur.getRowCount()>0) {
					 _cur.setPosition((int) (0));
					 _e._previousscanvalue._scanid = mostCurrent._mglobal._safegetstring(_ba,_cur,_currentprefix + "SYSLISTID");
				 }
				 _cur.Close();
			 }
			 _previousprefix = _previouselement._getpropertyvalue("Field Prefix");
			 if (_previousprefix.equals("") == false && _currentprefix.equals("") == false) {
				 anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
				 // Reads the list parent id column, the current prefix plus SYSLISTPARENTID.
				 _cur.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2("SELECT " + _currentprefix + "SYSLISTPARENTID FROM " + mostCurrent._mglobal._left(_ba,_previousprefix,(int) (_previousprefix.length()-1)) + " WHERE " + _previousprefix + "SYSID=?", new String[]{_cols[1]}));
				 if (_cur.getRowCount()>0) {
					 _cur.setPosition((int) (0));
					 _e._previousscanvalue._scanparentid = mostCurrent._mglobal._safegetstring(_ba,_cur,_currentprefix + "SYSLISTPARENTID");
				 }
				 _cur.Close();
			 }
			 _previousprefix = _previouselement._getpropertyvalue("Field Prefix");
			 String _currentfield = "";
			 _currentfield = _e._getpropertyvalue("SEND NFCValue as");
			 if (_previousprefix.equals("") == false && _currentprefix.equals("") == false) {
				 anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
				 // The "SEND NFCValue as" column fills barcode.
				 _cur.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2("SELECT " + _currentprefix + _currentfield + " FROM " + mostCurrent._mglobal._left(_ba,_previousprefix,(int) (_previousprefix.length()-1)) + " WHERE " + _previousprefix + "SYSID=?", new String[]{_cols[1]}));
				 if (_cur.getRowCount()>0) {
					 _cur.setPosition((int) (0));
					 _e._previousscanvalue._barcode = mostCurrent._mglobal._safegetstring(_ba,_cur,_currentprefix + _currentfield);
				 }
				 _cur.Close();
			 }
			 _previousprefix = _previouselement._getpropertyvalue("Field Prefix");
			 _currentfield = _e._getpropertyvalue("SEND Value as");
			 if (_previousprefix.equals("") == false && _currentprefix.equals("") == false) {
				 anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
				 // The "SEND Value as" column fills scanvalue.
				 _cur.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2("SELECT " + _currentprefix + _currentfield + " FROM " + mostCurrent._mglobal._left(_ba,_previousprefix,(int) (_previousprefix.length()-1)) + " WHERE " + _previousprefix + "SYSID=?", new String[]{_cols[1]}));
				 if (_cur.getRowCount()>0) {
					 _cur.setPosition((int) (0));
					 _e._previousscanvalue._scanvalue = mostCurrent._mglobal._safegetstring(_ba,_cur,_currentprefix + _currentfield);
				 }
				 _cur.Close();
			 }
			 _previousprefix = _previouselement._getpropertyvalue("Field Prefix");
			 _currentfield = _e._getpropertyvalue("SEND Unit as");
			 if (_previousprefix.equals("") == false && _currentprefix.equals("") == false) {
				 anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
				 // The "SEND Unit as" column fills scanunit.
				 _cur.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2("SELECT " + _currentprefix + _currentfield + " FROM " + mostCurrent._mglobal._left(_ba,_previousprefix,(int) (_previousprefix.length()-1)) + " WHERE " + _previousprefix + "SYSID=?", new String[]{_cols[1]}));
				 if (_cur.getRowCount()>0) {
					 _cur.setPosition((int) (0));
					 _e._previousscanvalue._scanunit = mostCurrent._mglobal._safegetstring(_ba,_cur,_currentprefix + _currentfield);
				 }
				 _cur.Close();
			 }
			 _previousprefix = _previouselement._getpropertyvalue("Field Prefix");
			 _currentfield = _e._getpropertyvalue("SEND Choice as");
			 if (_previousprefix.equals("") == false && _currentprefix.equals("") == false) {
				 anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
				 // The "SEND Choice as" column fills scanchoice; six queries in all on the same
				 // record.
				 _cur.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2("SELECT " + _currentprefix + _currentfield + " FROM " + mostCurrent._mglobal._left(_ba,_previousprefix,(int) (_previousprefix.length()-1)) + " WHERE " + _previousprefix + "SYSID=?", new String[]{_cols[1]}));
				 if (_cur.getRowCount()>0) {
					 _cur.setPosition((int) (0));
					 _e._previousscanvalue._scanchoice = mostCurrent._mglobal._safegetstring(_ba,_cur,_currentprefix + _currentfield);
				 }
				 _cur.Close();
			 }

		 }
	}

}
 //build scan value for display, falling back to the previous scan value
 String _scanvalue = "";
 // Barcode and value joined by a newline; when both are empty the result is just the newline,
 // which triggers the fallback to the previous scan.
 _scanvalue = _e._currentscanvalue._barcode + BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))) + _e._currentscanvalue._scanvalue;
 if (_scanvalue.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))))) {
	 _scanvalue = _e._previousscanvalue._barcode + BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))) + _e._previousscanvalue._scanvalue;
 }
 double _currenty = 0;
 // The scan text starts at 170 plus five cells, 497.5 at factory 1, and is three cells tall.
 _currenty = 170*_factory+5*_cellheight;
 
 // Button 3 is hidden only when nothing is known, the input is required and the device has NFC;
 // without NFC it stays visible.
 if (_scanvalue.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))) && _e._getpropertyvalue("Required").equals("Yes") && mostCurrent._abplayercontroller._hasnfc) {
	 _lblbutton3.setVisible(false);
 }
 // Without NFC the label shows a fixed message instead of the scan text.
 if (mostCurrent._abplayercontroller._hasnfc==false) {
	 _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
	 _lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lblScan",34*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT),_theme._screentextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),"This device has no NFC!");
	 _pnl.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),(int) (_currenty),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),_ba),(int) (3*_cellheight));
 }
 else {
	 _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
	 _lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lblScan",34*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT),_theme._screentextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_scanvalue);
	 // Width and left edge from PerXToCurrent, 5% and 90% of the activity width.
	 _pnl.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),(int) (_currenty),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),_ba),(int) (3*_cellheight));
 }
 return "";
}




/**
 * Builds the number input screen: standard chrome, a field frame with a description to its left,
 * and a keypad with digits, a point, Back, Clear and +/-. The description is either the fixed text
 * or a value resolved through another element named in "Variable Description". No value is looked
 * up or shown here.
 */
public static String _buildscreeninputnumber1(BA _ba,PanelWrapper _root,abelement _element,int _w,int _h,abtheme _theme) throws Exception{
 // release the list left behind by a previous screen on this panel
if (_root.getTag() != null) {
// Release the clslist a previous list screen stored in the tag.
clslist tag = (clslist) _root.getTag();
tag._cleanup();
tag._ulv.setObject((UltimateListView) Common.Null);
}
_root.RemoveAllViews();
 // background and header
mostCurrent._abplayercontroller._fillrect(_ba,0.0,0.0,_w,_h,_theme._screenbackcolor);
mostCurrent._abplayercontroller._fillrect(_ba,0.0,0.0,_w,61*_factory,_theme._headerbackcolor);
mostCurrent._abplayercontroller._drawline(_ba,0.0,61*_factory,_w,61*_factory,_theme._headercontrastcolor,(int) (1*_factory));
mostCurrent._abplayercontroller._drawbitmap(_ba,Common.LoadBitmap(File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_theme._headertextcolor);
if (_element._hashelp) { 
mostCurrent._abplayercontroller._drawbitmap(_ba,Common.LoadBitmap(File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_theme._headertextcolor);
 };
LabelWrapper lblTitle = new LabelWrapper();
lblTitle = mostCurrent._abplayercontroller._drawtext(_ba,"lblTitle",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._headertextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_element._getpropertyvalue("Title"));
_root.AddView((android.view.View)(lblTitle.getObject()),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
 // toolbar
mostCurrent._abplayercontroller._fillrect(_ba,0.0,62*_factory,_w,76*_factory,_theme._toolbarbackcolor);
mostCurrent._abplayercontroller._drawline(_ba,0.0,138*_factory,_w,138*_factory,_theme._toolbarcontrastcolor,(int) (1*_factory));
// Crumb rows; the factors for the buttons and keypad come from this call.
_buildscreencrumble(_ba,_root,_w,_h,_theme,0);
 // bottom buttons
_element._hasbutton1 = Common.True;
mostCurrent._abplayercontroller._fillrect(_ba,0.0,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
mostCurrent._abplayercontroller._drawrect(_ba,0.0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
LabelWrapper lblBUTTON1 = new LabelWrapper();
lblBUTTON1 = mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON1",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button1textcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_element._getpropertyvalue("BUTTON 1"));
_root.AddView((android.view.View)(lblBUTTON1.getObject()),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
// Button 2 only with a caption.
if ((_element._getpropertyvalue("BUTTON 2")).equals("") == false) { 
_element._hasbutton2 = Common.True;
mostCurrent._abplayercontroller._fillrect(_ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2backcolor);
mostCurrent._abplayercontroller._drawrect(_ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2contrastcolor,(int) (1*_factory));
LabelWrapper lblBUTTON2 = new LabelWrapper();
lblBUTTON2 = mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON2",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button2textcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_element._getpropertyvalue("BUTTON 2"));
_root.AddView((android.view.View)(lblBUTTON2.getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 }else {
 // no second button: draw an empty slot in the first button's colours
_element._hasbutton2 = Common.False;
mostCurrent._abplayercontroller._fillrect(_ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
mostCurrent._abplayercontroller._drawrect(_ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
 };
_element._hasbutton3 = Common.True;
mostCurrent._abplayercontroller._fillrect(_ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3backcolor);
mostCurrent._abplayercontroller._drawrect(_ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3contrastcolor,(int) (1*_factory));
LabelWrapper lblBUTTON3 = new LabelWrapper();
lblBUTTON3 = mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON3",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button3textcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_element._getpropertyvalue("BUTTON 3"));
_root.AddView((android.view.View)(lblBUTTON3.getObject()),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 // input field and its description
mostCurrent._abplayercontroller._drawroundrect(_ba,170*_factorx,160*_factory,140*_factorx,55*_factory,_theme._highlightbackcolor,(int) (1*_factory),10*_factory);
String varDesc = _element._getpropertyvalue("Variable Description");
// An empty Variable Description uses the fixed text, right aligned in a 160-unit label ending at
// the frame.
if ((varDesc).equals("")) { 
LabelWrapper lbl = new LabelWrapper();
lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lbl",24*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT),_theme._button3textcolor,Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL),_element._getpropertyvalue("Fixed Description"));
_root.AddView((android.view.View)(lbl.getObject()),(int) (5*_factorx),(int) (160*_factory),(int) (160*_factorx),(int) (55*_factory));
 }else {
 // the description is "<element id>;<property>", resolved through the referenced element
String[] parts;
// The description has the form id;property, and parts[0] is parsed as the id of the referenced
// element.
parts = mostCurrent._mglobal._split(_ba,varDesc,";");
abelement otherElement = _element._myobject._getelementbyid((int) Double.parseDouble(parts[0]));
 // switch on the original component type of the referenced element
switch (BA.switchObjectToInt(otherElement._originalid,15,27,5,19,30,32,34)) {
case 0: {
String[] pl = mostCurrent._mglobal._split(_ba,otherElement._choice,";");
if (pl.length>0) { 
// For id 15 the last six characters select the part: "_Line1" part 4, "_Line2" part 5, "_Line3"
// part 6. For example "12;Name_Line2" with choice "a;b;c;d;e;f;g" gives "f".
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(_ba,varDesc,6L),"_Line1","_Line2","_Line3")) {
case 0: {
varDesc = pl[4];
 break; }
case 1: {
varDesc = pl[5];
 break; }
case 2: {
varDesc = pl[6];
 break; }
default: {
// Any other suffix gives an empty description.
varDesc = "";
 break; }
}
;
 }else {
varDesc = "";
 };
 break; }
case 1: {
String[] pl = mostCurrent._mglobal._split(_ba,otherElement._choice,";");
if (pl.length>0) { 
// Id 27 uses parts 4 and 5 for "_Line1" and "_Line2", and part 6 for a five-character "_Icon"
// suffix.
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(_ba,varDesc,6L),"_Line1","_Line2")) {
case 0: {
varDesc = pl[4];
 break; }
case 1: {
varDesc = pl[5];
 break; }
default: {
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(_ba,varDesc,5L),"_Icon")) {
case 0: {
varDesc = pl[6];
 break; }
default: {
varDesc = "";
 break; }
}
;
 break; }
}
;
 }else {
varDesc = "";
 };
 break; }
case 2: {
// Id 5 logs the other element's choice before parsing it.
Common.Log(otherElement._choice);
String[] pl = mostCurrent._mglobal._split(_ba,otherElement._choice,";");
// Ids 5 and 19 require more than five parts; "_Line1" and "_Line2" give parts 3 and 4, "_Unit"
// part 5.
if (pl.length>5) { 
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(_ba,varDesc,6L),"_Line1","_Line2")) {
case 0: {
varDesc = pl[3];
 break; }
case 1: {
varDesc = pl[4];
 break; }
default: {
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(_ba,varDesc,5L),"_Unit")) {
case 0: {
varDesc = pl[5];
 break; }
default: {
parts = mostCurrent._mglobal._split(_ba,varDesc,";");
// Any other suffix reads the property named by the second part of the description from the
// referenced element.
varDesc = _element._getpropertyvaluefromotherelement((int) Double.parseDouble(parts[0]),parts[1]);
 break; }
}
;
 break; }
}
;
 }else {
varDesc = "";
 };
 break; }
case 3: {
String[] pl = mostCurrent._mglobal._split(_ba,otherElement._choice,";");
if (pl.length>5) { 
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(_ba,varDesc,6L),"_Line1","_Line2")) {
case 0: {
varDesc = pl[3];
 break; }
case 1: {
varDesc = pl[4];
 break; }
default: {
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(_ba,varDesc,5L),"_Unit")) {
case 0: {
varDesc = pl[5];
 break; }
default: {
parts = mostCurrent._mglobal._split(_ba,varDesc,";");
varDesc = _element._getpropertyvaluefromotherelement((int) Double.parseDouble(parts[0]),parts[1]);
 break; }
}
;
 break; }
}
;
 }else {
varDesc = "";
 };
 break; }
case 4: {
String[] pl = mostCurrent._mglobal._split(_ba,otherElement._choice,";");
// Ids 30 and 34 use the same mapping as 5 and 19 but check only that the choice has at least one
// part; reading part 5 needs six.
if (pl.length>0) { 
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(_ba,varDesc,6L),"_Line1","_Line2")) {
case 0: {
varDesc = pl[3];
 break; }
case 1: {
varDesc = pl[4];
 break; }
default: {
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(_ba,varDesc,5L),"_Unit")) {
case 0: {
varDesc = pl[5];
 break; }
default: {
parts = mostCurrent._mglobal._split(_ba,varDesc,";");
varDesc = _element._getpropertyvaluefromotherelement((int) Double.parseDouble(parts[0]),parts[1]);
 break; }
}
;
 break; }
}
;
 }else {
varDesc = "";
 };
 break; }
// For id 32 no case body runs, so the description keeps its raw id;property text.
case 5: {
 break; }
case 6: {
String[] pl = mostCurrent._mglobal._split(_ba,otherElement._choice,";");
if (pl.length>0) { 
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(_ba,varDesc,6L),"_Line1","_Line2")) {
case 0: {
varDesc = pl[3];
 break; }
case 1: {
varDesc = pl[4];
 break; }
default: {
switch (BA.switchObjectToInt(mostCurrent._mglobal._right(_ba,varDesc,5L),"_Unit")) {
case 0: {
varDesc = pl[5];
 break; }
default: {
parts = mostCurrent._mglobal._split(_ba,varDesc,";");
varDesc = _element._getpropertyvaluefromotherelement((int) Double.parseDouble(parts[0]),parts[1]);
 break; }
}
;
 break; }
}
;
 }else {
varDesc = "";
 };
 break; }
default: {
// Unlisted ids read the named property of the referenced element directly.
varDesc = _element._getpropertyvaluefromotherelement((int) Double.parseDouble(parts[0]),parts[1]);
 break; }
}
;
LabelWrapper lbl = new LabelWrapper();
lbl = mostCurrent._abplayercontroller._drawtext(_ba,"lbl",24*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT),_theme._button3textcolor,Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL),varDesc);
// The resolved description is right aligned in a 155-unit label beside the field.
_root.AddView((android.view.View)(lbl.getObject()),(int) (5*_factorx),(int) (160*_factory),(int) (155*_factorx),(int) (55*_factory));
 };
 // numeric keypad
mostCurrent._abplayercontroller._fillroundrect(_ba,60*_factorx,275*_factory,89*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,60*_factorx,275*_factory,89*_factorx,89*_factory,_theme._highlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lbl7 = new LabelWrapper();
// Digits use text size 104 scaled by scalerate, bold, centred in their key.
lbl7 = mostCurrent._abplayercontroller._drawtext(_ba,"lbl7",104*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._highlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),"7");
_root.AddView((android.view.View)(lbl7.getObject()),(int) (60*_factorx),(int) (275*_factory),(int) (89*_factorx),(int) (89*_factory));
mostCurrent._abplayercontroller._fillroundrect(_ba,150*_factorx,275*_factory,89*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,150*_factorx,275*_factory,89*_factorx,89*_factory,_theme._highlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lbl8 = new LabelWrapper();
lbl8 = mostCurrent._abplayercontroller._drawtext(_ba,"lbl8",104*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._highlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),"8");
_root.AddView((android.view.View)(lbl8.getObject()),(int) (150*_factorx),(int) (275*_factory),(int) (89*_factorx),(int) (89*_factory));
mostCurrent._abplayercontroller._fillroundrect(_ba,240*_factorx,275*_factory,89*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,240*_factorx,275*_factory,89*_factorx,89*_factory,_theme._highlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lbl9 = new LabelWrapper();
lbl9 = mostCurrent._abplayercontroller._drawtext(_ba,"lbl9",104*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._highlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),"9");
_root.AddView((android.view.View)(lbl9.getObject()),(int) (240*_factorx),(int) (275*_factory),(int) (89*_factorx),(int) (89*_factory));
mostCurrent._abplayercontroller._fillroundrect(_ba,60*_factorx,365*_factory,89*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,60*_factorx,365*_factory,89*_factorx,89*_factory,_theme._highlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lbl4 = new LabelWrapper();
lbl4 = mostCurrent._abplayercontroller._drawtext(_ba,"lbl4",104*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._highlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),"4");
_root.AddView((android.view.View)(lbl4.getObject()),(int) (60*_factorx),(int) (365*_factory),(int) (89*_factorx),(int) (89*_factory));
mostCurrent._abplayercontroller._fillroundrect(_ba,150*_factorx,365*_factory,89*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,150*_factorx,365*_factory,89*_factorx,89*_factory,_theme._highlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lbl5 = new LabelWrapper();
lbl5 = mostCurrent._abplayercontroller._drawtext(_ba,"lbl5",104*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._highlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),"5");
_root.AddView((android.view.View)(lbl5.getObject()),(int) (150*_factorx),(int) (365*_factory),(int) (89*_factorx),(int) (89*_factory));
mostCurrent._abplayercontroller._fillroundrect(_ba,240*_factorx,365*_factory,89*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,240*_factorx,365*_factory,89*_factorx,89*_factory,_theme._highlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lbl6 = new LabelWrapper();
lbl6 = mostCurrent._abplayercontroller._drawtext(_ba,"lbl6",104*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._highlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),"6");
_root.AddView((android.view.View)(lbl6.getObject()),(int) (240*_factorx),(int) (365*_factory),(int) (89*_factorx),(int) (89*_factory));
mostCurrent._abplayercontroller._fillroundrect(_ba,60*_factorx,455*_factory,89*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,60*_factorx,455*_factory,89*_factorx,89*_factory,_theme._highlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lbl1 = new LabelWrapper();
lbl1 = mostCurrent._abplayercontroller._drawtext(_ba,"lbl1",104*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._highlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),"1");
_root.AddView((android.view.View)(lbl1.getObject()),(int) (60*_factorx),(int) (455*_factory),(int) (89*_factorx),(int) (89*_factory));
mostCurrent._abplayercontroller._fillroundrect(_ba,150*_factorx,455*_factory,89*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,150*_factorx,455*_factory,89*_factorx,89*_factory,_theme._highlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lbl2 = new LabelWrapper();
lbl2 = mostCurrent._abplayercontroller._drawtext(_ba,"lbl2",104*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._highlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),"2");
_root.AddView((android.view.View)(lbl2.getObject()),(int) (150*_factorx),(int) (455*_factory),(int) (89*_factorx),(int) (89*_factory));
mostCurrent._abplayercontroller._fillroundrect(_ba,240*_factorx,455*_factory,89*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,240*_factorx,455*_factory,89*_factorx,89*_factory,_theme._highlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lbl3 = new LabelWrapper();
lbl3 = mostCurrent._abplayercontroller._drawtext(_ba,"lbl3",104*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._highlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),"3");
_root.AddView((android.view.View)(lbl3.getObject()),(int) (240*_factorx),(int) (455*_factory),(int) (89*_factorx),(int) (89*_factory));
 // function keys
mostCurrent._abplayercontroller._fillroundrect(_ba,330*_factorx,275*_factory,89*_factorx,89*_factory,_theme._darkhighlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,330*_factorx,275*_factory,89*_factorx,89*_factory,_theme._darkhighlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lblBack = new LabelWrapper();
// The Back and Clear captions come from element properties.
lblBack = mostCurrent._abplayercontroller._drawtext(_ba,"lblBack",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._darkhighlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_element._getpropertyvalue("Back"));
_root.AddView((android.view.View)(lblBack.getObject()),(int) (330*_factorx),(int) (275*_factory),(int) (89*_factorx),(int) (89*_factory));
mostCurrent._abplayercontroller._fillroundrect(_ba,330*_factorx,365*_factory,89*_factorx,89*_factory,_theme._darkhighlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,330*_factorx,365*_factory,89*_factorx,89*_factory,_theme._darkhighlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lblClear = new LabelWrapper();
lblClear = mostCurrent._abplayercontroller._drawtext(_ba,"lblClear",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._darkhighlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),_element._getpropertyvalue("Clear"));
_root.AddView((android.view.View)(lblClear.getObject()),(int) (330*_factorx),(int) (365*_factory),(int) (89*_factorx),(int) (89*_factory));
// The +/- key spans two rows, 179 units tall, from 455 to 634.
mostCurrent._abplayercontroller._fillroundrect(_ba,330*_factorx,455*_factory,89*_factorx,179*_factory,_theme._darkhighlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,330*_factorx,455*_factory,89*_factorx,179*_factory,_theme._darkhighlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lblPlusMin = new LabelWrapper();
lblPlusMin = mostCurrent._abplayercontroller._drawtext(_ba,"lblPlusMin",64*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._darkhighlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),"+/-");
_root.AddView((android.view.View)(lblPlusMin.getObject()),(int) (330*_factorx),(int) (455*_factory),(int) (89*_factorx),(int) (179*_factory));
// Zero spans two columns, 179 wide, on the bottom row at 545.
mostCurrent._abplayercontroller._fillroundrect(_ba,60*_factorx,545*_factory,179*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,60*_factorx,545*_factory,179*_factorx,89*_factory,_theme._highlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lbl0 = new LabelWrapper();
lbl0 = mostCurrent._abplayercontroller._drawtext(_ba,"lbl0",104*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._highlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),"0");
_root.AddView((android.view.View)(lbl0.getObject()),(int) (60*_factorx),(int) (545*_factory),(int) (179*_factorx),(int) (89*_factory));
mostCurrent._abplayercontroller._fillroundrect(_ba,240*_factorx,545*_factory,89*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(_ba,240*_factorx,545*_factory,89*_factorx,89*_factory,_theme._highlightcontrastcolor,(int) (1*_factory),5*_factory);
LabelWrapper lblPoint = new LabelWrapper();
// The point key sits beside zero at x 240.
lblPoint = mostCurrent._abplayercontroller._drawtext(_ba,"lblPoint",104*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._highlighttextcolor,Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL),".");
_root.AddView((android.view.View)(lblPoint.getObject()),(int) (240*_factorx),(int) (545*_factory),(int) (89*_factorx),(int) (89*_factory));
return "";
}


/**
 * Builds the photo input screen: standard chrome, a question frame and, when a file name is known,
 * an image view showing that file scaled to fit. The name is the current value or the "SEND
 * Filename as" column of the session's selected record. A required photo with no name hides button
 * 3.
 */
public static String _buildscreeninputphoto1(BA _ba, PanelWrapper _pnl, abelement _thiselement, int _screenwidth,
        int _screenheight, abtheme _mytheme) throws Exception {
    // release a list that was previously attached to the panel
    if (_pnl.getTag() != null) {
        // Release the clslist a previous list screen kept in the tag.
        clslist _oldlist = (clslist) _pnl.getTag();
        _oldlist._cleanup();
        _oldlist._ulv.setObject((UltimateListView) Common.Null);
    }
    _pnl.RemoveAllViews();

    // screen background and header
    abplayercontroller._fillrect(_ba, 0.0, 0.0, _screenwidth, _screenheight, _mytheme._screenbackcolor);
    abplayercontroller._fillrect(_ba, 0.0, 0.0, _screenwidth, _factory * 61.0, _mytheme._headerbackcolor);
    abplayercontroller._drawline(_ba, 0.0, _factory * 61.0, _screenwidth, _factory * 61.0,
            _mytheme._headercontrastcolor, (int) (1.0 * _factory));
    abplayercontroller._drawbitmap(_ba, Common.LoadBitmap(File.getDirAssets(), "RUNOneTwoLogo.png"),
            (int) (13.0 * _factorx), (int) (11.0 * _factory), (int) (36.0 * _factory), _mytheme._headertextcolor);
    if (_thiselement._hashelp) {
        abplayercontroller._drawbitmap(_ba, Common.LoadBitmap(File.getDirAssets(), "RUNHelp.png"),
                (int) (380.0 * _factorx), (int) (5.0 * _factory), (int) (50.0 * _factory),
                _mytheme._headertextcolor);
    }
    double _titlesize = 32.0 * abplayercontroller._scalerate;
    TypefaceWrapper _titlefont = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
            TypefaceWrapper.DEFAULT_BOLD);
    _pnl.AddView(abplayercontroller._drawtext(_ba, "lblTitle", _titlesize, _titlefont, _mytheme._headertextcolor,
            Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL),
            _thiselement._getpropertyvalue("Title")).getObject(), (int) (80.0 * _factorx), (int) (0.0 * _factory),
            (int) (290.0 * _factorx), (int) (60.0 * _factory));

    // toolbar
    abplayercontroller._fillrect(_ba, 0.0, _factory * 62.0, _screenwidth, _factory * 76.0,
            _mytheme._toolbarbackcolor);
    abplayercontroller._drawline(_ba, 0.0, _factory * 138.0, _screenwidth, _factory * 138.0,
            _mytheme._toolbarcontrastcolor, (int) (1.0 * _factory));
    // Crumb rows; the factors used from here on come from this call.
    _buildscreencrumble(_ba, _pnl, _screenwidth, _screenheight, _mytheme, 0);

    // button 1
    _thiselement._hasbutton1 = true;
    abplayercontroller._fillrect(_ba, 0.0, _factory * 722.0, _factorx * 160.0, _factory * 78.0,
            _mytheme._button1backcolor);
    abplayercontroller._drawrect(_ba, 0.0, _factory * 722.0, _factorx * 160.0, _factory * 78.0,
            _mytheme._button1contrastcolor, (int) (1.0 * _factory));
    double _button1size = 32.0 * abplayercontroller._scalerate;
    TypefaceWrapper _button1font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
            TypefaceWrapper.DEFAULT_BOLD);
    _pnl.AddView(abplayercontroller._drawtext(_ba, "lblBUTTON1", _button1size, _button1font,
            _mytheme._button1textcolor, Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL),
            _thiselement._getpropertyvalue("BUTTON 1")).getObject(), (int) (0.0 * _factorx),
            (int) (722.0 * _factory), (int) (160.0 * _factorx), (int) (78.0 * _factory));

    // button 2, or an empty slot in button 1 colours
    if (!_thiselement._getpropertyvalue("BUTTON 2").equals("")) {
        _thiselement._hasbutton2 = true;
        abplayercontroller._fillrect(_ba, _factorx * 161.0, _factory * 722.0, _factorx * 160.0, _factory * 78.0,
                _mytheme._button2backcolor);
        abplayercontroller._drawrect(_ba, _factorx * 161.0, _factory * 722.0, _factorx * 160.0, _factory * 78.0,
                _mytheme._button2contrastcolor, (int) (1.0 * _factory));
        double _button2size = 32.0 * abplayercontroller._scalerate;
        TypefaceWrapper _button2font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                TypefaceWrapper.DEFAULT_BOLD);
        _pnl.AddView(abplayercontroller._drawtext(_ba, "lblBUTTON2", _button2size, _button2font,
                _mytheme._button2textcolor, Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL),
                _thiselement._getpropertyvalue("BUTTON 2")).getObject(), (int) (161.0 * _factorx),
                (int) (722.0 * _factory), (int) (160.0 * _factorx), (int) (78.0 * _factory));
    } else {
        _thiselement._hasbutton2 = false;
        abplayercontroller._fillrect(_ba, _factorx * 161.0, _factory * 722.0, _factorx * 160.0, _factory * 78.0,
                _mytheme._button1backcolor);
        abplayercontroller._drawrect(_ba, _factorx * 161.0, _factory * 722.0, _factorx * 160.0, _factory * 78.0,
                _mytheme._button1contrastcolor, (int) (1.0 * _factory));
    }

    // button 3
    _thiselement._hasbutton3 = true;
    abplayercontroller._fillrect(_ba, _factorx * 321.0, _factory * 722.0, _factorx * 160.0, _factory * 78.0,
            _mytheme._button3backcolor);
    abplayercontroller._drawrect(_ba, _factorx * 321.0, _factory * 722.0, _factorx * 160.0, _factory * 78.0,
            _mytheme._button3contrastcolor, (int) (1.0 * _factory));
    double _button3size = 32.0 * abplayercontroller._scalerate;
    TypefaceWrapper _button3font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
            TypefaceWrapper.DEFAULT_BOLD);
    // The button 3 label is kept so a missing required photo can hide it.
    LabelWrapper _buttonlabel = abplayercontroller._drawtext(_ba, "lblBUTTON3", _button3size, _button3font,
            _mytheme._button3textcolor, Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL),
            _thiselement._getpropertyvalue("BUTTON 3"));
    _pnl.AddView(_buttonlabel.getObject(), (int) (321.0 * _factorx), (int) (722.0 * _factory),
            (int) (160.0 * _factorx), (int) (78.0 * _factory));

    // question area
    double _toolbarbottom = 62.0 * _factory + 76.0 * _factory;
    // Ten rows between the toolbar bottom at 138 and the buttons at 722, 58.4 each at factory 1.
    double _rowheight = (722.0 * _factory - _toolbarbottom) / 10.0;
    // Frame from 148, two rows less 20 tall, 96.8 at factory 1.
    abplayercontroller._drawroundrect(_ba, _factorx * 10.0, _toolbarbottom + 10.0 * _factory, _factorx * 460.0,
            2.0 * _rowheight - 20.0 * _factory, _mytheme._highlightbackcolor, (int) (1.0 * _factory),
            _factory * 10.0);
    double _questionsize = 30.0 * abplayercontroller._scalerate;
    TypefaceWrapper _questionfont = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
            TypefaceWrapper.DEFAULT);
    // The question label starts at 155 and is one row tall.
    _pnl.AddView(abplayercontroller._drawtext(_ba, "lblQ", _questionsize, _questionfont,
            _mytheme._screentextcolor, Bit.Or(Gravity.LEFT, Gravity.TOP),
            _thiselement._getpropertyvalue("Question")).getObject(), (int) (15.0 * _factorx),
            (int) (155.0 * _factory), (int) (450.0 * _factorx), (int) _rowheight);

    // (722 minus 148) halved, 287 at factory 1, used as the image top.
    double _ivtop = (722.0 * _factory - (10.0 * _factory + _toolbarbottom)) / 2.0;
    ImageViewWrapper _iv = new ImageViewWrapper();
    _iv.Initialize(_ba, "iv");
    String _fieldprefix = _thiselement._getpropertyvalue("Field Prefix");

    // look up the previously stored filename from the record chosen at session start
    _thiselement._previousvalue = "";
    if (abplayercontroller._sessionstartelementstackpos.getSize() > 0) {
        abobject _tmpprogram = abplayercontroller._program;
        List _stack = abplayercontroller._sessionstartelementstackpos;
        abelement _tmpelement = _tmpprogram._getelementbyid((int) BA.ObjectToNumber(
                _stack.Get(abplayercontroller._sessionstartelementstackpos.getSize() - 1)));
        if (_tmpelement != null) {
            String _choicestring = _tmpelement._choice;
            if (!_choicestring.equals("")) {
                // Part 1 of the ";" split is the SYSID, so the choice needs at least two parts.
                String[] _choicearr = mglobal._split(_ba, _choicestring, ";");
                String _choicefieldprefix = _tmpelement._getpropertyvalue("Field Prefix");
                String _currentfieldname = _thiselement._getpropertyvalue("SEND Filename as");
                if (!_choicefieldprefix.equals("") && !_fieldprefix.equals("")) {
                    SQL.CursorWrapper _cur = new SQL.CursorWrapper();
                    // Column is this field's prefix plus the "SEND Filename as" property; table
                    // and key column come from the start element's prefix minus and plus SYSID.
                    String _sql = "SELECT " + _fieldprefix + _currentfieldname + " FROM "
                            + mglobal._left(_ba, _choicefieldprefix, _choicefieldprefix.length() - 1)
                            + " WHERE " + _choicefieldprefix + "SYSID=?";
                    _cur.setObject(abplayercontroller._currentdb.ExecQuery2(_sql, new String[] { _choicearr[1] }));
                    if (_cur.getRowCount() > 0) {
                        _cur.setPosition(0);
                        _thiselement._previousvalue = mglobal._safegetstring(_ba, _cur,
                                _fieldprefix + _currentfieldname);
                    }
                    // The cursor is closed in both cases.
                    _cur.Close();
                }
            }
        }
    }

    // The current value wins over the looked-up previous value.
    String _currentvalue = _thiselement._currentvalue;
    if (_currentvalue.equals("")) {
        _currentvalue = _thiselement._previousvalue;
    }
    if (_currentvalue.equals("")) {
        // no photo yet: a required question cannot be left with button 3
        if (_thiselement._getpropertyvalue("Required").equals("Yes")) {
            _buttonlabel.setVisible(false);
        }
    } else {
        // The image view sits at 10% of the activity width, is 80% wide and equally tall, so it is
        // square.
        _pnl.AddView(_iv.getObject(), Common.PerXToCurrent(10.0F, _ba), (int) _ivtop,
                Common.PerXToCurrent(80.0F, _ba), Common.PerXToCurrent(80.0F, _ba));
        _iv.setGravity(Gravity.CENTER);
        String _buildpath = mglobal._buildpath;
        String _rootfolder = modabxmlrpc._irootfolder;
        // The bitmap is loaded from the build path directory under root folder, application name
        // and Data, then the file name: root R and application A give R/A/Data/ followed by the
        // value.
        _fitcenterbitmap(_ba, _iv, _buildpath,
                _rootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + _currentvalue);
    }
    return "";
}

/**
 * Builds the barcode scan input screen: standard chrome, a question frame, a barcode icon with a
 * line under it and, when a value is known, a line with barcode and value. The previous scan
 * record is filled from six columns of the session's selected record. A required scan with nothing
 * known hides button 3.
 */
public static String  _buildscreeninputscan1(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.PanelWrapper _hostpanel,abelement _currentelement,int _screenwidth,int _screenheight,abtheme _theme) throws Exception{
double _y = 0;
clslist _clslist = null;
// Release the clslist a previous list screen stored in the tag.
if (_hostpanel.getTag()!= null) { 
_clslist = (clslist) _hostpanel.getTag();
_clslist._cleanup();
_clslist._ulv.setObject((flm.b4a.ultimatelistview.UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 };
 _hostpanel.RemoveAllViews();
 mostCurrent._abplayercontroller._fillrect(ba,0,0,_screenwidth,_screenheight,_theme._screenbackcolor);
 mostCurrent._abplayercontroller._fillrect(ba,0,0,_screenwidth,_factory*61,_theme._headerbackcolor);
 mostCurrent._abplayercontroller._drawline(ba,0,_factory*61,_screenwidth,_factory*61,_theme._headercontrastcolor,(int) (1*_factory));
 mostCurrent._abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_theme._headertextcolor);
 if (_currentelement._hashelp) { 
 mostCurrent._abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_theme._headertextcolor);
 };
 _hostpanel.AddView((android.view.View)(mostCurrent._abplayercontroller._drawtext(ba,"lblTitle",32* mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_theme._headertextcolor,anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL),_currentelement._getpropertyvalue("Title")).getObject()),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
 mostCurrent._abplayercontroller._fillrect(ba,0,62*_factory,_screenwidth,76*_factory,_theme._toolbarbackcolor);
 mostCurrent._abplayercontroller._drawline(ba,0,138*_factory,_screenwidth,138*_factory,_theme._toolbarcontrastcolor,(int) (1*_factory));
 // Crumb rows; the factors for the buttons and content come from this call.
 mbuildscreen._buildscreencrumble(ba,_hostpanel,_screenwidth,_screenheight,_theme,(int) (0));
 _currentelement._hasbutton1 = true;
 mostCurrent._abplayercontroller._fillrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
 mostCurrent._abplayercontroller._drawrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
 _hostpanel.AddView((android.view.View)(mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON1",32* mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_theme._button1textcolor,anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL),_currentelement._getpropertyvalue("BUTTON 1")).getObject()),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 // Without a button 2 caption the slot uses button 1 colours and gets no label.
 if (_currentelement._getpropertyvalue("BUTTON 2").equals("")) { 
 _currentelement._hasbutton2 = false;
 mostCurrent._abplayercontroller._fillrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
 mostCurrent._abplayercontroller._drawrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
 }else {
 _currentelement._hasbutton2 = true;
 mostCurrent._abplayercontroller._fillrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2backcolor);
 mostCurrent._abplayercontroller._drawrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2contrastcolor,(int) (1*_factory));
 _hostpanel.AddView((android.view.View)(mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON2",32* mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_theme._button2textcolor,anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL),_currentelement._getpropertyvalue("BUTTON 2")).getObject()),(int) (161*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 };
 _currentelement._hasbutton3 = true;
 mostCurrent._abplayercontroller._fillrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3backcolor);
 mostCurrent._abplayercontroller._drawrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3contrastcolor,(int) (1*_factory));
 anywheresoftware.b4a.objects.LabelWrapper _butt3label = new anywheresoftware.b4a.objects.LabelWrapper();
 // The button 3 label is kept so it can be hidden when a required scan is missing.
 _butt3label = mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON3",32* mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_theme._button3textcolor,anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL),_currentelement._getpropertyvalue("BUTTON 3"));
 _hostpanel.AddView((android.view.View)(_butt3label.getObject()),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
 _y = 62*_factory+76*_factory+60*_factory;
 // Eight rows between 198 and 722, 65.5 each at factory 1.
 double _h = (722*_factory-_y)/8;
 // Frame from 152, four rows tall, 262 at factory 1.
 mostCurrent._abplayercontroller._drawroundrect(ba,10*_factorx,152*_factory,460*_factorx,_h*4,_theme._highlightbackcolor,(int) (1*_factory),10*_factory);
 _hostpanel.AddView((android.view.View)(mostCurrent._abplayercontroller._drawtext(ba,"lblQ",30* mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT),_theme._screentextcolor,anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.LEFT,anywheresoftware.b4a.keywords.constants.Gravity.TOP),_currentelement._getpropertyvalue("Question")).getObject()),(int) (15*_factorx),(int) (165*_factory),(int) (450*_factorx),(int) (3*_h));
 // Barcode icon 232 by 96 units from x 124, top 170 plus four rows, 432 at factory 1.
 mostCurrent._abplayercontroller._drawbitmap2(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Barcode.png"),(int) (124*_factorx),(int) (170*_factory+4*_h),(int) (232*_factorx),(int) (96*_factory),_theme._headertextcolor);
 // A 3-unit line under the icon, 217 units below the four-row mark, from x 119 to 361.
 mostCurrent._abplayercontroller._drawline(ba,119*_factorx,4*_h+217*_factory,361*_factorx,4*_h+217*_factory,_theme._highlightbackcolor,(int) (3*_factory));
 String _prefix = _currentelement._getpropertyvalue("Field Prefix");
 // A fresh previous-scan record on each build so earlier values do not survive a failed lookup.
 _currentelement._previousscanvalue._initialize(ba.processBA == null ? ba : ba.processBA);
 abelement _prevelement = new abelement ();
 // Fill the previous scan value from the row chosen in the element that started the session
 if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()>0) { 
 _prevelement = mostCurrent._abplayercontroller._program._getelementbyid((int)(BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos.Get((int) (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize()-1)))));
 if (_prevelement!= null) { 
 String _prevelementproperty = _prevelement._choice;
 if (_prevelementproperty.equals("") == false) { 
 String[] _parts;
 _parts = mostCurrent._mglobal._split(ba,_prevelementproperty,";");
 String _previousprefix = _prevelement._getpropertyvalue("Field Prefix");
 if (_previousprefix.equals("")==false && _prefix.equals("")==false) { 
 anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 // The list id column, prefix plus SYSLISTID, from the table named by the start element's prefix
 // minus its last character.
 String _sql = "SELECT "+_prefix+"SYSLISTID FROM "+mostCurrent._mglobal._left(ba,_previousprefix,(int) (_previousprefix.length()-1))+" WHERE "+_previousprefix+"SYSID=?";
 _cur.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2(_sql,new String[]{_parts[(int) (1)]}));
 if (_cur.getRowCount()>0) { 
 _cur.setPosition((int) (0));
 _currentelement._previousscanvalue._scanid = mostCurrent._mglobal._safegetstring(ba,_cur,_prefix+"SYSLISTID");
 };
 _cur.Close();
 };
 _previousprefix = _prevelement._getpropertyvalue("Field Prefix");
 if (_previousprefix.equals("")==false && _prefix.equals("")==false) { 
 anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 // The list parent id column, prefix plus SYSLISTPARENTID.
 String _sql = "SELECT "+_prefix+"SYSLISTPARENTID FROM "+mostCurrent._mglobal._left(ba,_previousprefix,(int) (_previousprefix.length()-1))+" WHERE "+_previousprefix+"SYSID=?";
 _cur.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2(_sql,new String[]{_parts[(int) (1)]}));
 if (_cur.getRowCount()>0) { 
 _cur.setPosition((int) (0));
 _currentelement._previousscanvalue._scanparentid = mostCurrent._mglobal._safegetstring(ba,_cur,_prefix+"SYSLISTPARENTID");
 };
 _cur.Close();
 };
 _previousprefix = _prevelement._getpropertyvalue("Field Prefix");
 String _sendas = _currentelement._getpropertyvalue("SEND ScanValue as");
 if (_previousprefix.equals("")==false && _prefix.equals("")==false) { 
 anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 // The "SEND ScanValue as" column fills barcode.
 String _sql = "SELECT "+_prefix+_sendas+" FROM "+mostCurrent._mglobal._left(ba,_previousprefix,(int) (_previousprefix.length()-1))+" WHERE "+_previousprefix+"SYSID=?";
 _cur.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2(_sql,new String[]{_parts[(int) (1)]}));
 if (_cur.getRowCount()>0) { 
 _cur.setPosition((int) (0));
 _currentelement._previousscanvalue._barcode = mostCurrent._mglobal._safegetstring(ba,_cur,_prefix+_sendas);
 };
 _cur.Close();
 };
 _previousprefix = _prevelement._getpropertyvalue("Field Prefix");
 _sendas = _currentelement._getpropertyvalue("SEND Value as");
 if (_previousprefix.equals("")==false && _prefix.equals("")==false) { 
 anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 // The "SEND Value as" column fills scanvalue.
 String _sql = "SELECT "+_prefix+_sendas+" FROM "+mostCurrent._mglobal._left(ba,_previousprefix,(int) (_previousprefix.length()-1))+" WHERE "+_previousprefix+"SYSID=?";
 _cur.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2(_sql,new String[]{_parts[(int) (1)]}));
 if (_cur.getRowCount()>0) { 
 _cur.setPosition((int) (0));
 _currentelement._previousscanvalue._scanvalue = mostCurrent._mglobal._safegetstring(ba,_cur,_prefix+_sendas);
 };
 _cur.Close();
 };
 _previousprefix = _prevelement._getpropertyvalue("Field Prefix");
 _sendas = _currentelement._getpropertyvalue("SEND Unit as");
 if (_previousprefix.equals("")==false && _prefix.equals("")==false) { 
 anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 // The "SEND Unit as" column fills scanunit.
 String _sql = "SELECT "+_prefix+_sendas+" FROM "+mostCurrent._mglobal._left(ba,_previousprefix,(int) (_previousprefix.length()-1))+" WHERE "+_previousprefix+"SYSID=?";
 _cur.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2(_sql,new String[]{_parts[(int) (1)]}));
 if (_cur.getRowCount()>0) { 
 _cur.setPosition((int) (0));
 _currentelement._previousscanvalue._scanunit = mostCurrent._mglobal._safegetstring(ba,_cur,_prefix+_sendas);
 };
 _cur.Close();
 };
 _previousprefix = _prevelement._getpropertyvalue("Field Prefix");
 _sendas = _currentelement._getpropertyvalue("SEND Choice as");
 if (_previousprefix.equals("")==false && _prefix.equals("")==false) { 
 anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 // The "SEND Choice as" column fills scanchoice.
 String _sql = "SELECT "+_prefix+_sendas+" FROM "+mostCurrent._mglobal._left(ba,_previousprefix,(int) (_previousprefix.length()-1))+" WHERE "+_previousprefix+"SYSID=?";
 _cur.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2(_sql,new String[]{_parts[(int) (1)]}));
 if (_cur.getRowCount()>0) { 
 _cur.setPosition((int) (0));
 _currentelement._previousscanvalue._scanchoice = mostCurrent._mglobal._safegetstring(ba,_cur,_prefix+_sendas);
 };
 _cur.Close();
 };
 };
 };
 };
 anywheresoftware.b4a.objects.LabelWrapper _labelscan = new anywheresoftware.b4a.objects.LabelWrapper();
 // Barcode and value joined by a newline; both empty leaves just the newline, which triggers the
 // fallback to the previous scan.
 String _enteredtext = _currentelement._currentscanvalue._barcode+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))+_currentelement._currentscanvalue._scanvalue;
 if (_enteredtext.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10)))) { 
 _enteredtext = _currentelement._previousscanvalue._barcode+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10))+_currentelement._previousscanvalue._scanvalue;
 };
 // The scan line top is 170 plus five rows, 497.5 at factory 1, and the line is three rows tall.
 int _scanlabeltop = (int) (170*_factory+5*_h);
 if (_enteredtext.equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(10)))) { 
 // Nothing scanned yet: a required scan hides the third button
 if (_currentelement._getpropertyvalue("Required").equals("Yes")) { 
 _butt3label.setVisible(false);
 };
 }else {
 // Only a known value gets a label; an empty scan adds none.
 _labelscan = mostCurrent._abplayercontroller._drawtext(ba,"lblScan",34* mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT),_theme._screentextcolor,anywheresoftware.b4a.keywords.Bit.Or(anywheresoftware.b4a.keywords.constants.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.constants.Gravity.CENTER_VERTICAL),_enteredtext);
 _hostpanel.AddView((android.view.View)(_labelscan.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),_scanlabeltop,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),ba),(int) (3*_h));
 };
 return "";
}

    /**
     * Builds the stop screen: header, crumbs, button 1 only, a description frame and a large Stop
     * key. Buttons 2 and 3 are flagged absent and painted in button 1 colours.
     */
    public static String _buildscreeninputstop1(BA ba, PanelWrapper _scr,abelement _element,int _screenwidth,int _screenheight,abtheme _theme) throws Exception{
        if(_scr.getTag()!= null) {
            // Release the clslist a previous list screen stored in the tag.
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

        mostCurrent._abplayercontroller._fillrect(ba, 0,62*_factory,_screenwidth,76*_factory,_theme._toolbarbackcolor);
        mostCurrent._abplayercontroller._drawline(ba,0,138*_factory,_screenwidth,138*_factory,_theme._toolbarcontrastcolor,(int)(1*_factory));
        // Crumb rows; the factors used below come from this call.
        mbuildscreen._buildscreencrumble(ba,_scr,_screenwidth,_screenheight,_theme,0);

        _element._hasbutton1=true;
        mostCurrent._abplayercontroller._fillrect(ba, 0,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
        mostCurrent._abplayercontroller._drawrect(ba, 0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int)(1*_factory));
        l=new LabelWrapper();
        l=mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON1",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper( new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD)),_theme._button1textcolor,Bit.Or(Gravity.CENTER,Gravity.CENTER),_element._getpropertyvalue("BUTTON 1"));
        _scr.AddView(l.getObject(),(int)(0*_factorx),(int)(722*_factory),(int)(160*_factorx),(int)(78*_factory));

        _element._hasbutton2=false;
        mostCurrent._abplayercontroller._fillrect(ba, 161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
        mostCurrent._abplayercontroller._drawrect(ba, 161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int)(1*_factory));

        // Button 3 is absent on this screen, so _drawbuttonstate skips it.
        _element._hasbutton3=false;
        mostCurrent._abplayercontroller._fillrect(ba, 321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
        mostCurrent._abplayercontroller._drawrect(ba, 321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int)(1*_factory));

        // space between the toolbar and the buttons, split into eight rows
        double contentheight=722*_factory-(62*_factory+76*_factory+60*_factory);
        // At _factory 1, contentheight is 722 - 198 = 524 and rowheight is 65.5.
        double rowheight=contentheight/8;

        // Frame from 152, six rows tall, 393 at factory 1, ending at 545.
        mostCurrent._abplayercontroller._drawroundrect(ba,10*_factorx,152*_factory,460*_factorx,6*rowheight,_theme._highlightbackcolor,(int)(1*_factory),10*_factory);
        // The Stop key sits at 152 plus six rows plus 20, 565 at factory 1, 180 by 89 from x 150.
        // _drawstopbuttonstate recomputes this position from the same heights, so both must change
        // together.
        mostCurrent._abplayercontroller._fillroundrect(ba,150*_factorx,152*_factory + 6*rowheight + 20*_factory ,180*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
        mostCurrent._abplayercontroller._drawroundrect(ba,150*_factorx,152*_factory + 6*rowheight + 20*_factory ,180*_factorx,89*_factory,_theme._highlightcontrastcolor,(int)(1*_factory),5*_factory);
        l=new LabelWrapper();
        l=mostCurrent._abplayercontroller._drawtext(ba,"lblSTOP",60*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper( new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD)),_theme._highlighttextcolor,Bit.Or(Gravity.CENTER,Gravity.CENTER),_element._getpropertyvalue("Stop"));
        _scr.AddView(l.getObject(),(int)(150*_factorx),(int)(152*_factory + 6*rowheight + 20*_factory) ,(int)(180*_factorx),(int)(89*_factory));
        l=new LabelWrapper();
        l=mostCurrent._abplayercontroller._drawtext(ba,"lblQ",30*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper( new TypefaceWrapper(), TypefaceWrapper.DEFAULT)),_theme._screentextcolor,Bit.Or(Gravity.LEFT,Gravity.TOP),_element._getpropertyvalue("Description"));
        // The description label is five rows tall from 165, inside the frame.
        _scr.AddView(l.getObject(),(int)(15*_factorx),(int)(165*_factory),(int)(450*_factorx),(int)(5*rowheight));

        return "";
    }

    /**
     * Builds the text input screen: header, crumbs, three buttons, a description, a large frame
     * and a keyboard icon. It holds no value and does no lookup.
     */
    public static String _buildscreeninputtext1(BA ba, PanelWrapper _scr,abelement _element,int _screenwidth,int _screenheight,abtheme _theme) throws Exception{
        if(_scr.getTag()!= null) {
            // Release the clslist a previous list screen stored in the tag.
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
        // Crumb rows; the factors for the buttons and content come from this call.
        mbuildscreen._buildscreencrumble(ba,_scr,_screenwidth,_screenheight,_theme,0);

        mostCurrent._abplayercontroller._fillrect(ba, 0,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
        mostCurrent._abplayercontroller._drawrect(ba, 0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int)(1*_factory));
        l=new LabelWrapper();
        l=mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON1",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper( new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD)),_theme._button1textcolor,Bit.Or(Gravity.CENTER,Gravity.CENTER),_element._getpropertyvalue("BUTTON 1"));
        _scr.AddView(l.getObject(),(int)(0*_factorx),(int)(722*_factory),(int)(160*_factorx),(int)(78*_factory));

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
        // Description label from x 10, 405 wide at y 140, leaving room for the keyboard icon on
        // the right.
        l=mostCurrent._abplayercontroller._drawtext(ba,"lblQuestion",24*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper( new TypefaceWrapper(), TypefaceWrapper.DEFAULT)),_theme._screentextcolor,Bit.Or(Gravity.LEFT,Gravity.CENTER),_element._getpropertyvalue("Description"));
        _scr.AddView(l.getObject(),(int)(10*_factorx),(int)(140*_factory),(int)(405*_factorx),(int)(55*_factory));

        // Frame from 192, 510 tall, ending at 702 above the buttons.
        mostCurrent._abplayercontroller._drawroundrect(ba,10*_factorx,192*_factory,460*_factorx,510*_factory,_theme._highlightbackcolor,(int)(1*_factory),10*_factory);
        ImageViewWrapper iv=new ImageViewWrapper();
        iv.Initialize(ba,"ivKeyboard");
        // Keyboard icon 55 units square (factory for both sides) at x 415, y 140.
        _scr.AddView(iv.getObject(),(int)(415*_factorx),(int)(140*_factory),(int)(55*_factory),(int)(55*_factory));
        iv.setGravity(Gravity.CENTER);
        // The asset is drawn scaled and centred into the icon view.
        mbuildscreen._fitcenterbitmap(ba,iv,File.getDirAssets(),"Keyboard.png");

        return "";
    }


    /**
     * Builds or refreshes the time input screen with four digit columns for hours and minutes,
     * each with up and down arrows. With ismenuscreen true nothing is cleared or drawn and only
     * the digit labels are updated, which needs an earlier full build. The time comes from the
     * current value, else a stored previous value, else 00:00, and is written back to the element.
     */
    public static String _buildscreeninputtime1(BA ba, PanelWrapper Pnl, abelement InputElement, int w, int h, abtheme Theme, boolean ismenuscreen) throws Exception {
        if (Common.Not(ismenuscreen)) {
            // Release the clslist a previous list screen stored in the tag.
            if (Pnl.getTag() != null) {
                clslist oldlist = (clslist) Pnl.getTag();
                oldlist._cleanup();
                oldlist._ulv.setObject((UltimateListView) Common.Null);
            }
            Pnl.RemoveAllViews();
            mostCurrent._abplayercontroller._fillrect(ba, 0.0d, 0.0d, w, h, Theme._screenbackcolor);
            mostCurrent._abplayercontroller._fillrect(ba, 0.0d, 0.0d, w, _factory * 61.0d, Theme._headerbackcolor);
            mostCurrent._abplayercontroller._drawline(ba, 0.0d, _factory * 61.0d, w, _factory * 61.0d, Theme._headercontrastcolor, (int) (1.0d * _factory));
            mostCurrent._abplayercontroller._drawbitmap(ba, Common.LoadBitmap(Common.File.getDirAssets(), "RUNOneTwoLogo.png"), (int) (13.0d * _factorx), (int) (11.0d * _factory), (int) (36.0d * _factory), Theme._headertextcolor);
            if (InputElement._hashelp) {
                mostCurrent._abplayercontroller._drawbitmap(ba, Common.LoadBitmap(Common.File.getDirAssets(), "RUNHelp.png"), (int) (380.0d * _factorx), (int) (5.0d * _factory), (int) (50.0d * _factory), Theme._headertextcolor);
            }
            Pnl.AddView(mostCurrent._abplayercontroller._drawtext(ba, "lblTitle", 32.0d * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Theme._headertextcolor, Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL, Common.Gravity.CENTER_VERTICAL), InputElement._getpropertyvalue("Title")).getObject(), (int) (80.0d * _factorx), (int) (0.0d * _factory), (int) (290.0d * _factorx), (int) (60.0d * _factory));
            mostCurrent._abplayercontroller._fillrect(ba, 0.0d, _factory * 62.0d, w, _factory * 76.0d, Theme._toolbarbackcolor);
            mostCurrent._abplayercontroller._drawline(ba, 0.0d, _factory * 138.0d, w, _factory * 138.0d, Theme._toolbarcontrastcolor, (int) (1.0d * _factory));
            // Crumb rows; the factors for the columns and buttons come from this call.
            _buildscreencrumble(ba, Pnl, w, h, Theme, 0);
            Pnl.AddView(mostCurrent._abplayercontroller._drawtext(ba, "lblDesc", 28.0d * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT), Theme._screentextcolor, Common.Bit.Or(Common.Gravity.LEFT, Common.Gravity.CENTER_VERTICAL), InputElement._getpropertyvalue("Description")).getObject(), (int) (20.0d * _factorx), (int) (200.0d * _factory), (int) (440.0d * _factorx), (int) (55.0d * _factory));
            mostCurrent._abplayercontroller._fillrect(ba, 0.0d, _factory * 722.0d, _factorx * 160.0d, _factory * 78.0d, Theme._button1backcolor);
            mostCurrent._abplayercontroller._drawrect(ba, 0.0d, _factory * 722.0d, _factorx * 160.0d, _factory * 78.0d, Theme._button1contrastcolor, (int) (1.0d * _factory));
            mostCurrent._abplayercontroller._filltriangle(ba, _factorx * 78.0d, _factory * 270.0d, _factorx * 88.0d, _factory * 260.0d, _factorx * 98.0d, _factory * 270.0d, Theme._screentextcolor);
            // Hour columns at x 38 and 139 in the dark highlight colours; each column is 100 wide
            // with boxes from 280 to 364 and 365 to 449.
            mostCurrent._abplayercontroller._fillrect(ba, _factorx * 38.0d, _factory * 280.0d, _factorx * 100.0d, _factory * 84.0d, Theme._darkhighlightbackcolor);
            mostCurrent._abplayercontroller._drawrect(ba, _factorx * 38.0d, _factory * 280.0d, _factorx * 100.0d, _factory * 84.0d, Theme._darkhighlightcontrastcolor, (int) (1.0d * _factory));
            mostCurrent._abplayercontroller._fillrect(ba, _factorx * 38.0d, _factory * 365.0d, _factorx * 100.0d, _factory * 84.0d, Theme._darkhighlightbackcolor);
            mostCurrent._abplayercontroller._drawrect(ba, _factorx * 38.0d, _factory * 365.0d, _factorx * 100.0d, _factory * 84.0d, Theme._darkhighlightcontrastcolor, (int) (1.0d * _factory));
            mostCurrent._abplayercontroller._filltriangle(ba, _factorx * 78.0d, _factory * 459.0d, _factorx * 88.0d, _factory * 469.0d, _factorx * 98.0d, _factory * 459.0d, Theme._screentextcolor);
            mostCurrent._abplayercontroller._filltriangle(ba, _factorx * 179.0d, _factory * 270.0d, _factorx * 189.0d, _factory * 260.0d, _factorx * 199.0d, _factory * 270.0d, Theme._screentextcolor);
            mostCurrent._abplayercontroller._fillrect(ba, _factorx * 139.0d, _factory * 280.0d, _factorx * 100.0d, _factory * 84.0d, Theme._darkhighlightbackcolor);
            mostCurrent._abplayercontroller._drawrect(ba, _factorx * 139.0d, _factory * 280.0d, _factorx * 100.0d, _factory * 84.0d, Theme._darkhighlightcontrastcolor, (int) (1.0d * _factory));
            mostCurrent._abplayercontroller._fillrect(ba, _factorx * 139.0d, _factory * 365.0d, _factorx * 100.0d, _factory * 84.0d, Theme._darkhighlightbackcolor);
            mostCurrent._abplayercontroller._drawrect(ba, _factorx * 139.0d, _factory * 365.0d, _factorx * 100.0d, _factory * 84.0d, Theme._darkhighlightcontrastcolor, (int) (1.0d * _factory));
            mostCurrent._abplayercontroller._filltriangle(ba, _factorx * 179.0d, _factory * 459.0d, _factorx * 189.0d, _factory * 469.0d, _factorx * 199.0d, _factory * 459.0d, Theme._screentextcolor);
            mostCurrent._abplayercontroller._filltriangle(ba, _factorx * 280.0d, _factory * 270.0d, _factorx * 290.0d, _factory * 260.0d, _factorx * 300.0d, _factory * 270.0d, Theme._screentextcolor);
            // Minute columns at x 240 and 341 in the normal highlight colours.
            mostCurrent._abplayercontroller._fillrect(ba, _factorx * 240.0d, _factory * 280.0d, _factorx * 100.0d, _factory * 84.0d, Theme._highlightbackcolor);
            mostCurrent._abplayercontroller._drawrect(ba, _factorx * 240.0d, _factory * 280.0d, _factorx * 100.0d, _factory * 84.0d, Theme._highlightcontrastcolor, (int) (1.0d * _factory));
            mostCurrent._abplayercontroller._fillrect(ba, _factorx * 240.0d, _factory * 365.0d, _factorx * 100.0d, _factory * 84.0d, Theme._highlightbackcolor);
            mostCurrent._abplayercontroller._drawrect(ba, _factorx * 240.0d, _factory * 365.0d, _factorx * 100.0d, _factory * 84.0d, Theme._highlightcontrastcolor, (int) (1.0d * _factory));
            mostCurrent._abplayercontroller._filltriangle(ba, _factorx * 280.0d, _factory * 459.0d, _factorx * 290.0d, _factory * 469.0d, _factorx * 300.0d, _factory * 459.0d, Theme._screentextcolor);
            mostCurrent._abplayercontroller._filltriangle(ba, _factorx * 381.0d, _factory * 270.0d, _factorx * 391.0d, _factory * 260.0d, _factorx * 401.0d, _factory * 270.0d, Theme._screentextcolor);
            mostCurrent._abplayercontroller._fillrect(ba, _factorx * 341.0d, _factory * 280.0d, _factorx * 100.0d, _factory * 84.0d, Theme._highlightbackcolor);
            mostCurrent._abplayercontroller._drawrect(ba, _factorx * 341.0d, _factory * 280.0d, _factorx * 100.0d, _factory * 84.0d, Theme._highlightcontrastcolor, (int) (1.0d * _factory));
            mostCurrent._abplayercontroller._fillrect(ba, _factorx * 341.0d, _factory * 365.0d, _factorx * 100.0d, _factory * 84.0d, Theme._highlightbackcolor);
            mostCurrent._abplayercontroller._drawrect(ba, _factorx * 341.0d, _factory * 365.0d, _factorx * 100.0d, _factory * 84.0d, Theme._highlightcontrastcolor, (int) (1.0d * _factory));
            mostCurrent._abplayercontroller._filltriangle(ba, _factorx * 381.0d, _factory * 459.0d, _factorx * 391.0d, _factory * 469.0d, _factorx * 401.0d, _factory * 459.0d, Theme._screentextcolor);
            InputElement._hasbutton1 = true;
            mostCurrent._abplayercontroller._fillrect(ba, 0.0d, _factory * 722.0d, _factorx * 160.0d, _factory * 78.0d, Theme._button1backcolor);
            mostCurrent._abplayercontroller._drawrect(ba, 0.0d, _factory * 722.0d, _factorx * 160.0d, _factory * 78.0d, Theme._button1contrastcolor, (int) (1.0d * _factory));
            Pnl.AddView(mostCurrent._abplayercontroller._drawtext(ba, "lblBUTTON1", 32.0d * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Theme._button1textcolor, Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL, Common.Gravity.CENTER_VERTICAL), InputElement._getpropertyvalue("BUTTON 1")).getObject(), (int) (0.0d * _factorx), (int) (722.0d * _factory), (int) (160.0d * _factorx), (int) (78.0d * _factory));
            if (!InputElement._getpropertyvalue("BUTTON 2").equals("")) {
                InputElement._hasbutton2 = true;
                mostCurrent._abplayercontroller._fillrect(ba, _factorx * 161.0d, _factory * 722.0d, _factorx * 160.0d, _factory * 78.0d, Theme._button2backcolor);
                mostCurrent._abplayercontroller._drawrect(ba, _factorx * 161.0d, _factory * 722.0d, _factorx * 160.0d, _factory * 78.0d, Theme._button2contrastcolor, (int) (1.0d * _factory));
                Pnl.AddView(mostCurrent._abplayercontroller._drawtext(ba, "lblBUTTON2", 32.0d * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Theme._button2textcolor, Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL, Common.Gravity.CENTER_VERTICAL), InputElement._getpropertyvalue("BUTTON 2")).getObject(), (int) (161.0d * _factorx), (int) (722.0d * _factory), (int) (160.0d * _factorx), (int) (78.0d * _factory));
            } else {
                InputElement._hasbutton2 = false;
                mostCurrent._abplayercontroller._fillrect(ba, _factorx * 161.0d, _factory * 722.0d, _factorx * 160.0d, _factory * 78.0d, Theme._button1backcolor);
                mostCurrent._abplayercontroller._drawrect(ba, _factorx * 161.0d, _factory * 722.0d, _factorx * 160.0d, _factory * 78.0d, Theme._button1contrastcolor, (int) (1.0d * _factory));
            }
            InputElement._hasbutton3 = true;
            mostCurrent._abplayercontroller._fillrect(ba, _factorx * 321.0d, _factory * 722.0d, _factorx * 160.0d, _factory * 78.0d, Theme._button3backcolor);
            mostCurrent._abplayercontroller._drawrect(ba, _factorx * 321.0d, _factory * 722.0d, _factorx * 160.0d, _factory * 78.0d, Theme._button3contrastcolor, (int) (1.0d * _factory));
            Pnl.AddView(mostCurrent._abplayercontroller._drawtext(ba, "lblBUTTON3", 32.0d * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Theme._button3textcolor, Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL, Common.Gravity.CENTER_VERTICAL), InputElement._getpropertyvalue("BUTTON 3")).getObject(), (int) (321.0d * _factorx), (int) (722.0d * _factory), (int) (160.0d * _factorx), (int) (78.0d * _factory));
        }
        String FieldPrefix = InputElement._getpropertyvalue("Field Prefix");
        // Reset before the lookup so a time from an earlier build is not kept.
        InputElement._previousvalue = "";
        // Look up the stored time of the record selected by the element that started the session
        if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize() > 0) {
            abelement startelement = mostCurrent._abplayercontroller._program._getelementbyid((int) BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos.Get(mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize() - 1)));
            if (startelement != null) {
                String Choice = startelement._choice;
                // Choice is split on ";", and ChoiceParts[1] is used as the record's SYSID. Choice
                // therefore needs at least two parts.
                if (!Choice.equals("")) {
                    // Part 1 of the split is used as the SYSID below.
                    String[] ChoiceParts = mostCurrent._mglobal._split(ba, Choice, ";");
                    String StartPrefix = startelement._getpropertyvalue("Field Prefix");
                    String SendTimeAs = InputElement._getpropertyvalue("SEND Time as");
                    if (!StartPrefix.equals("") && !FieldPrefix.equals("")) {
                        SQL.CursorWrapper Cursor1 = new SQL.CursorWrapper();
                        // The table name is StartPrefix without its last character. For
                        // example, "CUST_" gives table CUST with key column CUST_SYSID, and the
                        // column read is FieldPrefix + SendTimeAs.
                        String SelectSql = "SELECT " + FieldPrefix + SendTimeAs + " FROM " + mostCurrent._mglobal._left(ba, StartPrefix, StartPrefix.length() - 1) + " WHERE " + StartPrefix + "SYSID=?";
                        // The SYSID is bound as a query parameter; only the first row is read.
                        Cursor1.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2(SelectSql, new String[]{ChoiceParts[1]}));
                        if (Cursor1.getRowCount() > 0) {
                            Cursor1.setPosition(0);
                            InputElement._previousvalue = mostCurrent._mglobal._safegetstring(ba, Cursor1, FieldPrefix + SendTimeAs);
                        }
                        Cursor1.Close();
                    }
                }
            }
        }
        String CurVal = InputElement._currentvalue;
        if (CurVal.equals("")) {
            CurVal = InputElement._previousvalue;
        }
        if (CurVal.equals("")) {
            // Default when neither a current nor a previous time exists.
            CurVal = "00:00";
        }
        // The chosen time becomes the current value, so later code sees the default as well.
        InputElement._currentvalue = CurVal;
        // Example: "14:30" gives H1 "1", H2 "4", M1 "3" and M2 "0". The value must contain a colon
        // and each part is expected to hold two digits; the 00:00 default meets both.
        String[] TimeParts = mostCurrent._mglobal._split(ba, CurVal, ":");
        String H1 = mostCurrent._mglobal._left(ba, TimeParts[0], 1L);
        String H2 = mostCurrent._mglobal._right(ba, TimeParts[0], 1L);
        String M1 = mostCurrent._mglobal._left(ba, TimeParts[1], 1L);
        String M2 = mostCurrent._mglobal._right(ba, TimeParts[1], 1L);
        // Each digit label is created once and only updated on later calls
        LabelWrapper lblh1 = new LabelWrapper();
        // The digit labels are found by name; -1 means none exists yet and the label is created.
        int h1index = _viewexistsbyname(ba, Pnl, "lblH1");
        if (h1index == -1) {
            // Hour digits use text size 144 scaled by scalerate in the dark highlight text colour,
            // each label spanning both boxes of its column.
            Pnl.AddView(mostCurrent._abplayercontroller._drawtext(ba, "lblH1", 144.0d * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Theme._darkhighlighttextcolor, Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL, Common.Gravity.CENTER_VERTICAL), H1).getObject(), (int) (38.0d * _factorx), (int) (280.0d * _factory), (int) (100.0d * _factorx), (int) (169.0d * _factory));
        } else {
            lblh1.setObject((TextView) Pnl.GetView(h1index).getObject());
            lblh1.setText(BA.ObjectToCharSequence(H1));
        }
        LabelWrapper lblh2 = new LabelWrapper();
        int h2index = _viewexistsbyname(ba, Pnl, "lblH2");
        if (h2index == -1) {
            Pnl.AddView(mostCurrent._abplayercontroller._drawtext(ba, "lblH2", 144.0d * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Theme._darkhighlighttextcolor, Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL, Common.Gravity.CENTER_VERTICAL), H2).getObject(), (int) (139.0d * _factorx), (int) (280.0d * _factory), (int) (100.0d * _factorx), (int) (169.0d * _factory));
        } else {
            lblh2.setObject((TextView) Pnl.GetView(h2index).getObject());
            lblh2.setText(BA.ObjectToCharSequence(H2));
        }
        LabelWrapper lblm1 = new LabelWrapper();
        int m1index = _viewexistsbyname(ba, Pnl, "lblM1");
        if (m1index == -1) {
            // Minute digits use the normal highlight text colour.
            Pnl.AddView(mostCurrent._abplayercontroller._drawtext(ba, "lblM1", 144.0d * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Theme._highlighttextcolor, Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL, Common.Gravity.CENTER_VERTICAL), M1).getObject(), (int) (240.0d * _factorx), (int) (280.0d * _factory), (int) (100.0d * _factorx), (int) (169.0d * _factory));
        } else {
            lblm1.setObject((TextView) Pnl.GetView(m1index).getObject());
            lblm1.setText(BA.ObjectToCharSequence(M1));
        }
        LabelWrapper lblm2 = new LabelWrapper();
        int m2index = _viewexistsbyname(ba, Pnl, "lblM2");
        if (m2index == -1) {
            Pnl.AddView(mostCurrent._abplayercontroller._drawtext(ba, "lblM2", 144.0d * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Theme._highlighttextcolor, Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL, Common.Gravity.CENTER_VERTICAL), M2).getObject(), (int) (341.0d * _factorx), (int) (280.0d * _factory), (int) (100.0d * _factorx), (int) (169.0d * _factory));
        } else {
            lblm2.setObject((TextView) Pnl.GetView(m2index).getObject());
            lblm2.setText(BA.ObjectToCharSequence(M2));
        }
        return "";
    }
	
	/**
	 * Builds the chrome of an overview list screen: header with a home or plain logo, crumbs and
	 * three button slots. Button 1's label appears only when uniquestack is 0, and button 3's only
	 * when allownew is Yes and uniquestack is 0. The hasbutton1 and hasbutton3 flags are set
	 * either way.
	 */
	public static String _buildscreenoverviewlist1(BA ba, PanelWrapper _panel,abelement _e,int width, int height, abtheme _theme) throws Exception{
		// A list panel keeps its clslist in the tag; release it before the views are removed
		if (_panel.getTag()!= null) {
			clslist _list = (clslist)_panel.getTag();
			_list._cleanup();
			_list._ulv.setObject((UltimateListView)(Common.Null));
		};
		_panel.RemoveAllViews();
		// Whole background, then the header band from 0 to 61.
		mostCurrent._abplayercontroller._fillrect(ba,0,0,width-0,height-0,_theme._screenbackcolor);
		mostCurrent._abplayercontroller._fillrect(ba,0,0,width-0,61*_factory,_theme._headerbackcolor);
//		 Header background
		mostCurrent._abplayercontroller._drawline(ba,0,61*_factory,width,61*_factory,_theme._headercontrastcolor,(int) (1*_factory));
//		 Header contrast line
		if ((_e._getpropertyvalue("Can go to menu")).equals("Yes")) {
			// With "Can go to menu" set to Yes the home logo is shown, tinted in the highlight
			// background colour instead of the header text colour.
			mostCurrent._abplayercontroller._drawbitmap(ba,Common.LoadBitmap(Common.File.getDirAssets(),"RUNOneTwoLogoHOME.png"),(int) ((13)*_factorx),(int) ((11)*_factory),(int) ((36)*_factory),_theme._highlightbackcolor);
		}else {
			mostCurrent._abplayercontroller._drawbitmap(ba,Common.LoadBitmap(Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) ((13)*_factorx),(int) ((11)*_factory),(int) ((36)*_factory),_theme._headertextcolor);
		};
		if (_e._hashelp==anywheresoftware.b4a.keywords.Common.True) { 
			mostCurrent._abplayercontroller._drawbitmap(ba,Common.LoadBitmap(Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_theme._headertextcolor);
		};
		_panel.AddView(mostCurrent._abplayercontroller._drawtext(ba,"lblTitle",(double) (32*mostCurrent._abplayercontroller._scalerate),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._headertextcolor,(int) (Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.CENTER_VERTICAL)),_e._getpropertyvalue("Title")).getObject(),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
		mostCurrent._abplayercontroller._fillrect(ba,0,62*_factory,width-0,76*_factory,_theme._toolbarbackcolor);
//		 Toolbar background
		mostCurrent._abplayercontroller._drawline(ba,0,138*_factory,width,138*_factory,_theme._toolbarcontrastcolor,(int) (1*_factory));
//		 Toolbar contrast line
		_buildscreencrumble(ba,_panel,width,height,_theme,(int) (0));
		_e._hasbutton1 = anywheresoftware.b4a.keywords.Common.True;
		mostCurrent._abplayercontroller._fillrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
//		 Button background
		mostCurrent._abplayercontroller._drawrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
//		 Button contrast line
		if (_e._uniquestack==0) { 
			// The button 1 label appears only when uniquestack is 0.
			_panel.AddView(mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON1",(double) (32*mostCurrent._abplayercontroller._scalerate),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button1textcolor,(int) (Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.CENTER_VERTICAL)),_e._getpropertyvalue("BUTTON 1")).getObject(),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
		};
		if ((_e._getpropertyvalue("BUTTON 2")).equals("") == false) { 
			_e._hasbutton2 = anywheresoftware.b4a.keywords.Common.True;
			mostCurrent._abplayercontroller._fillrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2backcolor);
//			 Button background
			mostCurrent._abplayercontroller._drawrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2contrastcolor,(int) (1*_factory));
//			 Button contrast line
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
//		 Button contrast line
		if ((_e._allownew).equals("Yes") && _e._uniquestack==0) { 
			// The button 3 label needs both allownew Yes and uniquestack 0.
			_panel.AddView(mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON3",(double) (32*mostCurrent._abplayercontroller._scalerate),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button3textcolor,(int) (Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.CENTER_VERTICAL)),_e._getpropertyvalue("BUTTON 3")).getObject(),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
		};
		
		return "";
	}
	/**
	 * Same layout as _buildscreenoverviewlist1: header with home or plain logo, crumbs and three
	 * slots, with the button 1 and button 3 labels depending on uniquestack and allownew.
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
			// The home logo when the element may go to the menu.
			mostCurrent._abplayercontroller._drawbitmap(ba,Common.LoadBitmap(Common.File.getDirAssets(),"RUNOneTwoLogoHOME.png"),(int) ((13)*_factorx),(int) ((11)*_factory),(int) ((36)*_factory),_theme._highlightbackcolor);
		}else {
			mostCurrent._abplayercontroller._drawbitmap(ba,Common.LoadBitmap(Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) ((13)*_factorx),(int) ((11)*_factory),(int) ((36)*_factory),_theme._headertextcolor);
		};
		if (_e._hashelp==anywheresoftware.b4a.keywords.Common.True) { 
			mostCurrent._abplayercontroller._drawbitmap(ba,Common.LoadBitmap(Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_theme._headertextcolor);
		};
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
			_panel.AddView(mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON1",(double) (32*mostCurrent._abplayercontroller._scalerate),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button1textcolor,(int) (Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.CENTER_VERTICAL)),_e._getpropertyvalue("BUTTON 1")).getObject(),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
		};
		if ((_e._getpropertyvalue("BUTTON 2")).equals("") == false) { 
			_e._hasbutton2 = anywheresoftware.b4a.keywords.Common.True;
			mostCurrent._abplayercontroller._fillrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2backcolor);
//			 Button background
			mostCurrent._abplayercontroller._drawrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2contrastcolor,(int) (1*_factory));
//			 Button contrast line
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
		// The button 3 label only for new-allowed screens at uniquestack 0.
		if ((_e._allownew).equals("Yes") && _e._uniquestack==0) { 
			_panel.AddView(mostCurrent._abplayercontroller._drawtext(ba,"lblBUTTON3",(double) (32*mostCurrent._abplayercontroller._scalerate),(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_theme._button3textcolor,(int) (Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.CENTER_VERTICAL)),_e._getpropertyvalue("BUTTON 3")).getObject(),(int) (321*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
		};
		
		return "";
	}

/**
 * Builds the program menu screen: header, a toolbar with a highlighted "NOTE" tab instead of
 * crumbs, button 1 with its caption, button 2 with a sync icon and a drawn button 3 slot flagged
 * absent.
 */
public static String _buildscreenprogrammenu1(BA _ba,final anywheresoftware.b4a.objects.PanelWrapper _screen,abelement _screendata,int _screenwidth,int _screenheight,abtheme _theme) throws Exception{
 // Release the list left in the panel's tag by an earlier build
if (_screen.getTag()!= null) { 
// Release the clslist a previous list screen stored in the tag.
clslist _l1 = (clslist)(_screen.getTag());
_l1._cleanup();
_l1._ulv.setObject((flm.b4a.ultimatelistview.UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 };
_screen.RemoveAllViews();
 // Background and header
mostCurrent._abplayercontroller._fillrect(_ba,0,0,_screenwidth,_screenheight,_theme._screenbackcolor);
mostCurrent._abplayercontroller._fillrect(_ba,(double) (0),(double) (0),_screenwidth,mbuildscreen._factory*61,_theme._headerbackcolor);
mostCurrent._abplayercontroller._drawline(_ba,(double) (0),mbuildscreen._factory*61,(double) (_screenwidth),mbuildscreen._factory*61,_theme._headercontrastcolor,(int) (1*mbuildscreen._factory));
mostCurrent._abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*mbuildscreen._factorx),(int) (11*mbuildscreen._factory),(int) (36*mbuildscreen._factory),_theme._headertextcolor);
if (_screendata._hashelp) { 
mostCurrent._abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*mbuildscreen._factorx),(int) (5*mbuildscreen._factory),(int) (50*mbuildscreen._factory),_theme._headertextcolor);
 };
_screen.AddView((android.view.View)(mostCurrent._abplayercontroller._drawtext(_ba,"lblTitle",32*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD)),_theme._headertextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_screendata._getpropertyvalue("Title")).getObject()),(int) (80*mbuildscreen._factorx),(int) (0*mbuildscreen._factory),(int) (290*mbuildscreen._factorx),(int) (60*mbuildscreen._factory));
 // Toolbar with the highlighted "NOTE" tab
mostCurrent._abplayercontroller._fillrect(_ba,(double) (0),62*mbuildscreen._factory,_screenwidth,76*mbuildscreen._factory,_theme._toolbarbackcolor);
mostCurrent._abplayercontroller._drawline(_ba,(double) (0),138*mbuildscreen._factory,(double) (_screenwidth),138*mbuildscreen._factory,_theme._toolbarcontrastcolor,(int) (1*mbuildscreen._factory));
// The tab fills the left 160 units of the toolbar, 75 high, under the "NOTE" label.
mostCurrent._abplayercontroller._fillrect(_ba,(double) (0),62*mbuildscreen._factory,160*mbuildscreen._factorx,75*mbuildscreen._factory,_theme._highlightbackcolor);
_screen.AddView((android.view.View)(mostCurrent._abplayercontroller._drawtext(_ba,"lblNote",56*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD)),_theme._highlighttextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),"NOTE").getObject()),(int) (0),(int) (62*mbuildscreen._factory),(int) (160*mbuildscreen._factorx),(int) (75*mbuildscreen._factory));
 // Bottom buttons
_screendata._hasbutton1 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._fillrect(_ba,(double) (0),722*mbuildscreen._factory,160*mbuildscreen._factorx,78*mbuildscreen._factory,_theme._button1backcolor);
mostCurrent._abplayercontroller._drawrect(_ba,(double) (0),722*mbuildscreen._factory,160*mbuildscreen._factorx,78*mbuildscreen._factory,_theme._button1contrastcolor,(int) (1*mbuildscreen._factory));
_screen.AddView((android.view.View)(mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON1",32*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(),anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD)),_theme._button1textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_screendata._getpropertyvalue("BUTTON 1")).getObject()),(int) (0*mbuildscreen._factorx),(int) (722*mbuildscreen._factory),(int) (160*mbuildscreen._factorx),(int) (78*mbuildscreen._factory));
_screendata._hasbutton2 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._fillrect(_ba,161*mbuildscreen._factorx,722*mbuildscreen._factory,160*mbuildscreen._factorx,78*mbuildscreen._factory,_theme._button2backcolor);
mostCurrent._abplayercontroller._drawrect(_ba,161*mbuildscreen._factorx,722*mbuildscreen._factory,160*mbuildscreen._factorx,78*mbuildscreen._factory,_theme._button2contrastcolor,(int) (1*mbuildscreen._factory));
// The sync icon is painted, not added as a view, so _drawbuttonstate draws it again after
// repainting the slot.
mostCurrent._abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Sync.png"),(int) (210*mbuildscreen._factorx),(int) (736*mbuildscreen._factory),(int) (50*mbuildscreen._factory),_theme._button2textcolor);
// Button 3 is flagged absent, so repainting skips it even though its slot is drawn in button 3
// colours.
_screendata._hasbutton3 = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._abplayercontroller._fillrect(_ba,321*mbuildscreen._factorx,722*mbuildscreen._factory,160*mbuildscreen._factorx,78*mbuildscreen._factory,_theme._button3backcolor);
mostCurrent._abplayercontroller._drawrect(_ba,321*mbuildscreen._factorx,722*mbuildscreen._factory,160*mbuildscreen._factorx,78*mbuildscreen._factory,_theme._button3contrastcolor,(int) (1*mbuildscreen._factory));
return "";
}
/**
 * Builds the registration screen: header, a toolbar showing the formatted device id, buttons 1 and
 * 3, and captions with field frames for device name, client number, partner id and PIN.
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
// Release the clslist a previous list screen stored in the tag.
clslist _l = (clslist) (_pnl.getTag());
_l._cleanup();
_l._ulv.setObject((flm.b4a.ultimatelistview.UltimateListView)(anywheresoftware.b4a.keywords.Common.Null));
 };
_pnl.RemoveAllViews();
 // Background and header
mostCurrent._abplayercontroller._fillrect(_ba,0,0,_w,_h,_t._screenbackcolor);
mostCurrent._abplayercontroller._fillrect(_ba,0,0,_w,61*_factory,_t._headerbackcolor);
mostCurrent._abplayercontroller._drawline(_ba,0,61*_factory,_w,61*_factory,_t._headercontrastcolor,(int) (1*_factory));
mostCurrent._abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_t._headertextcolor);
if (_e._hashelp) { 
mostCurrent._abplayercontroller._drawbitmap(_ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNHelp.png"),(int) (380*_factorx),(int) (5*_factory),(int) (50*_factory),_t._headertextcolor);};
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle = mostCurrent._abplayercontroller._drawtext(_ba,"lblTitle",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),(Typeface)(TypefaceWrapper.DEFAULT_BOLD)),_t._headertextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_e._getpropertyvalue("Title"));
_pnl.AddView((android.view.View)(_lbltitle.getObject()),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
 // Toolbar with the device ID
mostCurrent._abplayercontroller._fillrect(_ba,0,62*_factory,_w,76*_factory,_t._toolbarbackcolor);
mostCurrent._abplayercontroller._drawline(_ba,0,138*_factory,_w,138*_factory,_t._toolbarcontrastcolor,(int) (1*_factory));
// Highlighted box behind the "ID" caption, the left 160 units of the toolbar.
mostCurrent._abplayercontroller._fillrect(_ba,0,62*_factory,160*_factorx,75*_factory,_t._highlightbackcolor);
_lblid = new anywheresoftware.b4a.objects.LabelWrapper();
_lblid = mostCurrent._abplayercontroller._drawtext(_ba,"lblID",56*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),(Typeface)(TypefaceWrapper.DEFAULT_BOLD)),_t._highlighttextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_e._getpropertyvalue("ID"));
_pnl.AddView((android.view.View)(_lblid.getObject()),(int) (0),(int) (62*_factory),(int) (160*_factorx),(int) (75*_factory));
_lblidnr = new anywheresoftware.b4a.objects.LabelWrapper();
// The device id, formatted by the controller, fills the toolbar's right 320 units in large text.
_lblidnr = mostCurrent._abplayercontroller._drawtext(_ba,"lblIDNr",72*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),(Typeface)(TypefaceWrapper.DEFAULT_BOLD)),_t._toolbartextcolor2,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),mostCurrent._abplayercontroller._formatid(_ba,mostCurrent._abplayercontroller._deviceid));
_pnl.AddView((android.view.View)(_lblidnr.getObject()),(int) (160*_factorx),(int) (62*_factory),(int) (320*_factorx),(int) (75*_factory));
 // Bottom buttons: 1 and 3 are active, 2 is only drawn
_e._hasbutton1 = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._fillrect(_ba,0,722*_factory,160*_factorx,78*_factory,_t._button1backcolor);
mostCurrent._abplayercontroller._drawrect(_ba,0,722*_factory,160*_factorx,78*_factory,_t._button1contrastcolor,(int) (1*_factory));
_lblbutton1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbutton1 = mostCurrent._abplayercontroller._drawtext(_ba,"lblBUTTON1",32*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),(Typeface)(TypefaceWrapper.DEFAULT_BOLD)),_t._button1textcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_e._getpropertyvalue("BUTTON 1"));
_pnl.AddView((android.view.View)(_lblbutton1.getObject()),(int) (0*_factorx),(int) (722*_factory),(int) (160*_factorx),(int) (78*_factory));
// Button 2 is absent; its slot uses button 1 colours.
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
// A fixed "OT-" prefix in the highlight colour inside the client number frame at x 175.
_lblot = mostCurrent._abplayercontroller._drawtext(_ba,"lblOT",36*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),(Typeface)(TypefaceWrapper.DEFAULT_BOLD)),_t._highlightbackcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),"OT-");
_pnl.AddView((android.view.View)(_lblot.getObject()),(int) (175*_factorx),(int) (220*_factory),(int) (70*_factorx),(int) (65*_factory));
mostCurrent._abplayercontroller._drawroundrect(_ba,170*_factorx,290*_factory,300*_factorx,55*_factory,_t._highlightbackcolor,(int) (1*_factory),10*_factory);
_lblpartnerid = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpartnerid = mostCurrent._abplayercontroller._drawtext(_ba,"lblPartnerID",28*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),(Typeface)(TypefaceWrapper.DEFAULT)),_t._screentextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_e._getpropertyvalue("Partner ID"));
_pnl.AddView((android.view.View)(_lblpartnerid.getObject()),(int) (10*_factorx),(int) (285*_factory),(int) (160*_factorx),(int) (65*_factory));
mostCurrent._abplayercontroller._drawroundrect(_ba,170*_factorx,355*_factory,150*_factorx,55*_factory,_t._highlightbackcolor,(int) (1*_factory),10*_factory);
_lblpin = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpin = mostCurrent._abplayercontroller._drawtext(_ba,"lblPIN",28*mostCurrent._abplayercontroller._scalerate,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),(Typeface)(TypefaceWrapper.DEFAULT)),_t._screentextcolor,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_e._getpropertyvalue("PIN"));
_pnl.AddView((android.view.View)(_lblpin.getObject()),(int) (10*_factorx),(int) (350*_factory),(int) (160*_factorx),(int) (65*_factory));
return "";
}
/**
 * Only releases a list kept in the tag and clears the panel; this element type draws nothing here.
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
 * Releases a list kept in the tag and clears the panel, drawing nothing.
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
 * Releases a list kept in the tag and clears the panel, drawing nothing.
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
/**
 * Builds the summary screen chrome: header with the controller's summary title, crumbs and three
 * button slots with a close icon on button 2. It sets no hasbutton flags and adds no button
 * labels; _drawbuttonstatesummary repaints these slots.
 */
public static String _buildscreenviewsummary1(BA ba,PanelWrapper _parent,abelement _scr,int _maxx,int _maxy,abtheme _theme) throws Exception{
 // release the list left over from a previous screen
if (_parent.getTag() != null) {
// Release the clslist a previous list screen stored in the tag.
clslist _tag = (clslist) _parent.getTag();
_tag._cleanup();
_tag._ulv.setObject((UltimateListView) Common.Null);
}
_parent.RemoveAllViews();
 // background
mostCurrent._abplayercontroller._fillrect(ba,0,0,_maxx,_maxy,_theme._screenbackcolor);
 // header
mostCurrent._abplayercontroller._fillrect(ba,0,0,_maxx,61*_factory,_theme._headerbackcolor);
mostCurrent._abplayercontroller._drawline(ba,0,61*_factory,_maxx,61*_factory,_theme._headercontrastcolor,(int) (1*_factory));
mostCurrent._abplayercontroller._drawbitmap(ba,Common.LoadBitmap(Common.File.getDirAssets(),"RUNOneTwoLogo.png"),(int) (13*_factorx),(int) (11*_factory),(int) (36*_factory),_theme._headertextcolor);
TypefaceWrapper _boldface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD);
// The title comes from the controller's summarytitle, not from the element.
_parent.AddView(mostCurrent._abplayercontroller._drawtext(ba,"lblTitle",32*mostCurrent._abplayercontroller._scalerate,_boldface,_theme._headertextcolor,Common.Bit.Or(Common.Gravity.CENTER_HORIZONTAL,Common.Gravity.CENTER_VERTICAL),mostCurrent._abplayercontroller._summarytitle).getObject(),(int) (80*_factorx),(int) (0*_factory),(int) (290*_factorx),(int) (60*_factory));
 // toolbar
mostCurrent._abplayercontroller._fillrect(ba,0,62*_factory,_maxx,76*_factory,_theme._toolbarbackcolor);
mostCurrent._abplayercontroller._drawline(ba,0,138*_factory,_maxx,138*_factory,_theme._toolbarcontrastcolor,(int) (1*_factory));
// Crumb rows; the factors for the buttons come from this call.
_buildscreencrumble(ba,_parent,_maxx,_maxy,_theme,(int) (0));
 // bottom buttons
mostCurrent._abplayercontroller._fillrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
mostCurrent._abplayercontroller._drawrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
mostCurrent._abplayercontroller._fillrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2backcolor);
mostCurrent._abplayercontroller._drawrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2contrastcolor,(int) (1*_factory));
// The close icon is painted into the button 2 slot and drawn again whenever the slot is repainted.
mostCurrent._abplayercontroller._drawbitmap(ba,Common.LoadBitmap(Common.File.getDirAssets(),"RUNClose.png"),(int) (210*_factorx),(int) (736*_factory),(int) (50*_factory),_theme._button2textcolor);
mostCurrent._abplayercontroller._fillrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3backcolor);
mostCurrent._abplayercontroller._drawrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3contrastcolor,(int) (1*_factory));
return "";
}



	/**
	 * Paints the sync progress overlay chosen by the controller's syncdrawtype, 1 to 6. Types 1
	 * and 2 show a single white line, type 3 the element's sync text, and types 4 to 6 show status
	 * lines at 100-unit steps. Any other value leaves only the emptied, dimmed panel.
	 */
	public static String  _buildsync(BA ba, PanelWrapper _pnl,abelement _element) throws Exception{
		 double _rx = 0;
		 double _ry = 0;
		 double _tsize = 0;
		 int _trgb = 0;
		 String _content = "";
		mbuildscreen._factorx = mostCurrent._abplayercontroller._factorx /*double*/ ;
		mbuildscreen._factory = mostCurrent._abplayercontroller._factory /*double*/ ;
		_pnl.RemoveAllViews();
		// Each component modulo 256 leaves it unchanged, giving alpha 170 black as in the other
		// overlays.
		_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0xaa%256),(int) (0x00%256),(int) (0x00%256),(int) (0x00%256)));
		_rx = mbuildscreen._factorx /*double*/ ;
		_ry = mbuildscreen._factory /*double*/ ;
		_tsize = 0;
		_trgb = 0;
		_content = "";
		// Types 1 to 6 map to cases 0 to 5.
		switch (BA.switchObjectToInt(mostCurrent._abplayercontroller._syncdrawtype /*Object*/ ,
(int) (1),
(int) (2),
(int) (3),
(int) (4),
(int) (5),
(int) (6))) {
// Type 1: programs text in white in the upper box at 55, 245, 370 by 340.
case 0: {
_tsize = 32*mostCurrent._abplayercontroller._scalerate /*double*/ ;
_trgb = anywheresoftware.b4a.keywords.Common.Colors.White;
_content = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (0)));
_pnl.AddView((View)(mostCurrent._abplayercontroller._drawtext(ba,"lblStatusSyncPrograms",_tsize,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_trgb,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP)),_content).getObject()),(int) (55*_rx),(int) (245*_ry),(int) (370*_rx),(int) (340*_ry));

 break; }
// Type 2: download text, synctexts entry 2, in the same box.
case 1: {
_tsize = 32*mostCurrent._abplayercontroller._scalerate /*double*/ ;
_trgb = anywheresoftware.b4a.keywords.Common.Colors.White;
_content = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (2)));
_pnl.AddView((View)(mostCurrent._abplayercontroller._drawtext(ba,"lblStatusSyncDownload",_tsize,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_trgb,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP)),_content).getObject()),(int) (55*_rx),(int) (245*_ry),(int) (370*_rx),(int) (340*_ry));

 break; }
case 2: {
_tsize = 32*mostCurrent._abplayercontroller._scalerate /*double*/ ;
_trgb = anywheresoftware.b4a.keywords.Common.Colors.White;
// This case takes its text from the element's "Sync text" property instead of synctexts. It is the
// only place _element is read.
_content = _element._getpropertyvalue /*String*/ ("Sync text");
_pnl.AddView((View)(mostCurrent._abplayercontroller._drawtext(ba,"lblStatusSyncUpload",_tsize,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_trgb,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP)),_content).getObject()),(int) (55*_rx),(int) (245*_ry),(int) (370*_rx),(int) (340*_ry));

 break; }
// Type 4: programs and upload coloured by their status, green for "OK" and red otherwise, plus
// download in white.
case 3: {
if ((mostCurrent._abplayercontroller._statussyncprograms /*String*/ ).equals("OK")) { 
_tsize = 32*mostCurrent._abplayercontroller._scalerate /*double*/ ;
_trgb = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0x00%256),(int) (0xc0%256),(int) (0x00%256));
_content = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (0)));
_pnl.AddView((View)(mostCurrent._abplayercontroller._drawtext(ba,"lblStatusSyncPrograms",_tsize,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_trgb,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP)),_content).getObject()),(int) (55*_rx),(int) (100*_ry),(int) (370*_rx),(int) (640*_ry));
}else {
_tsize = 32*mostCurrent._abplayercontroller._scalerate /*double*/ ;
_trgb = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0xc0%256),(int) (0x00%256),(int) (0x00%256));
_content = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (0)));
_pnl.AddView((View)(mostCurrent._abplayercontroller._drawtext(ba,"lblStatusSyncPrograms",_tsize,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_trgb,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP)),_content).getObject()),(int) (55*_rx),(int) (100*_ry),(int) (370*_rx),(int) (640*_ry));
};
if ((mostCurrent._abplayercontroller._statussyncupload /*String*/ ).equals("OK")) { 
_tsize = 32*mostCurrent._abplayercontroller._scalerate /*double*/ ;
_trgb = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0x00%256),(int) (0xc0%256),(int) (0x00%256));
_content = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (1)));
// The file counter is appended, for example " (3/10)".
_content = _content+" ("+BA.NumberToString(mostCurrent._abplayercontroller._nowfiles /*int*/ )+"/"+BA.NumberToString(mostCurrent._abplayercontroller._totalfiles /*int*/ )+")";
_pnl.AddView((View)(mostCurrent._abplayercontroller._drawtext(ba,"lblStatusSyncUpload",_tsize,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_trgb,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP)),_content).getObject()),(int) (55*_rx),(int) (200*_ry),(int) (370*_rx),(int) (640*_ry));
}else {
_tsize = 32*mostCurrent._abplayercontroller._scalerate /*double*/ ;
_trgb = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0xc0%256),(int) (0x00%256),(int) (0x00%256));
_content = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (1)));
_content = _content+" ("+BA.NumberToString(mostCurrent._abplayercontroller._nowfiles /*int*/ )+"/"+BA.NumberToString(mostCurrent._abplayercontroller._totalfiles /*int*/ )+")";
_pnl.AddView((View)(mostCurrent._abplayercontroller._drawtext(ba,"lblStatusSyncUpload",_tsize,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_trgb,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP)),_content).getObject()),(int) (55*_rx),(int) (200*_ry),(int) (370*_rx),(int) (640*_ry));
};
_tsize = 32*mostCurrent._abplayercontroller._scalerate /*double*/ ;
_trgb = anywheresoftware.b4a.keywords.Common.Colors.White;
_content = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (2)));
_pnl.AddView((View)(mostCurrent._abplayercontroller._drawtext(ba,"lblStatusSyncDownload",_tsize,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_trgb,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP)),_content).getObject()),(int) (55*_rx),(int) (300*_ry),(int) (370*_rx),(int) (640*_ry));

 break; }
// Type 5: programs coloured by status and upload in white with its counter; no download line.
case 4: {
if ((mostCurrent._abplayercontroller._statussyncprograms /*String*/ ).equals("OK")) { 
_tsize = 32*mostCurrent._abplayercontroller._scalerate /*double*/ ;
_trgb = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0x00%256),(int) (0xc0%256),(int) (0x00%256));
_content = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (0)));
_pnl.AddView((View)(mostCurrent._abplayercontroller._drawtext(ba,"lblStatusSyncPrograms",_tsize,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_trgb,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP)),_content).getObject()),(int) (55*_rx),(int) (100*_ry),(int) (370*_rx),(int) (640*_ry));
}else {
_tsize = 32*mostCurrent._abplayercontroller._scalerate /*double*/ ;
_trgb = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0xc0%256),(int) (0x00%256),(int) (0x00%256));
_content = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (0)));
_pnl.AddView((View)(mostCurrent._abplayercontroller._drawtext(ba,"lblStatusSyncPrograms",_tsize,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_trgb,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP)),_content).getObject()),(int) (55*_rx),(int) (100*_ry),(int) (370*_rx),(int) (640*_ry));
};
_tsize = 32*mostCurrent._abplayercontroller._scalerate /*double*/ ;
_trgb = anywheresoftware.b4a.keywords.Common.Colors.White;
_content = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (1)));
_content = _content+" ("+BA.NumberToString(mostCurrent._abplayercontroller._nowfiles /*int*/ )+"/"+BA.NumberToString(mostCurrent._abplayercontroller._totalfiles /*int*/ )+")";
_pnl.AddView((View)(mostCurrent._abplayercontroller._drawtext(ba,"lblStatusSyncUpload",_tsize,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_trgb,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP)),_content).getObject()),(int) (55*_rx),(int) (200*_ry),(int) (370*_rx),(int) (640*_ry));

 break; }
// Type 6: only the programs text in white at the top line.
case 5: {
_tsize = 32*mostCurrent._abplayercontroller._scalerate /*double*/ ;
_trgb = anywheresoftware.b4a.keywords.Common.Colors.White;
_content = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (0)));
_pnl.AddView((View)(mostCurrent._abplayercontroller._drawtext(ba,"lblStatusSyncPrograms",_tsize,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_trgb,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP)),_content).getObject()),(int) (55*_rx),(int) (100*_ry),(int) (370*_rx),(int) (640*_ry));

 break; }
}
;
return "";
}
/**
 * Paints a warning overlay: a dimmed panel with a single large dark red exclamation mark filling
 * the 480 by 800 design area.
 */
public static String  _buildwarning(BA ba, PanelWrapper _pnl) throws Exception{
LabelWrapper _lblchar = null;
 double _rx = 0;
 double _ry = 0;
mbuildscreen._factorx = mostCurrent._abplayercontroller._factorx /*double*/ ;
mbuildscreen._factory = mostCurrent._abplayercontroller._factory /*double*/ ;
_pnl.RemoveAllViews();
_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0xaa%256),(int) (0x00%256),(int) (0x00%256),(int) (0x00%256)));
_lblchar = new LabelWrapper();
_rx = mbuildscreen._factorx /*double*/ ;
_ry = mbuildscreen._factory /*double*/ ;
_lblchar.Initialize(ba,"");
// Bold sans serif at size 680 scaled by scalerate, centred both ways.
_lblchar.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_lblchar.setTextSize((float) (680*mostCurrent._abplayercontroller._scalerate /*double*/ ));
_lblchar.setGravity((int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)));
// 0xbb is 187, so the mark is RGB 187, 0, 0.
_lblchar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0xbb%256),(int) (0x00%256),(int) (0x00%256)));
_lblchar.setText(BA.ObjectToCharSequence("!"));
_pnl.AddView((View)(_lblchar.getObject()),(int) (0),(int) (0),(int) (480*_rx),(int) (800*_ry));
return ""; 
}



//drawAudioButtonState
public static String  _drawaudiobuttonstate(BA ba,abelement _element,abtheme _theme,boolean _isrecording,boolean _isplaying,boolean _isclear) throws Exception{
 //Record / stop recording button
if (_isrecording) { 
// Each flag selects a tile to repaint pressed, in the dark highlight colour; the icon inside
// follows the controller's isrecording, not the flag.
mostCurrent._abplayercontroller._fillroundrect(ba,30*_factorx,440*_factory,120*_factorx,120*_factorx,_theme._darkhighlightbackcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,30*_factorx,440*_factory,120*_factorx,120*_factorx,_theme._highlightcontrastcolor,(int) (1*_factory),10*_factory);
if (mostCurrent._abplayercontroller._isrecording) { 
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioStopRecord.png"),(int) (55*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
 }else {
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioRecord.png"),(int) (55*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
 };
 };
 //Play / mute button
if (_isplaying) { 
// Play tile repainted pressed; it shows mute while the controller is playing, otherwise play.
mostCurrent._abplayercontroller._fillroundrect(ba,180*_factorx,440*_factory,120*_factorx,120*_factorx,_theme._darkhighlightbackcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,180*_factorx,440*_factory,120*_factorx,120*_factorx,_theme._highlightcontrastcolor,(int) (1*_factory),10*_factory);
if (mostCurrent._abplayercontroller._isplaying) { 
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioMute.png"),(int) (205*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
 }else {
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioPlay.png"),(int) (205*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
 };
 };
 //Clear button
if (_isclear) { 
// Clear tile repainted pressed with its clear icon; the tile geometry matches
// _buildscreeninputaudio1.
mostCurrent._abplayercontroller._fillroundrect(ba,330*_factorx,440*_factory,120*_factorx,120*_factorx,_theme._darkhighlightbackcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,330*_factorx,440*_factory,120*_factorx,120*_factorx,_theme._highlightcontrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioClear.png"),(int) (355*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
 };
return "";
}
//drawButtonState
public static String  _drawbuttonstate(BA ba,abelement _element,abtheme _theme,boolean _buttonpressed1,boolean _buttonpressed2,boolean _buttonpressed3) throws Exception{
// Only slots the element has are repainted; pressed uses the dark highlight background, otherwise
// the button's own colour.
if (_element._hasbutton1) { 
if (_buttonpressed1) { 
mostCurrent._abplayercontroller._fillrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._darkhighlightbackcolor);
mostCurrent._abplayercontroller._drawrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
 }else {
mostCurrent._abplayercontroller._fillrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
mostCurrent._abplayercontroller._drawrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
 };
 };
// The button 2 slot is repainted only when the element flagged it present.
if (_element._hasbutton2) { 
if (_buttonpressed2) { 
mostCurrent._abplayercontroller._fillrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._darkhighlightbackcolor);
mostCurrent._abplayercontroller._drawrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2contrastcolor,(int) (1*_factory));
 }else {
mostCurrent._abplayercontroller._fillrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2backcolor);
mostCurrent._abplayercontroller._drawrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2contrastcolor,(int) (1*_factory));
 };
 //The icon on button 2 depends on the element's original id
switch (BA.switchObjectToInt(_element._originalid,(int) (1),(int) (2),(int) (3),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (17),(int) (18),(int) (19),(int) (20),(int) (22),(int) (23),(int) (24),(int) (26),(int) (27),(int) (28),(int) (29),(int) (30),(int) (32),(int) (34))) {
// Index 1 is id 2, the program menu, which gets the sync icon back.
case 1: {
mostCurrent._abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Sync.png"),(int) (210*_factorx),(int) (736*_factory),(int) (50*_factory),_theme._button2textcolor);
 break; }
// Index 6 is id 8, the summary screen, which gets the close icon back.
case 6: {
mostCurrent._abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNClose.png"),(int) (210*_factorx),(int) (736*_factory),(int) (50*_factory),_theme._button2textcolor);
 break; }
}
;
 };
// Button 3 is repainted only when the element has it; stop and menu screens flag it absent.
if (_element._hasbutton3) { 
if (_buttonpressed3) { 
mostCurrent._abplayercontroller._fillrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._darkhighlightbackcolor);
mostCurrent._abplayercontroller._drawrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3contrastcolor,(int) (1*_factory));
 }else {
mostCurrent._abplayercontroller._fillrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3backcolor);
mostCurrent._abplayercontroller._drawrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3contrastcolor,(int) (1*_factory));
 };
 };
return "";
}
//drawButtonStateSummary
public static String  _drawbuttonstatesummary(BA ba,abtheme _theme,boolean _buttonpressed1,boolean _buttonpressed2,boolean _buttonpressed3) throws Exception{
// Repaints the three summary slots without checking flags, since the summary builder sets none.
if (_buttonpressed1) { 
mostCurrent._abplayercontroller._fillrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._darkhighlightbackcolor);
mostCurrent._abplayercontroller._drawrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
 }else {
mostCurrent._abplayercontroller._fillrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
mostCurrent._abplayercontroller._drawrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
 };
if (_buttonpressed2) { 
mostCurrent._abplayercontroller._fillrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._darkhighlightbackcolor);
mostCurrent._abplayercontroller._drawrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2contrastcolor,(int) (1*_factory));
 }else {
mostCurrent._abplayercontroller._fillrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2backcolor);
mostCurrent._abplayercontroller._drawrect(ba,161*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button2contrastcolor,(int) (1*_factory));
 };
// The close icon is always redrawn after the button 2 slot is repainted.
mostCurrent._abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNClose.png"),(int) (210*_factorx),(int) (736*_factory),(int) (50*_factory),_theme._button2textcolor);
if (_buttonpressed3) { 
mostCurrent._abplayercontroller._fillrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._darkhighlightbackcolor);
mostCurrent._abplayercontroller._drawrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3contrastcolor,(int) (1*_factory));
 }else {
mostCurrent._abplayercontroller._fillrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3backcolor);
mostCurrent._abplayercontroller._drawrect(ba,321*_factorx,722*_factory,160*_factorx,78*_factory,_theme._button3contrastcolor,(int) (1*_factory));
 };
return "";
}
//drawStopButtonState
public static String  _drawstopbuttonstate(BA ba,abelement _element,abtheme _theme,boolean _buttonpressed) throws Exception{
double _symbolheight = 0;
double _titleheight = 0;
double _labelheight = 0;
double _space = 0;
_symbolheight = 62*_factory;
_titleheight = 76*_factory;
_labelheight = 60*_factory;
 //Vertical gap left between the screen's blocks
_space = (722*_factory-(_symbolheight+_titleheight+_labelheight))/8;
// With factory 1, space is 65.5 and the key top is 20 plus 152 plus 393, 565, matching
// _buildscreeninputstop1.
if (_buttonpressed) { 
mostCurrent._abplayercontroller._fillroundrect(ba,150*_factorx,20*_factory+(152*_factory+6*_space),180*_factorx,89*_factory,_theme._darkhighlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,150*_factorx,20*_factory+(152*_factory+6*_space),180*_factorx,89*_factory,_theme._highlightcontrastcolor,(int) (1*_factory),5*_factory);
 }else {
mostCurrent._abplayercontroller._fillroundrect(ba,150*_factorx,20*_factory+(152*_factory+6*_space),180*_factorx,89*_factory,_theme._highlightbackcolor,5*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,150*_factorx,20*_factory+(152*_factory+6*_space),180*_factorx,89*_factory,_theme._highlightcontrastcolor,(int) (1*_factory),5*_factory);
 };
return "";
}
//FitCenterBitmap
public static String  _fitcenterbitmap(BA ba,anywheresoftware.b4a.objects.ImageViewWrapper _imageview,String _dirname,String _filename) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _bitmap_canvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
int _offset = 0;
 //Draws the bitmap scaled to fit the view, keeping its aspect ratio and centered
_b = anywheresoftware.b4a.keywords.Common.LoadBitmap(_dirname,_filename);
_bitmap_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bitmap_canvas.Initialize((android.view.View)(_imageview.getObject()));
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// Wider-than-view bitmaps fill the width: 400 by 200 into 300 by 300 gives offset (300 minus
// 150)/2 = 75 and rectangle 0, 75, 300, 225.
if ((double)(_b.getWidth())/(double)_b.getHeight()>(double)(_imageview.getWidth())/(double)_imageview.getHeight()) { 
_offset = (int) ((_imageview.getHeight()-((double)_b.getHeight()/_b.getWidth()*_imageview.getWidth()))/(double)2);
_r.Initialize((int) (0),_offset,_imageview.getWidth(),(int) (_imageview.getHeight()-_offset));
 }else {
// Otherwise the height is filled: 200 by 400 into 300 by 300 gives offset 75 and rectangle 75, 0,
// 225, 300.
_offset = (int) ((_imageview.getWidth()-((double)_b.getWidth()/_b.getHeight()*_imageview.getHeight()))/(double)2);
_r.Initialize(_offset,(int) (0),(int) (_imageview.getWidth()-_offset),_imageview.getHeight());
 };
_bitmap_canvas.DrawBitmap((android.graphics.Bitmap)(_b.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
// Invalidate so the canvas drawing appears.
_imageview.Invalidate();
return "";
}
//Process_Globals
public static String  _process_globals() throws Exception{
// Resets the shared factors to 0 until a builder copies or computes them again.
_factorx = 0;
_factory = 0;
return "";
}
//ViewExistsByName
public static int  _viewexistsbyname(BA ba,anywheresoftware.b4a.objects.PanelWrapper _panel,String _pvname) throws Exception{
int _i = 0;
int _result = 0;
 //Index of the first child view whose tag equals pvname, or -1
_result = (int) (-1);
{
final int step3 = 1;
final int limit3 = (int) (_panel.getNumberOfViews()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
if ((_panel.GetView(_i).getTag()).equals((Object)(_pvname))) { 
_result = _i;
break;
 }else {
_result = (int) (-1);
 };
 }
};
return _result;
}
}
