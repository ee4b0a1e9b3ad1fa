/*
 * Maps one-byte workout duration codes (short 0, medium 1, long 2) to constants. fromCode returns
 * INVALID for any other code and throws when unboxing a null code.
 */
package com.garmin.health;

public enum WorkoutDuration {

    SHORT((short) 0x00),

    MEDIUM((short) 0x01),

    LONG((short) 0x02),

    INVALID((short) 0xFF);

    protected short code;

    WorkoutDuration(short code) {
        this.code = code;
    }

    public static WorkoutDuration fromCode(Short code) {
        for (WorkoutDuration d : values()) {
            if (code == d.code) {
                return d;
            }
        }

        return INVALID;
    }

    public static String nameOf(WorkoutDuration code) {
        return code.name();
    }

    public short getCode() {
        return this.code;
    }
}
