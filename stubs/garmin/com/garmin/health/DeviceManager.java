/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): pairing, connection, logging and logged data of
 * the watch in range. The watch and its logs are what a caller gives: setWatchInRange (a test), or
 * the setting (system property) garmin.watch, ADDRESS|NAME|HR|STEPS with HR as MINUTES_AGO:BPM,...
 * and STEPS as MINUTES_AGO:COUNT,... (the steps of the minute that ended then). A paired watch
 * connects when it comes into range and disconnects when it leaves.
 */
package com.garmin.health;

import com.garmin.function.Consumer;
import com.garmin.health.bluetooth.FailureCode;
import com.garmin.health.bluetooth.PairingFailedException;
import com.garmin.health.customlog.DataSource;
import com.garmin.health.customlog.LoggingResult;
import com.garmin.health.customlog.LoggingStatus;
import com.garmin.health.customlog.LoggingSyncListener;
import com.garmin.health.database.dtos.HeartRateLog;
import com.garmin.health.database.dtos.StepLog;
import com.garmin.health.realtime.RealTimeDataManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * Keeps one shared instance, made by start and cleared by shutdown, so getDeviceManager throws
 * until start has run. Pairing succeeds only for the watch whose address matches watchInRange(),
 * which prefers a watch set by setWatchInRange over the garmin.watch property. setWatchInRange
 * then moves paired devices between CONNECTED and DISCONNECTED and tells the connection listeners,
 * each loop working on a copy of the list. Logging intervals live on each Device. download
 * replaces the stored logs, which one list per kind holds for all devices, with the watch's logs
 * of each source that has an interval set. hasLoggedData and getLoggedDataForDevice then filter
 * those logs by inclusive bounds, and a step entry counts only when both its start and end fall
 * inside them.
 */
public class DeviceManager {
    /** A watch: its address, name and logs (timestamps in seconds). */
    public static class Watch {
        public final String address;
        public final String name;
        public final List<HeartRateLog> heartRates;
        public final List<StepLog> steps;

        public Watch(String address, String name, List<HeartRateLog> heartRates, List<StepLog> steps) {
            this.address = address;
            this.name = name;
            this.heartRates = heartRates;
            this.steps = steps;
        }

        public long totalSteps() {
            long total = 0;
            for (StepLog s : steps) total += s.getStepCount();
            return total;
        }
    }

    private static DeviceManager instance;
    private static Watch watchInRange;

    private final Set<Device> pairedDevices = new LinkedHashSet<>();
    private final List<DeviceConnectionStateListener> connectionListeners = new ArrayList<>();
    private final List<LoggingSyncListener> syncListeners = new ArrayList<>();
    private final List<HeartRateLog> storedHeartRates = new ArrayList<>();
    private final List<StepLog> storedSteps = new ArrayList<>();
    private final RealTimeDataManager realTimeDataManager = new RealTimeDataManager();

    static void start() {
        if (instance == null) instance = new DeviceManager();
    }

    static void shutdown() { instance = null; }

    public static DeviceManager getDeviceManager() {
        if (instance == null) throw new IllegalStateException("GarminHealth is not initialized");
        return instance;
    }

    /** The watch comes into range (or, with null, leaves it): a paired watch connects or disconnects. */
    public static void setWatchInRange(Watch watch) {
        Watch left = watchInRange;
        watchInRange = watch;
        if (instance == null) return;
        Device gone = left == null ? null : instance.find(left.address);
        if (gone != null && (watch == null || !watch.address.equals(left.address))) {
            gone.setConnectionState(ConnectionState.DISCONNECTED);
            for (DeviceConnectionStateListener l : new ArrayList<>(instance.connectionListeners)) l.onDeviceDisconnected(gone);
        }
        Device came = watch == null ? null : instance.find(watch.address);
        if (came != null && came.connectionState() != ConnectionState.CONNECTED) {
            came.setConnectionState(ConnectionState.CONNECTED);
            for (DeviceConnectionStateListener l : new ArrayList<>(instance.connectionListeners)) l.onDeviceConnected(came);
        }
    }

    public static Watch watchInRange() {
        if (watchInRange != null) return watchInRange;
        String setting = System.getProperty("garmin.watch");
        if (setting == null || setting.isEmpty()) return null;
        String[] f = setting.split("\\|", -1);
        long now = System.currentTimeMillis() / 1000;
        List<HeartRateLog> hr = new ArrayList<>();
        List<StepLog> steps = new ArrayList<>();
        for (String e : f.length > 2 && !f[2].isEmpty() ? f[2].split(",") : new String[0]) {
            String[] v = e.split(":");
            hr.add(new HeartRateLog(now - Long.parseLong(v[0]) * 60, Integer.parseInt(v[1])));
        }
        for (String e : f.length > 3 && !f[3].isEmpty() ? f[3].split(",") : new String[0]) {
            String[] v = e.split(":");
            long end = now - Long.parseLong(v[0]) * 60;
            steps.add(new StepLog(end - 60, end, Long.parseLong(v[1])));
        }
        return new Watch(f[0], f.length > 1 ? f[1] : f[0], hr, steps);
    }

    public Set<Device> getPairedDevices() { return Collections.unmodifiableSet(pairedDevices); }

    /** Devices paired through the Garmin Connect app: none on this phone. */
    public Set<Device> getGcmPairedDevices() { return Collections.emptySet(); }

    public Future<Object> pair(ScannedDevice scanned, PairingCallback callback) {
        Watch watch = watchInRange();
        if (scanned == null || watch == null || !watch.address.equals(scanned.address())) {
            callback.pairingFailed(new PairingFailedException(FailureCode.DEVICE_NOT_FOUND));
            return CompletableFuture.completedFuture(null);
        }
        Device device = new Device(watch.address, watch.name);
        pairedDevices.add(device);
        callback.pairingSucceeded(device);
        for (DeviceConnectionStateListener l : new ArrayList<>(connectionListeners)) l.onDeviceConnected(device);
        return CompletableFuture.completedFuture(device);
    }

    public void forget(String address) {
        Device device = find(address);
        if (device == null) return;
        pairedDevices.remove(device);
        device.setConnectionState(ConnectionState.DISCONNECTED);
        for (DeviceConnectionStateListener l : new ArrayList<>(connectionListeners)) l.onDeviceDisconnected(device);
    }

    public void addConnectionStateListener(DeviceConnectionStateListener listener) { connectionListeners.add(listener); }

    public void addLoggingSyncListener(LoggingSyncListener listener) { syncListeners.add(listener); }

    public void removeLoggingSyncListener(LoggingSyncListener listener) { syncListeners.remove(listener); }

    public RealTimeDataManager getRealTimeDataManager() { return realTimeDataManager; }

    public Future<LoggingStatus> getLoggingState(String address, DataSource source, Consumer<LoggingStatus> callback) {
        Device device = find(address);
        LoggingStatus status;
        if (device == null || !device.supportedLoggingTypes().contains(source)) {
            status = new LoggingStatus(LoggingStatus.State.UNSUPPORTED, null);
        } else {
            Integer interval = device.loggingIntervals().get(source);
            status = new LoggingStatus(interval == null ? LoggingStatus.State.LOGGING_OFF : LoggingStatus.State.LOGGING_ON, interval);
        }
        callback.accept(status);
        return CompletableFuture.completedFuture(status);
    }

    public Future<LoggingStatus> setLoggingStateWithInterval(String address, DataSource source, boolean enabled, int interval, Consumer<LoggingStatus> callback) {
        Device device = find(address);
        if (device != null && device.supportedLoggingTypes().contains(source)) {
            if (enabled) device.loggingIntervals().put(source, interval);
            else device.loggingIntervals().remove(source);
        }
        return getLoggingState(address, source, callback);
    }

    public Future<LoggingStatus> setLoggingState(String address, DataSource source, boolean enabled, Consumer<LoggingStatus> callback) {
        return setLoggingStateWithInterval(address, source, enabled, 60, callback);
    }

    /** Copies the watch's logs to the phone, reporting the sync to the listeners. */
    void download(Device device) {
        List<LoggingSyncListener> listeners = new ArrayList<>(syncListeners);
        for (LoggingSyncListener l : listeners) l.onSyncStarted(device);
        Watch watch = watchInRange();
        if (watch == null || !watch.address.equals(device.address())) {
            Exception failure = new IllegalStateException("Device out of range");
            for (LoggingSyncListener l : listeners) l.onSyncFailed(device, failure);
            return;
        }
        storedHeartRates.clear();
        storedSteps.clear();
        if (device.loggingIntervals().containsKey(DataSource.HEART_RATE)) storedHeartRates.addAll(watch.heartRates);
        if (device.loggingIntervals().containsKey(DataSource.STEPS)) storedSteps.addAll(watch.steps);
        for (LoggingSyncListener l : listeners) l.onSyncProgress(device, 100);
        for (LoggingSyncListener l : listeners) l.onSyncComplete(device);
    }

    /** null when address is no paired device. */
    public void hasLoggedData(String address, long startTime, long endTime, Consumer<Boolean> callback) {
        if (find(address) == null) {
            callback.accept(null);
            return;
        }
        LoggingResult result = logged(startTime, endTime);
        callback.accept(!result.getHeartRateList().isEmpty() || !result.getStepList().isEmpty());
    }

    public void getLoggedDataForDevice(String address, long startTime, long endTime, Consumer<LoggingResult> callback) {
        callback.accept(find(address) == null ? null : logged(startTime, endTime));
    }

    private LoggingResult logged(long startTime, long endTime) {
        List<HeartRateLog> hr = new ArrayList<>();
        for (HeartRateLog h : storedHeartRates) {
            if (h.getTimestamp() >= startTime && h.getTimestamp() <= endTime) hr.add(h);
        }
        List<StepLog> steps = new ArrayList<>();
        for (StepLog s : storedSteps) {
            if (s.getStartTimestamp() >= startTime && s.getEndTimestamp() <= endTime) steps.add(s);
        }
        return new LoggingResult(hr, steps);
    }

    private Device find(String address) {
        for (Device d : pairedDevices) {
            if (d.address().equals(address)) return d;
        }
        return null;
    }
}
