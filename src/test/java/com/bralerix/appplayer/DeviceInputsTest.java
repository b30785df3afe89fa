/*
 * Drives the player on a 480x800 screen through Start.step scripts. Each test copies the example
 * programs, launches registered, opens a new line on one menu row and feeds one device input (GPS
 * fix, camera image, stroke, mic). It then checks the screen on top of the stack through
 * top()._originalid and the value saved in that program's SQLite file under Data/.
 */
package com.bralerix.appplayer;

import static com.bralerix.appplayer.Start.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.LocationManager;
import android.os.Environment;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Device inputs 1 (example/devices1): GPS location, photo with the camera tool, drawing, audio. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class DeviceInputsTest {
    /**
     * data("") is the Data folder itself, which tempFilesLeft lists.
     */
    static File data(String name) {
        return new File(Environment.getExternalStorageDirectory(), "ABPlayer/AppPlayer/Data/" + name);
    }

    /** Starts the app with the four programs and opens a new line in the one on menu row y. */
    static void newLine(int y) throws Exception {
        Start.step("put example/devices1/Programs ABPlayer/AppPlayer/Programs/");
        Start.step("device mic on");
        Start.launchRegistered();
        // Touch 240 y picks the program on menu row y; 400 760 is the bottom-right button, used as
        // Next throughout these tests.
        Start.step("touch 240 " + y);
        Start.step("touch 400 760");
    }

    /** The value of the saved line's only field, or null without a line. */
    static String saved(String program, String column) {
        // Opened read-only; moveToLast takes the last row the query returns, so with no line saved
        // the result is null.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(data(program + ".sq3").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT " + column + " FROM T", null)) {
            return c.moveToLast() ? c.getString(0) : null;
        } finally {
            db.close();
        }
    }

    static boolean tempFilesLeft() {
        // Any TEMP_ file still in Data/ means a temporary capture was not cleaned up.
        for (String f : data("").list()) if (f.startsWith("TEMP_")) return true;
        return false;
    }

    @Test
    public void aGpsFixIsSavedAsLatitudeColonLongitude() throws Exception {
        newLine(190);
        // The fix is saved as latitude and longitude joined by a colon.
        Start.step("gps 50.846557 4.351697");
        assertTrue(abplayercontroller._hasgps);
        Start.step("touch 400 760");
        assertEquals(15, top()._originalid);
        assertEquals("50.846557:4.351697", saved("Location", "F1_Location"));
    }

    @Test
    public void withGpsOffNextSavesZeroZeroWithoutAWarning() throws Exception {
        // GPS is disabled before launch, so no fix ever arrives and the line is saved as 0:0.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        newLine(190);
        Start.step("touch 400 760");
        assertFalse(abplayercontroller._warningisactive);
        assertEquals("0:0", saved("Location", "F1_Location"));
    }

    @Test
    public void aPictureOfTheCameraToolIsSavedUnderItsNumberWithoutTemp() throws Exception {
        newLine(305);
        Start.step("touch 240 760");
        assertEquals(10, top()._originalid);
        // The camera is kept to check that pausing the activity releases it.
        android.hardware.Camera opened = Start.activity._camera;
        Start.controller.pause();
        assertTrue("Away from the app the camera is free", shadowOf(opened).isReleased());
        Start.controller.resume();
        Start.step("camera example/devices1/site.png");
        Start.step("touch 240 760");
        assertEquals(14, top()._originalid);
        // On screen 14 the value is still a TEMP_ name; after Next it is stored as digits.jpg and
        // no TEMP_ file remains.
        assertTrue(top()._currentvalue.matches("TEMP_\\d+\\.jpg"));
        Start.step("touch 400 760");
        String name = saved("Photo", "F1_Photo");
        assertEquals(15, top()._originalid);
        assertTrue(name.matches("\\d+\\.jpg"));
        assertTrue(data(name).length() > 0);
        assertFalse(tempFilesLeft());
    }

    @Test
    public void aDrawingIsSavedAsAPictureAndClearDropsIt() throws Exception {
        newLine(420);
        Start.step("stroke 60 420 200 340 400 440");
        Start.step("touch 240 760");
        // The stroke alone leaves the value empty, so Next shows the warning; touch 240 400
        // dismisses it before drawing again.
        assertEquals("", top()._currentvalue);
        Start.step("touch 400 760");
        assertTrue(abplayercontroller._warningisactive);
        Start.step("touch 240 400");
        Start.step("stroke 60 420 200 340 400 440");
        Start.step("touch 400 760");
        String name = saved("Signature", "F1_Signature");
        assertTrue(name.matches("\\d+\\.jpg"));
        assertTrue(data(name).length() > 0);
    }

    @Test
    public void aRecordingIsSavedAsMp4AndNextWaitsWhileRecordingOrPlaying() throws Exception {
        newLine(535);
        // Touch 90 500 toggles recording; Next keeps screen 29 while recording.
        Start.step("touch 90 500");
        assertTrue(abplayercontroller._isrecording);
        Start.step("mic 3000");
        Start.step("touch 400 760");
        assertEquals(29, top()._originalid);
        Start.step("touch 90 500");
        assertFalse(abplayercontroller._isrecording);
        Start.step("touch 240 500");
        assertTrue(abplayercontroller._isplaying);
        // While playing, Next also keeps screen 29; after the 1500 ms wait playback has ended and
        // Next saves.
        Start.step("touch 400 760");
        assertEquals(29, top()._originalid);
        Start.step("wait 1500");
        assertFalse(abplayercontroller._isplaying);
        Start.step("touch 400 760");
        String name = saved("Voice", "F1_Voice");
        assertTrue(name.matches("\\d+\\.mp4"));
        // The saved file must have exactly this size for the 3000 ms mic input.
        assertEquals(48000, data(name).length());
    }

    @Test
    public void requiredScreensLeftEmptyShowTheWarning() throws Exception {
        // Next on an empty required screen shows the warning (screens 13, 14 and 29 in turn); 240
        // 400 dismisses it and 80 760 twice goes back to the menu.
        newLine(190);
        Start.step("touch 400 760");
        assertTrue(abplayercontroller._warningisactive);
        assertEquals(13, top()._originalid);
        Start.step("touch 240 400");
        Start.step("touch 80 760");
        Start.step("touch 80 760");
        // Photo: the camera tool closed with Back leaves no photo.
        Start.step("touch 240 305");
        Start.step("touch 400 760");
        Start.step("touch 240 760");
        Start.step("touch 80 760");
        Start.step("touch 400 760");
        assertTrue(abplayercontroller._warningisactive);
        assertEquals(14, top()._originalid);
        Start.step("touch 240 400");
        Start.step("touch 80 760");
        Start.step("touch 80 760");
        Start.step("touch 240 535");
        Start.step("touch 400 760");
        Start.step("touch 400 760");
        assertTrue(abplayercontroller._warningisactive);
        assertEquals(29, top()._originalid);
        // No voice line was ever saved, so the query finds no row.
        assertEquals(null, saved("Voice", "F1_Voice"));
    }
}
