/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the registry of the receivers that the SDK registers for the devices it knows.
 */
package com.garmin.health;

import android.content.Context;

public class DeviceDefinitionManager extends ReceiverRegistry {
    public DeviceDefinitionManager(Context context) {
        super(context);
    }
}
