/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a connected GPS state
 * of the FIT profile, kept as the raw value that its message field holds.
 */
package com.garmin.health;

public final class ConnectedGps {
    public final short value;

    private ConnectedGps(short value) {
        this.value = value;
    }

    public static ConnectedGps fromValue(Short value) {
        return new ConnectedGps(value);
    }
}
