/*
 * Reads and writes the device's reply to an open-application command as fields in the byte buffer
 * held by ProtocolMessage2. The app id spans 16 bytes starting at field 2, which ends where the
 * status byte at 18 begins; the message number follows at 19.
 */
package com.garmin.health;

/**
 * The response message to the open application command
 */
public class OpenApplicationResponse extends ProtocolMessage2 {

    private static final int VERSION_FIELD = 1;             //  version of this protocol
    private static final int APP_ID_FIELD = 2;              //  application id
    private static final int APP_ID_LENGTH = 16;
    private static final int STATUS_FIELD = 18;             //  status
    private static final int MESSAGE_NUMBER_FIELD = 19;     //  message number

    public String getAppId() {
        byte[] appId = new byte[APP_ID_LENGTH];
        readBytes(appId, APP_ID_FIELD, APP_ID_LENGTH);
        return decodeString(appId);
    }

    public void setAppId(String appId) {
        byte[] appIdBytes = encodeString(appId);
        // A null encoding skips the length check and goes to writeBytes as is; any non-null
        // encoding must be exactly 16 bytes.
        if ((appIdBytes != null) && (appIdBytes.length != APP_ID_LENGTH))
            throw new IllegalArgumentException("Application Ids must be 16 bytes in length");

        writeBytes(appIdBytes, APP_ID_FIELD, APP_ID_LENGTH);
    }

    @Override
    public int getType() {
        // CommandHandler sends type 6 to its open-application handler, which casts the message to
        // this class.
        return 6;
    }

    public int getStatus() {
        return readUnsignedByte(STATUS_FIELD);
    }

    public void setStatus(int status) {
        // The cast keeps only the low 8 bits, so a status of 300 is stored as 44, and getStatus
        // reads it back unsigned as 44.
        writeByte((byte)status, STATUS_FIELD);
    }

    @Override
    public int getMessageNumber() {
        return readUnsignedByte(MESSAGE_NUMBER_FIELD);
    }

    public OpenApplicationResponse(byte[] message) {
        super(message);
    }

    public OpenApplicationResponse() { super(); }
}
