package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Static touch-release handlers. Everything they touch is reached through the fields of the single
 * mostCurrent instance.
 */
public class mhandletouchup {
    private static mhandletouchup mostCurrent = new mhandletouchup();

    /**
     * Handles a touch release on a photo input element: each touched or named rectangle runs Next,
     * Back, Tool or HELP. Always returns "".
     */
    public static String _handlemouseupinputphoto1(BA ba, PanelWrapper _hostpanel, abelement _currentelement, int _x, int _y, String _connectionname) throws Exception {
        abrectangle _r = null;
        int _i = 0;
        abconnection _con = null;
        abelement _newelement = null;
        String _onfieldprefix = "";
        long _currentDateTime = 0L;
        _r = new abrectangle();
        int step3 = 1;
        int limit3 = (int) (_currentelement._rects.getSize() - 1);
        // step3 is fixed at 1, so this counts from 0 up to size - 1. An empty list gives a limit
        // of -1 and the method returns "" at once.
        for (_i = 0; step3 > 0 ? _i <= limit3 : _i >= limit3; _i += step3) {
            _r = (abrectangle) (_currentelement._rects.Get(_i));

            // A rectangle fires when the point lies inside it, edges included, or when its
            // non-empty connection name equals _connectionname. For left 10 and width 20, x from
            // 10 to 30 hits, which is 21 values. Overlapping rectangles each fire in list order,
            // because the loop stops only on a warning return.
            if ((_x >= _r._left && _x <= _r._left + _r._width && _y >= _r._top && _y <= _r._top + _r._height) || (_r._targetconnect.equals("") == false && _r._targetconnect.equals(_connectionname))) {
                _con = new abconnection();
                _newelement = new abelement();

                //photo capturado
                mostCurrent._mbuildscreen._drawbuttonstate(ba, _currentelement, mostCurrent._abplayercontroller._currenttheme, false, false, false);
                // CallSubNew3 runs RefreshCanPlayer right away, after the button is drawn released
                // and before the action below. The last argument names this call site.
                Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA, mostCurrent._main.getObject(), "RefreshCanPlayer", _currentelement, "HandleMouseUpInputPHOTO1 1");

                // The connection is looked up on the element at the top of the real stack, not on
                // _currentelement, so the stack must hold at least one entry. GetDefault yields
                // Null when that element has no connection with this rectangle's name, and each
                // later use checks _con for null.
                _con = (abconnection) (((abelement) mostCurrent._abplayercontroller._realstack.Get(mostCurrent._abplayercontroller._realstack.getSize() - 1))._connectionpoints.GetDefault(_r._targetconnect, Common.Null));

                // The format is set before DateTime.Date turns the time into SYSDATETIME. It also
                // applies to every later DateTime.Date call in the process.
                DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
                _onfieldprefix = _currentelement._getpropertyvalue("Field Prefix");
                _currentDateTime = DateTime.getNow();
                // This gives 0 to 3 for these exact, case-sensitive names and -1 otherwise. A
                // rectangle with any other name is only redrawn and refreshed. HELP is upper case,
                // unlike the others.
                switch (BA.switchObjectToInt(_r._targetconnect, "Next", "Back", "Tool", "HELP")) {
                    // Next checks Required, clears the element's variables, then writes
                    // SYSDATETIME and Filename. The writes must follow _initvarvalues or it would
                    // wipe them. A non-empty current value wins over the previous one for
                    // Filename.
                    case 0: {

                        //Check se il record e' richiesto
                        //Record richiesto ma vuoto
                        //chek if value provided
                        if (_currentelement._getpropertyvalue("Required").equals("Yes") && _currentelement._previousvalue.equals("") && _currentelement._currentvalue.equals("")) {
                            //We have an handled warning
                            mostCurrent._abplayercontroller._warningisactive = true;

                            // A required field is blocked only when both the previous and the
                            // current value are empty; a previous value alone lets Next go on. The
                            // refresh is queued rather than run at once, and the return skips
                            // saving, navigation and any remaining rectangles.
                            Common.CallSubDelayed3(ba.processBA != null ? ba.processBA : ba, mostCurrent._main.getObject(), "RefreshCanPlayer", _currentelement, "HandleMouseUpInputPHOTO1 2");
                            return "";

                        }

                        //invalidate all variables
                        _currentelement._initvarvalues();

                        //set sys variables
                        _currentelement._setvarvalue(_onfieldprefix + "SYSDATETIME", DateTime.Date(_currentDateTime));


                        //CurrentValue property if not empty
                        if (_currentelement._currentvalue.equals("")) {

                            //Save in the global dictionary: PREVIOUS VALUE
                            _currentelement._setvarvalue(_onfieldprefix + "Filename", _currentelement._previousvalue);

                        } else {

                            //Save in the global dictionary: CURRENT VALUE
                            _currentelement._setvarvalue(_onfieldprefix + "Filename", _currentelement._currentvalue);

                        }

                        //Move forward
                        if (!(_con == null)) {
                            // A target id of 0 leads nowhere: nothing happens, not even the click
                            // sound.
                            if (!(_con._targetelementid == 0)) {
                                if (mostCurrent._abplayercontroller._doclick) {
                                    mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
                                }
                                //find the next element
                                _newelement = (abelement) (mostCurrent._abplayercontroller._program._getelementbyid(_con._targetelementid));
                                // Ids 18, 22 and 25 go to controller handlers that get the element
                                // and the direction, and nothing is pushed here. Every other id is
                                // pushed onto the real stack before the next panel is loaded.
                                switch (BA.switchObjectToInt(_newelement._originalid, 18, 22, 25)) {
                                    case 0:
                                        mostCurrent._abplayercontroller._handlefuncselect1(ba, _newelement, mostCurrent._abplayercontroller._direction_forward);
                                        break;

                                    case 1:
                                        mostCurrent._abplayercontroller._handlefuncsaveflow1(ba, _newelement, mostCurrent._abplayercontroller._direction_forward);
                                        break;

                                    case 2:
                                        mostCurrent._abplayercontroller._handleinputvars1(ba, _newelement, mostCurrent._abplayercontroller._direction_forward);
                                        break;

                                    default:

                                        // The push comes before the call because the loader works
                                        // on the element at the top of the stack.
                                        mostCurrent._abplayercontroller._realstack.Add((Object) (_newelement));

                                        //load next panel with the current in stack
                                        Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA, mostCurrent._main.getObject(), "LoadCurrentInStackIntoNextPlayerPanel", mostCurrent._abslidingpanels._direction_right, "");
                                        break;
                                }
                            }
                        }
                        break;
                    }
                    case 1: {
                        if (mostCurrent._abplayercontroller._doclick) {
                            mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
                        }
                        // Back pops the top entry and then reads the new top, so the stack needs
                        // at least two entries; with one, the read uses index -1. Back ignores
                        // _con and the Required check.
                        mostCurrent._abplayercontroller._realstackremove(ba, mostCurrent._abplayercontroller._realstack.getSize() - 1);
                        _newelement = (abelement) (mostCurrent._abplayercontroller._realstack.Get(mostCurrent._abplayercontroller._realstack.getSize() - 1));
                        switch (BA.switchObjectToInt(_newelement._originalid, 18, 22, 25)) {
                            case 0:
                                mostCurrent._abplayercontroller._handlefuncselect1(ba, _newelement, mostCurrent._abplayercontroller._direction_back);
                                break;

                            case 1:
                                mostCurrent._abplayercontroller._handlefuncsaveflow1(ba, _newelement, mostCurrent._abplayercontroller._direction_back);
                                break;

                            case 2:

                                break;

                            default:

                                //Bind to the previous element
                                //load next panel with the current in stack
                                Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA, mostCurrent._main.getObject(), "LoadCurrentInStackIntoNextPlayerPanel", mostCurrent._abslidingpanels._direction_left, "");
                                break;
                        }
                        break;
                    }
                    // Tool skips the Required check and the variable writes. Ids 18, 22 and 25 do
                    // nothing. Any other target is pushed and loaded with LoadCurrentInStack,
                    // which takes no slide direction.
                    case 2: {
                        if (!(_con == null)) {
                            if (!(_con._targetelementid == 0)) {

                                //move on
                                if (mostCurrent._abplayercontroller._doclick) {
                                    mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
                                }

                                //find the next element
                                _newelement = (abelement) (mostCurrent._abplayercontroller._program._getelementbyid(_con._targetelementid));
                                switch (BA.switchObjectToInt(_newelement._originalid, 18, 22, 25)) {
                                    case 0:

                                        break;

                                    case 1:

                                        break;

                                    case 2:

                                        break;

                                    default:

                                        mostCurrent._abplayercontroller._realstack.Add((Object) (_newelement));

                                        //load next panel with the current in stack
                                        Common.CallSubNew2(ba.processBA == null ? ba : ba.processBA, mostCurrent._main.getObject(), "LoadCurrentInStack", "HandleMouseUpInputPHOTO1 1");
                                        break;

                                }

                            }
                        }
                        break;
                    }
                    case 3: {
                        // Help acts only when the element has help; otherwise the tap is ignored.
                        // Its refresh is queued, not run at once.
                        if (_currentelement._hashelp) {
                            if (mostCurrent._abplayercontroller._doclick) {
                                mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
                            }
                            mostCurrent._abplayercontroller._helpisactive = true;
                            Common.CallSubDelayed3(ba.processBA == null ? ba : ba.processBA, mostCurrent._main.getObject(), "RefreshCanPlayer", _currentelement, "HandleMouseUpInputPHOTO1 3");
                        }
                        break;
                    }


                }

                //the connection name is matched only once
                _connectionname = "";
            }

        }

        return "";
    }

    /**
     * Same flow as the photo handler, for a scan input. Required is checked on scan values, six
     * scan variables are saved, and Tool can start N5000StartShooting instead of moving on.
     */
    public static String _handlemouseupinputscan1(BA ba, PanelWrapper _hostpanel, abelement _currentelement, int _x, int _y, String _connectionname) throws Exception {
        abrectangle _r = null;
        int _i = 0;
        abconnection _con = null;
        abelement _newelement = null;
        String _onfieldprefix = "";
        long _currentDateTime = 0L;
        _r = new abrectangle();
        int step3 = 1;
        int limit3 = (int) (_currentelement._rects.getSize() - 1);
        for (_i = 0; step3 > 0 ? _i <= limit3 : _i >= limit3; _i += step3) {
            _r = (abrectangle) (_currentelement._rects.Get(_i));

            if ((_x >= _r._left && _x <= _r._left + _r._width && _y >= _r._top && _y <= _r._top + _r._height) || (_r._targetconnect.equals("") == false && _r._targetconnect.equals(_connectionname))) {
                _con = new abconnection();
                _newelement = new abelement();

                mostCurrent._mbuildscreen._drawbuttonstate(ba, _currentelement, mostCurrent._abplayercontroller._currenttheme, false, false, false);

                // Calls go through ba.processBA when it is set and through ba otherwise. The
                // warning calls write the same choice with the test reversed.
                Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA, mostCurrent._main.getObject(), "RefreshCanPlayer", _currentelement, "HandleMouseUpInputSCAN1 1");

                _con = (abconnection) (((abelement) mostCurrent._abplayercontroller._realstack.Get(mostCurrent._abplayercontroller._realstack.getSize() - 1))._connectionpoints.GetDefault(_r._targetconnect, Common.Null));

                DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
                _onfieldprefix = _currentelement._getpropertyvalue("Field Prefix");
                _currentDateTime = DateTime.getNow();
                switch (BA.switchObjectToInt(_r._targetconnect, "Next", "Back", "Tool", "HELP")) {
                    case 0: {

                        //Check se il record e' richiesto
                        //Record richiesto ma vuoto
                        //chek if value provided
                        if (_currentelement._getpropertyvalue("Required").equals("Yes")) {
                            // Two checks block a required scan: neither value initialized, or both
                            // barcodes empty. Either one shows the warning and returns before any
                            // variable is written.
                            if (_currentelement._previousscanvalue.IsInitialized() == false && _currentelement._currentscanvalue.IsInitialized() == false) {
                                mostCurrent._abplayercontroller._warningisactive = true;

                                Common.CallSubDelayed3(ba.processBA != null ? ba.processBA : ba, mostCurrent._main.getObject(), "RefreshCanPlayer", _currentelement, "HandleMouseUpInputSCAN1 2");
                                return "";

                            }
                            //current scan still empty
                            else if (_currentelement._previousscanvalue._barcode.equals("") && _currentelement._currentscanvalue._barcode.equals("")) {
                                mostCurrent._abplayercontroller._warningisactive = true;
                                Common.CallSubDelayed3(ba.processBA != null ? ba.processBA : ba, mostCurrent._main.getObject(), "RefreshCanPlayer", _currentelement, "HandleMouseUpInputSCAN1 3");
                                return "";
                            }
                        }

                        //invalidate all variables
                        _currentelement._initvarvalues();

                        //set sys variables
                        _currentelement._setvarvalue(_onfieldprefix + "SYSDATETIME", DateTime.Date(_currentDateTime));

                        //scan empty
                        if (_currentelement._currentscanvalue._barcode.equals("")) {
                            //save the previous
                            _currentelement._setvarvalue(_onfieldprefix + "SYSLISTID", _currentelement._previousscanvalue._scanid);
                            _currentelement._setvarvalue(_onfieldprefix + "SYSLISTPARENTID", _currentelement._previousscanvalue._scanparentid);

                            // ScanValue receives the barcode, while Value receives _scanvalue.
                            _currentelement._setvarvalue(_onfieldprefix + "ScanValue", _currentelement._previousscanvalue._barcode);
                            _currentelement._setvarvalue(_onfieldprefix + "Value", _currentelement._previousscanvalue._scanvalue);
                            _currentelement._setvarvalue(_onfieldprefix + "Unit", _currentelement._previousscanvalue._scanunit);
                            _currentelement._setvarvalue(_onfieldprefix + "Choice", _currentelement._previousscanvalue._scanchoice);

                        } else {

                            //save scanned value
                            _currentelement._setvarvalue(_onfieldprefix + "SYSLISTID", _currentelement._currentscanvalue._scanid);
                            // All six variables come from one object, the previous or the current
                            // scan, chosen by whether the current barcode is empty. They are never
                            // mixed.
                            _currentelement._setvarvalue(_onfieldprefix + "SYSLISTPARENTID", _currentelement._currentscanvalue._scanparentid);

                            _currentelement._setvarvalue(_onfieldprefix + "ScanValue", _currentelement._currentscanvalue._barcode);
                            _currentelement._setvarvalue(_onfieldprefix + "Value", _currentelement._currentscanvalue._scanvalue);
                            _currentelement._setvarvalue(_onfieldprefix + "Unit", _currentelement._currentscanvalue._scanunit);
                            _currentelement._setvarvalue(_onfieldprefix + "Choice", _currentelement._currentscanvalue._scanchoice);

                        }

                        //Move forward
                        if (!(_con == null)) {
                            if (!(_con._targetelementid == 0)) {
                                if (mostCurrent._abplayercontroller._doclick) {
                                    mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
                                }
                                //find the next element
                                _newelement = (abelement) (mostCurrent._abplayercontroller._program._getelementbyid(_con._targetelementid));
                                switch (BA.switchObjectToInt(_newelement._originalid, 18, 22, 25)) {
                                    case 0:

                                        mostCurrent._abplayercontroller._handlefuncselect1(ba, _newelement, mostCurrent._abplayercontroller._direction_forward);
                                        break;

                                    case 1:

                                        mostCurrent._abplayercontroller._handlefuncsaveflow1(ba, _newelement, mostCurrent._abplayercontroller._direction_forward);
                                        break;

                                    case 2:

                                        mostCurrent._abplayercontroller._handleinputvars1(ba, _newelement, mostCurrent._abplayercontroller._direction_forward);
                                        break;

                                    default:

                                        mostCurrent._abplayercontroller._realstack.Add((Object) (_newelement));

                                        //load next panel with the current in stack
                                        Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA, mostCurrent._main.getObject(), "LoadCurrentInStackIntoNextPlayerPanel", mostCurrent._abslidingpanels._direction_right, "");


                                        break;
                                }
                            }
                        }
                        break;
                    }
                    case 1: {
                        if (mostCurrent._abplayercontroller._doclick) {
                            mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
                        }
                        // As in the photo handler, the stack needs at least two entries here.
                        mostCurrent._abplayercontroller._realstackremove(ba, mostCurrent._abplayercontroller._realstack.getSize() - 1);
                        _newelement = (abelement) (mostCurrent._abplayercontroller._realstack.Get(mostCurrent._abplayercontroller._realstack.getSize() - 1));
                        switch (BA.switchObjectToInt(_newelement._originalid, 18, 22, 25)) {
                            case 0:

                                mostCurrent._abplayercontroller._handlefuncselect1(ba, _newelement, mostCurrent._abplayercontroller._direction_back);
                                break;

                            case 1:

                                mostCurrent._abplayercontroller._handlefuncsaveflow1(ba, _newelement, mostCurrent._abplayercontroller._direction_back);
                                break;

                            case 2:

                                break;

                            default:

                                //Bind to the previous element
                                //load next panel with the current in stack
                                Common.CallSubNew3(ba.processBA == null ? ba : ba.processBA, mostCurrent._main.getObject(), "LoadCurrentInStackIntoNextPlayerPanel", mostCurrent._abslidingpanels._direction_left, "");
                                break;
                        }
                        break;
                    }
                    case 2: {

                        // When _hasn5000 is set, Tool only calls N5000StartShooting. The
                        // connection, the click sound and the stack are left alone.
                        if (mostCurrent._main._hasn5000) {
                            Common.CallSubNew(ba.processBA == null ? ba : ba.processBA, mostCurrent._main.getObject(), "N5000StartShooting");
                        } else {


                            if (!(_con == null)) {
                                if (!(_con._targetelementid == 0)) {

                                    //move on
                                    if (mostCurrent._abplayercontroller._doclick) {
                                        mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
                                    }

                                    //find the next element
                                    _newelement = (abelement) (mostCurrent._abplayercontroller._program._getelementbyid(_con._targetelementid));
                                    switch (BA.switchObjectToInt(_newelement._originalid, 18, 22, 25)) {
                                        case 0:

                                            break;

                                        case 1:

                                            break;

                                        case 2:

                                            break;

                                        default:

                                            mostCurrent._abplayercontroller._realstack.Add((Object) (_newelement));

                                            //load next panel with the current in stack
                                            Common.CallSubNew2(ba.processBA == null ? ba : ba.processBA, mostCurrent._main.getObject(), "LoadCurrentInStack", "HandleMouseUpInputSCAN1 1");
                                            break;
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case 3: {

                        if (_currentelement._hashelp) {
                            if (mostCurrent._abplayercontroller._doclick) {
                                mostCurrent._abplayercontroller._myclick.keyclickFx((float) (0.5));
                            }
                            mostCurrent._abplayercontroller._helpisactive = true;
                            Common.CallSubDelayed3(ba.processBA == null ? ba : ba.processBA, mostCurrent._main.getObject(), "RefreshCanPlayer", _currentelement, "HandleMouseUpInputSCAN1 4");
                        }
                        break;
                    }


                }

                //the connection name is matched only once
                _connectionname = "";
            }

        }

        return "";
    }

}
