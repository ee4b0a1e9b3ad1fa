package com.garmin.health;

/**
 * The events of the MCT feature.
 */
public enum MctEvent
{
    MCT_ACTIVATED           ((short) 0), MCT_UPDATED_PERIOD      ((short) 1),
    MCT_UPDATED_SYMPTOM     ((short) 2), MCT_SYNC_FAILED         ((short) 3),
    /**
     * 255 is also what fromValue returns for any unmatched value, so the two cases cannot be told
     * apart.
     */
    INVALID                 ((short) 0xFF);

    protected short value;

    /**
     * Constructor.
     *
     * @param value
     *            The event's integer value.
     */
    private MctEvent(short value)
    {
        this.value = value;
    }

    /**
     * Translates an integer value to the event.
     *
     * @param value
     *            The input integer value.
     * @return The event of the corresponding integer value or
     *         {@link MctEvent#INVALID} if the value is not a valid event's
     *         value.
     */
    public static MctEvent fromValue(Short value)
    {
        // Linear scan over every constant. A null argument throws NullPointerException when
        // unboxed.
        for (MctEvent e : values())
        {
            if (value.shortValue() == e.value)
            {
                return e;
            }
        }
        return INVALID;
    }

    /**
     * Gets the name of the input event.
     *
     * @param e
     *            The input event.
     * @return The name of the input event.
     */
    public static String nameOf(MctEvent e)
    {
        // A null event throws NullPointerException.
        return e.name();
    }

    /**
     * @return The event's integer value.
     */
    public short getValue()
    {
        return this.value;
    }
}
