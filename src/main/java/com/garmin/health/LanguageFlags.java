/*
 * One-bit flags for eight languages, filling bits 0x01 through 0x80 of a byte, with name lookups
 * in both directions.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class LanguageFlags {
    public static final short DUTCH = 0x01;
    public static final short FINNISH = 0x02;
    public static final short GREEK = 0x04;
    public static final short HUNGARIAN = 0x08;
    public static final short NORWEGIAN = 0x10;
    public static final short POLISH = 0x20;
    public static final short PORTUGUESE = 0x40;
    public static final short SLOVAKIAN = 0x80;

    public static final short INVALID = CommonConstants.LANGUAGE_BITS_INVALID;

    /**
     * Keyed by single flags only, so a combined mask such as DUTCH | GREEK (0x05) is not found,
     * and toName returns the empty string for it.
     */
    private static final Map<Short,String> names;
    static {
        names = new HashMap<Short, String>();
        names.put(DUTCH, "DUTCH");
        names.put(FINNISH, "FINNISH");
        names.put(GREEK, "GREEK");
        names.put(HUNGARIAN, "HUNGARIAN");
        names.put(NORWEGIAN, "NORWEGIAN");
        names.put(POLISH, "POLISH");
        names.put(PORTUGUESE, "PORTUGUESE");
        names.put(SLOVAKIAN, "SLOVAKIAN");
    }

    public static String toName(Short value) {
        if(names.containsKey(value)) {
            return names.get(value);
        } else {
            return "";
        }
    }

    /**
     * Scans the eight entries using equals, so names are case-sensitive; an unknown or null name
     * returns INVALID.
     */
    public static Short fromName(String name) {
        for(Map.Entry<Short,String> entry : names.entrySet()) {
            if(entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }

        return INVALID;
    }
}
