/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the SDK's debug log, written to the Android log.
 */
package com.garmin.android.util;

import android.util.Log;

public final class DebugLog {
    private static final String TAG = "GarminSDK";

    private DebugLog() {}

    public static void log(String message) { Log.d(TAG, message); }

    public static void logException(Throwable e) { Log.e(TAG, "Exception", e); }
}
