/*
 * Base for typed protocol messages whose second byte names the message type. fromBytes reads that
 * byte and builds the matching subclass for types 1 through 6, returning null for arrays shorter
 * than two bytes or for other types. The no-argument constructor writes a zero first byte and the
 * subclass's getType value into byte 1. Because it runs before subclass fields are set, a
 * subclass's getType must not depend on those fields.
 */
package com.garmin.health;

public abstract class ProtocolMessage2 extends MessageBase {
    protected static final int OFFSET_0 = 0;
    protected static final int OFFSET_1 = 1;
    protected static final int OFFSET_1_ALT = 1;
    protected static final int OFFSET_1_ALT2 = 1;
    public static final int OFFSET_2 = 2;
    public static final int OFFSET_2_ALT = 2;

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;

    public ProtocolMessage2(byte[] bytes) {
        super(bytes);
    }

    public static ProtocolMessage2 fromBytes(byte[] bytes) {
        if (bytes.length < 2) {
            return null;
        }

        switch (bytes[1]) {
            case TYPE_1:
                return new ApplicationRegistrationMessage(bytes);
            case TYPE_2:
                return new DeviceInfoMessage(bytes);
            case TYPE_3:
                return new SettingsMessage(bytes);
            case TYPE_4:
                return new StatusMessage2(bytes);
            case TYPE_5:
                return new EventMessage(bytes);
            case TYPE_6:
                return new OpenApplicationResponse(bytes);
            default:
                return null;
        }
    }

    public ProtocolMessage2() {
        // First byte is always zero
        setByte((byte)0, OFFSET_0);

        // Write message type
        setByte((byte)getType(), OFFSET_1);
    }

    public abstract int getType();
}
