/*
 * Callback pair told when a Bluetooth device connects or disconnects.
 */
package com.garmin.health;

import android.bluetooth.BluetoothDevice;

public interface ConnectionListener {
    void onConnected(BluetoothDevice device);

    void onDisconnected(BluetoothDevice device);
}
