package com.bralerix.appplayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.ultimatelistview.UltimateListView;

import java.util.Arrays;

/**
 * Lays out the photo input screen on a panel using design units scaled by _factorx and _factory.
 * The fixed grid has a header at 0–61, a toolbar at 62–138 and a bottom row of three 160-wide
 * buttons at x 0, 161 and 321, y 722, height 78.
 */
public class mbuildscreen {

private static mbuildscreen mostCurrent = new mbuildscreen();
public static double _factorx = 0.0;
public static double _factory = 0.0;

public static String _buildscreeninputphoto1(BA _ba, PanelWrapper _pnl, abelement _thiselement, int _screenwidth,
        int _screenheight, abtheme _mytheme) throws Exception {
    // release a list that was previously attached to the panel
    if (_pnl.getTag() != null) {
        // Any non-null tag is assumed to be a clslist, and any other tag type fails this cast. It
        // is cleaned up and detached before RemoveAllViews so the old list no longer points at its
        // view.
        clslist _oldlist = (clslist) _pnl.getTag();
        _oldlist._cleanup();
        _oldlist._ulv.setObject((UltimateListView) Common.Null);
    }
    _pnl.RemoveAllViews();

    // screen background and header
    abplayercontroller._fillrect(_ba, 0.0, 0.0, _screenwidth, _screenheight, _mytheme._screenbackcolor);
    abplayercontroller._fillrect(_ba, 0.0, 0.0, _screenwidth, _factory * 61.0, _mytheme._headerbackcolor);
    abplayercontroller._drawline(_ba, 0.0, _factory * 61.0, _screenwidth, _factory * 61.0,
            _mytheme._headercontrastcolor, (int) (1.0 * _factory));
    abplayercontroller._drawbitmap(_ba, Common.LoadBitmap(File.getDirAssets(), "RUNOneTwoLogo.png"),
            (int) (13.0 * _factorx), (int) (11.0 * _factory), (int) (36.0 * _factory), _mytheme._headertextcolor);
    if (_thiselement._hashelp) {
        abplayercontroller._drawbitmap(_ba, Common.LoadBitmap(File.getDirAssets(), "RUNHelp.png"),
                (int) (380.0 * _factorx), (int) (5.0 * _factory), (int) (50.0 * _factory),
                _mytheme._headertextcolor);
    }
    new LabelWrapper();
    double _titlesize = 32.0 * abplayercontroller._scalerate;
    TypefaceWrapper _titlefont = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
            TypefaceWrapper.DEFAULT_BOLD);
    _pnl.AddView(abplayercontroller._drawtext(_ba, "lblTitle", _titlesize, _titlefont, _mytheme._headertextcolor,
            Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL),
            _thiselement._getpropertyvalue("Title")).getObject(), (int) (80.0 * _factorx), (int) (0.0 * _factory),
            (int) (290.0 * _factorx), (int) (60.0 * _factory));

    // toolbar
    abplayercontroller._fillrect(_ba, 0.0, _factory * 62.0, _screenwidth, _factory * 76.0,
            _mytheme._toolbarbackcolor);
    abplayercontroller._drawline(_ba, 0.0, _factory * 138.0, _screenwidth, _factory * 138.0,
            _mytheme._toolbarcontrastcolor, (int) (1.0 * _factory));
    _buildscreencrumble(_ba, _pnl, _screenwidth, _screenheight, _mytheme, 0);

    // button 1
    _thiselement._hasbutton1 = true;
    abplayercontroller._fillrect(_ba, 0.0, _factory * 722.0, _factorx * 160.0, _factory * 78.0,
            _mytheme._button1backcolor);
    abplayercontroller._drawrect(_ba, 0.0, _factory * 722.0, _factorx * 160.0, _factory * 78.0,
            _mytheme._button1contrastcolor, (int) (1.0 * _factory));
    new LabelWrapper();
    double _button1size = 32.0 * abplayercontroller._scalerate;
    TypefaceWrapper _button1font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
            TypefaceWrapper.DEFAULT_BOLD);
    _pnl.AddView(abplayercontroller._drawtext(_ba, "lblBUTTON1", _button1size, _button1font,
            _mytheme._button1textcolor, Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL),
            _thiselement._getpropertyvalue("BUTTON 1")).getObject(), (int) (0.0 * _factorx),
            (int) (722.0 * _factory), (int) (160.0 * _factorx), (int) (78.0 * _factory));

    // button 2, or an empty slot in button 1 colours
    if (!_thiselement._getpropertyvalue("BUTTON 2").equals("")) {
        _thiselement._hasbutton2 = true;
        abplayercontroller._fillrect(_ba, _factorx * 161.0, _factory * 722.0, _factorx * 160.0, _factory * 78.0,
                _mytheme._button2backcolor);
        abplayercontroller._drawrect(_ba, _factorx * 161.0, _factory * 722.0, _factorx * 160.0, _factory * 78.0,
                _mytheme._button2contrastcolor, (int) (1.0 * _factory));
        new LabelWrapper();
        double _button2size = 32.0 * abplayercontroller._scalerate;
        TypefaceWrapper _button2font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                TypefaceWrapper.DEFAULT_BOLD);
        _pnl.AddView(abplayercontroller._drawtext(_ba, "lblBUTTON2", _button2size, _button2font,
                _mytheme._button2textcolor, Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL),
                _thiselement._getpropertyvalue("BUTTON 2")).getObject(), (int) (161.0 * _factorx),
                (int) (722.0 * _factory), (int) (160.0 * _factorx), (int) (78.0 * _factory));
    } else {
        // The empty slot is still painted, in button 1 colours, so the bottom bar has no gap.
        _thiselement._hasbutton2 = false;
        abplayercontroller._fillrect(_ba, _factorx * 161.0, _factory * 722.0, _factorx * 160.0, _factory * 78.0,
                _mytheme._button1backcolor);
        abplayercontroller._drawrect(_ba, _factorx * 161.0, _factory * 722.0, _factorx * 160.0, _factory * 78.0,
                _mytheme._button1contrastcolor, (int) (1.0 * _factory));
    }

    // button 3
    _thiselement._hasbutton3 = true;
    abplayercontroller._fillrect(_ba, _factorx * 321.0, _factory * 722.0, _factorx * 160.0, _factory * 78.0,
            _mytheme._button3backcolor);
    abplayercontroller._drawrect(_ba, _factorx * 321.0, _factory * 722.0, _factorx * 160.0, _factory * 78.0,
            _mytheme._button3contrastcolor, (int) (1.0 * _factory));
    new LabelWrapper();
    double _button3size = 32.0 * abplayercontroller._scalerate;
    TypefaceWrapper _button3font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
            TypefaceWrapper.DEFAULT_BOLD);
    LabelWrapper _buttonlabel = abplayercontroller._drawtext(_ba, "lblBUTTON3", _button3size, _button3font,
            _mytheme._button3textcolor, Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL),
            _thiselement._getpropertyvalue("BUTTON 3"));
    _pnl.AddView(_buttonlabel.getObject(), (int) (321.0 * _factorx), (int) (722.0 * _factory),
            (int) (160.0 * _factorx), (int) (78.0 * _factory));

    // question area
    double _toolbarbottom = 62.0 * _factory + 76.0 * _factory;
    // The area between the toolbar bottom and the buttons is split into ten rows. With _factory =
    // 1 this gives (722 - 138) / 10 = 58.4, and the question box spans two rows.
    double _rowheight = (722.0 * _factory - _toolbarbottom) / 10.0;
    abplayercontroller._drawroundrect(_ba, _factorx * 10.0, _toolbarbottom + 10.0 * _factory, _factorx * 460.0,
            2.0 * _rowheight - 20.0 * _factory, _mytheme._highlightbackcolor, (int) (1.0 * _factory),
            _factory * 10.0);
    new LabelWrapper();
    double _questionsize = 30.0 * abplayercontroller._scalerate;
    TypefaceWrapper _questionfont = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
            TypefaceWrapper.DEFAULT);
    _pnl.AddView(abplayercontroller._drawtext(_ba, "lblQ", _questionsize, _questionfont,
            _mytheme._screentextcolor, Bit.Or(Gravity.LEFT, Gravity.TOP),
            _thiselement._getpropertyvalue("Question")).getObject(), (int) (15.0 * _factorx),
            (int) (155.0 * _factory), (int) (450.0 * _factorx), (int) _rowheight);

    // Vertical position of the photo. With _factory = 1 it is (722 - (10 + 138)) / 2 = 287.
    double _ivtop = (722.0 * _factory - (10.0 * _factory + _toolbarbottom)) / 2.0;
    ImageViewWrapper _iv = new ImageViewWrapper();
    _iv.Initialize(_ba, "iv");
    String _fieldprefix = _thiselement._getpropertyvalue("Field Prefix");

    // look up the previously stored filename from the record chosen at session start
    _thiselement._previousvalue = "";
    new abelement();
    if (abplayercontroller._sessionstartelementstackpos.getSize() > 0) {
        abobject _tmpprogram = abplayercontroller._program;
        List _stack = abplayercontroller._sessionstartelementstackpos;
        abelement _tmpelement = _tmpprogram._getelementbyid((int) BA.ObjectToNumber(
                _stack.Get(abplayercontroller._sessionstartelementstackpos.getSize() - 1)));
        if (_tmpelement != null) {
            String _choicestring = _tmpelement._choice;
            if (!_choicestring.equals("")) {
                Arrays.fill(new String[0], "");
                // The choice string is ';'-separated, and the query binds element 1 as the
                // record's SYSID. It therefore needs at least two parts.
                String[] _choicearr = mglobal._split(_ba, _choicestring, ";");
                String _choicefieldprefix = _tmpelement._getpropertyvalue("Field Prefix");
                String _currentfieldname = _thiselement._getpropertyvalue("SEND Filename as");
                // The query needs both prefixes. The column comes from this screen's prefix and
                // the table and key from the chosen element's prefix.
                if (!_choicefieldprefix.equals("") && !_fieldprefix.equals("")) {
                    SQL.CursorWrapper _cur = new SQL.CursorWrapper();
                    // The table name is the choice prefix minus its last character. For example,
                    // prefix "ABC_" reads table "ABC" with key column "ABC_SYSID".
                    String _sql = "SELECT " + _fieldprefix + _currentfieldname + " FROM "
                            + mglobal._left(_ba, _choicefieldprefix, _choicefieldprefix.length() - 1)
                            + " WHERE " + _choicefieldprefix + "SYSID=?";
                    _cur.setObject(abplayercontroller._currentdb.ExecQuery2(_sql, new String[] { _choicearr[1] }));
                    if (_cur.getRowCount() > 0) {
                        _cur.setPosition(0);
                        _thiselement._previousvalue = mglobal._safegetstring(_ba, _cur,
                                _fieldprefix + _currentfieldname);
                    }
                    // Closed whether or not a row was found.
                    _cur.Close();
                }
            }
        }
    }

    // A value entered in this session takes precedence over the stored one.
    String _currentvalue = _thiselement._currentvalue;
    if (_currentvalue.equals("")) {
        _currentvalue = _thiselement._previousvalue;
    }
    if (_currentvalue.equals("")) {
        // no photo yet: a required question cannot be left with button 3
        if (_thiselement._getpropertyvalue("Required").equals("Yes")) {
            // Only the label is hidden. The button 3 rectangle is still drawn and _hasbutton3
            // stays true.
            _buttonlabel.setVisible(false);
        }
    } else {
        // The image view is square, 80% of the screen width wide, and inset 10% from the left.
        _pnl.AddView(_iv.getObject(), Common.PerXToCurrent(10.0F, _ba), (int) _ivtop,
                Common.PerXToCurrent(80.0F, _ba), Common.PerXToCurrent(80.0F, _ba));
        _iv.setGravity(Gravity.CENTER);
        String _buildpath = mglobal._buildpath;
        String _rootfolder = modabxmlrpc._irootfolder;
        _fitcenterbitmap(_ba, _iv, _buildpath,
                _rootfolder + "/" + modabxmlrpc._iapplicationname + "/Data/" + _currentvalue);
    }
    return "";
}
}
