package com.garmin.health;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.EnumSet;

/**
 * Device capabilities.
 */

public class DeviceCapabilities extends BitFlagSet {

    private static final String TAG = "Configuration";

    public DeviceCapabilities(){
        this(EnumSet.noneOf(Capability2.class), false);
    }

    /**
     * Builds one byte per 8 Capability2 constants, rounded up. A capability is marked by bit
     * (ordinal % 8) of byte (ordinal / 8). Example: with 20 constants the mask is 3 bytes, and
     * ordinal 10 sets bit 2 of byte 1. Reordering Capability2 therefore changes which bit means
     * what.
     */
    private static byte[] toBitmask(Collection<Capability2> capabilities) {
        // EnumSet.copyOf throws IllegalArgumentException for an empty collection that is not an
        // EnumSet, which is why the empty case is built directly.
        EnumSet<Capability2> copy = capabilities.isEmpty()
                ? EnumSet.noneOf(Capability2.class) : EnumSet.copyOf(capabilities);
        //create a byte for each 8 capabilities and one more for the remainder
        int length = Capability2.values().length;
        byte[] bitmask = new byte[length / Byte.SIZE + ((length % Byte.SIZE != 0) ? 1 : 0)];
        for (Capability2 capability : copy) { //set bit in bitmask
            final int index = capability.ordinal();
            // For shifts of 0 to 7, masking with Short.MAX_VALUE leaves the bit unchanged.
            bitmask[index / Byte.SIZE] |= Short.MAX_VALUE & (1 << index % Byte.SIZE);
        }
        return bitmask;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("Configuration");
        text.append(".toString()");

        final int bytes = flags.length;
        final Capability2[] caps = Capability2.values();

        // each byte contains 8 bits
        for (int i = 0; i < bytes; i++) {
            final byte b = flags[i];

            // go through each bit
            for (int j = 0; j < 8; j++) {
                final boolean bit = ((b >> j) & 0x01) == 1;

                final int index = i * 8 + j;
                // Bits past the last known Capability2 are printed by index rather than dropped.
                if (index < caps.length) {
                    text.append("\n");
                    text.append(caps[index].name());
                    text.append(":");
                    text.append(bit);
                } else {//we express the unknown capabilities as an index string
                    text.append("\n");
                    text.append(index);
                    text.append(":");
                    text.append(bit);
                }
            }
        }

        return text.toString();
    }

    /**
     * Reconstructs this object from a <code>Parcel</code>.
     * @param in The <code>Parcel</code> to read.
     */
    public DeviceCapabilities(Parcel in) {
        super(in);
    }

    /**
     * Constructor which initializes (copy) capabilities
     * @param	capabilities
     */
    public DeviceCapabilities(ConfigSource capabilities) {
        super(capabilities.toBytes());
    }

    /**
     * Constructor which initializes capabilities
     * @param	capabilities the capabilities to set
     * @param	isSelected passed on to the flag set
     */
    public DeviceCapabilities(Collection<Capability2> capabilities, boolean isSelected) {
        super(toBitmask(capabilities), isSelected);
    }

    /**
     * Update this <code>DeviceCapabilities</code> with the values contained in <code>other</code>.
     * @param other <code>DeviceCapabilities</code> object with values to copy.
     */
    public void mergeFrom(DeviceCapabilities other) {
        byte[] otherData = other.getFlags();
        int length = otherData.length;
        // Both flag arrays must be the same length. Merging ORs bits in, so it can add
        // capabilities but never clears one.
        if (flags.length != length) {
            throw new IllegalArgumentException("The supplied Configuration has incorrect length of capability flags.");
        }
        for (int i = 0; i < length; i++) flags[i] |= otherData[i];
    }

    public static final Parcelable.Creator<DeviceCapabilities> CREATOR = new Parcelable.Creator<DeviceCapabilities>() {
        @Override
        public DeviceCapabilities createFromParcel(Parcel source) {
            return new DeviceCapabilities(source);
        }

        @Override
        public DeviceCapabilities[] newArray(int size) {
            return new DeviceCapabilities[size];
        }
    };

}
