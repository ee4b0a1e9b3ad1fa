/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a notification with its details and the text of its product and source.
 */
package com.garmin.android.gncs;

import com.garmin.android.gncs.persistence.NotificationTextInfo;

public class GncsNotification {
    public NotificationDetails details;
    public NotificationTextInfo product;
    public NotificationTextInfo source;
}
