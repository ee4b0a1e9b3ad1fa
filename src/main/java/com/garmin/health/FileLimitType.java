package com.garmin.health;

/**
 * Wrapper for file limit types.
 */
@SuppressWarnings("unused")
public enum FileLimitType {
    /**
     * Restriction to limit number of files saved.
     */
    NUM_PER_FILE((short)0),
    /**
     * Restriction to limit maximum file size.
     */
    MAX_PER_FILE((short)1),
    /**
     * Restriction to limit maximum storage space used by the file type.
     */
    MAX_PER_FILE_TYPE((short)2),
    /**
     * Used for all restrictions which do not match any of the previous values.
     */
    INVALID((short)255);

    /**
     * Internal short value.
     */
    protected short value;

    FileLimitType(short value) {
        this.value = value;
    }
    
    /**
     * Get a FileLimitType enum from its short value
     *
     * @param value Short value of the FileLimitType
     * @return FileLimitType object with the given value. Returns FileLimitType.INVALID if the given short value doesn't match any FileLimitType
     */
    public static FileLimitType fromValue(Short value){
        FileLimitType[] typeFileLimits = FileLimitType.values();
        for(FileLimitType typeFileLimit : typeFileLimits) {
            // A null value throws NullPointerException when it is unboxed for the comparison; an
            // unmatched value such as 3 falls through to INVALID.
            if (value == (typeFileLimit.getValue())) {
                return typeFileLimit;
            }
        }
        // INVALID is also the direct match for 255, so 255 and unknown values cannot be told
        // apart.
        return FileLimitType.INVALID;
    }
    
    /**
     * Get the name of a FileLimitType as a String
     *
     * @param type FileLimitType to get the name of
     * @return The String name of the given FileLimitType
     */
    public static String nameOf(FileLimitType type) {
        // A null type throws NullPointerException.
        return type.name();
    }

    public short getValue() {
        return value;
    }
}
