/*
 * Builds a message with id 5056 whose payload is a one-byte sensor count at offset 4 followed by
 * 7-byte records. Each record is a type byte, a little-endian 4-byte serial and two calibration
 * bytes. setSensors parses the strings as numbers, writes records through writeSensor, and updates
 * the count and the length.
 */
package com.garmin.health;

import android.text.TextUtils;

import java.util.Locale;

// 0x13c0
@SuppressWarnings({"SameParameterValue", "unused"})
public class SensorPairingRequest extends BaseMessage2 {

    public static final int MSG_NUMBER = 5056; // 0x13c0

    private static final int FLAG_SIZE = 1;

    private static final int COUNT_OFFSET = PAYLOAD_OFFSET;
    private static final int SENSOR_TYPE_SIZE = 1;
    private static final int SERIAL_SIZE = 4;
    private static final int FLAG_OFFSET = 1;

    private static final int ENABLED_FLAG = 1;

    // Records start at byte 5, so record n begins at 5 + 7n; record 0 holds its serial at bytes
    // 6-9 and its calibration at 10-11.
    private static final int RECORD_OFFSET = COUNT_OFFSET + 1; // records follow the sensor count
    private static final int RECORD_SIZE = 7; // sensor type, serial, calibration

    // base message - no sensors requested: header, sensor count, crc
    private static final int BASE_LENGTH = 7;

    public SensorPairingRequest(BaseMessage2 msg) {
        super(msg);
    }

    private int getSensorCount() {
        return buffer[COUNT_OFFSET];
    }

    private void setSensorCount(int count) {
        buffer[COUNT_OFFSET] = (byte) count;
    }

    public void setSensors(String[] sensors) {
        // A null or empty array leaves only the count byte, set to zero.
        if (sensors == null || sensors.length <= 0) {
            setSensorCount(0);
            return;
        }
        for (String sensor : sensors) {
            int index = 0;
            if (!TextUtils.isEmpty(sensor)) {
                // Long.valueOf throws NumberFormatException for text that is not a decimal number.
                writeSensor(index++, Long.valueOf(sensor));
            }
            setSensorCount(index);
            // One record gives 7 + 7 = 14 bytes.
            setLength(BASE_LENGTH + index * RECORD_SIZE);
        }
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(),
                "[Vector Sensor Pairing Request] msg id: %1$d, length: %2$d, no. of sensors: %3$d",
                getId(),
                getLength(),
                getSensorCount());
    }

    // Uses the 16K default buffer but records a length of 7: the header, the count byte and the
    // CRC.
    public SensorPairingRequest() {
        setId(MSG_NUMBER);
        setLength(BASE_LENGTH);
        setSensorCount(0);
    }

    private void writeSensor(final int index, Long sensor) {
        int offset = index * RECORD_SIZE + RECORD_OFFSET;
        buffer[offset] = (byte) index;
        offset += SENSOR_TYPE_SIZE;
        writeUint32Long(offset, sensor);

        offset += SERIAL_SIZE;
        buffer[offset + 1] = 0; // default sensor cal
        buffer[offset] = 0; // default sensor cal
    }
}
