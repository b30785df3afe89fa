/*
 * Wraps an iBeacon scanning object and relays its callbacks to any number of registered listeners.
 * Initialize builds the protocol object, the listener list and a scan-idle timer, and routes the
 * scanning library's events into the IBeaconListener_* subs here. Each of those subs logs when
 * logging is on. It then fans the event out through one of the three raise methods, which queue a
 * call to a sub named EventName_Event on each listener's Target. With auto-scan on, a finished
 * scan arms the idle timer and its tick starts the next scan, so scanning repeats until StopScan
 * runs or auto-scan is turned off.
 */
package com.bralerix.appplayer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

import uk.co.jalmevik.b4a.easibeacon.IBeaconListener;

public class beaconmonitor extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; the first instance to initialize fills it and
     * later ones reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA once, then runs class_globals, which recreates every field
     * object. Callers must run this before touching those fields, as _initialize does. In shell
     * mode class_globals is invoked directly by reflection, otherwise through the runtime's event
     * dispatch.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.bralerix.appplayer.beaconmonitor");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.bralerix.appplayer.beaconmonitor.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Suffixes appended to a listener's EventName to form the callback sub name; the scan-start
 * callback uses the suffix StartScan.
 */
public String  _event_beacon_found = "";
public String  _event_enter_region = "";
public String  _event_exit_region = "";
public String  _event_scan_complete = "";
public String  _event_scan_idle = "";
public String  _event_scan_start = "";
/**
 * When true, each finished scan leads to another after the idle interval instead of stopping.
 */
public boolean _mautoscanenabled = false;
/**
 * Holds _beaconmonitorlistener records; the order they were added is the order their calls are
 * queued.
 */
public anywheresoftware.b4a.objects.collections.List _mbeaconmonitorlisteners = null;
public uk.co.jalmevik.b4a.easibeacon.IBeaconProtocol _mibeaconprotocol = null;
public boolean _mloggingenabled = false;
/**
 * Delay between an ended scan and the next auto-scan; its event name ScanIdle makes each tick run
 * _scanidle_tick.
 */
public anywheresoftware.b4a.objects.Timer _mscanidletimer = null;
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
 * No duplicate check: a listener added twice is kept twice and gets every event twice, and
 * RemoveListener takes out only one copy per call.
 */
public String  _addlistener(com.bralerix.appplayer.beaconmonitor._beaconmonitorlistener _listener) throws Exception{
_mbeaconmonitorlisteners.Add(_listener);
_debuglog("listener added");
return "";
}
public String  _class_globals() throws Exception{
_event_beacon_found = "BeaconFound";
_event_enter_region = "EnterRegion";
_event_exit_region = "ExitRegion";
_event_scan_complete = "ScanComplete";
_event_scan_idle = "ScanIdle";
_event_scan_start = "StartScan";
_mautoscanenabled = __c.False;
_mbeaconmonitorlisteners = new anywheresoftware.b4a.objects.collections.List();
_mibeaconprotocol = new uk.co.jalmevik.b4a.easibeacon.IBeaconProtocol();
_mloggingenabled = __c.False;
_mscanidletimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
public boolean  _configurebluetoothadapter() throws Exception{
return _mibeaconprotocol.ConfigureBluetoothAdapter(ba);
}
public String  _debuglog(String _line) throws Exception{
if (_mloggingenabled==__c.True) { 
__c.Log("BeaconMonitor: "+_line);
 };
return "";
}
public uk.co.jalmevik.b4a.easibeacon.IBeacon[]  _getibeaconsbyproximity() throws Exception{
return _mibeaconprotocol.GetIBeaconsByProximity();
}
/**
 * Interval in milliseconds; 10000 unless changed by SetScanIdleTime.
 */
public long  _getscanidletime() throws Exception{
return _mscanidletimer.getInterval();
}
public String  _ibeaconlistener_beaconfound(uk.co.jalmevik.b4a.easibeacon.IBeacon _ibeacon) throws Exception{
_debuglog(_event_beacon_found+" "+_ibeacon.ToString());
_raiseevent2(_event_beacon_found,_ibeacon);
return "";
}
public String  _ibeaconlistener_enterregion(uk.co.jalmevik.b4a.easibeacon.IBeacon _ibeacon) throws Exception{
_debuglog(_event_enter_region+" "+_ibeacon.ToString());
_raiseevent2(_event_enter_region,_ibeacon);
return "";
}
public String  _ibeaconlistener_exitregion(uk.co.jalmevik.b4a.easibeacon.IBeacon _ibeacon) throws Exception{
_debuglog(_event_exit_region+" "+_ibeacon.ToString());
_raiseevent2(_event_exit_region,_ibeacon);
return "";
}
/**
 * Only logs the status; no listener is told of the error.
 */
public String  _ibeaconlistener_operationerror(int _status) throws Exception{
_debuglog("the OperationError event has been raised with a Status value of "+BA.NumberToString(_status));
return "";
}
public String  _ibeaconlistener_searchstate(int _state) throws Exception{
boolean _success = false;
// SEARCH_END_EMPTY and SEARCH_END_SUCCESS (a success) end a scan; SEARCH_STARTED starts one
switch (BA.switchObjectToInt(_state,uk.co.jalmevik.b4a.easibeacon.IBeaconProtocol.SEARCH_END_EMPTY,uk.co.jalmevik.b4a.easibeacon.IBeaconProtocol.SEARCH_END_SUCCESS,uk.co.jalmevik.b4a.easibeacon.IBeaconProtocol.SEARCH_STARTED)) {
// switchObjectToInt returns the position of the match: case 0 is SEARCH_END_EMPTY, case 1 is
// SEARCH_END_SUCCESS, case 2 is SEARCH_STARTED. Any other state matches no case and does nothing.
case 0:
case 1: {
// A scan that found nothing still raises ScanComplete, with false.
_success = (_state==uk.co.jalmevik.b4a.easibeacon.IBeaconProtocol.SEARCH_END_SUCCESS);
_debuglog(_event_scan_complete);
_raiseevent3(_event_scan_complete,_success);
// With auto-scan on, the timer starts here and its tick starts the next scan, so ScanIdle is
// raised at the start of the wait. With it off, StopScan disables the timer and stops the protocol
// if it still reports scanning.
if (_mautoscanenabled==__c.True) { 
_mscanidletimer.setEnabled(__c.True);
_debuglog(_event_scan_idle);
_raiseevent(_event_scan_idle);
 }else {
_stopscan();
 };
 break; }
case 2: {
_debuglog(_event_scan_start);
_raiseevent(_event_scan_start);
 break; }
}
;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// Runs after innerInitialize so these settings and the Initialize calls below act on the objects
// class_globals just created.
_mautoscanenabled = __c.False;
_mbeaconmonitorlisteners.Initialize();
_mibeaconprotocol.Initialize(ba);
_mloggingenabled = __c.False;
// 10000 ms default idle wait; the timer is only enabled later, when a scan ends with auto-scan on.
_mscanidletimer.Initialize(ba,"ScanIdle",(long) (10000));
// The event prefix IBeaconListener is what ties this listener's events to the IBeaconListener_*
// subs of this class.
IBeaconListener _ibeaconlistener = new IBeaconListener();
_ibeaconlistener.Initialize(ba,"IBeaconListener");
_mibeaconprotocol.SetListener(_ibeaconlistener.getObject());
return "";
}
public boolean  _isautoscanenabled() throws Exception{
return _mautoscanenabled;
}
public boolean  _isscanning() throws Exception{
return _mibeaconprotocol.IsScanning();
}
// calls <EventName>_<eventName> delayed on every listener target that defines it
public String  _raiseevent(String _eventname) throws Exception{
anywheresoftware.b4a.objects.collections.List _listeners = null;
int _i = 0;
com.bralerix.appplayer.beaconmonitor._beaconmonitorlistener _beaconmonitorlistener = null;
String _methodname = "";
_listeners = _mbeaconmonitorlisteners;
{
final int step12 = 1;
// With an empty list the limit is -1 and the loop body never runs; with two listeners it visits
// indexes 0 and 1.
final int limit12 = (int) (_listeners.getSize()-1);
for (_i = (int) (0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
_beaconmonitorlistener = (com.bralerix.appplayer.beaconmonitor._beaconmonitorlistener)(_listeners.Get(_i));
_methodname = _beaconmonitorlistener.EventName+"_"+_eventname;
if (__c.SubExists(ba,_beaconmonitorlistener.Target,_methodname)) { 
// The listener sub is queued to run after the current code returns, rather than inside this loop.
__c.CallSubDelayed(ba,_beaconmonitorlistener.Target,_methodname);
 }else {
// A target lacking the sub is skipped after a log line; the log names the event, not the full sub
// name.
_debuglog("callback sub '"+_eventname+"' not found");
 };
 }
};
return "";
}
/**
 * Same walk as _raiseevent, but each queued call carries the beacon as its single argument.
 */
public String  _raiseevent2(String _eventname,uk.co.jalmevik.b4a.easibeacon.IBeacon _ibeacon) throws Exception{
anywheresoftware.b4a.objects.collections.List _listeners = null;
int _i = 0;
com.bralerix.appplayer.beaconmonitor._beaconmonitorlistener _beaconmonitorlistener = null;
String _methodname = "";
_listeners = _mbeaconmonitorlisteners;
{
final int step12 = 1;
final int limit12 = (int) (_listeners.getSize()-1);
for (_i = (int) (0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
_beaconmonitorlistener = (com.bralerix.appplayer.beaconmonitor._beaconmonitorlistener)(_listeners.Get(_i));
_methodname = _beaconmonitorlistener.EventName+"_"+_eventname;
if (__c.SubExists(ba,_beaconmonitorlistener.Target,_methodname)) { 
__c.CallSubDelayed2(ba,_beaconmonitorlistener.Target,_methodname,(Object)(_ibeacon));
 }else {
_debuglog("callback sub '"+_eventname+"' not found");
 };
 }
};
return "";
}
/**
 * Same walk again, passing a boolean; used for ScanComplete's success flag.
 */
public String  _raiseevent3(String _eventname,boolean _arg) throws Exception{
anywheresoftware.b4a.objects.collections.List _listeners = null;
int _i = 0;
com.bralerix.appplayer.beaconmonitor._beaconmonitorlistener _beaconmonitorlistener = null;
String _methodname = "";
_listeners = _mbeaconmonitorlisteners;
{
final int step12 = 1;
final int limit12 = (int) (_listeners.getSize()-1);
for (_i = (int) (0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
_beaconmonitorlistener = (com.bralerix.appplayer.beaconmonitor._beaconmonitorlistener)(_listeners.Get(_i));
_methodname = _beaconmonitorlistener.EventName+"_"+_eventname;
if (__c.SubExists(ba,_beaconmonitorlistener.Target,_methodname)) { 
__c.CallSubDelayed2(ba,_beaconmonitorlistener.Target,_methodname,(Object)(_arg));
 }else {
_debuglog("callback sub '"+_eventname+"' not found");
 };
 }
};
return "";
}
public String  _removelistener(com.bralerix.appplayer.beaconmonitor._beaconmonitorlistener _listener) throws Exception{
int _pos = 0;
// The record class does not override equals, so only the very instance that was added is found.
_pos = _mbeaconmonitorlisteners.IndexOf((Object)(_listener));
if (_pos!=-1) { 
_mbeaconmonitorlisteners.RemoveAt(_pos);
_debuglog("listener removed");
 }else {
_debuglog("failed to remove listener - listener not found");
 };
return "";
}
public String  _reset() throws Exception{
_mibeaconprotocol.Reset();
return "";
}
public String  _scanidle_tick() throws Exception{
_debuglog("ScanIdle_Tick");
// Disabled on every tick and re-enabled only when the next scan ends with auto-scan on, so each
// wait fires once.
_mscanidletimer.setEnabled(__c.False);
if (_mautoscanenabled==__c.True) { 
_startscan();
 };
return "";
}
/**
 * Takes effect at the next scan end or timer tick; it neither starts nor stops a scan by itself.
 */
public String  _setautoscanenabled(boolean _autoscanenabled) throws Exception{
_mautoscanenabled = _autoscanenabled;
return "";
}
public String  _setloggingenabled(boolean _loggingenabled) throws Exception{
_mloggingenabled = _loggingenabled;
return "";
}
/**
 * Changes the wait before the next auto-scan, in milliseconds.
 */
public String  _setscanidletime(long _scanidletime) throws Exception{
_mscanidletimer.setInterval(_scanidletime);
return "";
}
public String  _setuuidfilter(String _uuid) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bytes = null;
// an empty UUID clears the scan filter
if ((_uuid).equals("")) { 
_mibeaconprotocol.SetScanUUID((byte[])(__c.Null));
 }else {
_bytes = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
// Hex text becomes raw bytes, two characters per byte, so 32 hex characters yield 16 bytes.
_mibeaconprotocol.SetScanUUID(_bytes.HexToBytes(_uuid));
 };
return "";
}
/**
 * Starts the protocol's scan directly; the ScanStart event follows only when the library reports
 * SEARCH_STARTED.
 */
public String  _startscan() throws Exception{
_mibeaconprotocol.StartScan();
return "";
}
public String  _stopscan() throws Exception{
if (_mscanidletimer.getEnabled()==__c.True) { 
_mscanidletimer.setEnabled(__c.False);
 };
if (_mibeaconprotocol.IsScanning()==__c.True) { 
_mibeaconprotocol.StopScan();
 };
return "";
}
/**
 * Registration record: Target is the object whose subs are called and EventName the prefix, so
 * EventName Beacon with the BeaconFound event calls Beacon_BeaconFound. Initialize only fills
 * placeholders: a plain Object target and an empty prefix.
 */
public static class _beaconmonitorlistener{
public boolean IsInitialized;
public Object Target;
public String EventName;
public void Initialize() {
IsInitialized = true;
Target = new Object();
EventName = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Records the sender and reports SubNotFound for every name, so no sub is dispatched from here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
