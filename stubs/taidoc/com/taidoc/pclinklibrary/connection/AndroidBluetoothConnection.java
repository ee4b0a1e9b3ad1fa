/*
 * Stand-in for the TaiDoc meter library (PCLink), which no registry serves: the Bluetooth (BLE) link to a meter. A meter is
 * "in range" when a caller has handed one to MeterManager.attach (a test, or the start command
 * through the setting taidoc.records); LeListen then connects to it and reports the notify.
 */
package com.taidoc.pclinklibrary.connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.os.Handler;
import com.taidoc.pclinklibrary.interfaces.MeasurementListener;
import com.taidoc.pclinklibrary.meter.AbstractMeter;
import com.taidoc.pclinklibrary.meter.util.MeterManager;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AndroidBluetoothConnection {
    public interface LeConnectedListener {
        void onConnectionStateChange_Disconnect(BluetoothGatt gatt, int status, int newState);
        void onDescriptorWrite_Complete(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status);
        void onCharacteristicChanged_Notify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);
        default void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {}
        void onConnectionTimeout();
    }

    /** 0: none, 1: listening, 3: connected. */
    private int state;
    private final Handler handler;
    private LeConnectedListener listener;
    private final Map<String, String> pairedList = new HashMap<>();
    private String connectedAddress;
    private String connectedName;
    private int rxTimeoutInMillis;
    private int retryTimes;

    public AndroidBluetoothConnection(Handler handler) {
        this.handler = handler;
    }

    public int getState() { return state; }
    public void canScanV3KNV(boolean knv) {}
    public void setLeConnectedListener(LeConnectedListener listener) { this.listener = listener; }

    public void updatePairedList(Map<String, String> map, int size) {
        pairedList.clear();
        pairedList.putAll(map);
    }

    public void listen() { LeListen(); }

    /** Connects to the meter a caller attached, when one is attached and paired (or nothing is paired). */
    public void LeListen() {
        state = 1;
        AbstractMeter meter = MeterManager.attachedMeter();
        if (meter == null || listener == null) return;
        if (!pairedList.isEmpty() && !pairedList.containsValue(meter.getAddress())) return;
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(meter.getAddress());
        BluetoothGatt gatt = device.connectGatt(null, false, new BluetoothGattCallback() {});
        UUID uuid = UUID.fromString("00001524-1212-efde-1523-785feabcd123");
        listener.onDescriptorWrite_Complete(gatt, new BluetoothGattDescriptor(uuid, 0), 0);
        listener.onCharacteristicChanged_Notify(gatt, new BluetoothGattCharacteristic(uuid, 0, 0));
    }

    public void LeConnect(Context context, BluetoothDevice device) {
        LeListen();
    }

    public void LeConnected(BluetoothDevice device) {
        state = 3;
        connectedAddress = device.getAddress();
        AbstractMeter meter = MeterManager.attachedMeter();
        connectedName = meter != null ? meter.getName() : device.getName();
        handler.obtainMessage(1, 3, 0).sendToTarget();
    }

    public void LeDisconnect() {
        state = 0;
    }

    public void disconnect() { state = 0; }

    public String getConnectedDeviceAddress() { return connectedAddress; }
    public String getConnectedDeviceName() { return connectedName == null ? "" : connectedName; }

    public int getRxTimeoutInMillis() { return rxTimeoutInMillis; }
    public void setRxTimeoutInMillis(int millis) { rxTimeoutInMillis = millis; }
    public int getRetryTimes() { return retryTimes; }
    public void setRetryTimes(int times) { retryTimes = times; }

    /** The attached meter answers a command with its measuring flag in the first byte. */
    public byte[] sendAndReceive(byte[] command) {
        AbstractMeter meter = MeterManager.attachedMeter();
        return new byte[] {(byte) (meter != null && meter.isMeasuring() ? 1 : 0)};
    }

    /** Runs a blood pressure measurement on the attached meter, reporting its reading (sys, dia, pulse), or error 4. */
    public void startMeasurement(MeasurementListener listener) {
        AbstractMeter meter = MeterManager.attachedMeter();
        if (meter == null) {
            listener.onError(4);
            return;
        }
        new Thread(() -> {
            int[] m = meter.measure();
            if (m == null) listener.onError(4);
            else listener.onFinish(m[0], m[1], m[2]);
        }).start();
    }
}
