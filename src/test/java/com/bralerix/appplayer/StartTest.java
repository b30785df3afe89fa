/*
 * Robolectric tests of a first launch with no registration. One checks the screen shown: element
 * 1, whose panel holds fourteen views, the last four of them text fields. The other checks what
 * start-up leaves in external storage: the six application folders, the four initial files copied
 * into APPDATA, and a Lists.sq3 database that holds both the LISTHEADERS and LISTS tables.
 */
package com.bralerix.appplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.EditText;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class StartTest {
    @Test
    public void firstStartShowsTheRegisterScreenWithItsFourFields() throws Exception {
        main m = Start.launch();
        abelement top = (abelement) abplayercontroller._realstack.Get(abplayercontroller._realstack.getSize() - 1);
        assertEquals(1, top._originalid);
        anywheresoftware.b4a.objects.PanelWrapper panel = m._pnlplayer[m._currentpanel];
        assertEquals(14, panel.getNumberOfViews());
        // Views 10 to 13 are the four register fields; the views before them are not checked.
        for (int i = 10; i < 14; i++)
            assertTrue(panel.GetView(i).getObject() instanceof EditText);
    }

    @Test
    public void startUpMakesTheFoldersCopiesTheInitialFilesAndCreatesTheListsDatabase() throws Exception {
        Start.launch();
        // The folder is built from the app's own root-folder and application-name globals, so the
        // check follows them if they change.
        File app = new File(Environment.getExternalStorageDirectory(), modabxmlrpc._irootfolder + "/" + modabxmlrpc._iapplicationname);
        for (String dir : new String[] {"APPDATA", "Data", "Download", "Programs", "Themes", "Upload"})
            assertTrue(dir, new File(app, dir).isDirectory());
        for (String file : new String[] {"Default.theme", "Initial_en-en.program", "Initial_fr-fr.program", "Initial_nl-be.program"})
            assertTrue(file, new File(app, "APPDATA/" + file).isFile());
        SQLiteDatabase lists = SQLiteDatabase.openDatabase(new File(app, "Data/Lists.sq3").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Counting the two matching names in sqlite_master shows both tables exist, without
        // depending on their columns.
        try (android.database.Cursor c = lists.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name IN ('LISTHEADERS','LISTS')", null)) {
            assertEquals(2, c.getCount());
        }
        lists.close();
    }
}
