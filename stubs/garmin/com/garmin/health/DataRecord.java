/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): one record of a FIT record buffer, copied out of it.
 */
package com.garmin.health;

import java.util.Arrays;

public class DataRecord {
    private final byte[] data;
    private byte mode;

    public DataRecord(byte[] buffer, int offset, int length) {
        data = Arrays.copyOfRange(buffer, offset, offset + length);
    }

    public void setMode(byte mode) { this.mode = mode; }
}
