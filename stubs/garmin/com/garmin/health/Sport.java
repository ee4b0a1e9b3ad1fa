/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a sport
 * of the FIT profile, kept as the raw value that its message field holds.
 */
package com.garmin.health;

public final class Sport {
    public final short value;

    private Sport(short value) {
        this.value = value;
    }

    public static Sport getByValue(Short value) {
        return new Sport(value);
    }
}
