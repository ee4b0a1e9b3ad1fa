/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a module that GNCSListenerService loads by name and hands each of its service and notification callbacks.
 */
package com.garmin.health;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

public interface NotificationModule {
    void onServiceCreated(NotificationListenerService service);

    void onServiceDestroyed(NotificationListenerService service);

    void onServiceConnected(NotificationListenerService service);

    void onServiceDisconnected(NotificationListenerService service);

    void onNotificationPosted(StatusBarNotification sbn);

    void onNotificationPosted(StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap);

    void onNotificationRemoved(StatusBarNotification sbn);

    void onNotificationRemoved(StatusBarNotification sbn, NotificationListenerService.RankingMap rankingMap);

    void onNotificationRankingUpdate(NotificationListenerService.RankingMap rankingMap);
}
