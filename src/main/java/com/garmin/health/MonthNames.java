/*
 * Maps month numbers 1 to 12 to upper-case English names and back, through one static table filled
 * when the class loads. getMonthName returns an empty string for any number not in the table, null
 * included. getMonthNumber returns UNKNOWN_MONTH, taken from CommonConstants.INVALID_VALUE, when
 * no name matches.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class MonthNames {
    public static final short JANUARY = 1;
    public static final short FEBRUARY = 2;
    public static final short MARCH = 3;
    public static final short APRIL = 4;
    public static final short MAY = 5;
    public static final short JUNE = 6;
    public static final short JULY = 7;
    public static final short AUGUST = 8;
    public static final short SEPTEMBER = 9;
    public static final short OCTOBER = 10;
    public static final short NOVEMBER = 11;
    public static final short DECEMBER = 12;
    public static final short UNKNOWN_MONTH = CommonConstants.INVALID_VALUE;

    /**
     * Keys are boxed Short values, and lookups match them by numeric value through Short.equals.
     */
    private static final Map<Short, String> MONTH_NAMES = new HashMap<>();
    static {
        MONTH_NAMES.put(MonthNames.JANUARY, "JANUARY");
        MONTH_NAMES.put(MonthNames.FEBRUARY, "FEBRUARY");
        MONTH_NAMES.put(MonthNames.MARCH, "MARCH");
        MONTH_NAMES.put(MonthNames.APRIL, "APRIL");
        MONTH_NAMES.put(MonthNames.MAY, "MAY");
        MONTH_NAMES.put(MonthNames.JUNE, "JUNE");
        MONTH_NAMES.put(MonthNames.JULY, "JULY");
        MONTH_NAMES.put(MonthNames.AUGUST, "AUGUST");
        MONTH_NAMES.put(MonthNames.SEPTEMBER, "SEPTEMBER");
        MONTH_NAMES.put(MonthNames.OCTOBER, "OCTOBER");
        MONTH_NAMES.put(MonthNames.NOVEMBER, "NOVEMBER");
        MONTH_NAMES.put(MonthNames.DECEMBER, "DECEMBER");
    }

    public static String getMonthName(Short monthNumber) {
        String monthName = "";
        // The containsKey check means an unknown or null number yields "" rather than null.
        if (MONTH_NAMES.containsKey(monthNumber)) {
            monthName = MONTH_NAMES.get(monthNumber);
        }

        return monthName;
    }

    public static Short getMonthNumber(String monthName) {
        // Scans the table entries in turn with exact, case-sensitive matching: "MARCH" gives 3,
        // while "March" or a null name gives UNKNOWN_MONTH.
        for (Map.Entry<Short, String> entry : MONTH_NAMES.entrySet()) {
            if (entry.getValue().equals(monthName)) {
                return entry.getKey();
            }
        }

        return UNKNOWN_MONTH;
    }
}
