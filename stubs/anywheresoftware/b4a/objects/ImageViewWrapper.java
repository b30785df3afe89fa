// Stand-in for the B4A runtime's ImageViewWrapper, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.ImageView;

/** ImageView wrapper. */
public class ImageViewWrapper extends ViewWrapper<ImageView> {

    @Override
    protected ImageView createView(Context context) {
        return new ImageView(context);
    }

    /** FILL stretches, CENTER centres; the gravity also goes to a bitmap background. */
    public void setGravity(int gravity) {
        ImageView v = getObject();
        v.setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY
                : gravity == Gravity.CENTER ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_START);
        if (v.getBackground() instanceof BitmapDrawable)
            ((BitmapDrawable) v.getBackground()).setGravity(gravity);
    }
}
