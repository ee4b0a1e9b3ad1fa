/*
 * Writes a RecipeRepo into the repository field of a KeyReplacementsViewModel. injectMembers pulls
 * one repo from the provider held since construction and passes it to the static injectRepository.
 * KeyReplacementsViewModel_Factory uses the same method after building an instance.
 */
package com.brabenex.view.recipe.viewmodel;

import com.brabenex.network.repos.RecipeRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeyReplacementsViewModel_MembersInjector
    implements MembersInjector<KeyReplacementsViewModel> {
  private final Provider<RecipeRepo> repositoryProvider;

  public KeyReplacementsViewModel_MembersInjector(Provider<RecipeRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<KeyReplacementsViewModel> create(
      Provider<RecipeRepo> repositoryProvider) {
    return new KeyReplacementsViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(KeyReplacementsViewModel instance) {
    // Makes one get() call per injection, so injecting the same view model again replaces its
    // repository.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(KeyReplacementsViewModel instance, RecipeRepo repository) {
    instance.repository = repository;
  }
}
