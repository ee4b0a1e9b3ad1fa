/*
 * Stand-in for the QN scale SDK (com.yolanda.health.qnblesdk), which no registry serves: the discovery callbacks.
 */
package com.yolanda.health.qnblesdk.listener;

import com.yolanda.health.qnblesdk.out.QNBleBroadcastDevice;
import com.yolanda.health.qnblesdk.out.QNBleDevice;
import com.yolanda.health.qnblesdk.out.QNBleKitchenDevice;

public interface QNBleDeviceDiscoveryListener {
    void onDeviceDiscover(QNBleDevice device);
    void onStartScan();
    void onStopScan();
    void onScanFail(int code);
    void onBroadcastDeviceDiscover(QNBleBroadcastDevice device);
    void onKitchenDeviceDiscover(QNBleKitchenDevice device);
}
