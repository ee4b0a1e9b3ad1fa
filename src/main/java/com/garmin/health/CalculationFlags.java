/*
 * Names single-bit calculation flags and converts between a flag value and its name. Each flag
 * occupies its own bit.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class CalculationFlags {
    public static final long DISABLE_TOLERANCES = 0x00000001L;
    public static final long CALCULATE_DURING_STOPS = 0x00000002L;
    public static final long STANDARD_PR = 0x00000004L;
    public static final long DISPLAY_ON_DEVICE = 0x00000008L;
    public static final long NEW_RECORD_TO_DISPLAY = 0x00000010L;

    public static final long INVALID = CommonConstants.CALCULATION_FLAGS_INVALID;

    /**
     * Filled once in the static block, keyed by single flags only. A combined value such as
     * DISABLE_TOLERANCES | CALCULATE_DURING_STOPS (0x03) has no entry, so nameOf returns the empty
     * string for it, as it does for null.
     */
    private static final Map<Long,String> names;
    static {
        names = new HashMap<Long, String>();
        names.put(DISABLE_TOLERANCES, "DISABLE_TOLERANCES");
        names.put(CALCULATE_DURING_STOPS, "CALCULATE_DURING_STOPS");
        names.put(STANDARD_PR, "STANDARD_PR");
        names.put(DISPLAY_ON_DEVICE, "DISPLAY_ON_DEVICE");
        names.put(NEW_RECORD_TO_DISPLAY, "NEW_RECORD_TO_DISPLAY");
    }

    public static String nameOf(Long value) {
        if(names.containsKey(value)) {
            return names.get(value);
        } else {
            return "";
        }
    }

    /**
     * Linear scan of the five entries using equals, so names are case-sensitive; an unknown or
     * null name returns INVALID.
     */
    public static Long fromName(String name) {
        for(Map.Entry<Long,String> entry : names.entrySet()) {
            if(entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }

        return INVALID;
    }
}
