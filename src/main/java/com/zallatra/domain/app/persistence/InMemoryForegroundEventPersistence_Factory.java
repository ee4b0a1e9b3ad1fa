/*
 * Supplies InMemoryForegroundEventPersistence objects, which take no dependencies, through a
 * single shared factory.
 */
package com.zallatra.domain.app.persistence;

import dagger.internal.Factory;

public final class InMemoryForegroundEventPersistence_Factory implements Factory<InMemoryForegroundEventPersistence> {
  @Override
  public InMemoryForegroundEventPersistence get() {
    // Each call constructs a new persistence object; only the factory is shared.
    return newInstance();
  }

  public static InMemoryForegroundEventPersistence_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryForegroundEventPersistence newInstance() {
    return new InMemoryForegroundEventPersistence();
  }

  /**
   * Holder class defers creating the factory until the first create call.
   */
  private static final class InstanceHolder {
    private static final InMemoryForegroundEventPersistence_Factory INSTANCE = new InMemoryForegroundEventPersistence_Factory();
  }
}
