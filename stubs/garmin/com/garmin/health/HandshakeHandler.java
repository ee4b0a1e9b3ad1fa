/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): listens for the end of a watch's
 * handshake on behalf of a connection's listener. No watch link exists here, so registering it
 * listens for nothing.
 */
package com.garmin.health;

import android.content.Context;

public class HandshakeHandler {
    private final ConnectionListener2 listener;

    public HandshakeHandler(ConnectionListener2 listener) { this.listener = listener; }

    public void register(Context context) {}

    public void unregister(Context context) {}
}
