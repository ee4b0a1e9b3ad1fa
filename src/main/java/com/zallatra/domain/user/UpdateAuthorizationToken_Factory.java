/*
 * Creates UpdateAuthorizationToken instances for Dagger from a single UserPreferences provider,
 * which is resolved only when get() is called.
 */
package com.zallatra.domain.user;

import com.zallatra.domain.user.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAuthorizationToken_Factory implements Factory<UpdateAuthorizationToken> {
  private final Provider<UserPreferences> preferencesProvider;

  public UpdateAuthorizationToken_Factory(Provider<UserPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UpdateAuthorizationToken get() {
    // Each call builds a new UpdateAuthorizationToken. The preferences object it receives is
    // whatever the provider yields at that moment, shared or fresh according to the provider's
    // scope.
    return newInstance(preferencesProvider.get());
  }

  public static UpdateAuthorizationToken_Factory create(
      Provider<UserPreferences> preferencesProvider) {
    return new UpdateAuthorizationToken_Factory(preferencesProvider);
  }

  public static UpdateAuthorizationToken newInstance(UserPreferences preferences) {
    return new UpdateAuthorizationToken(preferences);
  }
}
