// Stand-in for the B4A runtime's B4AClass, written from this project's callers.
package anywheresoftware.b4a;

/** Outer type of the base class of the app's classes. */
public interface B4AClass {
    /** Base of the app's classes: holds the instance BA. */
    class ImplB4AClass {
        public BA ba;

        /** The BA of the activity (or component) that owns this instance: the top of ba's parent chain. */
        public BA getActivityBA() {
            BA b = ba;
            while (b != null && b.parent != null)
                b = b.parent;
            return b;
        }

        public boolean IsInitialized() {
            return ba != null;
        }
    }
}
