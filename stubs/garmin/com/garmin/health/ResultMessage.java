/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a result message from a device.
 */
package com.garmin.health;

public class ResultMessage {
}
