/*
 * Builds SharedPrefsSensorPersistence objects through Dagger's Factory interface. It takes a
 * Context from a provider at each request and passes it to the constructor.
 */
package com.zallatra.android.platform.sensors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsSensorPersistence_Factory implements Factory<SharedPrefsSensorPersistence> {
  private final Provider<Context> contextProvider;

  public SharedPrefsSensorPersistence_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefsSensorPersistence get() {
    // The Context is resolved here rather than in the constructor, so each get() call yields a new
    // instance.
    return newInstance(contextProvider.get());
  }

  public static SharedPrefsSensorPersistence_Factory create(Provider<Context> contextProvider) {
    return new SharedPrefsSensorPersistence_Factory(contextProvider);
  }

  public static SharedPrefsSensorPersistence newInstance(Context context) {
    return new SharedPrefsSensorPersistence(context);
  }
}
