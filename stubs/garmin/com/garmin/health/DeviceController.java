/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the controller of a watch's link, which
 * sends it commands and tells its observers of the messages it receives. No watch link exists here,
 * and nothing implements it.
 */
package com.garmin.health;

import java.util.List;
import java.util.Observable;

public abstract class DeviceController extends Observable {
    public abstract void setMode(int mode);

    public abstract void setValue(int what, int message);

    public abstract void setLevel(short level, SendCallback callback);

    public abstract void setGraphics(List<Graphic> graphics, SendCallback callback);

    public abstract void queryGraphics(SendCallback callback);
}
