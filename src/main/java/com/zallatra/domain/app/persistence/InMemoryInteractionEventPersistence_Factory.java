/*
 * Supplies InMemoryInteractionEventPersistence objects, which need no dependencies, through one
 * shared factory.
 */
package com.zallatra.domain.app.persistence;

import dagger.internal.Factory;

public final class InMemoryInteractionEventPersistence_Factory implements Factory<InMemoryInteractionEventPersistence> {
  @Override
  public InMemoryInteractionEventPersistence get() {
    // Returns a new persistence object on every call, even though the factory itself is shared.
    return newInstance();
  }

  public static InMemoryInteractionEventPersistence_Factory create() {
    // Always returns the same factory instance from the holder below.
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryInteractionEventPersistence newInstance() {
    return new InMemoryInteractionEventPersistence();
  }

  private static final class InstanceHolder {
    private static final InMemoryInteractionEventPersistence_Factory INSTANCE = new InMemoryInteractionEventPersistence_Factory();
  }
}
