/*
 * Builds a MealCollectionListViewModel from eight constructor dependencies: a NutritionRepo,
 * Metrics, GetAppConfigs, and five meal-collection objects that fetch collections, detailed
 * collections, trendy meals, update metrics and read the collection preference. The factory keeps
 * one provider per dependency. get() resolves all eight in declaration order and hands them to
 * newInstance, which owns the only constructor call. Adding or reordering a dependency means
 * changing the fields, both constructor paths, get and newInstance in step.
 */
package com.brabenex.viewmodel;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.mealcollection.GetDetailedMealCollection;
import com.zallatra.domain.mealcollection.GetMealCollectionPref;
import com.zallatra.domain.mealcollection.GetMealCollections;
import com.zallatra.domain.mealcollection.GetTrendyMeals;
import com.zallatra.domain.mealcollection.UpdateMealCollectionsMetrics;
import com.zallatra.domain.metrics.Metrics;
import com.brabenex.network.repos.NutritionRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealCollectionListViewModel_Factory implements Factory<MealCollectionListViewModel> {
  private final Provider<NutritionRepo> repositoryProvider;

  private final Provider<Metrics> metricsProvider;

  private final Provider<GetAppConfigs> getAppConfigsProvider;

  /**
   * Supplies the GetMealCollections passed fourth to the constructor.
   */
  private final Provider<GetMealCollections> getMealCollectionsCallProvider;

  private final Provider<GetDetailedMealCollection> getDetailedMealCollectionProvider;

  private final Provider<GetTrendyMeals> getTrendyMealsProvider;

  /**
   * Holds the provider for UpdateMealCollectionsMetrics, the seventh constructor argument. The
   * field name stays as it stands even though newInstance names the parameter
   * updateMealCollectionsMetrics.
   */
  private final Provider<UpdateMealCollectionsMetrics> updateMealCollectionPrefProvider;

  /**
   * Supplies the GetMealCollectionPref passed last.
   */
  private final Provider<GetMealCollectionPref> getMealCollectionPrefProvider;

  /**
   * The eight provider types all differ, so a call with providers out of order fails to compile.
   * Nothing here checks for null providers.
   */
  public MealCollectionListViewModel_Factory(Provider<NutritionRepo> repositoryProvider,
      Provider<Metrics> metricsProvider, Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<GetMealCollections> getMealCollectionsCallProvider,
      Provider<GetDetailedMealCollection> getDetailedMealCollectionProvider,
      Provider<GetTrendyMeals> getTrendyMealsProvider,
      Provider<UpdateMealCollectionsMetrics> updateMealCollectionPrefProvider,
      Provider<GetMealCollectionPref> getMealCollectionPrefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.metricsProvider = metricsProvider;
    this.getAppConfigsProvider = getAppConfigsProvider;
    this.getMealCollectionsCallProvider = getMealCollectionsCallProvider;
    this.getDetailedMealCollectionProvider = getDetailedMealCollectionProvider;
    this.getTrendyMealsProvider = getTrendyMealsProvider;
    this.updateMealCollectionPrefProvider = updateMealCollectionPrefProvider;
    this.getMealCollectionPrefProvider = getMealCollectionPrefProvider;
  }

  @Override
  public MealCollectionListViewModel get() {
    // Each call resolves all eight providers again, left to right. For example, if
    // getTrendyMealsProvider throws, the first five have already been called, but the
    // update-metrics and preference providers never are.
    return newInstance(repositoryProvider.get(), metricsProvider.get(), getAppConfigsProvider.get(), getMealCollectionsCallProvider.get(), getDetailedMealCollectionProvider.get(), getTrendyMealsProvider.get(), updateMealCollectionPrefProvider.get(), getMealCollectionPrefProvider.get());
  }

  public static MealCollectionListViewModel_Factory create(
      Provider<NutritionRepo> repositoryProvider, Provider<Metrics> metricsProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<GetMealCollections> getMealCollectionsCallProvider,
      Provider<GetDetailedMealCollection> getDetailedMealCollectionProvider,
      Provider<GetTrendyMeals> getTrendyMealsProvider,
      Provider<UpdateMealCollectionsMetrics> updateMealCollectionPrefProvider,
      Provider<GetMealCollectionPref> getMealCollectionPrefProvider) {
    return new MealCollectionListViewModel_Factory(repositoryProvider, metricsProvider, getAppConfigsProvider, getMealCollectionsCallProvider, getDetailedMealCollectionProvider, getTrendyMealsProvider, updateMealCollectionPrefProvider, getMealCollectionPrefProvider);
  }

  /**
   * The parameter order matches the constructor: repository, metrics, configs, collections,
   * detailed collection, trendy meals, update metrics, preference. This path needs no providers.
   */
  public static MealCollectionListViewModel newInstance(NutritionRepo repository, Metrics metrics,
      GetAppConfigs getAppConfigs, GetMealCollections getMealCollections,
      GetDetailedMealCollection getDetailedMealCollection, GetTrendyMeals getTrendyMeals,
      UpdateMealCollectionsMetrics updateMealCollectionsMetrics,
      GetMealCollectionPref getMealCollectionPref) {
    return new MealCollectionListViewModel(repository, metrics, getAppConfigs, getMealCollections, getDetailedMealCollection, getTrendyMeals, updateMealCollectionsMetrics, getMealCollectionPref);
  }
}
