/*
 * Builds RemoteUserRepositoryCompat for Dagger from six providers. They cover two separate REST
 * clients, TwinRestClient and DXRestClient, plus user preferences, session configuration, the app
 * config preference repository and the coroutine context. The providers are stored as given, and
 * none is read until get() resolves them in declaration order and passes the results to
 * newInstance. The six parameter types are all distinct, so a mismatch between this factory's
 * argument order and the repository constructor shows up as a compile error rather than a wrong
 * wiring.
 */
package com.zallatra.remote.repositories;

import com.zallatra.domain.app.repository.AppConfigPreferenceRepository;
import com.zallatra.domain.app.repository.SessionConfigRepository;
import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.domain.user.repository.UserPreferences;
import com.zallatra.rest.android.api.DXRestClient;
import com.zallatra.rest.android.api.TwinRestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteUserRepositoryCompat_Factory implements Factory<RemoteUserRepositoryCompat> {
  private final Provider<TwinRestClient> restClientProvider;

  /**
   * A separate provider for the second REST client, kept apart from restClientProvider because the
   * repository receives both clients.
   */
  private final Provider<DXRestClient> dxRestClientProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<SessionConfigRepository> sessionConfigRepositoryProvider;

  private final Provider<AppConfigPreferenceRepository> appConfigRepositoryProvider;

  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  /**
   * Only assigns fields, so constructing the factory does not touch either network client.
   */
  public RemoteUserRepositoryCompat_Factory(Provider<TwinRestClient> restClientProvider,
      Provider<DXRestClient> dxRestClientProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SessionConfigRepository> sessionConfigRepositoryProvider,
      Provider<AppConfigPreferenceRepository> appConfigRepositoryProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    this.restClientProvider = restClientProvider;
    this.dxRestClientProvider = dxRestClientProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.sessionConfigRepositoryProvider = sessionConfigRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.contextFacadeProvider = contextFacadeProvider;
  }

  /**
   * Resolution runs left to right: Twin client, DX client, user preferences, session config, app
   * config, coroutine context. An exception from any provider stops the later ones, and no
   * repository is returned.
   */
  @Override
  public RemoteUserRepositoryCompat get() {
    return newInstance(restClientProvider.get(), dxRestClientProvider.get(), userPreferencesProvider.get(), sessionConfigRepositoryProvider.get(), appConfigRepositoryProvider.get(), contextFacadeProvider.get());
  }

  public static RemoteUserRepositoryCompat_Factory create(
      Provider<TwinRestClient> restClientProvider, Provider<DXRestClient> dxRestClientProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SessionConfigRepository> sessionConfigRepositoryProvider,
      Provider<AppConfigPreferenceRepository> appConfigRepositoryProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    return new RemoteUserRepositoryCompat_Factory(restClientProvider, dxRestClientProvider, userPreferencesProvider, sessionConfigRepositoryProvider, appConfigRepositoryProvider, contextFacadeProvider);
  }

  public static RemoteUserRepositoryCompat newInstance(TwinRestClient restClient,
      DXRestClient dxRestClient, UserPreferences userPreferences,
      SessionConfigRepository sessionConfigRepository,
      AppConfigPreferenceRepository appConfigRepository, CoroutinesContextFacade contextFacade) {
    return new RemoteUserRepositoryCompat(restClient, dxRestClient, userPreferences, sessionConfigRepository, appConfigRepository, contextFacade);
  }
}
