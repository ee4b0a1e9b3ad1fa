/*
 * Supplies DefaultContextFacade objects to Dagger through one shared factory, since the type needs
 * no dependencies.
 */
package com.zallatra.domain.base;

import dagger.internal.Factory;

public final class DefaultContextFacade_Factory implements Factory<DefaultContextFacade> {
  @Override
  public DefaultContextFacade get() {
    // Each call builds a fresh DefaultContextFacade, and nothing is cached in the factory.
    return newInstance();
  }

  public static DefaultContextFacade_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultContextFacade newInstance() {
    return new DefaultContextFacade();
  }

  private static final class InstanceHolder {
    private static final DefaultContextFacade_Factory INSTANCE = new DefaultContextFacade_Factory();
  }
}
