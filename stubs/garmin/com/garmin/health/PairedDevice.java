/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a device that the device service paired.
 */
package com.garmin.health;

public class PairedDevice extends Device {
    public PairedDevice(PairedDeviceInfo info) {
        super(info.address, info.friendlyName, info.unitId);
    }
}
