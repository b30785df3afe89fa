/*
 * Holds an in-memory schema of tables and relations and writes it into a SQLite file under the
 * application's Data folder. Callers register tables with _addtable and fill in the returned
 * table's fields, and they register relations with _addrelation. _buildnewrsd then creates every
 * table in the file. _buildexistingrsd compares the file's tables with the schema, adds missing
 * columns and creates the tables that are absent. Both build methods close the controller's
 * current database first, open their own connection, and close it again on success. In each
 * created table the first field is the key, the second is the parent link, and the rest become
 * text columns.
 */
package com.bralerix.appplayer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

public class abdatabase extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Relations keyed by "hfdtable;hfdfield;dettable;detfield". They are read when a table's
     * parent link needs a foreign key.
     */
    public Map _relations = null;
    public Map _screens = null;
    /**
     * Tables keyed by name. The map order decides the order in which tables are created and
     * checked.
     */
    public Map _tables = null;
    public main _main = null;
    public abplayercontroller _abplayercontroller = null;
    public mglobal _mglobal = null;
    public modabxmlrpc _modabxmlrpc = null;
    public mbuildscreen _mbuildscreen = null;
    public mbuildobjects _mbuildobjects = null;
    public mhandletouchup _mhandletouchup = null;
    public mhandletouchdown _mhandletouchdown = null;
    public mload _mload = null;
    public svrabxmlrpc _svrabxmlrpc = null;
    public svruploadabxmlrpc _svruploadabxmlrpc = null;
    public abslidingpanels _abslidingpanels = null;

    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "com.bralerix.appplayer.abdatabase");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", abdatabase.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * The key joins all four names with ";", so adding the same four names again replaces the
     * earlier relation. For example, Orders, ID, Lines, OrderID gives the key
     * "Orders;ID;Lines;OrderID".
     */
    public String _addrelation(String _hfdtable, String _hfdfield, String _dettable, String _detfield) throws Exception {
        abrelation newrelation = new abrelation();
        newrelation._initialize(this.ba);
        newrelation._hfdtable = _hfdtable;
        newrelation._hfdfield = _hfdfield;
        newrelation._dettable = _dettable;
        newrelation._detfield = _detfield;
        String newrelkey = _hfdtable + ";" + _hfdfield + ";" + _dettable + ";" + _detfield;
        this._relations.Put(newrelkey, newrelation);
        return "";
    }

    /**
     * A second table with the same name replaces the first in the map. The caller fills in the
     * returned table's fields before a build.
     */
    public abtable _addtable(String _tname) throws Exception {
        abtable newtable = new abtable();
        newtable._initialize(this.ba);
        newtable._name = _tname;
        this._tables.Put(_tname, newtable);
        return newtable;
    }

    /**
     * Returns false after showing a message when the file cannot be opened or lists no tables.
     * Otherwise it returns true after the schema has been applied.
     */
    public boolean _buildexistingrsd(String _sqlitefilename) throws Exception {
        SQL.CursorWrapper cr = new SQL.CursorWrapper();
        // The controller's open connection is closed before this method opens a separate one.
        if (this._abplayercontroller._currentdb != null) {
            this._abplayercontroller._currentdb.Close();
        }
        SQL sqlg = new SQL();
        String buildPath = this._mglobal._buildpath;
        String rootFolder = this._modabxmlrpc._irootfolder;
        String dataFolder = rootFolder + "/" + modabxmlrpc._iapplicationname + "/Data/";
        // The last argument is false, so a missing file is not created. The path is the build path
        // plus the root folder, the application name and the Data folder.
        sqlg.Initialize(buildPath, dataFolder + _sqlitefilename, false);
        boolean IsInitialized = sqlg.IsInitialized();
        if (!IsInitialized) {
            Common.Msgbox(BA.ObjectToCharSequence("Error opning .sq3 database!"), BA.ObjectToCharSequence("Error"), getActivityBA());
            return false;
        }
        // Turns on foreign key enforcement for this connection, which the FOREIGN KEY clauses of
        // created tables depend on.
        sqlg.ExecNonQuery("PRAGMA FOREIGN_KEYS = ON;");
        cr.setObject(sqlg.ExecQuery("Select name From sqlite_master WHERE Type='table'"));
        // A file that lists no tables skips to the error path at the end.
        if (cr.getRowCount() != 0) {
            int limit = this._tables.getSize() - 1;
            // Clears the column list and the existing flag of every registered table before the
            // file is scanned.
            for (int i = 0; i <= limit; i++) {
                ((abtable) this._tables.GetValueAt(i))._fieldstr = ";";
                ((abtable) this._tables.GetValueAt(i))._doesexist = false;
            }
            int limit2 = cr.getRowCount() - 1;
            // For each table in the file, finds the registered table with the same name and
            // collects its column names.
            for (int i2 = 0; i2 <= limit2; i2++) {
                cr.setPosition(i2);
                int limit3 = this._tables.getSize() - 1;
                for (int i3 = 0; i3 <= limit3; i3++) {
                    abtable _t = (abtable) this._tables.GetValueAt(i3);
                    String _tablename = mglobal._safegetstring(getActivityBA(), cr, "name");
                    if (_tablename.equals(_t._name)) {
                        SQL.CursorWrapper cr2 = new SQL.CursorWrapper();
                        cr2.setObject(sqlg.ExecQuery("SELECT * FROM " + _tablename + ";"));
                        int limit4 = cr2.getColumnCount() - 1;
                        for (int i4 = 0; i4 <= limit4; i4++) {
                            if (cr2.GetColumnName(i4).equals("SYS_FILENAMEFIELDS")) {
                                _t._hasfilenamefields = true;
                            }
                            // _fieldstr grows into a list such as ";ID;Name;", so the later search
                            // for ";Name;" matches whole column names only. _doesexist becomes
                            // true once any column is seen.
                            _t._fieldstr += cr2.GetColumnName(i4) + ";";
                            _t._doesexist = true;
                        }
                        cr2.Close();
                    }
                }
            }
            cr.Close();
            String _parentfield = "";
            List systemfields = new List();
            systemfields.Initialize();
            systemfields.Add("_SYSALLOWNEW");
            systemfields.Add("_SYSALLOWEDIT");
            systemfields.Add("_SYSALLOWDELETE");
            systemfields.Add("_SYSALLOWSEND");
            systemfields.Add("_SYSALLOWSHOW");
            systemfields.Add("_SYSLINESTATE");
            systemfields.Add("_SYSEXPIRES");
            List addfieldlist = new List();
            addfieldlist.Initialize();
            int limit5 = this._tables.getSize() - 1;
            // Each table gets a fresh done map, so blank or duplicate field names are skipped
            // within that table only.
            for (int i5 = 0; i5 <= limit5; i5++) {
                abtable _t2 = (abtable) this._tables.GetValueAt(i5);
                clsmap done = new clsmap();
                done._initialize(this.ba);
                done._clear();
                addfieldlist.Initialize();
                addfieldlist.Clear();
                if (_t2._doesexist) {
                    int limit6 = _t2._fields._size() - 1;
                    for (int i6 = 0; i6 <= limit6; i6++) {
                        abfield _f = (abfield) _t2._fields._getvalueat(i6);
                        if (!_f._realname.equals("") && done._getdefault(_f._realname, "").equals("")) {
                            done._put(_f._realname, _f._realname);
                            BA activityBA = getActivityBA();
                            String fieldList = _t2._fieldstr;
                            String fieldToken = ";" + _f._realname + ";";
                            // A field that _instr does not find as ";name;" in the file's column
                            // list is added as a TEXT(255) column.
                            if (mglobal._instr(activityBA, fieldList, fieldToken) == 0) {
                                sqlg.ExecNonQuery("ALTER TABLE " + _t2._name + " ADD " + _f._realname + " TEXT(255);");
                            }
                        }
                    }
                    if (!_t2._hasfilenamefields) {
                        sqlg.ExecNonQuery("ALTER TABLE " + _t2._name + " ADD SYS_FILENAMEFIELDS BLOB;");
                    }
                } else {
                    // Tables missing from the file are created by the same rules used in
                    // _buildnewrsd.
                    _parentfield = "";
                    String createPrefix = "CREATE TABLE " + _t2._name + " ";
                    String _sql = createPrefix;
                    boolean _fkeyinrelation = false;
                    String _fkeyinrelationsql = "";
                    // position of the field in the table definition: 0 is the key, 1 the parent link
                    int fcount = 0;
                    int limit7 = _t2._fields._size() - 1;
                    // fcount grows for every field, including skipped blank or duplicate ones, so
                    // the key and the parent link are chosen by position in the field list.
                    for (int i7 = 0; i7 <= limit7; i7++) {
                        abfield _f2 = (abfield) _t2._fields._getvalueat(i7);
                        if (!_f2._realname.equals("") && done._getdefault(_f2._realname, "").equals("")) {
                            done._put(_f2._realname, _f2._realname);
                            switch (fcount) {
                                case 0:
                                    _sql = _sql + "(" + _f2._realname + " INTEGER PRIMARY KEY AUTOINCREMENT, ";
                                    break;
                                case 1:
                                    _parentfield = _f2._realname;
                                    // The first relation in map order whose detail table is this
                                    // table supplies the foreign key. That key is placed on this
                                    // second field and points at the relation's header table and
                                    // field.
                                    int limit8 = this._relations.getSize() - 1;
                                    for (int i8 = 0; i8 <= limit8; i8++) {
                                        abrelation _rel = (abrelation) this._relations.GetValueAt(i8);
                                        if (_rel._dettable.equals(_t2._name)) {
                                            _fkeyinrelationsql = "FOREIGN KEY (" + _f2._realname + ") REFERENCES " + _rel._hfdtable + " (" + _rel._hfdfield + ")";
                                            _fkeyinrelation = true;
                                            break;
                                        }
                                    }
                                    _sql = _sql + _f2._realname + " INTEGER, ";
                                    break;
                                default:
                                    // A field whose name contains any of the seven system markers,
                                    // as judged by _instr returning more than 0, becomes TEXT(20)
                                    // and gets its own index.
                                    boolean system = false;
                                    int limit9 = systemfields.getSize() - 1;
                                    for (int i9 = 0; i9 <= limit9; i9++) {
                                        String _sysval = BA.ObjectToString(systemfields.Get(i9));
                                        BA activityBA2 = getActivityBA();
                                        String fieldName = _f2._realname;
                                        if (mglobal._instr(activityBA2, fieldName, _sysval) > 0) {
                                            system = true;
                                            break;
                                        }
                                    }
                                    if (system) {
                                        _sql = _sql + _f2._realname + " TEXT(20), ";
                                        addfieldlist.Add("CREATE INDEX INDEX_" + _f2._realname + " ON " + _t2._name + "(" + _f2._realname + ");");
                                        break;
                                    } else {
                                        _sql = _sql + _f2._realname + " TEXT(255), ";
                                        break;
                                    }
                            }
                        }
                        fcount++;
                    }
                    // The BLOB column is appended to every created table. When there is a foreign
                    // key, its clause follows the BLOB column and ends the column list.
                    if (_fkeyinrelation) {
                        _sql = _sql + " SYS_FILENAMEFIELDS BLOB, " + _fkeyinrelationsql;
                    } else {
                        _sql = _sql + " SYS_FILENAMEFIELDS BLOB, ";
                    }
                    // Without a foreign key the statement ends in ", ", which is cut off before
                    // ");" closes it.
                    String right = mglobal._right(getActivityBA(), _sql, 2L);
                    if (right.equals(", ")) {
                        _sql = mglobal._left(getActivityBA(), _sql, _sql.length() - 2);
                    }
                    sqlg.ExecNonQuery(_sql + ");");
                    // The parent-link index and the system-field indexes are created only after
                    // the table exists.
                    if (!_parentfield.equals("")) {
                        sqlg.ExecNonQuery("CREATE INDEX " + _t2._name + "_parentID ON " + _t2._name + " (" + _parentfield + ");");
                    }
                    int limit10 = addfieldlist.getSize() - 1;
                    int i10 = 0;
                    while (i10 <= limit10) {
                        sqlg.ExecNonQuery(BA.ObjectToString(addfieldlist.Get(i10)));
                        i10 += 1;
                    }
                }
            }
            // Only the connection opened here is closed. The controller's database is not reopened
            // by this method.
            sqlg.Close();
            return true;
        }
        // Reached only when sqlite_master lists no tables.
        cr.Close();
        sqlg.Close();
        Common.Msgbox(BA.ObjectToCharSequence("There was a problem opening the schema of the database (db.TableSchema)!"), BA.ObjectToCharSequence("Error"), getActivityBA());
        return false;
    }

    /**
     * Opens the file with create set to true and issues a plain CREATE TABLE for every registered
     * table, so none of these tables may already exist in the file. It returns false after a
     * message only when the file cannot be opened.
     */
    public boolean _buildnewrsd(String _sqlitefilename) throws Exception {
        if (this._abplayercontroller._currentdb != null) {
            this._abplayercontroller._currentdb.Close();
        }
        SQL sqlg = new SQL();
        String buildPath = this._mglobal._buildpath;
        String rootFolder = this._modabxmlrpc._irootfolder;
        String dataFolder = rootFolder + "/" + modabxmlrpc._iapplicationname + "/Data/";
        sqlg.Initialize(buildPath, dataFolder + _sqlitefilename, true);
        boolean IsInitialized = sqlg.IsInitialized();
        if (!IsInitialized) {
            Common.Msgbox(BA.ObjectToCharSequence("Error opning .sq3 database!"), BA.ObjectToCharSequence("Error"), getActivityBA());
            return false;
        }
        sqlg.ExecNonQuery("PRAGMA FOREIGN_KEYS = ON;");
        String _parentfield = "";
        List systemfields = new List();
        systemfields.Initialize();
        systemfields.Add("_SYSALLOWNEW");
        systemfields.Add("_SYSALLOWEDIT");
        systemfields.Add("_SYSALLOWDELETE");
        systemfields.Add("_SYSALLOWSEND");
        systemfields.Add("_SYSALLOWSHOW");
        systemfields.Add("_SYSLINESTATE");
        systemfields.Add("_SYSEXPIRES");
        List addfieldlist = new List();
        addfieldlist.Initialize();
        int limit = this._tables.getSize() - 1;
        for (int i = 0; i <= limit; i++) {
            // The index statements and the done map are reset for each table, so statements and
            // duplicate checks never carry over between tables.
            addfieldlist.Initialize();
            addfieldlist.Clear();
            abtable _t = (abtable) this._tables.GetValueAt(i);
            clsmap done = new clsmap();
            done._initialize(this.ba);
            done._clear();
            _parentfield = "";
            String createPrefix = "CREATE TABLE " + _t._name + " ";
            String _sql = createPrefix;
            boolean _fkeyinrelation = false;
            String _fkeyinrelationsql = "";
            // position of the field in the table definition: 0 is the key, 1 the parent link
            int fcount = 0;
            int limit2 = _t._fields._size() - 1;
            for (int i2 = 0; i2 <= limit2; i2++) {
                abfield _f = (abfield) _t._fields._getvalueat(i2);
                // Blank names and names already used in this table are skipped, but fcount below
                // still counts them.
                if (!_f._realname.equals("") && done._getdefault(_f._realname, "").equals("")) {
                    done._put(_f._realname, _f._realname);
                    switch (fcount) {
                        case 0:
                            _sql = _sql + "(" + _f._realname + " INTEGER PRIMARY KEY AUTOINCREMENT, ";
                            break;
                        case 1:
                            // _parentfield keeps the parent-link column so the _parentID index can
                            // be built on it after the table is created.
                            _parentfield = _f._realname;
                            int limit3 = this._relations.getSize() - 1;
                            for (int i3 = 0; i3 <= limit3; i3++) {
                                // Stops at the first relation in map order whose detail table is
                                // this table. The relation's own detail field is not used; the key
                                // goes on this second field.
                                abrelation _rel = (abrelation) this._relations.GetValueAt(i3);
                                if (_rel._dettable.equals(_t._name)) {
                                    _fkeyinrelationsql = "FOREIGN KEY (" + _f._realname + ") REFERENCES " + _rel._hfdtable + " (" + _rel._hfdfield + ")";
                                    _fkeyinrelation = true;
                                    break;
                                }
                            }
                            _sql = _sql + _f._realname + " INTEGER, ";
                            break;
                        default:
                            // Names containing a system marker, as judged by _instr returning more
                            // than 0, get a short TEXT(20) column and an index queued for after
                            // creation.
                            boolean system = false;
                            int limit4 = systemfields.getSize() - 1;
                            for (int i4 = 0; i4 <= limit4; i4++) {
                                String _sysval = BA.ObjectToString(systemfields.Get(i4));
                                BA activityBA = getActivityBA();
                                String fieldName = _f._realname;
                                if (mglobal._instr(activityBA, fieldName, _sysval) > 0) {
                                    system = true;
                                    break;
                                }
                            }
                            if (system) {
                                _sql = _sql + _f._realname + " TEXT(20), ";
                                addfieldlist.Add("CREATE INDEX INDEX_" + _f._realname + " ON " + _t._name + "(" + _f._realname + ");");
                                break;
                            } else {
                                _sql = _sql + _f._realname + " TEXT(255), ";
                                break;
                            }
                    }
                }
                fcount++;
            }
            // SYS_FILENAMEFIELDS BLOB is added to every table. A foreign key clause, when present,
            // follows it as the last entry.
            if (_fkeyinrelation) {
                _sql = _sql + " SYS_FILENAMEFIELDS BLOB, " + _fkeyinrelationsql;
            } else {
                _sql = _sql + " SYS_FILENAMEFIELDS BLOB, ";
            }
            // Example: table Lines with fields ID, ParentID and Name, plus a relation from
            // Orders(ID), yields "CREATE TABLE Lines (ID INTEGER PRIMARY KEY AUTOINCREMENT,
            // ParentID INTEGER, Name TEXT(255),  SYS_FILENAMEFIELDS BLOB, FOREIGN KEY (ParentID)
            // REFERENCES Orders (ID));". Without the relation, the trailing ", " after BLOB is cut
            // off here.
            String right = mglobal._right(getActivityBA(), _sql, 2L);
            if (right.equals(", ")) {
                _sql = mglobal._left(getActivityBA(), _sql, _sql.length() - 2);
            }
            sqlg.ExecNonQuery(_sql + ");");
            // The index is named after the table, as in "Lines_parentID" on ParentID. The queued
            // system-field indexes, named INDEX_ plus the field name, run next.
            if (!_parentfield.equals("")) {
                sqlg.ExecNonQuery("CREATE INDEX " + _t._name + "_parentID ON " + _t._name + " (" + _parentfield + ");");
            }
            int limit5 = addfieldlist.getSize() - 1;
            for (int i5 = 0; i5 <= limit5; i5++) {
                sqlg.ExecNonQuery(BA.ObjectToString(addfieldlist.Get(i5)));
            }
        }
        sqlg.Close();
        return true;
    }

    /**
     * Only creates the Map objects. _initialize must then initialize them before they are used.
     */
    public String _class_globals() throws Exception {
        this._relations = new Map();
        this._screens = new Map();
        this._tables = new Map();
        return "";
    }

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        this._relations.Initialize();
        this._screens.Initialize();
        this._tables.Initialize();
        return "";
    }

    /**
     * Sets the shared DateTime date and time formats, so later DateTime.Date and Time calls
     * elsewhere also use them. It returns text shaped "dd/MM/yyyy HH:mm:ss" for the given tick
     * value.
     */
    public String _makeshowdatetime(long _datetimetoexport) throws Exception {
        DateTime.setDateFormat("dd/MM/yyyy");
        DateTime.setTimeFormat("HH:mm:ss");
        String res = DateTime.Date(_datetimetoexport);
        return res + " " + DateTime.Time(_datetimetoexport);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
