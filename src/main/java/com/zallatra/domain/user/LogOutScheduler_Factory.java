/*
 * Supplies LogOutScheduler objects from five providers: InteractionEventPersistence,
 * UserPreferences, AppConfigPreferenceRepository, a CoroutineScopeFacade and a
 * CoroutinesContextFacade. get() resolves all five and passes them to newInstance in the exact
 * order the LogOutScheduler constructor declares. create() and the constructor only store the
 * providers, so nothing is resolved until get() runs.
 */
package com.zallatra.domain.user;

import com.zallatra.domain.app.persistence.InteractionEventPersistence;
import com.zallatra.domain.app.repository.AppConfigPreferenceRepository;
import com.zallatra.domain.base.CoroutineScopeFacade;
import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.domain.user.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogOutScheduler_Factory implements Factory<LogOutScheduler> {
  private final Provider<InteractionEventPersistence> interactionEventPersistenceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AppConfigPreferenceRepository> appConfigRepositoryProvider;

  /**
   * The two coroutine facades are injected like any other dependency, so tests can pass their own
   * through newInstance.
   */
  private final Provider<CoroutineScopeFacade> scopeFacadeProvider;

  private final Provider<CoroutinesContextFacade> contextFacadeProvider;

  public LogOutScheduler_Factory(
      Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppConfigPreferenceRepository> appConfigRepositoryProvider,
      Provider<CoroutineScopeFacade> scopeFacadeProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    this.interactionEventPersistenceProvider = interactionEventPersistenceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.scopeFacadeProvider = scopeFacadeProvider;
    this.contextFacadeProvider = contextFacadeProvider;
  }

  @Override
  public LogOutScheduler get() {
    // Five provider calls per instance, made left to right; calling get() twice makes ten calls
    // and yields two separate schedulers.
    return newInstance(interactionEventPersistenceProvider.get(), userPreferencesProvider.get(), appConfigRepositoryProvider.get(), scopeFacadeProvider.get(), contextFacadeProvider.get());
  }

  public static LogOutScheduler_Factory create(
      Provider<InteractionEventPersistence> interactionEventPersistenceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AppConfigPreferenceRepository> appConfigRepositoryProvider,
      Provider<CoroutineScopeFacade> scopeFacadeProvider,
      Provider<CoroutinesContextFacade> contextFacadeProvider) {
    // Every parameter type is distinct, so passing the providers out of order fails to compile
    // rather than wiring the wrong dependency.
    return new LogOutScheduler_Factory(interactionEventPersistenceProvider, userPreferencesProvider, appConfigRepositoryProvider, scopeFacadeProvider, contextFacadeProvider);
  }

  public static LogOutScheduler newInstance(
      InteractionEventPersistence interactionEventPersistence, UserPreferences userPreferences,
      AppConfigPreferenceRepository appConfigRepository, CoroutineScopeFacade scopeFacade,
      CoroutinesContextFacade contextFacade) {
    // Direct construction path that needs no providers; the argument order must stay in step with
    // get() and create().
    return new LogOutScheduler(interactionEventPersistence, userPreferences, appConfigRepository, scopeFacade, contextFacade);
  }
}
