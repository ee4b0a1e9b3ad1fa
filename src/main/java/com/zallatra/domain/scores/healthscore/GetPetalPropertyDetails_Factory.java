/*
 * Supplies GetPetalPropertyDetails objects through Dagger's Factory interface from GetAppConfigs,
 * ScoresRepository and UserPreferences providers. create() and the constructor only keep the
 * providers. get() resolves them in declaration order and forwards them to newInstance, the single
 * place where the GetPetalPropertyDetails constructor is called.
 */
package com.zallatra.domain.scores.healthscore;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.scores.repository.ScoresRepository;
import com.zallatra.domain.user.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPetalPropertyDetails_Factory implements Factory<GetPetalPropertyDetails> {
  private final Provider<GetAppConfigs> getAppConfigsProvider;

  private final Provider<ScoresRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public GetPetalPropertyDetails_Factory(Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<ScoresRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.getAppConfigsProvider = getAppConfigsProvider;
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public GetPetalPropertyDetails get() {
    // If any provider throws, the exception propagates out of get() and no object is built;
    // providers listed after the failing one are not called.
    return newInstance(getAppConfigsProvider.get(), repositoryProvider.get(), userPreferencesProvider.get());
  }

  public static GetPetalPropertyDetails_Factory create(
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<ScoresRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new GetPetalPropertyDetails_Factory(getAppConfigsProvider, repositoryProvider, userPreferencesProvider);
  }

  /**
   * Argument order must match the GetPetalPropertyDetails constructor.
   */
  public static GetPetalPropertyDetails newInstance(GetAppConfigs getAppConfigs,
      ScoresRepository repository, UserPreferences userPreferences) {
    return new GetPetalPropertyDetails(getAppConfigs, repository, userPreferences);
  }
}
