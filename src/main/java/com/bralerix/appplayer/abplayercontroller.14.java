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

    /*
     * Saves the overview element's row, updates the list usage counters and the
     * unique files, then pops the stack back to the overview element.
     */
    public static String _savestartstopexisting(BA ba, abelement sourceElement,
            abelement overviewElement) throws Exception {
        abelement savedElement = sourceElement._myobject._getelementbyid(_currentsaveid);
        String prefix = overviewElement._getpropertyvalue("Field Prefix");
        // The table name is the field prefix without its last character
        String tableName = mostCurrent._mglobal._left(ba, prefix, prefix.length() - 1);
        abtable table = (abtable) (_currentdbstructure._tables.GetDefault(tableName, Common.Null));
        if (table != null) {
            Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
            long now = Common.DateTime.getNow();
            overviewElement._setvarvalue(prefix + "SYSDATETIME", Common.DateTime.Date(now));
            overviewElement._setvarvalue(prefix + "SYSTYPE", "S");
            int recordId = overviewElement._selectedoverviewid;
            String[] parts = new String[0];
            Arrays.fill(parts, "");
            if (!overviewElement._choice.equals("")) {
                parts = mostCurrent._mglobal._split(ba, overviewElement._choice, ";");
                // Take Overview extra from the choice when a layout field is bound to it
                switch (BA.switchObjectToInt(overviewElement._originalid, 15, 27)) {
                    case 0:
                        if (overviewElement._getpropertyvalue("Line1").equals(
                                BA.NumberToString(overviewElement._id) + ";Overview extra")) {
                            overviewElement._setoverviewextra(parts[4]);
                        }
                        if (overviewElement._getpropertyvalue("Line2").equals(
                                BA.NumberToString(overviewElement._id) + ";Overview extra")) {
                            overviewElement._setoverviewextra(parts[5]);
                        }
                        if (overviewElement._getpropertyvalue("Line3").equals(
                                BA.NumberToString(overviewElement._id) + ";Overview extra")) {
                            overviewElement._setoverviewextra(parts[6]);
                        }
                        if (overviewElement._getpropertyvalue("Barcode").equals(
                                BA.NumberToString(overviewElement._id) + ";Overview extra")) {
                            overviewElement._setoverviewextra(parts[3]);
                        }
                        if (overviewElement._getpropertyvalue("Choice").equals(
                                BA.NumberToString(overviewElement._id) + ";Overview extra")) {
                            overviewElement._setoverviewextra(parts[7]);
                        }
                        break;
                    case 1:
                        if (overviewElement._getpropertyvalue("Line1").equals(
                                BA.NumberToString(overviewElement._id) + ";Overview extra")) {
                            overviewElement._setoverviewextra(parts[4]);
                        }
                        if (overviewElement._getpropertyvalue("Line2").equals(
                                BA.NumberToString(overviewElement._id) + ";Overview extra")) {
                            overviewElement._setoverviewextra(parts[5]);
                        }
                        if (overviewElement._getpropertyvalue("Icon").equals(
                                BA.NumberToString(overviewElement._id) + ";Overview extra")) {
                            overviewElement._setoverviewextra(parts[6]);
                        }
                        if (overviewElement._getpropertyvalue("Barcode").equals(
                                BA.NumberToString(overviewElement._id) + ";Overview extra")) {
                            overviewElement._setoverviewextra(parts[3]);
                        }
                        if (overviewElement._getpropertyvalue("Choice").equals(
                                BA.NumberToString(overviewElement._id) + ";Overview extra")) {
                            overviewElement._setoverviewextra(parts[7]);
                        }
                        break;
                }
            } else {
                overviewElement._choice = "";
            }
            // --- Build the overview extra text from the elements after the source element ---
            boolean startFound = false;
            String extraText = "";
            abelement screen = new abelement();
            for (int step = (int) (0);
                    step <= (int) (_realstack.getSize() - 1);
                    step += 1) {
                screen = (abelement) (_realstack.Get((int) (step)));
                if (startFound) {
                    String fieldPropValue = screen._getpropertyvalue("Overview extra");
                    if (!fieldPropValue.equals("")) {
                        String value = screen._getvarvalue(
                                screen._getpropertyvalue("Field Prefix") + fieldPropValue);
                        if (!value.equals("")) {
                            extraText = extraText + value + " - ";
                        }
                    }
                }
                if (screen._id == sourceElement._id) {
                    startFound = true;
                }
            }
            if (mostCurrent._mglobal._right(ba, extraText, 3).equals(" - ")) {
                extraText = mostCurrent._mglobal._left(ba, extraText, extraText.length() - 3);
            }
            if (!extraText.equals("")) {
                overviewElement._setoverviewextra(extraText);
            }
            // --- Map element IDs to stack indexes and collect the elements whose var1-var5 are filled ---
            Map indexMap = new Map();
            indexMap.Initialize();
            List overviewIds = new List();
            overviewIds.Initialize();
            for (int counter = (int) (0);
                    counter <= (int) (_realstack.getSize() - 1);
                    counter += 1) {
                screen = (abelement) (_realstack.Get((int) (counter)));
                switch (BA.switchObjectToInt(screen._originalid, 25)) {
                    case 0:
                        overviewIds.Add((Object) (screen._id));
                        break;
                }
                indexMap.Put(screen._id, counter);
            }
            // --- Build UPDATE statement for the record ---
            String updateSql = "";
            List updateArgs = new List();
            updateArgs.Initialize();
            if (!overviewElement._getoverviewextra().equals("")) {
                updateSql = "UPDATE " + tableName + " SET " + prefix + "SYSSTATUS='2'," + prefix
                        + "SYSSAVEID='" + BA.NumberToString(_currentsaveid) + "', " + prefix
                        + "SYSEXTRA=?, "
                        + "SYS_FILENAMEFIELDS='" + table._filenamefields + "' ,";
                updateArgs.Add((Object) (overviewElement._getoverviewextra()));
            } else {
                updateSql = "UPDATE " + tableName + " SET " + prefix + "SYSSTATUS='2'," + prefix
                        + "SYSSAVEID='" + BA.NumberToString(_currentsaveid) + "', "
                        + "SYS_FILENAMEFIELDS='" + table._filenamefields + "' ,";
            }
            String boolOutputString = sourceElement._parentid + ";";
            // --- Set var1-var5 of each collected element from its value, field or icon property ---
            abelement overviewElementToUse = new abelement();
            for (int counter = (int) (0);
                    counter <= (int) (overviewIds.getSize() - 1);
                    counter += 1) {
                int index = (int) (BA.ObjectToNumber(indexMap.GetDefault(overviewIds.Get((int) (counter)), -1)));
                if (index != -1) {
                    overviewElementToUse = (abelement) (_realstack.Get((int) (index)));
                    String prefixToUse = overviewElementToUse._getpropertyvalue("Field Prefix");
                    for (int stepVars = (int) (1);
                            stepVars <= (int) (5);
                            stepVars += 1) {
                        String varValue = overviewElementToUse
                                ._getpropertyvalue("var" + BA.NumberToString(stepVars) + " value");
                        if (!varValue.equals("")) {
                            overviewElementToUse
                                    ._setvarvalue(
                                            prefixToUse + "var" + BA.NumberToString(stepVars),
                                            varValue);
                        } else {
                            String fieldNameString = overviewElementToUse
                                    ._getpropertyvalue("var" + BA.NumberToString(stepVars) + " Field");
                            if (!fieldNameString.equals("")) {
                                parts = mostCurrent._mglobal._split(ba, fieldNameString, ";");
                                String value = overviewElementToUse._getvarvalueotherelement(
                                        (int) (Double.parseDouble(parts[0])), parts[1]);
                                overviewElementToUse._setvarvalue(
                                        prefixToUse + "var" + BA.NumberToString(stepVars),
                                        value);
                            } else {
                                String iconString = overviewElementToUse
                                        ._getpropertyvalue("var" + BA.NumberToString(stepVars) + " Icon");
                                if (!iconString.equals("")) {
                                    overviewElementToUse
                                            ._setvarvalue(
                                                    prefixToUse + "var" + BA.NumberToString(stepVars),
                                                    iconString);
                                }
                            }
                        }
                    }
                }
            }
            long currentTimeStamp = Common.DateTime.getNow();
            Map countMap = new Map();
            Map idMap = new Map();
            Map parentIdMap = new Map();
            countMap.Initialize();
            idMap.Initialize();
            parentIdMap.Initialize();
            // --- Append the value of each table field to the UPDATE statement ---
            abfield field = new abfield();
            Map screenIdMap = new Map();
            for (int columnNumber = (int) (0);
                    columnNumber <= (int) (table._fields._size() - 1);
                    columnNumber += 1) {
                field = (abfield) (table._fields._getvalueat((int) (columnNumber)));
                switch (BA.switchObjectToInt(field._name, prefix + "SYSID",
                        prefix + "SYSPARENTID", prefix + "SYSPROGRAM",
                        prefix + "SYSDEVICEID", prefix + "SYSORIGSYSID", prefix + "SYSSTATUS",
                        prefix + "SYSEXTRA")) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 5:
                        break;
                    case 6:
                        break;
                    default:
                        screenIdMap = new Map();
                        screenIdMap = field._screenids;
                        // --- Each field lists the screen IDs its variable value is taken from ---
                        if (screenIdMap != null) {
                            for (int screenNumber = (int) (0);
                                    screenNumber <= (int) (screenIdMap.getSize() - 1);
                                    screenNumber += 1) {
                                int index = (int) (BA.ObjectToNumber(indexMap.GetDefault(
                                        (int) BA.ObjectToNumber(screenIdMap.GetValueAt((int) (screenNumber))), -1)));
                                if (index != -1) {
                                    screen = (abelement) (_realstack.Get((int) (index)));
                                    switch (BA.switchObjectToInt(screen._originalid, 25, 5, 34)) {
                                        case 0:
                                            switch (BA.switchObjectToInt(
                                                    mostCurrent._mglobal._right(ba, field._name, 5),
                                                    "_var1", "_var2", "_var3", "_var4", "_var5")) {
                                                case 0:
                                                case 1:
                                                case 2:
                                                case 3:
                                                case 4:
                                                    if (!screen._getvarvalue(field._name).equals("")) {
                                                        updateSql = updateSql + field._realname
                                                                + "='"
                                                                + screen._getvarvaluesql(field._name)
                                                                + "',";
                                                    }
                                                    break;
                                                default:
                                                    updateSql = updateSql + field._realname + "='"
                                                            + screen._getvarvaluesql(field._name)
                                                            + "',";
                                                    break;
                                            }
                                            break;
                                        case 1:
                                        case 2:
                                            // Update fields
                                            updateSql = updateSql + field._realname + "='"
                                                    + screen._getvarvaluesql(field._name) + "',";
                                            // --- Collect the list IDs for LastUsed and NumberUsed ---
                                            if (mostCurrent._mglobal._right(ba, field._name,
                                                    10).equals("_SYSLISTID")) {
                                                idMap.Put(screen._id,
                                                        screen._getvarvaluesql(field._name));
                                                countMap.Put(screen._id,
                                                        (int) (BA.ObjectToNumber(countMap
                                                                .GetDefault(screen._id, 0)) + 1));
                                            }
                                            if (mostCurrent._mglobal._right(ba, field._name,
                                                    16).equals("_SYSLISTPARENTID")) {
                                                parentIdMap.Put(screen._id,
                                                        screen._getvarvaluesql(field._name));
                                                countMap.Put(screen._id,
                                                        (int) (BA.ObjectToNumber(countMap
                                                                .GetDefault(screen._id, 0)) + 1));
                                            }
                                            if (countMap.GetDefault(screen._id, 0).equals(2)) {
                                                // Both IDs are known: reset the counter
                                                countMap.Put(screen._id, 0);
                                                // --- LastUsed ---
                                                String lastUsedOrMostUsed = screen._getpropertyvalue("TOP Last Used");
                                                if (!lastUsedOrMostUsed.equals("") && !lastUsedOrMostUsed.equals("0")) {
                                                    if (parentIdMap.GetDefault(screen._id, "").equals("")) {
                                                        _listsdb.ExecNonQuery("UPDATE LISTS SET LastUsed="
                                                                + BA.NumberToString(currentTimeStamp)
                                                                + " WHERE ID='"
                                                                + BA.ObjectToString(idMap.GetDefault(screen._id, ""))
                                                                + "';");
                                                    } else {
                                                        // list is organised with parent-child
                                                        _listsdb.ExecNonQuery("UPDATE LISTS SET LastUsed="
                                                                + BA.NumberToString(currentTimeStamp)
                                                                + " WHERE ID='"
                                                                + BA.ObjectToString(idMap.GetDefault(screen._id, ""))
                                                                + "' AND ParentID='"
                                                                + BA.ObjectToString(parentIdMap.GetDefault(screen._id, ""))
                                                                + "';");
                                                    }
                                                } else {
                                                    // --- Most Used ---
                                                    lastUsedOrMostUsed = screen._getpropertyvalue("TOP Most Used");
                                                    if (!lastUsedOrMostUsed.equals("")) {
                                                        if (lastUsedOrMostUsed.equals("0")) {
                                                            // --- A value of 0 leaves NumberUsed unchanged ---
                                                        } else {
                                                            // --- Increase the NumberUsed in LISTS ---
                                                            if (parentIdMap.GetDefault(screen._id, "")
                                                                    .equals("")) {
                                                                _listsdb.ExecNonQuery("UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID='"
                                                                        + BA.ObjectToString(idMap.GetDefault(
                                                                                screen._id, ""))
                                                                        + "';");
                                                            } else {
                                                                // list is organised with parent-child
                                                                _listsdb.ExecNonQuery("UPDATE LISTS SET NumberUsed=NumberUsed+1 WHERE ID='"
                                                                        + BA.ObjectToString(idMap.GetDefault(
                                                                                screen._id, ""))
                                                                        + "' AND ParentID='"
                                                                        + BA.ObjectToString(parentIdMap
                                                                                .GetDefault(screen._id, ""))
                                                                        + "';");
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            break;
                                        default:
                                            updateSql = updateSql + field._realname + "='"
                                                    + screen._getvarvaluesql(field._name) + "',";
                                            break;
                                    }
                                }
                            }
                        }
                        break;
                }
            }
            // --- Add rest of fields with pre-defined values ---
            long kickOutDate = Common.DateTime.getNow();
            switch (BA.switchObjectToInt(savedElement._getpropertyvalue("Allow Show"), "Never",
                    "1 day", "2 days", "3 days", "4 days", "5 days", "6 days", "1 week", "2 weeks",
                    "3 weeks", "4 weeks", "1 month", "2 months", "3 months", "4 months", "5 months",
                    "6 months", "7 months", "8 months", "9 months", "10 months", "11 months",
                    "1 year", "Till sent")) {
                case 0:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (0), (int) (-1));
                    break;
                case 1:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (0), (int) (1));
                    break;
                case 2:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (0), (int) (2));
                    break;
                case 3:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (0), (int) (3));
                    break;
                case 4:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (0), (int) (4));
                    break;
                case 5:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (0), (int) (5));
                    break;
                case 6:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (0), (int) (6));
                    break;
                case 7:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (0), (int) (7));
                    break;
                case 8:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (0), (int) (14));
                    break;
                case 9:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (0), (int) (21));
                    break;
                case 10:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (0), (int) (28));
                    break;
                case 11:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (1), (int) (0));
                    break;
                case 12:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (2), (int) (0));
                    break;
                case 13:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (3), (int) (0));
                    break;
                case 14:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (4), (int) (0));
                    break;
                case 15:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (5), (int) (0));
                    break;
                case 16:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (6), (int) (0));
                    break;
                case 17:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (7), (int) (0));
                    break;
                case 18:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (8), (int) (0));
                    break;
                case 19:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (9), (int) (0));
                    break;
                case 20:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (10), (int) (0));
                    break;
                case 21:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (0), (int) (11), (int) (0));
                    break;
                case 22:
                    kickOutDate = Common.DateTime.Add((long) (kickOutDate), (int) (1), (int) (0), (int) (0));
                    break;
                case 23:
                    kickOutDate = Common.DateTime.DateParse("2099-12-31 23:59:59");
                    break;
            }
            Common.DateTime.setDateFormat("yyyy-MM-dd");
            updateSql = updateSql + prefix + "SYSALLOWNEW='"
                    + savedElement._getpropertyvalue("Allow New") + "', ";
            updateSql = updateSql + prefix + "SYSALLOWEDIT='"
                    + savedElement._getpropertyvalue("Allow Edit") + "', ";
            updateSql = updateSql + prefix + "SYSALLOWDELETE='"
                    + savedElement._getpropertyvalue("Allow Delete") + "', ";
            updateSql = updateSql + prefix + "SYSALLOWSEND='"
                    + savedElement._getpropertyvalue("Allow Send") + "', ";
            updateSql = updateSql + prefix + "SYSALLOWSHOW='"
                    + savedElement._getpropertyvalue("Allow Show") + "', ";
            updateSql = updateSql + prefix + "SYSLINESTATE='"
                    + savedElement._getpropertyvalue("Line State") + "',";
            updateSql = updateSql + prefix + "SYSEXPIRES='" + Common.DateTime.Date(kickOutDate)
                    + "' WHERE " + prefix + "SYSID=" + BA.NumberToString(recordId)
                    + ";";
            _currentdb.ExecNonQuery2(updateSql, updateArgs);

            // -------------------------
            // --- Reload the saved row ----
            // -------------------------
            // Updates the variables for the current overview with the data from the just stored SQL
            // row. Nothing is saved again here.
            SQL.CursorWrapper cur = new SQL.CursorWrapper();
            cur.setObject(_currentdb.ExecQuery("SELECT * FROM " + tableName + " WHERE " + prefix + "SYSID=" + BA.NumberToString(recordId) + ";"));
            switch (BA.switchObjectToInt(overviewElement._originalid, 15, 27)) {
                case 0: {
                    boolean barcodeIsActive = false;
                    boolean line1IsActive = false;
                    boolean line2IsActive = false;
                    boolean line3IsActive = false;
                    boolean choiceIsActive = false;
                    abfield barcodeField = overviewElement._getrealfieldname("Barcode");
                    abfield line1Field = overviewElement._getrealfieldname("Line1");
                    abfield line2Field = overviewElement._getrealfieldname("Line2");
                    abfield line3Field = overviewElement._getrealfieldname("Line3");
                    abfield choiceField = overviewElement._getrealfieldname("Choice");
                    String barcodeString = "";
                    String line1String = "";
                    String line2String = "";
                    String line3String = "";
                    barcodeIsActive = false;
                    line1IsActive = false;
                    line2IsActive = false;
                    line3IsActive = false;
                    choiceIsActive = false;
                    if (barcodeField !=  null && barcodeField._name.equals("") == false) {
                        barcodeIsActive = true;
                    }
                    if (line1Field !=  null && line1Field._name.equals("") == false) {
                        line1IsActive = true;
                    }
                    if (line2Field !=  null && line2Field._name.equals("") == false) {
                        line2IsActive = true;
                    }
                    if (line3Field !=  null && line3Field._name.equals("") == false) {
                        line3IsActive = true;
                    }
                    if (choiceField !=  null && choiceField._name.equals("") == false) {
                        choiceIsActive = true;
                    }
                    if (cur.getRowCount() > 0 ) {
                        cur.setPosition((int) (0));
                        barcodeString = "";
                        if (barcodeIsActive) {
                            barcodeString = mostCurrent._mglobal._safegetstring(ba, cur, barcodeField._realname);
                            overviewElement._setvarvalue(prefix + "Barcode", barcodeString);
                        }
                        line1String = "";
                        if (line1IsActive) {
                            line1String = mostCurrent._mglobal._safegetstring(ba, cur, line1Field._realname);
                            overviewElement._setvarvalue(prefix + "Line1", line1String);
                        }
                        line2String = "";
                        if (line2IsActive) {
                            line2String = mostCurrent._mglobal._safegetstring(ba, cur, line2Field._realname);
                            overviewElement._setvarvalue(prefix + "Line2", line2String);
                        }
                        line3String = "";
                        if (line3IsActive) {
                            line3String = mostCurrent._mglobal._safegetstring(ba, cur, line3Field._realname);
                            overviewElement._setvarvalue(prefix + "Line3", line3String);
                        }
                        String choiceString = "";
                        if (choiceIsActive) {
                            choiceString = mostCurrent._mglobal._safegetstring(ba, cur, choiceField._realname);
                            overviewElement._setvarvalue(prefix + "Choice", choiceString);
                        }
                        String allowNewString = mostCurrent._mglobal._safegetstring(ba, cur, prefix + "SYSALLOWNEW");
                        String allowEditString = mostCurrent._mglobal._safegetstring(ba, cur, prefix + "SYSALLOWEDIT");
                        String allowDeleteString = mostCurrent._mglobal._safegetstring(ba, cur, prefix + "SYSALLOWDELETE");
                        String allowSendString = mostCurrent._mglobal._safegetstring(ba, cur, prefix + "SYSALLOWSEND");
                        String allowShowString = mostCurrent._mglobal._safegetstring(ba, cur, prefix + "SYSALLOWSHOW");
                        boolOutputString = boolOutputString + barcodeString + ";" + line1String + ";" + line2String + ";" + line3String + ";" + choiceString + ";" + allowNewString + ";" + allowEditString + ";" + allowDeleteString + ";" + allowSendString + ";" + allowShowString + ";" + mostCurrent._mglobal._safegetstring(ba, cur, prefix + "SYSLINESTATE");
                    }
                    cur.Close();
                    break; }
                case 1: {
                    boolean barcodeIsActive = false;
                    boolean line1IsActive = false;
                    boolean line2IsActive = false;
                    boolean iconIsActive = false;
                    boolean choiceIsActive = false;
                    abfield barcodeField = overviewElement._getrealfieldname("Barcode");
                    abfield line1Field = overviewElement._getrealfieldname("Line1");
                    abfield line2Field = overviewElement._getrealfieldname("Line2");
                    abfield iconField = overviewElement._getrealfieldname("Icon");
                    abfield choiceField = overviewElement._getrealfieldname("Choice");
                    String barcodeString = "";
                    String line1String = "";
                    String line2String = "";
                    String iconString = "";
                    barcodeIsActive = false;
                    line1IsActive = false;
                    line2IsActive = false;
                    iconIsActive = false;
                    choiceIsActive = false;
                    if (barcodeField !=  null && barcodeField._name.equals("") == false) {
                        barcodeIsActive = true;
                    }
                    if (line1Field !=  null && line1Field._name.equals("") == false) {
                        line1IsActive = true;
                    }
                    if (line2Field !=  null && line2Field._name.equals("") == false) {
                        line2IsActive = true;
                    }
                    if (iconField !=  null && iconField._name.equals("") == false) {
                        iconIsActive = true;
                    }
                    if (choiceField !=  null && choiceField._name.equals("") == false) {
                        choiceIsActive = true;
                    }
                    if (cur.getRowCount() > 0 ) {
                        cur.setPosition((int) (0));
                        barcodeString = "";
                        if (barcodeIsActive) {
                            barcodeString = mostCurrent._mglobal._safegetstring(ba, cur, barcodeField._realname);
                            overviewElement._setvarvalue(prefix + "Barcode", barcodeString);
                        }
                        line1String = "";
                        if (line1IsActive) {
                            line1String = mostCurrent._mglobal._safegetstring(ba, cur, line1Field._realname);
                            overviewElement._setvarvalue(prefix + "Line1", line1String);
                        }
                        line2String = "";
                        if (line2IsActive) {
                            line2String = mostCurrent._mglobal._safegetstring(ba, cur, line2Field._realname);
                            overviewElement._setvarvalue(prefix + "Line2", line2String);
                        }
                        iconString = "";
                        if (iconIsActive) {
                            iconString = mostCurrent._mglobal._safegetstring(ba, cur, iconField._realname);
                            overviewElement._setvarvalue(prefix + "Icon", iconString);
                        }
                        String choiceString = "";
                        if (choiceIsActive) {
                            choiceString = mostCurrent._mglobal._safegetstring(ba, cur, choiceField._realname);
                            overviewElement._setvarvalue(prefix + "Choice", choiceString);
                        }
                        String allowNewString = mostCurrent._mglobal._safegetstring(ba, cur, prefix + "SYSALLOWNEW");
                        String allowEditString = mostCurrent._mglobal._safegetstring(ba, cur, prefix + "SYSALLOWEDIT");
                        String allowDeleteString = mostCurrent._mglobal._safegetstring(ba, cur, prefix + "SYSALLOWDELETE");
                        String allowSendString = mostCurrent._mglobal._safegetstring(ba, cur, prefix + "SYSALLOWSEND");
                        String allowShowString = mostCurrent._mglobal._safegetstring(ba, cur, prefix + "SYSALLOWSHOW");
                        boolOutputString = boolOutputString + barcodeString + ";" + line1String + ";" + line2String + ";" + iconString + ";" + choiceString + ";" + allowNewString + ";" + allowEditString + ";" + allowDeleteString + ";" + allowSendString + ";" + allowShowString + ";" + mostCurrent._mglobal._safegetstring(ba, cur, prefix + "SYSLINESTATE");
                    }
                    cur.Close();
                    break; }
            }
            // -------------------------------------------------------------------
            // --- Update the unique state of the overview elements ---
            // -------------------------------------------------------------------

            int overviewCounter = 0;
            int unique_SavehierarchyStartIndex = 0;
            int unique_SaveHierarchyStopIndex = 0;
            // --- Find the overview positions (counted from 1) of the source and overview elements ---
            for (int counter = (int) (0);
                    counter <= (int) (_realstack.getSize() - 1);
                    counter += 1) {
                abelement element = (abelement) (_realstack.Get((int) (counter)));
                if (element._elementtype == element._elementtype_overview) {
                    overviewCounter = overviewCounter + 1;
                    if (element._id == sourceElement._id) {
                        unique_SavehierarchyStartIndex = overviewCounter;
                    }
                    if (element._id == overviewElement._id) {
                        unique_SaveHierarchyStopIndex = overviewCounter;
                    }
                }
            }

            int uniqueNumberToRemove = unique_SavehierarchyStartIndex - unique_SaveHierarchyStopIndex;
            // The Line State decides how the unique files are updated
            String lastOrMost = savedElement._getpropertyvalue("Line State");
            if (lastOrMost.equals("Unique")) {
                // --- For any unique save the last active Id ---
                for (int counter = (int) (0);
                        counter <= (int) (_realstack.getSize() - 1);
                        counter += 1) {
                    abelement element = (abelement) (_realstack.Get((int) (counter)));
                if (element._elementtype == element._elementtype_overview) {
                    if (element._id == overviewElement._id) {
                        // --- The active ID is the second item of the reloaded row
                        parts = mostCurrent._mglobal._split(ba, boolOutputString, ";");
                        element._uniqueactiveid = parts[1];
                        // --- Lift stack position by 1 for the current overview
                        element._uniquestack = element._uniquestack + 1;
                        if (element._uniquestack > overviewCounter) {
                            element._uniquestack = overviewCounter;
                        }
                        String writeToFileText = "";
                        writeToFileText = BA.NumberToString(element._id) + ";" + element._uniqueactiveid + ";" + BA.NumberToString(element._uniquestack);
                        if (Common.File.Exists(mostCurrent._mglobal._buildpath, mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname + "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(element._id) + ".unique")) {
                            Common.File.Delete(mostCurrent._mglobal._buildpath, mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname + "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(element._id) + ".unique");
                        }
                        Common.File.WriteString(mostCurrent._mglobal._buildpath, mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname + "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(element._id) + ".unique", writeToFileText);
                    }
                    else {
                        // --- Only change if there is already an active assignment ---
                        if (element._choice.equals("") == false) {
                            parts = mostCurrent._mglobal._split(ba, element._choice, ";");
                            element._uniqueactiveid = parts[1];
                            element._uniquestack = element._uniquestack + 1;
                            if (element._uniquestack > overviewCounter) {
                                element._uniquestack = overviewCounter;
                            }
                            String writeToFileText = "";
                            writeToFileText = BA.NumberToString(element._id) + ";" + element._uniqueactiveid + ";" + BA.NumberToString(element._uniquestack);
                            if (Common.File.Exists(mostCurrent._mglobal._buildpath, mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname + "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(element._id) + ".unique")) {
                                Common.File.Delete(mostCurrent._mglobal._buildpath, mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname + "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(element._id) + ".unique");
                            }
                            Common.File.WriteString(mostCurrent._mglobal._buildpath, mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname + "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(element._id) + ".unique", writeToFileText);
                        }
                    }
                }
                }
            }
            else {
                // --- Remove entries ---
                if (overviewElement._uniquestack > 0 ) {
                    for (int counter = (int) (0);
                            counter <= (int) (_realstack.getSize() - 1);
                            counter += 1) {
                        abelement element = (abelement) (_realstack.Get((int) (counter)));
                    if (element._uniquestack > 0) {
                        // --- Reduce the unique stack, not below zero; at zero clear the
                        // active ID and empty the file ---
                        element._uniquestack = element._uniquestack - uniqueNumberToRemove;
                        if (element._uniquestack < 0) {
                            element._uniquestack = 0;
                        }
                        if (element._uniquestack == 0) {
                            element._uniqueactiveid = "";
                            if (Common.File.Exists(mostCurrent._mglobal._buildpath, mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname + "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(element._id) + ".unique")) {
                                Common.File.Delete(mostCurrent._mglobal._buildpath, mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname + "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(element._id) + ".unique");
                            }
                            Common.File.WriteString(mostCurrent._mglobal._buildpath, mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname + "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(element._id) + ".unique", "");
                        }
                        else {
                            // --- Enter changes into the unique file ----
                            String writeToFileText = "";
                            writeToFileText = BA.NumberToString(element._id) + ";" + element._uniqueactiveid + ";" + BA.NumberToString(element._uniquestack);
                            // --- Delete the file if it exists ---
                            if (Common.File.Exists(mostCurrent._mglobal._buildpath, mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname + "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(element._id) + ".unique")) {
                                Common.File.Delete(mostCurrent._mglobal._buildpath, mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname + "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(element._id) + ".unique");
                            }
                            Common.File.WriteString(mostCurrent._mglobal._buildpath, mostCurrent._modabxmlrpc._irootfolder + "/" + mostCurrent._modabxmlrpc._iapplicationname + "/Data/" + mostCurrent._mglobal._replaceall(ba, _currentprogram, ".", "_") + "_" + BA.NumberToString(element._id) + ".unique", writeToFileText);
                        }
                    }
                    }
                }
            }
            // -------------------------------------------------------------------
            // Pop and clear the elements above the overview element in the stack
            // -------------------------------------------------------------------

            abelement element = (abelement) (_realstack.Get((int) (_realstack.getSize() - 1)));
            while (element._id != overviewElement._id) {
                element._clearvariables();
                _realstackremove(ba, (int) (_realstack.getSize() - 1));
                element = (abelement) (_realstack.Get((int) (_realstack.getSize() - 1)));
            }
            return "";
        }
        Common.Msgbox(BA.ObjectToCharSequence(("There was a problem with the save. The table '" + tableName + "' does not exist. Check in the Builder!")), BA.ObjectToCharSequence("ERROR"), ba);
        return "";
    }
}
