// Stand-in for the iBeacon library's listener interface, written from this project's callers.
package com.easibeacon.protocol;

public interface IBeaconListener {
    void beaconFound(IBeacon ibeacon);

    void enterRegion(IBeacon ibeacon);

    void exitRegion(IBeacon ibeacon);

    void operationError(int status);

    /** 1 = search started, 2 = search ended with no beacon, 3 = search ended with beacons. */
    void searchState(int state);
}
