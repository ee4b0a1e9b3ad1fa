/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the link to a connected device.
 */
package com.garmin.android.deviceinterface;

public interface DeviceConnection {
    /** The key a connection is known by: the device's MAC address. */
    String getDescription();
}
