/*
 * Produces AndroidPhoneService objects, each wired to an ActivityProvider taken from the stored
 * provider.
 */
package com.zallatra.android.platform.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidPhoneService_Factory implements Factory<AndroidPhoneService> {
  private final Provider<ActivityProvider> activityProvider;

  public AndroidPhoneService_Factory(Provider<ActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidPhoneService get() {
    // Delegates to newInstance, so provider-based and direct construction share one constructor
    // call. Each invocation returns a distinct service.
    return newInstance(activityProvider.get());
  }

  public static AndroidPhoneService_Factory create(Provider<ActivityProvider> activityProvider) {
    return new AndroidPhoneService_Factory(activityProvider);
  }

  public static AndroidPhoneService newInstance(ActivityProvider activityProvider) {
    return new AndroidPhoneService(activityProvider);
  }
}
