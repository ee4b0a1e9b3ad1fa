/*
 * Acts as the public device-manager facade, forwarding every call unchanged to the
 * DeviceManagerBackend given at construction; it keeps no other state. Synchronous calls return
 * the backend's result directly. Query-style calls deliver their answer to the supplied Consumer,
 * and the logging-state calls also hand back the backend's Future. The static getDeviceManager
 * obtains the shared instance from AbstractGarminHealth rather than creating one.
 */
package com.garmin.health;

import com.garmin.function.Consumer;
import com.garmin.health.customlog.DataSource;
import com.garmin.health.customlog.LoggingResult;
import com.garmin.health.customlog.LoggingStatus;
import com.garmin.health.customlog.LoggingSyncListener;

import java.util.Set;
import java.util.concurrent.Future;

public abstract class AbstractDeviceManager {
    private final DeviceManagerBackend backend;

    /**
     * Package-private, so only code in this package can construct a manager around a backend.
     */
    AbstractDeviceManager(DeviceManagerBackend backend) {
        this.backend = backend;
    }

    public static DeviceManager getDeviceManager() {
        return AbstractGarminHealth.getDeviceManager();
    }

    public Set<Device> getPairedDevices() {
        return this.backend.getPairedDevices();
    }

    /**
     * T is inferred from the caller's assignment, and this method adds no check of its own that
     * the device has that type.
     */
    public <T extends Device> T getDevice(String deviceId) {
        return this.backend.getDevice(deviceId);
    }

    public boolean forget(String deviceId) {
        return this.backend.forget(deviceId);
    }

    public boolean addPairedStateListener(DevicePairedStateListener listener) {
        return this.backend.addPairedStateListener(listener);
    }

    public boolean removePairedStateListener(DevicePairedStateListener listener) {
        return this.backend.removePairedStateListener(listener);
    }

    public boolean addConnectionStateListener(DeviceConnectionStateListener listener) {
        return this.backend.addConnectionStateListener(listener);
    }

    public boolean removeConnectionStateListener(DeviceConnectionStateListener listener) {
        return this.backend.removeConnectionStateListener(listener);
    }

    public boolean addLoggingSyncListener(LoggingSyncListener listener) {
        return this.backend.addLoggingSyncListener(listener);
    }

    public boolean removeLoggingSyncListener(LoggingSyncListener listener) {
        return this.backend.removeLoggingSyncListener(listener);
    }

    public void getLoggedDataForDevice(String deviceId, long startTime, long endTime, Consumer<LoggingResult> consumer) {
        this.backend.getLoggedDataForDevice(deviceId, startTime, endTime, consumer);
    }

    public void hasLoggedData(String deviceId, Consumer<Boolean> consumer) {
        this.backend.hasLoggedData(deviceId, consumer);
    }

    /**
     * The time bounds are passed through unchanged, with no ordering or range check here.
     */
    public void hasLoggedData(String deviceId, long startTime, long endTime, Consumer<Boolean> consumer) {
        this.backend.hasLoggedData(deviceId, startTime, endTime, consumer);
    }

    /**
     * Returns the backend's raw Future as is; the status itself arrives through the consumer.
     */
    public Future getLoggingState(String deviceId, DataSource dataSource, Consumer<LoggingStatus> consumer) {
        return this.backend.getLoggingState(deviceId, dataSource, consumer);
    }

    public Future setLoggingState(String deviceId, DataSource dataSource, boolean enableLogging, Consumer<LoggingStatus> consumer) {
        return this.backend.setLoggingState(deviceId, dataSource, enableLogging, consumer);
    }

    /**
     * samplingMultiplier is forwarded without validation; any limits are up to the backend.
     */
    public Future setLoggingStateWithInterval(String deviceId, DataSource dataSource, boolean enableLogging, int samplingMultiplier, Consumer<LoggingStatus> consumer) {
        return this.backend.setLoggingStateWithInterval(deviceId, dataSource, enableLogging, samplingMultiplier, consumer);
    }
}
