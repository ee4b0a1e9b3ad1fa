/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a FIT
 * date and time, seconds since the FIT epoch (1989-12-31 00:00 UTC).
 */
package com.garmin.health;

public class DateTime {
    private final long timestamp;

    public DateTime(long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public Long getValue() {
        return timestamp;
    }
}
