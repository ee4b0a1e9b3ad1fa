/*
 * Immutable weather forecast value that can be passed between Android components as a Parcelable.
 * Either the public constructor or the private Parcel constructor fills six final fields,
 * writeToParcel writes them out, and CREATOR rebuilds instances from a Parcel. The reads in the
 * Parcel constructor must follow the write order in writeToParcel field for field, or values land
 * in the wrong fields.
 */
package com.garmin.health;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * Weather forecast entry.
 */
public class WeatherForecast implements Parcelable {

    private final long timestamp;
    private final byte temperature;
    private final short precipitationProbability;
    private final short iconNumber;
    private final int windBearing;
    private final int windSpeed;

    /**
     * Gets the icon number.
     *
     * @return the icon number
     */
    public short getIconNumber() {
        return iconNumber;
    }

    /**
     * Gets the precipitation probability.
     *
     * @return the precipitation probability
     */
    public short getPrecipitationProbability() {
        return precipitationProbability;
    }

    /**
     * Gets the temperature.
     *
     * @return the temperature
     */
    public byte getTemperature() {
        return temperature;
    }

    /**
     * Gets the timestamp.
     *
     * @return the timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Gets the wind bearing.
     *
     * @return the wind bearing
     */
    public int getWindBearing() {
        return windBearing;
    }

    /**
     * Gets the wind speed.
     *
     * @return the wind speed
     */
    public int getWindSpeed() {
        return windSpeed;
    }

    @Override
    public String toString() {
        // Uses the device's default locale, which decides which digits %d prints.
        return String.format(Locale.getDefault(), "[WeatherForecast] timestamp: %1$d, temperature: %2$d, " +
                "precipitationProbability: %3$d, iconNumber: %4$d, windBearing: %5$d, windSpeed: %6$d",
                getTimestamp(),
                getTemperature(),
                getPrecipitationProbability(),
                getIconNumber(),
                getWindBearing(),
                getWindSpeed());
    }

    public WeatherForecast(long timestamp, byte temperature, short precipitationProbability, short iconNumber, int windBearing, int windSpeed) {
        this.timestamp = timestamp;
        this.temperature = temperature;
        this.precipitationProbability = precipitationProbability;
        this.iconNumber = iconNumber;
        this.windBearing = windBearing;
        this.windSpeed = windSpeed;
    }

    private WeatherForecast(Parcel in) {
        timestamp = in.readLong();
        temperature = in.readByte();
        // Short fields travel as ints and are narrowed back by the cast, and a value written from
        // a short always fits. For example, 75 is written as int 75 and read back as short 75.
        precipitationProbability = (short) in.readInt();
        iconNumber = (short) in.readInt();
        windBearing = in.readInt();
        windSpeed = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(timestamp);
        // The write order is timestamp, temperature, precipitation, icon, bearing, speed, matching
        // the reads in the Parcel constructor.
        out.writeByte(temperature);
        out.writeInt(precipitationProbability);
        out.writeInt(iconNumber);
        out.writeInt(windBearing);
        out.writeInt(windSpeed);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR, and newArray returns an array of nulls of the given
     * size.
     */
    public static final Creator<WeatherForecast> CREATOR = new Creator<WeatherForecast>() {
        @Override
        public WeatherForecast createFromParcel(Parcel in) {
            return new WeatherForecast(in);
        }

        @Override
        public WeatherForecast[] newArray(int size) {
            return new WeatherForecast[size];
        }
    };
}
