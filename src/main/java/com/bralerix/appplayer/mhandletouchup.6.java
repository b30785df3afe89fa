package com.bralerix.appplayer;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.util.Arrays;

/**
 * Touch-up handlers for two kinds of input elements. Both walk the element's rectangles and act on
 * the connection named by each rectangle that is hit. Both always return an empty string.
 */
public class mhandletouchup {
    private static mhandletouchup mostCurrent = new mhandletouchup();

    /**
     * Handles a touch-up on a LIST4 element. The point (x, y) and the tag both select rectangles.
     * A tag equal to a rectangle's _targetconnect fires that rectangle even when the touch is
     * outside it. The red light is switched on before the loop, so it happens even when no
     * rectangle is hit.
     */
    public static String _handlemouseupinputlist4(BA ba, PanelWrapper canvas, abelement element, int x, int y,
            String tag) throws Exception {
        new abrectangle();
        // Calls into main go through processBA when one exists and fall back to ba otherwise.
        // Every call below follows the same rule.
        BA redLightBA = ba.processBA == null ? ba : ba.processBA;
        Common.CallSubNew(redLightBA, main.getObject(), "N5000EnableRedLight");
        int lastIndex = element._rects.getSize() - 1;
        String pendingTag = tag;
        // The loop does not stop at the first hit, so each later rectangle that also contains the
        // point acts too.
        for (int index = 0; index <= lastIndex; index++) {
            abrectangle rect = (abrectangle) element._rects.Get(index);
            // The touch lies inside the rectangle, or the rectangle's connection matches the pending tag
            if (x >= rect._left && x <= rect._left + rect._width && y >= rect._top
                    && y <= rect._top + rect._height
                    || !rect._targetconnect.equals("") && rect._targetconnect.equals(pendingTag)) {
                new abconnection();
                new abelement();
                String target = rect._targetconnect;
                // The button is redrawn and the player refreshed before any navigation, for every
                // rectangle hit.
                mbuildscreen._drawbuttonstate(ba, element, abplayercontroller._currenttheme, false, false, false);
                BA refreshBA = ba.processBA == null ? ba : ba.processBA;
                Common.CallSubNew3(refreshBA, main.getObject(), "RefreshCanPlayer", element, "HandleMouseUpInputLIST4 1");
                // The connection is looked up on the top element of _realstack, not on this
                // element, so the stack must not be empty. An unknown target gives Null, and then
                // no navigation happens.
                int lastPosition = abplayercontroller._realstack.getSize() - 1;
                abconnection connection = (abconnection) ((abelement) abplayercontroller._realstack.Get(lastPosition))._connectionpoints
                        .GetDefault(target, Common.Null);
                // This sets the process-wide date format before DateTime.Date(now), so any other
                // DateTime.Date call made afterwards uses it too. now is read once, and every
                // field written in this pass gets the same time.
                DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
                String prefix = element._getpropertyvalue("Field Prefix");
                long now = DateTime.getNow();
                switch (BA.switchObjectToInt(target, "Next", "Back", "Tool", "HELP")) {
                    case 0:
                        {
                            // Only a single list item can be taken over directly
                            if (element._listitems._children.getSize() != 1
                                    || element._getpropertyvalue("BUTTON 3").equals("")) {
                                return "";
                            }
                            clstreeitem treeItem = (clstreeitem) element._listitems._children.Get(0);
                            if (treeItem._list4checktype == 1) {
                                return "";
                            }
                            // _raw must hold at least seven ";"-separated parts. For example,
                            // "1;2;3;4;5;6;7" fills SYSLISTID through Choice in order. Fewer parts
                            // make the indexing below throw.
                            element._choice = treeItem._raw;
                            Arrays.fill(new String[0], "");
                            String[] parts = mglobal._split(ba, element._choice, ";");
                            // This runs before the writes below, so the values written here are
                            // the ones left after it.
                            element._initvarvalues();
                            element._setvarvalue(prefix + "SYSLISTID", parts[0]);
                            element._setvarvalue(prefix + "SYSLISTPARENTID", parts[1]);
                            String dateTimeKey = prefix + "SYSDATETIME";
                            element._setvarvalue(dateTimeKey, DateTime.Date(now));
                            element._setvarvalue(prefix + "Barcode", parts[2]);
                            element._setvarvalue(prefix + "Line1", parts[3]);
                            element._setvarvalue(prefix + "Line2", parts[4]);
                            element._setvarvalue(prefix + "Unit", parts[5]);
                            element._setvarvalue(prefix + "Choice", parts[6]);
                            if (connection != null && connection._targetelementid != 0) {
                                if (abplayercontroller._doclick) {
                                    abplayercontroller._myclick.keyclickFx(0.5F);
                                }
                                abelement next = abplayercontroller._program._getelementbyid(connection._targetelementid);
                                // Targets with _originalid 18, 22 or 25 go to their own handlers
                                // and are not pushed. Any other target is pushed onto _realstack
                                // and slides in from the right.
                                switch (BA.switchObjectToInt(next._originalid, 18, 22, 25)) {
                                    case 0:
                                        {
                                            abplayercontroller._handlefuncselect1(ba, next,
                                                    abplayercontroller._direction_forward);
                                            // Every continue skips the pendingTag reset at the
                                            // bottom of the loop, so each branch clears the tag
                                            // itself. After a hit, later rectangles can match only
                                            // by position.
                                            pendingTag = "";
                                            continue;
                                        }
                                    case 1:
                                        {
                                            abplayercontroller._handlefuncsaveflow1(ba, next,
                                                    abplayercontroller._direction_forward);
                                            pendingTag = "";
                                            continue;
                                        }
                                    case 2:
                                        {
                                            abplayercontroller._handleinputvars1(ba, next,
                                                    abplayercontroller._direction_forward);
                                            pendingTag = "";
                                            continue;
                                        }
                                    default:
                                        {
                                            abplayercontroller._realstack.Add(next);
                                            BA callBA = ba.processBA == null ? ba : ba.processBA;
                                            Class mainClass = main.getObject();
                                            Common.CallSubNew3(callBA, mainClass, "LoadCurrentInStackIntoNextPlayerPanel",
                                                    abslidingpanels._direction_right, "");
                                            pendingTag = "";
                                            continue;
                                        }
                                }
                            }
                            break;
                        }
                    case 1:
                        {
                            if (abplayercontroller._doclick) {
                                abplayercontroller._myclick.keyclickFx(0.5F);
                            }
                            // Back pops the top entry and reopens the new top, so _realstack needs
                            // at least two entries here. An _originalid of 25 only clears the tag
                            // when going back. Any other target slides in from the left without
                            // being pushed again.
                            abplayercontroller._realstackremove(ba, abplayercontroller._realstack.getSize() - 1);
                            int previousPosition = abplayercontroller._realstack.getSize() - 1;
                            abelement next = (abelement) abplayercontroller._realstack.Get(previousPosition);
                            // Every branch of this switch continues, so control never falls
                            // through into the Tool case.
                            switch (BA.switchObjectToInt(next._originalid, 18, 22, 25)) {
                                case 0:
                                    {
                                        abplayercontroller._handlefuncselect1(ba, next,
                                                abplayercontroller._direction_back);
                                        pendingTag = "";
                                        continue;
                                    }
                                case 1:
                                    {
                                        abplayercontroller._handlefuncsaveflow1(ba, next,
                                                abplayercontroller._direction_back);
                                        pendingTag = "";
                                        continue;
                                    }
                                case 2:
                                    pendingTag = "";
                                    continue;
                                default:
                                    {
                                        BA callBA = ba.processBA == null ? ba : ba.processBA;
                                        Class mainClass = main.getObject();
                                        Common.CallSubNew3(callBA, mainClass, "LoadCurrentInStackIntoNextPlayerPanel",
                                                abslidingpanels._direction_left, "");
                                        pendingTag = "";
                                        continue;
                                    }
                            }
                        }
                    case 2:
                        if (connection != null && connection._targetelementid != 0) {
                            if (abplayercontroller._doclick) {
                                abplayercontroller._myclick.keyclickFx(0.5F);
                            }
                            abelement next = abplayercontroller._program._getelementbyid(connection._targetelementid);
                            // Tool pushes and loads only targets outside 18, 22 and 25. For those
                            // three it only clears the tag.
                            switch (BA.switchObjectToInt(next._originalid, 18, 22, 25)) {
                                case 0:
                                    pendingTag = "";
                                    continue;
                                case 1:
                                    pendingTag = "";
                                    continue;
                                case 2:
                                    pendingTag = "";
                                    continue;
                                default:
                                    {
                                        abplayercontroller._realstack.Add(next);
                                        BA callBA = ba.processBA == null ? ba : ba.processBA;
                                        // This uses LoadCurrentInStack instead of the
                                        // sliding-panel load used by Next and Back.
                                        Common.CallSubNew2(callBA, main.getObject(), "LoadCurrentInStack",
                                                "HandleMouseUpInputLIST4 1");
                                        pendingTag = "";
                                        continue;
                                    }
                            }
                        }
                        break;
                    case 3:
                        // Help does something only when the element has help. The refresh is
                        // queued with CallSubDelayed3 instead of running at once.
                        if (element._hashelp) {
                            if (abplayercontroller._doclick) {
                                abplayercontroller._myclick.keyclickFx(0.5F);
                            }
                            abplayercontroller._helpisactive = true;
                            BA callBA = ba.processBA == null ? ba : ba.processBA;
                            Common.CallSubDelayed3(callBA, main.getObject(), "RefreshCanPlayer", element,
                                    "HandleMouseUpInputLIST4 2");
                        }
                        break;
                    default:
                        break;
                }
                pendingTag = "";
            }
        }
        return "";
    }

    /**
     * Handles a touch-up on a LOCATION1 element. Rectangle matching, tag clearing and navigation
     * follow the LIST4 handler. Next also stores the location and SYSDATETIME fields before it
     * moves on.
     */
    public static String _handlemouseupinputlocation1(BA ba, PanelWrapper canvas, abelement element, int x, int y,
            String tag) throws Exception {
        new abrectangle();
        int lastIndex = element._rects.getSize() - 1;
        String pendingTag = tag;
        for (int index = 0; index <= lastIndex; index++) {
            abrectangle rect = (abrectangle) element._rects.Get(index);
            // The touch lies inside the rectangle, or the rectangle's connection matches the pending tag
            if (x >= rect._left && x <= rect._left + rect._width && y >= rect._top
                    && y <= rect._top + rect._height
                    || !rect._targetconnect.equals("") && rect._targetconnect.equals(pendingTag)) {
                new abconnection();
                new abelement();
                String target = rect._targetconnect;
                mbuildscreen._drawbuttonstate(ba, element, abplayercontroller._currenttheme, false, false, false);
                BA refreshBA = ba.processBA == null ? ba : ba.processBA;
                Common.CallSubNew3(refreshBA, main.getObject(), "RefreshCanPlayer", element,
                        "HandleMouseUpInputLOCATION1 1");
                int lastPosition = abplayercontroller._realstack.getSize() - 1;
                abconnection connection = (abconnection) ((abelement) abplayercontroller._realstack.Get(lastPosition))._connectionpoints
                        .GetDefault(target, Common.Null);
                DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
                String prefix = element._getpropertyvalue("Field Prefix");
                long now = DateTime.getNow();
                switch (BA.switchObjectToInt(target, "Next", "Back", "Tool", "HELP")) {
                    case 0:
                        {
                            // Without GPS, Next always stores "0:0", even when the element is
                            // required.
                            if (abplayercontroller._hasgps) {
                                if (element._getpropertyvalue("Required").equals("Yes")) {
                                    if (abplayercontroller._hasgps) {
                                        // A required location without any fix shows a warning instead
                                        if (!element._previouslocation.IsInitialized
                                                && !element._currentlocation.IsInitialized) {
                                            abplayercontroller._warningisactive = true;
                                            BA callBA = ba.processBA != null ? ba.processBA : ba;
                                            Common.CallSubDelayed3(callBA, main.getObject(), "RefreshCanPlayer",
                                                    element, "HandleMouseUpInputLOCATION1 2");
                                            return "";
                                        }
                                        // Initialized fixes that are all zero also count as
                                        // missing. A real fix at exactly 0,0 is treated the same
                                        // way.
                                        if (element._previouslocation.Latitude == 0.0
                                                && element._previouslocation.Longitude == 0.0
                                                && element._currentlocation.Latitude == 0.0
                                                && element._currentlocation.Longitude == 0.0) {
                                            abplayercontroller._warningisactive = true;
                                            BA callBA = ba.processBA != null ? ba.processBA : ba;
                                            Common.CallSubDelayed3(callBA, main.getObject(), "RefreshCanPlayer",
                                                    element, "HandleMouseUpInputLOCATION1 3");
                                            return "";
                                        }
                                    }
                                }
                                element._initvarvalues();
                                String dateTimeKey = prefix + "SYSDATETIME";
                                element._setvarvalue(dateTimeKey, DateTime.Date(now));
                                BA callBA = ba.processBA == null ? ba : ba.processBA;
                                // GPS is stopped before the value is stored and before any
                                // navigation.
                                Common.CallSubNew(callBA, main.getObject(), "StopGPS");
                                // Prefer the current fix, fall back to the previous one
                                if (element._currentlocation.Latitude == 0.0
                                        && element._currentlocation.Longitude == 0.0) {
                                    if (element._previouslocation.Latitude == 0.0
                                            && element._previouslocation.Longitude == 0.0) {
                                        // This is only reached when the element is not required or
                                        // both fixes are zero.
                                        element._setvarvalue(prefix + "Location", "0:0");
                                    } else {
                                        element._setvarvalue(prefix + "Location",
                                                BA.NumberToString(element._previouslocation.Latitude) + ":"
                                                + BA.NumberToString(element._previouslocation.Longitude));
                                    }
                                } else {
                                    element._setvarvalue(prefix + "Location",
                                            BA.NumberToString(element._currentlocation.Latitude) + ":"
                                            + BA.NumberToString(element._currentlocation.Longitude));
                                }
                            } else {
                                element._initvarvalues();
                                String dateTimeKey = prefix + "SYSDATETIME";
                                element._setvarvalue(dateTimeKey, DateTime.Date(now));
                                element._setvarvalue(prefix + "Location", "0:0");
                            }
                            if (connection != null && connection._targetelementid != 0) {
                                if (abplayercontroller._doclick) {
                                    abplayercontroller._myclick.keyclickFx(0.5F);
                                }
                                abelement next = abplayercontroller._program._getelementbyid(connection._targetelementid);
                                switch (BA.switchObjectToInt(next._originalid, 18, 22, 25)) {
                                    case 0:
                                        {
                                            abplayercontroller._handlefuncselect1(ba, next,
                                                    abplayercontroller._direction_forward);
                                            pendingTag = "";
                                            continue;
                                        }
                                    case 1:
                                        {
                                            abplayercontroller._handlefuncsaveflow1(ba, next,
                                                    abplayercontroller._direction_forward);
                                            pendingTag = "";
                                            continue;
                                        }
                                    case 2:
                                        {
                                            abplayercontroller._handleinputvars1(ba, next,
                                                    abplayercontroller._direction_forward);
                                            pendingTag = "";
                                            continue;
                                        }
                                    default:
                                        {
                                            abplayercontroller._realstack.Add(next);
                                            BA callBA = ba.processBA == null ? ba : ba.processBA;
                                            Class mainClass = main.getObject();
                                            Common.CallSubNew3(callBA, mainClass, "LoadCurrentInStackIntoNextPlayerPanel",
                                                    abslidingpanels._direction_right, "");
                                            pendingTag = "";
                                            continue;
                                        }
                                }
                            }
                            break;
                        }
                    case 1:
                        {
                            if (abplayercontroller._doclick) {
                                abplayercontroller._myclick.keyclickFx(0.5F);
                            }
                            // Going back also stops GPS, but only when it is present.
                            if (abplayercontroller._hasgps) {
                                BA callBA = ba.processBA == null ? ba : ba.processBA;
                                Common.CallSubNew(callBA, main.getObject(), "StopGPS");
                            }
                            // As in the LIST4 handler, going back needs at least two entries on
                            // _realstack.
                            abplayercontroller._realstackremove(ba, abplayercontroller._realstack.getSize() - 1);
                            int previousPosition = abplayercontroller._realstack.getSize() - 1;
                            abelement next = (abelement) abplayercontroller._realstack.Get(previousPosition);
                            switch (BA.switchObjectToInt(next._originalid, 18, 22, 25)) {
                                case 0:
                                    {
                                        abplayercontroller._handlefuncselect1(ba, next,
                                                abplayercontroller._direction_back);
                                        pendingTag = "";
                                        continue;
                                    }
                                case 1:
                                    {
                                        abplayercontroller._handlefuncsaveflow1(ba, next,
                                                abplayercontroller._direction_back);
                                        pendingTag = "";
                                        continue;
                                    }
                                case 2:
                                    pendingTag = "";
                                    continue;
                                default:
                                    {
                                        BA callBA = ba.processBA == null ? ba : ba.processBA;
                                        Class mainClass = main.getObject();
                                        Common.CallSubNew3(callBA, mainClass, "LoadCurrentInStackIntoNextPlayerPanel",
                                                abslidingpanels._direction_left, "");
                                        pendingTag = "";
                                        continue;
                                    }
                            }
                        }
                    // Tool has no action here; it only clears the tag.
                    case 2:
                        pendingTag = "";
                        continue;
                    case 3:
                        if (element._hashelp) {
                            if (abplayercontroller._doclick) {
                                abplayercontroller._myclick.keyclickFx(0.5F);
                            }
                            abplayercontroller._helpisactive = true;
                            BA callBA = ba.processBA == null ? ba : ba.processBA;
                            Common.CallSubDelayed3(callBA, main.getObject(), "RefreshCanPlayer", element,
                                    "HandleMouseUpInputLOCATION1 4");
                        }
                        break;
                    default:
                        break;
                }
                pendingTag = "";
            }
        }
        return "";
    }
}
