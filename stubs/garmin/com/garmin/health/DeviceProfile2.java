/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the phone's own device profile, which it
 * tells a watch in the handshake.
 */
package com.garmin.health;

import java.util.Collection;

public class DeviceProfile2 {
    private final int version;
    private final String friendlyName;
    private final String manufacturer;
    private final String model;
    private final Collection<Capability2> capabilities;

    public DeviceProfile2(int version, String friendlyName, String manufacturer, String model, Collection<Capability2> capabilities) {
        this.version = version;
        this.friendlyName = friendlyName;
        this.manufacturer = manufacturer;
        this.model = model;
        this.capabilities = capabilities;
    }

    public int version() { return version; }

    public String friendlyName() { return friendlyName; }

    public String manufacturer() { return manufacturer; }

    public String model() { return model; }

    public Collection<Capability2> getCapabilities() { return capabilities; }
}
