/*
 * Maps goal kinds to short codes and back, returning INVALID for any unlisted code such as 5.
 */
package com.garmin.health;

public enum GoalType {
    SMART((short)0),
    TIME((short)1),
    DISTANCE((short)2),

    INVALID((short)255);

    protected short value;

    private GoalType(short value) {
        this.value = value;
    }

    public static GoalType fromValue(Short value) {
        for (GoalType goalType : GoalType.values()) {
            // The Short argument is unboxed here, so a null value throws NullPointerException.
            if (value == goalType.value) return goalType;
        }
        return GoalType.INVALID;
    }

    public static String toName(GoalType goalType) {
        return goalType.name();
    }

    /** value for GoalType */
    public short getValue() { return value; }
}
