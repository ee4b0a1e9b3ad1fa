/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): reads a list
 * item's 3-byte identifier, little-endian.
 */
package com.garmin.health;

public final class ItemDecoder {
    private ItemDecoder() {
    }

    public static int decode(byte[] bytes) {
        return (bytes[0] & 0xFF) | (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 16;
    }
}
