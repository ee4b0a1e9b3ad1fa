/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): makes an instance of a service (the same as InstanceFactory2).
 */
package com.garmin.health;

public interface InstanceFactory<T> extends InstanceFactory2<T> {
}
