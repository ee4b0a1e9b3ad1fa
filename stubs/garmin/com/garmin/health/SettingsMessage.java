/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a protocol message of type 3, as ProtocolMessage2.fromBytes reads it from a device.
 */
package com.garmin.health;

public class SettingsMessage extends ProtocolMessage2 {
    public SettingsMessage(byte[] bytes) {
        super(bytes);
    }

    @Override
    public int getType() {
        return TYPE_3;
    }
}
