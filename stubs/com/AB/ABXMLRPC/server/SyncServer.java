// Stand-in sync server for the ABXMLRPC client stand-in (../ABXMLRPC.java holds the wire format),
// on Apache XML-RPC. It listens on 127.0.0.1 only and keeps everything in its data folder:
//   applications.txt   application;cloudCode;applicationCode;magicWord   an application allowed in
//   accounts.txt       customerCode;partnerId;pin                        an account devices register with
//   devices.txt        deviceId;customerCode;deviceName                  written on register
//   programs/          X.program with X_STRUCTURE.schema: listed (last-modified = the later of the two) and served
//   themes/            X.theme, served
//   queue/             files for every registered device, moved into each queue/<deviceId>/ on a getQueue
//   queue/<deviceId>/  files waiting for one device (e.g. .data list feeds), dropped once served
//   uploads/<deviceId>/<jobId>/  files received; parts collect in <name>.part until notifyTos
//   lastjob.txt        the last job id handed out
// Empty lines and lines starting with # are skipped. Results: -1 OK, 2 unknown application,
// 3 unknown device or account, 4 no such file, 5 upload part out of order.
// Start: SyncServer PORT FOLDER (the README has the Maven command).
package com.AB.ABXMLRPC.server;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlrpc.server.PropertyHandlerMapping;
import org.apache.xmlrpc.webserver.WebServer;

public class SyncServer {
    private final File dir;
    private final WebServer web;
    private final HashMap<Integer, Object[]> parts = new HashMap<>();   // upload id -> {part file, total}
    private int lastUpload;

    public SyncServer(int port, File folder) throws Exception {
        dir = folder;
        web = new WebServer(port, InetAddress.getByName("127.0.0.1"));
        PropertyHandlerMapping map = new PropertyHandlerMapping();
        Abx abx = new Abx();
        map.setRequestProcessorFactoryFactory(c -> r -> abx);
        map.addHandler("abx", Abx.class);
        web.getXmlRpcServer().setHandlerMapping(map);
    }

    public SyncServer start() throws IOException {
        web.start();
        return this;
    }

    public void stop() {
        web.shutdown();
    }

    public static void main(String[] args) throws Exception {
        new SyncServer(Integer.parseInt(args[0]), new File(args[1])).start();
        System.out.println("Sync server on http://127.0.0.1:" + args[0] + "/ with folder " + new File(args[1]).getAbsolutePath());
        Thread.currentThread().join();
    }

    /** The calls, as abx.NAME; the first parameter is always the client's credentials. */
    public class Abx {
        public synchronized Map<String, Object> testConnection(Map<String, Object> c) throws IOException {
            return known(c) ? answer(-1, "message", "Connected to the sync server") : answer(2, "message", "Unknown application");
        }

        public synchronized Map<String, Object> register(Map<String, Object> c, Map<String, Object> r) throws IOException {
            if (!known(c)) return answer(2, "message", "Unknown application");
            String code = String.valueOf(r.get("customerCode"));
            if (!lines("accounts.txt").contains(code + ";" + r.get("partnerId") + ";" + r.get("pin")))
                return answer(3, "message", "Unknown account: check the customer code, partner ID and PIN.");
            String id = String.valueOf(c.get("deviceId"));
            List<String> devices = lines("devices.txt");
            devices.removeIf(l -> l.startsWith(id + ";"));
            devices.add(id + ";" + code + ";" + r.get("deviceName"));
            Files.write(new File(dir, "devices.txt").toPath(), devices, StandardCharsets.UTF_8);
            return answer(-1, "message", "Registered", "clientCodes", new Object[] {code});
        }

        public synchronized Map<String, Object> getPrograms(Map<String, Object> c) throws IOException {
            int refused = refused(c);
            if (refused != -1) return answer(refused);
            ArrayList<Object> list = new ArrayList<>();
            for (String name : names(new File(dir, "programs")))
                if (name.endsWith(".program")) {
                    String id = name.substring(0, name.length() - 8);
                    list.add(struct("id", id, "name", name, "lastModified", lastModified(id)));
                }
            return answer(-1, "programs", list.toArray());
        }

        public synchronized Map<String, Object> getJobId(Map<String, Object> c) throws IOException {
            int refused = refused(c);
            if (refused != -1) return answer(refused);
            File f = new File(dir, "lastjob.txt");
            int job = f.exists() ? Integer.parseInt(read(f).trim()) + 1 : 1;
            Files.write(f.toPath(), String.valueOf(job).getBytes(StandardCharsets.UTF_8));
            return answer(-1, "jobId", job);
        }

        public synchronized Map<String, Object> put(Map<String, Object> c, Map<String, Object> p) throws IOException {
            int refused = refused(c);
            if (refused != -1) return answer(refused);
            int id = (Integer) p.get("id");
            byte[] data = (byte[]) p.get("data");
            if (id == 0) {
                File folder = new File(dir, "uploads/" + c.get("deviceId") + "/" + p.get("jobId"));
                folder.mkdirs();
                File part = new File(folder, safe(p.get("fileName")) + ".part");
                part.delete();
                parts.put(id = ++lastUpload, new Object[] {part, p.get("total")});
            }
            Object[] upload = parts.get(id);
            if (upload == null || ((File) upload[0]).length() != (Integer) p.get("offset"))
                return answer(5, "returnCode", "Part out of order");
            Files.write(((File) upload[0]).toPath(), data, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            return answer(-1, "returnCode", "OK", "id", id, "res", new Object[0]);
        }

        public synchronized Map<String, Object> notifyTos(Map<String, Object> c, int id) throws IOException {
            int refused = refused(c);
            if (refused != -1) return answer(refused);
            Object[] upload = parts.get(id);
            if (upload == null || ((File) upload[0]).length() != (Integer) upload[1]) return answer(5, "fileName", "");
            File part = (File) upload[0], done = new File(part.getParent(), part.getName().replaceAll("\\.part$", ""));
            Files.move(part.toPath(), done.toPath(), StandardCopyOption.REPLACE_EXISTING);
            parts.remove(id);
            return answer(-1, "fileName", done.getName(), "res", new Object[0]);
        }

        public synchronized Map<String, Object> getQueue(Map<String, Object> c) throws IOException {
            int refused = refused(c);
            if (refused != -1) return answer(refused);
            File queue = new File(dir, "queue");
            for (String name : names(queue))
                if (new File(queue, name).isFile()) {
                    for (String device : lines("devices.txt")) {
                        File to = new File(queue, device.split(";")[0]);
                        to.mkdirs();
                        Files.copy(new File(queue, name).toPath(), new File(to, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    new File(queue, name).delete();
                }
            return answer(-1, "files", names(new File(queue, String.valueOf(c.get("deviceId")))).toArray());
        }

        /** A part of a program file, theme or queued file; a queued file is dropped after its last part. */
        public synchronized Map<String, Object> getFile(Map<String, Object> c, Map<String, Object> r) throws IOException {
            int refused = refused(c);
            if (refused != -1) return answer(refused);
            Object from = r.get("from");
            String name = safe(r.get("name"));
            File f = new File(dir, ("programs".equals(from) || "themes".equals(from) ? from : "queue/" + c.get("deviceId")) + "/" + name);
            if (!f.isFile()) return answer(4);
            int offset = (Integer) r.get("offset"), total = (int) f.length();
            byte[] data = new byte[Math.max(0, Math.min((Integer) r.get("length"), total - offset))];
            try (RandomAccessFile raf = new RandomAccessFile(f, "r")) {
                raf.seek(offset);
                raf.readFully(data);
            }
            if (from == null && offset + data.length >= total) f.delete();
            String lm = "programs".equals(from) ? lastModified(name.replaceAll("(\\.program|_STRUCTURE\\.schema)$", ""))
                    : String.valueOf(f.lastModified());
            return answer(-1, "data", data, "total", total, "lastModified", lm);
        }
    }

    // ---- the folder ----

    private boolean known(Map<String, Object> c) throws IOException {
        return lines("applications.txt").contains(c.get("application") + ";" + c.get("cloudCode") + ";"
                + c.get("applicationCode") + ";" + c.get("magicWord"));
    }

    /** -1 when the application is known and the device registered, otherwise the result to answer. */
    private int refused(Map<String, Object> c) throws IOException {
        if (!known(c)) return 2;
        for (String l : lines("devices.txt"))
            if (l.startsWith(c.get("deviceId") + ";")) return -1;
        return 3;
    }

    private String lastModified(String id) {
        File programs = new File(dir, "programs");
        return String.valueOf(Math.max(new File(programs, id + ".program").lastModified(),
                new File(programs, id + "_STRUCTURE.schema").lastModified()));
    }

    private List<String> lines(String name) throws IOException {
        File f = new File(dir, name);
        ArrayList<String> l = new ArrayList<>();
        if (f.exists())
            for (String s : read(f).split("\r?\n"))
                if (!s.trim().isEmpty() && !s.startsWith("#")) l.add(s.trim());
        return l;
    }

    private static List<String> names(File folder) {
        String[] n = folder.list();
        if (n == null) return new ArrayList<>();
        Arrays.sort(n);
        return new ArrayList<>(Arrays.asList(n));
    }

    private static String safe(Object name) throws IOException {
        String n = new File(String.valueOf(name)).getName();
        if (n.isEmpty() || n.startsWith(".")) throw new IOException("bad file name " + name);
        return n;
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    private static Map<String, Object> struct(Object... kv) {
        HashMap<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> answer(int result, Object... kv) {
        Map<String, Object> m = struct(kv);
        m.put("result", result);
        return m;
    }
}
