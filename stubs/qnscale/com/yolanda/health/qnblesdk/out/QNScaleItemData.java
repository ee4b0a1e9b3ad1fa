/*
 * Stand-in for the QN scale SDK (com.yolanda.health.qnblesdk), which no registry serves: one indicator of a measurement (type 1 weight, 2 body fat, ...).
 */
package com.yolanda.health.qnblesdk.out;

public class QNScaleItemData {
    private final int type;
    private final String name;
    private final double value;

    public QNScaleItemData(int type, String name, double value) {
        this.type = type;
        this.name = name;
        this.value = value;
    }

    public int getType() { return type; }
    public String getName() { return name; }
    public double getValue() { return value; }

    @Override public String toString() { return name + "=" + value; }
}
