package com.bralerix.appplayer;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Builds the sync and warning overlays. All sizing and state are read from
 * mostCurrent._abplayercontroller.
 */
public class mbuildscreen
{
	private static mbuildscreen mostCurrent = new mbuildscreen();

	public static double _factorx = 0.0;
	public static double _factory = 0.0;


	/**
	 * Rebuilds _pnl as the sync status overlay. The layout is chosen by the controller's
	 * syncdrawtype and coloured by its status fields. The method always returns an empty string.
	 */
	public static String  _buildsync(BA ba, PanelWrapper _pnl,abelement _me) throws Exception{
		 double _rx = 0;
		 double _ry = 0;
		 double _tsize = 0;
		 int _trgb = 0;
		 String _content = "";
		 LabelWrapper _lnowfiles = null;
		 LabelWrapper _ltotalfiles = null;
		 LabelWrapper _lpercent = null;
		// The controller's factors are copied into the static fields on every call, so each
		// rebuild uses the current scale. _rx and _ry below read them back.
		mbuildscreen._factorx = mostCurrent._abplayercontroller._factorx /*double*/ ;
		mbuildscreen._factory = mostCurrent._abplayercontroller._factory /*double*/ ;
		// Clearing first keeps repeated calls from stacking duplicate labels on the same panel.
		_pnl.RemoveAllViews();
		// ARGB(0xaa,0,0,0) is black at alpha 170 of 255, about 67 percent, so the screen beneath
		// stays faintly visible. The %256 keeps each channel in 0 to 255 and leaves these values
		// unchanged.
		_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0xaa%256),(int) (0x00%256),(int) (0x00%256),(int) (0x00%256)));
		_rx = mbuildscreen._factorx /*double*/ ;
		_ry = mbuildscreen._factory /*double*/ ;
		_tsize = 0;
		_trgb = 0;
		_content = "";
		_lnowfiles = new LabelWrapper();
		_ltotalfiles = new LabelWrapper();
		_lpercent = new LabelWrapper();
		// syncdrawtype values 1 to 6 map to cases 0 to 5. Any other value matches no case, so the
		// panel is left empty with only the dimmed background.
		switch (BA.switchObjectToInt(mostCurrent._abplayercontroller._syncdrawtype /*Object*/ ,
(int) (1),
(int) (2),
(int) (3),
(int) (4),
(int) (5),
(int) (6))) {
case 0: {
// Text size follows scalerate. For example, 32 * 0.75 = 24.
_tsize = 32*mostCurrent._abplayercontroller._scalerate /*double*/ ;
_trgb = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0xff%256),(int) (0xff%256),(int) (0xff%256));
_content = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (0)));
// Positions are given on a 480x800 reference layout and scaled per axis. With _rx = 1.5, the left
// edge 55 becomes (int) 82.5 = 82, because the cast truncates.
_pnl.AddView((View)(mostCurrent._abplayercontroller._drawtext(ba,"lblStatusSyncPrograms",_tsize,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_trgb,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP)),_content).getObject()),(int) (55*_rx),(int) (245*_ry),(int) (370*_rx),(int) (340*_ry));

 break; }
case 1: {
_tsize = 32*mostCurrent._abplayercontroller._scalerate /*double*/ ;
_trgb = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0xff%256),(int) (0xff%256),(int) (0xff%256));
// Index 2 requires synctexts to hold at least three entries, otherwise Get throws. Index 0 is the
// programs text, 1 the upload text and 2 the download text.
_content = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (2)));
_pnl.AddView((View)(mostCurrent._abplayercontroller._drawtext(ba,"lblStatusSyncDownload",_tsize,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_trgb,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP)),_content).getObject()),(int) (55*_rx),(int) (245*_ry),(int) (370*_rx),(int) (340*_ry));

 break; }
case 2: {
_tsize = 32*mostCurrent._abplayercontroller._scalerate /*double*/ ;
_trgb = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0xff%256),(int) (0xff%256),(int) (0xff%256));
// This case takes its text from the element's "Sync text" property instead of synctexts. It is the
// only place _me is read.
_content = _me._getpropertyvalue /*String*/ ("Sync text");
_pnl.AddView((View)(mostCurrent._abplayercontroller._drawtext(ba,"lblStatusSyncUpload",_tsize,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_trgb,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP)),_content).getObject()),(int) (55*_rx),(int) (245*_ry),(int) (370*_rx),(int) (340*_ry));

 break; }
case 3: {
// Only the exact string "OK" gives green (0x00c000). Any other value gives red (0xc00000). A null
// status throws here because equals is called on it.
if ((mostCurrent._abplayercontroller._statussyncprograms /*String*/ ).equals("OK")) { 
_tsize = 32*mostCurrent._abplayercontroller._scalerate /*double*/ ;
_trgb = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0x00%256),(int) (0xc0%256),(int) (0x00%256));
_content = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (0)));
// The stacked rows sit at y = 100, 200 and 300, each 640 high. The boxes overlap, but LEFT|TOP
// gravity keeps each line of text at the top of its own box.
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
// The counter is appended in the form "text (now/total)". For example, nowfiles 3 and totalfiles
// 10 give "... (3/10)".
_content = _content+" ("+BA.NumberToString(mostCurrent._abplayercontroller._nowfiles /*int*/ )+"/"+BA.NumberToString(mostCurrent._abplayercontroller._totalfiles /*int*/ )+")";
_pnl.AddView((View)(mostCurrent._abplayercontroller._drawtext(ba,"lblStatusSyncUpload",_tsize,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_trgb,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP)),_content).getObject()),(int) (55*_rx),(int) (200*_ry),(int) (370*_rx),(int) (640*_ry));
}else {
_tsize = 32*mostCurrent._abplayercontroller._scalerate /*double*/ ;
_trgb = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0xc0%256),(int) (0x00%256),(int) (0x00%256));
_content = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (1)));
_content = _content+" ("+BA.NumberToString(mostCurrent._abplayercontroller._nowfiles /*int*/ )+"/"+BA.NumberToString(mostCurrent._abplayercontroller._totalfiles /*int*/ )+")";
_pnl.AddView((View)(mostCurrent._abplayercontroller._drawtext(ba,"lblStatusSyncUpload",_tsize,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_trgb,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP)),_content).getObject()),(int) (55*_rx),(int) (200*_ry),(int) (370*_rx),(int) (640*_ry));
};
// The download row is always white, because no status is checked for it.
_tsize = 32*mostCurrent._abplayercontroller._scalerate /*double*/ ;
_trgb = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0xff%256),(int) (0xff%256),(int) (0xff%256));
_content = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (2)));
_pnl.AddView((View)(mostCurrent._abplayercontroller._drawtext(ba,"lblStatusSyncDownload",_tsize,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_trgb,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP)),_content).getObject()),(int) (55*_rx),(int) (300*_ry),(int) (370*_rx),(int) (640*_ry));

 break; }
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
// In this case the upload row is white whatever its status, and no download row is added.
_tsize = 32*mostCurrent._abplayercontroller._scalerate /*double*/ ;
_trgb = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0xff%256),(int) (0xff%256),(int) (0xff%256));
_content = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (1)));
_content = _content+" ("+BA.NumberToString(mostCurrent._abplayercontroller._nowfiles /*int*/ )+"/"+BA.NumberToString(mostCurrent._abplayercontroller._totalfiles /*int*/ )+")";
_pnl.AddView((View)(mostCurrent._abplayercontroller._drawtext(ba,"lblStatusSyncUpload",_tsize,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_trgb,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP)),_content).getObject()),(int) (55*_rx),(int) (200*_ry),(int) (370*_rx),(int) (640*_ry));

 break; }
case 5: {
// This case shows only the programs row, in white, at the stacked-layout position.
_tsize = 32*mostCurrent._abplayercontroller._scalerate /*double*/ ;
_trgb = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0xff%256),(int) (0xff%256),(int) (0xff%256));
_content = BA.ObjectToString(mostCurrent._abplayercontroller._synctexts /*anywheresoftware.b4a.objects.collections.List*/ .Get((int) (0)));
_pnl.AddView((View)(mostCurrent._abplayercontroller._drawtext(ba,"lblStatusSyncPrograms",_tsize,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),_trgb,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP)),_content).getObject()),(int) (55*_rx),(int) (100*_ry),(int) (370*_rx),(int) (640*_ry));

 break; }
}
;
return "";
}
/**
 * Rebuilds _pnl as a warning overlay: a single large red "!" centred over the dimmed background.
 * The method always returns an empty string.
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
_lblchar.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.SANS_SERIF,anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
// The glyph size follows scalerate. For example, 680 * 0.5 = 340.
_lblchar.setTextSize((float) (680*mostCurrent._abplayercontroller._scalerate /*double*/ ));
_lblchar.setGravity((int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)));
_lblchar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0xbb%256),(int) (0x00%256),(int) (0x00%256)));
_lblchar.setText(BA.ObjectToCharSequence("!"));
// The label covers the whole 480x800 reference area from the origin, so the centre gravity places
// the mark in the middle of the panel.
_pnl.AddView((View)(_lblchar.getObject()),(int) (0),(int) (0),(int) (480*_rx),(int) (800*_ry));
return ""; 
}
}
