/*
 * Supplies GetAppUser objects from two providers, one of UserPreferences and one of
 * UserEventsService. get() pulls one value from each provider and passes both to newInstance,
 * which calls the GetAppUser constructor in that same order.
 */
package com.zallatra.domain.user;

import com.zallatra.domain.user.repository.UserPreferences;
import com.zallatra.domain.user.services.UserEventsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppUser_Factory implements Factory<GetAppUser> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<UserEventsService> userEventsProvider;

  public GetAppUser_Factory(Provider<UserPreferences> userPreferencesProvider,
      Provider<UserEventsService> userEventsProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.userEventsProvider = userEventsProvider;
  }

  @Override
  public GetAppUser get() {
    // Java evaluates arguments left to right, so preferences are requested before events, and if
    // the first provider throws, the second is never called.
    return newInstance(userPreferencesProvider.get(), userEventsProvider.get());
  }

  public static GetAppUser_Factory create(Provider<UserPreferences> userPreferencesProvider,
      Provider<UserEventsService> userEventsProvider) {
    return new GetAppUser_Factory(userPreferencesProvider, userEventsProvider);
  }

  public static GetAppUser newInstance(UserPreferences userPreferences,
      UserEventsService userEvents) {
    return new GetAppUser(userPreferences, userEvents);
  }
}
