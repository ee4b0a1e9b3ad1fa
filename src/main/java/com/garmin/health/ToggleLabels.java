/*
 * Maps long values to display labels, holding only 0 as OFF. getLabel returns an empty string for
 * any other value, and getValueForLabel returns DEFAULT_VALUE for any label other than OFF.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class ToggleLabels {
    public static final long OFF_VALUE = 0L;
    public static final long DEFAULT_VALUE = CommonConstants.TOGGLE_LABEL_FALLBACK;

    private static final Map<Long, String> LABELS = new HashMap<>();

    static {
        LABELS.put(OFF_VALUE, "OFF");
    }

    public static String getLabel(Long value) {
        return LABELS.containsKey(value) ? LABELS.get(value) : "";
    }

    public static Long getValueForLabel(String label) {
        for (Map.Entry<Long, String> entry : LABELS.entrySet()) {
            if (entry.getValue().equals(label)) {
                return entry.getKey();
            }
        }
        return DEFAULT_VALUE;
    }
}
