/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the stages of a pairing that the phone tells a watch.
 */
package com.garmin.android.deviceinterface;

public enum Milestone {
    STARTED
}
