// Stand-in for the B4A runtime's StringBuilder wrapper, written from this project's callers.
package anywheresoftware.b4a.keywords;

/** Wraps a java.lang.StringBuilder. */
public class StringBuilderWrapper {
    private StringBuilder sb;

    public void Initialize() {
        sb = new StringBuilder();
    }

    public StringBuilderWrapper Append(String text) {
        sb.append(text);
        return this;
    }

    public int getLength() {
        return sb.length();
    }

    public String ToString() {
        return sb.toString();
    }
}
