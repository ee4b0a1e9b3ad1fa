/*
 * Builds GetPreferredRecipeCuisineFilters objects for Dagger and passes each one the
 * RecipeFiltersRepository taken from repositoryProvider at request time.
 */
package com.zallatra.domain.food;

import com.zallatra.domain.food.repository.RecipeFiltersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPreferredRecipeCuisineFilters_Factory implements Factory<GetPreferredRecipeCuisineFilters> {
  private final Provider<RecipeFiltersRepository> repositoryProvider;

  public GetPreferredRecipeCuisineFilters_Factory(
      Provider<RecipeFiltersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPreferredRecipeCuisineFilters get() {
    // Each call produces a distinct GetPreferredRecipeCuisineFilters, and the repository behind it
    // is whatever repositoryProvider returns then, which may be shared.
    return newInstance(repositoryProvider.get());
  }

  public static GetPreferredRecipeCuisineFilters_Factory create(
      Provider<RecipeFiltersRepository> repositoryProvider) {
    // Wraps the given provider in a new factory without resolving anything yet.
    return new GetPreferredRecipeCuisineFilters_Factory(repositoryProvider);
  }

  public static GetPreferredRecipeCuisineFilters newInstance(RecipeFiltersRepository repository) {
    return new GetPreferredRecipeCuisineFilters(repository);
  }
}
