/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a transit provider
 * of the FIT profile, kept as the raw value that its message field holds.
 */
package com.garmin.health;

public final class TransitProvider {
    public final short value;

    private TransitProvider(short value) {
        this.value = value;
    }

    public static TransitProvider fromValue(Short value) {
        return new TransitProvider(value);
    }
}
