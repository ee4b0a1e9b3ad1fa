/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a glucose influencer subtype (its third reading)
 * of the FIT profile, kept as the raw value that its message field holds.
 */
package com.garmin.health;

public final class InfluencerDetailType {
    public final short code;

    private InfluencerDetailType(short value) {
        this.code = value;
    }

    public static InfluencerDetailType fromCode(Short value) {
        return new InfluencerDetailType(value);
    }
}
