/*
 * Supplies SensorRootViewModel, which takes no dependencies. create returns one shared factory,
 * yet get builds a new view model on each call.
 */
package com.brabenex.view.fragment.sensors;

import dagger.internal.Factory;

public final class SensorRootViewModel_Factory implements Factory<SensorRootViewModel> {
  @Override
  public SensorRootViewModel get() {
    return newInstance();
  }

  public static SensorRootViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SensorRootViewModel newInstance() {
    return new SensorRootViewModel();
  }

  /**
   * JVM class initialisation runs only on first access to INSTANCE, so it is created lazily and
   * once, even across threads.
   */
  private static final class InstanceHolder {
    private static final SensorRootViewModel_Factory INSTANCE = new SensorRootViewModel_Factory();
  }
}
