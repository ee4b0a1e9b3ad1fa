package com.garmin.health;

/**
 * Recovery time message.
 *
 * @see MessageDefinition
 *
 */
public class RecoveryTimeMessage extends MessageDefinition {

    /**
     * Recovery time remaining in minutes.
     */
    public static final int RECOVERY_TIME_MINUTES = 0;

    /**
     * Start time of recovery time process.
     */
    public static final int RECOVERY_TIME_START = 1;

    /**
     * Checksum field number.
     */
    public static final int CHECKSUM = 252;

    /**
     * Padding field number.
     */
    public static final int PAD = 251;

    /**
     * Profile definition for a Recovery Time Message.
     */
    protected static final MessageDefinition PROFILE;
    static {
        // Message number 284 must match the one in the no-argument constructor.
        PROFILE = new MessageDefinition("recovery_time", 284);
        // UINT16 reaches 65535, above Java short's maximum of 32767, so minutes are held as an
        // Integer.
        PROFILE.addField(new FieldDefinition("recovery_time_minutes", RECOVERY_TIME_MINUTES, 132, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT16));
        // UINT32 values can exceed Java int, so the start time is held as a Long.
        PROFILE.addField(new FieldDefinition("recovery_time_start", RECOVERY_TIME_START, 134, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT32));
        PROFILE.addField(new FieldDefinition("checksum", CHECKSUM, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.CHECKSUM));
        PROFILE.addField(new FieldDefinition("pad", PAD, 13, 1.0, 0.0, "", false, FieldTypes.FieldType.BYTE));
    }


    /**
     * Creates a new instance of Recovery Time Message with no data.
     */
    public RecoveryTimeMessage() {
        super(MessageFactory.createMessage(284));
    }

    /**
     * Creates a new instance of Recovery Time Message with the data.
     *
     * @param superMessage The message to convert to a Recovery Time Message.
     */
    public RecoveryTimeMessage(MessageDefinition superMessage) {
        super(superMessage);
    }

    /**
     * Setter for RecoveryTimeStart.
     *
     * @param recoveryTimeStart RecoveryTimeStart
     */
    public void setRecoveryTimeStart(Long recoveryTimeStart) {
        this.setFieldValue(RECOVERY_TIME_START, 0, recoveryTimeStart, 65535);
    }

    /**
     * Setter for RecoveryTimeMinutes.
     *
     * @param recoveryTimeMinutes RecoveryTimeMinutes
     */
    public void setRecoveryTimeMinutes(Integer recoveryTimeMinutes) {
        this.setFieldValue(RECOVERY_TIME_MINUTES, 0, recoveryTimeMinutes, 65535);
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
     * Setter for Pad.
     *
     * @param pad Pad
     */
    public void setPad(Byte pad) {
        this.setFieldValue(PAD, 0, pad, 65535);
    }

    /**
     * Getter for RecoveryTimeStart.
     *
     * @return Value.
     */
    public Long getRecoveryTimeStart() {
        return this.getLongFieldValue(RECOVERY_TIME_START, 0, 65535);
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
     * Getter for RecoveryTimeMinutes.
     *
     * @return Value.
     */
    public Integer getRecoveryTimeMinutes() {
        return this.getIntegerFieldValue(RECOVERY_TIME_MINUTES, 0, 65535);
    }

    /**
     * Getter for Checksum.
     *
     * @return Value.
     */
    public Short getChecksum() {
        return this.getShortFieldValue(CHECKSUM, 0, 65535);
    }


}
