/*
 * Stand-in for the QN scale SDK (com.yolanda.health.qnblesdk), which no registry serves: the connection callbacks.
 */
package com.yolanda.health.qnblesdk.listener;

import com.yolanda.health.qnblesdk.out.QNBleDevice;

public interface QNBleConnectionChangeListener {
    void onConnecting(QNBleDevice device);
    void onConnected(QNBleDevice device);
    void onServiceSearchComplete(QNBleDevice device);
    void onDisconnecting(QNBleDevice device);
    void onDisconnected(QNBleDevice device);
    void onConnectError(QNBleDevice device, int errorCode);
    void onScaleStateChange(QNBleDevice device, int status);
}
