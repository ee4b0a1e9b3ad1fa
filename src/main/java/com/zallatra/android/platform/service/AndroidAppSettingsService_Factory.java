/*
 * Produces AndroidAppSettingsService objects that depend only on an ActivityProvider, which is
 * obtained from the stored provider when get() runs.
 */
package com.zallatra.android.platform.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidAppSettingsService_Factory implements Factory<AndroidAppSettingsService> {
  private final Provider<ActivityProvider> activityProvider;

  public AndroidAppSettingsService_Factory(Provider<ActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidAppSettingsService get() {
    // Asks the provider for an ActivityProvider on every call. Whether that is the same object
    // each time depends on the provider, but the service itself is always newly constructed.
    return newInstance(activityProvider.get());
  }

  public static AndroidAppSettingsService_Factory create(
      Provider<ActivityProvider> activityProvider) {
    return new AndroidAppSettingsService_Factory(activityProvider);
  }

  public static AndroidAppSettingsService newInstance(ActivityProvider activityProvider) {
    return new AndroidAppSettingsService(activityProvider);
  }
}
