/*
 * Maps the two manufacturer range bounds to their names and back. When there is no match it falls
 * back to an empty name or to MFG_RANGE_UNKNOWN.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * MFG_RANGE codes.
 */
public class MfgRangeCodes {
    public static final int MFG_RANGE_MIN = 0xFF00;
    public static final int MFG_RANGE_MAX = 0xFFFE;
    public static final int MFG_RANGE_UNKNOWN = CommonConstants.UNKNOWN_VALUE;

    private static final Map<Integer, String> nameByValue = new HashMap<>();

    static {
        nameByValue.put(MFG_RANGE_MIN, "MFG_RANGE_MIN");
        nameByValue.put(MFG_RANGE_MAX, "MFG_RANGE_MAX");
    }

    public static String getNameForValue(Integer value) {
        // Any value other than 0xFF00 or 0xFFFE, null included, gives an empty string.
        return nameByValue.containsKey(value) ? nameByValue.get(value) : "";
    }

    public static Integer getValueForName(String name) {
        // Scans the two entries in turn; e.g. "MFG_RANGE_MAX" yields 0xFFFE.
        for (Map.Entry<Integer, String> entry : nameByValue.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        return MFG_RANGE_UNKNOWN;
    }
}
