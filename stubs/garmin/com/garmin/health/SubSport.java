/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a sub-sport
 * of the FIT profile, kept as the raw value that its message field holds.
 */
package com.garmin.health;

public final class SubSport {
    public final short value;

    private SubSport(short value) {
        this.value = value;
    }

    public static SubSport getByValue(Short value) {
        return new SubSport(value);
    }
}
