/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the SDK's
 * background threads.
 */
package com.garmin.internal.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorProvider {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private ExecutorProvider() {}

    public static ExecutorService getExecutor() { return EXECUTOR; }
}
