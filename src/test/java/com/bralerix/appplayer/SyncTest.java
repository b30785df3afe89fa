package com.bralerix.appplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import com.AB.ABXMLRPC.server.SyncServer;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Register, device info and full sync against the stand-in server, started here on a copy of example/server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class SyncTest {
    SyncServer server;
    /**
     * The server's working copy in target/server; tests inspect and edit files in it directly.
     */
    File folder;

    @Before
    public void startServer() throws Exception {
        folder = Start.serve(Paths.get("example/server"));
        server = Start.server;
    }

    @After
    public void stopServer() {
        server.stop();
        // The property was set by serve; clearing it keeps this server's port from leaking into
        // the next test's launch.
        System.clearProperty("abxmlrpc.server");
    }

    @Test
    public void registerRefusesWrongLengthsLocallyThenRegistersAMatchingAccount() throws Exception {
        main m = Start.launch();
        // The code "12345678" has eight digits, one short of nine, so it is refused on the device:
        // no server file is written and the screen stays at 1.
        Start.register("Van 1", "12345678", "987654321", "1234");
        Start.step("wait 500");
        assertEquals(1, Start.top()._originalid);
        assertFalse(new File(folder, "devices.txt").exists());
        // After the refusal, the code field (view 11) has the focus, so the "text 9" step below
        // appends to it and makes "123456789".
        assertTrue(((android.view.View) m._pnlplayer[m._currentpanel].GetView(11).getObject()).isFocused());
        Start.step("text 9");
        Start.step("touch 400 760");
        Start.waitFor(() -> Start.top()._originalid == 2);
        assertEquals(2, Start.top()._originalid);
        assertEquals("123456789", svrabxmlrpc._abxmlrpc1.ClientCodes.Get(0));
        // The server records one line per device in the form device id;client code;device name.
        assertEquals(List.of(abplayercontroller._deviceid + ";123456789;Van 1"), Files.readAllLines(new File(folder, "devices.txt").toPath()));
    }

    @Test
    public void registerWithAnUnknownAccountShowsTheServersRefusal() throws Exception {
        main m = Start.launch();
        // The account 111111111 is not in the example server, so the server's refusal text appears
        // in the message box.
        Start.register("Van 1", "111111111", "987654321", "1234");
        Start.waitFor(() -> abplayercontroller._messageboxisactive);
        assertTrue(messageShown(m).startsWith("Unknown account"));
        assertEquals(1, Start.top()._originalid);
        assertEquals(0, svrabxmlrpc._abxmlrpc1.ClientCodes.getSize());
        Start.step("key BACK");
        // With the box closed by BACK and the server down, a second Register gets a connection
        // error instead, and still no screen change.
        server.stop();
        Start.step("touch 400 760");
        Start.waitFor(() -> abplayercontroller._messageboxisactive);
        assertTrue(messageShown(m).contains("Connection refused"));
        assertEquals(1, Start.top()._originalid);
    }

    @Test
    public void infoBoxShowsVersionDeviceNameClientNumberAndId() throws Exception {
        main m = Start.launch();
        Start.register("Van 1", "123456789", "987654321", "1234");
        Start.waitFor(() -> Start.top()._originalid == 2);
        Start.step("touch 37 30");
        assertTrue(abplayercontroller._messageboxisactive);
        String id = abplayercontroller._deviceid;
        // The client number is shown with an "OT-" prefix and groups of three, and only the first
        // nine characters of the device id are shown, split 3-3-3.
        assertEquals("Version: v" + abplayercontroller._appversion + "\n\nDevice name: Van 1\n\nClient number: OT-123 456 789\n\nID: "
                + id.substring(0, 3) + " " + id.substring(3, 6) + " " + id.substring(6, 9), messageShown(m));
    }

    @Test
    public void fullSyncBringsTheServersProgramAndThemeAndImportsTheQueuedFeed() throws Exception {
        Start.launch();
        Start.register("Van 1", "123456789", "987654321", "1234");
        Start.waitFor(() -> Start.top()._originalid == 2);
        // Before any sync, the menu list has no children.
        assertEquals(0, Start.top()._listitems._children.getSize());
        sync();
        assertEquals("OK", abplayercontroller._statussyncprograms);
        assertEquals("OK", abplayercontroller._statussyncdownload);
        assertEquals("Sync", ((clstreeitem) Start.top()._listitems._children.Get(0))._text1);
        assertTrue(new File(app(), "Programs/Sync_STRUCTURE.schema").isFile());
        assertTrue(new File(app(), "Themes/Sync.theme").isFile());
        // The server's queue folder for this device is empty after the sync, which the test takes
        // to mean the queued feed was fetched.
        assertEquals(0, new File(folder, "queue/" + abplayercontroller._deviceid).list().length);
        SQLiteDatabase lists = SQLiteDatabase.openDatabase(new File(app(), "Data/Lists.sq3").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The join picks the rows of items.data for Sync.program, and ORDER BY SortValue makes the
        // first row checked below deterministic.
        try (Cursor c = lists.rawQuery("SELECT L.Data FROM LISTS L JOIN LISTHEADERS H ON L.ListHeaderID=H.ID"
                + " WHERE H.FileName='items.data' AND H.ProgramName='Sync.program' ORDER BY L.SortValue", null)) {
            assertEquals(2, c.getCount());
            c.moveToFirst();
            assertEquals("A001;Apple;Fruit;kg;APL", c.getString(0));
        }
        lists.close();
    }

    @Test
    public void fullSyncDownloadsAProgramAgainOnlyWhenItChangedOnTheServer() throws Exception {
        Start.launch();
        Start.register("Van 1", "123456789", "987654321", "1234");
        Start.waitFor(() -> Start.top()._originalid == 2);
        sync();
        File local = new File(app(), "Programs/Sync.program"), onServer = new File(folder, "programs/Sync.program");
        long lastModified = local.lastModified();
        // The content changes but the old modification time is restored, so the next sync sees a
        // file that looks unchanged.
        Files.writeString(local.toPath(), "changed on the device");
        local.setLastModified(lastModified);
        // BACK closes the final sync overlay, so the next touch reaches the menu's sync button
        // again.
        Start.step("key BACK");
        sync();
        assertEquals("changed on the device", Files.readString(local.toPath()));
        // A server copy 5000 ms newer than the local file makes the third sync download it again,
        // replacing the local edit.
        onServer.setLastModified(lastModified + 5000);
        Start.step("key BACK");
        sync();
        assertEquals(Files.readString(onServer.toPath()), Files.readString(local.toPath()));
    }

    @Test
    public void fullSyncSendsASavedRecordAsItsCsvAndMarksTheRowSent() throws Exception {
        // The programs must be on the device before launch, so the menu offers Sync without a
        // first sync.
        Start.step("put example/server/programs ABPlayer/AppPlayer/Programs/");
        Start.launch();
        Start.register("Van 1", "123456789", "987654321", "1234");
        Start.waitFor(() -> Start.top()._originalid == 2);
        // The last touch, at x 80 on the bottom row, brings the menu back, as the assert after the
        // loop checks.
        for (String s : new String[] {"touch 240 195", "touch 400 760", "touch 240 400", "text First note", "touch 400 760", "touch 80 760"})
            Start.step(s);
        assertEquals(2, Start.top()._originalid);
        sync();
        assertEquals("OK", abplayercontroller._statussyncupload);
        File[] jobs = new File(folder, "uploads/" + abplayercontroller._deviceid).listFiles();
        assertEquals(1, jobs.length);
        File[] csv = jobs[0].listFiles();
        assertEquals(1, csv.length);
        // The file is named database_table_ followed by a date, a six-digit time and a seven-digit
        // number.
        assertTrue(csv[0].getName().matches("Sync\\.sq3_T_\\d{4}-\\d\\d-\\d\\d_\\d{6}_\\d{7}\\.csv"));
        List<String> lines = Files.readAllLines(csv[0].toPath());
        assertEquals(3, lines.size());
        assertTrue(lines.get(0).startsWith("T_SYSID;T_SYSPARENTID;"));
        assertTrue(lines.get(2).contains(";First note;"));
        assertEquals(0, new File(app(), "Upload").list().length);
        // A sent row reads 101 here, against 1 for the unsent row in the next test.
        assertEquals("101", noteStatus());
    }

    @Test
    public void syncWithTheServerStoppedShowsTheErrorState() throws Exception {
        Start.step("put example/server/programs ABPlayer/AppPlayer/Programs/");
        java.nio.file.Path program = new File(app(), "Programs/Sync.program").toPath();
        // Switching the program's Sync flag to Yes makes each save try to send at once.
        Files.writeString(program, Files.readString(program).replace("Sync$PT$No", "Sync$PT$Yes"));
        Start.launch();
        Start.register("Van 1", "123456789", "987654321", "1234");
        Start.waitFor(() -> Start.top()._originalid == 2);
        server.stop();
        // A save with Sync=Yes gets no job id: its export leaves Data/ and its row stays unsent.
        for (String s : new String[] {"touch 240 195", "touch 400 760", "touch 240 400", "text First note", "touch 400 760"})
            Start.step(s);
        // The save asks the stopped server for a job id; the checks wait until that wait has
        // ended.
        Start.waitFor(() -> !abplayercontroller._waitingforjobid);
        assertEquals(0, new File(app(), "Data").list((d, n) -> n.endsWith(".csv")).length);
        assertEquals(0, abplayercontroller._tosends.getSize());
        assertEquals("1", noteStatus());
        Start.step("touch 80 760");
        sync();
        assertEquals("ERROR", abplayercontroller._statussyncprograms);
        assertEquals("ERROR", abplayercontroller._statussyncupload);
        assertEquals("ERROR", abplayercontroller._statussyncdownload);
        assertFalse(abplayercontroller._syncisactive);
        // The failed sync still finishes: the overlay's message is set, and the active flag is
        // false.
        assertFalse(abplayercontroller._messagesyncmessage.isEmpty());
    }

    /** Taps the menu's sync button and waits for the final overlay. */
    static void sync() throws Exception {
        // With the menu shown, x 240 on the bottom row is the sync button.
        Start.step("touch 240 760");
        // The final overlay appears both on success and on error, so waiting for it works for
        // every test here.
        Start.waitFor(() -> abplayercontroller._messagesyncisactive);
        assertTrue(abplayercontroller._messagesyncisactive);
    }

    /** T_SYSSTATUS of the first note in Data/Sync.sq3. */
    static String noteStatus() {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(app(), "Data/Sync.sq3").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT T_SYSSTATUS FROM T", null)) {
            // The query has no WHERE or ORDER BY, so "first" is the first row the cursor returns;
            // these tests save only one note.
            c.moveToFirst();
            return c.getString(0);
        }
    }

    /** The text of the message box on the overlay. */
    static String messageShown(main m) {
        // The message text is taken from the overlay's view 0.
        return ((android.widget.TextView) m._pnloverlay.GetView(0).getObject()).getText().toString();
    }

    static File app() {
        // The same folder that the "put ... ABPlayer/AppPlayer/..." steps write into.
        return new File(Environment.getExternalStorageDirectory(), "ABPlayer/AppPlayer");
    }
}
