/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the stages of a connection to a watch.
 */
package com.garmin.health;

public enum ConnectionState2 {
    CONNECTING, CONNECTING_SUCCESS, CONNECTING_FAILURE, CONNECTING_TIMEOUT
}
