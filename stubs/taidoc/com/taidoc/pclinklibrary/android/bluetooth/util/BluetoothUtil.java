/*
 * Stand-in for the TaiDoc meter library (PCLink), which no registry serves: the Bluetooth helpers the app calls.
 */
package com.taidoc.pclinklibrary.android.bluetooth.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

public final class BluetoothUtil {
    private BluetoothUtil() {}

    public static BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public static BluetoothDevice getPairedDevice(String address) {
        BluetoothAdapter adapter = getBluetoothAdapter();
        return adapter == null || address == null ? null : adapter.getRemoteDevice(address);
    }
}
