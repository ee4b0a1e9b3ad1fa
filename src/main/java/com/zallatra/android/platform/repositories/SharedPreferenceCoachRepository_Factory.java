/*
 * Supplies SharedPreferenceCoachRepository instances to Dagger from a Context provider; get
 * resolves the Context and newInstance passes it to the constructor.
 */
package com.zallatra.android.platform.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceCoachRepository_Factory implements Factory<SharedPreferenceCoachRepository> {
  private final Provider<Context> contextProvider;

  public SharedPreferenceCoachRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferenceCoachRepository get() {
    // Builds a new repository per call rather than caching one.
    return newInstance(contextProvider.get());
  }

  public static SharedPreferenceCoachRepository_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferenceCoachRepository_Factory(contextProvider);
  }

  /**
   * Also callable directly when a Context is already in hand.
   */
  public static SharedPreferenceCoachRepository newInstance(Context context) {
    return new SharedPreferenceCoachRepository(context);
  }
}
