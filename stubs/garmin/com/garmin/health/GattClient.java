/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the GATT client of a device; its connection is the one BleGattBridge describes.
 */
package com.garmin.health;

public final class GattClient {
    private GattClient() {}

    public interface GattConnection extends BleGattBridge.GattConnection {
    }
}
