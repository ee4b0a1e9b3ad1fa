/*
 * Provides ApptentiveConfig by forwarding to BuildConfigModule.apptentiveConfig$app_pilotRelease;
 * the static helper lets callers get the value from a module instance without building this
 * provider, and both paths apply the same null check.
 */
package com.brabenex.di.module;

import com.zallatra.metrics.model.apptentive.ApptentiveConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildConfigModule_ApptentiveConfig$app_pilotReleaseFactory
    implements Factory<ApptentiveConfig> {
  private final BuildConfigModule module;

  public BuildConfigModule_ApptentiveConfig$app_pilotReleaseFactory(BuildConfigModule module) {
    this.module = module;
  }

  @Override
  public ApptentiveConfig get() {
    return apptentiveConfig$app_pilotRelease(module);
  }

  public static BuildConfigModule_ApptentiveConfig$app_pilotReleaseFactory create(
      BuildConfigModule module) {
    return new BuildConfigModule_ApptentiveConfig$app_pilotReleaseFactory(module);
  }

  public static ApptentiveConfig apptentiveConfig$app_pilotRelease(BuildConfigModule instance) {
    // A null from the module raises NullPointerException here instead of reaching the injected
    // class.
    return Preconditions.checkNotNullFromProvides(instance.apptentiveConfig$app_pilotRelease());
  }
}
