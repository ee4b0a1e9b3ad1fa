/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the tags of the SDK's log lines.
 */
package com.garmin.health;

public final class LogTags {
    private LogTags() {}

    /** prefix and name, then the identity of the instance that logs. */
    public static String tagFor(String prefix, String name, Object instance) {
        return prefix + name + "@" + Integer.toHexString(System.identityHashCode(instance));
    }
}
