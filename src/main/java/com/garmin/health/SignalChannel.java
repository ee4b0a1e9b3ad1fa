/*
 * Constants for a signal channel byte: the low nibble selects channel REF, A or B, and bit 0x80
 * marks a rising edge. Names can be looked up in both directions.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class SignalChannel {
    public static final short CHANNEL_MASK = 0x0F; // mask which limits the value to a signal channel
    public static final short CHANNEL_REF = 0x00;
    public static final short CHANNEL_A = 0x01;
    public static final short CHANNEL_B = 0x02;

    public static final short RISING_EDGE = 0x80;

    public static final short DEFAULT_VALUE = CommonConstants.SIGNAL_CHANNEL_INVALID;

    /**
     * Holds the mask itself as CH_MASK. A combined value such as CHANNEL_A | RISING_EDGE (0x81)
     * has no entry, so nameOf returns the empty string for it.
     */
    private static final Map<Short,String> names;

    static {
        names = new HashMap<Short, String>();
        names.put(CHANNEL_MASK, "CH_MASK");
        names.put(CHANNEL_REF, "CH_REF");
        names.put(CHANNEL_A, "CH_A");
        names.put(CHANNEL_B, "CH_B");
        names.put(RISING_EDGE, "RISING");
    }

    public static String nameOf(Short value) {
        if(names.containsKey(value)) {
            return names.get(value);
        } else {
            return "";
        }
    }

    public static Short fromName(String name) {
        for(Map.Entry<Short, String> entry : names.entrySet()) {
            if(entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }

        // Unknown or null names fall back to DEFAULT_VALUE.
        return DEFAULT_VALUE;
    }
}
