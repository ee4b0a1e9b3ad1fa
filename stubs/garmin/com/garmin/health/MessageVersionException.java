/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a protocol message of a version that is not understood.
 */
package com.garmin.health;

public class MessageVersionException extends Exception {
    public MessageVersionException() {}

    public MessageVersionException(String message) { super(message); }
}
