/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the store of
 * the permissions a member gave each device (by unit id and permission number), kept in memory.
 */
package com.garmin.health;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PermissionStore {
    private final Map<String, Boolean> records = new ConcurrentHashMap<>();

    public void setPermission(long unitId, int permission, boolean enabled) {
        records.put(unitId + ":" + permission, enabled);
    }

    public boolean hasPermission(long unitId, int permission) {
        return Boolean.TRUE.equals(records.get(unitId + ":" + permission));
    }

    /** 1 for a permission given, 0 for one refused, -1 where none is stored. */
    public long getPermissionRecord(long unitId, int permission) {
        Boolean enabled = records.get(unitId + ":" + permission);
        return enabled == null ? -1L : enabled ? 1L : 0L;
    }
}
