/*
 * Lazily built service locator. register queues ServiceInitializer modules in a static list, and
 * the first getInstance call initializes each module in order and merges its per-call and
 * singleton factory maps, later modules overwriting earlier entries for the same class. get
 * creates a fresh object on every call from the per-call map, while resolve creates a singleton
 * once and caches it. Modules registered after the instance exists are not used until reset clears
 * both the module list and the instance.
 */
package com.garmin.health;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class ServiceContainer {

    private static final Collection<ServiceInitializer> modules = new LinkedList<>();
    private static ServiceContainer instance;

    private final Map<Class<?>, InstanceFactory2<?>> providers = new HashMap<>();
    private final Map<Class<?>, InstanceFactory2<?>> singletonProviders = new HashMap<>();

    private final Map<Class<?>, Object> instances = new HashMap<>();

    /**
     * Each module's initialize runs before its factory maps are read, so its maps reflect whatever
     * that call sets up.
     */
    private ServiceContainer(Collection<ServiceInitializer> modules) {
        for (ServiceInitializer module : modules) {
            module.initialize();

            providers.putAll(module.getProviders());
            singletonProviders.putAll(module.getSingletonProviders());
        }
    }

    public static void register(ServiceInitializer... modules) {
        Collections.addAll(ServiceContainer.modules, modules);
    }

    public static synchronized ServiceContainer getInstance() {
        if (instance == null) {
            instance = new ServiceContainer(modules);
        }
        return instance;
    }

    public static <T> T get(Class<T> clazz) {
        return getInstance().createNew(clazz);
    }

    public static <T> T resolve(Class<T> clazz) {
        return getInstance().resolveCached(clazz);
    }

    public static void reset() {
        modules.clear();
        instance = null;
    }

    @SuppressWarnings("unchecked")
    public <T> T resolveCached(Class<T> clazz) {
        // A cached null looks the same as a missing entry, so a factory that returns null is
        // called again on the next resolve.
        Object instance = instances.get(clazz);
        if (instance == null) {
            final InstanceFactory2<?> submanager = singletonProviders.get(clazz);
            if (submanager != null) {
                instance = submanager.create();
                instances.put(clazz, instance);
            } else {
                throw new UnsupportedOperationException("Could not get instance of class " + clazz + ", please register one when instantiating an injector.");
            }
        }
        return (T) instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T createNew(Class<T> clazz) {
        // Only the per-call map is consulted, so a class registered solely as a singleton throws
        // here.
        final InstanceFactory2<?> submanager = providers.get(clazz);
        if (submanager != null) {
            return (T) submanager.create();
        } else {
            throw new UnsupportedOperationException("Could not get instance of class " + clazz + ", please register one when instantiating an injector.");
        }
    }
}
