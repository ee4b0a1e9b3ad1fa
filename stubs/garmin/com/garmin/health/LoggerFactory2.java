/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the SDK's
 * loggers, taken from logback (logback-android).
 */
package com.garmin.health;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import org.slf4j.ILoggerFactory;
import org.slf4j.LoggerFactory;

public final class LoggerFactory2 {
    private static final LoggerContext CONTEXT = new LoggerContext();

    private LoggerFactory2() {}

    /** A logger of the logback context that slf4j is bound to, else of a context of its own. */
    public static Logger getLogger(String name) {
        ILoggerFactory factory = LoggerFactory.getILoggerFactory();
        return factory instanceof LoggerContext ? ((LoggerContext) factory).getLogger(name) : CONTEXT.getLogger(name);
    }
}
