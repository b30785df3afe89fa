/*
 * Checks that a timed section on an ABMonitor is reported over an AsyncStreams stream as one
 * serialized string. The test starts a section, sleeps, stops it, waits for bytes on the stream,
 * then reads them back with ObjectInputStream and checks the header line and the first row's
 * fields.
 */
package com.ab.abmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ABMonitorTest {
    @Test
    public void timedSectionIsReportedOverTheStream() throws Exception {
        ABMonitor monitor = new ABMonitor();
        monitor.Initialize(new BA(RuntimeEnvironment.getApplication(), null, null, "com.bralerix.appplayer", "com.bralerix.appplayer.main"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AsyncStreams stream = new AsyncStreams();
        stream.Initialize(null, out, "astream");
        monitor.SetActive("AppPlayer", true, stream, 1);
        monitor.Start("Sync", "Upload", "svruploadabxmlrpc");
        Thread.sleep(20);
        // Stop returns the elapsed time, so after sleeping 20 ms it must be at least 20.
        assertTrue(monitor.Stop("Sync", "Upload", "svruploadabxmlrpc") >= 20);
        // Stopping a section that was never started returns -1.
        assertEquals(-1d, monitor.Stop("Sync", "Unknown", "svruploadabxmlrpc"), 0);
        // Polls up to 100 times at 50 ms, about 5 s, until the stream has written something.
        for (int i = 0; i < 100 && out.size() == 0; i++) Thread.sleep(50);
        monitor.SetActive("AppPlayer", false, stream, 0);
        String report = (String) new ObjectInputStream(new ByteArrayInputStream(out.toByteArray())).readObject();
        String[] lines = report.split("\n");
        assertTrue(lines[0].startsWith("AppPlayer;"));
        String[] row = lines[1].split(";");
        assertEquals("svruploadabxmlrpc Sync Upload", row[0] + " " + row[1] + " " + row[2]);
        assertEquals(1, Double.parseDouble(row[4]), 0);
    }
}
