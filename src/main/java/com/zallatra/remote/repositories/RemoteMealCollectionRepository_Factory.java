/*
 * Produces RemoteMealCollectionRepository for Dagger from a TwinRestClient provider and a
 * CoroutinesContextFacade provider. The providers are kept as given and read only in get().
 * newInstance takes already-resolved values in the order the repository constructor expects:
 * client first, context second.
 */
package com.zallatra.remote.repositories;

import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.rest.android.api.TwinRestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteMealCollectionRepository_Factory implements Factory<RemoteMealCollectionRepository> {
  private final Provider<TwinRestClient> restClientProvider;

  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  public RemoteMealCollectionRepository_Factory(Provider<TwinRestClient> restClientProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    this.restClientProvider = restClientProvider;
    this.contextFacadeProvider = contextFacadeProvider;
  }

  /**
   * A new repository is constructed on each call. Swapping the two arguments in newInstance would
   * not compile, because their types differ.
   */
  @Override
  public RemoteMealCollectionRepository get() {
    return newInstance(restClientProvider.get(), contextFacadeProvider.get());
  }

  public static RemoteMealCollectionRepository_Factory create(
      Provider<TwinRestClient> restClientProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    return new RemoteMealCollectionRepository_Factory(restClientProvider, contextFacadeProvider);
  }

  public static RemoteMealCollectionRepository newInstance(TwinRestClient restClient,
      CoroutinesContextFacade contextFacade) {
    return new RemoteMealCollectionRepository(restClient, contextFacade);
  }
}
