/*
 * Builds GetRecipes objects for Dagger, and each one receives the RecipeRepository that
 * repositoryProvider yields when get() is called.
 */
package com.zallatra.domain.food;

import com.zallatra.domain.food.repository.RecipeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecipes_Factory implements Factory<GetRecipes> {
  private final Provider<RecipeRepository> repositoryProvider;

  public GetRecipes_Factory(Provider<RecipeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecipes get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetRecipes_Factory create(Provider<RecipeRepository> repositoryProvider) {
    return new GetRecipes_Factory(repositoryProvider);
  }

  /**
   * Builds directly from a ready RecipeRepository, and get() routes through here, so a change to
   * how GetRecipes is built only needs to be made in this method.
   */
  public static GetRecipes newInstance(RecipeRepository repository) {
    return new GetRecipes(repository);
  }
}
