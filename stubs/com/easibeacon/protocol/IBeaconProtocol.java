// Stand-in for the iBeacon library's Bluetooth LE scanner, written from this project's callers.
// There is no radio scan: beacons come from feed(), which while a scan runs reports them through
// the listener (beaconFound each time, enterRegion the first time). A scan ends after
// SCANNING_PERIOD ms on the main looper: beacons not fed during it get exitRegion and are
// forgotten, then searchState(3) if any beacon was fed, else searchState(2).
package com.easibeacon.protocol;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class IBeaconProtocol {
    public static final int SCANNING_PERIOD = 5000;
    private static final int SEARCH_STARTED = 1, SEARCH_END_EMPTY = 2, SEARCH_END_SUCCESS = 3;
    private static IBeaconProtocol instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable endScan = this::endScan;
    private final ArrayList<IBeacon> beacons = new ArrayList<>();   // in range (fed during the last scans)
    private final ArrayList<IBeacon> seen = new ArrayList<>();      // fed during the current scan
    private IBeaconListener listener;
    private byte[] scanUUID;
    private boolean scanning;

    private IBeaconProtocol(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized IBeaconProtocol getInstance(Context context) {
        if (instance == null) instance = new IBeaconProtocol(context);
        return instance;
    }

    /** Reports a received beacon; returns false when no scan is running or the uuid filter rejects it. */
    public static boolean feed(IBeacon beacon) {
        IBeaconProtocol p;
        synchronized (IBeaconProtocol.class) {
            p = instance;
        }
        return p != null && p.found(beacon);
    }

    private boolean found(IBeacon beacon) {
        boolean isNew;
        synchronized (this) {
            if (!scanning || (scanUUID != null && !Arrays.equals(scanUUID, beacon.getUuid()))) return false;
            isNew = replace(beacons, beacon);
            replace(seen, beacon);
        }
        if (listener != null) {
            listener.beaconFound(beacon);
            if (isNew) listener.enterRegion(beacon);
        }
        return true;
    }

    /** Puts b in place of the entry of the same region; returns true if there was none. */
    private static boolean replace(ArrayList<IBeacon> list, IBeacon b) {
        for (int i = 0; i < list.size(); i++)
            if (list.get(i).isSameRegionAs(b)) {
                list.set(i, b);
                return false;
            }
        list.add(b);
        return true;
    }

    /** Switches the Bluetooth adapter on if needed; false when there is none or it stays off. */
    public static boolean configureBluetoothAdapter(Context context) {
        BluetoothManager m = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter a = m == null ? null : m.getAdapter();
        return a != null && (a.isEnabled() || a.enable());
    }

    public BluetoothDevice getDevice(String mac) {
        BluetoothManager m = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return m == null || m.getAdapter() == null ? null : m.getAdapter().getRemoteDevice(mac);
    }

    /** The beacons in range, nearest (lowest proximity) first. */
    public synchronized ArrayList<IBeacon> getIBeaconsByProximity() {
        ArrayList<IBeacon> list = new ArrayList<>(beacons);
        list.sort(Comparator.comparingInt(IBeacon::getProximity));
        return list;
    }

    public IBeaconListener getListener() {
        return listener;
    }

    public void setListener(IBeaconListener listener) {
        this.listener = listener;
    }

    public synchronized void setScanUUID(byte[] uuid) {
        scanUUID = uuid;
    }

    public synchronized boolean isScanning() {
        return scanning;
    }

    public void scanIBeacons(boolean enable) {
        if (enable) startScan();
        else stopScan();
    }

    public void startScan() {
        synchronized (this) {
            if (scanning) return;
            scanning = true;
            seen.clear();
        }
        handler.postDelayed(endScan, SCANNING_PERIOD);
        if (listener != null) listener.searchState(SEARCH_STARTED);
    }

    /** Stops a running scan without reporting its end. */
    public synchronized void stopScan() {
        handler.removeCallbacks(endScan);
        scanning = false;
    }

    /** Stops scanning and forgets all beacons. */
    public synchronized void reset() {
        stopScan();
        beacons.clear();
        seen.clear();
    }

    private void endScan() {
        ArrayList<IBeacon> gone = new ArrayList<>();
        boolean any;
        synchronized (this) {
            if (!scanning) return;
            scanning = false;
            for (IBeacon b : beacons) {
                boolean fed = false;
                for (IBeacon s : seen) fed |= s.isSameRegionAs(b);
                if (!fed) gone.add(b);
            }
            beacons.removeAll(gone);
            any = !seen.isEmpty();
        }
        if (listener != null) {
            for (IBeacon b : gone) listener.exitRegion(b);
            listener.searchState(any ? SEARCH_END_SUCCESS : SEARCH_END_EMPTY);
        }
    }
}
