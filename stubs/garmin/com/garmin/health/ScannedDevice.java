/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a watch found by a scan.
 */
package com.garmin.health;

public class ScannedDevice {
    private final String address;
    private final String friendlyName;

    public ScannedDevice(String address, String friendlyName) {
        this.address = address;
        this.friendlyName = friendlyName;
    }

    public String address() { return address; }
    public String friendlyName() { return friendlyName; }

    @Override public String toString() { return "ScannedDevice(" + friendlyName + ", " + address + ")"; }
}
