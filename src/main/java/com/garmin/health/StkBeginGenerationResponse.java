/*
 * Response message for request id 5103. It carries a response code byte at offset 7 and a passkey
 * mode byte at offset 8, then a two-byte CRC. The enum setters store each enum's byte value, while
 * the raw byte setters and getters work directly on the buffer. toString decodes both bytes back
 * to names where it can.
 */
package com.garmin.health;

import android.util.SparseArray;

import java.util.Locale;

import com.garmin.health.StkBeginGenerationRequest.PasskeyMode;

public class StkBeginGenerationResponse extends BaseMessage {
	private static final int HEADER_FLAGS = 1;
	private static final int PROTOCOL_VERSION = 1;
    private static final int RESPONSE_OFFSET = 7;
	private static final int PASSKEY_OFFSET = RESPONSE_OFFSET + 1;
	private static final int CRC_OFFSET = PASSKEY_OFFSET +1;
	/**
	 * 7 + 1 + 1 + 2 = 11 bytes in total.
	 */
	private static final int LENGTH = CRC_OFFSET + 2;

	public StkBeginGenerationResponse(ResponseType response, PasskeyMode passkeyMode) {
		super(LENGTH);

		setLength(LENGTH);
		setRequestId(5103);
		setResponse(response);
		setPasskeyMode(passkeyMode);
	}

	public StkBeginGenerationResponse(BaseMessage2 base) {
		super(base);
	}

	public void setResponse(ResponseType response) {
		// A null response is rejected with an exception, whereas a null passkey mode falls back to
		// VISIBLE.
		if (response == null) {
			throw new IllegalArgumentException("ResponseType cannot be null");
		}
		setResponseCode(response.getValue());
	}
	
	public void setResponseCode(byte response) {
		buffer[RESPONSE_OFFSET] = response;
	}

	public byte getPasskeyMode() {
		return buffer[PASSKEY_OFFSET];
	}

	public byte getResponseCode() {
		return buffer[RESPONSE_OFFSET];
	}

	@Override
	public String toString() {
		// Both fromValue lookups return null for unknown bytes, and %s then prints "null" while %d
		// still shows the raw number.
		return String.format(Locale.getDefault(), "[stk begin generation response] msg id: %1$d, length: %2$d, request msg id: %3$d, msg status: %4$s, response: %5$d (%6$s), passkey mode: %7$d (%8$s), crc: 0x%9$04x",
				getId(), getLength(), getRequestId(), BaseMessage.statusName(getMessageStatus()), getResponseCode(), ResponseType.fromValue(getResponseCode()), getPasskeyMode(), PasskeyMode.fromValue(getPasskeyMode()), getCrc());
	}

	public void setPasskeyMode(byte mode) {
		buffer[PASSKEY_OFFSET] = mode;
	}

	public void setPasskeyMode(PasskeyMode mode) {
		if (mode == null) {
			mode = PasskeyMode.VISIBLE;
		}

		setPasskeyMode(mode.getValue());
	}

	public enum ResponseType {
		SUCCESSFUL(0x0),
		ENCRYPTION_ALGORITHM_NOT_SUPPORTED(0x01);

		private final int value;
		/**
		 * Keyed by each constant's int value, so fromValue(1) gives
		 * ENCRYPTION_ALGORITHM_NOT_SUPPORTED and any value other than 0 or 1 gives null.
		 */
		private static final SparseArray<ResponseType> responseDictionary = new SparseArray<>(ResponseType.values().length);

		static {
			for (ResponseType response : ResponseType.values()) {
				responseDictionary.put(response.value, response);
			}
		}

		private ResponseType(int value) {
			this.value = value;
		}

		public byte getValue() {
			return (byte) this.value;
		}

		public static ResponseType fromValue(int value) {
			return responseDictionary.get(value);
		}
	}
}
