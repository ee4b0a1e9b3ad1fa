/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a watch being paired.
 */
package com.garmin.device.pairing.devices;

public class PairingDevice {
    private final String identifier;

    public PairingDevice(String identifier) { this.identifier = identifier; }

    public String getIdentifier() { return identifier; }
}
