/*
 * Serves ValidatePasswordStrength, which takes no dependencies, so one shared factory is enough.
 * get() still returns a new instance on each call.
 */
package com.zallatra.domain.user;

import dagger.internal.Factory;

public final class ValidatePasswordStrength_Factory implements Factory<ValidatePasswordStrength> {
  @Override
  public ValidatePasswordStrength get() {
    return newInstance();
  }

  public static ValidatePasswordStrength_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidatePasswordStrength newInstance() {
    return new ValidatePasswordStrength();
  }

  /**
   * The JVM initializes this holder class once, when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ValidatePasswordStrength_Factory INSTANCE = new ValidatePasswordStrength_Factory();
  }
}
