/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a logged heart rate (timestamp in seconds).
 */
package com.garmin.health.database.dtos;

public class HeartRateLog {
    private final long timestamp;
    private final int heartRate;

    public HeartRateLog(long timestamp, int heartRate) {
        this.timestamp = timestamp;
        this.heartRate = heartRate;
    }

    public long getTimestamp() { return timestamp; }
    public int getHeartRate() { return heartRate; }

    public interface HeartRateDao {
        java.util.List<HeartRateLog> getHeartRateLogs(String macAddress, long start, long end);
        void deleteForAddressInRange(String macAddress, long start, long end);
    }
}
