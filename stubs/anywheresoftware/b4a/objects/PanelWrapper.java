// Stand-in for the B4A runtime's PanelWrapper, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;

/** Absolutely positioned ViewGroup; a non-empty event name raises <event>_touch(action, x, y). */
@SuppressWarnings("deprecation")
public class PanelWrapper extends ViewWrapper<ViewGroup> {

    @Override
    protected ViewGroup createView(Context context) {
        return new AbsoluteLayout(context);
    }

    @Override
    protected void initEvents(final BA ba, String eventName) {
        final String ev = eventName + "_touch";
        getObject().setOnTouchListener((v, e) -> {
            Object r = ba.raiseEvent(v, ev, e.getAction(), e.getX(), e.getY());
            return Boolean.TRUE.equals(r) || ba.subExists(ev);
        });
    }

    /** Adds a child at left/top with the given size, all in pixels. */
    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    /** The i-th child, wrapped. */
    public ViewWrapper<View> GetView(int index) {
        ViewWrapper<View> w = new ViewWrapper<>();
        w.setObject(getObject().getChildAt(index));
        return w;
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }

    /** The bitmap becomes the background, stretched over the panel. */
    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setBackground(new android.graphics.drawable.BitmapDrawable(getObject().getResources(), bitmap));
    }
}
