/*
 * Holds device information in one of two forms: a DeviceProfile, or a set of individual fields.
 * Each getter returns the profile's value when a profile is present and the matching field
 * otherwise. Model name, dual-pairing MAC, dual Bluetooth and multi-link exist only on the
 * profile, so without one they yield an empty string, null or false. Parcelling writes a leading
 * marker int naming the form that follows, and CREATOR reads that marker first to rebuild through
 * the matching constructor, so write and read orders must stay in step.
 */
package com.garmin.device.pairing.devices;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.garmin.device.datatypes.DeviceProfile;
import com.garmin.health.BitFlagSet;

/**
 * Device information backed either by a {@link DeviceProfile} or by individual fields.
 */
public final class DeviceInfoDTO implements Parcelable
{
    /** Identifies the {@link Parcel} as containing a {@link DeviceProfile} */
    private static final int PARCELABLE_HAS_PROFILE = 1;

    /** Identifies the {@link Parcel} as containing individual fields */
    private static final int PARCELABLE_HAS_FIELDS = 2;

    /**
     * Fallback values read only when mRemoteDeviceProfile is null; the profile constructor sets
     * them to zero, empty strings and an empty flag set.
     */
    private final long unitId;
    private final int productNumber;
    private final String macAddress;
    private final String deviceName;
    private final int softwareVersion;
    private final BitFlagSet config;
    private final int connectionType;
    private final DeviceProfile mRemoteDeviceProfile;

    /**
     * Used to create a {@link DeviceInfoDTO} from a {@link DeviceProfile}
     *
     * @param pRemoteDeviceProfile The profile to build from. Subsequent fields for {@link DeviceInfoDTO}
     *                             will come directly from this object.
     */
    public DeviceInfoDTO(final DeviceProfile pRemoteDeviceProfile)
    {
        // A null profile is accepted: the getters then return the defaults below, and
        // writeToParcel writes the fields form instead of the profile form.
        mRemoteDeviceProfile = pRemoteDeviceProfile;

        // Set default values for the fields
        unitId = 0;
        productNumber = 0;
        macAddress = "";
        deviceName = "";
        softwareVersion = 0;
        connectionType = 0;
        config = new BitFlagSet();
    }

    public BitFlagSet getConfiguration()
    {
        // Unlike the other getters, a profile whose configuration is null still falls back to
        // config rather than returning null.
        if (mRemoteDeviceProfile != null && mRemoteDeviceProfile.getConfiguration() != null)
        {
            return mRemoteDeviceProfile.getConfiguration();
        }
        else
        {
            return config;
        }
    }


    public int getConnectionType()
    {
        return mRemoteDeviceProfile != null ? mRemoteDeviceProfile.getConnectionType() : connectionType;
    }


    public String getDeviceFullName()
    {
        String deviceNameStr;
        // A null name becomes the empty string so the comparison and the builder below never see
        // null.
        if (getDeviceName() != null)
        {
            deviceNameStr = getDeviceName();
        }
        else
        {
            deviceNameStr = "";
        }
        StringBuilder fullName = new StringBuilder(deviceNameStr);
        // The model is appended only when it is non-empty and differs from the name ignoring case.
        // For example, name "Edge" with model "Edge 530" gives "Edge Edge 530", while name "edge
        // 530" with model "Edge 530" gives just "edge 530".
        if (!TextUtils.isEmpty(getDeviceModelName()) && !deviceNameStr.equalsIgnoreCase(getDeviceModelName()))
        {
            fullName.append(" ");
            fullName.append(getDeviceModelName());
        }
        return fullName.toString();
    }


    public String getDeviceModelName()
    {
        // With no profile there is no stored model name; the empty string makes getDeviceFullName
        // return the name alone.
        return mRemoteDeviceProfile != null ? mRemoteDeviceProfile.getDeviceModelName() : "";
    }


    public String getDeviceName()
    {
        return mRemoteDeviceProfile != null ? mRemoteDeviceProfile.getDeviceName() : deviceName;
    }


    public String getDualPairingMacAddress()
    {
        // No field backs this value, so without a profile the result is null.
        return mRemoteDeviceProfile != null ? mRemoteDeviceProfile.getDualPairingMacAddress() : null;
    }


    public String getMacAddress()
    {
        return mRemoteDeviceProfile != null ? mRemoteDeviceProfile.getMacAddress() : macAddress;
    }


    public int getProductNumber()
    {
        return mRemoteDeviceProfile != null ? mRemoteDeviceProfile.getProductNumber() : productNumber;
    }


    public int getSoftwareVersion()
    {
        return mRemoteDeviceProfile != null ? mRemoteDeviceProfile.getSoftwareVersion() : softwareVersion;
    }


    public long getUnitId()
    {
        return mRemoteDeviceProfile != null ? mRemoteDeviceProfile.getUnitId() : unitId;
    }


    /**
     * True if the profile reports a dual bluetooth connection for this device.
     *
     * @see #isMultiLinkSupported()
     */
    public boolean isDualBluetoothConnection()
    {
        return mRemoteDeviceProfile != null && mRemoteDeviceProfile.isDualBluetoothConnection();
    }


    /**
     * True if this device supports multi-link
     */
    public boolean isMultiLinkSupported()
    {
        return mRemoteDeviceProfile != null && mRemoteDeviceProfile.isMultiLinkSupported();
    }


    @Override
    public int describeContents()
    {
        return 0;
    }


    @Override
    public String toString()
    {
        return "DeviceInfoDTO:\n"
                + "  unitId:" + this.getUnitId() + "\n"
                + "  productNumber:" + this.getProductNumber() + "\n"
                + "  deviceName:" + this.getDeviceName() + "\n"
                + "  deviceModelName:" + this.getDeviceModelName() + "\n"
                + "  softwareVersion:" + this.getSoftwareVersion() + "\n"
                + "  configuration:" + this.getConfiguration() + "\n"
                + "  dualBluetoothConnection:" + this.isDualBluetoothConnection() + "\n"
                + "  multiLinkSupported:" + this.isMultiLinkSupported() + "\n"
                + "  macAddress:" + this.getMacAddress() + "\n"
                + "  connectionType:" + this.getConnectionType() + "\n";
    }


    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The marker is written before anything else so CREATOR can tell which layout follows.
        if (mRemoteDeviceProfile == null)
        {
            dest.writeInt(PARCELABLE_HAS_FIELDS);
            dest.writeLong(unitId);
            dest.writeInt(productNumber);
            dest.writeString(macAddress);
            dest.writeString(deviceName);
            dest.writeInt(softwareVersion);
            dest.writeInt(connectionType);
            // The flag set is written last because CREATOR reads it last, after the connection
            // type.
            dest.writeParcelable(config, flags);
        }
        else
        {
            dest.writeInt(PARCELABLE_HAS_PROFILE);
            dest.writeParcelable(mRemoteDeviceProfile, flags);
        }

    }

    public static final Creator<DeviceInfoDTO> CREATOR = new Creator<DeviceInfoDTO>()
    {
        public DeviceInfoDTO createFromParcel(final Parcel in)
        {
            // Reading the marker first decides which of the two layouts written by writeToParcel
            // is read next.
            int profileType = in.readInt();
            if (profileType == PARCELABLE_HAS_PROFILE)
            {
                // Rebuilt through the profile constructor, so every getter on the result delegates
                // to this profile.
                DeviceProfile profile = in.readParcelable(DeviceProfile.class.getClassLoader());
                return new DeviceInfoDTO(profile);
            }
            else if (profileType == PARCELABLE_HAS_FIELDS)
            {
                // Read in exactly the order writeToParcel writes them (long, int, string, string,
                // int, int, then the flag set); reordering either side would misassign the values.
                long unitId = in.readLong();
                int productNumber = in.readInt();
                String macAddress = in.readString();
                String deviceName = in.readString();
                int softwareVersion = in.readInt();
                int connectionType = in.readInt();
                BitFlagSet config = in.readParcelable(BitFlagSet.class.getClassLoader());
                return new DeviceInfoDTO(unitId, productNumber, macAddress, deviceName,
                        softwareVersion, connectionType, config);
            }
            else
            {
                // writeToParcel only writes the two known markers, so any other value stops
                // reading here instead of misinterpreting the remaining bytes.
                throw new IllegalStateException("Invalid storage type");
            }
        }


        public DeviceInfoDTO[] newArray(final int size)
        {
            return new DeviceInfoDTO[size];
        }
    };

    // --------------------------------------------------------------------------------
    // Constructor
    // --------------------------------------------------------------------------------

    /**
     * Creates a {@link DeviceInfoDTO} from its constituent fields; no {@link DeviceProfile} is used.
     *
     * @see #DeviceInfoDTO(DeviceProfile)
     */
    public DeviceInfoDTO(long unitId, int productNumber, String macAddress,
                         String deviceName, int softwareVersion, int connectionType,
                         BitFlagSet config)
    {
        // config is stored as given, so if null is passed, getConfiguration returns null for this
        // object.
        this.mRemoteDeviceProfile = null; // accessors use the fields when there is no profile
        this.unitId = unitId;
        this.productNumber = productNumber;
        this.macAddress = macAddress;
        this.deviceName = deviceName;
        this.softwareVersion = softwareVersion;
        this.connectionType = connectionType;
        this.config = config;
    }


} // end of class
