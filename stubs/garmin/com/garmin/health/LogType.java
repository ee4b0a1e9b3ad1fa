/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the kinds of log a device keeps.
 */
package com.garmin.health;

public final class LogType {
    public enum Category { LOGGING_PPG, LOGGING_HEART_RATE_VARIABILITY }

    private LogType() {}
}
