/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the SDK entry point.
 * initialize checks the app's Garmin licence, which this stand-in cannot verify, so it always refuses
 * and the SDK stays uninitialized. Only a test, never the app, can begin behind that check:
 * startedByTest leaves the SDK as a licensed initialize would.
 */
package com.garmin.health;

import android.content.Context;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class GarminHealth extends AbstractGarminHealth {
    private static boolean initialized;
    private static LoggingLevel loggingLevel = LoggingLevel.INFO;

    private GarminHealth() {}

    public static boolean isInitialized() { return initialized; }

    public static void setLoggingLevel(LoggingLevel level) { loggingLevel = level; }

    public static ListenableFuture<Boolean> initialize(Context context, String license) {
        return Futures.immediateFailedFuture(new IllegalStateException("The Garmin licence cannot be verified"));
    }

    /** Only tests call this: the SDK started as after a licensed initialize, with no watch paired. */
    public static void startedByTest() {
        initialized = true;
        DeviceManager.start();
    }

    public static void restart() {
        if (initialized) DeviceManager.start();
    }

    public static void stop() {
        initialized = false;
        DeviceManager.shutdown();
    }
}
