/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the user's notification settings; each is off until a caller sets it. Also the bits of a device's notification settings byte, which kinds of notification it takes (one bit each; no file gives their values).
 */
package com.garmin.health;

public class NotificationSettings {
    public static final int IOS_MISSED_CALL = 1;
    public static final int IOS_ALL = 1 << 1;
    public static final int ANDROID_INCOMING_CALL = 1 << 2;
    public static final int ANDROID_MESSAGE = 1 << 3;
    public static final int ANDROID_MISSED_CALL = 1 << 4;

    private static final NotificationSettings INSTANCE = new NotificationSettings();

    public boolean dismissAction;
    public boolean blockAction;
    public boolean groupActions;
    public boolean fallbackActions;
    public boolean listLabelingDisabled;

    public static NotificationSettings getInstance() { return INSTANCE; }

    public boolean showsDismissAction() { return dismissAction; }

    public boolean showsBlockAction() { return blockAction; }

    public boolean prefersGroupActions() { return groupActions; }

    public boolean usesFallbackActions() { return fallbackActions; }

    public boolean isListLabelingDisabled() { return listLabelingDisabled; }
}
