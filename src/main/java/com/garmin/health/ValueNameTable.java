package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

/**
 * Hold object and object name mapping.
 */
public class ValueNameTable
{

    /**
     * Default value id.
     */
    public static final long DEFAULT_ID = CommonConstants.DEFAULT_ID;

    /**
     * Map of all IDs and associated values.
     */
    private static final Map<Long, String> NAMES = new HashMap<>();

    /**
     * Get the name associated with the input value.
     *
     * @param value
     *            Object id.
     *
     * @return The name.
     */
    public static String getName(Long value)
    {
        if (NAMES.containsKey(value))
        {
            // Unknown ids give an empty string, never null.
            return NAMES.get(value);
        }
        return "";
    }

    /**
     * Get the id associated with the input name.
     *
     * @param name
     *            Object name.
     *
     * @return The id.
     */
    public static Long getId(String name)
    {
        // Linear scan. If two ids share a name, the one found first in HashMap order wins.
        for (Map.Entry<Long, String> entry : NAMES.entrySet())
        {
            if (entry.getValue().equals(name))
            {
                return entry.getKey();
            }
        }

        // Also returned for a null name, since equals(null) is false.
        return DEFAULT_ID;
    }

}
