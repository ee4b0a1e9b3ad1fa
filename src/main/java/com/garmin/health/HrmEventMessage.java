package com.garmin.health;

import com.garmin.health.FitTypes.FieldType;

/**
 * FIT message 48. The number given to MESSAGE_DEFINITION and the one looked up by the no-argument
 * constructor must stay equal.
 */
public class HrmEventMessage extends MessageDefinition {

    /**
     * Field numbers used by every getter and setter below; they must match the addField calls.
     */
    public static final int TIMESTAMP = 253;
    public static final int TYPE = 0;
    public static final int CHECKSUM = 252;
    public static final int PAD = 251;

    protected static final MessageDefinition MESSAGE_DEFINITION;
    static {
        MESSAGE_DEFINITION = new MessageDefinition("hrm_event", 48);

        MESSAGE_DEFINITION.addField(new FieldDefinition("timestamp", 253, 134, 1, 0, "", false, FieldType.DATE_TIME));
        MESSAGE_DEFINITION.addField(new FieldDefinition("type", 0, 0, 1, 0, "", false, FieldType.HRM_EVENT_TYPE));
        MESSAGE_DEFINITION.addField(new FieldDefinition("checksum", 252, 2, 1, 0, "", false, FieldType.CHECKSUM));
        MESSAGE_DEFINITION.addField(new FieldDefinition("pad", 251, 13, 1, 0, "", false, FieldType.BYTE));
    }

    public HrmEventMessage() {
        super(MessageFactory.getDefinition(48));
    }

    public HrmEventMessage(MessageDefinition base) {
        super(base);
    }

    public DateTime getTimestamp() {
        return this.toDateTime(this.getFieldLongValue(253, 0, 65535));
    }

    /**
     * Returns null when the type field holds no value.
     */
    public ContactEvent getType() {
        Short val = this.getFieldShortValue(0, 0, 65535);
        return val == null?null:ContactEvent.fromValue(val.shortValue());
    }

    public Short getChecksum() {
        return this.getFieldShortValue(252, 0, 65535);
    }

    public Byte getPad() {
        return this.getFieldByteValue(251, 0, 65535);
    }

    /**
     * A null timestamp throws NullPointerException before anything is written; setType does the
     * same for a null type.
     */
    public void setTimestamp(DateTime timestamp) {
        this.setFieldValue(253, 0, timestamp.getTimestamp(), 65535);
    }

    public void setType(ContactEvent type) {
        this.setFieldValue(0, 0, Short.valueOf(type.value), 65535);
    }

    public void setChecksum(Short checksum) {
        this.setFieldValue(252, 0, checksum, 65535);
    }

    public void setPad(Byte pad) {
        this.setFieldValue(251, 0, pad, 65535);
    }
}
