/*
 * Supplies VitalConditionPersistence objects through Dagger's Factory interface, and each get()
 * builds a new one that needs no dependencies.
 */
package com.zallatra.domain.vitals.persistence;

import dagger.internal.Factory;

public final class VitalConditionPersistence_Factory implements Factory<VitalConditionPersistence> {
  @Override
  public VitalConditionPersistence get() {
    return newInstance();
  }

  public static VitalConditionPersistence_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VitalConditionPersistence newInstance() {
    return new VitalConditionPersistence();
  }

  /**
   * The JVM creates INSTANCE when create() first touches this holder class, so every create() call
   * returns the same factory.
   */
  private static final class InstanceHolder {
    private static final VitalConditionPersistence_Factory INSTANCE = new VitalConditionPersistence_Factory();
  }
}
