/*
 * Stand-in for the QN scale SDK (com.yolanda.health.qnblesdk), which no registry serves: a broadcast-only scale (the app ignores it).
 */
package com.yolanda.health.qnblesdk.out;

public class QNBleBroadcastDevice {
    private final String bluetoothName;

    public QNBleBroadcastDevice(String bluetoothName) { this.bluetoothName = bluetoothName; }

    public String getBluetoothName() { return bluetoothName; }
}
