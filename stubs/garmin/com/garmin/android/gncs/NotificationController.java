/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): forwards the phone's notifications to the watch.
 */
package com.garmin.android.gncs;

import android.content.Context;

public interface NotificationController {
    void onSmsReplyFinished(Context context);
}
