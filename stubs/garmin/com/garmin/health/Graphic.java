/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a picture that an app sets on a watch.
 */
package com.garmin.health;

public class Graphic {
}
