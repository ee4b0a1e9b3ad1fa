/*
 * Provides the ApiConfiguration binding by calling BuildConfigModule.apiConfig$app_pilotRelease on
 * the held module and rejecting a null result; create builds the provider, and get asks the module
 * again on each call.
 */
package com.brabenex.di.module;

import com.zallatra.rest.android.model.ApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildConfigModule_ApiConfig$app_pilotReleaseFactory
    implements Factory<ApiConfiguration> {
  private final BuildConfigModule module;

  public BuildConfigModule_ApiConfig$app_pilotReleaseFactory(BuildConfigModule module) {
    this.module = module;
  }

  @Override
  public ApiConfiguration get() {
    return apiConfig$app_pilotRelease(module);
  }

  public static BuildConfigModule_ApiConfig$app_pilotReleaseFactory create(
      BuildConfigModule module) {
    return new BuildConfigModule_ApiConfig$app_pilotReleaseFactory(module);
  }

  public static ApiConfiguration apiConfig$app_pilotRelease(BuildConfigModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.apiConfig$app_pilotRelease());
  }
}
