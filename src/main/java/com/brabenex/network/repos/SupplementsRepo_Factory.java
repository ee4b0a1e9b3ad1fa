/*
 * Produces SupplementsRepo instances from an API-service provider and a coroutines context facade
 * provider. The constructor and create store both without calling them. Each get() resolves the
 * API service first and then the facade, and newInstance passes them to the repository
 * constructor. Nothing is cached, so every get() creates a separate repository.
 */
package com.brabenex.network.repos;

import com.zallatra.domain.base.CoroutinesContextFacade;
import com.brabenex.network.ITwinApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupplementsRepo_Factory implements Factory<SupplementsRepo> {
  private final Provider<ITwinApiService> apiServiceProvider;

  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  public SupplementsRepo_Factory(Provider<ITwinApiService> apiServiceProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextFacadeProvider = contextFacadeProvider;
  }

  /**
   * If the API-service provider throws, the facade provider is never asked, since the arguments
   * are evaluated left to right.
   */
  @Override
  public SupplementsRepo get() {
    return newInstance(apiServiceProvider.get(), contextFacadeProvider.get());
  }

  public static SupplementsRepo_Factory create(Provider<ITwinApiService> apiServiceProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    return new SupplementsRepo_Factory(apiServiceProvider, contextFacadeProvider);
  }

  public static SupplementsRepo newInstance(ITwinApiService apiService,
      CoroutinesContextFacade contextFacade) {
    return new SupplementsRepo(apiService, contextFacade);
  }
}
