package com.bralerix.appplayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import java.util.Arrays;

/**
 * Layout helpers that draw on a 480 x 800 design grid, scaled to the real view by _factorx and
 * _factory.
 */
public class mbuildscreen {
    private static mbuildscreen mostCurrent = new mbuildscreen();

    public static double _factorx = 0.0d;
    public static double _factory = 0.0d;

    public static String _buildscreeninputlocation1(BA ba, PanelWrapper _targetview, abelement _screen, int _targetwidth, int _targetheight, abtheme _theme) throws Exception {
        clslist _tablestatusview = null;

        // A previous build may have stored a clslist in the tag. It is cleaned up and its _ulv is
        // detached before the views are removed.
        if (_targetview.getTag() != null) {
            _tablestatusview = (clslist) _targetview.getTag();
            _tablestatusview._cleanup();
            _tablestatusview._ulv.setObject(null);
        }
        _targetview.RemoveAllViews();

        mostCurrent._abplayercontroller._fillrect(ba, 0.0d, 0.0d, (double) _targetwidth, (double) _targetheight, _theme._screenbackcolor);
        // The grey body starts one unit below the toolbar line at 138 and stops one unit short of
        // the bottom edge.
        mostCurrent._abplayercontroller._fillrect(ba, 0.0d, 139.0d * _factory, (double) _targetwidth, ((double) _targetheight) - (140.0d * _factory), Colors.RGB(192, 192, 192));

        mostCurrent._abplayercontroller._fillrect(ba, 0.0d, 0.0d, (double) _targetwidth, 61.0d * _factory, _theme._headerbackcolor);
        // The line width is truncated to an int, so it becomes 0 when _factory is below 1.
        mostCurrent._abplayercontroller._drawline(ba, 0.0d, 61.0d * _factory, (double) _targetwidth, 61.0d * _factory, _theme._headercontrastcolor, (int) (_factory * 1.0d));

        mostCurrent._abplayercontroller._drawbitmap(ba, Common.LoadBitmap(File.getDirAssets(), "RUNOneTwoLogo.png"), (int) (13.0d * _factorx), (int) (11.0d * _factory), (int) (36.0d * _factory), _theme._headertextcolor);
        if (_screen._hashelp) {
            mostCurrent._abplayercontroller._drawbitmap(ba, Common.LoadBitmap(File.getDirAssets(), "RUNHelp.png"), (int) (380.0d * _factorx), (int) (5.0d * _factory), (int) (50.0d * _factory), _theme._headertextcolor);
        }

        LabelWrapper lblTitle = new LabelWrapper();
        // The gravity value 1 | 16 is Android's CENTER_HORIZONTAL | CENTER_VERTICAL.
        lblTitle = mostCurrent._abplayercontroller._drawtext(ba, "lblTitle", 32.0d * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.DEFAULT_BOLD), _theme._headertextcolor, Bit.Or(1, 16), _screen._getpropertyvalue("Title"));
        _targetview.AddView(lblTitle.getObject(), (int) (80.0d * _factorx), (int) (0.0d * _factory), (int) (290.0d * _factorx), (int) (60.0d * _factory));

        mostCurrent._abplayercontroller._fillrect(ba, 0.0d, 62.0d * _factory, (double) _targetwidth, 76.0d * _factory, _theme._toolbarbackcolor);
        mostCurrent._abplayercontroller._drawline(ba, 0.0d, 138.0d * _factory, (double) _targetwidth, 138.0d * _factory, _theme._toolbarcontrastcolor, (int) (_factory * 1.0d));
        _buildscreencrumble(ba, _targetview, _targetwidth, _targetheight, _theme, 0);

        _screen._hasbutton1 = true;
        mostCurrent._abplayercontroller._fillrect(ba, 0.0d, 722.0d * _factory, 160.0d * _factorx, 78.0d * _factory, _theme._button1backcolor);
        mostCurrent._abplayercontroller._drawrect(ba, 0.0d, 722.0d * _factory, 160.0d * _factorx, 78.0d * _factory, _theme._button1contrastcolor, (int) (_factory * 1.0d));
        LabelWrapper lblBUTTON1 = new LabelWrapper();
        lblBUTTON1 = mostCurrent._abplayercontroller._drawtext(ba, "lblBUTTON1", 32.0d * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.DEFAULT_BOLD), _theme._button1textcolor, Bit.Or(1, 16), _screen._getpropertyvalue("BUTTON 1"));
        _targetview.AddView(lblBUTTON1.getObject(), (int) (0.0d * _factorx), (int) (722.0d * _factory), (int) (160.0d * _factorx), (int) (78.0d * _factory));

        // Button 2 is drawn as an empty slot in button 1's colours, with no label.
        _screen._hasbutton2 = false;
        mostCurrent._abplayercontroller._fillrect(ba, 161.0d * _factorx, 722.0d * _factory, 160.0d * _factorx, 78.0d * _factory, _theme._button1backcolor);
        mostCurrent._abplayercontroller._drawrect(ba, 161.0d * _factorx, 722.0d * _factory, 160.0d * _factorx, 78.0d * _factory, _theme._button1contrastcolor, (int) (_factory * 1.0d));

        _screen._hasbutton3 = true;
        mostCurrent._abplayercontroller._fillrect(ba, 321.0d * _factorx, 722.0d * _factory, 160.0d * _factorx, 78.0d * _factory, _theme._button3backcolor);
        mostCurrent._abplayercontroller._drawrect(ba, 321.0d * _factorx, 722.0d * _factory, 160.0d * _factorx, 78.0d * _factory, _theme._button3contrastcolor, (int) (_factory * 1.0d));
        LabelWrapper lblBUTTON3 = new LabelWrapper();
        lblBUTTON3 = mostCurrent._abplayercontroller._drawtext(ba, "lblBUTTON3", 32.0d * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.DEFAULT_BOLD), _theme._button3textcolor, Bit.Or(1, 16), _screen._getpropertyvalue("BUTTON 3"));
        _targetview.AddView(lblBUTTON3.getObject(), (int) (321.0d * _factorx), (int) (722.0d * _factory), (int) (160.0d * _factorx), (int) (78.0d * _factory));
        // This must come directly after lblBUTTON3 is added, because it records the index of the
        // last view added. Button 2 adds no label.
        _screen._currentnextlabelindex = _targetview.getNumberOfViews() - 1;

        SQL.CursorWrapper c = null;
        String _fieldprefix = _screen._getpropertyvalue("Field Prefix");
        _screen._previouslocation.Initialize();
        abelement _parentelement = new abelement();
        // Read the location stored earlier on the record chosen in the session's start element
        if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize() > 0) {
            // The last entry on the session start stack is used, which is the most recently pushed
            // element.
            _parentelement = mostCurrent._abplayercontroller._program._getelementbyid((int) BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos.Get(mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize() - 1)));
            if (_parentelement != null) {
                String find = _parentelement._choice;
                if (!find.equals("")) {
                    String[] results = new String[0];
                    Arrays.fill(results, "");
                    // The choice must split into at least two ";" parts, because results[1] is
                    // used as the SYSID.
                    results = mostCurrent._mglobal._split(ba, find, ";");
                    String _findfieldprefix = _parentelement._getpropertyvalue("Field Prefix");
                    String _dbfieldname = _screen._getpropertyvalue("SEND Location as");
                    if (!_findfieldprefix.equals("") && !_fieldprefix.equals("")) {
                        c = new SQL.CursorWrapper();
                        // The table name is the parent's prefix without its last character, so a
                        // prefix of "CUS_" reads table "CUS" with the key column "CUS_SYSID".
                        c.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2("SELECT " + _fieldprefix + _dbfieldname + " FROM " + mostCurrent._mglobal._left(ba, _findfieldprefix, _findfieldprefix.length() - 1) + " WHERE " + _findfieldprefix + "SYSID=?", new String[]{results[1]}));
                        if (c.getRowCount() > 0) {
                            c.setPosition(0);
                            String[] results_ = new String[0];
                            Arrays.fill(results_, "");
                            // Stored as "latitude:longitude"
                            results_ = mostCurrent._mglobal._split(ba, mostCurrent._mglobal._safegetstring(ba, c, _fieldprefix + _dbfieldname), ":");
                            // Only a value with exactly two ":" parts is used. Any other value
                            // leaves _previouslocation as it was after Initialize. A part that is
                            // not numeric makes parseDouble throw.
                            if (results_.length == 2) {
                                _screen._previouslocation.Latitude = Double.parseDouble(results_[0]);
                                _screen._previouslocation.Longitude = Double.parseDouble(results_[1]);
                            }
                        }
                        c.Close();
                    }
                }
            }
        }

        String train_text_temp = "";
        // A location of exactly 0,0 counts as no fix. In that case the stored location, if there
        // is one, is shown and copied into _currentlocation.
        if (_screen._currentlocation.Latitude == 0.0d && _screen._currentlocation.Longitude == 0.0d) {
            if (_screen._previouslocation.Latitude != 0.0d || _screen._previouslocation.Longitude != 0.0d) {
                // The format uses at least one integer digit, up to six decimals and no grouping,
                // so 12.3456789 is shown as "12.345679".
                train_text_temp = Common.NumberFormat2(_screen._previouslocation.Latitude, 1, 6, 0, false) + ", " + Common.NumberFormat2(_screen._previouslocation.Longitude, 1, 6, 0, false);
                _screen._currentlocation.Latitude = _screen._previouslocation.Latitude;
                _screen._currentlocation.Longitude = _screen._previouslocation.Longitude;
            }
        } else {
            train_text_temp = Common.NumberFormat2(_screen._currentlocation.Latitude, 1, 6, 0, false) + ", " + Common.NumberFormat2(_screen._currentlocation.Longitude, 1, 6, 0, false);
        }
        // The text is empty only when neither the current nor the stored location is known. When a
        // location is known, _deactivatenext is left unchanged here.
        if (train_text_temp.equals("")) {
            train_text_temp = "Searching...";
            if (_screen._getpropertyvalue("Required").equals("Yes")) {
                lblBUTTON3.setVisible(false);
                _screen._deactivatenext = true;
            } else {
                _screen._deactivatenext = false;
            }
        }
        double _top = (62.0d * _factory) + (76.0d * _factory);
        // The result is 644 scaled units, so the 78-unit label ends at 722, directly above the
        // button row.
        double _bottom = (722.0d * _factory) - (78.0d * _factory);
        LabelWrapper lblGPS = new LabelWrapper();
        double _fontsize = 32.0d * mostCurrent._abplayercontroller._scalerate;
        TypefaceWrapper _tyname = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), Common.Typeface.DEFAULT_BOLD);
        lblGPS = mostCurrent._abplayercontroller._drawtext(ba, "lblGPS", _fontsize, _tyname, Colors.Black, Bit.Or(1, 16), train_text_temp);
        _targetview.AddView(lblGPS.getObject(), (int) (0.0d * _factorx), (int) _bottom, (int) (480.0d * _factorx), (int) (78.0d * _factory));
        // This records the index of lblGPS, so it must stay right after its AddView.
        _screen._currentgpslabelindex = _targetview.getNumberOfViews() - 1;
        return "";
    }
}
