/*
 * Builds a NutritionViewModel by constructor injection alone, from seven dependencies: a
 * NutritionRepo, a FoodRepository, GetAppConfigs, Metrics, an EventTracker, a Navigator and a
 * MedicineRepo. The constructor stores one provider per dependency. Each get call asks every
 * provider once, in parameter order, and passes the values straight to the view model constructor,
 * so no field is set after construction.
 */
package com.brabenex.viewmodel;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.metrics.Metrics;
import com.brabenex.navigator.Navigator;
import com.brabenex.network.repos.MedicineRepo;
import com.brabenex.network.repos.NutritionRepo;
import com.brabenex.nutrition.database.FoodRepository;
import com.brabenex.tracker.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NutritionViewModel_Factory implements Factory<NutritionViewModel> {
  /**
   * The NutritionRepo is called repository, while the MedicineRepo is held separately in
   * medicineRepoProvider; their types differ, so they cannot be swapped.
   */
  private final Provider<NutritionRepo> repositoryProvider;

  private final Provider<FoodRepository> foodRepositoryProvider;

  private final Provider<GetAppConfigs> getAppConfigsProvider;

  private final Provider<Metrics> metricsProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MedicineRepo> medicineRepoProvider;

  public NutritionViewModel_Factory(Provider<NutritionRepo> repositoryProvider,
      Provider<FoodRepository> foodRepositoryProvider,
      Provider<GetAppConfigs> getAppConfigsProvider, Provider<Metrics> metricsProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<Navigator> navigatorProvider,
      Provider<MedicineRepo> medicineRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.foodRepositoryProvider = foodRepositoryProvider;
    this.getAppConfigsProvider = getAppConfigsProvider;
    this.metricsProvider = metricsProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.medicineRepoProvider = medicineRepoProvider;
  }

  @Override
  public NutritionViewModel get() {
    // Arguments are evaluated left to right, from repository through medicineRepo; if one provider
    // throws, the later ones are not asked and no view model is built.
    return newInstance(repositoryProvider.get(), foodRepositoryProvider.get(), getAppConfigsProvider.get(), metricsProvider.get(), eventTrackerProvider.get(), navigatorProvider.get(), medicineRepoProvider.get());
  }

  public static NutritionViewModel_Factory create(Provider<NutritionRepo> repositoryProvider,
      Provider<FoodRepository> foodRepositoryProvider,
      Provider<GetAppConfigs> getAppConfigsProvider, Provider<Metrics> metricsProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<Navigator> navigatorProvider,
      Provider<MedicineRepo> medicineRepoProvider) {
    return new NutritionViewModel_Factory(repositoryProvider, foodRepositoryProvider, getAppConfigsProvider, metricsProvider, eventTrackerProvider, navigatorProvider, medicineRepoProvider);
  }

  /**
   * Parameter order must match the NutritionViewModel constructor; a new dependency has to be
   * added here, in create, in the constructor and as a field together.
   */
  public static NutritionViewModel newInstance(NutritionRepo repository,
      FoodRepository foodRepository, GetAppConfigs getAppConfigs, Metrics metrics,
      EventTracker eventTracker, Navigator navigator, MedicineRepo medicineRepo) {
    return new NutritionViewModel(repository, foodRepository, getAppConfigs, metrics, eventTracker, navigator, medicineRepo);
  }
}
