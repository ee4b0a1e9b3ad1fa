/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the download of logged data.
 */
package com.garmin.health.customlog;

import com.garmin.health.Device;

public interface LoggingSyncListener {
    void onSyncStarted(Device device);
    void onSyncProgress(Device device, int progress);
    void onSyncComplete(Device device);
    void onSyncFailed(Device device, Exception exception);
}
