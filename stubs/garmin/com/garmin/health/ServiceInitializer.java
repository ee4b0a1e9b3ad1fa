/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a module of services for ServiceContainer. initialize binds them: register gives one shared instance, bind a new one for each resolve.
 */
package com.garmin.health;

import java.util.HashMap;
import java.util.Map;

public abstract class ServiceInitializer {
    private final Map<Class<?>, InstanceFactory2<?>> providers = new HashMap<>();
    private final Map<Class<?>, InstanceFactory2<?>> singletonProviders = new HashMap<>();

    public abstract void initialize();

    protected <T> void register(Class<T> type, InstanceFactory2<T> factory) {
        singletonProviders.put(type, factory);
    }

    protected <T> void bind(Class<T> type, InstanceFactory<T> factory) {
        providers.put(type, factory);
    }

    public Map<Class<?>, InstanceFactory2<?>> getProviders() { return providers; }

    public Map<Class<?>, InstanceFactory2<?>> getSingletonProviders() { return singletonProviders; }
}
