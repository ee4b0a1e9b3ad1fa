/*
 * Builds RemoteAddressCardRepository instances for Dagger from two providers, a TwinRestClient and
 * a CoroutinesContextFacade. The constructor and create only store the providers, and nothing is
 * resolved until get(). get() asks each provider for a value and hands both to newInstance.
 */
package com.zallatra.remote.repositories;

import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.rest.android.api.TwinRestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteAddressCardRepository_Factory implements Factory<RemoteAddressCardRepository> {
  private final Provider<TwinRestClient> restClientProvider;

  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  public RemoteAddressCardRepository_Factory(Provider<TwinRestClient> restClientProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    this.restClientProvider = restClientProvider;
    this.contextFacadeProvider = contextFacadeProvider;
  }

  /**
   * Each call resolves both providers again and constructs a fresh repository, so any sharing of
   * instances comes from how the providers themselves are scoped.
   */
  @Override
  public RemoteAddressCardRepository get() {
    return newInstance(restClientProvider.get(), contextFacadeProvider.get());
  }

  public static RemoteAddressCardRepository_Factory create(Provider<TwinRestClient> restClientProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    return new RemoteAddressCardRepository_Factory(restClientProvider, contextFacadeProvider);
  }

  public static RemoteAddressCardRepository newInstance(TwinRestClient restClient,
      CoroutinesContextFacade contextFacade) {
    return new RemoteAddressCardRepository(restClient, contextFacade);
  }
}
