/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the text fields of a notification.
 */
package com.garmin.android.gncs;

public class NotificationDetails {
    public String title;
    public String text;
    public String subtitle;
}
