/*
 * Stand-in for the QN scale SDK (com.yolanda.health.qnblesdk), which no registry serves: the SDK entry point. The scale in range and its reading
 * are what a caller gives: setScale (a test), or the setting (system property) qn.scale,
 * MAC|NAME|MODE_ID|TYPE=VALUE,... (type 1 is the weight in kg, 2 body fat, and so on).
 * initSdk checks the app's QN licence (its app id and licence file), which can't be verified here: it
 * always refuses, and the SDK stays uninitialized, so discovery and connection refuse too.
 */
package com.yolanda.health.qnblesdk.out;

import android.content.Context;
import com.yolanda.health.qnblesdk.listener.QNBleConnectionChangeListener;
import com.yolanda.health.qnblesdk.listener.QNBleDeviceDiscoveryListener;
import com.yolanda.health.qnblesdk.listener.QNResultCallback;
import com.yolanda.health.qnblesdk.listener.QNScaleDataListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class QNBleApi {
    private static QNBleApi instance;
    private static QNBleDevice scale;
    private static QNScaleData reading;

    private final QNConfig config = new QNConfig();
    private QNBleDeviceDiscoveryListener discoveryListener;
    private QNBleConnectionChangeListener connectionListener;
    private QNScaleDataListener dataListener;

    public static synchronized QNBleApi getInstance(Context context) {
        if (instance == null) instance = new QNBleApi();
        return instance;
    }

    /** The scale in range and the reading it gives once connected (null: none). */
    public static void setScale(QNBleDevice device, QNScaleData data) {
        scale = device;
        reading = data;
    }

    public QNConfig getConfig() { return config; }

    private static final int NOT_INITIALIZED = 1001;

    public void initSdk(String appId, String configPath, QNResultCallback callback) {
        callback.onResult(NOT_INITIALIZED, "licence not verified: " + appId);
    }

    public void setBleDeviceDiscoveryListener(QNBleDeviceDiscoveryListener l) { discoveryListener = l; }
    public void setBleConnectionChangeListener(QNBleConnectionChangeListener l) { connectionListener = l; }
    public void setDataListener(QNScaleDataListener l) { dataListener = l; }

    public void startBleDeviceDiscovery(QNResultCallback callback) {
        callback.onResult(NOT_INITIALIZED, "sdk not initialized");
        if (!initialized()) return;
        if (discoveryListener == null) return;
        discoveryListener.onStartScan();
        QNBleDevice device = scaleInRange();
        if (device != null) discoveryListener.onDeviceDiscover(device);
    }

    public void stopBleDeviceDiscovery(QNResultCallback callback) {
        if (discoveryListener != null) discoveryListener.onStopScan();
        callback.onResult(0, "stop scan");
    }

    /** initSdk never succeeds here (see above). */
    private boolean initialized() {
        return false;
    }

    public void connectDevice(QNBleDevice device, QNUser user, QNResultCallback callback) {
        if (!initialized()) {
            callback.onResult(NOT_INITIALIZED, "sdk not initialized");
            return;
        }
        QNBleDevice inRange = scaleInRange();
        if (inRange == null || !inRange.getMac().equals(device.getMac())) {
            callback.onResult(1, "device not found");
            if (connectionListener != null) connectionListener.onConnectError(device, 1008);
            return;
        }
        callback.onResult(0, "connect");
        if (connectionListener != null) {
            connectionListener.onConnecting(device);
            connectionListener.onConnected(device);
            connectionListener.onServiceSearchComplete(device);
        }
        QNScaleData data = reading != null ? reading : settingReading();
        if (data != null && dataListener != null) {
            dataListener.onGetUnsteadyWeight(device, data.getItemValue(1));
            dataListener.onGetScaleData(device, data);
        }
    }

    public void disconnectDevice(QNBleDevice device, QNResultCallback callback) {
        if (connectionListener != null) {
            connectionListener.onDisconnecting(device);
            connectionListener.onDisconnected(device);
        }
        callback.onResult(0, "disconnect");
    }

    public QNUser buildUser(String userId, int height, String gender, Date birthday, int athleteType, QNResultCallback callback) {
        boolean valid = userId != null && height > 0 && ("male".equals(gender) || "female".equals(gender));
        callback.onResult(valid ? 0 : 1, valid ? "user ok" : "bad user");
        return new QNUser(userId, height, gender, birthday);
    }

    /** The weight (kg) in unit (1: lb), as the scale shows it, e.g. "154.3lb". */
    public String convertWeightWithTargetUnit(double kg, int unit) {
        if (unit == 1) return String.format(Locale.US, "%.1flb", kg * 2.2046226);
        return String.format(Locale.US, "%.1fkg", kg);
    }

    private static QNBleDevice scaleInRange() {
        if (scale != null) return scale;
        String[] f = setting();
        return f == null ? null : new QNBleDevice(f[0], f[1], f[1], f[2]);
    }

    private static QNScaleData settingReading() {
        String[] f = setting();
        if (f == null || f.length < 4 || f[3].isEmpty()) return null;
        List<QNScaleItemData> items = new ArrayList<>();
        for (String item : f[3].split(",")) {
            String[] kv = item.split("=");
            items.add(new QNScaleItemData(Integer.parseInt(kv[0]), "item" + kv[0], Double.parseDouble(kv[1])));
        }
        return new QNScaleData(new Date(), items);
    }

    private static String[] setting() {
        String value = System.getProperty("qn.scale");
        return value == null || value.isEmpty() ? null : value.split("\\|", -1);
    }
}
