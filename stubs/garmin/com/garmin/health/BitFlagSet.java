/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a set of
 * flags, one bit each, as a device reports its configuration.
 */
package com.garmin.health;

import android.os.Parcel;
import android.os.Parcelable;

public class BitFlagSet implements Parcelable {
    protected final byte[] flags;
    private final boolean selected;

    public BitFlagSet() {
        this(new byte[0]);
    }

    public BitFlagSet(byte[] flags) {
        this(flags, false);
    }

    public BitFlagSet(byte[] flags, boolean selected) {
        this.flags = flags.clone();
        this.selected = selected;
    }

    protected BitFlagSet(Parcel in) {
        this(in.createByteArray(), in.readInt() != 0);
    }

    public byte[] getFlags() { return flags.clone(); }

    /** The same as getFlags. */
    public byte[] toByteArray() { return getFlags(); }

    @Override
    public void writeToParcel(Parcel dest, int parcelFlags) {
        dest.writeByteArray(flags);
        dest.writeInt(selected ? 1 : 0);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Parcelable.Creator<BitFlagSet> CREATOR = new Parcelable.Creator<BitFlagSet>() {
        @Override
        public BitFlagSet createFromParcel(Parcel source) { return new BitFlagSet(source); }

        @Override
        public BitFlagSet[] newArray(int size) { return new BitFlagSet[size]; }
    };
}
