/*
 * Stand-in for the TaiDoc meter library (PCLink), which no registry serves: the LE scanner. It reports the meters a caller attached
 * (MeterManager.attach, or the setting taidoc.records) as scanned devices, and a reported meter no longer attached as lost
 * at the next scan.
 */
package com.taidoc.pclinklibrary.util;

import android.bluetooth.BluetoothAdapter;
import com.taidoc.pclinklibrary.interfaces.BleUtilsListener;
import com.taidoc.pclinklibrary.meter.AbstractMeter;
import com.taidoc.pclinklibrary.meter.util.MeterManager;

public class BleUtils {
    private final BluetoothAdapter adapter;
    private final BleUtilsListener listener;
    private boolean scanning;
    private String reported;

    public BleUtils(BluetoothAdapter adapter, BleUtilsListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    public void initScanner() {}

    public void scanLeDevice(boolean enable) {
        scanning = enable;
        AbstractMeter meter = MeterManager.attachedMeter();
        if (enable && reported != null && adapter != null && (meter == null || !reported.equals(meter.getAddress()))) {
            listener.onLost(adapter.getRemoteDevice(reported));
            reported = null;
        }
        if (enable && meter != null && adapter != null) {
            listener.onScanned(adapter.getRemoteDevice(meter.getAddress()), -60);
            reported = meter.getAddress();
        }
    }
}
