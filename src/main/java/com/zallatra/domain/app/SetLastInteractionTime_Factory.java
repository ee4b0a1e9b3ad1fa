/*
 * Supplies SetLastInteractionTime objects to Dagger: the factory holds a UserPreferences provider
 * and resolves it inside get before calling newInstance.
 */
package com.zallatra.domain.app;

import com.zallatra.domain.user.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLastInteractionTime_Factory implements Factory<SetLastInteractionTime> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public SetLastInteractionTime_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public SetLastInteractionTime get() {
    // UserPreferences is requested afresh on every call, and each call returns a new
    // SetLastInteractionTime.
    return newInstance(userPreferencesProvider.get());
  }

  public static SetLastInteractionTime_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new SetLastInteractionTime_Factory(userPreferencesProvider);
  }

  /**
   * Direct construction for callers that already hold UserPreferences.
   */
  public static SetLastInteractionTime newInstance(UserPreferences userPreferences) {
    return new SetLastInteractionTime(userPreferences);
  }
}
