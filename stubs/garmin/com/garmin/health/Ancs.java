/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the commands and app attributes of
 * Apple's notification protocol (ANCS), each sent as its ordinal (the protocol's own numbering).
 */
package com.garmin.health;

public interface Ancs {
    enum CommandId {
        GetNotificationAttributes, GetAppAttributes, PerformNotificationAction;

        public int getValue() { return ordinal(); }

        public static CommandId fromValue(int value) { return values()[value]; }
    }

    enum AttributeId { DisplayName }
}
