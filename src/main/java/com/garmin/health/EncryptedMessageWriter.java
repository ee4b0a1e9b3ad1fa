package com.garmin.health;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Encrypted Message writer.
 */
class EncryptedMessageWriter implements Closeable
{
    /**
     * Both key fields stay null until setKeys supplies them, and until both are non-null every
     * message goes out unencrypted.
     */
    private byte[] encryptionKey;
    private byte[] keyId;
    /**
     * Starts at 0 and advances only when a message is encrypted; plain messages consume no number.
     * Only the low 32 bits reach the packet.
     */
    private long sequenceNumber;
    private final OutputWriter writer;

    private static final int KEY_ID_SIZE = 4;
    private static final int SEQUENCE_NUMBER_SIZE = 4;

    /**
     * Message writer constructor.
     *
     * @param outputStream
     *            Output stream.
     */
    public EncryptedMessageWriter(OutputStream outputStream)
    {
        this.sequenceNumber = 0L;
        if (outputStream == null)
        {
            throw new IllegalArgumentException("output is null");
        }

        this.writer = new OutputWriter(outputStream);
    }

    /**
     * The caller's arrays are stored by reference, not copied. Both keys are set under one lock so
     * that readers see them as a pair.
     */
    void setKeys(byte[] encryptionKey, byte[] keyId)
    {
        synchronized (this)
        {
            this.encryptionKey = encryptionKey;
            this.keyId = keyId;
        }
    }

    /**
     * Writes a message.
     *
     * @param message message to write
     * @throws IOException in case of any write operation failure
     */
    void writeMessage(BaseMessage2 message) throws IOException
    {
        //compute CRC and set
        message.setCrc(message.computeCrc());

        // The CRC is set first so that the encoded bytes, and any encryption, include it.
        byte[] data = encodeMessage(message);

        this.writer.write(data, 0, data.length);
    }

    /**
     * Close writer.
     *
     * @throws IOException
     *             If there is an error closing.
     */
    @Override
    public void close() throws IOException
    {
        this.writer.close();
    }

    private byte[] encodeMessage(BaseMessage2 message) throws IOException
    {
        int messageLength = message.getLength();
        byte[] messageBytes = new byte[messageLength];

        // Only getLength() bytes are sent, even if the buffer is larger.
        System.arraycopy(message.buffer, 0, messageBytes, 0, messageLength);

        // message 5000 carrying type 5111 is sent unencrypted
        if (message.getId() == 5000 &&
                BaseMessage2.readUint16At(messageBytes, 4) == 5111)
        {
            return messageBytes;
        }

        byte[] encryptionKeySave;
        byte[] keyIdSave;

        synchronized (this)
        {
            // Both keys are read under the same lock as setKeys, so one write cannot be split
            // between old and new keys.
            encryptionKeySave = this.encryptionKey;
            keyIdSave = this.keyId;
        }

        if (encryptionKeySave == null || keyIdSave == null)
        {
            return messageBytes;
        }

        byte[] data;
        // Plain block: sequence number (4 bytes), key ID (4 bytes), message, padding.
        // Sent as: payload length (2 bytes) followed by the encrypted block.

        int payloadSize = KEY_ID_SIZE
            + SEQUENCE_NUMBER_SIZE
            + messageLength;

        // pad up to the next multiple of 4; an aligned size still gets 4 padding bytes
        payloadSize += 4 - (payloadSize % 4);

        // Two extra leading bytes hold the length field. For example, a 10-byte message gives 18
        // bytes, padded to 20, in a 22-byte packet.
        byte[] packet = new byte[payloadSize + 2];

        //PHASE I: write sequence number
        int offset = 0;

        // Post-increment, so the first encrypted message carries 0.
        writeUInt32(packet, offset, this.sequenceNumber++);
        offset += SEQUENCE_NUMBER_SIZE;

        // PHASE I: write key ID
        System.arraycopy(keyIdSave, 0, packet, offset, KEY_ID_SIZE);
        offset += KEY_ID_SIZE;

        // PHASE I: write the rest of the payload
        System.arraycopy(messageBytes, 0, packet, offset, messageBytes.length);

        //PHASE II: encrypt payload
        data = PayloadCipher.encrypt(packet, 0, payloadSize, encryptionKeySave, false);

        //write the length in front of the encrypted data
        offset = 0;
        PayloadCipher_writeLength:
        {
            // The value counts the two length bytes themselves. The copy below at offset 2 fits
            // only if the cipher output is no longer than payloadSize.
            writeUInt16(packet, offset, (data.length + 2));
        }
        offset += 2;

        //write back the encrypted data; offset == 2
        System.arraycopy(data, 0, packet, offset, data.length);

        return packet;
    }

    /**
     * Writes the low 4 bytes of a value in little endian order.
     */
    private static void writeUInt32(byte[] buffer, int offset, long value)
    {
        if (buffer == null)
        {
            throw new IllegalArgumentException("buffer is null");
        }
        if (offset < 0 || offset + 3 > buffer.length)
        {
            throw new IndexOutOfBoundsException("offset");
        }
        // Writes bytes offset to offset+3; 0x100000001 becomes 01 00 00 00.
        ByteBuffer byteBuffer = ByteBuffer.allocate(8);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.putLong(0, value);
        System.arraycopy(byteBuffer.array(), 0, buffer, offset, 4);
    }

    /**
     * Writes the low 2 bytes of a value in little endian order.
     */
    private static void writeUInt16(byte[] buffer, int offset, int value)
    {
        if (buffer == null)
        {
            throw new IllegalArgumentException("buffer is null");
        }
        if (offset < 0 || offset + 1 > buffer.length)
        {
            throw new IndexOutOfBoundsException("offset");
        }
        // Only the low 16 bits are written, so 0x12345 becomes 45 23.
        ByteBuffer byteBuffer = ByteBuffer.allocate(4);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        byteBuffer.putInt(0, value);
        System.arraycopy(byteBuffer.array(), 0, buffer, offset, 2);
    }
}
