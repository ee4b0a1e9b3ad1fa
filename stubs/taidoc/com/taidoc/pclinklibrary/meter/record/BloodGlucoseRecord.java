/*
 * Stand-in for the TaiDoc meter library (PCLink), which no registry serves: a glucose record (mg/dL).
 */
package com.taidoc.pclinklibrary.meter.record;

import java.util.Date;

public class BloodGlucoseRecord extends AbstractRecord {
    private final int glucoseValue;

    public BloodGlucoseRecord(Date measureTime, int glucoseValue) {
        super(measureTime);
        this.glucoseValue = glucoseValue;
    }

    public int getGlucoseValue() { return glucoseValue; }
}
