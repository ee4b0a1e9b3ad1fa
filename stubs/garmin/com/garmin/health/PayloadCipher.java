/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the watch's payload cipher.
 * It passes the bytes through unchanged (a copy): the device's cipher is not rebuilt, and the option
 * that its callers hand it is not read.
 */
package com.garmin.health;

import java.util.Arrays;

public final class PayloadCipher {
    private PayloadCipher() {}

    public static byte[] encrypt(byte[] data, int offset, int length, byte[] key, boolean option) {
        return Arrays.copyOfRange(data, offset, offset + length);
    }

    public static byte[] encrypt(byte[] data, byte[] key, boolean option) {
        return data.clone();
    }

    public static byte[] decrypt(byte[] data, byte[] key, boolean option) {
        return data.clone();
    }
}
