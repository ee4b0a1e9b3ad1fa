/*
 * Null-checking wrappers around android.util.Log: each method passes its arguments to the matching
 * Log call and returns that call's result, but returns 0 without logging when any argument it
 * takes is null.
 */
package com.garmin.android.gncs;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static int verbose(String tag, String msg) {
        return (tag == null || msg == null) ? unlogged() : Log.v(tag, msg);
    }

    public static int verbose(String tag, String msg, Throwable tr) {
        // Unlike Log, this form also skips logging when tr is null, so a message with a null
        // throwable is dropped rather than logged without a trace.
        return (tag == null || msg == null || tr == null) ? unlogged() : Log.v(tag, msg, tr);
    }

    public static int debug(String tag, String msg) {
        return (tag == null || msg == null) ? unlogged() : Log.d(tag, msg);
    }

    public static int debug(String tag, String msg, Throwable tr) {
        return (tag == null || msg == null || tr == null) ? unlogged() : Log.d(tag, msg, tr);
    }

    public static int info(String tag, String msg) {
        return (tag == null || msg == null) ? unlogged() : Log.i(tag, msg);
    }

    public static int info(String tag, String msg, Throwable tr) {
        return (tag == null || msg == null || tr == null) ? unlogged() : Log.i(tag, msg, tr);
    }

    public static int warning(String tag, String msg) {
        return (tag == null || msg == null) ? unlogged() : Log.w(tag, msg);
    }

    public static int warning(String tag, String msg, Throwable tr) {
        return (tag == null || msg == null || tr == null) ? unlogged() : Log.w(tag, msg, tr);
    }

    public static int warning(String tag, Throwable tr) {
        // Logs only the throwable, so no message is checked here.
        return (tag == null || tr == null) ? unlogged() : Log.w(tag, tr);
    }

    public static int error(String tag, String msg) {
        return (tag == null || msg == null) ? unlogged() : Log.e(tag, msg);
    }

    public static int error(String tag, String msg, Throwable tr) {
        return (tag == null || msg == null || tr == null) ? unlogged() : Log.e(tag, msg, tr);
    }

    /**
     * Returned in place of the byte count the Log methods give whenever a required argument is
     * null.
     */
    private static int unlogged() {
        return 0;
    }
}
