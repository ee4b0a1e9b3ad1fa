/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a watch's report of a timer: its duration,
 * type and the action taken on it.
 */
package com.garmin.health;

public class TimerMessage {
    private final int duration;
    private final byte type;
    private final byte action;

    public TimerMessage(int duration, byte type, byte action) {
        this.duration = duration;
        this.type = type;
        this.action = action;
    }

    public int getDuration() { return duration; }

    public byte getType() { return type; }

    public byte getAction() { return action; }
}
