/*
 * Extends notification updating so that, after the base update, a current notification still in
 * the NEW_SILENT state is promoted to NEW.
 */
package com.garmin.health;

import com.garmin.android.gncs.NotificationInfo;

/**
 * Notification handler that turns silent new notifications into regular new ones.
 */
public class SilentNotificationHandler extends NotificationHandler2 {

    @Override
    protected void updateNotification(NotificationInfo currentNotification, NotificationInfo newNotification) {
        super.updateNotification(currentNotification, newNotification);
        // The check runs after the super call, so it sees whatever state the base update left.
        if (currentNotification.state == NotificationInfo.NotificationState.NEW_SILENT) {
            currentNotification.state = NotificationInfo.NotificationState.NEW;
        }
    }
}
