/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the stored default receiver of media-button broadcasts, kept in the app's preferences under the receiver's flattened component name.
 */
package com.garmin.health;

import android.content.ComponentName;
import android.content.Context;

public final class DefaultReceiverStore {
    private static final String PREFERENCES = "garmin_music_receiver";
    private static final String KEY = "default_receiver";

    private DefaultReceiverStore() {}

    /** The stored receiver, or null when none is stored. */
    public static ComponentName getDefaultReceiver(Context context) {
        String flattened = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY, null);
        return flattened != null ? ComponentName.unflattenFromString(flattened) : null;
    }
}
