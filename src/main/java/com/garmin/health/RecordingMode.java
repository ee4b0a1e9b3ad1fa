/*
 * Maps recording mode codes to enum constants, with 255 reserved for INVALID.
 */
package com.garmin.health;

public enum RecordingMode {
    ALWAYS_ON((short) 0),
    ON_DEMAND((short) 1),
    UNKNOWN((short) 2),

    INVALID((short) 255);
    protected short value;

    private RecordingMode(short value) {
        this.value = value;
    }

    public short getValue() {
        return value;
    }

    /**
     * Scans every constant in turn; a code with no match, such as 3, gives INVALID instead of
     * null.
     */
    public static RecordingMode fromValue(Short value) {
        for (RecordingMode type : RecordingMode.values()) {
            if (value == type.value) {
                return type;
            }
        }
        return INVALID;
    }

    public static String nameOf(RecordingMode type) {

        return type.name();
    }
}
