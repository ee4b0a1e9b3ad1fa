/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a glucose influencer subtype
 * of the FIT profile, kept as the raw value that its message field holds.
 */
package com.garmin.health;

public final class InfluencerSubtype {
    public final short code;

    private InfluencerSubtype(short value) {
        this.code = value;
    }

    public static InfluencerSubtype fromCode(Short value) {
        return new InfluencerSubtype(value);
    }
}
