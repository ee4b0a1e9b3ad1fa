/*
 * Supplies SharedPreferenceSessionRepository instances to Dagger from a Context provider and a
 * CoroutinesContextFacade provider. get resolves the two in argument order, Context first, and
 * hands them to newInstance, which calls the constructor.
 */
package com.zallatra.android.platform.repositories;

import android.content.Context;

import com.zallatra.domain.base.CoroutinesContextFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceSessionRepository_Factory implements Factory<SharedPreferenceSessionRepository> {
  private final Provider<Context> contextProvider;

  /**
   * Held unresolved so no facade is fetched until get runs.
   */
  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  public SharedPreferenceSessionRepository_Factory(Provider<Context> contextProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    this.contextProvider = contextProvider;
    this.contextFacadeProvider = contextFacadeProvider;
  }

  @Override
  public SharedPreferenceSessionRepository get() {
    // Returns a new repository on each call; no instance is kept by the factory.
    return newInstance(contextProvider.get(), contextFacadeProvider.get());
  }

  public static SharedPreferenceSessionRepository_Factory create(Provider<Context> contextProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    return new SharedPreferenceSessionRepository_Factory(contextProvider, contextFacadeProvider);
  }

  public static SharedPreferenceSessionRepository newInstance(Context context,
      CoroutinesContextFacade contextFacade) {
    return new SharedPreferenceSessionRepository(context, contextFacade);
  }
}
