/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): whether a source is logged, and how often (seconds).
 */
package com.garmin.health.customlog;

public class LoggingStatus {
    public enum State { LOGGING_ON, LOGGING_OFF, UNSUPPORTED, FAILED }

    private final State state;
    private final Integer interval;

    public LoggingStatus(State state, Integer interval) {
        this.state = state;
        this.interval = interval;
    }

    public State getState() { return state; }
    public Integer getInterval() { return interval; }
}
