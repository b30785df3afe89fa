/*
 * Robolectric tests that drive the Lists and Picks example programs through Start's text steps
 * (put, touch, text) and then check three things: the stack of screen elements in
 * abplayercontroller, the rows of the list on top, and the SQLite databases the app writes under
 * external storage. Each test starts from launch, which copies the example programs and feeds onto
 * the device and starts the registered app. play then taps a menu row and runs further steps. The
 * helpers read the stack from its top down, take the first text of each list row, and join query
 * columns with "|" so that whole rows compare as strings.
 */
package com.bralerix.appplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Lists: the feed import, list kinds 1 to 4, search, TOP, history, the IF branch and input variables. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class ListsTest {
    /**
     * The app's folder under external storage, with Programs, Download and Data beneath it; every
     * path here is built by appending to it, so it must keep its trailing "/".
     */
    static final String APP = "ABPlayer/AppPlayer/";

    /** The example's registered device, programs and feeds; the start imports the feeds. */
    static void launch() throws Exception {
        Start.step("put example/lists/Programs " + APP + "Programs/");
        // The feeds must be in Download before the app starts, because the start imports them and
        // then deletes them, as the first test checks.
        Start.step("put example/lists/Download " + APP + "Download/");
        Start.launchRegistered();
    }

    /** Starts Lists (menu row 1) or Picks (row 2) and makes the steps, touches at design x, y. */
    static void play(String program, String... steps) throws Exception {
        launch();
        // Design coordinates: the first menu row sits at y 190 and the second at y 300; any
        // program name other than "Lists" goes to the second row.
        Start.step(program.equals("Lists") ? "touch 240 190" : "touch 240 300");
        for (String s : steps) Start.step(s);
    }

    /** The element n places below the top of the stack (0 = the top). */
    static abelement below(int n) {
        // The stack's top is at its highest index; with a size of 3, below(1) reads index 3 - 1 -
        // 1 = 1.
        return (abelement) abplayercontroller._realstack.Get(abplayercontroller._realstack.getSize() - 1 - n);
    }

    static abelement top() {
        return below(0);
    }

    /** The first line of every row of the list on top. */
    static List<String> rows() {
        List<String> r = new ArrayList<>();
        // top() is looked up again on each pass, so the rows come from whatever element is on top
        // when rows() is called.
        for (int i = 0; i < top()._listitems._children.getSize(); i++)
            r.add(((clstreeitem) top()._listitems._children.Get(i))._text1);
        return r;
    }

    /** Rows of a query on a database in Data/, fields joined with "|". */
    static List<String> query(String db, String sql) {
        // The database is opened read-only, so a query cannot change the app's data, and opening
        // fails if the file does not exist yet.
        File f = new File(Environment.getExternalStorageDirectory(), APP + "Data/" + db);
        List<String> r = new ArrayList<>();
        // try-with-resources closes the cursor and then the database, even when an assertion later
        // fails on the result.
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = d.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                StringBuilder s = new StringBuilder();
                // Columns are joined in select order; an empty ProgramName gives two bars in a
                // row, as in "parts.data||ASC".
                for (int i = 0; i < c.getColumnCount(); i++) s.append(i == 0 ? "" : "|").append(c.getString(i));
                r.add(s.toString());
            }
        }
        return r;
    }

    static String feedRows(String file) {
        // Gives the IDs of the LISTS rows whose header names the given feed file, ordered by ID
        // and joined with commas, for example "A001,A002".
        return String.join(",", query("Lists.sq3", "SELECT L.ID FROM LISTS L JOIN LISTHEADERS H ON H.ID=L.ListHeaderID"
                + " WHERE H.FileName='" + file + "' ORDER BY L.ID"));
    }

    @Test
    public void startUpImportsTheDownloadedFeedsAndRemovesThem() throws Exception {
        launch();
        // An empty Download folder means every feed was imported and removed.
        assertEquals(0, new File(Environment.getExternalStorageDirectory(), APP + "Download").list().length);
        assertEquals(List.of("groups.data|Lists.program|ASC", "items.data|Lists.program|ASC", "notes.data|Lists.program|ASC",
                        "parts.data||ASC", "sizes.data|Lists.program|ASC"),
                query("Lists.sq3", "SELECT FileName, ProgramName, SortOrder FROM LISTHEADERS ORDER BY FileName"));
        assertEquals("A001,A002,A003,B001,B002,B003", feedRows("items.data"));
        // ParentID<>'' keeps only the child row: A001 under parent F, with sort value 1 and its
        // semicolon-separated Data.
        assertEquals(List.of("F|1|5410001;Apple;Jonagold from Belgium;kg;KG"),
                query("Lists.sq3", "SELECT ParentID, SortValue, Data FROM LISTS WHERE ID='A001' AND ParentID<>''"));
    }

    @Test
    public void laterFeedsUpsertDeleteTruncateAndLeaveOutNewerVersionsAndBadFeeds() throws Exception {
        launch();
        // A second start on the same device, so Start.launch is used instead of the registering
        // launch.
        Start.step("put example/lists/Updates " + APP + "Download/");
        Start.launch();
        // A feed left out for later, or one that fails, stays in Download.
        String[] kept = new File(Environment.getExternalStorageDirectory(), APP + "Download").list();
        // File.list gives no fixed order, so the names are sorted before they are compared.
        Arrays.sort(kept);
        assertEquals(List.of("groups.data", "notes.data", "parts.data"), List.of(kept));
        // N keeps the rows: A002 changed, A004 added, B003 deleted; the header takes the new sort order.
        assertEquals("A001,A002,A003,A004,B001,B002", feedRows("items.data"));
        assertEquals(List.of("5410002;Banana;Fairtrade from Panama;kg;KG"), query("Lists.sq3", "SELECT Data FROM LISTS WHERE ID='A002'"));
        assertEquals(List.of("DSC"), query("Lists.sq3", "SELECT SortOrder FROM LISTHEADERS WHERE FileName='items.data'"));
        // Y empties the list first; a 5-character version loses its first character and still loads.
        assertEquals("XL", feedRows("sizes.data"));
        // A newer version (0002) and a "_" version are left out.
        assertEquals("A001,B001", feedRows("notes.data"));
        assertEquals("F,V", feedRows("groups.data"));
        // Rows that exist only in feeds that were left out must not reach the table.
        assertEquals(List.of(), query("Lists.sq3", "SELECT ID FROM LISTS WHERE ID IN ('N9','X')"));
        // A line too short for its fields drops that whole feed: with Y, its earlier rows and its header stay.
        assertEquals("P1,P2,P3", feedRows("parts.data"));
        assertEquals(List.of("ASC"), query("Lists.sq3", "SELECT SortOrder FROM LISTHEADERS WHERE FileName='parts.data'"));
    }

    @Test
    public void listKind1ShowsTheRowsOfTheChosenParentNarrowsThemAsTypedAndTakesATappedRow() throws Exception {
        // Next from the first screen, then the first group row at y 230, which is Fruit.
        play("Lists", "touch 400 760", "touch 240 230");
        abelement group = below(1);
        // below(1) is the group screen; its G_ variables hold the ID, first line and choice of the
        // row that was tapped.
        assertEquals("F|Fruit|FRUIT", group._getvarvalue("G_SYSLISTID") + "|" + group._getvarvalue("G_Line1") + "|" + group._getvarvalue("G_Choice"));
        assertEquals(111, top()._id);
        assertEquals(List.of("Apple", "Banana", "Pineapple"), rows());
        Start.step("touch 400 760");
        assertEquals("Next with three rows left does nothing", 111, top()._id);
        Start.step("touch 300 165");
        ((EditText) Start.activity.getWindow().getDecorView().findFocus()).append(" ");
        assertEquals("A space alone narrows nothing", List.of("Apple", "Banana", "Pineapple"), rows());
        // "sweet  apple", with a double space, still narrows the list to the one row that matches
        // both words, so the following Next takes Pineapple.
        Start.step("text sweet  apple");
        assertEquals(List.of("Pineapple"), rows());
        Start.step("touch 400 760");
        // Two places below the top is the item screen; its I_ variables split the row's Data
        // "5410003;Pineapple;Sweet gold;pcs;PCS" into Barcode, Line1, Line2, Unit and Choice, and
        // also hold the row's ID and parent.
        abelement item = below(2);
        assertEquals("A003|F|5410003|Pineapple|Sweet gold|pcs|PCS", String.join("|", item._getvarvalue("I_SYSLISTID"), item._getvarvalue("I_SYSLISTPARENTID"),
                item._getvarvalue("I_Barcode"), item._getvarvalue("I_Line1"), item._getvarvalue("I_Line2"), item._getvarvalue("I_Unit"), item._getvarvalue("I_Choice")));
        assertEquals(114, top()._id);
    }

    @Test
    public void theLastUsedRowComesFirstOnceSaved() throws Exception {
        // Fruit and Banana are chosen and saved, then the Fruit list is opened again; Banana
        // (A002) now leads the rows and is held in _istopvalue.
        play("Lists", "touch 400 760", "touch 240 230", "touch 240 295", "touch 400 760", "touch 400 760", "touch 240 230");
        assertEquals(List.of("Banana", "Apple", "Pineapple"), rows());
        assertEquals("A002", abplayercontroller._istopvalue);
    }

    @Test
    public void theIfBranchFollowsTheChoiceOfTheListAndShowsAMessageForAnUnknownOne() throws Exception {
        // This picks an item whose choice, BOX, matches no case of the IF, so the alert appears
        // and the item list (111) stays on top.
        play("Lists", "touch 400 760", "touch 240 295", "touch 240 360");
        assertEquals("Impossible IF selection. Choice = 'BOX'. No value matches this case. ELSE is not defined. Check in the AppBuilder!",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(111, top()._id);
        Start.step("touch 240 230");
        assertEquals("KG: Choice1, the notes", 113, top()._id);
        assertEquals(112, below(1)._id);
        // Back is the bottom-left button at x 80.
        Start.step("touch 80 760");
        assertEquals("Back passes the branch again", 111, top()._id);
        Start.step("touch 240 295");
        assertEquals("PCS: Choice2, the sizes", 114, top()._id);
    }

    @Test
    public void historyShowsTheTextOfTheChosenRowOrTheNoHistoryText() throws Exception {
        play("Lists", "touch 400 760", "touch 240 230", "touch 240 230");
        assertEquals(113, top()._id);
        // The notes feed gives Apple's text; Banana has no note, so the program's no-history text
        // is shown instead.
        assertEquals("Last delivery: 2 crates.\nKeep cool, sort out bruised apples.", abplayercontroller._historytext);
        Start.step("touch 80 760");
        Start.step("touch 240 295");
        assertEquals("No notes for this item.", abplayercontroller._historytext);
    }

    @Test
    public void listKind2TakesATappedRowThroughTheFlowIntoTheSavedRow() throws Exception {
        play("Lists", "touch 400 760", "touch 240 230", "touch 240 360");
        assertEquals(114, top()._id);
        assertEquals(List.of("Small", "Medium", "Large"), rows());
        Start.step("touch 240 491");
        assertEquals(101, top()._id);
        // The saved row lands in table T of Deliveries.sq3, with the fields of the item and size
        // screens side by side.
        assertEquals(List.of("Pineapple|PCS|Medium"), query("Deliveries.sq3", "SELECT I_Line1, I_Choice, S_Line1 FROM T"));
    }

    @Test
    public void inputVariablesAreSetAndTheFlowGoesOnToTheSave() throws Exception {
        play("Lists", "touch 400 760", "touch 240 230", "touch 240 230", "touch 400 760");
        assertEquals(101, top()._id);
        // The input variables V_var1 and V_var2 are saved with the row, and its status is 1.
        assertEquals(List.of("Apple|Picked from the list|Fruit|1"), query("Deliveries.sq3", "SELECT I_Line1, V_var1, V_var2, T_SYSSTATUS FROM T"));
    }

    @Test
    public void listKind3BlocksAPartAlreadyPicked() throws Exception {
        play("Picks", "touch 400 760");
        assertEquals(List.of("Wheel", "Chain", "Saddle"), rows());
        Start.step("touch 240 230");
        Start.step("touch 400 760");
        // After Wheel is picked it moves to the end with check type 1, and a tap on it adds no
        // second P1 to Picks.sq3.
        assertEquals(List.of("Chain", "Saddle", "Wheel"), rows());
        assertEquals(1, ((clstreeitem) top()._listitems._children.Get(2))._list3checktype);
        Start.step("touch 240 360");
        assertEquals(210, top()._id);
        assertEquals(List.of("P1"), query("Picks.sq3", "SELECT K_SYSLISTID FROM P"));
    }

    @Test
    public void listKind3HidesOrOffersAgainAPickedPartAsItsTypeSays() throws Exception {
        play("Picks", "touch 400 760", "touch 240 230");
        // The test rewrites the device's copy of Picks.program with another check type, then
        // starts the app again and reopens Picks.
        String program = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("example/lists/Programs/Picks.program")));
        File device = new File(Environment.getExternalStorageDirectory(), APP + "Programs/Picks.program");
        java.nio.file.Files.write(device.toPath(), program.replace("Block if picked", "Hide if picked").getBytes());
        Start.launch();
        Start.step("touch 240 300");
        Start.step("touch 400 760");
        assertEquals(List.of("Chain", "Saddle"), rows());
        java.nio.file.Files.write(device.toPath(), program.replace("Block if picked", "Allow repicking if picked").getBytes());
        Start.launch();
        Start.step("touch 240 300");
        Start.step("touch 400 760");
        assertEquals(List.of("Chain", "Saddle", "Wheel"), rows());
        // "Allow repicking" gives check type 2, so the same part can be saved a second time.
        assertEquals(2, ((clstreeitem) top()._listitems._children.Get(2))._list3checktype);
        Start.step("touch 240 360");
        assertEquals(List.of("P1", "P1"), query("Picks.sq3", "SELECT K_SYSLISTID FROM P"));
    }

    @Test
    public void listKind4PutsTheMostUsedPartFirst() throws Exception {
        play("Picks", "touch 240 760");
        assertEquals(220, top()._id);
        // The list's clslist is kept as the tag of the current panel.
        assertEquals("LIST3", ((clslist) Start.activity._pnlplayer[Start.activity._currentpanel].getTag())._listtype);
        assertEquals(List.of("Wheel", "Chain", "Saddle"), rows());
        Start.step("touch 240 295");
        // Only P2 has been picked, so it is the only row whose NumberUsed is not zero, and it is
        // 1.
        assertEquals(List.of("P2|1"), query("Lists.sq3", "SELECT ID, NumberUsed FROM LISTS WHERE NumberUsed<>0"));
        Start.step("touch 240 760");
        assertEquals(List.of("Chain", "Wheel", "Saddle"), rows());
        // A list of type LIST4 over the same rows shows their text.
        clslist list4 = new clslist();
        // This builds a separate LIST4 view, 480 by 600, over the same items on the current panel.
        list4._initialize(main.activityBA, Start.activity._pnlplayer[Start.activity._currentpanel], 0, 0, 480, 600,
                top()._listitems, "LIST4", abplayercontroller._currenttheme, 0, new anywheresoftware.b4a.objects.collections.List());
        // getView builds row 0 straight from the adapter; its first child group's first TextView
        // holds the row's text.
        ViewGroup row = (ViewGroup) list4._ulv.getObject().getAdapter().getView(0, null, list4._ulv.getObject());
        assertEquals("Chain", ((TextView) ((ViewGroup) row.getChildAt(0)).getChildAt(0)).getText().toString());
    }
}
