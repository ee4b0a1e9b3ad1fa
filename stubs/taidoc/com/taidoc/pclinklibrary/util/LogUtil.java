/*
 * Stand-in for the TaiDoc meter library (PCLink), which no registry serves: the library log.
 */
package com.taidoc.pclinklibrary.util;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {}

    public static void error(Class<?> source, String message, Throwable error) {
        Log.e(source.getSimpleName(), String.valueOf(message), error);
    }
}
