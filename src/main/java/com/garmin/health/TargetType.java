package com.garmin.health;

/**
 * Enum class contains the supported target types.
 * 
 *
 */
public enum TargetType {
    /**
     * Codes are 0 and 1. INVALID is 0xFF, which is 255 as a short.
     */
    HUMAN((short) 0x0000),
    DOG((short) 0x0001),
    INVALID((short) 0xFF);

    protected short code;

    private TargetType(short i) {
        code = i;
    }

    /**
     * Returns the target type corresponding to the code.
     * 
     * @param i code to associated target.
     * @return the target associated with the code.
     */
    public static TargetType fromCode(Short i) {
        // A null argument throws NullPointerException. Unknown codes, and 0xFF itself, return
        // INVALID.
        for (TargetType e : values()) {
            if (i.shortValue() == e.code) {
                return e;
            }
        }

        return INVALID;
    }

    /**
     * Gets the name of specific target type constant.
     * 
     * @param i the target type.
     * @return the name of the constant.
     */
    public static String nameOf(TargetType i) {
        return i.name();
    }

    /**
     * Gets the code value for the specific code in this item.
     * 
     * @return The internal code for the item.
     */
    public short getCode() {
        return code;
    }
}
