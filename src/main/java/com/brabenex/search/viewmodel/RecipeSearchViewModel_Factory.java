/*
 * Dagger Factory for RecipeSearchViewModel, supplying a coroutine context facade, a recipe fetch
 * use case, the preferred recipe cuisine filters getter, search-query debouncing and metrics.
 * get() resolves the five providers held since construction and hands them to newInstance, which
 * calls the view model constructor, so each get() produces a new instance.
 */
package com.brabenex.search.viewmodel;

import com.zallatra.domain.base.CoroutinesContextFacade;
import com.zallatra.domain.food.DebounceSearchQuery;
import com.zallatra.domain.food.GetPreferredRecipeCuisineFilters;
import com.zallatra.domain.food.GetRecipes;
import com.zallatra.domain.metrics.Metrics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeSearchViewModel_Factory implements Factory<RecipeSearchViewModel> {
  /**
   * The providers are kept unresolved, so building this factory constructs none of the five
   * dependencies.
   */
  private final Provider<CoroutinesContextFacade> coroutinesContextFacadeProvider;

  private final Provider<GetRecipes> getRecipesProvider;

  private final Provider<GetPreferredRecipeCuisineFilters> getPreferredRecipeCuisineFiltersProvider;

  private final Provider<DebounceSearchQuery> debounceSearchQueryProvider;

  private final Provider<Metrics> metricsProvider;

  public RecipeSearchViewModel_Factory(
      Provider<CoroutinesContextFacade> coroutinesContextFacadeProvider,
      Provider<GetRecipes> getRecipesProvider,
      Provider<GetPreferredRecipeCuisineFilters> getPreferredRecipeCuisineFiltersProvider,
      Provider<DebounceSearchQuery> debounceSearchQueryProvider,
      Provider<Metrics> metricsProvider) {
    this.coroutinesContextFacadeProvider = coroutinesContextFacadeProvider;
    this.getRecipesProvider = getRecipesProvider;
    this.getPreferredRecipeCuisineFiltersProvider = getPreferredRecipeCuisineFiltersProvider;
    this.debounceSearchQueryProvider = debounceSearchQueryProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public RecipeSearchViewModel get() {
    // Arguments are evaluated left to right, so the context facade provider is queried first and
    // metrics last.
    return newInstance(coroutinesContextFacadeProvider.get(), getRecipesProvider.get(), getPreferredRecipeCuisineFiltersProvider.get(), debounceSearchQueryProvider.get(), metricsProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter order.
   */
  public static RecipeSearchViewModel_Factory create(
      Provider<CoroutinesContextFacade> coroutinesContextFacadeProvider,
      Provider<GetRecipes> getRecipesProvider,
      Provider<GetPreferredRecipeCuisineFilters> getPreferredRecipeCuisineFiltersProvider,
      Provider<DebounceSearchQuery> debounceSearchQueryProvider,
      Provider<Metrics> metricsProvider) {
    return new RecipeSearchViewModel_Factory(coroutinesContextFacadeProvider, getRecipesProvider, getPreferredRecipeCuisineFiltersProvider, debounceSearchQueryProvider, metricsProvider);
  }

  /**
   * Constructs the view model from objects already built, bypassing every provider; because each
   * parameter type is distinct, a wrong order fails to compile.
   */
  public static RecipeSearchViewModel newInstance(
      CoroutinesContextFacade coroutinesContextFacade, GetRecipes getRecipes,
      GetPreferredRecipeCuisineFilters getPreferredRecipeCuisineFilters,
      DebounceSearchQuery debounceSearchQuery, Metrics metrics) {
    return new RecipeSearchViewModel(coroutinesContextFacade, getRecipes, getPreferredRecipeCuisineFilters, debounceSearchQuery, metrics);
  }
}
