package com.garmin.health;

/**
 * Message carrying a 16-byte application id and flags.
 */
public class ApplicationIdMessage2 extends ProtocolMessage2 {
    public static final int VERSION = 1;

    /**
     * Layout: app id in bytes 2 to 17, flags at byte 18. PAYLOAD_SIZE 19 = 2 + 16 + 1.
     */
    private static final int APP_ID_OFFSET = 2;
    private static final int APP_ID_LENGTH = 16;

    private static final int FLAGS_OFFSET = APP_ID_OFFSET + APP_ID_LENGTH;

    private static final int TYPE_ID = 1;
    private static final int PAYLOAD_SIZE = 19;

    /**
     * Default constructor.
     */
    public ApplicationIdMessage2() {
        // New messages start with flags cleared.
        this.setFlags(0);
    }

    /**
     * Initializing constructor.
     *
     * @param payload message payload.
     */
    public ApplicationIdMessage2(byte[] payload) {
        super(payload);
    }

    /**
     * Gets the app Id and returns it as a string.
     *
     * @return app Id.
     */
    public String getAppId() {
        byte[] appId = new byte[APP_ID_LENGTH];
        this.readBytes(appId, APP_ID_OFFSET, appId.length);

        return bytesToString(appId);
    }

    /**
     * Sets the app Id.
     *
     * @param appId app Id.
     */
    public void setAppId(String appId) {
        byte[] buffer = stringToBytes(appId);
        // Only a non-null conversion is checked, and it must be exactly 16 bytes.
        if (buffer != null) {
            if (buffer.length != APP_ID_LENGTH) {
                throw new IllegalArgumentException("Application Ids must be 16 bytes in length");
            }
        }

        this.writeBytes(buffer, APP_ID_OFFSET, APP_ID_LENGTH);
    }

    /**
     * Gets the message flags.
     *
     * @return message flags.
     */
    public int getFlags() {
        return this.readByte(FLAGS_OFFSET);
    }

    /**
     * Sets the message flags.
     *
     * @param flags message flags.
     */
    public void setFlags(int flags) {
        // Only the low 8 bits of flags are stored.
        this.writeByte((byte) flags, FLAGS_OFFSET);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getPayloadSize() {
        return PAYLOAD_SIZE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getType() {
        return TYPE_ID;
    }
}
