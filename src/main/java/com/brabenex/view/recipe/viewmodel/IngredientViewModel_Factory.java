/*
 * Creates IngredientViewModel objects in two steps. newInstance runs the no-argument constructor,
 * then get() hands the new object and one RecipeRepo from the provider to
 * IngredientViewModel_MembersInjector.injectRepository before returning it.
 */
package com.brabenex.view.recipe.viewmodel;

import com.brabenex.network.repos.RecipeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IngredientViewModel_Factory implements Factory<IngredientViewModel> {
  private final Provider<RecipeRepo> repositoryProvider;

  public IngredientViewModel_Factory(Provider<RecipeRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IngredientViewModel get() {
    IngredientViewModel instance = newInstance();
    // The repo is fetched on each get() call, so each view model receives whatever the provider
    // yields at that moment.
    IngredientViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static IngredientViewModel_Factory create(Provider<RecipeRepo> repositoryProvider) {
    return new IngredientViewModel_Factory(repositoryProvider);
  }

  public static IngredientViewModel newInstance() {
    return new IngredientViewModel();
  }
}
