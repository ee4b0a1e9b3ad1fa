/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the keys agreed with a device when it was authenticated.
 */
package com.garmin.android.deviceinterface;

public class AuthInfo {
    private final String macAddress;
    private final byte[] secretKey;
    private final byte[] identityKey;
    private final byte[] authKey;
    private final boolean registered;

    public AuthInfo(String macAddress, byte[] secretKey, byte[] identityKey, byte[] authKey, boolean registered) {
        this.macAddress = macAddress;
        this.secretKey = secretKey;
        this.identityKey = identityKey;
        this.authKey = authKey;
        this.registered = registered;
    }

    public byte[] getAuthKey() { return authKey; }
    public byte[] getSecretKey() { return secretKey; }
    public byte[] getIdentityKey() { return identityKey; }

    @Override
    public String toString() { return ", registered=" + registered; }
}
