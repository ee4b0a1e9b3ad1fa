/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the details of a sensor sample.
 */
package com.garmin.health;

public class SensorDetails {
}
