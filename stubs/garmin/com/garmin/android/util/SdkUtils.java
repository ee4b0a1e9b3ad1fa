/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the SDK's log, written to the Android log, and the permission that guards the SDK's broadcasts within this app.
 */
package com.garmin.android.util;

import android.content.Context;
import android.util.Log;

public final class SdkUtils {
    private static final String TAG = "GarminSDK";

    private SdkUtils() {}

    public static void log(String message) { Log.d(TAG, message); }

    public static void logException(String message, Throwable e) { Log.e(TAG, message, e); }

    /** The permission that a sender or receiver of the SDK's broadcasts holds: the app's own. */
    public static String getBroadcastPermission(Context context) {
        return context.getPackageName() + ".permission.GARMIN_SDK_BROADCAST";
    }
}
