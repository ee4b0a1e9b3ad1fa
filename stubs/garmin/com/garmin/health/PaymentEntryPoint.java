/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a payment entry point
 * of the FIT profile, kept as the raw value that its message field holds.
 */
package com.garmin.health;

public final class PaymentEntryPoint {
    public final short value;

    private PaymentEntryPoint(short value) {
        this.value = value;
    }

    public static PaymentEntryPoint fromValue(Short value) {
        return new PaymentEntryPoint(value);
    }
}
