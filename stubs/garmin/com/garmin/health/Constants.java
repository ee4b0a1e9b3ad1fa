/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the value that marks a sport type as invalid.
 */
package com.garmin.health;

public final class Constants {
    private Constants() {}

    public static final short INVALID_SPORT_TYPE = 0xFF;
}
