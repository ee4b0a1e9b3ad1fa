/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): what a session knows of itself: when it started.
 */
package com.garmin.health;

public class SessionInfo {
    private final long timestamp;

    public SessionInfo(long timestamp) { this.timestamp = timestamp; }

    public long getTimestamp() { return timestamp; }
}
