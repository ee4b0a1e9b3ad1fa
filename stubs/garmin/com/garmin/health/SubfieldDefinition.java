/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a
 * component of a FIT field: the field it fills, whether it accumulates, its width in bits, scale and offset.
 */
package com.garmin.health;

public class SubfieldDefinition {
    public final int fieldNum;
    public final boolean accumulate;
    public final int bits;
    public final double scale;
    public final double offset;

    public SubfieldDefinition(int fieldNum, boolean accumulate, int bits, double scale, double offset) {
        this.fieldNum = fieldNum;
        this.accumulate = accumulate;
        this.bits = bits;
        this.scale = scale;
        this.offset = offset;
    }
}
