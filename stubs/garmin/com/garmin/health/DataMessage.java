/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a data message from a device.
 */
package com.garmin.health;

public class DataMessage {
}
