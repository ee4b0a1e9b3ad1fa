/*
 * Maps short wire codes for contact on, contact off and channel jump events to constants, falling
 * back to INVALID (255) for any unknown code.
 */
package com.garmin.health;

public enum ContactEvent
{
    CONTACT_ON((short) 0),
    CONTACT_OFF((short) 1),
    CHANNEL_JUMP((short) 2),

    INVALID((short) 255);

    protected short value;

    ContactEvent(short value)
    {
        this.value = value;
    }

    public static ContactEvent fromValue(Short value)
    {
        for(ContactEvent item : ContactEvent.values())
        {
            // Linear scan over the four constants: for example 2 returns CHANNEL_JUMP, while 7
            // matches none and yields INVALID.
            if(value == item.value)
            {
                return item;
            }
        }
        return INVALID;
    }

    public static String nameOf(ContactEvent index)
    {
        return ContactEvent.values()[index.ordinal()].name();
    }

    public short getValue()
    {
        return value;
    }
}
