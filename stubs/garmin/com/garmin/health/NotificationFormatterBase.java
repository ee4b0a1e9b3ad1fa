/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the notification store's formatter base, whose hooks a formatter overrides; each hook does nothing here.
 */
package com.garmin.health;

import android.content.Context;

import com.garmin.android.gncs.NotificationData;
import com.garmin.android.gncs.NotificationInfo;

public class NotificationFormatterBase {
    protected void extractExtrasText(NotificationData notification) {}

    protected void fillTextFields(NotificationData notification) {}

    protected void addNotificationActions(NotificationData notification, NotificationInfo info, Context context) {}

    protected void assignActionLabels(Context context, NotificationInfo noti) {}

    protected void determineStatus(NotificationInfo currentNotificationInfo, NotificationInfo previousNotificationInfo) {}
}
