/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): what AbstractDeviceManager forwards each of its calls to.
 */
package com.garmin.health;

import com.garmin.function.Consumer;
import com.garmin.health.customlog.DataSource;
import com.garmin.health.customlog.LoggingResult;
import com.garmin.health.customlog.LoggingStatus;
import com.garmin.health.customlog.LoggingSyncListener;

import java.util.Set;
import java.util.concurrent.Future;

/**
 * Declares device lookup and forgetting, add and remove calls for paired-state, connection-state
 * and logging-sync listeners that each return a boolean, logged-data queries answered only through
 * a Consumer, and logging-state reads and writes that return a Future and also take a Consumer.
 */
public interface DeviceManagerBackend {
    Set<Device> getPairedDevices();

    <T extends Device> T getDevice(String deviceId);

    boolean forget(String deviceId);

    boolean addPairedStateListener(DevicePairedStateListener listener);

    boolean removePairedStateListener(DevicePairedStateListener listener);

    boolean addConnectionStateListener(DeviceConnectionStateListener listener);

    boolean removeConnectionStateListener(DeviceConnectionStateListener listener);

    boolean addLoggingSyncListener(LoggingSyncListener listener);

    boolean removeLoggingSyncListener(LoggingSyncListener listener);

    void getLoggedDataForDevice(String deviceId, long startTime, long endTime, Consumer<LoggingResult> consumer);

    void hasLoggedData(String deviceId, Consumer<Boolean> consumer);

    void hasLoggedData(String deviceId, long startTime, long endTime, Consumer<Boolean> consumer);

    Future<LoggingStatus> getLoggingState(String deviceId, DataSource dataSource, Consumer<LoggingStatus> consumer);

    Future<LoggingStatus> setLoggingState(String deviceId, DataSource dataSource, boolean enableLogging, Consumer<LoggingStatus> consumer);

    Future<LoggingStatus> setLoggingStateWithInterval(String deviceId, DataSource dataSource, boolean enableLogging, int samplingMultiplier, Consumer<LoggingStatus> consumer);
}
