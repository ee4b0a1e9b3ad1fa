/*
 * Stand-in for the TaiDoc meter library (PCLink), which no registry serves: the LE scan callbacks.
 */
package com.taidoc.pclinklibrary.interfaces;

import android.bluetooth.BluetoothDevice;

public interface BleUtilsListener {
    void onScanned(BluetoothDevice device, int rssi);

    void onLost(BluetoothDevice device);
}
