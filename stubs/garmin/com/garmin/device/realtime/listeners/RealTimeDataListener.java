/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): live data callbacks.
 */
package com.garmin.device.realtime.listeners;

import com.garmin.device.realtime.RealTimeDataType;
import com.garmin.device.realtime.RealTimeResult;

public interface RealTimeDataListener {
    void onDataUpdate(String address, RealTimeDataType type, RealTimeResult result);

    /** Told when the device service is gone. */
    default void onServiceDisconnected() {}
}
