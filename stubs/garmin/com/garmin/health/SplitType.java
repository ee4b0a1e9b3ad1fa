/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a split type
 * of the FIT profile, kept as the raw value that its message field holds.
 */
package com.garmin.health;

public final class SplitType {
    public final short value;

    private SplitType(short value) {
        this.value = value;
    }

    public static SplitType getByValue(Short value) {
        return new SplitType(value);
    }
}
