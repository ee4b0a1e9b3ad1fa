/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a
 * message of the device protocol, as a message filter is asked about it.
 */
package com.garmin.health;

public class ProtocolMessage {
}
