/*
 * Holds one app's row in the notification settings: package, label, icon, category and whether it
 * is a system app, and sorts entries by label.
 */
package com.garmin.android.gncs;

import android.graphics.drawable.Drawable;

public class AppEntry implements Comparable<AppEntry> {

    public String packageName;
    public String appName;
    public Drawable icon;
    public NotificationInfo.NotificationCategory category;
    public boolean systemApp;
    public boolean enabled = true;

    public AppEntry(String packageName, String appName, NotificationInfo.NotificationCategory category,
            boolean systemApp) {
        this.packageName = packageName;
        this.appName = appName;
        this.category = category;
        this.systemApp = systemApp;
        this.icon = null;
    }

    @Override
    public int compareTo(AppEntry another) {
        // Case is ignored, so "maps" and "Maps" compare equal; a null appName throws.
        return this.appName.compareToIgnoreCase(another.appName);
    }
}
