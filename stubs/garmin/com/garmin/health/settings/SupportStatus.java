/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): whether a feature is on.
 */
package com.garmin.health.settings;

public enum SupportStatus { ENABLED, DISABLED, UNSUPPORTED }
