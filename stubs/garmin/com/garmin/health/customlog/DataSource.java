/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the kinds of logged data.
 */
package com.garmin.health.customlog;

public enum DataSource { HEART_RATE, STEPS, STRESS, PULSE_OX, RESPIRATION }
