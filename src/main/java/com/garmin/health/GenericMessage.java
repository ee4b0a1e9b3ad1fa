/*
 * Payload message tagged with id 5044. The size and byte-array constructors set that id; the copy
 * constructor leaves it to PayloadMessage.
 */
package com.garmin.health;

public class GenericMessage extends PayloadMessage {
    
    public static final int MESSAGE_NUMBER = 5044;
    
    public GenericMessage(int size) {
        super(size);
        setId(MESSAGE_NUMBER);
    }
    
    public GenericMessage(BaseMessage2 base) {
        super(base);
    }
    
    public GenericMessage(byte[] b, int offset) {
        super(b, offset);
        setId(MESSAGE_NUMBER);
    }
}
