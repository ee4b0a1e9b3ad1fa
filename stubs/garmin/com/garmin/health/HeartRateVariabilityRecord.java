/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a record of a heart rate variability log, under its key.
 */
package com.garmin.health;

class HeartRateVariabilityRecord {
    final String key;

    HeartRateVariabilityRecord(String key) { this.key = key; }
}
