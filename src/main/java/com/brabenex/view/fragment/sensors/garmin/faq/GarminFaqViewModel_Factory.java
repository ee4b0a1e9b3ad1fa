/*
 * Supplies GarminFaqViewModel, which has no dependencies. create always returns the same factory,
 * while get constructs a fresh view model every time.
 */
package com.brabenex.view.fragment.sensors.garmin.faq;

import dagger.internal.Factory;

public final class GarminFaqViewModel_Factory implements Factory<GarminFaqViewModel> {
  @Override
  public GarminFaqViewModel get() {
    return newInstance();
  }

  public static GarminFaqViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GarminFaqViewModel newInstance() {
    return new GarminFaqViewModel();
  }

  /**
   * The holder class is initialised by the JVM only when INSTANCE is first read, giving a single
   * lazily created factory.
   */
  private static final class InstanceHolder {
    private static final GarminFaqViewModel_Factory INSTANCE = new GarminFaqViewModel_Factory();
  }
}
