// Stand-in for the ABXMLRPC B4A library (sync client), written from this project's callers.
// It talks plain XML-RPC over HTTP through Apache XML-RPC 3.1.3 (xmlrpc-client, xmlrpc-common,
// ws-commons-util on the class path).
//
// Server address: the Initialize argument, replaced by the system property "abxmlrpc.server" if set.
// Every call takes as first parameter the credentials struct CRED:
//   {application, cloudCode, applicationCode, magicWord   (from Initialize),
//    currentApplication, currentApplicationId, currentApplicationCode, currentMagicWord
//                                                           (from SetCurrentApplication, "" if unset),
//    deviceId, deviceName}
// and answers a struct whose int "result" is -1 for OK (any other value is the server's error code).
//   abx.testConnection(CRED)                  -> {result, message:string}
//   abx.register(CRED, {deviceName, customerCode, partnerId, pin:string})
//                                             -> {result, message:string, clientCodes:array of string}
//   abx.getPrograms(CRED)                     -> {result, programs:array of {id, name, lastModified:string}}
//        id X stands for the files X.program and X_STRUCTURE.schema; lastModified in ms since 1970
//   abx.getJobId(CRED)                        -> {result, jobId:int}
//   abx.put(CRED, {jobId:int, id:int, fileName:string, offset:int, total:int, data:base64})
//        one part of at most 65000 bytes; id is 0 for the first part of a file, then the id the
//        server answered              -> {result, returnCode:string, id:int, res:array}
//   abx.notifyTos(CRED, id:int)  (the file with this id is complete)
//                                             -> {result, fileName:string, res:array}
//   abx.getQueue(CRED)                        -> {result, files:array of string}
//   abx.getFile(CRED, {name:string, offset:int, length:int[, from:"programs"|"themes"]})
//                                             -> {result, data:base64, total:int, lastModified:string}
//        without from, a file of the device's queue, which the server drops once its last part has
//        been served. A file saved from it gets the lastModified answered.
// Events raised on the BA given to Initialize (from the main looper):
//   <ev>_ReceivedTestConnection(res As Int, ret As String)
//   <ev>_ReceivedRegister(channel As Int, message As String)   (on OK ClientCodes holds the answer)
//   <ev>_ReceivedGetPrograms(channel As Int, ids As List, names As List, lastmodified As List of Long)
//   <ev>_ReceivedGetProgram(channel As Int, id As String)   (both files saved into the Programs folder)
//   <ev>_ReceivedGetTheme(channel As Int, name As String)
//   <ev>_ReceivedGetJobID(channel As Int, jobid As Int)
//   <ev>_ReceivedPut(channel As Int, returncode As String, id As Int, bytessend As Int,
//                    bytestotal As Int, res As List, filename As String)
//   <ev>_ReceivedNotifyTos(channel As Int, filename As String, res As List)
//   <ev>_ReceivedGetQueue(channel As Int, files As List)   (names saved into the Download folder)
//   <ev>_Error(errorcode As Int, description As String)    (XML-RPC fault code, 1 for I/O failures)
// Upload queue: the files in the Upload folder. Files directly in it go with job id 0, files in a
// subfolder named by a number go with that job id. Order: job id, then modification time, then name.
// A file leaves the queue (is deleted) when its abx.notifyTos answers OK.
// Device id (9 digits), ClientCodes (one a line) and the registered device name are kept in the
// app's private files.
package com.AB.ABXMLRPC;

import android.os.Build;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class ABXMLRPC {
    public List ClientCodes = new List();
    public int connTimeout = 15000;
    public boolean DoDebug;
    public volatile boolean isBusy;
    public boolean ProcessNextInQueueStarted;

    private static final int CONN_PART = 65000;
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ABXMLRPC");
        t.setDaemon(true);
        return t;
    });
    private final AtomicInteger pending = new AtomicInteger();
    private BA ba;
    private String event, server;
    private File downloadDir, uploadDir, programsDir;
    private final HashMap<String, Object> cred = new HashMap<>();
    private final ArrayList<File> queue = new ArrayList<>();
    private File current;          // file being sent, with its job id, bytes sent and server id
    private int currentJob, currentId;
    private long currentSent;
    private boolean currentComplete;

    public ABXMLRPC() {
        ClientCodes.Initialize();
    }

    /** encryptKey, a10, rootFolder and a12 are not used by this plain client. */
    public void Initialize(BA ba, String eventName, String applicationName, String server, String code,
                           String encryptKey, String applicationCode, String magicWord, String downloadFolder,
                           String uploadFolder, String programsFolder, String a10, String rootFolder, String a12) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul);
        this.server = System.getProperty("abxmlrpc.server", server);
        downloadDir = new File(downloadFolder);
        uploadDir = new File(uploadFolder);
        programsDir = new File(programsFolder);
        cred.put("application", applicationName);
        cred.put("cloudCode", code);
        cred.put("applicationCode", applicationCode);
        cred.put("magicWord", magicWord);
        SetCurrentApplication("", "", "", "", true, "");
        cred.put("deviceId", getDeviceID());
        cred.put("deviceName", getDeviceName());
        ClientCodes.Clear();
        File f = privateFile("abxmlrpc-clientcodes.txt");
        if (f.exists())
            for (String line : readText(f).split("\n"))
                if (!line.trim().isEmpty()) ClientCodes.Add(line.trim());
    }

    /** The last two arguments (True, "") have no use here. */
    public void SetCurrentApplication(String name, String id, String code, String magicWord, boolean b, String s) {
        cred.put("currentApplication", name);
        cred.put("currentApplicationId", id);
        cred.put("currentApplicationCode", code);
        cred.put("currentMagicWord", magicWord);
    }

    public String getDeviceID() {
        File f = privateFile("abxmlrpc-deviceid.txt");
        if (f.exists()) return readText(f).trim();
        String id = String.valueOf(100000000 + new SecureRandom().nextInt(900000000));
        writeText(f, id);
        return id;
    }

    public String getDeviceName() {
        File f = privateFile("abxmlrpc-devicename.txt");
        return f.exists() ? readText(f) : Build.MODEL;
    }

    public void ABX_TestConnection() {
        run(() -> {
            Map<?, ?> r = call("abx.testConnection");
            raise("_receivedtestconnection", num(r, "result"), str(r, "message"));
        });
    }

    /** Registers the device with an account; on OK keeps the client codes and the device name. */
    public void ABX_Register(String deviceName, String customerCode, String partnerId, String pin) {
        run(() -> {
            HashMap<String, Object> req = new HashMap<>();
            req.put("deviceName", deviceName);
            req.put("customerCode", customerCode);
            req.put("partnerId", partnerId);
            req.put("pin", pin);
            Map<?, ?> r = call("abx.register", req);
            if (num(r, "result") == -1) {
                ClientCodes.Clear();
                for (Object o : (Object[]) r.get("clientCodes")) ClientCodes.Add(String.valueOf(o));
                saveClientCodes();
                writeText(privateFile("abxmlrpc-devicename.txt"), deviceName);
                cred.put("deviceName", deviceName);
            }
            raise("_receivedregister", num(r, "result"), str(r, "message"));
        });
    }

    public void ABX_GetPrograms() {
        run(() -> {
            Map<?, ?> r = call("abx.getPrograms");
            List ids = new List(), names = new List(), lastModified = new List();
            ids.Initialize();
            names.Initialize();
            lastModified.Initialize();
            if (num(r, "result") == -1)
                for (Object o : (Object[]) r.get("programs")) {
                    ids.Add(str((Map<?, ?>) o, "id"));
                    names.Add(str((Map<?, ?>) o, "name"));
                    lastModified.Add(Long.parseLong(str((Map<?, ?>) o, "lastModified")));
                }
            raise("_receivedgetprograms", num(r, "result"), ids, names, lastModified);
        });
    }

    /** Saves the program id (id_STRUCTURE.schema, then id.program) into the Programs folder. */
    public void ABX_GetProgram(final String id) {
        run(() -> {
            int result = fetch("programs", id + "_STRUCTURE.schema", programsDir);
            if (result == -1) result = fetch("programs", id + ".program", programsDir);
            raise("_receivedgetprogram", result, id);
        });
    }

    public void ABX_GetTheme(final String name, final String folder) {
        run(() -> raise("_receivedgettheme", fetch("themes", name, new File(folder)), name));
    }

    public void ABX_GetJobID() {
        run(() -> {
            Map<?, ?> r = call("abx.getJobId");
            raise("_receivedgetjobid", num(r, "result"), num(r, "jobId"));
        });
    }

    /** Re-reads the Upload folder; returns the number of queued files. */
    public int ReLoadQueue() {
        queue.clear();
        current = null;
        File[] files = uploadDir.listFiles();
        if (files != null)
            for (File f : files) {
                if (f.isFile()) queue.add(f);
                else if (f.isDirectory() && f.getName().matches("\\d+")) {
                    File[] inner = f.listFiles(File::isFile);
                    if (inner != null) queue.addAll(Arrays.asList(inner));
                }
            }
        queue.sort(Comparator.comparingLong(ABXMLRPC::jobOf).thenComparingLong(File::lastModified)
                .thenComparing(File::getName));
        return queue.size();
    }

    /** Sends the next part of the current file, or the first part of the next queued file. */
    public void ABX_ProcessNextInQueue() {
        if (current != null && currentComplete) {
            queue.remove(current);   // fully sent but never confirmed: go on with the next file
            current = null;
        }
        if (current == null) {
            if (queue.isEmpty()) {
                ProcessNextInQueueStarted = false;
                return;
            }
            current = queue.get(0);
            currentJob = (int) jobOf(current);
            currentId = 0;
            currentSent = 0;
            currentComplete = false;
        }
        ProcessNextInQueueStarted = true;
        final File file = current;
        run(() -> {
            long total = file.length();
            byte[] data = new byte[(int) Math.min(CONN_PART, total - currentSent)];
            try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
                raf.seek(currentSent);
                raf.readFully(data);
            }
            HashMap<String, Object> part = new HashMap<>();
            part.put("jobId", currentJob);
            part.put("id", currentId);
            part.put("fileName", file.getName());
            part.put("offset", (int) currentSent);
            part.put("total", (int) total);
            part.put("data", data);
            Map<?, ?> r = call("abx.put", part);
            int result = num(r, "result");
            if (result == -1) {
                currentSent += data.length;
                currentComplete = currentSent >= total;
                currentId = num(r, "id");
            } else {
                current = null;
            }
            raise("_receivedput", result, str(r, "returnCode"), num(r, "id"), (int) currentSent, (int) total,
                    list(r, "res"), file.getName());
        });
    }

    public void ABX_NotifyTos(final int id) {
        run(() -> {
            Map<?, ?> r = call("abx.notifyTos", id);
            int result = num(r, "result");
            if (result == -1 && current != null && currentId == id) {
                current.delete();
                if (!current.getParentFile().equals(uploadDir)) current.getParentFile().delete();
                queue.remove(current);
                current = null;
            }
            raise("_receivednotifytos", result, str(r, "fileName"), list(r, "res"));
        });
    }

    /** Fetches the device's server queue and saves each file into the Download folder. */
    public void ABX_GetQueue() {
        run(() -> {
            Map<?, ?> r = call("abx.getQueue");
            int result = num(r, "result");
            List saved = new List();
            saved.Initialize();
            if (result == -1)
                for (Object o : (Object[]) r.get("files")) {
                    result = fetch(null, String.valueOf(o), downloadDir);
                    if (result != -1) break;
                    saved.Add(new File(String.valueOf(o)).getName());
                }
            raise("_receivedgetqueue", result, saved);
        });
    }

    // ---- plumbing ----

    /** Saves a server file (from null = the device's queue) into folder, part by part; returns the result. */
    private int fetch(String from, String serverName, File folder) throws Exception {
        String name = new File(serverName).getName();
        folder.mkdirs();
        File part = new File(folder, name + ".part");
        Map<?, ?> p;
        try (FileOutputStream out = new FileOutputStream(part)) {
            int offset = 0, total;
            do {
                HashMap<String, Object> req = new HashMap<>();
                req.put("name", serverName);
                req.put("offset", offset);
                req.put("length", CONN_PART);
                if (from != null) req.put("from", from);
                p = call("abx.getFile", req);
                if (num(p, "result") != -1) break;
                byte[] data = (byte[]) p.get("data");
                out.write(data);
                offset += data.length;
                total = num(p, "total");
                if (data.length == 0 && offset < total) throw new java.io.IOException("empty part of " + name);
            } while (offset < total);
        }
        if (num(p, "result") != -1) {
            part.delete();
            return num(p, "result");
        }
        File target = new File(folder, name);
        target.delete();
        part.renameTo(target);
        target.setLastModified(Long.parseLong(str(p, "lastModified")));
        return -1;
    }

    private interface Job { void run() throws Exception; }

    private void run(Job job) {
        pending.incrementAndGet();
        isBusy = true;
        worker.execute(() -> {
            try {
                job.run();
            } catch (XmlRpcException e) {
                raise("_error", e.code == 0 ? 1 : e.code, String.valueOf(e.getMessage()));
            } catch (Exception e) {
                raise("_error", 1, e.toString());
            }
        });
    }

    /** Raises the event; the last pending call clears isBusy first so handlers may start new calls. */
    private void raise(String name, Object... params) {
        if (pending.decrementAndGet() == 0) isBusy = false;
        if (DoDebug) BA.Log("ABXMLRPC " + event + name + " " + Arrays.deepToString(params));
        ba.raiseEventFromDifferentThread(this, null, 0, event + name, false, params);
    }

    private Map<?, ?> call(String method, Object... args) throws Exception {
        XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
        config.setServerURL(new URL(server));
        config.setConnectionTimeout(connTimeout);
        config.setReplyTimeout(connTimeout);
        XmlRpcClient client = new XmlRpcClient();
        client.setConfig(config);
        Object[] params = new Object[args.length + 1];
        params[0] = cred;
        System.arraycopy(args, 0, params, 1, args.length);
        if (DoDebug) BA.Log("ABXMLRPC call " + method);
        return (Map<?, ?>) client.execute(method, params);
    }

    private static int num(Map<?, ?> r, String key) {
        Object v = r.get(key);
        return v == null ? 0 : ((Number) v).intValue();
    }

    private static String str(Map<?, ?> r, String key) {
        Object v = r.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    private static List list(Map<?, ?> r, String key) {
        List l = new List();
        l.Initialize();
        if (r.get(key) instanceof Object[])
            for (Object o : (Object[]) r.get(key)) l.Add(o);
        return l;
    }

    private static long jobOf(File f) {
        String parent = f.getParentFile().getName();
        return parent.matches("\\d+") ? Long.parseLong(parent) : 0;
    }

    private static File privateFile(String name) {
        return new File(BA.applicationContext.getFilesDir(), name);
    }

    /** Saves ClientCodes for the next start. */
    private void saveClientCodes() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ClientCodes.getSize(); i++) sb.append(ClientCodes.Get(i)).append('\n');
        writeText(privateFile("abxmlrpc-clientcodes.txt"), sb.toString());
    }

    private static String readText(File f) {
        try {
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static void writeText(File f, String text) {
        try {
            Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
