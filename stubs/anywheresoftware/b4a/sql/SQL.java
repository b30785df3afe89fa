// Stand-in for the B4A SQL library's SQL object, written from this project's callers.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
    private SQLiteDatabase db;

    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        int flags = SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0);
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null, flags);
    }

    public boolean IsInitialized() { return db != null && db.isOpen(); }

    public void ExecNonQuery(String statement) { db.execSQL(statement); }

    public void ExecNonQuery2(String statement, List args) {
        Object[] a = new Object[args.getSize()];
        for (int i = 0; i < a.length; i++) a[i] = args.Get(i);
        db.execSQL(statement, a);
    }

    public Cursor ExecQuery(String query) { return db.rawQuery(query, null); }

    public Cursor ExecQuery2(String query, String[] args) { return db.rawQuery(query, args); }

    public String ExecQuerySingleResult(String query) {
        try (Cursor c = db.rawQuery(query, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public void BeginTransaction() { db.beginTransaction(); }

    public void TransactionSuccessful() { db.setTransactionSuccessful(); }

    public void EndTransaction() { db.endTransaction(); }

    public void Close() {
        if (db != null) db.close();
    }

    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() { return getObject().getCount(); }

        public int getColumnCount() { return getObject().getColumnCount(); }

        public String GetColumnName(int index) { return getObject().getColumnName(index); }

        public void setPosition(int position) { getObject().moveToPosition(position); }

        public int GetInt(String column) { return getObject().getInt(getObject().getColumnIndexOrThrow(column)); }

        public String GetString(String column) { return getObject().getString(getObject().getColumnIndexOrThrow(column)); }

        public String GetString2(int index) { return getObject().getString(index); }

        public void Close() { getObject().close(); }
    }
}
