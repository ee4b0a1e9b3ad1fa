/*
 * Callback interface through which an EventMessage2 is delivered to a listener.
 */
package com.garmin.health;

public interface EventCallback {
    void onEvent(EventMessage2 event);
}
