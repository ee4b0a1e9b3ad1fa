package com.garmin.health;

import android.content.Context;

import com.garmin.android.framework.util.R;

import java.text.DecimalFormat;
import java.util.Objects;

/**
 * Coordinate formatter provides method to present coordinate information on UI (User Interface)
 * every element of coordinate is separated by <code>SEPARATOR</code>
 *
 */
public class CoordinateFormatter {
    // Character to isolate each element of coordinate (LATITUDE or LONGITUDE)
    private static final char SEPARATOR = ' ';
    /**
     * Degree sign as a Unicode escape.
     */
    public static final String DEGREE_SYMBOL = "\u00B0";

	/**
	 * Format coordinate information, divide coordinate with degree, minute and second
	 *
     */
    public enum CoordinateFormat {
        DEGREES_WITH_SECONDS,
        DEGREES_WITH_MINUTES,
        DEGREES_ONLY
    }

    // Minute and second symbols
    private static final char MINUTE_SYMBOL = '\'';
    private static final char SECOND_SYMBOL = '"';

    // Constant definitions for some values needed on coordinate calculation
    private static final double ZERO = 0;
    private static final int SEXAGESIMAL_BASE = 60;

    // Format to round values
    private static DecimalFormat decimalFormat = new DecimalFormat();

    private Context context;
    private CoordinateFormat format;

    /**
     * Creates new <code>CoordinateFormatter</code>
     */
    public CoordinateFormatter(Context context) {
        // Defaults to decimal degrees.
        this(context, CoordinateFormat.DEGREES_ONLY);
    }

    /**
     * Formats a point
     * @param latitude the latitude
     * @param longitude the longitude
     * @return the formatted point
     */
    public String formatPosition(double latitude, double longitude) {
        String latitudeString = formatLatitude(latitude);
        String longitudeString = formatLongitude(longitude);
        // Latitude and longitude go on separate lines.
        return latitudeString + "\n" + longitudeString;
    }

    /**
     * Formats a latitude
     * @param latitude the latitude
     * @return the formatted latitude
     */
    public String formatLatitude(double latitude) {
        StringBuilder coord = new StringBuilder();
        // Positive values get N, and negative values get S and are made positive. Exactly zero, or
        // NaN, gets no direction letter, so the text starts with the separator.
        if (latitude > ZERO) {
            coord.append(context.getString(R.string.direction_n));
        } else if (latitude < ZERO) {
            coord.append(context.getString(R.string.direction_s));
            latitude = Math.abs(latitude);
        }
        coord.append(SEPARATOR);
        coord.append(formatDegrees(latitude));
        return coord.toString();
    }

    /**
     * Formats a longitude
     * @param longitude the longitude
     * @return the formatted longitude
     */
    public String formatLongitude(double longitude) {
        StringBuilder coord = new StringBuilder();
        if (longitude > ZERO) {
            coord.append(context.getString(R.string.direction_e));
        } else if (longitude < ZERO) {
            coord.append(context.getString(R.string.direction_w));
            longitude = Math.abs(longitude);
        }
        coord.append(SEPARATOR);
        coord.append(formatDegrees(longitude));
        return coord.toString();
    }

    private String formatDegrees(double degrees) {
    StringBuilder sb = new StringBuilder();
    // If setFormat was given null, no branch matches and only the direction and separator are
    // produced.
    if (format == CoordinateFormat.DEGREES_WITH_SECONDS) {
        // For example, 12.5125 gives 12 degrees, minutes 30.75 and seconds 45.0, printed as 12°
        // 30' 45.0".
        double fdegrees = Math.floor(degrees);
        double fminutes = (degrees - fdegrees) * SEXAGESIMAL_BASE;
        double fseconds = (fminutes - Math.floor(fminutes)) * SEXAGESIMAL_BASE;
        // Seconds that round up to a whole minute carry into the minutes, and then the degrees.
        if (Math.round(fseconds * 10) >= SEXAGESIMAL_BASE * 10) {
            fseconds = 0;
            fminutes = Math.floor(fminutes) + 1;
            if (fminutes >= SEXAGESIMAL_BASE) {
                fminutes = 0;
                fdegrees += 1;
            }
        }

        decimalFormat.applyPattern("0.0");
        String formattedFSeconds = decimalFormat.format(fseconds);
        sb.append((int) fdegrees);
        sb.append(DEGREE_SYMBOL);
        sb.append(SEPARATOR);
        // The cast truncates, matching the floor used to derive the seconds.
        sb.append((int) fminutes);
        sb.append(MINUTE_SYMBOL);
        sb.append(SEPARATOR);
        sb.append(formattedFSeconds);
        sb.append(SECOND_SYMBOL);
    } else if (format == CoordinateFormat.DEGREES_WITH_MINUTES) {
        double fdegrees = Math.floor(degrees);
        // For example, 12.5125 gives 12° 30.750'.
        double fminutes = (degrees - fdegrees) * SEXAGESIMAL_BASE;
        // Minutes that round up to a whole degree carry into the degrees.
        if (Math.round(fminutes * 1000) >= SEXAGESIMAL_BASE * 1000) {
            fminutes = 0;
            fdegrees += 1;
        }

        decimalFormat.applyPattern("0.000");
        String formattedFMinutes = decimalFormat.format(fminutes);
        sb.append((int) fdegrees);
        sb.append(DEGREE_SYMBOL);
        sb.append(SEPARATOR);
        sb.append(formattedFMinutes);
        sb.append(MINUTE_SYMBOL);
    } else if (format == CoordinateFormat.DEGREES_ONLY) {
        // For example, 12.5125 gives 12.51250°.
        decimalFormat.applyPattern("0.00000");
        sb.append(decimalFormat.format(degrees));
        sb.append(DEGREE_SYMBOL);
    }

    return sb.toString();
}

    public CoordinateFormatter(Context context, CoordinateFormat format) {
        super();
        // The context is required to look up the direction letters.
        Objects.requireNonNull(context, "Context is null");
        this.context = context;
        // A null format falls back to decimal degrees here, but setFormat does not do the same.
        this.format = format == null ? CoordinateFormat.DEGREES_ONLY : format;
    }

    /**
     * Selects the coordinate format to present in UI
     *
     * @param format new format for coordinate presentation in UI. Default
     *               <code>CoordinateFormat.DEGREES_ONLY</code>
     */
    public void setFormat(CoordinateFormat format) {
        this.format = format;
    }
}
