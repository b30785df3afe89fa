package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.PanelWrapper;

public class mhandletouchup
{
    private static mhandletouchup mostCurrent = new mhandletouchup();
    
    /**
     * Handles a mouse-up on an N5000 element: each rect that was hit, or whose target connection
     * matches _elementconnect, runs its Next, Back, Tool or HELP action. Always returns "",
     * including on the early exits.
     */
    public static String _handlemouseupinputn5000(BA ba, PanelWrapper _panelscreen, abelement _element,
                                                   int _idownx, int _idowny, String _elementconnect) throws Exception
    {
        abrectangle _rect = new abrectangle();
        int _idxmouse = 0;
        String _mytargetconn = "";
        String _targetconn = "";
        String _newvalue = "";
        String _prefix = "";
        String _newline = "";
        int _prefixlength = 0;
        String[] _ascan = null;
        int _i1 = 0;
        String _sentry = "";
        long _now = 0L;
        _mytargetconn = _elementconnect;
        // This runs on every mouse-up, before the hit test, so it fires even when no rect matches.
        Common.CallSubNew((ba.processBA == null ? ba : ba.processBA), main.getObject(), "N5000EnableRedLight");
        {
            final int step116 = 1;
            final int limit116 = (int) (_element._rects.getSize() - 1);
            for (_idxmouse = 0; (step116 > 0 && _idxmouse <= limit116) || (step116 < 0 && _idxmouse >= limit116); _idxmouse += step116)
            {
                _rect = (abrectangle) _element._rects.Get(_idxmouse);
                // the button was hit, or its connection was requested directly
                if ((_idownx >= _rect._left &&
                        _idownx <= (_rect._left + _rect._width) &&
                        _idowny >= _rect._top &&
                        _idowny <= (_rect._top + _rect._height)) ||
                        ((_rect._targetconnect.equals("") == false) && _rect._targetconnect.equals(_mytargetconn)))
                {
                    abconnection _tmpconn = new abconnection();
                    abelement _tmpnextelement = new abelement();
                    _targetconn = _rect._targetconnect;
                    // The button is redrawn in its released state before any navigation changes
                    // the screen.
                    mostCurrent._mbuildscreen._drawbuttonstate(ba, _element, mostCurrent._abplayercontroller._currenttheme, false, false, false);
                    Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA), main.getObject(), "RefreshCanPlayer", _element, "HandleMouseUpInputN5000 1");
                    // The connection is looked up on the element at the top of the stack, not on
                    // _element. It is null when that element has no such connection, and Next and
                    // Tool then skip navigation.
                    _tmpconn = (abconnection) ((abelement) mostCurrent._abplayercontroller._realstack.Get(mostCurrent._abplayercontroller._realstack.getSize() - 1))._connectionpoints.GetDefault(_targetconn, Common.Null);
                    // This sets the shared DateTime format and must come before DateTime.Date
                    // builds the SYSDATETIME value.
                    DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
                    _prefix = _element._getpropertyvalue("Field Prefix");
                    _now = DateTime.getNow();
                    switch (BA.switchObjectToInt(_targetconn, "Next", "Back", "Tool", "HELP")) {
                        case 0: {
                            // Returns before any variables are initialised or set when Next has no
                            // caption or is deactivated.
                            if ((_element._getpropertyvalue("BUTTON 3").equals("")) || (_element._deactivatenext == true)) {
                                return "";
                            }
                            _element._initvarvalues();
                            final String _alwaysaccept = _element._getpropertyvalue("Always accept with prefix");
                            _element._setvarvalue(_prefix + "SYSDATETIME", DateTime.Date(_now));
                            // The order matters: each $NS$$NS$ pair becomes a § separator first,
                            // and only then are the leftover single $NS$ removed. For example
                            // "$NS$$NS$12$NS$" becomes "§12". Reversing the two replaces would
                            // erase the pairs.
                            _sentry = Regex.Replace("\\$NS\\$", Regex.Replace("\\$NS\\$\\$NS\\$", _element._currentscanvalue._barcode, "\u00a7"), "");
                            if ((_element._getpropertyvalue("Short barcode").equals("Yes")) && ((_alwaysaccept.equals("") == false)) && ((_sentry.equals("") == false))) {
                                // strip the prefix and leading zeros from every scanned part
                                _prefixlength = _prefix.length();
                                // substring(1) drops the first character, so the entry must start
                                // with a § separator here; the split then yields one part per
                                // scanned value.
                                _ascan = Regex.Split("\u00a7", _sentry.substring(1));
                                _sentry = "";
                                {
                                    final int step41 = 1;
                                    final int limit41 = (int) (_ascan.length - 1);
                                    for (_i1 = (int) (0) ; (step41 > 0 && _i1 <= limit41) || (step41 < 0 && _i1 >= limit41); _i1 = ((int)(0 + _i1 + step41)) ) {
                                        _newline = _ascan[_i1];
                                        if (_newline.startsWith(_prefix)) {
                                            _newline = _newline.substring(_prefixlength);
                                        }
                                        // A part made only of zeros ends up empty. For example,
                                        // with prefix "AB", "AB00123" becomes "123" and "000"
                                        // becomes "".
                                        while (_newline.startsWith("0")) {
                                            _newline = _newline.substring((int) (1));
                                        }
                                        // The rebuilt entry puts § only between parts and has no
                                        // leading separator, unlike the unshortened entry stored
                                        // when short barcodes are off.
                                        if (_i1 > 0) {
                                            _sentry = _sentry + "\u00a7";
                                        }
                                        _sentry = _sentry + _newline;
                                    }
                                }
                            }
                            _element._setvarvalue(_prefix + "ScanValue", _sentry);
                            if ((_tmpconn != null) && (_tmpconn._targetelementid != 0)) {
                                if (mostCurrent._abplayercontroller._doclick) {
                                    mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
                                }
                                _tmpnextelement = mostCurrent._abplayercontroller._program._getelementbyid(_tmpconn._targetelementid);
                                switch (BA.switchObjectToInt(_tmpnextelement._originalid, 18, 22, 25)) {
                                    case 0: {
                                        mostCurrent._abplayercontroller._handlefuncselect1(ba, _tmpnextelement, mostCurrent._abplayercontroller._direction_forward);
                                        break; }
                                    case 1: {
                                        mostCurrent._abplayercontroller._handlefuncsaveflow1(ba, _tmpnextelement, mostCurrent._abplayercontroller._direction_forward);
                                        break; }
                                    case 2: {
                                        mostCurrent._abplayercontroller._handleinputvars1(ba, _tmpnextelement, mostCurrent._abplayercontroller._direction_forward);
                                        break; }
                                    default: {
                                        // The element is pushed first because the panel load works
                                        // on whatever is now on top of the stack.
                                        mostCurrent._abplayercontroller._realstack.Add(_tmpnextelement);
                                        Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA), main.getObject(), "LoadCurrentInStackIntoNextPlayerPanel", mostCurrent._abslidingpanels._direction_right, "");
                                        break; }
                                }
                            }
                            break; }
                        case 1: {
                            if ((_element._getpropertyvalue("BUTTON 1").equals(""))) {
                                return "";
                            }
                            if (mostCurrent._abplayercontroller._doclick) {
                                mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
                            }
                            // Back pops the current element and then reads the new top, so the
                            // stack must hold at least one entry below the current one.
                            mostCurrent._abplayercontroller._realstackremove(ba, mostCurrent._abplayercontroller._realstack.getSize() - 1);
                            _tmpnextelement = (abelement) (mostCurrent._abplayercontroller._realstack.Get(mostCurrent._abplayercontroller._realstack.getSize() - 1));
                            switch (BA.switchObjectToInt(_tmpnextelement._originalid, 18, 22, 25)) {
                                case 0: {
                                    mostCurrent._abplayercontroller._handlefuncselect1(ba, _tmpnextelement, mostCurrent._abplayercontroller._direction_back);
                                    break; }
                                case 1: {
                                    mostCurrent._abplayercontroller._handlefuncsaveflow1(ba, _tmpnextelement, mostCurrent._abplayercontroller._direction_back);
                                    break; }
                                // For this id, Back only pops the stack; no handler or panel load
                                // follows.
                                case 2: {
                                    break; }
                                default: {
                                    Common.CallSubNew3((ba.processBA == null ? ba : ba.processBA), main.getObject(), "LoadCurrentInStackIntoNextPlayerPanel", mostCurrent._abslidingpanels._direction_left, "");
                                    break; }
                            }
                            break; }
                        case 2: {
                            if (_tmpconn != null) {
                                Common.Log("tmpConn.TargetElementID: " + BA.NumberToString(_tmpconn._targetelementid));
                                if (_tmpconn._targetelementid != 0) {
                                    if (mostCurrent._abplayercontroller._doclick) {
                                        mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
                                    }
                                    _tmpnextelement = mostCurrent._abplayercontroller._program._getelementbyid(_tmpconn._targetelementid);
                                    switch (BA.switchObjectToInt(_tmpnextelement._originalid, 18, 22, 25)) {
                                        case 0: {
                                            break; }
                                        case 1: {
                                            break; }
                                        case 2: {
                                            break; }
                                        default: {
                                            mostCurrent._abplayercontroller._realstack.Add(_tmpnextelement);
                                            Common.CallSubNew2((ba.processBA == null ? ba : ba.processBA), main.getObject(), "LoadCurrentInStack", "HandleMouseUpInputN5000 1");
                                            break; }
                                    }
                                }
                            }
                            break; }
                        case 3: {
                            if (_element._hashelp) {
                                if (mostCurrent._abplayercontroller._doclick) {
                                    mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
                                }
                                mostCurrent._abplayercontroller._helpisactive = true;
                                // Delayed so the refresh runs after this handler returns, with
                                // _helpisactive already set.
                                Common.CallSubDelayed3((ba.processBA == null ? ba : ba.processBA), main.getObject(), "RefreshCanPlayer", _element, "HandleMouseUpInputN5000 2");
                            }
                            break; }
                        default:
                            break;
                    }
                    // Once one rect has acted, later rects in the loop can only match by position,
                    // not by the requested connection name.
                    _mytargetconn = "";
                }
            }
        }
        return "";
    }

}
