/*
 * Wraps the library's beacon scanning object for B4A. Initialize must run first: it fetches the
 * object from the library's getInstance with the app context, and the other instance methods then
 * forward to it. Found beacons and the listener come back wrapped in this package's IBeacon and
 * IBeaconListener types.
 */
package uk.co.jalmevik.b4a.easibeacon;

import android.bluetooth.BluetoothDevice;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

@BA.Author("Jane Doe")
@BA.ShortName("IBeaconProtocol")
@BA.Version(1.10f)
public class IBeaconProtocol extends AbsObjectWrapper<com.easibeacon.protocol.IBeaconProtocol> {

	// Public Constants
	public static final int ADV_PREFIX_LENGTH = 9;
	public static final int ADV_UUID_LENGTH = 16;
	public static final String EASIBEACON_IDPREFIX = "easiBeacon_";
	/**
	 * Copied from the library, unlike the other constants, which are set here.
	 */
	public static final int SCANNING_PERIOD = com.easibeacon.protocol.IBeaconProtocol.SCANNING_PERIOD;
	public static final int SEARCH_END_EMPTY = 2;
	public static final int SEARCH_END_SUCCESS = 3;
	public static final int SEARCH_STARTED = 1;

	/**
	 * Static, so it works without Initialize. It hands the BA context to the library.
	 */
	public static boolean ConfigureBluetoothAdapter(BA pBA) {
		return com.easibeacon.protocol.IBeaconProtocol.configureBluetoothAdapter(pBA.context);
	}

	// Start of method wrappers
	public BluetoothDevice GetDevice(String MacAddress) {
		return getObject().getDevice(MacAddress);
	}

	public IBeacon[] GetIBeaconsByProximity() {
		// Copies the library list into a new array in the same order and wraps each beacon. An
		// empty list gives an empty array.
		ArrayList<com.easibeacon.protocol.IBeacon> _ibeacons = getObject().getIBeaconsByProximity();
		int _size = _ibeacons.size();
		IBeacon[] _b4iBeacons = new IBeacon[_size];
		for (int i = 0; i < _size; i++) {
			_b4iBeacons[i] = new IBeacon(_ibeacons.get(i));
		}
		return _b4iBeacons;
	}

	public IBeaconListener GetListener() {
		// Each call makes a new wrapper around the listener the library holds, and does not call
		// that wrapper's Initialize.
		return new IBeaconListener(getObject().getListener());
	}

	public void Initialize(BA pBA) {
		setObject(com.easibeacon.protocol.IBeaconProtocol.getInstance(pBA.context));
	}
	
	public boolean IsScanning() {
		return getObject().isScanning();
	}	

	public void Reset() {
		getObject().reset();
	}

	public void ScanIBeacons(boolean Enable) {
		getObject().scanIBeacons(Enable);
	}

	public void SetListener( com.easibeacon.protocol.IBeaconListener IBeaconListener1) {
		getObject().setListener(IBeaconListener1);
	}

	public void SetScanUUID(byte[] Uuid) {
		getObject().setScanUUID(Uuid);
	}

	public void StartScan() {
		getObject().startScan();
	}

	public void StopScan() {
		getObject().stopScan();
	}

}
