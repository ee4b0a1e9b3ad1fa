/*
 * Supplies SharedPreferencesUserRepository instances to Dagger from providers of a Context and a
 * CoroutinesContextFacade. Construction is deferred: create and the constructor just store the
 * providers, and each get resolves them and passes the values to newInstance, which calls the
 * repository's constructor.
 */
package com.zallatra.android.platform.repositories;

import android.content.Context;

import com.zallatra.domain.base.CoroutinesContextFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesUserRepository_Factory implements Factory<SharedPreferencesUserRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutinesContextFacade> coroutineContextFacadeProvider;

  public SharedPreferencesUserRepository_Factory(Provider<Context> contextProvider,
      Provider<CoroutinesContextFacade> coroutineContextFacadeProvider) {
    this.contextProvider = contextProvider;
    this.coroutineContextFacadeProvider = coroutineContextFacadeProvider;
  }

  @Override
  public SharedPreferencesUserRepository get() {
    // Left-to-right evaluation means the Context provider is queried first; the factory keeps no
    // instance, so every call returns a new repository.
    return newInstance(contextProvider.get(), coroutineContextFacadeProvider.get());
  }

  public static SharedPreferencesUserRepository_Factory create(Provider<Context> contextProvider,
      Provider<CoroutinesContextFacade> coroutineContextFacadeProvider) {
    return new SharedPreferencesUserRepository_Factory(contextProvider, coroutineContextFacadeProvider);
  }

  public static SharedPreferencesUserRepository newInstance(Context context,
      CoroutinesContextFacade coroutineContextFacade) {
    return new SharedPreferencesUserRepository(context, coroutineContextFacade);
  }
}
