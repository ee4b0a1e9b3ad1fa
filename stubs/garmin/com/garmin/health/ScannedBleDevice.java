/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a device found by a Bluetooth LE scan.
 */
package com.garmin.health;

public class ScannedBleDevice extends ScannedDevice {
    public ScannedBleDevice(String address, String friendlyName) {
        super(address, friendlyName);
    }
}
