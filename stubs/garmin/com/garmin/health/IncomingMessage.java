/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a message that a device sent.
 */
package com.garmin.health;

public class IncomingMessage {
}
