/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the listener
 * that a request's sender hands the message router with the request. No file calls a member of it.
 */
package com.garmin.health;

public interface ResultListener3 {
}
