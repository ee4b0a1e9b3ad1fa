package com.garmin.device.pairing.devices;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Basic definition for BLEDevice that can be used to pair or connect to a BLE device.
 */
public class BleDevice implements Parcelable
{
    /** Bit indicating the GDI service data is extended */
    private static final int EXTENDED_FLAG = 0x1 << 8;

    /** Bit indicating the GDI service data supports GDI authentication */
    private static final int GDI_AUTH_FLAG = 0x1 << 4;

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>()
    {
        public BleDevice createFromParcel(final Parcel in)
        {
            return new BleDevice(in);
        }

        public BleDevice[] newArray(int size)
        {
            return new BleDevice[size];
        }
    };


    public final String macAddress;
    public final String friendlyName;
    public final String productNumber;
    public final int serviceDataOptions;
    public String passkey;
    /**
     * The timestamp is never parceled, so an instance rebuilt from a Parcel always has -1.
     */
    public long timestamp = -1;

    /** Constructor */
    public BleDevice(final String macAddress,
                     final String friendlyName,
                     final int productNumber,
                     final int serviceDataOptions)
    {
        this.macAddress = macAddress;
        this.friendlyName = friendlyName;
        // The product number is kept as its decimal string; for example, 1234 becomes "1234".
        this.productNumber = String.valueOf(productNumber);
        this.serviceDataOptions = serviceDataOptions;
    }


    /** Returns <code>true</code> if further credentials are needed to pair to this device. */
    public boolean areFurtherCredentialsNeeded()
    {
        // A null or empty passkey both count as needing credentials.
        return TextUtils.isEmpty(this.passkey);
    }


    /** Returns {@code true} if the {@code  EXTENDED_FLAG} is set in {@code serviceDataOptions}. */
    public boolean hasExtendedFlag()
    {
        // EXTENDED_FLAG is 0x100 and GDI_AUTH_FLAG is 0x10. For example, options 0x110 report both
        // flags, and 0x100 reports only the extended one.
        return (serviceDataOptions & EXTENDED_FLAG) == EXTENDED_FLAG;
    }


    public boolean isGdiAuthenticationEnabled()
    {
        return (serviceDataOptions & GDI_AUTH_FLAG) == GDI_AUTH_FLAG;
    }


    /**
     * Parcelable constructor. The order here should match the order of the write in {@link BleDevice#writeToParcel(Parcel, int)}
     */
    public BleDevice(final Parcel source)
    {
        // The read order must match writeToParcel. The timestamp is not read, so it keeps its
        // default of -1.
        this.macAddress = source.readString();
        this.friendlyName = source.readString();
        this.passkey = source.readString();
        this.productNumber = source.readString();
        this.serviceDataOptions = source.readInt();
    }

    /** Complete constructor */
    public BleDevice(final String macAddress,
                     final String friendlyName,
                     final String passkey,
                     final int serviceDataOptions,
                     final String productName,
                     final long timestamp)
    {
        this.macAddress = macAddress;
        // A null or empty friendly name is replaced by the MAC address.
        this.friendlyName = TextUtils.isEmpty(friendlyName) ? macAddress : friendlyName;
        this.passkey = passkey;
        this.serviceDataOptions = serviceDataOptions;
        // The value named productName is stored in productNumber.
        this.productNumber = productName;
        this.timestamp = timestamp;
    }


    @Override
    public int describeContents()
    {
        return 0;
    }


    // --------------------------------------------------------------------------------
    // Overrides
    // --------------------------------------------------------------------------------

    @Override
    public boolean equals(final Object o)
    {
        if (o instanceof BleDevice)
        {
            // Equality depends only on the MAC address, ignoring case; name, passkey and options
            // are not compared.
            return this.isSameDevice((BleDevice) o);
        }
        return false;
    }


    @Override
    public int hashCode()
    {
        // Consistent with equals: derived only from the MAC address, ignoring case.
        if (this.macAddress == null)
        {
            return 0;
        }
        int hash = 0;
        for (int i = 0; i < this.macAddress.length(); i++)
        {
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(this.macAddress.charAt(i)));
        }
        return hash;
    }


    /** Returns <code>true</code> if this is the same device for which you're comparing this to. */
    public boolean isSameDevice(final BleDevice other)
    {
        return this.macAddress.equalsIgnoreCase(other.macAddress);
    }


    @Override
    public String toString()
    {
        // Any exception while building the text yields an empty string rather than propagating.
        try
        {
            return "BLEDevice.toString():\n"
                    + "  friendlyName:" + (this.friendlyName == null ? "null" : this.friendlyName) + "\n"
                    + "  macAddress:" + (this.macAddress == null ? "null" : this.macAddress) + "\n"
                    + "  passkey:" + (this.passkey == null ? "null" : this.passkey) + "\n"
                    + "  productNumber:" + (this.productNumber == null ? "null" : this.productNumber) + "\n"
                    + "  areFurtherCredentialsNeeded:" + this.areFurtherCredentialsNeeded() + "\n"
                    + "  isGDIAuthenticationEnabled:" + this.isGdiAuthenticationEnabled() + "\n"
                    + "  serviceDataOptions:" + this.serviceDataOptions + "\n";
        }
        catch (Exception e)
        {
            // fall through to the empty description
        }
        return "";
    }


    // --------------------------------------------------------------------------------
    // Parcelable
    // --------------------------------------------------------------------------------

    @Override
    public void writeToParcel(final Parcel dest, final int flags)
    {
        // The field order must match the Parcel constructor. The timestamp is not written.
        dest.writeString(this.macAddress);
        dest.writeString(this.friendlyName);
        dest.writeString(this.passkey);
        dest.writeString(this.productNumber);
        dest.writeInt(this.serviceDataOptions);
    }
}
