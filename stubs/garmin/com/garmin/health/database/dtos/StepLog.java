/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): logged steps of an interval (timestamps in seconds).
 */
package com.garmin.health.database.dtos;

public class StepLog {
    private final long startTimestamp;
    private final long endTimestamp;
    private final long stepCount;

    public StepLog(long startTimestamp, long endTimestamp, long stepCount) {
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.stepCount = stepCount;
    }

    public long getStartTimestamp() { return startTimestamp; }
    public long getEndTimestamp() { return endTimestamp; }
    public long getStepCount() { return stepCount; }

    public interface StepDao {
        java.util.List<StepLog> getStepLogs(String macAddress, long start, long end);
        void deleteForAddressInRange(String macAddress, long start, long end);
    }
}
