/*
 * Stand-in for the TaiDoc meter library (PCLink), which no registry serves: an oxygen saturation record (the app skips it).
 */
package com.taidoc.pclinklibrary.meter.record;

import java.util.Date;

public class SpO2Record extends AbstractRecord {
    public SpO2Record(Date measureTime) { super(measureTime); }
}
