/*
 * Gives FileMessageBase the message id 5043. The size and buffer-plus-offset constructors write
 * that id after the base call, while the copy constructor leaves the id to the base class.
 */
package com.garmin.health;

/** File message with message id 5043. */
public class FileMessage extends FileMessageBase
{
    public static final int TYPE = 5043;

    public FileMessage(int bufferSize)
    {
        super(bufferSize);
        setId(TYPE);
    }

    public FileMessage(byte[] buffer, int offset) {
        super(buffer, offset);
        setId(TYPE);
    }

    public FileMessage(BaseMessage2 baseMessage){super(baseMessage);}

}
