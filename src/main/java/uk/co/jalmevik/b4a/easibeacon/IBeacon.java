/*
 * Wraps a beacon object from the easibeacon library so B4A code can read and change it. Every
 * method forwards to the wrapped object, which is set by the second constructor or by one of the
 * Initialize methods. So one of these must run before any getter or setter is used. Values pass
 * through unchanged in both directions.
 */
package uk.co.jalmevik.b4a.easibeacon;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("IBeacon")
public class IBeacon extends AbsObjectWrapper<com.easibeacon.protocol.IBeacon> {

	// Default constructor
	public IBeacon() {

	}

	// Constructor that wraps an existing library beacon
	public IBeacon(com.easibeacon.protocol.IBeacon obj) {
		// IBeaconListener and IBeaconProtocol use this to hand library beacons to B4A code.
		setObject(obj);
	}

	// Method wrappers

	public boolean Equals(Object Object1) {
		// Delegates to the library beacon's equals and passes the argument as it is.
		return getObject().equals(Object1);
	}

	public int GetBattery() {
		return getObject().getBattery();
	}

	public int GetBroadcastRate() {
		return getObject().getBroadcastRate();
	}

	public int GetColor() {
		return getObject().getColor();
	}

	public long GetCreationTime() {
		return getObject().getCreationTime();
	}

	public String GetMacAddress() {
		return getObject().getMacAddress();
	}

	public int GetMajor() {
		return getObject().getMajor();
	}

	public int GetMinor() {
		return getObject().getMinor();
	}

	public int GetModel() {
		return getObject().getModel();
	}

	public String GetName() {
		return getObject().getName();
	}

	public int GetPowerValue() {
		return getObject().getPowerValue();
	}

	public int GetProximity() {
		return getObject().getProximity();
	}

	public int GetTxPower() {
		return getObject().getTxPower();
	}

	public byte[] GetUuid() {
		return getObject().getUuid();
	}

	public String GetUuidHexString() {
		return getObject().getUuidHexString();
	}

	/**
	 * Same UUID as GetUuidHexString, but in the library's dashed text form.
	 */
	public String GetUuidHexStringDashed() {
		return getObject().getUuidHexStringDashed();
	}

	public int GetVersion() {
		return getObject().getVersion();
	}

	/**
	 * Each Initialize variant replaces any beacon wrapped before it. This one makes a library
	 * beacon with the no-argument constructor.
	 */
	public void Initialize() {
		setObject(new com.easibeacon.protocol.IBeacon());
	}

	/**
	 * Builds the beacon from its UUID bytes plus major and minor numbers.
	 */
	public void Initialize2(byte[] Uuid, int Major, int Minor) {
		setObject(new com.easibeacon.protocol.IBeacon(Uuid, Major, Minor));
	}

	/**
	 * Same as Initialize2, with a proximity value set as well.
	 */
	public void Initialize3(byte[] Uuid, int Major, int Minor, int Proximity) {
		setObject(new com.easibeacon.protocol.IBeacon(Uuid, Major, Minor, Proximity));
	}

	public boolean IsConnectable() {
		return getObject().isConnectable();
	}

	public boolean IsEasiBeacon() {
		return getObject().isEasiBeacon();
	}
	
	/**
	 * Takes the library's beacon type, not this wrapper, and lets the library decide whether both
	 * share a region.
	 */
	public boolean IsSameRegionAs( com.easibeacon.protocol.IBeacon IBeacon1) {
		return getObject().isSameRegionAs(IBeacon1);
	}

	public void SetBattery(int Battery) {
		getObject().setBattery(Battery);
	}

	public void SetBroadcastRate(int BroadcastRate) {
		getObject().setBroadcastRate(BroadcastRate);
	}

	public void SetColor(int Color) {
		getObject().setColor(Color);
	}

	public void SetConnectable(boolean Connectable) {
		getObject().setConnectable(Connectable);
	}

	public void SetEasiBeacon(boolean EasyBeacon) {
		getObject().setEasiBeacon(EasyBeacon);
	}

	public void SetMacAddress(String MacAddress) {
		getObject().setMacAddress(MacAddress);
	}

	public void SetMajor(int Major) {
		getObject().setMajor(Major);
	}

	public void SetMinor(int Minor) {
		getObject().setMinor(Minor);
	}

	public void SetName(String Name) {
		getObject().setName(Name);
	}

	public void SetPowerValue(int PowerValue) {
		getObject().setPowerValue(PowerValue);
	}

	public void SetProximity(int Proximity) {
		getObject().setProximity(Proximity);
	}

	/**
	 * Despite having no Set prefix, this changes the transmit power of the wrapped beacon.
	 */
	public void TxPower(int TxPower) {
		getObject().setTxPower(TxPower);
	}

	public void SetUuid(byte[] Uuid) {
		getObject().setUuid(Uuid);
	}

	/**
	 * Passes a version/model string. There is no matching getter, since GetVersion and GetModel
	 * return ints.
	 */
	public void SetVersionModel(String VersionModel) {
		getObject().setVersionModel(VersionModel);
	}

	/**
	 * Returns the library beacon's own toString text.
	 */
	public String ToString() {
		return getObject().toString();
	}

}
