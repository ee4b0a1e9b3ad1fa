/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the Connect IQ protocol buffers that a
 * watch lists its apps in, as plain holders of their fields.
 */
package com.garmin.health;

import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

public final class ConnectIqProtos {
    private ConnectIqProtos() {}

    public enum AppType { WATCH_APP, WIDGET }

    public enum Visibility { VISIBLE, HIDDEN }

    public static final class AppList {
        private final List<AppInfo> appInfo = new ArrayList<>();

        public List<AppInfo> getAppInfoList() { return appInfo; }

        public static final class AppInfo {
            public ByteString appId = ByteString.EMPTY;
            public String name = "";
            public AppType appType;
            public int version;
            public Visibility visibility = Visibility.VISIBLE;
            public Integer openOrderIndex;
            public int flags;

            public ByteString getAppId() { return appId; }

            public String getName() { return name; }

            public AppType getAppType() { return appType; }

            public int getVersion() { return version; }

            public Visibility getVisibility() { return visibility; }

            public boolean hasOpenOrderIndex() { return openOrderIndex != null; }

            public int getOpenOrderIndex() { return openOrderIndex == null ? 0 : openOrderIndex; }

            public int getFlags() { return flags; }
        }
    }
}
