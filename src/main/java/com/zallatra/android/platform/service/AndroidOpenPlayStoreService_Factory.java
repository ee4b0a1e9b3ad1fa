/*
 * Builds AndroidOpenPlayStoreService objects from an ActivityProvider, deferring the lookup of
 * that dependency until get() is called.
 */
package com.zallatra.android.platform.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidOpenPlayStoreService_Factory implements Factory<AndroidOpenPlayStoreService> {
  private final Provider<ActivityProvider> activityProvider;

  public AndroidOpenPlayStoreService_Factory(Provider<ActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidOpenPlayStoreService get() {
    // Each call obtains the ActivityProvider from its provider and passes it to newInstance, which
    // always returns a new AndroidOpenPlayStoreService.
    return newInstance(activityProvider.get());
  }

  public static AndroidOpenPlayStoreService_Factory create(
      Provider<ActivityProvider> activityProvider) {
    return new AndroidOpenPlayStoreService_Factory(activityProvider);
  }

  public static AndroidOpenPlayStoreService newInstance(ActivityProvider activityProvider) {
    return new AndroidOpenPlayStoreService(activityProvider);
  }
}
