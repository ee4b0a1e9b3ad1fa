/*
 * Stand-in for the QN scale SDK (com.yolanda.health.qnblesdk), which no registry serves: a measurement the scale stored while no phone was near; it
 * becomes scale data once its user is set.
 */
package com.yolanda.health.qnblesdk.out;

import android.os.Parcel;
import android.os.Parcelable;

public class QNScaleStoreData implements Parcelable {
    private final QNScaleData data;
    private QNUser user;

    public QNScaleStoreData(QNScaleData data) { this.data = data; }

    public void setUser(QNUser user) { this.user = user; }
    public QNUser getUser() { return user; }

    public QNScaleData generateScaleData() { return data; }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) { data.writeToParcel(out, flags); }

    public static final Creator<QNScaleStoreData> CREATOR = new Creator<QNScaleStoreData>() {
        @Override public QNScaleStoreData createFromParcel(Parcel in) {
            return new QNScaleStoreData(QNScaleData.CREATOR.createFromParcel(in));
        }
        @Override public QNScaleStoreData[] newArray(int size) { return new QNScaleStoreData[size]; }
    };
}
