/*
 * Produces FoodPreferenceRepo instances from two providers, the API service and the coroutines
 * context facade. The constructor and create only store the providers; get() resolves both, API
 * service first, and hands them to newInstance, which calls the repository constructor. The
 * factory caches nothing, so every get() yields a new repository.
 */
package com.brabenex.network.repos;

import com.zallatra.domain.base.CoroutinesContextFacade;
import com.brabenex.network.ITwinApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodPreferenceRepo_Factory implements Factory<FoodPreferenceRepo> {
  private final Provider<ITwinApiService> apiServiceProvider;

  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  public FoodPreferenceRepo_Factory(Provider<ITwinApiService> apiServiceProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextFacadeProvider = contextFacadeProvider;
  }

  /**
   * If the API-service provider throws, the context-facade provider is never asked, because the
   * arguments are evaluated left to right.
   */
  @Override
  public FoodPreferenceRepo get() {
    return newInstance(apiServiceProvider.get(), contextFacadeProvider.get());
  }

  public static FoodPreferenceRepo_Factory create(Provider<ITwinApiService> apiServiceProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    return new FoodPreferenceRepo_Factory(apiServiceProvider, contextFacadeProvider);
  }

  public static FoodPreferenceRepo newInstance(ITwinApiService apiService,
      CoroutinesContextFacade contextFacade) {
    return new FoodPreferenceRepo(apiService, contextFacade);
  }
}
