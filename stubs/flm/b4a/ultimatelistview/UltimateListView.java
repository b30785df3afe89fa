// Stand-in for the UltimateListView library's native view, written from this project's callers.
package flm.b4a.ultimatelistview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.WeakHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * A ListView whose rows are absolute panels split into cells. Cells are built by the caller's
 * "creator" sub and filled by its "filler" sub, both called by name on the caller's BA.
 */
public class UltimateListView extends ListView {
    static final class Layout {
        String name, creator, filler;
        int height, color;
        int[] widths;
    }

    static final class Item {
        long id;
        String layout;
        boolean selected;
    }

    static final class Row {
        Layout layout;
        PanelWrapper[] cells;
        int position;
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    final BA ba;
    final String eventName;
    final HashMap<String, Layout> layouts = new HashMap<>();
    final ArrayList<Item> items = new ArrayList<>();
    final HashMap<String, Bitmap> cache = new HashMap<>();
    private final WeakHashMap<ImageView, String> wanted = new WeakHashMap<>();
    int selectionMode;

    final BaseAdapter adapter = new BaseAdapter() {
        @Override public int getCount() { return items.size(); }
        @Override public Object getItem(int position) { return items.get(position); }
        @Override public long getItemId(int position) { return items.get(position).id; }
        @Override public View getView(int position, View convertView, ViewGroup parent) {
            return bind(position, convertView);
        }
    };

    public UltimateListView(BA ba, String eventName) {
        super(ba.context);
        this.ba = ba;
        this.eventName = eventName;
        setAdapter(adapter);
        // A programmatic item click counts as a click on the row's first cell.
        setOnItemClickListener((p, v, position, id) -> {
            if (v != null && v.getTag() instanceof Row) click((Row) v.getTag(), 0);
        });
    }

    private View bind(int position, View convertView) {
        Item item = items.get(position);
        Layout l = layouts.get(item.layout);
        if (l == null) {
            View empty = new View(getContext());
            empty.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
            return empty;
        }
        Row row = convertView != null && convertView.getTag() instanceof Row ? (Row) convertView.getTag() : null;
        View view = convertView;
        if (row == null || row.layout != l) {
            row = new Row();
            view = createRow(row, l);
        }
        row.position = position;
        for (int i = 0; i < row.cells.length; i++)
            raise(l.filler, item.id, l.name, row.cells[i], (byte) i, position);
        return view;
    }

    private View createRow(Row row, Layout l) {
        PanelWrapper panel = new PanelWrapper();
        panel.Initialize(ba, "");
        ViewGroup g = panel.getObject();
        g.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, l.height));
        g.setBackgroundColor(l.color);
        g.setTag(row);
        row.layout = l;
        row.cells = new PanelWrapper[l.widths.length];
        int x = 0;
        for (int i = 0; i < row.cells.length; i++) {
            PanelWrapper cell = new PanelWrapper();
            cell.Initialize(ba, "");
            panel.AddView(cell.getObject(), x, 0, l.widths[i], l.height);
            x += l.widths[i];
            row.cells[i] = cell;
            final int index = i;
            cell.getObject().setOnClickListener(v -> click(row, index));
            raise(l.creator, l.name, cell, (byte) i);
        }
        return g;
    }

    void click(Row row, int cell) {
        int position = row.position;
        if (position < 0 || position >= items.size()) return;
        Item item = items.get(position);
        if (selectionMode != 0) {
            if (selectionMode == 1) for (Item other : items) other.selected = false;
            item.selected = true;
            adapter.notifyDataSetChanged();
        }
        raise(eventName + "_CellClick", item.id, (byte) cell, position, row.cells[cell]);
    }

    /** Calls a sub by name on the caller's BA; the arguments arrive boxed as Long/String/PanelWrapper/Byte/Integer. */
    private Object raise(String sub, Object... args) {
        return ba.raiseEvent(this, sub.toLowerCase(Locale.US), args);
    }

    void addLayout(String name, String creator, String filler, int height, int cellCount, int[] widths, int color) {
        Layout l = new Layout();
        l.name = name;
        l.creator = creator;
        l.filler = filler;
        l.height = height;
        l.color = color;
        l.widths = java.util.Arrays.copyOf(widths, cellCount);
        layouts.put(name, l);
        adapter.notifyDataSetChanged();
    }

    void addItems(int count, String layout, int firstId) {
        for (int i = 0; i < count; i++) {
            Item item = new Item();
            item.id = firstId + i;
            item.layout = layout;
            items.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    void setSelected(int position, boolean selected) {
        if (position < 0 || position >= items.size()) return;
        if (selected && selectionMode == 1) for (Item other : items) other.selected = false;
        items.get(position).selected = selected;
        adapter.notifyDataSetChanged();
    }

    boolean isSelected(int position) {
        return position >= 0 && position < items.size() && items.get(position).selected;
    }

    /** Shows the bitmap cached under the key at once, else loads dir/fileName on a background thread. */
    void loadImage(ImageView iv, String dir, String fileName, int gravity) {
        String key = dir.length() == 0 ? fileName : dir + "/" + fileName;
        wanted.put(iv, key);
        Bitmap cached = cache.get(key);
        if (cached != null) {
            show(iv, cached, gravity);
            return;
        }
        iv.setBackground(null);
        new Thread(() -> {
            Bitmap bmp = decode(dir, fileName);
            if (bmp == null) return;
            MAIN.post(() -> {
                cache.put(key, bmp);
                if (key.equals(wanted.get(iv))) show(iv, bmp, gravity);
            });
        }).start();
    }

    private static void show(ImageView iv, Bitmap bmp, int gravity) {
        BitmapDrawable d = new BitmapDrawable(iv.getResources(), bmp);
        d.setGravity(gravity);
        iv.setBackground(d);
    }

    private static Bitmap decode(String dir, String fileName) {
        try {
            if (dir.equals(File.getDirAssets())) {
                try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
                    return BitmapFactory.decodeStream(in);
                }
            }
            return BitmapFactory.decodeFile(dir.length() == 0 ? fileName : new java.io.File(dir, fileName).getPath());
        } catch (Exception e) {
            return null;
        }
    }
}
