package com.bralerix.appplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: Robolectric plays the device and a script plays the user's hand. It builds main on a
 * 480x800 screen at density 1, then runs the script given by -Dscript=FILE, one step a line:
 * put LOCAL REMOTE (before the start; REMOTE is relative to external storage, a folder if it ends in /),
 * server FOLDER (before the start: the stand-in sync server on this machine, on a copy of FOLDER in
 * target/server/, with the app pointed at it;
 * without it the app is pointed at 127.0.0.1:8090), touch X Y (design
 * units), text WORDS, key BACK, wait MS, shot NAME (PNG into -Dshots=DIR). At the end the external
 * storage is copied to target/device/. Devices: device n5000|nfc|ble on|off (before the start: the
 * N5000 scanner, NFC, Bluetooth LE fitted or not); key NAME presses KeyEvent.KEYCODE_NAME; scan CODE
 * (the barcode reader's broadcast), n5000 CODE (read by the N5000 while it shoots), nfc TAGID (a tag,
 * id in hex, sent to the app that has NFC foreground dispatch), beacon UUID MAJOR MINOR (an iBeacon
 * seen by a scan).
 * device mic on|off (before the start: a microphone or not); gps LAT LON (a GPS fix); camera FILE
 * (the picture as the camera's next preview frame); stroke X1 Y1 X2 Y2 ... (a finger drawn through
 * the points); mic MS (the microphone hears MS ms while the app records).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    static main activity;
    static org.robolectric.android.controller.ActivityController<main> controller;
    static int dialogsSeen;
    static String lastMessage = "";
    static com.AB.ABXMLRPC.server.SyncServer server;

    @Test
    public void run() throws Exception {
        String script = System.getProperty("script");
        List<String> lines = script == null ? new ArrayList<>() : Files.readAllLines(Paths.get(script));
        for (String line : lines)
            if (line.matches("(put|device|server) .*")) step(line);
        launch();
        for (String line : lines)
            if (!line.isBlank() && !line.startsWith("#") && !line.matches("(put|device|server) .*")) step(line);
        copy(Environment.getExternalStorageDirectory().toPath(), Paths.get("target/device"));
    }

    /** Starts main as a new process would: every module's process globals and services anew. */
    static main launch() throws Exception {
        java.lang.reflect.Field run = main.class.getDeclaredField("processGlobalsRun");
        run.setAccessible(true);
        run.set(null, false);
        java.lang.reflect.Field services = anywheresoftware.b4a.keywords.Common.class.getDeclaredField("services");
        services.setAccessible(true);
        ((java.util.Map<?, ?>) services.get(null)).clear();
        svrabxmlrpc.processBA = null;
        svruploadabxmlrpc.processBA = null;
        if (System.getProperty("abxmlrpc.server") == null) System.setProperty("abxmlrpc.server", "http://127.0.0.1:8090/");
        dialogsSeen = ShadowDialog.getShownDialogs().size();
        controller = Robolectric.buildActivity(main.class).setup();
        activity = controller.get();
        settle(1000);
        return activity;
    }

    /** The stand-in sync server on 127.0.0.1 (a free port) on a copy of folder in target/server/ (emptied first); the app is pointed at it. */
    static File serve(Path folder) throws Exception {
        if (server != null) server.stop();
        File copy = Paths.get("target/server").toAbsolutePath().toFile();
        if (copy.exists()) try (Stream<Path> all = Files.walk(copy.toPath())) {
            all.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        copy(folder, copy.toPath());
        int port;
        try (java.net.ServerSocket s = new java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            port = s.getLocalPort();
        }
        server = new com.AB.ABXMLRPC.server.SyncServer(port, copy).start();
        System.setProperty("abxmlrpc.server", "http://127.0.0.1:" + port + "/");
        return copy;
    }

    /** Starts main and registers the device on its register screen with the example server's account. */
    static main launchRegistered() throws Exception {
        serve(Paths.get("example/server"));
        launch();
        register("Van 1", "123456789", "987654321", "1234");
        waitFor(() -> top()._originalid == 2);
        settle(1000);
        return activity;
    }

    /** Fills the four register fields and taps Register. */
    static void register(String name, String code, String partner, String pin) throws Exception {
        String[][] fields = {{"307 187", name}, {"319 252", code}, {"307 317", partner}, {"245 382", pin}};
        for (String[] f : fields) {
            step("touch " + f[0]);
            step("text " + f[1]);
        }
        step("touch 400 760");
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) step("wait 100");
    }

    static abelement top() {
        return (abelement) abplayercontroller._realstack.Get(abplayercontroller._realstack.getSize() - 1);
    }

    static void step(String line) throws Exception {
        System.out.println("> " + line);
        String[] w = line.trim().split("\\s+", 3);
        switch (w[0]) {
            case "put":
                if (w[2].endsWith("/")) Files.createDirectories(Environment.getExternalStorageDirectory().toPath().resolve(w[2]));
                copy(Paths.get(w[1]), Environment.getExternalStorageDirectory().toPath().resolve(w[2]));
                return;
            case "server":
                serve(Paths.get(w[1]));
                return;
            case "touch":
                touch(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
                break;
            case "text":
                View f = activity.getWindow().getDecorView().findFocus();
                if (!(f instanceof EditText)) throw new IllegalStateException("no text field has the focus");
                ((EditText) f).append(line.trim().substring(5));
                break;
            case "key":
                int code = KeyEvent.keyCodeFromString("KEYCODE_" + w[1]);
                if (code == KeyEvent.KEYCODE_UNKNOWN) throw new IllegalArgumentException(line);
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
                break;
            case "device":
                if (w[1].equals("n5000")) com.zltd.decoder.DecoderManager.setPresent(w[2].equals("on"));
                else if (w[1].equals("mic")) shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                        .setSystemFeature(android.content.pm.PackageManager.FEATURE_MICROPHONE, w[2].equals("on"));
                else if (w[1].equals("nfc") || w[1].equals("ble")) shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                        .setSystemFeature(w[1].equals("nfc") ? android.content.pm.PackageManager.FEATURE_NFC : android.content.pm.PackageManager.FEATURE_BLUETOOTH_LE, w[2].equals("on"));
                else throw new IllegalArgumentException(line);
                return;
            case "scan":
                activity.sendBroadcast(new android.content.Intent("oem.android.bcr.ACTION_FEEDBACK").putExtra(android.content.Intent.EXTRA_TEXT, w[1]));
                break;
            case "n5000":
                if (!com.zltd.decoder.DecoderManager.feed(w[1])) System.out.println("  (the N5000 is not shooting)");
                break;
            case "nfc":
                nfc(w[1]);
                break;
            case "beacon":
                String[] b = line.trim().split("\\s+");
                com.easibeacon.protocol.IBeacon beacon = new com.easibeacon.protocol.IBeacon(
                        hex(b[1].replace("-", "")), Integer.parseInt(b[2]), Integer.parseInt(b[3]));
                if (!com.easibeacon.protocol.IBeaconProtocol.feed(beacon)) System.out.println("  (no beacon scan is running)");
                break;
            case "gps":
                android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(w[1]));
                fix.setLongitude(Double.parseDouble(w[2]));
                fix.setTime(System.currentTimeMillis());
                shadowOf((android.location.LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
                break;
            case "camera":
                if (activity._camera == null) throw new IllegalStateException("the camera is not open");
                shadowOf(activity._camera).invokePreviewCallback(Devices1.frame(activity._camera, w[1]));
                break;
            case "stroke":
                Devices1.stroke(activity, line.trim().split("\\s+"));
                break;
            case "mic":
                Devices1.hear(activity, Integer.parseInt(w[1]));
                break;
            case "wait":
                for (long ms = Long.parseLong(w[1]); ms > 0; ms -= 50) {
                    Thread.sleep(50);
                    settle(50);
                }
                return;
            case "shot":
                shot(w[1]);
                return;
            default:
                throw new IllegalArgumentException(line);
        }
        settle(1000);
    }

    /** A tag comes to the activity as Android sends it with NFC foreground dispatch: pause, new intent, resume. */
    static void nfc(String id) {
        android.nfc.NfcAdapter adapter = android.nfc.NfcAdapter.getDefaultAdapter(activity);
        if (adapter == null || shadowOf(adapter).getEnabledActivity() != activity) {
            System.out.println("  (the app does not read NFC tags now)");
            return;
        }
        android.content.Intent i = new android.content.Intent(shadowOf(shadowOf(adapter).getIntent()).getSavedIntent());
        controller.pause().newIntent(i.setAction(android.nfc.NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(android.nfc.NfcAdapter.EXTRA_ID, hex(id))).resume();
    }

    static byte[] hex(String h) {
        byte[] b = new byte[h.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    /** A finger down and up at X, Y of the 480x800 design, on whatever the window shows there. */
    static void touch(float x, float y) {
        float px = (float) (x * abplayercontroller._factorx), py = (float) (y * abplayercontroller._factory);
        View root = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        shadowOf(Looper.getMainLooper()).idle();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
    }

    /** Runs the main looper for ms of device time and prints any message box that came up. */
    static void settle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (; dialogsSeen < shown.size(); dialogsSeen++) {
            Dialog d = shown.get(dialogsSeen);
            if (d instanceof android.app.AlertDialog)
                System.out.println("  message box: " + shadowOf((android.app.AlertDialog) d).getMessage());
        }
        StringBuilder m = new StringBuilder();
        android.view.ViewGroup overlay = activity == null || activity._pnloverlay == null ? null : activity._pnloverlay.getObject();
        if (overlay != null && overlay.getVisibility() == View.VISIBLE && (abplayercontroller._messageboxisactive || abplayercontroller._messagesyncisactive))
            for (int i = 0; i < overlay.getChildCount(); i++)
                if (overlay.getChildAt(i) instanceof android.widget.TextView) m.append(" ").append(((android.widget.TextView) overlay.getChildAt(i)).getText());
        if (m.length() > 0 && !m.toString().equals(lastMessage)) System.out.println("  message box:" + m);
        lastMessage = m.toString();
    }

    static void shot(String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File dir = new File(System.getProperty("shots", "target/shots"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void copy(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) {
            Path target = Files.isDirectory(to) ? to.resolve(from.getFileName().toString()) : to;
            Files.createDirectories(target.getParent());
            Files.copy(from, target, StandardCopyOption.REPLACE_EXISTING);
            return;
        }
        try (Stream<Path> all = Files.walk(from)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
