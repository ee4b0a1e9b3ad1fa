/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the live data kinds.
 */
package com.garmin.device.realtime;

public enum RealTimeDataType { STEPS, HEART_RATE, STRESS }
