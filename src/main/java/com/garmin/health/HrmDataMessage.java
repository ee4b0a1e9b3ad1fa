package com.garmin.health;

/**
 * Heart rate monitor data message definition.
 */
public class HrmDataMessage extends MessageDefinition
{
    public static final int TIMESTAMP_FIELD = 253;

    public static final int BEAT_TIMESTAMP_FIELD = 0;

    public static final int BEAT_COUNT_FIELD = 1;

    public static final int FILTERED_HR_FIELD = 2;

    public static final int PREVIOUS_BEAT_TIMESTAMP_FIELD = 3;

    public static final int CHECKSUM_FIELD = 252;

    public static final int PAD_FIELD = 251;

    /**
     * Field layout of message number 47, the same number the no-argument constructor passes to
     * MessageFactory.createDefinition. The accessors below use the same *_FIELD constants.
     */
    protected static final MessageDefinition PROFILE = new MessageDefinition("hrm_data", 47);
    static {
        PROFILE.addField(new FieldDefinition("timestamp", TIMESTAMP_FIELD, 134, 1, 0, "", false,
        FieldTypes.FieldType.DATE_TIME));
        // beat_timestamp and previous_beat_timestamp share scale 1024 with unit "s", which is why
        // their accessors take and return Float rather than an integer type.
        PROFILE.addField(new FieldDefinition("beat_timestamp", BEAT_TIMESTAMP_FIELD, 132, 1024, 0, "s", false,
        FieldTypes.FieldType.UINT16));
        // beat_count and filtered_hr are UINT8, yet their accessors use Short so every value from
        // 0 to 255 fits without turning negative.
        PROFILE.addField(new FieldDefinition("beat_count", BEAT_COUNT_FIELD, 2, 1, 0, "", false,
        FieldTypes.FieldType.UINT8));
        PROFILE.addField(new FieldDefinition("filtered_hr", FILTERED_HR_FIELD, 2, 1, 0, "bpm", false,
        FieldTypes.FieldType.UINT8));
        PROFILE.addField(new FieldDefinition("previous_beat_timestamp", PREVIOUS_BEAT_TIMESTAMP_FIELD, 132, 1024, 0, "s", false,
        FieldTypes.FieldType.UINT16));
        PROFILE.addField(new FieldDefinition("checksum", CHECKSUM_FIELD, 2, 1, 0, "", false,
        FieldTypes.FieldType.CHECKSUM));
        PROFILE.addField(new FieldDefinition("pad", PAD_FIELD, 13, 1, 0, "", false,
        FieldTypes.FieldType.BYTE));
    }


    /**
     * HrmDataMessage constructor.
     */
    public HrmDataMessage()
    {
        // Builds a fresh definition for message 47; the other constructor keeps whatever
        // definition it is given.
        super(MessageFactory.createDefinition(47));
    }


    /**
     * HrmDataMessage constructor. Internal use only.
     */
    public HrmDataMessage(MessageDefinition definition)
    {
        super(definition);
    }


    /**
     * Sets the timestamp.
     *
     *
     * @param field
     *        Value to store.
     */
    public void setTimestamp(DateTime field)
    {
        // A null argument throws NullPointerException when getTimestamp is called on it.
        setFieldValue(TIMESTAMP_FIELD, 0, field.getTimestamp(), 65535);
    }


    /**
     * Monotonic count of beats.
     *
     *
     * @param field
     *        Value to store.
     */
    public void setBeatCount(Short field)
    {
        // Monotonic, so a receiver can compare successive counts to find beats between two
        // records.
        setFieldValue(BEAT_COUNT_FIELD, 0, field, 65535);
    }


    /**
     * HrmDataMessage message checksum.
     *
     *
     * @param field
     *        Value to store.
     */
    public void setChecksum(Short field)
    {
        setFieldValue(CHECKSUM_FIELD, 0, field, 65535);
    }


    /**
     * HRM record filtered BPM.
     *
     *
     * @param field
     *        Value to store.
     */
    public void setFilteredHr(Short field)
    {
        setFieldValue(FILTERED_HR_FIELD, 0, field, 65535);
    }


    /**
     * Monotonic count of beats.
     *
     *
     * @return Value of the field or null if not set.
     */
    public Short getBeatCount()
    {
        return getFieldShortValue(BEAT_COUNT_FIELD, 0, 65535);
    }


    /**
     * Time of the last heart beat.
     *
     *
     * @return Value of the field or null if not set.
     */
    public Float getBeatTimestamp()
    {
        return getFieldFloatValue(BEAT_TIMESTAMP_FIELD, 0, 65535);
    }


    /**
     * HrmDataMessage message checksum.
     *
     *
     * @return Value of the field or null if not set.
     */
    public Short getChecksum()
    {
        return getFieldShortValue(CHECKSUM_FIELD, 0, 65535);
    }


    /**
     * HRM record filtered BPM.
     *
     *
     * @return Value of the field or null if not set.
     */
    public Short getFilteredHr()
    {
        return getFieldShortValue(FILTERED_HR_FIELD, 0, 65535);
    }


    /**
     * Padding byte.
     *
     *
     * @return Value of the field or null if not set.
     */
    public Byte getPad()
    {
        return getFieldByteValue(PAD_FIELD, 0, 65535);
    }


    /**
     * Time of the previous heart beat.
     *
     *
     * @return Value of the field or null if not set.
     */
    public Float getPreviousBeatTimestamp()
    {
        return getFieldFloatValue(PREVIOUS_BEAT_TIMESTAMP_FIELD, 0, 65535);
    }


    /**
     * Timestamp of the record.
     *
     *
     * @return Value of the field or null if not set.
     */
    public DateTime getTimestamp()
    {
        return toDateTime(getFieldLongValue(TIMESTAMP_FIELD, 0, 65535));
    }


    /**
     * Time of the last heart beat.
     *
     *
     * @param field
     *        Value to store.
     */
    public void setBeatTimestamp(Float field)
    {
        setFieldValue(BEAT_TIMESTAMP_FIELD, 0, field, 65535);
    }


    /**
     * Time of the previous heart beat.
     *
     *
     * @param field
     *        Value to store.
     */
    public void setPreviousBeatTimestamp(Float field)
    {
        setFieldValue(PREVIOUS_BEAT_TIMESTAMP_FIELD, 0, field, 65535);
    }


    /**
     * Padding byte.
     *
     *
     * @param field
     *        Value to store.
     */
    public void setPad(Byte field)
    {
        setFieldValue(PAD_FIELD, 0, field, 65535);
    }
}
