/*
 * Stand-in for the TaiDoc meter library (PCLink), which no registry serves: a weight record.
 */
package com.taidoc.pclinklibrary.meter.record;

import java.util.Date;

public class WeightScaleRecord extends AbstractRecord {
    private final double weight;

    public WeightScaleRecord(Date measureTime, double weight) {
        super(measureTime);
        this.weight = weight;
    }

    public double getWeight() { return weight; }
}
