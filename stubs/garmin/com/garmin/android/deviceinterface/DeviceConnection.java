/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the link to a connected device.
 */
package com.garmin.android.deviceinterface;

public interface DeviceConnection {
    /** The key a connection is known by: the device's MAC address. */
    String getDescription();

    /** The unit id of the device, which RemoteDeviceRegistry matches connections by. */
    long getUnitId();

    /** The version of the protocol the device speaks over this connection. */
    int getProtocolVersion();

    /** The extension of this connection of the given type, or null when it has none. */
    <T> T getExtension(Class<T> extensionId);
}
