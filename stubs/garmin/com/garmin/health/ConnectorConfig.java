/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the settings a device connector is made with.
 */
package com.garmin.health;

public class ConnectorConfig {
}
