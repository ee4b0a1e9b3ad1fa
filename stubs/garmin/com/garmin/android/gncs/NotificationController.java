/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): forwards the phone's notifications to the watch.
 */
package com.garmin.android.gncs;

import android.content.Context;

import com.garmin.android.gncs.persistence.PersistedNotification;

import java.util.ArrayList;
import java.util.List;

public interface NotificationController {
    void onSmsReplyFinished(Context context);

    /** The actions as the watch gets them: the stand-in hands on copies of the given actions. */
    static List<PersistedNotification> convertActions(List<PersistedNotification> actions) {
        return new ArrayList<>(actions);
    }
}
