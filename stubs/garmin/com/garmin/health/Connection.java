/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a connection to a device.
 */
package com.garmin.health;

public interface Connection {
}
