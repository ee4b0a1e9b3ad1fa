/*
 * Maps heart-rate type codes to enum constants, with 255 reserved for INVALID.
 */
package com.garmin.health;

public enum HeartRateType {
    BPM((short) 0),
    MAX((short) 1),
    RESERVE((short) 2),

    INVALID((short) 255);
    protected short value;

    private HeartRateType(short value) {
        this.value = value;
    }

    public short getValue() {
        return value;
    }

    /**
     * Scans every constant in turn; a code with no match, such as 3, returns INVALID rather than
     * null.
     */
    public static HeartRateType fromValue(Short value) {
        for (HeartRateType type : HeartRateType.values()) {
            if (value == type.value) {
                return type;
            }
        }
        return INVALID;
    }

    public static String nameOf(HeartRateType type) {

        return type.name();
    }
}
