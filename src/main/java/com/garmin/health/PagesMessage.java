/*
 * Describes the pages_map message. A static profile registers its five fields, and typed accessors
 * read and write them through the inherited getters and setField, addressed by field number and
 * element index. The map field holds several elements, read one by one through an index or all
 * together; the other fields are used only at index 0.
 */
package com.garmin.health;

public class PagesMessage extends MessageDefinition {

    public static final int MAP_FIELD = 0;
    public static final int DEFAULT_TO_LAST_FIELD = 1;
    public static final int MESSAGE_INDEX_FIELD = 254;
    public static final int CHECKSUM_FIELD = 252;
    public static final int PAD_FIELD = 251;
    
    /**
     * PROFILE is built once when the class loads, and the static block below adds each field with
     * its name, field number and FieldType.
     */
    protected static final MessageDefinition PROFILE = new MessageDefinition("pages_map", 
            PagesMessage.MESSAGE_INDEX_FIELD);
    
    static {
        PROFILE.addField(new FieldDefinition(
                "message_index", 254, 132, 1.0D, 0.0D, "", false, FieldType.MESSAGE_INDEX));
        PROFILE.addField(new FieldDefinition(
                "map", 0, 2, 1.0D, 0.0D, "", false, FieldType.UINT8));
        PROFILE.addField(new FieldDefinition(
                "default_to_last", 1, 0, 1.0D, 0.0D, "", false, FieldType.BOOL));
        PROFILE.addField(new FieldDefinition("checksum", CHECKSUM_FIELD, 2, 1.0D, 0.0D, "", false, FieldType.CHECKSUM));
        PROFILE.addField(new FieldDefinition(
                "pad", 251, 13, 1.0D, 0.0D, "", false, FieldType.BYTE));
    }

    public PagesMessage() {
        // This constructor takes its definition from MessageFactory by number rather than from
        // PROFILE directly.
        super(MessageFactory.getDefinition(254));
    }
    
    public PagesMessage(MessageDefinition definition) {
        super(definition);
    }
  
    public ToggleState getDefaultToLast() {
        Short s = getShort(PagesMessage.DEFAULT_TO_LAST_FIELD, 0, 65535);
        
        // A missing default_to_last value yields null rather than a ToggleState, so callers must
        // check for null.
        if (s == null) {
            return null;
        }
        else {
            return ToggleState.fromValue(s);
        }
    }
    
    public void setChecksum(Short checksum) {
        setField(CHECKSUM_FIELD, 0, checksum, 65535);
    }
    
    public Short getChecksum() {
        return getShort(CHECKSUM_FIELD, 0, 65535);
    }
    
    public void setDefaultToLast(ToggleState enabled) {
        // The value field of enabled is read directly, so passing a null ToggleState throws
        // NullPointerException.
        setField(DEFAULT_TO_LAST_FIELD, 0, Short.valueOf(enabled.value), 65535);
    } 

    /**
     * Reads the single map element at index i; the overload without an index returns every element
     * as an array.
     */
    public Short getMap(int i) {
        return getShort(MAP_FIELD, i, 65535);
    }
    
    public void setMap(int i, Short map) {
        setField(MAP_FIELD, i, map, 65535);
    }
    
    public Short[] getMap() {
        return getShortArray(MAP_FIELD, 65535);
    }
    
    public int getMapSize() {
        return getInt(MAP_FIELD, 65535);
    }
    
    public Integer getMessageIndex() {
        return getInteger(MESSAGE_INDEX_FIELD, 0, 65535);
    }
    
    public void setMessageIndex(Integer messageIndex) {
        setField(MESSAGE_INDEX_FIELD, 0, messageIndex, 65535);
    } 
    
    
    public Byte getPad() {
        return getByte(PAD_FIELD, 0, 65535);
    }
    
    public void setPad(Byte pad) {
        setField(PAD_FIELD, 0, pad, 65535);
    }
}
