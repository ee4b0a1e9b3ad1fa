/*
 * Callback pair for a notification appearing and being removed, implemented by
 * NotificationDispatcher and its listeners.
 */
package com.garmin.android.gncs;

import android.service.notification.StatusBarNotification;

public interface NotificationListener {
    void onNotificationPosted(StatusBarNotification statusBarNotification);
    
    void onNotificationRemoved(StatusBarNotification statusBarNotification);
}
