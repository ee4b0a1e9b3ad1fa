/*
 * Supplies SharedPrefsChatPersistence objects to Dagger through one shared factory that needs no
 * dependencies.
 */
package com.zallatra.domain.chat.persistence;

import dagger.internal.Factory;

public final class SharedPrefsChatPersistence_Factory implements Factory<SharedPrefsChatPersistence> {
  @Override
  public SharedPrefsChatPersistence get() {
    return newInstance();
  }

  public static SharedPrefsChatPersistence_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedPrefsChatPersistence newInstance() {
    return new SharedPrefsChatPersistence();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the single factory
   * is built lazily and without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SharedPrefsChatPersistence_Factory INSTANCE = new SharedPrefsChatPersistence_Factory();
  }
}
