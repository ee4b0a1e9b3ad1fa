/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the profile of
 * a connected device as the SDK hands it on in its broadcasts (a DeviceProfile).
 */
package com.garmin.android.deviceinterface;

import android.os.Parcel;
import com.garmin.device.datatypes.DeviceProfile;

public class ExtendedDeviceProfile extends DeviceProfile {
    protected ExtendedDeviceProfile(Parcel in) {
        super(in);
    }
}
