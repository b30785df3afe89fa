// Stand-in for the B4A runtime's Regex keyword, written from this project's callers.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

/** java.util.regex helpers. */
public class Regex {
    public static String[] Split(String pattern, String text) {
        return Pattern.compile(pattern).split(text);
    }

    public static String Replace(String pattern, String text, String replacement) {
        return Pattern.compile(pattern).matcher(text).replaceAll(replacement);
    }
}
