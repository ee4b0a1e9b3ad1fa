/*
 * Supplies AppInformation from the held BuildConfigModule: get delegates to the static
 * appInfo$app_pilotRelease, which calls the module method and rejects null.
 */
package com.brabenex.di.module;

import com.zallatra.domain.initialization.models.AppInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildConfigModule_AppInfo$app_pilotReleaseFactory
    implements Factory<AppInformation> {
  private final BuildConfigModule module;

  public BuildConfigModule_AppInfo$app_pilotReleaseFactory(BuildConfigModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so each call invokes the module method again.
   */
  @Override
  public AppInformation get() {
    return appInfo$app_pilotRelease(module);
  }

  public static BuildConfigModule_AppInfo$app_pilotReleaseFactory create(BuildConfigModule module) {
    return new BuildConfigModule_AppInfo$app_pilotReleaseFactory(module);
  }

  public static AppInformation appInfo$app_pilotRelease(BuildConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.appInfo$app_pilotRelease());
  }
}
