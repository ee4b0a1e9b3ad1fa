package com.garmin.health;

/**
 * Message class that contains Application ID.
 */
public class ApplicationIdMessage extends ProtocolMessage2
{

    private static final int APP_ID_OFFSET = 2;

    private static final int APP_ID_LENGTH = 16;

    /**
     * The 2 bytes before the id plus the 16-byte id.
     */
    private static final int MESSAGE_LENGTH = 18;

    /**
     * Constructor allowing creation of application id messages from raw data.
     *
     * @param rawData
     *            The message data.
     */
    public ApplicationIdMessage(byte[] rawData)
    {
        super(rawData);
    }

    /**
     * Default application constructor: Constructs an empty message.
     */
    public ApplicationIdMessage() {}

    /**
     * Sets the application ID.
     *
     * Throws IllegalArgumentException if the converted ID is not 16 bytes long.
     *
     * @param appId
     *            The application ID to set.
     */
    public void setAppId(String appId)
    {
        byte[] bytes = stringToBytes(appId);
        // The converted id must be exactly 16 bytes. A null conversion skips this check.
        if (bytes != null && bytes.length != APP_ID_LENGTH)
        {
            throw new IllegalArgumentException("Application Ids must be 16 bytes in length");
        }
        writeBytes(bytes, APP_ID_OFFSET, APP_ID_LENGTH);
    }

    /**
     * Gets the applicationId.
     *
     * @return The application ID
     */
    public String getAppId()
    {
        byte[] bytes = new byte[APP_ID_LENGTH];
        readBytes(bytes, APP_ID_OFFSET, APP_ID_LENGTH);
        return bytesToString(bytes);
    }

    @Override
    public int getType()
    {
        // Always 5, whatever the raw data contains.
        return 5;
    }

    @Override
    public int getLength()
    {
        // Always 18, whatever the length of the raw data.
        return MESSAGE_LENGTH;
    }
}
