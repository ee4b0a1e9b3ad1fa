package com.garmin.health;

/**
 * Save offsets message.
 *
 * @see MessageDefinition
 *
 */
public class SaveOffsetsMessage extends MessageDefinition {

    /**
     * Flash key field number.
     */
    public static final int FLASH_KEY = 0;

    /**
     * Checksum field number.
     */
    public static final int CHECKSUM = 252;

    /**
     * Padding field number.
     */
    public static final int PAD = 251;

    /**
     * Profile definition for a Save Offsets Message.
     */
    protected static final MessageDefinition PROFILE;
    static {
        // Message number 126 must match the one in the no-argument constructor.
        PROFILE = new MessageDefinition("save_offsets", 126);
        // UINT8 reaches 255, above Java byte's maximum of 127, so the flash key is held as a
        // Short.
        PROFILE.addField(new FieldDefinition("flash_key", FLASH_KEY, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.UINT8));
        PROFILE.addField(new FieldDefinition("checksum", CHECKSUM, 2, 1.0, 0.0, "", false, FieldTypes.FieldType.CHECKSUM));
        PROFILE.addField(new FieldDefinition("pad", PAD, 13, 1.0, 0.0, "", false, FieldTypes.FieldType.BYTE));
    }


    /**
     * Creates a new instance of Save Offsets Message with no data.
     */
    public SaveOffsetsMessage() {
        super(MessageFactory.createMessage(126));
    }

    /**
     * Creates a new instance of Save Offsets Message with the data.
     *
     * @param superMessage The message to convert to a Save Offsets Message.
     */
    public SaveOffsetsMessage(MessageDefinition superMessage) {
        super(superMessage);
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
     * Setter for FlashKey.
     *
     * @param flashKey FlashKey
     */
    public void setFlashKey(Short flashKey) {
        this.setFieldValue(FLASH_KEY, 0, flashKey, 65535);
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
     * Getter for Pad.
     *
     * @return Value.
     */
    public Byte getPad() {
        return this.getByteFieldValue(PAD, 0, 65535);
    }

    /**
     * Getter for FlashKey.
     *
     * @return Value.
     */
    public Short getFlashKey() {
        return this.getShortFieldValue(FLASH_KEY, 0, 65535);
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
