/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): an acclimatization trend
 * of the FIT profile, kept as the raw value that its message field holds.
 */
package com.garmin.health;

public final class AcclimatizationTrend {
    public final short code;

    private AcclimatizationTrend(short value) {
        this.code = value;
    }

    public static AcclimatizationTrend fromCode(Short value) {
        return new AcclimatizationTrend(value);
    }
}
