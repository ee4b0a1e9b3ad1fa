/*
 * Defines the device categories and, in a static initializer run once at class load, fills the
 * public list with the name of each constant except NOTFOUND_CATEGORY, in declaration order.
 */
package com.garmin.device.pairing.devices;

import java.util.ArrayList;
import java.util.EnumSet;

/**
 * Categories of devices.
 */
public enum DeviceCategory
{
    ALL_CATEGORIES, AVIATION, FITNESS, GOLF, OUTDOOR, WELLNESS, NOTFOUND_CATEGORY;

    /** Names of all categories except {@link #NOTFOUND_CATEGORY}. */
    public static final ArrayList<String> categoryNames = new ArrayList<>(DeviceCategory.values().length - 1);

    static
    {
        final EnumSet<DeviceCategory> deviceCategories = EnumSet.allOf(DeviceCategory.class);
        for (DeviceCategory category : deviceCategories)
        {
            // Skipping this one constant is why the list's capacity above is one less than the
            // number of values.
            if (category != NOTFOUND_CATEGORY)
            {
                categoryNames.add(category.name());
            }
        }
    }
}
