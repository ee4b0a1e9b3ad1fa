/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a device message that carries a payload.
 */
package com.garmin.health;

import java.util.Arrays;

public class PayloadMessage extends BaseMessage2 {
    public PayloadMessage(int size) {
        super(size);
    }

    public PayloadMessage(BaseMessage2 message) {
        super(message);
    }

    /** The message that starts at offset in bytes: its first two bytes give its length. */
    public PayloadMessage(byte[] bytes, int offset) {
        super(Arrays.copyOfRange(bytes, offset, offset + ((bytes[offset] & 0xFF) | (bytes[offset + 1] & 0xFF) << 8)));
    }
}
