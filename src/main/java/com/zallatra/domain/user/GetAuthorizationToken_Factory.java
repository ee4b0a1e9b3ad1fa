/*
 * Supplies GetAuthorizationToken objects, each built around one UserPreferences value taken from
 * the stored provider.
 */
package com.zallatra.domain.user;

import com.zallatra.domain.user.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAuthorizationToken_Factory implements Factory<GetAuthorizationToken> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public GetAuthorizationToken_Factory(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public GetAuthorizationToken get() {
    // A new GetAuthorizationToken is made on every call. newInstance can also be called directly
    // with a UserPreferences, bypassing providers entirely.
    return newInstance(userPreferencesProvider.get());
  }

  public static GetAuthorizationToken_Factory create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new GetAuthorizationToken_Factory(userPreferencesProvider);
  }

  public static GetAuthorizationToken newInstance(UserPreferences userPreferences) {
    return new GetAuthorizationToken(userPreferences);
  }
}
