/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): told when a pairing session ends.
 */
package com.garmin.health;

public interface SessionCallback {
    void onComplete(boolean success);
}
