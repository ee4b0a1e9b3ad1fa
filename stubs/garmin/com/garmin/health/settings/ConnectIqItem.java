/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a Connect IQ app or widget as the
 * device settings name it, by its id and name; two items with the same id are the same item.
 */
package com.garmin.health.settings;

import java.util.UUID;

public class ConnectIqItem {
    private final UUID id;
    private final String name;

    public ConnectIqItem(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public UUID getId() { return id; }

    public String getName() { return name; }

    @Override
    public boolean equals(Object o) { return o instanceof ConnectIqItem && id.equals(((ConnectIqItem) o).id); }

    @Override
    public int hashCode() { return id.hashCode(); }
}
