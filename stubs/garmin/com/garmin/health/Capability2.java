/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the
 * capabilities a device reports, one bit each in order. No file names one, so none is listed here: every
 * bit a device sets counts as an unknown capability, which DeviceCapabilities shows by its index.
 */
package com.garmin.health;

public enum Capability2 {
}
