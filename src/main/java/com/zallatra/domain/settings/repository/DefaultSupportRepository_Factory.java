/*
 * Builds DefaultSupportRepository objects for Dagger from four preference dependencies, each held
 * as a Provider. The factory stores the providers, and get resolves all four and passes the
 * results to newInstance, the one place the constructor is called. create and the public
 * constructor produce the same factory, and newInstance can be called directly when the four
 * dependencies are already built.
 */
package com.zallatra.domain.settings.repository;

import com.zallatra.domain.coach.repository.CoachPreferences;
import com.zallatra.domain.coordinator.repository.CoordinatorPreferences;
import com.zallatra.domain.user.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSupportRepository_Factory implements Factory<DefaultSupportRepository> {
  private final Provider<CoachPreferences> coachPreferencesProvider;

  private final Provider<CoordinatorPreferences> coordinatorPreferencesProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<SupportPreferences> supportPreferencesProvider;

  public DefaultSupportRepository_Factory(Provider<CoachPreferences> coachPreferencesProvider,
      Provider<CoordinatorPreferences> coordinatorPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SupportPreferences> supportPreferencesProvider) {
    this.coachPreferencesProvider = coachPreferencesProvider;
    this.coordinatorPreferencesProvider = coordinatorPreferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.supportPreferencesProvider = supportPreferencesProvider;
  }

  @Override
  public DefaultSupportRepository get() {
    // Each call asks every provider again and builds a new repository. Java evaluates arguments
    // left to right, so the coach, coordinator, user and support preferences are fetched in that
    // order.
    return newInstance(coachPreferencesProvider.get(), coordinatorPreferencesProvider.get(), userPreferencesProvider.get(), supportPreferencesProvider.get());
  }

  public static DefaultSupportRepository_Factory create(
      Provider<CoachPreferences> coachPreferencesProvider,
      Provider<CoordinatorPreferences> coordinatorPreferencesProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<SupportPreferences> supportPreferencesProvider) {
    return new DefaultSupportRepository_Factory(coachPreferencesProvider, coordinatorPreferencesProvider, userPreferencesProvider, supportPreferencesProvider);
  }

  /**
   * The argument order here matches the repository constructor, so reordering that constructor
   * means changing this method and the call in get as well.
   */
  public static DefaultSupportRepository newInstance(CoachPreferences coachPreferences,
      CoordinatorPreferences coordinatorPreferences, UserPreferences userPreferences,
      SupportPreferences supportPreferences) {
    return new DefaultSupportRepository(coachPreferences, coordinatorPreferences, userPreferences, supportPreferences);
  }
}
