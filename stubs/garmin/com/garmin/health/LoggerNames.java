/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the name of a connection's logger.
 */
package com.garmin.health;

public final class LoggerNames {
    private LoggerNames() {}

    public static String build(String name, Object owner, long connectionId) {
        return name + "@" + Integer.toHexString(System.identityHashCode(owner)) + "#" + connectionId;
    }
}
