/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the commands an app gives a watch.
 */
package com.garmin.health;

import java.util.List;

public interface DeviceApi {
    void setMode(int mode);

    void setValue(int what, int message);

    void setLevel(short level);

    void setGraphics(List<Graphic> graphics);

    void queryGraphics();
}
