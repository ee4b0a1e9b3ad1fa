/*
 * Callback through which a ResponseMessage is handed to a listener.
 */
package com.garmin.health;

public interface ResponseCallback {
    void onResponse(ResponseMessage message);
}
