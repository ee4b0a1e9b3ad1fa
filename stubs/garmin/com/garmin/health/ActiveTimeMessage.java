/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a watch's report of its steps and active
 * time at a time.
 */
package com.garmin.health;

public class ActiveTimeMessage {
    private final long steps;
    private final long activeTime;
    private final long timestamp;

    public ActiveTimeMessage(long steps, long activeTime, long timestamp) {
        this.steps = steps;
        this.activeTime = activeTime;
        this.timestamp = timestamp;
    }

    public long getSteps() { return steps; }

    public long getActiveTime() { return activeTime; }

    public long getTimestamp() { return timestamp; }
}
