/*
 * Maps one-byte body position codes to constants and back; the four positions differ only in the
 * top two bits (0x00, 0x40, 0x80, 0xC0).
 */
package com.garmin.health;

public enum BodyPosition {

    SEATED((short) 0x00),

    UNCERTAIN_SEATED((short) 0x40),

    UNCERTAIN_STANDING((short) 0xC0),
    
    STANDING((short) 0x80),

    INVALID((short) 0xFF);

    protected short code;

    BodyPosition(short code) {
        this.code = code;
    }

    public static BodyPosition fromCode(Short code) {
        for (BodyPosition bodyPosition : values()) {
            // Exact match only, so 0x41 gives INVALID. The Short is unboxed, so null throws
            // NullPointerException.
            if (code == bodyPosition.code) {
                return bodyPosition;
            }
        }

        return INVALID;
    }

    public static String nameOf(BodyPosition code) {
        return code.name();
    }

    public short getCode() {
        return this.code;
    }
}
