/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the app's
 * policies for the permissions of a device. The app sets none here, so every permission keeps its state and
 * LiveTrack does not start on its own.
 */
package com.garmin.health;

import android.util.Pair;

public class PermissionPolicies {
    public enum Policy {
        ALWAYS_ON, ALWAYS_OFF, INITIALIZE_ONLY
    }

    /** The policy of a permission and its default state, or null where the app sets none. */
    public Pair<Policy, Boolean> getPolicy(int permission) {
        return null;
    }

    public boolean isLiveTrackDefault() {
        return false;
    }
}
