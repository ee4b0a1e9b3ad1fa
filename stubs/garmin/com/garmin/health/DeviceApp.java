/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a Connect IQ app or widget on a watch:
 * its id, name, type, version, visibility, place in the watch's order and flags, and whether the
 * watch supports it.
 */
package com.garmin.health;

import java.util.UUID;

public class DeviceApp {
    /** The place of an app that the watch has not put in its order. */
    public static final int INVALID_OPEN_ORDER_INDEX = -1;

    private final UUID id;
    private final String name;
    private final ConnectIqProtos.AppType type;
    private final int version;
    private final ConnectIqProtos.Visibility visibility;
    private final int openOrderIndex;
    private final int flags;
    private final boolean supported;

    public DeviceApp(UUID id, ConnectIqProtos.AppType type, boolean supported) {
        this(id, null, type, 0, ConnectIqProtos.Visibility.VISIBLE, INVALID_OPEN_ORDER_INDEX, 0, supported);
    }

    public DeviceApp(byte[] appId, String name, ConnectIqProtos.AppType type, int version,
                     ConnectIqProtos.Visibility visibility, int openOrderIndex, int flags) {
        this(ConnectIqItemHelper.bytesToUuid(appId), name, type, version, visibility, openOrderIndex, flags, true);
    }

    private DeviceApp(UUID id, String name, ConnectIqProtos.AppType type, int version,
                      ConnectIqProtos.Visibility visibility, int openOrderIndex, int flags, boolean supported) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.version = version;
        this.visibility = visibility;
        this.openOrderIndex = openOrderIndex;
        this.flags = flags;
        this.supported = supported;
    }

    public UUID getId() { return id; }

    public String getName() { return name; }

    public ConnectIqProtos.AppType getType() { return type; }

    public int getOpenOrderIndex() { return openOrderIndex; }

    public boolean isHidden() { return visibility == ConnectIqProtos.Visibility.HIDDEN; }
}
