/*
 * Stand-in for the TaiDoc meter library (PCLink), which no registry serves: a stored meter record.
 */
package com.taidoc.pclinklibrary.meter.record;

import java.util.Date;

public abstract class AbstractRecord {
    private final Date measureTime;

    protected AbstractRecord(Date measureTime) { this.measureTime = measureTime; }

    public Date getMeasureTime() { return measureTime; }
}
