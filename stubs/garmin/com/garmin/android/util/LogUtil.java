/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the SDK's log, written to the Android log.
 */
package com.garmin.android.util;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {}

    public static void log(String message) { Log.d("GarminSDK", message); }
}
