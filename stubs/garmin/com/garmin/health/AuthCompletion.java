/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the answer to a pairing passkey request.
 */
package com.garmin.health;

public interface AuthCompletion {
    void setPasskey(int passkey);
}
