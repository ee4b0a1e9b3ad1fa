/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a one-argument callback.
 */
package com.garmin.function;

public interface Consumer<T> {
    void accept(T value);
}
