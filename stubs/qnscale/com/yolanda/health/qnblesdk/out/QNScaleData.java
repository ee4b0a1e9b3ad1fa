/*
 * Stand-in for the QN scale SDK (com.yolanda.health.qnblesdk), which no registry serves: a measurement: its time and indicators.
 */
package com.yolanda.health.qnblesdk.out;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QNScaleData implements Parcelable {
    private final Date measureTime;
    private final List<QNScaleItemData> allItem;

    public QNScaleData(Date measureTime, List<QNScaleItemData> allItem) {
        this.measureTime = measureTime;
        this.allItem = new ArrayList<>(allItem);
    }

    public Date getMeasureTime() { return measureTime; }
    public List<QNScaleItemData> getAllItem() { return allItem; }

    /** The value of indicator type, 0 when the measurement has none. */
    public double getItemValue(int type) {
        for (QNScaleItemData item : allItem) {
            if (item.getType() == type) return item.getValue();
        }
        return 0;
    }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeLong(measureTime == null ? -1 : measureTime.getTime());
        out.writeInt(allItem.size());
        for (QNScaleItemData item : allItem) {
            out.writeInt(item.getType());
            out.writeString(item.getName());
            out.writeDouble(item.getValue());
        }
    }

    public static final Creator<QNScaleData> CREATOR = new Creator<QNScaleData>() {
        @Override public QNScaleData createFromParcel(Parcel in) {
            long time = in.readLong();
            int n = in.readInt();
            List<QNScaleItemData> items = new ArrayList<>(n);
            for (int i = 0; i < n; i++) items.add(new QNScaleItemData(in.readInt(), in.readString(), in.readDouble()));
            return new QNScaleData(time < 0 ? null : new Date(time), items);
        }
        @Override public QNScaleData[] newArray(int size) { return new QNScaleData[size]; }
    };
}
