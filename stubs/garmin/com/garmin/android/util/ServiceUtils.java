/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the log and broadcast permission of the SDK's services, the same as SdkUtils.
 */
package com.garmin.android.util;

import android.content.Context;

public final class ServiceUtils {
    private ServiceUtils() {}

    public static void log(String message) { SdkUtils.log(message); }

    public static void logError(String message, Throwable e) { SdkUtils.logException(message, e); }

    public static String getBroadcastPermission(Context context) {
        return SdkUtils.getBroadcastPermission(context);
    }
}
