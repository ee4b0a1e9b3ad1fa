/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): an express status
 * of the FIT profile, kept as the raw value that its message field holds.
 */
package com.garmin.health;

public final class ExpressStatus {
    public final short value;

    private ExpressStatus(short value) {
        this.value = value;
    }

    public static ExpressStatus fromValue(Short value) {
        return new ExpressStatus(value);
    }
}
