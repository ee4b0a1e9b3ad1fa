/*
 * Produces GooglePlayStoreService objects that depend on an ActivityProvider, supplied through
 * Dagger's Factory interface.
 */
package com.zallatra.android.platform.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlayStoreService_Factory implements Factory<GooglePlayStoreService> {
  private final Provider<ActivityProvider> activityProvider;

  public GooglePlayStoreService_Factory(Provider<ActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GooglePlayStoreService get() {
    // Fetches the ActivityProvider from its provider on each call and builds a new
    // GooglePlayStoreService through newInstance, which direct callers can also use without a
    // provider.
    return newInstance(activityProvider.get());
  }

  public static GooglePlayStoreService_Factory create(
      Provider<ActivityProvider> activityProvider) {
    return new GooglePlayStoreService_Factory(activityProvider);
  }

  public static GooglePlayStoreService newInstance(ActivityProvider activityProvider) {
    return new GooglePlayStoreService(activityProvider);
  }
}
