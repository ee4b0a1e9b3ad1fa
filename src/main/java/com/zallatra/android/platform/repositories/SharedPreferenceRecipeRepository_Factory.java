/*
 * Supplies SharedPreferenceRecipeRepository instances to Dagger from a Context provider: get
 * resolves the Context and newInstance passes it to the constructor.
 */
package com.zallatra.android.platform.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceRecipeRepository_Factory implements Factory<SharedPreferenceRecipeRepository> {
  /**
   * Resolved only inside get, never when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public SharedPreferenceRecipeRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferenceRecipeRepository get() {
    // A new repository per call; any sharing of the Context depends on the provider.
    return newInstance(contextProvider.get());
  }

  public static SharedPreferenceRecipeRepository_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferenceRecipeRepository_Factory(contextProvider);
  }

  public static SharedPreferenceRecipeRepository newInstance(Context context) {
    return new SharedPreferenceRecipeRepository(context);
  }
}
