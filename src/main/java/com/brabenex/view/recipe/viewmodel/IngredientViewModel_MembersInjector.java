/*
 * Sets the repository field of an IngredientViewModel from a Provider of RecipeRepo. The provider
 * is kept from construction, and injectMembers fetches one repo per call and forwards it to the
 * static injectRepository. IngredientViewModel_Factory also calls that method, so both paths share
 * the same assignment.
 */
package com.brabenex.view.recipe.viewmodel;

import com.brabenex.network.repos.RecipeRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IngredientViewModel_MembersInjector
    implements MembersInjector<IngredientViewModel> {
  private final Provider<RecipeRepo> repositoryProvider;

  public IngredientViewModel_MembersInjector(Provider<RecipeRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<IngredientViewModel> create(
      Provider<RecipeRepo> repositoryProvider) {
    return new IngredientViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(IngredientViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(IngredientViewModel instance, RecipeRepo repository) {
    // The field must be visible from this package for this write to compile.
    instance.repository = repository;
  }
}
