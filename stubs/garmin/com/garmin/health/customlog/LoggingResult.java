/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): logged data of a time range.
 */
package com.garmin.health.customlog;

import com.garmin.health.database.dtos.HeartRateLog;
import com.garmin.health.database.dtos.HeartRateVariabilityLog;
import com.garmin.health.database.dtos.PulseOxLog;
import com.garmin.health.database.dtos.RawAccelerometerLog;
import com.garmin.health.database.dtos.RawEcgLog;
import com.garmin.health.database.dtos.RawPpgLog;
import com.garmin.health.database.dtos.RespirationLog;
import com.garmin.health.database.dtos.StepLog;
import com.garmin.health.database.dtos.StressLog;
import com.garmin.health.database.dtos.ZeroCrossingLog;
import java.util.ArrayList;
import java.util.List;

public class LoggingResult {
    private List<HeartRateLog> heartRateList;
    private List<StepLog> stepList;
    private List<HeartRateVariabilityLog> hrvList = new ArrayList<>();
    private List<ZeroCrossingLog> zeroCrossingList = new ArrayList<>();
    private List<PulseOxLog> pulseOxList = new ArrayList<>();
    private List<StressLog> stressList = new ArrayList<>();
    private List<RespirationLog> respirationList = new ArrayList<>();
    private List<RawAccelerometerLog> rawAccelerometerList = new ArrayList<>();
    private List<RawPpgLog> rawPpgList = new ArrayList<>();
    private List<RawEcgLog> rawEcgList = new ArrayList<>();

    public LoggingResult() {
        this(new ArrayList<>(), new ArrayList<>());
    }

    public LoggingResult(List<HeartRateLog> heartRateList, List<StepLog> stepList) {
        this.heartRateList = heartRateList;
        this.stepList = stepList;
    }

    public List<HeartRateLog> getHeartRateList() { return heartRateList; }
    public List<StepLog> getStepList() { return stepList; }

    public void setHeartRateList(List<HeartRateLog> list) { heartRateList = list; }
    public void setStepList(List<StepLog> list) { stepList = list; }
    public void setHrvList(List<HeartRateVariabilityLog> list) { hrvList = list; }
    public void setZeroCrossingList(List<ZeroCrossingLog> list) { zeroCrossingList = list; }
    public void setPulseOxList(List<PulseOxLog> list) { pulseOxList = list; }
    public void setStressList(List<StressLog> list) { stressList = list; }
    public void setRespirationList(List<RespirationLog> list) { respirationList = list; }
    public void setRawAccelerometerList(List<RawAccelerometerLog> list) { rawAccelerometerList = list; }
    public void setRawPpgList(List<RawPpgLog> list) { rawPpgList = list; }
    public void setRawEcgList(List<RawEcgLog> list) { rawEcgList = list; }
}
