package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.util.Arrays;

/*
 * Static loaders that fill a list element from the list database, using the
 * current stack position to pick a parent id and building a query for the
 * matching list rows.
 */
public class mload {
    private static mload mostCurrent = new mload();

    /**
     * Rebuilds _ablistelement's items from the LISTS table. Child items and the barcode map are
     * reset first, so calling it again replaces the earlier contents instead of adding to them.
     * Always returns "".
     */
    public static String _loadinputn5000(BA ba, abelement _ablistelement) throws Exception {
        _ablistelement._listitems._initialize(ba.processBA == null ? ba : ba.processBA);
        _ablistelement._barcodes.Initialize();
        String _parent = "";
        String _property_name = "";
        String _property_value = "";
        String _query = "";
        String[] _query_args = new String[0];
        String _sort_order = "";
        String _data = "";
        String[] _fields = new String[0];
        Arrays.fill(_fields, "");
        int _header_id = 0;
        int _row_index = 0;
        abelement _element = new abelement();
        if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize() > 0) {
            List _startpositions = mostCurrent._abplayercontroller._sessionstartelementstackpos;
            abelement _commonelement = mostCurrent._abplayercontroller._program._getelementbyid((int) (BA.ObjectToNumber(_startpositions.Get(mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize() - 1))));
            // The walk starts one below the top of the real stack, so the topmost entry is never
            // checked for a parent choice.
            int stackPos = mostCurrent._abplayercontroller._realstack.getSize() - 2;
            _element = (abelement) (mostCurrent._abplayercontroller._realstack.Get(stackPos));
            // Walk down the stack until the session start element or a choice that gives the parent id
            while (_element._id != _commonelement._id && _parent.equals("")) {
                // Only elements whose _originalid is one of 5, 16, 19, 30, 24 or 34 give a parent.
                // The parent is the text before the first ';' in that element's _choice. Any other
                // element leaves _parent empty and the walk goes one step further down.
                switch (BA.switchObjectToInt(_element._originalid, 5, 16, 19, 30, 24, 34)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        _parent = mglobal._split(ba, _element._choice, ";")[(int) (0)];
                        break;
                }
                // The walk stops on reaching the most recent session start element, and that
                // element's own choice is not read. It also stops at the first matching element,
                // so the nearest qualifying choice above the session start wins.
                stackPos = stackPos - 1;
                _element = (abelement) (mostCurrent._abplayercontroller._realstack.Get(stackPos));
            }
        }
        // "0" means no parent was found, including when no session start position is recorded. The
        // query below treats it as the root.
        if (_parent.equals("")) {
            _ablistelement._parentid = "0";
        } else {
            _ablistelement._parentid = _parent;
        }
        _property_name = "Filename";
        _property_value = _ablistelement._getpropertyvalue(_property_name);
        SQL.CursorWrapper cs = new SQL.CursorWrapper();
        // A header tied to the current program is preferred. If none exists, any header with the
        // same file name is used. When several rows match, only the first is read.
        _query = "SELECT ID, SortOrder FROM LISTHEADERS WHERE ProgramName=? AND FileName=?";
        cs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query, new String[]{BA.ObjectToString(mostCurrent._abplayercontroller._currentprogram), _property_value}));
        if (cs.getRowCount() == 0) {
            _query = "SELECT ID, SortOrder FROM LISTHEADERS WHERE FileName=?";
            cs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query, new String[]{_property_value}));
        }
        if (cs.getRowCount() > 0) {
            cs.setPosition((int) (0));
            _header_id = (int) (cs.GetInt("ID"));
            _sort_order = mostCurrent._mglobal._safegetstring(ba, cs, "SortOrder");
            // "DSC" is turned into the SQL keyword "DESC". Any other stored value goes into ORDER
            // BY as it is, so an empty SortOrder gives the default ascending order.
            if (_sort_order.equals("DSC")) {
                _sort_order = "DESC";
            }
            // A parent id of "0", or one ending in "_0" (e.g. "12_0"), counts as the root. For the
            // root, every row under the header is loaded with no ParentID filter.
            if (mglobal._right(ba, _ablistelement._parentid, 2L).equals("_0") || _ablistelement._parentid.equals("0")) {
                if ("".equals("")) {
                    _query = "SELECT ID, ParentID, Data FROM LISTS" +
                            " WHERE ListHeaderID=" + BA.NumberToString(_header_id) + " ORDER BY SortValue " + _sort_order + " LIMIT 1000;";
                } else {
                    _query = "SELECT ID, ParentID, Data FROM LISTS" +
                            " WHERE ListHeaderID=" + BA.NumberToString(_header_id) + " AND Data LIKE '%%' ORDER BY SortValue " + _sort_order + " LIMIT 1000;";
                }
            } else {
                if ("".equals("")) {
                    // Rows with an empty ParentID match every parent, so shared rows appear under
                    // each choice. LIMIT caps the result at 1000 rows.
                    _query = "SELECT ID, ParentID, Data FROM LISTS" +
                            " WHERE ListHeaderID=" + BA.NumberToString(_header_id) + " AND (ParentID=? OR ParentID='')" +
                            " ORDER BY SortValue " + _sort_order + " LIMIT 1000;";
                } else {
                    _query = "SELECT ID, ParentID, Data FROM LISTS" +
                            " WHERE ListHeaderID=" + BA.NumberToString(_header_id) + " AND (ParentID=? OR ParentID='') AND Data LIKE '%%'" +
                            " ORDER BY SortValue " + _sort_order + " LIMIT 1000;";
                }
                // The parent id is bound as the single '?' argument. The root branch leaves
                // _query_args empty because its query has no placeholder.
                _query_args = new String[]{_ablistelement._parentid};
            }
            cs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query, _query_args));
            {
                int step6 = 1;
                // With zero rows the limit is -1, so the loop body never runs and the element
                // keeps no children.
                int limit6 = (int) (cs.getRowCount() - 1);
                _row_index = (int) (0);
                for (; (step6 > 0 && _row_index <= limit6) || (step6 < 0 && _row_index >= limit6); _row_index = ((int) 0 + _row_index) + step6) {
                    cs.setPosition(_row_index);
                    clstreeitem _ch = new clstreeitem();
                    _ch._initialize(ba.processBA == null ? ba : ba.processBA);
                    _ch._id = mostCurrent._mglobal._safegetstring(ba, cs, "ID");
                    _ch._parentid = mostCurrent._mglobal._safegetstring(ba, cs, "ParentID");
                    _data = mostCurrent._mglobal._safegetstring(ba, cs, "Data");
                    // Escape tokens are decoded before splitting: $CR$ and $LF$ become carriage
                    // return and line feed, $QT$ becomes an apostrophe. For example "A$CR$B"
                    // becomes "A" + CR + "B". Because $PT$ becomes ';' before the split, it
                    // separates fields just like a plain ';'.
                    _data = mglobal._replaceall(ba, _data, "$CR$", BA.ObjectToString(Common.Chr((int) (13))));
                    _data = mglobal._replaceall(ba, _data, "$LF$", BA.ObjectToString(Common.Chr((int) (10))));
                    _data = mglobal._replaceall(ba, _data, "$PT$", ";");
                    _data = mglobal._replaceall(ba, _data, "$QT$", "'");
                    // Data fields are read by position: 0 is the barcode, 1 the scan value, 3 the
                    // unit and 4 the choice. Field 2 is not read here. The row needs at least five
                    // fields after the split.
                    _fields = mglobal._split(ba, _data, ";");
                    _ch._scanvalue = _fields[(int) (1)];
                    _ch._scanunit = _fields[(int) (3)];
                    _ch._scanchoice = _fields[(int) (4)];
                    _ch._barcode = _fields[(int) (0)];
                    if (_ch._barcode.equals("") == false) {
                        // The value stored is the child count before the Add below, which is the
                        // index the new item gets. For example, the third row maps its barcode to
                        // 2. A barcode seen again maps to its later row.
                        _ablistelement._barcodes.Put(_ch._barcode, _ablistelement._listitems._children.getSize());
                    }
                    // _raw holds the id, parent id and the decoded data, joined by ';'.
                    _ch._raw = _ch._id + ";" + _ch._parentid + ";" + _data;
                    _ablistelement._listitems._children.Add((Object) (_ch));
                }
            }
        }
        // The cursor is closed on every path. When no header matched, it still holds the empty
        // header result.
        cs.Close();
        return "";
    }

    /**
     * Same steps as _loadinputn5000: parent id from the stack, header lookup, then rows into
     * _listitems and _barcodes.
     */
    public static String _loadinputnfc1(BA ba, abelement _ablistelement) throws Exception {
        _ablistelement._listitems._initialize(ba.processBA == null ? ba : ba.processBA);
        _ablistelement._barcodes.Initialize();
        String _parent = "";
        String _property_name = "";
        String _property_value = "";
        String _query = "";
        String[] _query_args = new String[0];
        String _sort_order = "";
        String _data = "";
        String[] _fields = new String[0];
        Arrays.fill(_fields, "");
        int _header_id = 0;
        int _row_index = 0;
        abelement _element = new abelement();
        if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize() > 0) {
            List _startpositions = mostCurrent._abplayercontroller._sessionstartelementstackpos;
            abelement _commonelement = mostCurrent._abplayercontroller._program._getelementbyid((int) (BA.ObjectToNumber(_startpositions.Get(mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize() - 1))));
            int stackPos = mostCurrent._abplayercontroller._realstack.getSize() - 2;
            _element = (abelement) (mostCurrent._abplayercontroller._realstack.Get(stackPos));
            // Walk down the stack until the session start element or a choice that gives the parent id
            while (_element._id != _commonelement._id && _parent.equals("")) {
                switch (BA.switchObjectToInt(_element._originalid, 5, 16, 19, 30, 24, 34)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        _parent = mglobal._split(ba, _element._choice, ";")[(int) (0)];
                        break;
                }
                stackPos = stackPos - 1;
                _element = (abelement) (mostCurrent._abplayercontroller._realstack.Get(stackPos));
            }
        }
        if (_parent.equals("")) {
            _ablistelement._parentid = "0";
        } else {
            _ablistelement._parentid = _parent;
        }
        _property_name = "Filename";
        _property_value = _ablistelement._getpropertyvalue(_property_name);
        SQL.CursorWrapper cs = new SQL.CursorWrapper();
        _query = "SELECT ID, SortOrder FROM LISTHEADERS WHERE ProgramName=? AND FileName=?";
        cs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query, new String[]{BA.ObjectToString(mostCurrent._abplayercontroller._currentprogram), _property_value}));
        if (cs.getRowCount() == 0) {
            _query = "SELECT ID, SortOrder FROM LISTHEADERS WHERE FileName=?";
            cs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query, new String[]{_property_value}));
        }
        if (cs.getRowCount() > 0) {
            cs.setPosition((int) (0));
            _header_id = (int) (cs.GetInt("ID"));
            _sort_order = mostCurrent._mglobal._safegetstring(ba, cs, "SortOrder");
            if (_sort_order.equals("DSC")) {
                _sort_order = "DESC";
            }
            if (mglobal._right(ba, _ablistelement._parentid, 2L).equals("_0") || _ablistelement._parentid.equals("0")) {
                if ("".equals("")) {
                    _query = "SELECT ID, ParentID, Data FROM LISTS" +
                            " WHERE ListHeaderID=" + BA.NumberToString(_header_id) + " ORDER BY SortValue " + _sort_order + " LIMIT 1000;";
                } else {
                    _query = "SELECT ID, ParentID, Data FROM LISTS" +
                            " WHERE ListHeaderID=" + BA.NumberToString(_header_id) + " AND Data LIKE '%%' ORDER BY SortValue " + _sort_order + " LIMIT 1000;";
                }
            } else {
                if ("".equals("")) {
                    _query = "SELECT ID, ParentID, Data FROM LISTS" +
                            " WHERE ListHeaderID=" + BA.NumberToString(_header_id) + " AND (ParentID=? OR ParentID='')" +
                            " ORDER BY SortValue " + _sort_order + " LIMIT 1000;";
                } else {
                    _query = "SELECT ID, ParentID, Data FROM LISTS" +
                            " WHERE ListHeaderID=" + BA.NumberToString(_header_id) + " AND (ParentID=? OR ParentID='') AND Data LIKE '%%'" +
                            " ORDER BY SortValue " + _sort_order + " LIMIT 1000;";
                }
                _query_args = new String[]{_ablistelement._parentid};
            }
            cs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query, _query_args));
            {
                int step6 = 1;
                int limit6 = (int) (cs.getRowCount() - 1);
                _row_index = (int) (0);
                for (; (step6 > 0 && _row_index <= limit6) || (step6 < 0 && _row_index >= limit6); _row_index = ((int) 0 + _row_index) + step6) {
                    cs.setPosition(_row_index);
                    clstreeitem _ch = new clstreeitem();
                    _ch._initialize(ba.processBA == null ? ba : ba.processBA);
                    _ch._id = mostCurrent._mglobal._safegetstring(ba, cs, "ID");
                    _ch._parentid = mostCurrent._mglobal._safegetstring(ba, cs, "ParentID");
                    _data = mostCurrent._mglobal._safegetstring(ba, cs, "Data");
                    _data = mglobal._replaceall(ba, _data, "$CR$", BA.ObjectToString(Common.Chr((int) (13))));
                    _data = mglobal._replaceall(ba, _data, "$LF$", BA.ObjectToString(Common.Chr((int) (10))));
                    _data = mglobal._replaceall(ba, _data, "$PT$", ";");
                    _data = mglobal._replaceall(ba, _data, "$QT$", "'");
                    _fields = mglobal._split(ba, _data, ";");
                    _ch._scanvalue = _fields[(int) (1)];
                    _ch._scanunit = _fields[(int) (3)];
                    _ch._scanchoice = _fields[(int) (4)];
                    _ch._barcode = _fields[(int) (0)];
                    if (_ch._barcode.equals("") == false) {
                        _ablistelement._barcodes.Put(_ch._barcode, _ablistelement._listitems._children.getSize());
                    }
                    _ch._raw = _ch._id + ";" + _ch._parentid + ";" + _data;
                    _ablistelement._listitems._children.Add((Object) (_ch));
                }
            }
        }
        cs.Close();
        return "";
    }

    /**
     * Same steps as _loadinputn5000: parent id from the stack, header lookup, then rows into
     * _listitems and _barcodes.
     */
    public static String _loadinputscan1(BA ba, abelement _ablistelement) throws Exception {
        _ablistelement._listitems._initialize(ba.processBA == null ? ba : ba.processBA);
        _ablistelement._barcodes.Initialize();
        String _parent = "";
        String _property_name = "";
        String _property_value = "";
        String _query = "";
        String[] _query_args = new String[0];
        String _sort_order = "";
        String _data = "";
        String[] _fields = new String[0];
        Arrays.fill(_fields, "");
        int _header_id = 0;
        int _row_index = 0;
        abelement _element = new abelement();
        if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize() > 0) {
            List _startpositions = mostCurrent._abplayercontroller._sessionstartelementstackpos;
            abelement _commonelement = mostCurrent._abplayercontroller._program._getelementbyid((int) (BA.ObjectToNumber(_startpositions.Get(mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize() - 1))));
            int stackPos = mostCurrent._abplayercontroller._realstack.getSize() - 2;
            _element = (abelement) (mostCurrent._abplayercontroller._realstack.Get(stackPos));
            // Walk down the stack until the session start element or a choice that gives the parent id
            while (_element._id != _commonelement._id && _parent.equals("")) {
                switch (BA.switchObjectToInt(_element._originalid, 5, 16, 19, 30, 24, 34)) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        _parent = mglobal._split(ba, _element._choice, ";")[(int) (0)];
                        break;
                }
                stackPos = stackPos - 1;
                _element = (abelement) (mostCurrent._abplayercontroller._realstack.Get(stackPos));
            }
        }
        if (_parent.equals("")) {
            _ablistelement._parentid = "0";
        } else {
            _ablistelement._parentid = _parent;
        }
        _property_name = "Filename";
        _property_value = _ablistelement._getpropertyvalue(_property_name);
        SQL.CursorWrapper cs = new SQL.CursorWrapper();
        _query = "SELECT ID, SortOrder FROM LISTHEADERS WHERE ProgramName=? AND FileName=?";
        cs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query, new String[]{BA.ObjectToString(mostCurrent._abplayercontroller._currentprogram), _property_value}));
        if (cs.getRowCount() == 0) {
            _query = "SELECT ID, SortOrder FROM LISTHEADERS WHERE FileName=?";
            cs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query, new String[]{_property_value}));
        }
        if (cs.getRowCount() > 0) {
            cs.setPosition((int) (0));
            _header_id = (int) (cs.GetInt("ID"));
            _sort_order = mostCurrent._mglobal._safegetstring(ba, cs, "SortOrder");
            if (_sort_order.equals("DSC")) {
                _sort_order = "DESC";
            }
            if (mglobal._right(ba, _ablistelement._parentid, 2L).equals("_0") || _ablistelement._parentid.equals("0")) {
                if ("".equals("")) {
                    _query = "SELECT ID, ParentID, Data FROM LISTS" +
                            " WHERE ListHeaderID=" + BA.NumberToString(_header_id) + " ORDER BY SortValue " + _sort_order + " LIMIT 1000;";
                } else {
                    _query = "SELECT ID, ParentID, Data FROM LISTS" +
                            " WHERE ListHeaderID=" + BA.NumberToString(_header_id) + " AND Data LIKE '%%' ORDER BY SortValue " + _sort_order + " LIMIT 1000;";
                }
            } else {
                if ("".equals("")) {
                    _query = "SELECT ID, ParentID, Data FROM LISTS" +
                            " WHERE ListHeaderID=" + BA.NumberToString(_header_id) + " AND (ParentID=? OR ParentID='')" +
                            " ORDER BY SortValue " + _sort_order + " LIMIT 1000;";
                } else {
                    _query = "SELECT ID, ParentID, Data FROM LISTS" +
                            " WHERE ListHeaderID=" + BA.NumberToString(_header_id) + " AND (ParentID=? OR ParentID='') AND Data LIKE '%%'" +
                            " ORDER BY SortValue " + _sort_order + " LIMIT 1000;";
                }
                _query_args = new String[]{_ablistelement._parentid};
            }
            cs.setObject(mostCurrent._abplayercontroller._listsdb.ExecQuery2(_query, _query_args));
            {
                int step6 = 1;
                int limit6 = (int) (cs.getRowCount() - 1);
                _row_index = (int) (0);
                for (; (step6 > 0 && _row_index <= limit6) || (step6 < 0 && _row_index >= limit6); _row_index = ((int) 0 + _row_index) + step6) {
                    cs.setPosition(_row_index);
                    clstreeitem _ch = new clstreeitem();
                    _ch._initialize(ba.processBA == null ? ba : ba.processBA);
                    _ch._id = mostCurrent._mglobal._safegetstring(ba, cs, "ID");
                    _ch._parentid = mostCurrent._mglobal._safegetstring(ba, cs, "ParentID");
                    _data = mostCurrent._mglobal._safegetstring(ba, cs, "Data");
                    _data = mglobal._replaceall(ba, _data, "$CR$", BA.ObjectToString(Common.Chr((int) (13))));
                    _data = mglobal._replaceall(ba, _data, "$LF$", BA.ObjectToString(Common.Chr((int) (10))));
                    _data = mglobal._replaceall(ba, _data, "$PT$", ";");
                    _data = mglobal._replaceall(ba, _data, "$QT$", "'");
                    _fields = mglobal._split(ba, _data, ";");
                    _ch._scanvalue = _fields[(int) (1)];
                    _ch._scanunit = _fields[(int) (3)];
                    _ch._scanchoice = _fields[(int) (4)];
                    _ch._barcode = _fields[(int) (0)];
                    if (_ch._barcode.equals("") == false) {
                        _ablistelement._barcodes.Put(_ch._barcode, _ablistelement._listitems._children.getSize());
                    }
                    _ch._raw = _ch._id + ";" + _ch._parentid + ";" + _data;
                    _ablistelement._listitems._children.Add((Object) (_ch));
                }
            }
        }
        cs.Close();
        return "";
    }
}
