/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the link state of a paired device.
 */
package com.garmin.health;

public enum ConnectionState { CONNECTING, CONNECTED, DISCONNECTED }
