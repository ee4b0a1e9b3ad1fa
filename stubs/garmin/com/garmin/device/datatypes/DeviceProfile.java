/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): what a
 * device tells of itself when it connects.
 */
package com.garmin.device.datatypes;

import android.os.Parcel;
import android.os.Parcelable;
import com.garmin.health.BitFlagSet;

/**
 * Holds a device's identity, connection and configuration fields as immutable values and carries
 * them across a Parcel; the Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them, with each boolean as an int of 1 or 0, so both methods must change together.
 */
public class DeviceProfile implements Parcelable {
    private final long unitId;
    private final int productNumber;
    private final String macAddress;
    private final String deviceName;
    private final String deviceModelName;
    private final int softwareVersion;
    private final int connectionType;
    private final String dualPairingMacAddress;
    private final boolean dualBluetoothConnection;
    private final boolean multiLinkSupported;
    private final BitFlagSet configuration;

    public DeviceProfile(long unitId, int productNumber, String macAddress, String deviceName, String deviceModelName,
                         int softwareVersion, int connectionType, String dualPairingMacAddress,
                         boolean dualBluetoothConnection, boolean multiLinkSupported, BitFlagSet configuration) {
        this.unitId = unitId;
        this.productNumber = productNumber;
        this.macAddress = macAddress;
        this.deviceName = deviceName;
        this.deviceModelName = deviceModelName;
        this.softwareVersion = softwareVersion;
        this.connectionType = connectionType;
        this.dualPairingMacAddress = dualPairingMacAddress;
        this.dualBluetoothConnection = dualBluetoothConnection;
        this.multiLinkSupported = multiLinkSupported;
        this.configuration = configuration;
    }

    protected DeviceProfile(Parcel in) {
        this(in.readLong(), in.readInt(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt(),
                in.readString(), in.readInt() != 0, in.readInt() != 0, in.readParcelable(BitFlagSet.class.getClassLoader()));
    }

    public long getUnitId() { return unitId; }
    public int getProductNumber() { return productNumber; }
    public String getMacAddress() { return macAddress; }
    public String getDeviceName() { return deviceName; }
    public String getDeviceModelName() { return deviceModelName; }
    public int getSoftwareVersion() { return softwareVersion; }
    public int getConnectionType() { return connectionType; }
    public String getDualPairingMacAddress() { return dualPairingMacAddress; }
    public boolean isDualBluetoothConnection() { return dualBluetoothConnection; }
    public boolean isMultiLinkSupported() { return multiLinkSupported; }
    public BitFlagSet getConfiguration() { return configuration; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(unitId);
        dest.writeInt(productNumber);
        dest.writeString(macAddress);
        dest.writeString(deviceName);
        dest.writeString(deviceModelName);
        dest.writeInt(softwareVersion);
        dest.writeInt(connectionType);
        dest.writeString(dualPairingMacAddress);
        dest.writeInt(dualBluetoothConnection ? 1 : 0);
        dest.writeInt(multiLinkSupported ? 1 : 0);
        dest.writeParcelable(configuration, flags);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Parcelable.Creator<DeviceProfile> CREATOR = new Parcelable.Creator<DeviceProfile>() {
        @Override
        public DeviceProfile createFromParcel(Parcel source) { return new DeviceProfile(source); }

        @Override
        public DeviceProfile[] newArray(int size) { return new DeviceProfile[size]; }
    };
}
