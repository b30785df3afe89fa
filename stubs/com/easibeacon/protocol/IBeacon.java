// Stand-in for the iBeacon library's beacon value, written from this project's callers.
package com.easibeacon.protocol;

import java.util.Arrays;

public class IBeacon {
    private byte[] uuid = new byte[16];
    private int major, minor, proximity, battery, broadcastRate, color, model, version, powerValue, txPower;
    private String macAddress = "", name = "";
    private boolean connectable, easiBeacon;
    private final long creationTime = System.currentTimeMillis();

    public IBeacon() {
    }

    public IBeacon(byte[] uuid, int major, int minor) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
    }

    public IBeacon(byte[] uuid, int major, int minor, int proximity) {
        this(uuid, major, minor);
        this.proximity = proximity;
    }

    /** Same region = same uuid, major and minor. */
    public boolean isSameRegionAs(IBeacon other) {
        return other != null && Arrays.equals(uuid, other.uuid) && major == other.major && minor == other.minor;
    }

    public String getUuidHexString() {
        StringBuilder sb = new StringBuilder();
        if (uuid != null) for (byte b : uuid) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    /** 8-4-4-4-12 groups when the uuid has 16 bytes. */
    public String getUuidHexStringDashed() {
        String h = getUuidHexString();
        if (h.length() != 32) return h;
        return h.substring(0, 8) + "-" + h.substring(8, 12) + "-" + h.substring(12, 16) + "-"
                + h.substring(16, 20) + "-" + h.substring(20);
    }

    /** "version.model", e.g. "2.1"; parts that are not numbers are left unchanged. */
    public void setVersionModel(String v) {
        String[] p = v.split("\\D+");
        int i = p.length > 0 && p[0].isEmpty() ? 1 : 0;
        if (p.length > i) version = Integer.parseInt(p[i]);
        if (p.length > i + 1) model = Integer.parseInt(p[i + 1]);
    }

    @Override
    public String toString() {
        return "IBeacon " + getUuidHexStringDashed() + " major " + major + " minor " + minor + " proximity "
                + proximity + " mac " + macAddress;
    }

    public int getBattery() { return battery; }
    public int getBroadcastRate() { return broadcastRate; }
    public int getColor() { return color; }
    public long getCreationTime() { return creationTime; }
    public String getMacAddress() { return macAddress; }
    public int getMajor() { return major; }
    public int getMinor() { return minor; }
    public int getModel() { return model; }
    public String getName() { return name; }
    public int getPowerValue() { return powerValue; }
    public int getProximity() { return proximity; }
    public int getTxPower() { return txPower; }
    public byte[] getUuid() { return uuid; }
    public int getVersion() { return version; }
    public boolean isConnectable() { return connectable; }
    public boolean isEasiBeacon() { return easiBeacon; }
    public void setBattery(int v) { battery = v; }
    public void setBroadcastRate(int v) { broadcastRate = v; }
    public void setColor(int v) { color = v; }
    public void setConnectable(boolean v) { connectable = v; }
    public void setEasiBeacon(boolean v) { easiBeacon = v; }
    public void setMacAddress(String v) { macAddress = v; }
    public void setMajor(int v) { major = v; }
    public void setMinor(int v) { minor = v; }
    public void setName(String v) { name = v; }
    public void setPowerValue(int v) { powerValue = v; }
    public void setProximity(int v) { proximity = v; }
    public void setTxPower(int v) { txPower = v; }
    public void setUuid(byte[] v) { uuid = v; }
}
