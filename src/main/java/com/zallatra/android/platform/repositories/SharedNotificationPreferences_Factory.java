/*
 * Supplies SharedNotificationPreferences instances to Dagger: the factory holds a Context
 * provider, and get resolves it and passes the Context to newInstance, which calls the
 * constructor.
 */
package com.zallatra.android.platform.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedNotificationPreferences_Factory implements Factory<SharedNotificationPreferences> {
  private final Provider<Context> contextProvider;

  public SharedNotificationPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedNotificationPreferences get() {
    // Nothing is cached here, so each call returns a new object; any sharing of the Context is up
    // to the provider.
    return newInstance(contextProvider.get());
  }

  public static SharedNotificationPreferences_Factory create(Provider<Context> contextProvider) {
    return new SharedNotificationPreferences_Factory(contextProvider);
  }

  public static SharedNotificationPreferences newInstance(Context context) {
    return new SharedNotificationPreferences(context);
  }
}
