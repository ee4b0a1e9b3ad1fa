/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): makes an instance of a service.
 */
package com.garmin.health;

public interface InstanceFactory2<T> {
    T create();
}
