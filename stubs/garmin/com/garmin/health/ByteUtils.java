/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): bytes as text for the log.
 */
package com.garmin.health;

public final class ByteUtils {
    private ByteUtils() {}

    /** The bytes as upper-case hex digits, two a byte; "null" for no array. */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            text.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)));
            text.append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
        }
        return text.toString();
    }
}
