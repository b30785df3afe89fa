// Stand-in for the ABExtDrawing library, written from this project's callers.
package com.AB.ABExtDrawing;

import android.graphics.Bitmap;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/** Extra drawing calls onto the android.graphics.Canvas of a CanvasWrapper. */
public class ABExtDrawing {

    public void drawBitmap2(CanvasWrapper cw, Bitmap bitmap, float left, float top, ABPaint paint) {
        cw.canvas.drawBitmap(bitmap, left, top, paint.paint);
    }

    public void drawBitmap4(CanvasWrapper cw, Bitmap bitmap, ABMatrix matrix, ABPaint paint) {
        cw.canvas.drawBitmap(bitmap, matrix.matrix, paint.paint);
    }

    public void drawLine(CanvasWrapper cw, float x1, float y1, float x2, float y2, ABPaint paint) {
        cw.canvas.drawLine(x1, y1, x2, y2, paint.paint);
    }

    public void drawPath(CanvasWrapper cw, ABPath path, ABPaint paint) {
        cw.canvas.drawPath(path.path, paint.paint);
    }

    public void drawRect2(CanvasWrapper cw, float left, float top, float right, float bottom, ABPaint paint) {
        cw.canvas.drawRect(left, top, right, bottom, paint.paint);
    }

    public void drawRoundRect(CanvasWrapper cw, ABRectF rect, float rx, float ry, ABPaint paint) {
        cw.canvas.drawRoundRect(rect.rect, rx, ry, paint.paint);
    }

    public static class ABPaint {
        public Paint paint;

        public void Initialize() {
            paint = new Paint();
        }

        public void SetAntiAlias(boolean aa) {
            paint.setAntiAlias(aa);
        }

        public void SetColor(int color) {
            paint.setColor(color);
        }

        public void SetDither(boolean dither) {
            paint.setDither(dither);
        }

        public void SetFilterBitmap(boolean filter) {
            paint.setFilterBitmap(filter);
        }

        /** Tints what is drawn: each channel times mul's channel, plus add's channel. */
        public void SetLightingColorFilter(int mul, int add) {
            paint.setColorFilter(new LightingColorFilter(mul, add));
        }

        public void SetStrokeWidth(float width) {
            paint.setStrokeWidth(width);
        }

        /** The callers fill with 0 and draw outlines (borders, the search box) with 2. */
        public void SetStyle(int style) {
            paint.setStyle(style == 0 ? Paint.Style.FILL : Paint.Style.STROKE);
        }
    }

    public static class ABMatrix {
        public final Matrix matrix = new Matrix();

        public void postScale(float sx, float sy) {
            matrix.postScale(sx, sy);
        }
    }

    public static class ABPath {
        public Path path;

        public void Initialize() {
            path = new Path();
        }

        public void moveTo(float x, float y) {
            path.moveTo(x, y);
        }

        public void lineTo(float x, float y) {
            path.lineTo(x, y);
        }
    }

    public static class ABRectF {
        public RectF rect;

        public void Initialize(float left, float top, float right, float bottom) {
            rect = new RectF(left, top, right, bottom);
        }
    }
}
