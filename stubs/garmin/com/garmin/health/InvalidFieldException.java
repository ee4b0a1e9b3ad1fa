/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a field of a protocol message holds a value the protocol does not allow.
 */
package com.garmin.health;

public class InvalidFieldException extends Exception {
    public InvalidFieldException() {}

    public InvalidFieldException(String message) { super(message); }
}
