/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): told of the stages of a connection to a watch and of its errors.
 */
package com.garmin.health;

public interface ConnectionListener2 {
    void onConnectionState(ConnectionState2 state);

    void onConnectionError(ConnectionState2 state, ErrorCode code, String message);
}
