/*
 * Enum of activity trigger kinds, each carrying its short code, with a linear reverse lookup by
 * code.
 */
package com.garmin.health;

public enum ActivityTrigger {
    ACTIVITY_END((short) 0),
    MANUAL((short) 1),
    AUTO_MULTI_SPORT((short) 2),
    FITNESS_EQUIPMENT((short) 3),
    INVALID((short) 255);

    protected short value;

    ActivityTrigger(short value) {
        this.value = value;
    }

    public static ActivityTrigger fromValue(final Short value) {
        for (ActivityTrigger targetEnum : ActivityTrigger.values()) {
            // The Short argument is unboxed here, so it must not be null. A code that matches no
            // constant falls through to INVALID.
            if (value == targetEnum.value) {
                return targetEnum;
            }
        }
        return ActivityTrigger.INVALID;
    }

    public static String nameOf(final ActivityTrigger value) {
        return value.name();
    }

    public short getValue() {
        return value;
    }

}
