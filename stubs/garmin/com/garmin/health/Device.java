/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a paired watch. Its logging settings are kept here;
 * downloadLoggedData copies the watch's logs to the phone, where DeviceManager reads them.
 */
package com.garmin.health;

import com.garmin.health.customlog.DataSource;
import com.garmin.health.settings.SupportStatus;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

public class Device {
    private final String address;
    private final String friendlyName;
    private ConnectionState connectionState = ConnectionState.CONNECTED;
    private final Map<DataSource, Integer> loggingIntervals = new EnumMap<>(DataSource.class);
    private boolean downloading;

    private final long unitId;

    public Device(String address, String friendlyName) {
        this(address, friendlyName, 0);
    }

    /** unitId is the watch's serial number, 0 when it is not known. */
    public Device(String address, String friendlyName, long unitId) {
        this.address = address;
        this.friendlyName = friendlyName;
        this.unitId = unitId;
    }

    public String address() { return address; }
    public String friendlyName() { return friendlyName; }
    public long unitId() { return unitId; }
    public ConnectionState connectionState() { return connectionState; }
    void setConnectionState(ConnectionState state) { connectionState = state; }

    public Set<DataSource> supportedLoggingTypes() { return EnumSet.of(DataSource.HEART_RATE, DataSource.STEPS); }

    Map<DataSource, Integer> loggingIntervals() { return loggingIntervals; }

    public SupportStatus dataLoggingSupportStatus() {
        return loggingIntervals.isEmpty() ? SupportStatus.DISABLED : SupportStatus.ENABLED;
    }

    public boolean isDownloadingLoggedData() { return downloading; }

    public void downloadLoggedData() {
        downloading = true;
        try {
            DeviceManager.getDeviceManager().download(this);
        } finally {
            downloading = false;
        }
    }

    @Override public String toString() { return "Device(" + friendlyName + ", " + address + ", " + connectionState + ")"; }
}
