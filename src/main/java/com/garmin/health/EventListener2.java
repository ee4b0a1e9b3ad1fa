/*
 * Callback that is handed a DeviceEvent through its single onEvent method.
 */
package com.garmin.health;

public interface EventListener2 {
    void onEvent(DeviceEvent deviceEvent);
}
