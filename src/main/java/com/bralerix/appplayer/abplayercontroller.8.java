package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class abplayercontroller {
    private static abplayercontroller mostCurrent = new abplayercontroller();
    public static String _currentprogram = "";
    public static abdatabase _currentdbstructure = null;
    public static List _realstack = null;
    public static SQL _currentdb = null;
    public static SQL _listsdb = null;
    public static int _currentsaveid = 0;

    public static String _savestarteditdatastart(BA ba,abelement _saveelement) throws Exception{
        abelement _editelement = null;
        String _fieldprefix = "";
        String _tablename = "";
        abtable _currenttable = null;
        long _savedate = 0L;
        int _selectedoverviewid = 0;
        String[] _iid = null;
        boolean _foundtheelement = false;
        String _overviewextra = "";
        String _overviewextrafield = "";
        String _tempfielddata = "";
        int _a = 0;
        abelement _currentelement = null;
        Map _stackidstostacknumber = null;
        List _elementstoupdate = null;
        String _sql = "";
        String _sharedatastring = "";
        int _b = 0;
        int _stacknumber = 0;
        abelement _foundelement = null;
        String _foundprefix = "";
        int _c = 0;
        String _line1 = "";
        String[] _fieldvar = null;
        String _value = "";
        int _d = 0;
        abfield _currentfield = null;
        Map _refreshids = null;
        Map _usecount = null;
        Map _listids = null;
        Map _listparentids = null;
        int _listlimit = 0;
        int _g = 0;
        String _toplastused = "";
        String _topmostused = "";
        String _listsql = "";
        long _tempdate = 0L;
        SQL.CursorWrapper _cursor = null;
        abfield _barcodefield = null;
        abfield _line1field = null;
        abfield _line2field = null;
        abfield _line3field = null;
        abfield _iconfield = null;
        abfield _choicefield = null;
        boolean _editbarcode = false;
        boolean _editline1 = false;
        boolean _editline2 = false;
        boolean _editline3 = false;
        boolean _editicon = false;
        boolean _editchoice = false;
        String _barcodedata = "";
        String _line1data = "";
        String _line2data = "";
        String _line3data = "";
        String _icondata = "";
        String _choicedata = "";
        String _allownewdata = "";
        String _alloweditdata = "";
        String _allowdeletedata = "";
        String _allowsenddata = "";
        String _allowshowdata = "";
        String _linestatedata = "";
        int _uniquecount = 0;
        int _e = 0;
        int _f = 0;
        String _uniqueoldline = "";
        String _uniqueline = "";
        List _sqlargs = null;
        // The stored element that is being edited
        _editelement = _saveelement._myobject._getelementbyid(_currentsaveid);
        _fieldprefix = _saveelement._getpropertyvalue("Field Prefix");
        _tablename = mostCurrent._mglobal._left /*String*/ (ba,_fieldprefix,(int) (_fieldprefix.length()-1));
        _currenttable = (abtable)(_currentdbstructure._tables.GetDefault((Object)(_tablename),Common.Null));
        if (_currenttable == null) {
            Common.Msgbox(BA.ObjectToCharSequence("There was a problem with the save. The table '"+_tablename+"' does not exist. Check in the Builder!"),BA.ObjectToCharSequence("ERROR"),ba);
            return "";
        }
        anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
        _savedate = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
        _saveelement._setvarvalue(_fieldprefix+"SYSDATETIME",anywheresoftware.b4a.keywords.Common.DateTime.Date(_savedate));
        _saveelement._setvarvalue(_fieldprefix+"SYSTYPE","E");
        _selectedoverviewid = _saveelement._selectedoverviewid;
        _iid = new String[(int) (0)];
        java.util.Arrays.fill(_iid,"");
        if ((_saveelement._choice).equals("") == false) { 
            _iid = mostCurrent._mglobal._split /*String[]*/ (ba,_saveelement._choice,";");
            switch (BA.switchObjectToInt(_saveelement._originalid,15,27)) {
                case 0:
                    if ((_saveelement._getpropertyvalue("Line1")).equals(BA.NumberToString(_saveelement._id)+";Overview extra")) { 
                        _saveelement._setoverviewextra(_iid[(int) (4)]);
                    };
                    if ((_saveelement._getpropertyvalue("Line2")).equals(BA.NumberToString(_saveelement._id)+";Overview extra")) { 
                        _saveelement._setoverviewextra(_iid[(int) (5)]);
                    };
                    if ((_saveelement._getpropertyvalue("Line3")).equals(BA.NumberToString(_saveelement._id)+";Overview extra")) { 
                        _saveelement._setoverviewextra(_iid[(int) (6)]);
                    };
                    if ((_saveelement._getpropertyvalue("Barcode")).equals(BA.NumberToString(_saveelement._id)+";Overview extra")) { 
                        _saveelement._setoverviewextra(_iid[(int) (3)]);
                    };
                    if ((_saveelement._getpropertyvalue("Choice")).equals(BA.NumberToString(_saveelement._id)+";Overview extra")) { 
                        _saveelement._setoverviewextra(_iid[(int) (7)]);
                    };
                    break;
                case 1:
                    if ((_saveelement._getpropertyvalue("Line1")).equals(BA.NumberToString(_saveelement._id)+";Overview extra")) { 
                        _saveelement._setoverviewextra(_iid[(int) (4)]);
                    };
                    if ((_saveelement._getpropertyvalue("Line2")).equals(BA.NumberToString(_saveelement._id)+";Overview extra")) { 
                        _saveelement._setoverviewextra(_iid[(int) (5)]);
                    };
                    if ((_saveelement._getpropertyvalue("Icon")).equals(BA.NumberToString(_saveelement._id)+";Overview extra")) { 
                        _saveelement._setoverviewextra(_iid[(int) (6)]);
                    };
                    if ((_saveelement._getpropertyvalue("Barcode")).equals(BA.NumberToString(_saveelement._id)+";Overview extra")) { 
                        _saveelement._setoverviewextra(_iid[(int) (3)]);
                    };
                    if ((_saveelement._getpropertyvalue("Choice")).equals(BA.NumberToString(_saveelement._id)+";Overview extra")) { 
                        _saveelement._setoverviewextra(_iid[(int) (7)]);
                    };
                    break;
            }
        }else {
            _saveelement._choice = "";
        };
        // Build the overview extra from the elements stacked after the saved one
        _foundtheelement = anywheresoftware.b4a.keywords.Common.False;
        _overviewextra = "";
        _currentelement = new abelement();
        {
            final int step106 = 1;
            final int limit106 = (int) (_realstack.getSize()-1);
            _a = (int) (0) ;
            for (;(step106 > 0 && _a <= limit106) || (step106 < 0 && _a >= limit106) ;_a = ((int)(0 + _a + step106))  ) {
                _currentelement = (abelement)(_realstack.Get(_a));
                if (_foundtheelement==anywheresoftware.b4a.keywords.Common.True) { 
                    _overviewextrafield = _currentelement._getpropertyvalue("Overview extra");
                    if ((_overviewextrafield).equals("") == false) { 
                        _tempfielddata = _currentelement._getvarvalue(_currentelement._getpropertyvalue("Field Prefix")+_overviewextrafield);
                        if ((_tempfielddata).equals("") == false) { 
                            _overviewextra = _overviewextra+_tempfielddata+" - ";
                        };
                    };
                };
                if (_currentelement._id==_saveelement._id) { 
                    _foundtheelement = anywheresoftware.b4a.keywords.Common.True;
                };
            }
        };
        if ((mostCurrent._mglobal._right /*String*/ (ba,_overviewextra,(long) (3))).equals(" - ")) { 
            _overviewextra = mostCurrent._mglobal._left /*String*/ (ba,_overviewextra,(int) (_overviewextra.length()-3));
        };
        if ((_overviewextra).equals("") == false) { 
            _saveelement._setoverviewextra(_overviewextra);
        };
        // Map each element ID on the stack to its stack position
        _stackidstostacknumber = new anywheresoftware.b4a.objects.collections.Map();
        _stackidstostacknumber.Initialize();
        _elementstoupdate = new anywheresoftware.b4a.objects.collections.List();
        _elementstoupdate.Initialize();
        {
            final int step113 = 1;
            final int limit113 = (int) (_realstack.getSize()-1);
            _a = (int) (0) ;
            for (;(step113 > 0 && _a <= limit113) || (step113 < 0 && _a >= limit113) ;_a = ((int)(0 + _a + step113))  ) {
                _currentelement = (abelement)(_realstack.Get(_a));
                switch (BA.switchObjectToInt(_currentelement._originalid,25)) {
                    case 0:
                        _elementstoupdate.Add((Object)(_currentelement._id));
                        break;
                }
                _stackidstostacknumber.Put((Object)(_currentelement._id),(Object)(_a));
            }
        };
        _sqlargs = new anywheresoftware.b4a.objects.collections.List();
        _sqlargs.Initialize();
        if ((_saveelement._getoverviewextra()).equals("") == true) { 
            _sql = "UPDATE "+_tablename+" SET "+_fieldprefix+"SYSSTATUS='2',"+_fieldprefix+"SYSSAVEID='"+BA.NumberToString(_currentsaveid)+"', SYS_FILENAMEFIELDS=? ,";
        }else {
            _sql = "UPDATE "+_tablename+" SET "+_fieldprefix+"SYSSTATUS='2',"+_fieldprefix+"SYSSAVEID='"+BA.NumberToString(_currentsaveid)+"', "+_fieldprefix+"SYSEXTRA='"+_saveelement._getoverviewextra().replace("'","''")+"', SYS_FILENAMEFIELDS=? ,";
        };
        _sqlargs.Add((Object)(_currenttable._filenamefields /*String*/ ));
        _sharedatastring = _saveelement._parentid+";";
        _currentelement = new abelement();
        // Fill var1..var5 of the stacked elements from a value, another element's field or an icon
        {
            final int step126 = 1;
            final int limit126 = (int) (_elementstoupdate.getSize()-1);
            _b = (int) (0) ;
            for (;(step126 > 0 && _b <= limit126) || (step126 < 0 && _b >= limit126) ;_b = ((int)(0 + _b + step126))  ) {
                _stacknumber = (int) (BA.ObjectToNumber(_stackidstostacknumber.GetDefault(_elementstoupdate.Get(_b),(Object)(-1))));
                if (_stacknumber != -1) { 
                    _foundelement = (abelement)(_realstack.Get(_stacknumber));
                    _foundprefix = _foundelement._getpropertyvalue("Field Prefix");
                    {
                        final int step132 = 1;
                        final int limit132 = (int) (5);
                        _c = (int) (1) ;
                        for (;(step132 > 0 && _c <= limit132) || (step132 < 0 && _c >= limit132) ;_c = ((int)(0 + _c + step132))  ) {
                            _line1 = _foundelement._getpropertyvalue("var"+BA.NumberToString(_c)+" value");
                            if ((_line1).equals("") == false) { 
                                _foundelement._setvarvalue(_foundprefix+"var"+BA.NumberToString(_c),_line1);
                            }else {
                                _line1 = _foundelement._getpropertyvalue("var"+BA.NumberToString(_c)+" Field");
                                if ((_line1).equals("") == false) { 
                                    _fieldvar = mostCurrent._mglobal._split /*String[]*/ (ba,_line1,";");
                                    _value = _foundelement._getvarvalueotherelement((int) (Double.parseDouble(_fieldvar[(int) (0)])),_fieldvar[(int) (1)]);
                                    _foundelement._setvarvalue(_foundprefix+"var"+BA.NumberToString(_c),_value);
                                }else {
                                    _line1 = _foundelement._getpropertyvalue("var"+BA.NumberToString(_c)+" Icon");
                                    if ((_line1).equals("") == false) { 
                                        _foundelement._setvarvalue(_foundprefix+"var"+BA.NumberToString(_c),_line1);
                                    };
                                };
                            };
                        }
                    };
                };
            }
        };
        _savedate = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
        _usecount = new anywheresoftware.b4a.objects.collections.Map();
        _listids = new anywheresoftware.b4a.objects.collections.Map();
        _listparentids = new anywheresoftware.b4a.objects.collections.Map();
        _usecount.Initialize();
        _listids.Initialize();
        _listparentids.Initialize();
        _currentfield = new abfield();
        {
            final int step161 = 1;
            final int limit161 = (int) (_currenttable._fields /*keyvaluemap*/ ._size()-1);
            _d = (int) (0) ;
            for (;(step161 > 0 && _d <= limit161) || (step161 < 0 && _d >= limit161) ;_d = ((int)(0 + _d + step161))  ) {
                _currentfield = (abfield)(_currenttable._fields /*keyvaluemap*/ ._getvalueat(_d));
                // System fields are set above and are not copied from the elements
                switch (BA.switchObjectToInt(_currentfield._name /*String*/ ,_fieldprefix+"SYSID",_fieldprefix+"SYSPARENTID",_fieldprefix+"SYSPROGRAM",_fieldprefix+"SYSDEVICEID",_fieldprefix+"SYSORIGSYSID",_fieldprefix+"SYSSTATUS",_fieldprefix+"SYSSAVEID",_fieldprefix+"SYSEXTRA")) {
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
                        _refreshids = new anywheresoftware.b4a.objects.collections.Map();
                        _refreshids = _currentfield._screenids /*anywheresoftware.b4a.objects.collections.Map*/ ;
                        if (_refreshids!= null) { 
                            {
                                final int step173 = 1;
                                final int limit173 = (int) (_refreshids.getSize()-1);
                                _g = (int) (0) ;
                                for (;(step173 > 0 && _g <= limit173) || (step173 < 0 && _g >= limit173) ;_g = ((int)(0 + _g + step173))  ) {
                                    _stacknumber = (int) (BA.ObjectToNumber(_stackidstostacknumber.GetDefault((Object)((int) (BA.ObjectToNumber(_refreshids.GetValueAt(_g)))),(Object)(-1))));
                                    if (_stacknumber == -1) { 
                                        continue;
                                    };
                                    _currentelement = (abelement)(_realstack.Get(_stacknumber));
                                    switch (BA.switchObjectToInt(_currentelement._originalid,25,5,34)) {
                                        case 0:
                                            switch (BA.switchObjectToInt(mostCurrent._mglobal._right /*String*/ (ba,_currentfield._name /*String*/ ,(long) (5)),"_var1","_var2","_var3","_var4","_var5")) {
                                                case 0:
                                                case 1:
                                                case 2:
                                                case 3:
                                                case 4:
                                                    if ((_currentelement._getvarvalue(_currentfield._name /*String*/ )).equals("") == false) { 
                                                        _sql = _sql+_currentfield._realname /*String*/ +"='"+_currentelement._getvarvaluesql(_currentfield._name /*String*/ )+"',";
                                                    };
                                                    break;
                                                default:
                                                    _sql = _sql+_currentfield._realname /*String*/ +"='"+_currentelement._getvarvaluesql(_currentfield._name /*String*/ )+"',";
                                                    break;
                                            }
                                            break;
                                        case 1:
                                        case 2:
                                            _sql = _sql+_currentfield._realname /*String*/ +"='"+_currentelement._getvarvaluesql(_currentfield._name /*String*/ )+"',";
                                            if ((mostCurrent._mglobal._right /*String*/ (ba,_currentfield._name /*String*/ ,(long) (10))).equals("_SYSLISTID")) { 
                                                _listids.Put((Object)(_currentelement._id),(Object)(_currentelement._getvarvaluesql(_currentfield._name /*String*/ )));
                                                _listlimit = (int) (BA.ObjectToNumber(_usecount.GetDefault((Object)(_currentelement._id),(Object)(0))));
                                                _usecount.Put((Object)(_currentelement._id),(Object)(_listlimit+1));
                                            };
                                            if ((mostCurrent._mglobal._right /*String*/ (ba,_currentfield._name /*String*/ ,(long) (16))).equals("_SYSLISTPARENTID")) { 
                                                _listparentids.Put((Object)(_currentelement._id),(Object)(_currentelement._getvarvaluesql(_currentfield._name /*String*/ )));
                                                _listlimit = (int) (BA.ObjectToNumber(_usecount.GetDefault((Object)(_currentelement._id),(Object)(0))));
                                                _usecount.Put((Object)(_currentelement._id),(Object)(_listlimit+1));
                                            };
                                            // Once both the list ID and the parent ID are known, update the list usage
                                            if ((_usecount.GetDefault((Object)(_currentelement._id),(Object)(0))).equals((Object)(2))) { 
                                                _usecount.Put((Object)(_currentelement._id),(Object)(0));
                                                _toplastused = _currentelement._getpropertyvalue("TOP Last Used");
                                                if ((_toplastused).equals("") == false && (_toplastused).equals("0") == false) { 
                                                    if ((_listparentids.GetDefault((Object)(_currentelement._id),(Object)(""))).equals("")) { 
                                                        _listsql = "UPDATE LISTS SET LastUsed="+BA.NumberToString(_savedate)+" WHERE ID='"+BA.ObjectToString(_listids.GetDefault((Object)(_currentelement._id),(Object)("")))+"';";
                                                    }else {
                                                        _listsql = "UPDATE LISTS SET LastUsed="+BA.NumberToString(_savedate)+" WHERE ID='"+BA.ObjectToString(_listids.GetDefault((Object)(_currentelement._id),(Object)("")))+"' AND ParentID='"+BA.ObjectToString(_listparentids.GetDefault((Object)(_currentelement._id),(Object)("")))+"';";
                                                    };
                                                    _listsdb.ExecNonQuery(_listsql);
                                                    break;
                                                };
                                                _topmostused = _currentelement._getpropertyvalue("TOP Most Used");
                                                if ((_topmostused).equals("") == false) { 
                                                    if ((_topmostused).equals("0")) { 
                                                        break;
                                                    };
                                                    if ((_listparentids.GetDefault((Object)(_currentelement._id),(Object)(""))).equals("")) { 
                                                        _listsql = "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID='"+BA.ObjectToString(_listids.GetDefault((Object)(_currentelement._id),(Object)("")))+"';";
                                                    }else {
                                                        _listsql = "UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID='"+BA.ObjectToString(_listids.GetDefault((Object)(_currentelement._id),(Object)("")))+"' AND ParentID='"+BA.ObjectToString(_listparentids.GetDefault((Object)(_currentelement._id),(Object)("")))+"';";
                                                    };
                                                    _listsdb.ExecNonQuery(_listsql);
                                                };
                                            };
                                            break;
                                        default:
                                            _sql = _sql+_currentfield._realname /*String*/ +"='"+_currentelement._getvarvaluesql(_currentfield._name /*String*/ )+"',";
                                            break;
                                    }
                                }
                            }
                        };
                        break;
                }
            }
        };
        // Expiry time of the record, from the "Allow Show" setting
        _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
        switch (BA.switchObjectToInt(_editelement._getpropertyvalue("Allow Show"),"Never","1 day","2 days","3 days","4 days","5 days","6 days","1 week","2 weeks","3 weeks","4 weeks","1 month","2 months","3 months","4 months","5 months","6 months","7 months","8 months","9 months","10 months","11 months","1 year","Till sent")) {
            case 0:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (0),(int) (-1));
                break;
            case 1:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (0),(int) (1));
                break;
            case 2:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (0),(int) (2));
                break;
            case 3:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (0),(int) (3));
                break;
            case 4:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (0),(int) (4));
                break;
            case 5:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (0),(int) (5));
                break;
            case 6:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (0),(int) (6));
                break;
            case 7:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (0),(int) (7));
                break;
            case 8:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (0),(int) (14));
                break;
            case 9:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (0),(int) (21));
                break;
            case 10:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (0),(int) (28));
                break;
            case 11:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (1),(int) (0));
                break;
            case 12:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (2),(int) (0));
                break;
            case 13:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (3),(int) (0));
                break;
            case 14:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (4),(int) (0));
                break;
            case 15:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (5),(int) (0));
                break;
            case 16:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (6),(int) (0));
                break;
            case 17:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (7),(int) (0));
                break;
            case 18:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (8),(int) (0));
                break;
            case 19:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (9),(int) (0));
                break;
            case 20:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (10),(int) (0));
                break;
            case 21:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (0),(int) (11),(int) (0));
                break;
            case 22:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.Add(_tempdate,(int) (1),(int) (0),(int) (0));
                break;
            case 23:
                _tempdate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("2099-12-31 23:59:59");
                break;
        }
        anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
        _sql = _sql+_fieldprefix+"SYSALLOWNEW=?, ";
        _sqlargs.Add((Object)(_editelement._getpropertyvalue("Allow New")));
        _sql = _sql+_fieldprefix+"SYSALLOWEDIT=?, ";
        _sqlargs.Add((Object)(_editelement._getpropertyvalue("Allow Edit")));
        _sql = _sql+_fieldprefix+"SYSALLOWDELETE=?, ";
        _sqlargs.Add((Object)(_editelement._getpropertyvalue("Allow Delete")));
        _sql = _sql+_fieldprefix+"SYSALLOWSEND=?, ";
        _sqlargs.Add((Object)(_editelement._getpropertyvalue("Allow Send")));
        _sql = _sql+_fieldprefix+"SYSALLOWSHOW=?, ";
        _sqlargs.Add((Object)(_editelement._getpropertyvalue("Allow Show")));
        _sql = _sql+_fieldprefix+"SYSLINESTATE=?,";
        _sqlargs.Add((Object)(_editelement._getpropertyvalue("Line State")));
        _sql = _sql+_fieldprefix+"SYSEXPIRES=? WHERE "+_fieldprefix+"SYSID="+BA.NumberToString(_selectedoverviewid)+";";
        _sqlargs.Add((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Date(_tempdate)));
        _currentdb.ExecNonQuery2(_sql,_sqlargs);
        // Read the saved record back to refresh the saved element and the share data
        _cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        _cursor.setObject(_currentdb.ExecQuery("SELECT * FROM "+_tablename+" WHERE "+_fieldprefix+"SYSID="+BA.NumberToString(_selectedoverviewid)+";"));
        switch (BA.switchObjectToInt(_saveelement._originalid,15,27)) {
            case 0:
                _barcodefield = _saveelement._getrealfieldname("Barcode");
                _line1field = _saveelement._getrealfieldname("Line1");
                _line2field = _saveelement._getrealfieldname("Line2");
                _line3field = _saveelement._getrealfieldname("Line3");
                _choicefield = _saveelement._getrealfieldname("Choice");
                _barcodedata = "";
                _line1data = "";
                _line2data = "";
                _line3data = "";
                _editbarcode = _barcodefield != null && (_barcodefield._name).equals("") == false;
                _editline1 = _line1field != null && (_line1field._name).equals("") == false;
                _editline2 = _line2field != null && (_line2field._name).equals("") == false;
                _editline3 = _line3field != null && (_line3field._name).equals("") == false;
                _editchoice = _choicefield != null && (_choicefield._name).equals("") == false;
                if (_cursor.getRowCount()>0) { 
                    _cursor.setPosition((int) (0));
                    if (_editbarcode) { 
                        _barcodedata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_barcodefield._realname);
                        _saveelement._setvarvalue(_fieldprefix+"Barcode",_barcodedata);
                    };
                    if (_editline1) { 
                        _line1data = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_line1field._realname);
                        _saveelement._setvarvalue(_fieldprefix+"Line1",_line1data);
                    };
                    if (_editline2) { 
                        _line2data = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_line2field._realname);
                        _saveelement._setvarvalue(_fieldprefix+"Line2",_line2data);
                    };
                    if (_editline3) { 
                        _line3data = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_line3field._realname);
                        _saveelement._setvarvalue(_fieldprefix+"Line3",_line3data);
                    };
                    if (_editchoice) { 
                        _choicedata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_choicefield._realname);
                        _saveelement._setvarvalue(_fieldprefix+"Choice",_choicedata);
                    }else {
                        _choicedata = "";
                    };
                    _allownewdata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_fieldprefix+"SYSALLOWNEW");
                    _alloweditdata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_fieldprefix+"SYSALLOWEDIT");
                    _allowdeletedata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_fieldprefix+"SYSALLOWDELETE");
                    _allowsenddata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_fieldprefix+"SYSALLOWSEND");
                    _allowshowdata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_fieldprefix+"SYSALLOWSHOW");
                    _linestatedata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_fieldprefix+"SYSLINESTATE");
                    _sharedatastring = _sharedatastring+_barcodedata+";"+_line1data+";"+_line2data+";"+_line3data+";"+_choicedata+";"+_allownewdata+";"+_alloweditdata+";"+_allowdeletedata+";"+_allowsenddata+";"+_allowshowdata+";"+_linestatedata;
                };
                _cursor.Close();
                break;
            case 1:
                _barcodefield = _saveelement._getrealfieldname("Barcode");
                _line1field = _saveelement._getrealfieldname("Line1");
                _line2field = _saveelement._getrealfieldname("Line2");
                _iconfield = _saveelement._getrealfieldname("Icon");
                _choicefield = _saveelement._getrealfieldname("Choice");
                _barcodedata = "";
                _line1data = "";
                _line2data = "";
                _icondata = "";
                _editbarcode = _barcodefield != null && (_barcodefield._name).equals("") == false;
                _editline1 = _line1field != null && (_line1field._name).equals("") == false;
                _editline2 = _line2field != null && (_line2field._name).equals("") == false;
                _editicon = _iconfield != null && (_iconfield._name).equals("") == false;
                _editchoice = _choicefield != null && (_choicefield._name).equals("") == false;
                if (_cursor.getRowCount()>0) { 
                    _cursor.setPosition((int) (0));
                    if (_editbarcode) { 
                        _barcodedata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_barcodefield._realname);
                        _saveelement._setvarvalue(_fieldprefix+"Barcode",_barcodedata);
                    };
                    if (_editline1) { 
                        _line1data = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_line1field._realname);
                        _saveelement._setvarvalue(_fieldprefix+"Line1",_line1data);
                    };
                    if (_editline2) { 
                        _line2data = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_line2field._realname);
                        _saveelement._setvarvalue(_fieldprefix+"Line2",_line2data);
                    };
                    if (_editicon) { 
                        _icondata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_iconfield._realname);
                        _saveelement._setvarvalue(_fieldprefix+"Icon",_icondata);
                    };
                    if (_editchoice) { 
                        _choicedata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_choicefield._realname);
                        _saveelement._setvarvalue(_fieldprefix+"Choice",_choicedata);
                    }else {
                        _choicedata = "";
                    };
                    _allownewdata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_fieldprefix+"SYSALLOWNEW");
                    _alloweditdata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_fieldprefix+"SYSALLOWEDIT");
                    _allowdeletedata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_fieldprefix+"SYSALLOWDELETE");
                    _allowsenddata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_fieldprefix+"SYSALLOWSEND");
                    _allowshowdata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_fieldprefix+"SYSALLOWSHOW");
                    _linestatedata = mostCurrent._mglobal._safegetstring /*String*/ (ba,_cursor,_fieldprefix+"SYSLINESTATE");
                    _sharedatastring = _sharedatastring+_barcodedata+";"+_line1data+";"+_line2data+";"+_icondata+";"+_choicedata+";"+_allownewdata+";"+_alloweditdata+";"+_allowdeletedata+";"+_allowsenddata+";"+_allowshowdata+";"+_linestatedata;
                };
                _cursor.Close();
                break;
        }
        // Unique lines: the active ID per overview is kept in a .unique file
        _uniquecount = (int) (0);
        {
            final int step411 = 1;
            final int limit411 = (int) (_realstack.getSize()-1);
            _e = (int) (0) ;
            for (;(step411 > 0 && _e <= limit411) || (step411 < 0 && _e >= limit411) ;_e = ((int)(0 + _e + step411))  ) {
                _currentelement = (abelement)(_realstack.Get(_e));
                if (_currentelement._elementtype==_currentelement._elementtype_overview) { 
                    _uniquecount = (int) (_uniquecount+1);
                };
            }
        };
        if ((_editelement._getpropertyvalue("Line State")).equals("Unique")) { 
            {
                final int step417 = 1;
                final int limit417 = (int) (_realstack.getSize()-1);
                _f = (int) (0) ;
                for (;(step417 > 0 && _f <= limit417) || (step417 < 0 && _f >= limit417) ;_f = ((int)(0 + _f + step417))  ) {
                    _currentelement = (abelement)(_realstack.Get(_f));
                    if (_currentelement._elementtype==_currentelement._elementtype_overview) { 
                        if (_currentelement._id==_saveelement._id) { 
                            _currentelement._uniqueactiveid = mostCurrent._mglobal._split /*String[]*/ (ba,_sharedatastring,";")[(int) (1)];
                            _currentelement._uniquestack = (int) (_currentelement._uniquestack+1);
                            if (_currentelement._uniquestack>_uniquecount) { 
                                _currentelement._uniquestack = _uniquecount;
                            };
                            _uniqueline = BA.NumberToString(_currentelement._id)+";"+_currentelement._uniqueactiveid+";"+BA.NumberToString(_currentelement._uniquestack);
                            if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._mglobal._buildpath /*String*/ ,mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Data/"+mostCurrent._mglobal._replaceall /*String*/ (ba,_currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".unique")) {
                                anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._mglobal._buildpath /*String*/ ,mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Data/"+mostCurrent._mglobal._replaceall /*String*/ (ba,_currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".unique");
                            };
                            anywheresoftware.b4a.keywords.Common.File.WriteString(mostCurrent._mglobal._buildpath /*String*/ ,mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Data/"+mostCurrent._mglobal._replaceall /*String*/ (ba,_currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".unique",_uniqueline);
                        }else if((_currentelement._choice).equals("") == false) { 
                            _currentelement._uniqueactiveid = mostCurrent._mglobal._split /*String[]*/ (ba,_currentelement._choice,";")[(int) (1)];
                            _currentelement._uniquestack = (int) (_currentelement._uniquestack+1);
                            if (_currentelement._uniquestack>_uniquecount) { 
                                _currentelement._uniquestack = _uniquecount;
                            };
                            _uniqueoldline = BA.NumberToString(_currentelement._id)+";"+_currentelement._uniqueactiveid+";"+BA.NumberToString(_currentelement._uniquestack);
                            _uniqueline = BA.NumberToString(_currentelement._id)+";"+_currentelement._uniqueactiveid+";"+BA.NumberToString(_currentelement._uniquestack);
                            if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._mglobal._buildpath /*String*/ ,mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Data/"+mostCurrent._mglobal._replaceall /*String*/ (ba,_currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".unique")) {
                                anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._mglobal._buildpath /*String*/ ,mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Data/"+mostCurrent._mglobal._replaceall /*String*/ (ba,_currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".unique");
                            };
                            anywheresoftware.b4a.keywords.Common.File.WriteString(mostCurrent._mglobal._buildpath /*String*/ ,mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Data/"+mostCurrent._mglobal._replaceall /*String*/ (ba,_currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".unique",_uniqueline);
                        };
                    };
                }
            };
        }else if(_saveelement._uniquestack>0) { 
            {
                final int step450 = 1;
                final int limit450 = (int) (_realstack.getSize()-1);
                _g = (int) (0) ;
                for (;(step450 > 0 && _g <= limit450) || (step450 < 0 && _g >= limit450) ;_g = ((int)(0 + _g + step450))  ) {
                    _currentelement = (abelement)(_realstack.Get(_g));
                    if (_currentelement._uniquestack>0) { 
                        _currentelement._uniquestack = (int) (_currentelement._uniquestack-1);
                        if (_currentelement._uniquestack<0) { 
                            _currentelement._uniquestack = (int) (0);
                        };
                        if (_currentelement._uniquestack==0) { 
                            _currentelement._uniqueactiveid = "";
                            if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._mglobal._buildpath /*String*/ ,mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Data/"+mostCurrent._mglobal._replaceall /*String*/ (ba,_currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".unique")) {
                                anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._mglobal._buildpath /*String*/ ,mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Data/"+mostCurrent._mglobal._replaceall /*String*/ (ba,_currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".unique");
                            };
                            anywheresoftware.b4a.keywords.Common.File.WriteString(mostCurrent._mglobal._buildpath /*String*/ ,mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Data/"+mostCurrent._mglobal._replaceall /*String*/ (ba,_currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".unique","");
                        }else {
                            _uniqueoldline = BA.NumberToString(_currentelement._id)+";"+_currentelement._uniqueactiveid+";"+BA.NumberToString(_currentelement._uniquestack);
                            _uniqueline = BA.NumberToString(_currentelement._id)+";"+_currentelement._uniqueactiveid+";"+BA.NumberToString(_currentelement._uniquestack);
                            if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._mglobal._buildpath /*String*/ ,mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Data/"+mostCurrent._mglobal._replaceall /*String*/ (ba,_currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".unique")) {
                                anywheresoftware.b4a.keywords.Common.File.Delete(mostCurrent._mglobal._buildpath /*String*/ ,mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Data/"+mostCurrent._mglobal._replaceall /*String*/ (ba,_currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".unique");
                            };
                            anywheresoftware.b4a.keywords.Common.File.WriteString(mostCurrent._mglobal._buildpath /*String*/ ,mostCurrent._modabxmlrpc._irootfolder /*String*/ +"/"+mostCurrent._modabxmlrpc._iapplicationname /*String*/ +"/Data/"+mostCurrent._mglobal._replaceall /*String*/ (ba,_currentprogram,".","_")+"_"+BA.NumberToString(_currentelement._id)+".unique",_uniqueline);
                        };
                    };
                }
            };
        };
        // Pop the stack back to the saved element
        _currentelement = (abelement)(_realstack.Get((int)(_realstack.getSize()-1)));
        while (_currentelement._id!=_saveelement._id) {
            ((abelement)(_realstack.Get((int)(_realstack.getSize()-1))))._clearvariables();
            _realstackremove(ba,(int) (_realstack.getSize()-1));
            _currentelement = (abelement)(_realstack.Get((int)(_realstack.getSize()-1)));
        };
        _saveelement._allownew = _editelement._getpropertyvalue("Allow New");
        return "";
    }
}
