/*
 * Stand-in for the QN scale SDK (com.yolanda.health.qnblesdk), which no registry serves: the SDK settings.
 */
package com.yolanda.health.qnblesdk.out;

public class QNConfig {
    private long duration;
    private int unit;
    private boolean onlyScreenOn;

    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    /** 0: kg, 1: lb. */
    public int getUnit() { return unit; }
    public void setUnit(int unit) { this.unit = unit; }
    public boolean isOnlyScreenOn() { return onlyScreenOn; }
    public void setOnlyScreenOn(boolean onlyScreenOn) { this.onlyScreenOn = onlyScreenOn; }
}
