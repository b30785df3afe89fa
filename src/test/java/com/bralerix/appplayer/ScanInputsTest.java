/*
 * Robolectric tests that drive the app through Start's script steps on the devices2 example
 * programs and check each scanning input end to end. Each test registers a device, taps into a
 * program, and feeds input the way the hardware would: a barcode broadcast, an NFC tag, N5000
 * reads or an iBeacon. The screen reached is read from the top of abplayercontroller's stack by
 * its _originalid. Saved values are read back from the program's .sq3 file under external storage.
 * Tests share static app and decoder state, so the N5000 is switched off after each one.
 */
package com.bralerix.appplayer;

import static com.bralerix.appplayer.Start.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.TextView;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Device inputs 2 (example/devices2): Parcels (menu row y 270) has a scan screen with the scan tool
 * (New) and an NFC screen with the NFC tool (Tag); Pallets (row y 190) has an N5000 screen, a scan
 * screen and a list (New) and a beacon screen (Room). The screens of Parcels, the N5000 screen and
 * the beacon screen are Required.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class ScanInputsTest {
    /**
     * The beacon steps send this UUID, and the saved beacon value is expected as this UUID
     * followed by ":major:minor".
     */
    static final String UUID = "B9407F30-F5F8-466E-AFF9-25556B57FE6D";

    @After
    public void takeOutTheN5000() {
        // setPresent is a static call, so a "device n5000 on" step in one test would otherwise
        // still be in force in the next test run in the same process.
        com.zltd.decoder.DecoderManager.setPresent(false);
    }

    /** Starts a registered device with these parts, the two programs and their lists, and taps the program on row y then button x. */
    static void start(int y, int x, String... devices) throws Exception {
        // Device steps go first because Start only honours them before the app is launched.
        for (String d : devices) Start.step("device " + d);
        Start.step("put example/devices2/Programs ABPlayer/AppPlayer/Programs/");
        Start.step("put example/devices2/Download ABPlayer/AppPlayer/Download/");
        // Serves example/server, registers "Van 1" and waits for the menu (element 2), so the
        // touches below land on the program list.
        Start.launchRegistered();
        Start.step("touch 240 " + y);
        // Every button sits on the bottom row at design y 760; x picks which one.
        Start.step("touch " + x + " 760");
    }

    /** Save on a Required screen with nothing read: the warning, no row, and a touch closes it. */
    static void saveWarns(String program, String table) throws Exception {
        // The id is kept so the check below can show that the save did not move to another screen.
        int id = top()._id;
        Start.step("touch 400 760");
        assertTrue(abplayercontroller._warningisactive);
        assertEquals(id, top()._id);
        // No row having a SYSID means nothing was written for the refused save.
        assertEquals(null, saved(program, table, table + "_SYSID"));
        // A touch in the middle of the screen dismisses the warning before the test goes on.
        Start.step("touch 240 400");
    }

    /** A column of the last saved row, or null without a row. */
    static String saved(String program, String table, String column) {
        // If no file exists yet, nothing has been saved for that program.
        File f = new File(Environment.getExternalStorageDirectory(), "ABPlayer/AppPlayer/Data/" + program + ".sq3");
        if (!f.exists()) return null;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Without ORDER BY, "last" is the row the cursor returns last; moveToLast is false on an
        // empty table and gives null.
        try (Cursor c = db.rawQuery("SELECT " + column + " FROM " + table, null)) {
            return c.moveToLast() ? c.getString(0) : null;
        } finally {
            // The cursor is closed by the try-with-resources before this finally closes the
            // database.
            db.close();
        }
    }

    @Test
    public void theScanToolsCodeComesBackMatchedToTheListAndIsSaved() throws Exception {
        start(270, 400);
        saveWarns("Parcels", "T");
        Start.step("touch 240 760");
        assertEquals(9, top()._originalid);
        // Code 999 still reaches the next screen and is kept as the barcode, but its scan value
        // stays empty.
        Start.step("scan 999");
        assertEquals(16, top()._originalid);
        assertEquals("999", top()._currentscanvalue._barcode);
        assertEquals("", top()._currentscanvalue._scanvalue);
        Start.step("touch 240 760");
        // A second scan on the same screen replaces the first, so only 4006381333931 and its list
        // row are saved below.
        Start.step("scan 4006381333931");
        Start.step("touch 400 760");
        assertEquals(15, top()._originalid);
        assertEquals("4006381333931", saved("Parcels", "T", "F1_ScanValue"));
        assertEquals("Pens, box of 10", saved("Parcels", "T", "F1_Value"));
        assertEquals("box", saved("Parcels", "T", "F1_Unit"));
        assertEquals("PEN", saved("Parcels", "T", "F1_Choice"));
        assertEquals("P1", saved("Parcels", "T", "F1_SYSLISTID"));
    }

    @Test
    public void aTagReadByTheNfcToolOrLaterOnItsScreenIsSaved() throws Exception {
        start(270, 240, "nfc on");
        saveWarns("Parcels", "T");
        Start.step("touch 240 760");
        assertEquals(23, top()._originalid);
        Start.step("nfc 04A224B1C25E80");
        assertEquals(24, top()._originalid);
        assertEquals("Shelf A", top()._currentscanvalue._scanvalue);
        // The later tag replaces the first one, so the saved NFC value and choice are those of
        // ...81.
        Start.step("nfc 04A224B1C25E81");
        Start.step("touch 400 760");
        assertEquals("04A224B1C25E81", saved("Parcels", "T", "F2_NFCValue"));
        assertEquals("Shelf B", saved("Parcels", "T", "F2_Value"));
        assertEquals("B", saved("Parcels", "T", "F2_Choice"));
        // After the save, the activity's _nfcon flag is back to false.
        assertFalse(Start.activity._nfcon);
    }

    @Test
    public void n5000ScansAddUpOnItsScreenFillTheScanScreenAndPickAListRow() throws Exception {
        start(190, 400, "n5000 on");
        assertTrue(main._hasn5000);
        abelement boxes = top();
        assertEquals(32, boxes._originalid);
        // While _deactivatenext is true, the next button does not leave this screen, as the
        // unchanged top below shows.
        assertTrue(boxes._deactivatenext);
        Start.step("touch 400 760");
        assertEquals(boxes, top());
        for (String code : new String[] {"00012345", "BX77", "4711"}) {
            // Each read is preceded by a CAMERA key, because Start feeds an n5000 code only while
            // the decoder is shooting; otherwise it just prints a note.
            Start.step("key CAMERA");
            Start.step("n5000 " + code);
        }
        assertEquals(2, boxes._totalscans);
        assertFalse(boxes._deactivatenext);
        // The label is found through the view index stored in the element's component map under
        // "lblTotalScans".
        assertEquals("Total Scans : 2", ((TextView) Start.activity._pnlplayer[Start.activity._currentpanel]
                .GetView((int) anywheresoftware.b4a.BA.ObjectToNumber(boxes._componentmap.Get("lblTotalScans"))).getObject()).getText().toString());
        Start.step("touch 400 760");
        assertEquals(16, top()._originalid);
        Start.step("key CAMERA");
        Start.step("n5000 5410013108009");
        assertEquals("Paper, 500 sheets", top()._currentscanvalue._scanvalue);
        Start.step("touch 400 760");
        assertEquals(5, top()._originalid);
        Start.step("key CAMERA");
        // From element 5, this scan goes straight on to element 15, which the test treats as the
        // save, since the rows are checked just after.
        Start.step("n5000 4006381333931");
        assertEquals(15, top()._originalid);
        assertEquals("12345\u00a777", saved("Pallets", "M", "G1_ScanValue"));
        assertEquals("5410013108009", saved("Pallets", "M", "G2_ScanValue"));
        assertEquals("Paper, 500 sheets", saved("Pallets", "M", "G2_Value"));
        assertEquals("P1", saved("Pallets", "M", "G4_SYSLISTID"));
        assertEquals("Pens, box of 10", saved("Pallets", "M", "G4_Line1"));
    }

    @Test
    public void aBeaconOfTheListIsTheRoomOthersAreIgnored() throws Exception {
        start(190, 240, "ble on");
        abelement room = top();
        assertEquals(28, room._originalid);
        // The label is fetched once, before any beacon step, so its text can be watched as beacons
        // arrive.
        TextView label = (TextView) Start.activity._pnlplayer[Start.activity._currentpanel].GetView(room._currentgpslabelindex).getObject();
        saveWarns("Pallets", "M");
        // Major 9, minor 9 leaves the label at "Searching..." and the screen still blocked, as the
        // asserts show.
        Start.step("beacon " + UUID + " 9 9");
        assertEquals("Searching...", label.getText().toString());
        assertTrue(room._deactivatenext);
        Start.step("beacon " + UUID + " 1 1");
        assertEquals("Store room", label.getText().toString());
        Start.step("touch 400 760");
        assertEquals(UUID + ":1:1", saved("Pallets", "M", "G3_BeaconValue"));
        assertEquals("Store room", saved("Pallets", "M", "G3_Value"));
    }
}
