/*
 * Message 5110 has no fields beyond its header and CRC: the no-argument constructor builds it at
 * six bytes, and the other constructor wraps a received message.
 */
package com.garmin.health;

import java.util.Locale;

public class PasskeyRedisplayRequest extends BaseMessage2 {
	public final static int MESSAGE_ID = 5110;


    private static final int CRC_OFFSET = 4, MESSAGE_LENGTH = 6;

	public PasskeyRedisplayRequest(BaseMessage2 base) {
		super(base);
	}

	public PasskeyRedisplayRequest() {
		super(MESSAGE_LENGTH);
		setId(MESSAGE_ID);
		setLength(MESSAGE_LENGTH);
	}

	@Override
	public String toString() {
		return String.format(Locale.getDefault(), "[passkey redisplay request] msg id: %1$d, length: %2$d, crc: 0x%3$04x", getId(), getLength(), getCrc());
	}

}
