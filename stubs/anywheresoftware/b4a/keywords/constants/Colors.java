// Stand-in for the B4A runtime's Colors constants, written from this project's callers.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

/** Android ARGB color values. */
public class Colors {
    public static int Black = Color.BLACK;
    public static int White = Color.WHITE;
    public static int Red = Color.RED;
    public static int Green = Color.GREEN;
    public static int Transparent = Color.TRANSPARENT;

    public static int ARGB(int a, int r, int g, int b) {
        return Color.argb(a, r, g, b);
    }

    public static int RGB(int r, int g, int b) {
        return Color.rgb(r, g, b);
    }
}
