/*
 * Creates AndroidWebBrowserService objects, holding a provider for the ActivityProvider they need
 * and resolving it only when an instance is requested.
 */
package com.zallatra.android.platform.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidWebBrowserService_Factory implements Factory<AndroidWebBrowserService> {
  private final Provider<ActivityProvider> activityProvider;

  public AndroidWebBrowserService_Factory(Provider<ActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidWebBrowserService get() {
    // Every call returns a new AndroidWebBrowserService, built by newInstance from whatever the
    // provider returns at that moment.
    return newInstance(activityProvider.get());
  }

  public static AndroidWebBrowserService_Factory create(
      Provider<ActivityProvider> activityProvider) {
    return new AndroidWebBrowserService_Factory(activityProvider);
  }

  public static AndroidWebBrowserService newInstance(ActivityProvider activityProvider) {
    return new AndroidWebBrowserService(activityProvider);
  }
}
