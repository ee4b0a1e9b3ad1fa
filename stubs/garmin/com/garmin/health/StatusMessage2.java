/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a protocol message of type 4, as ProtocolMessage2.fromBytes reads it from a device.
 */
package com.garmin.health;

public class StatusMessage2 extends ProtocolMessage2 {
    public StatusMessage2(byte[] bytes) {
        super(bytes);
    }

    @Override
    public int getType() {
        return TYPE_4;
    }
}
