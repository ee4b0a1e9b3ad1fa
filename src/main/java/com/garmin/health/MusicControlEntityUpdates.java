package com.garmin.health;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Message carrying music control entity updates.
 */
public class MusicControlEntityUpdates extends BaseMessage {

    /**
     * Message id.
     */
    public static final int MESSAGE_NUMBER = 5049;
    /**
     * Payload bytes start at this offset in the buffer. getLength() counts HEADER_SIZE bytes on
     * top of the payload, so the payload length is getLength() - 6.
     */
    private static final int DATA_OFFSET = 4;
    private static final int HEADER_SIZE = 6;

    /**
     * Creates a new instance of this message using the given buffer.
     */
    public MusicControlEntityUpdates(BaseMessage2 buffer) {
        super(buffer);
    }

    /**
     * Encodes each entity as one length byte followed by its bytes. Packing stops at the first
     * entity that does not fit, so any later, smaller entities are dropped too. Example: with 10
     * free bytes and entities of 4 and 6 bytes, the first takes 5 bytes and the second would need
     * 7, so only the first is packed.
     */
    private void packEntities(List<MusicControlEntity> entities) {
        List<Byte> entityUpdates = new ArrayList<>();
        int maxEntityBytes = this.getLength() - HEADER_SIZE;
        int entityBytesUsed = 0;

        // stop adding entity updates once the current entity
        // would not fit into the message
        for (MusicControlEntity entity : entities) {
            byte[] entityUpdateArray = entity.toByteArray();
            if (entityBytesUsed + 1 + entityUpdateArray.length > maxEntityBytes) {
                break;
            }

            // inserting length
            entityUpdates.add((byte)entityUpdateArray.length);
            // inserting data
            for(int i = 0; i < entityUpdateArray.length; i++) {
                entityUpdates.add(entityUpdateArray[i]);
            }
            entityBytesUsed += 1 + entityUpdateArray.length; // 1 byte for length wrapper
        }

        int entityUpdatesLength = entityUpdates.size();
        byte[] bytes = new byte[entityUpdatesLength];
        int i = 0;
        for (byte item : entityUpdates) {
            bytes[i] = item;
            i += 1;
        }

        // copy the entity updates into the payload area
        for (i = 0; i < bytes.length; i += 1) {
            this.buffer[i+DATA_OFFSET] = bytes[i];
        }

        // Length is reset to exactly the header plus the packed bytes, which is the span
        // getPayload reads back.
        this.setLength(HEADER_SIZE + bytes.length);
    }

    /**
     * Returns the payload bytes of this message.
     */
    public byte[] getPayload() {
        // Requires getLength() >= HEADER_SIZE; a smaller length gives a negative array size.
        int length = this.getLength() - HEADER_SIZE;
        byte[] response = new byte[length];
        for (int i = 0; i < length; i += 1) {
            response[i] = this.buffer[i+DATA_OFFSET];
        }
        return response;
    }

    @Override
    public String toString() {
        byte[] commands = this.getPayload();
        return String.format(
                Locale.getDefault(),
                "[music control entity updates] msg id: %1$d, length: %2$d, request msg id: %3$d, msg status: %4$s, commands: %5$s, crc: 0x%6$04x",
                this.getId(),
                this.getLength(),
                this.getRequestMessageId(),
                BaseMessage.statusToString(this.getMessageStatus()),
                Arrays.toString(commands),
                this.getCrc());
    }

    /**
     * Create a new entity update message.
     */
    public MusicControlEntityUpdates(List<MusicControlEntity> entities, int messageId) {
        super(messageId);
        // Capacity in packEntities comes from the length the superclass constructor set, so
        // packing must come after it.
        this.setId(MESSAGE_NUMBER);
        this.packEntities(entities);
    }
}
