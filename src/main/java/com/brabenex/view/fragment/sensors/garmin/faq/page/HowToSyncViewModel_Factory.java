/*
 * Supplies HowToSyncViewModel, which takes no constructor arguments. create returns a single
 * shared factory, but get still creates a new view model per call.
 */
package com.brabenex.view.fragment.sensors.garmin.faq.page;

import dagger.internal.Factory;

public final class HowToSyncViewModel_Factory implements Factory<HowToSyncViewModel> {
  @Override
  public HowToSyncViewModel get() {
    return newInstance();
  }

  public static HowToSyncViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HowToSyncViewModel newInstance() {
    return new HowToSyncViewModel();
  }

  /**
   * Nesting the field in a holder class defers creation to first access, and class initialisation
   * ensures it happens once.
   */
  private static final class InstanceHolder {
    private static final HowToSyncViewModel_Factory INSTANCE = new HowToSyncViewModel_Factory();
  }
}
