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
     * Field numbers here are the same literals used by the accessors below and by the public
     * constants. Changing one requires changing all three.
     */
    protected static final MessageDefinition PROFILE = new MessageDefinition("metronome_settings", 152);

    static
    {
        PROFILE.addField(new FieldDefinition("message_index", 254, 132, 1.0, 0.0, "", false, FieldTypes.FieldType.MESSAGE_INDEX));

        PROFILE.addField(new FieldDefinition("enabled", 0, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.BOOL));

        PROFILE.addField(new FieldDefinition("cadence", 1, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT8));

        PROFILE.addField(new FieldDefinition("frequency", 2, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT8));

        PROFILE.addField(new FieldDefinition("alerts", 3, 0, 1.0, 0.0, "", false, FieldTypes.FieldType.TONE));

        PROFILE.addField(new FieldDefinition("checksum", 252, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.CHECKSUM));

        PROFILE.addField(new FieldDefinition("pad", 251, 13, 1.0, 0.0, "", false, FieldTypes.FieldType.BYTE));
    }

    public MetronomeSettings() {
        // Uses message number 152, the same number PROFILE registers.
        super(MessageFactory.createDefinition(152));
    }

    public MetronomeSettings(MessageDefinition source) {
        super(source);
    }

    public void setMessageIndex(Integer message_index) {
        setValue(254, 0, message_index, 65535);
    }

    /**
     * Short rather than Byte so UINT8 values 128 to 255 fit without turning negative.
     */
    public void setCadence(Short cadence) {
        setValue(1, 0, cadence, 65535);
    }

    public void setChecksum(Short checksum) {
        setValue(252, 0, checksum, 65535);
    }

    public void setFrequency(Short frequency) {
        setValue(2, 0, frequency, 65535);
    }

    public AlertType getAlerts() {
        // An absent field returns null instead of an AlertType.
        Short value = getShortValue(3, 0, 65535);
        if (value == null) {
            return null;
        }
        return AlertType.fromValue(value);
    }

    public Short getCadence() {
        return getShortValue(1, 0, 65535);
    }

    public Short getChecksum() {
        return getShortValue(252, 0, 65535);
    }

    public ToggleState getEnabled() {
        // An absent field returns null instead of a ToggleState.
        Short value = getShortValue(0, 0, 65535);
        if (value == null) {
            return null;
        }
        return ToggleState.fromValue(value);
    }

    public Short getFrequency() {
        return getShortValue(2, 0, 65535);
    }

    /**
     * Integer so unsigned 16-bit indices above 32767 stay positive.
     */
    public Integer getMessageIndex() {
        return getIntegerValue(254, 0, 65535);
    }

    public Byte getPad() {
        return getByteValue(251, 0, 65535);
    }

    public void setEnabled(ToggleState enabled) {
        // enabled must not be null. Reading its value throws NullPointerException.
        setValue(0, 0, Short.valueOf(enabled.value), 65535);
    }

    public void setAlerts(AlertType alerts) {
        // alerts must not be null. Reading its value throws NullPointerException.
        setValue(3, 0, Short.valueOf(alerts.value), 65535);
    }

    public void setPad(Byte pad) {
        setValue(251, 0, pad, 65535);
    }

}
