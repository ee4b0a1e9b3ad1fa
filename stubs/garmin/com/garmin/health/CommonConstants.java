/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the values that mark a field of a device message as invalid: all bits set, at the width the field is read in; and the protocol versions that message filters go by.
 */
package com.garmin.health;

public final class CommonConstants {
    private CommonConstants() {}

    public static final short INVALID_STATE = 0xFF;
    public static final short INVALID_VALUE = 0xFF;
    public static final short LANGUAGE_BITS_INVALID = 0xFF;
    public static final short INVALID_CODE = 0xFF;
    public static final short SIGNAL_CHANNEL_INVALID = 0xFF;
    public static final int UNKNOWN_VALUE = 0xFFFF;
    public static final long CALCULATION_FLAGS_INVALID = 0xFFFFFFFFL;
    public static final long MUSIC_CONTROL_FALLBACK = 0xFFFFFFFFL;
    public static final long TOGGLE_LABEL_FALLBACK = 0xFFFFFFFFL;
    public static final long DEFAULT_ID = 0xFFFFFFFFL;

    public enum Version {
        V1_0
    }
}
