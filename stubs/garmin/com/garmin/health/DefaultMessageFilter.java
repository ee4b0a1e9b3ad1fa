/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the
 * message filter of protocol version 1.0, which lets every message through.
 */
package com.garmin.health;

public class DefaultMessageFilter implements MessageFilter {
    @Override
    public boolean accept(MessageDescription description) {
        return true;
    }

    @Override
    public boolean accept(ProtocolMessage message) {
        return true;
    }
}
