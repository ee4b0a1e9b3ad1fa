/*
 * Typed wrapper for message definition 241. It holds a timestamp returned as DateTime, a local
 * timestamp returned as a raw Long, a checksum and a pad byte. The static block declares the four
 * fields, with both timestamps in seconds. Each getter and setter goes through MessageDefinition's
 * field accessors at index 0.
 */
package com.garmin.health;

import com.garmin.health.FitTypes.FieldType;

public class MetricsInfoMessage extends MessageDefinition {

    public static final int TIMESTAMP = 253;
    public static final int LOCAL_TIMESTAMP = 0;
    public static final int CHECKSUM = 252;
    public static final int PAD = 251;

    protected static final MessageDefinition MESSAGE_DEFINITION;
    static {
        MESSAGE_DEFINITION = new MessageDefinition("metrics_info", 241);

        MESSAGE_DEFINITION.addField(new FieldDefinition("timestamp", TIMESTAMP, 134, 1, 0, "s", false, FieldType.DATE_TIME));
        MESSAGE_DEFINITION.addField(new FieldDefinition("local_timestamp", LOCAL_TIMESTAMP, 134, 1, 0, "s", false, FieldType.LOCAL_DATE_TIME));
        MESSAGE_DEFINITION.addField(new FieldDefinition("checksum", CHECKSUM, 2, 1, 0, "", false, FieldType.CHECKSUM));
        MESSAGE_DEFINITION.addField(new FieldDefinition("pad", PAD, 13, 1, 0, "", false, FieldType.BYTE));
    }

    public MetricsInfoMessage() {
        super(MessageFactory.getDefinition(241));
    }

    public MetricsInfoMessage(MessageDefinition base) {
        super(base);
    }

    public DateTime getTimestamp() {
        return this.toDateTime(this.getFieldLongValue(TIMESTAMP, 0, 65535));
    }

    /**
     * Unlike getTimestamp, no DateTime conversion is done here; the caller gets the stored seconds
     * value as a Long.
     */
    public Long getLocalTimestamp() {
        return this.getFieldLongValue(LOCAL_TIMESTAMP, 0, 65535);
    }

    public Short getChecksum() {
        return this.getFieldShortValue(CHECKSUM, 0, 65535);
    }

    public Byte getPad() {
        return this.getFieldByteValue(PAD, 0, 65535);
    }

    public void setTimestamp(DateTime timestamp) {
        // getTimestamp is called on the argument, so a null DateTime throws NullPointerException.
        this.setFieldValue(TIMESTAMP, 0, timestamp.getTimestamp(), 65535);
    }

    public void setLocalTimestamp(Long localTimestamp) {
        // The Long is passed through as is; nothing converts it from a DateTime here.
        this.setFieldValue(LOCAL_TIMESTAMP, 0, localTimestamp, 65535);
    }

    public void setChecksum(Short checksum) {
        this.setFieldValue(CHECKSUM, 0, checksum, 65535);
    }

    public void setPad(Byte pad) {
        this.setFieldValue(PAD, 0, pad, 65535);
    }
}
