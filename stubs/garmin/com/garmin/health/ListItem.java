/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): an item of a list that a device sends:
 * its type, its value and its 3-byte identifier. No file names an item type, so Type lists none and every item
 * that a device sends counts as of an unknown type.
 */
package com.garmin.health;

public class ListItem {
    public enum Type {
    }

    public final Type type;
    public final int value;
    public final int identifier;

    public ListItem(Type type, int value, int identifier) {
        this.type = type;
        this.value = value;
        this.identifier = identifier;
    }
}
