/*
 * Supplies GetMedicineHistory objects through Dagger's Factory interface and keeps providers for
 * GetAppConfigs, ScoresRepository and UserPreferences. The constructor and create() only store the
 * providers. get() resolves all three and hands the results to newInstance, so each call yields a
 * separate GetMedicineHistory built from whatever the providers return at that moment.
 */
package com.zallatra.domain.scores.healthscore;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.scores.repository.ScoresRepository;
import com.zallatra.domain.user.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMedicineHistory_Factory implements Factory<GetMedicineHistory> {
  /**
   * Each provider field is final and set once, so the factory's inputs never change after
   * construction; only what the providers return can vary between get() calls.
   */
  private final Provider<GetAppConfigs> getAppConfigsProvider;

  private final Provider<ScoresRepository> repositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public GetMedicineHistory_Factory(Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<ScoresRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.getAppConfigsProvider = getAppConfigsProvider;
    this.repositoryProvider = repositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public GetMedicineHistory get() {
    return newInstance(getAppConfigsProvider.get(), repositoryProvider.get(), userPreferencesProvider.get());
  }

  public static GetMedicineHistory_Factory create(Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<ScoresRepository> repositoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new GetMedicineHistory_Factory(getAppConfigsProvider, repositoryProvider, userPreferencesProvider);
  }

  public static GetMedicineHistory newInstance(GetAppConfigs getAppConfigs,
      ScoresRepository repository, UserPreferences userPreferences) {
    return new GetMedicineHistory(getAppConfigs, repository, userPreferences);
  }
}
