/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a calibration type
 * of the FIT profile, kept as the raw value that its message field holds.
 */
package com.garmin.health;

public final class HndCalType {
    public final short value;

    private HndCalType(short value) {
        this.value = value;
    }

    public static HndCalType fromValue(Short value) {
        return new HndCalType(value);
    }
}
