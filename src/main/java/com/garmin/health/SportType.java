/*
 * Holds a sport code and maps codes to names and back through a static table that has entries only
 * for CYCLING and RUNNING. fromValue wraps any code without checking it. getName returns an empty
 * string for a code with no entry, and getCode returns UNKNOWN for a name with no match.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * Sport type codes and their names.
 *
 */
public class SportType {

    /**
     * Constants representing different sport types.
     */
    public final static short UNKNOWN = Constants.INVALID_SPORT_TYPE;
    public final static short CYCLING = 0x01;
    public final static short RUNNING = 0x02;

    /** The code of a sport read from a message field. */
    public final short value;

    private SportType(short value) {
        this.value = value;
    }

    /**
     * The Short is unboxed for the constructor, so a null argument throws NullPointerException.
     */
    public static SportType fromValue(Short value) {
        return new SportType(value);
    }

    private final static Map<Short, String> names;

    static {
        names = new HashMap<Short, String>();
        names.put(CYCLING, "CYCLING");
        names.put(RUNNING, "RUNNING");
    }

    public static String getName(Short code) {
        if (names.containsKey(code)) {
            return names.get(code);
        } else {
            return "";
        }
    }

    public static Short getCode(String name) {
        // Linear scan over the two entries; names are distinct, so at most one matches.
        for (Map.Entry<Short, String> entry : names.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        return UNKNOWN;
    }
}
