/*
 * Maps summary type codes to enum constants, with 255 reserved for INVALID.
 */
package com.garmin.health;

public enum SummaryType {
    AVERAGE((short) 0),
    NORMALIZED((short) 1),
    LAP((short) 2),
    INVALID((short) 255);
    protected short value;

    private SummaryType(short value) {
        this.value = value;
    }

    public short getValue() {
        return value;
    }

    /**
     * Checks each constant in order; an unmatched code such as 3 falls through to INVALID, never
     * null.
     */
    public static SummaryType fromValue(Short value) {
        for (SummaryType type : SummaryType.values()) {
            if (value == type.value) {
                return type;
            }
        }
        return INVALID;
    }

    public static String nameOf(SummaryType type) {

        return type.name();
    }
}
