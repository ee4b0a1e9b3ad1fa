/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the watch scan: it reports the watch in range
 * (DeviceManager.setWatchInRange, or the setting garmin.watch), or a failure when there is none or
 * the SDK is not initialized.
 */
package com.garmin.health;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public abstract class GarminDeviceScanner {
    public abstract void onScannedDevice(ScannedDevice device);

    public abstract void onScanFailed(Integer failure);

    public void startScan(Context context) {
        DeviceManager.Watch watch = GarminHealth.isInitialized() ? DeviceManager.watchInRange() : null;
        if (watch == null) onScanFailed(2);
        else onScannedDevice(new ScannedDevice(watch.address, watch.name));
    }

    /** The devices that Garmin Connect Mobile paired on this phone: that app is not here, so none. */
    public static List<ScannedDevice> getGcmPairedDevices(Context context) {
        return Collections.emptyList();
    }
}
