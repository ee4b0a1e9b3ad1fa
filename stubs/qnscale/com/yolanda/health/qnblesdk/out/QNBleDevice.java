/*
 * Stand-in for the QN scale SDK (com.yolanda.health.qnblesdk), which no registry serves: a discovered scale.
 */
package com.yolanda.health.qnblesdk.out;

import android.os.Parcel;
import android.os.Parcelable;

public class QNBleDevice implements Parcelable {
    private final String mac;
    private final String name;
    private final String bluetoothName;
    private final String modeId;

    public QNBleDevice(String mac, String name, String bluetoothName, String modeId) {
        this.mac = mac;
        this.name = name;
        this.bluetoothName = bluetoothName;
        this.modeId = modeId;
    }

    public String getMac() { return mac; }
    public String getName() { return name; }
    public String getBluetoothName() { return bluetoothName; }
    public String getModeId() { return modeId; }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeString(mac);
        out.writeString(name);
        out.writeString(bluetoothName);
        out.writeString(modeId);
    }

    public static final Creator<QNBleDevice> CREATOR = new Creator<QNBleDevice>() {
        @Override public QNBleDevice createFromParcel(Parcel in) {
            return new QNBleDevice(in.readString(), in.readString(), in.readString(), in.readString());
        }
        @Override public QNBleDevice[] newArray(int size) { return new QNBleDevice[size]; }
    };
}
