/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the SDK settings.
 */
package com.garmin.health;

public abstract class AbstractGarminHealth {
    public enum LoggingLevel { NONE, ERROR, INFO, VERBOSE }
}
