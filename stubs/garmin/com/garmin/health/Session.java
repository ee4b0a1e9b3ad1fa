/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a Connect IQ session with a watch,
 * which sends its messages. No watch link exists here, and nothing implements it.
 */
package com.garmin.health;

public interface Session {
    SessionInfo getInfo();

    void send(OutboundMessage message);
}
