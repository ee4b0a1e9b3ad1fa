/*
 * Callback interface whose single method receives the Notification2 result on completion.
 */
package com.garmin.health;

public interface Callback2 {
    void onComplete(Notification2 result);
}
