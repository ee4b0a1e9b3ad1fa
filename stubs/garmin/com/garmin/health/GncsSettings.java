/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the watch's notification settings; the notification mode is 0 until a caller sets it.
 */
package com.garmin.health;

public class GncsSettings {
    private static final GncsSettings INSTANCE = new GncsSettings();

    public int notificationMode;

    public static GncsSettings getInstance() { return INSTANCE; }

    public int getNotificationMode() { return notificationMode; }
}
