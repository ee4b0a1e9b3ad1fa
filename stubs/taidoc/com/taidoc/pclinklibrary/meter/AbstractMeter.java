/*
 * Stand-in for the TaiDoc meter library (PCLink), which no registry serves: a connected meter. Its model, serial
 * number, stored records and the reading its blood pressure measurement gives are what the caller who
 * built it gave (a test, or MeterManager from the setting taidoc.meter).
 */
package com.taidoc.pclinklibrary.meter;

import com.taidoc.pclinklibrary.constant.PCLinkLibraryEnum;
import com.taidoc.pclinklibrary.meter.record.AbstractRecord;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AbstractMeter {
    public static class DeviceModel {
        private final String projectCode;
        DeviceModel(String projectCode) { this.projectCode = projectCode; }
        public String getProjectCode() { return projectCode; }
    }

    public static class SerialNumberRecord {
        private final String serialNumber;
        SerialNumberRecord(String serialNumber) { this.serialNumber = serialNumber; }
        public String getSerialNumber() { return serialNumber; }
    }

    public static class StorageNumberAndNewestIndex {
        private final int storageNumber;
        StorageNumberAndNewestIndex(int storageNumber) { this.storageNumber = storageNumber; }
        public int getStorageNumber() { return storageNumber; }
    }

    public static class SystemClock {
        private final Date systemClockTime;
        SystemClock(Date time) { this.systemClockTime = time; }
        public Date getSystemClockTime() { return systemClockTime; }
    }

    private final String name;
    private final String address;
    private final String projectCode;
    private final String serialNumber;
    private final List<AbstractRecord> records;
    private final int[] pendingMeasurement;
    private Date clock = new Date();
    private boolean on = true;
    private volatile boolean measuring;

    /** records newest first, as the meter stores them; pendingMeasurement, the reading a measurement gives, is {sys, dia, pulse} or null. */
    public AbstractMeter(String name, String address, String projectCode, String serialNumber,
            List<AbstractRecord> records, int[] pendingMeasurement) {
        this.name = name;
        this.address = address;
        this.projectCode = projectCode;
        this.serialNumber = serialNumber;
        this.records = new ArrayList<>(records);
        this.pendingMeasurement = pendingMeasurement;
    }

    public String getName() { return name; }
    public String getAddress() { return address; }
    public int[] getPendingMeasurement() { return pendingMeasurement; }
    public boolean isMeasuring() { return measuring; }

    /** Runs a blood pressure measurement: the meter measures while the cuff works, then gives its reading (null: none). */
    public int[] measure() {
        measuring = true;
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            measuring = false;
        }
        return pendingMeasurement;
    }
    public boolean isOn() { return on; }

    public DeviceModel getDeviceModel() { return new DeviceModel(projectCode); }
    public SerialNumberRecord getSerialNumberRecord() { return new SerialNumberRecord(serialNumber); }
    public SystemClock getSystemClock() { return new SystemClock(clock); }
    public void setSystemClock(Date date) { clock = date; }

    public StorageNumberAndNewestIndex getStorageNumberAndNewestIndex(PCLinkLibraryEnum.User user) {
        return new StorageNumberAndNewestIndex(records.size());
    }

    public AbstractRecord getStorageDataRecord(int index, PCLinkLibraryEnum.User user) {
        return records.get(index);
    }

    public void turnOffMeterOrBluetooth(int mode) { on = false; }

    @Override
    public String toString() { return "Meter " + name; }
}
