/*
 * Holds one snapshot of intensity-minute counts, decoded from a 14-byte little-endian payload and
 * stamped with the local clock at decode time. Instances cross process boundaries as a Parcelable.
 * writeToParcel and the Parcel constructor must write and read the same six fields in the same
 * order: five ints, then a long. The byte constructor is package-private, so only code in this
 * package builds instances from raw bytes.
 */
package com.garmin.device.realtime;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

public class RealTimeIntensityMinutes implements Parcelable {
    /**
     * moderate intensity minutes
     */
    private final int dailyModerateMinutes;

    private final int totalDailyMinutes;

    /**
     * Decoded from a 32-bit int, while the three daily counts come from 16-bit shorts.
     */
    private final int totalWeeklyMinutes;

    /**
     * vigorous intensity minutes
     */
    private final int dailyVigorousMinutes;

    private final int weeklyGoal;
    /**
     * Milliseconds since the epoch from System.currentTimeMillis when the bytes were parsed, not a
     * time carried in the payload; it is preserved unchanged through parceling.
     */
    private final long lastUpdated;

    public int getDailyModerateMinutes() {
        return dailyModerateMinutes;
    }

    public int getDailyVigorousMinutes() {
        return dailyVigorousMinutes;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    @SuppressWarnings("unused")
    public int getTotalDailyMinutes() {
        return totalDailyMinutes;
    }

    @SuppressWarnings("unused")
    public int getTotalWeeklyMinutes() {
        return totalWeeklyMinutes;
    }

    @SuppressWarnings("unused")
    public int getWeeklyGoal() {
        return weeklyGoal;
    }

    /**
     * Parses 14 little-endian bytes: three shorts (daily total, moderate, vigorous)
     * followed by two ints (weekly total, weekly goal).
     */
    RealTimeIntensityMinutes(byte[] bytes) {
        // Bytes after the first 14 are ignored; a null array throws NullPointerException at the
        // length check.
        if (bytes.length < 14) {
            throw new IllegalArgumentException("Invalid data length");
        }
        // Copying each group into its own array lets both buffer views start at offset 0, so
        // get(0) and get(1) index straight into the group.
        byte[] shorts = new byte[6];
        byte[] ints = new byte[8];
        System.arraycopy(bytes, 0, shorts, 0, 6);
        System.arraycopy(bytes, 6, ints, 0, 8);
        ByteBuffer byteBufferShorts = ByteBuffer.wrap(shorts);
        byteBufferShorts.order(ByteOrder.LITTLE_ENDIAN);
        ByteBuffer byteBufferInts = ByteBuffer.wrap(ints);
        byteBufferInts.order(ByteOrder.LITTLE_ENDIAN);
        ShortBuffer shortBuffer = byteBufferShorts.asShortBuffer();
        IntBuffer intBuffer = byteBufferInts.asIntBuffer();
        // Shorts are signed and widen with their sign. For example, bytes 0x2C 0x01 read as 0x012C
        // = 300, while 0xFF 0xFF reads as -1, not 65535.
        totalDailyMinutes = shortBuffer.get(0);
        dailyModerateMinutes = shortBuffer.get(1);
        dailyVigorousMinutes = shortBuffer.get(2);
        totalWeeklyMinutes = intBuffer.get(0);
        weeklyGoal = intBuffer.get(1);
        lastUpdated = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        // Only the two daily breakdowns are shown; the totals, goal and timestamp are left out.
        return String.format("Vigorous: %d, Moderate: %d", dailyVigorousMinutes, dailyModerateMinutes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order is the wire contract read back by the Parcel constructor; reordering either
        // side swaps field values silently.
        out.writeInt(totalDailyMinutes);
        out.writeInt(dailyModerateMinutes);
        out.writeInt(dailyVigorousMinutes);
        out.writeInt(totalWeeklyMinutes);
        out.writeInt(weeklyGoal);
        out.writeLong(lastUpdated);
    }

    public static final Parcelable.Creator<RealTimeIntensityMinutes> CREATOR = new Parcelable.Creator<RealTimeIntensityMinutes>() {
        @Override
        public RealTimeIntensityMinutes createFromParcel(Parcel in) {
            return new RealTimeIntensityMinutes(in);
        }

        @Override
        public RealTimeIntensityMinutes[] newArray(int size) {
            return new RealTimeIntensityMinutes[size];
        }
    };

    protected RealTimeIntensityMinutes(Parcel in) {
        totalDailyMinutes = in.readInt();
        dailyModerateMinutes = in.readInt();
        dailyVigorousMinutes = in.readInt();
        totalWeeklyMinutes = in.readInt();
        weeklyGoal = in.readInt();
        lastUpdated = in.readLong();
    }
}
