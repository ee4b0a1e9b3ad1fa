package com.garmin.health;

/**
 * Connection that can be checked and disconnected
 *
 */
public interface ConnectionControl extends Connection {
    /**
     * Lets a caller check the connection state and close the connection.
     */
    boolean isConnected();
    void disconnect();
}
