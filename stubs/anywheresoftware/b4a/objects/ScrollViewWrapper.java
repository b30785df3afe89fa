// Stand-in for the B4A runtime's ScrollViewWrapper, written from this project's callers.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

/** Vertical ScrollView holding one inner panel. */
public class ScrollViewWrapper extends ViewWrapper<ScrollView> {

    /** The inner panel is as wide as the scroll view and innerHeight pixels high. */
    public void Initialize(BA ba, int innerHeight) {
        ScrollView sv = new ScrollView(ba.context);
        PanelWrapper panel = new PanelWrapper();
        panel.Initialize(ba, "");
        sv.addView(panel.getObject(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
        setObject(sv);
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((ViewGroup) getObject().getChildAt(0));
        return p;
    }

    public void setScrollPosition(int position) {
        getObject().scrollTo(0, position);
    }
}
