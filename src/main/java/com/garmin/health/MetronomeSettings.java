/*
 * Describes a metronome settings record, profile number 152, as a MessageDefinition whose fields
 * are registered once in a static block under the public field-number constants. Typed setters and
 * getters read and write each field through setValue and the get*Value helpers, always at
 * sub-index 0 with 65535 as the last argument. Enabled and alerts are stored as shorts and
 * converted to and from ToggleState and AlertType, with null passed through on read.
 */
package com.garmin.health;

public class MetronomeSettings extends MessageDefinition {

    public static final int MESSAGE_INDEX = 254;

    public static final int ENABLED = 0;

    public static final int CADENCE = 1;

    public static final int FREQUENCY = 2;

    public static final int ALERTS = 3;

    public static final int CHECKSUM = 252;

    public static final int PAD = 251;

    /**
     * Its fields are registered under the public field-number constants, which the accessors
     * below use too.
     */
    protected static final MessageDefinition PROFILE = new MessageDefinition("metronome_settings", 152);

    static
    {
        // Each definition pairs a name with its field-number constant and the FieldType that the
        // matching accessor below relies on.
        PROFILE.addField(new FieldDefinition("message_index", MESSAGE_INDEX, 132, 1.0, 0.0, "", false, FieldTypes.FieldType.MESSAGE_INDEX));

        PROFILE.addField(new FieldDefinition("enabled", ENABLED, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BOOL));

        PROFILE.addField(new FieldDefinition("cadence", CADENCE, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT8));

        PROFILE.addField(new FieldDefinition("frequency", FREQUENCY, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT8));

        PROFILE.addField(new FieldDefinition("alerts", ALERTS, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.TONE));

        PROFILE.addField(new FieldDefinition("checksum", CHECKSUM, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.CHECKSUM));

        PROFILE.addField(new FieldDefinition("pad", PAD, 13, 1.0, 0.0, "", false, FieldTypes.FieldType.BYTE));
    }

    /**
     * Starts from the definition the MessageFactory returns for number 152, the same number the
     * PROFILE uses.
     */
    public MetronomeSettings() {
        super(MessageFactory.createDefinition(152));
    }

    public MetronomeSettings(MessageDefinition source) {
        super(source);
    }

    public void setMessageIndex(Integer message_index) {
        setValue(MESSAGE_INDEX, 0, message_index, 65535);
    }

    public void setCadence(Short cadence) {
        setValue(CADENCE, 0, cadence, 65535);
    }

    public void setChecksum(Short checksum) {
        setValue(CHECKSUM, 0, checksum, 65535);
    }

    public void setFrequency(Short frequency) {
        setValue(FREQUENCY, 0, frequency, 65535);
    }

    public AlertType getAlerts() {
        Short value = getShortValue(ALERTS, 0, 65535);
        // A field with no stored value returns null instead of a default alert type.
        if (value == null) {
            return null;
        }
        return AlertType.fromValue(value);
    }

    public Short getCadence() {
        return getShortValue(CADENCE, 0, 65535);
    }

    public Short getChecksum() {
        return getShortValue(CHECKSUM, 0, 65535);
    }

    public ToggleState getEnabled() {
        Short value = getShortValue(ENABLED, 0, 65535);
        if (value == null) {
            return null;
        }
        return ToggleState.fromValue(value);
    }

    public Short getFrequency() {
        return getShortValue(FREQUENCY, 0, 65535);
    }

    public Integer getMessageIndex() {
        return getIntegerValue(MESSAGE_INDEX, 0, 65535);
    }

    public Byte getPad() {
        return getByteValue(PAD, 0, 65535);
    }

    /**
     * Dereferences enabled, so a null argument throws rather than clearing the field.
     */
    public void setEnabled(ToggleState enabled) {
        setValue(ENABLED, 0, Short.valueOf(enabled.value), 65535);
    }

    /**
     * Like setEnabled, this needs a non-null argument and stores its short code.
     */
    public void setAlerts(AlertType alerts) {
        setValue(ALERTS, 0, Short.valueOf(alerts.value), 65535);
    }

    public void setPad(Byte pad) {
        setValue(PAD, 0, pad, 65535);
    }

}
