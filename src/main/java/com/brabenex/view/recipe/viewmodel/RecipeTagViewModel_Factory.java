/*
 * Builds RecipeTagViewModel objects from five dependencies held as providers: the recipe repo, the
 * food repository, the app-config use case, the preferred cuisine filter use case and metrics.
 * create and the constructor only store the providers, and nothing is fetched until get(). get()
 * pulls one value from each provider in that order and passes them to newInstance, which calls the
 * five-argument constructor. The parameter order is the same in the constructor, create and
 * newInstance, and all five types differ, so a mismatch fails to compile rather than miswiring.
 */
package com.brabenex.view.recipe.viewmodel;

import com.zallatra.domain.app.GetAppConfigs;
import com.zallatra.domain.food.GetPreferredRecipeCuisineFilters;
import com.zallatra.domain.metrics.Metrics;
import com.brabenex.network.repos.RecipeRepo;
import com.brabenex.nutrition.database.FoodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeTagViewModel_Factory implements Factory<RecipeTagViewModel> {
  private final Provider<RecipeRepo> repositoryProvider;

  private final Provider<FoodRepository> foodRepoProvider;

  private final Provider<GetAppConfigs> getAppConfigsProvider;

  private final Provider<GetPreferredRecipeCuisineFilters> getPreferredRecipeCuisineFiltersProvider;

  private final Provider<Metrics> metricsProvider;

  public RecipeTagViewModel_Factory(Provider<RecipeRepo> repositoryProvider,
      Provider<FoodRepository> foodRepoProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<GetPreferredRecipeCuisineFilters> getPreferredRecipeCuisineFiltersProvider,
      Provider<Metrics> metricsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.foodRepoProvider = foodRepoProvider;
    this.getAppConfigsProvider = getAppConfigsProvider;
    this.getPreferredRecipeCuisineFiltersProvider = getPreferredRecipeCuisineFiltersProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public RecipeTagViewModel get() {
    // Java evaluates these get() calls left to right, so an exception from an early provider stops
    // the later ones from being called.
    return newInstance(repositoryProvider.get(), foodRepoProvider.get(),
        getAppConfigsProvider.get(), getPreferredRecipeCuisineFiltersProvider.get(),
        metricsProvider.get());
  }

  public static RecipeTagViewModel_Factory create(Provider<RecipeRepo> repositoryProvider,
      Provider<FoodRepository> foodRepoProvider,
      Provider<GetAppConfigs> getAppConfigsProvider,
      Provider<GetPreferredRecipeCuisineFilters> getPreferredRecipeCuisineFiltersProvider,
      Provider<Metrics> metricsProvider) {
    return new RecipeTagViewModel_Factory(repositoryProvider, foodRepoProvider,
        getAppConfigsProvider, getPreferredRecipeCuisineFiltersProvider, metricsProvider);
  }

  /**
   * Lets a caller build the view model from values already at hand, bypassing the providers.
   */
  public static RecipeTagViewModel newInstance(RecipeRepo repository,
      FoodRepository foodRepo, GetAppConfigs getAppConfigs,
      GetPreferredRecipeCuisineFilters getPreferredRecipeCuisineFilters, Metrics metrics) {
    return new RecipeTagViewModel(repository, foodRepo, getAppConfigs,
        getPreferredRecipeCuisineFilters, metrics);
  }
}
