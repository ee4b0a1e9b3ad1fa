/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): publishes a watch's events and the results
 * of its commands to the app. Nothing implements it here.
 */
package com.garmin.health;

import android.os.Bundle;

public interface Broadcaster {
    void broadcast(String action, Bundle extras);

    void send(String action, Bundle extras);
}
