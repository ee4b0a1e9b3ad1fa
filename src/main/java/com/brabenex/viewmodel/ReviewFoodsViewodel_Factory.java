/*
 * Builds ReviewFoodsViewodel objects for Dagger from six dependency providers. The constructor or
 * the static create stores the providers, and each get() call resolves every provider once, in
 * field order, then hands the six values to newInstance, which calls the view model constructor.
 * newInstance can also be called directly with values already in hand, without any providers.
 */
package com.brabenex.viewmodel;

import com.zallatra.domain.mealcollection.GetMealCollectionPref;
import com.zallatra.domain.mealcollection.UpdateMealCollectionsMetrics;
import com.zallatra.domain.metrics.Metrics;
import com.brabenex.network.repos.NutritionRepo;
import com.brabenex.nutrition.database.FoodRepository;
import com.brabenex.preference.TwinPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewFoodsViewodel_Factory implements Factory<ReviewFoodsViewodel> {
  private final Provider<NutritionRepo> repositoryProvider;

  private final Provider<FoodRepository> foodRepoProvider;

  private final Provider<Metrics> metricsProvider;

  private final Provider<TwinPreference> twinPreferenceProvider;

  /**
   * Despite the Pref wording, this provider yields UpdateMealCollectionsMetrics, which becomes the
   * fifth constructor argument, named updateMealCollectionPref in newInstance.
   */
  private final Provider<UpdateMealCollectionsMetrics> updateMealCollectionPrefProvider;

  private final Provider<GetMealCollectionPref> getMealCollectionPrefProvider;

  public ReviewFoodsViewodel_Factory(Provider<NutritionRepo> repositoryProvider,
      Provider<FoodRepository> foodRepoProvider, Provider<Metrics> metricsProvider,
      Provider<TwinPreference> twinPreferenceProvider,
      Provider<UpdateMealCollectionsMetrics> updateMealCollectionPrefProvider,
      Provider<GetMealCollectionPref> getMealCollectionPrefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.foodRepoProvider = foodRepoProvider;
    this.metricsProvider = metricsProvider;
    this.twinPreferenceProvider = twinPreferenceProvider;
    this.updateMealCollectionPrefProvider = updateMealCollectionPrefProvider;
    this.getMealCollectionPrefProvider = getMealCollectionPrefProvider;
  }

  @Override
  public ReviewFoodsViewodel get() {
    // Providers are resolved left to right, so if one throws, the later ones are never called and
    // no view model is built. Each call yields a new view model.
    return newInstance(repositoryProvider.get(), foodRepoProvider.get(), metricsProvider.get(), twinPreferenceProvider.get(), updateMealCollectionPrefProvider.get(), getMealCollectionPrefProvider.get());
  }

  public static ReviewFoodsViewodel_Factory create(
      Provider<NutritionRepo> repositoryProvider, Provider<FoodRepository> foodRepoProvider,
      Provider<Metrics> metricsProvider, Provider<TwinPreference> twinPreferenceProvider,
      Provider<UpdateMealCollectionsMetrics> updateMealCollectionPrefProvider,
      Provider<GetMealCollectionPref> getMealCollectionPrefProvider) {
    return new ReviewFoodsViewodel_Factory(repositoryProvider, foodRepoProvider, metricsProvider, twinPreferenceProvider, updateMealCollectionPrefProvider, getMealCollectionPrefProvider);
  }

  /**
   * The argument order mirrors the ReviewFoodsViewodel constructor, and get() relies on that
   * order, so reordering either side means updating both.
   */
  public static ReviewFoodsViewodel newInstance(NutritionRepo repo, FoodRepository foodRepo,
      Metrics metrics, TwinPreference twinPreference,
      UpdateMealCollectionsMetrics updateMealCollectionPref,
      GetMealCollectionPref getMealCollectionPref) {
    return new ReviewFoodsViewodel(repo, foodRepo, metrics, twinPreference, updateMealCollectionPref, getMealCollectionPref);
  }
}
