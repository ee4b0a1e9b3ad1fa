/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the notification policy as com.garmin.health names it, the same policy as com.garmin.android.gncs's.
 */
package com.garmin.health;

public class NotificationPolicy extends com.garmin.android.gncs.NotificationPolicy {
}
