/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the device service's request for a
 * watch's passkey, which the app answers.
 */
package com.garmin.health;

public class AuthRequestInfo {
    public int passkey;
}
