/*
 * Reads message 5055: an unsigned pedal count at offset 4, then six-byte records from offset 5. In
 * each record, byte 1 holds status flags and bytes 2 to 5 hold a little-endian serial. The getters
 * copy a record by index and return -1 or false when it is missing.
 */
package com.garmin.health;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;

public class VectorPedalsPairingStatus extends BaseMessage2 {

	public final static int MESSAGE_ID = 5055;

	// record layout
	private static final int PEDAL_COUNT_SIZE = 1, PEDAL_COUNT_OFFSET = 4, RECORDS_OFFSET = 5, FLAGS_OFFSET = 1,
			SERIAL_NUMBER_LENGTH = 4, RECORD_LENGTH = 6;

	// flag bit checked for a paired pedal
	private static final int STATUS_FLAG_BIT = 7;

	// pairing state bits
	private static final int PAIRED_STATE_BIT = 0x10;
	private static final int PAIRING_STATE_MASK = 0x78;
	private static final int NOT_PAIRED_VALUE = 0x19;

	public VectorPedalsPairingStatus(BaseMessage2 base) {
		super(base);
	}

	private byte[] getPedalRecord(int n) {
		int start = RECORDS_OFFSET + n * RECORD_LENGTH;
		
		// A record is missing for a negative index, an index at or past the count, or a buffer
		// that is too short: index 1 starts at 11 and needs at least 17 bytes.
		if (n < 0 || getPedalCount() <= n || buffer.length < start + RECORD_LENGTH) {
			return null;
		}
		
		byte[] result = new byte[RECORD_LENGTH];
		System.arraycopy(buffer, start, result, 0, RECORD_LENGTH);
		
		return result;
	}
	
	
	public int getPedalCount() {
		return buffer[PEDAL_COUNT_OFFSET] & 0xFF;
	}

	public long getPedalSerialNumber(int n) {
		// getInt reads record bytes 2 to 5; the signed int widens to long, so a set top bit gives
		// a negative serial.
		return getPedalRecord(n) != null ? 
			ByteBuffer.wrap(getPedalRecord(n), FLAGS_OFFSET + 1, SERIAL_NUMBER_LENGTH).order(ByteOrder.LITTLE_ENDIAN).getInt() 
			: -1;
	}
	
	public boolean isPedalPaired(int n) {
		byte[] record = getPedalRecord(n);
		// A pedal counts as paired only when flag bit 7 is set and isPairingStateValid accepts the
		// same flags byte.
		return (record == null) ? 
				false
				: hasFlag(STATUS_FLAG_BIT, record[FLAGS_OFFSET]) && isPairingStateValid(record[FLAGS_OFFSET]);
	}
	
	@Override
	public String toString() {
		return String.format(Locale.getDefault(), "[Vector Pedals Pairing Status] msg id: %1$d, length: %2$d, no. of pedals: %3$d, crc: 0x%4$04x", getId(), getLength(), getPedalCount(), getCrc());
	}

	private boolean isPairingStateValid(byte flags) {
		int pairingState = (flags & 0xFF) & PAIRING_STATE_MASK;
		boolean isNotPairedValue = ((pairingState & NOT_PAIRED_VALUE) == NOT_PAIRED_VALUE);
		boolean isPairedState = ((pairingState & PAIRED_STATE_BIT) == PAIRED_STATE_BIT);

		return !isNotPairedValue && isPairedState;
	}

	public boolean hasFlag(int n, byte flags) {
		int flag = 1 << n;
		return (flags & flag) == flag;
	}
	
}
