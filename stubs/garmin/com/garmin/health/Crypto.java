/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): readies the SDK's cryptography; the
 * pass-through PayloadCipher needs nothing readied.
 */
package com.garmin.health;

public final class Crypto {
    private Crypto() {}

    public static void init() {}
}
