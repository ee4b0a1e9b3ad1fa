/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): finds a value between two known points.
 */
package com.garmin.health;

public interface Interpolator2 {
    double interpolate(long x1, long x2, long x, double y1, double y2);
}
