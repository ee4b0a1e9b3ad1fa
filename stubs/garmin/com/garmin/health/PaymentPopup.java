/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a payment pop-up
 * of the FIT profile, kept as the raw value that its message field holds.
 */
package com.garmin.health;

public final class PaymentPopup {
    public final short value;

    private PaymentPopup(short value) {
        this.value = value;
    }

    public static PaymentPopup fromValue(Short value) {
        return new PaymentPopup(value);
    }
}
