package com.bralerix.appplayer;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.sql.SQL;

import flm.b4a.ultimatelistview.UltimateListView;

public class mbuildscreen {

    private static mbuildscreen mostCurrent = new mbuildscreen();
    public static double _factorx = 0.0;
    public static double _factory = 0.0;

    /**
     * Draws the time-entry screen and shows the element's time as four digit labels, hours at the
     * left and minutes at the right. When ismenuscreen is true, the panel is not cleared and the
     * header, toolbar, boxes and buttons are not redrawn; only the value lookup and the digit
     * labels run. The return value is always "".
     */
    public static String _buildscreeninputtime1(BA ba, PanelWrapper Pnl, abelement InputElement, int w, int h, abtheme Theme, boolean ismenuscreen) throws Exception {
        if (Common.Not(ismenuscreen)) {
            // A list left on the panel's tag by an earlier screen is cleaned up and detached
            // before its views are removed.
            if (Pnl.getTag() != null) {
                clslist clslist = (clslist) Pnl.getTag();
                clslist._cleanup();
                clslist._ulv.setObject((UltimateListView) Common.Null);
            }
            Pnl.RemoveAllViews();
            // Coordinates are design units scaled by _factorx and _factory. For example, with
            // _factory = 1.5 the 61-unit header is 91.5 pixels tall and its dividing line sits at
            // that height.
            mostCurrent._abplayercontroller._fillrect(ba, 0.0d, 0.0d, w, h, Theme._screenbackcolor);
            mostCurrent._abplayercontroller._fillrect(ba, 0.0d, 0.0d, w, _factory * 61.0d, Theme._headerbackcolor);
            mostCurrent._abplayercontroller._drawline(ba, 0.0d, _factory * 61.0d, w, _factory * 61.0d, Theme._headercontrastcolor, (int) (1.0d * _factory));
            mostCurrent._abplayercontroller._drawbitmap(ba, Common.LoadBitmap(Common.File.getDirAssets(), "RUNOneTwoLogo.png"), (int) (13.0d * _factorx), (int) (11.0d * _factory), (int) (36.0d * _factory), Theme._headertextcolor);
            if (InputElement._hashelp) {
                mostCurrent._abplayercontroller._drawbitmap(ba, Common.LoadBitmap(Common.File.getDirAssets(), "RUNHelp.png"), (int) (380.0d * _factorx), (int) (5.0d * _factory), (int) (50.0d * _factory), Theme._headertextcolor);
            }
            LabelWrapper lblTitle = new LabelWrapper();
            Pnl.AddView(mostCurrent._abplayercontroller._drawtext(ba, "lblTitle", 32.0d * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Theme._headertextcolor, Common.Bit.Or(1, Common.Gravity.CENTER_VERTICAL), InputElement._getpropertyvalue("Title")).getObject(), (int) (80.0d * _factorx), (int) (0.0d * _factory), (int) (290.0d * _factorx), (int) (60.0d * _factory));
            mostCurrent._abplayercontroller._fillrect(ba, 0.0d, _factory * 62.0d, w, _factory * 76.0d, Theme._toolbarbackcolor);
            mostCurrent._abplayercontroller._drawline(ba, 0.0d, _factory * 138.0d, w, _factory * 138.0d, Theme._toolbarcontrastcolor, (int) (1.0d * _factory));
            _buildscreencrumble(ba, Pnl, w, h, Theme, 0);
            LabelWrapper lblDesc = new LabelWrapper();
            Pnl.AddView(mostCurrent._abplayercontroller._drawtext(ba, "lblDesc", 28.0d * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT), Theme._screentextcolor, Common.Bit.Or(3, Common.Gravity.CENTER_VERTICAL), InputElement._getpropertyvalue("Description")).getObject(), (int) (20.0d * _factorx), (int) (200.0d * _factory), (int) (440.0d * _factorx), (int) (55.0d * _factory));
            // Button positions are 0, 161 and 321 with width 160, which leaves a 1-unit gap
            // between buttons.
            mostCurrent._abplayercontroller._fillrect(ba, 0.0d, _factory * 722.0d, _factorx * 160.0d, _factory * 78.0d, Theme._button1backcolor);
            mostCurrent._abplayercontroller._drawrect(ba, 0.0d, _factory * 722.0d, _factorx * 160.0d, _factory * 78.0d, Theme._button1contrastcolor, (int) (1.0d * _factory));
            // There are four digit columns 100 units wide at x = 38, 139, 240 and 341. Each has an
            // upward triangle above it, at y 260 to 270, and a downward triangle below it, at y
            // 459 to 469. Each column is made of two boxes stacked at y = 280 and y = 365.
            mostCurrent._abplayercontroller._filltriangle(ba, _factorx * 78.0d, _factory * 270.0d, _factorx * 88.0d, _factory * 260.0d, _factorx * 98.0d, _factory * 270.0d, Theme._screentextcolor);
            // The hour columns use the dark highlight colours and the minute columns use the
            // highlight colours. The digit labels below use the matching text colours.
            mostCurrent._abplayercontroller._fillrect(ba, _factorx * 38.0d, _factory * 280.0d, _factorx * 100.0d, _factory * 84.0d, Theme._darkhighlightbackcolor);
            mostCurrent._abplayercontroller._drawrect(ba, _factorx * 38.0d, _factory * 280.0d, _factorx * 100.0d, _factory * 84.0d, Theme._darkhighlightcontrastcolor, (int) (1.0d * _factory));
            mostCurrent._abplayercontroller._fillrect(ba, _factorx * 38.0d, _factory * 365.0d, _factorx * 100.0d, _factory * 84.0d, Theme._darkhighlightbackcolor);
            mostCurrent._abplayercontroller._drawrect(ba, _factorx * 38.0d, _factory * 365.0d, _factorx * 100.0d, _factory * 84.0d, Theme._darkhighlightcontrastcolor, (int) (1.0d * _factory));
            mostCurrent._abplayercontroller._filltriangle(ba, _factorx * 78.0d, _factory * 459.0d, _factorx * 88.0d, _factory * 469.0d, _factorx * 98.0d, _factory * 459.0d, Theme._screentextcolor);
            mostCurrent._abplayercontroller._filltriangle(ba, _factorx * 179.0d, _factory * 270.0d, _factorx * 189.0d, _factory * 260.0d, _factorx * 199.0d, _factory * 270.0d, Theme._screentextcolor);
            mostCurrent._abplayercontroller._fillrect(ba, _factorx * 139.0d, _factory * 280.0d, _factorx * 100.0d, _factory * 84.0d, Theme._darkhighlightbackcolor);
            mostCurrent._abplayercontroller._drawrect(ba, _factorx * 139.0d, _factory * 280.0d, _factorx * 100.0d, _factory * 84.0d, Theme._darkhighlightcontrastcolor, (int) (1.0d * _factory));
            mostCurrent._abplayercontroller._fillrect(ba, _factorx * 139.0d, _factory * 365.0d, _factorx * 100.0d, _factory * 84.0d, Theme._darkhighlightbackcolor);
            mostCurrent._abplayercontroller._drawrect(ba, _factorx * 139.0d, _factory * 365.0d, _factorx * 100.0d, _factory * 84.0d, Theme._darkhighlightcontrastcolor, (int) (1.0d * _factory));
            mostCurrent._abplayercontroller._filltriangle(ba, _factorx * 179.0d, _factory * 459.0d, _factorx * 189.0d, _factory * 469.0d, _factorx * 199.0d, _factory * 459.0d, Theme._screentextcolor);
            mostCurrent._abplayercontroller._filltriangle(ba, _factorx * 280.0d, _factory * 270.0d, _factorx * 290.0d, _factory * 260.0d, _factorx * 300.0d, _factory * 270.0d, Theme._screentextcolor);
            mostCurrent._abplayercontroller._fillrect(ba, _factorx * 240.0d, _factory * 280.0d, _factorx * 100.0d, _factory * 84.0d, Theme._highlightbackcolor);
            mostCurrent._abplayercontroller._drawrect(ba, _factorx * 240.0d, _factory * 280.0d, _factorx * 100.0d, _factory * 84.0d, Theme._highlightcontrastcolor, (int) (1.0d * _factory));
            mostCurrent._abplayercontroller._fillrect(ba, _factorx * 240.0d, _factory * 365.0d, _factorx * 100.0d, _factory * 84.0d, Theme._highlightbackcolor);
            mostCurrent._abplayercontroller._drawrect(ba, _factorx * 240.0d, _factory * 365.0d, _factorx * 100.0d, _factory * 84.0d, Theme._highlightcontrastcolor, (int) (1.0d * _factory));
            mostCurrent._abplayercontroller._filltriangle(ba, _factorx * 280.0d, _factory * 459.0d, _factorx * 290.0d, _factory * 469.0d, _factorx * 300.0d, _factory * 459.0d, Theme._screentextcolor);
            mostCurrent._abplayercontroller._filltriangle(ba, _factorx * 381.0d, _factory * 270.0d, _factorx * 391.0d, _factory * 260.0d, _factorx * 401.0d, _factory * 270.0d, Theme._screentextcolor);
            mostCurrent._abplayercontroller._fillrect(ba, _factorx * 341.0d, _factory * 280.0d, _factorx * 100.0d, _factory * 84.0d, Theme._highlightbackcolor);
            mostCurrent._abplayercontroller._drawrect(ba, _factorx * 341.0d, _factory * 280.0d, _factorx * 100.0d, _factory * 84.0d, Theme._highlightcontrastcolor, (int) (1.0d * _factory));
            mostCurrent._abplayercontroller._fillrect(ba, _factorx * 341.0d, _factory * 365.0d, _factorx * 100.0d, _factory * 84.0d, Theme._highlightbackcolor);
            mostCurrent._abplayercontroller._drawrect(ba, _factorx * 341.0d, _factory * 365.0d, _factorx * 100.0d, _factory * 84.0d, Theme._highlightcontrastcolor, (int) (1.0d * _factory));
            mostCurrent._abplayercontroller._filltriangle(ba, _factorx * 381.0d, _factory * 459.0d, _factorx * 391.0d, _factory * 469.0d, _factorx * 401.0d, _factory * 459.0d, Theme._screentextcolor);
            // These flags record which buttons this screen shows. Buttons 1 and 3 are always on,
            // and button 2 is on only when its "BUTTON 2" property is non-empty.
            InputElement._hasbutton1 = true;
            mostCurrent._abplayercontroller._fillrect(ba, 0.0d, _factory * 722.0d, _factorx * 160.0d, _factory * 78.0d, Theme._button1backcolor);
            mostCurrent._abplayercontroller._drawrect(ba, 0.0d, _factory * 722.0d, _factorx * 160.0d, _factory * 78.0d, Theme._button1contrastcolor, (int) (1.0d * _factory));
            LabelWrapper lblButton1 = new LabelWrapper();
            Pnl.AddView(mostCurrent._abplayercontroller._drawtext(ba, "lblBUTTON1", 32.0d * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Theme._button1textcolor, Common.Bit.Or(1, Common.Gravity.CENTER_VERTICAL), InputElement._getpropertyvalue("BUTTON 1")).getObject(), (int) (0.0d * _factorx), (int) (722.0d * _factory), (int) (160.0d * _factorx), (int) (78.0d * _factory));
            if (!InputElement._getpropertyvalue("BUTTON 2").equals("")) {
                InputElement._hasbutton2 = true;
                mostCurrent._abplayercontroller._fillrect(ba, _factorx * 161.0d, _factory * 722.0d, _factorx * 160.0d, _factory * 78.0d, Theme._button2backcolor);
                mostCurrent._abplayercontroller._drawrect(ba, _factorx * 161.0d, _factory * 722.0d, _factorx * 160.0d, _factory * 78.0d, Theme._button2contrastcolor, (int) (1.0d * _factory));
                LabelWrapper lblButton2 = new LabelWrapper();
                Pnl.AddView(mostCurrent._abplayercontroller._drawtext(ba, "lblBUTTON2", 32.0d * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Theme._button2textcolor, Common.Bit.Or(1, Common.Gravity.CENTER_VERTICAL), InputElement._getpropertyvalue("BUTTON 2")).getObject(), (int) (161.0d * _factorx), (int) (722.0d * _factory), (int) (160.0d * _factorx), (int) (78.0d * _factory));
            } else {
                InputElement._hasbutton2 = false;
                // With no button 2, its slot is still filled, using the button 1 colours, and it
                // has no label.
                mostCurrent._abplayercontroller._fillrect(ba, _factorx * 161.0d, _factory * 722.0d, _factorx * 160.0d, _factory * 78.0d, Theme._button1backcolor);
                mostCurrent._abplayercontroller._drawrect(ba, _factorx * 161.0d, _factory * 722.0d, _factorx * 160.0d, _factory * 78.0d, Theme._button1contrastcolor, (int) (1.0d * _factory));
            }
            InputElement._hasbutton3 = true;
            mostCurrent._abplayercontroller._fillrect(ba, _factorx * 321.0d, _factory * 722.0d, _factorx * 160.0d, _factory * 78.0d, Theme._button3backcolor);
            mostCurrent._abplayercontroller._drawrect(ba, _factorx * 321.0d, _factory * 722.0d, _factorx * 160.0d, _factory * 78.0d, Theme._button3contrastcolor, (int) (1.0d * _factory));
            LabelWrapper lblButton3 = new LabelWrapper();
            Pnl.AddView(mostCurrent._abplayercontroller._drawtext(ba, "lblBUTTON3", 32.0d * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Theme._button3textcolor, Common.Bit.Or(1, Common.Gravity.CENTER_VERTICAL), InputElement._getpropertyvalue("BUTTON 3")).getObject(), (int) (321.0d * _factorx), (int) (722.0d * _factory), (int) (160.0d * _factorx), (int) (78.0d * _factory));
        }
        String FieldPrefix = InputElement._getpropertyvalue("Field Prefix");
        abelement lastelement = new abelement();
        // This is reset on every call, so a value looked up for an earlier record never carries
        // over when the lookup below finds nothing.
        InputElement._previousvalue = "";
        // Look up the stored time of the record selected by the element that started the session
        if (mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize() > 0) {
            // The last entry of the stack holds the id of the element that started the current
            // session.
            abelement lastelement2 = mostCurrent._abplayercontroller._program._getelementbyid((int) BA.ObjectToNumber(mostCurrent._abplayercontroller._sessionstartelementstackpos.Get(mostCurrent._abplayercontroller._sessionstartelementstackpos.getSize() - 1)));
            if (lastelement2 != null) {
                String Choice = lastelement2._choice;
                // Choice is split on ";", and Value[1] is used as the record's SYSID. Choice
                // therefore needs at least two parts.
                if (!Choice.equals("")) {
                    String[] Value = mostCurrent._mglobal._split(ba, Choice, ";");
                    String PreparedPrefixSend = lastelement2._getpropertyvalue("Field Prefix");
                    String SendTimeAs = InputElement._getpropertyvalue("SEND Time as");
                    // The lookup runs only when both prefixes are non-empty.
                    if (!PreparedPrefixSend.equals("") && !FieldPrefix.equals("")) {
                        SQL.CursorWrapper Cursor1 = new SQL.CursorWrapper();
                        // The table name is the prepared prefix without its last character. For
                        // example, "CUST_" gives table CUST with key column CUST_SYSID, and the
                        // column read is FieldPrefix + SendTimeAs.
                        String SelectSql = "SELECT " + FieldPrefix + SendTimeAs + " FROM " + mostCurrent._mglobal._left(ba, PreparedPrefixSend, PreparedPrefixSend.length() - 1) + " WHERE " + PreparedPrefixSend + "SYSID=?";
                        Cursor1.setObject(mostCurrent._abplayercontroller._currentdb.ExecQuery2(SelectSql, new String[]{Value[1]}));
                        // Only the first matching row is read. With no rows, _previousvalue stays
                        // "".
                        if (Cursor1.getRowCount() > 0) {
                            Cursor1.setPosition(0);
                            InputElement._previousvalue = mostCurrent._mglobal._safegetstring(ba, Cursor1, FieldPrefix + SendTimeAs);
                        }
                        Cursor1.Close();
                    }
                }
            }
        }
        // Precedence is: the value already entered, then the stored value, then "00:00". The
        // result is written back so the element holds what is displayed.
        String CurVal = InputElement._currentvalue;
        if (CurVal.equals("")) {
            CurVal = InputElement._previousvalue;
        }
        if (CurVal.equals("")) {
            CurVal = "00:00";
        }
        InputElement._currentvalue = CurVal;
        // The value is expected as "HH:MM" with two digits in each part; for example, "09:45"
        // gives H1 = "0", H2 = "9", M1 = "4", M2 = "5". Index 1 is read, so the value must have a
        // part after the ":".
        String[] TimeParts = mostCurrent._mglobal._split(ba, CurVal, ":");
        String H1 = mostCurrent._mglobal._left(ba, TimeParts[0], 1L);
        String H2 = mostCurrent._mglobal._right(ba, TimeParts[0], 1L);
        String M1 = mostCurrent._mglobal._left(ba, TimeParts[1], 1L);
        String M2 = mostCurrent._mglobal._right(ba, TimeParts[1], 1L);
        // Each digit label is created once and only updated on later calls
        LabelWrapper lblh1 = new LabelWrapper();
        int h1index = _viewexistsbyname(ba, Pnl, "lblH1");
        if (h1index == -1) {
            // Each digit label spans both boxes of its column, from y = 280 to 449, which is 169
            // units.
            Pnl.AddView(mostCurrent._abplayercontroller._drawtext(ba, "lblH1", 144.0d * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Theme._darkhighlighttextcolor, Common.Bit.Or(1, Common.Gravity.CENTER_VERTICAL), H1).getObject(), (int) (38.0d * _factorx), (int) (280.0d * _factory), (int) (100.0d * _factorx), (int) (169.0d * _factory));
        } else {
            lblh1.setObject((TextView) Pnl.GetView(h1index).getObject());
            lblh1.setText(BA.ObjectToCharSequence(H1));
        }
        LabelWrapper lblh2 = new LabelWrapper();
        int h2index = _viewexistsbyname(ba, Pnl, "lblH2");
        if (h2index == -1) {
            Pnl.AddView(mostCurrent._abplayercontroller._drawtext(ba, "lblH2", 144.0d * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Theme._darkhighlighttextcolor, Common.Bit.Or(1, Common.Gravity.CENTER_VERTICAL), H2).getObject(), (int) (139.0d * _factorx), (int) (280.0d * _factory), (int) (100.0d * _factorx), (int) (169.0d * _factory));
        } else {
            lblh2.setObject((TextView) Pnl.GetView(h2index).getObject());
            lblh2.setText(BA.ObjectToCharSequence(H2));
        }
        LabelWrapper lblm1 = new LabelWrapper();
        int m1index = _viewexistsbyname(ba, Pnl, "lblM1");
        if (m1index == -1) {
            Pnl.AddView(mostCurrent._abplayercontroller._drawtext(ba, "lblM1", 144.0d * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Theme._highlighttextcolor, Common.Bit.Or(1, Common.Gravity.CENTER_VERTICAL), M1).getObject(), (int) (240.0d * _factorx), (int) (280.0d * _factory), (int) (100.0d * _factorx), (int) (169.0d * _factory));
        } else {
            lblm1.setObject((TextView) Pnl.GetView(m1index).getObject());
            lblm1.setText(BA.ObjectToCharSequence(M1));
        }
        LabelWrapper lblm2 = new LabelWrapper();
        int m2index = _viewexistsbyname(ba, Pnl, "lblM2");
        if (m2index == -1) {
            Pnl.AddView(mostCurrent._abplayercontroller._drawtext(ba, "lblM2", 144.0d * mostCurrent._abplayercontroller._scalerate, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD), Theme._highlighttextcolor, Common.Bit.Or(1, Common.Gravity.CENTER_VERTICAL), M2).getObject(), (int) (341.0d * _factorx), (int) (280.0d * _factory), (int) (100.0d * _factorx), (int) (169.0d * _factory));
        } else {
            lblm2.setObject((TextView) Pnl.GetView(m2index).getObject());
            lblm2.setText(BA.ObjectToCharSequence(M2));
        }
        // Nothing is returned to the caller; the screen state is kept on the panel and on
        // InputElement.
        return "";
    }
}
