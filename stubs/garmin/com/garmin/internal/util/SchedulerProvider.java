/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the SDK's scheduler for delayed work.
 */
package com.garmin.internal.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProvider {
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor();

    private SchedulerProvider() {}

    public static ScheduledExecutorService getScheduler() { return SCHEDULER; }
}
