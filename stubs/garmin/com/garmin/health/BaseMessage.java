/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a device message that answers a request. Its payload opens with the id of the request it answers (2 bytes), then the status of the answer (1 byte).
 */
package com.garmin.health;

public class BaseMessage extends BaseMessage2 {
    protected static final int REQUEST_MESSAGE_ID_OFFSET = PAYLOAD_OFFSET;
    protected static final int MESSAGE_STATUS_OFFSET = PAYLOAD_OFFSET + 2;

    public BaseMessage(BaseMessage2 message) {
        super(message);
    }

    public BaseMessage(int length) {
        super(length);
    }

    public BaseMessage() {
        super();
    }

    /** An answer to the request of the given id, with its status and the data that follows them. */
    public BaseMessage(int requestMessageId, int status, byte[] data) {
        super(HEADER_SIZE + 3 + data.length);
        setRequestMessageId(requestMessageId);
        setMessageStatus(status);
        System.arraycopy(data, 0, buffer, MESSAGE_STATUS_OFFSET + 1, data.length);
    }

    /** Where the payload starts in a message's bytes. */
    public static int payloadOffset() {
        return PAYLOAD_OFFSET;
    }

    /** Sets the message id, as RequestBase does. */
    public void setMessageNumber(int messageNumber) {
        setId(messageNumber);
    }

    public int getRequestMessageId() {
        return readUint16(REQUEST_MESSAGE_ID_OFFSET);
    }

    public void setRequestMessageId(int requestMessageId) {
        writeShort(REQUEST_MESSAGE_ID_OFFSET, requestMessageId);
    }

    /** The same as getRequestMessageId. */
    public int getRequestId() {
        return getRequestMessageId();
    }

    /** The same as setRequestMessageId. */
    public void setRequestId(int requestId) {
        setRequestMessageId(requestId);
    }

    public int getMessageStatus() {
        return buffer[MESSAGE_STATUS_OFFSET] & 0xFF;
    }

    public void setMessageStatus(int status) {
        buffer[MESSAGE_STATUS_OFFSET] = (byte) status;
    }

    /** The same as setMessageStatus. */
    public void setStatus(int status) {
        setMessageStatus(status);
    }

    /** The status as it is written in the log. */
    public static String statusName(int status) {
        return "status " + status;
    }

    /** The same as statusName. */
    public static String describeStatus(int status) {
        return statusName(status);
    }

    /** The same as statusName. */
    public static String statusToString(int status) {
        return statusName(status);
    }
}
