// Stand-in for the B4A runtime's BA, written from this project's callers.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;

/** Per-component runtime context: sub table, event dispatch, logging and value conversions. */
public class BA {
    @Retention(RetentionPolicy.RUNTIME) public @interface ShortName { String value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface Version { float value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface Author { String value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface DesignerName { String value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface Hide { }
    @Retention(RetentionPolicy.RUNTIME) public @interface ActivityObject { }

    /** Implemented by the app's classes; callSub is tried first and SubNotFound means "use reflection". */
    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** Read-only indexed view. */
    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    public static Application applicationContext;
    public static Locale cul = Locale.US;
    public static ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    public static Handler handler = new Handler(Looper.getMainLooper());
    private static Exception lastException;
    private static final HashMap<Integer, IOnActivityResult> resultCallbacks = new HashMap<>();
    private static int nextRequestCode = 1000;

    public Context context;
    public Object activity;
    public BA processBA;
    public BA parent;
    public HashMap<String, Method> htSubs;
    public Service service;
    public Object eventTarget;
    private boolean paused;

    /** BA of an activity or service. */
    public BA(Context context, Object unused, HashMap<String, Method> htSubs, String packageName, String className) {
        this.context = context;
        this.htSubs = htSubs;
        if (context instanceof Activity)
            activity = context;
        setApplicationContext(context);
    }

    /** BA of a class instance; context, activity and processBA come from the parent. */
    public BA(BA parent, Object eventTarget, HashMap<String, Method> htSubs, String className) {
        this.parent = parent;
        this.eventTarget = eventTarget;
        this.htSubs = htSubs;
        if (parent != null) {
            context = parent.context;
            activity = parent.activity;
            processBA = parent.processBA != null ? parent.processBA : parent;
        }
        setApplicationContext(context);
    }

    private static void setApplicationContext(Context c) {
        if (c == null)
            return;
        Context app = c.getApplicationContext();
        if (app == null)
            app = c;
        if (app instanceof Application)
            applicationContext = (Application) app;
    }

    /** Fills htSubs with every declared method named _xxx, keyed by "xxx" in lower case. */
    public void loadHtSubs(Class<?> cls) {
        if (htSubs == null)
            htSubs = new HashMap<>();
        for (Method m : cls.getDeclaredMethods()) {
            String n = m.getName();
            if (n.startsWith("_") && n.length() > 1) {
                m.setAccessible(true);
                htSubs.put(n.substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        if (paused && !allowDuringPause)
            return null;
        String name = event.toLowerCase(cul);
        if (params == null)
            params = new Object[0];
        senderHolder.set(sender);
        try {
            if (eventTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventTarget).callSub(name, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            Method m = htSubs == null ? null : htSubs.get(name);
            if (m == null) {
                if (throwErrorIfMissing)
                    throw new RuntimeException("Sub " + name + " was not found.");
                return null;
            }
            return invoke(m, Modifier.isStatic(m.getModifiers()) ? null : eventTarget, params);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Calls m with the arguments converted to its parameter types; the sub's own exception is rethrown. */
    public static Object invoke(Method m, Object target, Object[] params) {
        Class<?>[] types = m.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++)
            args[i] = convert(i < params.length ? params[i] : null, types[i]);
        try {
            m.setAccessible(true);
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof RuntimeException)
                throw (RuntimeException) c;
            if (c instanceof Error)
                throw (Error) c;
            throw new RuntimeException(c);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static Object convert(Object v, Class<?> t) {
        if (t.isPrimitive()) {
            if (t == boolean.class)
                return v == null ? Boolean.FALSE : (v instanceof Boolean ? v : Boolean.valueOf(String.valueOf(v)));
            if (t == char.class)
                return v instanceof Character ? v : (v instanceof Number ? (char) ((Number) v).intValue()
                        : (v == null || v.toString().isEmpty() ? '\0' : v.toString().charAt(0)));
            double d = v == null ? 0 : v instanceof Number ? ((Number) v).doubleValue()
                    : v instanceof Character ? (Character) v : Double.parseDouble(v.toString().trim());
            if (v instanceof Long && t == long.class)
                return v;
            if (t == int.class) return (int) d;
            if (t == long.class) return (long) d;
            if (t == double.class) return d;
            if (t == float.class) return (float) d;
            if (t == short.class) return (short) d;
            if (t == byte.class) return (byte) d;
        }
        if (v != null && t == String.class && !(v instanceof String))
            return ObjectToString(v);
        return v;
    }

    /** Posts the event to the main thread, then dispatches it like raiseEvent. */
    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
                                              final boolean throwErrorIfMissing, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissing, params));
    }

    /**
     * Always false in this stub, so no hook sub is ever run and callers take their default path.
     * The B4A runtime instead looks for a sub named after the hook in the component and calls it.
     */
    public boolean runHook(String hookName, Object target, Object[] args) {
        return false;
    }

    public void setActivityPaused(boolean value) {
        paused = value;
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    /** The exception stored by the last setLastException. */
    public static Exception getLastException() {
        return lastException;
    }

    /** The activity of this BA or of its parent chain (null if none). */
    public Activity findActivity() {
        for (BA b = this; b != null; b = b.parent) {
            if (b.activity instanceof Activity)
                return (Activity) b.activity;
            if (b.context instanceof Activity)
                return (Activity) b.context;
        }
        return null;
    }

    /** Starts the intent from the activity; the activity's result is routed to iOnResult. */
    public void startActivityForResult(IOnActivityResult iOnResult, Intent intent) {
        Activity a = findActivity();
        if (a == null)
            throw new RuntimeException("startActivityForResult needs an activity.");
        int code;
        synchronized (resultCallbacks) {
            code = nextRequestCode++;
            resultCallbacks.put(code, iOnResult);
        }
        a.startActivityForResult(intent, code);
    }

    /** Called by the activity from its own onActivityResult. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult r;
        synchronized (resultCallbacks) {
            r = resultCallbacks.remove(requestCode);
        }
        if (r != null)
            r.ResultArrived(resultCode, data);
    }

    /**
     * Fixed false in this stub, so callers always take the non-shell path. The B4A runtime reports
     * whether the app is running in its debugger's shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void Log(String message) {
        android.util.Log.i("B4A", String.valueOf(message));
        System.out.println(message);
    }

    public static void LogInfo(String message) {
        Log(message);
    }

    public static void LogError(String message) {
        android.util.Log.e("B4A", String.valueOf(message));
        System.out.println(message);
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    /** Integral values without ".0", others as plain decimal text. */
    public static String NumberToString(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value))
            return String.valueOf(value);
        if (value == Math.rint(value) && Math.abs(value) < 1e18)
            return Long.toString((long) value);
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    public static String ObjectToString(Object value) {
        if (value instanceof Double || value instanceof Float)
            return NumberToString(((Number) value).doubleValue());
        return String.valueOf(value);
    }

    public static CharSequence ObjectToCharSequence(Object value) {
        if (value instanceof CharSequence)
            return (CharSequence) value;
        return ObjectToString(value);
    }

    public static double ObjectToNumber(Object value) {
        if (value instanceof Number)
            return ((Number) value).doubleValue();
        if (value instanceof Character)
            return (Character) value;
        return Double.parseDouble(String.valueOf(value).trim());
    }

    public static boolean ObjectToBoolean(Object value) {
        if (value instanceof Boolean)
            return (Boolean) value;
        return Boolean.parseBoolean(String.valueOf(value).trim());
    }

    /** Index of the first value equal to test (numbers compared by value), -1 if none. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue())
                    return i;
            } else if (test == null ? v == null : test.equals(v)) {
                return i;
            }
        }
        return -1;
    }

    /** Text of a struct instance: its class name and public fields. */
    public static String TypeToString(Object type, boolean clsType) {
        StringBuilder sb = new StringBuilder("[");
        if (clsType)
            sb.append("Class=").append(type.getClass().getName()).append(", ");
        boolean first = true;
        for (Field f : type.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            String n = f.getName().startsWith("_") ? f.getName().substring(1) : f.getName();
            Object v;
            try {
                v = f.get(type);
            } catch (IllegalAccessException e) {
                v = "?";
            }
            if (!first)
                sb.append(", ");
            first = false;
            sb.append(n).append('=').append(v == type ? "(this)" : ObjectToString(v));
        }
        return sb.append(']').toString();
    }
}
