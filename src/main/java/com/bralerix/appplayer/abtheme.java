/*
 * Holds a color theme for the player's screens as packed ARGB ints, and keeps a contrast variant
 * of each background color. After class_globals sets the defaults, _initialize calls
 * _buildcontrastcolors. _loadtheme replaces back and text colors from a semicolon-separated theme
 * file, then rebuilds the contrast colors. Each contrast color comes from _darkenorlighten, which
 * splits a color with _getargb, moves its brightness, and rebuilds it through _hsltorgb,
 * _rgbtolongsafe and _xlimit. Contrast colors are derived state: code that changes a back color
 * must call _buildcontrastcolors again, or the matching contrast color goes stale.
 */
package com.bralerix.appplayer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class abtheme extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache of sub name to Method, filled by the first instance's innerInitialize and
     * reused by every later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Binds this instance to a BA on the first call only. Later calls skip that setup but still
     * rerun class_globals, which resets every color to its default.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.bralerix.appplayer.abtheme");
            // The sub table is loaded by reflection once, from the first instance created, and
            // shared by later ones through the static field.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection, otherwise it is raised as an
        // event; either way the field defaults are set here.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.bralerix.appplayer.abtheme.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Back, text and contrast colors per screen element. They are set in class_globals and _loadtheme,
 * and contrast values are overwritten by _buildcontrastcolors.
 */
public int _button1backcolor = 0;
public int _button1contrastcolor = 0;
public int _button1textcolor = 0;
public int _button2backcolor = 0;
public int _button2contrastcolor = 0;
public int _button2textcolor = 0;
public int _button3backcolor = 0;
public int _button3contrastcolor = 0;
public int _button3textcolor = 0;
public int _clickcolor = 0;
public int _darkhighlightbackcolor = 0;
public int _darkhighlightcontrastcolor = 0;
public int _darkhighlighttextcolor = 0;
public int _headerbackcolor = 0;
public int _headercontrastcolor = 0;
public int _headertextcolor = 0;
public int _highlightbackcolor = 0;
public int _highlightcontrastcolor = 0;
public int _highlighttextcolor = 0;
public String _name = "";
public int _screenbackcolor = 0;
public int _screencontrastcolor = 0;
public int _screentextcolor = 0;
public int _toolbarbackcolor = 0;
public int _toolbarcontrastcolor = 0;
public int _toolbartextcolor1 = 0;
public int _toolbartextcolor2 = 0;
/**
 * References to other modules; of these, this class reads only _mglobal and _modabxmlrpc.
 */
public com.bralerix.appplayer.main _main = null;
public com.bralerix.appplayer.abplayercontroller _abplayercontroller = null;
public com.bralerix.appplayer.mglobal _mglobal = null;
public com.bralerix.appplayer.modabxmlrpc _modabxmlrpc = null;
public com.bralerix.appplayer.mbuildscreen _mbuildscreen = null;
public com.bralerix.appplayer.mbuildobjects _mbuildobjects = null;
public com.bralerix.appplayer.mhandletouchup _mhandletouchup = null;
public com.bralerix.appplayer.mhandletouchdown _mhandletouchdown = null;
public com.bralerix.appplayer.mload _mload = null;
public com.bralerix.appplayer.svrabxmlrpc _svrabxmlrpc = null;
public com.bralerix.appplayer.svruploadabxmlrpc _svruploadabxmlrpc = null;
public com.bralerix.appplayer.abslidingpanels _abslidingpanels = null;
/**
 * Derives the eight contrast colors from their back colors and leaves text colors and ClickColor
 * untouched. It must run after any back color changes, as _initialize and _loadtheme do at their
 * end.
 */
public String  _buildcontrastcolors() throws Exception{
_button1contrastcolor = _darkenorlighten(_button1backcolor);
_button2contrastcolor = _darkenorlighten(_button2backcolor);
_button3contrastcolor = _darkenorlighten(_button3backcolor);
_darkhighlightcontrastcolor = _darkenorlighten(_darkhighlightbackcolor);
_headercontrastcolor = _darkenorlighten(_headerbackcolor);
_highlightcontrastcolor = _darkenorlighten(_highlightbackcolor);
_screencontrastcolor = _darkenorlighten(_screenbackcolor);
_toolbarcontrastcolor = _darkenorlighten(_toolbarbackcolor);
return "";
}
public String  _class_globals() throws Exception{
// Every default color has alpha 255. Contrast values set here last only until _initialize; for
// example the button 1 contrast goes from (37,37,37) to (99,99,99).
_button1backcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (37),(int) (37),(int) (37));
_button1contrastcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (37),(int) (37),(int) (37));
_button1textcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_button2backcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (246),(int) (172),(int) (36));
_button2contrastcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (246),(int) (172),(int) (36));
_button2textcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0));
_button3backcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (37),(int) (37),(int) (37));
_button3contrastcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (37),(int) (37),(int) (37));
_button3textcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_clickcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255));
_darkhighlightbackcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (155),(int) (100),(int) (3));
_darkhighlightcontrastcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (155),(int) (100),(int) (3));
_darkhighlighttextcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_headerbackcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0));
_headercontrastcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0));
_headertextcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (192),(int) (192),(int) (192));
_highlightbackcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (246),(int) (172),(int) (36));
_highlightcontrastcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (246),(int) (172),(int) (36));
_highlighttextcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0));
_name = "";
_screenbackcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (51),(int) (51),(int) (51));
_screencontrastcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0));
_screentextcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
_toolbarbackcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (37),(int) (37),(int) (37));
_toolbarcontrastcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0));
_toolbartextcolor1 = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (246),(int) (172),(int) (36));
_toolbartextcolor2 = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (255),(int) (255));
return "";
}
// Converts the color to hue/saturation/brightness, shifts the brightness by 25 towards the middle and converts back.
public int  _darkenorlighten(int _color) throws Exception{
double _h = 0;
double _s = 0;
double _l = 0;
int _r = 0;
int _g = 0;
int _b = 0;
int _cmax = 0;
int _cmin = 0;
int _chroma = 0;
double[] _degreeconversion = null;
int[] _lightnessconversion = null;
int _i = 0;
int[] _rgb = null;
_h = 0;
_s = 0;
_l = 0;
_r = 0;
_g = 0;
_b = 0;
_cmax = 0;
_cmin = 0;
_chroma = 0;
// Both lookup tables are rebuilt on every call. Index 0 of degreeconversion is never read, because
// it is only used when chroma is above 0, and lightnessconversion[0] keeps 0 so black maps to
// brightness 0.
_degreeconversion = new double[(int) (256)];
;
_lightnessconversion = new int[(int) (256)];
;
{
final int step9 = 1;
final int limit9 = (int) (255);
_i = (int) (1) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
// degreeconversion[i] is 60/i, so a channel difference times degreeconversion[chroma] gives
// (difference/chroma)*60 degrees. lightnessconversion[i] scales i to 0..100 and truncates, so 246
// gives 96 and 37 gives 14.
_degreeconversion[_i] = 60.0/(double)_i;
_lightnessconversion[_i] = (int) (_i*100.0/(double)255);
 }
};
_lightnessconversion[(int) (1)] = (int) (0);
// The alpha at index 0 is dropped here; only red, green and blue take part.
_rgb = _getargb(_color);
_r = _rgb[(int) (1)];
_g = _rgb[(int) (2)];
_b = _rgb[(int) (3)];
// Finds the largest and smallest channel. Blue needs only one of the two checks, because a value
// above cmax cannot also be below cmin.
if (_r>_g) { 
_cmax = _r;
_cmin = _g;
 }else {
_cmax = _g;
_cmin = _r;
 };
if (_b>_cmax) { 
_cmax = _b;
 }else if(_b<_cmin) { 
_cmin = _b;
 };
// Brightness is the largest channel in percent, and saturation is chroma relative to that largest
// channel. Both are HSV-style values on 0..100, which is the form _hsltorgb expects.
_l = _lightnessconversion[_cmax];
_chroma = (int) (_cmax-_cmin);
if (_chroma>0) { 
_s = ((_chroma*100)/(double)_cmax);
// switchObjectToInt picks the first of r, g, b that equals cmax, so ties go to red, then green.
// For (246,172,36): cmax 246, cmin 36, chroma 210, red case, h = (172-36)*60/210 = 38.857, s =
// 21000/246 = 85.37.
switch (BA.switchObjectToInt(_cmax,_r,_g,_b)) {
case 0: {
// When blue exceeds green the red-sector term is negative, so 360 is added to keep h between 300
// and 360.
if (_b>_g) { 
_h = 360+((_g-_b)*_degreeconversion[_chroma]);
 }else {
_h = (_g-_b)*_degreeconversion[_chroma];
 };
 break; }
case 1: {
_h = 120+((_b-_r)*_degreeconversion[_chroma]);
 break; }
case 2: {
_h = 240+((_r-_g)*_degreeconversion[_chroma]);
 break; }
}
;
 }else {
_s = 0;
_h = 0;
 };
// Brightness always ends in 25..75: above 50 it drops by 25, otherwise it rises by 25. Gray 37 has
// brightness 14, which becomes 39; (246,172,36) has 96, which becomes 71.
if (_l>50) { 
_l = _l-25;
 }else {
_l = _l+25;
 };
// For h 38.857, s 85.37, l 71 the result is (181,126,26); for the gray case with l 39 it is
// (99,99,99).
return _hsltorgb(_h,_s,_l);
}
// Returns {alpha, red, green, blue}.
public int[] _getargb(int _color) throws Exception{
int[] _rgb = null;
_rgb = new int[(int) (4)];
;
// Each mask and unsigned shift isolates one byte. The unsigned shift keeps alpha positive, so an
// alpha byte of 0xFF gives 255 rather than -1.
_rgb[(int) (0)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0xff000000)),(int) (24));
_rgb[(int) (1)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0xff0000)),(int) (16));
_rgb[(int) (2)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0xff00)),(int) (8));
_rgb[(int) (3)] = anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0xff));
return _rgb;
}
// Hue in degrees, saturation and brightness in percent; converted sector by sector over the 60 degree hue ranges.
public int  _hsltorgb(double _h,double _s,double _l) throws Exception{
double _hp = 0;
double _lnorm = 0;
double _snorm = 0;
int _sector = 0;
double _fraction = 0;
double _p = 0;
double _q = 0;
double _t = 0;
int _r = 0;
int _g = 0;
int _b = 0;
_r = 0;
_g = 0;
_b = 0;
// Only a positive saturation goes through the sector math; otherwise the color is a gray built
// from l alone.
if (_s>0) { 
_hp = _h/60.0;
_lnorm = _l/100.0;
_snorm = _s/100.0;
// sector counts whole 60-degree steps in h, and fraction is the position inside that step. Values
// of h from _darkenorlighten lie in 0..360 exclusive, so sector is 0..5. An h of 360 or more
// matches no case and leaves all channels at 0.
_sector = (int) (_hp);
_fraction = _hp-_sector;
// p is the lowest channel, q falls and t rises across a sector, all scaled by brightness. With s
// 85.37, l 71 and fraction 0.6476 this gives p 0.1039 and t 0.4964.
_p = (1.0-_snorm)*_lnorm;
_q = (1.0-_snorm*_fraction)*_lnorm;
_t = (1.0-(1.0-_fraction)*_snorm)*_lnorm;
switch (_sector) {
case 0: {
_r = (int) (255.0*_lnorm);
_g = (int) (255.0*_t);
_b = (int) (255.0*_p);
 break; }
case 1: {
_r = (int) (255.0*_q);
_g = (int) (255.0*_lnorm);
_b = (int) (255.0*_p);
 break; }
case 2: {
_r = (int) (255.0*_p);
_g = (int) (255.0*_lnorm);
_b = (int) (255.0*_t);
 break; }
case 3: {
_r = (int) (255.0*_p);
_g = (int) (255.0*_q);
_b = (int) (255.0*_lnorm);
 break; }
case 4: {
_r = (int) (255.0*_t);
_g = (int) (255.0*_p);
_b = (int) (255.0*_lnorm);
 break; }
case 5: {
_r = (int) (255.0*_lnorm);
_g = (int) (255.0*_p);
_b = (int) (255.0*_q);
 break; }
}
;
 }else {
// For a gray all three channels share one value; l 39 gives 99.45, truncated to 99.
_b = (int) (255.0*_l/100.0);
_g = _b;
_r = _b;
 };
// With s and l inside 0..100 the channels already lie in 0..255, so the clamp only changes values
// for inputs outside those ranges.
return _rgbtolongsafe(_r,_g,_b);
}
/**
 * Order matters: innerInitialize sets the defaults, and the contrast colors are then derived from
 * them. Calling this again resets a loaded theme to the defaults.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_buildcontrastcolors();
return "";
}
/**
 * With appfolder true it reads filename from APPDATA with no existence check. Otherwise it uses
 * Themes/filename if that file exists, else falls back to Default.theme in APPDATA. All three
 * paths start from _mglobal._buildpath plus the root folder and application name held in
 * _modabxmlrpc.
 */
public String  _loadtheme(String _filename,boolean _appfolder) throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
int _i = 0;
String[] _data = null;
_list1 = new anywheresoftware.b4a.objects.collections.List();
if (_appfolder) { 
_list1 = anywheresoftware.b4a.keywords.Common.File.ReadList(_mglobal._buildpath+_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/APPDATA/",_filename);
 }else if(anywheresoftware.b4a.keywords.Common.File.Exists(_mglobal._buildpath+_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Themes/",_filename)) { 
_list1 = anywheresoftware.b4a.keywords.Common.File.ReadList(_mglobal._buildpath+_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Themes/",_filename);
 }else {
_list1 = anywheresoftware.b4a.keywords.Common.File.ReadList(_mglobal._buildpath+_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/APPDATA/","Default.theme");
 };
{
final int step5 = 1;
// An empty list gives a limit of -1, so the loop body never runs and only the contrast colors are
// rebuilt.
final int limit5 = (int) (_list1.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
// Each line: name;red;green;blue
_data = _mglobal._split(getActivityBA(),BA.ObjectToString(_list1.Get(_i)),";");
// A name missing from these 18 entries gets -1 and its line is skipped. A later line with the same
// name overwrites an earlier one. Contrast colors cannot be set from the file.
switch (BA.switchObjectToInt(_data[(int) (0)],"Button1BackColor","Button1TextColor","Button2BackColor","Button2TextColor","Button3BackColor","Button3TextColor","DarkHighlightBackColor","DarkHighlightTextColor","HeaderBackColor","HeaderTextColor","HighlightBackColor","HighlightTextColor","ScreenBackColor","ScreenTextColor","ToolbarBackColor","ToolbarTextColor1","ToolbarTextColor2","ClickColor")) {
case 0: {
// Each component is parsed as a double and cast to int, so 37.9 becomes 37. Alpha is fixed at 255,
// and a non-numeric field throws NumberFormatException out of the method.
_button1backcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(_data[(int) (1)])),(int) (Double.parseDouble(_data[(int) (2)])),(int) (Double.parseDouble(_data[(int) (3)])));
 break; }
case 1: {
_button1textcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(_data[(int) (1)])),(int) (Double.parseDouble(_data[(int) (2)])),(int) (Double.parseDouble(_data[(int) (3)])));
 break; }
case 2: {
_button2backcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(_data[(int) (1)])),(int) (Double.parseDouble(_data[(int) (2)])),(int) (Double.parseDouble(_data[(int) (3)])));
 break; }
case 3: {
_button2textcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(_data[(int) (1)])),(int) (Double.parseDouble(_data[(int) (2)])),(int) (Double.parseDouble(_data[(int) (3)])));
 break; }
case 4: {
_button3backcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(_data[(int) (1)])),(int) (Double.parseDouble(_data[(int) (2)])),(int) (Double.parseDouble(_data[(int) (3)])));
 break; }
case 5: {
_button3textcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(_data[(int) (1)])),(int) (Double.parseDouble(_data[(int) (2)])),(int) (Double.parseDouble(_data[(int) (3)])));
 break; }
case 6: {
_darkhighlightbackcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(_data[(int) (1)])),(int) (Double.parseDouble(_data[(int) (2)])),(int) (Double.parseDouble(_data[(int) (3)])));
 break; }
case 7: {
_darkhighlighttextcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(_data[(int) (1)])),(int) (Double.parseDouble(_data[(int) (2)])),(int) (Double.parseDouble(_data[(int) (3)])));
 break; }
case 8: {
_headerbackcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(_data[(int) (1)])),(int) (Double.parseDouble(_data[(int) (2)])),(int) (Double.parseDouble(_data[(int) (3)])));
 break; }
case 9: {
_headertextcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(_data[(int) (1)])),(int) (Double.parseDouble(_data[(int) (2)])),(int) (Double.parseDouble(_data[(int) (3)])));
 break; }
case 10: {
_highlightbackcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(_data[(int) (1)])),(int) (Double.parseDouble(_data[(int) (2)])),(int) (Double.parseDouble(_data[(int) (3)])));
 break; }
case 11: {
_highlighttextcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(_data[(int) (1)])),(int) (Double.parseDouble(_data[(int) (2)])),(int) (Double.parseDouble(_data[(int) (3)])));
 break; }
case 12: {
_screenbackcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(_data[(int) (1)])),(int) (Double.parseDouble(_data[(int) (2)])),(int) (Double.parseDouble(_data[(int) (3)])));
 break; }
case 13: {
_screentextcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(_data[(int) (1)])),(int) (Double.parseDouble(_data[(int) (2)])),(int) (Double.parseDouble(_data[(int) (3)])));
 break; }
case 14: {
_toolbarbackcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(_data[(int) (1)])),(int) (Double.parseDouble(_data[(int) (2)])),(int) (Double.parseDouble(_data[(int) (3)])));
 break; }
case 15: {
_toolbartextcolor1 = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(_data[(int) (1)])),(int) (Double.parseDouble(_data[(int) (2)])),(int) (Double.parseDouble(_data[(int) (3)])));
 break; }
case 16: {
_toolbartextcolor2 = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(_data[(int) (1)])),(int) (Double.parseDouble(_data[(int) (2)])),(int) (Double.parseDouble(_data[(int) (3)])));
 break; }
case 17: {
_clickcolor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (Double.parseDouble(_data[(int) (1)])),(int) (Double.parseDouble(_data[(int) (2)])),(int) (Double.parseDouble(_data[(int) (3)])));
 break; }
}
;
 }
;
}
// Rebuilt after parsing so the contrast colors follow the back colors just loaded.
_buildcontrastcolors();
return "";
}
/**
 * Clamps each channel before packing with Colors.RGB; for example 300, -5, 128 becomes 255, 0,
 * 128.
 */
public int  _rgbtolongsafe(int _r,int _g,int _b) throws Exception{
_r = _xlimit(_r,(int) (0),(int) (255));
_g = _xlimit(_g,(int) (0),(int) (255));
_b = _xlimit(_b,(int) (0),(int) (255));
return anywheresoftware.b4a.keywords.Common.Colors.RGB(_r,_g,_b);
}
public int  _xlimit(int _Value,int _min,int _max) throws Exception{
// Clamps into min..max inclusive, lower bound first; 300 with 0..255 returns 255 and -5 returns 0.
if (_Value<_min) { 
_Value = _min;};
if (_Value>_max) { 
_Value = _max;};
return _Value;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports every sub as not found, so no call by name is dispatched
// through this method.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
