// Stand-in for the B4A runtime's AbsObjectWrapper, written from this project's callers.
package anywheresoftware.b4a;

/** Holds one native object. */
public class AbsObjectWrapper<T> {
    private T object;

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    /** Puts the object into the wrapper (a wrapper given as the object is unwrapped first). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object object) {
        if (object instanceof AbsObjectWrapper)
            object = ((AbsObjectWrapper) object).getObject();
        ((AbsObjectWrapper) wrapper).setObject(object);
        return wrapper;
    }
}
