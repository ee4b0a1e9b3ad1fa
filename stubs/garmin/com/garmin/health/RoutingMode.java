/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a routing mode
 * of the FIT profile, kept as the raw value that its message field holds.
 */
package com.garmin.health;

public final class RoutingMode {
    public final short value;

    private RoutingMode(short value) {
        this.value = value;
    }

    public static RoutingMode fromValue(Short value) {
        return new RoutingMode(value);
    }
}
