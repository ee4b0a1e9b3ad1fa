/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the SDK's protocol log, written to the Android log.
 */
package com.garmin.android.util;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void log(String message) { Log.i("GarminSDK", message); }

    public static void debug(String message) { Log.d("GarminSDK", message); }
}
