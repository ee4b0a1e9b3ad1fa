/*
 * Converts short acclimation-mode codes to names and back through one static HashMap filled at
 * class load. INVALID is given no entry.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class AcclimationMode {

    public static final short OFF = (short) 0;
    public static final short ACCLIMATION = (short) 1;
    public static final short SLEEP_TRACKING = (short) 2;
    public static final short RESERVED = (short) 128;
    public static final short INVALID = FitConstants.INVALID_UINT8;

    private static final Map<Short, String> NAMES;

    static {
        NAMES = new HashMap<Short, String>();
        NAMES.put(OFF, "OFF");
        NAMES.put(ACCLIMATION, "ACCLIMATION");
        NAMES.put(SLEEP_TRACKING, "SLEEP_TRACKING");
        NAMES.put(RESERVED, "RESERVED");
    }

    public static String nameOf(final Short value) {
        // Codes without a map entry, and a null argument, yield an empty string rather than null.
        return NAMES.containsKey(value) ? NAMES.get(value) : "";
    }

    public static Short codeOf(final String name) {
        for (Map.Entry<Short, String> entry : NAMES.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        // This is reached when no name matches, a null name included, because equals is called on
        // each stored name.
        return INVALID;
    }

}
