/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): an entry of a raw PPG log, under its label.
 */
package com.garmin.health;

class PpgLogEntry {
    final String label;

    PpgLogEntry(String label) { this.label = label; }
}
