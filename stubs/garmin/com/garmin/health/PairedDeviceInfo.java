/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a device as the device service reports it paired.
 */
package com.garmin.health;

public class PairedDeviceInfo {
    public String address;
    public String friendlyName;
    public long unitId;
}
