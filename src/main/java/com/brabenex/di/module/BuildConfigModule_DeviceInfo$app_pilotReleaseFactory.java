/*
 * Supplies DeviceInfo by calling deviceInfo$app_pilotRelease on the BuildConfigModule passed to
 * create or the constructor; get routes through the static method, so both routes share the null
 * check.
 */
package com.brabenex.di.module;

import com.zallatra.domain.identification.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildConfigModule_DeviceInfo$app_pilotReleaseFactory
    implements Factory<DeviceInfo> {
  private final BuildConfigModule module;

  /**
   * The module reference is stored as given and used on every get.
   */
  public BuildConfigModule_DeviceInfo$app_pilotReleaseFactory(BuildConfigModule module) {
    this.module = module;
  }

  @Override
  public DeviceInfo get() {
    return deviceInfo$app_pilotRelease(module);
  }

  public static BuildConfigModule_DeviceInfo$app_pilotReleaseFactory create(
      BuildConfigModule module) {
    return new BuildConfigModule_DeviceInfo$app_pilotReleaseFactory(module);
  }

  public static DeviceInfo deviceInfo$app_pilotRelease(BuildConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.deviceInfo$app_pilotRelease());
  }
}
