/*
 * Builds GetRecipeCuisineFilters objects for Dagger and supplies each one with the
 * RecipeFiltersRepository from repositoryProvider at the time of the request.
 */
package com.zallatra.domain.food;

import com.zallatra.domain.food.repository.RecipeFiltersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecipeCuisineFilters_Factory implements Factory<GetRecipeCuisineFilters> {
  private final Provider<RecipeFiltersRepository> repositoryProvider;

  public GetRecipeCuisineFilters_Factory(Provider<RecipeFiltersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecipeCuisineFilters get() {
    // Each call makes a new GetRecipeCuisineFilters, and the repository is shared only if the
    // provider returns the same object every time.
    return newInstance(repositoryProvider.get());
  }

  public static GetRecipeCuisineFilters_Factory create(
      Provider<RecipeFiltersRepository> repositoryProvider) {
    return new GetRecipeCuisineFilters_Factory(repositoryProvider);
  }

  /**
   * Direct construction from a ready repository, with no provider involved.
   */
  public static GetRecipeCuisineFilters newInstance(RecipeFiltersRepository repository) {
    return new GetRecipeCuisineFilters(repository);
  }
}
