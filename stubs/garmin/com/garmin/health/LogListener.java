/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): told of a log collector's progress.
 */
package com.garmin.health;

public interface LogListener {
}
