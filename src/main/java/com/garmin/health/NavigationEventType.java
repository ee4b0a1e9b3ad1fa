package com.garmin.health;

/**
 * Codes 0–3 name events, and 255 marks INVALID.
 */
public enum NavigationEventType {
    NAV_STOP((short) 0),
    STATE_CHANGE((short) 1),
    GUIDANCE_POINT_LIST((short) 2),
    GUIDANCE_POINT_REACHED((short) 3),

    INVALID((short) 255);

    protected short code;

    private NavigationEventType(short code) {
        this.code = code;
    }

    /**
     * Find the type by its code, or INVALID if none matches
     */
    public static NavigationEventType fromCode(Short code) {
        for (NavigationEventType value : NavigationEventType.values()) {
            if (code.shortValue() == value.code) {
                return value;
            }
        }

        return INVALID;
    }

    /**
     * Get the name of the enum value
     */
    public static String nameOf(NavigationEventType value) {
        return value.name();
    }

    public short getCode() {
        return this.code;
    }
}
