/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a device connection's extension that sends entities (MusicControlEntity) to the device.
 */
package com.garmin.health;

import java.util.List;

public interface MusicControlExtension {
    void sendEntities(List<MusicControlEntity> entities);
}
