/*
 * Builds RemoteScoresRepository for Dagger from four providers: a TwinRestClient, a
 * CoroutinesContextFacade, an Android Context and a ProgressScoreRepository. The factory keeps the
 * providers unchanged and defers every lookup to get(). get() resolves them in declaration order
 * and passes the values to newInstance. The Context and the ProgressScoreRepository are handed
 * straight to the repository constructor alongside the client and the coroutine context.
 */
package com.zallatra.remote.repositories;

import android.content.Context;

import com.zallatra.domain.app.repository.ProgressScoreRepository;
import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.rest.android.api.TwinRestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteScoresRepository_Factory implements Factory<RemoteScoresRepository> {
  private final Provider<TwinRestClient> restClientProvider;

  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ProgressScoreRepository> progressScoreRepositoryProvider;

  public RemoteScoresRepository_Factory(Provider<TwinRestClient> restClientProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider, Provider<Context> contextProvider,
      Provider<ProgressScoreRepository> progressScoreRepositoryProvider) {
    this.restClientProvider = restClientProvider;
    this.contextFacadeProvider = contextFacadeProvider;
    this.contextProvider = contextProvider;
    this.progressScoreRepositoryProvider = progressScoreRepositoryProvider;
  }

  /**
   * Builds a fresh repository on each call. Whether the Context or the score repository is shared
   * across calls is decided by their providers, not here.
   */
  @Override
  public RemoteScoresRepository get() {
    return newInstance(restClientProvider.get(), contextFacadeProvider.get(), contextProvider.get(), progressScoreRepositoryProvider.get());
  }

  public static RemoteScoresRepository_Factory create(
      Provider<TwinRestClient> restClientProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider, Provider<Context> contextProvider,
      Provider<ProgressScoreRepository> progressScoreRepositoryProvider) {
    return new RemoteScoresRepository_Factory(restClientProvider, contextFacadeProvider, contextProvider, progressScoreRepositoryProvider);
  }

  /**
   * Static, so the repository can be built from ready instances without a factory object.
   */
  public static RemoteScoresRepository newInstance(TwinRestClient restClient,
      CoroutinesContextFacade contextFacade, Context context,
      ProgressScoreRepository progressScoreRepository) {
    return new RemoteScoresRepository(restClient, contextFacade, context, progressScoreRepository);
  }
}
