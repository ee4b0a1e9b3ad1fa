/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a swim stroke
 * of the FIT profile, kept as the raw value that its message field holds.
 */
package com.garmin.health;

public final class SwimStroke {
    public final short value;

    private SwimStroke(short value) {
        this.value = value;
    }

    public static SwimStroke getByValue(Short value) {
        return new SwimStroke(value);
    }
}
