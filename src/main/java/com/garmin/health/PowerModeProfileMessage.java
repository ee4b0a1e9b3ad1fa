package com.garmin.health;

/**
 * Power mode profile message.
 *
 * @see MessageDefinition
 */
public class PowerModeProfileMessage extends MessageDefinition {

    /**
     * Low battery alert.
     */
    public static final int LOW_BATTERY_ALERT = 0;

    /**
     * Default power mode.
     */
    public static final int DEFAULT_POWER_MODE = 1;

    /**
     * Alternate power mode.
     */
    public static final int ALT_POWER_MODE = 2;

    /**
     * Alternate power mode transition time.
     */
    public static final int ALT_TRANSITION_TIME = 3;

    /**
     * Checksum field number.
     */
    public static final int CHECKSUM = 252;

    /**
     * Padding field number.
     */
    public static final int PAD = 251;

    /**
     * Profile definition for a Power Mode Profile Message.
     */
    protected static final MessageDefinition PROFILE;
    static {
        // Message number 321 must match the one in the no-argument constructor.
        PROFILE = new MessageDefinition("power_mode_profile", 321);
        PROFILE.addField(new FieldDefinition("low_battery_alert", LOW_BATTERY_ALERT, 134, 1.0, 0.0, "", false, FieldTypes.FieldType.LOW_BATTERY_ALERT));
        PROFILE.addField(new FieldDefinition("default_power_mode", DEFAULT_POWER_MODE, 133, 1.0, 0.0, "", false, FieldTypes.FieldType.SINT32));
        PROFILE.addField(new FieldDefinition("alt_power_mode", ALT_POWER_MODE, 133, 1.0, 0.0, "", false, FieldTypes.FieldType.SINT32));
        PROFILE.addField(new FieldDefinition("alt_transition_time", ALT_TRANSITION_TIME, 134, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT32));
        PROFILE.addField(new FieldDefinition("checksum", CHECKSUM, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.CHECKSUM));
        PROFILE.addField(new FieldDefinition("pad", PAD, 13, 1.0, 0.0, "", false, FieldTypes.FieldType.BYTE));
    }


    /**
     * Creates a new instance of Power Mode Profile Message with no data.
     */
    public PowerModeProfileMessage() {
        super(MessageFactory.createMessage(321));
    }

    /**
     * Creates a new instance of Power Mode Profile Message with the data.
     *
     * @param superMessage The message to convert to a Power Mode Profile Message.
     */
    public PowerModeProfileMessage(MessageDefinition superMessage) {
        super(superMessage);
    }

    /**
     * Setter for LowBatteryAlert.
     *
     * @param lowBatteryAlert LowBatteryAlert
     */
    public void setLowBatteryAlert(Long lowBatteryAlert) {
        // low_battery_alert is held as a Long in this class.
        this.setFieldValue(LOW_BATTERY_ALERT, 0, lowBatteryAlert, 65535);
    }

    /**
     * Setter for DefaultPowerMode.
     *
     * @param defaultPowerMode DefaultPowerMode
     */
    public void setDefaultPowerMode(Integer defaultPowerMode) {
        // Signed 32-bit power modes map to Integer.
        this.setFieldValue(DEFAULT_POWER_MODE, 0, defaultPowerMode, 65535);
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
     * Setter for AltTransitionTime.
     *
     * @param altTransitionTime AltTransitionTime
     */
    public void setAltTransitionTime(Long altTransitionTime) {
        // UINT32 values can exceed Java int, so the transition time is a Long.
        this.setFieldValue(ALT_TRANSITION_TIME, 0, altTransitionTime, 65535);
    }

    /**
     * Setter for AltPowerMode.
     *
     * @param altPowerMode AltPowerMode
     */
    public void setAltPowerMode(Integer altPowerMode) {
        this.setFieldValue(ALT_POWER_MODE, 0, altPowerMode, 65535);
    }

    /**
     * Setter for Checksum.
     *
     * @param checksum Checksum
     */
    public void setChecksum(Short checksum) {
        // Checksum and pad use the same index 0 and trailing argument as the other accessors.
        this.setFieldValue(CHECKSUM, 0, checksum, 65535);
    }

    /**
     * Getter for AltTransitionTime.
     *
     * @return Value.
     */
    public Long getAltTransitionTime() {
        return this.getLongFieldValue(ALT_TRANSITION_TIME, 0, 65535);
    }

    /**
     * Getter for AltPowerMode.
     *
     * @return Value.
     */
    public Integer getAltPowerMode() {
        return this.getIntegerFieldValue(ALT_POWER_MODE, 0, 65535);
    }

    /**
     * Getter for LowBatteryAlert.
     *
     * @return Value.
     */
    public Long getLowBatteryAlert() {
        return this.getLongFieldValue(LOW_BATTERY_ALERT, 0, 65535);
    }

    /**
     * Getter for DefaultPowerMode.
     *
     * @return Value.
     */
    public Integer getDefaultPowerMode() {
        return this.getIntegerFieldValue(DEFAULT_POWER_MODE, 0, 65535);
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


}
