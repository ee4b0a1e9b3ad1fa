/*
 * Single-method callback that is handed a Result.
 */
package com.garmin.health;

public interface ResultCallback {
    void onResult(Result result);
}
