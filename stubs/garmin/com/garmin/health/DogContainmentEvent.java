/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a dog containment event
 * of the FIT profile, kept as the raw value that its message field holds.
 */
package com.garmin.health;

public final class DogContainmentEvent {
    public final short value;

    private DogContainmentEvent(short value) {
        this.value = value;
    }

    public static DogContainmentEvent fromValue(Short value) {
        return new DogContainmentEvent(value);
    }
}
