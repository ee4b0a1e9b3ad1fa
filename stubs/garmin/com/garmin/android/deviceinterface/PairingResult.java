/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): how a pairing ended.
 */
package com.garmin.android.deviceinterface;

public enum PairingResult {
    FINISHED_WITH_SUCCESS
}
