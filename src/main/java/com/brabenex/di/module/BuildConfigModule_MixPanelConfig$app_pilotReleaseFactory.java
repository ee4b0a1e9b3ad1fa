/*
 * Supplies MixPanelConfig by calling mixPanelConfig$app_pilotRelease on the held BuildConfigModule
 * and checking the result for null; create and the constructor both store the module for later get
 * calls.
 */
package com.brabenex.di.module;

import com.zallatra.metrics.model.mixpanel.MixPanelConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildConfigModule_MixPanelConfig$app_pilotReleaseFactory
    implements Factory<MixPanelConfig> {
  private final BuildConfigModule module;

  public BuildConfigModule_MixPanelConfig$app_pilotReleaseFactory(BuildConfigModule module) {
    this.module = module;
  }

  @Override
  public MixPanelConfig get() {
    return mixPanelConfig$app_pilotRelease(module);
  }

  public static BuildConfigModule_MixPanelConfig$app_pilotReleaseFactory create(
      BuildConfigModule module) {
    return new BuildConfigModule_MixPanelConfig$app_pilotReleaseFactory(module);
  }

  public static MixPanelConfig mixPanelConfig$app_pilotRelease(BuildConfigModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.mixPanelConfig$app_pilotRelease());
  }
}
