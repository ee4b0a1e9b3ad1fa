package com.garmin.health;

/**
 * Single-method callback that handles one Event per call.
 */
public interface EventListener {

    /**
     * @param event the event that this listener should handle
     */
    void onEvent(Event event);
}
