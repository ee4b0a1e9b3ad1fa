/*
 * Supplies SharedChatPreferences instances to Dagger, each built from a Context and a
 * CoroutinesContextFacade. get resolves both providers and hands the values to newInstance, which
 * calls the constructor; create and the public constructor both yield a factory bound to the given
 * providers.
 */
package com.zallatra.android.platform.repositories;

import android.content.Context;

import com.zallatra.domain.base.CoroutinesContextFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedChatPreferences_Factory implements Factory<SharedChatPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutinesContextFacade> coroutineContextFacadeProvider;

  public SharedChatPreferences_Factory(Provider<Context> contextProvider,
      Provider<CoroutinesContextFacade> coroutineContextFacadeProvider) {
    this.contextProvider = contextProvider;
    this.coroutineContextFacadeProvider = coroutineContextFacadeProvider;
  }

  @Override
  public SharedChatPreferences get() {
    // Every call builds a new SharedChatPreferences; the Context provider is asked before the
    // facade provider.
    return newInstance(contextProvider.get(), coroutineContextFacadeProvider.get());
  }

  public static SharedChatPreferences_Factory create(Provider<Context> contextProvider,
      Provider<CoroutinesContextFacade> coroutineContextFacadeProvider) {
    return new SharedChatPreferences_Factory(contextProvider, coroutineContextFacadeProvider);
  }

  public static SharedChatPreferences newInstance(Context context,
      CoroutinesContextFacade coroutineContextFacade) {
    return new SharedChatPreferences(context, coroutineContextFacade);
  }
}
