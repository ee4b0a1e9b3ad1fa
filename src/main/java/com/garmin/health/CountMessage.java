/*
 * Protocol message of type 2 and size 3 that carries a one-byte count at offset 2.
 */
package com.garmin.health;

public class CountMessage extends ProtocolMessage2 {
	private static final int COUNT_OFFSET = 2;
	private static final int FLAG_OFFSET = 1;
	private static final int SIZE_OFFSET = 3;

	public CountMessage() {
		super();
	}

	public CountMessage(byte[] data) {
		super(data);
	}

	@Override
	public int getType() {
		return 2;
	}

	@Override
	public int getSize() {
		return 3; // message length
	}

	/**
	 * @return The count
	 */
	public int getCount() {
		return readByte(COUNT_OFFSET);
	}

	/**
	 * Sets the count value
	 * @param count
	 */
	public void setCount(int count) {
		// The cast keeps only the low 8 bits, so a count of 300 (0x12C) is stored as 0x2C, which
		// is 44.
		writeByte((byte) count, COUNT_OFFSET);
	}
}
