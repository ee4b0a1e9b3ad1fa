package com.garmin.health;

/**
 * Navigation event message.
 *
 * @see MessageDefinition
 */
public class NavEventMessage extends MessageDefinition {

    /**
     * Event time.
     */
    public static final int TIMESTAMP = 253;

    /**
     * The navigation event.
     */
    public static final int NAV_EVENT = 0;

    /**
     * Latitude of the event.
     */
    public static final int POSITION_LAT = 1;

    /**
     * Longitude of the event.
     */
    public static final int POSITION_LONG = 2;

    /**
     * Extra data of the event.
     */
    public static final int DATA = 3;

    /**
     * Checksum field number.
     */
    public static final int CHECKSUM = 252;

    /**
     * Padding field number.
     */
    public static final int PAD = 251;

    /**
     * Profile definition for a Navigation Event Message.
     */
    protected static final MessageDefinition PROFILE;
    static {
        // Message number 261 must match the one in the no-argument constructor.
        PROFILE = new MessageDefinition("nav_event", 261);
        PROFILE.addField(new FieldDefinition("timestamp", TIMESTAMP, 134, 1.0, 0.0, "", false, FieldTypes.FieldType.DATE_TIME));
        PROFILE.addField(new FieldDefinition("nav_event", NAV_EVENT, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.NAV_EVENT));
        PROFILE.addField(new FieldDefinition("position_lat", POSITION_LAT, 133, 1.0, 0.0, "", false, FieldTypes.FieldType.SINT32));
        PROFILE.addField(new FieldDefinition("position_long", POSITION_LONG, 133, 1.0, 0.0, "", false, FieldTypes.FieldType.SINT32));
        PROFILE.addField(new FieldDefinition("data", DATA, 134, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT32));
        PROFILE.addField(new FieldDefinition("checksum", CHECKSUM, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.CHECKSUM));
        PROFILE.addField(new FieldDefinition("pad", PAD, 13, 1.0, 0.0, "", false, FieldTypes.FieldType.BYTE));
    }


    /**
     * Creates a new instance of Navigation Event Message with no data.
     */
    public NavEventMessage() {
        super(MessageFactory.createMessage(261));
    }

    /**
     * Creates a new instance of Navigation Event Message with the data.
     *
     * @param superMessage The message to convert to a Navigation Event Message.
     */
    public NavEventMessage(MessageDefinition superMessage) {
        super(superMessage);
    }

    /**
     * Setter for Timestamp.
     *
     * @param timestamp Timestamp
     */
    public void setTimestamp(DateTime timestamp) {
        // Every accessor addresses index 0 of its field with the same trailing argument. timestamp
        // must be non-null, because its getTimestamp() is called.
        this.setFieldValue(TIMESTAMP, 0, timestamp.getTimestamp(), 65535);
    }

    /**
     * Setter for PositionLong.
     *
     * @param positionLong PositionLong
     */
    public void setPositionLong(Integer positionLong) {
        // Signed 32-bit positions map to Integer.
        this.setFieldValue(POSITION_LONG, 0, positionLong, 65535);
    }

    /**
     * Setter for Checksum.
     *
     * @param checksum Checksum
     */
    public void setChecksum(Short checksum) {
        this.setFieldValue(CHECKSUM, 0, checksum, 65535);
    }

    /**
     * Setter for Data.
     *
     * @param data Data
     */
    public void setData(Long data) {
        // UINT32 values can exceed Java int, so data is held as a Long.
        this.setFieldValue(DATA, 0, data, 65535);
    }

    /**
     * Setter for PositionLat.
     *
     * @param positionLat PositionLat
     */
    public void setPositionLat(Integer positionLat) {
        this.setFieldValue(POSITION_LAT, 0, positionLat, 65535);
    }

    /**
     * Setter for Pad.
     *
     * @param pad Pad
     */
    public void setPad(Byte pad) {
        this.setFieldValue(PAD, 0, pad, 65535);
    }

    /**
     * Setter for NavEvent.
     *
     * @param navEvent NavEvent
     */
    public void setNavEvent(NavigationEventType navEvent) {
        // The enum is stored by its code, so navEvent must be non-null. getNavEvent maps the code
        // back through fromCode.
        this.setFieldValue(NAV_EVENT, 0, Short.valueOf(navEvent.code), 65535);
    }

    /**
     * Getter for Data.
     *
     * @return Value.
     */
    public Long getData() {
        return this.getLongFieldValue(DATA, 0, 65535);
    }

    /**
     * Getter for PositionLong.
     *
     * @return Value.
     */
    public Integer getPositionLong() {
        return this.getIntegerFieldValue(POSITION_LONG, 0, 65535);
    }

    /**
     * Getter for Checksum.
     *
     * @return Value.
     */
    public Short getChecksum() {
        return this.getShortFieldValue(CHECKSUM, 0, 65535);
    }

    /**
     * Getter for Pad.
     *
     * @return Value.
     */
    public Byte getPad() {
        return this.getByteFieldValue(PAD, 0, 65535);
    }

    /**
     * Getter for NavEvent.
     *
     * @return Value, or null if not set.
     */
    public NavigationEventType getNavEvent() {
        Short code = this.getShortFieldValue(NAV_EVENT, 0, 65535);
        // An absent field returns null before fromCode is reached.
        if (code == null) {
            return null;
        }

        return NavigationEventType.fromCode(code);
    }

    /**
     * Getter for Timestamp.
     *
     * @return Value.
     */
    public DateTime getTimestamp() {
        return this.toDateTime(this.getLongFieldValue(TIMESTAMP, 0, 65535));
    }

    /**
     * Getter for PositionLat.
     *
     * @return Value.
     */
    public Integer getPositionLat() {
        return this.getIntegerFieldValue(POSITION_LAT, 0, 65535);
    }


}
