/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the
 * description of a message type that a message filter is asked about.
 */
package com.garmin.health;

public class MessageDescription {
}
