package com.garmin.health;

/**
 * The different genders in the app
 */
public enum Gender {
    FEMALE((short) 0),
    MALE((short) 1),
    /**
     * Any unmatched value resolves to this constant in fromValue.
     */
    INVALID((short) 0xFF),
    ;

    protected short value;

    Gender(short value) {
        this.value = value;
    }

    /**
     * Retrieves the gender corresponding to a specific value
     *
     * @param value The corresponding value
     * @return The Gender corresponding to the value
     */
    public static Gender fromValue(Short value) {
        // The Short argument is unboxed for the comparison, so a null value throws
        // NullPointerException.
        for (Gender g : Gender.values()) {
            if (value == g.value) {
                return g;
            }
        }
        return INVALID;
    }

    /**
     * Retrieves gender's name
     *
     * @param gender gender to process
     * @return The corresponding name
     */
    public static String nameOf(Gender gender) {
        return gender.name();
    }

    public short getValue() {
        return value;
    }
}
