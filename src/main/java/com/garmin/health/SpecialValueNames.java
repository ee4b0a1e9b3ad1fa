/*
 * Maps special field codes to display names and back; only INFINITE is registered.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class SpecialValueNames {

    public static final short INFINITE_CODE = (short) 0x0000;
    public static final short INVALID_CODE = FitConstants.SHORT_INVALID;

    private static final Map<Short, String> namesByCode = new HashMap<>();

    static {
        namesByCode.put(INFINITE_CODE, "INFINITE");
    }

    public static String nameFor(Short code) {
        // Codes with no name, including INVALID_CODE and null, get an empty string.
        if (namesByCode.containsKey(code)) return namesByCode.get(code);
        return "";
    }

    public static Short codeFor(String name) {
        // Scans the map for a matching name; an unknown or null name yields INVALID_CODE.
        for (Map.Entry<Short, String> entry : namesByCode.entrySet()) if (entry.getValue().equals(name)) return entry.getKey();
        return INVALID_CODE;
    }
}
