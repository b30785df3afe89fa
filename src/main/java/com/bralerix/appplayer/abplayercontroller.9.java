package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import java.util.Arrays;

public class abplayercontroller {
    private static abplayercontroller mostCurrent = new abplayercontroller();

    public static String _currentprogram = "";
    public static abdatabase _currentdbstructure = null;
    public static List _realstack = null;
    public static SQL _currentdb = null;
    public static SQL _listsdb = null;
    public static int _currentsaveid = 0;

    // =====================================================================
    // SaveStartEditNew — saves the current edit record to the local database
    // =====================================================================
    public static String _savestarteditnew(BA ba, abelement _searchentry, abelement _newentry) throws Exception {
        abelement _tmpentry = _searchentry._myobject._getelementbyid(_currentsaveid);

        String _tmppref = _searchentry._getpropertyvalue("Field Prefix");
        String _tmpfield = mglobal._left(ba, _tmppref, _tmppref.length() - 1);
        abtable _tmptable = (abtable) _currentdbstructure._tables.GetDefault(_tmpfield, Common.Null);
        if (_tmptable != null) {
            Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
            long _now = Common.DateTime.getNow();
            _searchentry._setvarvalue(_tmppref + "SYSDATETIME", Common.DateTime.Date(_now));
            _searchentry._setvarvalue(_tmppref + "SYSTYPE", "E");

            int _tmpid = _searchentry._selectedoverviewid;
            Arrays.fill(new String[0], "");

            if (!_searchentry._choice.equals("")) {
                String[] _tmpchoices = mglobal._split(ba, _searchentry._choice, ";");
                switch (BA.switchObjectToInt(_searchentry._originalid, 15, 27)) {
                    case 0:
                        if (_searchentry._getpropertyvalue("Line1").equals(BA.NumberToString(_searchentry._id) + ";Overview extra"))
                            _searchentry._setoverviewextra(_tmpchoices[4]);
                        if (_searchentry._getpropertyvalue("Line2").equals(BA.NumberToString(_searchentry._id) + ";Overview extra"))
                            _searchentry._setoverviewextra(_tmpchoices[5]);
                        if (_searchentry._getpropertyvalue("Line3").equals(BA.NumberToString(_searchentry._id) + ";Overview extra"))
                            _searchentry._setoverviewextra(_tmpchoices[6]);
                        if (_searchentry._getpropertyvalue("Barcode").equals(BA.NumberToString(_searchentry._id) + ";Overview extra"))
                            _searchentry._setoverviewextra(_tmpchoices[3]);
                        if (_searchentry._getpropertyvalue("Choice").equals(BA.NumberToString(_searchentry._id) + ";Overview extra"))
                            _searchentry._setoverviewextra(_tmpchoices[7]);
                        break;
                    case 1:
                        if (_searchentry._getpropertyvalue("Line1").equals(BA.NumberToString(_searchentry._id) + ";Overview extra"))
                            _searchentry._setoverviewextra(_tmpchoices[4]);
                        if (_searchentry._getpropertyvalue("Line2").equals(BA.NumberToString(_searchentry._id) + ";Overview extra"))
                            _searchentry._setoverviewextra(_tmpchoices[5]);
                        if (_searchentry._getpropertyvalue("Icon").equals(BA.NumberToString(_searchentry._id) + ";Overview extra"))
                            _searchentry._setoverviewextra(_tmpchoices[6]);
                        if (_searchentry._getpropertyvalue("Barcode").equals(BA.NumberToString(_searchentry._id) + ";Overview extra"))
                            _searchentry._setoverviewextra(_tmpchoices[3]);
                        if (_searchentry._getpropertyvalue("Choice").equals(BA.NumberToString(_searchentry._id) + ";Overview extra"))
                            _searchentry._setoverviewextra(_tmpchoices[7]);
                        break;
                }
            } else {
                _searchentry._choice = "";
            }

            // Build overview extra
            boolean _starttogather = false;
            String _toinsert = "";
            abelement _tmpelement = new abelement();
            for (int _c = 0; _c <= _realstack.getSize() - 1; _c += 0 + 1) {
                _tmpelement = (abelement) _realstack.Get(_c);
                if (_starttogather) {
                    String _tmpoe = _tmpelement._getpropertyvalue("Overview extra");
                    if (!_tmpoe.equals("")) {
                        String _tmpoeval = _tmpelement._getvarvalue(_tmpelement._getpropertyvalue("Field Prefix") + _tmpoe);
                        if (!_tmpoeval.equals("")) _toinsert = _toinsert + _tmpoeval + " - ";
                    }
                }
                if (_tmpelement._id == _searchentry._id) _starttogather = true;
            }
            if (mglobal._right(ba, _toinsert, 3L).equals(" - ")) _toinsert = mglobal._left(ba, _toinsert, _toinsert.length() - 3);
            if (!_toinsert.equals("")) _searchentry._setoverviewextra(_toinsert);

            // Gather list IDs and the stack position of each element
            Map _mualreadyin = new Map();
            _mualreadyin.Initialize();
            List _usedlists = new List();
            _usedlists.Initialize();

            for (int _z = 0; _z <= _realstack.getSize() - 1; _z += 0 + 1) {
                _tmpelement = (abelement) _realstack.Get(_z);
                switch (BA.switchObjectToInt(_tmpelement._originalid, 25)) {
                    case 0:
                        _usedlists.Add(_tmpelement._id);
                        break;
                }
                _mualreadyin.Put(_tmpelement._id, _z);
            }

            List _updateargs = new List();
            _updateargs.Initialize();
            String _tmpsqlupdate;
            if (!_searchentry._getoverviewextra().equals("")) {
                _tmpsqlupdate = "UPDATE " + _tmpfield + " SET " + _tmppref + "SYSSTATUS='2'," + _tmppref + "SYSSAVEID='" + BA.NumberToString(_currentsaveid) + "', " + _tmppref + "SYSEXTRA=?, SYS_FILENAMEFIELDS=? ,";
                _updateargs.Add(_searchentry._getoverviewextra());
            } else {
                _tmpsqlupdate = "UPDATE " + _tmpfield + " SET " + _tmppref + "SYSSTATUS='2'," + _tmppref + "SYSSAVEID='" + BA.NumberToString(_currentsaveid) + "', SYS_FILENAMEFIELDS=? ,";
            }
            _updateargs.Add(_tmptable._filenamefields);
            String _entrychoice = _searchentry._parentid + ";";

            _tmpelement = new abelement();
            for (int _m = 0; _m <= _usedlists.getSize() - 1; _m += 0 + 1) {
                int _tmpm = (int) BA.ObjectToNumber(_mualreadyin.GetDefault(_usedlists.Get(_m), -1));
                if (_tmpm != -1) {
                    _tmpelement = (abelement) _realstack.Get(_tmpm);
                    String _tmppre = _tmpelement._getpropertyvalue("Field Prefix");
                    for (int _n = 1; _n <= 5; _n += 0 + 1) {
                        String _varval = _tmpelement._getpropertyvalue("var" + BA.NumberToString(_n) + " value");
                        if (!_varval.equals("")) {
                            _tmpelement._setvarvalue(_tmppre + "var" + BA.NumberToString(_n), _varval);
                        } else {
                            String _varfld = _tmpelement._getpropertyvalue("var" + BA.NumberToString(_n) + " Field");
                            if (!_varfld.equals("")) {
                                String[] _fparts = mglobal._split(ba, _varfld, ";");
                                _varval = _tmpelement._getvarvalueotherelement((int) Double.parseDouble(_fparts[0]), _fparts[1]);
                                _tmpelement._setvarvalue(_tmppre + "var" + BA.NumberToString(_n), _varval);
                            } else {
                                _varval = _tmpelement._getpropertyvalue("var" + BA.NumberToString(_n) + " Icon");
                                if (!_varval.equals("")) _tmpelement._setvarvalue(_tmppre + "var" + BA.NumberToString(_n), _varval);
                            }
                        }
                    }
                }
            }

            long _datetime = Common.DateTime.getNow();
            Map _listlistid = new Map();
            Map _listids2 = new Map();
            Map _listlistparent = new Map();
            _listlistid.Initialize();
            _listids2.Initialize();
            _listlistparent.Initialize();
            abfield _tmpfld = new abfield();
            for (int _o = 0; _o <= _tmptable._fields._size() - 1; _o += 0 + 1) {
                _tmpfld = (abfield) _tmptable._fields._getvalueat(_o);
                switch (BA.switchObjectToInt(_tmpfld._name,
                        _tmppref + "SYSID", _tmppref + "SYSPARENTID", _tmppref + "SYSPROGRAM",
                        _tmppref + "SYSDEVICEID", _tmppref + "SYSORIGSYSID",
                        _tmppref + "SYSSTATUS", _tmppref + "SYSSAVEID", _tmppref + "SYSEXTRA")) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        break;
                    default:
                        Map _tmpmap = new Map();
                        _tmpmap = _tmpfld._screenids;
                        if (_tmpmap != null) {
                            for (int _p = 0; _p <= _tmpmap.getSize() - 1; _p += 0 + 1) {
                                int _tmpmp = (int) BA.ObjectToNumber(_tmpmap.GetValueAt(_p));
                                int _tmppp = (int) BA.ObjectToNumber(_mualreadyin.GetDefault(_tmpmp, -1));
                                if (_tmppp != -1) {
                                    _tmpelement = (abelement) _realstack.Get(_tmppp);
                                    switch (BA.switchObjectToInt(_tmpelement._originalid, 25, 5, 34)) {
                                        case 0:
                                            switch (BA.switchObjectToInt(mglobal._right(ba, _tmpfld._name, 5L), "_var1", "_var2", "_var3", "_var4", "_var5")) {
                                                case 0:
                                                case 1:
                                                case 2:
                                                case 3:
                                                case 4:
                                                    if (!_tmpelement._getvarvalue(_tmpfld._name).equals(""))
                                                        _tmpsqlupdate = _tmpsqlupdate + _tmpfld._realname + "='" + _tmpelement._getvarvaluesql(_tmpfld._name) + "',";
                                                    break;
                                                default:
                                                    _tmpsqlupdate = _tmpsqlupdate + _tmpfld._realname + "='" + _tmpelement._getvarvaluesql(_tmpfld._name) + "',";
                                                    break;
                                            }
                                            break;
                                        case 1:
                                        case 2:
                                            _tmpsqlupdate = _tmpsqlupdate + _tmpfld._realname + "='" + _tmpelement._getvarvaluesql(_tmpfld._name) + "',";
                                            if (mglobal._right(ba, _tmpfld._name, 10L).equals("_SYSLISTID")) {
                                                _listids2.Put(_tmpelement._id, _tmpelement._getvarvaluesql(_tmpfld._name));
                                                int _tmpa = (int) BA.ObjectToNumber(_listlistid.GetDefault(_tmpelement._id, 0));
                                                _listlistid.Put(_tmpelement._id, _tmpa + 1);
                                            }
                                            if (mglobal._right(ba, _tmpfld._name, 16L).equals("_SYSLISTPARENTID")) {
                                                _listlistparent.Put(_tmpelement._id, _tmpelement._getvarvaluesql(_tmpfld._name));
                                                int _tmpb = (int) BA.ObjectToNumber(_listlistid.GetDefault(_tmpelement._id, 0));
                                                _listlistid.Put(_tmpelement._id, _tmpb + 1);
                                            }
                                            if (_listlistid.GetDefault(_tmpelement._id, 0).equals(2)) {
                                                _listlistid.Put(_tmpelement._id, 0);
                                                String _toptype = _tmpelement._getpropertyvalue("TOP Last Used");
                                                if (!_toptype.equals("") && !_toptype.equals("0")) {
                                                    String _listsql = _listlistparent.GetDefault(_tmpelement._id, "").equals("")
                                                            ? "UPDATE LISTS SET LastUsed=" + BA.NumberToString(_datetime) + " WHERE ID='" + BA.ObjectToString(_listids2.GetDefault(_tmpelement._id, "")) + "';"
                                                            : "UPDATE LISTS SET LastUsed=" + BA.NumberToString(_datetime) + " WHERE ID='" + BA.ObjectToString(_listids2.GetDefault(_tmpelement._id, "")) + "' AND ParentID='" + BA.ObjectToString(_listlistparent.GetDefault(_tmpelement._id, "")) + "';";
                                                    _listsdb.ExecNonQuery(_listsql);
                                                } else {
                                                    String _topmost = _tmpelement._getpropertyvalue("TOP Most Used");
                                                    if (!_topmost.equals("")) {
                                                        if (_topmost.equals("0")) break;
                                                        String _listsql = _listlistparent.GetDefault(_tmpelement._id, "").equals("")
                                                                ? "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID='" + BA.ObjectToString(_listids2.GetDefault(_tmpelement._id, "")) + "';"
                                                                : "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID='" + BA.ObjectToString(_listids2.GetDefault(_tmpelement._id, "")) + "' AND ParentID='" + BA.ObjectToString(_listlistparent.GetDefault(_tmpelement._id, "")) + "';";
                                                        _listsdb.ExecNonQuery(_listsql);
                                                    }
                                                }
                                            }
                                            break;
                                        default:
                                            _tmpsqlupdate = _tmpsqlupdate + _tmpfld._realname + "='" + _tmpelement._getvarvaluesql(_tmpfld._name) + "',";
                                            break;
                                    }
                                }
                            }
                        }
                        break;
                }
            }

            // Expiry date calculation
            long _expired = Common.DateTime.getNow();
            switch (BA.switchObjectToInt(_tmpentry._getpropertyvalue("Allow Show"),
                    "Never", "1 day", "2 days", "3 days", "4 days", "5 days", "6 days",
                    "1 week", "2 weeks", "3 weeks", "4 weeks",
                    "1 month", "2 months", "3 months", "4 months", "5 months",
                    "6 months", "7 months", "8 months", "9 months", "10 months", "11 months",
                    "1 year", "Till sent")) {
                case 0: _expired = Common.DateTime.Add(_expired, 0, 0, -1);  break;
                case 1: _expired = Common.DateTime.Add(_expired, 0, 0, 1);   break;
                case 2: _expired = Common.DateTime.Add(_expired, 0, 0, 2);   break;
                case 3: _expired = Common.DateTime.Add(_expired, 0, 0, 3);   break;
                case 4: _expired = Common.DateTime.Add(_expired, 0, 0, 4);   break;
                case 5: _expired = Common.DateTime.Add(_expired, 0, 0, 5);   break;
                case 6: _expired = Common.DateTime.Add(_expired, 0, 0, 6);   break;
                case 7: _expired = Common.DateTime.Add(_expired, 0, 0, 7);   break;
                case 8: _expired = Common.DateTime.Add(_expired, 0, 0, 14);  break;
                case 9: _expired = Common.DateTime.Add(_expired, 0, 0, 21);  break;
                case 10: _expired = Common.DateTime.Add(_expired, 0, 0, 28); break;
                case 11: _expired = Common.DateTime.Add(_expired, 0, 1, 0);  break;
                case 12: _expired = Common.DateTime.Add(_expired, 0, 2, 0);  break;
                case 13: _expired = Common.DateTime.Add(_expired, 0, 3, 0);  break;
                case 14: _expired = Common.DateTime.Add(_expired, 0, 4, 0);  break;
                case 15: _expired = Common.DateTime.Add(_expired, 0, 5, 0);  break;
                case 16: _expired = Common.DateTime.Add(_expired, 0, 6, 0);  break;
                case 17: _expired = Common.DateTime.Add(_expired, 0, 7, 0);  break;
                case 18: _expired = Common.DateTime.Add(_expired, 0, 8, 0);  break;
                case 19: _expired = Common.DateTime.Add(_expired, 0, 9, 0);  break;
                case 20: _expired = Common.DateTime.Add(_expired, 0, 10, 0); break;
                case 21: _expired = Common.DateTime.Add(_expired, 0, 11, 0); break;
                case 22: _expired = Common.DateTime.Add(_expired, 1, 0, 0);  break;
                case 23: _expired = Common.DateTime.DateParse("2099-12-31 23:59:59"); break;
            }
            Common.DateTime.setDateFormat("yyyy-MM-dd");
            _tmpsqlupdate = _tmpsqlupdate + _tmppref + "SYSALLOWNEW=?, ";
            _updateargs.Add(_tmpentry._getpropertyvalue("Allow New"));
            _tmpsqlupdate = _tmpsqlupdate + _tmppref + "SYSALLOWEDIT=?, ";
            _updateargs.Add(_tmpentry._getpropertyvalue("Allow Edit"));
            _tmpsqlupdate = _tmpsqlupdate + _tmppref + "SYSALLOWDELETE=?, ";
            _updateargs.Add(_tmpentry._getpropertyvalue("Allow Delete"));
            _tmpsqlupdate = _tmpsqlupdate + _tmppref + "SYSALLOWSEND=?, ";
            _updateargs.Add(_tmpentry._getpropertyvalue("Allow Send"));
            _tmpsqlupdate = _tmpsqlupdate + _tmppref + "SYSALLOWSHOW=?, ";
            _updateargs.Add(_tmpentry._getpropertyvalue("Allow Show"));
            _tmpsqlupdate = _tmpsqlupdate + _tmppref + "SYSLINESTATE=?,";
            _updateargs.Add(_tmpentry._getpropertyvalue("Line State"));
            _tmpsqlupdate = _tmpsqlupdate + _tmppref + "SYSEXPIRES=? WHERE " + _tmppref + "SYSID=" + BA.NumberToString(_tmpid) + ";";
            _updateargs.Add(Common.DateTime.Date(_expired));

            _currentdb.ExecNonQuery2(_tmpsqlupdate, _updateargs);

            SQL.CursorWrapper _tmprs = new SQL.CursorWrapper();
            _tmprs.setObject(_currentdb.ExecQuery("SELECT * FROM " + _tmpfield + " WHERE " + _tmppref + "SYSID=" + BA.NumberToString(_tmpid) + ";"));

            // Update overview entry line values
            switch (BA.switchObjectToInt(_searchentry._originalid, 15, 27)) {
                case 0: {
                    abfield _fbarcode = _searchentry._getrealfieldname("Barcode");
                    abfield _fline1 = _searchentry._getrealfieldname("Line1");
                    abfield _fline2 = _searchentry._getrealfieldname("Line2");
                    abfield _fline3 = _searchentry._getrealfieldname("Line3");
                    abfield _fchoice = _searchentry._getrealfieldname("Choice");
                    String _eb = ""; String _e1 = ""; String _e2 = "";
                    String _e3 = ""; String _ec = "";
                    boolean _usebarcode = false; boolean _useline1 = false;
                    boolean _useline2 = false; boolean _useline3 = false; boolean _usechoice = false;
                    if (_fbarcode != null && !_fbarcode._name.equals("")) _usebarcode = true;
                    if (_fline1 != null && !_fline1._name.equals("")) _useline1 = true;
                    if (_fline2 != null && !_fline2._name.equals("")) _useline2 = true;
                    if (_fline3 != null && !_fline3._name.equals("")) _useline3 = true;
                    if (_fchoice != null && !_fchoice._name.equals("")) _usechoice = true;
                    if (_tmprs.getRowCount() > 0) {
                        _tmprs.setPosition(0);
                        if (_usebarcode) { _eb = mglobal._safegetstring(ba, _tmprs, _fbarcode._realname); _searchentry._setvarvalue(_tmppref + "Barcode", _eb); }
                        if (_useline1) { _e1 = mglobal._safegetstring(ba, _tmprs, _fline1._realname); _searchentry._setvarvalue(_tmppref + "Line1", _e1); }
                        if (_useline2) { _e2 = mglobal._safegetstring(ba, _tmprs, _fline2._realname); _searchentry._setvarvalue(_tmppref + "Line2", _e2); }
                        if (_useline3) { _e3 = mglobal._safegetstring(ba, _tmprs, _fline3._realname); _searchentry._setvarvalue(_tmppref + "Line3", _e3); }
                        if (_usechoice) { _ec = mglobal._safegetstring(ba, _tmprs, _fchoice._realname); _searchentry._setvarvalue(_tmppref + "Choice", _ec); }
                        String _an = mglobal._safegetstring(ba, _tmprs, _tmppref + "SYSALLOWNEW");
                        String _ae = mglobal._safegetstring(ba, _tmprs, _tmppref + "SYSALLOWEDIT");
                        String _ad = mglobal._safegetstring(ba, _tmprs, _tmppref + "SYSALLOWDELETE");
                        String _as = mglobal._safegetstring(ba, _tmprs, _tmppref + "SYSALLOWSEND");
                        String _ash = mglobal._safegetstring(ba, _tmprs, _tmppref + "SYSALLOWSHOW");
                        String _ls = mglobal._safegetstring(ba, _tmprs, _tmppref + "SYSLINESTATE");
                        _entrychoice = _entrychoice + _eb + ";" + _e1 + ";" + _e2 + ";" + _e3 + ";" + _ec + ";" + _an + ";" + _ae + ";" + _ad + ";" + _as + ";" + _ash + ";" + _ls;
                    }
                    _tmprs.Close();
                    break;
                }
                case 1: {
                    abfield _fbarcode = _searchentry._getrealfieldname("Barcode");
                    abfield _fline1 = _searchentry._getrealfieldname("Line1");
                    abfield _fline2 = _searchentry._getrealfieldname("Line2");
                    abfield _ficon = _searchentry._getrealfieldname("Icon");
                    abfield _fchoice = _searchentry._getrealfieldname("Choice");
                    String _eb = ""; String _e1 = ""; String _e2 = ""; String _eic = ""; String _ec = "";
                    boolean _usebarcode = false; boolean _useline1 = false;
                    boolean _useline2 = false; boolean _useicon = false; boolean _usechoice = false;
                    if (_fbarcode != null && !_fbarcode._name.equals("")) _usebarcode = true;
                    if (_fline1 != null && !_fline1._name.equals("")) _useline1 = true;
                    if (_fline2 != null && !_fline2._name.equals("")) _useline2 = true;
                    if (_ficon != null && !_ficon._name.equals("")) _useicon = true;
                    if (_fchoice != null && !_fchoice._name.equals("")) _usechoice = true;
                    if (_tmprs.getRowCount() > 0) {
                        _tmprs.setPosition(0);
                        if (_usebarcode) { _eb = mglobal._safegetstring(ba, _tmprs, _fbarcode._realname); _searchentry._setvarvalue(_tmppref + "Barcode", _eb); }
                        if (_useline1) { _e1 = mglobal._safegetstring(ba, _tmprs, _fline1._realname); _searchentry._setvarvalue(_tmppref + "Line1", _e1); }
                        if (_useline2) { _e2 = mglobal._safegetstring(ba, _tmprs, _fline2._realname); _searchentry._setvarvalue(_tmppref + "Line2", _e2); }
                        if (_useicon) { _eic = mglobal._safegetstring(ba, _tmprs, _ficon._realname); _searchentry._setvarvalue(_tmppref + "Icon", _eic); }
                        if (_usechoice) { _ec = mglobal._safegetstring(ba, _tmprs, _fchoice._realname); _searchentry._setvarvalue(_tmppref + "Choice", _ec); }
                        String _an = mglobal._safegetstring(ba, _tmprs, _tmppref + "SYSALLOWNEW");
                        String _ae = mglobal._safegetstring(ba, _tmprs, _tmppref + "SYSALLOWEDIT");
                        String _ad = mglobal._safegetstring(ba, _tmprs, _tmppref + "SYSALLOWDELETE");
                        String _as = mglobal._safegetstring(ba, _tmprs, _tmppref + "SYSALLOWSEND");
                        String _ash = mglobal._safegetstring(ba, _tmprs, _tmppref + "SYSALLOWSHOW");
                        String _ls = mglobal._safegetstring(ba, _tmprs, _tmppref + "SYSLINESTATE");
                        _entrychoice = _entrychoice + _eb + ";" + _e1 + ";" + _e2 + ";" + _eic + ";" + _ec + ";" + _an + ";" + _ae + ";" + _ad + ";" + _as + ";" + _ash + ";" + _ls;
                    }
                    _tmprs.Close();
                    break;
                }
            }

            // Locate both entries among the overviews on the stack
            int _uniquearea = 0;
            int _endnext = 0;
            int _searchposition = 0;
            int _newposition = 0;

            abelement _z;
            for (int _c = 0; _c <= _realstack.getSize() - 1; _c += 0 + 1) {
                _z = (abelement) _realstack.Get(_c);
                if (_z._elementtype == _z._elementtype_overview) {
                    _uniquearea++;
                    _endnext++;
                    if (_z._id == _searchentry._id) _searchposition = _uniquearea;
                    if (_z._id == _newentry._id) _newposition = _uniquearea;
                }
            }

            Arrays.fill(new String[0], "");
            _uniquearea = _searchposition - _newposition;

            if (_tmpentry._getpropertyvalue("Line State").equals("Unique")) {
                for (int _z2 = 0; _z2 <= _realstack.getSize() - 1; _z2 += 0 + 1) {
                    _z = (abelement) _realstack.Get(_z2);
                    if (_z._elementtype == _z._elementtype_overview) {
                        if (_z._id == _newentry._id) {
                            String[] _spl = mglobal._split(ba, _entrychoice, ";");
                            _z._uniqueactiveid = _spl[1];
                            _z._uniquestack++;
                            if (_z._uniquestack > _endnext) _z._uniquestack = _endnext;
                            String _wrot = BA.NumberToString(_z._id) + ";" + _z._uniqueactiveid + ";" + BA.NumberToString(_z._uniquestack);
                            if (Common.File.Exists(mglobal._buildpath, modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_z._id) + ".unique"))
                                Common.File.Delete(mglobal._buildpath, modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_z._id) + ".unique");
                            Common.File.WriteString(mglobal._buildpath, modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_z._id) + ".unique", _wrot);
                        } else {
                            if (!_z._choice.equals("")) {
                                String[] _spl = mglobal._split(ba, _z._choice, ";");
                                _z._uniqueactiveid = _spl[1];
                                _z._uniquestack++;
                                if (_z._uniquestack > _endnext) _z._uniquestack = _endnext;
                                String _wrot = BA.NumberToString(_z._id) + ";" + _z._uniqueactiveid + ";" + BA.NumberToString(_z._uniquestack);
                                if (Common.File.Exists(mglobal._buildpath, modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_z._id) + ".unique"))
                                    Common.File.Delete(mglobal._buildpath, modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_z._id) + ".unique");
                                Common.File.WriteString(mglobal._buildpath, modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_z._id) + ".unique", _wrot);
                            }
                        }
                    }
                }
            } else if (_newentry._uniquestack > 0) {
                for (int _z3 = 0; _z3 <= _realstack.getSize() - 1; _z3 += 0 + 1) {
                    _z = (abelement) _realstack.Get(_z3);
                    if (_z._uniquestack > 0) {
                        _z._uniquestack = _z._uniquestack - _uniquearea;
                        if (_z._uniquestack < 0) _z._uniquestack = 0;
                        if (_z._uniquestack == 0) {
                            _z._uniqueactiveid = "";
                            if (Common.File.Exists(mglobal._buildpath, modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_z._id) + ".unique"))
                                Common.File.Delete(mglobal._buildpath, modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_z._id) + ".unique");
                            Common.File.WriteString(mglobal._buildpath, modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_z._id) + ".unique", "");
                        } else {
                            String _wrot = BA.NumberToString(_z._id) + ";" + _z._uniqueactiveid + ";" + BA.NumberToString(_z._uniquestack);
                            if (Common.File.Exists(mglobal._buildpath, modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_z._id) + ".unique"))
                                Common.File.Delete(mglobal._buildpath, modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_z._id) + ".unique");
                            Common.File.WriteString(mglobal._buildpath, modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(_z._id) + ".unique", _wrot);
                        }
                    }
                }
            }

            // Remove all screens above current entry
            abelement _tmp = (abelement) _realstack.Get(_realstack.getSize() - 1);
            while (_tmp._id != _searchentry._id) {
                abelement _tmpelement2 = (abelement) _realstack.Get(_realstack.getSize() - 1);
                _tmpelement2._clearvariables();
                _realstackremove(ba, _realstack.getSize() - 1);
                _tmp = (abelement) _realstack.Get(_realstack.getSize() - 1);
            }

            // Reset session entry and push the new entry
            _searchentry._selectedoverviewid = _tmpid;
            _searchentry._choice = ";" + BA.NumberToString(_tmpid) + ";" + _entrychoice;
            _searchentry._sessiontype = "EDIT";
            _searchentry._setvarvalue(_tmppref + "SYSTYPE", "E");
            _newentry._allownew = _searchentry._allownew;
            _newentry._parentid = BA.NumberToString(_tmpid);
            _realstack.Add(_newentry);
            return "";
        } else {
            Common.Msgbox(BA.ObjectToCharSequence("There was a problem with the save. The table '" + _tmpfield + "' does not exist. Check in the Builder!"), BA.ObjectToCharSequence("ERROR"), ba);
            return "";
        }
    }
}
