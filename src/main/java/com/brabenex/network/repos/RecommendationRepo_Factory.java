/*
 * Produces RecommendationRepo instances from an API-service provider and a coroutines context
 * facade provider. Both are only stored by the constructor and create. Each get() resolves the API
 * service first and the facade second, then passes them to newInstance, which calls the repository
 * constructor. No repository is kept, so each get() returns a new one.
 */
package com.brabenex.network.repos;

import com.zallatra.domain.base.CoroutinesContextFacade;
import com.brabenex.network.ITwinApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationRepo_Factory implements Factory<RecommendationRepo> {
  private final Provider<ITwinApiService> apiServiceProvider;

  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  public RecommendationRepo_Factory(Provider<ITwinApiService> apiServiceProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextFacadeProvider = contextFacadeProvider;
  }

  /**
   * If resolving the API service throws, the facade provider is never asked, because the arguments
   * are evaluated in order.
   */
  @Override
  public RecommendationRepo get() {
    return newInstance(apiServiceProvider.get(), contextFacadeProvider.get());
  }

  public static RecommendationRepo_Factory create(Provider<ITwinApiService> apiServiceProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    return new RecommendationRepo_Factory(apiServiceProvider, contextFacadeProvider);
  }

  public static RecommendationRepo newInstance(ITwinApiService apiService,
      CoroutinesContextFacade contextFacade) {
    return new RecommendationRepo(apiService, contextFacade);
  }
}
