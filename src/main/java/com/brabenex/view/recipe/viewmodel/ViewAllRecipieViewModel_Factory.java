/*
 * Builds ViewAllRecipieViewModel objects from four dependencies: a RecipeRepo, a FoodRepository,
 * the preferred recipe cuisine filter use case and Metrics. It takes the same providers as
 * RecipeTagViewModel_Factory except GetAppConfigs. The constructor and create only keep the
 * providers. get() draws one value from each, in that order, and hands them to newInstance, which
 * calls the four-argument constructor.
 */
package com.brabenex.view.recipe.viewmodel;

import com.zallatra.domain.food.GetPreferredRecipeCuisineFilters;
import com.zallatra.domain.metrics.Metrics;
import com.brabenex.network.repos.RecipeRepo;
import com.brabenex.nutrition.database.FoodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewAllRecipieViewModel_Factory implements Factory<ViewAllRecipieViewModel> {
  private final Provider<RecipeRepo> repositoryProvider;

  private final Provider<FoodRepository> foodRepoProvider;

  private final Provider<GetPreferredRecipeCuisineFilters> getPreferredRecipeCuisineFiltersProvider;

  private final Provider<Metrics> metricsProvider;

  public ViewAllRecipieViewModel_Factory(Provider<RecipeRepo> repositoryProvider,
      Provider<FoodRepository> foodRepoProvider,
      Provider<GetPreferredRecipeCuisineFilters> getPreferredRecipeCuisineFiltersProvider,
      Provider<Metrics> metricsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.foodRepoProvider = foodRepoProvider;
    this.getPreferredRecipeCuisineFiltersProvider = getPreferredRecipeCuisineFiltersProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public ViewAllRecipieViewModel get() {
    // Each call resolves all four providers again, so every view model gets its dependencies as
    // they are at the moment it is made. An exception from one provider stops the rest from being
    // called.
    return newInstance(repositoryProvider.get(), foodRepoProvider.get(),
        getPreferredRecipeCuisineFiltersProvider.get(), metricsProvider.get());
  }

  public static ViewAllRecipieViewModel_Factory create(Provider<RecipeRepo> repositoryProvider,
      Provider<FoodRepository> foodRepoProvider,
      Provider<GetPreferredRecipeCuisineFilters> getPreferredRecipeCuisineFiltersProvider,
      Provider<Metrics> metricsProvider) {
    return new ViewAllRecipieViewModel_Factory(repositoryProvider, foodRepoProvider,
        getPreferredRecipeCuisineFiltersProvider, metricsProvider);
  }

  /**
   * Can be called directly with ready values; the argument order matches the view model
   * constructor.
   */
  public static ViewAllRecipieViewModel newInstance(RecipeRepo repository,
      FoodRepository foodRepo,
      GetPreferredRecipeCuisineFilters getPreferredRecipeCuisineFilters, Metrics metrics) {
    return new ViewAllRecipieViewModel(repository, foodRepo,
        getPreferredRecipeCuisineFilters, metrics);
  }
}
