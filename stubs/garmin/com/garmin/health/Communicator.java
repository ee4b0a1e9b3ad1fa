/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): what sends messages to a device on behalf of a service; ServiceFactoryRegistry only hands it on.
 */
package com.garmin.health;

public interface Communicator {
}
