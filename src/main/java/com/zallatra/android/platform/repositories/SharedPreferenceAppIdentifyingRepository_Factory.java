/*
 * Supplies SharedPreferenceAppIdentifyingRepository instances to Dagger from two providers, one
 * for a Context and one for a CoroutinesContextFacade. Nothing is resolved when the factory is
 * built; get fetches both values and passes them to newInstance, which calls the constructor.
 */
package com.zallatra.android.platform.repositories;

import android.content.Context;

import com.zallatra.domain.base.CoroutinesContextFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceAppIdentifyingRepository_Factory implements Factory<SharedPreferenceAppIdentifyingRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  public SharedPreferenceAppIdentifyingRepository_Factory(Provider<Context> contextProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    this.contextProvider = contextProvider;
    this.contextFacadeProvider = contextFacadeProvider;
  }

  @Override
  public SharedPreferenceAppIdentifyingRepository get() {
    // Arguments are evaluated left to right, so the Context comes first; a new repository is
    // returned each time, with sharing of its dependencies decided by the providers.
    return newInstance(contextProvider.get(), contextFacadeProvider.get());
  }

  public static SharedPreferenceAppIdentifyingRepository_Factory create(
      Provider<Context> contextProvider, Provider<CoroutinesContextFacade> contextFacadeProvider) {
    return new SharedPreferenceAppIdentifyingRepository_Factory(contextProvider, contextFacadeProvider);
  }

  public static SharedPreferenceAppIdentifyingRepository newInstance(Context context,
      CoroutinesContextFacade contextFacade) {
    return new SharedPreferenceAppIdentifyingRepository(context, contextFacade);
  }
}
