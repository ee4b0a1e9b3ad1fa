/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the ids of the multi-link GATT service and its information characteristic, as the device stand-ins answer them (derived from their names, not the maker's values).
 */
package com.garmin.health;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class MultiLinkUuids {
    private MultiLinkUuids() {}

    public static final UUID SERVICE_UUID =
            UUID.nameUUIDFromBytes("multi-link service".getBytes(StandardCharsets.UTF_8));
    public static final UUID CHARACTERISTIC_UUID =
            UUID.nameUUIDFromBytes("multi-link information".getBytes(StandardCharsets.UTF_8));
}
