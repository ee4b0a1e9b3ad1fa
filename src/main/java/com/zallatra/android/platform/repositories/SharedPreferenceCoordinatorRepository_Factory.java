/*
 * Supplies SharedPreferenceCoordinatorRepository instances to Dagger from a single Context
 * provider; get resolves it and newInstance runs the constructor.
 */
package com.zallatra.android.platform.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceCoordinatorRepository_Factory implements Factory<SharedPreferenceCoordinatorRepository> {
  /**
   * Held unresolved, so the Context is looked up each time get runs, not when the factory is made.
   */
  private final Provider<Context> contextProvider;

  public SharedPreferenceCoordinatorRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferenceCoordinatorRepository get() {
    // Returns a new repository on every call.
    return newInstance(contextProvider.get());
  }

  public static SharedPreferenceCoordinatorRepository_Factory create(
      Provider<Context> contextProvider) {
    return new SharedPreferenceCoordinatorRepository_Factory(contextProvider);
  }

  public static SharedPreferenceCoordinatorRepository newInstance(Context context) {
    return new SharedPreferenceCoordinatorRepository(context);
  }
}
