/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): decides
 * which messages of a device connection are let through, by their description or the message itself.
 */
package com.garmin.health;

public interface MessageFilter {
    boolean accept(MessageDescription description);

    boolean accept(ProtocolMessage message);
}
