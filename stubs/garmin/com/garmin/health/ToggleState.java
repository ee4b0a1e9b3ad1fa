/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): an on/off setting
 * of the FIT profile, kept as the raw value that its message field holds.
 */
package com.garmin.health;

public final class ToggleState {
    public final short value;
    public final short code;

    private ToggleState(short value) {
        this.value = value;
        this.code = value;
    }

    public static ToggleState fromValue(Short value) {
        return new ToggleState(value);
    }

    public static ToggleState fromCode(Short value) {
        return new ToggleState(value);
    }
}
