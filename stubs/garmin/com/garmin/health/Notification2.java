/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a notification that a device sent.
 */
package com.garmin.health;

public class Notification2 {
}
