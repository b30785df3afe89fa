package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;

/**
 * Static touch-up handlers, one per element type. factorx and factory are shared by all callers
 * and are re-read from abPlayerController on every HandleTouchUp call.
 */
public class mhandletouchup {
private static mhandletouchup mostCurrent = new mhandletouchup();
public static double _factorx = 0;
public static double _factory = 0;
/**
 * Handles a release on an NFC tool element. A rect fires if the point lies inside it or if its
 * non-empty TargetConnect equals t. Each firing rect redraws e and refreshes Main before acting on
 * its target.
 */
public static String _handlemouseuptoolnfc1(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.PanelWrapper _p, com.bralerix.appplayer.abelement _e,int _x,int _y,String _t) throws Exception{
com.bralerix.appplayer.abrectangle _r = null;
int _i = 0;
com.bralerix.appplayer.abelement _e2 = null;
String _tcnct = "";
com.bralerix.appplayer.abelement _e1 = null;
 //BA.debugLineNum = 2917;BA.debugLine="Sub HandleMouseUpToolNFC1(p As Panel, e As abEleme";
 //BA.debugLineNum = 2918;BA.debugLine="Dim r As abRectangle";
_r = new com.bralerix.appplayer.abrectangle();
 //BA.debugLineNum = 2920;BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLineNum = 2921;BA.debugLine="For i = 0 To e.Rects.Size-1";
{
final int step4 = 1;
// The bound is read once before the loop. An empty Rects gives limit -1, so the body never runs.
final int limit4 = (int) (_e._rects.getSize()-1);
// The hit test includes the edges. With Left 10 and Width 50, both x = 10 and x = 60 count as
// inside.
for (_i = 0 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))  ) {
 //BA.debugLineNum = 2922;BA.debugLine="r = e.Rects.Get(i)";
_r = (com.bralerix.appplayer.abrectangle)(_e._rects.Get(_i));
 //BA.debugLineNum = 2923;BA.debugLine="If (x >= r.Left And x <= r.Left + r.Width And y";
if ((_x>=_r._left && _x<=_r._left+_r._width && _y>=_r._top && _y<=_r._top+_r._height) || (_r._targetconnect.equals("")==false && _r._targetconnect.equals(_t))) { 
 //BA.debugLineNum = 2924;BA.debugLine="Dim E2 As abElement";
_e2 = new com.bralerix.appplayer.abelement();
 //BA.debugLineNum = 2926;BA.debugLine="Dim tcnct As String = r.TargetConnect";
_tcnct = _r._targetconnect;
 //BA.debugLineNum = 2928;BA.debugLine="mBuildScreen.DrawButtonState(e, abPlayerControl";
mostCurrent._mbuildscreen._drawbuttonstate(ba,_e,mostCurrent._abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 2929;BA.debugLine="CallSub3(Main, \"RefreshCanPlayer\",e,\"Hand";
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_e),(Object)("HandleMouseUpToolNFC1 1"));
 //BA.debugLineNum = 2930;BA.debugLine="DateTime.DateFormat = \"yyyy-MM-dd HH:mm:ss\"";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
 //BA.debugLineNum = 2931;BA.debugLine="Select Case tcnct";
switch (BA.switchObjectToInt(_tcnct,"Next","Back","Tool","HELP")) {
// "Next" and "Tool" do nothing beyond the redraw and refresh above. A target not in the list
// returns -1 and matches no case.
case 0: {
 break; }
// Back pops the top of RealStack and then reads the new top, so the stack needs at least two
// entries here.
case 1: {
 //BA.debugLineNum = 2933;BA.debugLine="If abPlayerController.DoClick Then abPlayerContr";
if (mostCurrent._abplayercontroller._doclick) {
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
 //BA.debugLineNum = 2934;BA.debugLine="abPlayerController.RealStackRemove(abPlayerCont";
mostCurrent._abplayercontroller._realstackremove(ba,(int) (mostCurrent._abplayercontroller._realstack.getSize()-1));
 //BA.debugLineNum = 2935;BA.debugLine="Dim E1 As abElement = abPlayerController.RealSt";
_e1 = (com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
 //BA.debugLineNum = 2936;BA.debugLine="Select Case E1.OriginalID";
switch (BA.switchObjectToInt(_e1._originalid,(int) (18),(int) (22),(int) (25))) {
// Index 0 stands for OriginalID 18, index 1 for 22 and index 2 for 25. Any other ID reaches the
// default branch.
case 0: {
 //BA.debugLineNum = 2937;BA.debugLine="abPlayerController.HandleFuncSelect1(e1,abPlay";
mostCurrent._abplayercontroller._handlefuncselect1(ba,_e1,mostCurrent._abplayercontroller._direction_back);
 break; }
case 1: {
 //BA.debugLineNum = 2939;BA.debugLine="abPlayerController.HandleFuncSaveFlow1(e1,abPl";
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_e1,mostCurrent._abplayercontroller._direction_back);
 break; }
// OriginalID 25 is handled by leaving the stack popped and doing nothing else.
case 2: {
 break; }
default: {
 //BA.debugLineNum = 2944;BA.debugLine="CallSub2(Main, \"LoadCurrentInStack\", \"Ha";
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStack",(Object)("HandleMouseUpToolNFC1 2"));
 break; }
}
;
 break; }
case 2: {
 break; }
// HELP acts only if e has help. The delayed refresh runs after this handler returns, so it sees
// HelpIsActive already set.
case 3: {
 //BA.debugLineNum = 2952;BA.debugLine="If e.HasHelp Then";
if (_e._hashelp) {
 //BA.debugLineNum = 2953;BA.debugLine="If abPlayerController.DoClick Then abPlayerCont";
if (mostCurrent._abplayercontroller._doclick) {
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
 //BA.debugLineNum = 2954;BA.debugLine="abPlayerController.HelpIsActive = True";
mostCurrent._abplayercontroller._helpisactive = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 2955;BA.debugLine="CallSubDelayed3(Main, \"RefreshCanPlayer\",e,\"H";
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_e),(Object)("HandleMouseUpToolNFC1 3"));
 };
 break; }
}
// This clears only the local copy of the caller's pt. After one rect matches by target, later
// rects in this loop can fire only by coordinates.
;
 // clear the connect target after a match
_t = "";
 }
}
};
 //BA.debugLineNum = 2960;BA.debugLine="End Sub";
return "";
}
/**
 * Same flow as HandleMouseUpToolNFC1. The difference is that Back also tears down the scanner in
 * Main.
 */
public static String _handlemouseuptoolscan1(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.PanelWrapper _p, com.bralerix.appplayer.abelement _e,int _x,int _y,String _t) throws Exception{
com.bralerix.appplayer.abrectangle _r = null;
int _i = 0;
com.bralerix.appplayer.abelement _e2 = null;
String _tcnct = "";
com.bralerix.appplayer.abelement _e1 = null;
 //BA.debugLineNum = 2816;BA.debugLine="Sub HandleMouseUpToolSCAN1(p As Panel, e As abElem";
 //BA.debugLineNum = 2817;BA.debugLine="Dim r As abRectangle";
_r = new com.bralerix.appplayer.abrectangle();
 //BA.debugLineNum = 2819;BA.debugLine="Dim i As Int";
_i = 0;
 //BA.debugLineNum = 2820;BA.debugLine="For i = 0 To e.Rects.Size-1";
{
final int step4 = 1;
final int limit4 = (int) (_e._rects.getSize()-1);
for (_i = 0 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))  ) {
 //BA.debugLineNum = 2821;BA.debugLine="r = e.Rects.Get(i)";
_r = (com.bralerix.appplayer.abrectangle)(_e._rects.Get(_i));
 //BA.debugLineNum = 2822;BA.debugLine="If (x >= r.Left And x <= r.Left + r.Width And y";
if ((_x>=_r._left && _x<=_r._left+_r._width && _y>=_r._top && _y<=_r._top+_r._height) || (_r._targetconnect.equals("")==false && _r._targetconnect.equals(_t))) { 
 //BA.debugLineNum = 2823;BA.debugLine="Dim E2 As abElement";
_e2 = new com.bralerix.appplayer.abelement();
 //BA.debugLineNum = 2825;BA.debugLine="Dim tcnct As String = r.TargetConnect";
_tcnct = _r._targetconnect;
 //BA.debugLineNum = 2827;BA.debugLine="mBuildScreen.DrawButtonState(e, abPlayerControl";
mostCurrent._mbuildscreen._drawbuttonstate(ba,_e,mostCurrent._abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
 //BA.debugLineNum = 2828;BA.debugLine="CallSub3(Main, \"RefreshCanPlayer\",e,\"Hand";
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_e),(Object)("HandleMouseUpToolSCAN1 1"));
 //BA.debugLineNum = 2829;BA.debugLine="DateTime.DateFormat = \"yyyy-MM-dd HH:mm:ss\"";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
 //BA.debugLineNum = 2830;BA.debugLine="Select Case tcnct";
switch (BA.switchObjectToInt(_tcnct,"Next","Back","Tool","HELP")) {
case 0: {
 break; }
// The scanner is destroyed before the stack is popped. Whatever the back navigation loads then
// starts without it.
case 1: {
 //BA.debugLineNum = 2832;BA.debugLine="CallSub(Main, \"DestroyScanner\")";
anywheresoftware.b4a.keywords.Common.CallSubNew(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"DestroyScanner");
 //BA.debugLineNum = 2833;BA.debugLine="If abPlayerController.DoClick Then abPlayerContr";
if (mostCurrent._abplayercontroller._doclick) {
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
 //BA.debugLineNum = 2834;BA.debugLine="abPlayerController.RealStackRemove(abPlayerCont";
mostCurrent._abplayercontroller._realstackremove(ba,(int) (mostCurrent._abplayercontroller._realstack.getSize()-1));
 //BA.debugLineNum = 2835;BA.debugLine="Dim E1 As abElement = abPlayerController.RealSt";
_e1 = (com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
 //BA.debugLineNum = 2836;BA.debugLine="Select Case E1.OriginalID";
switch (BA.switchObjectToInt(_e1._originalid,(int) (18),(int) (22),(int) (25))) {
case 0: {
 //BA.debugLineNum = 2837;BA.debugLine="abPlayerController.HandleFuncSelect1(e1,abPlay";
mostCurrent._abplayercontroller._handlefuncselect1(ba,_e1,mostCurrent._abplayercontroller._direction_back);
 break; }
case 1: {
 //BA.debugLineNum = 2839;BA.debugLine="abPlayerController.HandleFuncSaveFlow1(e1,abPl";
mostCurrent._abplayercontroller._handlefuncsaveflow1(ba,_e1,mostCurrent._abplayercontroller._direction_back);
 break; }
case 2: {
 break; }
default: {
 //BA.debugLineNum = 2844;BA.debugLine="CallSub2(Main, \"LoadCurrentInStack\", \"Ha";
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"LoadCurrentInStack",(Object)("HandleMouseUpToolSCAN1 2"));
 break; }
}
;
 break; }
case 2: {
 break; }
// Same help handling as the NFC tool: click, set HelpIsActive, then a queued refresh.
case 3: {
 //BA.debugLineNum = 2852;BA.debugLine="If e.HasHelp Then";
if (_e._hashelp) {
 //BA.debugLineNum = 2853;BA.debugLine="If abPlayerController.DoClick Then abPlayerCont";
if (mostCurrent._abplayercontroller._doclick) {
mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));};
 //BA.debugLineNum = 2854;BA.debugLine="abPlayerController.HelpIsActive = True";
mostCurrent._abplayercontroller._helpisactive = anywheresoftware.b4a.keywords.Common.True;
 //BA.debugLineNum = 2855;BA.debugLine="CallSubDelayed3(Main, \"RefreshCanPlayer\",e,\"H";
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"RefreshCanPlayer",(Object)(_e),(Object)("HandleMouseUpToolSCAN1 2"));
 };
 break; }
}
;
 // clear the connect target after a match
_t = "";
 }
}
};
 //BA.debugLineNum = 2860;BA.debugLine="End Sub";
return "";
}
/**
 * Converts touch coordinates into layout units and dispatches on e.OriginalID. For example, x =
 * 300 with factorx = 1.5 gives xx = 200, and the int cast truncates toward zero. A factor of 0
 * makes the division infinite, and the cast then yields Integer.MAX_VALUE.
 */
public static String _handletouchup(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.PanelWrapper _p, com.bralerix.appplayer.abelement _e,int _x,int _y,String _pt) throws Exception{
int _xx = 0;
int _yy = 0;
 //BA.debugLineNum = 1321;BA.debugLine="Sub HandleTouchUp(p As Panel, e As abElement,x As";
 //BA.debugLineNum = 1323;BA.debugLine="factorx = abPlayerController.factorx";
_factorx = mostCurrent._abplayercontroller._factorx;
 //BA.debugLineNum = 1324;BA.debugLine="factory = abPlayerController.factory";
_factory = mostCurrent._abplayercontroller._factory;
 //BA.debugLineNum = 1326;BA.debugLine="Dim xx As Int = x / factorx";
_xx = (int) (_x/(double)_factorx);
 //BA.debugLineNum = 1327;BA.debugLine="Dim yy As Int = y / factory";
_yy = (int) (_y/(double)_factory);
 //BA.debugLineNum = 1329;BA.debugLine="Select Case e.OriginalID";
switch (BA.switchObjectToInt(_e._originalid,(int) (1),(int) (2),(int) (3),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (17),(int) (18),(int) (19),(int) (20),(int) (22),(int) (23),(int) (24),(int) (26),(int) (27),(int) (28),(int) (29),(int) (30),(int) (32),(int) (34))) {
// switchObjectToInt returns the position of OriginalID in this list, not the ID itself. So case 7
// is ID 9, case 20 is ID 23, case 27 is ID 32 and case 28 is ID 34. IDs not listed, such as 4, 21,
// 25, 31 or 33, return -1 and match no case.
case 0: {
 //BA.debugLineNum = 1340;BA.debugLine="HandleMouseUpProgramRegister1(p, e, xx,yy, pt)";
_handlemouseupprogramregister1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 1: {
 //BA.debugLineNum = 1342;BA.debugLine="HandleMouseUpProgramMenu1(p, e,xx,yy, pt)";
_handlemouseupprogrammenu1(ba,_p,_e,_xx,_yy,_pt);
 break; }
// The empty cases 2, 6, 16 and 19 (IDs 3, 8, 18 and 22) skip handling but still reach
// N5000StopShooting below.
case 2: {
 break; }
case 3: {
 //BA.debugLineNum = 1346;BA.debugLine="HandleMouseUpInputList1(p, e, xx,yy,pt)";
_handlemouseupinputlist1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 4: {
 //BA.debugLineNum = 1348;BA.debugLine="HandleMouseUpInputText1(p, e, xx,yy,pt)";
_handlemouseupinputtext1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 5: {
 //BA.debugLineNum = 1350;BA.debugLine="HandleMouseUpInputTime1(p, e, xx,yy, pt)";
_handlemouseupinputtime1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 6: {
 break; }
case 7: {
 //BA.debugLineNum = 1354;BA.debugLine="HandleMouseUpToolSCAN1(p, e,xx,yy, pt)";
_handlemouseuptoolscan1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 8: {
 //BA.debugLineNum = 1356;BA.debugLine="HandleMouseUpToolCamera1(p, e,xx,yy, pt)";
_handlemouseuptoolcamera1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 9: {
 //BA.debugLineNum = 1358;BA.debugLine="HandleMouseUpInputNumber1(p, e, xx,yy, pt)";
_handlemouseupinputnumber1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 10: {
 //BA.debugLineNum = 1360;BA.debugLine="HandleMouseUpInputDate1(p, e, xx,yy, pt)";
_handlemouseupinputdate1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 11: {
 //BA.debugLineNum = 1362;BA.debugLine="HandleMouseUpInputLocation1(p, e, xx,yy, pt)";
_handlemouseupinputlocation1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 12: {
 //BA.debugLineNum = 1364;BA.debugLine="HandleMouseUpInputPhoto1(p, e, xx,yy, pt)";
_handlemouseupinputphoto1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 13: {
 //BA.debugLineNum = 1366;BA.debugLine="HandleMouseUpOverviewList1(p, e, xx,yy, pt)";
_handlemouseupoverviewlist1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 14: {
 //BA.debugLineNum = 1368;BA.debugLine="HandleMouseUpInputScan1(p, e, xx,yy, pt)";
_handlemouseupinputscan1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 15: {
 //BA.debugLineNum = 1370;BA.debugLine="HandleMouseUpInputStop1(p, e, xx,yy, pt)";
_handlemouseupinputstop1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 16: {
 break; }
case 17: {
 //BA.debugLineNum = 1374;BA.debugLine="HandleMouseUpInputList1(p, e, xx,yy, pt)";
_handlemouseupinputlist1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 18: {
 //BA.debugLineNum = 1376;BA.debugLine="HandleMouseUpInputDrawing1(p, e, xx,yy, pt)";
_handlemouseupinputdrawing1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 19: {
 break; }
case 20: {
 //BA.debugLineNum = 1380;BA.debugLine="HandleMouseUpToolNFC1(p, e, xx,yy, pt)";
_handlemouseuptoolnfc1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 21: {
 //BA.debugLineNum = 1382;BA.debugLine="HandleMouseUpInputNFC1(p, e, xx,yy, pt)";
_handlemouseupinputnfc1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 22: {
 //BA.debugLineNum = 1384;BA.debugLine="HandleMouseUpHistoriek1(p, e, xx,yy, pt)";
_handlemouseuphistoriek1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 23: {
 //BA.debugLineNum = 1386;BA.debugLine="HandleMouseUpOverviewList2(p, e, xx,yy, pt)";
_handlemouseupoverviewlist2(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 24: {
 //BA.debugLineNum = 1388;BA.debugLine="HandleMouseUpInputBeacon1(p, e, xx,yy, pt)";
_handlemouseupinputbeacon1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 25: {
 //BA.debugLineNum = 1390;BA.debugLine="HandleMouseUpInputAudio1(p, e, xx,yy, pt)";
_handlemouseupinputaudio1(ba,_p,_e,_xx,_yy,_pt);
 break; }
case 26: {
 //BA.debugLineNum = 1392;BA.debugLine="HandleMouseUpInputList3(p, e, xx,yy, pt)";
_handlemouseupinputlist3(ba,_p,_e,_xx,_yy,_pt);
 break; }
// Case 27 is ID 32.
case 27: {
 //BA.debugLineNum = 1394;BA.debugLine="HandleMouseUpInputN5000(p, e,xx,yy, pt)";
_handlemouseupinputn5000(ba,_p,_e,_xx,_yy,_pt);
 // returns before N5000StopShooting is called
if (true) return "";
 break; }
case 28: {
 //BA.debugLineNum = 1396;BA.debugLine="HandleMouseUpInputList4(p, e, xx,yy,pt)";
_handlemouseupinputlist4(ba,_p,_e,_xx,_yy,_pt);
 break; }
}
// Every path except ID 32 ends here, including unmatched IDs. Main is therefore told to stop
// shooting on every release.
;
 //BA.debugLineNum = 1436;BA.debugLine="CallSub2(Main, \"N5000StopShooting\", \"HandleTouchUp\")";
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba.processBA==null ? ba : ba.processBA,(Object)(mostCurrent._main.getObject()),"N5000StopShooting",(Object)("HandleTouchUp"));
 //BA.debugLineNum = 1437;BA.debugLine="End Sub";
return "";
}
/**
 * Both factors start at 0. HandleTouchUp overwrites them before dividing.
 */
public static String _process_globals() throws Exception{
 //BA.debugLineNum = 3;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 5;BA.debugLine="Dim factorx,factory As Double";
_factorx = 0;
_factory = 0;
 //BA.debugLineNum = 7;BA.debugLine="End Sub";
return "";
}
/**
 * Calls Android's Bitmap.recycle on the underlying bitmap through reflection. Once recycled, the
 * bitmap must not be drawn again.
 */
public static String _recycle(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
 //BA.debugLineNum = 10;BA.debugLine="Sub recycle(bmp As Bitmap)";
 //BA.debugLineNum = 11;BA.debugLine="Dim r As Reflector";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
 //BA.debugLineNum = 12;BA.debugLine="r.Target = bmp";
_r.Target = (Object)(_bmp.getObject());
 //BA.debugLineNum = 13;BA.debugLine="r.RunMethod(\"recycle\")";
_r.RunMethod("recycle");
 //BA.debugLineNum = 14;BA.debugLine="End Sub";
return "";
}
}
