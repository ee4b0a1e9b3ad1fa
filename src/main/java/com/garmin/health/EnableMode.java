/*
 * Static table of the DISABLE and ENABLE short codes and their names, with lookups in both
 * directions.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class EnableMode {

    public static final short DISABLE = (short) 0;
    public static final short ENABLE = (short) 1;
    public static final short INVALID = FitConstants.INVALID_UINT8;

    private static final Map<Short, String> NAMES;

    static {
        NAMES = new HashMap<Short, String>();
        NAMES.put(DISABLE, "DISABLE");
        NAMES.put(ENABLE, "ENABLE");
    }

    public static String nameOf(final Short value) {
        // Unknown codes give an empty string rather than null.
        return NAMES.containsKey(value) ? NAMES.get(value) : "";
    }

    public static Short codeOf(final String name) {
        for (Map.Entry<Short, String> entry : NAMES.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        // A name not in the table, such as "ENABLED" or null, yields INVALID.
        return INVALID;
    }

}
