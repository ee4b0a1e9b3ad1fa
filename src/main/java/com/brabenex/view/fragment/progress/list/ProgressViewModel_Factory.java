/*
 * Supplies ProgressViewModel instances by holding one Provider for each of its ten constructor
 * dependencies and resolving them on demand. create or the constructor wraps the providers; get
 * asks each provider for a value every time it runs and passes the results to newInstance, which
 * calls the ProgressViewModel constructor. Whether those values are new objects or shared ones
 * depends on how each Provider is bound, not on this class.
 */
package com.brabenex.view.fragment.progress.list;

import com.zallatra.android.platform.sensors.SensorPersistence;
import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.metrics.Metrics;
import com.zallatra.domain.scores.GetProgressScores;
import com.zallatra.domain.scores.healthscore.GetLatestMedicine;
import com.zallatra.domain.scores.healthscore.GetPetalParameters;
import com.zallatra.domain.scores.healthscore.GetPetalPropertyDetails;
import com.zallatra.domain.scores.healthscore.GetPetals;
import com.zallatra.domain.scores.healthscore.GetUnit;
import com.zallatra.domain.user.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The only state is the ten providers, so one factory can serve many get calls, and each call
 * yields a separate ProgressViewModel.
 */
public final class ProgressViewModel_Factory implements Factory<ProgressViewModel> {
  /**
   * The provider fields follow the order of the ProgressViewModel constructor parameters. get,
   * create and newInstance all pass arguments by position, so adding or reordering a dependency
   * means changing the fields, the constructor, create and newInstance together.
   */
  private final Provider<GetProgressScores> getProgressScoreProvider;

  private final Provider<GetLatestMedicine> getLatestMedicineProvider;

  private final Provider<GetPetals> getPetalsProvider;

  private final Provider<GetPetalParameters> getPetalParamsProvider;

  private final Provider<GetPetalPropertyDetails> getPetalPropertyDetailsProvider;

  private final Provider<GetAppConfigs> getAppConfigsProvider;

  private final Provider<SensorPersistence> sensorPersistenceProvider;

  private final Provider<Metrics> metricsProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<GetUnit> getUnitProvider;

  /**
   * Only stores the providers and calls get on none of them, so no dependency is resolved here. A
   * null provider is not checked at this point and would only fail with a NullPointerException
   * once get runs.
   */
  public ProgressViewModel_Factory(
      Provider<GetProgressScores> getProgressScoreProvider,
      Provider<GetLatestMedicine> getLatestMedicineProvider,
      Provider<GetPetals> getPetalsProvider,
      Provider<GetPetalParameters> getPetalParamsProvider,
      Provider<GetPetalPropertyDetails> getPetalPropertyDetailsProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<SensorPersistence> sensorPersistenceProvider,
      Provider<Metrics> metricsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GetUnit> getUnitProvider) {
    this.getProgressScoreProvider = getProgressScoreProvider;
    this.getLatestMedicineProvider = getLatestMedicineProvider;
    this.getPetalsProvider = getPetalsProvider;
    this.getPetalParamsProvider = getPetalParamsProvider;
    this.getPetalPropertyDetailsProvider = getPetalPropertyDetailsProvider;
    this.getAppConfigsProvider = getAppConfigsProvider;
    this.sensorPersistenceProvider = sensorPersistenceProvider;
    this.metricsProvider = metricsProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.getUnitProvider = getUnitProvider;
  }

  @Override
  public ProgressViewModel get() {
    // Each provider is asked once per view model, in parameter order. Java evaluates arguments
    // left to right, so if one provider throws, the later ones are never asked and no view model
    // is built.
    return newInstance(
        getProgressScoreProvider.get(),
        getLatestMedicineProvider.get(),
        getPetalsProvider.get(),
        getPetalParamsProvider.get(),
        getPetalPropertyDetailsProvider.get(),
        getAppConfigsProvider.get(),
        sensorPersistenceProvider.get(),
        metricsProvider.get(),
        userPreferencesProvider.get(),
        getUnitProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order. It returns a new factory
   * on every call rather than a shared one, because each instance is tied to the providers passed
   * in.
   */
  public static ProgressViewModel_Factory create(
      Provider<GetProgressScores> getProgressScoreProvider,
      Provider<GetLatestMedicine> getLatestMedicineProvider,
      Provider<GetPetals> getPetalsProvider,
      Provider<GetPetalParameters> getPetalParamsProvider,
      Provider<GetPetalPropertyDetails> getPetalPropertyDetailsProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<SensorPersistence> sensorPersistenceProvider,
      Provider<Metrics> metricsProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GetUnit> getUnitProvider) {
    return new ProgressViewModel_Factory(
        getProgressScoreProvider,
        getLatestMedicineProvider,
        getPetalsProvider,
        getPetalParamsProvider,
        getPetalPropertyDetailsProvider,
        getAppConfigsProvider,
        sensorPersistenceProvider,
        metricsProvider,
        userPreferencesProvider,
        getUnitProvider);
  }

  /**
   * Builds a view model straight from already resolved dependencies without touching any provider,
   * using the same argument order as get.
   */
  public static ProgressViewModel newInstance(
      GetProgressScores getProgressScore,
      GetLatestMedicine getLatestMedicine,
      GetPetals getPetals,
      GetPetalParameters getPetalParams,
      GetPetalPropertyDetails getPetalPropertyDetails,
      GetAppConfigs getAppConfigs,
      SensorPersistence sensorPersistence,
      Metrics metrics,
      UserPreferences userPreferences,
      GetUnit getUnit) {
    return new ProgressViewModel(
        getProgressScore,
        getLatestMedicine,
        getPetals,
        getPetalParams,
        getPetalPropertyDetails,
        getAppConfigs,
        sensorPersistence,
        metrics,
        userPreferences,
        getUnit);
  }
}
