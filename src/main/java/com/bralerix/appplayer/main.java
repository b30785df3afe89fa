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
        // On an N5000 every key but Back goes to the decoder, which knows its scan trigger.
        if (_hasn5000 && keyCode != android.view.KeyEvent.KEYCODE_BACK) { _n5000scankey(event); return true; }
        if (_activity_keypress(keyCode)) return true;
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    return super.onKeyDown(keyCode, event);
}

@Override
public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
    try {
        if (_hasn5000 && keyCode != android.view.KeyEvent.KEYCODE_BACK) { _n5000scankey(event); return true; }
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    return super.onKeyUp(keyCode, event);
}

/** A new intent (an NFC tag while foreground dispatch is on) becomes the activity's intent; Activity_Resume follows. */
@Override
protected void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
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
public com.ab.abn5000.ABN5000 _abn5000 = null;
public com.ab.abmiobcr.ABMioBCR _miobcr = null;
public renvotra.b4a.nfcforeground.NfcForeground _nfc = null;
public boolean _nfcon = false;
public com.bralerix.appplayer.beaconmonitor _beaconmonitor = null;
public uk.co.jalmevik.b4a.bluetooth.BluetoothHelper _bthelper = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbln5000 = null;
public android.location.LocationListener _gpslistener = null;
public com.bralerix.appplayer.clspassthrough _gpsinput = null;
public anywheresoftware.b4a.objects.Timer _tmrgps = null;
public android.hardware.Camera _camera = null;
public byte[] _cameraframe = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivcamera = null;
public com.bralerix.appplayer.clspassthrough _drawinginput = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldrawing = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvsdrawing = null;
public float _drawingx = 0f;
public float _drawingy = 0f;
public com.ab.abaudiorecorder.ABAudioRecorder _audiorecorder = null;
public com.bralerix.appplayer.abelement _audioelement = null;
public String _audiofile = "";
public boolean _resumecamera = false;
public boolean _resumescanner = false;
public com.bralerix.appplayer.clspassthrough _resumegps = null;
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
 * A barcode read by the N5000: added to the codes of an N5000 screen, matched into the scan value
 * of a scan screen, or on a list of kind 1 picked as a tap on its row would.
 */
public static String  _abn5000_result(String _result) throws Exception{
com.bralerix.appplayer.abelement _top = null;
com.bralerix.appplayer.clstreeitem _li = null;
Object _tag = null;
_top = _topofstack();
if (_top== null) { 
return "";};
switch (BA.switchObjectToInt(_top._originalid,(int) (32),(int) (16),(int) (5))) {
case 0: {
_addn5000scan(_top,_result);
 break; }
case 1: {
_setscanvalue(_top,_result);
_loadcurrentinstack("ABN5000_Result");
 break; }
case 2: {
_li = mostCurrent._mload._findbarcode(activityBA,_top,_result);
_tag = mostCurrent._pnlplayer[mostCurrent._currentpanel].getTag();
if (_li!= null && _li.IsInitialized() && _tag instanceof com.bralerix.appplayer.clslist) { 
((com.bralerix.appplayer.clslist)(_tag))._foundtreeitem = _li;
((com.bralerix.appplayer.clslist)(_tag))._ulv_cellclick((long) (0),(byte) (0),(int) (0),(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.keywords.Common.Null));
 };
 break; }
}
;
return "";
}
public static String  _abn5000_statuschanged(int _status) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("N5000 status: "+BA.NumberToString(_status));
return "";
}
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
mostCurrent._abn5000 = new com.ab.abn5000.ABN5000();
mostCurrent._abn5000.Initialize(activityBA,"ABN5000");
_hasn5000 = mostCurrent._abn5000.HasN5000();
mostCurrent._nfc = new renvotra.b4a.nfcforeground.NfcForeground();
mostCurrent._abplayercontroller._hasnfc = mostCurrent._nfc.NfcExists(activityBA);
mostCurrent._abplayercontroller._hasbeacon = mostCurrent.getPackageManager().hasSystemFeature(android.content.pm.PackageManager.FEATURE_BLUETOOTH_LE);
mostCurrent._abplayercontroller._hasmic = mostCurrent.getPackageManager().hasSystemFeature(android.content.pm.PackageManager.FEATURE_MICROPHONE);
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
// The camera, GPS and scanner are released while the activity is in the background and taken
// again in Activity_Resume.
mostCurrent._resumecamera = mostCurrent._camera!= null;
mostCurrent._resumescanner = mostCurrent._miobcr!= null;
mostCurrent._resumegps = (mostCurrent._gpslistener!= null ? mostCurrent._gpsinput : null);
_destroycamera();
_destroyscanner();
_stopgps();
return "";
}
public static String  _activity_resume() throws Exception{
if (mostCurrent._resumecamera) { 
_opencamera();};
if (mostCurrent._resumescanner) { 
_startscanner();};
if (mostCurrent._resumegps!= null) { 
_initializegpsmovie(mostCurrent._resumegps);};
mostCurrent._resumecamera = false;
mostCurrent._resumescanner = false;
mostCurrent._resumegps = null;
// Foreground NFC dispatch ends when the activity pauses: switch it on again and read a tag that
// came with the new intent.
if (mostCurrent._nfcon) { 
mostCurrent._nfc.EnableForeground(activityBA);
_readnfctag(mostCurrent.getIntent());
 };
return "";
}
/**
 * Adds a code to the N5000 screen e when the screen takes it: any code when e has no list, else a
 * code of its list or one that starts with "Always accept with prefix". The codes are kept in the
 * scan value each after $NS$$NS$ (Next makes them § separated), counted and listed on the screen;
 * the first one shows Next.
 */
public static String  _addn5000scan(com.bralerix.appplayer.abelement _e,String _code) throws Exception{
String _prefix = "";
String _total = "";
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_prefix = _e._getpropertyvalue("Always accept with prefix");
if (_e._barcodes.getSize()>0 && _e._barcodes.ContainsKey((Object)(_code))==anywheresoftware.b4a.keywords.Common.False && ((_prefix).equals("") || _code.startsWith(_prefix)==anywheresoftware.b4a.keywords.Common.False)) { 
anywheresoftware.b4a.keywords.Common.Log("N5000: "+_code+" is not in the list");
return "";
 };
_e._currentscanvalue._barcode = _e._currentscanvalue._barcode+"$NS$$NS$"+_code;
_e._totalscans = (int) (_e._totalscans+1);
if ((_e._currentvalue).equals("")) { 
_e._currentvalue = _code;}
else {
_e._currentvalue = _e._currentvalue+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+_code;};
mostCurrent._lbln5000.setText(BA.ObjectToCharSequence(_e._currentvalue));
_total = _e._getpropertyvalue("Total Scans");
if ((_total).equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_total = _total+" : "+BA.NumberToString(_e._totalscans);};
_pnl = mostCurrent._pnlplayer[mostCurrent._currentpanel];
((android.widget.TextView)(_pnl.GetView((int) (BA.ObjectToNumber(_e._componentmap.Get((Object)("lblTotalScans"))))).getObject())).setText(BA.ObjectToCharSequence(_total));
_pnl.GetView((int) (BA.ObjectToNumber(_e._componentmap.Get((Object)("lblBUTTON3"))))).setVisible(anywheresoftware.b4a.keywords.Common.True);
_e._deactivatenext = anywheresoftware.b4a.keywords.Common.False;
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
 * ABAudioRecorder's events (ToggleRecording, TogglePlaying): the flags follow the recorder and the
 * audio screen is built again to show them. A finished recording is the element's current value.
 */
public static String  _audiorecorder_error(String _message) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(_message);
mostCurrent._abplayercontroller._isrecording = mostCurrent._audiorecorder.IsRecording;
mostCurrent._abplayercontroller._isplaying = mostCurrent._audiorecorder.IsPlaying;
_loadcurrentinstack("AudioRecorder_Error");
return "";
}
public static String  _audiorecorder_finishedplaying(String _filename) throws Exception{
mostCurrent._abplayercontroller._isplaying = anywheresoftware.b4a.keywords.Common.False;
_loadcurrentinstack("AudioRecorder_FinishedPlaying");
return "";
}
public static String  _audiorecorder_finishedrecording(String _filename) throws Exception{
mostCurrent._abplayercontroller._isrecording = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._audioelement._currentvalue = mostCurrent._audiofile;
_loadcurrentinstack("AudioRecorder_FinishedRecording");
return "";
}
public static String  _audiorecorder_startplaying() throws Exception{
mostCurrent._abplayercontroller._isplaying = anywheresoftware.b4a.keywords.Common.True;
_loadcurrentinstack("AudioRecorder_StartPlaying");
return "";
}
public static String  _audiorecorder_startrecording() throws Exception{
mostCurrent._abplayercontroller._isrecording = anywheresoftware.b4a.keywords.Common.True;
_loadcurrentinstack("AudioRecorder_StartRecording");
return "";
}
/**
 * A beacon seen by the monitor: on a beacon screen the nearest beacon of its list (id
 * UUID:MAJOR:MINOR) becomes the scan value, shown in place of "Searching..." with Next.
 */
public static String  _beacon_beaconfound(uk.co.jalmevik.b4a.easibeacon.IBeacon _ibeacon) throws Exception{
com.bralerix.appplayer.abelement _top = null;
String _id = "";
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_top = _topofstack();
if (_top== null || _top._originalid!=28) { 
return "";};
for (uk.co.jalmevik.b4a.easibeacon.IBeacon _b : mostCurrent._beaconmonitor._getibeaconsbyproximity()) {
_id = _b.GetUuidHexStringDashed().toUpperCase()+":"+BA.NumberToString(_b.GetMajor())+":"+BA.NumberToString(_b.GetMinor());
if (_top._barcodes.ContainsKey((Object)(_id))) { 
_setscanvalue(_top,_id);
_pnl = mostCurrent._pnlplayer[mostCurrent._currentpanel];
((android.widget.TextView)(_pnl.GetView(_top._currentgpslabelindex).getObject())).setText(BA.ObjectToCharSequence(_top._currentscanvalue._scanvalue));
_pnl.GetView(_top._currentnextlabelindex).setVisible(anywheresoftware.b4a.keywords.Common.True);
_top._deactivatenext = anywheresoftware.b4a.keywords.Common.False;
return "";
 };
 }
;
return "";
}
/**
 * The user's answer to switching Bluetooth on for the beacon screen.
 */
public static String  _bt_requestenablecomplete(boolean _enabled) throws Exception{
if (_enabled && mostCurrent._beaconmonitor!= null) { 
mostCurrent._beaconmonitor._startscan();};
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
 * A preview frame of the camera tool: shown, and kept for TakePicture.
 */
public static String  _camera_preview(byte[] _data) throws Exception{
mostCurrent._cameraframe = _data;
mostCurrent._ivcamera.getObject().setImageBitmap(_framebitmap(_data));
return "";
}
/**
 * Tool on the drawing screen: the drawing is dropped and the screen built again (with the saved
 * drawing, if any, which Next keeps).
 */
public static String  _cleardrawing() throws Exception{
_topofstack()._currentvalue = "";
_loadcurrentinstack("ClearDrawing");
return "";
}
public static String  _clearrecording() throws Exception{
_topofstack()._currentvalue = "";
_loadcurrentinstack("ClearRecording");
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
public static String  _datadir() throws Exception{
return mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/";
}
public static String  _destroycamera() throws Exception{
if (mostCurrent._camera!= null) { 
mostCurrent._camera.setPreviewCallback(null);
mostCurrent._camera.stopPreview();
mostCurrent._camera.release();
 };
mostCurrent._camera = null;
mostCurrent._cameraframe = null;
return "";
}
public static String  _destroyscanner() throws Exception{
if (mostCurrent._miobcr!= null) { 
mostCurrent._miobcr.Stop();
mostCurrent._miobcr = null;
 };
return "";
}
/**
 * A camera preview frame (NV21 at the preview size) as a bitmap.
 */
public static android.graphics.Bitmap  _framebitmap(byte[] _nv21) throws Exception{
android.hardware.Camera.Size _size = null;
int[] _argb = null;
int _x = 0;
int _y = 0;
int _i = 0;
int _l = 0;
int _u = 0;
int _v = 0;
int _r = 0;
int _g = 0;
int _b = 0;
_size = mostCurrent._camera.getParameters().getPreviewSize();
_argb = new int[_size.width*_size.height];
for (_y = 0;_y <= _size.height-1;_y++) {
for (_x = 0;_x <= _size.width-1;_x++) {
_l = Math.max((_nv21[_y*_size.width+_x]&0xff)-16,0)*1192;
_i = _size.width*_size.height+(_y>>1)*_size.width+(_x&~1);
_v = (_nv21[_i]&0xff)-128;
_u = (_nv21[_i+1]&0xff)-128;
_r = Math.min(Math.max(_l+1634*_v,0),262143);
_g = Math.min(Math.max(_l-833*_v-400*_u,0),262143);
_b = Math.min(Math.max(_l+2066*_u,0),262143);
_argb[_y*_size.width+_x] = 0xff000000|((_r<<6)&0xff0000)|((_g>>2)&0xff00)|((_b>>10)&0xff);
 }
 }
;
return android.graphics.Bitmap.createBitmap(_argb,_size.width,_size.height,android.graphics.Bitmap.Config.ARGB_8888);
}
/**
 * A GPS fix for the location screen: it becomes the element's current location, shown on its GPS
 * label, and Next shows (the screen hides it on a Required location without a fix).
 */
public static String  _gps_locationchanged(android.location.Location _location) throws Exception{
com.bralerix.appplayer.abelement _e = null;
if (mostCurrent._gpsinput== null) { 
return "";};
_e = mostCurrent._gpsinput._screen;
_e._currentlocation.Initialize();
_e._currentlocation.Latitude = _location.getLatitude();
_e._currentlocation.Longitude = _location.getLongitude();
_e._deactivatenext = anywheresoftware.b4a.keywords.Common.False;
((android.widget.TextView)(mostCurrent._gpsinput._owner.GetView(_e._currentgpslabelindex).getObject())).setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(_e._currentlocation.Latitude,(int) (1),(int) (6),(int) (0),anywheresoftware.b4a.keywords.Common.False)+", "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_e._currentlocation.Longitude,(int) (1),(int) (6),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._gpsinput._owner.GetView(_e._currentnextlabelindex).setVisible(anywheresoftware.b4a.keywords.Common.True);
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
 * The beacon screen: the monitor (listener "Beacon") scans again and again while it is shown.
 * Bluetooth is switched on first, through the user when it cannot be switched on directly.
 */
public static String  _initializebeaconmovie(com.bralerix.appplayer.clspassthrough _input) throws Exception{
com.bralerix.appplayer.beaconmonitor._beaconmonitorlistener _listener = null;
if (mostCurrent._abplayercontroller._hasbeacon==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
if (mostCurrent._beaconmonitor== null) { 
mostCurrent._beaconmonitor = new com.bralerix.appplayer.beaconmonitor();
mostCurrent._beaconmonitor._initialize(activityBA);
_listener = new com.bralerix.appplayer.beaconmonitor._beaconmonitorlistener();
_listener.Initialize();
_listener.Target = (Object)(main.getObject());
_listener.EventName = "Beacon";
mostCurrent._beaconmonitor._addlistener(_listener);
mostCurrent._beaconmonitor._setautoscanenabled(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._beaconmonitor._reset();
if (mostCurrent._beaconmonitor._configurebluetoothadapter()) { 
mostCurrent._beaconmonitor._startscan();
 }else {
mostCurrent._bthelper = new uk.co.jalmevik.b4a.bluetooth.BluetoothHelper();
mostCurrent._bthelper.RequestEnable(activityBA,"BT");
 };
return "";
}
/**
 * The frame of a tool screen (camera, scan, NFC): the area above its buttons covered in the screen
 * colour, and the tool's BUTTON 1 and BUTTON 2 with their words in the theme's button colours.
 */
public static String  _addtoolframe(com.bralerix.appplayer.clspassthrough _input) throws Exception{
double _fx = 0;
double _fy = 0;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_fx = mostCurrent._abplayercontroller._factorx;
_fy = mostCurrent._abplayercontroller._factory;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(activityBA,"");
_pnl.setColor(_input._theme._screenbackcolor);
_input._owner.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),(int) (480*_fx),(int) (722*_fy));
for (_i = 1;_i <= 2;_i++) {
_lbl = mostCurrent._abplayercontroller._drawtext(activityBA,"lblBUTTON"+BA.NumberToString(_i),32*mostCurrent._abplayercontroller._scalerate,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD),(_i==1 ? _input._theme._button1textcolor : _input._theme._button2textcolor),anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_input._screen._getpropertyvalue("BUTTON "+BA.NumberToString(_i)));
_lbl.setColor((_i==1 ? _input._theme._button1backcolor : _input._theme._button2backcolor));
_input._owner.AddView((android.view.View)(_lbl.getObject()),(int) ((_i-1)*161*_fx),(int) (722*_fy),(int) (160*_fx),(int) (78*_fy));
 }
;
return "";
}
/**
 * The camera tool: its preview above its two buttons (BUTTON 1 on Back, BUTTON 2 on NextBack).
 * Frames come to Camera_Preview.
 */
public static String  _initializecamera(com.bralerix.appplayer.clspassthrough _input) throws Exception{
double _fx = 0;
double _fy = 0;
_destroycamera();
_addtoolframe(_input);
_fx = mostCurrent._abplayercontroller._factorx;
_fy = mostCurrent._abplayercontroller._factory;
mostCurrent._ivcamera = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivcamera.Initialize(activityBA,"");
mostCurrent._ivcamera.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._ivcamera.getObject().setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
_input._owner.AddView((android.view.View)(mostCurrent._ivcamera.getObject()),(int) (0),(int) (0),(int) (480*_fx),(int) (722*_fy));
_opencamera();
return "";
}
/**
 * The drawing screen: a white canvas under the question box that the finger draws on, starting
 * from the element's drawing in Data/ if it has one.
 */
public static String  _initializedrawing(com.bralerix.appplayer.clspassthrough _input) throws Exception{
double _fx = 0;
double _fy = 0;
double _top = 0;
String _file = "";
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_fx = mostCurrent._abplayercontroller._factorx;
_fy = mostCurrent._abplayercontroller._factory;
// 2 of the 10 rows under the toolbar hold the question (mbuildscreen)
_top = 138*_fy+2*(722*_fy-138*_fy)/(double)10;
mostCurrent._drawinginput = _input;
mostCurrent._pnldrawing = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnldrawing.Initialize(activityBA,"pnlDrawing");
_input._owner.AddView((android.view.View)(mostCurrent._pnldrawing.getObject()),(int) (10*_fx),(int) (_top+10*_fy),(int) (460*_fx),(int) (722*_fy-_top-20*_fy));
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable((int) (460*_fx),(int) (722*_fy-_top-20*_fy));
mostCurrent._cvsdrawing = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._cvsdrawing.Initialize2(_bmp.getObject());
mostCurrent._cvsdrawing.canvas.drawColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_file = _input._screen._currentvalue;
if ((_file).equals("")) { 
_file = _input._screen._previousvalue;};
if ((_file).equals("")==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.File.Exists(_datadir(),_file)) { 
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (0),(int) (0),_bmp.getWidth(),_bmp.getHeight());
mostCurrent._cvsdrawing.DrawBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(_datadir(),_file).getObject(),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),_r.getObject());
 };
mostCurrent._pnldrawing.SetBackgroundImageNew(_bmp.getObject());
return "";
}
/**
 * The location screen: GPS fixes every second go to GPS_LocationChanged; until the first one the
 * GPS label runs a "Searching..." movie. With GPS off nothing starts (Next then stores 0:0).
 */
public static String  _initializegpsmovie(com.bralerix.appplayer.clspassthrough _input) throws Exception{
android.location.LocationManager _lm = null;
_stopgps();
_lm = (android.location.LocationManager)(mostCurrent.getSystemService(android.content.Context.LOCATION_SERVICE));
mostCurrent._abplayercontroller._hasgps = _lm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
if (mostCurrent._abplayercontroller._hasgps==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
mostCurrent._gpsinput = _input;
mostCurrent._gpslistener = new android.location.LocationListener() {
public void onLocationChanged(android.location.Location _location) { processBA.raiseEvent(null,"gps_locationchanged",(Object)(_location)); }
};
_lm.requestLocationUpdates(android.location.LocationManager.GPS_PROVIDER,(long) (1000),(float) (0),mostCurrent._gpslistener,android.os.Looper.getMainLooper());
mostCurrent._tmrgps = new anywheresoftware.b4a.objects.Timer();
mostCurrent._tmrgps.Initialize(processBA,"tmrGPS",(long) (500));
mostCurrent._tmrgps.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * The NFC tool: tags come to this activity while it is in front (see Activity_Resume), until StopNFC.
 */
public static String  _initializenfc(com.bralerix.appplayer.clspassthrough _input) throws Exception{
_addtoolframe(_input);
if (mostCurrent._abplayercontroller._hasnfc) { 
mostCurrent._nfc.EnableForeground(activityBA);
mostCurrent._nfcon = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * The scan tool: the barcode reader's broadcasts raise MioBCR_Received until DestroyScanner.
 */
public static String  _initializescanner(com.bralerix.appplayer.clspassthrough _input) throws Exception{
_addtoolframe(_input);
_startscanner();
return "";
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
mostCurrent._txtinput.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
mostCurrent._txtinput.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txtinput.setText(BA.ObjectToCharSequence(_initialvalue));
_input._owner.AddView((android.view.View)(mostCurrent._txtinput.getObject()),(int) (20*_fx),(int) (202*_fy),(int) (440*_fx),(int) (490*_fy));
return "";
}
/**
 * The codes scanned on an N5000 screen, one a line, inside its rounded box (design 10,192 460x450).
 */
public static String  _initializetextn5000(com.bralerix.appplayer.clspassthrough _input,String _initialvalue) throws Exception{
double _fx = 0;
double _fy = 0;
_fx = mostCurrent._abplayercontroller._factorx;
_fy = mostCurrent._abplayercontroller._factory;
mostCurrent._lbln5000 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbln5000.Initialize(activityBA,"lblN5000");
mostCurrent._lbln5000.setTextColor(_input._theme._screentextcolor);
mostCurrent._lbln5000.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
mostCurrent._lbln5000.setTextSize((float) (24*mostCurrent._abplayercontroller._scalerate));
mostCurrent._lbln5000.setText(BA.ObjectToCharSequence(_initialvalue));
_input._owner.AddView((android.view.View)(mostCurrent._lbln5000.getObject()),(int) (20*_fx),(int) (202*_fy),(int) (440*_fx),(int) (430*_fy));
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
/**
 * A code read by the scan tool: matched into the scan screen under the tool, which the tool then
 * goes back to (as its Back button does).
 */
public static String  _miobcr_received(String _text) throws Exception{
com.bralerix.appplayer.abelement _top = null;
com.bralerix.appplayer.abelement _e = null;
_top = _topofstack();
if (_top== null || _top._originalid!=9 || _text== null || mostCurrent._abplayercontroller._realstack.getSize()<2) { 
return "";};
_e = (com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-2)));
if (_e._originalid!=16) { 
return "";};
_setscanvalue(_e,_text);
mostCurrent._mhandletouchup._handletouchup(activityBA,mostCurrent._pnlplayer[mostCurrent._currentpanel],_top,(int) (-1),(int) (-1),"Back");
return "";
}
public static String  _n5000disableredlight() throws Exception{
if (_hasn5000) { 
mostCurrent._abn5000.DisableRedLight();};
return "";
}
public static String  _n5000enableredlight() throws Exception{
if (_hasn5000) { 
mostCurrent._abn5000.EnableRedLight();};
return "";
}
/**
 * A key for the N5000's decoder: a press starts shooting when it is not running.
 */
public static String  _n5000scankey(android.view.KeyEvent _event) throws Exception{
if (_event.getAction()==android.view.KeyEvent.ACTION_DOWN && mostCurrent._abn5000.IsScanning()==anywheresoftware.b4a.keywords.Common.False) { 
_n5000startshooting();};
mostCurrent._abn5000.DispatchScanKeyEvent(_event);
return "";
}
/**
 * Shoots as the N5000 is set up (single, continuous or hold); results raise ABN5000_Result.
 */
public static String  _n5000startshooting() throws Exception{
if (_hasn5000) { 
mostCurrent._abn5000.UseSettingsShoot();};
return "";
}
public static String  _n5000stopshooting(String _caller) throws Exception{
if (_hasn5000) { 
mostCurrent._abn5000.StopShoot();};
return "";
}
/**
 * A new file name in Data/ for a photo, drawing or recording: TEMP_ and the next photo id (saving
 * the record drops the TEMP_).
 */
public static String  _newtempfile(String _extension) throws Exception{
int _id = 0;
_id = (int) (mostCurrent._abplayercontroller._getlastphotoid(activityBA)+1);
mostCurrent._abplayercontroller._setlastphotoid(activityBA,_id);
return "TEMP_"+BA.NumberToString(_id)+_extension;
}
/**
 * Opens the camera and starts its preview: each frame raises Camera_Preview.
 */
public static String  _opencamera() throws Exception{
mostCurrent._camera = android.hardware.Camera.open();
if (mostCurrent._camera== null) { 
return "";};
mostCurrent._camera.setPreviewTexture(new android.graphics.SurfaceTexture((int) (0)));
mostCurrent._camera.setPreviewCallback(new android.hardware.Camera.PreviewCallback() {
public void onPreviewFrame(byte[] _data,android.hardware.Camera _c) { processBA.raiseEvent(null,"camera_preview",(Object)(_data)); }
});
mostCurrent._camera.startPreview();
return "";
}
public static boolean  _overlayactive() throws Exception{
return mostCurrent._abplayercontroller._helpisactive || mostCurrent._abplayercontroller._messageboxisactive || mostCurrent._abplayercontroller._warningisactive || mostCurrent._abplayercontroller._syncisactive || mostCurrent._abplayercontroller._messagesyncisactive;
}
/**
 * The finger on the drawing canvas draws from point to point. The first touch names the drawing's
 * file and shows Next.
 */
public static boolean  _pnldrawing_touch(int _action,float _x,float _y) throws Exception{
android.graphics.Paint _paint = null;
com.bralerix.appplayer.abelement _e = null;
_e = mostCurrent._drawinginput._screen;
_paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
_paint.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_paint.setStrokeWidth((float) (6*mostCurrent._abplayercontroller._scalerate));
_paint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
if (_action==android.view.MotionEvent.ACTION_DOWN) { 
mostCurrent._cvsdrawing.canvas.drawPoint(_x,_y,_paint);
 }else {
mostCurrent._cvsdrawing.canvas.drawLine(mostCurrent._drawingx,mostCurrent._drawingy,_x,_y,_paint);
 };
mostCurrent._drawingx = _x;
mostCurrent._drawingy = _y;
mostCurrent._pnldrawing.Invalidate();
if ((_e._currentvalue).equals("")) { 
_e._currentvalue = _newtempfile(".jpg");
mostCurrent._drawinginput._owner.GetView(_e._currentnextlabelindex).setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return anywheresoftware.b4a.keywords.Common.True;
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
 * An NFC tag in the activity's intent: its id in hex is matched into the scan value of the NFC
 * screen on top, or of the one under the NFC tool, which then goes back to it.
 */
public static String  _readnfctag(android.content.Intent _in) throws Exception{
byte[] _id = null;
String _tag = "";
int _i = 0;
com.bralerix.appplayer.abelement _top = null;
com.bralerix.appplayer.abelement _e = null;
_id = _in.getByteArrayExtra(android.nfc.NfcAdapter.EXTRA_ID);
if (_id== null) { 
return "";};
// read once
mostCurrent.setIntent(new android.content.Intent());
for (_i = 0;_i <= _id.length-1;_i++) {
_tag = _tag+String.format("%02X",_id[_i]&0xff);
 }
;
_top = _topofstack();
_e = _top;
if (_top._originalid==23 && mostCurrent._abplayercontroller._realstack.getSize()>1) { 
_e = (com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-2)));};
if (_e._originalid!=24) { 
return "";};
_setscanvalue(_e,_tag);
if (_top._originalid==23) { 
mostCurrent._mhandletouchup._handletouchup(activityBA,mostCurrent._pnlplayer[mostCurrent._currentpanel],_top,(int) (-1),(int) (-1),"Back");
 }else {
_loadcurrentinstack("ReadNFCTag");
 };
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
 * Next on the drawing screen: the canvas goes to Data/fileName.
 */
public static String  _savedrawing(com.bralerix.appplayer.abelement _e,String _filename) throws Exception{
java.io.FileOutputStream _out = null;
_out = new java.io.FileOutputStream(_datadir()+_filename);
mostCurrent._cvsdrawing.getBitmap().getObject().compress(android.graphics.Bitmap.CompressFormat.JPEG,(int) (90),_out);
_out.close();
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
 * Puts a scanned code in e's current scan value, with the row's value, unit, choice and list ids
 * when e's list has the code; an unknown code is kept alone.
 */
public static String  _setscanvalue(com.bralerix.appplayer.abelement _e,String _code) throws Exception{
com.bralerix.appplayer.clstreeitem _li = null;
_e._currentscanvalue._initialize(processBA);
_e._currentscanvalue._barcode = _code;
if (_e._barcodes.ContainsKey((Object)(_code))==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
_li = (com.bralerix.appplayer.clstreeitem)(_e._listitems._children.Get((int) (BA.ObjectToNumber(_e._barcodes.Get((Object)(_code))))));
_e._currentscanvalue._scanid = _li._id;
_e._currentscanvalue._scanparentid = _li._parentid;
_e._currentscanvalue._scanvalue = _li._scanvalue;
_e._currentscanvalue._scanunit = _li._scanunit;
_e._currentscanvalue._scanchoice = _li._scanchoice;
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
 * Starts the barcode reader, for the scan tool and again after a pause.
 */
public static String  _startscanner() throws Exception{
mostCurrent._miobcr = new com.ab.abmiobcr.ABMioBCR();
mostCurrent._miobcr.Initialize(activityBA,"MioBCR");
mostCurrent._miobcr.Start();
return "";
}
public static String  _stopbeacon() throws Exception{
if (mostCurrent._beaconmonitor!= null) { 
mostCurrent._beaconmonitor._stopscan();};
return "";
}
public static String  _stopgps() throws Exception{
if (mostCurrent._gpslistener!= null) { 
((android.location.LocationManager)(mostCurrent.getSystemService(android.content.Context.LOCATION_SERVICE))).removeUpdates(mostCurrent._gpslistener);};
if (mostCurrent._tmrgps!= null) { 
mostCurrent._tmrgps.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._gpslistener = null;
mostCurrent._gpsinput = null;
return "";
}
public static String  _stopnfc() throws Exception{
if (mostCurrent._nfcon) { 
mostCurrent._nfc.DisableForeground(activityBA);
mostCurrent._nfcon = anywheresoftware.b4a.keywords.Common.False;
 };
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
/**
 * NextBack on the camera tool: the last preview frame goes to Data/TEMP_<n>.jpg, the value of the
 * photo element under the tool, which then closes as with Back.
 */
public static String  _takepicture() throws Exception{
String _name = "";
java.io.FileOutputStream _out = null;
if (mostCurrent._cameraframe== null) { 
return "";};
_name = _newtempfile(".jpg");
_out = new java.io.FileOutputStream(_datadir()+_name);
_framebitmap(mostCurrent._cameraframe).compress(android.graphics.Bitmap.CompressFormat.JPEG,(int) (90),_out);
_out.close();
((com.bralerix.appplayer.abelement)(mostCurrent._abplayercontroller._realstack.Get((int) (mostCurrent._abplayercontroller._realstack.getSize()-2))))._currentvalue = _name;
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,(Object)(main.getObject()),"Activity_KeyPress",(Object)(android.view.KeyEvent.KEYCODE_BACK));
return "";
}
/**
 * The "Searching..." movie on the GPS label until a fix.
 */
public static String  _tmrgps_tick() throws Exception{
com.bralerix.appplayer.abelement _e = null;
if (mostCurrent._gpsinput== null) { 
return "";};
_e = mostCurrent._gpsinput._screen;
if (_e._currentlocation.Latitude!=0 || _e._currentlocation.Longitude!=0) { 
return "";};
_e._currentmovieindex = (int) ((_e._currentmovieindex+1)%4);
((android.widget.TextView)(mostCurrent._gpsinput._owner.GetView(_e._currentgpslabelindex).getObject())).setText(BA.ObjectToCharSequence("Searching"+"...".substring(0,_e._currentmovieindex)));
return "";
}
/**
 * Play on the audio screen: plays the recording (the current one, else the saved one), or stops it.
 */
public static String  _toggleplaying() throws Exception{
String _file = "";
if (mostCurrent._audiorecorder== null) { 
mostCurrent._audiorecorder = new com.ab.abaudiorecorder.ABAudioRecorder();
mostCurrent._audiorecorder.Initialize("AudioRecorder",processBA);
 };
if (mostCurrent._abplayercontroller._isplaying) { 
mostCurrent._audiorecorder.StopPlaying();
return "";
 };
_file = _topofstack()._currentvalue;
if ((_file).equals("")) { 
_file = _topofstack()._previousvalue;};
mostCurrent._audiorecorder.StartPlaying(_datadir()+_file);
return "";
}
/**
 * Record on the audio screen: records from the microphone into Data/TEMP_<n>.mp4, or stops the
 * recording.
 */
public static String  _togglerecording() throws Exception{
if (mostCurrent._audiorecorder== null) { 
mostCurrent._audiorecorder = new com.ab.abaudiorecorder.ABAudioRecorder();
mostCurrent._audiorecorder.Initialize("AudioRecorder",processBA);
 };
if (mostCurrent._abplayercontroller._isrecording) { 
mostCurrent._audiorecorder.StopRecording();
return "";
 };
if (mostCurrent._abplayercontroller._hasmic==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
mostCurrent._audioelement = _topofstack();
mostCurrent._audiofile = _newtempfile(mostCurrent._abplayercontroller._audioout);
mostCurrent._audiorecorder.StartRecording(_datadir()+mostCurrent._audiofile,com.ab.abaudiorecorder.ABAudioRecorder.OUTPUT_MPEG4,com.ab.abaudiorecorder.ABAudioRecorder.ENCODER_AAC,com.ab.abaudiorecorder.ABAudioRecorder.SOURCE_MIC,(int) (1),(int) (128000),(int) (44100),(int) (0));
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
