// Stand-in for the UltimateListView library's wrapper, written from this project's callers.
package flm.b4a.ultimatelistview;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * Rows come from layouts registered with AddRowLayout; the creator and filler subs named there
 * are called on the BA given to Initialize, and a tap raises {@code <eventName>_CellClick}.
 */
public class UltimateListViewWrapper extends AbsObjectWrapper<UltimateListView> {

    /** The byte, int and String arguments (cache and pool sizes in the caller) are not needed here. */
    public void Initialize(BA ba, byte a, int b, String c, String eventName) {
        setObject(new UltimateListView(ba, eventName));
    }

    /** Registers a row layout: height px, cellCount cells of the given widths, row background color. */
    public void AddRowLayout(String layoutName, String creatorSub, String fillerSub, int height, byte cellCount,
                             int[] widths, int b, int color, boolean c) {
        getObject().addLayout(layoutName, creatorSub, fillerSub, height, cellCount, widths, color);
    }

    /** Appends count rows of the layout; their item ids are firstId, firstId+1, ... */
    public void BulkAddItems(int count, String layoutName, int firstId) {
        getObject().addItems(count, layoutName, firstId);
    }

    public void ClearAllLayouts() {
        getObject().layouts.clear();
        getObject().adapter.notifyDataSetChanged();
    }

    public void ClearContent(BA ba) {
        getObject().items.clear();
        getObject().adapter.notifyDataSetChanged();
    }

    public void ClearMemoryCache(BA ba) {
        getObject().cache.clear();
    }

    public void FastScroller(boolean enabled) {
        getObject().setFastScrollEnabled(enabled);
    }

    public void FeedMemoryCacheWithBitmap(CanvasWrapper.BitmapWrapper bitmap, String id) {
        getObject().cache.put(id, bitmap.getObject());
    }

    public boolean IsSelected(int position) {
        return getObject().isSelected(position);
    }

    public void JumpTo(int position, boolean smooth) {
        if (smooth) getObject().smoothScrollToPosition(position);
        else getObject().setSelection(position);
    }

    /** Sets the ImageView background to the bitmap under dir/fileName (dir "" = a memory cache key). */
    public void LoadImageAsync(BA ba, ImageView iv, String dir, String fileName, int gravity) {
        getObject().loadImage(iv, dir, fileName, gravity);
    }

    public int NumberOfItems() {
        return getObject().items.size();
    }

    public void RemoveItemAt(int position) {
        getObject().items.remove(position);
        getObject().adapter.notifyDataSetChanged();
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setDividerHeight(int height) {
        getObject().setDividerHeight(height);
    }

    public void setPressedDrawable(Drawable d) {
        getObject().setSelector(d);
    }

    public void SetSelected(int position, boolean selected) {
        getObject().setSelected(position, selected);
    }

    /** 0 = none, 1 = single (a tap selects the row and unselects the others), other = multiple. */
    public void setSelectionMode(int mode) {
        getObject().selectionMode = mode;
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }
}
