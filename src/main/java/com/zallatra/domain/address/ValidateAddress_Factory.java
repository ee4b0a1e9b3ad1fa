/*
 * Supplies ValidateAddress objects, which need no dependencies, through one shared factory
 * instance.
 */
package com.zallatra.domain.address;

import dagger.internal.Factory;

public final class ValidateAddress_Factory implements Factory<ValidateAddress> {
  @Override
  public ValidateAddress get() {
    return newInstance();
  }

  public static ValidateAddress_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateAddress newInstance() {
    return new ValidateAddress();
  }

  /**
   * The JVM builds this holder's factory once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final ValidateAddress_Factory INSTANCE = new ValidateAddress_Factory();
  }
}
