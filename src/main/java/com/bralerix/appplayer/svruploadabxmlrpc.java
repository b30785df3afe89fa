/*
 * Runs one upload pass to a remote XML-RPC sync server as an Android service hosted by the B4A
 * runtime. Starting the service leads to _service_start, which configures the shared ABXMLRPC
 * client, marks the upload as running and tests the connection. The client reports back through
 * the _abxmlrpc1_* handlers: a good test reloads the queue and sends the first item, a finished
 * put is followed by a notify, and each step moves to the next queue item. When the queue is empty
 * or a call fails, StopService is called. Progress and sync state are shared through fields of the
 * controller module, and main is asked to redraw through LoadCurrentInStack.
 */
package com.bralerix.appplayer;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class svruploadabxmlrpc extends  android.app.Service{
	/**
	 * Receives broadcasts meant for this service and wraps the received intent as the extra
	 * "b4a_internal_intent" in a new intent addressed to the service. The runtime's starter helper
	 * then starts the service with it, so the original broadcast is still available at start.
	 */
	public static class svruploadabxmlrpc_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (svruploadabxmlrpc) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, svruploadabxmlrpc.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * The live service instance, set in onCreate and cleared in onDestroy. The static event
     * handlers reach other modules, such as _abplayercontroller and _main, through it, so they
     * depend on it being non-null while they run.
     */
    static svruploadabxmlrpc mostCurrent;
	/**
	 * Per-process runtime context, created on the first onCreate and kept across later creations
	 * of the service.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return svruploadabxmlrpc.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // The one-time setup runs only while processBA is still null. A service recreated in the
        // same process skips it and only rebinds _service and processBA.service below.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.bralerix.appplayer", "com.bralerix.appplayer.svruploadabxmlrpc");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Main's process globals are initialized reflectively before this service's subs
                // are loaded. Any failure here aborts creation with a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            
        // Builds the name-to-method table that handleStart later searches for "service_start".
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.bralerix.appplayer.svruploadabxmlrpc", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter helper allows it. Otherwise the
        // deferred runnable queued in onStartCommand raises it before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (svruploadabxmlrpc) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback forwards to onStartCommand with zero flags and id, so both
		// entry points share one path.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the starter helper cannot run handleStart now, it returns false and the start is
    	// queued with addWaitForLayout. The queued runnable raises service_create, then runs
    	// handleStart, then removes the wait, keeping create before start.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }}))
        	ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                @Override
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (svruploadabxmlrpc) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // Not sticky: the system is not asked to recreate the service with a null intent after
        // killing it.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Looks up service_start in the subs table and does nothing if it is absent. If the sub
     * declares a parameter, the raw intent is wrapped by handleStartIntent and passed in.
     * Otherwise the event is raised with no arguments.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (svruploadabxmlrpc) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
		BA.LogInfo("** Service (svruploadabxmlrpc) Destroy **");
		// service_destroy is raised before processBA.service and mostCurrent are cleared, so
		// _service_destroy can still reach mostCurrent._abplayercontroller to reset the running
		// flag.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The single client shared by every handler. It is created in _process_globals and reinitialized
 * on each non-deferred _service_start.
 */
public static com.AB.ABXMLRPC.ABXMLRPC _abxmlrpc1 = null;
public com.bralerix.appplayer.main _main = null;
public com.bralerix.appplayer.abplayercontroller _abplayercontroller = null;
public com.bralerix.appplayer.mglobal _mglobal = null;
public com.bralerix.appplayer.modabxmlrpc _modabxmlrpc = null;
/**
 * Connection settings handed to the client's Initialize. They are assigned in _process_globals.
 */
public static String _icloudserver = "";
public static String _icloudcode = "";
public static String _icloudencryptkey = "";
public static String _icloudapplicationcode = "";
public static String _icloudmagicword = "";
/**
 * In this file these two are only reset, in _process_globals.
 */
public static String _currentlog = "";
public static int _abxmlrpctype = 0;
public com.bralerix.appplayer.mbuildscreen _mbuildscreen = null;
public com.bralerix.appplayer.mbuildobjects _mbuildobjects = null;
public com.bralerix.appplayer.mhandletouchup _mhandletouchup = null;
public com.bralerix.appplayer.mhandletouchdown _mhandletouchdown = null;
public com.bralerix.appplayer.mload _mload = null;
public com.bralerix.appplayer.svrabxmlrpc _svrabxmlrpc = null;
public com.bralerix.appplayer.abslidingpanels _abslidingpanels = null;
/**
 * Any client error calls StopService and changes no status field. The running flag is then cleared
 * through _service_destroy.
 */
public static String  _abxmlrpc1_error(int _errorcode,String _description) throws Exception{
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
return "";
}
/**
 * Runs after a notify sent by _abxmlrpc1_receivedput. On success it starts the next queue item; if
 * ProcessNextInQueueStarted stays false, the pass is finished.
 */
public static String  _abxmlrpc1_receivednotifytos(int _channel,String _filename,anywheresoftware.b4a.objects.collections.List _res) throws Exception{
 // case 0 is a result code of -1 (success)
switch (BA.switchObjectToInt(_channel,-1)) {
case 0: {
_abxmlrpc1.ABX_ProcessNextInQueue();
 // nothing left in the queue: the upload is finished
if (anywheresoftware.b4a.keywords.Common.Not(_abxmlrpc1.ProcessNextInQueueStarted)) { 
mostCurrent._abplayercontroller._statussyncupload /*String*/ = "OK";
// For a full sync, draw type 4 is set and main redraws, then ABX_GetQueue is called on the
// svrabxmlrpc service's client. Otherwise the sync is marked inactive.
if (mostCurrent._abplayercontroller._isfullsync /*boolean*/ ) { 
mostCurrent._abplayercontroller._syncisactive /*boolean*/ = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._syncdrawtype /*int*/ = 4;
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._main.getObject(),"LoadCurrentInStack","ABXMLRPC1_ReceivedNotifyTos 1");
mostCurrent._svrabxmlrpc._abxmlrpc1.ABX_GetQueue();
 }else {
mostCurrent._abplayercontroller._syncisactive /*boolean*/ = anywheresoftware.b4a.keywords.Common.False;
 };
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
// StopService is called before the monitor entry is stopped, so the entry opened in receivedput is
// closed on both outcomes.
if (mostCurrent._main._trackmonitor /*boolean*/ ) { 
mostCurrent._main._monitor.Stop("Syncing","Notify tos","");};
 };
 break; }
// Any other result calls StopService without updating statussyncupload, so it keeps whatever value
// it had.
default: {
if (mostCurrent._main._trackmonitor /*boolean*/ ) { 
mostCurrent._main._monitor.Stop("Syncing","Notify tos","");};
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
 break; }
}
;
return "";
}
/**
 * Maps the result code to a case: -1 to 0, 9033 to 1, and anything else to the default. Cases 1
 * and default behave the same apart from the label passed to LoadCurrentInStack.
 */
public static String  _abxmlrpc1_receivedput(int _channel,String _returncode,int _id,int _bytessend,int _bytestotal,anywheresoftware.b4a.objects.collections.List _res,String _filename) throws Exception{
 // case 0 is a result code of -1 (success), case 1 is 9033
switch (BA.switchObjectToInt(_channel,-1,9033)) {
case 0: {
// Incremented on every successful callback, whether or not the whole file has been sent.
mostCurrent._abplayercontroller._nowfiles  = mostCurrent._abplayercontroller._nowfiles +1;
 // the whole file has been sent
if (_bytessend==_bytestotal) { 
if (mostCurrent._abplayercontroller._isfullsync /*boolean*/ ) { 
mostCurrent._abplayercontroller._syncisactive /*boolean*/ = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._syncdrawtype /*int*/ = 5;
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._main.getObject(),"LoadCurrentInStack","ABXMLRPC1_ReceivedPut 1");
 };
if (mostCurrent._main._trackmonitor /*boolean*/ ) { 
mostCurrent._main._monitor.Start("Syncing","Notify tos","");};
// The notify result comes back in _abxmlrpc1_receivednotifytos, which also stops the "Notify tos"
// monitor entry started just above.
_abxmlrpc1.ABX_NotifyTos(_id);
 }else {
if (mostCurrent._abplayercontroller._isfullsync /*boolean*/ ) { 
mostCurrent._abplayercontroller._syncisactive /*boolean*/ = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._syncdrawtype /*int*/ = 5;
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._main.getObject(),"LoadCurrentInStack","ABXMLRPC1_ReceivedPut 2");
 };
// Bytes sent differ from the total, so no notify is sent and the next queue item is started
// directly. With ProcessNextInQueueStarted still false, the finish mirrors the one in
// receivednotifytos.
_abxmlrpc1.ABX_ProcessNextInQueue();
if (anywheresoftware.b4a.keywords.Common.Not(_abxmlrpc1.ProcessNextInQueueStarted)) { 
mostCurrent._abplayercontroller._statussyncupload /*String*/ = "OK";
if (mostCurrent._abplayercontroller._isfullsync /*boolean*/ ) { 
mostCurrent._abplayercontroller._syncisactive /*boolean*/ = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._syncdrawtype /*int*/ = 4;
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._main.getObject(),"LoadCurrentInStack","ABXMLRPC1_ReceivedPut 3");
mostCurrent._svrabxmlrpc._abxmlrpc1.ABX_GetQueue();
 }else {
mostCurrent._abplayercontroller._syncisactive /*boolean*/ = anywheresoftware.b4a.keywords.Common.False;
 };
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
if (mostCurrent._main._trackmonitor /*boolean*/ ) { 
mostCurrent._main._monitor.Stop("Syncing","Put","");};
 // This break skips the monitor stop below, so "Put" is stopped only once on this path.
 break;
 };
 };
// Reached after a complete send, or after a partial send when another item was started.
if (mostCurrent._main._trackmonitor /*boolean*/ ) { 
mostCurrent._main._monitor.Stop("Syncing","Put","");};
 break; }
// Code 9033 marks the upload as ERROR, redraws for a full sync, calls StopService and closes the
// "Put" monitor entry.
case 1: {
mostCurrent._abplayercontroller._statussyncupload /*String*/ = "ERROR";
if (mostCurrent._abplayercontroller._isfullsync /*boolean*/ ) { 
mostCurrent._abplayercontroller._syncisactive /*boolean*/ = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._syncdrawtype /*int*/ = 4;
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._main.getObject(),"LoadCurrentInStack","ABXMLRPC1_ReceivedPut 4");
mostCurrent._svrabxmlrpc._abxmlrpc1.ABX_GetQueue();
 }else {
mostCurrent._abplayercontroller._syncisactive /*boolean*/ = anywheresoftware.b4a.keywords.Common.False;
 };
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
if (mostCurrent._main._trackmonitor /*boolean*/ ) { 
mostCurrent._main._monitor.Stop("Syncing","Put","");};
 break; }
default: {
mostCurrent._abplayercontroller._statussyncupload /*String*/ = "ERROR";
if (mostCurrent._abplayercontroller._isfullsync /*boolean*/ ) { 
mostCurrent._abplayercontroller._syncisactive /*boolean*/ = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._syncdrawtype /*int*/ = 4;
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._main.getObject(),"LoadCurrentInStack","ABXMLRPC1_ReceivedPut 5");
mostCurrent._svrabxmlrpc._abxmlrpc1.ABX_GetQueue();
 }else {
mostCurrent._abplayercontroller._syncisactive /*boolean*/ = anywheresoftware.b4a.keywords.Common.False;
 };
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
if (mostCurrent._main._trackmonitor /*boolean*/ ) { 
mostCurrent._main._monitor.Stop("Syncing","Put","");};
 break; }
}
;
return "";
}
/**
 * -1 means the connection test succeeded; any other value calls StopService and leaves the status
 * fields unchanged.
 */
public static String  _abxmlrpc1_receivedtestconnection(int _res,String _return) throws Exception{
mostCurrent._modabxmlrpc._addtolog(processBA,"Test connection (OK = -1): "+BA.NumberToString(_res)+" "+_return);
if (_res==-1) { 
// The counters restart each pass: nowfiles goes back to 0 and totalfiles takes the count returned
// by ReLoadQueue. With 3 queued files, totalfiles becomes 3 and the first one is started next.
mostCurrent._abplayercontroller._nowfiles  = 0;
mostCurrent._abplayercontroller._totalfiles  = _abxmlrpc1.ReLoadQueue();
_abxmlrpc1.ABX_ProcessNextInQueue();
 // nothing queued for upload
if (anywheresoftware.b4a.keywords.Common.Not(_abxmlrpc1.ProcessNextInQueueStarted)) { 
mostCurrent._abplayercontroller._statussyncupload /*String*/ = "OK";
if (mostCurrent._abplayercontroller._isfullsync /*boolean*/ ) { 
mostCurrent._abplayercontroller._syncisactive /*boolean*/ = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._syncdrawtype /*int*/ = 4;
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._main.getObject(),"LoadCurrentInStack","ABXMLRPC1_ReceivedTestConnection 1");
mostCurrent._svrabxmlrpc._abxmlrpc1.ABX_GetQueue();
 }else {
mostCurrent._abplayercontroller._syncisactive /*boolean*/ = anywheresoftware.b4a.keywords.Common.False;
 };
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
// This early return skips the "Test Connection" monitor stop at the end of the method.
return "";
 };
// The queue is not empty, so the service stays running and waits for _abxmlrpc1_receivedput. For a
// full sync, draw type 5 is shown meanwhile.
if (mostCurrent._abplayercontroller._isfullsync /*boolean*/ ) { 
mostCurrent._abplayercontroller._syncisactive /*boolean*/ = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._syncdrawtype /*int*/  = 5;
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._main.getObject(),"LoadCurrentInStack","ABXMLRPC1_ReceivedTestConnection 2");};
 }else {
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
 };
if (mostCurrent._main._trackmonitor /*boolean*/ ) { 
mostCurrent._main._monitor.Stop("Syncing","Test Connection","");};
return "";
}
/**
 * Creates a fresh client and assigns the connection constants that _service_start later hands to
 * Initialize.
 */
public static String  _process_globals() throws Exception{
_abxmlrpc1 = new com.AB.ABXMLRPC.ABXMLRPC();
_icloudserver = "http://sync.example/ABXMLRPC/index.php/abcloudappplayer/";
_icloudcode = "YOUR_CLOUD_CODE";
_icloudencryptkey = "TW9zbW9uc3RlciAtIEZpbGlwIENhdXdlbGllcg1GaWxpcCBDYXV3ZWxpZXIsIHphYWt2b2VyZGVyIHZhbiBNb3Ntb25zdGVyIGVuIEKfs3gpdnthwsGDUUK2BOcqXCXmFHUugXhaZVHhsIkypYdwfciskrPnu2NzXAPlKXAltvSlVC9rk31xucG6BUXvPT2xTGKbk3Aub1PbMKEmrVuzqPwxxx4Ut462xU3lx3NbVPXrnSTzoSRnyfJolkTySN3wekSlCH0hoxQiNOYjd8AgDUigR2B3bDF2HCszo7CxCHMolCGqtGRpGYEwJFn4POFlC5YsFVZsAYBit9c8Ut8si15atiC7EKGaRfUxTB4iFV8fFJLnHBFlj2Brp4ImsuZ2YF2wDA8zmJ0rf2OrbbVzthKMIOe5CKCnEL2rO8P6c9YbaJCwJBmbQiN9uTwjibMocJdnCCGhHoCkVEMiqd4bihTsrHY7arK0zHEtgTK6AJLrXN5xFSUQf99rQ60aqc4rZAKiwVSjixIiRGulfIwuIN3vYGkqCVWlTAzvVDKjJYOoZNEjiFIlDT2heULsbL4nSyWpK49tWKKhYJ6bn0Tnre5pnrUyGKDsfQaxEVUsTHwfIVMrczGth3YsMDHvAOHsSTDjbKUxrZFznSBohsfwxDBhf8Omd24hTG8xOJ7NuZdqiKWHIPQ7VCvqKLL7HRQKnKvhrhhvn1AzKVUxo33rTLtnONCpUFHuBFLQm9gjniOnzoP3mGR8k20sAKFqskmpsSZqP55hVNKjwuJrYVSqKA1jEcZiUBmyveKcPQ25ZMNaLCXdWVpssnFijHCnWMTbwqVkZE7tAF2jxoUwCSrhr3yrqBYeeOFvBWZlY8Yji8EyLBweGEkeptRhwfpxSYSEQDPfu9K3o4YuOZ6hZSVkXVKmNS0iz9EtYAbwMBMgOQCqQIJjrLClZBvxNYCohGMixJbrzC8ve2QmtZ98aLfnYG5gs2Q8VHuriyOvLENkL5HtUHGaVXGrPGftAVpiltpplNvcDMPzbnSmvGtoEMLrLGsqlQOtYWPap0TwSVDxRU1CCHF3MUybftHndZMmNQqiCSLikefzcYXwsBLlohIuizStNJRiveBgAPefytCwBNzzZG6rB95kmTkmVT4aa2ZrRJ3gMLPuykIkPPOfDD1edmKpIJhiqhWihT6yFPUowBXiPLLnPHuuzcL4IFWwSCZhQLL9kgabpwgkZG2vbzKgL0U3CT1oDTWxJGExTIBbnuNufSTonw02SWIdltukl6AdybHkb6JgPQ8gnTNvYHB6xwNeENeuTxUfMDrbATG7WMMwGgC6SYT9DJOegyOaYMClJ3X5f88eBHRpedltjZJhHuDCu42mSCdiNCVzvtW4JLZfpUT3CVvxuh22SYTzFPX6QCyeSI7giZSzsHCwhVG5RUAbNGLoOH1mX4AtuaHdb6LlCQYfqFO1PBNdrcZeWRD0IUIkv7PisYexlsB5k93nyfMvUHpgk51kts6bCX7eSXDdvRYrk6FtTUordqLqfmIkLOqlxDOwoY3vkaJrc3zrKAU3HPLpmDHcUhUIgmE2HTFcCOy1uGjeYMlhpYPdTREuTl2VZTC4MNkhbRUzNZCao84oAOWdjHOjj0HidPosu8YhTRraA1Foq7sosqO4BLKpRtpvSAwanuI7AI5lFG5ydK4lt4FjbjVbGrCTEFz8BBLqOD7fK9G3k3NohRWbWONxor4iVXIzuArxYLNgn4WkkNYgMYNfMPqebxRoZaCchHbGBYfjawprOLyxf9WiYK1eHUAfbNPlFPXgTF3jrU7D9wSdP5rpMIXsn9Nhq0Qwr1XhOR1dzZQAj5DzAMxzeqFtsjAmiZRdvWDdpMGlRM67PYYtdEzaHLV2SXTkK6t9WVIbn1xpN2n6UGykHJ3njdL6a64mAWHzeS0gKQMfiUDxppUjUZafIgGuzoAjbLzgvOSzGICeJ4JkBLAkEV2fJRS4ndGuVCkaHU9sGIWzufIszzIqpCE7TI6sHCSpSccvQL0dNKAcz3RwFDAtFMCaOF6q";
_icloudapplicationcode = "YOUR_APPLICATION_CODE";
_icloudmagicword = "YOUR_MAGIC_WORD";
_currentlog = "";
_abxmlrpctype = 0;
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
// Clearing the flag lets the next _service_start run at once instead of rescheduling itself.
mostCurrent._abplayercontroller._uploadisrunning /*boolean*/ = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * This is the entry point of each upload pass.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// While another pass holds uploadisrunning, nothing is configured and only the delayed restart is
// scheduled.
if (mostCurrent._abplayercontroller._uploadisrunning /*boolean*/ ) { 
anywheresoftware.b4a.keywords.Common.Log("is running");
 // an upload is still busy: try again in one second
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,svruploadabxmlrpc.getObject(),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+1000L,anywheresoftware.b4a.keywords.Common.True);
 }else {
// The event prefix "ABXMLRPC1" binds the client's events to the _abxmlrpc1_* handlers above. The
// three folders are built as external root, root folder, application name, then Download, Upload
// or Programs. For root folder "A" and application "B", the upload folder is <external
// root>/A/B/Upload/.
_abxmlrpc1.Initialize(processBA,"ABXMLRPC1",mostCurrent._modabxmlrpc._iapplicationname /*String*/ ,_icloudserver,_icloudcode,_icloudencryptkey,_icloudapplicationcode,_icloudmagicword,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Download/",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Upload/",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Programs/","",mostCurrent._modabxmlrpc._irootfolder /*String*/ ,"2");
_abxmlrpc1.connTimeout  = mostCurrent._mglobal._conntimeout;
_abxmlrpc1.SetCurrentApplication(mostCurrent._modabxmlrpc._iapplicationname /*String*/ ,mostCurrent._modabxmlrpc._iapplicationid /*String*/ ,mostCurrent._modabxmlrpc._iapplicationcode /*String*/ ,mostCurrent._modabxmlrpc._iapplicationmagicword ,anywheresoftware.b4a.keywords.Common.True,"");
_abxmlrpc1.DoDebug /*boolean*/ = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._abplayercontroller._deviceid  = _abxmlrpc1.getDeviceID();
// The flag is set before the connection test, so a start arriving meanwhile is deferred by the
// branch above.
mostCurrent._abplayercontroller._uploadisrunning /*boolean*/ = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._main._trackmonitor /*boolean*/ ) { 
mostCurrent._main._monitor.Start("Syncing","Test Connection","");};
// The outcome is handled by _abxmlrpc1_receivedtestconnection, which drives the rest of the pass.
_abxmlrpc1.ABX_TestConnection();
if (mostCurrent._main._trackmonitor /*boolean*/ ) { 
mostCurrent._main._monitor.Stop("Syncing","starting upload service","");};
 };
return "";
}
/**
 * Reruns the connection test on the current client without reinitializing it and without setting
 * uploadisrunning.
 */
public static String  _startupload() throws Exception{
_abxmlrpc1.ABX_TestConnection();
return "";
}
}
