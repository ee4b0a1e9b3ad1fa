/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a wallet status
 * of the FIT profile, kept as the raw value that its message field holds.
 */
package com.garmin.health;

public final class WalletStatus {
    public final short value;

    private WalletStatus(short value) {
        this.value = value;
    }

    public static WalletStatus fromValue(Short value) {
        return new WalletStatus(value);
    }
}
