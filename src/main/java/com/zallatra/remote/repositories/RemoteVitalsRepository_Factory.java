/*
 * Creates RemoteVitalsRepository instances for Dagger from a TwinRestClient provider and a
 * CoroutinesContextFacade provider. It follows the same two-dependency pattern as the address
 * card, app config, meal collection and payment factories. get() reads both providers and forwards
 * the values to newInstance.
 */
package com.zallatra.remote.repositories;

import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.rest.android.api.TwinRestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteVitalsRepository_Factory implements Factory<RemoteVitalsRepository> {
  private final Provider<TwinRestClient> restClientProvider;

  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  public RemoteVitalsRepository_Factory(Provider<TwinRestClient> restClientProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    this.restClientProvider = restClientProvider;
    this.contextFacadeProvider = contextFacadeProvider;
  }

  /**
   * Nothing is cached, so every call constructs a distinct repository.
   */
  @Override
  public RemoteVitalsRepository get() {
    return newInstance(restClientProvider.get(), contextFacadeProvider.get());
  }

  public static RemoteVitalsRepository_Factory create(
      Provider<TwinRestClient> restClientProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    return new RemoteVitalsRepository_Factory(restClientProvider, contextFacadeProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand, skipping the providers.
   */
  public static RemoteVitalsRepository newInstance(TwinRestClient restClient,
      CoroutinesContextFacade contextFacade) {
    return new RemoteVitalsRepository(restClient, contextFacade);
  }
}
