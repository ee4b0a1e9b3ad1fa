/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): logged data of a device.
 */
package com.garmin.health;

public class LoggingData {
}
