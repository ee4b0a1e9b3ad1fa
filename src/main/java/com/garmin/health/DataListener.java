package com.garmin.health;

/**
 * Implemented by callers that want to receive each new data event.
 */
public interface DataListener {
    /**
     * Called with a new data event
     */
    void onData(DataEvent dataEvent);
}
