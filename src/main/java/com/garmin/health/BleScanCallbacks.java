package com.garmin.health;

import android.bluetooth.le.ScanResult;

import kotlin.jvm.functions.Function2;

/**
 * Callbacks used when performing a BLE scan
 */
public interface BleScanCallbacks {

    /**
     * @return A callback that maps a scan result and the scan criteria to device info
     */
    Function2<ScanResult, ScanCriteria, BluetoothDeviceInfo> getResultCallback();

    void handleResult(ScanCriteria criteria, ProbeCallback callback);

    /**
     * Takes no criteria, so it cannot target a single handleResult request.
     */
    void stopScan();
}
