// Stand-in for the RichString B4A library, written from this project's callers.
package anywheresoftware.b4a.agraham.richstring;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import anywheresoftware.b4a.AbsObjectWrapper;

public class RichStringBuilder {
    public static class RichString extends AbsObjectWrapper<CharSequence> {
        public void Initialize(CharSequence text) { setObject(new SpannableString(text)); }

        /** Colours the characters [start, end). */
        public void Color(int color, int start, int end) {
            ((Spannable) getObject()).setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
