/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a route recalculation mode
 * of the FIT profile, kept as the raw value that its message field holds.
 */
package com.garmin.health;

public final class RecalculateMode {
    public final short value;

    private RecalculateMode(short value) {
        this.value = value;
    }

    public static RecalculateMode fromValue(Short value) {
        return new RecalculateMode(value);
    }
}
