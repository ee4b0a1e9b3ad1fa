/*
 * Supplies FaqPagerViewModel, which needs no dependencies. create hands back one shared factory,
 * and each get call returns a new view model.
 */
package com.brabenex.view.fragment.sensors.garmin.faq.page;

import dagger.internal.Factory;

public final class FaqPagerViewModel_Factory implements Factory<FaqPagerViewModel> {
  @Override
  public FaqPagerViewModel get() {
    return newInstance();
  }

  public static FaqPagerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FaqPagerViewModel newInstance() {
    return new FaqPagerViewModel();
  }

  /**
   * INSTANCE is built once, on first use, through JVM class initialisation of this nested holder.
   */
  private static final class InstanceHolder {
    private static final FaqPagerViewModel_Factory INSTANCE = new FaqPagerViewModel_Factory();
  }
}
