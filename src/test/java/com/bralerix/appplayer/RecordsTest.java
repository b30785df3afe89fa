package com.bralerix.appplayer;

import static com.bralerix.appplayer.Start.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The Records example (example/records/) played by touches: the menu, the overview, the text,
 * number, date, time and stop screens, every save type, summary, delete and undo, the overlays.
 * Overview rows sit at y 174, 246...; the bottom buttons at x 80, 240, 400 (y 760).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordsTest {
    static main m;

    /** A registered device with the Records program; with start, it is started from the menu. */
    static void launch(boolean schema, boolean start) throws Exception {
        Start.step(schema ? "put example/records/Programs ABPlayer/AppPlayer/Programs/"
                : "put example/records/Programs/Records.program ABPlayer/AppPlayer/Programs/Records.program");
        Start.step("put example/records/Themes ABPlayer/AppPlayer/Themes/");
        m = Start.launchRegistered();
        if (start) touch(240, 190);
    }

    static void touch(int x, int y) throws Exception {
        Start.step("touch " + x + " " + y);
    }

    /** Keys of the number pad: digits, '.', '-' (plus/minus), '<' (back), 'C' (clear). */
    static void keys(String keys) throws Exception {
        for (char c : keys.toCharArray()) {
            int i = "789456123".indexOf(c);
            if (i >= 0) touch(100 + 90 * (i % 3), 320 + 90 * (i / 3));
            else if (c == '0') touch(150, 590);
            else if (c == '.') touch(280, 590);
            else if (c == '-') touch(370, 540);
            else if (c == '<') touch(370, 320);
            else if (c == 'C') touch(370, 410);
        }
    }

    /** On a text screen: shows the keyboard and types. */
    static void type(String words) throws Exception {
        touch(440, 167);
        Start.step("text " + words);
    }

    /** From the records: New, a name, a quantity, today, 00:00, Save. */
    static void newLine(String name, String quantity) throws Exception {
        touch(400, 760);
        type(name);
        touch(400, 760);
        keys(quantity);
        for (int i = 0; i < 3; i++) touch(400, 760);
    }

    /** From the records: opens line n (1-based), keeps the quantity and saves: the notes of that line. */
    static void notesOf(int n) throws Exception {
        touch(100, 102 + 72 * n);
        touch(400, 760);
    }

    static Map<String, String> row(String table, int id) {
        File db = new File(Environment.getExternalStorageDirectory(), "ABPlayer/AppPlayer/Data/Records.sq3");
        SQLiteDatabase d = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Map<String, String> r = new HashMap<>();
        try (Cursor c = d.rawQuery("SELECT * FROM " + table + " WHERE " + table + "_SYSID=?", new String[] {"" + id})) {
            if (c.moveToFirst())
                for (int i = 0; i < c.getColumnCount(); i++) r.put(c.getColumnName(i), c.getString(i));
        }
        d.close();
        return r;
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    static View panel() {
        return m._pnlplayer[m._currentpanel].getObject();
    }

    // A tap on the program builds its database from the schema, loads its theme, shows its overview.
    @Test
    public void aTapOnTheProgramBuildsItsDatabaseAndShowsItsOverview() throws Exception {
        launch(true, true);
        assertEquals(101, top()._id);
        assertEquals("Records.program", abplayercontroller._currentprogram);
        assertTrue(row("T", 1).isEmpty());
        assertTrue(abplayercontroller._currentdbstructure._tables.ContainsKey("C"));
        assertEquals(Color.rgb(150, 80, 0), abplayercontroller._currenttheme._headerbackcolor);
    }

    @Test
    public void aMissingSchemaShowsTheMessageAndStaysOnTheMenu() throws Exception {
        launch(false, true);
        assertEquals("The database schema file 'Records_STRUCTURE.schema' is missing!",
                org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(2, top()._originalid);
    }

    @Test
    public void closeOnTheMenuEndsTheApp() throws Exception {
        launch(true, false);
        touch(80, 760);
        assertTrue(m.isFinishing());
    }

    // New to start: the row with every field of the screens on the stack, back on the overview.
    @Test
    public void newWalksTheInputsAndSavesTheLineIntoTheOverview() throws Exception {
        launch(true, true);
        newLine("Apples", "7");
        assertEquals(101, top()._id);
        Map<String, String> r = row("T", 1);
        assertEquals("1", r.get("T_SYSSTATUS"));
        assertEquals("0", r.get("T_SYSPARENTID"));
        assertEquals("Records.program", r.get("T_SYSPROGRAM"));
        assertEquals(svrabxmlrpc._abxmlrpc1.getDeviceID(), r.get("T_SYSDEVICEID"));
        assertEquals("130", r.get("T_SYSSAVEID"));
        assertEquals("N", r.get("T_SYSTYPE"));
        assertEquals("Apples", r.get("F1_Value"));
        assertEquals("7", r.get("F2_Number"));
        assertTrue(r.get("F3_Date").startsWith(LocalDate.now().toString()));
        assertEquals("00:00", r.get("F4_Time"));
        assertEquals("Yes|Yes|Yes|Yes|Till sent|2099-12-31", r.get("T_SYSALLOWNEW") + "|" + r.get("T_SYSALLOWEDIT") + "|"
                + r.get("T_SYSALLOWDELETE") + "|" + r.get("T_SYSALLOWSEND") + "|" + r.get("T_SYSALLOWSHOW") + "|" + r.get("T_SYSEXPIRES"));
        assertEquals("Apples", ((clstreeitem) top()._listitems._children.Get(0))._text1);
    }

    // Next on an empty Required text or number shows the warning; a touch dismisses it.
    @Test
    public void nextOnAnEmptyRequiredInputShowsTheWarningUntilATouch() throws Exception {
        launch(true, true);
        touch(400, 760);
        touch(400, 760);
        assertTrue(abplayercontroller._warningisactive);
        assertTrue(m._pnloverlay.getVisible());
        touch(240, 400);
        assertFalse(abplayercontroller._warningisactive);
        assertEquals(110, top()._id);
        type("Apples");
        touch(400, 760);
        touch(400, 760);
        assertTrue(abplayercontroller._warningisactive);
        assertEquals(111, top()._id);
    }

    // One decimal point, "0." when leading, plus/minus toggles, backspace on empty is ignored.
    @Test
    public void theNumberPadEditsTheValueAsItsKeysSay() throws Exception {
        launch(true, true);
        touch(400, 760);
        type("Apples");
        touch(400, 760);
        keys(".5.-");
        assertEquals("-0.5", top()._currentvalue);
        keys("--<");
        assertEquals("-0.", top()._currentvalue);
        keys("C<");
        assertEquals("", top()._currentvalue);
    }

    // Each arrow moves the day, month or year by one.
    @Test
    public void theDateArrowsMoveDayMonthAndYear() throws Exception {
        launch(true, true);
        touch(400, 760);
        type("Apples");
        touch(400, 760);
        keys("1");
        touch(400, 760);
        touch(90, 300);
        LocalDate d = LocalDate.parse(top()._currentvalue.substring(0, 10));
        touch(240, 420);
        touch(390, 300);
        assertEquals(d.minusMonths(1).plusYears(1).toString(), top()._currentvalue.substring(0, 10));
    }

    // Each digit turns on its own, the hours stay at most 23, the minutes at most 59.
    @Test
    public void theTimeArrowsKeepAValidTime() throws Exception {
        launch(true, true);
        touch(400, 760);
        type("Apples");
        touch(400, 760);
        keys("1");
        touch(400, 760);
        touch(400, 760);
        touch(90, 420);
        for (int i = 0; i < 5; i++) touch(190, 300);
        touch(90, 300);
        assertEquals("23:00", top()._currentvalue);
        touch(290, 420);
        touch(390, 420);
        touch(400, 760);
        assertEquals("23:59", row("T", 1).get("F4_Time"));
    }

    // New to new: Tool starts a line in place; its save opens the notes of the new line.
    @Test
    public void toolStartsALineInPlaceAndItsSaveOpensTheNotesOfTheNewLine() throws Exception {
        launch(true, true);
        int panel = m._currentpanel;
        touch(240, 760);
        assertEquals(116, top()._id);
        assertEquals(panel, m._currentpanel);
        type("Pears");
        touch(400, 760);
        Map<String, String> r = row("T", 1);
        assertEquals("Pears|1|No|" + LocalDate.now().plusDays(7), r.get("F1_Value") + "|" + r.get("T_SYSSTATUS") + "|"
                + r.get("T_SYSALLOWEDIT") + "|" + r.get("T_SYSEXPIRES"));
        assertEquals(201, top()._id);
        assertEquals("1", top()._parentid);
        assertEquals("EDIT", abplayercontroller._program._getelementbyid(101)._sessiontype);
    }

    // Edit to new: a tap opens the line with its value; the save updates it and opens its notes.
    @Test
    public void aTapOpensTheLineForEditAndItsSaveOpensItsNotes() throws Exception {
        launch(true, true);
        newLine("Apples", "7");
        touch(100, 174);
        assertEquals(117, top()._id);
        assertEquals("7", top()._previousvalue);
        keys("C9");
        touch(400, 760);
        Map<String, String> r = row("T", 1);
        assertEquals("9|2|132", r.get("F2_Number") + "|" + r.get("T_SYSSTATUS") + "|" + r.get("T_SYSSAVEID"));
        assertEquals(201, top()._id);
        assertEquals("1", top()._parentid);
    }

    // New to existing: a note saved back to the records; a line that can't be edited shows its summary.
    @Test
    public void aLineThatCannotBeEditedShowsItsSummaryWhichCloses() throws Exception {
        launch(true, true);
        touch(240, 760);
        type("Pears");
        touch(400, 760);
        touch(400, 760);
        type("green");
        touch(400, 760);
        assertEquals(101, top()._id);
        Map<String, String> r = row("C", 1);
        assertEquals("green|1|1|230", r.get("G1_Value") + "|" + r.get("C_SYSPARENTID") + "|" + r.get("C_SYSSTATUS") + "|" + r.get("C_SYSSAVEID"));
        touch(100, 174);
        assertTrue(abplayercontroller._summaryactive);
        assertTrue(abplayercontroller._summarytext.contains("Pears"));
        assertTrue(abplayercontroller._summarytext.contains("green"));
        touch(240, 760);
        assertFalse(abplayercontroller._summaryactive);
        assertEquals(101, top()._id);
    }

    // Edit to start: a note opened, changed and saved back to the notes.
    @Test
    public void anEditedNoteIsSavedBackToTheNotes() throws Exception {
        launch(true, true);
        newLine("Apples", "7");
        notesOf(1);
        touch(400, 760);
        type("ripe");
        touch(400, 760);
        notesOf(1);
        touch(100, 174);
        keys("3");
        touch(400, 760);
        assertEquals(201, top()._id);
        Map<String, String> r = row("C", 1);
        assertEquals("ripe|3|2|233", r.get("G1_Value") + "|" + r.get("G2_Number") + "|" + r.get("C_SYSSTATUS") + "|" + r.get("C_SYSSAVEID"));
    }

    // Stop to existing: Stop on the notes asks, Next closes the line and goes back to the records.
    @Test
    public void stopOnTheNotesConfirmsAndClosesTheLine() throws Exception {
        launch(true, true);
        newLine("Apples", "7");
        notesOf(1);
        touch(80, 760);
        assertEquals(250, top()._id);
        assertEquals("STOP", abplayercontroller._program._getelementbyid(201)._sessiontype);
        touch(240, 610);
        assertEquals(101, top()._id);
        Map<String, String> r = row("T", 1);
        assertEquals("2|S|234|Apples", r.get("T_SYSSTATUS") + "|" + r.get("T_SYSTYPE") + "|" + r.get("T_SYSSAVEID") + "|" + r.get("F1_Value"));
    }

    // Stop without a target leaves the records for the menu.
    @Test
    public void stopOnTheRecordsGoesBackToTheMenu() throws Exception {
        launch(true, true);
        touch(80, 760);
        assertEquals(2, top()._originalid);
    }

    // Delete marks the line and its notes, undo restores both, the next New makes the delete final.
    @Test
    public void deleteMarksTheLineAndItsNotesUndoRestoresThemNewMakesItFinal() throws Exception {
        launch(true, true);
        newLine("Apples", "7");
        notesOf(1);
        touch(400, 760);
        type("ripe");
        touch(400, 760);
        touch(440, 174);
        assertEquals("1002|1001", row("T", 1).get("T_SYSSTATUS") + "|" + row("C", 1).get("C_SYSSTATUS"));
        assertEquals(1002, ((clstreeitem) top()._listitems._children.Get(0))._sysstatus);
        touch(440, 174);
        assertEquals("2|1", row("T", 1).get("T_SYSSTATUS") + "|" + row("C", 1).get("C_SYSSTATUS"));
        touch(440, 174);
        touch(400, 760);
        assertEquals("3", row("T", 1).get("T_SYSSTATUS"));
    }

    // The home logo shows the program's message; Stay closes it, Menu goes to the menu.
    @Test
    public void theHomeLogoAsksBeforeGoingToTheMenu() throws Exception {
        launch(true, true);
        touch(30, 30);
        assertTrue(abplayercontroller._messageboxisactive);
        assertTrue(shows(m._pnloverlay.getObject(), "Back to the program menu?"));
        touch(400, 680);
        assertFalse(abplayercontroller._messageboxisactive);
        assertEquals(101, top()._id);
        touch(30, 30);
        touch(80, 680);
        assertEquals(2, top()._originalid);
    }

    @Test
    public void helpShowsTheElementsHelpUntilATouch() throws Exception {
        launch(true, true);
        touch(405, 30);
        assertTrue(abplayercontroller._helpisactive);
        assertTrue(shows(m._pnloverlay.getObject(), "Tap a line to open it. Tap its icon to delete or restore it. New starts a new line."));
        touch(240, 400);
        assertFalse(abplayercontroller._helpisactive);
        assertFalse(m._pnloverlay.getVisible());
    }

    // The screens below the top show their crumble name and value.
    @Test
    public void theCrumbleShowsTheNameTyped() throws Exception {
        launch(true, true);
        touch(400, 760);
        type("Apples");
        touch(400, 760);
        assertTrue(shows(panel(), "Name"));
        assertTrue(shows(panel(), "Apples"));
    }

    // The screen is drawn in the program's theme.
    @Test
    public void theOverviewIsDrawnInTheProgramsThemeColours() throws Exception {
        launch(true, true);
        android.graphics.Bitmap b = m._pnlbmp[m._currentpanel].getObject();
        assertEquals(Color.rgb(150, 80, 0), b.getPixel(100, 10));
        assertEquals(Color.rgb(250, 240, 225), b.getPixel(240, 500));
        assertEquals(Color.rgb(120, 40, 40), b.getPixel(40, 790));
        assertEquals(Color.rgb(30, 120, 60), b.getPixel(460, 790));
    }

    // Next slides the next screen in from the right into the other panel, Back from the left.
    @Test
    public void nextAndBackSlideTheOtherPanelIn() throws Exception {
        launch(true, true);
        int panel = m._currentpanel;
        touch(400, 760);
        assertNotEquals(panel, m._currentpanel);
        assertEquals(abslidingpanels._direction_right, m._slidingdata.Direction);
        assertFalse(m._pnlplayer[panel].getVisible());
        assertEquals(0, m._pnlplayer[m._currentpanel].getLeft());
        touch(80, 760);
        assertEquals(panel, m._currentpanel);
        assertEquals(abslidingpanels._direction_left, m._slidingdata.Direction);
        assertEquals(101, top()._id);
    }
}
