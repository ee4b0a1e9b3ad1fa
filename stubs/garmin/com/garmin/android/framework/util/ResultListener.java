/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): hears of a batch of results.
 */
package com.garmin.android.framework.util;

public interface ResultListener<T> {
    void onResults(T[] results);
}
