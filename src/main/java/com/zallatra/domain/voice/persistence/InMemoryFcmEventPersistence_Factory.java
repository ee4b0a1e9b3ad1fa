/*
 * Supplies InMemoryFcmEventPersistence objects through Dagger's Factory interface. One factory
 * object is shared by all callers, and every get call builds a new store with the no-argument
 * constructor.
 */
package com.zallatra.domain.voice.persistence;

import dagger.internal.Factory;

public final class InMemoryFcmEventPersistence_Factory implements Factory<InMemoryFcmEventPersistence> {
  @Override
  public InMemoryFcmEventPersistence get() {
    return newInstance();
  }

  public static InMemoryFcmEventPersistence_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryFcmEventPersistence newInstance() {
    return new InMemoryFcmEventPersistence();
  }

  /**
   * INSTANCE is built only when create first touches this holder class, and JVM class
   * initialization runs that once, even across threads.
   */
  private static final class InstanceHolder {
    private static final InMemoryFcmEventPersistence_Factory INSTANCE = new InMemoryFcmEventPersistence_Factory();
  }
}
