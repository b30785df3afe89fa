package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;

public class mbuildscreen {

private static mbuildscreen mostCurrent = new mbuildscreen();

/**
 * Scale factors from a layout grid to screen pixels. The bottom bar ends at 722 + 78 = 800 units,
 * and the three 160-unit buttons span about 480. They stay 0 until set, so anything drawn earlier
 * has zero size.
 */
public static double _factorx = 0;
public static double _factory = 0;

//drawAudioButtonState
public static String  _drawaudiobuttonstate(BA ba,abelement _element,abtheme _theme,boolean _isrecording,boolean _isplaying,boolean _isclear) throws Exception{
 //Record / stop recording button
if (_isrecording) { 
// The size uses factorx for both width and height, so the button stays square even when the two
// factors differ.
mostCurrent._abplayercontroller._fillroundrect(ba,30*_factorx,440*_factory,120*_factorx,120*_factorx,_theme._darkhighlightbackcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,30*_factorx,440*_factory,120*_factorx,120*_factorx,_theme._highlightcontrastcolor,(int) (1*_factory),10*_factory);
// The parameter only decides whether the button is drawn. The controller's own recording flag
// picks the icon, showing stop while recording.
if (mostCurrent._abplayercontroller._isrecording) { 
// 55 = 30 + 25 and 70 = 120 - 2 * 25, which centres the icon with a 25-unit inset on every side.
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioStopRecord.png"),(int) (55*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
 }else {
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioRecord.png"),(int) (55*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
 };
 };
 //Play / mute button
if (_isplaying) { 
mostCurrent._abplayercontroller._fillroundrect(ba,180*_factorx,440*_factory,120*_factorx,120*_factorx,_theme._darkhighlightbackcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,180*_factorx,440*_factory,120*_factorx,120*_factorx,_theme._highlightcontrastcolor,(int) (1*_factory),10*_factory);
// Same split as recording: the controller's playing flag picks mute or play.
if (mostCurrent._abplayercontroller._isplaying) { 
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioMute.png"),(int) (205*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
 }else {
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioPlay.png"),(int) (205*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
 };
 };
 //Clear button
if (_isclear) { 
mostCurrent._abplayercontroller._fillroundrect(ba,330*_factorx,440*_factory,120*_factorx,120*_factorx,_theme._darkhighlightbackcolor,10*_factory);
mostCurrent._abplayercontroller._drawroundrect(ba,330*_factorx,440*_factory,120*_factorx,120*_factorx,_theme._highlightcontrastcolor,(int) (1*_factory),10*_factory);
mostCurrent._abplayercontroller._drawbitmap3(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AudioClear.png"),(int) (355*_factorx),(int) (465*_factory),(int) (70*_factorx),(int) (70*_factorx));
 };
return "";
}
//drawButtonState
public static String  _drawbuttonstate(BA ba,abelement _element,abtheme _theme,boolean _buttonpressed1,boolean _buttonpressed2,boolean _buttonpressed3) throws Exception{
if (_element._hasbutton1) { 
if (_buttonpressed1) { 
mostCurrent._abplayercontroller._fillrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._darkhighlightbackcolor);
mostCurrent._abplayercontroller._drawrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
 }else {
mostCurrent._abplayercontroller._fillrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1backcolor);
mostCurrent._abplayercontroller._drawrect(ba,0,722*_factory,160*_factorx,78*_factory,_theme._button1contrastcolor,(int) (1*_factory));
 };
 };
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
case 1: {
// 736 = 722 + (78 - 50) / 2, so the 50-unit icon is vertically centred in the 78-unit bar. Its
// size scales with factory only.
mostCurrent._abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Sync.png"),(int) (210*_factorx),(int) (736*_factory),(int) (50*_factory),_theme._button2textcolor);
 break; }
case 6: {
mostCurrent._abplayercontroller._drawbitmap(ba,anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"RUNClose.png"),(int) (210*_factorx),(int) (736*_factory),(int) (50*_factory),_theme._button2textcolor);
 break; }
}
;
 };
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
// A pressed button swaps only the fill colour. The outline and the rectangle stay the same.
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
// When the bitmap is wider in proportion than the view, it fills the width and is letterboxed top
// and bottom. Otherwise it fills the height with bars left and right. For example, a 200x100
// bitmap in a 300x300 view scales to 300x150, giving offset 75 and rect (0, 75, 300, 225). A
// bitmap or view with zero height makes these ratios non-finite.
if ((double)(_b.getWidth())/(double)_b.getHeight()>(double)(_imageview.getWidth())/(double)_imageview.getHeight()) { 
// The offset is truncated to int, so an odd leftover loses half a pixel.
_offset = (int) ((_imageview.getHeight()-((double)_b.getHeight()/_b.getWidth()*_imageview.getWidth()))/(double)2);
_r.Initialize((int) (0),_offset,_imageview.getWidth(),(int) (_imageview.getHeight()-_offset));
 }else {
_offset = (int) ((_imageview.getWidth()-((double)_b.getWidth()/_b.getHeight()*_imageview.getHeight()))/(double)2);
_r.Initialize(_offset,(int) (0),(int) (_imageview.getWidth()-_offset),_imageview.getHeight());
 };
// A null source rect draws the whole bitmap, and the canvas draws onto the ImageView itself.
_bitmap_canvas.DrawBitmap((android.graphics.Bitmap)(_b.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_r.getObject()));
// Without the invalidate, the drawing would not appear until the view is redrawn for some other
// reason.
_imageview.Invalidate();
return "";
}
//Process_Globals
public static String  _process_globals() throws Exception{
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
