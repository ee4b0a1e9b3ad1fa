/*
 * Supplies GetClientInfo objects from three providers: UserPreferences, UserRepositoryCompat and
 * the GetUserState use case. Because dagger.internal.Factory extends Provider, a
 * GetUserState_Factory can serve as the third provider, so building one GetClientInfo can also
 * build a GetUserState. The argument order in get(), create() and newInstance matches the
 * GetClientInfo constructor.
 */
package com.zallatra.domain.user;

import com.zallatra.domain.user.repository.UserPreferences;
import com.zallatra.domain.user.repository.UserRepositoryCompat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClientInfo_Factory implements Factory<GetClientInfo> {
  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<UserRepositoryCompat> repositoryProvider;

  /**
   * The only dependency here that is itself a use case rather than a repository or preferences
   * store.
   */
  private final Provider<GetUserState> getUserStateProvider;

  public GetClientInfo_Factory(Provider<UserPreferences> preferencesProvider,
      Provider<UserRepositoryCompat> repositoryProvider,
      Provider<GetUserState> getUserStateProvider) {
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.getUserStateProvider = getUserStateProvider;
  }

  @Override
  public GetClientInfo get() {
    // Three provider calls happen per GetClientInfo, in parameter order; an exception from an
    // earlier provider stops the later ones.
    return newInstance(preferencesProvider.get(), repositoryProvider.get(), getUserStateProvider.get());
  }

  public static GetClientInfo_Factory create(Provider<UserPreferences> preferencesProvider,
      Provider<UserRepositoryCompat> repositoryProvider,
      Provider<GetUserState> getUserStateProvider) {
    return new GetClientInfo_Factory(preferencesProvider, repositoryProvider, getUserStateProvider);
  }

  public static GetClientInfo newInstance(UserPreferences preferences,
      UserRepositoryCompat repository, GetUserState getUserState) {
    return new GetClientInfo(preferences, repository, getUserState);
  }
}
