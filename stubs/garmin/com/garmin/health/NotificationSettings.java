/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the user's notification settings; each is off until a caller sets it.
 */
package com.garmin.health;

public class NotificationSettings {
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
