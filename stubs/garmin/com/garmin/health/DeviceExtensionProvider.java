/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): what hands out the extensions of the device with a given MAC address.
 */
package com.garmin.health;

public interface DeviceExtensionProvider {
    <T> T getExtension(String remoteDeviceMacAddress, Class<T> extensionId);
}
