/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a glucose influencer subtype (its second reading)
 * of the FIT profile, kept as the raw value that its message field holds.
 */
package com.garmin.health;

public final class InfluencerSubtypeAlt {
    public final short code;

    private InfluencerSubtypeAlt(short value) {
        this.code = value;
    }

    public static InfluencerSubtypeAlt fromCode(Short value) {
        return new InfluencerSubtypeAlt(value);
    }
}
