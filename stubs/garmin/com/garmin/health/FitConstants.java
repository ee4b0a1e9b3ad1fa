/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the values that mark a FIT field as invalid: all bits set for an unsigned byte, the largest value for a signed short.
 */
package com.garmin.health;

public final class FitConstants {
    private FitConstants() {}

    public static final short INVALID_UINT8 = 0xFF;
    public static final short SHORT_INVALID = Short.MAX_VALUE;
}
