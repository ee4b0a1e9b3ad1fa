/*
 * Supplies SharePreferenceAppConfigRepository instances to Dagger from a Context provider and a
 * CoroutinesContextFacade provider. The factory keeps both providers unresolved; get asks each for
 * a value and passes the pair to newInstance, which calls the constructor.
 */
package com.zallatra.android.platform.repositories;

import android.content.Context;

import com.zallatra.domain.base.CoroutinesContextFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePreferenceAppConfigRepository_Factory implements Factory<SharePreferenceAppConfigRepository> {
  private final Provider<Context> contextProvider;

  /**
   * Stored as a provider, so the facade is looked up only when get runs, not when the factory is
   * made.
   */
  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  public SharePreferenceAppConfigRepository_Factory(Provider<Context> contextProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    this.contextProvider = contextProvider;
    this.contextFacadeProvider = contextFacadeProvider;
  }

  @Override
  public SharePreferenceAppConfigRepository get() {
    // Context is fetched first, then the facade; each call yields a new repository.
    return newInstance(contextProvider.get(), contextFacadeProvider.get());
  }

  public static SharePreferenceAppConfigRepository_Factory create(
      Provider<Context> contextProvider, Provider<CoroutinesContextFacade> contextFacadeProvider) {
    return new SharePreferenceAppConfigRepository_Factory(contextProvider, contextFacadeProvider);
  }

  public static SharePreferenceAppConfigRepository newInstance(Context context,
      CoroutinesContextFacade contextFacade) {
    return new SharePreferenceAppConfigRepository(context, contextFacade);
  }
}
