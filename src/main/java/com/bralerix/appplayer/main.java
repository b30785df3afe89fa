package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;

/**
 * The player activity. It owns two full-size player panels that screens are built into in turn
 * (the other one slides in for the next screen) and an overlay panel on top of both for help,
 * message box, warning and sync states. Every screen is drawn into the shared
 * abplayercontroller._mbuffer; RefreshCanPlayer copies it into the current panel's own bitmap.
 */
public class main extends android.app.Activity {
public static main mostCurrent;
public static BA processBA;
public static BA activityBA;
private static boolean processGlobalsRun = false;

public static Class<?> getObject() {
    return main.class;
}

@Override
public void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    processBA = new BA(this, null, null, "com.bralerix.appplayer", "com.bralerix.appplayer.main");
    processBA.activity = this;
    processBA.loadHtSubs(main.class);
    activityBA = new BA(this, null, null, "com.bralerix.appplayer", "com.bralerix.appplayer.main");
    activityBA.activity = this;
    activityBA.processBA = processBA;
    activityBA.loadHtSubs(main.class);
    processBA.setActivityPaused(false);
    activityBA.setActivityPaused(false);
    initializeProcessGlobals();
    // Full screen without a title bar, so the display size is the size of the content area.
    requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
    getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    _activity = new anywheresoftware.b4a.objects.PanelWrapper();
    _activity.Initialize(activityBA, "");
    setContentView(_activity.getObject());
    try {
        _activity_create(true);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

@Override
public void onResume() {
    super.onResume();
    mostCurrent = this;
    processBA.setActivityPaused(false);
    activityBA.setActivityPaused(false);
    try {
        _activity_resume();
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

@Override
public void onPause() {
    super.onPause();
    try {
        _activity_pause(isFinishing());
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

@Override
public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
    try {
        if (_activity_keypress(keyCode)) return true;
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    return super.onKeyDown(keyCode, event);
}

@Override
protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    processBA.onActivityResult(requestCode, resultCode, data);
}

/**
 * Runs every module's process globals once per process, in module order. The services call this
 * by reflection when they are created, so it may run before the activity exists.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
        main.processGlobalsRun = true;
        try {
            main._process_globals();
            abplayercontroller._process_globals();
            mglobal._process_globals();
            modabxmlrpc._process_globals();
            mbuildscreen._process_globals();
            mbuildobjects._process_globals();
            mhandletouchup._process_globals();
            mhandletouchdown._process_globals();
            mload._process_globals();
            svrabxmlrpc._process_globals();
            svruploadabxmlrpc._process_globals();
            abslidingpanels._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
public anywheresoftware.b4a.keywords.Common __c = null;
public static boolean _trackmonitor = false;
public static com.ab.abmonitor.ABMonitor _monitor = null;
public static boolean _hasn5000 = false;
public anywheresoftware.b4a.objects.PanelWrapper _activity = null;
public anywheresoftware.b4a.objects.PanelWrapper[] _pnlplayer = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _pnlbmp = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnloverlay = null;
public int _currentpanel = 0;
public com.bralerix.appplayer.abslidingpanels._slidingdata _slidingdata = null;
public com.bralerix.appplayer.abelement _summaryelement = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtinput = null;
public com.bralerix.appplayer.abelement _txtinputelement = null;
public boolean _keyboardvisible = false;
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
 * Start-up: folders and Lists.sq3, controller sized to the activity, base elements, slide
 * duration, player theme, the initial program (register and menu elements) in the device
 * language, the sync service, pending downloads, then the panels. The first screen is chosen once
 * the sync service has initialized its client (see _showfirstscreen).
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _w = 0;
int _h = 0;
int _i = 0;
String _appdata = "";
String _initial = "";
_w = ((android.view.View)(mostCurrent._activity.getObject())).getWidth();
_h = ((android.view.View)(mostCurrent._activity.getObject())).getHeight();
if (_w<=0 || _h<=0) { 
_w = mostCurrent.getResources().getDisplayMetrics().widthPixels;
_h = mostCurrent.getResources().getDisplayMetrics().heightPixels;
 };
mostCurrent._mglobal._initialize(activityBA);
mostCurrent._abplayercontroller._initialize(activityBA,_w,_h);
mostCurrent._abplayercontroller._loadlists(activityBA);
mostCurrent._abslidingpanels._initialize(activityBA,(int) (300));
mostCurrent._abplayercontroller._currentplayertheme._loadtheme("Default.theme",anywheresoftware.b4a.keywords.Common.True);
_appdata = mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/APPDATA/";
switch (BA.switchObjectToInt(java.util.Locale.getDefault().getLanguage(),"fr","nl")) {
case 0: {
_initial = "Initial_fr-fr.program";
 break; }
case 1: {
_initial = "Initial_nl-be.program";
 break; }
default: {
_initial = "Initial_en-en.program";
 break; }
}
;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_appdata,_initial)==anywheresoftware.b4a.keywords.Common.False) { 
_initial = "Initial_en-en.program";};
// True adds both the register (1) and the menu (2) element to the program.
mostCurrent._abplayercontroller._program._fromstring(anywheresoftware.b4a.keywords.Common.File.ReadString(_appdata,_initial),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._abplayercontroller._appversion = mostCurrent.getPackageManager().getPackageInfo(mostCurrent.getPackageName(),0).versionName;
mostCurrent._abplayercontroller._doclick = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._svrabxmlrpc.getObject()));
mostCurrent._abplayercontroller._processincoming(activityBA);
mostCurrent._pnlplayer = new anywheresoftware.b4a.objects.PanelWrapper[(int) (2)];
mostCurrent._pnlbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (2)];
for (_i = 0;_i <= 1;_i++) {
mostCurrent._pnlplayer[_i] = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlplayer[_i].Initialize(activityBA,"pnlPlayer");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlplayer[_i].getObject()),(int) (0),(int) (0),_w,_h);
mostCurrent._pnlbmp[_i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._pnlbmp[_i].InitializeMutable(_w,_h);
 }
;
mostCurrent._pnlplayer[1].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._currentpanel = 0;
// The overlay sits above both player panels and raises the same touch event.
mostCurrent._pnloverlay = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnloverlay.Initialize(activityBA,"pnlPlayer");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnloverlay.getObject()),(int) (0),(int) (0),_w,_h);
mostCurrent._pnloverlay.setVisible(anywheresoftware.b4a.keywords.Common.False);
// StartService creates the service later on the main thread; this runs after it.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(main.getObject()),"ShowFirstScreen");
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
com.bralerix.appplayer.abelement _top = null;
if (_keycode!=android.view.KeyEvent.KEYCODE_BACK) { 
return anywheresoftware.b4a.keywords.Common.False;};
if (_overlayactive()) { 
_closeoverlay((float) (-1),(float) (-1),anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._abplayercontroller._summaryactive) { 
_closesummary();
return anywheresoftware.b4a.keywords.Common.True;
 };
_top = _topofstack();
if (_top== null) { 
return anywheresoftware.b4a.keywords.Common.False;};
// The handlers also fire a rectangle whose target connection equals the name passed in.
mostCurrent._mhandletouchup._handletouchup(activityBA,mostCurrent._pnlplayer[mostCurrent._currentpanel],_top,(int) (-1),(int) (-1),"Back");
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The slide moves both panels with translate animations, which do not move the views themselves.
 * When they end the outgoing panel is hidden and the incoming one is placed at 0,0.
 */
public static String  _animation0_animationend() throws Exception{
if (mostCurrent._slidingdata!= null) { 
mostCurrent._slidingdata.FromPanel.setVisible(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
public static String  _animation1_animationend() throws Exception{
if (mostCurrent._slidingdata!= null) { 
mostCurrent._slidingdata.ToPanel.setLeft((int) (0));
mostCurrent._slidingdata.ToPanel.setTop((int) (0));
 };
return "";
}
/**
 * Loads (optionally), builds the screen and then the views of element e into panel pnl, at the
 * controller's size.
 */
public static String  _buildelement(anywheresoftware.b4a.objects.PanelWrapper _pnl,com.bralerix.appplayer.abelement _e,boolean _load,String _extra) throws Exception{
if (_load) { 
mostCurrent._mload._load(activityBA,_e,_extra);};
mostCurrent._mbuildscreen._buildscreen(activityBA,_pnl,_e,(int) (mostCurrent._abplayercontroller._mwidth),(int) (mostCurrent._abplayercontroller._mheight),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mbuildobjects._buildobjects(activityBA,_pnl,_e,(int) (mostCurrent._abplayercontroller._mwidth),(int) (mostCurrent._abplayercontroller._mheight));
return "";
}
/**
 * Rebuilds only the screen of the current element, without loading it again (that would reset the
 * value just changed). touch = True only relabels the date/time screens.
 */
public static String  _buildcurrentinstack(boolean _touch) throws Exception{
com.bralerix.appplayer.abelement _top = null;
_top = _topofstack();
if (_top== null || _isready()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
mostCurrent._mbuildscreen._buildscreen(activityBA,mostCurrent._pnlplayer[mostCurrent._currentpanel],_top,(int) (mostCurrent._abplayercontroller._mwidth),(int) (mostCurrent._abplayercontroller._mheight),_touch);
_refreshcanplayer(_top,"BuildCurrentInStack");
return "";
}
/**
 * Closes the top overlay after a touch (x, y in pixels) or the back key. The message box closes
 * only on one of its buttons (or anywhere when it has none); OK on a "Can go to menu" element
 * jumps to the menu.
 */
public static String  _closeoverlay(float _x,float _y,boolean _back) throws Exception{
com.bralerix.appplayer.abelement _top = null;
boolean _ok = false;
_top = _topofstack();
if (mostCurrent._abplayercontroller._messagesyncisactive) { 
mostCurrent._abplayercontroller._messagesyncisactive = anywheresoftware.b4a.keywords.Common.False;
// The sync may have brought new programs: rebuild the menu.
_loadcurrentinstack("CloseMessageSync");
return "";
 }else if(mostCurrent._abplayercontroller._syncisactive) { 
mostCurrent._abplayercontroller._syncisactive = anywheresoftware.b4a.keywords.Common.False;
 }else if(mostCurrent._abplayercontroller._warningisactive) { 
mostCurrent._abplayercontroller._warningisactive = anywheresoftware.b4a.keywords.Common.False;
 }else if(mostCurrent._abplayercontroller._messageboxisactive) { 
_ok = _back==anywheresoftware.b4a.keywords.Common.False && _hitbox(mostCurrent._abplayercontroller._messageboxok,_x,_y);
if (_back==anywheresoftware.b4a.keywords.Common.False && _ok==anywheresoftware.b4a.keywords.Common.False && _hitbox(mostCurrent._abplayercontroller._messageboxcancel,_x,_y)==anywheresoftware.b4a.keywords.Common.False && (mostCurrent._abplayercontroller._messageboxtype).equals("MENU4")==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
mostCurrent._abplayercontroller._messageboxisactive = anywheresoftware.b4a.keywords.Common.False;
if (_ok && _top!= null && (_top._getpropertyvalue("Can go to menu")).equals("Yes")) { 
_jumptomenu();
return "";
 };
 }else if(mostCurrent._abplayercontroller._helpisactive) { 
mostCurrent._abplayercontroller._helpisactive = anywheresoftware.b4a.keywords.Common.False;
 };
_refreshcanplayer(_top,"CloseOverlay");
return "";
}
/**
 * The summary is not on the stack: closing it slides the element below it (the overview) back in.
 */
public static String  _closesummary() throws Exception{
mostCurrent._abplayercontroller._summaryactive = anywheresoftware.b4a.keywords.Common.False;
_loadcurrentinstackintonextplayerpanel(mostCurrent._abslidingpanels._direction_right,"");
return "";
}
public static String  _closetheprogram() throws Exception{
_hidekeyboardifvisible();
mostCurrent.finish();
return "";
}
public static String  _hidekeyboard() throws Exception{
android.view.inputmethod.InputMethodManager _imm = null;
_imm = (android.view.inputmethod.InputMethodManager)(mostCurrent.getSystemService(android.content.Context.INPUT_METHOD_SERVICE));
_imm.hideSoftInputFromWindow(((android.view.View)(mostCurrent._activity.getObject())).getWindowToken(),(int) (0));
mostCurrent._keyboardvisible = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _hidekeyboardifvisible() throws Exception{
if (mostCurrent._keyboardvisible) { 
_hidekeyboard();};
return "";
}
/**
 * Tests a message box button published as "caption;x;y;w;h" (pixels). An empty string is no
 * button.
 */
public static boolean  _hitbox(String _box,float _x,float _y) throws Exception{
String[] _p = null;
if ((_box).equals("")) { 
return anywheresoftware.b4a.keywords.Common.False;};
_p = anywheresoftware.b4a.keywords.Common.Regex.Split(";",_box);
if (_p.length<5) { 
return anywheresoftware.b4a.keywords.Common.False;};
return _x>=Double.parseDouble(_p[1]) && _x<=Double.parseDouble(_p[1])+Double.parseDouble(_p[3]) && _y>=Double.parseDouble(_p[2]) && _y<=Double.parseDouble(_p[2])+Double.parseDouble(_p[4]);
}
/**
 * Adds the text input of an Input TEXT1 screen inside its rounded box (design 10,192 460x510) and
 * keeps the element's current value in step with what is typed.
 */
public static String  _initializetext(com.bralerix.appplayer.clspassthrough _input,String _initialvalue) throws Exception{
double _fx = 0;
double _fy = 0;
_fx = mostCurrent._abplayercontroller._factorx;
_fy = mostCurrent._abplayercontroller._factory;
mostCurrent._txtinputelement = _input._screen;
mostCurrent._txtinput = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._txtinput.Initialize(activityBA,"txtInput");
mostCurrent._txtinput.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._txtinput.setTextColor(_input._theme._screentextcolor);
mostCurrent._txtinput.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
mostCurrent._txtinput.setTextSize((float) (32*mostCurrent._abplayercontroller._scalerate));
// text, multi-line
mostCurrent._txtinput.setInputType((int) (131073));
mostCurrent._txtinput.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtinput.setText(BA.ObjectToCharSequence(_initialvalue));
_input._owner.AddView((android.view.View)(mostCurrent._txtinput.getObject()),(int) (20*_fx),(int) (202*_fy),(int) (440*_fx),(int) (490*_fy));
return "";
}
public static boolean  _isready() throws Exception{
return mostCurrent!= null && mostCurrent._pnlplayer!= null;
}
/**
 * Back to the program menu: unwind the stack down to the menu element and slide it in.
 */
public static String  _jumptomenu() throws Exception{
_hidekeyboardifvisible();
while (mostCurrent._abplayercontroller._realstack.getSize()>1 && _topofstack()._originalid!=2) {
mostCurrent._abplayercontroller._realstackremove(activityBA,(int) (mostCurrent._abplayercontroller._realstack.getSize()-1));
 }
;
mostCurrent._abplayercontroller._sessionstartelementstackpos.Clear();
_loadcurrentinstackintonextplayerpanel(mostCurrent._abslidingpanels._direction_left,"");
return "";
}
/**
 * Rebuilds the top of the stack in the current panel, without a slide.
 */
public static String  _loadcurrentinstack(String _caller) throws Exception{
com.bralerix.appplayer.abelement _top = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_top = _topofstack();
if (_top== null || _isready()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
_pnl = mostCurrent._pnlplayer[mostCurrent._currentpanel];
_pnl.setLeft((int) (0));
_pnl.setTop((int) (0));
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
_buildelement(_pnl,_top,anywheresoftware.b4a.keywords.Common.True,"");
_refreshcanplayer(_top,_caller);
return "";
}
/**
 * The caller has already pushed the new element: load and build it into the other panel and slide
 * it in (direction_left or direction_right).
 */
public static String  _loadcurrentinstackintonextplayerpanel(int _direction,String _extra) throws Exception{
com.bralerix.appplayer.abelement _top = null;
_top = _topofstack();
if (_top== null || _isready()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
_slideintonextpanel(_top,_direction,anywheresoftware.b4a.keywords.Common.True,_extra);
return "";
}
/**
 * Shows the summary (type 8, filled from _summarytitle/_summarytext) in the other panel. It is
 * not pushed on the stack; _summaryactive routes its touches to _summarytouch.
 */
public static String  _loadsummaryintonextplayerpanel(int _direction,String _extra) throws Exception{
if (_isready()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
mostCurrent._summaryelement = mostCurrent._abplayercontroller._program._getelementbytype((int) (8));
if (mostCurrent._summaryelement== null && mostCurrent._abplayercontroller._baseelements.ContainsKey((Object)(8))) { 
mostCurrent._summaryelement = ((com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._baseelements.Get((Object)(8))))._cloneasbaseelement(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._summaryelement== null) { 
mostCurrent._abplayercontroller._summaryactive = anywheresoftware.b4a.keywords.Common.False;
return "";
 };
_slideintonextpanel(mostCurrent._summaryelement,_direction,anywheresoftware.b4a.keywords.Common.False,_extra);
return "";
}
public static boolean  _overlayactive() throws Exception{
return mostCurrent._abplayercontroller._helpisactive || mostCurrent._abplayercontroller._messageboxisactive || mostCurrent._abplayercontroller._warningisactive || mostCurrent._abplayercontroller._syncisactive || mostCurrent._abplayercontroller._messagesyncisactive;
}
/**
 * Touches on the player panels (and the overlay). x, y are pixels; the panels sit at 0,0.
 */
public static String  _pnlplayer_touch(int _action,float _x,float _y) throws Exception{
com.bralerix.appplayer.abelement _top = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_top = _topofstack();
if (_top== null || _isready()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
if (_overlayactive()) { 
if (_action==android.view.MotionEvent.ACTION_UP) { 
_closeoverlay(_x,_y,anywheresoftware.b4a.keywords.Common.False);};
return "";
 };
if (mostCurrent._abplayercontroller._summaryactive) { 
_summarytouch(_action,_x,_y);
return "";
 };
// The handlers read the register fields from the panel the screen was built into.
_pnl = mostCurrent._pnlplayer[mostCurrent._currentpanel];
switch (BA.switchObjectToInt(_action,android.view.MotionEvent.ACTION_DOWN,android.view.MotionEvent.ACTION_UP)) {
case 0: {
mostCurrent._mhandletouchdown._handletouchdown(activityBA,_pnl,_top,(int) (_x),(int) (_y));
 break; }
case 1: {
mostCurrent._mhandletouchup._handletouchup(activityBA,_pnl,_top,(int) (_x),(int) (_y),"");
 break; }
}
;
return "";
}
public static String  _process_globals() throws Exception{
_trackmonitor = anywheresoftware.b4a.keywords.Common.False;
_monitor = new com.ab.abmonitor.ABMonitor();
_hasn5000 = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Copies _mbuffer into the current panel and shows the active overlay, if any, on the overlay
 * panel. caller is only a label.
 */
public static String  _refreshcanplayer(com.bralerix.appplayer.abelement _e,String _caller) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.PanelWrapper _ov = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
if (_isready()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
if (_e== null) { 
_e = _topofstack();};
_pnl = mostCurrent._pnlplayer[mostCurrent._currentpanel];
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvs.Initialize2(mostCurrent._pnlbmp[mostCurrent._currentpanel].getObject());
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),mostCurrent._pnlbmp[mostCurrent._currentpanel].getWidth(),mostCurrent._pnlbmp[mostCurrent._currentpanel].getHeight());
_cvs.DrawBitmap(mostCurrent._abplayercontroller._mbuffer.getObject(),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),_r.getObject());
_pnl.SetBackgroundImageNew(mostCurrent._pnlbmp[mostCurrent._currentpanel].getObject());
_pnl.Invalidate();
_ov = mostCurrent._pnloverlay;
if (mostCurrent._abplayercontroller._messagesyncisactive) { 
mostCurrent._mbuildscreen._buildmessagesync(activityBA,_ov);
 }else if(mostCurrent._abplayercontroller._syncisactive) { 
mostCurrent._mbuildscreen._buildsync(activityBA,_ov,_e);
 }else if(mostCurrent._abplayercontroller._warningisactive) { 
mostCurrent._mbuildscreen._buildwarning(activityBA,_ov);
 }else if(mostCurrent._abplayercontroller._messageboxisactive) { 
mostCurrent._mbuildscreen._buildmessagebox(activityBA,_ov,_e);
 }else if(mostCurrent._abplayercontroller._helpisactive) { 
mostCurrent._mbuildscreen._buildhelp(activityBA,_ov,_e);
 }else {
_ov.RemoveAllViews();
_ov.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
 };
_ov.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Reloads the overview on top of the stack and refills its list, keeping row index in view.
 */
public static String  _refreshoverview(int _index) throws Exception{
com.bralerix.appplayer.abelement _top = null;
Object _tag = null;
_top = _topofstack();
if (_top== null || _isready()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
mostCurrent._mload._load(activityBA,_top,"");
_tag = mostCurrent._pnlplayer[mostCurrent._currentpanel].getTag();
if (_tag instanceof com.bralerix.appplayer.clslist) { 
((com.bralerix.appplayer.clslist)(_tag))._loadnew(_top._listitems,_index);};
return "";
}
/**
 * Loads the list element with the search text as filter and refills the list in the current
 * panel.
 */
public static String  _searchlist(com.bralerix.appplayer.abelement _e,String _filter) throws Exception{
Object _tag = null;
mostCurrent._mload._load(activityBA,_e,_filter);
_tag = mostCurrent._pnlplayer[mostCurrent._currentpanel].getTag();
if (_tag instanceof com.bralerix.appplayer.clslist) { 
((com.bralerix.appplayer.clslist)(_tag))._loadnew(_e._listitems,(int) (0));};
return "";
}
/**
 * First screen: the menu when the device is registered (the client has a client code), the
 * register screen otherwise.
 */
public static String  _showfirstscreen() throws Exception{
com.bralerix.appplayer.abelement _e = null;
boolean _registered = false;
_registered = mostCurrent._svrabxmlrpc._abxmlrpc1.ClientCodes!= null && mostCurrent._svrabxmlrpc._abxmlrpc1.ClientCodes.IsInitialized() && mostCurrent._svrabxmlrpc._abxmlrpc1.ClientCodes.getSize()>0;
if (_registered) { 
_e = mostCurrent._abplayercontroller._program._getelementbytype((int) (2));
 }else {
_e = mostCurrent._abplayercontroller._program._getelementbytype((int) (1));
 };
if (_e!= null) { 
mostCurrent._abplayercontroller._realstack.Add((Object)(_e));};
_loadcurrentinstack("Activity_Create");
return "";
}
public static String  _showhidekeyboardinputtext1() throws Exception{
if (mostCurrent._txtinput== null) { 
return "";};
if (mostCurrent._keyboardvisible) { 
_hidekeyboard();
 }else {
_showkeyboard(mostCurrent._txtinput);
 };
return "";
}
public static String  _showkeyboard(anywheresoftware.b4a.objects.EditTextWrapper _edt) throws Exception{
android.view.inputmethod.InputMethodManager _imm = null;
_edt.RequestFocus();
_imm = (android.view.inputmethod.InputMethodManager)(mostCurrent.getSystemService(android.content.Context.INPUT_METHOD_SERVICE));
_imm.showSoftInput((android.view.View)(_edt.getObject()),(int) (0));
mostCurrent._keyboardvisible = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Builds e into the panel that is not showing, makes it the current panel and slides it in.
 */
public static String  _slideintonextpanel(com.bralerix.appplayer.abelement _e,int _direction,boolean _load,String _extra) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _from = null;
anywheresoftware.b4a.objects.PanelWrapper _to = null;
_from = mostCurrent._pnlplayer[mostCurrent._currentpanel];
_to = mostCurrent._pnlplayer[1-mostCurrent._currentpanel];
_to.setVisible(anywheresoftware.b4a.keywords.Common.True);
_buildelement(_to,_e,_load,_extra);
// From here on touches and refreshes go to the new panel; the old one keeps its own bitmap.
mostCurrent._currentpanel = 1-mostCurrent._currentpanel;
_refreshcanplayer(_e,"SlideIntoNextPanel");
mostCurrent._slidingdata = new com.bralerix.appplayer.abslidingpanels._slidingdata();
mostCurrent._slidingdata.Initialize();
mostCurrent._slidingdata.FromPanel = _from;
mostCurrent._slidingdata.ToPanel = _to;
mostCurrent._slidingdata.Direction = _direction;
mostCurrent._abslidingpanels._slideto(activityBA,mostCurrent._slidingdata);
return "";
}
/**
 * The summary has no touch-up handler of its own: button 2 (the close icon, design x 161-321
 * below y 722) closes it.
 */
public static String  _summarytouch(int _action,float _x,float _y) throws Exception{
boolean _onclose = false;
_onclose = _x/mostCurrent._abplayercontroller._factorx>=161 && _x/mostCurrent._abplayercontroller._factorx<=321 && _y/mostCurrent._abplayercontroller._factory>=722;
if (_action==android.view.MotionEvent.ACTION_DOWN) { 
if (_onclose) { 
mostCurrent._mbuildscreen._drawbuttonstatesummary(activityBA,mostCurrent._abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False);
_refreshcanplayer(mostCurrent._summaryelement,"SummaryDown");
 };
 }else if(_action==android.view.MotionEvent.ACTION_UP) { 
mostCurrent._mbuildscreen._drawbuttonstatesummary(activityBA,mostCurrent._abplayercontroller._currenttheme,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
if (_onclose) { 
_closesummary();
 }else {
_refreshcanplayer(mostCurrent._summaryelement,"SummaryUp");
 };
 };
return "";
}
public static com.bralerix.appplayer.abelement  _topofstack() throws Exception{
if (mostCurrent._abplayercontroller._realstack.getSize()==0) { 
return (com.bralerix.appplayer.abelement)(anywheresoftware.b4a.keywords.Common.Null);};
return (com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-1)));
}
public static String  _txtinput_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._txtinputelement!= null) { 
mostCurrent._txtinputelement._currentvalue = _new;};
return "";
}
/**
 * Enter in the search box searches with the typed text, live search or not.
 */
public static String  _txtsearchbox_enterpressed() throws Exception{
com.bralerix.appplayer.abelement _top = null;
android.view.View _v = null;
_top = _topofstack();
if (_top== null) { 
return "";};
_v = mostCurrent._pnlplayer[mostCurrent._currentpanel].GetView(mostCurrent._mbuildobjects._txtsearchboxindex).getObject();
if (_v instanceof android.widget.EditText) { 
_searchlist(_top,((android.widget.EditText)(_v)).getText().toString());};
_hidekeyboardifvisible();
return "";
}
/**
 * Elements that allow it search while typing.
 */
public static String  _txtsearchbox_textchanged(String _old,String _new) throws Exception{
com.bralerix.appplayer.abelement _top = null;
_top = _topofstack();
if (_top!= null && _top._cansearchlive) { 
_searchlist(_top,_new);};
return "";
}
}
