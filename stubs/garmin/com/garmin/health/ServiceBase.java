/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a service of a device connection, made by the factory registered for its message type.
 */
package com.garmin.health;

import android.content.Context;

public abstract class ServiceBase {
    public interface Factory {
        ServiceBase create(Context context, MessageType type, Communicator communicator);
    }
}
