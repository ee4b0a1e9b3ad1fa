/*
 * Reads and writes a list of GPS hours inside a wrapped message: a count byte at offset 4, then
 * 8-byte values starting at offset 5. The count and the hours are written by separate setters, so
 * callers set both. setGpsHours also recomputes the message length.
 */
package com.garmin.health;

import java.util.Locale;

/**
 * GPS ephemeris (EPO) data request carrying a list of GPS hours.
 */
public class GpsEphemerisEpoRequest extends BaseMessage2
{
    private static final int VERSION = 1;

    private static final int HOURS_COUNT_OFFSET = 4;

    private static final int MIN_LENGTH         = 7;

    private static final int GPS_HOUR_SIZE      = 8;

    private static final int HOURS_START_OFFSET = 5;

    public static final int MESSAGE_TYPE = 5028;

    public GpsEphemerisEpoRequest(BaseMessage2 baseMessage)
    {
        super(baseMessage);
    }

    public void setGpsHoursCount(byte count)
    {
        buffer[HOURS_COUNT_OFFSET] = count;
    }

    public long[] getGpsHours()
    {
        long [] ret = null;
        // The count is a signed byte, so zero and any count above 127, which reads as negative,
        // both give a null array rather than an empty one.
        byte count = getGpsHoursCount();
        if (count > 0)
        {
            ret = new long[count];
            for( int i = 0; i < count; ++i )
            {
                ret[i] = readUint64(HOURS_START_OFFSET + i * GPS_HOUR_SIZE);
            }
        }
        return ret;
    }

    public byte getGpsHoursCount()
    {
        return buffer[HOURS_COUNT_OFFSET];
    }

    @Override
    public String toString()
    {
        long [] hours = getGpsHours();
        StringBuilder builder = new StringBuilder();
        // The null check lets toString print an empty hours list when getGpsHours returned null.
        for( int i = 0; hours != null && i < hours.length; ++i )
        {
            if (i > 0)
                builder.append(" ");
            builder.append("[");
            builder.append(i);
            builder.append("]=");
            builder.append(hours[i]);
        }

        return String.format(Locale.getDefault(),
                "[gps ephemeris epo data request] msg id: %1$d, length: %2$d, gps hours count: %3$d, " +
                "gps hours: %4$s, " +
                "crc: 0x%5$04x",
                getId(),
                getLength(),
                getGpsHoursCount(),
                builder.toString(),
                getCrc());
    }

    public void setGpsHours(long [] value)
    {
        // A null or empty array writes nothing and leaves the length as it was.
        if (value != null && value.length > 0)
        {
            int offset = 0;
            for( int i = 0; i < value.length; ++i )
            {
                offset = HOURS_START_OFFSET + i * GPS_HOUR_SIZE;
                writeUint64(offset, value[i]);
            }
            // After the loop, offset points at the last hour, so this gives 8n for n hours. With n
            // = 3: 5 + 16 = 21, plus 3 is 24, plus 7 is 31, which is 5 header bytes, 24 hour bytes
            // and 2 trailing bytes.
            offset += GPS_HOUR_SIZE - HOURS_START_OFFSET;
            setLength(offset + MIN_LENGTH);
        }
    }
}
