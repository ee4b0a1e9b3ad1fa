/*
 * Maps the short codes of control kinds to enum constants and back; codes that match no constant
 * resolve to INVALID.
 */
package com.garmin.health;

public enum ControlType {
    SELECT_ONE((short) 0),
    SELECT_MULTIPLE((short) 1),
    NUMBER((short) 2),
    STRING((short) 3),
    BAR_GRAPH((short) 4),
    TEXT_PAGE((short) 5),
    INVALID((short) 255);

    public static ControlType fromCode(Short code) {
        for (ControlType type : values()) {
            // The Short argument is unboxed for this comparison, so a null code throws
            // NullPointerException instead of returning INVALID.
            if (code == type.code) {
                return type;
            }
        }
        return ControlType.INVALID;
    }

    public static String toName(ControlType type) {
        return type.name();
    }

    protected short code;

    ControlType(short code) {
        this.code = code;
    }

    public short getCode() {
        return this.code;
    }

}
