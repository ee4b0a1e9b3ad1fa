/*
 * Supplies RemoteAppConfigRepository objects to Dagger from a TwinRestClient provider and a
 * CoroutinesContextFacade provider, and resolves them only when get() runs. create mirrors the
 * constructor. newInstance is the single place that calls the repository constructor, so get() and
 * any caller with ready instances build the repository the same way.
 */
package com.zallatra.remote.repositories;

import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.rest.android.api.TwinRestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteAppConfigRepository_Factory implements Factory<RemoteAppConfigRepository> {
  private final Provider<TwinRestClient> restClientProvider;

  private final Provider<CoroutinesContextFacade> coroutinesContextProvider;

  public RemoteAppConfigRepository_Factory(Provider<TwinRestClient> restClientProvider,
      Provider<CoroutinesContextFacade> coroutinesContextProvider) {
    this.restClientProvider = restClientProvider;
    this.coroutinesContextProvider = coroutinesContextProvider;
  }

  /**
   * Resolves the rest client before the coroutine context, following Java's left-to-right argument
   * order, then builds a new repository on every call.
   */
  @Override
  public RemoteAppConfigRepository get() {
    return newInstance(restClientProvider.get(), coroutinesContextProvider.get());
  }

  public static RemoteAppConfigRepository_Factory create(Provider<TwinRestClient> restClientProvider,
      Provider<CoroutinesContextFacade> coroutinesContextProvider) {
    return new RemoteAppConfigRepository_Factory(restClientProvider, coroutinesContextProvider);
  }

  public static RemoteAppConfigRepository newInstance(TwinRestClient restClient,
      CoroutinesContextFacade coroutinesContext) {
    return new RemoteAppConfigRepository(restClient, coroutinesContext);
  }
}
