/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the state of a pairing.
 */
package com.garmin.health;

public class PairingState {
    private boolean active;

    public void setActive(boolean active) { this.active = active; }
}
