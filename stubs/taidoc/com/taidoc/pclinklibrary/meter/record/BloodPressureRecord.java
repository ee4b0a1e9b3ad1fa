/*
 * Stand-in for the TaiDoc meter library (PCLink), which no registry serves: a blood pressure record.
 */
package com.taidoc.pclinklibrary.meter.record;

import java.util.Date;

public class BloodPressureRecord extends AbstractRecord {
    private final int systolicValue;
    private final int diastolicValue;
    private final int pulseValue;
    private final boolean arrhy;

    public BloodPressureRecord(Date measureTime, int systolicValue, int diastolicValue, int pulseValue, boolean arrhy) {
        super(measureTime);
        this.systolicValue = systolicValue;
        this.diastolicValue = diastolicValue;
        this.pulseValue = pulseValue;
        this.arrhy = arrhy;
    }

    public int getSystolicValue() { return systolicValue; }
    public int getDiastolicValue() { return diastolicValue; }
    public int getPulseValue() { return pulseValue; }
    public boolean isArrhy() { return arrhy; }
}
