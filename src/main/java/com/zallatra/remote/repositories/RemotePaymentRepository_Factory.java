/*
 * Creates RemotePaymentRepository instances on demand for Dagger, wrapping a TwinRestClient
 * provider and a CoroutinesContextFacade provider. get() pulls one value from each and passes them
 * to newInstance, which calls the repository constructor directly.
 */
package com.zallatra.remote.repositories;

import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.rest.android.api.TwinRestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemotePaymentRepository_Factory implements Factory<RemotePaymentRepository> {
  private final Provider<TwinRestClient> restClientProvider;

  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  /**
   * Only stores the providers, so building this factory triggers no dependency lookup.
   */
  public RemotePaymentRepository_Factory(Provider<TwinRestClient> restClientProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    this.restClientProvider = restClientProvider;
    this.contextFacadeProvider = contextFacadeProvider;
  }

  /**
   * Every call yields a separate repository; any reuse must come from the providers' own scoping.
   */
  @Override
  public RemotePaymentRepository get() {
    return newInstance(restClientProvider.get(), contextFacadeProvider.get());
  }

  public static RemotePaymentRepository_Factory create(
      Provider<TwinRestClient> restClientProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    return new RemotePaymentRepository_Factory(restClientProvider, contextFacadeProvider);
  }

  public static RemotePaymentRepository newInstance(TwinRestClient restClient,
      CoroutinesContextFacade contextFacade) {
    return new RemotePaymentRepository(restClient, contextFacade);
  }
}
