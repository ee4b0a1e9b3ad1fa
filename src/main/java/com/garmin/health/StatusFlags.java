/*
 * Names the bit fields packed into one status value: use in the low two bits, system state in the
 * next two, battery in bits four and five, and location in the top two. nameOf and parseValue
 * translate single field values to and from their constant names.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public class StatusFlags {
    public static final short USE_MASK = 3;
    public static final short USE_INACTIVE = 0;
    public static final short USE_ACTIVE = 1;
    public static final short SYSTEM_MASK = 12;
    public static final short SYSTEM_NONE = 0;
    public static final short SYSTEM_ERROR = 4;
    public static final short SYSTEM_WARNING = 8;
    public static final short BATTERY_MASK = 48;
    public static final short BATTERY_NONE = 0;
    public static final short BATTERY_GOOD = 16;
    public static final short BATTERY_OK = 32;
    public static final short BATTERY_BITS = 48;
    public static final short LOCATION_MASK = 192;
    public static final short LOCATION_NONE = 0;
    public static final short LOCATION_MIDSOLE = 64;
    public static final short LOCATION_CHEST = 128;
    public static final short LOCATION_BITS = 192;
    public static final short DEFAULT_VALUE = CommonConstants.INVALID_VALUE;

    /**
     * Holds one name per number, so of the four zero-valued constants only USE_INACTIVE is
     * registered. BATTERY_BITS and LOCATION_BITS, which equal their masks, are absent.
     */
    private static final Map<Short, String> VALUE_NAMES = new HashMap<>();
    static {
        VALUE_NAMES.put(USE_MASK, "USE_MASK");
        VALUE_NAMES.put(USE_INACTIVE, "USE_INACTIVE");
        VALUE_NAMES.put(USE_ACTIVE, "USE_ACTIVE");
        VALUE_NAMES.put(SYSTEM_MASK, "SYSTEM_MASK");
        VALUE_NAMES.put(SYSTEM_ERROR, "SYSTEM_ERROR");
        VALUE_NAMES.put(SYSTEM_WARNING, "SYSTEM_WARNING");
        VALUE_NAMES.put(BATTERY_MASK, "BATTERY_MASK");
        VALUE_NAMES.put(BATTERY_GOOD, "BATTERY_GOOD");
        VALUE_NAMES.put(BATTERY_OK, "BATTERY_OK");
        VALUE_NAMES.put(LOCATION_MASK, "LOCATION_MASK");
        VALUE_NAMES.put(LOCATION_MIDSOLE, "LOCATION_MIDSOLE");
        VALUE_NAMES.put(LOCATION_CHEST, "LOCATION_CHEST");
    }

    /**
     * Expects one field's value, not a whole status: 97 gives an empty string, while 97 &
     * BATTERY_MASK is 32 and names BATTERY_OK. A null code also gives an empty string.
     */
    public static String nameOf(Short code) {
        if (VALUE_NAMES.containsKey(code)) {
            return VALUE_NAMES.get(code);
        }
        else {
            return "";
        }
    }

    /**
     * Names missing from the map, such as SYSTEM_NONE or BATTERY_BITS, return DEFAULT_VALUE.
     */
    public static Short parseValue(String name) {
        for (Map.Entry<Short, String> entry : VALUE_NAMES.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        return DEFAULT_VALUE;
    }

}
