/*
 * Produces MoreCommonRepo instances from an API-service provider and a coroutines context facade
 * provider. The constructor and create store both without resolving them. Each get() asks the
 * API-service provider first and the facade provider second, then passes both values to
 * newInstance, which calls the repository constructor. The factory holds no instance, so repeated
 * get() calls each build a separate repository.
 */
package com.brabenex.network.repos;

import com.zallatra.domain.base.CoroutinesContextFacade;
import com.brabenex.network.ITwinApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreCommonRepo_Factory implements Factory<MoreCommonRepo> {
  private final Provider<ITwinApiService> apiServiceProvider;

  private final Provider<CoroutinesContextFacade> coroutinesContextFacadeProvider;

  public MoreCommonRepo_Factory(Provider<ITwinApiService> apiServiceProvider,
      Provider<CoroutinesContextFacade> coroutinesContextFacadeProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.coroutinesContextFacadeProvider = coroutinesContextFacadeProvider;
  }

  /**
   * A failure in the API-service provider stops the call before the facade provider is asked,
   * since the arguments are evaluated left to right.
   */
  @Override
  public MoreCommonRepo get() {
    return newInstance(apiServiceProvider.get(), coroutinesContextFacadeProvider.get());
  }

  public static MoreCommonRepo_Factory create(Provider<ITwinApiService> apiServiceProvider,
      Provider<CoroutinesContextFacade> coroutinesContextFacadeProvider) {
    return new MoreCommonRepo_Factory(apiServiceProvider, coroutinesContextFacadeProvider);
  }

  public static MoreCommonRepo newInstance(ITwinApiService apiService,
      CoroutinesContextFacade coroutinesContextFacade) {
    return new MoreCommonRepo(apiService, coroutinesContextFacade);
  }
}
