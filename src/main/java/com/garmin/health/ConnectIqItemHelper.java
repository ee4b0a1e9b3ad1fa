package com.garmin.health;

import com.garmin.health.settings.ConnectIqItem;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Helpers that move Connect IQ apps and widgets between ConnectIqItem settings, DeviceApp objects,
 * AppList protocol buffers and 16-byte UUIDs.
 */
public final class ConnectIqItemHelper {

    /**
     * Default UUIDs for each app type, filled once in the static block. Every lookup here treats a
     * type with no entry as having no defaults.
     */
    private static Map<ConnectIqProtos.AppType, Set<UUID>> defaultUuidsByType = new HashMap<>();

    static {

        Set<UUID> widgets = new HashSet<UUID>();
        widgets.add(UUID.fromString("c0ffee15-600d-0000-0000-00000000000a"));
        widgets.add(UUID.fromString("c0ffee15-600d-0000-0000-000000000007"));
        widgets.add(UUID.fromString("c0ffee15-600d-0000-0000-000000000009"));
        widgets.add(UUID.fromString("c0ffee15-600d-0000-0000-00000000003e"));
        widgets.add(UUID.fromString("c0ffee15-600d-0000-0000-000000000035"));
        widgets.add(UUID.fromString("c0ffee15-600d-0000-0000-000000000008"));

        defaultUuidsByType.put(ConnectIqProtos.AppType.WIDGET, widgets);

        Set<UUID> apps = new HashSet<UUID>();

        apps.add(UUID.fromString("c0ffee15-600d-0000-0000-000000000003"));
        apps.add(UUID.fromString("c0ffee15-600d-0000-0000-000000000002"));

        defaultUuidsByType.put(ConnectIqProtos.AppType.WATCH_APP, apps);

    }

    /**
     * Returns the live map, not a copy, so a change made through it alters filtering and
     * buildItemsForType for every caller.
     */
    public static Map<ConnectIqProtos.AppType, Set<UUID>> getDefaultUuidsByType() {
        return defaultUuidsByType;
    }

    /**
     * Validates that the connect iq item lists in settings matches the supported connect iq item lists
     *
     * @param userAppItems user settings connect iq apps
     * @param userScreenItems user settings connect iq screens
     * @param supportedAppItems supported connect iq apps
     * @param supportedScreenItems supported connect iq screens
     */
    public static void validateDeviceSupport(
            final List<ConnectIqItem> userAppItems,
            final List<ConnectIqItem> userScreenItems,
            final List<ConnectIqItem> supportedAppItems,
            final List<ConnectIqItem> supportedScreenItems) {

        // A null list on either side skips that check. Screens are checked before apps, so when
        // both are bad the screen error is the one thrown. Membership uses List.contains, so it
        // depends on ConnectIqItem equality.
        if (userScreenItems != null && supportedScreenItems != null) {
            for (ConnectIqItem item : userScreenItems) {
                if (!supportedScreenItems.contains(item)) {
                    throw new IllegalStateException("settings cannot contain screen (" + item.getName() + ") that device does not support");
                }
            }
        }

        if (userAppItems != null && supportedAppItems != null) {
            for (ConnectIqItem item : userAppItems) {
                if (!supportedAppItems.contains(item)) {
                    throw new IllegalStateException("settings cannot contain app (" + item.getName() + ") that device does not support");
                }
            }
        }
    }


    /**
     * Gets the connect iq items of the given type, leaving out invalid and default ones
     * @param type the app type
     * @param input the device apps
     * @return list of connect iq items
     */
    public static List<ConnectIqItem> getUnsupportedConnectIqItems(final ConnectIqProtos.AppType type, final List<com.garmin.health.DeviceApp> input) {
        // Null input gives an empty list. The filter is the same as in filterItemsByType: matching
        // type, a valid open order index, and not a default UUID for that type.
        List<ConnectIqItem> unsupportedItems = new ArrayList<>();
        if (input != null) {
            Set<UUID> defaultUuids = getDefaultUuidsByType().get(type);
            if (defaultUuids == null) {
                defaultUuids = Collections.emptySet();
            }
            for (DeviceApp app : input) {
                if (app.getType() == type) {
                    if (app.getOpenOrderIndex() != DeviceApp.INVALID_OPEN_ORDER_INDEX) {
                        if (!defaultUuids.contains(app.getId())) {
                            unsupportedItems.add(toConnectIqItem(app));
                        }
                    }
                }
            }
        }

        return unsupportedItems;
    }


    /**
     * converts com.garmin.health.DeviceApp to com.garmin.health.settings.ConnectIqItem
     * @param input the device app
     * @return the connect iq item
     */
    public static ConnectIqItem toConnectIqItem(com.garmin.health.DeviceApp input) {
        return new ConnectIqItem(input.getId(), input.getName());
    }

    /**
     * Converts com.garmin.health.settings.ConnectIqItem to com.garmin.health.DeviceApp
     * @param input the connect iq item
     * @param type the app type
     * @param supported whether or not it is supported
     * @return the device app
     */
    public static DeviceApp fromConnectIqItem(final ConnectIqItem input, final ConnectIqProtos.AppType type, final boolean supported) {
        return new com.garmin.health.DeviceApp(input.getId(), type, supported);
    }

    /**
     * Creates a DeviceApp object
     * @param uuid UUID
     * @param type appType
     * @param supported whether or not it is supported
     * @return the device app
     */
    public static DeviceApp createDeviceApp(final UUID uuid, final ConnectIqProtos.AppType type, final boolean supported) {
        return new com.garmin.health.DeviceApp(uuid, type, supported);
    }


    /**
     * Filters invalid installed connect iq apps
     * @param input the input
     * @return the filtered list of valid connect iq apps
     */
    public static List<DeviceApp> filterValidItems(final List<DeviceApp> input) {

        // A null input list throws NullPointerException from the loop. Unlike the typed filters,
        // there is no null check here and no type or default filtering.
        List<DeviceApp> output = new ArrayList<>();

        for (DeviceApp item : input) {
            if (item.getOpenOrderIndex() != DeviceApp.INVALID_OPEN_ORDER_INDEX) {
                output.add(item);
            }
        }

        return output;
    }

    /**
     * Filters connect iq apps by its type, leaving out invalid and default ones
     * @param type the app type
     * @param input input
     * @return the filtered list of apps
     */
    public static List<DeviceApp> filterItemsByType(final ConnectIqProtos.AppType type, final List<DeviceApp> input) {
        List<DeviceApp> result = new ArrayList<DeviceApp>();
        if (input != null) {
            Set<UUID> defaultUuids = getDefaultUuidsByType().get(type);
            if (defaultUuids == null) {
                defaultUuids = Collections.emptySet();
            }
            for (DeviceApp item : input) {
                if (item.getType() == type) {
                    if (item.getOpenOrderIndex() != DeviceApp.INVALID_OPEN_ORDER_INDEX) {
                        if (!defaultUuids.contains(item.getId())) {
                            result.add(item);
                        }
                    }
                }
            }
        }

        return result;
    }


    /**
     * Gets the connect iq items of the given type that are not hidden
     * @param type the app type
     * @param input the unfiltered input
     * @return the filtered list
     */
    public static List<ConnectIqItem> getVisibleConnectIqItems(final ConnectIqProtos.AppType type, final List<DeviceApp> input) {
        // Hidden items are dropped only after the type, open-order and default filters have run.
        List<DeviceApp> filtered = filterItemsByType(type, input);
        List<ConnectIqItem> output = new ArrayList<>();

        for (DeviceApp item : filtered) {
            if (!item.isHidden()) {
                output.add(toConnectIqItem(item));
            }
        }

        return output;
    }

    /**
     * Converts an AppList protocol buffer object to a List of DeviceApps.
     *
     * NOTE: this method does not filter invalid or default connect iq apps.
     *
     * @param appList the appList
     * @return the list of device apps
     */
    public static List<DeviceApp> parseAppList(final ConnectIqProtos.AppList appList) {
        List<DeviceApp> output = new ArrayList<>();

        if (appList == null) {
            return output;
        }

        for (ConnectIqProtos.AppList.AppInfo appInfo : appList.getAppInfoList()) {
            // Apps sent without an open order index get the invalid marker, so filterValidItems,
            // filterItemsByType and getUnsupportedConnectIqItems drop them later.
            int openOrderIndex = DeviceApp.INVALID_OPEN_ORDER_INDEX;       // invalid value
            if (appInfo.hasOpenOrderIndex()) {
                openOrderIndex = appInfo.getOpenOrderIndex();
            }
            output.add(new DeviceApp(
                    appInfo.getAppId().toByteArray(),
                    appInfo.getName(),
                    appInfo.getAppType(),
                    appInfo.getVersion(),
                    appInfo.getVisibility(),
                    openOrderIndex,
                    appInfo.getFlags()));
        }

        return output;
    }

    /**
     * Gets the list of DeviceApps
     *
     * @param userApps      user apps from settings
     * @param userScreens   user screens from settings
     * @param deviceApps    device apps from Device config
     * @param deviceScreens device screens from device config
     * @return the device apps for watch apps followed by widgets
     */
    public static List<DeviceApp> buildItems(List<ConnectIqItem> userApps,
                                             List<ConnectIqItem> userScreens,
                                             List<ConnectIqItem> deviceApps,
                                             List<ConnectIqItem> deviceScreens
    ) {
        // Watch apps always come before widgets in the result.
        List<DeviceApp> items = new ArrayList<DeviceApp>();
        items.addAll(buildItemsForType(ConnectIqProtos.AppType.WATCH_APP, userApps, deviceApps));
        items.addAll(buildItemsForType(ConnectIqProtos.AppType.WIDGET, userScreens, deviceScreens));
        return items;
    }

    private static List<DeviceApp> buildItemsForType(ConnectIqProtos.AppType appType, List<ConnectIqItem> userItems, List<ConnectIqItem> deviceItems) {
        // Result order: user items (supported=false), then device items not already in the user
        // list (supported=true), then every default UUID for the type. Defaults are appended
        // without checking addedIds, so a default that is also in either list appears twice. Only
        // user ids are recorded, so repeats within deviceItems are kept. userItems may be null;
        // deviceItems may not.
        List<DeviceApp> result = new ArrayList<DeviceApp>();
        Set<UUID> addedIds = new HashSet<UUID>();
        if (userItems != null) {
            for (ConnectIqItem item : userItems) {
                result.add(fromConnectIqItem(item, appType, false));
                addedIds.add(item.getId());
            }
        }

        for (ConnectIqItem item : deviceItems) {
            if (!addedIds.contains(item.getId())) {
                result.add(fromConnectIqItem(item, appType, true));
            }
        }

        Set<UUID> defaultIds = getDefaultUuidsByType().get(appType);
        if (defaultIds == null) {
            defaultIds = Collections.emptySet();
        }
        for (UUID id : defaultIds) {
            result.add(createDeviceApp(id, appType, true));
        }

        return result;
    }


    public static byte[] uuidToBytes(final UUID uuid) {
        // Produces 16 bytes, most significant half first, each half big-endian. Example:
        // 00112233-4455-6677-8899-aabbccddeeff becomes 00 11 22 33 44 55 66 77 88 99 aa bb cc dd
        // ee ff.
        ByteBuffer bb = ByteBuffer.wrap(new byte[16]);
        bb.order(ByteOrder.BIG_ENDIAN);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());
        return bb.array();
    }

    public static UUID bytesToUuid(byte[] bytes) {
        // Inverse of uuidToBytes. Only the first 16 bytes are read: extra bytes are ignored, and
        // fewer than 16 throw BufferUnderflowException.
        ByteBuffer bb = ByteBuffer.wrap(bytes);
        bb.order(ByteOrder.BIG_ENDIAN);
        long key = bb.getLong();
        long secondaryKey = bb.getLong();
        return new UUID(key, secondaryKey);
    }
}
