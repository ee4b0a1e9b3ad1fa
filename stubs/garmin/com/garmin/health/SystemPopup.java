/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a system pop-up
 * of the FIT profile, kept as the raw value that its message field holds.
 */
package com.garmin.health;

public final class SystemPopup {
    public final short value;

    private SystemPopup(short value) {
        this.value = value;
    }

    public static SystemPopup fromValue(Short value) {
        return new SystemPopup(value);
    }
}
