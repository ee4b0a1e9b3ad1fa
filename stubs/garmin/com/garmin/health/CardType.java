/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a card type
 * of the FIT profile, kept as the raw value that its message field holds.
 */
package com.garmin.health;

public final class CardType {
    public final short value;

    private CardType(short value) {
        this.value = value;
    }

    public static CardType fromValue(Short value) {
        return new CardType(value);
    }
}
