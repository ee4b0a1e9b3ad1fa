/*
 * Supplies AndroidSettingsService objects through Dagger's Factory interface, resolving their
 * single ActivityProvider dependency on demand.
 */
package com.zallatra.android.platform.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidSettingsService_Factory implements Factory<AndroidSettingsService> {
  private final Provider<ActivityProvider> activityProvider;

  public AndroidSettingsService_Factory(Provider<ActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidSettingsService get() {
    // Calls the provider once per get(). An exception from the provider propagates unchanged and
    // no service is created.
    return newInstance(activityProvider.get());
  }

  public static AndroidSettingsService_Factory create(
      Provider<ActivityProvider> activityProvider) {
    return new AndroidSettingsService_Factory(activityProvider);
  }

  public static AndroidSettingsService newInstance(ActivityProvider activityProvider) {
    // Can also be used directly when an ActivityProvider is already at hand, skipping the
    // provider.
    return new AndroidSettingsService(activityProvider);
  }
}
