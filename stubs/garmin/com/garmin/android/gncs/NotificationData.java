/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): an Android notification as the formatter reads it: its extras, its lines of text and its actions.
 */
package com.garmin.android.gncs;

import android.os.Bundle;

import com.garmin.android.gncs.persistence.PersistedNotification;
import com.garmin.android.gncs.persistence.TextLines;

import java.util.List;

public class NotificationData {
    public NotificationInfo notification;
    public Bundle extras;
    public TextLines lines;
    public TextLines previousLines;
    public List<PersistedNotification> primaryActions;
    public List<PersistedNotification> secondaryActions;
}
