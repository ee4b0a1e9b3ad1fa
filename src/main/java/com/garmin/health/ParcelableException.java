/*
 * Carries an exception across a Parcel by writing only its cause as a Serializable and, on
 * reading, building a new wrapper around that cause.
 */
package com.garmin.health;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A {@link Parcelable} wrapper around an arbitrary exception.
 */
public class ParcelableException extends Exception implements Parcelable {

    /**
     * Android uses CREATOR to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<ParcelableException> CREATOR =
            new Parcelable.Creator<ParcelableException>() {
                @Override
                public ParcelableException createFromParcel(Parcel source) {
                    return new ParcelableException(source);
                }

                @Override
                public ParcelableException[] newArray(int size) {
                    return new ParcelableException[size];
                }
            };

    public ParcelableException(Throwable throwable) {
        super(throwable);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the cause is written; the reading constructor hands it back to super, which derives
        // the message from it again.
        dest.writeSerializable(getCause());
    }

    protected ParcelableException(Parcel in) {
        super((Throwable)in.readSerializable());
    }

}
