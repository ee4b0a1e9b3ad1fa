/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the log tag of an object: prefix, name, then the object's hash code.
 */
package com.garmin.health;

public final class LogTagUtil {
    private LogTagUtil() {}

    public static String buildTag(String prefix, String name, Object owner) {
        return prefix + name + (owner != null ? "@" + Integer.toHexString(owner.hashCode()) : "");
    }
}
