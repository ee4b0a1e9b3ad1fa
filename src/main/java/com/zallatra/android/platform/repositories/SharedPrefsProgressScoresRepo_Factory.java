/*
 * Supplies SharedPrefsProgressScoresRepo instances to Dagger from a Context provider and a
 * CoroutinesContextFacade provider; get resolves both and passes them to newInstance, which calls
 * the constructor.
 */
package com.zallatra.android.platform.repositories;

import android.content.Context;

import com.zallatra.domain.base.CoroutinesContextFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsProgressScoresRepo_Factory implements Factory<SharedPrefsProgressScoresRepo> {
  private final Provider<Context> contextProvider;

  /**
   * Resolved only inside get, after the Context provider.
   */
  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  public SharedPrefsProgressScoresRepo_Factory(Provider<Context> contextProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    this.contextProvider = contextProvider;
    this.contextFacadeProvider = contextFacadeProvider;
  }

  @Override
  public SharedPrefsProgressScoresRepo get() {
    // Each call builds a new repo object; whether they share a Context or facade is decided by the
    // providers.
    return newInstance(contextProvider.get(), contextFacadeProvider.get());
  }

  public static SharedPrefsProgressScoresRepo_Factory create(Provider<Context> contextProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    return new SharedPrefsProgressScoresRepo_Factory(contextProvider, contextFacadeProvider);
  }

  /**
   * Static so a repo can be built without a factory when both values are known.
   */
  public static SharedPrefsProgressScoresRepo newInstance(Context context,
      CoroutinesContextFacade contextFacade) {
    return new SharedPrefsProgressScoresRepo(context, contextFacade);
  }
}
