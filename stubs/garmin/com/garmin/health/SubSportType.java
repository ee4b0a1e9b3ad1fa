/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a sub-sport
 * of the FIT profile, kept as the raw value that its message field holds.
 */
package com.garmin.health;

public final class SubSportType {
    public final short value;

    private SubSportType(short value) {
        this.value = value;
    }

    public static SubSportType fromValue(Short value) {
        return new SubSportType(value);
    }
}
