/*
 * Stand-in for the QN scale SDK (com.yolanda.health.qnblesdk), which no registry serves: a kitchen scale (the app ignores it).
 */
package com.yolanda.health.qnblesdk.out;

public class QNBleKitchenDevice {
    private final String name;

    public QNBleKitchenDevice(String name) { this.name = name; }

    public String getName() { return name; }
}
