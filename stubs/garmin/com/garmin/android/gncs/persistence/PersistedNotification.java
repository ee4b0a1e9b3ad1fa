/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a notification action kept by the notification database.
 */
package com.garmin.android.gncs.persistence;

import android.os.Parcel;
import android.os.Parcelable;

public class PersistedNotification implements Parcelable {
    public boolean hidden;

    public PersistedNotification() {}

    protected PersistedNotification(Parcel in) {
        hidden = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeInt(hidden ? 1 : 0); }

    @Override
    public int describeContents() { return 0; }

    public static final Parcelable.Creator<PersistedNotification> CREATOR = new Parcelable.Creator<PersistedNotification>() {
        @Override
        public PersistedNotification createFromParcel(Parcel source) { return new PersistedNotification(source); }

        @Override
        public PersistedNotification[] newArray(int size) { return new PersistedNotification[size]; }
    };
}
