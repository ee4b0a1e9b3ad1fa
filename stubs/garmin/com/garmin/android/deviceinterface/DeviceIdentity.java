/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the identity of a Bluetooth device.
 */
package com.garmin.android.deviceinterface;

public interface DeviceIdentity {
}
