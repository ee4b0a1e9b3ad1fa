/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a notification as the formatter hooks are handed it, with the content shown and the content dismissed.
 */
package com.garmin.android.gncs;

import com.garmin.android.gncs.persistence.NotificationContent;

public class NotificationContext {
    public NotificationInfo info;
    public NotificationContent toBeDisplayed;
    public NotificationContent toBeDismissed;
}
