/*
 * Message 5031 has no fields beyond its header and CRC: the no-argument constructor builds it at
 * six bytes, and the other constructor wraps a received message.
 */
package com.garmin.health;

import java.util.Locale;

public class SupportedFileTypesRequest extends BaseMessage2 {
	public final static int MESSAGE_ID = 5031;

    private static final int CRC_OFFSET = 4, MESSAGE_LENGTH = 6;

	public SupportedFileTypesRequest(BaseMessage2 base) {
		super(base);
	}

	public SupportedFileTypesRequest() {
		super(MESSAGE_LENGTH);
		setId(MESSAGE_ID);
		setLength(MESSAGE_LENGTH);
	}

	@Override
	public String toString() {
		return String.format(Locale.ENGLISH, "[supported file types request] msg id: %1$d, length: %2$d, crc: 0x%3$04x", getId(), getLength(), getCrc());
	}

}
