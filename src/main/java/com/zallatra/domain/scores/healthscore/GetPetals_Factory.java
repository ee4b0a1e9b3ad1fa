/*
 * Supplies GetPetals objects through Dagger's Factory interface from providers of GetAppConfigs,
 * ScoresRepository and UserPreferences, the same trio used by GetLatestMedicine_Factory,
 * GetMedicineHistory_Factory and GetPetalPropertyDetails_Factory. get() resolves each provider
 * once per call and passes the values to newInstance, which constructs the GetPetals.
 */
package com.zallatra.domain.scores.healthscore;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.scores.repository.ScoresRepository;
import com.zallatra.domain.user.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPetals_Factory implements Factory<GetPetals> {
  private final Provider<GetAppConfigs> getAppConfigsProvider;

  private final Provider<ScoresRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public GetPetals_Factory(Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<ScoresRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.getAppConfigsProvider = getAppConfigsProvider;
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public GetPetals get() {
    return newInstance(getAppConfigsProvider.get(), repositoryProvider.get(), userPreferencesProvider.get());
  }

  /**
   * Static entry point that wraps the three providers unchanged; no provider is called until the
   * returned factory's get() runs.
   */
  public static GetPetals_Factory create(Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<ScoresRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new GetPetals_Factory(getAppConfigsProvider, repositoryProvider, userPreferencesProvider);
  }

  public static GetPetals newInstance(GetAppConfigs getAppConfigs, ScoresRepository repository,
      UserPreferences userPreferences) {
    return new GetPetals(getAppConfigs, repository, userPreferences);
  }
}
