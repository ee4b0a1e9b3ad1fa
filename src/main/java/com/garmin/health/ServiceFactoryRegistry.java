package com.garmin.health;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This is a registry of service factories, organized by service message type.
 */
public final class ServiceFactoryRegistry {
    /**
     * Static and shared across the process. The concurrent map lets registration and creation run
     * on different threads. Each type holds one factory.
     */
    private static final ConcurrentHashMap<MessageType, ServiceBase.Factory> SERVICE_FACTORIES = new ConcurrentHashMap<>();

    private ServiceFactoryRegistry() {}

    /**
     * Adds a factory to the registry.
     *
     * @param type The type for which to add a factory.
     * @param factory The factory that creates a service for the given type.
     * @throws IllegalArgumentException An argument was null.
     */
    public static void registerFactory(final MessageType type, final ServiceBase.Factory factory) {
        if (type == null) {
            throw new IllegalArgumentException("service is null");
        }

        if (factory == null) {
            throw new IllegalArgumentException("factory is null");
        }

        // A later registration for the same type replaces the earlier factory.
        SERVICE_FACTORIES.put(type, factory);
    }

    /**
     * Creates a service using the registered factory, or null if there is no factory registered.
     *
     * @param context A context used for service creation.
     * @param type The type for which to create a service.
     * @param communicator The communicator that sends messages on behalf of the service.
     * @return The service instance, or null.
     * @throws IllegalArgumentException An argument was null.
     */
    public static ServiceBase createService(final Context context, final MessageType type,
            final Communicator communicator) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }

        if (communicator == null) {
            throw new IllegalArgumentException("communicator is null");
        }

        // The type is not checked for null here; ConcurrentHashMap.get throws NullPointerException
        // for a null key.
        final ServiceBase.Factory factory = SERVICE_FACTORIES.get(type);
        // Returns null, rather than throwing, when no factory is registered for the type.
        return factory == null ? null : factory.create(context, type, communicator);
    }

    public static Set<MessageType> getRegisteredServices() {
        // A copy of the keys. Later registrations do not appear in it, and changing it does not
        // affect the registry.
        return new HashSet<>(SERVICE_FACTORIES.keySet());
    }
}
