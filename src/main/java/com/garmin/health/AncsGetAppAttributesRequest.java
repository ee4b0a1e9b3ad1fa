/*
 * Reads and writes an ANCS GetAppAttributes request as bytes. parse fills the fields from a
 * command byte, a zero-terminated application identifier and a run of attribute-id bytes. toBytes
 * writes the same fields back through the ProtocolMessage buffer, whose size comes from getLength.
 * The byte-array constructor fills the object by parsing; the other constructor takes the values
 * directly.
 */
package com.garmin.health;

import com.garmin.android.util.Logger;
import com.garmin.health.Ancs.AttributeId;
import com.garmin.health.Ancs.CommandId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Request application attributes (GetAppAttributes).
 */
public class AncsGetAppAttributesRequest extends ProtocolMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    @SuppressWarnings("unused") private static final int PROTOCOL_VERSION = 1;

    private String applicationIdentifier;
    private List<AncsAttribute> attributes;

    public AncsGetAppAttributesRequest(byte[] bytes) throws IncompleteMessageException, InvalidFieldException,
        MessageVersionException {
        super(CommandId.GetAppAttributes);

        // The list must exist before parse runs, because parse appends each decoded attribute to
        // it.
        attributes = new ArrayList<AncsAttribute>();

        parse(bytes);
    }
    
    public AncsGetAppAttributesRequest(String applicationIdentifier, List<AncsAttribute> attributes) {
	super(CommandId.GetAppAttributes);

	this.applicationIdentifier = applicationIdentifier;
	// The caller's list is stored by reference, not copied, so later changes to it show up here.
	this.attributes = attributes;
    }

    public byte[] findAttributeData(AttributeId attributeId) {
	if (attributes == null)
	    return null;

	// Returns the value of the first attribute whose id matches, or null when none does.
	for (AncsAttribute a : attributes) {
	    if (a.getAttributeId() == attributeId)
		return a.getValue();
	}

	return null;
    }

    @Override
    public void parse(byte[] bytes) throws IncompleteMessageException, InvalidFieldException, MessageVersionException {
	setData(bytes);
	try {
	    // The first byte is used as an ordinal of CommandId, and a byte beyond the enum's range
	    // becomes MessageVersionException.
	    commandId = CommandId.values()[byteAt(0)];
	} catch (IndexOutOfBoundsException e) {
	    throw new MessageVersionException();
	}
	try {
	    StringBuilder sb = new StringBuilder();
	    int idx = 1;
	    // Each byte becomes one char up to a zero byte. If no zero byte comes, every remaining
	    // byte joins the identifier and no attributes are left, so the method ends in
	    // IncompleteMessageException.
	    while (idx < length()) {
		if (byteAt(idx) == 0) {
		    idx++;
		    break;
		}
		sb.append((char) byteAt(idx));
		idx++;
	    }
	    applicationIdentifier = sb.toString();
	    if (applicationIdentifier.isEmpty())
		throw new InvalidFieldException("Application identifier is empty");
	    // Example: bytes {cmd, 'a', 'b', 0, 1, 2} give identifier "ab" and attributes at
	    // AttributeId ordinals 1 and 2.
	    while (idx < length()) {
		AttributeId attributeId = null;
		try {
		    attributeId = AttributeId.values()[byteAt(idx)];
		} catch (IndexOutOfBoundsException e) {
		    throw new InvalidFieldException("Invalid attribute");
		}
		idx++;
		attributes.add(new AncsAttribute(attributeId));
	    }
	    if (attributes.size() == 0)
		throw new IncompleteMessageException("No attributes specified");
	} catch (IndexOutOfBoundsException e) {
	    throw new IncompleteMessageException("Unexpected end of data.");
	}
    }

    @Override
    public byte[] toBytes() {
	initBuffer();

	setByte(0, (byte) commandId.ordinal());

	byte[] appid = StringCodec.encode(applicationIdentifier);
	setBytes(1, appid, appid.length);

	int idx = 1 + appid.length;

	for (AncsAttribute a : attributes) {
	    setByte(idx, (byte) a.getAttributeId().ordinal());
	    idx++;
	}

	return buildBytes();
    }

    @Override
    protected int getLength() {
	// One byte for the command, the identifier's chars, one for the terminator and one per
	// attribute. For "ab" with two attributes this gives 1 + 2 + 1 + 2 = 6.
	return 1 + applicationIdentifier.length() + 1 + attributes.size();
    }

    @Override
    public void logDetails() {
	Logger.log("ANCSGetAppAttributesRequest:");
	Logger.log("    AppIdentifier: " + applicationIdentifier);
    }

    public String getApplicationIdentifier() {
        return applicationIdentifier;
    }

    public List<AncsAttribute> getAttributes() {
        return attributes;
    }
}
