// Stand-in for the N5000 handheld's barcode decoder service client, written from this project's
// callers (com.ab.abn5000.ABN5000). There is no scanner: decoded barcodes come from feed(), which
// hands them to the listeners while a shoot is running. Like most devices this one has no N5000
// (getInstance gives null) until a run or test says so with setPresent(true).
package com.zltd.decoder;

import android.os.SystemClock;
import android.view.KeyEvent;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DecoderManager {
    public interface IDecoderStatusListener {
        void onDecoderResultChanage(String result, String time);

        void onDecoderStatusChanage(int status);
    }

    /** Status codes given to onDecoderStatusChanage. */
    private static final int STATUS_IDLE = 0, STATUS_DECODING = 1;
    /** Shoot state: none, single shot, continuous. */
    private static final int NONE = 0, SINGLE = 1, CONTINUOUS = 2;
    private static final DecoderManager instance = new DecoderManager();

    private final CopyOnWriteArrayList<IDecoderStatusListener> listeners = new CopyOnWriteArrayList<>();
    private boolean connected;
    private int shooting = NONE;
    private long shotAt;
    private final int scanMode = 0;      // the device setting: 0 single, 1 continuous, 2 hold
    private final boolean[] lights = new boolean[4];
    private final HashMap<Integer, int[]> symbologies = new HashMap<>();   // id -> {enabled, flags, min, max}
    private final HashMap<Integer, Integer> ocrFlags = new HashMap<>();

    private static boolean present;

    public static DecoderManager getInstance() {
        return present ? instance : null;
    }

    /** Fits the scanner (true) or takes it out (false); either way it starts idle, with no listeners. */
    public static synchronized void setPresent(boolean on) {
        present = on;
        instance.listeners.clear();
        instance.disconnectDecoderSRV();
    }

    /** Hands a decoded barcode to the listeners if a shoot is running; returns whether it was delivered. */
    public static boolean feed(String barcode) {
        return instance.deliver(barcode);
    }

    private synchronized boolean deliver(String barcode) {
        if (!connected || shooting == NONE) return false;
        String time = String.valueOf(SystemClock.uptimeMillis() - shotAt);
        for (IDecoderStatusListener l : listeners) l.onDecoderResultChanage(barcode, time);
        if (shooting == SINGLE) setShooting(NONE);
        else shotAt = SystemClock.uptimeMillis();
        return true;
    }

    /** Returns 0 when connected (3 would mean failure). */
    public synchronized int connectDecoderSRV() {
        connected = true;
        return 0;
    }

    public synchronized void disconnectDecoderSRV() {
        setShooting(NONE);
        connected = false;
    }

    public void addDecoderStatusListener(IDecoderStatusListener l) {
        listeners.addIfAbsent(l);
    }

    public void removeDecoderStatusListener(IDecoderStatusListener l) {
        listeners.remove(l);
    }

    public synchronized void singleShoot() {
        if (connected) setShooting(SINGLE);
    }

    public synchronized void continuousShoot() {
        if (connected) setShooting(CONTINUOUS);
    }

    public synchronized void stopContinuousShoot() {
        if (shooting == CONTINUOUS) setShooting(NONE);
    }

    public synchronized void stopDecode() {
        setShooting(NONE);
    }

    public int getScanMode() {
        return scanMode;
    }

    /** The scan key: pressed starts a shoot in the device's mode, released ends a hold shoot. */
    public synchronized void dispatchScanKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0)
            setShooting(scanMode == 0 ? SINGLE : CONTINUOUS);
        else if (event.getAction() == KeyEvent.ACTION_UP && scanMode == 2)
            setShooting(NONE);
    }

    /** light 1..3 (3 = location light). */
    public synchronized void enableLight(int light, boolean enable) {
        lights[light] = enable;
    }

    public synchronized void enableSymbology(int id, boolean enable) {
        symbology(id)[0] = enable ? 1 : 0;
    }

    public synchronized void setSymbologyFlag(int id, int flag, boolean enable) {
        int[] s = symbology(id);
        s[1] = enable ? s[1] | flag : s[1] & ~flag;
    }

    public synchronized void setSymbologyLength(int id, int min, int max) {
        int[] s = symbology(id);
        s[2] = min;
        s[3] = max;
    }

    public synchronized void setSymbologyOcrFlag(int flag, int value) {
        ocrFlags.put(flag, value);
    }

    public synchronized void restoreSymbologys() {
        symbologies.clear();
        ocrFlags.clear();
    }

    private int[] symbology(int id) {
        return symbologies.computeIfAbsent(id, k -> new int[] {1, 0, 0, 0});
    }

    private void setShooting(int state) {
        if (state != NONE && !connected) return;
        boolean wasDecoding = shooting != NONE;
        shooting = state;
        shotAt = SystemClock.uptimeMillis();
        if (wasDecoding != (state != NONE))
            for (IDecoderStatusListener l : listeners)
                l.onDecoderStatusChanage(state != NONE ? STATUS_DECODING : STATUS_IDLE);
    }
}
