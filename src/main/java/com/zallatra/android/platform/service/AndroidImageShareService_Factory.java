/*
 * Supplies AndroidImageShareService objects, each built from an ActivityProvider fetched from the
 * wrapped provider at request time.
 */
package com.zallatra.android.platform.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidImageShareService_Factory
    implements Factory<AndroidImageShareService> {
  private final Provider<ActivityProvider> activityProvider;

  public AndroidImageShareService_Factory(Provider<ActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AndroidImageShareService get() {
    // No caching happens here, so repeated get() calls construct separate AndroidImageShareService
    // objects. They may still share one ActivityProvider if its provider returns the same
    // instance.
    return newInstance(activityProvider.get());
  }

  public static AndroidImageShareService_Factory create(
      Provider<ActivityProvider> activityProvider) {
    return new AndroidImageShareService_Factory(activityProvider);
  }

  public static AndroidImageShareService newInstance(ActivityProvider activityProvider) {
    return new AndroidImageShareService(activityProvider);
  }
}
