/*
 * Creates AndroidLinkShareService objects for Dagger's Factory interface from a single
 * ActivityProvider dependency.
 */
package com.zallatra.android.platform.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidLinkShareService_Factory implements Factory<AndroidLinkShareService> {
  private final Provider<ActivityProvider> activityProvider;

  public AndroidLinkShareService_Factory(Provider<ActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidLinkShareService get() {
    // The ActivityProvider is fetched only now, not when the factory is created, so create can be
    // called before that dependency is ready to be built.
    return newInstance(activityProvider.get());
  }

  public static AndroidLinkShareService_Factory create(
      Provider<ActivityProvider> activityProvider) {
    return new AndroidLinkShareService_Factory(activityProvider);
  }

  public static AndroidLinkShareService newInstance(ActivityProvider activityProvider) {
    return new AndroidLinkShareService(activityProvider);
  }
}
