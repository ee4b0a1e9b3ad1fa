/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): an alert type
 * of the FIT profile, kept as the raw value that its message field holds.
 */
package com.garmin.health;

public final class AlertType {
    public final short value;

    private AlertType(short value) {
        this.value = value;
    }

    public static AlertType fromValue(Short value) {
        return new AlertType(value);
    }
}
