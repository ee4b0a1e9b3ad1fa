/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a device message read and written byte by byte. An answer to a request (DeviceMessage, SessionKeyResponse) opens its payload with the id of the request (2 bytes), then the status (1 byte), as BaseMessage; a protocol message (ProtocolMessage2) lays out its own bytes, its fields at the offsets it names.
 */
package com.garmin.health;

import java.util.Locale;

public class MessageBase extends BaseMessage2 {
    private static final int REQUEST_MESSAGE_ID_OFFSET = PAYLOAD_OFFSET;
    private static final int MESSAGE_STATUS_OFFSET = PAYLOAD_OFFSET + 2;

    public MessageBase(int length) {
        super(length);
    }

    public MessageBase(BaseMessage2 message) {
        super(message);
    }

    public MessageBase(byte[] bytes) {
        super(bytes);
    }

    public MessageBase() {
        super();
    }

    public int getRequestMessageId() {
        return readUint16(REQUEST_MESSAGE_ID_OFFSET);
    }

    public void setRequestMessageId(int requestMessageId) {
        writeShort(REQUEST_MESSAGE_ID_OFFSET, requestMessageId);
    }

    public int getMessageStatus() {
        return buffer[MESSAGE_STATUS_OFFSET] & 0xFF;
    }

    public static String messageStatusToString(int status) {
        return BaseMessage.statusName(status);
    }

    /** The bytes of the message that count: the whole buffer unless a subclass says less. */
    public int getSize() {
        return buffer.length;
    }

    public int getPayloadSize() {
        return getSize() - getDataOffset();
    }

    /** Where a protocol message's fields start: after its zero byte and its type byte. */
    public int getDataOffset() {
        return 2;
    }

    public int getMessageNumber() {
        return getId();
    }

    public byte readByte(int offset) {
        return buffer[offset];
    }

    public int readUnsignedByte(int offset) {
        return buffer[offset] & 0xFF;
    }

    public void writeByte(byte value, int offset) {
        buffer[offset] = value;
    }

    /** The same as writeByte. */
    public void setByte(byte value, int offset) {
        writeByte(value, offset);
    }

    /** Copies length bytes from offset into target. */
    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(buffer, offset, target, 0, length);
    }

    /** Copies length bytes of source into the message at offset. */
    public void writeBytes(byte[] source, int offset, int length) {
        System.arraycopy(source, 0, buffer, offset, length);
    }

    /** An id such as an application's UUID as bytes: its hex digits, dashes left out; null when it has none or others. */
    public static byte[] stringToBytes(String text) {
        if (text == null) {
            return null;
        }
        String hex = text.replace("-", "");
        if (hex.length() % 2 != 0 || !hex.matches("[0-9a-fA-F]*")) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** The bytes of an id as lower-case hex digits. */
    public static String bytesToString(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            text.append(String.format(Locale.ROOT, "%02x", b & 0xFF));
        }
        return text.toString();
    }

    /** The same as stringToBytes. */
    public static byte[] encodeString(String text) {
        return stringToBytes(text);
    }

    /** The same as bytesToString. */
    public static String decodeString(byte[] bytes) {
        return bytesToString(bytes);
    }
}
