/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a device's response.
 */
package com.garmin.health;

public class ResponseMessage {
}
