/*
 * Maps visibility codes 0, 1 and 255 to constants, and fromCode returns INVALID for any code that
 * no constant carries.
 */
package com.garmin.health;

/**
 * Represents a visibility value.
 *
 */
public enum Visibility {

    PRIVATE((short)0),

    PUBLIC((short)1),

    /**
     * INVALID - used for invalid values
     */
    INVALID((short)255);

    protected short code;

    private Visibility(short code) {
        this.code = code;
    }

    /**
     * A null code fails on unboxing with NullPointerException; code 2, for example, matches
     * nothing and yields INVALID.
     */
    public static Visibility fromCode(Short code) {
        for (Visibility visibility : Visibility.values()) {
            if (code == visibility.code)
                return visibility;
        }

        return INVALID;
    }

    public static String toName(Visibility visibility) {
        return visibility.name();
    }

    public short getCode() {
        return code;
    }
}
