// Stand-in for the B4A runtime's CanvasWrapper, written from this project's callers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;

/** A Canvas over a mutable bitmap: either the background of a view or a given bitmap. */
public class CanvasWrapper {
    /** The Android canvas (drawing libraries draw on it directly). */
    public Canvas canvas;
    private Bitmap bitmap;

    /**
     * Draws onto the view's background: a mutable bitmap of the view's size that holds the old
     * background (a bitmap background of that size made by an earlier canvas is reused).
     */
    public void Initialize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int w = lp != null && lp.width > 0 ? lp.width : view.getWidth();
        int h = lp != null && lp.height > 0 ? lp.height : view.getHeight();
        if (w <= 0) w = view.getResources().getDisplayMetrics().widthPixels;
        if (h <= 0) h = view.getResources().getDisplayMetrics().heightPixels;
        Drawable old = view.getBackground();
        if (old instanceof android.graphics.drawable.BitmapDrawable) {
            Bitmap b = ((android.graphics.drawable.BitmapDrawable) old).getBitmap();
            if (b != null && b.isMutable() && b.getWidth() == w && b.getHeight() == h) {
                Initialize2(b);
                return;
            }
        }
        Initialize2(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
        if (old != null) {
            old.setBounds(0, 0, w, h);
            old.draw(canvas);
        }
        view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), bitmap));
    }

    /** Draws onto the given (mutable) bitmap. */
    public void Initialize2(Bitmap bitmap) {
        this.bitmap = bitmap;
        canvas = new Canvas(bitmap);
    }

    /** Draws the src part (all of it when null) of the bitmap scaled into dest. */
    public void DrawBitmap(Bitmap bitmap, Rect src, Rect dest) {
        canvas.drawBitmap(bitmap, src, dest, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
    }

    public void DrawOval(Rect rect, int color, boolean filled, float strokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        canvas.drawOval(new RectF(rect), p);
    }

    /** The bitmap this canvas draws on. */
    public BitmapWrapper getBitmap() {
        BitmapWrapper b = new BitmapWrapper();
        b.setObject(bitmap);
        return b;
    }

    /** Holds a Bitmap. */
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }
    }

    /** Holds a Rect. */
    public static class RectWrapper extends AbsObjectWrapper<Rect> {

        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }
    }
}
