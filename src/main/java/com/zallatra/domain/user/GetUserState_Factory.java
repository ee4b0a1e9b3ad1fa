/*
 * Supplies GetUserState objects from providers of UserPreferences and UserEventsService, taking
 * the same two inputs in the same order as GetAppUser_Factory. get() resolves both providers and
 * hands the values to newInstance.
 */
package com.zallatra.domain.user;

import com.zallatra.domain.user.repository.UserPreferences;
import com.zallatra.domain.user.services.UserEventsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserState_Factory implements Factory<GetUserState> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserEventsService> userEventsProvider;

  public GetUserState_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<UserEventsService> userEventsProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.userEventsProvider = userEventsProvider;
  }

  @Override
  public GetUserState get() {
    // Preferences are fetched first and events second, by Java's left-to-right argument
    // evaluation; each call yields a new GetUserState.
    return newInstance(userPreferencesProvider.get(), userEventsProvider.get());
  }

  public static GetUserState_Factory create(Provider<UserPreferences> userPreferencesProvider,
      Provider<UserEventsService> userEventsProvider) {
    return new GetUserState_Factory(userPreferencesProvider, userEventsProvider);
  }

  public static GetUserState newInstance(UserPreferences userPreferences,
      UserEventsService userEvents) {
    return new GetUserState(userPreferences, userEvents);
  }
}
