/*
 * Builds a fixed nine-byte reply message whose request message id is 5063; it sets no other
 * fields.
 */
package com.garmin.health;

/**
 * Response message to request 5063.
 */
public class DeviceMessage extends MessageBase
{
    private static final int MESSAGE_LENGTH = 9;

    public DeviceMessage()
    {
        super(MESSAGE_LENGTH);
        setLength(MESSAGE_LENGTH);
        setRequestMessageId(5063);
    }
}
