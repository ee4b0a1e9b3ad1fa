/*
 * Stand-in for the TaiDoc meter library (PCLink), which no registry serves: a ketone-meter record (value in mg/dL).
 */
package com.taidoc.pclinklibrary.meter.record;

import com.taidoc.pclinklibrary.constant.PCLinkLibraryEnum;
import java.util.Date;

public class KTRecord extends AbstractRecord {
    private final PCLinkLibraryEnum.BloodGlucoseType type2;
    private final int value;

    public KTRecord(Date measureTime, PCLinkLibraryEnum.BloodGlucoseType type2, int value) {
        super(measureTime);
        this.type2 = type2;
        this.value = value;
    }

    public PCLinkLibraryEnum.BloodGlucoseType getType2() { return type2; }
    public int getValue() { return value; }
}
