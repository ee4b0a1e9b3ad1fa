/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the SDK's
 * loggers under another name; they come from LoggerFactory2.
 */
package com.garmin.health;

import ch.qos.logback.classic.Logger;

public final class LoggerUtil {
    private LoggerUtil() {}

    public static Logger getLogger(String name) {
        return LoggerFactory2.getLogger(name);
    }
}
