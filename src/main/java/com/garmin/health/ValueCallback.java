/*
 * Callback that receives a LoggingData result through its single method, onResult.
 */
package com.garmin.health;

public interface ValueCallback {
    void onResult(LoggingData loggingData);
}
