/*
 * Receives a sync's lifecycle: start, progress, errors, data with config and capabilities, and
 * per-device outcome.
 */
package com.garmin.health;

public interface SyncCallback {
    void onStarted();
    void onProgress(final int progress);
    void onError(String message);
    void onDataReceived(final byte[] data, final byte[] config, final byte[] capabilities);
    void onSuccess(String deviceId);
    void onFailure(String deviceId);
}
