/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the connection to the SDK's device service.
 */
package com.garmin.health;

public class ServiceConnector {
}
