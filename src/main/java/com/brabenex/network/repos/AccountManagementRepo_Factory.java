/*
 * Builds AccountManagementRepo instances for Dagger's object graph from ten injected providers.
 * The constructor and the static create method only store the providers, and nothing is resolved
 * until get() is called. Each get() asks every provider for a value, in constructor-argument
 * order, and passes the results to newInstance, which calls the AccountManagementRepo constructor
 * directly. The factory keeps no instance of its own, so any sharing of repositories or
 * dependencies depends on how the providers themselves are scoped.
 */
package com.brabenex.network.repos;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.app.repository.SessionConfigRepository;
import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.domain.coach.repository.CoachPreferences;
import com.zallatra.domain.coordinator.repository.CoordinatorPreferences;
import com.zallatra.domain.initialization.models.AppInformation;
import com.zallatra.domain.user.repository.UserPreferences;
import com.zallatra.rest.android.api.TwinRestClient;
import com.brabenex.network.ITwinApiService;
import com.brabenex.preference.TwinPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManagementRepo_Factory implements Factory<AccountManagementRepo> {
  /**
   * Supplies the API service; like every provider field here, it is set once in the constructor
   * and read again only inside get().
   */
  private final Provider<ITwinApiService> apiServiceProvider;

  private final Provider<AppInformation> appInformationProvider;

  private final Provider<SessionConfigRepository> sessionConfigRepositoryProvider;

  private final Provider<TwinPreference> twinPreferenceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<GetAppConfigs> appConfigsProvider;

  private final Provider<CoachPreferences> coachPreferencesProvider;

  private final Provider<CoordinatorPreferences> coordinatorPreferencesProvider;

  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  private final Provider<TwinRestClient> twinRestClientProvider;

  /**
   * Stores the providers without calling them, so building the factory never resolves a
   * dependency; the arguments are kept in the same order that get() later passes to newInstance.
   */
  public AccountManagementRepo_Factory(Provider<ITwinApiService> apiServiceProvider,
      Provider<AppInformation> appInformationProvider,
      Provider<SessionConfigRepository> sessionConfigRepositoryProvider,
      Provider<TwinPreference> twinPreferenceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GetAppConfigs> appConfigsProvider,
      Provider<CoachPreferences> coachPreferencesProvider,
      Provider<CoordinatorPreferences> coordinatorPreferencesProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<TwinRestClient> twinRestClientProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appInformationProvider = appInformationProvider;
    this.sessionConfigRepositoryProvider = sessionConfigRepositoryProvider;
    this.twinPreferenceProvider = twinPreferenceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appConfigsProvider = appConfigsProvider;
    this.coachPreferencesProvider = coachPreferencesProvider;
    this.coordinatorPreferencesProvider = coordinatorPreferencesProvider;
    this.contextFacadeProvider = contextFacadeProvider;
    this.twinRestClientProvider = twinRestClientProvider;
  }

  /**
   * Builds a fresh repository on every call. Java evaluates the ten provider.get() calls left to
   * right, so if, for example, the user-preferences provider throws, the app-configs, coach,
   * coordinator, context-facade and REST-client providers are never asked and no repository is
   * created.
   */
  @Override
  public AccountManagementRepo get() {
    return newInstance(apiServiceProvider.get(), appInformationProvider.get(), sessionConfigRepositoryProvider.get(), twinPreferenceProvider.get(), userPreferencesProvider.get(), appConfigsProvider.get(), coachPreferencesProvider.get(), coordinatorPreferencesProvider.get(), contextFacadeProvider.get(), twinRestClientProvider.get());
  }

  /**
   * Static equivalent of the constructor: it returns a new factory wrapping the same ten providers
   * in the same order.
   */
  public static AccountManagementRepo_Factory create(
      Provider<ITwinApiService> apiServiceProvider,
      Provider<AppInformation> appInformationProvider,
      Provider<SessionConfigRepository> sessionConfigRepositoryProvider,
      Provider<TwinPreference> twinPreferenceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GetAppConfigs> appConfigsProvider,
      Provider<CoachPreferences> coachPreferencesProvider,
      Provider<CoordinatorPreferences> coordinatorPreferencesProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider,
      Provider<TwinRestClient> twinRestClientProvider) {
    return new AccountManagementRepo_Factory(apiServiceProvider, appInformationProvider, sessionConfigRepositoryProvider, twinPreferenceProvider, userPreferencesProvider, appConfigsProvider, coachPreferencesProvider, coordinatorPreferencesProvider, contextFacadeProvider, twinRestClientProvider);
  }

  /**
   * Lets callers that already hold the ten dependencies build the repository without providers;
   * the arguments go to the AccountManagementRepo constructor unchanged and in the same order.
   */
  public static AccountManagementRepo newInstance(ITwinApiService apiService,
      AppInformation appInformation, SessionConfigRepository sessionConfigRepository,
      TwinPreference twinPreference, UserPreferences userPreferences, GetAppConfigs appConfigs,
      CoachPreferences coachPreferences, CoordinatorPreferences coordinatorPreferences,
      CoroutinesContextFacade contextFacade, TwinRestClient twinRestClient) {
    return new AccountManagementRepo(apiService, appInformation, sessionConfigRepository, twinPreference, userPreferences, appConfigs, coachPreferences, coordinatorPreferences, contextFacade, twinRestClient);
  }
}
