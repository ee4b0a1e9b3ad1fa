/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the policy that decides which notifications go to the watch; this stand-in allows every one.
 */
package com.garmin.android.gncs;

public class NotificationPolicy {
    private static final NotificationPolicy INSTANCE = new NotificationPolicy();

    public static NotificationPolicy getInstance() { return INSTANCE; }

    public boolean isAllowed(NotificationInfo info) { return true; }
}
