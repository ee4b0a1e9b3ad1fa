/*
 * Maps short wire codes 0 through 11 to the stages of a safety alert, from start through
 * cancellation and notification results. fromValue returns INVALID (255) for any other code.
 */
package com.garmin.health;

public enum SafetyAlertStatus
{
    ALERT_START((short) 0),
    CANCELLATION_REQUEST((short) 1),
    CANCELLATION_SUCCESS((short) 2),
    CANCELLATION_SUCCESS_REMOTE((short) 3),
    CONTACT_NOTIFYING_FAIL((short) 4),
    CONTACT_NOTIFYING_SUCCESS((short) 5),
    SAFETY_NOTIFYING_REQUEST((short) 6),
    SAFETY_NOTIFYING_SUCCESS((short) 7),
    SAFETY_NOTIFYING_SUCCESS_REMOTE((short) 8),
    NO_GPS_FIX((short) 9),
    CONTACTS_NOT_READY((short) 10),
    ALERT_ONGOING((short) 11),

    INVALID((short) 255);

    protected short value;

    SafetyAlertStatus(short value)
    {
        this.value = value;
    }

    public static SafetyAlertStatus fromValue(Short value)
    {
        // Scans the constants in declaration order: for example 9 finds NO_GPS_FIX, while 12
        // matches nothing and returns INVALID.
        for(SafetyAlertStatus item : SafetyAlertStatus.values())
        {
            if(value == item.value)
            {
                return item;
            }
        }
        return INVALID;
    }

    public static String nameOf(SafetyAlertStatus index)
    {
        return SafetyAlertStatus.values()[index.ordinal()].name();
    }

    public short getValue()
    {
        return value;
    }
}
