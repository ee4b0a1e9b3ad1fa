/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the notification of a missed call from a number.
 */
package com.garmin.android.gncs;

import android.content.Context;

public class MissedCallInfo extends NotificationInfo {
    public final String number;

    public MissedCallInfo(Context context, String number) {
        this.number = number;
    }
}
