package com.bralerix.appplayer;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Long-lived service that owns the sync client used by the player for registration, full sync,
 * job ids and the download queue. Main starts it once; it never stops itself.
 */
public class svrabxmlrpc extends  android.app.Service{
	/**
	 * Relays a broadcast to the service. The received intent travels as the extra
	 * "b4a_internal_intent", so the start handler can still see it.
	 */
	public static class svrabxmlrpc_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (svrabxmlrpc) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, svrabxmlrpc.class);
			// A null intent starts the service without the extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy, so it is null outside that span.
     */
    static svrabxmlrpc mostCurrent;
	/**
	 * Created only on the first onCreate of the process and kept afterwards, so loadHtSubs and
	 * ServiceHelper.init run once per process, not once per service instance.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return svrabxmlrpc.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.bralerix.appplayer", "com.bralerix.appplayer.svrabxmlrpc");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Runs main.initializeProcessGlobals by reflection, so the process globals of the
                // modules exist before any sub here runs. Any failure becomes a RuntimeException
                // that aborts onCreate.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            
        // Fills htSubs with this class's subs. handleStart later looks up "service_start" in it.
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        // Each service instance gets its own helper, even though processBA outlives it.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.bralerix.appplayer.svrabxmlrpc", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here. The delayed Runnable in
        // onStartCommand raises it just before handleStart instead.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (svrabxmlrpc) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback is forwarded with zero flags and startId, so both entry points
		// share one start path.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper cannot run handleStart now, the queued Runnable does the deferred work
    	// in a fixed order: it unpauses, raises service_create, raises service_start, then removes
    	// the wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }}))
        	ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                @Override
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (svrabxmlrpc) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // The system does not recreate the service after killing it, so the service runs again
        // only when something starts it.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (svrabxmlrpc) Start **");
    	// The parameter count of service_start decides whether the intent is wrapped.
    	// _service_start takes one IntentWrapper, so the wrapped branch is the one used.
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
		// service_destroy is raised while processBA.service and mostCurrent are still set, so the
		// sub can still reach the module fields. They are cleared only afterwards.
		BA.LogInfo("** Service (svrabxmlrpc) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported. Callers start the service and talk to it through its static
		// fields and the client's events.
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;

/**
 * Static subs reach the module fields below through mostCurrent, so they run only while the
 * service instance exists.
 */
public static com.AB.ABXMLRPC.ABXMLRPC _abxmlrpc1 = null;
public com.bralerix.appplayer.main _main = null;
public com.bralerix.appplayer.abplayercontroller _abplayercontroller = null;
public com.bralerix.appplayer.mglobal _mglobal = null;
public com.bralerix.appplayer.modabxmlrpc _modabxmlrpc = null;
/**
 * These settings are read only by Initialize in service_create. Changing them after the service is
 * created does not reach the client.
 */
public static String _icloudserver = "";
public static String _icloudcode = "";
public static String _icloudencryptkey = "";
public static String _icloudapplicationcode = "";
public static String _icloudmagicword = "";
/**
 * Only receivedtestconnection reads this value. Any value other than 3 or 5 makes a passed test do
 * nothing.
 */
public static int _abxmlrpctype = 0;
/**
 * Queue of "P:<id>" and "T:<name>" items. receivedgetprograms resets it, receivedgetprogram
 * appends themes to it, and downloadnext consumes it from the head.
 */
public static anywheresoftware.b4a.objects.collections.List _todo = null;
public com.bralerix.appplayer.mbuildscreen _mbuildscreen = null;
public com.bralerix.appplayer.mbuildobjects _mbuildobjects = null;
public com.bralerix.appplayer.mhandletouchup _mhandletouchup = null;
public com.bralerix.appplayer.mhandletouchdown _mhandletouchdown = null;
public com.bralerix.appplayer.mload _mload = null;
public com.bralerix.appplayer.svruploadabxmlrpc _svruploadabxmlrpc = null;
public com.bralerix.appplayer.abslidingpanels _abslidingpanels = null;
/**
 * Ends the flow the error belongs to, after dropping an export still waiting for its job id: a
 * full sync shows its final overlay with every status not OK as ERROR and the description, a save
 * with sync goes on to the next screen, a registration shows the description.
 */
public static String  _abxmlrpc1_error(int _errorcode,String _description) throws Exception{
// Logged first, so the code and text are kept even if a later step throws.
mostCurrent._modabxmlrpc._addtolog(processBA,"Error "+BA.NumberToString(_errorcode)+": "+_description);
// Runs before the branch is chosen, so every error discards the export that is waiting for its job
// id.
_droptosends();
// A full sync takes precedence. If isfullsync and waitingforjobid are both set, only the sync
// overlay is shown and waitingforjobid stays true.
if (mostCurrent._abplayercontroller._isfullsync) { 
// Steps already OK keep OK, so the overlay shows which steps passed. For example, programs OK with
// upload and download unset gives OK, ERROR, ERROR.
if ((mostCurrent._abplayercontroller._statussyncprograms).equals("OK")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._abplayercontroller._statussyncprograms = "ERROR";};
if ((mostCurrent._abplayercontroller._statussyncupload).equals("OK")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._abplayercontroller._statussyncupload = "ERROR";};
if ((mostCurrent._abplayercontroller._statussyncdownload).equals("OK")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._abplayercontroller._statussyncdownload = "ERROR";};
// The color 192,0,0 marks a failure. The successful end in receivedgetqueue uses white.
_finishsync(_description,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (192),(int) (0),(int) (0)));
 }else if(mostCurrent._abplayercontroller._waitingforjobid) { 
// Cleared before the screen change, so a job id arriving later does not move to the next screen a
// second time.
mostCurrent._abplayercontroller._waitingforjobid = anywheresoftware.b4a.keywords.Common.False;
// The save goes on to the next screen even though nothing was uploaded. Its rows stay unsent, so a
// later sync exports them again.
anywheresoftware.b4a.keywords.Common.CallSubNew3(processBA,mostCurrent._main.getObject(),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_right),(Object)(""));
 }else {
// Any other flow, such as a registration or a refused test, shows the description in the message
// box. The caller's name is passed to RefreshCanPlayer as a tag.
mostCurrent._abplayercontroller._messageboxmessage = _description;
mostCurrent._abplayercontroller._messageboxisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubNew3(processBA,mostCurrent._main.getObject(),"RefreshCanPlayer",anywheresoftware.b4a.keywords.Common.Null,(Object)("ABXMLRPC1_Error"));
 };
return "";
}
/**
 * The job id tags this batch: every export file goes into Upload/<jobid>/ (the CSV files leave
 * Data/, attachments stay), the exported rows are marked sent (+100), then the upload service runs.
 */
public static String  _abxmlrpc1_receivedgetjobid(int _channel,int _jobid) throws Exception{
String _data = "";
String _upload = "";
clstosend _tosend = null;
clssaverecord _rec = null;
anywheresoftware.b4a.sql.SQL _db = null;
int _i = 0;
int _j = 0;
// This client reports success as -1. Any other channel value is handed to the error path as its
// code.
if (_channel!=-1) { 
_abxmlrpc1_error(_channel,"No job id");
return "";
 };
_data = mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/";
// For example, job id 57 gives .../Upload/57/ next to Data/.
_upload = mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Upload/"+BA.NumberToString(_jobid)+"/";
anywheresoftware.b4a.keywords.Common.File.MakeDir(_upload,"");
// Each clstosend is one database's export: its file names and the rows it saved.
for (_i = 0;_i<=mostCurrent._abplayercontroller._tosends.getSize()-1;_i++) {
_tosend = (clstosend)(mostCurrent._abplayercontroller._tosends.Get(_i));
for (_j = 0;_j<=_tosend._filenames.getSize()-1;_j++) {
// The copy comes before the delete, so if Copy throws, the CSV is still in Data/.
anywheresoftware.b4a.keywords.Common.File.Copy(_data,BA.ObjectToString(_tosend._filenames.Get(_j)),_upload,BA.ObjectToString(_tosend._filenames.Get(_j)));
if (BA.ObjectToString(_tosend._filenames.Get(_j)).endsWith(".csv")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_data,BA.ObjectToString(_tosend._filenames.Get(_j)));};
 }
;
_db = new anywheresoftware.b4a.sql.SQL();
// One connection per export, opened with create set to false, so a missing database file fails
// instead of being created empty.
_db.Initialize(_data,_tosend._dbname,anywheresoftware.b4a.keywords.Common.False);
for (_j = 0;_j<=_tosend._recordids.getSize()-1;_j++) {
_rec = (clssaverecord)(_tosend._recordids.Get(_j));
// Adding 100 marks a row as sent while keeping its base status. For example, a new row with status
// 1 becomes 101.
_db.ExecNonQuery2("UPDATE "+_rec._tablename+" SET "+_rec._tablename+"_SYSSTATUS="+_rec._tablename+"_SYSSTATUS+100 WHERE "+_rec._tablename+"_SYSID=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_rec._id)}));
 }
;
_db.Close();
 }
;
// Cleared only after every export has been moved, so a later droptosends finds nothing to delete.
mostCurrent._abplayercontroller._tosends.Clear();
// The upload service starts only once the CSVs have left Data/ and the rows are marked, so it sees
// the complete Upload/<jobid>/ folder.
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._svruploadabxmlrpc.getObject()));
if (mostCurrent._abplayercontroller._waitingforjobid) { 
mostCurrent._abplayercontroller._waitingforjobid = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CallSubNew3(processBA,mostCurrent._main.getObject(),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_right),(Object)(""));
 };
return "";
}
/**
 * A downloaded program also brings its theme when it names one other than the default.
 */
public static String  _abxmlrpc1_receivedgetprogram(int _channel,String _id) throws Exception{
String _text = "";
int _i2 = 0;
// On success the downloaded program is read back to find the theme it names.
if (_channel==-1) { 
_text = anywheresoftware.b4a.keywords.Common.File.ReadString(mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Programs/",_id+".program");
// A position above 0 means the marker was found. For example, "...Theme$PT$Blue.theme$PT$..." cuts
// to "Blue.theme$PT$...", and the left part up to the next $PT$ gives "Blue.theme".
_i2 = mostCurrent._mglobal._instr(processBA,_text,"Theme$PT$");
if (_i2>0) { 
_text = mostCurrent._mglobal._mids(processBA,_text,(int) (_i2+"Theme$PT$".length()));
_text = mostCurrent._mglobal._left(processBA,_text,(long) (mostCurrent._mglobal._instr(processBA,_text,"$PT$")-1));
// An empty name, the default theme and a theme already queued are skipped. Programs sharing a
// theme therefore queue it once per sync.
if ((_text).equals("")==anywheresoftware.b4a.keywords.Common.False && (_text).equals("Default.theme")==anywheresoftware.b4a.keywords.Common.False && _todo.IndexOf((Object)("T:"+_text))==-1) { 
_todo.Add((Object)("T:"+_text));};
 };
 }else {
// A failed program marks the step ERROR, but the loop goes on, so the other items still download.
mostCurrent._abplayercontroller._statussyncprograms = "ERROR";
 };
_downloadnext();
return "";
}
/**
 * Programs that are new or whose last-modified differs from the server's are downloaded.
 */
public static String  _abxmlrpc1_receivedgetprograms(int _channel,anywheresoftware.b4a.objects.collections.List _ids,anywheresoftware.b4a.objects.collections.List _names,anywheresoftware.b4a.objects.collections.List _lastmodified) throws Exception{
String _programs = "";
int _i = 0;
// Reset even when the list failed. That path then reaches downloadnext with an empty queue and
// goes straight on to the export.
_todo.Initialize();
if (_channel==-1) { 
// The three lists are kept on the controller, matched by index.
mostCurrent._abplayercontroller._todownloadapps = _ids;
mostCurrent._abplayercontroller._todownloadappsnames = _names;
mostCurrent._abplayercontroller._todownloadappslmt = _lastmodified;
_programs = mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Programs/";
for (_i = 0;_i<=_ids.getSize()-1;_i++) {
// The lists are read by the same index, so they must have equal length. The file is checked by
// name but queued by id. Any difference in modified time, older or newer, queues a download.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_programs,BA.ObjectToString(_names.Get(_i)))==anywheresoftware.b4a.keywords.Common.False || anywheresoftware.b4a.keywords.Common.File.LastModified(_programs,BA.ObjectToString(_names.Get(_i)))!=(long) (BA.ObjectToNumber(_lastmodified.Get(_i)))) { 
_todo.Add((Object)("P:"+BA.ObjectToString(_ids.Get(_i))));};
 }
;
 }else {
mostCurrent._abplayercontroller._statussyncprograms = "ERROR";
 };
_downloadnext();
return "";
}
/**
 * A theme answer needs nothing read back. A failure marks the programs step ERROR, and either way
 * the next item is requested.
 */
public static String  _abxmlrpc1_receivedgettheme(int _channel,String _name) throws Exception{
if (_channel!=-1) { 
mostCurrent._abplayercontroller._statussyncprograms = "ERROR";};
_downloadnext();
return "";
}
/**
 * The last step of a full sync: the device's queue is in Download/ and the list feeds are imported.
 */
public static String  _abxmlrpc1_receivedgetqueue(int _channel,anywheresoftware.b4a.objects.collections.List _files) throws Exception{
// Stored even on failure, before the channel is checked.
mostCurrent._abplayercontroller._getqueue = _files;
if (_channel==-1) { 
mostCurrent._abplayercontroller._statussyncdownload = "OK";
// The incoming files are imported only on success, and before finishsync, so the final overlay
// appears after the import.
mostCurrent._abplayercontroller._processincoming(processBA);
_finishsync("",anywheresoftware.b4a.keywords.Common.Colors.White);
 }else {
mostCurrent._abplayercontroller._statussyncdownload = "ERROR";
_finishsync("",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (192),(int) (0),(int) (0)));
 };
return "";
}
/**
 * A registered device goes on to the program menu; a refusal shows the server's text.
 */
public static String  _abxmlrpc1_receivedregister(int _channel,String _message) throws Exception{
if (_channel==-1) { 
// The stack is reduced to the element of type 2 alone, so Back cannot return to the registration
// screens.
mostCurrent._abplayercontroller._realstack.Clear();
mostCurrent._abplayercontroller._realstack.Add((Object)(mostCurrent._abplayercontroller._program._getelementbytype((int) (2))));
anywheresoftware.b4a.keywords.Common.CallSubNew3(processBA,mostCurrent._main.getObject(),"LoadCurrentInStackIntoNextPlayerPanel",(Object)(mostCurrent._abslidingpanels._direction_right),(Object)(""));
 }else {
mostCurrent._abplayercontroller._messageboxmessage = _message;
mostCurrent._abplayercontroller._messageboxisactive = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubNew3(processBA,mostCurrent._main.getObject(),"RefreshCanPlayer",anywheresoftware.b4a.keywords.Common.Null,(Object)("ABXMLRPC1_ReceivedRegister"));
 };
return "";
}
/**
 * The connection test answers for the flow abxmlrpctype names: 3 starts the full sync with the
 * program list, 5 sends the registration. A refused test ends the flow as an error.
 */
public static String  _abxmlrpc1_receivedtestconnection(int _res,String _ret) throws Exception{
mostCurrent._modabxmlrpc._addtolog(processBA,"Test connection (OK = -1): "+BA.NumberToString(_res)+" "+_ret);
// Any result other than -1 ends the flow through the error path.
if (_res!=-1) { 
_abxmlrpc1_error(_res,_ret);
return "";
 };
switch (_abxmlrpctype) {
case 3: {
// The overlay flags are set before LoadCurrentInStack redraws, so the redraw shows the progress
// overlay (draw type 1) while the program list is requested.
mostCurrent._abplayercontroller._syncisactive = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._abplayercontroller._syncdrawtype = (int) (1);
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._main.getObject(),"LoadCurrentInStack","ABXMLRPC1_ReceivedTestConnection");
_abxmlrpc1.ABX_GetPrograms();
 break; }
case 5: {
// The registration data are taken from the controller fields as they stand at the time of the test
// answer.
_abxmlrpc1.ABX_Register(mostCurrent._abplayercontroller._registerdevicename,mostCurrent._abplayercontroller._registerklantcode,mostCurrent._abplayercontroller._registerpartnerid,mostCurrent._abplayercontroller._registerpin);
 break; }
}
;
return "";
}
/**
 * Downloads the next program ("P:id") or theme ("T:name") in todo. When none is left the programs
 * step is done and the records are exported for the upload.
 */
public static String  _downloadnext() throws Exception{
String _item = "";
if (_todo.getSize()==0) { 
// A status that is already ERROR stays ERROR, so the final overlay still reports the failure.
if ((mostCurrent._abplayercontroller._statussyncprograms).equals("ERROR")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._abplayercontroller._statussyncprograms = "OK";};
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._main.getObject(),"LoadCurrentInStack","DownloadNext");
// The export runs whatever the programs step returned.
mostCurrent._abplayercontroller._buildallsendfiles(processBA);
return "";
 };
// Items are taken head first, and themes are appended behind the remaining programs. For example,
// [P:a, P:b] where program a names Blue.theme becomes [P:b, T:Blue.theme].
_item = BA.ObjectToString(_todo.Get((int) (0)));
_todo.RemoveAt((int) (0));
if (_item.startsWith("P:")) { 
// substring(2) strips the two-character prefix. Any item not starting with "P:" is treated as a
// theme.
_abxmlrpc1.ABX_GetProgram(_item.substring((int) (2)));
 }else {
_abxmlrpc1.ABX_GetTheme(_item.substring((int) (2)),mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Themes/");
 };
return "";
}
/**
 * An export that got no job id is dropped: its CSV files leave Data/ (attachments stay) and its
 * rows stay unsent, so the next sync exports them again.
 */
public static String  _droptosends() throws Exception{
String _data = "";
clstosend _tosend = null;
int _i = 0;
int _j = 0;
// A list that was never initialized means nothing was exported, so there is nothing to drop.
if (mostCurrent._abplayercontroller._tosends.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
_data = mostCurrent._mglobal._buildpath+mostCurrent._modabxmlrpc._irootfolder+"/"+mostCurrent._modabxmlrpc._iapplicationname+"/Data/";
for (_i = 0;_i<=mostCurrent._abplayercontroller._tosends.getSize()-1;_i++) {
_tosend = (clstosend)(mostCurrent._abplayercontroller._tosends.Get(_i));
for (_j = 0;_j<=_tosend._filenames.getSize()-1;_j++) {
if (BA.ObjectToString(_tosend._filenames.Get(_j)).endsWith(".csv")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_data,BA.ObjectToString(_tosend._filenames.Get(_j)));};
 }
;
 }
;
// Cleared so that a job id answer arriving later finds no exports to move.
mostCurrent._abplayercontroller._tosends.Clear();
return "";
}
/**
 * Replaces the progress overlay with the final one (statuses, message, close text) and rebuilds
 * the menu, which may list new programs.
 */
public static String  _finishsync(String _message,int _color) throws Exception{
// Both flags are cleared here. The error path and the queue answer each end a full sync through
// this sub.
mostCurrent._abplayercontroller._syncisactive = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._abplayercontroller._isfullsync = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._abplayercontroller._messagesyncmessage = _message;
mostCurrent._abplayercontroller._messagesyncmessagecolor = _color;
mostCurrent._abplayercontroller._messagesyncisactive = anywheresoftware.b4a.keywords.Common.True;
// The redraw goes through LoadCurrentInStack with the caller's name as a tag.
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._main.getObject(),"LoadCurrentInStack","FinishSync");
return "";
}
/**
 * The client object exists from here on, but it is usable only after service_create has
 * initialized it. abxmlrpctype says which flow the next connection test belongs to (3 full sync,
 * 5 register).
 */
public static String  _process_globals() throws Exception{
// Each call replaces the client object, so a second call would discard a client already
// initialized.
_abxmlrpc1 = new com.AB.ABXMLRPC.ABXMLRPC();
_icloudserver = "http://sync.example/ABXMLRPC/index.php/abcloudappplayer/";
_icloudcode = "YOUR_CLOUD_CODE";
_icloudencryptkey = "TW9zbW9uc3RlciAtIEZpbGlwIENhdXdlbGllcg1GaWxpcCBDYXV3ZWxpZXIsIHphYWt2b2VyZGVyIHZhbiBNb3Ntb25zdGVyIGVuIEKfs3gpdnthwsGDUUK2BOcqXCXmFHUugXhaZVHhsIkypYdwfciskrPnu2NzXAPlKXAltvSlVC9rk31xucG6BUXvPT2xTGKbk3Aub1PbMKEmrVuzqPwxxx4Ut462xU3lx3NbVPXrnSTzoSRnyfJolkTySN3wekSlCH0hoxQiNOYjd8AgDUigR2B3bDF2HCszo7CxCHMolCGqtGRpGYEwJFn4POFlC5YsFVZsAYBit9c8Ut8si15atiC7EKGaRfUxTB4iFV8fFJLnHBFlj2Brp4ImsuZ2YF2wDA8zmJ0rf2OrbbVzthKMIOe5CKCnEL2rO8P6c9YbaJCwJBmbQiN9uTwjibMocJdnCCGhHoCkVEMiqd4bihTsrHY7arK0zHEtgTK6AJLrXN5xFSUQf99rQ60aqc4rZAKiwVSjixIiRGulfIwuIN3vYGkqCVWlTAzvVDKjJYOoZNEjiFIlDT2heULsbL4nSyWpK49tWKKhYJ6bn0Tnre5pnrUyGKDsfQaxEVUsTHwfIVMrczGth3YsMDHvAOHsSTDjbKUxrZFznSBohsfwxDBhf8Omd24hTG8xOJ7NuZdqiKWHIPQ7VCvqKLL7HRQKnKvhrhhvn1AzKVUxo33rTLtnONCpUFHuBFLQm9gjniOnzoP3mGR8k20sAKFqskmpsSZqP55hVNKjwuJrYVSqKA1jEcZiUBmyveKcPQ25ZMNaLCXdWVpssnFijHCnWMTbwqVkZE7tAF2jxoUwCSrhr3yrqBYeeOFvBWZlY8Yji8EyLBweGEkeptRhwfpxSYSEQDPfu9K3o4YuOZ6hZSVkXVKmNS0iz9EtYAbwMBMgOQCqQIJjrLClZBvxNYCohGMixJbrzC8ve2QmtZ98aLfnYG5gs2Q8VHuriyOvLENkL5HtUHGaVXGrPGftAVpiltpplNvcDMPzbnSmvGtoEMLrLGsqlQOtYWPap0TwSVDxRU1CCHF3MUybftHndZMmNQqiCSLikefzcYXwsBLlohIuizStNJRiveBgAPefytCwBNzzZG6rB95kmTkmVT4aa2ZrRJ3gMLPuykIkPPOfDD1edmKpIJhiqhWihT6yFPUowBXiPLLnPHuuzcL4IFWwSCZhQLL9kgabpwgkZG2vbzKgL0U3CT1oDTWxJGExTIBbnuNufSTonw02SWIdltukl6AdybHkb6JgPQ8gnTNvYHB6xwNeENeuTxUfMDrbATG7WMMwGgC6SYT9DJOegyOaYMClJ3X5f88eBHRpedltjZJhHuDCu42mSCdiNCVzvtW4JLZfpUT3CVvxuh22SYTzFPX6QCyeSI7giZSzsHCwhVG5RUAbNGLoOH1mX4AtuaHdb6LlCQYfqFO1PBNdrcZeWRD0IUIkv7PisYexlsB5k93nyfMvUHpgk51kts6bCX7eSXDdvRYrk6FtTUordqLqfmIkLOqlxDOwoY3vkaJrc3zrKAU3HPLpmDHcUhUIgmE2HTFcCOy1uGjeYMlhpYPdTREuTl2VZTC4MNkhbRUzNZCao84oAOWdjHOjj0HidPosu8YhTRraA1Foq7sosqO4BLKpRtpvSAwanuI7AI5lFG5ydK4lt4FjbjVbGrCTEFz8BBLqOD7fK9G3k3NohRWbWONxor4iVXIzuArxYLNgn4WkkNYgMYNfMPqebxRoZaCchHbGBYfjawprOLyxf9WiYK1eHUAfbNPlFPXgTF3jrU7D9wSdP5rpMIXsn9Nhq0Qwr1XhOR1dzZQAj5DzAMxzeqFtsjAmiZRdvWDdpMGlRM67PYYtdEzaHLV2SXTkK6t9WVIbn1xpN2n6UGykHJ3njdL6a64mAWHzeS0gKQMfiUDxppUjUZafIgGuzoAjbLzgvOSzGICeJ4JkBLAkEV2fJRS4ndGuVCkaHU9sGIWzufIszzIqpCE7TI6sHCSpSccvQL0dNKAcz3RwFDAtFMCaOF6q";
_icloudapplicationcode = "YOUR_APPLICATION_CODE";
_icloudmagicword = "YOUR_MAGIC_WORD";
// 0 matches neither case in receivedtestconnection, so a test passed before a flow is chosen does
// nothing.
_abxmlrpctype = 0;
_todo = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Sets up the client once for the life of the service, on the same folders as the upload
 * service: <external root>/<irootfolder>/<iapplicationname>/Download/, Upload/ and Programs/.
 * The device id it reports is shown on the register and info screens.
 */
public static String  _service_create() throws Exception{
// The event prefix "ABXMLRPC1" routes the client's events to the _abxmlrpc1_* subs above. The
// Download/, Upload/ and Programs/ folders are all built under the external storage root.
_abxmlrpc1.Initialize(processBA,"ABXMLRPC1",mostCurrent._modabxmlrpc._iapplicationname /*String*/ ,_icloudserver,_icloudcode,_icloudencryptkey,_icloudapplicationcode,_icloudmagicword,anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Download/",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Upload/",anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/"+mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Programs/","",mostCurrent._modabxmlrpc._irootfolder /*String*/ ,"1");
// The timeout is copied once, so later changes to mglobal._conntimeout do not reach the client.
_abxmlrpc1.connTimeout  = mostCurrent._mglobal._conntimeout;
_abxmlrpc1.SetCurrentApplication(mostCurrent._modabxmlrpc._iapplicationname /*String*/ ,mostCurrent._modabxmlrpc._iapplicationid /*String*/ ,mostCurrent._modabxmlrpc._iapplicationcode /*String*/ ,mostCurrent._modabxmlrpc._iapplicationmagicword ,anywheresoftware.b4a.keywords.Common.True,"");
_abxmlrpc1.DoDebug /*boolean*/ = anywheresoftware.b4a.keywords.Common.False;
// The device id is read only after Initialize and SetCurrentApplication have run.
mostCurrent._abplayercontroller._deviceid  = _abxmlrpc1.getDeviceID();
// Set last, so servicestarted is true only once the client is fully configured.
mostCurrent._abplayercontroller._servicestarted  = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Nothing is released here. The client stays in the static field for the rest of the process.
 */
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Nothing to do per start: the service stays alive and the client is driven by the player.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}
