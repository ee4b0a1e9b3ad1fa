/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): connection events of paired devices.
 */
package com.garmin.health;

import com.garmin.health.bluetooth.FailureCode;

public interface DeviceConnectionStateListener {
    void onDeviceConnected(Device device);
    void onDeviceDisconnected(Device device);
    void onDeviceConnectionFailed(Device device, FailureCode failureCode);
}
