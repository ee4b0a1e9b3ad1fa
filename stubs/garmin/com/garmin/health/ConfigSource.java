/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): where a device's capability flags come from:
 * the configuration message (5050) that a watch sends, or the one sent back to it, with the flags as
 * its payload.
 */
package com.garmin.health;

public class ConfigSource extends BaseMessage2 {
    public static final int MESSAGE_ID = 5050;

    /** The configuration message that a watch sent. */
    public ConfigSource(BaseMessage2 message) {
        super(message);
    }

    /** A configuration message to send, with as many of the flags as a packet of the given size holds. */
    public ConfigSource(byte[] flags, int maxPacketSize) {
        super(MESSAGE_ID, flags, Math.min(flags.length, maxPacketSize - HEADER_SIZE));
    }

    public byte[] toBytes() {
        return getPayload();
    }
}
