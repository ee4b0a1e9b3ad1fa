/*
 * Supplies GetLatestMedicine objects through Dagger's Factory interface from three providers:
 * GetAppConfigs, ScoresRepository and UserPreferences. Nothing is resolved until get(), which
 * pulls one value from each provider and passes them to newInstance, where the constructor is
 * called. GetMedicineHistory_Factory, GetPetalPropertyDetails_Factory and GetPetals_Factory take
 * the same three dependency types.
 */
package com.zallatra.domain.scores.healthscore;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.scores.repository.ScoresRepository;
import com.zallatra.domain.user.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLatestMedicine_Factory implements Factory<GetLatestMedicine> {
  private final Provider<GetAppConfigs> getAppConfigsProvider;

  private final Provider<ScoresRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public GetLatestMedicine_Factory(Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<ScoresRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.getAppConfigsProvider = getAppConfigsProvider;
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public GetLatestMedicine get() {
    // Providers are read in parameter order: app configs, then repository, then user preferences.
    // Because the three types differ, a swapped argument would fail to compile instead of silently
    // miswiring.
    return newInstance(getAppConfigsProvider.get(), repositoryProvider.get(), userPreferencesProvider.get());
  }

  public static GetLatestMedicine_Factory create(Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<ScoresRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new GetLatestMedicine_Factory(getAppConfigsProvider, repositoryProvider, userPreferencesProvider);
  }

  public static GetLatestMedicine newInstance(GetAppConfigs getAppConfigs,
      ScoresRepository repository, UserPreferences userPreferences) {
    return new GetLatestMedicine(getAppConfigs, repository, userPreferences);
  }
}
