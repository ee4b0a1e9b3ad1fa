/*
 * Maps one-byte volume unit codes (cups 0, ounces 1, milliliters 2) to constants. fromCode returns
 * INVALID for any other code and throws when unboxing a null code.
 */
package com.garmin.health;

public enum VolumeUnit {

    CUPS((short) 0x00),
    OUNCES((short) 0x01),
    MILLILITERS((short) 0x02),
    INVALID((short) 0xFF);

    protected short code;

    VolumeUnit(short code) {
        this.code = code;
    }

    public static VolumeUnit fromCode(Short code) {
        for (VolumeUnit unit : values()) {
            if (code == unit.code) {
                return unit;
            }
        }

        return INVALID;
    }

    public static String nameOf(VolumeUnit code) {
        return code.name();
    }

    public short getCode() {
        return this.code;
    }
}
