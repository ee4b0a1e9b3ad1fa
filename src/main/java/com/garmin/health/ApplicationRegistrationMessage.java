package com.garmin.health;

/**
 * Use the ApplicationRegistrationMessage to obtain a connectionId for a remote application
 *
 * <p>The payload holds the status, the application id and the connection id.</p>
 *
 */
public class ApplicationRegistrationMessage extends ProtocolMessage2 {

    /**
     * Connection status enumeration
     *
     */
    public enum ConnectionStatus {
        SUCCESS(0),
        NO_SUCH_APPLICATION(1),
        NO_FREE_CONNECTION(2),
        CONNECTION_EXISTS(3);

        private int value;

        private ConnectionStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Unknown codes map to SUCCESS, e.g. 7 gives SUCCESS.
         */
        public static ConnectionStatus fromValue(int value) {
            switch (value) {
                case 1:
                    return NO_SUCH_APPLICATION;
                case 2:
                    return NO_FREE_CONNECTION;
                case 3:
                    return CONNECTION_EXISTS;
                default:
                    return SUCCESS;
            }
        }
    }

    /**
     * Constants used by the blob for specific payload data
     */
    private static final int CONFIG_OFFSET = 1;
    /**
     * Flags and config share byte 1. The layout is: 0 type, 1 config, 2 status, 3..18 the 16-byte
     * app id, 19 the connection id, 20 bytes in all.
     */
    private static final int FLAGS_OFFSET = 1;
    private static final int PAYLOAD_LENGTH = 20;
    private static final int STATUS_OFFSET = 2;
    private static final int APP_ID_OFFSET = 3;
    private static final int APP_ID_LENGTH = 16;
    private static final int CONNECTION_ID_OFFSET = 19;

    /**
     * Constructor used to create a new ApplicationRegistrationMessage blob
     */
    public ApplicationRegistrationMessage() {
        // Byte 0 is written 0 and the config byte 1.
        writeByte((byte)0, 0);
        writeByte((byte)1, CONFIG_OFFSET);
    }

    /**
     * Constructor created from data blob
     */
    public ApplicationRegistrationMessage(byte[] data) {
        super(data);
    }

    /**
     * Returns the connection id of the payload.
     *
     * @return the connection id
     */
    public int getConnectionId() {
        return readByte(CONNECTION_ID_OFFSET);
    }

    /**
     * Returns the connection status of the payload
     */
    public ConnectionStatus getStatus() {
        return ConnectionStatus.fromValue(readByte(STATUS_OFFSET));
    }

    /**
     * Writes the given application id into the payload
     *
     * @param applicationId the application id, encoded to 16 bytes
     */
    public void setApplicationId(String applicationId) {
        byte[] appIdBytes = encodeString(applicationId);

        // A null encoding skips the length check and is passed on to writeBytes.
        if ((appIdBytes != null) && (appIdBytes.length != APP_ID_LENGTH)) {
            throw new IllegalArgumentException("Application Ids must be " + APP_ID_LENGTH + " bytes in length");
        }

        writeBytes(appIdBytes, APP_ID_OFFSET, APP_ID_LENGTH);
    }

    /**
     * Returns the application id of the payload
     *
     * @return the application id
     */
    public String getApplicationId() {
        byte[] appIdBytes = new byte[APP_ID_LENGTH];

        readBytes(appIdBytes, APP_ID_OFFSET, APP_ID_LENGTH);
        return decodeString(appIdBytes);
    }

    /**
     * Set the connection id
     *
     * @param connId The connection id
     */
    public void setConnectionId(int connId) {
        // Only the low 8 bits are kept, e.g. 300 is stored as 44.
        writeByte((byte) connId, CONNECTION_ID_OFFSET);
    }

    /**
     * Set the connection status code
     *
     * @param status The status code
     */
    public void setStatus(ConnectionStatus status) {
        writeByte((byte)status.getValue(), STATUS_OFFSET);
    }

    @Override
    public int getType() {
        return 1;
    }

    /**
     * Returns the payload size
     *
     * @return PAYLOAD_LENGTH
     */
    @Override
    public int getPayloadSize() {
        return PAYLOAD_LENGTH;
    }
}
