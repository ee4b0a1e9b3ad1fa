/*
 * Supplies GetUnit objects through Dagger's Factory interface from GetAppConfigs and
 * ScoresRepository providers. Unlike the GetLatestMedicine, GetMedicineHistory,
 * GetPetalPropertyDetails and GetPetals factories, it has no UserPreferences dependency. get()
 * resolves app configs before the repository and passes both to newInstance.
 */
package com.zallatra.domain.scores.healthscore;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.scores.repository.ScoresRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnit_Factory implements Factory<GetUnit> {
  private final Provider<GetAppConfigs> getAppConfigsProvider;

  private final Provider<ScoresRepository> repositoryProvider;

  public GetUnit_Factory(Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<ScoresRepository> repositoryProvider) {
    this.getAppConfigsProvider = getAppConfigsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUnit get() {
    return newInstance(getAppConfigsProvider.get(), repositoryProvider.get());
  }

  public static GetUnit_Factory create(Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<ScoresRepository> repositoryProvider) {
    return new GetUnit_Factory(getAppConfigsProvider, repositoryProvider);
  }

  /**
   * Builds a GetUnit straight from resolved dependencies, for callers that hold them without
   * providers.
   */
  public static GetUnit newInstance(GetAppConfigs getAppConfigs, ScoresRepository repository) {
    return new GetUnit(getAppConfigs, repository);
  }
}
