/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the notification server's formatter base, whose hooks a handler overrides; each hook does nothing here.
 */
package com.garmin.health;

import android.content.Context;

import com.garmin.android.gncs.GncsNotification;
import com.garmin.android.gncs.NotificationContext;
import com.garmin.android.gncs.NotificationInfo;
import com.garmin.android.gncs.NotificationPolicy;

public class NotificationHandler2 {
    protected void updateNotification(NotificationInfo currentNotification, NotificationInfo newNotification) {}

    public void normalize(NotificationContext n) {}

    public void fillMissingText(NotificationContext n) {}

    public void mergeText(GncsNotification notification) {}

    protected void applyChannelRules(NotificationPolicy policy, NotificationInfo notificationInfo, Context context) {}

    public void applyActionLabels(Context context, NotificationInfo notificationInfo) {}
}
