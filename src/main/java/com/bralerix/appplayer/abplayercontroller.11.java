package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import java.util.Arrays;

// This file is one excerpt of the abplayercontroller class. It holds the routine that saves
// a new record for the current element, writes its fields and list entries to the database,
// and updates the unique-state files. Members declared in other excerpts that this code uses:
//   public static String _realstackremove(BA ba, int i) throws Exception
public class abplayercontroller
{


	private static abplayercontroller mostCurrent = new abplayercontroller();
    public static String _currentprogram = "";
    public static abdatabase _currentdbstructure = null;
    public static List _realstack = null;
    public static String _deviceid = "";
    public static anywheresoftware.b4a.sql.SQL _currentdb = null;
    public static anywheresoftware.b4a.sql.SQL _listsdb = null;
    public static int _currentsaveid = 0;

    public static String _savestartnewdatanew(BA ba, abelement _e, abelement _me) throws Exception {
        abelement _originalelement = _me._myobject._getelementbyid(_currentsaveid);
        String _prefix = _e._getpropertyvalue("Field Prefix");
        String _tablename = mglobal._left(ba, _prefix, _prefix.length() - 1);
        abtable _thetable = (abtable) _currentdbstructure._tables.GetDefault(_tablename, Common.Null);
        if (_thetable != null) {
            DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
            _e._setvarvalue(_prefix + "SYSDATETIME", DateTime.Date(DateTime.getNow()));
            _e._setvarvalue(_prefix + "SYSTYPE", "N");
            if (_e._parentid.equals("")) {
                _e._parentid = "0";
            }
            _e._setvarvalue(_prefix + "SYSPARENTID", _e._parentid);
            _e._setoverviewextra("");

            // Collect the "Overview extra" values of every element stacked after this one
            boolean _found = false;
            final int _stacklimit = _realstack.getSize() - 1;
            for (int _i = 0; _i <= _stacklimit; _i++) {
                abelement _od = (abelement) _realstack.Get(_i);
                if (_found) {
                    String _overviewextra = _od._getpropertyvalue("Overview extra");
                    if (!_overviewextra.equals("")) {
                        String _overviewextravalue = _od._getvarvalue(_od._getpropertyvalue("Field Prefix") + _overviewextra);
                        if (!_overviewextravalue.equals("")) {
                            _e._setoverviewextra(_e._getoverviewextra() + _overviewextravalue + " - ");
                        }
                    }
                }
                if (_od._id == _e._id) {
                    _found = true;
                }
            }
            if (mglobal._right(ba, _e._getoverviewextra(), 3L).equals(" - ")) {
                _e._setoverviewextra(mglobal._left(ba, _e._getoverviewextra(), _e._getoverviewextra().length() - 3));
            }

            Map _dictbandpos = new Map();
            _dictbandpos.Initialize();
            List _lstallbandsids = new List();
            _lstallbandsids.Initialize();
            final int _bandlimit = _realstack.getSize() - 1;
            for (int _i = 0; _i <= _bandlimit; _i++) {
                abelement _od = (abelement) _realstack.Get(_i);
                switch (BA.switchObjectToInt(_od._originalid, 25)) {
                    case 0:
                        _lstallbandsids.Add(_od._id);
                        break;
                    default:
                        break;
                }
                _dictbandpos.Put(_od._id, _i);
            }

            String _sql1 = "INSERT INTO " + _tablename + " (" + _prefix + "SYSPARENTID, " + _prefix + "SYSPROGRAM, " + _prefix + "SYSDEVICEID, " + _prefix + "SYSORIGSYSID," + _prefix + "SYSSTATUS," + _prefix + "SYSSAVEID, " + _prefix + "SYSEXTRA, SYS_FILENAMEFIELDS, ";
            String _values = "VALUES (?,?,?,'','1',?,?,?,";
            List _args = new List();
            _args.Initialize();
            _args.Add(Long.valueOf((long) Double.parseDouble(_e._parentid)));
            _args.Add(_currentprogram);
            _args.Add(_deviceid);
            _args.Add(BA.NumberToString(_currentsaveid));
            _args.Add(_e._getoverviewextra());
            _args.Add(_thetable._filenamefields);
            String _choice = _e._parentid + ";";

            // Fill the var1..var5 values of the overviews that are still on the stack
            final int _idslimit = _lstallbandsids.getSize() - 1;
            for (int _j = 0; _j <= _idslimit; _j++) {
                int _pos = (int) BA.ObjectToNumber(_dictbandpos.GetDefault(_lstallbandsids.Get(_j), -1));
                if (_pos != -1) {
                    abelement _od = (abelement) _realstack.Get(_pos);
                    String _otherprefix = _od._getpropertyvalue("Field Prefix");
                    for (int _vnr = 1; _vnr <= 5; _vnr++) {
                        String _tempdefault = _od._getpropertyvalue("var" + BA.NumberToString(_vnr) + " value");
                        if (!_tempdefault.equals("")) {
                            _od._setvarvalue(_otherprefix + "var" + BA.NumberToString(_vnr), _tempdefault);
                        } else {
                            _tempdefault = _od._getpropertyvalue("var" + BA.NumberToString(_vnr) + " Field");
                            if (!_tempdefault.equals("")) {
                                String[] _parts = mglobal._split(ba, _tempdefault, ";");
                                String _temp = _od._getvarvalueotherelement((int) Double.parseDouble(_parts[0]), _parts[1]);
                                _od._setvarvalue(_otherprefix + "var" + BA.NumberToString(_vnr), _temp);
                            } else {
                                _tempdefault = _od._getpropertyvalue("var" + BA.NumberToString(_vnr) + " Icon");
                                if (!_tempdefault.equals("")) {
                                    _od._setvarvalue(_otherprefix + "var" + BA.NumberToString(_vnr), _tempdefault);
                                }
                            }
                        }
                    }
                }
            }

            long _dt = DateTime.getNow();
            Map _dictlfieldcount = new Map();
            Map _dictllistids = new Map();
            Map _dictlparentids = new Map();
            _dictlfieldcount.Initialize();
            _dictllistids.Initialize();
            _dictlparentids.Initialize();

            final int _fieldlimit = _thetable._fields._size() - 1;
            for (int _i = 0; _i <= _fieldlimit; _i++) {
                abfield _f = (abfield) _thetable._fields._getvalueat(_i);
                switch (BA.switchObjectToInt(_f._name, _prefix + "SYSID", _prefix + "SYSPARENTID", _prefix + "SYSPROGRAM", _prefix + "SYSDEVICEID", _prefix + "SYSORIGSYSID", _prefix + "SYSSTATUS", _prefix + "SYSSAVEID", _prefix + "SYSEXTRA")) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        break;
                    default: {
                        Map _dicttemp = _f._screenids;
                        if (_dicttemp != null) {
                            final int _screenlimit = _dicttemp.getSize() - 1;
                            for (int _s = 0; _s <= _screenlimit; _s++) {
                                int _pos = (int) BA.ObjectToNumber(_dictbandpos.GetDefault((int) BA.ObjectToNumber(_dicttemp.GetValueAt(_s)), -1));
                                if (_pos != -1) { // the element still exists in the stack
                                    abelement _k = (abelement) _realstack.Get(_pos);
                                    switch (BA.switchObjectToInt(_k._originalid, 25, 5, 34)) {
                                        case 0: {
                                            switch (BA.switchObjectToInt(mglobal._right(ba, _f._name, 5L), "_var1", "_var2", "_var3", "_var4", "_var5")) {
                                                case 0:
                                                case 1:
                                                case 2:
                                                case 3:
                                                case 4:
                                                    if (!_k._getvarvalue(_f._name).equals("")) {
                                                        _sql1 = _sql1 + _f._realname + ",";
                                                        _values = _values + "'" + _k._getvarvaluesql(_f._name) + "',";
                                                    }
                                                    break;
                                                default:
                                                    _sql1 = _sql1 + _f._realname + ",";
                                                    _values = _values + "'" + _k._getvarvaluesql(_f._name) + "',";
                                                    break;
                                            }
                                            break;
                                        }
                                        case 1:
                                        case 2: {
                                            _sql1 = _sql1 + _f._realname + ",";
                                            _values = _values + "'" + _k._getvarvaluesql(_f._name) + "',";
                                            if (mglobal._right(ba, _f._name, 10L).equals("_SYSLISTID")) {
                                                _dictllistids.Put(_k._id, _k._getvarvaluesql(_f._name));
                                                int _count = (int) BA.ObjectToNumber(_dictlfieldcount.GetDefault(_k._id, 0));
                                                _dictlfieldcount.Put(_k._id, _count + 1);
                                            }
                                            if (mglobal._right(ba, _f._name, 16L).equals("_SYSLISTPARENTID")) {
                                                _dictlparentids.Put(_k._id, _k._getvarvaluesql(_f._name));
                                                int _count = (int) BA.ObjectToNumber(_dictlfieldcount.GetDefault(_k._id, 0));
                                                _dictlfieldcount.Put(_k._id, _count + 1);
                                            }
                                            // Both the list id and the parent id are known: update the list usage
                                            if (_dictlfieldcount.GetDefault(_k._id, 0).equals(2)) {
                                                _dictlfieldcount.Put(_k._id, 0);
                                                String _toplastused = _k._getpropertyvalue("TOP Last Used");
                                                if (!_toplastused.equals("") && !_toplastused.equals("0")) {
                                                    String _sql;
                                                    if (_dictlparentids.GetDefault(Integer.valueOf(_k._id), "").equals("")) {
                                                        _sql = "UPDATE LISTS SET LastUsed=" + BA.NumberToString(_dt) + " WHERE ID='" + BA.ObjectToString(_dictllistids.GetDefault(Integer.valueOf(_k._id), "")) + "';";
                                                    } else {
                                                        _sql = "UPDATE LISTS SET LastUsed=" + BA.NumberToString(_dt) + " WHERE ID='" + BA.ObjectToString(_dictllistids.GetDefault(Integer.valueOf(_k._id), "")) + "' AND ParentID='" + BA.ObjectToString(_dictlparentids.GetDefault(Integer.valueOf(_k._id), "")) + "';";
                                                    }
                                                    _listsdb.ExecNonQuery(_sql);
                                                } else {
                                                    String _topmostused = _k._getpropertyvalue("TOP Most Used");
                                                    if (!_topmostused.equals("") && !_topmostused.equals("0")) {
                                                        String _sql;
                                                        if (_dictlparentids.GetDefault(Integer.valueOf(_k._id), "").equals("")) {
                                                            _sql = "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID='" + BA.ObjectToString(_dictllistids.GetDefault(Integer.valueOf(_k._id), "")) + "';";
                                                        } else {
                                                            _sql = "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID='" + BA.ObjectToString(_dictllistids.GetDefault(Integer.valueOf(_k._id), "")) + "' AND ParentID='" + BA.ObjectToString(_dictlparentids.GetDefault(Integer.valueOf(_k._id), "")) + "';";
                                                        }
                                                        _listsdb.ExecNonQuery(_sql);
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                        default:
                                            _sql1 = _sql1 + _f._realname + ",";
                                            _values = _values + "'" + _k._getvarvaluesql(_f._name) + "',";
                                            break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                }
            }

            String _sql2 = _sql1 + _prefix + "SYSALLOWNEW, ";
            _sql2 = _sql2 + _prefix + "SYSALLOWEDIT, ";
            _sql2 = _sql2 + _prefix + "SYSALLOWDELETE, ";
            _sql2 = _sql2 + _prefix + "SYSALLOWSEND, ";
            _sql2 = _sql2 + _prefix + "SYSALLOWSHOW, ";
            _sql2 = _sql2 + _prefix + "SYSLINESTATE,";
            _sql2 = _sql2 + _prefix + "SYSEXPIRES) ";
            _values = _values + "?,?,?,?,?,?,";
            _args.Add(_originalelement._getpropertyvalue("Allow New"));
            _args.Add(_originalelement._getpropertyvalue("Allow Edit"));
            _args.Add(_originalelement._getpropertyvalue("Allow Delete"));
            _args.Add(_originalelement._getpropertyvalue("Allow Send"));
            _args.Add(_originalelement._getpropertyvalue("Allow Show"));
            _args.Add(_originalelement._getpropertyvalue("Line State"));
            long _expirestm = DateTime.getNow();
            switch (BA.switchObjectToInt(_originalelement._getpropertyvalue("Allow Show"), "Never", "1 day", "2 days", "3 days", "4 days", "5 days", "6 days", "1 week", "2 weeks", "3 weeks", "4 weeks", "1 month", "2 months", "3 months", "4 months", "5 months", "6 months", "7 months", "8 months", "9 months", "10 months", "11 months", "1 year", "Till sent")) {
                case 0:
                    _expirestm = DateTime.Add(_expirestm, 0, 0, -1);
                    break;
                case 1:
                    _expirestm = DateTime.Add(_expirestm, 0, 0, 1);
                    break;
                case 2:
                    _expirestm = DateTime.Add(_expirestm, 0, 0, 2);
                    break;
                case 3:
                    _expirestm = DateTime.Add(_expirestm, 0, 0, 3);
                    break;
                case 4:
                    _expirestm = DateTime.Add(_expirestm, 0, 0, 4);
                    break;
                case 5:
                    _expirestm = DateTime.Add(_expirestm, 0, 0, 5);
                    break;
                case 6:
                    _expirestm = DateTime.Add(_expirestm, 0, 0, 6);
                    break;
                case 7:
                    _expirestm = DateTime.Add(_expirestm, 0, 0, 7);
                    break;
                case 8:
                    _expirestm = DateTime.Add(_expirestm, 0, 0, 14);
                    break;
                case 9:
                    _expirestm = DateTime.Add(_expirestm, 0, 0, 21);
                    break;
                case 10:
                    _expirestm = DateTime.Add(_expirestm, 0, 0, 28);
                    break;
                case 11:
                    _expirestm = DateTime.Add(_expirestm, 0, 1, 0);
                    break;
                case 12:
                    _expirestm = DateTime.Add(_expirestm, 0, 2, 0);
                    break;
                case 13:
                    _expirestm = DateTime.Add(_expirestm, 0, 3, 0);
                    break;
                case 14:
                    _expirestm = DateTime.Add(_expirestm, 0, 4, 0);
                    break;
                case 15:
                    _expirestm = DateTime.Add(_expirestm, 0, 5, 0);
                    break;
                case 16:
                    _expirestm = DateTime.Add(_expirestm, 0, 6, 0);
                    break;
                case 17:
                    _expirestm = DateTime.Add(_expirestm, 0, 7, 0);
                    break;
                case 18:
                    _expirestm = DateTime.Add(_expirestm, 0, 8, 0);
                    break;
                case 19:
                    _expirestm = DateTime.Add(_expirestm, 0, 9, 0);
                    break;
                case 20:
                    _expirestm = DateTime.Add(_expirestm, 0, 10, 0);
                    break;
                case 21:
                    _expirestm = DateTime.Add(_expirestm, 0, 11, 0);
                    break;
                case 22:
                    _expirestm = DateTime.Add(_expirestm, 1, 0, 0);
                    break;
                case 23:
                    _expirestm = DateTime.DateParse("2099-12-31 23:59:59");
                    break;
                default:
                    break;
            }
            DateTime.setDateFormat("yyyy-MM-dd");
            _values = _values + "?);";
            _args.Add(DateTime.Date(_expirestm));
            _sql2 = _sql2 + _values;
            _currentdb.ExecNonQuery2(_sql2, _args);

            int _newid = (int) Double.parseDouble(_currentdb.ExecQuerySingleResult("SELECT last_insert_rowid() as ID from " + _tablename));
            SQL.CursorWrapper _cursor2 = new SQL.CursorWrapper();
            _cursor2.setObject(_currentdb.ExecQuery("SELECT * FROM " + _tablename + " WHERE " + _prefix + "SYSID=" + BA.NumberToString(_newid) + ";"));
            switch (BA.switchObjectToInt(_me._originalid, 15, 27)) {
                case 0: {
                    abfield _fbarcode = _me._getrealfieldname("Barcode");
                    abfield _fline1 = _me._getrealfieldname("Line1");
                    abfield _fline2 = _me._getrealfieldname("Line2");
                    abfield _fline3 = _me._getrealfieldname("Line3");
                    abfield _fchoice = _me._getrealfieldname("Choice");
                    String _barcode = "";
                    String _line1 = "";
                    String _line2 = "";
                    String _line3 = "";
                    boolean _hasbarcode = false;
                    boolean _hasline1 = false;
                    boolean _hasline2 = false;
                    boolean _hasline3 = false;
                    boolean _haschoice = false;
                    if (_fbarcode != null && !_fbarcode._name.equals("")) {
                        _hasbarcode = true;
                    }
                    if (_fline1 != null && !_fline1._name.equals("")) {
                        _hasline1 = true;
                    }
                    if (_fline2 != null && !_fline2._name.equals("")) {
                        _hasline2 = true;
                    }
                    if (_fline3 != null && !_fline3._name.equals("")) {
                        _hasline3 = true;
                    }
                    if (_fchoice != null && !_fchoice._name.equals("")) {
                        _haschoice = true;
                    }
                    if (_cursor2.getRowCount() > 0) {
                        _cursor2.setPosition(0);
                        if (_hasbarcode) {
                            _barcode = mglobal._safegetstring(ba, _cursor2, _fbarcode._realname);
                            _e._setvarvalue(_prefix + "Barcode", _barcode);
                        }
                        if (_hasline1) {
                            _line1 = mglobal._safegetstring(ba, _cursor2, _fline1._realname);
                            _e._setvarvalue(_prefix + "Line1", _line1);
                        }
                        if (_hasline2) {
                            _line2 = mglobal._safegetstring(ba, _cursor2, _fline2._realname);
                            _e._setvarvalue(_prefix + "Line2", _line2);
                        }
                        if (_hasline3) {
                            _line3 = mglobal._safegetstring(ba, _cursor2, _fline3._realname);
                            _e._setvarvalue(_prefix + "Line3", _line3);
                        }
                        String _choicestr = "";
                        if (_haschoice) {
                            _choicestr = mglobal._safegetstring(ba, _cursor2, _fchoice._realname);
                            _e._setvarvalue(_prefix + "Choice", _choicestr);
                        }
                        String _aln = mglobal._safegetstring(ba, _cursor2, _prefix + "SYSALLOWNEW");
                        String _alu = mglobal._safegetstring(ba, _cursor2, _prefix + "SYSALLOWEDIT");
                        String _ald = mglobal._safegetstring(ba, _cursor2, _prefix + "SYSALLOWDELETE");
                        String _als = mglobal._safegetstring(ba, _cursor2, _prefix + "SYSALLOWSEND");
                        String _alsw = mglobal._safegetstring(ba, _cursor2, _prefix + "SYSALLOWSHOW");
                        _choice = _choice + _barcode + ";" + _line1 + ";" + _line2 + ";" + _line3 + ";" + _choicestr + ";" + _aln + ";" + _alu + ";" + _ald + ";" + _als + ";" + _alsw + ";" + mglobal._safegetstring(ba, _cursor2, _prefix + "SYSLINESTATE");
                    }
                    _cursor2.Close();
                    break;
                }
                case 1: {
                    abfield _fbarcode = _me._getrealfieldname("Barcode");
                    abfield _fline1 = _me._getrealfieldname("Line1");
                    abfield _fline2 = _me._getrealfieldname("Line2");
                    abfield _ficon = _me._getrealfieldname("Icon");
                    abfield _fchoice = _me._getrealfieldname("Choice");
                    String _barcode = "";
                    String _line1 = "";
                    String _line2 = "";
                    String _icon = "";
                    boolean _hasbarcode = false;
                    boolean _hasline1 = false;
                    boolean _hasline2 = false;
                    boolean _hasicon = false;
                    boolean _haschoice = false;
                    if (_fbarcode != null && !_fbarcode._name.equals("")) {
                        _hasbarcode = true;
                    }
                    if (_fline1 != null && !_fline1._name.equals("")) {
                        _hasline1 = true;
                    }
                    if (_fline2 != null && !_fline2._name.equals("")) {
                        _hasline2 = true;
                    }
                    if (_ficon != null && !_ficon._name.equals("")) {
                        _hasicon = true;
                    }
                    if (_fchoice != null && !_fchoice._name.equals("")) {
                        _haschoice = true;
                    }
                    if (_cursor2.getRowCount() > 0) {
                        _cursor2.setPosition(0);
                        if (_hasbarcode) {
                            _barcode = mglobal._safegetstring(ba, _cursor2, _fbarcode._realname);
                            _e._setvarvalue(_prefix + "Barcode", _barcode);
                        }
                        if (_hasline1) {
                            _line1 = mglobal._safegetstring(ba, _cursor2, _fline1._realname);
                            _e._setvarvalue(_prefix + "Line1", _line1);
                        }
                        if (_hasline2) {
                            _line2 = mglobal._safegetstring(ba, _cursor2, _fline2._realname);
                            _e._setvarvalue(_prefix + "Line2", _line2);
                        }
                        if (_hasicon) {
                            _icon = mglobal._safegetstring(ba, _cursor2, _ficon._realname);
                            _e._setvarvalue(_prefix + "Icon", _icon);
                        }
                        String _choicestr = "";
                        if (_haschoice) {
                            _choicestr = mglobal._safegetstring(ba, _cursor2, _fchoice._realname);
                            _e._setvarvalue(_prefix + "Choice", _choicestr);
                        }
                        String _aln = mglobal._safegetstring(ba, _cursor2, _prefix + "SYSALLOWNEW");
                        String _alu = mglobal._safegetstring(ba, _cursor2, _prefix + "SYSALLOWEDIT");
                        String _ald = mglobal._safegetstring(ba, _cursor2, _prefix + "SYSALLOWDELETE");
                        String _als = mglobal._safegetstring(ba, _cursor2, _prefix + "SYSALLOWSEND");
                        String _alsw = mglobal._safegetstring(ba, _cursor2, _prefix + "SYSALLOWSHOW");
                        _choice = _choice + _barcode + ";" + _line1 + ";" + _line2 + ";" + _icon + ";" + _choicestr + ";" + _aln + ";" + _alu + ";" + _ald + ";" + _als + ";" + _alsw + ";" + mglobal._safegetstring(ba, _cursor2, _prefix + "SYSLINESTATE");
                    }
                    _cursor2.Close();
                    break;
                }
                default:
                    break;
            }
            _e._setvarvalue(_prefix + "SYSID", BA.NumberToString(_newid));

            // Positions of e and me among the overview elements of the stack
            int _datacount = 0;
            int _pos = 0;
            int _origpos = 0;
            final int _countlimit = _realstack.getSize() - 1;
            for (int _z = 0; _z <= _countlimit; _z++) {
                abelement _od = (abelement) _realstack.Get(_z);
                if (_od._elementtype == _od._elementtype_overview) {
                    _datacount++;
                    if (_od._id == _e._id) {
                        _pos = _datacount;
                    }
                    if (_od._id == _me._id) {
                        _origpos = _datacount;
                    }
                }
            }
            Arrays.fill(new String[0], "");
            int _stackdiff = _pos - _origpos;

            if (_originalelement._getpropertyvalue("Line State").equals("Unique")) {
                final int _uniquelimit = _realstack.getSize() - 1;
                for (int _i = 0; _i <= _uniquelimit; _i++) {
                    abelement _st = (abelement) _realstack.Get(_i);
                    if (_st._elementtype == _st._elementtype_overview) {
                        String _activechoice;
                        if (_st._id == _me._id) {
                            _activechoice = _choice;
                        } else if (!_st._choice.equals("")) {
                            _activechoice = _st._choice;
                        } else {
                            continue;
                        }
                        _st._uniqueactiveid = mglobal._split(ba, _activechoice, ";")[1];
                        _st._uniquestack++;
                        if (_st._uniquestack > _datacount) {
                            _st._uniquestack = _datacount;
                        }
                        String _uniquecontent = BA.NumberToString(_st._id) + ";" + _st._uniqueactiveid + ";" + BA.NumberToString(_st._uniquestack);
                        String _uniquefile = modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_st._id) + ".unique";
                        if (File.Exists(mglobal._buildpath, _uniquefile)) {
                            File.Delete(mglobal._buildpath, _uniquefile);
                        }
                        File.WriteString(mglobal._buildpath, _uniquefile, _uniquecontent);
                    }
                }
            } else if (_me._uniquestack > 0) {
                final int _uniquelimit = _realstack.getSize() - 1;
                for (int _i = 0; _i <= _uniquelimit; _i++) {
                    abelement _st = (abelement) _realstack.Get(_i);
                    if (_st._uniquestack > 0) {
                        _st._uniquestack -= _stackdiff;
                        if (_st._uniquestack < 0) {
                            _st._uniquestack = 0;
                        }
                        String _uniquecontent;
                        if (_st._uniquestack == 0) {
                            _st._uniqueactiveid = "";
                            _uniquecontent = "";
                        } else {
                            _uniquecontent = BA.NumberToString(_st._id) + ";" + _st._uniqueactiveid + ";" + BA.NumberToString(_st._uniquestack);
                        }
                        String _uniquefile = modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_st._id) + ".unique";
                        if (File.Exists(mglobal._buildpath, _uniquefile)) {
                            File.Delete(mglobal._buildpath, _uniquefile);
                        }
                        File.WriteString(mglobal._buildpath, _uniquefile, _uniquecontent);
                    }
                }
            }

            // Drop every element stacked above e
            while (((abelement) _realstack.Get(_realstack.getSize() - 1))._id != _e._id) {
                ((abelement) _realstack.Get(_realstack.getSize() - 1))._clearvariables();
                _realstackremove(ba, _realstack.getSize() - 1);
            }
            _e._selectedoverviewid = _newid;
            _e._choice = ";" + BA.NumberToString(_newid) + ";" + _choice;
            _e._sessiontype = "EDIT";
            _e._setvarvalue(_prefix + "SYSTYPE", "E");
            _me._allownew = _e._allownew;
            _me._parentid = BA.NumberToString(_newid);
            _realstack.Add(_me);
            return "";
        }
        Common.Msgbox(BA.ObjectToCharSequence("There was a problem with the save. The table '" + _tablename + "' does not exist. Check in the Builder!"), BA.ObjectToCharSequence("ERROR"), ba);
        return "";
    }
}
