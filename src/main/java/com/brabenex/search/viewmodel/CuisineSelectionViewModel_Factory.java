/*
 * Dagger Factory that constructs a CuisineSelectionViewModel from a coroutine context facade, use
 * cases that read and save recipe cuisine filters, and a Metrics instance. The providers are kept
 * from construction. get() resolves all four and forwards them to newInstance, which calls the
 * view model constructor, so every get() returns a new view model.
 */
package com.brabenex.search.viewmodel;

import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.domain.food.GetRecipeCuisineFilters;
import com.zallatra.domain.food.SaveRecipeCuisineFilters;
import com.zallatra.domain.metrics.Metrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CuisineSelectionViewModel_Factory implements Factory<CuisineSelectionViewModel> {
  /**
   * The providers are stored but not resolved here, so creating the factory builds none of the
   * dependencies.
   */
  private final Provider<CoroutinesContextFacade> coroutinesContextFacadeProvider;

  private final Provider<GetRecipeCuisineFilters> getRecipeCuisineFiltersProvider;

  private final Provider<SaveRecipeCuisineFilters> saveRecipeCuisineFiltersProvider;

  private final Provider<Metrics> metricsProvider;

  public CuisineSelectionViewModel_Factory(
      Provider<CoroutinesContextFacade> coroutinesContextFacadeProvider,
      Provider<GetRecipeCuisineFilters> getRecipeCuisineFiltersProvider,
      Provider<SaveRecipeCuisineFilters> saveRecipeCuisineFiltersProvider,
      Provider<Metrics> metricsProvider) {
    this.coroutinesContextFacadeProvider = coroutinesContextFacadeProvider;
    this.getRecipeCuisineFiltersProvider = getRecipeCuisineFiltersProvider;
    this.saveRecipeCuisineFiltersProvider = saveRecipeCuisineFiltersProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public CuisineSelectionViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: context
    // facade, filter getter, filter saver, metrics.
    return newInstance(coroutinesContextFacadeProvider.get(), getRecipeCuisineFiltersProvider.get(), saveRecipeCuisineFiltersProvider.get(), metricsProvider.get());
  }

  public static CuisineSelectionViewModel_Factory create(
      Provider<CoroutinesContextFacade> coroutinesContextFacadeProvider,
      Provider<GetRecipeCuisineFilters> getRecipeCuisineFiltersProvider,
      Provider<SaveRecipeCuisineFilters> saveRecipeCuisineFiltersProvider,
      Provider<Metrics> metricsProvider) {
    return new CuisineSelectionViewModel_Factory(coroutinesContextFacadeProvider, getRecipeCuisineFiltersProvider, saveRecipeCuisineFiltersProvider, metricsProvider);
  }

  /**
   * Works without providers, for example to build the view model from dependencies made by hand;
   * the argument order mirrors the constructor.
   */
  public static CuisineSelectionViewModel newInstance(
      CoroutinesContextFacade coroutinesContextFacade,
      GetRecipeCuisineFilters getRecipeCuisineFilters,
      SaveRecipeCuisineFilters saveRecipeCuisineFilters, Metrics metrics) {
    return new CuisineSelectionViewModel(coroutinesContextFacade, getRecipeCuisineFilters, saveRecipeCuisineFilters, metrics);
  }
}
