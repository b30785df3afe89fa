// Stand-in for the B4A runtime's Common keywords, written from this project's callers.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;

/** The B4A keywords. */
public class Common {
    public static boolean True = true;
    public static boolean False = false;
    public static Object Null = null;
    public static File File = new File();
    public static Bit Bit = new Bit();
    public static Colors Colors = new Colors();
    public static DateTime DateTime = new DateTime();
    public static Gravity Gravity = new Gravity();
    public static Regex Regex = new Regex();
    public static TypefaceWrapper Typeface = new TypefaceWrapper();
    public static float Density = Resources.getSystem().getDisplayMetrics().density;

    private static final Random random = new Random();
    private static final HashMap<Class<?>, HashMap<String, Method>> subCache = new HashMap<>();
    private static final HashMap<Class<?>, Service> services = new HashMap<>();
    private static int startId;

    public static void Log(String message) {
        BA.Log(message);
    }

    // ---- calling subs by name ----

    /** Finds the _sub method of the component with argCount parameters (-1 = any count); null if none. */
    private static Method findSub(Object component, String sub, int argCount) {
        if (component == null)
            return null;
        boolean isClass = component instanceof Class;
        Class<?> cls = isClass ? (Class<?>) component : component.getClass();
        String name = "_" + sub.toLowerCase(BA.cul);
        synchronized (subCache) {
            HashMap<String, Method> subs = subCache.get(cls);
            if (subs == null) {
                subs = new HashMap<>();
                for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass())
                    for (Method m : c.getDeclaredMethods()) {
                        String n = m.getName();
                        if (!n.startsWith("_"))
                            continue;
                        n = n.toLowerCase(BA.cul);
                        subs.putIfAbsent(n + "/" + m.getParameterTypes().length, m);
                        subs.putIfAbsent(n, m);
                    }
                subCache.put(cls, subs);
            }
            Method m = subs.get(argCount < 0 ? name : name + "/" + argCount);
            if (m != null && isClass && !Modifier.isStatic(m.getModifiers()))
                return null;
            return m;
        }
    }

    /** False for a component class whose static mostCurrent is null (activity/service not running). */
    private static boolean isRunning(Object component) {
        if (!(component instanceof Class))
            return true;
        try {
            Field f = ((Class<?>) component).getDeclaredField("mostCurrent");
            if (!Modifier.isStatic(f.getModifiers()))
                return true;
            f.setAccessible(true);
            return f.get(null) != null;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return true;
        }
    }

    private static Object callSub(BA ba, Object component, String sub, Object... args) {
        if (component instanceof BA.SubDelegator) {
            try {
                Object r = ((BA.SubDelegator) component).callSub(sub.toLowerCase(BA.cul), ba == null ? null : ba.eventTarget, args);
                if (r != BA.SubDelegator.SubNotFound)
                    return r;
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        Method m = findSub(component, sub, args.length);
        if (m == null || !isRunning(component))
            return null;
        return BA.invoke(m, Modifier.isStatic(m.getModifiers()) ? null : component, args);
    }

    /**
     * This stub only posts the call. If the target component class has no running instance,
     * isRunning makes callSub drop it. B4A's CallSubDelayed instead starts the activity or service
     * first and delivers the call once it is running.
     */
    private static void post(final BA ba, final Object component, final String sub, final Object... args) {
        BA.handler.post(() -> callSub(ba, component, sub, args));
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        return callSub(ba, component, sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
        return callSub(ba, component, sub, arg);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        return callSub(ba, component, sub, arg1, arg2);
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        post(ba, component, sub);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
        post(ba, component, sub, arg);
    }

    public static void CallSubDelayed3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        post(ba, component, sub, arg1, arg2);
    }

    public static boolean SubExists(BA ba, Object component, String sub) {
        return findSub(component, sub, -1) != null;
    }

    // ---- services (run in-process: one instance per class) ----

    private static Class<?> serviceClass(BA ba, Object service) {
        if (service instanceof Class)
            return (Class<?>) service;
        if ("".equals(service) && ba.service != null)
            return ba.service.getClass();
        if (service instanceof String && !"".equals(service)) {
            try {
                return Class.forName((String) service);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        return service == null ? null : service.getClass();
    }

    public static void StartService(BA ba, Object service) {
        // B4A's StartService sends an Intent through Android's startService. This stub instead
        // builds the Service object itself on the main thread and attaches the application context
        // by reflection. It calls onCreate only on the first start and then onStartCommand with a
        // rising start id, so the system never learns of the service.
        final Class<?> cls = serviceClass(ba, service);
        BA.handler.post(() -> startNow(cls));
    }

    private static void startNow(Class<?> cls) {
        Service s;
        boolean created = false;
        synchronized (services) {
            s = services.get(cls);
            if (s == null) {
                try {
                    s = (Service) cls.getDeclaredConstructor().newInstance();
                    Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
                    attach.setAccessible(true);
                    attach.invoke(s, BA.applicationContext);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                services.put(cls, s);
                created = true;
            }
        }
        if (created)
            s.onCreate();
        s.onStartCommand(new Intent(BA.applicationContext, cls), 0, ++startId);
    }

    /** Starts the service when the clock reaches time (ticks in epoch millis). */
    public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) {
        final Class<?> cls = serviceClass(ba, service);
        // duringSleep is ignored here, and the delay runs on the main-thread handler instead of
        // AlarmManager as in B4A. That handler's uptime clock stops during deep sleep, and the
        // pending start is lost if the process dies.
        long delay = Math.max(0, time - System.currentTimeMillis());
        BA.handler.postAtTime(() -> startNow(cls), SystemClock.uptimeMillis() + delay);
    }

    /** Stops the service ("" = the calling service): onDestroy runs after the current call. */
    public static void StopService(BA ba, Object service) {
        final Service self = "".equals(service) ? ba.service : null;
        final Class<?> cls = self != null ? self.getClass() : serviceClass(ba, service);
        BA.handler.post(() -> {
            Service s;
            synchronized (services) {
                s = services.get(cls);
                if (s != null && (self == null || s == self))
                    services.remove(cls);
            }
            if (self != null)
                s = ba.service == self ? self : null;
            if (s != null)
                s.onDestroy();
        });
    }

    // ---- UI ----

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        // This returns at once and shows a non-modal dialog, and only when an unfinished activity
        // is found; otherwise it just logs. B4A's Msgbox is modal and waits until the user
        // dismisses it.
        Log("Msgbox: " + title + ": " + message);
        final Activity a = ba == null ? null : ba.findActivity();
        if (a == null || a.isFinishing())
            return;
        Runnable show = () -> new AlertDialog.Builder(a).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null).show();
        if (Looper.myLooper() == Looper.getMainLooper())
            show.run();
        else
            BA.handler.post(show);
    }

    public static BitmapWrapper LoadBitmap(String dir, String fileName) {
        Bitmap bmp;
        try {
            if (File.getDirAssets().equals(dir)) {
                try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
                    bmp = BitmapFactory.decodeStream(in);
                }
            } else {
                try (InputStream in = new java.io.FileInputStream(new java.io.File(dir, fileName))) {
                    bmp = BitmapFactory.decodeStream(in);
                }
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        if (bmp == null)
            throw new RuntimeException("Error loading bitmap: " + fileName);
        BitmapWrapper w = new BitmapWrapper();
        w.setObject(bmp);
        return w;
    }

    private static int[] screenSize(BA ba) {
        Activity a = ba == null ? null : ba.findActivity();
        if (a != null && a.getWindow() != null) {
            View v = a.getWindow().getDecorView();
            if (v.getWidth() > 0 && v.getHeight() > 0)
                return new int[]{v.getWidth(), v.getHeight()};
        }
        Context c = a != null ? a : BA.applicationContext;
        android.util.DisplayMetrics dm = c != null ? c.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100f * screenSize(ba)[0]);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100f * screenSize(ba)[1]);
    }

    public static int DipToCurrent(int length) {
        float d = BA.applicationContext != null ? BA.applicationContext.getResources().getDisplayMetrics().density : Density;
        return (int) (d * length);
    }

    // ---- misc ----

    public static Exception LastException(BA ba) {
        return BA.getLastException();
    }

    public static String NumberFormat2(double number, int minInt, int maxFrac, int minFrac, boolean grouping) {
        NumberFormat nf = NumberFormat.getInstance(BA.cul);
        nf.setMinimumIntegerDigits(minInt);
        nf.setMaximumFractionDigits(maxFrac);
        nf.setMinimumFractionDigits(minFrac);
        nf.setGroupingUsed(grouping);
        return nf.format(number);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    /** Random int in [min, max). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static int Asc(char c) {
        return c;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.setObject(new ArrayList<>(Arrays.asList(array)));
        return l;
    }
}
