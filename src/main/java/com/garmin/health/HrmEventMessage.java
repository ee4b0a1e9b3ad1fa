/*
 * Typed wrapper for message definition 48, holding a timestamp, a contact event type, a checksum
 * and a pad byte. The static block lays out the four fields. Each getter and setter reads or
 * writes one field at index 0 through MessageDefinition, converting the timestamp to DateTime and
 * the type value to ContactEvent.
 */
package com.garmin.health;

import com.garmin.health.FitTypes.FieldType;

public class HrmEventMessage extends MessageDefinition {

    /**
     * Field numbers used by the addField calls and by every getter and setter below.
     */
    public static final int TIMESTAMP = 253;
    public static final int TYPE = 0;
    public static final int CHECKSUM = 252;
    public static final int PAD = 251;

    protected static final MessageDefinition MESSAGE_DEFINITION;
    static {
        MESSAGE_DEFINITION = new MessageDefinition("hrm_event", 48);

        MESSAGE_DEFINITION.addField(new FieldDefinition("timestamp", TIMESTAMP, 134, 1, 0, "", false, FieldType.DATE_TIME));
        MESSAGE_DEFINITION.addField(new FieldDefinition("type", TYPE, 0, 1, 0, "", false, FieldType.HRM_EVENT_TYPE));
        MESSAGE_DEFINITION.addField(new FieldDefinition("checksum", CHECKSUM, 2, 1, 0, "", false, FieldType.CHECKSUM));
        MESSAGE_DEFINITION.addField(new FieldDefinition("pad", PAD, 13, 1, 0, "", false, FieldType.BYTE));
    }

    public HrmEventMessage() {
        super(MessageFactory.getDefinition(48));
    }

    public HrmEventMessage(MessageDefinition base) {
        super(base);
    }

    public DateTime getTimestamp() {
        return this.toDateTime(this.getFieldLongValue(TIMESTAMP, 0, 65535));
    }

    public ContactEvent getType() {
        Short val = this.getFieldShortValue(TYPE, 0, 65535);
        // When the type field has no value, the result is null rather than a ContactEvent.
        return val == null?null:ContactEvent.fromValue(val.shortValue());
    }

    public Short getChecksum() {
        return this.getFieldShortValue(CHECKSUM, 0, 65535);
    }

    public Byte getPad() {
        return this.getFieldByteValue(PAD, 0, 65535);
    }

    public void setTimestamp(DateTime timestamp) {
        // timestamp is dereferenced, so a null DateTime throws NullPointerException.
        this.setFieldValue(TIMESTAMP, 0, timestamp.getTimestamp(), 65535);
    }

    public void setType(ContactEvent type) {
        // Reads type.value directly, so a null type throws NullPointerException.
        this.setFieldValue(TYPE, 0, Short.valueOf(type.value), 65535);
    }

    public void setChecksum(Short checksum) {
        this.setFieldValue(CHECKSUM, 0, checksum, 65535);
    }

    public void setPad(Byte pad) {
        this.setFieldValue(PAD, 0, pad, 65535);
    }
}
