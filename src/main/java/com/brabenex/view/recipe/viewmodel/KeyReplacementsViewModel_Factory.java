/*
 * Supplies fully set-up KeyReplacementsViewModel objects. get() builds one with the no-argument
 * constructor through newInstance, then fills its repository field by calling
 * KeyReplacementsViewModel_MembersInjector.injectRepository with a RecipeRepo from the provider,
 * and returns it. create and the constructor only capture that provider.
 */
package com.brabenex.view.recipe.viewmodel;

import com.brabenex.network.repos.RecipeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyReplacementsViewModel_Factory
    implements Factory<KeyReplacementsViewModel> {
  private final Provider<RecipeRepo> repositoryProvider;

  public KeyReplacementsViewModel_Factory(Provider<RecipeRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KeyReplacementsViewModel get() {
    KeyReplacementsViewModel instance = newInstance();
    KeyReplacementsViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static KeyReplacementsViewModel_Factory create(Provider<RecipeRepo> repositoryProvider) {
    return new KeyReplacementsViewModel_Factory(repositoryProvider);
  }

  /**
   * newInstance does not inject repository itself; get() does that afterwards.
   */
  public static KeyReplacementsViewModel newInstance() {
    return new KeyReplacementsViewModel();
  }
}
