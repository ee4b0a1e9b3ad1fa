/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the result of a device request.
 */
package com.garmin.health;

public class Result {
}
