/*
 * Supplies CheckQueryLength objects to Dagger through a single shared factory, since the type
 * needs no dependencies.
 */
package com.zallatra.domain.food;

import dagger.internal.Factory;

public final class CheckQueryLength_Factory implements Factory<CheckQueryLength> {
  @Override
  public CheckQueryLength get() {
    return newInstance();
  }

  /**
   * Repeated calls return the same lazily created factory object.
   */
  public static CheckQueryLength_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckQueryLength newInstance() {
    return new CheckQueryLength();
  }

  private static final class InstanceHolder {
    private static final CheckQueryLength_Factory INSTANCE = new CheckQueryLength_Factory();
  }
}
