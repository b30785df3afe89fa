// Stand-in for the B4A runtime's AnimationWrapper, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Translate animation; when it ends <event>_animationend is raised on the ba. */
public class AnimationWrapper extends AbsObjectWrapper<Animation> {

    public void InitializeTranslate(final BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
        final String ev = eventName.toLowerCase(BA.cul) + "_animationend";
        final Handler handler = new Handler(Looper.getMainLooper());
        Animation a = new TranslateAnimation(fromDX, toDX, fromDY, toDY);
        a.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            // Raised after the current frame, not while the view is drawing.
            public void onAnimationEnd(Animation animation) {
                handler.post(() -> ba.raiseEvent(AnimationWrapper.this, ev));
            }
        });
        setObject(a);
    }

    public void setDuration(long duration) {
        getObject().setDuration(duration);
    }

    public void Start(View view) {
        view.startAnimation(getObject());
    }
}
