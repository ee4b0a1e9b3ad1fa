/*
 * Message 5027 lists file type bytes: a count byte at offset 4, then one byte per type from offset
 * 5. getFileTypeMask joins the type bytes into one number, with the last type as the most
 * significant byte.
 */
package com.garmin.health;

import android.text.TextUtils;

import java.util.Locale;

public class QueuedDownloadRequest extends BaseMessage2 {
	public final static int MESSAGE_ID = 5027;

    private static final int FILE_TYPE_SIZE = 1, FILE_TYPE_COUNT_OFFSET = FILE_TYPE_SIZE + 3,
            FILE_TYPES_OFFSET = FILE_TYPE_COUNT_OFFSET + FILE_TYPE_SIZE, HEADER_LENGTH = 5,
            MESSAGE_LENGTH = HEADER_LENGTH + 2;

	public QueuedDownloadRequest(BaseMessage2 base) {
		super(base);
	}

	public void setTypeCount(byte count) {
		buffer[FILE_TYPE_COUNT_OFFSET] = count;
	}

	public long getFileTypeMask() {
		long mask = 0;
		byte[] fileTypes = getFileTypes();
		
		StringBuilder maskBuilder = new StringBuilder();
		// Example: types 0x01 and 0x02 give the bits 00000010 00000001, so the mask is 513.
		for (int i = fileTypes.length -1; i>=0; i--) {
			maskBuilder.append(
					String.format("%8s",
						Integer.toBinaryString(fileTypes[i] & 0xFF)
					).replace(' ', '0'));
		}
		String maskString = maskBuilder.toString();

        try {
            // No types give 0. A bit string too long for a signed long, such as nine types or
            // eight with the last one's top bit set, makes parseLong throw, and the mask stays 0.
            mask = TextUtils.isEmpty(maskString) ? 0 : Long.parseLong(maskString, 2);
        } catch (NumberFormatException ignored) {
        }
        return mask;
	}

	public byte[] getFileTypes() {
		byte[] fileTypes = new byte[getFileTypeCount()];
		for (int i = 0; i < getFileTypeCount(); i++) {
			fileTypes[i] = buffer[FILE_TYPES_OFFSET + (i * FILE_TYPE_SIZE)];
		}
		return fileTypes;
	}

	public int getFileTypeCount() {
		// The count byte is signed, so a stored count above 127 reads back negative.
		return (int) buffer[FILE_TYPE_COUNT_OFFSET];
	}

	@Override
	public String toString() {
		return String.format(Locale.ENGLISH, "[queued download request] msg id: %1$d, length: %2$d, file types length: %3$d, file type mask: %4$d, crc: 0x%5$04x", getId(), getLength(), getFileTypeCount(), getFileTypeMask(), getCrc());
	}

	public QueuedDownloadRequest(byte[] fileTypeList, int capacity) {
		super(capacity);
		setId(MESSAGE_ID);
		setTypeCount((byte) fileTypeList.length);
		setFileTypes(fileTypeList);
	}

	public void setFileTypes(byte[] fileTypes) {
		if (fileTypes != null) {
			for (int i = 0; i < fileTypes.length; i++) {
				this.buffer[HEADER_LENGTH + (i * FILE_TYPE_SIZE)] = fileTypes[i];
			}
			// The length is MESSAGE_LENGTH plus one byte per type written. A null array
			// leaves the length unchanged.
			setLength(MESSAGE_LENGTH + (fileTypes.length * FILE_TYPE_SIZE));
		}
	}

}
