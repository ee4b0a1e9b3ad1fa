/*
 * Creates a MealChangeViewModel by constructor injection of a NutritionRepo, Metrics,
 * GetAppConfigs and GetMealCollections. Each get() resolves the four providers in that order and
 * passes the results to newInstance, which calls the constructor. create() and the public
 * constructor only store the providers.
 */
package com.brabenex.viewmodel;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.mealcollection.GetMealCollections;
import com.zallatra.domain.metrics.Metrics;
import com.brabenex.network.repos.NutritionRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealChangeViewModel_Factory implements Factory<MealChangeViewModel> {
  private final Provider<NutritionRepo> repositoryProvider;

  private final Provider<Metrics> metricsProvider;

  private final Provider<GetAppConfigs> getAppConfigsProvider;

  private final Provider<GetMealCollections> getMealCollectionsCallProvider;

  public MealChangeViewModel_Factory(Provider<NutritionRepo> repositoryProvider,
      Provider<Metrics> metricsProvider, Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<GetMealCollections> getMealCollectionsCallProvider) {
    this.repositoryProvider = repositoryProvider;
    this.metricsProvider = metricsProvider;
    this.getAppConfigsProvider = getAppConfigsProvider;
    this.getMealCollectionsCallProvider = getMealCollectionsCallProvider;
  }

  @Override
  public MealChangeViewModel get() {
    // The arguments are resolved left to right in the order repository, metrics, configs, meal
    // collections. That order must follow the constructor, and a provider that throws stops the
    // later ones from being asked.
    return newInstance(repositoryProvider.get(), metricsProvider.get(), getAppConfigsProvider.get(), getMealCollectionsCallProvider.get());
  }

  public static MealChangeViewModel_Factory create(
      Provider<NutritionRepo> repositoryProvider, Provider<Metrics> metricsProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<GetMealCollections> getMealCollectionsCallProvider) {
    return new MealChangeViewModel_Factory(repositoryProvider, metricsProvider, getAppConfigsProvider, getMealCollectionsCallProvider);
  }

  /**
   * All four parameter types differ, so reordering them fails to compile. This builds from ready
   * values without touching any provider.
   */
  public static MealChangeViewModel newInstance(NutritionRepo repository, Metrics metrics,
      GetAppConfigs getAppConfigs, GetMealCollections getMealCollections) {
    return new MealChangeViewModel(repository, metrics, getAppConfigs, getMealCollections);
  }
}
