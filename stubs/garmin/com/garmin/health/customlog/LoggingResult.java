/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): logged data of a time range.
 */
package com.garmin.health.customlog;

import com.garmin.health.database.dtos.HeartRateLog;
import com.garmin.health.database.dtos.StepLog;
import java.util.List;

public class LoggingResult {
    private final List<HeartRateLog> heartRateList;
    private final List<StepLog> stepList;

    public LoggingResult(List<HeartRateLog> heartRateList, List<StepLog> stepList) {
        this.heartRateList = heartRateList;
        this.stepList = stepList;
    }

    public List<HeartRateLog> getHeartRateList() { return heartRateList; }
    public List<StepLog> getStepList() { return stepList; }
}
