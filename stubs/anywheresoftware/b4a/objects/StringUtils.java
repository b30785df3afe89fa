// Stand-in for the B4A runtime's StringUtils, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

/** Text measuring. */
public class StringUtils {

    /** Height in pixels of the text wrapped at the view's width, with the view's paint and padding. */
    public int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
        ViewGroup.LayoutParams lp = textView.getLayoutParams();
        int width = (lp != null && lp.width >= 0 ? lp.width : textView.getWidth())
                - textView.getPaddingLeft() - textView.getPaddingRight();
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), Math.max(width, 1))
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .build();
        return layout.getHeight() + textView.getPaddingTop() + textView.getPaddingBottom();
    }
}
