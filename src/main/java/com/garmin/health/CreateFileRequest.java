package com.garmin.health;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * A message that creates a file on the device.
 */
public class CreateFileRequest extends BaseMessage2
{

    public static final int MESSAGE_TYPE = 5005;

    /**
     * Byte layout: size uint32 at 4 to 7, data type at 8, subtype at 9, file id at 10 and 11,
     * subtype mask at 13, number mask at 14 and 15, path length at 16 and 17, path from 18.
     */
    private static final int SIZE_OFFSET = 4;
    private static final int DATA_TYPE_OFFSET = 8;
    private static final int DATA_SUB_TYPE_OFFSET = 9;
    private static final int FILE_IDENTIFIER_OFFSET = 10;
    private static final int SUB_TYPE_MASK_OFFSET = 13;
    private static final int NUMBER_MASK_OFFSET = 14;
    private static final int PATH_LENGTH_OFFSET = 16;
    private static final int PATH_OFFSET = 18;

    // length of the message without a file path
    private static final int MIN_LENGTH = 28;

    /**
     * bufferSize must cover MIN_LENGTH plus the encoded path. setFilePath copies into the existing
     * buffer and never grows it, so a short buffer makes System.arraycopy throw.
     */
    public CreateFileRequest(int bufferSize)
    {
        super(bufferSize);
        setLength(MIN_LENGTH);
        // Same value as MESSAGE_TYPE.
        setId(5005);
    }

    /**
     * Gets the file data subtype.
     *
     * @return File data subtype
     */
    public byte getFileDataSubType()
    {
        return buffer[DATA_SUB_TYPE_OFFSET];
    }

    /**
     * Gets the size of the file.
     *
     * @return File size in bytes
     */
    public long getSize()
    {
        return readUint32(SIZE_OFFSET);
    }

    /**
     * Gets the file data type.
     *
     * @return File data type
     */
    public byte getFileDataType()
    {
        return buffer[DATA_TYPE_OFFSET];
    }

    /**
     * Gets the file identifier of the new file.
     *
     * @return File identifier
     */
    public int getFileIdentifier()
    {
        return readUint16(FILE_IDENTIFIER_OFFSET);
    }

    /**
     * Gets the file subtype mask associated with the new file.
     *
     * @return File subtype mask
     */
    public byte getSubTypeMask()
    {
        return buffer[SUB_TYPE_MASK_OFFSET];
    }

    /**
     * Gets the file number mask associated with the new file.
     *
     * @return File number mask
     */
    public int getFileNumberMask()
    {
        return readUint16(NUMBER_MASK_OFFSET);
    }

    /**
     * Its position depends on the current path length, so call setFilePath before
     * setBigFileIdentifier. In the other order the identifier is written at offset 18 and the path
     * bytes overwrite it.
     */
    public long getBigFileIdentifier()
    {
        // the big file identifier follows the encoded file path
        int offset = PATH_OFFSET;
        if (!TextUtils.isEmpty(getFilePath()))
        {
            offset = PATH_OFFSET + getFilePathLength();
        }

        return readUint64(offset);
    }

    private void setFilePathLength(int value)
    {
        writeShort(PATH_LENGTH_OFFSET, value);
    }

    public String getFilePath()
    {
        // Clamped to the bytes the buffer holds; with a 40-byte buffer and a stored length of 100,
        // only 22 bytes are read.
        int length = Math.min(getFilePathLength(), Math.max(0, buffer.length - PATH_OFFSET));

        byte[] input = new byte[length];
        System.arraycopy(buffer, PATH_OFFSET, input, 0, length);

        return new String(input);
    }

    public int getFilePathLength() { return readUint16(PATH_LENGTH_OFFSET); }

    /**
     * Sets the size of the file.
     *
     * @param size File size in bytes
     */
    public void setSize(long size)
    {
        writeUint32Long(SIZE_OFFSET, size);
    }

    /**
     * Sets the file data type.
     *
     * @param fileDataType File data type
     */
    public void setFileDataType(byte fileDataType)
    {
        buffer[DATA_TYPE_OFFSET] = fileDataType;
    }

    /**
     * Sets the file data subtype.
     *
     * @param fileDataSubType File data Subtype
     */
    public void setFileDataSubType(byte fileDataSubType)
    {
        buffer[DATA_SUB_TYPE_OFFSET] = fileDataSubType;
    }

    /**
     * Sets the file identifier.
     *
     * @param fileIdentifier The file identifier
     */
    public void setFileIdentifier(int fileIdentifier)
    {
        writeShort(FILE_IDENTIFIER_OFFSET, fileIdentifier);
    }

    /**
     * Sets the file subtype mask.
     *
     * @param fileSubTypeMask File subtype mask
     */
    public void setSubTypeMask(byte fileSubTypeMask)
    {
        buffer[SUB_TYPE_MASK_OFFSET] = fileSubTypeMask;
    }

    /**
     * Sets the file number mask.
     *
     * @param fileNumberMask File number mask
     */
    public void setFileNumberMask(int fileNumberMask)
    {
        writeShort(NUMBER_MASK_OFFSET, fileNumberMask);
    }

    public void setBigFileIdentifier(long bigFileIdentifier)
    {
        int offset = PATH_OFFSET;
        if (!TextUtils.isEmpty(getFilePath()))
        {
            offset = PATH_OFFSET + getFilePathLength();
        }

        writeUint64(offset, bigFileIdentifier);
    }

    public void setFilePath(String filePath)
    {
        if (!TextUtils.isEmpty(filePath))
        {
            byte[] filePathBuffer;
            try
            {
                // The stored length counts UTF-8 bytes, not characters, so a two-character path
                // with one accented letter stores 3.
                filePathBuffer = filePath.getBytes("UTF-8");

            }
            catch (UnsupportedEncodingException e)
            {
                filePathBuffer = filePath.getBytes();
            }

            setFilePathLength(filePathBuffer.length);
            System.arraycopy(filePathBuffer, 0, buffer, PATH_OFFSET, filePathBuffer.length);
            // A 10-byte path gives a message length of 38.
            setLength(MIN_LENGTH + filePathBuffer.length);
        }
        else
        {
            // Covers both null and empty. Bytes of an earlier path stay in the buffer but fall
            // outside the length.
            setFilePathLength(0);
            setLength(MIN_LENGTH);
        }
    }

    @Override
    public String toString()
    {
        return String.format(Locale.getDefault(), "[create file request] msg id: %1$d, length: %2$d, " +
                "size: %3$d, file data type: %4$d, file data sub type: %5$d, file identifier: %6$d, " +
                "file sub type mask: %7$d, file number mask: %8$d, file path length: %9$d, file path: %10$s, " +
                "big file identifier: %11$d, crc: %12$x",
                getId(), getLength(), getSize(), getFileDataType(), getFileDataSubType(),
                getFileIdentifier(), getSubTypeMask(), getFileNumberMask(), getFilePathLength(),
                getFilePath(), getBigFileIdentifier(), getCrc());
    }

    public CreateFileRequest(BaseMessage2 baseMessage){super(baseMessage);}
}
