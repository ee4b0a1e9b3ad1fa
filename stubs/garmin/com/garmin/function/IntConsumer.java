/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): takes an int.
 */
package com.garmin.function;

public interface IntConsumer {
    void accept(int value);
}
