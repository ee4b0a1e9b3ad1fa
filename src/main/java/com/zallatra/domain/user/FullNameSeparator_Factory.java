/*
 * Supplies FullNameSeparator objects, which need no dependencies. create() always hands back one
 * shared factory, while get() and newInstance build a new separator on every call.
 */
package com.zallatra.domain.user;

import dagger.internal.Factory;

public final class FullNameSeparator_Factory implements Factory<FullNameSeparator> {
  @Override
  public FullNameSeparator get() {
    return newInstance();
  }

  public static FullNameSeparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullNameSeparator newInstance() {
    return new FullNameSeparator();
  }

  /**
   * The JVM initialises this holder once, on its first use, so INSTANCE is built lazily and every
   * create() call sees the same object.
   */
  private static final class InstanceHolder {
    private static final FullNameSeparator_Factory INSTANCE = new FullNameSeparator_Factory();
  }
}
