/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a protocol message ended before all of its fields.
 */
package com.garmin.health;

public class IncompleteMessageException extends Exception {
    public IncompleteMessageException() {}

    public IncompleteMessageException(String message) { super(message); }
}
