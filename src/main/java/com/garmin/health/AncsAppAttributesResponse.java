/*
 * Parses and builds the response to an ANCS GetAppAttributes command: a command byte, a
 * zero-terminated application identifier, then attribute records of one id byte, a two-byte length
 * and that many value bytes. The byte-array constructor runs parse, which reads through the buffer
 * helpers of ProtocolMessage and fills applicationIdentifier and the attribute list. The other
 * constructor takes ready values, which toBytes and getLength serialize.
 */
package com.garmin.health;

import com.garmin.android.util.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AncsAppAttributesResponse extends ProtocolMessage implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final int PROTOCOL_VERSION = 1;

    private static final int ATTRIBUTE_ID_SIZE = 1;
    /**
     * Width of each record's length field; parse and toBytes both move their offset past it.
     */
    private static final int ATTRIBUTE_LENGTH_SIZE = 2;

    private String applicationIdentifier;
    private List<AncsAttribute> attributes = new ArrayList<>();

    public AncsAppAttributesResponse(final byte[] message) throws IncompleteMessageException, InvalidFieldException, MessageVersionException {
        super(AncsProtocol.CommandId.GetAppAttributes);
        parse(message);
    }

    /**
     * Returns the value of the first attribute with a matching id, or null when none match or when
     * the list is null (possible through the second constructor).
     */
    public byte[] getAttributeValue(final AncsProtocol.AttributeId attributeId) {
        if (attributes == null) {
            return null;
        }

        for (AncsAttribute attr : attributes) {
            if (attr.getAttributeId() == attributeId) {
                return attr.getValue();
            }
        }
        return null;
    }

    @Override
    public void parse(final byte[] message) throws IncompleteMessageException, InvalidFieldException, MessageVersionException {
        setBuffer(message);

        try {
            // Byte 0 is masked to read as unsigned; if reading it throws
            // IndexOutOfBoundsException, the error is reported as MessageVersionException.
            commandId = AncsProtocol.CommandId.fromValue(readByte(0) & 0xFF);
        } catch (IndexOutOfBoundsException e) {
            throw new MessageVersionException();
        }

        try {
            int i = 1;
            StringBuilder appId = new StringBuilder();
            // Bytes from offset 1 become chars until a zero byte, which is skipped; for
            // 1,'a','b',0 the identifier is "ab" and i ends at 4. Without a zero byte the
            // identifier runs to the end of the buffer.
            while (i < bufferLength()) {
                if (readByte(i) == 0) {
                    i++;
                    break;
                }
                appId.append((char) (readByte(i) & 0xFF));
                i++;
            }
            applicationIdentifier = appId.toString();

            if (applicationIdentifier.isEmpty()) {
                throw new InvalidFieldException("Application identifier is empty");
            }

            while (i < bufferLength()) {
                AncsProtocol.AttributeId attrId;
                try {
                    // The signed id byte indexes AttributeId by ordinal, so a value past the last
                    // constant or a byte of 0x80 and up throws and becomes InvalidFieldException.
                    attrId = AncsProtocol.AttributeId.values()[readByte(i)];
                } catch (IndexOutOfBoundsException e) {
                    throw new InvalidFieldException("Invalid attribute");
                }
                i++;

                int length = readUint16(i);
                i += ATTRIBUTE_LENGTH_SIZE;

                // If a length or value read runs past the end and throws
                // IndexOutOfBoundsException, the outer catch reports IncompleteMessageException.
                byte[] data = readBytes(i, length);
                i += length;
                attributes.add(new AncsAttribute(attrId, length, data));
            }
            // An identifier followed by no attribute records is rejected.
            if (attributes.size() == 0) {
                throw new IncompleteMessageException("No attributes specified");
            }
        } catch (IndexOutOfBoundsException e) {
            throw new IncompleteMessageException("Unexpected end of data.");
        }
    }

    @Override
    public byte[] toBytes() {
        getId();
        writeByte(0, (byte) commandId.getValue());

        byte[] appIdBytes = StringCodec.encode(applicationIdentifier);
        writeBytes(1, appIdBytes, appIdBytes.length);

        // Records start right after the identifier bytes and each advances dstOffset by 3 plus its
        // length; with a 5-byte identifier the first record starts at 6, and a 4-byte value moves
        // the next one to 13.
        int dstOffset = appIdBytes.length + 1;

        for (AncsAttribute attribute : attributes) {
            writeByte(dstOffset, (byte) attribute.getAttributeId().ordinal());
            dstOffset++;

            writeShort(dstOffset, attribute.getLength());
            dstOffset += ATTRIBUTE_LENGTH_SIZE;

            writeBytes(dstOffset, attribute.getValue(), attribute.getLength());
            dstOffset += attribute.getLength();
        }
        return getBuffer();
    }

    @Override
    public int getLength() {
        // command id byte, the identifier and its terminating byte
        int length = applicationIdentifier.length() + 1 + 1;
        // Each record adds one id byte, two length bytes and its value; "ab" with one 4-byte
        // attribute gives 4 + 7 = 11.
        for (AncsAttribute attribute : attributes) {
            length++;
            length += ATTRIBUTE_LENGTH_SIZE + attribute.getLength();
        }
        return length;
    }

    @Override
    public void logDetails() {
        Logger.debug("ANCSGetAppAttributesResponse:");
        Logger.debug("    AppIdentifier: " + applicationIdentifier);
    }

    public String getApplicationIdentifier() {
        return applicationIdentifier;
    }

    public List<AncsAttribute> getAttributes() {
        return attributes;
    }

    /**
     * The list is kept as passed, so later changes by the caller show up here.
     */
    public AncsAppAttributesResponse(String applicationId, List<AncsAttribute> attrs) {
        super(AncsProtocol.CommandId.GetAppAttributes);
        this.applicationIdentifier = applicationId;
        this.attributes = attrs;
    }
}
