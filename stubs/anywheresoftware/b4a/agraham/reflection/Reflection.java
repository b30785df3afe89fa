// Stand-in for the Reflection B4A library, written from this project's callers.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    /** Type names as the callers write them; "java.lang.int" etc. mean the primitive. */
    private static Class<?> type(String name) throws ClassNotFoundException {
        // Only these five names map to primitives. Another name such as java.lang.byte reaches
        // Class.forName and throws ClassNotFoundException, while the Reflection library also
        // accepts the byte, short and char forms.
        switch (name) {
            case "java.lang.int": return int.class;
            case "java.lang.boolean": return boolean.class;
            case "java.lang.long": return long.class;
            case "java.lang.float": return float.class;
            case "java.lang.double": return double.class;
            default: return Class.forName(name);
        }
    }

    private static Class<?>[] types(String[] names) throws ClassNotFoundException {
        Class<?>[] c = new Class<?>[names.length];
        for (int i = 0; i < names.length; i++) c[i] = type(names[i]);
        return c;
    }

    private Object invoke(String method, Class<?>[] types, Object[] args) throws Exception {
        Method m = Target.getClass().getMethod(method, types);
        try {
            return m.invoke(Target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    public Object RunMethod(String method) throws Exception {
        return invoke(method, new Class<?>[0], new Object[0]);
    }

    /** One argument given as a string and converted to the named type. */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        Class<?> c = type(type);
        Object v = c == int.class ? Integer.valueOf(arg)
                : c == boolean.class ? Boolean.valueOf(arg)
                : c == long.class ? Long.valueOf(arg)
                : c == float.class ? Float.valueOf(arg)
                : c == double.class ? Double.valueOf(arg)
                : arg;
        return invoke(method, new Class<?>[] {c}, new Object[] {v});
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        return invoke(method, types(types), args);
    }

    public Object CreateObject2(String type, Object[] args, String[] types) throws Exception {
        return Class.forName(type).getConstructor(types(types)).newInstance(args);
    }
}
