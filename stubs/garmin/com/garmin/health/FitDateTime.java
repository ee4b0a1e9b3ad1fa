/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a FIT
 * date and time under the name some messages give it (see DateTime).
 */
package com.garmin.health;

public class FitDateTime extends DateTime {
    public FitDateTime(long timestamp) {
        super(timestamp);
    }
}
