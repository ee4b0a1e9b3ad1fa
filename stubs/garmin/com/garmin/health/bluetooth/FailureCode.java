/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): why a connection failed.
 */
package com.garmin.health.bluetooth;

public enum FailureCode { UNKNOWN, DEVICE_NOT_FOUND, TIMEOUT, BLUETOOTH_OFF }
