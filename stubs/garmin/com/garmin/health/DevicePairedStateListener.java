/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a listener to the pairing of devices; our files only register and remove it.
 */
package com.garmin.health;

public interface DevicePairedStateListener {
}
