/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a glucose influencer type
 * of the FIT profile, kept as the raw value that its message field holds.
 */
package com.garmin.health;

public final class InfluencerType {
    public final short code;

    private InfluencerType(short value) {
        this.code = value;
    }

    public static InfluencerType fromCode(Short value) {
        return new InfluencerType(value);
    }
}
