/*
 * Models one element of a loaded program as mutable state: a type code, ids, a name, geometry,
 * named connection points, click rectangles, named properties, help boxes and a map of variable
 * values. An element is filled either from an asset text file of tagged lines (_buildfromfile) or
 * from a tagged saved string (_fromstring). _fromstring keeps only the properties that the
 * matching base element in abplayercontroller._baseelements knows, and it takes its fields, screen
 * choices and outputs from that base. _cloneasbaseelement builds a new element copied from this
 * one. Values and overview text are stored with CR, LF and semicolons encoded as $CR$, $LF$ and
 * $PT$, and they are decoded on every read. The SQL readers also double single quotes and, for
 * some original ids, delete or rename files. _initialize must run before anything else, because it
 * resets all fields through _class_globals and then initializes the collections.
 */
package com.bralerix.appplayer;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class abelement extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Cache of the class's sub methods. It is static, so the first instance loads it and every
     * later instance reuses it through the null check in innerInitialize.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once, because ba stays set after the first call. It then
     * always resets all fields by running _class_globals, by reflection in shell mode or through
     * raiseEvent2 otherwise, so calling it again wipes the element's state.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.bralerix.appplayer.abelement");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.bralerix.appplayer.abelement.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Owner object. cloneasbaseelement hands the same instance to the copy, and the lookups of
     * other elements by id go through it.
     */
    public com.bralerix.appplayer.abobject _myobject = null;
    public double _virtualcenterx = 0;
    public double _virtualcentery = 0;
    public int _originalid = 0;
    public String _allownew = "";
    public String _uniqueactiveid = "";
    public int _uniquestack = 0;
    /**
     * Connection points keyed by their name. _addconnection overwrites an entry with the same
     * name, so names must differ within an element for all of them to be kept.
     */
    public anywheresoftware.b4a.objects.collections.Map _connectionpoints = null;
    /**
     * Holds one of the _elementtype_* codes below. It is set by _initializevalues or read back in
     * _fromstring.
     */
    public int _elementtype = 0;
    public boolean _disabled = false;
    public int _id = 0;
    public double _innerx = 0;
    public double _innery = 0;
    public String _name = "";
    public double _virtualwidth = 0;
    public double _virtualheight = 0;
    public boolean _visible = false;
    public int _backcolor = 0;
    public com.bralerix.appplayer.clsmap _properties = null;
    /**
     * Click rectangles in the order they are read. The date input adjusts some of them as they are
     * loaded.
     */
    public anywheresoftware.b4a.objects.collections.List _rects = null;
    public anywheresoftware.b4a.objects.collections.List _helps = null;
    /**
     * True once a help with a non-empty value has been read in _fromstring. cloneasbaseelement
     * copies it.
     */
    public boolean _hashelp = false;
    public anywheresoftware.b4a.objects.collections.List _fields = null;
    public anywheresoftware.b4a.objects.collections.List _outputs = null;
    public anywheresoftware.b4a.objects.collections.List _screenchoices = null;
    public boolean _isbaseelement = false;
    public com.bralerix.appplayer.abconnection _innerconn = null;
    /**
     * Fixed type codes assigned in _class_globals: program 1, tool 2, input 3, summary 4, overview
     * 5, function 6.
     */
    public int _elementtype_function = 0;
    public int _elementtype_input = 0;
    public int _elementtype_overview = 0;
    public int _elementtype_program = 0;
    public int _elementtype_summary = 0;
    public int _elementtype_tool = 0;
    public String _sessiontype = "";
    /**
     * Variable values keyed by name, held in the encoded form that _setvarvalue writes, with $CR$,
     * $LF$ and $PT$ in place of CR, LF and semicolons.
     */
    public com.bralerix.appplayer.clsmap _values = null;
    /**
     * Encoded the same way as _values by _setoverviewextra, and decoded by _getoverviewextra.
     */
    public String _overviewextra = "";
    public anywheresoftware.b4a.objects.collections.List _dayabbrevs = null;
    public anywheresoftware.b4a.objects.collections.List _monthabbrevs = null;
    public String _choice = "";
    public com.bralerix.appplayer.clstreeitems _listitems = null;
    /**
     * Only the keys of this map are read here, by _tostringbarcodes.
     */
    public anywheresoftware.b4a.objects.collections.Map _barcodes = null;
    public String _parentid = "";
    public String _saveextra = "";
    public boolean _deactivatenext = false;
    public int _currentnextlabelindex = 0;
    public int _currentgpslabelindex = 0;
    public int _currentmovieindex = 0;
    public int _selectedoverviewid = 0;
    public String _currentvalue = "";
    /**
     * _getvarvaluesql treats this as the earlier file name of a file-name field and deletes that
     * file when the value changes.
     */
    public String _previousvalue = "";
    public com.bralerix.appplayer.clstreeitem _currentscanvalue = null;
    public com.bralerix.appplayer.clstreeitem _previousscanvalue = null;
    public com.bralerix.appplayer.abplayercontroller._position _currentlocation = null;
    public com.bralerix.appplayer.abplayercontroller._position _previouslocation = null;
    public boolean _hasbutton1 = false;
    public boolean _hasbutton2 = false;
    public boolean _hasbutton3 = false;
    public int _totalscans = 0;
    public anywheresoftware.b4a.objects.collections.Map _componentmap = null;
    public String _lastbarcode = "";
    public boolean _cansearchlive = false;
    public int _listheaderid = 0;
    public boolean _hasbarcodes = false;
    public com.bralerix.appplayer.main _main = null;
    public com.bralerix.appplayer.abplayercontroller _abplayercontroller = null;
    public com.bralerix.appplayer.mglobal _mglobal = null;
    public com.bralerix.appplayer.modabxmlrpc _modabxmlrpc = null;
    public com.bralerix.appplayer.mbuildscreen _mbuildscreen = null;
    public com.bralerix.appplayer.mbuildobjects _mbuildobjects = null;
    public com.bralerix.appplayer.mhandletouchup _mhandletouchup = null;
    public com.bralerix.appplayer.mhandletouchdown _mhandletouchdown = null;
    public com.bralerix.appplayer.mload _mload = null;
    public com.bralerix.appplayer.svrabxmlrpc _svrabxmlrpc = null;
    public com.bralerix.appplayer.svruploadabxmlrpc _svruploadabxmlrpc = null;
    public com.bralerix.appplayer.abslidingpanels _abslidingpanels = null;
    /**
     * Keyed on the connection's name, so a second connection with the same name replaces the
     * first. Returns "" like the other subs here.
     */
    public String  _addconnection(com.bralerix.appplayer.abconnection _newconn) throws Exception{
_connectionpoints.Put((Object)(_newconn._name),(Object)(_newconn));
return "";
}
public String  _buildfromfile(String _filename,int _clickid) throws Exception{
anywheresoftware.b4a.objects.collections.List _mylist = null;
String _thisline = "";
String[] _parts = null;
com.bralerix.appplayer.abrectangle _rect = null;
com.bralerix.appplayer.abproperty _property = null;
com.bralerix.appplayer.abhelp _h = null;
com.bralerix.appplayer.abconnection _conn = null;
int _connectionid = 0;
int _type = 0;
int _s = 0;
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename);
_thisline = "";
_id = (int) (0);
_name = "";
_thisline = BA.ObjectToString(_mylist.Get((int) (0)));
// The keyword is matched upper-cased from position 6 of the first line, so "program" and "PROGRAM"
// both select type 1. A keyword that matches no case leaves _type at 0.
switch (BA.switchObjectToInt(_mglobal._mids(getActivityBA(),_thisline.toUpperCase(),(int) (6)),"PROGRAM","TOOL","INPUT","OVERVIEW","SUMMARY","FUNCTION")) {
case 0:
_type = _elementtype_program;
 break;
case 1:
_type = _elementtype_tool;
 break;
case 2:
_type = _elementtype_input;
 break;
case 3:
_type = _elementtype_overview;
 break;
case 4:
_type = _elementtype_summary;
 break;
case 5:
_type = _elementtype_function;
 break;
}
;
_thisline = BA.ObjectToString(_mylist.Get((int) (1)));
// The id is parsed as a double and truncated to int, so "12" and "12.0" both give 12. Non-numeric
// text throws NumberFormatException.
_id = (int)(Double.parseDouble(_mglobal._mids(getActivityBA(),_thisline,(int) (6))));
_thisline = BA.ObjectToString(_mylist.Get((int) (2)));
_name = _mglobal._mids(getActivityBA(),_thisline,(int) (6));
_thisline = BA.ObjectToString(_mylist.Get((int) (3)));
// The id is also passed as the original id, so an element loaded from a file has the same value in
// _id and _originalid.
_initializevalues(_type,_id,_name,_id);
// Rectangles, helps and properties are cleared so that the element holds only what this file
// lists. Connection points are not cleared, so new ones are added to any that already exist.
_rects.Clear();
_helps.Clear();
_properties._clear();
_connectionid = 0;
// Connection ids count up from 1 in the order the CONN lines appear; for example, the third CONN
// line gets id 3.
_connectionid = (int) (1);
{
final int step260 = 1;
final int limit260 = (int) (_mylist.getSize()-1);
_s = (int) (4) ;
for (;(step260 > 0 && _s <= limit260) || (step260 < 0 && _s >= limit260) ;_s = ((int)(0 + _s + step260)) ) {
_thisline = BA.ObjectToString(_mylist.Get(_s));
// The tag is compared upper-cased, so "conn:" and "CONN:" are the same record type. Lines with any
// other tag are skipped.
switch (BA.switchObjectToInt(_mglobal._left(getActivityBA(),_thisline.toUpperCase(),(long) (5)),"CONN:","RECT:","ELPR:","FLDS:","SCSC:","OUTP:","HELP:")) {
case 0:
_parts = _mglobal._split(getActivityBA(),_mglobal._mids(getActivityBA(),_thisline,(int) (6)),";");
_conn = new com.bralerix.appplayer.abconnection();
_conn._initialize(ba);
// After the tag the fields are split on semicolons. parts[0] and parts[1] are the inner x and y,
// parsed as doubles and truncated to int, and parts[2] is the name; this is the same argument
// order that cloneasbaseelement passes.
_conn._initializevalues(_connectionid,_parts[(int) (2)],(int)(Double.parseDouble(_parts[(int) (0)])),(int)(Double.parseDouble(_parts[(int) (1)])),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_addconnection(_conn);
_connectionid = (int) (_connectionid+1);
 break;
case 1:
_parts = _mglobal._split(getActivityBA(),_mglobal._mids(getActivityBA(),_thisline,(int) (6)),";");
_rect = new com.bralerix.appplayer.abrectangle();
_rect._initialize(ba);
// The date input's up/down buttons get a fixed height, the "down" ones also a fixed top
switch (BA.switchObjectToInt(_name,"InputDATE1")) {
case 0:
switch (BA.switchObjectToInt(_parts[(int) (0)],"DUP","DDOWN","MUP","MDOWN","YUP","YDOWN")) {
case 0:
_parts[(int) (4)] = BA.NumberToString(104);
 break;
case 1:
_parts[(int) (4)] = BA.NumberToString(104);
_parts[(int) (2)] = BA.NumberToString(365);
 break;
case 2:
_parts[(int) (4)] = BA.NumberToString(104);
 break;
case 3:
_parts[(int) (4)] = BA.NumberToString(104);
_parts[(int) (2)] = BA.NumberToString(365);
 break;
case 4:
_parts[(int) (4)] = BA.NumberToString(104);
 break;
case 5:
_parts[(int) (4)] = BA.NumberToString(104);
_parts[(int) (2)] = BA.NumberToString(365);
 break;
}
;
 break;
}
;
// In a rectangle record, parts[0] is the target name that the date check matches, parts[2] is the
// top and parts[4] is the height. All four numeric fields are parsed as doubles.
_rect._initializevalues(Double.parseDouble(_parts[(int) (1)]),Double.parseDouble(_parts[(int) (2)]),Double.parseDouble(_parts[(int) (3)]),Double.parseDouble(_parts[(int) (4)]),_parts[(int) (0)]);
_rects.Add((Object)(_rect));
 break;
case 2:
_parts = _mglobal._split(getActivityBA(),_mglobal._mids(getActivityBA(),_thisline,(int) (6)),";");
_property = new com.bralerix.appplayer.abproperty();
_property._initialize(ba);
// A property record carries three semicolon-separated fields, passed in order with this element as
// owner. The map key is the property's own name, so when a name repeats the last record wins.
_property._initializevalues(this,_parts[(int) (0)],_parts[(int) (1)],_parts[(int) (2)]);
_properties._put(_property._name,(Object)(_property));
 break;
case 3:
// FLDS, SCSC and OUTP lines each replace the whole list, so if one of these tags appears twice
// only its last line counts.
_fields = anywheresoftware.b4a.keywords.Common.ArrayToList(_mglobal._split(getActivityBA(),_mglobal._mids(getActivityBA(),_thisline,(int) (6)),";"));
 break;
case 4:
_screenchoices = anywheresoftware.b4a.keywords.Common.ArrayToList(_mglobal._split(getActivityBA(),_mglobal._mids(getActivityBA(),_thisline,(int) (6)),";"));
 break;
case 5:
_outputs = anywheresoftware.b4a.keywords.Common.ArrayToList(_mglobal._split(getActivityBA(),_mglobal._mids(getActivityBA(),_thisline,(int) (6)),";"));
 break;
case 6:
// A help record needs eight fields: left, top, width, height, font size, alignment, type and
// value. The five numeric fields are truncated to int.
_parts = _mglobal._split(getActivityBA(),_mglobal._mids(getActivityBA(),_thisline,(int) (6)),";");
_h = new com.bralerix.appplayer.abhelp();
_h._initialize(ba);
_h._left = (int)(Double.parseDouble(_parts[(int) (0)]));
_h._top = (int)(Double.parseDouble(_parts[(int) (1)]));
_h._width = (int)(Double.parseDouble(_parts[(int) (2)]));
_h._height = (int)(Double.parseDouble(_parts[(int) (3)]));
_h._fontsize = (int)(Double.parseDouble(_parts[(int) (4)]));
_h._alignment = _parts[(int) (5)];
_h._htype = (int)(Double.parseDouble(_parts[(int) (6)]));
_h._setvalue(_parts[(int) (7)]);
// Key built from the box geometry; for example, left 10, top 20, width 100 and height 50 give
// "10;20;100;50".
_h._hashkey = BA.NumberToString(_h._left)+";"+BA.NumberToString(_h._top)+";"+BA.NumberToString(_h._width)+";"+BA.NumberToString(_h._height);
_helps.Add((Object)(_h));
 break;
}
;
 }
};
return "";
}
/**
 * Resets every field to its default and builds fresh collections that are not yet initialized;
 * _initialize then calls Initialize on them. _allownew starts as "Yes" and _cansearchlive as true.
 */
public String  _class_globals() throws Exception{
_myobject = new com.bralerix.appplayer.abobject();
_virtualcenterx = 0;
_virtualcentery = 0;
_originalid = 0;
_allownew = "Yes";
_uniqueactiveid = "";
_uniquestack = 0;
_connectionpoints = new anywheresoftware.b4a.objects.collections.Map();
_elementtype = 0;
_disabled = false;
_id = 0;
_innerx = 0;
_innery = 0;
_name = "";
_virtualwidth = 0;
_virtualheight = 0;
_visible = false;
_backcolor = 0;
_properties = new com.bralerix.appplayer.clsmap();
_rects = new anywheresoftware.b4a.objects.collections.List();
_helps = new anywheresoftware.b4a.objects.collections.List();
_hashelp = false;
_fields = new anywheresoftware.b4a.objects.collections.List();
_outputs = new anywheresoftware.b4a.objects.collections.List();
_screenchoices = new anywheresoftware.b4a.objects.collections.List();
_isbaseelement = false;
_innerconn = new com.bralerix.appplayer.abconnection();
_elementtype_function = 6;
_elementtype_input = 3;
_elementtype_overview = 5;
_elementtype_program = 1;
_elementtype_summary = 4;
_elementtype_tool = 2;
_sessiontype = "";
_values = new com.bralerix.appplayer.clsmap();
_overviewextra = "";
_dayabbrevs = new anywheresoftware.b4a.objects.collections.List();
_monthabbrevs = new anywheresoftware.b4a.objects.collections.List();
_choice = "";
_listitems = new com.bralerix.appplayer.clstreeitems();
_barcodes = new anywheresoftware.b4a.objects.collections.Map();
_parentid = "";
_saveextra = "";
_deactivatenext = false;
_currentnextlabelindex = 0;
_currentgpslabelindex = 0;
_currentmovieindex = 0;
_selectedoverviewid = 0;
_currentvalue = "";
_previousvalue = "";
_currentscanvalue = new com.bralerix.appplayer.clstreeitem();
_previousscanvalue = new com.bralerix.appplayer.clstreeitem();
_currentlocation = new com.bralerix.appplayer.abplayercontroller._position();
_previouslocation = new com.bralerix.appplayer.abplayercontroller._position();
_hasbutton1 = false;
_hasbutton2 = false;
_hasbutton3 = false;
_totalscans = 0;
_componentmap = new anywheresoftware.b4a.objects.collections.Map();
_lastbarcode = "";
_cansearchlive = anywheresoftware.b4a.keywords.Common.True;
_listheaderid = (int) (0);
_hasbarcodes = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _clearvariables() throws Exception{
int _i = 0;
String _key = "";
// Only input elements are cleared, and for any other type nothing happens. Every key stays in
// _values with an empty string, so later reads return "".
switch (BA.switchObjectToInt(_elementtype,_elementtype_input)) {
case 0:
if (_values!= null) { 
{
final int step4 = 1;
final int limit4 = (int) (_values._size()-1);
_i = (int) (0) ;
for (;(step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4) ;_i = ((int)(0 + _i + step4))  ) {
_key = BA.ObjectToString(_values._getkeyat(_i));
_values._put(_key,(Object)(""));
 }
};
 }
;
 break;
}
;
return "";
}
/**
 * Builds a new element with this one's type, original id, name, id, owner and inner and virtual
 * centre coordinates. Connection points and rectangles are copied as new objects, and properties
 * are cloned with the new element as their owner. Fields, screen choices, outputs and helps go
 * into fresh lists as the same object references, so the help objects are shared by both elements.
 */
public com.bralerix.appplayer.abelement  _cloneasbaseelement(boolean _clonedfrombaseelement) throws Exception{
com.bralerix.appplayer.abelement _newelement = null;
com.bralerix.appplayer.abconnection _conn = null;
com.bralerix.appplayer.abconnection _currentbaseconn = null;
int _i = 0;
com.bralerix.appplayer.abproperty _currentbaseproperty = null;
com.bralerix.appplayer.abproperty _newproperty = null;
com.bralerix.appplayer.abrectangle _currentrect = null;
int _s = 0;
_newelement = new com.bralerix.appplayer.abelement();
_newelement._initialize(ba);
_newelement._initializevalues(_elementtype,_originalid,_name,_id);
_newelement._myobject = _myobject;
_newelement._virtualcenterx = _virtualcenterx;
_newelement._virtualcentery = _virtualcentery;
_newelement._innerx = _innerx;
_newelement._innery = _innery;
_currentbaseconn = new com.bralerix.appplayer.abconnection();
{
final int step10 = 1;
final int limit10 = (int) (_connectionpoints.getSize()-1);
_i = (int) (0) ;
for (;(step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10) ;_i = ((int)(0 + _i + step10)) ) {
_currentbaseconn = (com.bralerix.appplayer.abconnection)(_connectionpoints.GetValueAt(_i));
_conn = new com.bralerix.appplayer.abconnection();
_conn._initialize(ba);
_conn._initializevalues(_currentbaseconn._connectionid,_currentbaseconn._name,_currentbaseconn._innerx,_currentbaseconn._innery,(int) (0),anywheresoftware.b4a.keywords.Common.False);
_newelement._addconnection(_conn);
// When this element's inner connection matches by id, the clone's _innerconn is set to the clone's
// own copy, looked up by name, so the two elements do not share that object.
if (_innerconn!= null && _innerconn._connectionid==_conn._connectionid) { 
_newelement._innerconn = (com.bralerix.appplayer.abconnection)(_newelement._connectionpoints.Get((Object)(_conn._name)));
 };
 }
};
_newelement._rects.Clear();
// The clone's property map is reinitialised and cleared first, so it holds only the properties
// cloned in the loop below.
_newelement._properties._initialize(ba);
_newelement._properties._clear();
_currentrect = new com.bralerix.appplayer.abrectangle();
{
final int step28 = 1;
final int limit28 = (int) (_rects.getSize()-1);
_s = (int) (0) ;
for (;(step28 > 0 && _s <= limit28) || (step28 < 0 && _s >= limit28) ;_s = ((int)(0 + _s + step28)) ) {
_currentrect = (com.bralerix.appplayer.abrectangle)(_rects.Get(_s));
_newelement._rects.Add((Object)(_currentrect._clone()));
 }
};
_currentbaseproperty = new com.bralerix.appplayer.abproperty();
_newproperty = new com.bralerix.appplayer.abproperty();
{
final int step34 = 1;
final int limit34 = (int) (_properties._size()-1);
_i = (int) (0) ;
for (;(step34 > 0 && _i <= limit34) || (step34 < 0 && _i >= limit34) ;_i = ((int)(0 + _i + step34)) ) {
_currentbaseproperty = (com.bralerix.appplayer.abproperty)(_properties._getvalueat(_i));
_newproperty = _currentbaseproperty._clone(_newelement);
_newelement._properties._put(_newproperty._name,(Object)(_newproperty));
 }
};
_newelement._fields.Clear();
{
final int step41 = 1;
final int limit41 = (int) (_fields.getSize()-1);
_i = (int) (0) ;
for (;(step41 > 0 && _i <= limit41) || (step41 < 0 && _i >= limit41) ;_i = ((int)(0 + _i + step41)) ) {
_newelement._fields.Add(_fields.Get(_i));
 }
};
_newelement._screenchoices.Clear();
{
final int step45 = 1;
final int limit45 = (int) (_screenchoices.getSize()-1);
_i = (int) (0) ;
for (;(step45 > 0 && _i <= limit45) || (step45 < 0 && _i >= limit45) ;_i = ((int)(0 + _i + step45)) ) {
_newelement._screenchoices.Add(_screenchoices.Get(_i));
 }
};
_newelement._outputs.Clear();
{
final int step49 = 1;
final int limit49 = (int) (_outputs.getSize()-1);
_i = (int) (0) ;
for (;(step49 > 0 && _i <= limit49) || (step49 < 0 && _i >= limit49) ;_i = ((int)(0 + _i + step49)) ) {
_newelement._outputs.Add(_outputs.Get(_i));
 }
};
_newelement._helps.Clear();
{
final int step53 = 1;
final int limit53 = (int) (_helps.getSize()-1);
_i = (int) (0) ;
for (;(step53 > 0 && _i <= limit53) || (step53 < 0 && _i >= limit53) ;_i = ((int)(0 + _i + step53)) ) {
_newelement._helps.Add(_helps.Get(_i));
 }
};
_newelement._hashelp = _hashelp;
_isbaseelement = anywheresoftware.b4a.keywords.Common.True;
_newelement._backcolor = _backcolor;
if (true) return _newelement;
return null;
}
/**
 * Restores the element from a tagged string: PROPERTIES first, then CONNECTPOINTS, CLICKRECTS,
 * ELEMPROPERTIES and ELEMHELPS. After each section the remaining text is cut at _pos.val, so each
 * tag is searched only in what follows the previous one, and the sections must come in this order.
 */
public String  _fromstring(String _tostring,com.bralerix.appplayer.abobject _object) throws Exception{
com.bralerix.appplayer.mglobal._byrefint _pos = null;
String _thispart = "";
String[] _bits = null;
com.bralerix.appplayer.abelement _baseelement = null;
com.bralerix.appplayer.abconnection _conn = null;
com.bralerix.appplayer.abrectangle _rect = null;
com.bralerix.appplayer.abproperty _property = null;
com.bralerix.appplayer.abhelp _help = null;
String _p = "";
int _i = 0;
_pos = new com.bralerix.appplayer.mglobal._byrefint();
_pos.Initialize();
_thispart = "";
_thispart = _mglobal._getstringbetweentag(getActivityBA(),_tostring,"PROPERTIES",_pos);
_tostring = _mglobal._mids(getActivityBA(),_tostring,_pos.val);
// The PROPERTIES section is split on $PT$. Position 0 is the type, 1 the disabled flag, 2 the id,
// 4 and 5 the inner x and y, 6 the name, 8 the original id, 9 to 12 the virtual values and 13 the
// visible flag; positions 3 and 7 are not read. A flag counts as true only when it is exactly "1".
_bits = _mglobal._split(getActivityBA(),_thispart,"$PT$");
_elementtype = (int)(Double.parseDouble(_bits[(int) (0)]));
if ((_bits[(int) (1)]).equals("1")) { 
_disabled = anywheresoftware.b4a.keywords.Common.True;
 }else {
_disabled = anywheresoftware.b4a.keywords.Common.False;
 };
_id = (int)(Double.parseDouble(_bits[(int) (2)]));
_innerx = Double.parseDouble(_bits[(int) (4)]);
_innery = Double.parseDouble(_bits[(int) (5)]);
// Carriage returns in the name are stored as $CR$ and restored here.
_name = _mglobal._replaceall(getActivityBA(),_bits[(int) (6)],"$CR$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13))));
_originalid = (int)(Double.parseDouble(_bits[(int) (8)]));
_virtualcenterx = Double.parseDouble(_bits[(int) (9)]);
_virtualcentery = Double.parseDouble(_bits[(int) (10)]);
_virtualwidth = Double.parseDouble(_bits[(int) (11)]);
_virtualheight = Double.parseDouble(_bits[(int) (12)]);
if ((_bits[(int) (13)]).equals("1")) { 
_visible = anywheresoftware.b4a.keywords.Common.True;
 }else {
_visible = anywheresoftware.b4a.keywords.Common.False;
 };
_baseelement = (com.bralerix.appplayer.abelement) (anywheresoftware.b4a.keywords.Common.Null);
// The base element is looked up by original id. If none is registered it stays null, and the steps
// for properties, helps and lists below then fall back as described there.
if (_abplayercontroller._baseelements.ContainsKey((Object)(_originalid))) { 
_baseelement = (com.bralerix.appplayer.abelement)(_abplayercontroller._baseelements.Get((Object)(_originalid)));
 };
_initializevalues(_elementtype,_originalid,_name,_id);
_thispart = _mglobal._getstringbetweentag(getActivityBA(),_tostring,"CONNECTPOINTS",_pos);
_tostring = _mglobal._mids(getActivityBA(),_tostring,_pos.val);
// Each pass takes one CONNECTION entry and cuts it from the section. The loop stops when the
// section is empty or when no further entry is found.
while (!(_thispart).equals("")) {
_p = _mglobal._getstringbetweentag(getActivityBA(),_thispart,"CONNECTION",_pos);
_thispart = _mglobal._mids(getActivityBA(),_thispart,_pos.val);
if ((_p).equals("")) { 
if (true) break;
 };
_conn = new com.bralerix.appplayer.abconnection();
_conn._initialize(ba);
_conn._fromstring(_p);
_addconnection(_conn);
 }
;
_thispart = _mglobal._getstringbetweentag(getActivityBA(),_tostring,"CLICKRECTS",_pos);
_tostring = _mglobal._mids(getActivityBA(),_tostring,_pos.val);
// Rectangles are read one CLICKRECT entry at a time, in the same way as connections.
while (!(_thispart).equals("")) {
_p = _mglobal._getstringbetweentag(getActivityBA(),_thispart,"CLICKRECT",_pos);
_thispart = _mglobal._mids(getActivityBA(),_thispart,_pos.val);
if ((_p).equals("")) { 
if (true) break;
 };
_rect = new com.bralerix.appplayer.abrectangle();
_rect._initialize(ba);
_rect._fromstring(_p);
// The date input's up/down buttons get a fixed height, the "down" ones also a fixed top
switch (BA.switchObjectToInt(_name,"InputDATE1")) {
case 0:
switch (BA.switchObjectToInt(_rect._targetconnect,"DUP","DDOWN","MUP","MDOWN","YUP","YDOWN")) {
case 0:
_rect._height = 104;
 break;
case 1:
_rect._height = 104;
_rect._top = 365;
 break;
case 2:
_rect._height = 104;
 break;
case 3:
_rect._height = 104;
_rect._top = 365;
 break;
case 4:
_rect._height = 104;
 break;
case 5:
_rect._height = 104;
_rect._top = 365;
 break;
}
;
 break;
}
;
_rects.Add((Object)(_rect));
 }
;
_thispart = _mglobal._getstringbetweentag(getActivityBA(),_tostring,"ELEMPROPERTIES",_pos);
_tostring = _mglobal._mids(getActivityBA(),_tostring,_pos.val);
while (!(_thispart).equals("")) {
_p = _mglobal._getstringbetweentag(getActivityBA(),_thispart,"ELEMPROPERTY",_pos);
_thispart = _mglobal._mids(getActivityBA(),_thispart,_pos.val);
if ((_p).equals("")) { 
if (true) break;
 };
_property = new com.bralerix.appplayer.abproperty();
_property._initialize(ba);
_property._fromstring(this,_p);
// Only properties that the base element knows are kept
if (_baseelement!= null && _baseelement._properties._containskey(_property._name)) { 
_properties._put(_property._name,(Object)(_property));
 };
 }
;
_thispart = _mglobal._getstringbetweentag(getActivityBA(),_tostring,"ELEMHELPS",_pos);
// Reset before the helps are read; it becomes true as soon as a help with a non-empty value is
// added.
_hashelp = anywheresoftware.b4a.keywords.Common.False;
while (!(_thispart).equals("")) {
_p = _mglobal._getstringbetweentag(getActivityBA(),_thispart,"ELEMHELP",_pos);
_thispart = _mglobal._mids(getActivityBA(),_thispart,_pos.val);
if ((_p).equals("")) { 
if (true) break;
 };
_help = new com.bralerix.appplayer.abhelp();
_help._initialize(ba);
_help._fromstring(_p);
if ((_help._getvalue()).equals("") == false) { 
_hashelp = anywheresoftware.b4a.keywords.Common.True;
 };
_helps.Add((Object)(_help));
 }
;
// An element saved without helps borrows the base element's help objects, which are shared and not
// copied, and takes its help flag from them.
if (_helps.getSize()==0 && _baseelement!= null) { 
{
final int step121 = 1;
final int limit121 = (int) (_baseelement._helps.getSize()-1);
_i = (int) (0) ;
for (;(step121 > 0 && _i <= limit121) || (step121 < 0 && _i >= limit121) ;_i = ((int)(0 + _i + step121)) ) {
_helps.Add(_baseelement._helps.Get(_i));
if ((((com.bralerix.appplayer.abhelp)(_baseelement._helps.Get(_i)))._getvalue()).equals("") == false) { 
_hashelp = anywheresoftware.b4a.keywords.Common.True;
 };
 }
};
 };
// Fields, screen choices and outputs always come from the base element and never from the string.
// Without a base element they are left empty.
_fields.Clear();
if (_baseelement!= null) { 
{
final int step128 = 1;
final int limit128 = (int) (_baseelement._fields.getSize()-1);
_i = (int) (0) ;
for (;(step128 > 0 && _i <= limit128) || (step128 < 0 && _i >= limit128) ;_i = ((int)(0 + _i + step128)) ) {
_fields.Add(_baseelement._fields.Get(_i));
 }
};
 };
_screenchoices.Clear();
if (_baseelement!= null) { 
{
final int step132 = 1;
final int limit132 = (int) (_baseelement._screenchoices.getSize()-1);
_i = (int) (0) ;
for (;(step132 > 0 && _i <= limit132) || (step132 < 0 && _i >= limit132) ;_i = ((int)(0 + _i + step132)) ) {
_screenchoices.Add(_baseelement._screenchoices.Get(_i));
 }
};
 };
_outputs.Clear();
if (_baseelement!= null) { 
{
final int step136 = 1;
final int limit136 = (int) (_baseelement._outputs.getSize()-1);
_i = (int) (0) ;
for (;(step136 > 0 && _i <= limit136) || (step136 < 0 && _i >= limit136) ;_i = ((int)(0 + _i + step136)) ) {
_outputs.Add(_baseelement._outputs.Get(_i));
 }
};
 };
return "";
}
/**
 * Decodes the stored overview text, turning $CR$, $LF$ and $PT$ back into CR, LF and ";". For
 * example, a stored "a$PT$b" returns "a;b", and an empty value returns "" at once.
 */
public String  _getoverviewextra() throws Exception{
String _overviewextra_copy = "";
String _decoded = "";
_overviewextra_copy = "";
_overviewextra_copy = _overviewextra;
if (_overviewextra_copy.equals("")) { 
if (true) return "";
 }else {
_decoded = _overviewextra_copy;
_decoded = _mglobal._replaceall(getActivityBA(),_decoded,"$CR$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13))));
_decoded = _mglobal._replaceall(getActivityBA(),_decoded,"$LF$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))));
_decoded = _mglobal._replaceall(getActivityBA(),_decoded,"$PT$",";");
if (true) return _decoded;
 };
return "";
}
/**
 * Returns null, not an empty property, when the name is unknown.
 */
public com.bralerix.appplayer.abproperty  _getproperty(String _name) throws Exception{
if (_properties._containskey(_name)) { 
if (true) return (com.bralerix.appplayer.abproperty)(_properties._get(_name));
 }else {
if (true) return (com.bralerix.appplayer.abproperty)(anywheresoftware.b4a.keywords.Common.Null);
 };
return null;
}
/**
 * A missing name is logged with its key and gives "", so callers cannot tell a missing property
 * from an empty value.
 */
public String  _getpropertyvalue(String _name) throws Exception{
String _cleaned = "";
com.bralerix.appplayer.abproperty _property = null;
_cleaned = "";
if (_properties._containskey(_name)) { 
_property = (com.bralerix.appplayer.abproperty)(_properties._get(_name));
_cleaned = _property._value;
 }else {
anywheresoftware.b4a.keywords.Common.Log("Key: "+_name);
_cleaned = "";
 };
if (true) return _cleaned;
return "";
}
/**
 * Looks up the other element through _myobject and returns "" when either the element or the
 * property is missing. The placeholder objects created first are replaced by the lookup result.
 */
public String  _getpropertyvaluefromotherelement(int _elementid,String _propertyname) throws Exception{
com.bralerix.appplayer.abproperty _pr = null;
com.bralerix.appplayer.abelement _pe = null;
_pr = new com.bralerix.appplayer.abproperty();
_pe = new com.bralerix.appplayer.abelement();
_pe = _myobject._getelementbyid(_elementid);
if (_pe!= null) { 
_pr = (com.bralerix.appplayer.abproperty)(_pe._properties._getdefault(_propertyname,anywheresoftware.b4a.keywords.Common.Null));
if (_pr!= null) { 
if (true) return _pr._value;
 };
 };
if (true) return "";
return "";
}
/**
 * Expects "elementId;fieldName" and returns "" for any other number of parts. For example,
 * "12;INVQty" on element 12 with Field Prefix "INV" looks up "SEND Qty as"; if that property's
 * value is "Unit price", the result is "INVUnit_price", with spaces turned into underscores.
 */
public String  _getpropertyvalueotherelementsendas(String _propertyname) throws Exception{
String[] _p = null;
com.bralerix.appplayer.abproperty _pr = null;
com.bralerix.appplayer.abelement _pe = null;
String _fieldprefix = "";
_pr = new com.bralerix.appplayer.abproperty();
_pe = new com.bralerix.appplayer.abelement();
_p = _mglobal._split(getActivityBA(),_propertyname,";");
if (_p.length!=2) { 
if (true) return "";};
_fieldprefix = _p[(int) (0)];
_pe = _myobject._getelementbyid((int)(Double.parseDouble(_fieldprefix)));
if (_pe!= null) { 
_fieldprefix = _pe._getpropertyvalue("Field Prefix");
// The field name is taken from the position just past the prefix's length, so the prefix is
// dropped before "SEND " and " as" are added around it.
_propertyname = "SEND "+_mglobal._mids(getActivityBA(),_p[(int) (1)],(int) (_fieldprefix.length()+1))+" as";
_pr = (com.bralerix.appplayer.abproperty)(_pe._properties._getdefault(_propertyname,anywheresoftware.b4a.keywords.Common.Null));
if (_pr!= null) { 
if (true) return _fieldprefix+_mglobal._replaceall(getActivityBA(),_pr._value," ","_");
 };
 };
if (true) return "";
return "";
}
/**
 * Maps one of this element's properties to a table field of the current database structure.
 * Returns null when no structure is loaded, the table or property is missing, or the value has no
 * non-empty second part.
 */
public com.bralerix.appplayer.abfield  _getrealfieldname(String _propertyname) throws Exception{
String _fieldprefix = "";
com.bralerix.appplayer.abtable _currenttable = null;
String _realfname = "";
String[] _p = null;
com.bralerix.appplayer.abfield _field = null;
if (_abplayercontroller._currentdbstructure== null) { 
if (true) return (com.bralerix.appplayer.abfield)(anywheresoftware.b4a.keywords.Common.Null);
 };
// The Field Prefix names the table; for example, "INV_" looks up the table "INV".
_fieldprefix = _getpropertyvalue("Field Prefix");
// The table name is the field prefix without its last character
_currenttable = (com.bralerix.appplayer.abtable)(_abplayercontroller._currentdbstructure._tables.GetDefault((Object)(_mglobal._left(getActivityBA(),_fieldprefix,(int) (_fieldprefix.length()-1))),anywheresoftware.b4a.keywords.Common.Null));
if (_currenttable!= null) { 
_realfname = _getpropertyvalue(_propertyname);
if ((_realfname).equals("") == false) { 
// Any value that contains "Overview extra" maps to a synthetic field named by the prefix plus
// "SYSEXTRA", such as "INV_SYSEXTRA", which is not looked up in the table.
if (_mglobal._instr(getActivityBA(),_realfname,"Overview extra")>0) { 
_field = new com.bralerix.appplayer.abfield();
_field._initialize(ba);
_field._name = _fieldprefix+"SYSEXTRA";
_field._realname = _fieldprefix+"SYSEXTRA";
if (true) return _field;
 }else {
// Otherwise the value has the form "something;fieldName", and the field is looked up by its second
// part; the result is null if the table has no such field.
_p = _mglobal._split(getActivityBA(),_realfname,";");
if (_p.length==2 && (_p[(int) (1)]).equals("") == false) { 
if (true) return (com.bralerix.appplayer.abfield)(_currenttable._fields._getdefault(_p[(int) (1)],anywheresoftware.b4a.keywords.Common.Null));
 };
 };
 };
 };
if (true) return (com.bralerix.appplayer.abfield)(anywheresoftware.b4a.keywords.Common.Null);
return null;
}
/**
 * Reading mirrors _setvarvalue. "Overview extra" returns the overview text, and a null or
 * uninitialised map, a missing key or an empty value all give "". Stored text is decoded, so
 * "x$LF$y" comes back as x, a line feed, then y.
 */
public String  _getvarvalue(String _key) throws Exception{
String _cleaned = "";
if (_key.equals("Overview extra")) { 
if (true) return _getoverviewextra();
 }else {
if (_values == null) { 
if (true) return "";
 }else {
if (_values._isinitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";
 }else {
_cleaned = BA.ObjectToString(_values._getdefault(_key,(Object)("")));
if (_cleaned.equals("")) { 
if (true) return "";
 }else {
_cleaned = _mglobal._replaceall(getActivityBA(),_cleaned,"$CR$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13))));
_cleaned = _mglobal._replaceall(getActivityBA(),_cleaned,"$LF$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))));
_cleaned = _mglobal._replaceall(getActivityBA(),_cleaned,"$PT$",";");
if (true) return _cleaned;
 };
 };
 };
 };
return "";
}
/**
 * Same decoding as _getvarvalue, but on the element with the given id; returns "" if no element
 * has that id.
 */
public String  _getvarvalueotherelement(int _elementid,String _key) throws Exception{
com.bralerix.appplayer.abelement _e = null;
if (_key.equals("Overview extra")) { 
if (true) return _getoverviewextra();
 }else {
_e = new com.bralerix.appplayer.abelement();
_e = _myobject._getelementbyid(_elementid);
if (_e!= null) { 
if (true) return _e._getvarvalue(_key);}
;
if (true) return "";
 };
return "";
}
/**
 * Like _getvarvalue, but after decoding it doubles every single quote so that the value can go
 * inside an SQL string literal; for example, O'Neil becomes O''Neil.
 */
public String  _getvarvaluesql(String _key) throws Exception{
String _cleaned = "";
String _datadir = "";
String _newname = "";
if (_key.equals("Overview extra")) { 
if (true) return _mglobal._replaceall(getActivityBA(),_getoverviewextra(),"'","''");
 }else {
if (_values== null) { 
if (true) return "";
 }else {
if (_values._isinitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";
 }else {
_cleaned = BA.ObjectToString(_values._getdefault(_key,(Object)("")));
if (_cleaned.equals("")) { 
if (true) return "";
 }else {
_cleaned = _mglobal._replaceall(getActivityBA(),_cleaned,"$CR$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13))));
_cleaned = _mglobal._replaceall(getActivityBA(),_cleaned,"$LF$",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))));
_cleaned = _mglobal._replaceall(getActivityBA(),_cleaned,"$PT$",";");
_cleaned = _mglobal._replaceall(getActivityBA(),_cleaned,"'","''");
// For original ids 14, 20 and 29 and for keys that end in _FILENAME in any case, reading the value
// also changes files in the application's Data folder. Calling it therefore has effects beyond the
// returned string.
switch (_originalid) {
case 14:
case 20:
case 29:
// File name fields: drop the replaced file and move a temporary file to its final name
if (_key.toUpperCase().endsWith("_FILENAME")) { 
_datadir = _mglobal._buildpath+_modabxmlrpc._irootfolder+"/"+_modabxmlrpc._iapplicationname+"/Data/";
// The earlier file is deleted only when the current and previous names are both non-empty and
// differ.
if (_cleaned.compareTo("")!=0 && _previousvalue.compareTo("")!=0 && _previousvalue.compareTo(_cleaned)!=0) { 
anywheresoftware.b4a.keywords.Common.File.Delete(_datadir,_previousvalue);
 };
// A name that starts with TEMP_ is renamed on disk to its part from position 6 on, and that new
// name is returned instead; the stored value in _values is left as it was.
if (_cleaned.startsWith("TEMP_")) { 
_newname = _mglobal._mids(getActivityBA(),_cleaned,(int) (6));
_renamefile(_datadir,_cleaned,_datadir,_newname);
if (true) return _newname;
 };
 };
 break;
}
;
if (true) return _cleaned;
 };
 };
 };
 };
return "";
}
/**
 * SQL variant for another element. It decodes through that element's _getvarvalue and doubles
 * quotes, and this path does no file handling.
 */
public String  _getvarvaluesqlotherelement(int _elementid,String _key) throws Exception{
com.bralerix.appplayer.abelement _e = null;
if (_key.equals("Overview extra")) { 
if (true) return _mglobal._replaceall(getActivityBA(),_getoverviewextra(),"'","''");
 }else {
_e = new com.bralerix.appplayer.abelement();
_e = _myobject._getelementbyid(_elementid);
if (_e!= null) { 
if (true) return _mglobal._replaceall(getActivityBA(),_e._getvarvalue(_key),"'","''");}
;
if (true) return "";
 };
return "";
}
/**
 * Must be called first. innerInitialize runs _class_globals, which creates the collections, and
 * only after that can they be initialized; calling it again resets all state.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_componentmap.Initialize();
_connectionpoints.Initialize();
_rects.Initialize();
_properties._initialize(ba);
_helps.Initialize();
_fields.Initialize();
_outputs.Initialize();
_screenchoices.Initialize();
_values._initialize(ba);
_dayabbrevs.Initialize();
_monthabbrevs.Initialize();
_listitems._initialize(ba);
_barcodes.Initialize();
return "";
}
/**
 * Sets the identity and also resets display defaults: a black background, a virtual size of 480 by
 * 800, visible, and a reinitialised property map.
 */
public String  _initializevalues(int _type,int _originalid,String _name,int _id) throws Exception{
this._id = _id;
this._originalid = _originalid;
_elementtype = _type;
this._name = _name;
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_virtualwidth = 480;
_virtualheight = 800;
_visible = anywheresoftware.b4a.keywords.Common.True;
_properties._initialize(ba);
return "";
}
/**
 * Gives the element an empty value map, discarding any earlier values.
 */
public String  _initvarvalues() throws Exception{
_values._initialize(ba);
_values._clear();
return "";
}
/**
 * Returns false if any argument is null, the source file does not exist, a file already exists
 * under the new name, or both paths are the same. Otherwise it returns the result of
 * java.io.File.renameTo.
 */
public boolean  _renamefile(String _dir,String _oldname,String _newdir,String _newname) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
Object _filenew = null;
String _sourcefilename = "";
String _targetfilename = "";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_filenew = new Object();
if ((_oldname== null || _newname== null || _dir== null || _newdir== null)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_dir,_oldname))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_newdir,_newname))) { 
_sourcefilename = anywheresoftware.b4a.keywords.Common.File.Combine(_dir,_oldname);
_targetfilename = anywheresoftware.b4a.keywords.Common.File.Combine(_newdir,_newname);
if (_sourcefilename.equals(_targetfilename)) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// java.io.File.renameTo through reflection: the source file is the target object
_filenew = _r.CreateObject2("java.io.File",new Object[]{(Object)(_targetfilename)},new String[]{"java.lang.String"});
_r.Target = _r.CreateObject2("java.io.File",new Object[]{(Object)(_sourcefilename)},new String[]{"java.lang.String"});
if (true) return BA.ObjectToBoolean(_r.RunMethod4("renameTo",new Object[]{_filenew},new String[]{"java.io.File"}));
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Encodes CR, LF and ";" as $CR$, $LF$ and $PT$ so the text can sit inside semicolon-separated
 * data; for example, "a;b" is stored as "a$PT$b". _getoverviewextra reverses this.
 */
public String  _setoverviewextra(String _value) throws Exception{
_overviewextra = _value;
_overviewextra = _mglobal._replaceall(getActivityBA(),_overviewextra,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13))),"$CR$");
_overviewextra = _mglobal._replaceall(getActivityBA(),_overviewextra,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))),"$LF$");
_overviewextra = _mglobal._replaceall(getActivityBA(),_overviewextra,";","$PT$");
return "";
}
/**
 * Creates the value map if it is null, then stores the value in encoded form. A repeated key
 * replaces the earlier value.
 */
public String  _setvarvalue(String _key,String _value) throws Exception{
if (_values== null) { 
_values = new com.bralerix.appplayer.clsmap();
_values._initialize(ba);};
_value = _mglobal._replaceall(getActivityBA(),_value,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (13))),"$CR$");
_value = _mglobal._replaceall(getActivityBA(),_value,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10))),"$LF$");
_value = _mglobal._replaceall(getActivityBA(),_value,";","$PT$");
_values._put(_key,(Object)(_value));
return "";
}
/**
 * For example, original id 14 and id 7 give "14", a line feed, then "7".
 */
public String  _shortinfo() throws Exception{
if (true) return BA.NumberToString(_originalid)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.NumberToString(_id);
return "";
}
/**
 * Joins the barcode keys in map order, each in brackets: keys A and B give "[A][B]", and an empty
 * map gives "".
 */
public String  _tostringbarcodes() throws Exception{
String _s = "";
int _i = 0;
_s = "";
{
final int step3 = 1;
final int limit3 = (int) (_barcodes.getSize()-1);
_i = (int) (0) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = ((int)(0 + _i + step3)) ) {
_s = _s+"["+BA.ObjectToString(_barcodes.GetKeyAt(_i))+"]";
 }
};
if (true) return _s;
return "";
}
/**
 * Stores the sender and then returns SubNotFound for any name, so no sub of this class is reached
 * through this delegator.
 */
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
