/*
 * Slides one panel out and another in with a pair of translate animations that move both panels by
 * the same screen distance. A caller sets the shared duration with _initialize, fills a
 * _slidingdata with the two panels and a direction constant, then calls _slideto. _slideto places
 * the incoming panel one screen width or height beyond the outgoing one, on the side it will come
 * from, and starts both animations. _process_globals sets the four direction constants and resets
 * the duration to zero.
 */
package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class abslidingpanels {
private static abslidingpanels mostCurrent = new abslidingpanels();
public static Object getObject() {
    // Always throws, so callers cannot obtain an object for this module.
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Shared by every slide; _slideto gives this value to both animations.
 */
public static int _slidingduration = 0;
public static int _direction_left = 0;
public static int _direction_right = 0;
public static int _direction_up = 0;
public static int _direction_down = 0;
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
/**
 * Describes one slide: Animations(0) moves FromPanel, Animations(1) moves ToPanel, and Direction
 * holds one of the direction constants.
 */
public static class _slidingdata{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.AnimationWrapper[] Animations;
public anywheresoftware.b4a.objects.PanelWrapper FromPanel;
public anywheresoftware.b4a.objects.PanelWrapper ToPanel;
public int Direction;

/**
 * Marks the record initialized and gives it fresh animation and panel wrappers, with Direction 0,
 * which is DIRECTION_LEFT once the constants are set.
 */
public void Initialize() {
IsInitialized = true;
// Exactly two animations are created because _slideto indexes 0 and 1 for the outgoing and
// incoming panels.
Animations = new anywheresoftware.b4a.objects.AnimationWrapper[(int) (2)];
{
int d0 = Animations.length;
for (int i0 = 0;i0 < d0;i0++) {
Animations[i0] = new anywheresoftware.b4a.objects.AnimationWrapper();
}
}
;
FromPanel = new anywheresoftware.b4a.objects.PanelWrapper();
ToPanel = new anywheresoftware.b4a.objects.PanelWrapper();
Direction = 0;
}
			@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Only stores the duration used for every later slide; it does not touch any panel.
 */
public static String  _initialize(anywheresoftware.b4a.BA _ba,int _duration) throws Exception{
 //BA.debugLine="Public Sub Initialize (Duration As Int)";
 //BA.debugLine="SlidingDuration = Duration";
_slidingduration = _duration;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Assigns the direction constants and resets SlidingDuration, so running it after _initialize sets
 * the duration back to zero.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 2;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 4;BA.debugLine="Type SlidingData (Animations(2) As Animation, Fro";
;
 //BA.debugLineNum = 10;BA.debugLine="Private SlidingDuration As Int";
_slidingduration = 0;
 //BA.debugLineNum = 12;BA.debugLine="Public Const DIRECTION_LEFT As Int = 0";
_direction_left = (int) (0);
 //BA.debugLineNum = 13;BA.debugLine="Public Const DIRECTION_RIGHT As Int = 1";
_direction_right = (int) (1);
 //BA.debugLineNum = 14;BA.debugLine="Public Const DIRECTION_UP As Int = 2";
_direction_up = (int) (2);
 //BA.debugLineNum = 15;BA.debugLine="Public Const DIRECTION_DOWN As Int = 3";
_direction_down = (int) (3);
 //BA.debugLineNum = 16;BA.debugLine="End Sub";
return "";
}
/**
 * switchObjectToInt returns the position of Direction in the list right, left, up, down. Case 0 is
 * therefore DIRECTION_RIGHT (1), case 1 is DIRECTION_LEFT (0), case 2 is up and case 3 is down;
 * the cases are positions, not the constant values themselves.
 */
public static String  _slideto(anywheresoftware.b4a.BA _ba,com.bralerix.appplayer.abslidingpanels._slidingdata _slidingdata) throws Exception{
 //BA.debugLineNum = 19;BA.debugLine="Public Sub SlideTo (SlidingData As SlidingData)";
 //BA.debugLineNum = 20;BA.debugLine="Select SlidingData.Direction";
switch (BA.switchObjectToInt(_slidingdata.Direction,_direction_right,_direction_left,_direction_up,_direction_down)) {
// Right: ToPanel starts at 100%x, to the right of FromPanel at 0, and both translate by -100%x. On
// a 1080-pixel-wide screen, FromPanel ends 1080 pixels to the left and ToPanel ends where
// FromPanel started.
case 0: {
 //BA.debugLineNum = 22;BA.debugLine="SlidingData.FromPanel.Left = 0%x";
_slidingdata.FromPanel.setLeft(Common.PerXToCurrent((float) (0),_ba));
 //BA.debugLineNum = 23;BA.debugLine="SlidingData.FromPanel.Top = 0%x";
_slidingdata.FromPanel.setTop(Common.PerXToCurrent((float) (0),_ba));
 //BA.debugLineNum = 24;BA.debugLine="SlidingData.ToPanel.Left = 100%x";
_slidingdata.ToPanel.setLeft(Common.PerXToCurrent((float) (100),_ba));
 //BA.debugLineNum = 25;BA.debugLine="SlidingData.ToPanel.Top = 0%x";
_slidingdata.ToPanel.setTop(Common.PerXToCurrent((float) (0),_ba));
 //BA.debugLineNum = 26;BA.debugLine="SlidingData.Animations(0).InitializeTranslate(\"";
_slidingdata.Animations[0].InitializeTranslate(_ba,"animation0",(float) (0),(float) (0),-Common.PerXToCurrent((float) (100),_ba),(float) (0));
 //BA.debugLineNum = 27;BA.debugLine="SlidingData.Animations(1).InitializeTranslate(\"";
_slidingdata.Animations[1].InitializeTranslate(_ba,"animation1",(float) (0),(float) (0),-Common.PerXToCurrent((float) (100),_ba),(float) (0));
 break; }
// Left mirrors the right case: ToPanel waits at -100%x and both panels move by +100%x.
case 1: {
 //BA.debugLineNum = 30;BA.debugLine="SlidingData.FromPanel.Left = 0%x";
_slidingdata.FromPanel.setLeft(Common.PerXToCurrent((float) (0),_ba));
 //BA.debugLineNum = 31;BA.debugLine="SlidingData.FromPanel.Top = 0%x";
_slidingdata.FromPanel.setTop(Common.PerXToCurrent((float) (0),_ba));
 //BA.debugLineNum = 32;BA.debugLine="SlidingData.ToPanel.Left = -100%x";
_slidingdata.ToPanel.setLeft(-Common.PerXToCurrent((float) (100),_ba));
 //BA.debugLineNum = 33;BA.debugLine="SlidingData.ToPanel.Top = 0%x";
_slidingdata.ToPanel.setTop(Common.PerXToCurrent((float) (0),_ba));
 //BA.debugLineNum = 34;BA.debugLine="SlidingData.Animations(0).InitializeTranslate(\"";
_slidingdata.Animations[0].InitializeTranslate(_ba,"animation0",(float) (0),(float) (0),Common.PerXToCurrent((float) (100),_ba),(float) (0));
 //BA.debugLineNum = 35;BA.debugLine="SlidingData.Animations(1).InitializeTranslate(\"";
_slidingdata.Animations[1].InitializeTranslate(_ba,"animation1",(float) (0),(float) (0),Common.PerXToCurrent((float) (100),_ba),(float) (0));
 break; }
// Up: ToPanel sits one screen height above at -100%y and both panels move down by +100%y, so the
// new content enters from the top.
case 2: {
 //BA.debugLineNum = 38;BA.debugLine="SlidingData.FromPanel.Top = 0%x";
_slidingdata.FromPanel.setTop(Common.PerXToCurrent((float) (0),_ba));
 //BA.debugLineNum = 39;BA.debugLine="SlidingData.FromPanel.Left = 0%x";
_slidingdata.FromPanel.setLeft(Common.PerXToCurrent((float) (0),_ba));
 //BA.debugLineNum = 40;BA.debugLine="SlidingData.ToPanel.Top = -100%y";
_slidingdata.ToPanel.setTop(-Common.PerYToCurrent((float) (100),_ba));
 //BA.debugLineNum = 41;BA.debugLine="SlidingData.ToPanel.Left = 0%x";
_slidingdata.ToPanel.setLeft(Common.PerXToCurrent((float) (0),_ba));
 //BA.debugLineNum = 42;BA.debugLine="SlidingData.Animations(0).InitializeTranslate(\"";
_slidingdata.Animations[0].InitializeTranslate(_ba,"animation0",(float) (0),(float) (0),(float) (0),Common.PerYToCurrent((float) (100),_ba));
 //BA.debugLineNum = 43;BA.debugLine="SlidingData.Animations(1).InitializeTranslate(\"";
_slidingdata.Animations[1].InitializeTranslate(_ba,"animation1",(float) (0),(float) (0),(float) (0),Common.PerYToCurrent((float) (100),_ba));
 break; }
// Down: ToPanel sits one screen height below and both panels move up by -100%y.
case 3: {
 //BA.debugLineNum = 46;BA.debugLine="SlidingData.FromPanel.Top = 0%x";
_slidingdata.FromPanel.setTop(Common.PerXToCurrent((float) (0),_ba));
 //BA.debugLineNum = 47;BA.debugLine="SlidingData.FromPanel.Left = 0%x";
_slidingdata.FromPanel.setLeft(Common.PerXToCurrent((float) (0),_ba));
 //BA.debugLineNum = 48;BA.debugLine="SlidingData.ToPanel.Top = 100%y";
_slidingdata.ToPanel.setTop(Common.PerYToCurrent((float) (100),_ba));
 //BA.debugLineNum = 49;BA.debugLine="SlidingData.ToPanel.Left = 0%x";
_slidingdata.ToPanel.setLeft(Common.PerXToCurrent((float) (0),_ba));
 //BA.debugLineNum = 50;BA.debugLine="SlidingData.Animations(0).InitializeTranslate(\"";
_slidingdata.Animations[0].InitializeTranslate(_ba,"animation0",(float) (0),(float) (0),(float) (0),-Common.PerYToCurrent((float) (100),_ba));
 //BA.debugLineNum = 51;BA.debugLine="SlidingData.Animations(1).InitializeTranslate(\"";
_slidingdata.Animations[1].InitializeTranslate(_ba,"animation1",(float) (0),(float) (0),(float) (0),-Common.PerYToCurrent((float) (100),_ba));
 break; }
// Any other Direction leaves the panels and animations as they are; the duration and start steps
// below still run.
default: {
 break; }
}
// Both animations get the same duration and start one after the other on the outgoing and incoming
// views. The two panels therefore move together and stay one screen apart for the whole slide.
;
 //BA.debugLineNum = 54;BA.debugLine="SlidingData.Animations(0).Duration = SlidingDurat";
_slidingdata.Animations[0].setDuration(_slidingduration);
 //BA.debugLineNum = 55;BA.debugLine="SlidingData.Animations(1).Duration = SlidingDurat";
_slidingdata.Animations[1].setDuration(_slidingduration);
 //BA.debugLineNum = 56;BA.debugLine="SlidingData.Animations(0).Start(SlidingData.FromP";
_slidingdata.Animations[0].Start((android.view.View)(_slidingdata.FromPanel.getObject()));
 //BA.debugLineNum = 57;BA.debugLine="SlidingData.Animations(1).Start(SlidingData.ToPan";
_slidingdata.Animations[1].Start((android.view.View)(_slidingdata.ToPanel.getObject()));
 //BA.debugLineNum = 58;BA.debugLine="End Sub";
return "";
}
}
