/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a device that did not do what it was asked.
 */
package com.garmin.health;

public class DeviceFailureException extends Exception {
    public DeviceFailureException(String message) {
        super(message);
    }
}
