/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): an attribute of an ANCS message, its id and, in a response, its value.
 */
package com.garmin.health;

public class AncsAttribute {
    private final Ancs.AttributeId attributeId;
    private final int length;
    private final byte[] value;

    public AncsAttribute(Ancs.AttributeId attributeId) { this(attributeId, 0, null); }

    public AncsAttribute(Ancs.AttributeId attributeId, int length, byte[] value) {
        this.attributeId = attributeId;
        this.length = length;
        this.value = value;
    }

    public Ancs.AttributeId getAttributeId() { return attributeId; }

    public int getLength() { return length; }

    public byte[] getValue() { return value; }
}
