// Stand-in for the B4A runtime's TypefaceWrapper, written from this project's callers.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Wraps an android Typeface. */
public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static Typeface DEFAULT = Typeface.DEFAULT;
    public static Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
    public static Typeface SANS_SERIF = Typeface.SANS_SERIF;
    public static int STYLE_BOLD = Typeface.BOLD;

    public static Typeface CreateNew(Typeface typeface, int style) {
        return Typeface.create(typeface, style);
    }
}
