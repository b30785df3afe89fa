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
 * put LOCAL REMOTE (before the start; REMOTE is relative to external storage), touch X Y (design
 * units), text WORDS, key BACK, wait MS, shot NAME (PNG into -Dshots=DIR). At the end the external
 * storage is copied to target/device/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    static main activity;
    static int dialogsSeen;
    static String lastMessage = "";

    @Test
    public void run() throws Exception {
        String script = System.getProperty("script");
        List<String> lines = script == null ? new ArrayList<>() : Files.readAllLines(Paths.get(script));
        for (String line : lines)
            if (line.startsWith("put ")) step(line);
        launch();
        for (String line : lines)
            if (!line.isBlank() && !line.startsWith("#") && !line.startsWith("put ")) step(line);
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
        dialogsSeen = ShadowDialog.getShownDialogs().size();
        activity = Robolectric.buildActivity(main.class).setup().get();
        settle(1000);
        return activity;
    }

    static void step(String line) throws Exception {
        System.out.println("> " + line);
        String[] w = line.trim().split("\\s+", 3);
        switch (w[0]) {
            case "put":
                copy(Paths.get(w[1]), Environment.getExternalStorageDirectory().toPath().resolve(w[2]));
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
                if (!w[1].equals("BACK")) throw new IllegalArgumentException(line);
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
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
        String m = abplayercontroller._messageboxisactive ? abplayercontroller._messageboxmessage
                : abplayercontroller._messagesyncisactive ? abplayercontroller._messagesyncmessage : "";
        if (!m.isEmpty() && !m.equals(lastMessage)) System.out.println("  message box: " + m);
        lastMessage = m;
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
