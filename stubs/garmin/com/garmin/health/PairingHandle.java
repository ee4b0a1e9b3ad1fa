/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the device service's handle on a pairing under way.
 */
package com.garmin.health;

public class PairingHandle {
}
