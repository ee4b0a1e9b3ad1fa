/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a part of the
 * connection layer known by its tag.
 */
package com.garmin.health;

public interface Identifiable {
    String getTag();
}
