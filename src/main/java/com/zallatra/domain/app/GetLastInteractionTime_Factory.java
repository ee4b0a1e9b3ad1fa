/*
 * Supplies GetLastInteractionTime objects to Dagger: get resolves the stored UserPreferences
 * provider and passes the preferences to newInstance.
 */
package com.zallatra.domain.app;

import com.zallatra.domain.user.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastInteractionTime_Factory implements Factory<GetLastInteractionTime> {
  /**
   * Kept unresolved until get, so building the factory never touches UserPreferences.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  public GetLastInteractionTime_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public GetLastInteractionTime get() {
    return newInstance(userPreferencesProvider.get());
  }

  public static GetLastInteractionTime_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new GetLastInteractionTime_Factory(userPreferencesProvider);
  }

  /**
   * Calls the constructor directly and returns a new object each time.
   */
  public static GetLastInteractionTime newInstance(UserPreferences userPreferences) {
    return new GetLastInteractionTime(userPreferences);
  }
}
