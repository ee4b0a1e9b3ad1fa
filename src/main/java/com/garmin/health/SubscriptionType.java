package com.garmin.health;

/**
 * Wrapper for subscription types.
 */
@SuppressWarnings("unused")
public enum SubscriptionType {
    RIDE((short)0),
    ONE_MONTH((short)1),
    THREE_MONTH((short)2),
    SIX_MONTH((short)3),
    TWELVE_MONTH((short)4),
    LIFETIME((short)5),
    USER_EDIT((short)6),
    /**
     * 255 is not contiguous with the other values, and fromValue returns INVALID both for 255 and
     * for any unmatched value.
     */
    INVALID((short)255);

    /**
     * Internal short value.
     */
    protected short value;

    SubscriptionType(short value) {
        this.value = value;
    }
    
    /**
     * Get a SubscriptionType enum from its short value
     *
     * @param value Short value of the SubscriptionType
     * @return SubscriptionType object with the given value. Returns SubscriptionType.INVALID if the given short value doesn't match any SubscriptionType
     */
    public static SubscriptionType fromValue(Short value){
        SubscriptionType[] subscriptionTypes = SubscriptionType.values();
        for(SubscriptionType subscriptionType : subscriptionTypes) {
            // A null value throws NullPointerException when unboxed; an unmatched value returns
            // INVALID.
            if ( value == (subscriptionType.getValue()) ) {
                return subscriptionType;
            }
        }
        return SubscriptionType.INVALID;
    }
    
    /**
     * Get the name of a SubscriptionType as a String
     *
     * @param type SubscriptionType to get the name of
     * @return The String name of the given SubscriptionType
     */
    public static String nameOf(SubscriptionType type) {
        // A null type throws NullPointerException.
        return type.name();
    }

    public short getValue() {
        return value;
    }
}
