/*
 * Supplies DebounceSearchQuery objects to Dagger through one shared factory, because no
 * dependencies are needed.
 */
package com.zallatra.domain.food;

import dagger.internal.Factory;

public final class DebounceSearchQuery_Factory implements Factory<DebounceSearchQuery> {
  @Override
  public DebounceSearchQuery get() {
    // Every get() yields a separate DebounceSearchQuery, so no instance is shared between callers.
    return newInstance();
  }

  public static DebounceSearchQuery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebounceSearchQuery newInstance() {
    return new DebounceSearchQuery();
  }

  private static final class InstanceHolder {
    private static final DebounceSearchQuery_Factory INSTANCE = new DebounceSearchQuery_Factory();
  }
}
