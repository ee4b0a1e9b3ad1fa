/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): an item of a list that a device sends.
 */
package com.garmin.health;

public class ListItem {
}
