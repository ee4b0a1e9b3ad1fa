/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the SDK settings, and the device manager of the SDK.
 */
package com.garmin.health;

public abstract class AbstractGarminHealth {
    public enum LoggingLevel { NONE, ERROR, INFO, VERBOSE }

    public static DeviceManager getDeviceManager() {
        return DeviceManager.getDeviceManager();
    }
}
