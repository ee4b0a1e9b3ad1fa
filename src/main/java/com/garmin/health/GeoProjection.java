/*
 * Finds where a path ends on an ellipsoid after a given distance along a fixed starting bearing
 * from a start coordinate. The single static method converts the inputs to radians and refines the
 * angular distance on the auxiliary sphere by fixed-point iteration. It then converts the result
 * back to latitude and longitude in degrees. It keeps no state beyond the class-level ellipsoid
 * constants, and it logs how many iterations it used.
 */
package com.garmin.health;

import android.util.Log;

public class GeoProjection {
    /**
     * The semi-axes are in metres: both set uSq, and the semi-minor axis also scales the distance
     * into an angle.
     */
    private static double SEMI_MAJOR_AXIS = 6378137.0;
    private static double SEMI_MINOR_AXIS = 6356752.31;
    private static double FLATTENING = 0.00335281066;

    /**
     * Vincenty-style direct solution: returns {latitude, longitude} in degrees of the point reached
     * from the start point by travelling the given distance in metres along the given bearing in degrees.
     */
    public static double[] destinationPoint(double startLat, double startLon, double dir, double distance) {
        dir = Math.toRadians(dir);
        startLat = Math.toRadians(startLat);
        startLon = Math.toRadians(startLon);
        double cosAlpha1 = Math.cos(dir);
        double sinAlpha1 = Math.sin(dir);
        // Scaling tan by (1 - FLATTENING) gives the reduced latitude, which places the start point
        // on the auxiliary sphere used by all later terms.
        double tanU1 = (1 - FLATTENING) * Math.tan(startLat);
        double u1 = Math.atan(tanU1);
        double cosU1 = Math.cos(u1);
        double sinU1 = Math.sin(u1);
        double sigma1 = Math.atan2(tanU1, cosAlpha1);
        double sinAlpha = cosU1 * sinAlpha1;
        double cosSqAlpha = (1 - sinAlpha) * (1 + sinAlpha);
        double uSq = (SEMI_MAJOR_AXIS * SEMI_MAJOR_AXIS - SEMI_MINOR_AXIS * SEMI_MINOR_AXIS) / (SEMI_MINOR_AXIS * SEMI_MINOR_AXIS) * cosSqAlpha;
        double a = 1 + uSq / 16384 * (4096 + uSq * (-768 + uSq * (320 - 175 * uSq)));
        double b = uSq / 1024 * (256 + uSq * (-128 + uSq * (74 - 47 * uSq)));
        // This is the first guess for the angular distance, which the loop refines; a zero
        // distance gives sigma 0 and a zero correction, so the loop exits after one pass.
        double sigma = distance / (SEMI_MINOR_AXIS * a), sinSigma, cosSigma, deltaSigma, cos2SigmaM, sigmaP;
        int iterations = 0;
        do {
            cos2SigmaM = Math.cos(2 * sigma1 + sigma);
            sinSigma = Math.sin(sigma);
            cosSigma = Math.cos(sigma);
            deltaSigma = b * sinSigma * (cos2SigmaM + b / 4 * (cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM) +
                    -1.0 / 6 * b * cos2SigmaM * (-3 + 4 * sinSigma * sinSigma) * (-3 + 4 * cos2SigmaM * cos2SigmaM)));
            sigmaP = sigma;
            sigma = distance / (SEMI_MINOR_AXIS * a) + deltaSigma;
            iterations++;

        } while (Math.abs(sigma - sigmaP) > 1E-3);
        Log.i("Projection formula", "Iterations: " + iterations);
        cosSigma = Math.cos(sigma);
        sinSigma = Math.sin(sigma);
        double x = sinU1 * sinSigma - cosU1 * cosSigma * cosAlpha1;
        double endLat = Math.atan2(sinU1 * cosSigma + cosU1 * sinSigma * cosAlpha1,
                (1 - FLATTENING) * Math.sqrt(sinAlpha * sinAlpha + Math.pow(x, 2)));
        double lambda = Math.atan2(sinSigma * sinAlpha1, cosU1 * cosSigma - sinU1 * sinSigma * cosAlpha1);
        double c = FLATTENING / 16 * cosSqAlpha * (4 + FLATTENING * (4 - 3 * cosSqAlpha));
        // The flattening correction c turns the longitude difference on the auxiliary sphere into
        // one on the ellipsoid.
        double l = lambda - (1 - c) * FLATTENING * sinAlpha *
                (sigma + c * sinSigma * (cos2SigmaM + c * cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM)));
        double endLon = startLon + l;
        double[] target = {Math.toDegrees(endLat), Math.toDegrees(endLon)};
        return target;
    }
}
