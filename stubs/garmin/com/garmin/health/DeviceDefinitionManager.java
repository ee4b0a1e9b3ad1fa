/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the definitions of the devices the SDK knows.
 */
package com.garmin.health;

import android.content.Context;

public class DeviceDefinitionManager {
    private final Context context;

    public DeviceDefinitionManager(Context context) {
        this.context = context;
    }
}
