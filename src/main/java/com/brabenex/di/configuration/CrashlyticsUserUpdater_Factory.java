/*
 * Builds CrashlyticsUserUpdater instances for Dagger: the component passes a UserPreferences
 * provider to create(), and each get() pulls a preferences value from it and hands it to
 * newInstance(), which calls the constructor.
 */
package com.brabenex.di.configuration;

import com.zallatra.domain.user.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashlyticsUserUpdater_Factory implements Factory<CrashlyticsUserUpdater> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public CrashlyticsUserUpdater_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Nothing is cached here, so each call yields a new updater.
   */
  @Override
  public CrashlyticsUserUpdater get() {
    return newInstance(userPreferencesProvider.get());
  }

  public static CrashlyticsUserUpdater_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new CrashlyticsUserUpdater_Factory(userPreferencesProvider);
  }

  public static CrashlyticsUserUpdater newInstance(UserPreferences userPreferences) {
    return new CrashlyticsUserUpdater(userPreferences);
  }
}
