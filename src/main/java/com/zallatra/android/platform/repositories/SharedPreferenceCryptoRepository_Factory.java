/*
 * Supplies SharedPreferenceCryptoRepository instances to Dagger from a Context provider and a
 * CoroutinesContextFacade provider. create and the constructor only store the providers; get
 * resolves both, Context first, and passes them to newInstance, which calls the repository's
 * constructor.
 */
package com.zallatra.android.platform.repositories;

import android.content.Context;

import com.zallatra.domain.base.CoroutinesContextFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceCryptoRepository_Factory implements Factory<SharedPreferenceCryptoRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutinesContextFacade> coroutineContextFacadeProvider;

  public SharedPreferenceCryptoRepository_Factory(Provider<Context> contextProvider,
      Provider<CoroutinesContextFacade> coroutineContextFacadeProvider) {
    this.contextProvider = contextProvider;
    this.coroutineContextFacadeProvider = coroutineContextFacadeProvider;
  }

  @Override
  public SharedPreferenceCryptoRepository get() {
    // Nothing is cached, so each call constructs a new repository; whether two repositories share
    // the same Context or facade depends only on what the providers return.
    return newInstance(contextProvider.get(), coroutineContextFacadeProvider.get());
  }

  public static SharedPreferenceCryptoRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<CoroutinesContextFacade> coroutineContextFacadeProvider) {
    return new SharedPreferenceCryptoRepository_Factory(contextProvider, coroutineContextFacadeProvider);
  }

  public static SharedPreferenceCryptoRepository newInstance(Context context,
      CoroutinesContextFacade coroutineContextFacade) {
    return new SharedPreferenceCryptoRepository(context, coroutineContextFacade);
  }
}
